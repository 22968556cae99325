/*
 * Checks a value's toString with java.sql.Date.valueOf, returning null when it parses and the
 * format message when valueOf throws; null values pass.
 */
package com.eltevan.leaf.validate.validator;

import com.eltevan.leaf.validate.IValidator;

import java.sql.Date;

/**
 * 日期格式验证器
 */
public class ValidateDate implements IValidator {
	private static final long serialVersionUID = 8274354208365208081L;

	public void init() {
		
	}

	/**
	* 验证日期格式(yyyy-MM-dd)
	* @param value
	* @return String
	*/ 
	public String validate(Object value) {
		if(null==value) return null;
			String v = value.toString();
			try{
			Date.valueOf(v);
		}catch(RuntimeException ex){
			return "日期格式不正确(格式应为：yyyy-MM-dd)！";
		}
		return null;
	}

	/**
	 * Ignores its arguments and always returns null.
	 */
	public String validate(Object value, Integer lenStr) {
		return null;
	}
}
