/*
 * Renders a password input prefilled with the value looked up through StringInputTag, using an
 * empty value when the lookup gives null.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

public class PasswordTag extends org.apache.struts.taglib.html.PasswordTag implements IPublished {

	private static final long serialVersionUID = 7842854722077541982L;

	public static Object lookup(PageContext pageContext, String name, String property, String scope) throws JspException {
		return StringInputTag.lookup(pageContext, name, property, scope);
	}

	public int doStartTag() throws JspException {
		this.value = (String) lookup(pageContext, this.name, this.property, null);
		if (this.value == null) {
			this.value = "";
		}
		// Set before delegating so the parent renders a password-type input.
		type = "password";
		return super.doStartTag();
	}

}
