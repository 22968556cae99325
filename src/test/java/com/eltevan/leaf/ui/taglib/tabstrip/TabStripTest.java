/*
 * Checks the tabstrip example page: tabs from nested subTab tags, from an XML file and from an
 * Excel file appear in their client-side storage arrays with labels and links. The selected tab
 * and the separator sizes reach the property list, and the item looks and CSS classes are written.
 * Asking for a missing XML file ends in status 500.
 */
package com.eltevan.leaf.ui.taglib.tabstrip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;

import org.junit.Test;

import com.eltevan.leaf.test.WebApp;

public class TabStripTest {

	/** Tabs come from nested subTab tags, the XML file and the Excel file; the selected tab and top-group values reach the script. */
	@Test
	public void tabsFromTagsAndXml() throws Exception {
		String page = WebApp.get("/examples/tabstrip.jsp");
		// The (?s) flag lets .* cross line breaks; each tab is matched by its client id, its
		// parent index (-1 at top level) and its list of child indexes.
		assertTrue(page, page.matches("(?s).*\\['p_0',-1,\\[\\],.*\\[57,'Home'\\].*\\[34,'/leaf/examples/home.jsp'\\].*\\['p_1',-1,.*\\[57,'Reports'\\].*"));
		assertTrue(page, page.contains("['SelectedTabPostBackID','p_1']") && page.contains("['TopGroupSeparatorWidth','3']"));
		assertTrue(page, page.contains("['TopGroupLastSeparatorHeight','4'],['TopGroupLastSeparatorWidth','5'],['TopGroupSeparatorHeight','6']"));
		assertTrue(page, page.matches("(?s).*\\['p_0',-1,\\[1,2\\],.*\\[57,'Mail'\\].*\\['p_1',0,.*\\[57,'Inbox'\\].*\\['p_2',0,.*\\[57,'Sent Items'\\].*"));
		// The ts3 storage comes from the Excel source: Settings at top level with Profile and
		// Security under it at indexes 1 and 2.
		assertTrue(page, page.matches("(?s).*XartWebui_Storage_ts3=\\[\\['p_0',-1,\\[1,2\\],.*\\[57,'Settings'\\].*\\['p_1',0,.*\\[57,'Profile'\\].*\\[34,'/leaf/examples/profile.jsp'\\]"
				+ ".*\\['p_2',0,.*\\[57,'Security'\\].*"));
		assertTrue(page, page.contains("XartWebui_ItemLooks_ts1=[[0,'tab',1,'Tab',2,'TabHover']];") && page.contains("['DefaultItemLookId','tab']"));
		assertTrue(page, page.contains(".cts_TopTabSelected"));
	}

	@Test
	public void missingXmlFileFails() throws Exception {
		HttpURLConnection c = WebApp.open("/examples/tabstrip.jsp?xml=/examples/missing.xml");
		assertEquals(500, c.getResponseCode());
	}
}
