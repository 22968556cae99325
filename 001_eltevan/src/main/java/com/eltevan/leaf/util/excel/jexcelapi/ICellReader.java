package com.eltevan.leaf.util.excel.jexcelapi;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.validate.internal.ValidateConf;

import jxl.Cell;

public interface ICellReader extends IPublished {
    /**
     * Turns one jxl cell into a Java value. The readers in this package return null for cells they
     * cannot read.
     */
    Object readCellValue(Cell cell);

    /**
     * @param cell
     *            要读取的单元格
     * @param vcf
     *            ValidateConf 该字段的校验配置
     * @return 单元格的值
     */
    Object readCellValue(Cell cell, ValidateConf vcf, boolean getangle);
}
