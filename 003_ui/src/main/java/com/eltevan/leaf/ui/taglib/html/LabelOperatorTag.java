/*
 * Puts the operator control of OperatorTag into a labelled pair of table cells: the label, with an
 * optional required mark, then a cell of colspan columns around the parent's start-tag output.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;

import javax.servlet.jsp.JspException;

import org.apache.struts.util.ResponseUtils;

public class LabelOperatorTag extends OperatorTag implements IPublished {

	private static final long serialVersionUID = -2140735718641122613L;
	private String property;
	private String label="经办人";
	private String required;
	private String colspan="1";
	public int doStartTag() throws JspException {
		StringBuffer str = new StringBuffer();
		str.append("<td>");
		// The asterisk appears only for "true" in any letter case, so an unset required attribute
		// shows none.
		if("true".equalsIgnoreCase(required)){
			str.append("<font color='#FF0000'>*</font>");
		}
		str.append(label);
		str.append("</td><td colspan=\"");
		str.append(colspan);
		str.append("\">");
		ResponseUtils.write(pageContext, str.toString());
		int flag = super.doStartTag();
		// Closing the cell before returning means anything the parent writes after its start tag
		// falls outside the cell.
		ResponseUtils.write(pageContext, "</td>");
		return flag;
	}
	public String getColspan() {
		return colspan;
	}
	public String getLabel() {
		return label;
	}
	public String getProperty() {
		return property;
	}
	public String getRequired() {
		return required;
	}
	public void setColspan(String colspan) {
		this.colspan = colspan;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	public void setProperty(String property) {
		this.property = property;
	}
	public void setRequired(String required) {
		this.required = required;
	}
	
}
