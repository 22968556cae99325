/*
 * Serializable settings bean for one calendar field: mode, label, date bounds, style, tooltip and
 * hint. All are strings stored as given, with no checks.
 */
package com.eltevan.leaf.ui.taglib.calendar.render;

import java.io.Serializable;

public class CalendarFieldConfig implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private String mode;
	
	private String label;
	
	/**
	 * Bounds are kept as text; no format and no ordering between minimum and maximum is enforced.
	 */
	private String minDate;
	
	private String maxDate;
	
	private String style;
	
	private String tooltip;
	
	/**
	 * The explicit null matches the default, so hint stays null unless setHint is called.
	 */
	private String hint = null;
	
	public String getMode() {
		return mode;
	}

	public String getLabel() {
		return label;
	}
	
	public String getMinDate() {
		return minDate;
	}

	public String getMaxDate() {
		return maxDate;
	}

	public String getStyle() {
		return style;
	}

	public String getTooltip() {
		return tooltip;
	}

	public String getHint() {
		return hint;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setMinDate(String minDate) {
		this.minDate = minDate;
	}
	
	public void setMaxDate(String maxDate) {
		this.maxDate = maxDate;
	}
	
	public void setStyle(String style) {
		this.style = style;
	}

	public void setTooltip(String tooltip) {
		this.tooltip = tooltip;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}
}
