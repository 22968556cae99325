package com.eltevan.leaf.ui.taglib.smarttable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.net.URLEncoder;

import org.apache.commons.codec.binary.Base64;
import org.junit.Test;

import com.eltevan.leaf.test.WebApp;

public class SmartTableTest {

	/** Rows come from the PageInfo in the request, subtotals from the rows, totals from the IPageQuery in the session. */
	@Test
	public void tableShowsRowsAndTotals() throws Exception {
		String page = WebApp.get("/examples/smarttable.jsp");
		assertTrue(page, page.contains("'data':[{'id':'1','name':'Alice','amount':'12.50'},{'id':'2','name':'Bob','amount':'7.25'}]"));
		// The subtotal sums this page's rows, 12.50 + 7.25 = 19.75. The total 120.75 comes from
		// the session's query, not from these rows.
		assertTrue(page, page.contains("'subtotalData':{'amount':'19.75'}") && page.contains("'totalupData':{'amount':'120.75'}"));
		assertTrue(page, page.contains("{'heading':'Customer','visible':true,'fieldName':'name','template':'nameTpl','width':'120'}"));
		assertTrue(page, page.contains("'templates':[{'id':'nameTpl','content':'<b>{name}</b>'}]"));
		// No title was given, so the tableTitle key is left out entirely.
		assertTrue(page, page.contains("'currentPage':1,") && !page.contains("'tableTitle'"));
		// without the id column the subtotal still sums the query's amount field
		assertTrue(WebApp.get("/examples/smarttable.jsp?noid=1").contains("'subtotalData':{'amount':'19.75'}"));
	}

	/** SmartTableFilter turns the posted Base64 PAGEQUERYPOSTDATA into request parameters. */
	@Test
	public void filterUnpacksPostedQueryData() throws Exception {
		// The data is Base64 of a query string, and it is URL-encoded below because Base64 can
		// contain '+', '/' and '='.
		String data = new String(Base64.encodeBase64("currentPage=2&title=Orders".getBytes("UTF-8")), "US-ASCII");
		HttpURLConnection c = WebApp.open("/examples/smarttable.jsp");
		c.setRequestMethod("POST");
		c.setDoOutput(true);
		c.getOutputStream().write(("PAGEQUERYPOSTDATA=" + URLEncoder.encode(data, "UTF-8")).getBytes("UTF-8"));
		String page = WebApp.body(c);
		// The body is read before the status is checked, so a failed check shows the page.
		assertEquals(page, 200, c.getResponseCode());
		assertTrue(page, page.contains("'currentPage':2,") && page.contains("'tableTitle':'Orders'"));
	}
}
