/*
 * Turns a jxl sheet into Java values by running every cell through a caller-supplied ICellReader.
 * Results come either as a row-major Object grid or, for the first sheet, as DynaBeans whose
 * property names come from the header row. The stream-taking methods open the workbook themselves
 * and wrap failures in LeafException carrying the cause's message, while readSheetCells and
 * sheetToStrings take an already opened Sheet. Cells are fetched with getCell(column, row), the
 * argument order jxl uses, while the result arrays are indexed [row][column].
 */
package com.eltevan.leaf.util.excel.jexcelapi.support;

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

public class ExcelReader {
    private static final Logger logger = Logger.getLogger(ExcelReader.class);

    /**
     * 
     * @param cellReader
     *            为每个单元格数据指定一个数据生成器，这里是一个重点
     * @param excelData
     */
    public static Object[][] readExcelData(ICellReader cellReader, InputStream excelData) {
        // Always reads the first sheet, index 0.
        return readSheetData(cellReader, excelData, 0);
    }

    /**
     * 读取Excel中序号为sheetNo的sheet
     */
    public static Object[][] readSheetData(ICellReader cellReader, InputStream excelData, int sheetNo) {
        Sheet sheet = null;
        try {
            // Opening the workbook and looking up the sheet share one try, so failures in either
            // surface as LeafException; the cell reading after the try is outside it, so
            // exceptions from the reader propagate unwrapped.
            Workbook book = Workbook.getWorkbook(excelData);
            sheet = book.getSheet(sheetNo);
        } catch (Exception e) {
            throw new LeafException("读取Excel出错：" + e.getMessage(), e);
        }
        return readSheetCells(cellReader, sheet);
    }

    /**
     * 读取Excel中名称为bandModel的sheet
     */
    public static Object[][] readNamedSheetData(ICellReader cellReader, InputStream excelData, String bandModel) {
        Sheet sheet = null;
        try {
            Workbook book = Workbook.getWorkbook(excelData);
            sheet = book.getSheet(bandModel);
        } catch (Exception e) {
            throw new LeafException("读取Excel出错：" + e.getMessage(), e);
        }
        return readSheetCells(cellReader, sheet);
    }

    /**
     * The grid size is the sheet's used rows and columns, so a sheet with 3 rows and 2 columns
     * gives datas[3][2]; each slot holds whatever the reader returns, which may be null.
     */
    public static Object[][] readSheetCells(ICellReader cellReader, Sheet sheet) {
        int row = sheet.getRows();
        int col = sheet.getColumns();
        Object[][] datas = new Object[row][col];
        for (int r = 0; r < row; r++) {
            for (int c = 0; c < col; c++) {
                logger.debug("Read excel cell of row : " + r + "   ; col : " + c);
                Cell cl = sheet.getCell(c, r);
                datas[r][c] = cellReader.readCellValue(cl);
            }
        }
        return datas;
    }

    /**
     * 读取Excel第一个sheet，以首行作为字段名称，把其余各行数据翻译到 List&lt;DynaBean&gt; 中。
     */
    public static List readExcelData2DynaBean(ICellReader cellReader, InputStream excelData) {
        if (excelData == null)
            throw new LeafException("读取Excel数据失败，指定的Excel数据为空！");
        List result = new ArrayList();
        Workbook book = null;
        try {
            book = Workbook.getWorkbook(excelData);
            Sheet sheet = book.getSheet(0);

            int col = sheet.getColumns();
            String[] propNames = new String[col];
            // 用Excel首行来指定字段名称
            DynaProperty[] props = new DynaProperty[col];
            // A header whose read value is null or blank is named tmp plus its column index, e.g.
            // an empty third header becomes tmp2; equal header texts map to one property, so in
            // each bean the later column's value overwrites the earlier one.
            for (int c = 0; c < col; c++) {
                Cell cl = sheet.getCell(c, 0);
                if (cl != null) {
                    Object obj = cellReader.readCellValue(cl);
                    if (obj == null || StringUtils.isBlank(obj.toString()))
                        propNames[c] = "tmp" + c;
                    else
                        propNames[c] = obj.toString();
                    props[c] = new DynaProperty(propNames[c], String.class);
                }
            }
            // 字段类型统一为String
            BasicDynaClass dc = new BasicDynaClass("exceltobean", BasicDynaBean.class, props);
            int row = sheet.getRows();
            // Data starts at row 1 because row 0 was used for headers. Values are stored as their
            // String form, since the properties are declared as String.
            for (int r = 1; r < row; r++) {
                DynaBean db = dc.newInstance();
                for (int c = 0; c < col; c++) {
                    Cell cl = sheet.getCell(c, r);
                    if (cl != null) {
                        Object obj = cellReader.readCellValue(cl);
                        // Non-null values are stored by toString, e.g. a Double 5 from
                        // BasicCellReader becomes "5.0"; a null value stays null.
                        db.set(propNames[c], obj == null ? null : obj.toString());
                    }
                }
                // Every row below the header yields one bean, even if all its cells read as null.
                result.add(db);
            }
        } catch (Exception e) {
            throw new LeafException("读取Excel文件时出错：" + e.getMessage(), e);
        }
        return result;
    }

    /**
     * Unlike readSheetCells, no ICellReader is involved: each slot is jxl's displayed contents
     * text, untrimmed.
     */
    public static String[][] sheetToStrings(Sheet sheet) {
        int row = sheet.getRows();
        int col = sheet.getColumns();
        String[][] datas = new String[row][col];
        for (int r = 0; r < row; r++) {
            for (int c = 0; c < col; c++) {
                Cell cl = sheet.getCell(c, r);
                datas[r][c] = cl.getContents();
            }
        }
        return datas;
    }
}
