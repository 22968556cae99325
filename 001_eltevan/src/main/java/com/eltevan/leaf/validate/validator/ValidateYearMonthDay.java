/*
 * Checks that a trimmed, non-blank string parses strictly as a yyyyMMdd date. It returns an error
 * message when parsing throws, and null for blank input or a date that parses.
 */
package com.eltevan.leaf.validate.validator;

import com.eltevan.leaf.validate.IValidator;
import org.apache.commons.lang.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class ValidateYearMonthDay implements IValidator {

	private static final long LEGACY_VERSION_ID = 517147138022825505L;
	private static final long serialVersionUID = 2731286209505107927L;

	@Override
    public void init() {
    }

    @Override
    public String validate(Object obj) {
        String str = (String) obj;
        if (StringUtils.isBlank(str))
            return null;
        str = str.trim();
        // The formatter is created on each call, so calls share no parser state and init needs no
        // setup.
        SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd");
        sf.setLenient(false);
        try {
            // Strict parsing rejects impossible dates such as 20230230 instead of rolling them
            // forward.
            sf.parse(str);
            return null;
        } catch (ParseException e) {
            return "日期格式不正确(格式应为：yyyyMMdd)！";
        }
    }

	@Override
	public String validate(Object obj, Integer lenStr) {
		return null;
	}
}
