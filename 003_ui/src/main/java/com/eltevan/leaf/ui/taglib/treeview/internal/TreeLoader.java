/*
 * Contract for obtaining tree node lists: roots, whole tree, default.
 */
package com.eltevan.leaf.ui.taglib.treeview.internal;

import java.util.List;

public interface TreeLoader {
	public List loadRoots(String classes);
	public List loadTree(String classes);
	public List loadDefault();
}
