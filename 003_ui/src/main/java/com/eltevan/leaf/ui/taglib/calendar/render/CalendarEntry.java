/*
 * Serializable bean for one calendar entry: start and end dates, title, CSS class and format. Each
 * is stored as a string exactly as set, with no parsing, defaults or validation.
 */
package com.eltevan.leaf.ui.taglib.calendar.render;

import java.io.Serializable;

public class CalendarEntry implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Start and end are independent strings; nothing enforces that the end falls after the start.
	 */
	private String startDate;
	private String endDate;
	private String title;
	private String cssClass;
	private String format;

	public String getStartDate() {
		return startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getTitle() {
		return title;
	}

	public String getCssClass() {
		return cssClass;
	}

	public String getFormat() {
		return format;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setCssClass(String cssClass) {
		this.cssClass = cssClass;
	}

	public void setFormat(String format) {
		this.format = format;
	}
}
