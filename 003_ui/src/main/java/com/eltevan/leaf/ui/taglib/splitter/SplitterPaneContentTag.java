package com.eltevan.leaf.ui.taglib.splitter;

import com.eltevan.commons.IPublished;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * The content of the pane whose paneContentId is this tag's id: the body is kept in the enclosing
 * splitter's pane map, which the splitter writes into that pane.
 */
public class SplitterPaneContentTag extends BodyTagSupport implements IPublished {

	private static final long serialVersionUID = 1L;

	public int doStartTag() throws JspException {
		// Buffered, so the body can be taken as a string instead of being written in place.
		return EVAL_BODY_BUFFERED;
	}

	public int doEndTag() throws JspException {
		SplitterTag splitter = (SplitterTag) findAncestorWithClass(this, SplitterTag.class);
		// An empty body leaves bodyContent null and is stored as "". Keyed by id, so a second
		// content with the same id replaces the first.
		splitter.getModel().getPaneMap().put(id, bodyContent == null ? "" : bodyContent.getString());
		return EVAL_PAGE;
	}
}
