/*
 * Exposes the multi-page tag's attributes under all-lower-case bean property names such as
 * cssclass and selectedindex. The getters return fields inherited from MultiPageTagEX's superclass
 * chain, and most setters forward to the matching camel-case inherited setter. Nothing is rendered
 * here: the parent class copies these values into a MultiPageRenderer when the tag starts.
 */
package com.eltevan.leaf.ui.taglib.multipage;

import com.eltevan.commons.IPublished;

public class MultiPageTag extends MultiPageTagEX implements IPublished {

	private static final long serialVersionUID = 4213418368885418370L;

	public String getAccesskey() {
		return accessKey;
	}

	
	public String getBackcolor() {
		return backColor;
	}

	
	public String getBordercolor() {
		return borderColor;
	}

	
	public String getBorderwidth() {
		return borderWidth;
	}

	
	public String getCellpadding() {
		return cellPadding;
	}

	
	public String getCellspacing() {
		return cellSpacing;
	}

	
	public String getColor() {
		return color;
	}

	
	public String getCssclass() {
		return cssClass;
	}

	
	public boolean getEnableviewstate() {
		return enableViewState;
	}

	
	public String getFontcolor() {
		return fontColor;
	}

	
	public String getFontfamily() {
		return fontFamily;
	}

	
	public String getFontsize() {
		return fontSize;
	}

	
	public String getFontstyle() {
		return fontStyle;
	}

	
	public String getFontweight() {
		return fontWeight;
	}

	
	public String getIsDynamicpageview() {
		return isDynamicpageview;
	}

	
	public String getSaneid() {
		return saneId;
	}

	
	public int getSelectedindex() {
		return selectedIndex;
	}

	
	public String getTextdecoration() {
		return textDecoration;
	}

	
	public String getTooltip() {
		return toolTip;
	}

	
	public void setAccesskey(String value) {
		setAccessKey(value);
	}

	
	public void setBackcolor(String value) {
		setBackColor(value);
	}

	
	public void setBordercolor(String value) {
		setBorderColor(value);
	}

	
	public void setBorderwidth(String value) {
		setBorderWidth(value);
	}

	
	public void setCellpadding(String value) {
		setCellPadding(value);
	}

	
	public void setCellspacing(String value) {
		setCellSpacing(value);
	}

	
	/**
	 * Assigns the inherited field directly instead of forwarding to a camel-case setter;
	 * setIsDynamicpageview does the same.
	 */
	public void setColor(String color) {
		this.color = color;
	}

	
	public void setCssclass(String value) {
		setCssClass(value);
	}

	
	public void setEnableviewstate(boolean enableViewState) {
		setEnableViewState(enableViewState);
	}

	
	public void setFontcolor(String value) {
		setFontColor(value);
	}

	
	public void setFontfamily(String value) {
		setFontFamily(value);
	}

	
	public void setFontsize(String value) {
		setFontSize(value);
	}

	
	public void setFontstyle(String value) {
		setFontStyle(value);
	}

	
	public void setFontweight(String value) {
		setFontWeight(value);
	}

	
	/**
	 * Kept as a string, not a boolean, because PageViewTagEX compares it with "false" exactly, so
	 * any other value, including null, selects dynamic page-view handling.
	 */
	public void setIsDynamicpageview(String isDynamicpageview) {
		this.isDynamicpageview = isDynamicpageview;
	}

	
	public void setSaneid(String value) {
		setSaneId(value);
	}

	
	/**
	 * MultiPageRenderer only emits a SetPageIndex call for a selected index of zero or more, so a
	 * negative value leaves the page index unset in the init script.
	 */
	public void setSelectedindex(int value) {
		setSelectedIndex(value);
	}

	
	public void setTextdecoration(String value) {
		setTextDecoration(value);
	}

	
	public void setTooltip(String value) {
		setToolTip(value);
	}
}
