/*
 * Declares a scripting variable named bean of type TreeNodeBean, newly declared and in NESTED
 * scope, so it exists only inside the tag's body.
 */
package com.eltevan.leaf.ui.taglib.sitemap;

import com.eltevan.commons.IPublished;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

public class SitemapTagExtraInfo extends TagExtraInfo implements IPublished {
	public SitemapTagExtraInfo() {
		super();
	}

	public VariableInfo[] getVariableInfo(TagData data) {
		return new VariableInfo[] { new VariableInfo("bean", "com.eltevan.leaf.ui.taglib.treeview.TreeNodeBean", true, 0) };
	}
}
