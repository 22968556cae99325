package com.eltevan.leaf.ui.taglib.multipage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.eltevan.leaf.test.WebApp;

/** examples/multipage.jsp: a static and a dynamic multipage, and one dynamic view asked for. */
public class MultiPageTest {

	@Test
	public void multiPageWritesItsPageViews() throws Exception {
		String page = WebApp.get("/examples/multipage.jsp");
		assertTrue(page, page.contains("height:200px;width:400px;background-color:#eeeeee;"));
		assertTrue(page, page.contains("<table id=\"pv2\" border=\"0\"  jspurl=\"" + WebApp.CONTEXT + "/examples/multipage.jsp\""));
		// SetPageIndex comes right after the last AddPage, so index 1 refers to a view that has
		// already been added.
		assertTrue(page, page.contains("mp1.AddPage(new XartWebui_PageView('pv2','pv2'));\nmp1.SetPageIndex(1,true);"));
		assertTrue(page, page.contains("First page") && page.contains("Second page"));
		// dynamic mode: only the first view's body is written
		assertTrue(page, page.contains("<div  id=\"pv3_divid\"></div>Third page"));
		assertTrue(page, page.contains("mp2.AddPage(new XartWebui_PageView('pv4','pv4'));\nmp2.SetPageIndex(0,true);"));
		assertFalse(page, page.contains("Fourth page"));
		// one dynamic view asked for: its body alone
		assertEquals("Fourth page", WebApp.get("/examples/multipage.jsp?pageviewid=pv4"));
	}
}
