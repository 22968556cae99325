/*
 * Struts TextTag subclass that writes a plain text input for a verification code when its end tag
 * is reached, after including the body unchanged. The name, size and styleclass attributes come
 * from the tag, with name defaulting to GlobalNames.VERIFY_CODE and size to 8.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.GlobalNames;
import com.eltevan.commons.IPublished;

import javax.servlet.jsp.JspException;

import org.apache.struts.taglib.html.TextTag;
import org.apache.struts.util.ResponseUtils;

/**
 * @class desc 附加码
 * 
 */

public class VerifyCodeInpTag extends TextTag implements IPublished {
	private static final long serialVersionUID = 7010050243351410777L;
	/**
	 * 是否显示附加码输入框
	 */
	private final String falseValue = "false";

	private String styleclass; // 输入框样式表

	private String size = "8";

	private String name = GlobalNames.VERIFY_CODE;

	public int doEndTag() throws JspException {
		StringBuffer sb = new StringBuffer();
		// falseValue is fixed at "false", so the input markup is written on every call.
		if ("false".equals(falseValue)) {
			// An unset styleclass is appended as the text null.
			sb.append("<input name=\"").append(name).append(
					"\" type=\"text\" size=\"").append(size).append(
					"\" class=\"").append(styleclass).append("\" title=\"附加码").append(
					"\">");
		}
		ResponseUtils.write(pageContext, sb.toString());

		return EVAL_PAGE;
	}

	public int doStartTag() {
		return EVAL_BODY_INCLUDE;
	}

	public String getName() {
		return name;
	}

	public String getSize() {
		return size;
	}

	public String getStyleclass() {
		return styleclass;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public void setStyleclass(String styleclass) {
		this.styleclass = styleclass;
	}

}
