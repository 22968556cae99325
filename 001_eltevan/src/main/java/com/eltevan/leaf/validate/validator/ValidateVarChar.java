/*
 * Checks a length limit only through the two-argument validate; the one-argument form always
 * returns null.
 */
package com.eltevan.leaf.validate.validator;

import com.eltevan.leaf.validate.IValidator;
import com.eltevan.util.CommonUtil;

@SuppressWarnings("serial")
public class ValidateVarChar implements IValidator{
	
	private static final long serialVersionUID = -3549104025684590724L;

	public ValidateVarChar(){
	
	}
	
	/**
	 * 验证长度
	 * @param cellValue
	 * @param lenStr 最大长度
	 * @return String
	 */ 
	public String validate(Object cellValue, Integer lenStr){
		String v = (String)cellValue;
		if(v==null||"".equals(v.trim())) return null;
		return validateVarchar(v.trim(),lenStr);
	}
	
	private String validateVarchar(String varTemp,Integer len){
		//判断字符串的长度
		int length = CommonUtil.getDoubleBitCharLength(varTemp);
		// len is unboxed here, so it must be non-null whenever the value is non-blank.
		if(length>len)
			return new StringBuilder("长度不能超过").append(len).append("!").toString();
		return null;
	}

	/**
	 * 不做验证，总是返回null
	 * @param cellValue
	 * @return String
	 */ 
	public String validate(Object cellValue) {
		return null;
	}


	public void init() {
		
	}
}
