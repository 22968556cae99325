/*
 * Checks that a trimmed string is no longer than 3, as CommonUtil.getDoubleBitCharLength measures
 * it. It returns an error message when the string is longer and null otherwise.
 */
package com.eltevan.leaf.validate.validator;

import com.eltevan.leaf.validate.IValidator;
import com.eltevan.util.CommonUtil;

public class ValidateVarChar3 implements IValidator {

    private static final long serialVersionUID = -3097790518023488447L;

    @Override
    public String validate(Object obj) {
        String strNew = (String) obj;
        // Null or whitespace-only input passes, so blank fields are never rejected.
        if (strNew == null || "".equals(strNew.trim()))
            return null;
        return validateVarchar(strNew.trim());
    }

    private String validateVarchar(String varTemp) {
        int len = CommonUtil.getDoubleBitCharLength(varTemp);
        if (len > 3)
            return "长度不能超过3!";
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
