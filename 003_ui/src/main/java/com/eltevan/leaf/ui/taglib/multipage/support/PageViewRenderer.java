package com.eltevan.leaf.ui.taglib.multipage.support;

import java.io.IOException;
import java.io.Writer;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.commons.lang.StringUtils;

/**
 * This is the renderer class for the PageViewTag class.
 */

public class PageViewRenderer extends PageViewAttributes {

	/**
	 * Color of the Renderer class
	 */
	protected String color;

	/**
	 * List of the Renderer class
	 */
	protected List list;
	/**
	 * Context path plus servlet path of the current request.
	 */
	private String jspUrl;

	/**
	 * TagSupport of the Renderer class
	 */
	protected TagSupport tagSupport;

	/**
	 * Context path of the current request, set by PageViewTagEX.
	 */
	protected String ctxPath;

	public PageViewRenderer() {
		super();
	}

	public String getColor() {
		return color;
	}

	public List getList() {
		return list;
	}

	public TagSupport getTagSupport() {
		return tagSupport;
	}

	/**
	 * Checks that the id is defined and derives the sane id from it.
	 * 
	 * @throws JspException
	 */
	private void validateId() throws JspException {
		// A null, empty or whitespace-only id fails here before any output is written.
		if (StringUtils.isBlank(id)) {
			throw new JspException("Menu标签的id属性没有定义！");
		}
		// The character class matches backslash, dollar, comma, space and both braces; each is
		// replaced by "_". For example "tab{1}" gives "tab_1_".
		saneId = id.replaceAll("[\\\\$, {, }]", "_");
	}

	/**
	 * Writes the closing tags of the page view.
	 */

	public void writeEnd(Writer out, PageContext context) throws JspException {
		// Closes the cell, row and table opened by writeStart, so it must be called only after
		// writeStart.
		StringBuffer sb = new StringBuffer();
		sb.append("\n</td>").append("\n\t\t</tr>").append("\n\t</table>\t");

		try {
			out.write(sb.toString());
		} catch (IOException e) {
			throw new JspException(e);
		}
	}

	/**
	 * Writes the opening tags of the page view with all its attributes and
	 * adds its sane id to the given list.
	 */

	public void writeStart(TagSupport tag, List tList, Writer out,
			PageContext context) throws JspException {
		// Runs before the null check on tag, so a missing id is reported first even when the tag
		// is also missing.
		validateId();
		if (tag == null) {
			throw new JspException("pageview标签必须嵌套在multipage标签中使用！");
		}

		// The sane id is added before anything is written, so it stays in the list even if the
		// write below fails.
		tList.add(saneId);

		StringBuffer sb = new StringBuffer();
		sb.append("\n<table id=\"").append(saneId).append("\" ");

		if (StringUtils.isNotBlank(cssClass)) {
			sb.append("class=\"").append(cssClass).append("\" ");
		}
		sb.append("border=\"").append(border).append("\" ");
		if (!enabled) {
			// This branch only runs when enabled is false, so the attribute always reads
			// disabled="false".
			sb.append("disabled=\"").append(enabled).append("\" ");
		}

		if (StringUtils.isNotBlank(accessKey)) {
			sb.append("accesskey=\"").append(accessKey).append("\" ");
		}
		if (StringUtils.isNotBlank(toolTip)) {
			sb.append(" title=\"").append(toolTip).append("\" ");
		}
		if (StringUtils.isNotBlank(beforeNextPage)) {
			sb.append(" beforeNextPage=\"").append(beforeNextPage).append(
					"\" ");
		}
		// Assumes the page request is an HttpServletRequest; the cast fails otherwise.
		HttpServletRequest request = ((HttpServletRequest) context
				.getRequest());
		// This overwrites the private jspUrl on every call and ignores the inherited jspurl
		// property.
		jspUrl = request.getContextPath() + request.getServletPath();
		sb.append(" jspurl=\"").append(jspUrl).append("\" ");
		sb.append(" cellpadding=\"").append(cellPadding).append("\" ");
		sb.append(" cellspacing=\"").append(cellSpacing).append("\" ");
		sb.append("style=\"");
		if (StringUtils.isNotBlank(backColor)) {
			sb.append("background-color:").append(backColor).append(";");
		}
		if (StringUtils.isNotBlank(borderColor)) {
			sb.append("border-color:").append(borderColor).append(";");
		}
		if (StringUtils.isNotBlank(borderWidth)) {
			sb.append("border-width:").append(borderWidth).append(";");
		}
		// When height or width is blank, the style falls back to 100%.
		if (StringUtils.isNotBlank(height)) {
			sb.append("height:").append(height).append(";");
		} else {
			sb.append("height:100%;");
		}
		if (StringUtils.isNotBlank(width)) {
			sb.append("width:").append(width).append(";");
		} else {
			sb.append("width:100%;");
		}

		// Each page view starts hidden; this code never makes it visible.
		sb.append("display:none;\">");
		sb.append("\n<tr>\n<td style=\"vertical-align:top;\">");
		// Inner div id is the sane id plus "_divid", for example "tab_1_" gives "tab_1__divid".
		sb.append("\n<div  id=\"").append(saneId).append("_divid\"></div>");

		try {
			out.write(sb.toString());
		} catch (IOException e) {
			throw new JspException(e);
		}
	}

	public void setColor(String color) {
		this.color = color;
	}

	public void setCtxPath(String ctxPath) {
		this.ctxPath = ctxPath;
	}

	public void setList(List list) {
		this.list = list;
	}

	public void setTagSupport(TagSupport tagSupport) {
		this.tagSupport = tagSupport;
	}

}
