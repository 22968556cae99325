/*
 * Fails with the empty-value message when the value is null or its toString is blank after
 * trimming; otherwise returns null.
 */
package com.eltevan.leaf.validate.validator;

import com.eltevan.leaf.validate.IValidator;

/**
 *not null 验证
 *
 */
public class ValidateRequired implements IValidator {
	private static final long serialVersionUID = -5747513237516197563L;

	public void init() {
		
	}

	public String validate(Object val) {
		if(null==val||"".equals(val.toString().trim())){
			return "值不能为空！";
		}else{
			return null;
		}
	}
	
	public String validate(Object val, Integer lenStr) {
		return null;
	}

}
