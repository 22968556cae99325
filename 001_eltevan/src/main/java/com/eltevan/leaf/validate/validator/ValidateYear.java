package com.eltevan.leaf.validate.validator;

import com.eltevan.leaf.validate.IValidator;
import org.apache.commons.lang.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class ValidateYear implements IValidator {

    SimpleDateFormat sf;

    @Override
    public void init() {
        // validate depends on this field, so init must run first or validate throws
        // NullPointerException.
        sf = new SimpleDateFormat("yyyy");
    }

    @Override
    public String validate(Object obj) {
        String str = (String) obj;
        if (StringUtils.isBlank(str))
            return null;
        str = str.trim();
        try {
            // The parse stops at the first unparsed character, so the value is first required
            // to be exactly four digits.
            if (!str.matches("\\d{4}"))
                return "日期格式不正确(格式应为：yyyy)！";
            sf.parse(str);
            return null;
        } catch (ParseException e) {
            return "日期格式不正确(格式应为：yyyy)！";
        }
    }

	@Override
	public String validate(Object obj, Integer lenStr) {
		return null;
	}
}
