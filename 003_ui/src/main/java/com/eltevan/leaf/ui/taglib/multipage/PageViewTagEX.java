/*
 * Renders one page of a multi-page control and decides, from the enclosing MultiPageTagEX and the
 * request, whether its body is shown. doStartTag finds that ancestor, shares its "pages" list
 * (creating it for the first page view) and picks the body mode. doEndTag then either writes the
 * closing markup or, for the page named by the pageviewid request parameter, forwards the buffered
 * body to another JSP and stops the page. resultCode and pageViewId carry the decision from start
 * to end, so both calls must run on the same instance in that order.
 */
package com.eltevan.leaf.ui.taglib.multipage;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.ui.taglib.multipage.support.PageViewRenderer;
import com.eltevan.leaf.ui.taglib.multipage.support.TagDefaults;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;

/**
 * Multipage && pageview 标签类
 */
public class PageViewTagEX extends PageViewPropertiesTag implements IPublished {

	private static final long serialVersionUID = 579576559396414172L;

	private static Map defaultGroups = new HashMap();

	private static final Logger logger = Logger.getLogger(PageViewTagEX.class);

	protected String ctxPath;

	private PageViewRenderer renderer;

	protected List pages;

	private MultiPageTagEX multiPageTag;

	private String tagTemplateId;

	private int resultCode;

	private String pageViewId;

	private String bodyData;

	public static void addDefaultGroup(String groupid, PageViewTagEX defaults) {
		defaultGroups.put(groupid, defaults);
	}

	/**
	 * 实现doEndTag()方法 返回相应的常量EVAL_PAGE 取消处理候的临时结果
	 */
	public int doEndTag() throws JspException {

		BodyContent bodyContent = getBodyContent();

		if ("false".equals(multiPageTag.getIsDynamicpageview())) {
			JspWriter writer = pageContext.getOut();
			renderer.writeEnd(writer, pageContext);
			// Removes "pages" from this tag's own value map, not from the parent where doStartTag
			// stored the list.
			removeValue("pages");
			resultCode = Tag.EVAL_PAGE;
		} else {
			// Only the requested page view stops the rest of the JSP; in the p1, p2, p3 example,
			// p3 is never processed once p2 ends.
			if (pageViewId != null && !"".equals(pageViewId)
					&& pageViewId.equals(id)) {
				resultCode = Tag.SKIP_PAGE;
			} else {
				resultCode = Tag.EVAL_PAGE;
			}

			if (bodyContent != null && pageViewId != null
					&& !"".equals(pageViewId) && pageViewId.equals(id)) {
				// The buffered body is handed to /common/forServlet.jsp as request attribute
				// databody. Forward failures are only printed, and SKIP_PAGE is still returned.
				bodyData = bodyContent.getString();
				HttpServletRequest request = (HttpServletRequest) pageContext
						.getRequest();
				HttpServletResponse response = (HttpServletResponse) pageContext
						.getResponse();
				request.setAttribute("databody", bodyData);

				try {
					pageContext.getServletContext().getRequestDispatcher(
							"/common/forServlet.jsp").forward(request, response);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (ServletException e) {
					e.printStackTrace();
				}

			} else if (pageViewId == null || "".equals(pageViewId)) {

				// With no pageviewid this is a normal full render, so this page view's closing
				// markup is written here.
				JspWriter writer = pageContext.getOut();
				renderer.writeEnd(writer, pageContext);
				removeValue("pages");

			}

		}
		return resultCode;
	}

	public int doStartTag() throws JspException {

		// Null when the request has no pageviewid, which in dynamic mode means a full render of
		// every page view.
		this.pageViewId = ((HttpServletRequest) pageContext.getRequest())
				.getParameter("pageviewid");
		TagSupport tagSupport = (TagSupport) TagSupport.findAncestorWithClass(
				this, MultiPageTagEX.class);
		multiPageTag = (MultiPageTagEX) tagSupport;
		List pages = (List) tagSupport.getValue("pages");
		// In static mode (the parent's isDynamicpageview is exactly "false") every body is written
		// straight out. In dynamic mode with a pageviewid, only the page view whose id matches is
		// buffered and the rest are skipped. Without one, the first page view (pages still null)
		// is included and later ones are buffered. Example: pageviewid=p2 with views p1, p2, p3
		// gives SKIP_BODY for p1 and buffering for p2.
		if ("false".equals(multiPageTag.getIsDynamicpageview())) {
			resultCode = Tag.EVAL_BODY_INCLUDE;
		} else {
			if (pageViewId != null && !"".equals(pageViewId)) {
				if (pageViewId.equals(id)) {
					resultCode = BodyTag.EVAL_BODY_BUFFERED;
				} else {
					resultCode = Tag.SKIP_BODY;
				}
			} else if (pages == null) {
				resultCode = Tag.EVAL_BODY_INCLUDE;
			} else {
				resultCode = BodyTag.EVAL_BODY_BUFFERED;
			}
		}

		// Stored on the parent so sibling page views and the parent's doEndTag all work on the
		// same list.
		if (pages == null) {
			pages = new ArrayList();
			tagSupport.setValue("pages", pages);
		}
		this.renderer = new PageViewRenderer();
		try {
			TagDefaults.toPageViewAttributes(this, renderer);
			renderer.setCtxPath(ctxPath);
			renderer.setList(pages);
			renderer.setTagSupport(tagSupport);
		} catch (Exception e) {
			throw new JspException(e);
		}

		JspWriter writer = pageContext.getOut();
		// Opening markup is written for every page view, even when its body is skipped.
		renderer.writeStart(tagSupport, pages, writer, pageContext);

		return resultCode;
	}

	public List getPages() {
		return pages;
	}

	public String getTagTemplateId() {
		return tagTemplateId;
	}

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
		PageViewTagEX defaults = (PageViewTagEX) defaultGroups.get(tagTemplateId);
		if (defaults != null) {
			TagDefaults.applyPageViewDefaults(defaults, this);
		} else {
			logger.info("You don't choose any Templete,please evaluate for the properties.");
		}
	}

}
