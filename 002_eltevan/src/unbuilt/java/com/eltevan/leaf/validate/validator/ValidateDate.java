/*
 * Checks that a value's string form parses as a java.sql.Date in yyyy-mm-dd form. It returns a
 * message on failure and null otherwise, and a null value passes.
 */
package com.eltevan.leaf.validate.validator;

import com.eltevan.leaf.validate.IValidator;

import java.sql.Date;

/**
 * <li>标题: 日期字段验证器<br>
 * <li>说明: 验证日期格式,校验值应满足(yyyy-mm-dd)的格式要求<br>
 * <li>缺省值: 无<br>
 */
public class ValidateDate implements IValidator {
	private static final long serialVersionUID = 8274354208365208081L;

	public void init() {
	}

	public String validate(Object value) {
		if (value != null) {
			String str = value.toString();
			try {
				 // The parsed date is discarded, because only whether valueOf throws matters; its
				 // IllegalArgumentException is caught as a RuntimeException.
				 Date.valueOf(str);
			} catch (RuntimeException e) {
				return "日期格式不正确(格式应为：yyyy-MM-dd)！";
			}
		}
		return null;
	}
}
