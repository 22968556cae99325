/*
 * Tests the Excel export both over HTTP through examples/export.jsp and by calling ExtendExcelUtil
 * directly with ExportedExcelDataInfo lists, reading every result back with jxl. The page takes
 * each row as a code|name parameter, and its other parameters choose the file name, the column
 * source and filler rows. The checks cover headers, cell order, code translation, splitting past
 * the sheet row limit and the error for an empty export.
 */
package com.eltevan.leaf.util.excel.jexcelapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.eltevan.leaf.ExportedExcelDataInfo;
import com.eltevan.leaf.test.WebApp;
import com.eltevan.util.ExtendExcelUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Test;

/** Excel export: rows written to the response as an .xls, by ExportedExcelDataInfo sheets or PageQueryInfo columns, codes as their meanings. */
public class ExcelExportTest {

	@Test
	public void exportsRows() throws Exception {
		// Each row parameter is code|name; file becomes the attachment filename in the
		// Content-disposition header.
		HttpURLConnection c = WebApp.open("/examples/export.jsp?row=A1|Ann&row=B2|Bob&file=rows.xls");
		assertEquals("application/vnd.ms-excel", c.getContentType());
		assertEquals("attachment; filename=rows.xls", c.getHeaderField("Content-disposition"));
		// getCell takes column then row: row 0 is the header, so (0, 2) is the second row's code.
		Sheet sheet = Workbook.getWorkbook(c.getInputStream()).getSheet("rows");
		assertEquals("Name", sheet.getCell(1, 0).getContents());
		assertEquals("B2", sheet.getCell(0, 2).getContents());
		// by=columns takes the columns from the query, which orders them name then code, the
		// reverse of the first export.
		sheet = Workbook.getWorkbook(WebApp.open("/examples/export.jsp?row=A1|Ann&by=columns").getInputStream())
				.getSheet(0);
		// the columns name, code over rows in the query's order code, name
		assertEquals("Name", sheet.getCell(0, 0).getContents());
		assertEquals("Ann", sheet.getCell(0, 1).getContents());
		assertEquals("A1", sheet.getCell(1, 1).getContents());
		// codes written as their meanings from the code lists
		LinkedHashMap columns = new LinkedHashMap();
		columns.put("aac004", "Sex");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The final true turns codes into their meanings: "2" in column aac004 is written as 女.
		ExtendExcelUtil.exportMultiDataAsExcel(out, Collections.singletonList(new ExportedExcelDataInfo(
				Collections.singletonList(new Object[] { "2" }), columns, null)), "codes.xls", true);
		sheet = Workbook.getWorkbook(new ByteArrayInputStream(out.toByteArray())).getSheet(0);
		assertEquals("女", sheet.getCell(0, 1).getContents());
	}

	@Test
	public void sheetsPastTheRowLimitRepeatTheHeader() throws Exception {
		// fill=60000 pads the rows past the per-sheet limit, so a second sheet named rows(2) opens
		// with its own header row.
		Workbook book = Workbook.getWorkbook(WebApp.open("/examples/export.jsp?row=A1|Ann&row=B2|Bob&fill=60000").getInputStream());
		assertEquals("Code", book.getSheet("rows(2)").getCell(0, 0).getContents());
		assertEquals("B2", book.getSheet("rows(2)").getCell(0, 1).getContents());
		// 59999 filler rows plus B2 make 60000 data rows; the test expects the first sheet to fill
		// up so that B2 is the first data row of sheet index 1.
		List rows = new ArrayList(Collections.nCopies(59999, new Object[] { "A1" }));
		rows.add(new Object[] { "B2" });
		LinkedHashMap columns = new LinkedHashMap();
		columns.put("code", "Code");
		List sheets = Collections.singletonList(new ExportedExcelDataInfo(rows, columns, null));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ExtendExcelUtil.exportMultiDataAsExcel(out, sheets, "rows.xls", false);
		File file = File.createTempFile("rows", ".xls");
		// The same sheets saved to a file must split exactly like the streamed export; the loop
		// checks both books.
		ExtendExcelUtil.saveExcelAtServer(sheets, file.getPath(), false);
		Workbook[] books = { Workbook.getWorkbook(new ByteArrayInputStream(out.toByteArray())), Workbook.getWorkbook(file) };
		for (int i = 0; i < books.length; i++) {
			assertEquals("Code", books[i].getSheet(1).getCell(0, 0).getContents());
			assertEquals("B2", books[i].getSheet(1).getCell(0, 1).getContents());
		}
	}

	@Test
	public void refusesAnEmptySheet() throws Exception {
		// With no row parameters the page exports nothing and must fail with status 500, the body
		// naming LeafException as the cause.
		HttpURLConnection c = WebApp.open("/examples/export.jsp");
		assertEquals(500, c.getResponseCode());
		assertTrue(WebApp.body(c).contains("Caused by: com.eltevan.leaf.exception.LeafException"));
	}
}
