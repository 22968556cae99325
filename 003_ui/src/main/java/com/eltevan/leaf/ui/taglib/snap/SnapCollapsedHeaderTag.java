package com.eltevan.leaf.ui.taglib.snap;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.ui.taglib.HtmlWriter;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The collapsed header area is where any header content can be placed: For
 * example title, image, title links, etc. (will be displayed, when the element
 * is collapsed)
 * 
 * 
 */
public class SnapCollapsedHeaderTag extends TagSupport implements IPublished {

	private static final Log log;
	static {
		log = LogFactory.getLog(SnapCollapsedHeaderTag.class);
	}

	private static final long serialVersionUID = 945472086012225810L;

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.servlet.jsp.tagext.TagSupport#doEndTag()
	 */
	public int doEndTag() throws JspException {
		JspWriter out = pageContext.getOut();
		try {
			// Closes the div opened in doStartTag, after the body has been written into it.
			out.write("</div>");
		} catch (Exception e) {
			log.info(e, e);
			throw new JspException(e);
		}
		return Tag.EVAL_PAGE;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.servlet.jsp.tagext.TagSupport#doStartTag()
	 */
	public int doStartTag() throws JspException {
		try {
			JspWriter out = pageContext.getOut();
			// The div's start tag is left open so the attributes below are written inside it. The
			// closing > comes last.
			out.write("<div");
			HtmlWriter htmlwriter = new HtmlWriter(out);
			
			// This tag must be nested in a SnapTag. With no such ancestor the lookup yields null,
			// getId throws, and the catch rethrows that as a JspException.
			SnapTag snap = (SnapTag)TagSupport.findAncestorWithClass(this, SnapTag.class);
			// For example, a SnapTag with id "news" gives "news_CollapsedHeaderSpan".
			htmlwriter.writeAttribute("id", snap.getId() + "_CollapsedHeaderSpan");
			// This div is rendered hidden.
			htmlwriter.writeAttribute("style", "display:none;");

			htmlwriter.write(">");
		} catch (Exception e) {
			throw new JspException(e);
		}
		return TagSupport.EVAL_BODY_INCLUDE;
	}
}
