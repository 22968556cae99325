/*
 * Writes a navigation header table for a JSP page: an arrow image, then breadcrumb or title text,
 * then an optional close image that runs JavaScript when clicked. When actionURL is set,
 * doStartTag scans the session's function list for entries whose location matches. For each match,
 * buildFunctionPath walks parent ids with collectParents and joins the titles, root first, with
 * joinTitles. Without actionURL, the breadcrumb comes from the NAVIGATION attribute found through
 * the page context. The isNotTitle flag decides whether the title follows a non-empty breadcrumb,
 * and the tag body is always evaluated afterwards.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.GlobalNames;
import com.eltevan.commons.IPublished;
import com.eltevan.cp.sysmanager.function.bp.FunctionDTO;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.struts.util.ResponseUtils;

public class TitleTag extends TagSupport implements IPublished {
	private static final long serialVersionUID = 5482786326463933252L;
	protected String title;
	/**
	 * Only the exact string "true" shows the close image; any other value, including null, hides
	 * it.
	 */
	protected String isShowCloseButton = "false"; 
	protected String closeJs; 
	protected String actionURL;
	/**
	 * Defaults to "true", so a non-empty breadcrumb is written alone, without the title, unless
	 * the page sets this otherwise.
	 */
	protected String isNotTitle = "true";  

	@Override
	public int doStartTag() throws JspException {
		HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
		HttpSession session = request.getSession(false);
		// 根据类型获取不同的标题
		StringBuffer buff = new StringBuffer();
		buff.append("<TABLE class=navigation>\n\t\t<TR>\n\t\t\t<TD><img src='")
				.append(TagUtil.getContextPath(pageContext)).append("/images/new_image/arrow5.gif'><nobr>&nbsp;");
		// The loop does not stop at the first hit, so every entry whose location equals actionURL
		// appends its own text; if none match, neither a breadcrumb nor the title is written.
		if (actionURL != null) {// 用户指定actionURL,从Function中匹配
			List functionList = (List) session.getAttribute(GlobalNames.FUNCTION_LIST);
			Iterator it = functionList.iterator();
			while (it.hasNext()) {
				FunctionDTO node = (FunctionDTO) it.next();
				if (actionURL.equals(node.getLocation())) {
					String path = buildFunctionPath(request, node.getFunctionid());
					// An empty path, for example when all nodes in the chain are of type "2",
					// falls back to the plain title.
					if (path == null || "".equals(path)) {
						buff.append(getTitle());
					} else if ("true".equals(isNotTitle)) {
						buff.append(path);
					} else {
						buff.append(path).append("：   ").append(getTitle());
					}
				}
			}
		} else {
			String path = (String) pageContext.findAttribute(GlobalNames.NAVIGATION);
			if (path == null || "".equals(path)) {
				buff.append(getTitle());
			} else if ("true".equals(isNotTitle)) {
				buff.append(path);
			} else {
				buff.append(path).append("：   ").append(getTitle());
			}
		}
		buff.append("</nobr></TD>");
		if ("true".equals(isShowCloseButton)) {
			buff.append("<td width='50%'></td>").append("<td><img src='")
					.append(TagUtil.getContextPath(pageContext)).append("/images/out.gif' onclick=\"");
			// With no closeJs given, the image calls a closeWindow() function on the page.
			if (closeJs == null) {
				buff.append("closeWindow();");
			} else {
				buff.append(closeJs);
			}
			buff.append("\" style='cursor:hand;'></td>");
		}
		buff.append("\n\t\t</TR>\n</TABLE>");
		ResponseUtils.write(pageContext, buff.toString());

		return EVAL_BODY_INCLUDE;
	}

	@Override
	public void release() {
		super.release();
		// Only title is reset here; the other attributes keep their values.
		title = null;
	}

	private static String buildFunctionPath(HttpServletRequest req, String functionId) {
		List functionTree = (List) req.getSession().getAttribute(GlobalNames.FUNCTION_LIST);
		Stack titles = new Stack();

		// The matched node is pushed first and each parent after it, so the root ends up on top of
		// the stack.
		collectParents(functionTree, functionId, titles);

		return joinTitles(titles);
	}

	private static void collectParents(Collection functionList, String functionId, Stack titles) {
		FunctionDTO function = findFunction(functionList, functionId);
		if (function != null) {
			// 将结点提取出来放入列表中
			titles.push(function);

			// 当前结点有父亲结点的时候，则递归取得父结点
			if (function.getParent() != null) {
				// Recursion ends at a node with no parent, or at a parent id that matches no
				// entry.
				collectParents(functionList, function.getParent(), titles);
			}
		}
	}

	private static FunctionDTO findFunction(Collection functions, String functionId) {
		if (functionId == null || functions == null) {
			return null;
		}
		for (Iterator it = functions.iterator(); it.hasNext();) {
			FunctionDTO element = (FunctionDTO) it.next();
			if (functionId.equals(element.getFunctionid())) {
				return element;
			}
		}
		return null;
	}

	/**
	 * Pops root first: a stack holding C (bottom), B, A (top) gives "A -> B -> C". If B has type
	 * "2" the result is "A -> C", because the separator is only added before kept titles after the
	 * first one.
	 */
	private static String joinTitles(Stack titles) {
		StringBuffer joinedTitle = new StringBuffer();
		String leftArrow = " -> ";
		boolean firstTime = true;
		while (!titles.isEmpty()) {
			FunctionDTO function = (FunctionDTO) titles.pop();
			if (!"2".equals(function.getType())) {
				if (firstTime) {
					firstTime = false;
				} else {
					joinedTitle.append(leftArrow);
				}
				joinedTitle.append(function.getTitle());
			}
		}
		return joinedTitle.toString();
	}

	public String getIsNotTitle() {
		return isNotTitle;
	}

	public void setIsNotTitle(String isNotTitle) {
		this.isNotTitle = isNotTitle;
	}
	public String getCloseJs() {
		return closeJs;
	}
	public void setCloseJs(String closeJs) {
		this.closeJs = closeJs;
	}
	public String getIsShowCloseButton() {
		return isShowCloseButton;
	}
	public void setIsShowCloseButton(String isShowCloseButton) {
		this.isShowCloseButton = isShowCloseButton;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getActionURL() {
		return actionURL;
	}
	public void setActionURL(String actionURL) {
		this.actionURL = actionURL;
	}
}
