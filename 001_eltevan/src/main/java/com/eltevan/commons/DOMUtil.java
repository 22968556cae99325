/*
 * Parses XML from a stream into a DOM Document and offers two lookups on it: every descendant
 * element with a tag name, and an attribute value that is null when the attribute is absent.
 */
package com.eltevan.commons;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.eltevan.leaf.exception.LeafException;

/**
 * DOM处理工具类
 */
public class DOMUtil {

	/**
	 * 从输入流解析xml文档。
	 */
	public static Document loadDocumentFromInputStream(InputStream in) {
		try {
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
		} catch (Exception e) {
			// Any parser setup, I/O or parse error is rethrown as the unchecked LeafException, so
			// callers declare nothing.
			throw new LeafException("解析xml文档出错！", e);
		}
	}

	/**
	 * 取得节点下所有指定名称的元素。
	 */
	public static NodeList getMultiNodes(Node node, String tagName) {
		if (node instanceof Document)
			return ((Document) node).getElementsByTagName(tagName);
		// Any node that is not a Document must be an Element, or this cast throws
		// ClassCastException.
		return ((Element) node).getElementsByTagName(tagName);
	}

	/**
	 * 取得元素的属性值，属性不存在时返回null。
	 */
	public static String getAttributeValue(Element element, String name) {
		// getAttribute alone gives an empty string for a missing attribute, so hasAttribute is
		// checked first.
		return element.hasAttribute(name) ? element.getAttribute(name) : null;
	}
}
