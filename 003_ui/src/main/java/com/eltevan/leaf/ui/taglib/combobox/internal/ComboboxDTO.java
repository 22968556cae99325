/*
 * Serializable pair of display text and submitted value for one combobox entry; both fields start
 * null and the setters store whatever they are given.
 */
package com.eltevan.leaf.ui.taglib.combobox.internal;

import com.eltevan.commons.IPublished;

import java.io.Serializable;

public class ComboboxDTO implements Serializable, IPublished {
	private static final long serialVersionUID = 1L;

	private String text;
	private String value;

	public String getText() {
		return text;
	}

	public String getValue() {
		return value;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
