package com.eltevan.leaf.ui.taglib.common;

import com.eltevan.commons.IPublished;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.commons.beanutils.BeanUtils;

/**
 * Collects its own snapshot into the list owned by the enclosing ClientTemplates tag.
 */
public class ClientTemplate extends BodyTagSupport implements IPublished
{
	private static final long serialVersionUID = 6581220937642579228L;
	private TagSupport parentTag;
	private List clientTemplates;
	
	/**
	 * The container may pool and reuse tag handler instances, so storing this would let later tags
	 * overwrite it. A property copy is added instead.
	 */
	public int doEndTag() throws JspException
	{
		ClientTemplate cloned = new ClientTemplate();
		try
		{
			BeanUtils.copyProperties(cloned, this);
		} catch (Exception e)
		{
			// Any reflection failure from the copy stops page processing as a JspException.
			throw new JspException(e);
		}
		clientTemplates.add(cloned);
		return EVAL_PAGE;
	}

	/**
	 * Fails fast unless nested inside ClientTemplates. The list is created on first use in each
	 * use of the parent and stored on it, so sibling templates append to the same list.
	 */
	public int doStartTag() throws JspException
	{
		parentTag = (TagSupport)findAncestorWithClass(this,ClientTemplates.class);
		if (parentTag == null)
			throw new JspException("clienttemplate标签必须嵌套在clienttemplates标签中使用！");
		clientTemplates  = (List)parentTag.getValue("clienttemplates");
		if (clientTemplates == null)
		{
			clientTemplates = new ArrayList();
			parentTag.setValue("clienttemplates",clientTemplates);
		}
		
		return EVAL_BODY_BUFFERED;
	}
	public void release()
	{
		super.release();
	}
}
