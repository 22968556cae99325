/*
 * Checks that a trimmed string is no longer than 10, as CommonUtil.getDoubleBitCharLength measures
 * it. It returns an error message when the string is longer and null otherwise.
 */
package com.eltevan.leaf.validate.validator;

import com.eltevan.leaf.validate.IValidator;
import com.eltevan.util.CommonUtil;

public class ValidateVarChar10 implements IValidator {

	private static final long serialVersionUID = -4615580331499962392L;

    @Override
    public String validate(Object obj) {
        String strNew = (String) obj;
        // Null or whitespace-only input passes, so this validator never rejects an empty field.
        if (strNew == null || "".equals(strNew.trim()))
            return null;
        return validateVarchar(strNew.trim());
    }

    private String validateVarchar(String varTemp) {
        int len = CommonUtil.getDoubleBitCharLength(varTemp);
        if (len > 10)
            return "字符串长度不能超过10!";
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
