/*
 * Converts a jxl spreadsheet cell into a Java value chosen by the cell's type, and reads formula
 * cells like their plain counterparts. Text becomes a trimmed String, numbers a Double, booleans a
 * Boolean, and dates a Date, or a java.sql.Time for time-only cells. Error cells are logged and
 * give null, as do types not listed, such as empty cells. The validating overload delegates to the
 * plain read.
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
 * 基本的单元格读取类
 * 支持String,Number,Date,Boolean类型单元格值的读取
 */
public class BasicCellReader implements ICellReader,IPublished{
    private static final Logger logger = Logger.getLogger(BasicCellReader.class);
    /**
     * Shared instance; the constructor is protected so that subclasses can still extend the
     * reader.
     */
    public static final BasicCellReader instance=createInstance() ;

    private static BasicCellReader createInstance(){
        return new BasicCellReader();
    }

    protected BasicCellReader() {
    }

    public Object readCellValue(Cell cell) {
        Object cellValue = null;
        CellType celltype = cell.getType();
        // Each branch casts to the jxl interface that matches the type just tested, so the cast
        // depends on that test.
        if (celltype == CellType.LABEL || celltype == CellType.STRING_FORMULA) {
            LabelCell labelcell = (LabelCell) cell;
            cellValue=labelcell.getString();
            if(cellValue!=null)
                cellValue=((String)cellValue).trim();
        } else if (celltype == CellType.NUMBER || celltype == CellType.NUMBER_FORMULA) {
            NumberCell numbercell = (NumberCell) cell;
            double value = numbercell.getValue();
            cellValue = new Double(value);
        } else if (celltype == CellType.DATE || celltype == CellType.DATE_FORMULA) {
            DateCell datecell = (DateCell) cell;
            // A time-only date keeps the same milliseconds but is wrapped as java.sql.Time, so
            // callers can tell it apart from a full date by its class.
            if(datecell.isTime())
            	cellValue=new Time(datecell.getDate().getTime());
            else
            	cellValue=datecell.getDate();
        }else if (celltype == CellType.BOOLEAN || celltype == CellType.BOOLEAN_FORMULA) {
            BooleanCell booleancell = (BooleanCell) cell;
            boolean b = booleancell.getValue();
            cellValue = new Boolean(b);
        }else if(celltype == CellType.ERROR || celltype == CellType.FORMULA_ERROR) {
            ErrorCell errorcell = (ErrorCell)cell;
            int i = errorcell.getErrorCode();
            // Nothing is thrown here; cellValue stays null, so an error cell reads the same as an
            // empty one.
            logger.error(new StringBuffer("忽略读取Excel单元格，第").append(cell.getRow())
                    .append("行").append(cell.getColumn())
                    .append("列单元格值错误，单元格内容为：")
                    .append(cell.getContents())
                    .append("；错误代码：")
                    .append(i).toString());
        }
        return cellValue;
    }

    /**
     * validateConf and verifyOnly are ignored.
     */
    public Object readCellValue(Cell cell,ValidateConf validateConf,boolean verifyOnly) {
        return readCellValue(cell);
    }
}
