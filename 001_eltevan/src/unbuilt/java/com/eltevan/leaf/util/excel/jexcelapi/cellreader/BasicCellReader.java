/*
 * Maps a jxl cell to a Java value by its CellType, treating each formula type like its plain
 * counterpart: text becomes a trimmed String, numbers a Double, dates a Date or, for time-only
 * cells, a java.sql.Time, and booleans a Boolean. Error cells are logged and give null, as do
 * types no branch matches, such as empty cells.
 */
package com.eltevan.leaf.util.excel.jexcelapi.cellreader;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.util.excel.jexcelapi.ICellReader;
import com.eltevan.leaf.validate.internal.ValidateConf;

import java.sql.Time;

import jxl.BooleanCell;
import jxl.Cell;
import jxl.CellType;
import jxl.DateCell;
import jxl.ErrorCell;
import jxl.LabelCell;
import jxl.NumberCell;

import org.apache.log4j.Logger;

/**
 * 基础数据获得类，默认的
 * 
 */

public class BasicCellReader implements ICellReader, IPublished {

    private static final Logger logger = Logger.getLogger(BasicCellReader.class);

    private static BasicCellReader create() {
        return new BasicCellReader();
    }

    protected BasicCellReader() {
    }

    public Object readCellValue(Cell cell) {
        Object obj = null;
        CellType celltype = cell.getType();
        if (celltype == CellType.LABEL || celltype == CellType.STRING_FORMULA) {
            LabelCell labelcell = (LabelCell) cell;
            String s = labelcell.getString();
            if (s != null) {
                s = s.trim();
            }
            obj = s;
        } else if (celltype == CellType.NUMBER || celltype == CellType.NUMBER_FORMULA) {
            NumberCell numbercell = (NumberCell) cell;
            double f = numbercell.getValue();
            obj = new Double(f);
        } else if (celltype == CellType.DATE || celltype == CellType.DATE_FORMULA) {
            DateCell datecell = (DateCell) cell;
            // Time-only cells are wrapped as java.sql.Time over the same millisecond value instead
            // of returning the Date itself.
            if (datecell.isTime()) {
                obj = new Time(datecell.getDate().getTime());
            } else {
                obj = datecell.getDate();
            }
        } else if (celltype == CellType.BOOLEAN || celltype == CellType.BOOLEAN_FORMULA) {
            BooleanCell bc = (BooleanCell) cell;
            obj = new Boolean(bc.getValue());
        } else if (celltype == CellType.ERROR || celltype == CellType.FORMULA_ERROR) {
            ErrorCell ec = (ErrorCell) cell;
            int code = ec.getErrorCode();
            // obj stays null on this path, so the error shows only in the log.
            logger.error("忽略读取Excel单元格，第" + cell.getRow() + "行" + cell.getColumn() + "列单元格值错误，单元格内容为："
                    + cell.getContents() + "；错误代码：" + code);
        }
        return obj;
    }

    /**
     * The validation config and flag are ignored; the result is the same as the one-argument form.
     */
    @Override
    public Object readCellValue(Cell cell, ValidateConf vcf,boolean en) {
       return readCellValue(cell);
    }

    /**
     * Shared instance built through the private factory; the protected constructor still lets
     * subclasses be created.
     */
    public static final BasicCellReader instance = create();
}
