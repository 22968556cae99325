/*
 * A BeanUtils Converter that yields java.sql.Date whatever target type is asked for: Date values
 * pass through and anything else is parsed from its toString in yyyy-[m]m-[d]d form, such as
 * "2020-01-05". A null or unparseable value returns the constructor's default if one was given,
 * otherwise throws ConversionException.
 */
package com.eltevan.leaf.util.converter;

import java.sql.Date;

import org.apache.commons.beanutils.ConversionException;
import org.apache.commons.beanutils.Converter;

public class SqlDateConverter implements Converter {

	private Object defaultValue = null;

	private boolean hasDefault = true;

	public SqlDateConverter() {
		defaultValue = null;
		hasDefault = false;
	}

	public SqlDateConverter(Object defaultValue) {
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
		if (value instanceof Date)
			return value;
		try {
			return Date.valueOf(value.toString());
		} catch (Exception ex) {
			if (hasDefault) {
				return defaultValue;
			} else {
				throw new ConversionException(ex);
			}
		}
	}
}
