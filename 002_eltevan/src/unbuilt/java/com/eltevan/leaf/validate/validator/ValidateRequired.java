/*
 * Rejects null values and values whose string form is empty or only whitespace by returning a
 * message; any other value returns null.
 */
package com.eltevan.leaf.validate.validator;

import com.eltevan.leaf.validate.IValidator;

/**
 * <li>标题: 必填字段验证器<br>
 * <li>说明: 必填验证,校验值不能为空,值的字符串形式去除左右空格后不能为空<br>
 */
public class ValidateRequired implements IValidator {
	private static final long serialVersionUID = -5747513237516197563L;

	public void init() {
	}

	public String validate(Object value) {
		// For example, "  " trims to "" and fails, while " a " passes.
		if (value == null || "".equals((value.toString().trim())))
			return "值不能为空！";
		return null;
	}
}
