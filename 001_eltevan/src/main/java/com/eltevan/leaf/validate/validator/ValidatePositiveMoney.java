/*
 * Accepts blank values or trimmed decimals of zero or more, returning null; negative input and
 * unparsable input get different messages.
 */
package com.eltevan.leaf.validate.validator;

import com.eltevan.leaf.validate.IValidator;

import java.math.BigDecimal;

/**
 * 金额验证，不能小于0。
 */
public class ValidatePositiveMoney  implements IValidator{

	private static final long serialVersionUID = -7246809433258082914L;

	public ValidatePositiveMoney(){
	
	}
	
	public void init(){
		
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
			// BigDecimal rejects text like 12a, which lands in the catch with the money format
			// message.
			BigDecimal bigValue =  new BigDecimal(varTemp);
			// compareTo ignores scale, so 0 and 0.00 both pass and values below zero fail.
			if(bigValue.compareTo(new BigDecimal("0")) < 0)
				return "不能小于0";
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
}
