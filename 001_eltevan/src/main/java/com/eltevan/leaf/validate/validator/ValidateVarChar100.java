/*
 * Checks that a trimmed string is no longer than 100, as CommonUtil.getDoubleBitCharLength
 * measures it. It returns an error message when the string is longer and null otherwise.
 */
package com.eltevan.leaf.validate.validator;

import com.eltevan.leaf.validate.IValidator;
import com.eltevan.util.CommonUtil;

public class ValidateVarChar100 implements IValidator {

	private static final long serialVersionUID = 2092866987903526402L;

	@Override
    public String validate(Object obj) {
        // Any argument that is not a String throws ClassCastException here.
        String strNew = (String) obj;
        if (strNew == null || "".equals(strNew.trim()))
            return null;
        return validateVarchar(strNew.trim());
    }

    private String validateVarchar(String varTemp) {
        int len = CommonUtil.getDoubleBitCharLength(varTemp);
        if (len > 100)
            return "字符串长度不能超过100!";
        return null;
    }
    @Override
    public void init() {
    }
	@Override
	public String validate(Object obj, Integer lenStr) {
		return null;
	}
}
