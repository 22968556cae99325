/*
 * Renders an HTML head element for a JSP page: the start tag writes the opening head tag, and the
 * end tag writes the content-type meta tag, the title, the stylesheet links, the script includes,
 * the optional dialog and Enter-key scripts and the closing head tag. The static helpers
 * startRender, checkMulti and endRender take all their inputs as arguments, so they work without a
 * tag instance. The stylesheet and script lists come from the LeafConfig parameters Default_CSS
 * and Default_JS, with built-in fallbacks, and are followed by the tag's own comma-separated
 * otherCSS and otherJS.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.GlobalNames;
import com.eltevan.commons.IPublished;
import com.eltevan.leaf.config.LeafConfig;
import com.eltevan.leaf.web.util.LeafTagUtils;
import com.opensymphony.oscache.util.StringUtil;

import java.net.MalformedURLException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.util.RequestUtils;
import org.apache.struts.util.ResponseUtils;

/**
 * 展现Head标签的实现类
 * 
 */
public class HeadTag extends TagSupport implements IPublished {

	private static final long serialVersionUID = -2053202484659220380L;

	/**
	 * When true, endRender adds the dialog fix script and calls fixDialog().
	 */
	protected boolean isDialog = false;

	private String pageTitle;

	/**
	 * Comma-separated extra scripts, written after the system scripts; null adds none.
	 */
	private String otherJS = null;

	private String otherCSS;

	/**
	 * Only the string "true" turns the Enter-key handler on, but endRender treats null or empty as
	 * "true".
	 */
	private String enterToTab;

	@Override
	public int doStartTag() throws JspException {
		StringBuffer sb = new StringBuffer();
		// The opening head tag is written only for the first HeadTag in the page scope, because
		// checkMulti leaves a marker attribute behind.
		if (HeadTag.checkMulti(sb, pageContext, "<head>")) {
			sb.append(HeadTag.startRender());
		}
		ResponseUtils.write(pageContext, sb.toString());
		return TagSupport.EVAL_BODY_INCLUDE;
	}

	@Override
	public int doEndTag() throws JspException {
		String pageTitle = getPageTitle();
		String otherCSS = getOtherCSS();
		String otherJS = getOtherJS();
		boolean isDialog = getIsDialog();
		String enterToTab = getEnterToTab();
		// This is written whether or not the start tag wrote an opening head tag, so the closing
		// head tag is always output.
		ResponseUtils.write(pageContext, endRender(pageTitle, otherCSS, otherJS, isDialog, enterToTab, pageContext));
		return TagSupport.EVAL_PAGE;
	}

	static String startRender() throws JspException {
		StringBuffer results = new StringBuffer();
		results.append("<head>\n");
		return results.toString();
	}

	/**
	 * Uses the page-scope attribute named by state as a once-per-page marker. The first call finds
	 * it null, stores an empty string and returns true, and every later call in the same page
	 * returns false. The results buffer is not touched.
	 */
	static boolean checkMulti(StringBuffer results, PageContext pageContext, String state) {
		Object key = pageContext.getAttribute(state);
		boolean firstTime = false;
		if (key == null) {
			firstTime = true;
			pageContext.setAttribute(state, "");
		}
		return firstTime;
	}

	static String endRender(String pageTitle, String otherCSS, String otherJS, boolean isDialog,
			String enterToTab, PageContext pageContext) throws JspException {
		StringBuffer results = new StringBuffer();
		if (StringUtils.isEmpty(pageTitle)) {
			// An empty or null title falls back to GlobalNames.DEFAULT_PAGE_TITLE.
			pageTitle = GlobalNames.DEFAULT_PAGE_TITLE;
		}
		if (StringUtils.isEmpty(enterToTab)) {
			// Defaulting to "true" means the handler is emitted unless the attribute holds some
			// other non-empty value, such as "false".
			enterToTab = "true";
		}
		try {
			results.append(new StringBuffer(
					"<meta http-equiv=\"Content-Type\" content=\"text/html; charset=").append(GlobalNames.DEFAULT_ENCODING)
					.append("\">\n").toString());
			results.append("<title>").append(pageTitle).append("</title>\n ");
			// 添加默认样式表
			String[] cssUrls = null;
			// Default_CSS is a comma-separated list; without it the single entry "/css/style.jsp"
			// is used.
			if (!StringUtil.isEmpty(LeafConfig.getParameter("Default_CSS"))) {
				cssUrls = LeafConfig.getParameter("Default_CSS").split(",");
			} else {
				cssUrls = "/css/style.jsp".split(",");
			}
			if (cssUrls.length > 0) {
				for (int i = 0; i < cssUrls.length; i++) {
					String src = null;
					// An entry with no dot goes to Struts computeURL as a forward name; an entry
					// with a dot is taken as a path and gets the context path in front, so
					// "/css/a.css" under context "/app" becomes "/app/css/a.css".
					if (cssUrls[i].indexOf(".") == -1) {
						src = RequestUtils.computeURL(pageContext, cssUrls[i], null, null, null, null, null, false);
					} else {
						src = new StringBuffer(((HttpServletRequest) pageContext.getRequest()).getContextPath()).append(cssUrls[i])
								.toString();
					}
					results.append("<link href='");
					results.append(src);
					results.append("' rel='stylesheet' type='text/css'>\n");
				}
			}
			// 自定义样式表
			if (otherCSS != null) {
				// Custom stylesheets come after the defaults, so on equal selectors their rules
				// win in the cascade. Entries resolve the same way as the defaults.
				String[] otherCSSs = otherCSS.split(",");
				if (otherCSSs.length > 0) {
					for (int i = 0; i < otherCSSs.length; i++) {
						String src = null;
						if (otherCSSs[i].indexOf(".") == -1) {
							src = RequestUtils.computeURL(pageContext, otherCSSs[i], null, null, null, null, null, false);
						} else {
							src = new StringBuffer(((HttpServletRequest) pageContext.getRequest()).getContextPath()).append(
									otherCSSs[i]).toString();
						}
						results.append("<link href='");
						results.append(src);
						results.append("' rel='stylesheet' type='text/css'>\n");
					}
				}
			}
			// end otherCSS

			// 加入系统脚本
			String[] jsUrls = null;
			if (!StringUtil.isEmpty(LeafConfig.getParameter("Default_JS"))) {
				jsUrls = LeafConfig.getParameter("Default_JS").split(",");
			} else {
				// These are the fallback system scripts, written in this order when Default_JS is
				// empty.
				jsUrls = "/js/config.jsp,/js/prototype.js,/js/Globals.jsp".split(",");
			}
			if (jsUrls.length > 0) {
				for (int i = 0; i < jsUrls.length; i++) {
					String src = null;
					if (jsUrls[i].indexOf(".") == -1) {
						src = RequestUtils.computeURL(pageContext, jsUrls[i], null, null, null, null, null, false);
					} else {
						src = new StringBuffer(((HttpServletRequest) pageContext.getRequest()).getContextPath()).append(jsUrls[i])
								.toString();
					}
					results.append("<script src='");
					results.append(src);
					results.append("'></script>\n");
				}
			}
			// end Default_JS

			// 其它脚本
			if (otherJS != null) {
				// Extra scripts load after the system scripts, so they can use what those scripts
				// define.
				String[] otherJSs = otherJS.split(",");
				if (otherJSs.length > 0) {
					for (int i = 0; i < otherJSs.length; i++) {
						String src = null;
						if (otherJSs[i].indexOf(".") == -1) {
							src = RequestUtils.computeURL(pageContext, otherJSs[i], null, null, null, null, null, false);
						} else {
							src = new StringBuffer(((HttpServletRequest) pageContext.getRequest()).getContextPath()).append(
									otherJSs[i]).toString();
						}
						results.append("<script src='");
						results.append(src);
						results.append("'></script>\n");
					}
				}
			}
			// end otherJS
			if (isDialog) {
				// Includes the dialog helper script before the inline call, so that fixDialog is
				// defined when it runs.
				LeafTagUtils.outputJsFile(results, pageContext, "/js/ieDialogsFix.js");
				results.append("\n<SCRIPT LANGUAGE=\"JavaScript\">\n");
				results.append("\t<!--\n fixDialog();\n //-->\n");
				results.append("</SCRIPT>\n");
			}
			if ("true".equals(enterToTab)) {

				results.append("\n<SCRIPT LANGUAGE=\"JavaScript\">\n");
				// The assignment reads the global EnterToTab as soon as it runs, so one of the
				// scripts written above must already define it.
				results.append("<!--\n document.onkeydown=EnterToTab;\n//-->\n");
				results.append("</SCRIPT>\n");
			}

		} catch (MalformedURLException e) {
			// The error is stored in the request through Struts before it is rethrown as a
			// JspException, which stops page rendering.
			RequestUtils.saveException(pageContext, e);
			throw new JspException(e);
		}
		results.append("</head>\n");
		return results.toString();
	}

	@Override
	public void release() {
		super.release();
	}

	/**
	 * Returns the isDialog.
	 * 
	 * @return boolean
	 */
	public boolean getIsDialog() {
		// The getter is named getIsDialog while the setter is named setDialog.
		return isDialog;
	}

	/**
	 * Sets the isDialog.
	 * 
	 * @param isDialog
	 *            The isDialog to set
	 */
	public void setDialog(boolean isDialog) {
		this.isDialog = isDialog;
	}

	/**
	 * Returns the title.
	 * 
	 * @return String
	 */
	public String getPageTitle() {
		return pageTitle;
	}

	/**
	 * Sets the title.
	 * 
	 * @param pageTitle
	 *            The title to set
	 */
	public void setPageTitle(String pageTitle) {
		this.pageTitle = pageTitle;
	}

	/**
	 * Returns the otherJS.
	 * 
	 * @return String
	 */
	public String getOtherJS() {
		return otherJS;
	}

	/**
	 * Sets the otherJS.
	 * 
	 * @param otherJS
	 *            The otherJS to set
	 */
	public void setOtherJS(String otherJS) {
		this.otherJS = otherJS;
	}

	/**
	 * @return Returns the otherCSS.
	 */
	public String getOtherCSS() {
		return otherCSS;
	}

	/**
	 * @param otherCSS
	 *            The otherCSS to set.
	 */
	public void setOtherCSS(String otherCSS) {
		this.otherCSS = otherCSS;
	}

	/*
	 * @return Returns the enterToTab.
	 */
	public String getEnterToTab() {
		return enterToTab;
	}

	/**
	 * @param enterToTab
	 *            The enterToTab to set.
	 */
	public void setEnterToTab(String enterToTab) {
		this.enterToTab = enterToTab;
	}
}
