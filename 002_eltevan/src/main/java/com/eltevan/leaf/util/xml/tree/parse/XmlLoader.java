package com.eltevan.leaf.util.xml.tree.parse;

import com.eltevan.leaf.util.xml.tree.XmlElement;

import java.io.InputStream;

/**
 * xml loader; parse xml to tree;
 */
public class XmlLoader {

	public static XmlElement parse(InputStream xml) throws Exception {
		// External entities and external DTDs are not loaded during this parse.
		return XmlSaxHandler.parse(xml);
	}

	/**
	 * Same as {@link #parse(InputStream)}.
	 */
	public static XmlElement parseStream(InputStream xml) throws Exception {
		return parse(xml);
	}
}
