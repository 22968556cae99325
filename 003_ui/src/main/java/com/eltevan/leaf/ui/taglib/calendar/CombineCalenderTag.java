/*
 * Renders a labelled form cell that combines two calendar widgets for one property: a text
 * calendar, and a picture calendar that pops up when the mouse moves over the cell. All the work
 * happens in doEndTag. It builds the whole HTML fragment in one buffer, creates both calendars
 * through CalenderTagEX.getInstance, renders them into that buffer and writes the result in a
 * single call.
 */
package com.eltevan.leaf.ui.taglib.calendar;

import com.eltevan.commons.IPublished;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class CombineCalenderTag extends TagSupport implements IPublished {

	private static final long serialVersionUID = -3653493248936183372L;

	/**
	 * Base name for everything generated. For proprety birth, the cell id is
	 * birth_Popupexpandcontrolid, the script function is ButtonTo_OnClickbirth, and the calendars
	 * are named birthTEXT and birthPIC.
	 */
	private String proprety;

	private String textTemplateID;

	private String picTemplateID;

	private String required;

	private String label;

	private String colspan;

	public CombineCalenderTag() {
	}

	public int doAfterBody() throws JspException {
		return super.doAfterBody();
	}

	public int doEndTag() throws JspException {
		StringBuffer strHtmlComp = new StringBuffer();
		strHtmlComp.append("<td>");
		// Only a case-insensitive true adds the red asterisk; null or any other text adds nothing.
		// A null label or colspan is appended as the text null.
		if ("true".equalsIgnoreCase(required)) {
			strHtmlComp.append("<font color='#FF0000'>*</font>");
		}
		strHtmlComp.append(label);
		strHtmlComp.append("</td>"
				+ "<td id ='"
				+ (new StringBuffer(String.valueOf(String.valueOf(getProprety())))).append("_Popupexpandcontrolid").toString() + "' onmousemove='ButtonTo_OnClick" + getProprety() + "()' colspan=\"");
		strHtmlComp.append(colspan);
		strHtmlComp.append("\">");
		strHtmlComp.append("<script type=text/javascript>\n");
		// The function name carries the proprety name, so each combined tag on one page defines
		// its own ButtonTo_OnClick function.
		strHtmlComp.append("function ButtonTo_OnClick").append(getProprety());
		strHtmlComp.append("(){\n");
		// The script expects a client-side object named after the picture calendar. When that
		// object's popup is already showing, nothing happens; otherwise it re-applies its own
		// selected date and shows the popup.
		strHtmlComp.append(" if (").append(getProprety()).append("PIC.PopUpObjectShowing){}\n ");
		strHtmlComp.append(" else { \n");
		strHtmlComp.append(getProprety()).append("PIC.SetSelectedDate(").append(getProprety()).append("PIC.GetSelectedDate());\n");
		strHtmlComp.append(getProprety()).append("PIC.Show();}}");
		strHtmlComp.append("</script>");
		String textPropety = new StringBuffer(String.valueOf(String.valueOf(proprety))).append("TEXT").toString();
		CalenderTagEX textCalTag = CalenderTagEX.getInstance(textPropety, textTemplateID);
		// pageContext is handed over before doStartTag so the created tag runs against this page.
		textCalTag.setPageContext(pageContext);
		textCalTag.setProprety(proprety);
		textCalTag.doStartTag();
		strHtmlComp.append(textCalTag.calenderTagOutstr(textCalTag));

		String picPropety = new StringBuffer(String.valueOf(String.valueOf(proprety))).append("PIC").toString();
		CalenderTagEX picCalTag = CalenderTagEX.getInstance(picPropety, picTemplateID);
		picCalTag.setPageContext(pageContext);
		picCalTag.setProprety(proprety);
		// Pointing the popup at the cell id ties the picture calendar to the td whose mouse
		// movement calls ButtonTo_OnClick.
		picCalTag.setPopupExpandControlId(new StringBuffer(String.valueOf(String.valueOf(proprety))).append("_Popupexpandcontrolid").toString());
		picCalTag.doStartTag();
		strHtmlComp.append(picCalTag.calenderTagOutstr(picCalTag));
		strHtmlComp.append("</td>");
		// Nothing is written until both calendars have rendered, so an exception from them leaves
		// the page output untouched. An IOException on write is wrapped in a JspException.
		JspWriter out = pageContext.getOut();
		try {
			out.write(strHtmlComp.toString());
		} catch (IOException e) {
			throw new JspException("日历标签异常", e);
		}
		return EVAL_BODY_INCLUDE;
	}

	public int doStartTag() throws JspException {
		return super.doStartTag();
	}

	public String getColspan() {
		return colspan;
	}

	public String getLabel() {
		return label;
	}

	public String getPicTemplateID() {
		return picTemplateID;
	}

	public String getProprety() {
		return proprety;
	}

	public String getRequired() {
		return required;
	}

	public String getTextTemplateID() {
		return textTemplateID;
	}

	public void release() {
		super.release();
	}

	public void setColspan(String colspan) {
		this.colspan = colspan;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setPicTemplateID(String picTemplateID) {
		this.picTemplateID = picTemplateID;
	}

	public void setProprety(String proprety) {
		this.proprety = proprety;
	}

	public void setRequired(String required) {
		this.required = required;
	}

	public void setTextTemplateID(String textTemplateID) {
		this.textTemplateID = textTemplateID;
	}

}
