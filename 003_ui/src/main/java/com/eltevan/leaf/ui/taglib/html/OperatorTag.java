/*
 * Writes the session user's operator name, HTML-filtered, inside a label element, or a
 * non-breaking space when the name is null so the label is never empty. Any exception while
 * rendering is printed and swallowed, and the tag body is always skipped.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.sys.IUser;
import com.eltevan.leaf.util.UserSessionUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.struts.util.ResponseUtils;

public class OperatorTag extends TagSupport implements IPublished {

	private static final long serialVersionUID = -2140735718641122613L;
	private String property;

	@Override
	public int doStartTag() throws JspException {
		try {
			IUser user = UserSessionUtil.getSessionUser((HttpServletRequest) pageContext.getRequest());
			JspWriter out = pageContext.getOut();
			out.print("<label>");
			String name = user.getOperatorname();
			if (name == null) {
				// Written unfiltered because it is an entity that filtering would escape.
				name = "&nbsp;";
			} else {
				name = ResponseUtils.filter(name);
			}
			out.print(name);
			out.print("</label>");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return SKIP_BODY;
	}

	public String getProperty() {
		return property;
	}

	public void setProperty(String property) {
		this.property = property;
	}
}
