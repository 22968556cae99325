/*
 * Carries the attribute values of a multipage tag from the container's setter calls to the
 * rendering subclasses. Style and layout values stay as the attribute text, unparsed. The three
 * boolean and int values keep their Java defaults unless set, apart from enabled. enabled,
 * isDynamicpageview and pagebuttonid have getters but no setters here. Only subclasses or code in
 * this package can change them.
 */
package com.eltevan.leaf.ui.taglib.multipage;

import com.eltevan.commons.IPublished;

import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * Tag handler holding the attribute values of a multipage as plain fields, read directly by
 * the subclasses and copied to MultiPageAttributes by TagDefaults. enabled starts true; the
 * other fields stay null, 0 or false until their attribute is given.
 */
public class MultiPagePropertiesTag extends BodyTagSupport implements IPublished {

	/**
	 * Fixed version id for the serialized form of this handler.
	 */
	private static final long serialVersionUID = -2611425101437420345L;

	/**
	 * Kept as text, so a width of "100%" or a color of "#fff" passes through as written.
	 */
	protected String accessKey;
	protected String backColor;
	protected String borderColor;
	protected String borderWidth;
	protected String cellPadding;
	protected String cellSpacing;
	protected String color;
	protected String cssClass;
	protected String fontColor;
	protected String fontFamily;
	protected String fontSize;
	protected String fontStyle;
	protected String fontWeight;
	protected String height;
	protected String saneId;
	protected String textDecoration;
	protected String toolTip;
	protected String width;
	/**
	 * enableViewState starts false and selectedIndex starts 0.
	 */
	protected boolean enableViewState;
	/**
	 * Any int is stored as given. Nothing here checks it against the number of pages.
	 */
	protected int selectedIndex;
	/**
	 * With no setter in this class, only subclasses or same-package code can turn enabled off.
	 */
	protected boolean enabled = true;
	/**
	 * Held as text and readable through getters, but this class never assigns them.
	 */
	protected String isDynamicpageview;
	protected String pagebuttonid;

	public String getAccessKey() {
		return accessKey;
	}

	public String getBackColor() {
		return backColor;
	}

	public String getBorderColor() {
		return borderColor;
	}

	public String getBorderWidth() {
		return borderWidth;
	}

	public String getCellPadding() {
		return cellPadding;
	}

	public String getCellSpacing() {
		return cellSpacing;
	}

	public String getColor() {
		return color;
	}

	public String getCssClass() {
		return cssClass;
	}

	/**
	 * JavaBeans introspection accepts a get-prefixed boolean getter, so this pairs with
	 * setEnableViewState as one property.
	 */
	public boolean getEnableViewState() {
		return enableViewState;
	}

	public boolean getEnabled() {
		return enabled;
	}

	public String getFontColor() {
		return fontColor;
	}

	public String getFontFamily() {
		return fontFamily;
	}

	public String getFontSize() {
		return fontSize;
	}

	public String getFontStyle() {
		return fontStyle;
	}

	public String getFontWeight() {
		return fontWeight;
	}

	public String getHeight() {
		return height;
	}

	public String getIsDynamicpageview() {
		return isDynamicpageview;
	}

	public String getPagebuttonid() {
		return pagebuttonid;
	}

	public String getSaneId() {
		return saneId;
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

	public String getTextDecoration() {
		return textDecoration;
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

	public void setCellPadding(String cellPadding) {
		this.cellPadding = cellPadding;
	}

	public void setCellSpacing(String cellSpacing) {
		this.cellSpacing = cellSpacing;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public void setCssClass(String cssClass) {
		this.cssClass = cssClass;
	}

	public void setEnableViewState(boolean enableViewState) {
		this.enableViewState = enableViewState;
	}

	public void setFontColor(String fontColor) {
		this.fontColor = fontColor;
	}

	public void setFontFamily(String fontFamily) {
		this.fontFamily = fontFamily;
	}

	public void setFontSize(String fontSize) {
		this.fontSize = fontSize;
	}

	public void setFontStyle(String fontStyle) {
		this.fontStyle = fontStyle;
	}

	public void setFontWeight(String fontWeight) {
		this.fontWeight = fontWeight;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public void setSaneId(String saneId) {
		this.saneId = saneId;
	}

	/**
	 * For a literal attribute, the container converts the text to int before this call.
	 */
	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
	}

	public void setTextDecoration(String textDecoration) {
		this.textDecoration = textDecoration;
	}

	public void setToolTip(String toolTip) {
		this.toolTip = toolTip;
	}

	public void setWidth(String width) {
		this.width = width;
	}
}
