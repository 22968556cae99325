/*
 * Holds one static converter shared by all callers; convert uses it when one is set and otherwise
 * falls back to toString, with null giving "".
 */
package com.eltevan.leaf.util.excel.jexcelapi.excelio;

import com.eltevan.leaf.util.excel.IToStringConverter;

/**
 * Holds the registered cell value to string converter.
 */
public class ToStringConverterRegistry {

	private static IToStringConverter converter;

	/**
	 * Overwrites the previous converter; registering null restores the fallback.
	 */
	public static IToStringConverter register(IToStringConverter ic) {
		IToStringConverter rv = ic;
		converter = ic;
		return rv;
	}

	public static String convert(Object value) {
		if (converter != null)
			return converter.toString(value);
		else
			return value == null ? "" : value.toString();
	}

}
