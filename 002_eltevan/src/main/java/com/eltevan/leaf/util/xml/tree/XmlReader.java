package com.eltevan.leaf.util.xml.tree;

import com.eltevan.leaf.util.xml.tree.parse.XmlLoader;

import java.io.InputStream;

/**
 * A Xml file reader; the main method for Xml file processing.
 * <br>Usage: XmlElement xmlTree = XmlReader.parse(inputStream); 
 */
public class XmlReader {

	/**
	 * parse xml stream using sax, return a tree;
	 * @param xml the xml input
	 * @return the root element
	 */
	public static XmlElement parse(InputStream xml) throws Exception {
		// Returns the root element; it is null only if the stream holds no element.
		return XmlLoader.parse(xml);
	}

	public static void main(String[] args) {
	}

}
