/*
 * Writes an opening body element with zero left and top margins and an onload call to page_init()
 * when the tag starts, lets the JSP body render inside it, and writes the closing body element
 * when the tag ends.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.struts.util.ResponseUtils;

public class BodyTag extends TagSupport implements IPublished{

	private static final long serialVersionUID = 6123496832889546161L;

	public int doEndTag() throws JspException {
		ResponseUtils.write(pageContext,
				"</body>"
				);
		return (EVAL_PAGE);
	}

	public int doStartTag() throws JspException {
		StringBuffer styleStr = new StringBuffer("<body leftmargin=\"0\" topmargin=\"0\" onload=\"page_init() \">");
		ResponseUtils.write(pageContext, styleStr.toString());
		return (EVAL_BODY_INCLUDE);
	}

	public void release() {
		super.release();
	}
}
