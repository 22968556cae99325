/*
 * Checks that a trimmed string is no longer than 50, as CommonUtil.getDoubleBitCharLength measures
 * it. It returns an error message when the string is longer and null otherwise.
 */
package com.eltevan.leaf.validate.validator;

import com.eltevan.leaf.validate.IValidator;
import com.eltevan.util.CommonUtil;

public class ValidateVarChar50 implements IValidator {

	private static final long serialVersionUID = 5013414011940334978L;

    @Override
    public String validate(Object obj) {
        String strNew = (String) obj;
        if (strNew == null || "".equals(strNew.trim()))
            return null;
        return validateVarchar(strNew.trim());
    }  
    
    private String validateVarchar(String varTemp) {
        int len = CommonUtil.getDoubleBitCharLength(varTemp);
        // For example, a measured length of 51 returns the message, and 50 passes.
        if (len > 50)
            return "字符串长度不能超过50!";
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
