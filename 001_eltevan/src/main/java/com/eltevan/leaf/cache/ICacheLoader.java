/*
 * Contract for loading the code table for a code string into a TreeMap.
 */
package com.eltevan.leaf.cache;

import com.eltevan.commons.IPublished;

import java.util.TreeMap;

public interface ICacheLoader extends IPublished {

	@SuppressWarnings("rawtypes")
	public TreeMap load(String code);
}
