/*
 * Writes a tree menu in three parts: the common head markup from BaseTreeTagUtil, then a stored
 * markup value, then the common tail. The value is looked up by contentKey, which defaults to
 * GlobalNames.MENU_XML.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.GlobalNames;
import com.eltevan.commons.IPublished;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

@SuppressWarnings("serial")
public class TreeMenuTag extends TagSupport implements IPublished{
	/**
	 * 输出的树代码置于的页面会话中的对应的Key
	 */
	private String contentKey = GlobalNames.MENU_XML;	
	
	public int doStartTag() throws JspException{
		JspWriter out=pageContext.getOut();
		try {
			BaseTreeTagUtil.outputHead(out, this.pageContext);
			// findAttribute searches the page, request, session and application scopes in that
			// order. When the key is missing, print writes the text null.
			out.print(pageContext.findAttribute(this.getContentKey()));
			BaseTreeTagUtil.ouputTail(out);
		} catch (IOException e) {
			// An IOException is printed to standard error and the page continues, with the tree
			// possibly cut short.
			e.printStackTrace();
		}
		// Any body of the tag is ignored.
		return SKIP_BODY;
	}
	public String getContentKey() {
		return contentKey;
	}
	public void setContentKey(String contentKey) {
		this.contentKey = contentKey;
	}
	
}
