/*
 * Accepts blank values or trimmed Strings that pass the digit, no-dot and int-parse checks and are
 * exactly six characters long; each failure returns a message.
 */
package com.eltevan.leaf.validate.validator;

import com.eltevan.leaf.validate.IValidator;
import com.eltevan.util.CommonUtil;

/**
 * 6位邮编
 * 
 */
public class ValidatePostNumber implements IValidator{

	private static final long serialVersionUID = -3097790518023488447L;

	public ValidatePostNumber(){
	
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
			if(!CommonUtil.isStrAllDigit(varTemp)) return "输入必须是数字!";
			if(varTemp.indexOf(".")>=0) return "输入必须是整数!";
			int num = Integer.parseInt(varTemp);
			if(num>0){}
			//判断字符串的长度
			if(varTemp.length()==6){
			return null;
			}
			return "输入数字长度必须为6位";
		}catch(Exception e){
			// Any exception, including one from Integer.parseInt, is reported with the same length
			// message.
			return "输入数字长度必须为6位";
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
