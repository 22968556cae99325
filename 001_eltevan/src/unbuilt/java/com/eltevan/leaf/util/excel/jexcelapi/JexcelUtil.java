/*
 * Static entry point for Excel import and export that mostly just forwards calls: exports and
 * validated reads go to ExcelHelper, grid and DynaBean reads to ExcelReader, and converter
 * registration to ConverterRegistry. It holds no state of its own; the only shared state it
 * touches is the global converter set through registerToStringConverter, which stays in effect for
 * all later callers until replaced.
 */
package com.eltevan.leaf.util.excel.jexcelapi;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.exception.LeafException;
import com.eltevan.leaf.util.excel.IToStringConverter;
import com.eltevan.leaf.util.excel.jexcelapi.support.ConverterRegistry;
import com.eltevan.leaf.util.excel.jexcelapi.support.ExcelHelper;
import com.eltevan.leaf.util.excel.jexcelapi.support.ExcelReader;
import com.eltevan.leaf.util.excel.jexcelapi.cellreader.BasicCellReader;
import com.eltevan.leaf.validate.ValidateData;

import java.io.InputStream;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import jxl.Sheet;
import jxl.Workbook;

public class JexcelUtil implements IPublished {
    /**
     * 将数据data导出到response，文件名称为fileName(格式如：xxx.xls )。
     */
    public static void exportDataAsExcel(HttpServletResponse response2, List data, String fileName) throws LeafException {
        ExcelHelper.exportDataAsExcel(response2, data, fileName);
    }

    /**
     * @param response2
     * @param data
     * @param templateExcelname
     *            模版Excel名称，如"tset.xls"或"test.xlt"
     */
    public static void exportMultiDataAsExcel(HttpServletResponse response2, List data, String templateExcelname) {
        // Defaults replaceConstant to true, so code-table codes are replaced by their display
        // text, the opposite of exportMultiDataAsExcelWithCode.
        exportMultiDataAsExcel(response2, data, templateExcelname, true);
    }

    /**
     * @param response2
     * @param data
     * @param templateExcelname
     *            模版Excel名称，如"tset.xls"或"test.xlt"
     */
    public static void exportMultiDataAsExcel(HttpServletResponse response2, List data, String templateExcelname,
            boolean replaceConstant) {
        ExcelHelper.exportSheets(response2, data, templateExcelname, replaceConstant);
    }

    /**
     * 以replaceConstant=false导出，即不替换代码表中的代码，例如"A-> 全日制"，只导出"A"
     */
    public static void exportMultiDataAsExcelWithCode(HttpServletResponse response2, List data,
            String templateExcelname) {
        exportMultiDataAsExcel(response2, data, templateExcelname, false);
    }

    /**
     * The two getDataFromExcel overloads differ only in source, a raw stream here versus an opened
     * Workbook with an expected column count below; both pass bandModel and the validateData flag
     * to ExcelHelper unchanged.
     */
    public static ValidateData getDataFromExcel(InputStream inputStream, ICellReader cellReader, String bandModel,
            boolean validateData) {
        return ExcelHelper.readExcel(inputStream, cellReader, bandModel, validateData);
    }

    public static ValidateData getDataFromExcel(Workbook book, int column_amount, ICellReader cellReader, String bandModel,
            boolean validateData) {
        return ExcelHelper.readSheet(book, column_amount, cellReader, bandModel, validateData);
    }

    /**
     * 
     * @param cellReader
     *            为每个单元格数据指定一个数据生成器，这里是一个重点
     * @param excelData
     */
    public static Object[][] readExcelData(ICellReader cellReader, InputStream excelData) {
        return ExcelReader.readExcelData(cellReader, excelData);
    }

    /**
     * Uses the shared BasicCellReader on the first sheet, so cells come back as trimmed Strings,
     * Doubles, Dates or Booleans.
     */
    public static Object[][] readExcelData(InputStream excelData) {
        return ExcelReader.readExcelData(BasicCellReader.instance, excelData);
    }

    /**
     * 读取Excel第一个sheet，以首行作为字段名称，把其余各行数据翻译到 List&lt;DynaBean&gt; 中。
     */
    public static List readExcelData2DynaBean(ICellReader cellReader, InputStream excelData) {
        return ExcelReader.readExcelData2DynaBean(cellReader, excelData);
    }

    /**
     * Replaces the global converter for every caller of ConverterRegistry.convertToString; passing
     * null brings back the plain toString fallback.
     */
    public static IToStringConverter registerToStringConverter(IToStringConverter converter) {
        return ConverterRegistry.setConverter(converter);
    }

    public static String[][] simpleReadExcelDataAsString(InputStream excelData) {
        Workbook book = null;
        try {
            // Only opening the workbook is wrapped in LeafException; the first sheet is then read
            // as raw, untrimmed contents strings through ExcelReader.sheetToStrings.
            book = Workbook.getWorkbook(excelData);
        } catch (Exception e) {
            throw new LeafException("读取Excel文件时发生错误：" + e.getMessage(), e);
        }
        Sheet sheet = book.getSheet(0);
        String[][] datas = simpleReadExcelDataAsString(sheet);
        return datas;
    }

    public static String[][] simpleReadExcelDataAsString(Sheet sheet) {
        return ExcelReader.sheetToStrings(sheet);
    }

}
