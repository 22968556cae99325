/*
 * Validators return null when a value passes, else an error message; ValidateVarChar reads the
 * Integer as a maximum length.
 */
package com.eltevan.leaf.validate;

import com.eltevan.commons.IPublished;

import java.io.Serializable;

@SuppressWarnings("serial")
public interface IValidator extends Serializable , IPublished {
	
	/**
	 * 初始化方法
	 */
	public void init();

	public String validate(Object val);
	
	public String validate(Object val, Integer other);
	
}
