/*
 * Captures one table row of a sitemap layout. Its attributes and evaluated body text are copied
 * into a SitemapCellData, which is appended to the enclosing tableCell's list when the row ends.
 * The body is buffered, read into bodyText and cleared, so the container does not write it to the
 * page. Setting tagTemplateId looks up a row tag registered under that name and passes it, with
 * this tag, to SitemapTagUtil.applyTableRowDefaults.
 */
package com.eltevan.leaf.ui.taglib.sitemap;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.ui.taglib.sitemap.internal.SitemapTagUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;

public class SitemapTableRowTag extends BodyTagSupport implements IPublished {
	private static final long serialVersionUID = 1L;

	/**
	 * A registry shared by all instances and threads and keyed by template name. Registering a
	 * name again replaces the earlier tag.
	 */
	private static Map defaultGroups = new HashMap();
	private static final Logger logger = Logger.getLogger(SitemapTableRowTag.class);
	private String siteMapLayout;
	private String width;
	private String height;
	private String rootNodes;
	private String valign;
	private String align;
	private String cssClass;
	private String bodyText;
	private String tagTemplateId;
	static Class sitemapContextClass;

	public SitemapTableRowTag() {
		super();
	}

	public static void addDefaultGroup(String name, SitemapTableRowTag tag) {
		defaultGroups.put(name, tag);
	}

	public int doAfterBody() throws JspException {
		BodyContent bodyContent = this.getBodyContent();
		if (bodyContent != null) {
			// Keeps the rendered body for doEndTag. Clearing the buffer afterwards stops the text
			// from reaching the page directly.
			this.bodyText = bodyContent.getString();

			try {
				bodyContent.clear();
			} catch (IOException e) {
				throw new JspTagException("Fatal IO error");
			}
		}

		// Any value other than EVAL_BODY_AGAIN ends body evaluation, so the body is processed
		// once.
		return 1;
	}

	public int doEndTag() throws JspException {
		Class contextClass = sitemapContextClass;

		if (contextClass == null) {
			try {
				contextClass = Class.forName("com.eltevan.leaf.ui.taglib.sitemap.internal.SitemapContext");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}

			sitemapContextClass = contextClass;
		}

		// The nearest enclosing tag that implements SitemapContext is taken to be the tableCell.
		// Its list collects rows in the order they end.
		SitemapTableCellTag cellTag = (SitemapTableCellTag) TagSupport.findAncestorWithClass(this, contextClass);

		if (cellTag == null) {
			throw new JspTagException("tableRow must only be used within a tableCell tag");
		} else {
			// A new object is made for each row, so later changes to this tag's fields, for
			// example when the container reuses the instance, do not alter data already handed
			// over.
			SitemapCellData sitemapInfo = new SitemapCellData();
			sitemapInfo.setCssClass(this.cssClass);
			sitemapInfo.setRootNodes(this.rootNodes);
			sitemapInfo.setValign(this.valign);
			sitemapInfo.setAlign(this.align);
			sitemapInfo.setHeight(this.height);
			sitemapInfo.setWidth(this.width);
			sitemapInfo.setSiteMapLayout(this.siteMapLayout);
			sitemapInfo.setBodyText(this.bodyText);
			// Cleared so that a reused instance whose next body is not evaluated does not repeat
			// this row's text.
			this.bodyText = null;
			List cellList = cellTag.getCellList();
			cellList.add(sitemapInfo);
			cellTag.setCellList(cellList);
			return 1;
		}
	}

	public int doStartTag() throws JspTagException {
		return EVAL_BODY_BUFFERED;
	}

	public String getAlign() {
		return this.align;
	}

	public String getCssClass() {
		return this.cssClass;
	}

	public String getHeight() {
		return this.height;
	}

	public String getRootNodes() {
		return this.rootNodes;
	}

	public String getSiteMapLayout() {
		return this.siteMapLayout;
	}

	public String getTagTemplateId() {
		return this.tagTemplateId;
	}

	public String getValign() {
		return this.valign;
	}

	public String getWidth() {
		return this.width;
	}

	public void release() {
		super.release();
	}

	public void setAlign(String align) {
		this.align = align;
	}

	public void setCssClass(String cssClass) {
		this.cssClass = cssClass;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public void setRootNodes(String rootNodes) {
		this.rootNodes = rootNodes;
	}

	public void setSiteMapLayout(String siteMapLayout) {
		this.siteMapLayout = siteMapLayout;
	}

	public void setTagTemplateId(String tagTemplateId) {
		this.tagTemplateId = tagTemplateId;
		SitemapTableRowTag temp = (SitemapTableRowTag) defaultGroups.get(tagTemplateId);
		// If no tag is registered under that id, only an info message is logged and the attributes
		// stay as set.
		if (temp != null)
			SitemapTagUtil.applyTableRowDefaults(temp, this);
		else
			logger.info("You don't choose any Templete,please evaluate for the properties.");
	}

	public void setValign(String valign) {
		this.valign = valign;
	}

	public void setWidth(String width) {
		this.width = width;
	}

}
