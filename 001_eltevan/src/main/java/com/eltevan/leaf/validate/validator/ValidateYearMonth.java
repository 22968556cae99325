/*
 * Checks that a trimmed, non-blank string is a real year and month in yyyyMM form. It returns an
 * error message on failure and null on success or for blank input.
 */
package com.eltevan.leaf.validate.validator;

import com.eltevan.leaf.validate.IValidator;
import org.apache.commons.lang.StringUtils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;

public class ValidateYearMonth implements IValidator {

    @Override
    public void init() {
    }

    @Override
    public String validate(Object obj) {
        String str = (String) obj;
        if (StringUtils.isBlank(str))
            return null;
        str = str.trim();
        SimpleDateFormat sf = new SimpleDateFormat("yyyyMM");
        try {
            // A strict parse rejects month 13 and any trailing text after the digits.
            sf.setLenient(false);
            ParsePosition pos = new ParsePosition(0);
            // A null result or a parse index short of the string's end is turned into a
            // ParseException. The catch below then reports every failure with one message.
            if (sf.parse(str, pos) == null || pos.getIndex() != str.length())
                throw new ParseException(str, pos.getErrorIndex());
            return null;
        } catch (ParseException e) {
            return "日期格式不正确(格式应为：yyyyMM)！";
        }
    }

	@Override
	public String validate(Object obj, Integer lenStr) {
		return null;
	}
}
