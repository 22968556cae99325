/*
 * Serializable bean describing one calendar option by display text, key, alias and raw value, each
 * a string stored as set. Equality is identity, since equals is not overridden.
 */
package com.eltevan.leaf.ui.taglib.calendar.render;

import java.io.Serializable;

public class CalendarOption implements Serializable {
	private static final long serialVersionUID = 1L;

	private String displayText;

	private String key;

	private String alias;

	private String rawValue;

	public String getAlias() {
		return alias;
	}

	public String getDisplayText() {
		return displayText;
	}

	public String getKey() {
		return key;
	}

	public String getRawValue() {
		return rawValue;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public void setDisplayText(String displayText) {
		this.displayText = displayText;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setRawValue(String rawValue) {
		this.rawValue = rawValue;
	}

}
