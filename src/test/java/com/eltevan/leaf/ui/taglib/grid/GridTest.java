/*
 * Renders the grids of examples/grid.jsp through the embedded server and checks their client Data
 * arrays and paging counts. It then calls the callback path with a posted script and checks the
 * XML page. It also checks that a postback event list moves the page and that a level with nothing
 * in scope is empty. Without the server, it checks that MockGridUtil keeps each posted DELETE
 * step's row apart.
 */
package com.eltevan.leaf.ui.taglib.grid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.util.Base64;
import java.util.List;

import org.junit.Test;

import com.eltevan.commons.actions.PageQueryInfo;
import com.eltevan.leaf.test.WebApp;
import com.eltevan.leaf.web.support.ui.ActionDTO;
import com.eltevan.leaf.web.support.ui.MockGridUtil;

/** The grids of examples/grid.jsp: their client data (one level, two levels), the callback, a postback's page, and a level with no rows. */
public class GridTest {

	@Test
	public void rendersRowsInColumnOrderWithPageCount() throws Exception {
		// 7 rows at 3 a page give 3 pages; the third column grows by 3 per row, so row 6 shows 18.
		String page = WebApp.get("/examples/grid.jsp?rows=7");
		// 7 rows the page built, 3 a page
		assertTrue(page, page.contains("Grid1.Data = [['Subject 0','ann','0'],['Subject 1','bob','3'],"));
		assertTrue(page.contains("['Subject 6','ann','18']];"));
		assertTrue(page.contains("['PageCount',3],['RecordCount',7]"));
		assertTrue(page.contains("<div id='Grid1_EditTemplate_0_0'>"));
		// the file grid: counts from its PageQueryInfo, rows from grid.xml; its second level the subjects, one array of both
		assertTrue(page.contains("['PageCount',2],['RecordCount',6]"));
		assertTrue(page.contains("Grid2.Data = [[['readme.txt','1 KB','Text','2026-01-05'],"));
		assertTrue(page.contains("'setup.exe','2.3 MB','Application','2026-06-30']],[['Subject 0','ann'],"));
		assertTrue(page.contains("['Subject 6','ann']]];"));
		// the code grid: Object[] rows read by the query's field order
		assertTrue(page.contains("Grid3.Data = [['Ann','1'],['Bob','2']];"));
	}

	@Test
	public void callbackAnswersOnePageAsGridXml() throws Exception {
		// The callback is asked for 2 rows a page; the posted Grid2Script is the Base64 of the
		// paging commands.
		HttpURLConnection c = WebApp.open("/examples/grid.jsp?Cart_Grid1_Callback=yes&pageSize=2&RecordOffset=-1&runningMode=Callback");
		c.setRequestMethod("POST");
		c.setDoOutput(true);
		// PAGE 1 at 2 a page over 6 rows gives CurrentPageIndex 1 of PageCount 3, and readme.txt,
		// the first file, is not on it.
		c.getOutputStream().write(("Grid2Script=" + Base64.getEncoder().encodeToString("PAGE 1;PAGESIZE 2;".getBytes("UTF-8"))).getBytes("UTF-8"));
		assertEquals(200, c.getResponseCode());
		String xml = WebApp.body(c);
		assertTrue(xml, xml.contains("<CurrentPageIndex>1</CurrentPageIndex><PageCount>3</PageCount><RecordCount>6</RecordCount>"));
		assertTrue(xml.contains("<Data><![CDATA[[['report.xls','47 KB','Workbook','2026-03-20'],['notes.doc',"));
		assertFalse(xml.contains("readme.txt"));
	}

	@Test
	public void postbackEventListSetsThePage() throws Exception {
		// %20 is a space, so the event list reads Page 1) and should set CurrentPageIndex to 1.
		String page = WebApp.get("/examples/grid.jsp?Grid1_EventList=Page%201)");
		assertTrue(page, page.contains("['CurrentPageIndex',1]"));
	}

	@Test
	public void levelWithNothingInScopeIsEmpty() throws Exception {
		// member=nothing leaves the level with no rows, which gives an empty array and zero
		// counts.
		String page = WebApp.get("/examples/grid.jsp?member=nothing");
		assertTrue(page, page.contains("Grid1.Data = [];"));
		assertTrue(page.contains("['PageCount',0],['RecordCount',0]"));
	}

	@Test
	public void postedStepsEachKeepTheirOwnRow() throws Exception {
		// id and name are the key columns that each posted row's bean is built from.
		PageQueryInfo info = new PageQueryInfo();
		info.setColumnsKeyFields(new String[] { "id", "name" });
		// Two DELETE steps separated by a semicolon, each with its own row of cells; the first
		// action's bean must keep id 1 from its own row, not 2 from the second.
		List actions = MockGridUtil.getActions("DELETE <r><c>0</c><c>1</c><c>ann</c></r> del.do;DELETE <r><c>1</c><c>2</c><c>bob</c></r> del.do",
				MockGridUtil.createDynaClass(info), info);
		assertEquals("1", ((ActionDTO) actions.get(0)).getActionbean().get("id"));
	}
}
