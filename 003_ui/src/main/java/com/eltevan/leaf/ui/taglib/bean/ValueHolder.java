/*
 * Mutable holder for a single string value, null until set.
 */
package com.eltevan.leaf.ui.taglib.bean;

public class ValueHolder {
	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	private String value;
}
