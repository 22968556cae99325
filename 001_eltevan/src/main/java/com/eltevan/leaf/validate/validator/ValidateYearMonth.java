package com.eltevan.leaf.validate.validator;

import com.eltevan.leaf.validate.IValidator;
import org.apache.commons.lang.StringUtils;

import java.text.ParseException;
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
        // A new formatter per call avoids sharing SimpleDateFormat state across threads.
        SimpleDateFormat sf = new SimpleDateFormat("yyyyMM");
        try {
            // The default lenient parse accepts month 13 as a rollover and ignores trailing text
            // after the digits.
            sf.parse(str);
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
