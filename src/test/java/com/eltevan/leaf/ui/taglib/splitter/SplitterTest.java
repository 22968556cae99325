package com.eltevan.leaf.ui.taglib.splitter;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.eltevan.leaf.test.WebApp;

public class SplitterTest {

	/** Each pane shows the content tag named by its paneContentId; the pane settings reach the script. */
	@Test
	public void panesShowTheirContent() throws Exception {
		String page = WebApp.get("/examples/splitter.jsp");
		assertTrue(page, page.matches("(?s).*id=\"sp1_pane_0\"[^>]*>[^<]*<div[^>]*>Folders</div>.*"));
		// The second pane is collapsed, so its cell carries display:none while its content is
		// still written.
		assertTrue(page, page.matches("(?s).*id=\"sp1_pane_1\"[^>]*display:none;[^>]*><div[^>]*>Messages</div>.*"));
		assertTrue(page, page.contains("sp1.Panes[0].MinWidth = 100;") && page.contains("sp1.Panes[1].Collapsed = true;"));
		assertTrue(page, page.contains("sp1.Panes.SplitterBarWidth = 5;"));
	}
}
