/*
 * Accepts blank values or trimmed Strings that CommonUtil.isStrAllDigit approves, returning null;
 * the must-be-number message covers both a rejection and any exception the helper throws.
 */
package com.eltevan.leaf.validate.validator;

import com.eltevan.leaf.validate.IValidator;
import com.eltevan.util.CommonUtil;

public class ValidateNumber implements IValidator{

	private static final long serialVersionUID = -3097790518023488447L;

	public ValidateNumber(){
	
	}
	
	/**
	 * 验证
	 * @param cellValue
	 * @return String
	 */ 
	public String validate(Object cellValue){
		// A non-String argument throws ClassCastException before the try, so callers must pass a
		// String or null.
		String v = (String)cellValue;
		if(v==null||"".equals(v.trim())) return null;
		return validateVarchar(v.trim());
	}
	
	private String validateVarchar(String varTemp){
		try{
			if(CommonUtil.isStrAllDigit(varTemp)){
				return null;
			}
			return "输入必须是数字!";
		}catch(Exception e){
			return "输入必须是数字!";
		}
	}

	
	/**
	 * 不做验证，总是返回null
	 * @param cellValue
	 * @param dataType
	 * @return String
	 */ 
	public String validate(Object cellValue, Integer dataType) {
		return null;
	}

	public void init(){
		
	}
}
