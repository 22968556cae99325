/*
 * Presents the page-view tag's attributes under lower-case bean property names. The getters read
 * inherited fields, and most setters forward to the camel-case setters of PageViewTagEX's
 * superclass chain. Cell padding and spacing are ints here, while the multi-page tag takes them as
 * strings.
 */
package com.eltevan.leaf.ui.taglib.multipage;

import com.eltevan.commons.IPublished;

public class PageViewTag extends PageViewTagEX implements IPublished {

	private static final long serialVersionUID = -975752819431411502L;

	public String getAccesskey() {
		return accessKey;
	}

	public String getBackcolor() {
		return backColor;
	}

	public String getBeforeNextPage() {
		return beforeNextPage;
	}

	public String getBordercolor() {
		return borderColor;
	}

	public String getBorderwidth() {
		return borderWidth;
	}

	public int getCellpadding() {
		return this.cellPadding;
	}

	public int getCellspacing() {
		return this.cellSpacing;
	}

	public String getCssclass() {
		return cssClass;
	}

	public String getJspurl() {

		return jspurl;
	}

	public String getSaneid() {
		return saneId;
	}

	public String getTooltip() {
		return toolTip;
	}

	public void setAccesskey(String value) {
		setAccessKey(value);
	}

	public void setBackcolor(String value) {
		this.setBackColor(value);
	}

	/**
	 * beforeNextPage, jspurl and the tool tip are assigned to their fields directly rather than
	 * through an inherited setter.
	 */
	public void setBeforeNextPage(String beforeNextPage) {
		this.beforeNextPage = beforeNextPage;
	}

	public void setBordercolor(String value) {
		setBorderColor(value);
	}

	public void setBorderwidth(String value) {
		setBorderWidth(value);
	}

	public void setCellpadding(int value) {
		setCellPadding(value);
	}

	public void setCellspacing(int value) {
		setCellSpacing(value);
	}

	public void setCssclass(String value) {
		setCssClass(value);
	}

	public void setJspurl(String jspurl) {
		this.jspurl = jspurl;
	}

	public void setSaneid(String value) {
		setSaneId(value);
	}

	public void setTooltip(String value) {
		this.toolTip = value;
	}

}
