package com.eltevan.leaf.ui.taglib.multipage.support;

/**
 *	This class implement  multi page attributes<br>
 */
public class MultiPageAttributes {

	/**
	 * This string represents "accessKey" attribut of the MultiPage class.
	 */
	protected String accessKey;

	/**
	 * This string represents "backColor" attribut of the MultiPage class.
	 */
	protected String backColor;

	/**
	 * This string represents "borderColor" attribut of the MultiPage class.
	 */
	protected String borderColor;

	/**
	 * This string represents "borderWidth" attribut of the MultiPage class.
	 */
	protected String borderWidth;

	/**
	 * This string represents "cellPadding" attribut of the MultiPage class.
	 */
	protected String cellPadding = "0";

	/**
	 * This string represents "cellSpacing" attribut of the MultiPage class.
	 */
	protected String cellSpacing = "0";

	/**
	 * This string represents "color" attribut of the MultiPage class.
	 */
	protected String color;

	/**
	 * This string represents "cssClass" attribut of the MultiPage class.
	 */
	protected String cssClass;

	/**
	 * This string represents "fontColor" attribut of the MultiPage class.
	 */
	protected String fontColor;

	/**
	 * This string represents "fontFamily" attribut of the MultiPage class.
	 */
	protected String fontFamily;

	/**
	 * This string represents "fontSize" attribut of the MultiPage class.
	 */
	protected String fontSize;

	/**
	 * This string represents "fontStyle" attribut of the MultiPage class.
	 */
	protected String fontStyle;

	/**
	 * This string represents "fontWeight" attribut of the MultiPage class.
	 */
	protected String fontWeight;

	/**
	 * This string represents "height" attribut of the MultiPage class.
	 */
	protected String height;

	/**
	 * This string represents "id" attribut of the MultiPage class.
	 */
	protected String id;

	/**
	 * This string represents "isDynamicpageview" attribut of the MultiPage
	 * class. Default value is "false".
	 */
	protected String dynamicPageView = "false";

	/**
	 * This string represents "pagebuttonid" attribut of the MultiPage class.
	 */
	protected String pageButtonId;

	/**
	 * This string represents "saneId" attribut of the MultiPage class.
	 */
	protected String saneId;

	/**
	 * This int represents "selectedIndex" attribut of the MultiPage class.
	 */
	protected int selectedIndex;

	/**
	 * This string represents "textDecoration" attribut of the MultiPage class.
	 */
	protected String textDecoration;

	/**
	 * This string represents "toolTip" attribut of the MultiPage class.
	 */
	protected String toolTip;
	/**
	 * This string represents "width" attribut of the MultiPage class.
	 */
	protected String width;

	/**
	 * This boolean represents "Enabled" attribut of the MultiPage class.
	 */
	protected boolean enabled = true;

	/**
	 * This boolean represents "EnableViewState" attribut of the MultiPage
	 * class.
	 */
	protected boolean enableViewState = false;

	/**
	 * cellPadding and cellSpacing start as "0", dynamicPageView as "false", enabled as true and
	 * enableViewState as false; every other String starts null.
	 */
	public MultiPageAttributes() {
	}

	public String getAccessKey() {
		return accessKey;
	}

	public String getHeight() {
		return height;
	}

	public String getBorderColor() {
		return borderColor;
	}

	public String getBorderWidth() {
		return borderWidth;
	}

	/**
	 * cellPadding and cellSpacing are Strings here, while PageViewAttributes keeps them as ints.
	 */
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

	public String getBackColor() {
		return backColor;
	}

	public String getId() {
		return id;
	}

	/**
	 * The flag is stored as a String, by default "false", not as a boolean.
	 */
	public String getDynamicPageView() {
		return dynamicPageView;
	}

	public String getPageButtonId() {
		return pageButtonId;
	}

	public String getSaneId() {
		return saneId;
	}

	/**
	 * selectedIndex is an int with no range check here and defaults to 0.
	 */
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

	public boolean getEnabled() {
		return enabled;
	}

	public boolean getEnableViewState() {
		return enableViewState;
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
	 * TagDefaults copies the tag's value in unconditionally, so a null from the tag replaces the
	 * "0" default.
	 */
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

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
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

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * TagDefaults passes in the tag's getIsDynamicpageview value, and a null there replaces the
	 * "false" default.
	 */
	public void setDynamicPageView(String dynamicPageView) {
		this.dynamicPageView = dynamicPageView;
	}

	public void setPageButtonId(String pageButtonId) {
		this.pageButtonId = pageButtonId;
	}

	public void setSaneId(String saneId) {
		this.saneId = saneId;
	}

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
