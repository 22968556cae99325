/*
 * Exposes spreadsheet export and import as static entry points, nearly all of which forward to the
 * jexcelapi-based excelio ExcelUtil; it has the same simple name, so every call to it is fully
 * qualified. Export methods write straight to an HttpServletResponse, an OutputStream or a file
 * path, and the ActionForward overloads return null so Struts does no forward after the response
 * is written. Import methods return ValidateData and differ only in cell reader, convertCode flag
 * and source: a raw stream, an open Workbook, or the first spreadsheet entry read out of a zip.
 * Only exportDataAsExcel(request, response) does work of its own, turning request parameters into
 * rows.
 */
package com.eltevan.leaf.util;

import com.eltevan.commons.IPublished;
import com.eltevan.commons.SubmitDataMap;
import com.eltevan.commons.actions.PageQueryInfo;
import com.eltevan.leaf.HQLInfo;
import com.eltevan.leaf.exception.LeafException;
import com.eltevan.leaf.util.excel.jexcelapi.ICellReader;
import com.eltevan.leaf.util.excel.jexcelapi.cellreader.StringContentsCellReader;
import com.eltevan.leaf.util.zip.ZipUtil;
import com.eltevan.leaf.validate.ValidateData;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jxl.Workbook;

import org.apache.struts.action.ActionForward;

public class ExcelUtil implements IPublished {
	public static ActionForward exportCommonExcelModel(HttpServletResponse response, String fileName, String data) {
		// Passes -1 as numericPropertyIndex; the four-argument overload lets the caller choose
		// that index.
		com.eltevan.leaf.util.excel.jexcelapi.excelio.ExcelUtil.writeTemplate(response, fileName, data, -1);
		return null;
	}

	public static ActionForward exportCommonExcelModel(HttpServletResponse response, String fileName, String data, int numericPropertyIndex) {
		com.eltevan.leaf.util.excel.jexcelapi.excelio.ExcelUtil.writeTemplate(response, fileName, data, numericPropertyIndex);
		return null;
	}

	/**
	 * Builds rows from three request parameters: _ClientExcelExport holds the cell data,
	 * columnsFromCallBack the comma-separated column names used as keys into it, and
	 * columnsTextFromCallBack the comma-separated column texts. Row i is made of the i-th value of
	 * every column, and the row count comes from the first column, so every other column needs at
	 * least that many values.
	 */
	public static void exportDataAsExcel(HttpServletRequest request, HttpServletResponse response) throws LeafException {
		String dataAsExcel = request.getParameter("_ClientExcelExport");
		String columnNames = request.getParameter("columnsFromCallBack");
		String columnSettings = request.getParameter("columnsTextFromCallBack");
		String[] columnNameArray = columnNames.split(",");
		String[] columnSettingsArray = columnSettings.split(",");
		// Turns each @!@ marker in a column text back into %, so "Rate@!@" becomes "Rate%".
		for (int i = 0; i < columnSettingsArray.length; i++) {
			columnSettingsArray[i] = columnSettingsArray[i].replaceAll("@!@", "%");
		}
		List dataList = new ArrayList();
		if (columnNameArray != null && columnNameArray.length > 0) {
			// Every "&" is escaped to "&amp;" before SubmitDataMap parses the string; dataAsExcel
			// must not be null here or replaceAll throws.
			String dataString = dataAsExcel.replaceAll("&", "&amp;");
			int columnAmount = columnNameArray.length;
			String columnName = columnNameArray[0];
			SubmitDataMap sub = new SubmitDataMap(dataString);
			// The first column's value count sets the row count: with names "name,age" and two
			// name values, two String[2] rows are built, each holding one name and one age.
			String[] cellArray = sub.getParameterValues(columnName);
			// An empty data string leaves dataList empty, so exportColumns is still called, but
			// with no rows.
			if (dataString != null && !"".equals(dataString)) {
				for (int i = 0, n = cellArray.length; i < n; i++) {
					String[] tmp = new String[columnAmount];
					for (int j = 0; j < columnAmount; j++) {
						tmp[j] = sub.getParameterValues(columnNameArray[j])[i];
					}
					dataList.add(tmp);
				}
			}
		}
		com.eltevan.leaf.util.excel.jexcelapi.excelio.ExcelUtil.exportColumns(response, dataList, columnNameArray, columnSettingsArray, null);
	}

	public static ActionForward exportDataAsExcel(HttpServletResponse response, List list, Map exportCol, HQLInfo hqlInfo) {
		// Only the HQL text of hqlInfo is passed on, so hqlInfo must not be null.
		com.eltevan.leaf.util.excel.jexcelapi.excelio.ExcelUtil.exportQueryResult(response, list, exportCol, hqlInfo.getHql());
		return null;
	}

	public static ActionForward exportDataAsExcel(HttpServletResponse response, List exportCol, PageQueryInfo pageQueryInfo) throws LeafException {
		com.eltevan.leaf.util.excel.jexcelapi.excelio.ExcelUtil.exportPageQueryResult(response, exportCol, pageQueryInfo);
		return null;
	}

	public static ActionForward exportDataAsExcel(HttpServletResponse response, List exportCol, String header) throws LeafException {
		com.eltevan.leaf.util.excel.jexcelapi.excelio.ExcelUtil.exportBySpec(response, exportCol, header);
		return null;
	}

	/**
	 * The three exportErrorData2Excel overloads send the same ValidateData to a response, a
	 * caller-supplied stream or a file path respectively.
	 */
	public static void exportErrorData2Excel(ValidateData validData, HttpServletResponse response) {
		com.eltevan.leaf.util.excel.jexcelapi.excelio.ExcelUtil.exportErrorData(validData, response);
	}

	public static void exportErrorData2Excel(ValidateData validData, OutputStream outputStream) {
		com.eltevan.leaf.util.excel.jexcelapi.excelio.ExcelUtil.writeErrorData(validData, outputStream);
	}

	public static void exportErrorData2Excel(ValidateData validData, String filePath) {
		com.eltevan.leaf.util.excel.jexcelapi.excelio.ExcelUtil.writeErrorFile(validData, filePath);
	}

	/**
	 * Defaults convertCode to true; exportMultiDataAsExcelWithCode makes the same call with false.
	 */
	public static ActionForward exportMultiDataAsExcel(HttpServletResponse response, List excelInfos, String fileName) {
		return exportMultiDataAsExcel(response, excelInfos, fileName, true);
	}

	public static ActionForward exportMultiDataAsExcel(HttpServletResponse response, List excelInfos, String fileName, boolean convertCode) {
		com.eltevan.leaf.util.excel.jexcelapi.excelio.ExcelUtil.exportExcelInfos(response, excelInfos, fileName, convertCode);
		return null;
	}

	public static ActionForward exportMultiDataAsExcelWithCode(HttpServletResponse response, List excelInfos, String fileName) {
		return exportMultiDataAsExcel(response, excelInfos, fileName, false);
	}

	/**
	 * The plain getDataFromExcel forms pass convertCode false and the ConvertCode forms pass true;
	 * forms without a reader use StringContentsCellReader.instance.
	 */
	public static ValidateData getDataFromExcel(InputStream inputStream, ICellReader reader, String fileName) {
		return com.eltevan.leaf.util.excel.jexcelapi.excelio.ExcelUtil.readExcelData(inputStream, reader, fileName, false);
	}

	public static ValidateData getDataFromExcel(InputStream inputStream, String fileName) {
		return com.eltevan.leaf.util.excel.jexcelapi.excelio.ExcelUtil.readExcelData(inputStream, StringContentsCellReader.instance, fileName, false);
	}

	/**
	 * Reads only the sheet at sheetIdx of a workbook the caller has already opened.
	 */
	public static ValidateData getDataFromExcel(Workbook wb, int sheetIdx, String fileName) {
		return com.eltevan.leaf.util.excel.jexcelapi.excelio.ExcelUtil.parseSheet(wb, sheetIdx, StringContentsCellReader.instance, fileName, false);
	}

	public static ValidateData getDataFromExcelConvertCode(InputStream inputStream, ICellReader reader, String fileName) {
		return com.eltevan.leaf.util.excel.jexcelapi.excelio.ExcelUtil.readExcelData(inputStream, reader, fileName, true);
	}

	public static ValidateData getDataFromExcelConvertCode(InputStream inputStream, String fileName) {
		return com.eltevan.leaf.util.excel.jexcelapi.excelio.ExcelUtil.readExcelData(inputStream, StringContentsCellReader.instance, fileName,
				true);
	}

	public static ValidateData getDataFromZipExcel(InputStream zipInputStream, ICellReader reader, String fileName) {
		// The whole first spreadsheet entry of the zip is read into a byte array and parsed from
		// memory; the other zip methods follow the same pattern.
		InputStream excelInputStream = new ByteArrayInputStream(ZipUtil.readFirstExcelEntry(zipInputStream));
		return com.eltevan.leaf.util.excel.jexcelapi.excelio.ExcelUtil.readExcelData(excelInputStream, reader, fileName, false);
	}

	public static ValidateData getDataFromZipExcel(InputStream zipInputStream, String fileName) {
		byte[] excelContent = ZipUtil.readFirstExcelEntry(zipInputStream);
		return com.eltevan.leaf.util.excel.jexcelapi.excelio.ExcelUtil.readExcelData(new ByteArrayInputStream(excelContent), StringContentsCellReader
				.instance, fileName, false);
	}

	public static ValidateData getDataFromZipExcelConvertCode(InputStream zipInputStream, ICellReader reader, String fileName) {
		InputStream excelInputStream = new ByteArrayInputStream(ZipUtil.readFirstExcelEntry(zipInputStream));
		return com.eltevan.leaf.util.excel.jexcelapi.excelio.ExcelUtil.readExcelData(excelInputStream, reader, fileName, true);
	}

	public static ValidateData getDataFromZipExcelConvertCode(InputStream zipInputStream, String fileName) {
		byte[] excelContent = ZipUtil.readFirstExcelEntry(zipInputStream);
		return com.eltevan.leaf.util.excel.jexcelapi.excelio.ExcelUtil.readExcelData(new ByteArrayInputStream(excelContent), StringContentsCellReader
				.instance, fileName, true);
	}
}
