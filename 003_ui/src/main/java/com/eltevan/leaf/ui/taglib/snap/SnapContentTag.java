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
 * The inner frame is where any user content can be placed. i.e. the part &
 * portion of the area which is NOT occupied by the outer spans , plus the
 * borders.
 * 
 * 
 */
public class SnapContentTag extends TagSupport implements IPublished {
	private static final Log log = LogFactory.getLog(SnapContentTag.class);

	private static final long serialVersionUID = 945472086012225810L;

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.servlet.jsp.tagext.TagSupport#doEndTag()
	 */
	public int doEndTag() throws JspException {
		JspWriter out = pageContext.getOut();
		try {
			// Closes the div opened in doStartTag; the body sits between the two.
			out.write("</div>");
		} catch (Exception e) {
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
			// The start tag stays open until the > below, so the id attribute lands inside it.
			out.write("<div");
			HtmlWriter htmlwriter = new HtmlWriter(out);
			
			// The lookup yields null outside a SnapTag. getId then throws, and the exception is
			// logged and rethrown as a JspException.
			SnapTag snap = (SnapTag)TagSupport.findAncestorWithClass(this, SnapTag.class);
			// For example, a SnapTag with id "news" gives "news_InnerSpan".
			htmlwriter.writeAttribute("id", snap.getId() + "_InnerSpan");

			htmlwriter.write(">");
		} catch (Exception e) {
			log.info(e, e);
			throw new JspException(e);
		}
		return TagSupport.EVAL_BODY_INCLUDE;
	}
}
