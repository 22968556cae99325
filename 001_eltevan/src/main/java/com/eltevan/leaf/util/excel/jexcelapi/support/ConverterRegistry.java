/*
 * Holds one process-wide IToStringConverter in a static field shared by every caller;
 * convertToString uses it when set and otherwise falls back to value.toString(), turning null into
 * an empty string.
 */
package com.eltevan.leaf.util.excel.jexcelapi.support;

import com.eltevan.leaf.util.excel.IToStringConverter;

public class ConverterRegistry {
    private static IToStringConverter converter;

    public static IToStringConverter setConverter(IToStringConverter converter) {
        IToStringConverter temp = converter;
        ConverterRegistry.converter = converter;
        return temp;
    }

    public static String convertToString(Object value) {
        if (converter != null)
            return converter.toString(value);
        return value != null ? value.toString() : "";
    }
}
