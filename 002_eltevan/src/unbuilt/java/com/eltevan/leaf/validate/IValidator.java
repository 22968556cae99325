package com.eltevan.leaf.validate;

import com.eltevan.commons.IPublished;

import java.io.Serializable;

/**
 * 校验规则
 */
public interface IValidator extends Serializable, IPublished{
	/**
	 * <li>初始化(或复位)校验规则<br>
	 */
	public void init();

	/**
	 * <li>校验<br>
	 * 	   若未通过校验则返回检验不通过原因
	 * @param xmValue 被校验值
	 * @return 校验失败原因或null: 校验不通过返回错误原因,校验通过返回null
	 */
	public String validate(Object xmValue);
}
