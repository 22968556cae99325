/*
 * Holds one list of row items by reference; setItems stores it without copying or checks.
 */
package com.eltevan.leaf.ui.taglib.grid.internal;

import java.util.List;

public class RowList {
	private List items;

	public List getItems() {
		return items;
	}

	public void setItems(List itms) {
		this.items = itms;
	}

	public RowList() {
		super();
	}

	public static void main(String[] args) {
	}

}
