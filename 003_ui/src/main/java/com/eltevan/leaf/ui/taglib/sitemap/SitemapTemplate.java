/*
 * Captures a named fragment of markup inside a sitemap tag. At start it takes the enclosing
 * sitemap tag's template map, which doEndTag later needs. In doAfterBody it stores the evaluated
 * body under this tag's id and clears the buffer so the text is not written out. At the end it
 * sets the same map back on the sitemap tag.
 */
package com.eltevan.leaf.ui.taglib.sitemap;

import com.eltevan.commons.IPublished;

import java.io.IOException;
import java.util.HashMap;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.TagSupport;

public class SitemapTemplate extends BodyTagSupport implements IPublished {
	private static final long serialVersionUID = 1L;

	private String id;

	private HashMap templates;

	private SitemapTag tag;

	static Class sitemapContextClass;

	public SitemapTemplate() {
		super();
	}

	public int doAfterBody() throws JspException {
		BodyContent bodyContent = this.getBodyContent();
		if (bodyContent != null) {
			// A repeated id replaces the earlier text, and HashMap also accepts a null id as a
			// key.
			this.templates.put(this.id, bodyContent.getString());

			try {
				bodyContent.clear();
			} catch (IOException e) {
				throw new JspTagException("Fatal IO error");
			}
		}

		// Because 6 is not EVAL_BODY_AGAIN, the body is evaluated only once.
		return 6;
	}

	public int doEndTag() throws JspTagException {
		this.tag.setTemplate(this.templates);
		return 1;
	}

	public int doStartTag() throws JspTagException {
		Class contextClass = sitemapContextClass;
		if (contextClass == null) {
			try {
				contextClass = Class.forName("com.eltevan.leaf.ui.taglib.sitemap.internal.SitemapContext");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}

			sitemapContextClass = contextClass;
		}

		this.tag = (SitemapTag) TagSupport.findAncestorWithClass(this, contextClass);
		if (this.tag == null) {
			throw new JspTagException("SitemapTemplate must only be used within a sitemap tag");
		} else {
			this.templates = this.tag.getTemplate();
			return EVAL_BODY_BUFFERED;
		}
	}

	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

}
