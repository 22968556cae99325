/*
 * Builds small workbooks in memory with JExcelApi, optionally wraps one in a zip, and feeds them
 * and matching CSV text to each import entry point, expecting the same result every time: two rows
 * pass the rules and one fails with a message per bad cell. Class setup starts the web application
 * and stores a validator map and a rule configuration under the validation keys in its
 * ServletContext, so rule "tran" maps Code to aae122 as required and Count to aae123 as an
 * integer. The second test checks refusals for a missing column, an unknown rule, null input and a
 * zip without an Excel entry.
 */
package com.eltevan.leaf.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.eltevan.commons.GlobalNames;
import com.eltevan.leaf.cache.LeafCache;
import com.eltevan.leaf.exception.LeafException;
import com.eltevan.leaf.test.WebApp;
import com.eltevan.leaf.util.excel.jexcelapi.JexcelUtil;
import com.eltevan.leaf.util.excel.jexcelapi.cellreader.StringContentsCellReader;
import com.eltevan.leaf.util.excel.jexcelapi.support.ExcelHelper;
import com.eltevan.leaf.validate.ValidateData;
import com.eltevan.leaf.validate.internal.ValidateConf;
import com.eltevan.leaf.validate.internal.ValidateRule;
import com.eltevan.leaf.validate.validator.ValidateInt;
import com.eltevan.leaf.validate.validator.ValidateRequired;
import com.eltevan.util.ExtendExcelUtil;
import com.eltevan.util.TranDTO;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.servlet.ServletContext;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.junit.BeforeClass;
import org.junit.Test;

/** Excel import: an .xls (or the .xls in a zip, or CSV lines) read into beans, each cell checked by the rules in the context. */
public class ExcelImportTest {

	/** The rule maps as ValidateConfigApplicationListener leaves them in the web application's context. */
	@BeforeClass
	public static void rules() throws Exception {
		// The request makes sure the web application has started so LeafCache returns its context;
		// the page output is not used.
		WebApp.get("/examples/export.jsp?by=columns");
		ServletContext sc = LeafCache.getAppContext();
		Map rules = new HashMap();
		rules.put("required", new ValidateRequired());
		rules.put("int", new ValidateInt());
		// A LinkedHashMap keeps the column configurations in the order Code, then Count.
		Map confs = new LinkedHashMap();
		conf(confs, "Code", "aae122", "required", true);
		conf(confs, "Count", "aae123", "int", false);
		ValidateRule rule = new ValidateRule();
		rule.setName("tran");
		rule.setEntityClass(TranDTO.class.getName());
		rule.setConfs(confs);
		Map config = new HashMap();
		config.put("tran", rule);
		sc.setAttribute(GlobalNames.VALIDATE_RULES, rules);
		sc.setAttribute(GlobalNames.VALIDATE_CONFIG, config);
	}

	/**
	 * Registers one column rule keyed by its header text, with a single validator name in its
	 * depends list.
	 */
	private static void conf(Map confs, String header, String property, String depends, boolean required) {
		ValidateConf vc = new ValidateConf();
		vc.setColHeader(header);
		vc.setPropertyName(property);
		vc.setDepends(Arrays.asList(new String[] { depends }));
		vc.setRequired(required);
		confs.put(header, vc);
	}

	/**
	 * Writes each cell as a text Label at column c, row r of one sheet; a null row writes nothing
	 * but still uses a row index, so the sheet gets an empty row there.
	 */
	static byte[] xls(String[][] rows) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		WritableWorkbook wb = Workbook.createWorkbook(out);
		WritableSheet sheet = wb.createSheet("s", 0);
		for (int r = 0; r < rows.length; r++) {
			for (int c = 0; rows[r] != null && c < rows[r].length; c++) {
				sheet.addCell(new Label(c, r, rows[r][c]));
			}
		}
		wb.write();
		wb.close();
		return out.toByteArray();
	}

	/**
	 * A text entry comes before the workbook, so the reader has to pass over a non-Excel entry to
	 * reach the named one.
	 */
	private static ByteArrayInputStream zip(String name, byte[] content) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ZipOutputStream zip = new ZipOutputStream(out);
		zip.putNextEntry(new ZipEntry("readme.txt"));
		zip.write('x');
		zip.putNextEntry(new ZipEntry(name));
		zip.write(content);
		zip.close();
		return new ByteArrayInputStream(out.toByteArray());
	}

	/**
	 * Expects A1/5 and B2/7 as correct rows and the blank-code row with count x as the single
	 * error, with one message each for Code and Count; their column numbers 2 and 3 match the
	 * places of Code and Count after Memo.
	 */
	private static void assertImported(ValidateData vd) {
		assertEquals(2, vd.getCorrectData().size());
		TranDTO last = (TranDTO) vd.getCorrectData().get(1);
		assertEquals("B2", last.getAae122());
		assertEquals("7", last.getAae123());
		assertEquals(1, vd.getErrData().size());
		ValidateData.ErrorItem err = (ValidateData.ErrorItem) vd.getErrData().get(0);
		assertEquals("x", ((TranDTO) err.getErrorData()).getAae123());
		assertEquals("Code(位于第2行第2列)错误：值不能为空！", err.getErrorMsg("aae122"));
		assertEquals("Count(位于第2行第3列)错误：输入必须是数字!", err.getErrorMsg("aae123"));
	}

	@Test
	public void importsAndValidates() throws Exception {
		// The second data row has a code of one space and a non-numeric count; the null row leaves
		// an empty sheet row that yields no data, and the last row's empty Memo has no rule to
		// break.
		byte[] xls = xls(new String[][] { { "Memo", "Code", "Count" }, { "m", "A1", "5" }, { "m", " ", "x" }, null,
				{ "", "B2", "7" } });
		assertImported(ExcelUtil.getDataFromExcel(new ByteArrayInputStream(xls), "tran"));
		// The entry sits in a folder and has an upper-case .XLS extension, and is still found.
		assertImported(ExcelUtil.getDataFromZipExcel(zip("data/rows.XLS", xls), "tran"));
		assertImported(JexcelUtil.getDataFromExcel(new ByteArrayInputStream(xls), StringContentsCellReader.instance,
				"tran", false));
		assertImported(ExcelHelper.readExcel(new ByteArrayInputStream(xls), StringContentsCellReader.instance, "tran",
				false));
		assertImported(ExtendExcelUtil.getDataFromExcel(Workbook.getWorkbook(new ByteArrayInputStream(xls)), 0,
				StringContentsCellReader.instance, "tran", false));
		// the same rows as CSV, the first ending in an empty cell
		byte[] csv = "Memo,Code,Count\nm,A1,\nm, ,x\n,B2,7\n".getBytes("UTF-8");
		// Count is not required, so the empty cell still lets the first row pass.
		assertImported(ExcelHelper.readTxt(new ByteArrayInputStream(csv), "tran", false));
		assertImported(com.eltevan.leaf.util.excel.jexcelapi.excelio.ExcelUtil.readTxtData(new ByteArrayInputStream(csv),
				"tran", false));
		// and with the first row one cell short of the header
		csv = "Memo,Code,Count\nm,A1\nm, ,x\n,B2,7\n".getBytes("UTF-8");
		// The short row has to be read as an empty Count, not refused and not shifted, to give the
		// same result.
		assertImported(ExcelHelper.readTxt(new ByteArrayInputStream(csv), "tran", false));
		assertImported(com.eltevan.leaf.util.excel.jexcelapi.excelio.ExcelUtil.readTxtData(new ByteArrayInputStream(csv),
				"tran", false));
	}

	@Test
	public void rejectsWhatTheRulesDoNotAllow() throws Exception {
		// A sheet with only a Count column lacks the required Code column; the same bytes also
		// serve the unknown-rule case and, zipped under a .csv name, the zip case.
		byte[] noCode = xls(new String[][] { { "Count" }, { "1" } });
		assertFails("Excel文件中缺少列：（Code列）；", new ByteArrayInputStream(noCode), "tran");
		assertFails("\"other\"没有对应的校验规则", new ByteArrayInputStream(noCode), "other");
		// A null stream has to be refused with a LeafException and its own message.
		assertFails("未指定待读取数据", null, "tran");
		try {
			// The entry holds workbook bytes but its .csv name keeps it from being taken as Excel,
			// so the zip is refused.
			ExcelUtil.getDataFromZipExcel(zip("rows.csv", noCode), "tran");
			fail();
		} catch (LeafException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("压缩文件中没有找到Excel文件"));
		}
	}

	/**
	 * Passes only when getDataFromExcel throws a LeafException whose message contains the expected
	 * text; a normal return fails the test.
	 */
	private static void assertFails(String message, ByteArrayInputStream in, String rule) {
		try {
			ExcelUtil.getDataFromExcel(in, rule);
			fail();
		} catch (LeafException e) {
			assertTrue(e.getMessage(), e.getMessage().contains(message));
		}
	}
}
