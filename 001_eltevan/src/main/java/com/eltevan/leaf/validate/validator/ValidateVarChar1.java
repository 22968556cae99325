package com.eltevan.leaf.validate.validator;

import com.eltevan.leaf.validate.IValidator;
import com.eltevan.util.CommonUtil;

public class ValidateVarChar1 implements IValidator {

	private static final long serialVersionUID = -3549104025684590724L;

	public ValidateVarChar1() {

	}

	/**
	 * 验证
	 * 
	 * @param cellValue
	 * @return String
	 */
	public String validate(Object cellValue) {
		// A value that is not a String throws ClassCastException.
		String v = (String) cellValue;
		if (v == null || "".equals(v.trim()))
			return null;
		return validateVarchar(v.trim());
	}

	/**
	 * 验证长度不超过1
	 * 
	 * @param varTemp
	 *            验证的字段
	 * @return
	 */
	private String validateVarchar(String varTemp) {
		// 判断字符串的长度
		int length = CommonUtil.getDoubleBitCharLength(varTemp);
		// This uses the same CommonUtil length measure as ValidateVarChar, with the limit fixed at
		// 1.
		if (length > 1)
			return "长度不能超过1!";
		return null;
	}

	/**
	 * 不做验证，总是返回null
	 * 
	 * @param cellValue
	 * @param dataType
	 * @return String
	 */
	public String validate(Object cellValue, Integer dataType) {
		return null;
	}

	public void init() {

	}
}
