package com.eltevan.leaf.ui.taglib.navbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.eltevan.leaf.test.WebApp;

/** examples/navbar.jsp: nodes from navbar.xml and from a List in request scope, one through a server template. */
public class NavbarTest {

	@Test
	public void navbarWritesTheNodesOfItsSources() throws Exception {
		String page = WebApp.get("/examples/navbar.jsp");
		// navbar.xml: the second child of "Examples" (client id p1) is p3, its link resolved against the context
		assertTrue(page, page.contains("['p1',-1,[2,3],[[31,'Examples'],[16,1]]]"));
		assertTrue(page, page.contains("['p3',1,[],[[31,'Multipage'],[21,'" + WebApp.CONTEXT
				+ "/examples/multipage.jsp'],[22,'pv2']]]"));
		assertTrue(page, page.contains("id=\"nav1_SelectedItem\" name=\"nav1_SelectedItem\" type=\"hidden\" value=\"p2\""));
		assertTrue(page, page.contains("nav1.SelectItemById('p2',true);"));
		assertTrue(page, page.contains("height:300px;width:200px;"));
		// the List: the templated node keeps its comma and gets its template body in its own div
		assertTrue(page, page.contains("['p1',0,[],[[31,'Inbox'],[25,'T1']]]"));
		assertTrue(page, page.contains("<div id=\"nav2_p1\" style=\"display:none;\"><b>Inbox (template)</b></div>"));
		// Counted with split and limit -1, exactly two navbars on this page write
		// DefaultGroupCssClass.
		assertEquals(2, page.split("\\['DefaultGroupCssClass'", -1).length - 1);
		// a second navbar over the same List still finds its nodes
		page = WebApp.get("/examples/navbar.jsp?again=1");
		assertTrue(page, page.contains("XartWebui_Storage_nav3=\n[\n['p0',-1,[1],[[31,'Mail']"));
	}
}
