/*
 * Names the two orientation values that PaneRenderer compares against, ignoring case.
 */
package com.eltevan.leaf.ui.taglib.splitter.layout;

public interface Orientation {
	public static final String VERTICAL = "Vertical";
	public static final String HORIZONTAL = "Horizontal";
}
