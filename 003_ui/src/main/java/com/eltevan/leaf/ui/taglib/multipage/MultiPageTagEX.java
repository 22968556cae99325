/*
 * Drives a multi-page control as a JSP tag. doStartTag builds a fresh MultiPageRenderer from this
 * tag's attributes and writes the opening markup. The body, which holds the nested page-view tags,
 * is then included as-is. doEndTag collects the list those children stored under the "pages" value
 * and writes the closing markup and init script. doStartTag must run before doEndTag because it
 * creates the renderer. Templates registered with addDefaultGroup can pre-fill attributes once
 * tagTemplateId is set.
 */
package com.eltevan.leaf.ui.taglib.multipage;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.ui.taglib.multipage.support.MultiPageRenderer;
import com.eltevan.leaf.ui.taglib.multipage.support.TagDefaults;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.log4j.Logger;

/**
 * Multipage 标签类
 */
public class MultiPageTagEX extends MultiPagePropertiesTag implements IPublished {

	private static final long serialVersionUID = 1457374700444570528L;
	
	/**
	 * Template tags keyed by group id, shared by every instance of this class and read only by
	 * setTagTemplateId.
	 */
	private static Map defaultGroups = new HashMap();

	private static final Logger logger = Logger.getLogger(MultiPageTagEX.class);

	protected String ctxPath;

	private MultiPageRenderer renderer;

	protected List pages;
	
	private String tagTemplateId;

	public static void addDefaultGroup(String groupid, MultiPageTagEX defaults) {
		defaultGroups.put(groupid, defaults);
	}

	/**
	 * 实现doEndTag()方法 返回相应的常量EVAL_PAGE 取消处理候的临时结果
	 */
	public int doEndTag() throws JspException {
		
		JspWriter writer = pageContext.getOut();
		// Filled by nested PageViewTagEX tags, which create the list on this tag on first use, so
		// it is null if no page view ran.
		this.pages = (List) this.getValue("pages");
		renderer.setPages(pages);
		renderer.writeInitScript(writer, pageContext);
		// Dropped after rendering so that the next page view started under this handler creates a
		// new list instead of finding the old one.
		removeValue("pages");
		return EVAL_PAGE;
	}

	/**
	 * tag标签开始是会执行此方法
	 */
	public int doStartTag() throws JspException {
		
		JspWriter writer = pageContext.getOut();
		this.renderer = new MultiPageRenderer();
		try {
			TagDefaults.toMultiPageAttributes(this, renderer);
			renderer.setCtxPath(this.ctxPath);
		} catch (Exception e) {
			throw new JspException(e);
		}
		
		renderer.writeStartHtml(writer, pageContext);

		return EVAL_BODY_INCLUDE;
	}

	public List getPages() {
		return pages;
	}

	public String getTagTemplateId() {
		return tagTemplateId;
	}

	/**
	 * Captures the web application's context path once the page context is known; doStartTag later
	 * hands it to the renderer.
	 */
	public void setPageContext(PageContext pageContext) {
		super.setPageContext(pageContext);
		this.ctxPath = ((HttpServletRequest) this.pageContext.getRequest())
				.getContextPath();
	}

	public void setPages(List pages) {
		this.pages = pages;
	}

	public void setTagTemplateId(String tagTemplateId) {
		this.tagTemplateId = tagTemplateId;
		// An unknown or null id finds no template and only logs, leaving the attributes as set by
		// the page.
		MultiPageTagEX defaults = (MultiPageTagEX) defaultGroups.get(tagTemplateId);
		if (defaults != null) {
			TagDefaults.applyMultiPageDefaults(defaults, this);
		} else {
			logger.info("You don't choose any Templete,please evaluate for the properties.");
		}
	}

}
