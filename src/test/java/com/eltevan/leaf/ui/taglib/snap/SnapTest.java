/*
 * Loads the snap example page and checks, one fragment at a time, that the panel's header, body,
 * border style, hidden situation field and the floater, dockable, callback and minimize script
 * settings all appear in the output.
 */
package com.eltevan.leaf.ui.taglib.snap;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.eltevan.leaf.test.WebApp;

public class SnapTest {

	/** The snap's attributes reach the panel markup and script under their own names. */
	@Test
	public void panelCarriesItsSettings() throws Exception {
		String page = WebApp.get("/examples/snap.jsp");
		String[] expected = { "<div id=\"news_HeaderSpan\">Latest news</div>", "<div id=\"news_InnerSpan\">Two items today</div>",
				"border-style:solid;", "id=\"Art_Situation_news\" name=\"Art_Situation_news\" value=\"10,20,,,LeftColumn,0,0,0\"",
				"art_InitFloater('news','TopLeft',", "art_InitDockable('news','LeftColumn','LeftColumn',0,",
				"news.AutoCallBackOnDock = true;", "news.CallbackPrefix = '/leaf/examples/callbackContent.jsp';",
				"news.ClientSideOnExpand = onExpand;", "news.ClientSideOnDock = onDock;", "news.ExpandTransition = 2;",
				"news.MinimizeDirectionElement = 'LeftColumn';", "news.MinimizeSlide = 4;" };
		// Each fragment is its own assertion with the fragment as the message, so a failure names
		// the missing piece rather than only showing the page.
		for (int i = 0; i < expected.length; i++) {
			assertTrue(expected[i], page.contains(expected[i]));
		}
	}
}
