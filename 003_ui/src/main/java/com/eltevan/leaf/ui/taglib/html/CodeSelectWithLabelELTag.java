/*
 * Adds only a static constant to CodeSelectWithLabelTag, so rendering is identical.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;

/**
	 * 仅是标签名字不一样，功能一模一样
	 */
public class CodeSelectWithLabelELTag extends CodeSelectWithLabelTag
		implements
			IPublished {
	private static final long serialVersionUID15 = 3728470548062595275L;
}
