/*
 * Writes a one-cell title table at the start of the tag, with the title text indented by six
 * non-breaking spaces, and then lets the tag body render after it. The title comes from the title
 * attribute and is cleared on release.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.struts.util.ResponseUtils;

public class TableTitleTag extends TagSupport implements IPublished {

	private static final long serialVersionUID = -4952177980928049786L;

	private String title;

	public int doStartTag() throws JspException {

		StringBuffer sb = new StringBuffer();
		sb.append(renderTableTitle(title));

		ResponseUtils.write(pageContext, sb.toString());

		return (EVAL_BODY_INCLUDE);

	}

	public String getTitle() {
		return title;
	}

	public void release() {

		super.release();
		title = null;

	}

	/**
	 * Builds the markup from the argument rather than the field, so any title can be rendered. A
	 * null title appends the text "null", and the title is written without escaping.
	 */
	public String renderTableTitle(String title) {

		StringBuffer sb = new StringBuffer();

		sb.append("<TABLE class=tableTitle>\n\t\t");
		sb.append("<TR>\n\t\t\t");
		sb.append("<TD style=\"word-break:keep-all;text-align:left\" align=\"left\">");
		sb.append("<nobr>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;").append(title);
		sb.append("</TD>\n\t\t</TR>\n");
		sb.append("</TABLE>");

		return sb.toString();

	}

	public void setTitle(String string) {
		title = string;
	}
}
