/*
 * Accepts a blank value or a trimmed decimal of zero or more, returning null on success and an
 * error message otherwise.
 */
package com.eltevan.leaf.validate.validator;

import com.eltevan.leaf.validate.IValidator;

import java.math.BigDecimal;

public class ValidateBigDecimal implements IValidator{

	private static final long serialVersionUID = -7246809433258082914L;

	public ValidateBigDecimal(){
	
	}
	
	public void init(){
		
	}


	/**
	 * 验证
	 * @param cellValue
	 * @return String
	 */ 
	public String validate(Object cellValue){
		// Callers must pass a String or null; other types throw ClassCastException here, outside
		// the try.
		String v = (String)cellValue;
		if(v==null||"".equals(v.trim())) return null;
		return validateVarchar(v.trim());
	}
	
	private String validateVarchar(String varTemp){
		try{
			BigDecimal bigValue =  new BigDecimal(varTemp);
			// compareTo ignores scale, so -0.00 counts as zero and passes, while -1 returns the
			// negative-value message.
			if(bigValue.compareTo(new BigDecimal("0")) < 0)
				return "不能小于0";
			Double.parseDouble(varTemp);
			return null;
		}catch(Exception e){
			return "输入格式必须是（xxx.xxx...）!";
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
