package com.eltevan.leaf.ui.taglib.sitemap.internal;

import com.eltevan.commons.IPublished;

import java.util.HashMap;

/**
 * Context of a sitemap on the page, holding its templates.
 * 
 */
public interface SitemapContext extends IPublished{

	/**
	 * Getter only; nothing in this interface sets the index.
	 */
	int getIndex();

	HashMap getTemplate();

	void setTemplate(HashMap template);

}
