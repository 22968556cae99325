package com.eltevan.leaf.test;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The start: the web application deploys behind the licence check and its index links the example pages. */
public class StartTest {

	@Test
	public void indexLinksTheExamples() throws Exception {
		String index = WebApp.get("/");
		// Each page must appear as a relative link examples/<name>.jsp, which resolves under the
		// context root /leaf.
		String[] pages = { "grid", "calendar", "combobox", "navbar", "multipage", "treeview", "menunew", "form",
				"codeselect", "query", "page", "splitter", "snap", "smarttable", "tabstrip", "dialog", "callback",
				"sitemap", "menu", "rotator" };
		for (int i = 0; i < pages.length; i++) {
			assertTrue(pages[i], index.contains("href=\"examples/" + pages[i] + ".jsp\""));
		}
	}
}
