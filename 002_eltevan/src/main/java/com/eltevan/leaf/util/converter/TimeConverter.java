/*
 * A BeanUtils Converter producing java.sql.Time, ignoring the requested type: Time values pass
 * through, other java.util.Date values keep their milliseconds, and the rest are parsed from
 * toString as hh:mm:ss. Null or unparseable input yields the supplied default, or
 * ConversionException when the no-argument constructor was used.
 */
package com.eltevan.leaf.util.converter;

import java.sql.Time;
import java.util.Date;

import org.apache.commons.beanutils.ConversionException;
import org.apache.commons.beanutils.Converter;

public class TimeConverter implements Converter {

	private Object defaultValue = null;

	private boolean hasDefault = true;

	public TimeConverter() {
		defaultValue = null;
		hasDefault = false;
	}

	public TimeConverter(Object defaultValue) {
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
		if (value instanceof Time)
			return value;
		if (value instanceof Date)
			return new Time(((Date) value).getTime());
		try {
			return Time.valueOf(value.toString());
		} catch (Exception ex) {
			if (hasDefault) {
				return defaultValue;
			} else {
				throw new ConversionException(ex);
			}
		}
	}
}
