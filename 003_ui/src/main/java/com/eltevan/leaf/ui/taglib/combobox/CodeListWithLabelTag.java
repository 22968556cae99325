/*
 * Code-list combobox laid out as two table cells. doStartTag writes a label cell and opens the
 * value cell, and doEndTag closes that cell after the combobox itself has ended. Both return fixed
 * values rather than the superclass's results.
 */
package com.eltevan.leaf.ui.taglib.combobox;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.ui.taglib.html.TagUtil;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

import org.apache.struts.util.ResponseUtils;

public class CodeListWithLabelTag extends CodeListTag implements IPublished {

	private static final long serialVersionUID4 = 5147337328888205329L;

	protected String colspan = "1";
	protected String required = null;
	protected String label;
	
	public int doEndTag() throws JspException {
		super.doEndTag();
        StringBuffer result = new StringBuffer();
        result.append("</td>");
        ResponseUtils.write(pageContext, result.toString());
        return Tag.EVAL_PAGE;
	}

	public int doStartTag() throws JspException {

        StringBuffer result = new StringBuffer();
        result.append("<td>");
        // With required "true" the label cell starts with a red asterisk; colspan "2" then opens
        // the value cell as <td colspan="2"> followed by a space.
        if ("true".equalsIgnoreCase(required)) {
        	result.append("<font color='#FF0000'>*</font>");
        }  
		result.append("<nobr>");
        // The label text is written as TagUtil.spaceLabel returns it.
        result.append( TagUtil.spaceLabel(label));
        result.append("</nobr></td>");
        result.append("<td colspan=\"");
        result.append(colspan);
        result.append("\"> ");
		// The superclass's doStartTag runs before the label markup is written.
		super.doStartTag();
        ResponseUtils.write(pageContext, result.toString());
        return Tag.EVAL_BODY_INCLUDE;
	}


	public String getColspan() {
		return colspan;
	}


	public String getLabel() {
		return label;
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


	public void setRequired(String required) {
		this.required = required;
	}

}
