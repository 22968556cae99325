package com.eltevan.leaf.util.xml.tree;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A class that represents xml element.
 */
public class XmlElement {

	private int depth; //the depth in the tree.
	/**
	 * Set true when the start tag is read and false once its end tag is read; the SAX handler uses
	 * it to tell whether the next element is a child or a sibling.
	 */
	private boolean open; //sax parse process hack.
	
	private HashMap attributes; //a map of attributes
	/**
	 * Starts empty, never null, unless setChildren is given null; the handler appends to the
	 * returned list directly.
	 */
	private ArrayList children = new ArrayList(); //all the children element
	private String tagName; //tag name
	/**
	 * Null for the root element.
	 */
	private XmlElement parent; //parent element.
	
	public static void main(String[] args) {
	}

	public HashMap getAttributes() {
		return attributes;
	}

	public int getDepth() {
		return depth;
	}

	public XmlElement getParent() {
		return parent;
	}

	public String getTagName() {
		return tagName;
	}

	public ArrayList getChildren() {
		return children;
	}

	public boolean isOpen() {
		return open;
	}

	public void setAttributes(HashMap attributes) {
		this.attributes = attributes;
	}

	public void setDepth(int depth) {
		this.depth = depth;
	}

	public void setParent(XmlElement parent) {
		this.parent = parent;
	}

	public void setTagName(String tagName) {
		this.tagName = tagName;
	}

	public void setOpen(boolean open) {
		this.open = open;
	}

	public void setChildren(ArrayList children) {
		this.children = children;
	}

}
