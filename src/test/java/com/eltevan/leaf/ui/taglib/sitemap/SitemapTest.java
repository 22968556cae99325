/*
 * Loads the sitemap example page and checks that the XML nodes come out as nested table cells: a
 * root div, a parent and a leaf div with their links resolved against the context, line images at
 * the given size, and the template text of a node. A second request names a missing XML file
 * through the xml parameter and expects status 500.
 */
package com.eltevan.leaf.ui.taglib.sitemap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;

import org.junit.Test;

import com.eltevan.leaf.test.WebApp;

public class SitemapTest {

	/** The XML nodes become the tree: root, leaf and parent classes, line images sized as given, cells and the template. */
	@Test
	public void sitemapShowsTheXmlTree() throws Exception {
		String page = WebApp.get("/examples/sitemap.jsp");
		assertTrue(page, page.contains("<td valign=\"top\" >\nCatalogue<!--begin-->"));
		assertTrue(page, page.contains("<div class=\"rootNode\">\n<a href=\"/leaf/examples/products.jsp\">Products</a>"));
		// The line image before the leaf carries height 10 and width 20, and the leaf's div
		// follows in a full-width cell.
		assertTrue(page, page.contains("height=\"10\" width=\"20\" src=\"images/lines/t.gif\" /></td>\n<td style=\"width:100%;\">\n<div class=\"leafNode\"><a href=\"/leaf/examples/smarttable.jsp\">Tables</a>"));
		assertTrue(page, page.contains("<div class=\"parentNode\"><a href=\"/leaf/examples/dialog.jsp\">Dialogs</a>"));
		assertTrue(page, page.contains("Help<!--begin-->") && page.contains("<b>Support</b> (/leaf/examples/support.jsp)"));
	}

	@Test
	public void missingXmlFileFails() throws Exception {
		HttpURLConnection c = WebApp.open("/examples/sitemap.jsp?xml=/examples/missing.xml");
		assertEquals(500, c.getResponseCode());
	}
}
