/*
 * Holds one shared string constant, the text "Off", and nothing else.
 */
package com.eltevan.leaf.ui.taglib.combobox.internal;

public class ComboboxDefaults {
	public static final String OFF_TEXT = "Off";

}
