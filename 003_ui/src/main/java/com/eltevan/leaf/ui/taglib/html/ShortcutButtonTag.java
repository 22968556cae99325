package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;

import javax.servlet.jsp.JspException;

import org.apache.struts.util.ResponseUtils;

public class ShortcutButtonTag extends org.apache.struts.taglib.html.ButtonTag implements IPublished
{

	private static final long serialVersionUID = 3392225551989809053L;

	public ShortcutButtonTag() {
		super();
	}
	/**
	 * Write the shortcut key scripts, then finish the button.
	 */
	public int doEndTag() throws JspException {
		// The shortcut scripts are written before the button markup that the parent's end tag
		// produces.
		StringBuffer results = new StringBuffer();
		results.append(ShortcutKeyScripts.includeScripts(this.pageContext));
		results.append(ShortcutKeyScripts.shortcutScript(value, getOnclick()));

		ResponseUtils.write(pageContext, results.toString());

		super.doEndTag();

		// The parent's return value is ignored; the rest of the page is always evaluated.
		return EVAL_PAGE;
	}
	/**
	 * Start the button tag and include its body.
	 */
	public int doStartTag() throws JspException {
		super.doStartTag();
		return EVAL_BODY_INCLUDE;
	}
	/**
	 * Release any acquired resources.
	 */
	public void release() {
		super.release();
	}
}
