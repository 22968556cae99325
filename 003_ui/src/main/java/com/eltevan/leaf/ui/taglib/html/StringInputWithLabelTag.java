/*
 * Wraps the input that StringInputTag renders in two table cells: a label cell, with a red
 * asterisk when required is "true", and a value cell spanning colspan columns. doStartTag writes
 * the label cell and opens the value cell, and only then lets the parent write its input. doEndTag
 * lets the parent finish first and then closes the value cell. When an enclosing TagMarker tag is
 * found, both cells get fixed widths and alignment; otherwise they are plain cells.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.struts.util.ResponseUtils;

public class StringInputWithLabelTag extends StringInputTag implements IPublished {


	private static final long serialVersionUID9 = 7591996610263189628L;


	/**
	 * Defaults to one column when the page sets no colspan.
	 */
	protected String colspan = "1";

	/**
	 * Looked up again on every doStartTag, so the cell style always matches the tag's current
	 * nesting.
	 */
	private TagSupport ancestorTag;

	static Class ancestorClass;

	public int doEndTag() throws JspException {

		// The parent's end output comes first so that the closing cell follows it. The parent's
		// return code is dropped and EVAL_PAGE is returned.
		super.doEndTag();
		StringBuffer results = new StringBuffer();
		results.append("</td>");
		
		ResponseUtils.write(pageContext, results.toString());
		return EVAL_PAGE;
	}

	public int doStartTag() throws JspException {
		StringBuffer results = new StringBuffer();
		Class class1;
		
		// Enclosing layout tag class (the marker of the query editors), cached
		if ((class1 = ancestorClass) == null) {
			class1 = ancestorClass = TagMarker.class;
		}

		ancestorTag = (TagSupport) findAncestorWithClass(this, class1);

		// Inside a TagMarker tag, the label takes 12% of the row and is right-aligned, and the
		// value takes 21% and is centered. Outside one, the cells get no sizing.
		if (ancestorTag != null) {
			results.append("<td  width='12%' height='0' align='right' nowrap>");
		} else {
			results.append("<td>");
		}

		if ("true".equalsIgnoreCase(required)) {
			results.append("<font color='#FF0000'>*</font>");
		}

		results.append("<nobr>");
		results.append(TagUtil.spaceLabel(label));
		results.append("</nobr>");
		results.append("</td>");
		if (ancestorTag != null) {
			results.append("<td width='21%' height='0' align='center' colspan='").append(colspan).append("'>");
		} else {
			results.append("<td colspan=\"");
			results.append(colspan);
			results.append("\">");
		}
		ResponseUtils.write(pageContext, results.toString());
		// Called last so that the parent's input markup lands inside the value cell opened above.
		super.doStartTag();
		return EVAL_BODY_INCLUDE;

	}

	public String getColspan() {
		return (this.colspan);
	}

	public void release() {
		super.release();
	}

	public void setColspan(String string) {
		colspan = string;
	}

}
