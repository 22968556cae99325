package com.eltevan.leaf.i18n;

import com.eltevan.commons.IPublished;

/**
 * 错误信息转换接口。
 * 
 */
public interface ISymbolMessage extends IPublished {
	/**
	 * 将错误代码及变量转换为错误的描述！
	 * 
	 * @param symbol --错误代码
	 * @param params --参数
	 * @return --错误描述
	 */
	public String getMessage(String symbol, Object[] params);
}
