/*
 * JSP tag for one named layout inside a SplitterTag. Its body is included only when the parent's
 * current layout is unset or matches this tag's id, ignoring case.
 */
package com.eltevan.leaf.ui.taglib.splitter;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.ui.taglib.splitter.layout.SplitterBarWriter;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class SplitterLayoutTag extends TagSupport implements IPublished {

	private static final long serialVersionUID = 945472086012225810L;
	private String id; //the id of the layout
	private SplitterBarWriter paneGroup;
	
	public SplitterLayoutTag() {
	}
	
	public int doEndTag() throws JspException {
		return EVAL_PAGE;
	}
	
	/**
	 * The parent must be a SplitterTag or the cast fails. For example, a current layout of "Wide"
	 * renders id "wide" but skips id "narrow".
	 */
	public int doStartTag() throws JspException {
		SplitterTag splitterTag = (SplitterTag)getParent();
		
		String curLayout = splitterTag.getCurLayout();
		if (curLayout != null && !curLayout.equalsIgnoreCase(getId())) {
			//skip the body content
			return SKIP_BODY;
		}
		
		return EVAL_BODY_INCLUDE;
	}
	
	public String getId() {
		return id;
	}

	public SplitterBarWriter getPaneGroup() {
		return paneGroup;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setPaneGroup(SplitterBarWriter paneGroup) {
		this.paneGroup = paneGroup;
	}
}
