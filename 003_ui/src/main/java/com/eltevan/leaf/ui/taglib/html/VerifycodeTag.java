/*
 * Custom tag that includes its body and, at the end tag, writes an img element whose source is the
 * verifyCode path under the request's context path, so the URL follows wherever the web
 * application is mounted.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

import org.apache.struts.util.ResponseUtils;

public class VerifycodeTag extends BodyTagSupport implements IPublished {
	private static final long serialVersionUID = 114405530532351026L;
	/**
	 * 是否显示附加码
	 */
	private final String falseValue = "false";

	public int doEndTag() throws JspException {
		StringBuffer sb = new StringBuffer();

		HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
		String contextPath = request.getContextPath();
		// The fixed "false" value makes this branch run on every call.
		if ("false".equals(falseValue)) {
			sb.append("<img src=\"").append(contextPath).append("/verifyCode\"/>");
		}
		ResponseUtils.write(pageContext, sb.toString());

		return EVAL_PAGE;
	}

	public int doStartTag() {
		return EVAL_BODY_INCLUDE;
	}


	public void release() {
		super.release();
	}


}
