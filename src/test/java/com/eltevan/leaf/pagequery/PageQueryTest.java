/*
 * Drives examples/pagequery.jsp over HTTP with three rows given as pipe-separated row parameters.
 * It checks the paging XML, with the rows as a script array in CDATA plus subtotal and total
 * figures. It also reads the export back as an Excel sheet with jxl.
 */
package com.eltevan.leaf.pagequery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.eltevan.leaf.test.WebApp;

import java.net.HttpURLConnection;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Test;

/** Page query: the smart table's paging request answered as XML, and its export as an .xls. */
public class PageQueryTest {

	/**
	 * Three rows, two per page, with amounts formatted as 0.00; %5C is a backslash in the third
	 * name and %20 a blank format for the name column.
	 */
	static final String ROWS = "/examples/pagequery.jsp?row=A1|Tom's|1.5&row=B2|Ann|2.25&row=C3|Bo%5Cb|3"
			+ "&fieldNames=name,amount&masks=m,m&formats=%20,0.00&pageSize=2";

	@Test
	public void pagesAsXml() throws Exception {
		// Page one holds Tom's and Ann, so the subtotal is 1.5 + 2.25 = 3.75; the total over all
		// rows adds 3 to give 6.75. Quotes and backslashes come back escaped.
		String xml = WebApp.get(ROWS + "&subtotal=true&subtotalColumns=amount&totalup=true&totalupColumns=amount");
		assertTrue(xml, xml.contains("<CurrentPage>1</CurrentPage><PageAmount>2</PageAmount><DataAmount>3</DataAmount>"
				+ "<Data><![CDATA[[{'name':'Tom\\'s','amount':'1.50'},{'name':'Ann','amount':'2.25'}]]]></Data>"
				+ "<SubtotalData><![CDATA[{'amount':'3.75'}]]></SubtotalData>"
				+ "<TotalupData><![CDATA[{'amount':'6.75'}]]></TotalupData>"));
		// Page 9 is past the end, so the answer is expected to fall back to the last page, 2,
		// which holds the third row.
		xml = WebApp.get(ROWS + "&requestPage=9");
		assertTrue(xml, xml.contains("<CurrentPage>2</CurrentPage>"));
		assertTrue(xml, xml.contains("[{'name':'Bo\\\\b','amount':'3.00'}]"));
	}

	@Test
	public void exportsAsXls() throws Exception {
		// Swapping amount for code makes the sheet's second column the row code, and row 0 holds
		// the head names.
		HttpURLConnection c = WebApp.open(ROWS.replace("name,amount", "name,code") + "&headNames=Name,Code&action=export");
		assertEquals("application/vnd.ms-excel", c.getContentType());
		Sheet sheet = Workbook.getWorkbook(c.getInputStream()).getSheet(0);
		assertEquals("Code", sheet.getCell(1, 0).getContents());
		assertEquals("Tom's", sheet.getCell(0, 1).getContents());
		assertEquals("C3", sheet.getCell(1, 3).getContents());
	}
}
