/*
 * Reads one sheet of an Excel stream through jxl in one of three forms. The first is a grid of
 * values produced by an ICellReader. The second is a list of DynaBeans keyed by the header row.
 * The third is a grid of the raw cell text. The stream-based methods open the workbook, pick a
 * sheet by index or by name, and rethrow failures as LeafException. Cell-by-cell work goes to
 * readSheetCells or is done inline.
 */
package com.eltevan.leaf.util.excel.jexcelapi.excelio;

import com.eltevan.leaf.exception.LeafException;
import com.eltevan.leaf.util.excel.jexcelapi.ICellReader;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;

import org.apache.commons.beanutils.BasicDynaBean;
import org.apache.commons.beanutils.BasicDynaClass;
import org.apache.commons.beanutils.DynaBean;
import org.apache.commons.beanutils.DynaProperty;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * ExcelSheetReader 读取Excel Sheet相关信息； 定义了和创建DynaBeanList相关的方法；
 */
public class ExcelSheetReader {
	/**
	 * Used only to trace each cell visited by readSheetCells at debug level.
	 */
	private static final Logger logger = Logger.getLogger(ExcelSheetReader.class);

	/**
	 * 获取指定excelFile文件中的所有Cell值。默认指向excel中的Sheet0;
	 */
	public static Object[][] readCells(ICellReader reader, InputStream excelFile) {
		return readCellsAt(reader, excelFile, 0);
	}

	/**
	 * 读取指定excelFile文件中,指定Sheet中的所有值；
	 */
	public static Object[][] readCellsAt(ICellReader reader, InputStream excelFile, int pageNumber) {
		Workbook wb;
		Sheet sheet;
		try {
			// Opening the workbook and selecting the sheet share one try block, so an error in
			// either step surfaces as the same LeafException.
			wb = Workbook.getWorkbook(excelFile);
			sheet = wb.getSheet(pageNumber);
		} catch (Exception ex) {
			throw new LeafException("读取Excel出错：" + ex.getMessage(), ex);
		}
		// Called outside the try, so exceptions thrown by the reader propagate unwrapped.
		return readSheetCells(reader, sheet);
	}

	/**
	 * 读取指定excelFile文件中,指定Sheet(by name)中的所有值；
	 */
	public static Object[][] readCellsNamed(ICellReader reader, InputStream excelFile, String sheetName) {
		Workbook wb;
		Sheet sheet;
		try {
			wb = Workbook.getWorkbook(excelFile);
			sheet = wb.getSheet(sheetName);
		} catch (Exception ex) {
			throw new LeafException("读取Excel出错：" + ex.getMessage(), ex);
		}
		return readSheetCells(reader, sheet);
	}

	/**
	 * Sizes the grid from the sheet's row and column counts. A 3-row, 2-column sheet gives
	 * Object[3][2], and retVal[1][0] is row 1, column 0.
	 */
	public static Object[][] readSheetCells(ICellReader reader, Sheet sheet) {
		int r = sheet.getRows();
		int c = sheet.getColumns();
		Object[][] retVal = new Object[r][c];
		Cell cell;
		for (int iRow = 0; iRow < r; iRow++)
			for (int iCol = 0; iCol < c; iCol++) {
				logger.debug("Read excel cell of row : " + iRow + "   ; col : " + iCol);
				// jxl's getCell takes the column first and the row second, the reverse of the
				// array indexing.
				cell = sheet.getCell(iCol, iRow);
				retVal[iRow][iCol] = reader.readCellValue(cell);
			}
		return retVal;
	}

	/***
	 * 返回DynaBeans的列表；第0行作定义属性; 属性名为第0行的值，为空时取"tmp"+列号
	 * 
	 * @param reader
	 *            读取Cell的Reader
	 * @return List of BasicDynaBean
	 * @throws LeafException
	 */
	public static List readBeans(ICellReader reader, InputStream excelFile) {
		// Checked before the try block, so this message is not wrapped again by the catch below.
		if (excelFile == null)
			throw new LeafException("读取Excel数据失败，指定的Excel数据为空！");
		final List defaultList = new ArrayList();
		Workbook wb;
		try {
			wb = Workbook.getWorkbook(excelFile);
			final Sheet sh = wb.getSheet(0);
			int c = sh.getColumns();
			String[] columnNames = new String[c];
			// 设置默认的类型；
			DynaProperty[] prop = new DynaProperty[c];
			Cell cell;
			// 获取columnNames
			for (int iCol = 0; iCol < c; iCol++) {
				cell = sh.getCell(iCol, 0);
				if (cell != null) {
					Object o = reader.readCellValue(cell);
					// A header that is null or blank gets a positional name. A blank header in
					// column 2 becomes "tmp2".
					if ((o == null) || StringUtils.isBlank(o.toString()))
						columnNames[iCol] = "tmp" + iCol;
					else
						columnNames[iCol] = o.toString();
					// every property is typed as String
					prop[iCol] = new DynaProperty(columnNames[iCol], String.class);
				}
			}

			// Create dynamic class
			Class majorClazz = BasicDynaBean.class;
			// Built from the header properties, so each bean created below has exactly those
			// columns as String properties.
			BasicDynaClass dynaClass = new BasicDynaClass("exceltobean", majorClazz, prop);
			DynaBean db;
			int r = sh.getRows();
			// Starts at row 1 because row 0 was used as the header. A sheet with only a header row
			// returns an empty list.
			for (int iRow = 1; iRow < r; iRow++) {
				db = dynaClass.newInstance();
				for (int iCol2 = 0; iCol2 < c; iCol2++) {
					cell = sh.getCell(iCol2, iRow);
					if (cell != null) {
						Object obj = reader.readCellValue(cell);
						// Stores the reader's result as its toString text to match the String
						// property type, and keeps a null result as null.
						db.set(columnNames[iCol2], obj == null ? null : obj.toString());
					}
				}
				defaultList.add(db);
			}
			return defaultList;
		} catch (Exception ex) {
			// Every failure inside the try, including bean creation and property setting, is
			// rethrown as LeafException with the cause kept.
			throw new LeafException("读取Excel文件时出错：" + ex.getMessage(), ex);
		}
	}

	static public String[][] readSheetStrings(Sheet sh) {
		int r = sh.getRows();
		int c = sh.getColumns();
		String[][] retVal = new String[r][c];
		Cell cell;
		for (int iRow = 0; iRow < r; iRow++)
			for (int iCol = 0; iCol < c; iCol++) {
				cell = sh.getCell(iCol, iRow);
				// getContents returns the cell's text as jxl formats it, so numbers and dates come
				// back already rendered as strings.
				retVal[iRow][iCol] = cell.getContents();
			}
		return retVal;

	}

}
