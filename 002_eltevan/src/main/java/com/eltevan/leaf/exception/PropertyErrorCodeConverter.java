/*
 * Turns error codes into text by looking them up in an errorcodes.properties resource. The
 * resource is loaded once, at construction, relative to this class's own package.
 */
package com.eltevan.leaf.exception;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.i18n.ISymbolMessage;

import java.io.IOException;
import java.util.Properties;

/**
 * 基于资源文件的错误代码转换实现
 */
public class PropertyErrorCodeConverter implements ISymbolMessage, IPublished {
	private final Properties properties = new Properties();

	public PropertyErrorCodeConverter() {
		try {
			properties.load(this.getClass().getResourceAsStream("errorcodes.properties"));
		} catch (IOException ex) {
			throw new LeafException("初始化错误代码表失败：读取errorcodes.properties文件失败！", ex);
		}
	}
	
	/**
	 * @see ISymbolMessage
	 */
	public String getMessage(String symbol, Object[] params) {
		String msg = properties.getProperty(symbol);
		// The params are ignored. An unknown code yields a generic message that contains the code,
		// so callers never receive null.
		return msg != null ? msg : "系统发生错误：" + symbol + "，没有找到该错误的描述信息！";
	}
}
