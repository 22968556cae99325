package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;

import javax.servlet.jsp.JspException;

import org.apache.struts.util.ResponseUtils;

/**
 *
 * Text input tag whose value may be given as an EL expression.
 *
 */
public class StringInputELTag extends StringInputTag implements IPublished
{
	private static final long serialVersionUID23 = -4647662672865539265L;
    
	public StringInputELTag() {
		super();
	}
	public int doEndTag() throws JspException {
		super.doEndTag();
		return EVAL_PAGE;
	}
	public int doStartTag() throws JspException {
		super.doStartTag();
		return EVAL_BODY_INCLUDE;
	}
  
	/**
	 * Return the current value of the specified object field.
	 */
	public String getStringInputValue() {
		String value = null;
		if (this.value != null) {
			// A value starting with "${" is evaluated as an EL expression; any other value is used
			// literally after HTML filtering.
			if (this.value.startsWith("${")) {
				value = TagUtil.getELPropertyValue(pageContext,this,this.value);
			}else {
				value = ResponseUtils.filter(this.value);
			}
		} else if (redisplay || !"password".equals(type)) {
			value = TagUtil.getPropertyValue(pageContext, property);
		}
		else {
			value = "";
		}
		
		return value;
	}
	
	/**
	 * Release any acquired resources.
	 */
	public void release() {
		super.release();
	}
}
