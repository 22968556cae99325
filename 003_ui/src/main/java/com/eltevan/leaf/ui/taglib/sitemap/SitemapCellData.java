/*
 * Carries the settings and captured body text of one table row from a tableRow tag to the sitemap
 * tag that renders it. SitemapTableRowTag fills a new instance when the row ends, and the list of
 * these for one cell becomes a single entry of SitemapTag's cell list. Every value is kept as the
 * raw attribute string and is not parsed.
 */
package com.eltevan.leaf.ui.taglib.sitemap;

import java.io.Serializable;

public class SitemapCellData implements Serializable {
	private static final long serialVersionUID = 1L;

	private String rootNodes;

	private String valign;

	private String align;

	private String cssClass;

	private String siteMapLayout;

	private String width;

	private String height;

	/**
	 * Text that the row's body produced, or null when the row had no buffered body to capture.
	 */
	private String bodyText;

	public SitemapCellData() {
		super();
	}

	public String getAlign() {
		return this.align;
	}

	public String getBodyText() {
		return this.bodyText;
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

	public String getValign() {
		return this.valign;
	}

	public String getWidth() {
		return this.width;
	}

	public void setAlign(String align) {
		this.align = align;
	}

	public void setBodyText(String bodyText) {
		this.bodyText = bodyText;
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

	public void setValign(String valign) {
		this.valign = valign;
	}

	public void setWidth(String width) {
		this.width = width;
	}

}
