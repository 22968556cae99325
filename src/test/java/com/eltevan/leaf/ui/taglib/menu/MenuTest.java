package com.eltevan.leaf.ui.taglib.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;

import org.junit.Test;

import com.eltevan.leaf.test.WebApp;

/**
 * Renders examples/menu.jsp and checks the client storage arrays of its menus.
 */
public class MenuTest {

	/** Items come from the XML file, the MenuTreeNode in the request and the Excel file; the tag values reach the properties. */
	@Test
	public void menusFromXmlAndScope() throws Exception {
		String page = WebApp.get("/examples/menu.jsp");
		// Each item is ['id', parent index, [child indexes], ...]. A parent of -1 marks a top
		// item, File's children are items 1 and 2, and Open's parent 0 is File.
		assertTrue(page, page.matches("(?s).*\\['file',-1,\\[1,2\\],.*\\[30,'File'\\].*\\['open',0,\\[\\],.*\\[17,'/examples/open.jsp'\\].*\\[30,'Open'\\].*"
				+ "\\['save',0,.*\\[30,'Save'\\].*\\['help',-1,.*\\[30,'Help'\\].*"));
		assertTrue(page, page.contains("['AutoPostBackOnSelect',true]") && page.contains("['TopGroupItemSpacing',4]")
				&& page.contains("['ContextData',ctx1]"));
		// Nodes from the request's MenuTreeNode get generated ids P_0, P_1 and so on, in output
		// order.
		assertTrue(page, page.matches("(?s).*\\['P_0',-1,\\[1\\],.*\\[30,'File'\\].*\\['P_1',0,.*\\[30,'Open'\\].*\\['P_2',-1,.*\\[30,'Exit'\\].*"));
		assertTrue(page, page.matches("(?s).*XartWebui_Storage_m3=\\[\\['P_0',-1,\\[1,2\\],.*\\[30,'Edit'\\].*\\['P_1',0,.*\\[17,'/examples/copy.jsp'\\].*\\[30,'Copy'\\]"
				+ ".*\\['P_2',0,.*\\[30,'Paste'\\].*\\['P_3',-1,.*\\[30,'View'\\].*"));
		assertTrue(page, page.contains("[0,'plain',1,'MenuItem',2,'MenuItemHover']") && page.contains("['DefaultItemLookId','plain']"));
		assertTrue(page, page.contains(".cm_TopItemHover"));
		// Exit's template, though the node has no keyboard shortcut
		assertTrue(page, page.contains("<div id=\"m2_P_2\" style=\"display:none;\">\n<b>Exit</b>\n</div>"));
	}

	@Test
	public void missingXmlFileFails() throws Exception {
		HttpURLConnection c = WebApp.open("/examples/menu.jsp?xml=/examples/missing.xml");
		assertEquals(500, c.getResponseCode());
	}

	/** An Excel file without a NodeLevel column is refused. */
	@Test
	public void excelWithoutNodeLevelFails() throws Exception {
		// rotator.xls has no NodeLevel column, so the page answers 500 and the error names the
		// column.
		HttpURLConnection c = WebApp.open("/examples/menu.jsp?xls=/examples/rotator.xls");
		assertEquals(500, c.getResponseCode());
		assertTrue(WebApp.body(c).contains("NodeLevel"));
	}
}
