/*
 * A BeanUtils Converter producing java.sql.Timestamp regardless of requested type; other Dates are
 * rebuilt from milliseconds and strings parsed as yyyy-[m]m-[d]d hh:mm:ss[.f...]. Null or
 * unparseable input yields the supplied default, else ConversionException.
 */
package com.eltevan.leaf.util.converter;

import java.sql.Timestamp;
import java.util.Date;

import org.apache.commons.beanutils.ConversionException;
import org.apache.commons.beanutils.Converter;

public class TimestampConverter implements Converter {

	private Object defaultValue = null;

	private boolean hasDefault = true;

	public TimestampConverter() {
		defaultValue = null;
		hasDefault = false;
	}

	public TimestampConverter(Object defaultValue) {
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
		// Tested before the Date branch since Timestamp extends java.util.Date; going through
		// getTime would drop the nanoseconds below the millisecond.
		if (value instanceof Timestamp)
			return value;
		if (value instanceof Date)
			return new Timestamp(((Date) value).getTime());
		try {
			return Timestamp.valueOf(value.toString());
		} catch (Exception ex) {
			if (hasDefault) {
				return defaultValue;
			} else {
				throw new ConversionException(ex);
			}
		}
	}
}
