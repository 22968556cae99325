/*
 * Extends the Struts hidden-field tag. When no value attribute is set, the value is taken from the
 * bean property named by name and property, and it falls back to an empty string. The end tag
 * clears the value and releases the tag, so a reused instance does not repeat an earlier value.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;

import javax.servlet.jsp.JspException;

import org.apache.struts.taglib.html.BaseInputTag;

/**
 * 展现Hidden标签的实现类
 * 
 */
public class HiddenTag extends org.apache.struts.taglib.html.HiddenTag implements IPublished {
	private static final long serialVersionUID = 4386886384885245034L;

	@Override
	public int doStartTag() throws JspException {
		// For a hidden field the type is never "password", so the lookup runs whenever value is
		// null.
		if (value == null && (redisplay || "password".equals(this.type) == false)) {
			Object bean = TagUtil.lookup(BaseInputTag.messages, pageContext, name, property, null);

			if (bean != null) {
				value = bean.toString();
			}
		}
		if (value == null)
			value = "";
		return super.doStartTag();
	}

	@Override
	public int doEndTag() throws JspException {
		super.doEndTag();
		// Without this reset, the next use of a pooled instance would skip the lookup and print
		// the previous value.
		value = null;
		release();
		return EVAL_PAGE;
	}

}
