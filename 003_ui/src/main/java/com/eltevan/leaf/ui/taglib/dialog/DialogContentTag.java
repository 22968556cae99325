/*
 * JSP tag that buffers its body and stores the text in a map held by the enclosing DialogTag,
 * keyed by this tag's id; doStartTag must run first to find the parent and the map.
 */
package com.eltevan.leaf.ui.taglib.dialog;

import com.eltevan.commons.IPublished;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.Tag;

/**
 *该标签用来指定dialog的内容
 */
public class DialogContentTag extends BodyTagSupport implements IPublished {
	private static final long serialVersionUID = 1L;
	/**
	 * 所嵌套的dialog的Tag
	 */
	private DialogTag dialogTag;
	
	/**
	 * 存放关联dialog的Tag嵌套的所有dialogcontent的内容
	 */
	private Map contentTags;

	/**
	 * A second dialogcontent with the same id replaces the earlier text in the map.
	 */
	public int doEndTag() throws JspException {
		//取得包含在该dialogcontent标签中的所有标签及文本信息
		BodyContent bodyContent = getBodyContent();
		//将其字符串存入contentTags的Map中，key为该dialogcontent的id
		contentTags.put(id, bodyContent.getString());
		return Tag.EVAL_PAGE;
	}

	public int doStartTag() throws JspException {
		//查看是否嵌套在dialog标签中
		dialogTag = (DialogTag) findAncestorWithClass(this, DialogTag.class);
		if (dialogTag == null){
			throw new JspException("dialogcontent标签必须嵌套在dialog标签中使用！");
		}
		//取得父标签中的contentTags中的map结构，判断是否为null，如果为null，则重新创建并保存到父标签中
		contentTags = (Map) dialogTag.getValue("DialogContentTags");
		// The first content tag under a dialog creates the map; later ones reuse it.
		if (contentTags == null){
			contentTags = new HashMap();
			dialogTag.setValue("DialogContentTags", contentTags);
		}		
		return BodyTag.EVAL_BODY_BUFFERED;
	}

	public void release() {
		super.release();
	}
}
