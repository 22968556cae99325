/*
 * Paired getters and setters for an index, a position, two child strings and a parent position;
 * the interface also extends IPublished.
 */
package com.eltevan.leaf.ui.taglib.treeview.internal;

import com.eltevan.commons.IPublished;

public interface TreeContext extends IPublished{
	public int getIndex();
	public int getPosition();
	public String getChild();
	public String getChildStr();
	public int getParentposi();
	public void setIndex(int index);
	public void setPosition(int position);
	public void setChild(String child);
	public void setChildStr(String child);
	public void setParentposi(int parentposi);
}
