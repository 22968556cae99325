/*
 * Extends the Struts textarea tag with an id on every element, required and label attributes, an
 * optional red-on-change marker and a client-side length limit. prepareEventHandlers runs while
 * the textarea renders. It settles the id and stores a restrictTextAreaLength call in
 * pendingScript. doEndTag then writes a script block that runs that call once and, when isFontRed
 * is "true", copies the initial value into oldvalue. pendingScript is cleared after each end tag,
 * so a reused handler does not repeat the call.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.util.StringHelper;

import javax.servlet.jsp.JspException;

import org.apache.struts.taglib.html.BaseInputTag;
import org.apache.struts.taglib.html.TextareaTag;
import org.apache.struts.util.ResponseUtils;

public class TextAreaTag extends TextareaTag implements IPublished {

	private static final long serialVersionUID = -1023419724723321724L;

	/**
	 * Id of the third element passed to restrictTextAreaLength. It defaults to "", so the call
	 * then gets getElementById('').
	 */
	protected String inputLengthId = "";
	/**
	 * Id of the remaining-characters element; TextAreaLabelTag sets it when it renders a counter.
	 */
	protected String inputLengthLeftId;

	protected String isFontRed;

	protected String oldvalue;

	/**
	 * Carries the length-limit call from prepareEventHandlers to doEndTag. It is null when
	 * maxlength is unset.
	 */
	private StringBuffer pendingScript;

	private boolean required;

	private String label;

	public int doEndTag() throws JspException {

		int ret = super.doEndTag();
		// The script block is written even when it has no statements.
		StringBuffer sb = new StringBuffer().append("<SCRIPT LANGUAGE=\"JavaScript\">\t").append("<!-- \n");
		if (pendingScript != null) {
			sb.append(pendingScript);
			sb.append(";");
		}
		if ("true".equals(isFontRed)) {
			sb.append("\n");
			sb
					.append("document.getElementById('").append(id).append("').oldvalue=").append("document.getElementById('").append(id).append("').value;");
		}
		sb.append("\n //--></SCRIPT>");
		ResponseUtils.write(pageContext, sb.toString());
		pendingScript = null;
		return (ret);
	}

	public String getInputLengthId() {
		return inputLengthId;
	}

	public String getInputLengthLeftId() {
		return inputLengthLeftId;
	}

	public String getIsFontRed() {
		return (this.isFontRed);
	}


	/**
	 * Routes value lookup through TagUtil.lookupProperty, so a missing bean or a reflection
	 * failure is logged and yields null rather than an exception.
	 */
	protected String lookupProperty(String name, String property) throws JspException {

		return TagUtil.lookupProperty(pageContext, name, property, BaseInputTag.messages);

	}

	protected String prepareEventHandlers() {

		StringBuffer results = new StringBuffer();

		// A missing id, or any id exactly 32 characters long, is replaced by a fresh genUUID
		// value. The chosen id stays in the field, so the doEndTag script refers to the same
		// element.
		if ((id == null) || (id.length() == 32 )) {
			id = StringHelper.genUUID();
		}
		results.append(" id=\"").append(id).append("\"");

		results.append(" oldvalue=''");

		if ("true".equals(isFontRed)) {
			results.append(" onchange=\"changeColorFortextarea(this)\"");
		}
		if (getRequired() == true)
			results.append(" required=\"true\"");
		if (getLabel() != null && !"".equals(getLabel()))
			results.append(" label=\"").append(getLabel()).append("\"");
		if (maxlength != null) {
			results.append(" maxlength=").append(maxlength);
			// The same call serves as the onpropertychange handler and, through pendingScript,
			// also runs once after the element is written.
			pendingScript = new StringBuffer().append(" restrictTextAreaLength(")
					.append("document.getElementById('")
					.append(id)
					.append("'),")
					.append("document.getElementById('")
					.append(inputLengthLeftId)
					.append("'),")
					.append("document.getElementById('")
					.append(inputLengthId)
					.append("'))");
			results.append(" onpropertychange=\"")
					.append(pendingScript).append("\"");
			results.append(" onkeypress=\"onKeyTextAreaLength()\"");
		}
		// Struts' own event handlers are appended after the custom attributes.
		results.append(super.prepareEventHandlers());

		return (results.toString());

	}

	public void setInputLengthId(String inputLengthId) {
		this.inputLengthId = inputLengthId;
	}

	public void setInputLengthLeftId(String inputLengthLeftId) {
		this.inputLengthLeftId = inputLengthLeftId;
	}

	public void setIsFontRed(String isFontRed) {
		this.isFontRed = isFontRed;
	}

	public boolean getRequired() {
		return required;
	}

	public void setRequired(boolean required) {
		this.required = required;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}
}
