/*
 * Wraps one slide of a rotator in a numbered div and wires its ticker script calls. doStartTag
 * finds the enclosing RotatorTag, takes its current index and head ticker, writes the opening
 * markup and buffers the body; doAfterBody rewrites the ticker placeholders in the buffered HTML
 * and keeps the result; doEndTag hands the tickers back to the rotator, writes the HTML with the
 * closing markup and clears its own state.
 */
package com.eltevan.leaf.ui.taglib.rotator;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.ui.taglib.rotator.internal.RotatorContext;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.TagSupport;

public class SlideTag extends BodyTagSupport implements RotatorContext, IPublished {

	private static final long serialVersionUID = 1L;
	private int index = 0;// 计数器
	private String elementID;
	private String content;
	private String headTicker = "";
	private String allTicker = "";
	static Class rotatorContextClass;
	private RotatorTag rotator;
	private String outputHtml = "";

	// Constructors
	public SlideTag() {
		super();
	}
	public int doAfterBody() throws JspException {

		BodyContent bc = getBodyContent();

		if (bc != null) {
			outputHtml = bc.getString();

			String tempOutPutHtml = null;
			// Example: with allTicker "t1,t2" and rotator id "r", the first rcr_doNothing becomes
			// function () {rcr_StartTicker(t2)} and the next one becomes function ()
			// {rcr_EndTickerSequence(rco_r)}; empty entries are skipped, but an empty entry right
			// after a ticker makes that ticker end the sequence.
			String[] str = allTicker.split(",");
			for (int i = 0; i < str.length; i++) {
				if (str[i] != null && !"".equals(str[i])) {
					if (i + 1 == str.length) {
						// 最后一个ticker，结束序列
						tempOutPutHtml = buildTickerScript(outputHtml, str[i], "");
					} else {
						// 启动下一个ticker
						tempOutPutHtml = buildTickerScript(outputHtml, str[i], str[i + 1]);
					}
					outputHtml = tempOutPutHtml;
					tempOutPutHtml = "";
				}
			}

			try {
				// The buffered text now lives only in outputHtml, which doEndTag writes.
				bc.clear();
			} catch (IOException e) {
				throw new JspTagException("Fatal IO error");
			}
		}

		return EVAL_BODY_INCLUDE;
	}
	public int doEndTag() throws JspException {
		String previousTicker = rotator.getAllTicker();
		rotator.setHeadTicker(this.headTicker);
		// Appended with no separator, so each slide's allTicker must carry its own commas; a null
		// previous value becomes the text "null" through String.valueOf.
		rotator.setAllTicker(new StringBuffer(String.valueOf(previousTicker)).append(this.allTicker).toString());

		StringBuffer out = new StringBuffer();
		out.append(this.outputHtml);
		out.append("</div>\n");

		// For direction left each slide sits in its own table cell, closing the cell opened in
		// doStartTag.
		if (this.rotator.getScrollDirection() != null && "left".equalsIgnoreCase(this.rotator.getScrollDirection())) {
			out.append("</td>\n");
		}

		try {
			this.pageContext.getOut().write(out.toString());
			
		} catch (IOException e) {
			throw new JspException(e);
		}
		this.headTicker = "";
		this.allTicker = "";
		this.outputHtml = "";

		return EVAL_PAGE;
	}
	public int doStartTag() throws JspException {
		StringBuffer container = new StringBuffer();

		Class rotatorConstantClass = rotatorContextClass;
		if (rotatorConstantClass == null) {
			try {
				rotatorConstantClass = Class.forName("com.eltevan.leaf.ui.taglib.rotator.internal.RotatorContext");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			rotatorContextClass = rotatorConstantClass;
		}

		// The nearest RotatorContext ancestor must be a RotatorTag; because SlideTag also
		// implements RotatorContext, a SlideTag nested in another SlideTag would find the outer
		// one and this cast would throw.
		this.rotator = (RotatorTag) TagSupport.findAncestorWithClass(this, rotatorConstantClass);
		if (this.rotator == null) {
			throw new JspTagException("SlideTag must only be used within a RotatorTag tag");
		}

		this.index = this.rotator.getIndex();
		String rotatorID = rotator.getId();
		// Replaces any headTicker set as an attribute before this call with the rotator's value.
		this.headTicker = rotator.getHeadTicker();

		if (this.rotator.getScrollDirection() != null && "left".equalsIgnoreCase(this.rotator.getScrollDirection())) {
			container.append("<td>\n");
		}
		// Example: rotator id "news" at index 2 gives a div with id news_slide2.
		container.append("<div id='").append(rotatorID).append("_slide").append(this.index).append("'>");

		try {
			this.pageContext.getOut().write(container.toString());

		} catch (IOException e) {
			throw new JspException(e);
		}

		// Buffered so that doAfterBody can edit the body text before anything from it is written.
		return EVAL_BODY_BUFFERED;
	}
	public String getAllTicker() {
		return this.allTicker;
	}
	public String getContent() {
		return this.content;
	}
	public String getElementID() {
		return this.elementID;
	}
	public String getHeadTicker() {
		return this.headTicker;
	}
	public int getIndex() {
		return index;
	}
	private String buildTickerScript(String html, String tickId, String nextTicker) {

		String newHtml;

		String rcoID = this.rotator.getId();

		if (nextTicker != null && !"".equals(nextTicker)) {
			// replaceFirst reads its first argument as a regex and its second as a replacement, so
			// a dollar sign or backslash in a ticker id or rotator id is taken as a group
			// reference or escape.
			newHtml = html.replaceFirst("rcr_doNothing", new StringBuffer("function () {rcr_StartTicker(").append(nextTicker).append(")}").toString());
		} else {
			newHtml = html.replaceFirst("rcr_doNothing", new StringBuffer("function () {rcr_EndTickerSequence(rco_").append(rcoID).append(")}").toString());
		}

		return newHtml;

	}
	public void setAllTicker(String allTicker) {
		this.allTicker = allTicker;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setElementID(String elementID) {
		this.elementID = elementID;
	}
	public void setHeadTicker(String headTicker) {
		this.headTicker = headTicker;
	}

	/**
	 * Sets the index.
	 * 
	 * @param index
	 *            The index to set
	 */
	public void setIndex(int index) {
		this.index = index;
	}
}
