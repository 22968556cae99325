package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.util.UserSessionUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.struts.util.ResponseUtils;

/**
 * Custom tag that renders the organisation name of the session user.
 */
public class OrgTag extends TagSupport implements IPublished {

	private static final long serialVersionUID = -2740944902151218391L;
	private String property;

	/**
	 * Renders the organisation name label.
	 * 
	 * @exception JspException
	 *                if an error occurs
	 */
	public int doStartTag() throws JspException {
		// Print results
		ResponseUtils.write(pageContext, renderOrg().toString());
		return SKIP_BODY;
	}

	public String getProperty() {
		return property;
	}

	protected StringBuffer renderOrg() {
		// Requires a session user; if it is absent this throws NullPointerException.
		String orgName = UserSessionUtil.getSessionUser((HttpServletRequest) pageContext.getRequest()).getOrgName();
		if (orgName == null) {
			orgName = "";
		}
		StringBuffer result = new StringBuffer();
		// The name is escaped before output; a null name gives an empty label.
		result.append("<label>").append(ResponseUtils.filter(orgName)).append("</label>");
		return result;
	}


	public void setProperty(String property) {
		this.property = property;
	}
}
