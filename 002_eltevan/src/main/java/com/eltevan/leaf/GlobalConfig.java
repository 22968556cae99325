/*
 * Keeps string settings in a map, under a product name that defaults to "leaf".
 */
package com.eltevan.leaf;

import com.eltevan.commons.IPublished;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class GlobalConfig implements IPublished, Serializable {

	private static final long serialVersionUID = -6215865882140041017L;
	/**
	 * This map is null until resetConfig runs, so resetConfig must be called before addConfig or
	 * getConfig. Each later reset drops all entries.
	 */
	private Map configMap;
	private String product = "leaf";

	public void addConfig(String key, String value) {
		configMap.put(key, value);
	}

	public String getConfig(String key) {
		return (String) configMap.get(key);
	}

 

	public String getProduct() {
		return product;
	}

	public void resetConfig() {
		configMap = new HashMap();
	}

	public void setProduct(String product) {
		if (product != null)
			this.product = product;
	}

}
