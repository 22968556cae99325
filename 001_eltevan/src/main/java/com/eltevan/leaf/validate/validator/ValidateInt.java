/*
 * Accepts blank values or trimmed Strings that pass the checks below, returning the first failing
 * check's message.
 */
package com.eltevan.leaf.validate.validator;

import com.eltevan.leaf.validate.IValidator;
import com.eltevan.util.CommonUtil;

public class ValidateInt implements IValidator{

	private static final long serialVersionUID = -3097790518023488447L;

	public ValidateInt(){
	
	}
	
	/**
	 * 验证
	 * @param cellValue
	 * @return String
	 */ 
	public String validate(Object cellValue){
		String v = (String)cellValue;
		if(v==null||"".equals(v.trim())) return null;
		return validateVarchar(v.trim());
	}
	
	private String validateVarchar(String varTemp){
		try{
			// Checks return early, so the first failure's message wins.
			if(!CommonUtil.isStrAllDigit(varTemp)) return "输入必须是数字!";
			if(varTemp.indexOf(".")>=0) return "输入必须是整数!";
			// Text that Integer.parseInt cannot handle, such as a value beyond the int range,
			// lands in the catch.
			int num = Integer.parseInt(varTemp);
			// Any nonzero parsed value passes; zero gets the greater-than-0 message.
			if(num!=0) return null;
			return "输入数字必须大于0";
		}catch(Exception e){
			return "输入必须是正整数!";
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
