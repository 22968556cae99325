/*
 * Returns the text jxl shows for any cell, trimmed, whatever the cell's type, so numbers and dates
 * come back as their formatted strings; the validating overload ignores its extra arguments.
 */
package com.eltevan.leaf.util.excel.jexcelapi.cellreader;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.util.excel.jexcelapi.ICellReader;
import com.eltevan.leaf.validate.internal.ValidateConf;

import jxl.Cell;

/**
 * 得到单元格内容的单元格读取类
 */
public class StringContentsCellReader implements ICellReader,IPublished{
    /**
     * Shared instance; the constructor is protected for subclasses.
     */
    public static final StringContentsCellReader instance=new StringContentsCellReader();

    protected StringContentsCellReader(){
    }

    public Object readCellValue(Cell cell) {
        Object cellValue = cell.getContents();
        if(cellValue!=null)
            cellValue=((String)cellValue).trim();
        return cellValue;
    }

    public Object readCellValue(Cell cell,ValidateConf validateConf,boolean verifyOnly) {
        return readCellValue(cell);
    }
}
