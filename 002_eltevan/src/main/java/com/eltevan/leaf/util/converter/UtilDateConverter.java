/*
 * Produces java.sql.Date from any input: sql Dates pass through, other java.util.Date values,
 * Timestamps included, are rebuilt from getTime, and anything else is parsed from toString as
 * yyyy-[m]m-[d]d. Null or unparseable input gives the constructor's default, or
 * ConversionException if none was supplied.
 */
package com.eltevan.leaf.util.converter;

import org.apache.commons.beanutils.ConversionException;
import org.apache.commons.beanutils.Converter;

public class UtilDateConverter implements Converter {

	private Object defaultValue = null;

	private boolean hasDefault = true;

	public UtilDateConverter() {
		defaultValue = null;
		hasDefault = false;
	}

	public UtilDateConverter(Object defaultValue) {
		this.defaultValue = defaultValue;
		hasDefault = true;
	}

	public Object convert(Class type, Object value) {
		if (value == null) {
			if (hasDefault)
				return defaultValue;
			else
				throw new ConversionException("No value specified");
		}
		if (value instanceof java.sql.Date)
			return value;
		if (value instanceof java.util.Date)
			return new java.sql.Date(((java.util.Date) value).getTime());
		try {
			return java.sql.Date.valueOf(value.toString());
		} catch (Exception ex) {
			if(hasDefault){
				return defaultValue;
			}else{
				throw new ConversionException(ex);
			}
		}
	}
}
