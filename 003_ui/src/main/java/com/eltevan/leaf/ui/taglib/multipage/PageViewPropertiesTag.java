/*
 * Carries a page view's attribute values from the container's setter calls to the rendering
 * subclasses. Unlike the multipage holder, padding, spacing and border are ints, and enabled has a
 * setter, so a page can switch a view off.
 */
package com.eltevan.leaf.ui.taglib.multipage;

import com.eltevan.commons.IPublished;

import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * Tag handler holding the attribute values of a page view as plain fields, read directly by the
 * subclasses and copied to PageViewAttributes by TagDefaults. enabled starts true; the other
 * fields stay null or 0 until their attribute is given.
 */
public class PageViewPropertiesTag extends BodyTagSupport implements IPublished {

	/**
	 * Fixed version id for the serialized form of this handler.
	 */
	private static final long serialVersionUID = 3340916721546393114L;

	protected String accessKey;
	protected String backColor;
	protected String borderColor;
	protected String borderWidth;
	protected String cssClass;
	protected String height;
	protected String saneId;
	protected String toolTip;
	protected String width;
	/**
	 * Ints here, while MultiPagePropertiesTag keeps cellPadding and cellSpacing as text. Both
	 * start at 0.
	 */
	protected int cellPadding;
	protected int cellSpacing;
	/**
	 * Stored as given. Nothing here reads or checks them.
	 */
	protected String beforeNextPage;
	protected String jspurl;
	/**
	 * border starts at 0 until the attribute is given.
	 */
	protected int border;
	protected boolean enabled = true;

	public String getAccessKey() {
		return accessKey;
	}

	public String getBackColor() {
		return backColor;
	}

	public String getBeforeNextPage() {
		return beforeNextPage;
	}

	public int getBorder() {
		return border;
	}

	public String getBorderColor() {
		return borderColor;
	}

	public String getBorderWidth() {
		return borderWidth;
	}

	public int getCellPadding() {
		return cellPadding;
	}

	public int getCellSpacing() {
		return cellSpacing;
	}

	public String getCssClass() {
		return cssClass;
	}

	public boolean getEnabled() {
		return enabled;
	}

	public String getHeight() {
		return height;
	}

	public String getJspurl() {
		return jspurl;
	}

	public String getSaneId() {
		return saneId;
	}

	public String getToolTip() {
		return toolTip;
	}

	public String getWidth() {
		return width;
	}

	public void setAccessKey(String accessKey) {
		this.accessKey = accessKey;
	}

	public void setBackColor(String backColor) {
		this.backColor = backColor;
	}

	public void setBorderColor(String borderColor) {
		this.borderColor = borderColor;
	}

	public void setBorderWidth(String borderWidth) {
		this.borderWidth = borderWidth;
	}

	/**
	 * For a literal attribute, the container converts the text to int before this call.
	 */
	public void setCellPadding(int cellPadding) {
		this.cellPadding = cellPadding;
	}

	public void setCellSpacing(int cellSpacing) {
		this.cellSpacing = cellSpacing;
	}

	public void setCssClass(String cssClass) {
		this.cssClass = cssClass;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public void setSaneId(String saneId) {
		this.saneId = saneId;
	}

	public void setToolTip(String toolTip) {
		this.toolTip = toolTip;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public void setBeforeNextPage(String beforeNextPage) {
		this.beforeNextPage = beforeNextPage;
	}

	public void setBorder(int border) {
		this.border = border;
	}

	/**
	 * The only way in this class to move enabled off its starting true.
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setJspurl(String jspurl) {
		this.jspurl = jspurl;
	}
}
