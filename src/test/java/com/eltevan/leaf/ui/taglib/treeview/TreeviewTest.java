/*
 * Tests the tree-view tags, the tree-loading servlet and the menu page by fetching pages from the
 * running web app through WebApp and checking the JavaScript node arrays and XML they write. One
 * test skips the web app: it builds a workbook in memory with jxl and reads it straight through
 * ExcelTreeLoader. The callback URL that the first test finds in the page is the same URL that the
 * servlet test requests, so both tests rely on node id 1000331 and the FACTORY class name.
 */
package com.eltevan.leaf.ui.taglib.treeview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableWorkbook;

import org.junit.Test;

import com.eltevan.leaf.test.WebApp;
import com.eltevan.leaf.ui.taglib.treeview.internal.ExcelTreeLoader;

/** examples/treeview.jsp (node tags, XML file, Excel file, TreeBeanFactory), TreeLoadServlet and examples/menunew.jsp. */
public class TreeviewTest {

	/**
	 * Class name passed as the classes parameter; it reappears inside every callback URL the page
	 * and the servlet write.
	 */
	private static final String FACTORY = "com.eltevan.leaf.ui.taglib.treeview.internal.GetTreeData";

	@Test
	public void treeviewWritesTheNodesOfEachSource() throws Exception {
		String page = WebApp.get("/examples/treeview.jsp");
		// Each node entry holds its id, its parent's position (-1 for a root), its children's
		// positions, then property pairs; 'p0' is a root with children 1 and 2, and 'p2' hangs
		// under position 0 with none.
		assertTrue(page, page.contains("['p0',-1,[1,2],[['Text','Fruit'],['ContentCallbackUrl',''],['Expanded',1]"));
		assertTrue(page, page.contains("['p2',0,[],[['Text','Pear']"));
		// The apostrophe must come out escaped as \' inside the JavaScript string literal.
		assertTrue(page, page.contains("[['Text','Bob\\'s garden']"));
		assertTrue(page, page.contains("['report',0,[],[['ID','report'],['NavigateUrl','/examples/report.jsp'],['Text','Report.doc']]]"));
		assertTrue(page, page.contains("<div id=tv2_div class='TreeView'\nstyle='height:160px;width:220px;"));
		assertTrue(page, page.contains("['ForceHighlightedNodeID','report']"));
		assertTrue(page, page.contains("['1000339',38,[],[['ID','1000339'],['ClientSideCommand','/duty/querySignCardAction.do?method=toQuerySignCard'],['Text','考勤卡管理']]]"));
		// A node with a ContentCallbackUrl has its children fetched later from TreeLoadServlet
		// instead of being written into the page.
		assertTrue(page, page.contains("['1000331',-1,[],[['ID','1000331'],['ContentCallbackUrl','" + WebApp.CONTEXT
				+ "/TreeLoadServlet?id=1000331&classes=" + FACTORY + "'],['Text','Attendance']]]"));
		// from treeview.xls: Apple's ParentID names Fruit
		assertTrue(page, page.contains("['xa',-1,[1],[['ID','xa'],['Text','Fruit']]],\n['xb',0,[],[['ID','xb'],['Text','Apple']]]"));
	}

	@Test
	public void excelRowWithAnEmptyIdCellIsRead() throws Exception {
		// jxl's Label takes column then row: the header row names ID in column 0 and Text in
		// column 1, and the only data row fills just Text, leaving the ID cell empty.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		WritableWorkbook book = Workbook.createWorkbook(out);
		book.createSheet("tree", 0).addCell(new Label(0, 0, "ID"));
		book.getSheet(0).addCell(new Label(1, 0, "Text"));
		book.getSheet(0).addCell(new Label(1, 1, "Apple"));
		book.write();
		book.close();
		// The first bean is that data row; its empty ID cell must come back as a null id, not stop
		// the read.
		TreeNodeBean node = (TreeNodeBean) ExcelTreeLoader.readBeans(new ByteArrayInputStream(out.toByteArray())).get(0);
		assertEquals("Apple", node.getText());
		assertNull(node.getId());
	}

	@Test
	public void servletAnswersTheChildrenOfANode() throws Exception {
		// the callback URL of examples/treeview.jsp's root node tv4
		String xml = WebApp.get("/TreeLoadServlet?id=1000331&classes=" + FACTORY);
		// Splitting with limit -1 keeps trailing pieces, so the piece count minus one equals the
		// number of "<Node " occurrences.
		assertEquals(5, xml.split("<Node ", -1).length - 1);
		assertTrue(xml, xml.contains("<Node Text='考勤卡管理' ID='1000339'"));
		// In XML the ampersand is escaped as &amp;, and the URL is absolute, built from
		// WebApp.base().
		assertTrue(xml, xml.contains("ContentCallbackUrl = '" + WebApp.base() + "/TreeLoadServlet?id=1000339&amp;classes=" + FACTORY + "'"));
		// a class that cannot be loaded: the servlet answers with an empty body
		HttpURLConnection c = WebApp.open("/TreeLoadServlet?id=1&classes=no.such.Factory");
		// A factory class that cannot be loaded still gives status 200, only with an empty body.
		assertEquals(200, c.getResponseCode());
		assertEquals("", WebApp.body(c));
	}

	@Test
	public void menuNewWrapsItsTree() throws Exception {
		String page = WebApp.get("/examples/menunew.jsp");
		int wrapper = page.indexOf("<div id='m1_p_TreeViewItem' style='display:none;'>");
		// The node array must come after the hidden wrapper div; wrapper > 0 also proves the div
		// was found.
		assertTrue(page, wrapper > 0 && page.indexOf("['p1',-1,[],[['Text','South']") > wrapper);
		assertTrue(page, page.contains("window.m1= new XartWebui_Menu('m1',XartWebui_Storage_m1,"));
		assertTrue(page, page.contains("['ControlId','m1'],['CssClass','TopMenu']"));
		assertTrue(page, page.contains("['Width',200]"));
		// no transitions given: 0 for both, on the handler's next use too
		page = WebApp.get("/examples/menunew.jsp");
		assertTrue(page, page.contains("['CollapseSlide',2],['CollapseTransition',0],")
				&& page.contains("['ExpandSlide',2],['ExpandTransition',0],"));
	}
}
