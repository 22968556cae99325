/*
 * Base body tag holding a template tag's id, the index of the page to write, and the page ids and
 * node list a subclass fills while rendering.
 */
package com.eltevan.leaf.ui.taglib.navbar.internal;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.tagext.BodyTagSupport;

public class NavbarTemplateTagHandler extends BodyTagSupport{
	private static final long serialVersionUID = 515079686645618649L;
	/**
	 * Hides TagSupport's own id field; getId and setId below use this one.
	 */
	protected String id; 
	protected int index;
	
	public String[] pageIds;
	public List nodes = new ArrayList();
	
	public NavbarTemplateTagHandler() {
        super();
	}
	//得到ID
	public String getId() {
		return id;
	}
	
	//设置ID
	public void setId(String id) {
		this.id = id;
	}
	
	/**
	 * 获得当前下标
	 * 
	 * @return 下标
	 */
	public int getIndex() {
		return this.index;
	}
	
	/**
	 * 设置当前下标
	 */
	public void setIndex(int index) {
		this.index = index;
	}

}
