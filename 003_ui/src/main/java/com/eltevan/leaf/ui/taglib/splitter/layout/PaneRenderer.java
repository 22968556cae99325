/*
 * Writes the HTML cell that wraps one splitter pane from the settings inherited from PaneState.
 * writeOpeningTags emits the cell, plus a row when vertical and a content div when paneContentId
 * is set, and writeClosingTags closes exactly those tags. Both must therefore run against the same
 * unchanged state, around the pane's content.
 */
package com.eltevan.leaf.ui.taglib.splitter.layout;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;

import com.eltevan.leaf.ui.taglib.HtmlWriter;

public class PaneRenderer extends PaneState {
	private static final long serialVersionUID = 945472086012225810L;
	public SplitterBarWriter pane;

	public SplitterBarWriter getPane() {
		return pane;
	}


	protected void writeClosingTags(JspWriter writer) throws IOException {
		HtmlWriter writerHtml = new HtmlWriter(writer);
		if (paneContentId != null)
			writerHtml.write("</div>");
		writerHtml.write("</td>");
		if (orientation.equalsIgnoreCase("Vertical"))
			writerHtml.write("</tr>");
	}

	/**
	 * Orientation is matched case-insensitively and must be non-null; Horizontal panes write only
	 * a td, no row. Example: Vertical with height "30%", paneContentId "c1" and allowScrolling
	 * false opens tr, td and a div with overflow hidden, and writeClosingTags then writes
	 * </div></td></tr>.
	 */
	protected void writeOpeningTags(JspWriter writer) throws IOException {
		HtmlWriter writerHtml = new HtmlWriter(writer);
		if (orientation.equalsIgnoreCase("Vertical")) {
			writerHtml.startTag("tr");
			if (getHeight() != null)
				writerHtml.addStyle("height", getHeight());
			writerHtml.addStyle("width", "100%");
		}
		if (orientation.equalsIgnoreCase("Horizontal")) {
			if (getWidth() != null)
				writerHtml.addStyle("width", getWidth());
			else
				writerHtml.addAttribute("width", "100%");
			writerHtml.addStyle("height", "100%");
		}
		if (getCollapsed())
			writerHtml.addStyle("display", "none");
		if (getCssClass() != null)
			writerHtml.addAttribute("class", getCssClass());
		writerHtml.addAttribute("id", id);
		writerHtml.addAttribute("valign", "top");
		writerHtml.startTag("td");
		// Clears what was gathered for the cell so the content div starts with none of it.
		writerHtml.clearAttributes();
		writerHtml.clearStyles();
		if (paneContentId != null) {
			writerHtml.addStyle("height", "100%");
			writerHtml.addStyle("width", "100%");
			if (allowScrolling)
				writerHtml.addStyle("overflow", "auto");
			else
				writerHtml.addStyle("overflow", "hidden");
			writerHtml.startTag("div");
		}
	}

	public void setPane(SplitterBarWriter pane) {
		this.pane = pane;
	}

}
