/*
 * Accepts blank values, or trimmed Strings that Double.parseDouble can parse, returning null;
 * anything else yields the money format message.
 */
package com.eltevan.leaf.validate.validator;

import com.eltevan.leaf.validate.IValidator;

public class ValidateMoney implements IValidator{

	private static final long serialVersionUID = -3097790518023488447L;

	public ValidateMoney(){
	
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
			// parseDouble also accepts signs and exponents, so -3 and 1e3 both pass, while 12,50
			// fails.
			Double.parseDouble(varTemp);
			return null;
		}catch(Exception e){
			return "输入必须是金额（格式xxx.xxx...）!";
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
