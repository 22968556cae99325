/*
 * Holds a product name, defaulting to leaf, and a map of string settings.
 */
package com.eltevan.leaf;

import com.eltevan.commons.IPublished;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/*
 * 全局设置。
 * note：添加新的配置属性的步骤 1。增加成员变量并完成get方法
 * 
 */
public class GlobalConfig implements IPublished, Serializable {


	private static final long serialVersionUID = -6215865882140041017L;

	/**
	 * Null until resetConfig runs, so resetConfig must come before addConfig or getConfig.
	 */
	@SuppressWarnings("rawtypes")
	private Map config;

	private String product="leaf";

	@SuppressWarnings("unchecked")
	public void addConfig(String key, String value){
		config.put(key,value);
	}

	/**
	 * 根据key取值
	 * @param key
	 * @return
	 */
	public String getConfig(String key){
		return (String)config.get(key);
	}
	
	public String getProduct(){
		return product;
	}

	public void resetConfig(){
		config = new HashMap();;
	}

	/**
	 * 设置产品名称
	 * @param name
	 */
	public void setProduct(String name) {
		// A null name is ignored and the current product is kept.
		if (name != null) {
			this.product = name;
		}
	}
}
