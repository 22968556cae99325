package com.eltevan.leaf.util.excel;

import com.eltevan.commons.IPublished;

/**
 * <p>
 * This interface allows you to custom your excel export String formatting of value.
 * 
 * @see com.eltevan.leaf.util.excel.jexcelapi.JexcelUtil#registerToStringConverter(IToStringConverter)
 */
public interface IToStringConverter extends IPublished {

    /**
     * Turns a cell value into its export text. A registered converter receives null values
     * unchanged, so it must handle null itself.
     */
    String toString(Object value);
}
