package com.eltevan.leaf.ui.taglib.common;

import com.eltevan.commons.IPublished;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * Gathers rendered template bodies into a map owned by the nearest INavigationTemplateTag
 * ancestor.
 */
public class ClientTemplates extends BodyTagSupport implements IPublished
{
	private static final long serialVersionUID = 7757503753230889724L;
	private INavigationTemplateTag navigationTag;
	private Map clientTemplates;

	/**
	 * The key is this tag's id, so two tags with the same id overwrite each other; the last one
	 * wins.
	 */
	public int doEndTag() throws JspException
	{
		clientTemplates.put(id, getBodyContent().getString());
		return EVAL_PAGE;
	}

	/**
	 * Must be nested in an INavigationTemplateTag. The map is created on first use and handed to
	 * that ancestor, so later ClientTemplates tags add to it. The list its ClientTemplate tags
	 * fill is dropped at each start, so a pooled handler does not keep the last use's templates.
	 */
	public int doStartTag() throws JspException
	{
		removeValue("clienttemplates");
		navigationTag = (INavigationTemplateTag)findAncestorWithClass(this,INavigationTemplateTag.class);
		if (navigationTag == null)
			throw new JspException("ClientTemplate标签必须嵌套在实现INavigationTemplateTag接口的标签中使用！");
		clientTemplates  = navigationTag.getClienttemplates();
		if (clientTemplates == null)
		{
			clientTemplates = new HashMap();
			navigationTag.setClienttemplates(clientTemplates);
		}
		return EVAL_BODY_BUFFERED;
	}
}
