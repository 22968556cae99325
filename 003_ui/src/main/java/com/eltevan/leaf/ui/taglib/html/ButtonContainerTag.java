/*
 * Wraps its body in one table cell, opened at the start and closed at the end, so the nested
 * buttons share it.
 */
package com.eltevan.leaf.ui.taglib.html;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.struts.util.ResponseUtils;

/**
 * 按钮容器：其中的按钮共用一个单元格。
 */
public class ButtonContainerTag extends TagSupport {

	private static final long serialVersionUID = 1L;

	public int doStartTag() throws JspException {
		ResponseUtils.write(pageContext, "<td>");
		// The body is included unbuffered, so nested buttons write straight into the open cell.
		return (EVAL_BODY_INCLUDE);
	}

	public int doEndTag() throws JspException {
		ResponseUtils.write(pageContext, "</td>");
		return (EVAL_PAGE);
	}
}
