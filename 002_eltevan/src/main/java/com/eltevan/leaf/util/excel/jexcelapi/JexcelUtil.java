/*
 * Gives one static entry point for exporting lists to Excel over an HTTP response and for reading
 * Excel streams or workbooks. Each export method passes its arguments to ExcelUtil. The readers go
 * through ExcelUtil or ExcelSheetReader. The string reader opens the workbook here and then reads
 * its first sheet. Converter registration goes to ToStringConverterRegistry, which holds one
 * process-wide converter. Registering one therefore affects every later conversion that goes
 * through that registry.
 */
package com.eltevan.leaf.util.excel.jexcelapi;

import com.eltevan.commons.IPublished;
import com.eltevan.commons.actions.PageQueryInfo;
import com.eltevan.leaf.exception.LeafException;
import com.eltevan.leaf.util.excel.IToStringConverter;
import com.eltevan.leaf.util.excel.jexcelapi.cellreader.BasicCellReader;
import com.eltevan.leaf.util.excel.jexcelapi.excelio.ExcelSheetReader;
import com.eltevan.leaf.util.excel.jexcelapi.excelio.ExcelUtil;
import com.eltevan.leaf.util.excel.jexcelapi.excelio.ToStringConverterRegistry;
import com.eltevan.leaf.validate.ValidateData;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import jxl.Sheet;
import jxl.Workbook;

/**
 * Excel related operation tool
 */

public class JexcelUtil implements IPublished {

	/**
	 * 导出一个Excel文件 jexcelapi版本
	 */
	public static void exportDataAsExcel(HttpServletResponse response, List data, Map attrs, String filename) {
		ExcelUtil.exportQueryResult(response, data, attrs, filename);
	}

	/**
	 * 导出一个excel文件，输出流中增加了分页查询信息的相关字段
	 */
	public static void exportDataAsExcel(HttpServletResponse response, List data, PageQueryInfo qinfo)
			throws LeafException {
		ExcelUtil.exportPageQueryResult(response, data, qinfo);
	}

	/**
	 * 通过给定的excel描述文件导出Excel
	 */
	public static void exportDataAsExcel(HttpServletResponse response, List beans, String groupKey) throws LeafException {
		ExcelUtil.exportBySpec(response, beans, groupKey);
	}

	/**
	 * 导出多页Excel文件<br>
	 */
	public static void exportMultiDataAsExcel(HttpServletResponse response, List beans, String groupKey) {
		// Defaults the simple flag to true. The WithCode variant passes false instead.
		exportMultiDataAsExcel(response, beans, groupKey, true);
	}

	/**
	 * 导出有数据映射关系的多页Excel文件<br>
	 * 
	 */
	public static void exportMultiDataAsExcel(HttpServletResponse response, List beans, String groupKey, boolean simple) {
		ExcelUtil.exportExcelInfos(response, beans, groupKey, simple);
	}

	/**
	 * Same as {@link #exportMultiDataAsExcel(HttpServletResponse, List, String, boolean)} with simple = false.
	 */
	public static void exportMultiDataAsExcelWithCode(HttpServletResponse response, List beans, String groupKey) {
		exportMultiDataAsExcel(response, beans, groupKey, false);
	}

	/**
	 * 从Excel excelFile文件流中根据sheetName创建一个ValidataData列表
	 */
	public static ValidateData getDataFromExcel(InputStream excelFile, ICellReader reader, String sheetName,
			boolean reverseRowColIndex) {
		// Picks the sheet by name from a raw stream. The Workbook overload below selects the sheet
		// by pageNum on an already opened workbook.
		return ExcelUtil.readExcelData(excelFile, reader, sheetName, reverseRowColIndex);
	}

	/**
	 * 从的Workbook对象中根据pageNum创建一个ValidataData列表
	 */
	public static ValidateData getDataFromExcel(Workbook wb, int pageNum, ICellReader reader, String sheetName,
			boolean reverseRowColIndex) {
		return ExcelUtil.parseSheet(wb, pageNum, reader, sheetName, reverseRowColIndex);
	}

	/**
	 * 读取Excel文件，获取指定excelFile文件中的所有值
	 * 
	 * @param reader
	 *            ICellReader对象；<br>
	 * 
	 */

	public static Object[][] readExcelData(ICellReader reader, InputStream excelFile) {
		// Reads only sheet 0 and returns a grid indexed [row][column] of whatever the reader
		// produces per cell.
		return ExcelSheetReader.readCells(reader, excelFile);
	}

	/**
	 * 从输入的输入流中读取Excel文件的所有值, 采用BasicCellReader读取Cell
	 */
	public static Object[][] readExcelData(InputStream excelFile) {
		// Uses the shared BasicCellReader.instance, so callers that need custom cell handling
		// should use the overload that takes an ICellReader.
		return ExcelSheetReader.readCells(BasicCellReader.instance, excelFile);
	}

	/**
	 * 通过ICellReader 读 excel，进行自定义的值读取；
	 * 
	 * @return List of DynaBeans
	 */
	public static List readExcelData2DynaBean(ICellReader cellReader, InputStream excelFile) {
		// Row 0 supplies the property names and each later row becomes one bean whose values are
		// strings.
		return ExcelSheetReader.readBeans(cellReader, excelFile);
	}

	/**
	 * 注册一个Cell值到字符串的转换器
	 */
	public static IToStringConverter registerToStringConverter(IToStringConverter ic) {
		// Replaces any converter registered earlier rather than adding to it, and returns the same
		// instance that was passed in.
		return ToStringConverterRegistry.register(ic);
	}

	/**
	 * 从InputStream中读取所有的内容，存成String[][]返回
	 */
	public static String[][] simpleReadExcelDataAsString(InputStream excelFile) {
		Workbook wb;
		try {
			// Any failure to open the workbook is rethrown as LeafException, with the cause kept.
			wb = Workbook.getWorkbook(excelFile);
		} catch (Exception ex) {
			throw new LeafException("读取Excel文件时发生错误：" + ex.getMessage(), ex);
		}
		// Only the first sheet is read; any other sheets in the workbook are ignored.
		return simpleReadExcelDataAsString(wb.getSheet(0));
	}

	/**
	 * 从一个Sheet读取所有的内容，存成String[][]返回
	 */
	public static String[][] simpleReadExcelDataAsString(Sheet sh) {
		// Uses each cell's displayed contents as jxl reports them, with no ICellReader involved.
		return ExcelSheetReader.readSheetStrings(sh);

	}
}
