/*
 * Has an entry point whose main method returns at once and does nothing.
 */
package com.eltevan.leaf.ui.taglib.combobox.internal;

public class ComboboxLauncher {
	public static void main(String[] args) {
	}
}
