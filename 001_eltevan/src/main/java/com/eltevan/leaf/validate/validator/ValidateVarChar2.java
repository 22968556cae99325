/*
 * Checks that a trimmed string is no longer than 2, as CommonUtil.getDoubleBitCharLength measures
 * it. It returns an error message when the string is longer and null otherwise.
 */
package com.eltevan.leaf.validate.validator;

import com.eltevan.leaf.validate.IValidator;
import com.eltevan.util.CommonUtil;

public class ValidateVarChar2 implements IValidator {

    private static final long serialVersionUID = -3097790518023488447L;

    @Override
    public String validate(Object obj) {
        String strNew = (String) obj;
        if (strNew == null || "".equals(strNew.trim()))
            return null;
        // Trimming comes first, so surrounding spaces do not count toward the limit.
        return validateVarchar(strNew.trim());
    }

    private String validateVarchar(String varTemp) {
        int len = CommonUtil.getDoubleBitCharLength(varTemp);
        if (len > 2)
            return "长度不能超过2!";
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
