/*
 * Puts the textarea that TextAreaTag renders behind a label cell, inside a value cell that spans
 * colspan columns. When maxlength is set, doStartTag adds a remaining-characters counter inside
 * the label cell. It hands the counter's generated id to the parent through inputLengthLeftId, and
 * the parent uses that id in its length-limit script. doEndTag closes the value cell before the
 * parent writes that script.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.util.StringHelper;

import javax.servlet.jsp.JspException;

import org.apache.struts.util.ResponseUtils;

public class TextAreaLabelTag extends TextAreaTag implements IPublished {

	private static final long serialVersionUID25 = 6163455518756075219L;

	protected String label;

	protected String colspan;

	/**
	 * These fields shadow TextAreaTag's private ones. Because the getters are overridden, the
	 * parent's prepareEventHandlers reads these values for its required and label attributes.
	 */
	protected boolean required;

	public int doEndTag() throws JspException {

		StringBuffer results = new StringBuffer();
		results.append("</td>");
		ResponseUtils.write(pageContext, results.toString());

		return (super.doEndTag());

	}

	public int doStartTag() throws JspException {
		StringBuffer results = new StringBuffer();

		TagUtil.rendarLabel(results, this.label, this.required);

		if (maxlength != null) {
			String uuid = StringHelper.genUUID();
			// Inserts the counter just before the "</td>" that rendarLabel wrote, with a span that
			// starts at the maxlength value. The counter therefore sits inside the label cell.
			results.insert(results.length() - "</td>".length(), "<br>" + ""
					+ ""
					+ "(还可以录入"
					+ "<span id=\"" + uuid + "\">" + maxlength + "</span>" + "个字符)");
			// Must be set before super.doStartTag, because that call runs prepareEventHandlers,
			// which builds the script that looks up this id.
			inputLengthLeftId = uuid;
		}

		results.append("<td colspan=\"");
		results.append(colspan);
		results.append("\">");

		ResponseUtils.write(pageContext, results.toString());

		return (super.doStartTag());

	}

	public String getColspan() {
		return this.colspan;
	}

	public String getLabel() {
		return (this.label);
	}

	public boolean getRequired() {
		return (this.required);
	}


	public void setColspan(String string) {
		colspan = string;
	}

	public void setLabel(String string) {
		label = string;
	}

	public void setRequired(boolean newRequired) {
		this.required = newRequired;
	}
}
