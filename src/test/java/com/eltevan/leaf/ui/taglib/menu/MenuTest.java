package com.eltevan.leaf.ui.taglib.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;

import org.junit.Test;

import com.eltevan.leaf.test.WebApp;

public class MenuTest {

	/** Items come from the XML file and from the MenuTreeNode in the request; the tag values reach the properties. */
	@Test
	public void menusFromXmlAndScope() throws Exception {
		String page = WebApp.get("/examples/menu.jsp");
		assertTrue(page, page.matches("(?s).*\\['file',-1,\\[1,2\\],.*\\[30,'File'\\].*\\['open',0,\\[\\],.*\\[17,'/examples/open.jsp'\\].*\\[30,'Open'\\].*"
				+ "\\['save',0,.*\\[30,'Save'\\].*\\['help',-1,.*\\[30,'Help'\\].*"));
		assertTrue(page, page.contains("['AutoPostBackOnSelect',true]") && page.contains("['TopGroupItemSpacing',4]")
				&& page.contains("['ContextData',ctx1]"));
		assertTrue(page, page.matches("(?s).*\\['P_0',-1,\\[1\\],.*\\[30,'File'\\].*\\['P_1',0,.*\\[30,'Open'\\].*\\['P_2',-1,.*\\[30,'Exit'\\].*"));
		assertTrue(page, page.contains("[0,'plain',1,'MenuItem',2,'MenuItemHover']") && page.contains("['DefaultItemLookId','plain']"));
		assertTrue(page, page.contains(".cm_TopItemHover"));
	}

	@Test
	public void missingXmlFileFails() throws Exception {
		HttpURLConnection c = WebApp.open("/examples/menu.jsp?xml=/examples/missing.xml");
		assertEquals(500, c.getResponseCode());
	}
}
