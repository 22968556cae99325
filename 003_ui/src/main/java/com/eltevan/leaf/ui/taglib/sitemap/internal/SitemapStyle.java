/*
 * Holds the display attributes of a sitemap, with defaults, which SitemapRenderer extends and
 * reads directly as fields rather than through the accessors. Texts the renderer checks for
 * emptiness default to "" so they add nothing unless set, while source, table id and class,
 * display type, connection flag, line sizes and CSS classes start null.
 */
package com.eltevan.leaf.ui.taglib.sitemap.internal;

/**
 * Style and layout attributes of a Sitemap UI object.
 * 
 */

public class SitemapStyle {

	protected String source;
	/**
	 * Empty defaults make the renderer skip the indent, select class, spacer, header, footer and
	 * item footer unless they are set.
	 */
	protected String indent = "";
	protected String selectClass = "";
	protected String spacer = "";
	protected String footer = "";
	protected String header = "";
	protected String itemFooter = "";
	
	/**
	 * Prefix joined with each image name before the web URI is computed; an empty connector or
	 * leaf image adds no icon cell.
	 */
	protected String baseUrl = "";
	protected String connectorImage = "";
	protected String leafImage = "";
	/**
	 * Used for both the connector and leaf icon cells and for per-node images.
	 */
	protected String imageWidth = "16";
	protected String imageHeight = "16";
	protected String tableId;
	protected String tableClass;
	/**
	 * Written into the table's inline height and width style.
	 */
	protected String tableHeight = "0";
	protected String tableWidth = "0";
	/**
	 * Matched case-insensitively against "Breadcrumbs", "Tree", "DropDown" and "Directory".
	 */
	protected String displayType;
	
	/**
	 * Guide lines are drawn only when this equals "true", ignoring case.
	 */
	protected String connected;
	protected String align;
	/**
	 * Size of the T, I, L and noExpand guide line images.
	 */
	protected String lineWidth;
	protected String lineHeight;
	
	/**
	 * Root nodes use nodeClass; in tree mode a null nodeClass is replaced by defaultClass. Nodes
	 * with children use selectedClass, leaves defaultClass.
	 */
	protected String nodeClass;
	protected String selectedClass;
	protected String defaultClass;

	public String getSpacer() {
		return spacer;
	}
	public String getTableClass() {
		return tableClass;
	}
	public String getImageHeight() {
		return imageHeight;
	}
	public String getImageWidth() {
		return imageWidth;
	}
	public String getFooter() {
		return footer;
	}
	public String getSelectClass() {
		return selectClass;
	}
	public String getIndent() {
		return indent;
	}
	public String getTableHeight() {
		return tableHeight;
	}
	public String getTableId() {
		return tableId;
	}
	public String getBaseUrl() {
		return baseUrl;
	}
	public String getDefaultClass() {
		return defaultClass;
	}
	public String getLeafImage() {
		return leafImage;
	}
	public String getSelectedClass() {
		return selectedClass;
	}
	public String getConnectorImage() {
		return connectorImage;
	}
	public String getNodeClass() {
		return nodeClass;
	}
	public String getDisplayType() {
		return displayType;
	}
	public String getSource() {
		return source;
	}
	public String getItemFooter() {
		return itemFooter;
	}
	public String getHeader() {
		return header;
	}
	public String getLineWidth() {
		return lineWidth;
	}
	public String getAlign() {
		return align;
	}
	public String getLineHeight() {
		return lineHeight;
	}
	public String getConnected() {
		return connected;
	}
	public String getTableWidth() {
		return tableWidth;
	}
	public void setSpacer(String spacer) {
		this.spacer = spacer;
	}
	public void setTableClass(String tableClass) {
		this.tableClass = tableClass;
	}
	public void setImageHeight(String imageHeight) {
		this.imageHeight = imageHeight;
	}
	public void setImageWidth(String imageWidth) {
		this.imageWidth = imageWidth;
	}
	public void setFooter(String footer) {
		this.footer = footer;
	}
	public void setSelectClass(String selectClass) {
		this.selectClass = selectClass;
	}
	public void setIndent(String indent) {
		this.indent = indent;
	}
	public void setTableHeight(String tableHeight) {
		this.tableHeight = tableHeight;
	}
	public void setTableId(String tableId) {
		this.tableId = tableId;
	}
	public void setBaseUrl(String baseUrl) {
		this.baseUrl = baseUrl;
	}
	public void setDefaultClass(String defaultClass) {
		this.defaultClass = defaultClass;
	}
	public void setLeafImage(String leafImage) {
		this.leafImage = leafImage;
	}
	public void setSelectedClass(String selectedClass) {
		this.selectedClass = selectedClass;
	}
	public void setConnectorImage(String connectorImage) {
		this.connectorImage = connectorImage;
	}
	public void setNodeClass(String nodeClass) {
		this.nodeClass = nodeClass;
	}
	public void setDisplayType(String displayType) {
		this.displayType = displayType;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public void setItemFooter(String itemFooter) {
		this.itemFooter = itemFooter;
	}
	public void setHeader(String header) {
		this.header = header;
	}
	public void setLineWidth(String lineWidth) {
		this.lineWidth = lineWidth;
	}
	public void setAlign(String align) {
		this.align = align;
	}
	public void setLineHeight(String lineHeight) {
		this.lineHeight = lineHeight;
	}
	public void setConnected(String connected) {
		this.connected = connected;
	}
	public void setTableWidth(String tableWidth) {
		this.tableWidth = tableWidth;
	}
}
