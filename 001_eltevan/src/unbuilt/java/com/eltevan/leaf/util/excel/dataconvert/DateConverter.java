package com.eltevan.leaf.util.excel.dataconvert;

import com.eltevan.leaf.util.excel.IToStringConverter;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * You can define the formatting (text to cell) of Date and Timestamp value by registering this converter to JexcelUtil.
 * 
 * @see com.eltevan.leaf.util.excel.jexcelapi.JexcelUtil#registerToStringConverter(IToStringConverter)
 */
public class DateConverter implements IToStringConverter {

    public String toString(Object value) {
        // Null becomes an empty cell text instead of the string "null".
        if (value == null)
            return "";
        String result = value.toString();
        // A Timestamp is cut down to a java.sql.Date, so only the year-month-day part is written
        // and the time of day is dropped.
        if (value instanceof Timestamp) {
            Timestamp tsp = (Timestamp) value;
            result = new Date(tsp.getTime()).toString();
        }
        return result;
    }

}
