package com.eltevan.leaf.ui.taglib.dialog;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.eltevan.leaf.test.WebApp;

/**
 * Renders examples/dialog.jsp and checks the markup and script of its two dialogs, confirm and
 * notice.
 */
public class DialogTest {

	/** The dialogContent parts fill the header, content and footer; the attributes reach the properties; a second dialog has its own. */
	@Test
	public void dialogShowsItsParts() throws Exception {
		String page = WebApp.get("/examples/dialog.jsp");
		// The (?s) flag lets .* run across line breaks, so matches() looks for the element
		// anywhere in the page. The question mark in the header text is escaped.
		assertTrue(page, page.matches("(?s).*<div id=\"confirm_HeaderSpan\"[^>]*>Delete order 42\\?</div>.*"));
		assertTrue(page, page.matches("(?s).*<div id=\"confirm_InnerSpan\"[^>]*>The order and its two lines will be removed.</div>.*"));
		assertTrue(page, page.matches("(?s).*<div id=\"confirm_FooterSpan\"[^>]*>\\s*<button onclick=\"confirm.Close\\(\\)\">OK</button></div>.*"));
		assertTrue(page, page.contains("['Alignment','MiddleCentre']") && page.contains("['Modal',true]")
				&& page.contains("['Title','Delete order']") && page.contains("height:150px;width:300px;"));
		assertTrue(page, page.contains("['ClientTemplates',[['busy', 'Please wait"));
		// the second dialog: none of the first one's parts and templates
		assertTrue(page, page.contains("<div id=\"notice_HeaderSpan\" class=\"DialogHeader\"></div>"));
		// This exact run fixes the property order Title, Icon, Value, ClientTemplates, so an added
		// or reordered property fails here.
		assertTrue(page, page.contains("['Title','Notice'],['Icon',''],['Value','null'],['ClientTemplates',[]],"));
		// shown at the end of its init, once the dialog exists
		assertTrue(page, page.contains("notice.Initialize();\nnotice.Show();\n}\nXartWebui_Init_notice();"));
	}
}
