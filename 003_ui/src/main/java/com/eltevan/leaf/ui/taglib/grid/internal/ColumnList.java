/*
 * Holds one list of column items, stored and returned by reference.
 */
package com.eltevan.leaf.ui.taglib.grid.internal;

import java.util.List;

public class ColumnList {
	private List items;

	public List getItems() {
		return items;
	}

	public void setItems(List itms) {
		this.items = itms;
	}

}
