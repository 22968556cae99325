/*
 * Mutable holder for one combobox item's id, value, text, CSS class, client template id and
 * selected and enabled flags, all as strings; ComboboxItemCopier fills every field from an item
 * tag.
 */
package com.eltevan.leaf.ui.taglib.combobox.internal;

public class ComboboxItemModel {

	private String id;
	private String value;
	/**
	 * Selected and enabled are text, not booleans, so "true", "TRUE" and null are three different
	 * values here and the reader decides what each means.
	 */
	private String selected;
	private String enabled;
	private String text;
	private String cssClass;
	private String clientTemplateId;

	public String getClientTemplateId() {
		return clientTemplateId;
	}

	public String getCssClass() {
		return cssClass;
	}

	public String getEnabled() {
		return enabled;
	}

	public String getId() {
		return id;
	}

	public String getSelected() {
		return selected;
	}

	public String getText() {
		return text;
	}

	public String getValue() {
		return value;
	}

	public void setClientTemplateId(String clientTemplateId) {
		this.clientTemplateId = clientTemplateId;
	}

	public void setCssClass(String cssClass) {
		this.cssClass = cssClass;
	}

	public void setEnabled(String enabled) {
		this.enabled = enabled;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setSelected(String selected) {
		this.selected = selected;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
