/*
 * Returns each cell's displayed text from jxl, trimmed, whatever the cell type, so numbers and
 * dates arrive as their formatted strings; the three-argument form ignores its extra arguments.
 */
package com.eltevan.leaf.util.excel.jexcelapi.cellreader;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.util.excel.jexcelapi.ICellReader;
import com.eltevan.leaf.validate.internal.ValidateConf;

import jxl.Cell;

/**
 * 读取单元格的内容，全部作为String返回
 * 
 */
public class StringContentsCellReader implements ICellReader, IPublished {

    protected StringContentsCellReader() {
    }

    public Object readCellValue(Cell cell) {
        String s = cell.getContents();
        if (s != null) {
            s = s.trim();
        }
        return s;
    }

    public Object readCellValue(Cell cell, ValidateConf vcf, boolean en) {
        return readCellValue(cell);
    }

    public static final StringContentsCellReader instance = new StringContentsCellReader();
}
