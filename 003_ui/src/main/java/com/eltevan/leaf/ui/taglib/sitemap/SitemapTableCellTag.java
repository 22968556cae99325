/*
 * Groups the rows of one table cell inside a sitemap tag. Nested tableRow tags each append a
 * SitemapCellData to this tag's cell list as they end. When the cell itself ends, the whole list
 * is handed to the enclosing sitemap tag as one entry, so the sitemap tag receives a list of
 * cells, each a list of rows in order.
 */
package com.eltevan.leaf.ui.taglib.sitemap;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.ui.taglib.sitemap.internal.SitemapContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.TagSupport;

public class SitemapTableCellTag extends BodyTagSupport implements SitemapContext, IPublished {
	private static final long serialVersionUID = 1L;

	/**
	 * Replaced after it is passed on, so the rows of a later cell start in an empty list instead
	 * of the one already handed over.
	 */
	private List cellList = new ArrayList();
	private List items = new ArrayList();

	private int index = 0;

	private HashMap template;

	static Class sitemapContextClass;

	public SitemapTableCellTag() {
		super();
	}

	public int doEndTag() throws JspTagException {
		// The SitemapContext class is resolved by name once and cached in the static field. The
		// nearest enclosing tag that implements it is taken to be the sitemap tag.
		Class contextClass = sitemapContextClass;
		if (contextClass == null) {
			try {
				contextClass = Class.forName("com.eltevan.leaf.ui.taglib.sitemap.internal.SitemapContext");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}

			sitemapContextClass = contextClass;
		}

		SitemapTag sitemapTag = (SitemapTag) TagSupport.findAncestorWithClass(this, contextClass);
		if (sitemapTag == null) {
			throw new JspTagException("tableCell must only be used within a sitemap tag");
		} else {
			List sitemapTagCellList = sitemapTag.getCellList();
			sitemapTagCellList.add(this.cellList);
			sitemapTag.setCellList(sitemapTagCellList);
			this.cellList = new ArrayList();
			return 1;
		}
	}

	public int doStartTag() throws JspTagException {
		// The tableRow children run with a buffered body.
		return EVAL_BODY_BUFFERED;
	}

	public List getCellList() {
		return this.cellList;
	}

	public int getIndex() {
		return this.index;
	}

	public List getLi() {
		return this.items;
	}

	public HashMap getTemplate() {
		return this.template;
	}

	public void setCellList(List cellList) {
		this.cellList = cellList;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setLi(List items) {
		this.items = items;
	}

	public void setTemplate(HashMap template) {
		this.template = template;
	}

}
