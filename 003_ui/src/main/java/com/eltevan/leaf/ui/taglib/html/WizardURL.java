/*
 * Keeps URLs in insertion order under the string keys "0", "1" and so on, and walks back through
 * them one at a time.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class WizardURL implements IPublished, Serializable  {
	private static final long serialVersionUID = 3803458915237195466L;
	
	private int count = 0;
	Map urls = new LinkedHashMap();

	public WizardURL() {
	}

	public WizardURL(String url) {
		addURL(url);
	}

	public void addURL(String url) {
		urls.put(new StringBuffer(String.valueOf(count)).toString(), url);
		count++;
	}

	public String previous() {
		// count is decremented before lookup. After adding A and B, calls return B, then A, then
		// "" as count goes negative; entries are never removed.
		String url = (String) urls.get(new StringBuffer(String.valueOf(--count)).toString());
		return (url == null ? "" : url);
	}

}
