/*
 * Converts a cell value to text: null gives an empty string, a Timestamp gives only its date part,
 * and anything else uses toString.
 */
package com.eltevan.leaf.util.excel.dataconvert;

import com.eltevan.leaf.util.excel.IToStringConverter;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * ToString Converter for Date types.
 */
public class DateConverter implements IToStringConverter {

	public String toString(Object o) {
		if (o == null)
			return "";
		String rv = o.toString();
		if (o instanceof Timestamp)
			rv = new Date(((Timestamp)o).getTime()).toString();
		return rv;
	}

}
