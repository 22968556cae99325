/*
 * Adds only a static constant to QuickSelectTag, so it renders exactly as that tag does.
 */
package com.eltevan.leaf.ui.taglib.html;

/**
 * <P>
 * 生成含有一个<select>的HTML的Code选项组字符串，功能完全继承QuickSelectTag
 * </P>
 */
public class CodeSelectTag extends QuickSelectTag {
	private static final long serialVersionUID13 = -4505124997735820182L;
}
