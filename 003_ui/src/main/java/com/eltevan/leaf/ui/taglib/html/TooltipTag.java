/*
 * Wraps its body in a span carrying the given id, so script on the page can find the enclosed
 * content with getElementById. doStartTag writes the opening tag and includes the body unbuffered,
 * and doEndTag closes the span.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.struts.util.ResponseUtils;

@SuppressWarnings("serial")
public class TooltipTag extends TagSupport implements IPublished {
	
	public String id;	
	
	/**
	 * @return Returns the id.
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param id The id to set.
	 */
	public void setId(String id) {
		this.id = id;
	}


	public int doEndTag() throws JspException {
		StringBuffer sb = new StringBuffer();
		sb.append("</span>\n");
		ResponseUtils.write(pageContext, sb.toString());
		return EVAL_PAGE;
	}

	public int doStartTag() throws JspException {
		StringBuffer sb = new StringBuffer();
		// The id is inserted without HTML escaping, so it must not contain a double quote.
		sb.append("<span style=\"cursor:hand\" id=\"").append(id).append("\">");
		ResponseUtils.write(pageContext, sb.toString());
		return EVAL_BODY_INCLUDE;
	}
	
}
