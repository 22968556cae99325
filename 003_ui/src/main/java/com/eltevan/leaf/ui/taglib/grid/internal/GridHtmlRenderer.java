/*
 * Turns a grid tag's settings and the request's data into one buffer of HTML and JavaScript.
 * render() copies the level tags into levelList and fills each level's data in loadGridData.
 * renderBody then writes, in order: script includes, preloaded images, the table skeleton and an
 * opening form, each level's data and column arrays, client templates, a properties array, and the
 * hidden postback fields that close the form. The steps share state through inherited fields such
 * as buffer, queryInfo, levelList, recordCount, pageCount, preloadImages and imagesBaseUrl, and
 * through columnSumType, which column rendering merges before writeProperties reads it.
 * initRendering gives a fresh buffer and query info for render to append to.
 */
package com.eltevan.leaf.ui.taglib.grid.internal;

import com.eltevan.commons.actions.PageQueryInfo;
import com.eltevan.leaf.ui.taglib.grid.GridColumnTag;
import com.eltevan.leaf.ui.taglib.grid.GridLevelTag;
import com.eltevan.leaf.util.CodeListUtil;
import com.eltevan.leaf.web.util.LeafTagUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class GridHtmlRenderer extends GridOptions {
	private static final Logger logger = Logger
			.getLogger(GridHtmlRenderer.class);
	/**
	 * Passed to GridDataUtil when loadGridData gathers each level's key fields and key texts, so
	 * it decides which columns count as keys.
	 */
	private boolean editable;

	private static final long serialVersionUID = 859381175716458767L;
	/**
	 * Footer sum mode for the whole grid: "0" none, "1" page, "2" sum, "3" both. resolveSumType
	 * merges it from every column while the column arrays are built, and writeProperties later
	 * writes it as ColumnSumType.
	 */
	private String columnSumType = "0";

	/**
	 * Sets the method parameter of a URL to commonQuery and keeps every parameter after it. For
	 * example, "list.do?method=find&a=1" splits into "list.do?" and "find&a=1"; the & sits at
	 * index 4, so the result is "list.do?method=commonQuery&a=1". A URL without "method=" just
	 * gets "?method=commonQuery" appended.
	 */
	private static String rewriteQueryMethod(String action) {
		String targetAction = "";
		String[] str = action.split("method=");
		if (str.length > 1) {
			String before = str[0];
			String after = str[1];
			int index = after.indexOf("&");
			// With no & after the old value, method was the last parameter, so the whole old value
			// is dropped.
			if (index == -1) {
				// 没有其他参数
				targetAction = before.concat("method=commonQuery");
			} else {
				// The substring starts at the & itself, so the separator before the next parameter
				// is kept.
				String secondPart = after
						.substring(index, after.length()).toString();
				targetAction = before.concat("method=commonQuery").concat(
						secondPart);
			}
		} else {
			targetAction = action.concat("?method=commonQuery");
		}
		return targetAction;
	}

	/**
	 * Fills preloadImages with every image the client grid may show, so writePreloadImages can
	 * load them ahead of time. It rewrites the imagesBaseUrl field in place by putting the context
	 * path in front. buildColumnsJs later relies on that prefixed value, and a second call would
	 * add the context path twice.
	 */
	private void preloadImageUrls() {
		if (imagesBaseUrl != null) {
			imagesBaseUrl = contextPath + imagesBaseUrl;
		} else {
			imagesBaseUrl = contextPath;
		}
		addImageUrl(imagesBaseUrl, expandImageUrl);
		addImageUrl(imagesBaseUrl, collapseImageUrl);
		addImageUrl(imagesBaseUrl, groupBySortAscendingImageUrl);
		addImageUrl(imagesBaseUrl, groupBySortDescendingImageUrl);
		// Tree line images are added only when a folder is set. Their names are appended to that
		// folder as it stands, with no context path added.
		if(!GridDataUtil.isEmpty(treeLineImagesFolderUrl)){
			addImageUrl(treeLineImagesFolderUrl, "dash.gif");
			addImageUrl(treeLineImagesFolderUrl, "dashplus.gif");
			addImageUrl(treeLineImagesFolderUrl, "dashminus.gif");
			addImageUrl(treeLineImagesFolderUrl, "l.gif");
			addImageUrl(treeLineImagesFolderUrl, "lplus.gif");
			addImageUrl(treeLineImagesFolderUrl, "lminus.gif");
			addImageUrl(treeLineImagesFolderUrl, "r.gif");
			addImageUrl(treeLineImagesFolderUrl, "rplus.gif");
			addImageUrl(treeLineImagesFolderUrl, "rminus.gif");
			addImageUrl(treeLineImagesFolderUrl, "t.gif");
			addImageUrl(treeLineImagesFolderUrl, "tplus.gif");
			addImageUrl(treeLineImagesFolderUrl, "tminus.gif");
			addImageUrl(treeLineImagesFolderUrl, "plus.gif");
			addImageUrl(treeLineImagesFolderUrl, "minus.gif");      
			addImageUrl(treeLineImagesFolderUrl, "i.gif");
			addImageUrl(treeLineImagesFolderUrl, "noexpand.gif");
		}

		// Pager images matter only when the footer is shown. The folder is rewritten to
		// contextPath + "/" + folder, and writeProperties later emits that rewritten value as
		// PagerImagesFolderUrl.
		if ("true".equals(showFooter) && !GridDataUtil.isEmpty(pagerImagesFolderUrl)) {
			pagerImagesFolderUrl = contextPath + "/" + pagerImagesFolderUrl;
			addImageUrl(pagerImagesFolderUrl, "first.gif");
			addImageUrl(pagerImagesFolderUrl, "last.gif");
			addImageUrl(pagerImagesFolderUrl, "next.gif");
			addImageUrl(pagerImagesFolderUrl, "prev.gif");
			if ("true".equals(pagerButtonHoverEnabled)) {
				addImageUrl(pagerImagesFolderUrl, "first_hover.gif");
				addImageUrl(pagerImagesFolderUrl, "last_hover.gif");
				addImageUrl(pagerImagesFolderUrl, "next_hover.gif");
				addImageUrl(pagerImagesFolderUrl, "prev_hover.gif");
			}
			if ("true".equals(pagerButtonActiveEnabled)) {
				addImageUrl(pagerImagesFolderUrl, "first_active.gif");
				addImageUrl(pagerImagesFolderUrl, "last_active.gif");
				addImageUrl(pagerImagesFolderUrl, "next_active.gif");
				addImageUrl(pagerImagesFolderUrl, "prev_active.gif");
			}
			// The slider background and grip are needed only for the Slider pager style. The
			// grip's hover and active variants follow the same two flags as the buttons above.
			if ("Slider".equalsIgnoreCase(pagerStyle)) {
				addImageUrl(pagerImagesFolderUrl, "slider_bg.gif");
				addImageUrl(pagerImagesFolderUrl, "slider_grip.gif");
				if ("true".equals(pagerButtonHoverEnabled)) {
					addImageUrl(pagerImagesFolderUrl, "slider_grip_hover.gif");
				}
				if ("true".equals(pagerButtonActiveEnabled)) {
					addImageUrl(pagerImagesFolderUrl, "slider_grip_active.gif");
				}
			}
		}

		// Each level can have its own sort, selector and reorder images. They are resolved against
		// the already prefixed imagesBaseUrl, and addImageUrl ignores empty ones.
		for (int i = 0; i < rows.size(); i++) {
			GridLevelTag level = (GridLevelTag) rows.get(i);
			addImageUrl(imagesBaseUrl, level.sortAscendingImageUrl);
			addImageUrl(imagesBaseUrl, level.sortDescendingImageUrl);
			addImageUrl(imagesBaseUrl, level.selectorImageUrl);
			addImageUrl(imagesBaseUrl, level.columnReorderIndicatorImageUrl);
		}
	}

	/**
	 * Reads a column's saved state from a map stored as a request attribute under the grid id,
	 * keyed by data field. When the request holds no such map, or the map is empty, the result is
	 * "0". buildColumnsJs writes the result into the column array.
	 */
	private String getStoredValue(String dataField) {
		String storedValue = null;
		Map grid1StateMap = (Map) request.getAttribute(id);
		boolean stateMapIsEmpty = (grid1StateMap == null || grid1StateMap
				.isEmpty());
		if (!stateMapIsEmpty) {
			storedValue = String.valueOf(grid1StateMap.get(dataField));
		}
		if (storedValue == null || StringUtils.isEmpty(storedValue)) {
			storedValue = "0";
		}
		return storedValue;
	}

	/**
	 * Builds the callback URL: for a Struts action it comes from PageQueryInfo.getStrutsStateUrl,
	 * otherwise it is the context path plus the request URI, followed by ? or & and the paging
	 * parameters. For example, context "/app", URI "/list.jsp", pageSize 10, offset 0 and mode
	 * callback give
	 * "/app/list.jsp?Cart_Grid1_Callback=yes&pageSize=10&RecordOffset=0&runningMode=callback".
	 * writeTableHtml uses it as the form action and writeProperties as CallbackPrefix.
	 */
	private StringBuffer buildCallbackPrefix() {
		StringBuffer sb = new StringBuffer();
		if (isStrutsAction()) {
			PageQueryInfo pqi = new PageQueryInfo();
			sb.append(appendQuerySeparator(pqi.getStrutsStateUrl(requestURI, this.pageContext)));
		} else {
			sb.append(contextPath).append(appendQuerySeparator(requestURI));
		}

		sb.append("Cart_Grid1_Callback=yes&pageSize=").append(pageSize)
				.append("&RecordOffset=").append(recordOffset)
				.append("&runningMode=").append(runningMode);

		return sb;
	}

	/**
	 * Maps a slide easing name, ignoring case, to the number the properties array carries: None 0,
	 * ExponentialAccelerate 1, ExponentialDecelerate 2, Linear 3, QuadraticAccelerate 4,
	 * QuadraticDecelerate 5. Null or unknown names give 0.
	 */
	private int getSlideEasingCode(String slide) {
		int code = 0;
		if ("None".equalsIgnoreCase(slide)) {
			code = 0;
		} else if ("ExponentialAccelerate".equalsIgnoreCase(slide)) {
			code = 1;
		} else if ("ExponentialDecelerate".equalsIgnoreCase(slide)) {
			code = 2;
		} else if ("Linear".equalsIgnoreCase(slide)) {
			code = 3;
		} else if ("QuadraticAccelerate".equalsIgnoreCase(slide)) {
			code = 4;
		} else if ("QuadraticDecelerate".equalsIgnoreCase(slide)) {
			code = 5;
		}
		return code;
	}

	// 获取Transition效果
	private int getTransitionCode(String transition) {
		// The position of a name in this chain is the number written for CollapseTransition or
		// ExpandTransition; null or unknown names, like None, give 0.
		int code = 0;
		if ("None".equalsIgnoreCase(transition)) {
			code = 0;
		} else if ("Custom".equalsIgnoreCase(transition)) {
			code = 1;
		} else if ("Dissolve".equalsIgnoreCase(transition)) {
			code = 2;
		} else if ("Fade".equalsIgnoreCase(transition)) {
			code = 3;
		} else if ("IrisCircle".equalsIgnoreCase(transition)) {
			code = 4;
		} else if ("IrisCircleIn".equalsIgnoreCase(transition)) {
			code = 5;
		} else if ("IrisCross".equalsIgnoreCase(transition)) {
			code = 6;
		} else if ("IrisCrossIn".equalsIgnoreCase(transition)) {
			code = 7;
		} else if ("IrisDiamond".equalsIgnoreCase(transition)) {
			code = 8;
		} else if ("IrisDiamondIn".equalsIgnoreCase(transition)) {
			code = 9;
		} else if ("IrisPlus".equalsIgnoreCase(transition)) {
			code = 10;
		} else if ("IrisPlusIn".equalsIgnoreCase(transition)) {
			code = 11;
		} else if ("IrisSquare".equalsIgnoreCase(transition)) {
			code = 12;
		} else if ("IrisSquareIn".equalsIgnoreCase(transition)) {
			code = 13;
		} else if ("IrisStar".equalsIgnoreCase(transition)) {
			code = 14;
		} else if ("IrisStarIn".equalsIgnoreCase(transition)) {
			code = 15;
		} else if ("Pixelate".equalsIgnoreCase(transition)) {
			code = 16;
		} else if ("Wheel2".equalsIgnoreCase(transition)) {
			code = 17;
		} else if ("Wheel8".equalsIgnoreCase(transition)) {
			code = 18;
		} else if ("WipeDown".equalsIgnoreCase(transition)) {
			code = 19;
		} else if ("WipeLeft".equalsIgnoreCase(transition)) {
			code = 20;
		} else if ("WipeRight".equalsIgnoreCase(transition)) {
			code = 21;
		} else if ("WipeUp".equalsIgnoreCase(transition)) {
			code = 22;
		}

		return code;
	}

	/**
	 * Turns a column's sum setting into its code (page 1, sum 2, both 3, anything else 0) and
	 * merges it into the grid-wide columnSumType field. For example, a first column with "page"
	 * sets the field to "1"; a later column with "sum" raises it to "3". A column without a sum
	 * setting leaves it unchanged.
	 */
	private String resolveSumType(String columnSumType) {
		String type = "0";
		if (columnSumType.equalsIgnoreCase("page")) {
			type = "1";
		} else if (columnSumType.equalsIgnoreCase("sum")) {
			type = "2";
		} else if (columnSumType.equalsIgnoreCase("both")) {
			type = "3";
		} else {
			type = "0";
		}

		// The field takes a column's code only while it is still "0". After that, it changes only
		// when a column adds the other one of page or sum, which turns it into "3".
		if (this.columnSumType == "0") {
			this.columnSumType = type;
		}
		if (this.columnSumType == "1" && type == "2") {
			this.columnSumType = "3";
		}
		if (this.columnSumType == "2" && type == "1") {
			this.columnSumType = "3";
		}
		return type;
	}

	// 根据列定义的Field返回列下标
	private int getDataFieldIndex(GridLevelTag level, String dataField) {
		// When the field is empty or matches no column, the index stays 0, so DataKeyField or
		// IndicatedSortColumn then points at the first column. With columns id, name, age and
		// dataField "age", the loop stops at j = 2.
		int index = 0;// 默认索引为第一列
		// "".endsWith(x) is true only when x is the empty string, so this test means "dataField
		// has text". The same idiom is used all through this class.
		if (dataField != null && !"".endsWith(dataField)) {
			for (int j = 0; j < level.getGridColumns().size(); j++) {
				GridColumnTag column = (GridColumnTag) level.getGridColumns()
						.get(j);
				// 找到当前列定义的索引
				if (column.getDataField() != null
						&& !"".endsWith(column.getDataField())
						&& dataField.equals(column.getDataField())) {
					index = j;
					break;
				}
			}
		}
		return index;
	}

	/**
	 * Wraps text in single quotes for a JavaScript literal; null or empty gives ''. The text
	 * itself is not escaped, so callers whose values may hold quotes, such as the custom edit
	 * expressions, escape them first.
	 */
	private String quoteJs(String str) {
		if (GridDataUtil.isEmpty(str)) {
			str = "";
		}
		return "'".concat(str).concat("'");
	}

	/**
	 * Builds the ExportExcelURI value. A Struts action gets its state URL with the method switched
	 * to commonQuery; any other page gets the context path plus the request URI. In client running
	 * mode the result is replaced by the bare context path.
	 */
	private StringBuffer buildExportUrl() {
		StringBuffer exportUrl = new StringBuffer();
		if (isStrutsAction()) {
			PageQueryInfo pqi = new PageQueryInfo();
			exportUrl.append(rewriteQueryMethod(pqi.getStrutsStateUrl(requestURI, this.pageContext)));
		} else {
			exportUrl.append(contextPath).append(requestURI);
		}

		if (runningMode.equalsIgnoreCase("client")) {
			exportUrl = new StringBuffer();
			exportUrl.append(contextPath);
		}
		return exportUrl;
	}

	private boolean isStrutsAction() {
		int didX = 0;
		// 根据actionUrl是否包含.do判断是否为Struts
		if (GridDataUtil.isEmpty(requestURI)) {
			return false;
		} else {
			// Any occurrence of ".do" in the request URI counts, not only a suffix.
			didX = requestURI.indexOf(".do");
			if (didX == -1) {
				return false;// 非Struts
			} else {
				return true;
			}

		}
	}

	/**
	 * Adds "?" to a URL that has no query yet, or "&" to one that has, so parameters can be
	 * appended directly. For example, "/a.do" gives "/a.do?" and "/a.do?x=1" gives "/a.do?x=1&".
	 * An empty input is returned as it is.
	 */
	private String appendQuerySeparator(String actionPartUrl) {
		String result;
		if (GridDataUtil.isEmpty(actionPartUrl)) {
			result = actionPartUrl;
		} else {
			if (actionPartUrl.indexOf("?") == -1) {
				result = actionPartUrl.concat("?");
			} else {
				result = actionPartUrl.concat("&");
			}
		}
		return result;
	}

	/**
	 * Pager style codes: Numbered 0, Slider 1, Buttons 2; anything else, including null, is 0.
	 */
	private int getPagerStyleCode(String style) {
		int code = 0;
		if ("Numbered".equalsIgnoreCase(style)) {
			code = 0;
		} else if ("Slider".equalsIgnoreCase(style)) {
			code = 1;
		} else if ("Buttons".equalsIgnoreCase(style)) {
			code = 2;
		}
		return code;
	}

	/**
	 * Computes paging from the list itself, for sources that hand over every row (Excel files, or
	 * request lists without a PageQueryInfo). The record count is the list size, and
	 * GridDataUtil.calcPageCount derives the page count from it and pageSize. The same numbers are
	 * copied into recordCount, pageCount and queryInfo. currentPageIndex and pageSize must be
	 * numeric strings: Integer.parseInt otherwise throws, and render wraps that in a JspException.
	 */
	private PageInfoDTO fillPageInfo(List rs, PageInfoDTO pageInfo) {
		// A null or empty list becomes an empty list, so counts come out as zero rather than
		// failing on null.
		if (rs == null || rs.size() <= 0) {
			rs = new ArrayList();
		}
		pageInfo.setRecordCount(String.valueOf(rs.size()));
		pageInfo.setCurrentPageIndex(currentPageIndex);
		pageInfo.setPageSize(String.valueOf(pageSize));
		String pageCount = GridDataUtil.calcPageCount(rs.size(), String.valueOf(pageSize));
		pageInfo.setPageCount(pageCount);
		pageInfo.setRecordOffset(recordOffset);
		pageInfo.setRunningMode(runningMode);

		pageInfo.setResultSets(rs);
		recordCount = rs.size();
		this.pageCount = new Integer(pageCount);
		// queryInfo may have been set to null by a failed findAttribute in loadGridData, so a
		// fresh one is created before its counts are set.
		if (queryInfo == null)
			queryInfo = new PageQueryInfo();
		queryInfo.setCurPageNo(Integer.parseInt(currentPageIndex));
		queryInfo.setPageCount(Integer.parseInt(pageCount));
		queryInfo.setPageSize(Integer.parseInt(pageSize));
		queryInfo.setRowCount(rs.size());
		return pageInfo;
	}

	/**
	 * When the page found a PageQueryInfo and the request holds a list, that list is taken to be
	 * one server-side page. The row and page counts then come from the query info, not from the
	 * list size. Otherwise it falls back to fillPageInfo, which counts the list itself.
	 */
	private PageInfoDTO fillPageInfoFromQuery(List rs, PageInfoDTO pageInfo) {
		if (queryInfo != null && rs != null) {
			pageInfo.setRunningMode(runningMode);
			pageInfo.setResultSets(rs);
			pageInfo.setPageSize(String.valueOf(pageSize));
			pageInfo.setRecordCount(String.valueOf(queryInfo.getRowCount()));
			this.recordCount = queryInfo.getRowCount();
			this.pageCount = queryInfo.getPageCount();
			pageInfo.setCurrentPageIndex(currentPageIndex);
			pageInfo.setPageCount(String.valueOf(queryInfo.getPageCount()));
			pageInfo.setRecordOffset(recordOffset);
		} else {
			pageInfo = fillPageInfo(rs, pageInfo);
		}
		return pageInfo;
	}

	/**
	 * A width counts as a percentage only when it has text and ends with "%", for example "80%".
	 * toCssSize and writeProperties both rely on this test.
	 */
	private boolean isPercentage(String width) {
		if (width == null || "".endsWith(width)) {
			return false;
		}
		if (width.endsWith("%")) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Running mode codes: Client 0, Server 1, Callback 2, and unknown 0. Turning on
	 * searchOnKeyPress forces 0 whatever the mode says.
	 */
	private int getRunningModeCode(String runningMode) {
		int code = 0;
		if ("Client".equalsIgnoreCase(runningMode)) {
			code = 0;
		} else if ("Server".equalsIgnoreCase(runningMode)) {
			code = 1;
		} else if ("Callback".equalsIgnoreCase(runningMode)) {
			code = 2;
		}

		if ("true".equals(searchOnKeyPress)) {
			code = 0;
		}
		return code;
	}

	/**
	 * Only "Descending" gives 1; "Ascending", null and anything else give 0.
	 */
	private int getSortDirectionCode(String sortDirection) {
		int code = 0;
		if ("Descending".equalsIgnoreCase(sortDirection)) {
			code = 1;
		} else if ("Ascending".equalsIgnoreCase(sortDirection)) {
			code = 0;
		}
		return code;
	}

	/**
	 * Normalizes a position name to lower case; unknown or null positions become "topleft".
	 */
	private String getPositionName(String position) {
		String pos = "topleft";
		if ("TopLeft".equalsIgnoreCase(position)) {
			pos = "topleft";
		} else if ("TopRight".equalsIgnoreCase(position)) {
			pos = "topright";
		} else if ("BottomLeft".equalsIgnoreCase(position)) {
			pos = "bottomleft";
		} else if ("BottomRight".equalsIgnoreCase(position)) {
			pos = "bottomright";
		}
		return pos;
	}

	/**
	 * The prefix is skipped when it is null, empty or only whitespace, so the URL is then returned
	 * unchanged.
	 */
	private String prefixIfNotBlank(String prefix, String url) {
		if (!StringUtils.isBlank(prefix)) {
			url = prefix + url;
		}
		return url;
	}

	public Map grid1StateMap;

	/**
	 * Gives each rendering a new output buffer and a new query info, so nothing is carried over
	 * from an earlier use of the tag.
	 */
	public void initRendering() throws JspException {
		this.buffer = new StringBuffer();
		this.queryInfo = new PageQueryInfo();
	}

	/**
	 * Output for the Downlevel client target: a plain static table of headings with no script and
	 * no data.
	 */
	private void writeHeadingTable() {

		buffer
				.append("<table width='100%' cellpadding='0' cellspacing='0' border='0'>\n");

		// Only need to render first level's headings.
		if (this.rows.size() > 0) {
			writeHeadingRow((GridLevelTag) this.rows.get(0));
		}

		buffer.append("</table>\n");
	}

	/**
	 * Writes one heading row. Each cell's class joins the level's heading cell class with the
	 * column's and the level's heading text classes, separated by spaces. A width is written only
	 * when it parses as a positive integer; a value such as "20%" makes new Integer throw.
	 */
	private void writeHeadingRow(GridLevelTag level) {
		buffer.append("<tr");
		if (!GridDataUtil.isEmpty(level.headingRowCssClass)) {
			buffer.append(" class='").append(level.headingRowCssClass).append("'");
		}
		buffer.append(">\n");

		for (int i = 0; i < level.getGridColumns().size(); i++) {
			GridColumnTag column = (GridColumnTag) level.getGridColumns()
					.get(i);

			String cssClass = level.headingCellCssClass;

			if (!GridDataUtil.isEmpty(column.headingCellCssClass)) {
				cssClass += " " + column.headingCellCssClass;
			}

			if (!GridDataUtil.isEmpty(level.headingTextCssClass)) {
				cssClass += " " + level.headingTextCssClass;
			}

			if (!GridDataUtil.isEmpty(column.headingTextCssClass)) {
				cssClass += " " + column.headingTextCssClass;
			}

			buffer.append("<td ");
			if (!GridDataUtil.isEmpty(cssClass)) {
				buffer.append("class='").append(cssClass).append("' ");
			}

			if (!GridDataUtil.isEmpty(column.width) && new Integer(column.width).intValue() > 0) {
				buffer.append("width=").append(column.width).append(" ");
			}

			buffer.append(">").append(column.headingText)
					.append("</td>\n");
		}

		buffer.append("</tr>\n");
	}

	/**
	 * Writes the hidden fields and the __doPostBack script that posts the form back with an event
	 * target and argument, then closes the form. The script looks up the form by grid id plus
	 * "Form" and falls back to document.Form1. The id_EventList field from writeDataScript is what
	 * loadGridData reads back on the next request.
	 */
	private void writeHiddenFormFields() {
		buffer.append(
				"<input type='hidden' name='toPage' id='toPage' value='' />")
				.append(
						"<input type='hidden' name='pageQueryAction' id='pageQueryAction' value='' />");
		buffer
				.append(
						"<input type='hidden' name='__EVENTTARGET' id='__EVENTTARGET' value='' />")
				.append(
						"<input type='hidden' name='__EVENTARGUMENT' id='__EVENTARGUMENT' value='' />");
		buffer.append(
				"<input type='hidden' name='").append(
				"_ClientExcelExport' id='").append(
				"_ClientExcelExport' value='' />");

		buffer.append("<script type='text/javascript'>");
		buffer.append("var theForm = document.forms['").append(
				id).append("Form'];");
		buffer.append("if (!theForm) {");
		buffer.append("theForm = document.Form1;");
		buffer.append("}");
		buffer.append("function __doPostBack(eventTarget, eventArgument) {");
		buffer
				.append(
						"if (!theForm.onsubmit || (theForm.onsubmit() != false)) {")
				.append("theForm.__EVENTTARGET.value = eventTarget;").append(
						"theForm.__EVENTARGUMENT.value = eventArgument;")
				.append("theForm.submit();").append("}").append("}").append(
						"</script>");

		buffer.append("</form>");
	}

	// 拼Colums Data
	private String buildColumnsJs(GridLevelTag level) {
		// Each column becomes one positional JavaScript array, and the client reads its members by
		// position. Missing values are therefore written as empty slots (",,") rather than left
		// out, and adding or removing a slot shifts every value after it.
		StringBuffer str = new StringBuffer();
		for (int i = 0; i < level.getGridColumns().size(); i++) {
			GridColumnTag c = (GridColumnTag) level.getGridColumns().get(
					i);
			// Editing a column needs both the grid-level and the column-level allowEditing set to
			// "true".
			boolean allowEditing = bothTrue("true".equals(this.allowEditing),
					"true".equals(c.getAllowEditing()));
			str.append("[").append(quoteJs(c.getDataField())).append(",")
					.append(quoteJs(c.getHeadingText())).append(",").append(
							quoteJs(c.getRequired())).append(",").append(
							getDataTypeCode(c.getDataType())).append(",")
					.append(quoteJs(c.getMask())).append(",").append(
							c.getWidth()).append(",").append(
							quoteJs(c.getMaxLengthWhenEdit())).append(",")
					.append("true".equals(c.getVisible())).append(",").append(
							quoteJs(c.getAlign().toLowerCase())).append(",")
					.append(quoteJs(c.getColumnType().toLowerCase())).append(
							",");
			// The default edit control writes nothing, leaving the slot empty. EditCommand and
			// Custom keep their capitals, and other types are lower-cased.
			if (!"default".equalsIgnoreCase(c.getEditControlType())) {
				if ("EditCommand".equalsIgnoreCase(c.getEditControlType())) {
					str.append("'EditCommand'");
				} else if ("custom".equalsIgnoreCase(c.getEditControlType())) {
					str.append("'Custom'");
				} else {
					str.append(quoteJs(c.getEditControlType().toLowerCase()));
				}
			}

			// This slot marks a cell as editable in place. It takes editing allowed, no client
			// data template, a data field (or a checkbox column) and no server data template.
			// bothTrue with true as its second argument just passes the first value through.
			str.append(",").append(
					getSortDirectionCode(c.getDefaultSortDirection())).append(
					",").append(c.getSortImageJustify()).append(",").append(
					bothTrue(
							(allowEditing)
									&& (c.getDataCellClientTemplateId() == null || ""
											.endsWith(c
													.getDataCellClientTemplateId()))
									&& (c.getDataField() != null && !""
											.endsWith(c.getDataField()) || "checkbox"
											.equalsIgnoreCase(c.getColumnType()))
									&& (c.getDataCellServerTemplateId() == null || ""
											.endsWith(c
													.getDataCellServerTemplateId())),
							true)).append(",");

			// levelList.indexOf(level) is 0 only for the first level. Other levels still write two
			// empty slots so the positions of the following values match.
			if (levelList.indexOf(level) == 0) {
				// 只有第一层有这些属性
				str.append(
						bothTrue("true".equals(level.getAllowGrouping()), "true"
								.equals(c.getAllowGrouping()))).append(",")
						.append(
								bothTrue("true".equals(level.getAllowSorting()),
										"true".equals(c.getAllowSorting())))
						.append(",");
			} else {
				str.append(",,");
			}
			str
					.append(
							bothTrue("true".equals(level.getAllowReordering()),
									"true".equals(c.getAllowReordering())))
					.append(",").append(c.getIsSearchable()).append(",").append(
							hasText(c.getDataCellServerTemplateId())).append(
							",").append(
							hasText(c.getEditCellServerTemplateId())).append(
							",").append(c.getTextWrap()).append(
							",");
			// The grip image is resolved against imagesBaseUrl, which preloadImageUrls has already
			// prefixed with the context path, and then passed through LeafTagUtils.calcWebURI. Its
			// height and width follow in the next two slots.
			if (hasText(c.getHeadingGripImageUrl())) {
				str
						.append(
								"'"
										+ LeafTagUtils.calcWebURI(
												(HttpServletRequest) pageContext
														.getRequest(),
												prefixIfNotBlank(imagesBaseUrl,
														c
																.getHeadingGripImageUrl()))
										+ "'").append(",").append(
								quoteJs(c.getHeadingGripImageHeight()))
						.append(",").append(
								quoteJs(c.getHeadingGripImageWidth()))
						.append(",");
			} else {
				str.append(",,,");
			}
			// Three slots follow for the heading image: the first has the base URL in front, the
			// other two hold the raw URL.
			if (hasText(c.getHeadingImageUrl())) {
				str.append(
						quoteJs(prefixIfNotBlank(imagesBaseUrl, c
								.getHeadingImageUrl()))).append(",").append(
						quoteJs(c.getHeadingImageUrl())).append(",").append(
						quoteJs(c.getHeadingImageUrl())).append(",");
			} else {
				str.append(",,,");
			}
			if (hasText(c.getDataCellCssClass())) {
				str.append(quoteJs(c.getDataCellCssClass()));
			}
			str.append(",");
			if (hasText(c.getHeadingCellCssClass())) {
				str.append(quoteJs(c.getHeadingCellCssClass()));
			}
			str.append(",");
			if (hasText(c.getHeadingTextCssClass())) {
				str.append(quoteJs(c.getHeadingTextCssClass()));
			}
			str.append(",");
			if (c.getDataCellClientTemplateId() != null
					&& !"".endsWith(c.getDataCellClientTemplateId())) {
				str.append("'").append(c.getDataCellClientTemplateId()).append(
						"'");
			}
			str.append(",");
			if (c.getHeadingCellClientTemplateId() != null
					&& !"".endsWith(c.getHeadingCellClientTemplateId())) {
				str.append("'").append(c.getHeadingCellClientTemplateId())
						.append("'");
			}
			str.append(",");
			// For the sorted data cell class, a column's own value wins over the level's; the slot
			// stays empty when neither is set. The sorted heading, edit cell and edit field
			// classes below follow the same rule.
			if (c.getSortedDataCellCssClass() != null
					&& !"".endsWith(c.getSortedDataCellCssClass())) {
				str.append("'").append(c.getSortedDataCellCssClass()).append(
						"'");
			} else if (level.getSortedDataCellCssClass() != null
					&& !"".endsWith(level.getSortedDataCellCssClass())) {
				str.append("'").append(level.getSortedDataCellCssClass())
						.append("'");
			}
			str.append(",");

			if (c.getSortedHeadingCellCssClass() != null
					&& !"".endsWith(c.getSortedHeadingCellCssClass())) {
				str.append("'").append(c.getSortedHeadingCellCssClass())
						.append("'");
			} else if (level.getSortedHeadingCellCssClass() != null
					&& !"".endsWith(level.getSortedHeadingCellCssClass())) {
				str.append("'").append(level.getSortedHeadingCellCssClass())
						.append("'");
			}
			str.append(",");

			if (c.getEditCellCssClass() != null
					&& !"".endsWith(c.getEditCellCssClass())) {
				str.append("'").append(c.getEditCellCssClass()).append("'");
			} else if (level.getEditCellCssClass() != null
					&& !"".endsWith(level.getEditCellCssClass())) {
				str.append("'").append(level.getEditCellCssClass()).append("'");
			}
			str.append(",");

			if (c.getEditFieldCssClass() != null
					&& !"".endsWith(c.getEditFieldCssClass())) {
				str.append("'").append(c.getEditFieldCssClass()).append("'");
			} else if (level.getEditFieldCssClass() != null
					&& !"".endsWith(level.getEditFieldCssClass())) {
				str.append("'").append(level.getEditFieldCssClass()).append("'");
			}
			str.append(",");
			if (c.getForeignTable() != null && !"".endsWith(c.getForeignTable())) {
			}
			// Inserts the code list array from buildBizCodeArray, or nothing when the column has
			// no code list.
			str.append(buildBizCodeArray(c));
			str.append(",");
			if (c.getCustomEditGetExpression() != null
					&& !"".endsWith(c.getCustomEditGetExpression())) {
				// Single quotes are replaced by backslash-quote so the expression can sit inside a
				// single-quoted JavaScript string. The set expression below is escaped the same
				// way.
				str.append("'").append(
						c.getCustomEditGetExpression().replaceAll("'", "\\\\'"))
						.append("'");
			}
			str.append(",");
			if (c.getCustomEditSetExpression() != null
					&& !"".endsWith(c.getCustomEditSetExpression())) {
				str.append("'").append(
						c.getCustomEditSetExpression().replaceAll("'", "\\\\'"))
						.append("'");
			}
			if ("true".equals(c.getFixedWidth())) {
				// 固定列宽
				str.append(",").append("1");
			} else {
				str.append(",");
			}
			// Written for both branches, so a fixed width writes ",1," and any other column writes
			// ",,". Either way the slot count stays the same.
			str.append(",");
			// 列合计类型
			str.append(resolveSumType(c.getColumnSumType()));
			str.append(",");
			// 请求中按grid id保存的列状态
			str.append(getStoredValue(c.getDataField()));
			str.append(",");
			// 存放codeName
			str.append(quoteJs(c.getCodeName()));
			str.append(",");
			// 存放codeData
			str.append(quoteJs(c.getCodeData()));
			str.append("]");
			// Columns are separated by commas with none after the last, because buildLevelsJs
			// wraps the result in brackets itself.
			if (i < level.getGridColumns().size() - 1) {
				str.append(",");
			}
		}
		return str.toString();
	}

	// Data
	private StringBuffer buildDataJs() throws JspException {
		// Asks GridDataUtil.buildGridData for each level's rows, using that level's columns, and
		// joins the results with commas. It relies on loadGridData having already put each level's
		// data into its level.
		StringBuffer str = new StringBuffer();
		int count = levelList.getLevelCount();
		for (int i = 0; i < count; i++) {
			GridLevelTag level = levelList.getLevel(i);
			str.append(i > 0 ? "," : "").append(GridDataUtil.buildGridData(levelList, level.getGridColumns(), pageContext));
		}
		// One level gives its rows array; several levels give one array of the levels' row arrays.
		return count > 1 ? new StringBuffer("[").append(str).append("]") : str;
	}

	/**
	 * Lists, comma-separated, the indexes of the columns whose visible setting is not "false". It
	 * becomes the level's ColumnDisplayOrder. For example, visible values true, false, true give
	 * "0,2". The trailing comma is cut off, and a level without columns gives "".
	 */
	private String getVisibleColumnIndexes(GridLevelTag c) {
		StringBuffer buf = new StringBuffer();
		int dataFieldCount = 0;
		if (c.getGridColumns() != null && c.getGridColumns().size() > 0) {
			dataFieldCount = c.getGridColumns().size();
		}

		for (int j = 0; j < dataFieldCount; j++) {
			GridColumnTag examColumn = (GridColumnTag) c.getGridColumns().get(j);
			if (!examColumn.getVisible().equals("false")) {
				buf.append(j).append(",");
			}
		}
		return GridDataUtil.isEmpty(buf.toString()) ? buf.toString() : buf.toString().substring(
				0, buf.toString().length() - 1);
	}

	/**
	 * Lists the indexes of the columns that are not visible ("true") but still shown while
	 * editing, because their display-when-editing setting is not "false". It becomes
	 * ColumnDisplayOrderWhenEditing. For example, visible values true, false, false with
	 * display-when-editing true, true, false give "1".
	 */
	private String getHiddenColumnIndexes(GridLevelTag c) {
		StringBuffer buf = new StringBuffer();
		int dataFieldCount = 0;
		if (c.getGridColumns() != null && c.getGridColumns().size() > 0) {
			dataFieldCount = c.getGridColumns().size();
		}
		int _index = 0;
		for (int j = 0; j < dataFieldCount; j++) {
			GridColumnTag examColumn = (GridColumnTag) c.getGridColumns()
					.get(j);
			if ((!"true".equals(examColumn.getVisible()))
					&& !(examColumn.getDispalyWhenEditing().equals("false"))) {
				buf.append(_index).append(",");
			}
			_index++;
		}
		return GridDataUtil.isEmpty(buf.toString()) ? buf.toString() : buf.toString().substring(
				0, buf.toString().length() - 1);
	}

	/**
	 * For each level, writes a JavaScript array named id_level_i of [name, value] pairs. It then
	 * creates id.Levels[i] as a XartWebui_GridLevel and applies the pairs with
	 * XartWebui_SetProperties. Optional pairs are left out when their value is empty. DataKeyField
	 * and IndicatedSortColumn are written as column indexes from getDataFieldIndex, not as field
	 * names.
	 */
	private String buildLevelsJs() {
		StringBuffer str = new StringBuffer();
		str.append(id).append(".Levels = new Array();\n");
		int count = levelList.getLevelCount();
		for (int i = 0; i < count; i++) {
			GridLevelTag l = levelList.getLevel(i);

			str.append(id).append("_level_").append(i).append("=[\n");
			str.append(
					new StringBuffer("['TableName',").append(
							quoteJs(l.getTableName())).append("],").toString());
			str.append(
					new StringBuffer("['Columns',[").append(buildColumnsJs(l))
							.append("]],").toString());

			str.append("['DataMember','").append(l.getDataMember())
					.append("'],");
			str.append("['PageQueryData','").append(l.getPageQueryData())
					.append("'],");
			str.append(
					new StringBuffer("['ColumnDisplayOrder',[").append(
							getVisibleColumnIndexes(l)).append("]],")
							.toString());
			str
					.append(
							new StringBuffer("['ColumnDisplayOrderWhenEditing',[")
									.append(getHiddenColumnIndexes(l))
									.append("]],").toString());

			if (l.getColumnReorderIndicatorImageUrl() != null
					&& !"".endsWith(l.getColumnReorderIndicatorImageUrl())) {
				str.append(
						new StringBuffer("['ColumnReorderIndicatorImageUrl','")
								.append(l.getColumnReorderIndicatorImageUrl())
								.append("'],").toString());
			}

			if (l.getDataKeyField() != null
					&& !"".endsWith(l.getDataKeyField())) {
				str.append(
						new StringBuffer("['DataKeyField',").append(
								getDataFieldIndex(l, l.getDataKeyField()))
								.append("],").toString());
			}

			str.append(
					new StringBuffer("['Operation','").append(l.getOperation())
							.append("'],").toString());

			if (l.getIndicatedSortColumn() != null
					&& !"".endsWith(l.getIndicatedSortColumn())) {
				str
						.append(
								new StringBuffer("['IndicatedSortColumn',")
										.append(
												getDataFieldIndex(l, l
														.getIndicatedSortColumn()))
										.append("],").toString());
				// A direction of "desc" gives 1 and "asc" gives 0; the test is
				// "desc".endsWith(direction), not equality.
				str.append(
						new StringBuffer("['IndicatedSortDirection',").append(
								("desc".endsWith(l.getIndicatedSortDirection())) ? 1
										: 0).append("],").toString());
			}

			// 客户端过滤只在Client运行模式下输出
			if (l.getFilterExpression() != null
					&& !"".endsWith(l.getFilterExpression())
					&& (this.runningMode.equalsIgnoreCase("Client"))) {
				// Quotes inside the filter are escaped so it stays one JavaScript string.
				str.append(
						new StringBuffer("['FilterExpression','").append(
								(l.getFilterExpression()).replaceAll("'", "\\\\'"))
								.append("'],").toString());
			}

			if (l.getAlternatingRowCssClass() != null
					&& !"".endsWith(l.getAlternatingRowCssClass())) {
				str.append(
						new StringBuffer("['AlternatingRowCssClass','").append(
								l.getAlternatingRowCssClass())
								.append("'],").toString());
			}

			if (l.getAlternatingHoverRowCssClass() != null
					&& !"".endsWith(l.getAlternatingHoverRowCssClass())) {
				str
						.append(
								new StringBuffer("['AlternatingHoverRowCssClass','")
										.append(
												l
														.getAlternatingHoverRowCssClass())
										.append("'],").toString());
			}

			if (l.getDataCellCssClass() != null
					&& !"".endsWith(l.getDataCellCssClass())) {
				str.append(new StringBuffer("['DataCellCssClass','").append(
						l.getDataCellCssClass()).append("'],").toString());
			}

			if (l.getEditCommandClientTemplateId() != null
					&& !"".endsWith(l.getEditCommandClientTemplateId())) {
				str.append(new StringBuffer("['EditCommandClientTemplateId','")
						.append(l.getEditCommandClientTemplateId()).append(
								"'],").toString());
			}

			if (l.getGroupHeadingClientTemplateId() != null
					&& !"".endsWith(l.getGroupHeadingClientTemplateId())) {
				str.append(new StringBuffer(
						"['GroupHeadingClientTemplateId','").append(
						l.getGroupHeadingClientTemplateId()).append(
						"'],").toString());
			}
			if (l.getGroupHeadingCssClass() != null
					&& !"".endsWith(l.getGroupHeadingCssClass())) {
				str.append(new StringBuffer("['GroupHeadingCssClass','").append(
						l.getGroupHeadingCssClass()).append("'],").toString());
			}

			if (l.getHeadingCellCssClass() != null
					&& !"".endsWith(l.getHeadingCellCssClass())) {
				str.append(new StringBuffer("['HeadingCellCssClass','").append(
						l.getHeadingCellCssClass()).append("'],").toString());
			}

			if (l.getHeadingCellActiveCssClass() != null
					&& !"".endsWith(l.getHeadingCellActiveCssClass())) {
				str.append(
						new StringBuffer("['HeadingCellActiveCssClass','")
								.append(l.getHeadingCellActiveCssClass())
								.append("'],").toString());
			}

			if (l.getHeadingCellHoverCssClass() != null
					&& !"".endsWith(l.getHeadingCellHoverCssClass())) {
				str
						.append(
								new StringBuffer("['HeadingCellHoverCssClass','")
										.append(l.getHeadingCellHoverCssClass())
										.append("'],").toString());
			}

			if (l.getHeadingRowCssClass() != null
					&& !"".endsWith(l.getHeadingRowCssClass())) {
				str.append(new StringBuffer("['HeadingRowCssClass','").append(
						l.getHeadingRowCssClass()).append("'],").toString());
			}

			if (l.getHeadingSelectorCellCssClass() != null
					&& !"".endsWith(l.getHeadingSelectorCellCssClass())) {
				str
						.append(
								new StringBuffer("['HeadingSelectorCellCssClass','")
										.append(l
												.getHeadingSelectorCellCssClass())
										.append("'],").toString());
			}

			if (l.getHeadingTextCssClass() != null
					&& !"".endsWith(l.getHeadingTextCssClass())) {
				str.append(new StringBuffer("['HeadingTextCssClass','").append(
						l.getHeadingTextCssClass()).append("'],").toString());
			}

			if (l.getHoverRowCssClass() != null
					&& !"".endsWith(l.getHoverRowCssClass())) {
				str.append(new StringBuffer("['HoverRowCssClass','").append(
						l.getHoverRowCssClass()).append("'],").toString());
			}

			if (l.getInsertCommandClientTemplateId() != null
					&& !"".endsWith(l.getInsertCommandClientTemplateId())) {
				str.append(new StringBuffer("['InsertCommandClientTemplateId','")
						.append(l.getInsertCommandClientTemplateId()).append("'],").toString());
			}

			if (l.getRowCssClass() != null
					&& !"".endsWith(l.getRowCssClass())) {
				str.append(new StringBuffer("['RowCssClass','").append(
						l.getRowCssClass()).append("'],").toString());
			}

			if (l.getSelectedRowCssClass() != null
					&& !"".endsWith(l.getSelectedRowCssClass())) {
				str.append(new StringBuffer("['SelectedRowCssClass','").append(
						l.getSelectedRowCssClass()).append("'],").toString());
			}

			if (l.getSelectorImageUrl() != null
					&& !"".endsWith(l.getSelectorImageUrl())) {
				// The selector image URL goes through LeafTagUtils.calcWebURI. Its height and
				// width are written only when there is an image.
				str.append(new StringBuffer("['SelectorImageUrl','").append(
						LeafTagUtils.calcWebURI(
								(HttpServletRequest) pageContext.getRequest(),
								l.getSelectorImageUrl())).append("'],")
						.toString());
				str
						.append(
								new StringBuffer("['SelectorImageHeight',")
										.append(l.getSelectorImageHeight())
										.append("],").toString());
				str.append(
						new StringBuffer("['SelectorImageWidth',").append(
								l.getSelectorImageWidth()).append("],")
								.toString());
			}
			if (l.getSelectorCellCssClass() != null
					&& !"".endsWith(l.getSelectorCellCssClass())) {
				str.append(
						new StringBuffer("['SelectorCellCssClass','").append(
								l.getSelectorCellCssClass())
								.append("'],").toString());
			}

			// Selector cell width is written for every level, even when no selector is set.
			str.append(
					new StringBuffer("['SelectorCellWidth',").append(
							l.getSelectorCellWidth()).append("],").toString());

			if ("true".equals(l.getShowHeadingCells())) {
				str.append("['ShowHeadingCells',1],");
			}
			if ("true".equals(l.getShowSelectorCells())) {
				str.append("['ShowSelectorCells',1],");
			}

			if (l.getSelectorCellsType() != null
					&& !"".endsWith(l.getSelectorCellsType())) {
				str.append(new StringBuffer("['SelectorCellsType','").append(
						l.getSelectorCellsType().toLowerCase()).append("'],")
						.toString());
			}

			if ("true".equals(l.getShowTableHeading())) {
				str.append("['ShowTableHeading',1],");
			}

			if (l.getSortAscendingImageUrl() != null
					&& !"".endsWith(l.getSortAscendingImageUrl())) {
				str.append(new StringBuffer("['SortAscendingImageUrl','")
						.append(
								LeafTagUtils.calcWebURI(
										(HttpServletRequest) pageContext
												.getRequest(), l
												.getSortAscendingImageUrl()))
						.append("'],").toString());
			}
			if (l.getSortDescendingImageUrl() != null
					&& !"".endsWith(l.getSortDescendingImageUrl())) {
				str.append(new StringBuffer("['SortDescendingImageUrl','")
						.append(
								LeafTagUtils.calcWebURI(
										(HttpServletRequest) pageContext
												.getRequest(), l
												.getSortDescendingImageUrl()))
						.append("'],").toString());
			}
			// One sort image size is shared by both directions and is written when either image is
			// set.
			if ((l.getSortAscendingImageUrl() != null && !"".endsWith(l
					.getSortAscendingImageUrl()))
					|| (l.getSortDescendingImageUrl() != null && !"".endsWith(l
							.getSortDescendingImageUrl()))) {
				str.append(
						new StringBuffer("['SortImageHeight',").append(
								l.getSortImageHeight()).append("],")
								.toString());
				str
						.append(
								new StringBuffer("['SortImageWidth',").append(
										l.getSortImageWidth()).append("],")
										.toString());
			}

			if (l.getSortedDataCellCssClass() != null
					&& !"".endsWith(l.getSortedDataCellCssClass())) {
				str.append(
						new StringBuffer("['SortedDataCellCssClass','").append(
								l.getSortedDataCellCssClass())
								.append("'],").toString());
			}
			if (l.getSortedHeadingCellCssClass() != null
					&& !"".endsWith(l.getSortedHeadingCellCssClass())) {
				str
						.append(
								new StringBuffer("['SortedHeadingCellCssClass','")
										.append(l.getSortedHeadingCellCssClass())
										.append("'],").toString());
			}

			if (l.getTableHeadingCssClass() != null
					&& !"".endsWith(l.getTableHeadingCssClass())) {
				str.append(new StringBuffer("['TableHeadingCssClass','").append(
						l.getTableHeadingCssClass()).append("'],").toString());
			}

			if (l.getTableHeadingClientTemplateId() != null
					&& !"".endsWith(l.getTableHeadingClientTemplateId())) {
				str.append(
						new StringBuffer("['TableHeadingClientTemplateId','")
								.append(l.getTableHeadingClientTemplateId())
								.append("'],").toString());
			}
			// Closes this level's array, then creates the client level object and applies the
			// pairs to it, in that order.
			str.append("];\n");
			str.append(
					new StringBuffer(String.valueOf(id)).append(".Levels[").append(i)
							.append("] = new XartWebui_GridLevel();\n")
							.toString());
			str.append("XartWebui_SetProperties(").append(id).append(
					".Levels[").append(i).append("],").append(id).append(
					"_level_").append(i).append(");");
		}

		return str.toString();
	}

	/**
	 * Data type codes: Integer 0, String 1, Decimal 2, Boolean 3, date 4, and 99 for any other
	 * name, ignoring case. A missing type is treated as String (1).
	 */
	private int getDataTypeCode(String type) {
		if (type != null && !"".endsWith(type)) {
			if (type.equalsIgnoreCase("Integer"))
				return 0;
			else if (type.equalsIgnoreCase("String"))
				return 1;
			else if (type.equalsIgnoreCase("Decimal"))
				return 2;
			else if (type.equalsIgnoreCase("Boolean"))
				return 3;
			else if (type.equalsIgnoreCase("date"))
				return 4;
			else
				return 99;
		}
		return 1;
	}

	/**
	 * @return 返回最终生成的html与js脚本
	 */
	public StringBuffer render() throws JspException {
		// Any exception from loading data or rendering is logged and rethrown as a JspException,
		// so the JSP sees one kind of failure.
		try {
			contextPath = ((HttpServletRequest) pageContext.getRequest())
					.getContextPath();
			this.request = (HttpServletRequest) pageContext.getRequest();
			// rows holds the nested level tags; at least one is needed, because every data and
			// property step reads from levelList.
			if (this.rows != null && this.rows.size() > 0) {

				this.levelList.setLevels(this.rows);
				this.levelList.setKey(id);

				// 将请求中的数据装入各level，须在拼数据之前执行
				loadGridData(request, this.levelList);

				contextPath = request.getContextPath();
				// 生成grid的所有内核
				renderBody();

				return buffer;
			} else {
				// With no levels nothing can be rendered; the catch below logs this and wraps it
				// like any other failure.
				throw new Exception("没有定义gridLevel，请查看自己的代码！");
			}
		} catch (Exception ex) {

			logger.error(ex, ex);
			throw new JspException(ex);
		}
	}

	private void loadGridData(HttpServletRequest req, GridLevelList levelList)
			throws JspException {
		List rs = new ArrayList();
		PageInfoDTO pageInfo;
		int count = levelList.getLevelCount();
		for (int i = 0; i < count; i++) {
			pageInfo = new PageInfoDTO();
			GridLevelTag l = levelList.getLevel(i);
			// 设置当前页码
			String clickEventFlag = (String) this.pageContext.getRequest()
					.getParameter(this.id.concat("_EventList"));
			// The id_EventList hidden field written by writeDataScript carries the client's last
			// event. The page number is taken from between the last space and the final character:
			// for "x 12;" that is "12". Only a numeric value replaces currentPageIndex, which is
			// shared by all levels.
			if (clickEventFlag != null && !"".endsWith(clickEventFlag)) {
				clickEventFlag = clickEventFlag.substring(clickEventFlag
						.lastIndexOf(" ") + 1, clickEventFlag.length() - 1);
				if (!StringUtils.isEmpty(clickEventFlag) && StringUtils.isNumeric(clickEventFlag)) {
					currentPageIndex = clickEventFlag;
				}
			}
			if (GridDataUtil.isEmpty(l.getDataMember())) {
				// queryInfo is replaced for each level, and it is null when no attribute matches.
				// fillPageInfoFromQuery then falls back to fillPageInfo, which creates a new one,
				// so queryInfo is not null by the time the key fields are set.
				queryInfo = (PageQueryInfo) pageContext.findAttribute(l
						.getPageQueryData());

				rs = (List) req.getAttribute(l.getDataMember());

				pageInfo = this.fillPageInfoFromQuery(rs, pageInfo);
			} else if (l.getDataMember().toLowerCase().endsWith(".xml")) {
				// .xml数据源不在此加载
			} else if (l.getDataMember().toLowerCase().endsWith(".xls")) {
				rs = GridDataUtil.loadExcelData(pageContext.getServletContext(), l.getDataMember());
				pageInfo = this.fillPageInfo(rs, pageInfo);
			} else {
				queryInfo = (PageQueryInfo) pageContext.findAttribute(l
						.getPageQueryData());
				rs = (List) req.getAttribute(l.getDataMember());

				pageInfo = this.fillPageInfoFromQuery(rs, pageInfo);

			}
			// Compared ignoring case, unlike most flags here, so "TRUE" also turns on showing
			// every page's data.
			if (showAllPageData.equalsIgnoreCase("true")) {
				pageInfo.setShowAllPageData(true);
			}
			// Key fields and their texts are worked out from the level's columns and stored on the
			// query info, and the query and rude fields are copied back into the page info for the
			// level.
			String[] keyFields = GridDataUtil.getKeyFields(l.getGridColumns(), editable);
			String[] keyText = GridDataUtil.getKeyTexts(l.getGridColumns(), editable);
			queryInfo.setColumnsKeyFields(keyFields);
			queryInfo.setColumnsKeyText(keyText);
			pageInfo.setQueryFields(queryInfo.getQueryFields());
			pageInfo.setRudeFields(queryInfo.getRudeFields());
			if (rs == null || rs.size() <= 0) {
				rs = new ArrayList();
			}
			// 把数据填入所在的level里
			l.setGridDataOfColumns(pageInfo);
		}
		// Stored under "gDataCollection" in the session, so later requests, for example callbacks
		// or exports, can find the levels and their data.
		req.getSession().setAttribute("gDataCollection", levelList);

	}

	/**
	 * Only a clientTarget of "Downlevel", ignoring case, selects the static heading output; "auto"
	 * and any other value get the full scripted grid.
	 */
	private boolean isDownlevel() {
		if ("auto".equalsIgnoreCase(clientTarget)) {
			return false;
		} else {
			if ("Downlevel".equalsIgnoreCase(clientTarget)) {
				return true;
			} else {
				return false;
			}
		}
	}

	/**
	 * Empty URLs are skipped. The others get the base in front and are appended, so the order of
	 * calls is the order of the preload img tags.
	 */
	private void addImageUrl(String imagesBaseUrl, String url) {
		if (!GridDataUtil.isEmpty(url)) {
			url = prefixIfNotBlank(imagesBaseUrl, url);
			appendImageUrl(preloadImages, url);
		}
	}

	/**
	 * Grows the preloadImages array by one: it copies the old entries into a new array, puts the
	 * URL last and stores the new array in the field. A null or empty array gives a one-element
	 * array.
	 */
	private void appendImageUrl(String urls[], String url) {
		String temp[] = (String[]) null;
		if (urls == null) {
			temp = new String[1];
		} else {
			temp = new String[urls.length + 1];
		}
		if (urls != null && urls.length > 0) {
			for (int i = 0; i < urls.length; i++) {
				temp[i] = urls[i];
			}
			temp[urls.length] = url;
		} else {
			temp[0] = url;
		}
		preloadImages = temp;
	}

	private boolean hasText(String str) {
		if (str == null || "".endsWith(str)) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * A logical and of two values that are already evaluated. Unlike &&, both arguments are
	 * computed before the call.
	 */
	private boolean bothTrue(boolean b1, boolean b2) {
		if (b1) {
			return b2;
		}
		return false;
	}

	/**
	 * Writes id.ClientTemplates as [name, template] pairs. When columns holds ready-made entry
	 * strings, they are written as they are, after adding default loading, slider and table
	 * heading entries where missing. Otherwise the params map is used, filled with the same
	 * defaults, and each template is escaped. The slider default refers to id.PageCount, so it is
	 * tied to this grid's id.
	 */
	private void writeClientTemplates() {
		if (columns != null && columns.size() > 0) {
			String tmpstr = columns.toString();
			// The check searches the string form of the whole list, so a template name that
			// appears anywhere inside an existing entry counts as present.
			if (tmpstr.indexOf("LoadingFeedbackTemplate") < 0) {
				columns
						.add("['LoadingFeedbackTemplate','"
								+ " \t\t\t<table cellspacing=\"0\" cellpadding=\"0\" border=\"0\"> \t\t\t\t<tr> \t\t\t\t\t<td style=\"font-size:10px;font-family:Verdana;\">Loading...&nbsp;</td> \t\t\t\t\t<td><img src=\"common/images/spinner.gif\" width=\"16\" height=\"16\" \t\t\t\t\t\tborder=\"0\"></td> \t\t\t\t</tr> \t\t\t</table> \t\t"
								+ "'],");
			}
			if (tmpstr.indexOf("SliderTemplate") < 0) {
				columns
						.add("['SliderTemplate','"
								+ " \t\t\t<table cellspacing=\"0\" cellpadding=\"0\" border=\"0\"> \t\t\t\t<tr> \t\t\t\t\t<td class=\"SliderPopup\" align=\"center\">第<b>##DataItem.PageIndex + 1 ##</b>页 （共<b>## "
								+ id
								+ ".PageCount ##</b>页）</td> \t\t\t\t</tr> \t\t\t</table> \t\t"
								+ "'],");
			}
			if (tmpstr.indexOf("TableHeadingTemplate") < 0) {
				columns.add("['TableHeadingTemplate', '查询结果:']");
			}
			buffer.append(id).append(".ClientTemplates = [\n");
			for (int i = 0; i < columns.size(); i++) {
				String key = (String) columns.get(i);
				buffer.append(key);
			}
			buffer.append("];\n");
		} else {
			if (this.getParams() == null) {
				this.setParams(new HashMap());
			}
			if (StringUtils.isEmpty((String) this.getParams().get(
					"LoadingFeedbackTemplate"))) {
				this
						.getParams()
						.put(
								"LoadingFeedbackTemplate",
								" \t\t\t<table cellspacing=\"0\" cellpadding=\"0\" border=\"0\"> \t\t\t\t<tr> \t\t\t\t\t<td style=\"font-size:10px;font-family:Verdana;\">Loading...&nbsp;</td> \t\t\t\t\t<td><img src=\"common/images/spinner.gif\" width=\"16\" height=\"16\" \t\t\t\t\t\tborder=\"0\"></td> \t\t\t\t</tr> \t\t\t</table> \t\t");
			}

			if (StringUtils.isEmpty((String) this.getParams()
					.get("SliderTemplate"))) {
				this
						.getParams()
						.put(
								"SliderTemplate",
								" \t\t\t<table cellspacing=\"0\" cellpadding=\"0\" border=\"0\"> \t\t\t\t<tr> \t\t\t\t\t<td class=\"SliderPopup\" align=\"center\">第<b>##DataItem.PageIndex + 1 ##</b>页 （共<b>## "
										+ id
										+ ".PageCount ##</b>页）</td> \t\t\t\t</tr> \t\t\t</table> \t\t");
			}

			if (StringUtils.isEmpty((String) this.getParams().get(
					"TableHeadingTemplate"))) {
				this.getParams().put("TableHeadingTemplate", "查询结果:");
			}
			buffer.append(id).append(".ClientTemplates = [\n");
			int count = 0;
			for (String key : (Set<String>) this.getParams().keySet()) {
				// 将tempalte里的所有"'"都用"\\'"代替
				String value = (String) this.getParams().get(key);
				// Single quotes become backslash-quote, and carriage returns and newlines become
				// the \r and \n escapes. That keeps each template a valid single-line JavaScript
				// string.
				value = value.replaceAll("'", "\\\\'");
				value = value.replaceAll("\r", "\\\\r");
				value = value.replaceAll("\n", "\\\\n");
				if (value == null) {
					continue;
				} else {
					// Commas go between entries only, counting the entries actually written.
					if (count != 0) {
						buffer.append(",");
					}
					buffer.append("['").append(key).append("', '");
					buffer.append(value).append(" ']");
					count++;
				}
			}
			buffer.append("];\n");
		}
	}

	// 输出初始的表格Html
	private void writeTableHtml() {
		// The outer table carries the grid's class and its size, converted by toCssSize. For
		// example, height "300" and width "80%" give "height:300px;width:80%;".
		buffer.append("<table id='").append(id).append("_table' class='")
				.append(cssClass).append("' ");

		if ("false".equals(allowTextSelection)) {
			buffer.append("onselectstart='return false;' ");
		}

		buffer
				.append(
						"cellpadding='0' cellspacing='0' border='0' ")
				.append("style='display:inline-block;height:").append(
						toCssSize(this.height)).append(";").append("width:")
				.append(toCssSize(this.width)).append(";").append(
						"'> ");

		if ("true".equals(showHeader)) {
			buffer.append("<tr><td class='").append(headerCssClass).append(
					"'");
			// When a scroll bar column is added to the right, the header cell spans both columns.
			if (renderScrollBar) {
				buffer.append(" colspan=2 ");
			}
			buffer.append(" id='").append(id).append("_header'></td></tr>");
		}

		buffer.append("<tr>");
		// Without horizontal scrolling, the id_dom cell itself holds the grid. With it, id_dom is
		// a div with its own overflow inside the cell, as wide as the grid.
		if ("false".equals(allowHorizontalScrolling)) {
			if (!"on".equalsIgnoreCase(scrollBar)
					&& !"auto".equalsIgnoreCase(scrollBar)
					&& "true".equalsIgnoreCase(showAllPageData)) {
				// With every page's data shown, no scroll bar and height "0", the cell scrolls
				// vertically by itself.
				if ("0".equals(this.height)) {
					buffer.append("<td id='").append(id).append(
							"_dom' style='overflow-y:auto;vertical-align:top;");
				} else {
					buffer.append("<td id='").append(id).append(
							"_dom' style='vertical-align:top");
				}
			} else {
				buffer.append("<td id='").append(id).append(
						"_dom' style='vertical-align:top");
			}
			buffer.append(";'>&nbsp;</div>");
			buffer.append("</td>");

		} else {
			buffer.append("<td style='vertical-align:top;'>");
			String height = "";
			String width = toCssSize(this.width);
			buffer.append("<div id='").append(id).append("_dom'");
			if (!"on".equalsIgnoreCase(scrollBar)
					&& !"auto".equalsIgnoreCase(scrollBar)
					&& "true".equalsIgnoreCase(showAllPageData)) {
				if ("0".equals(this.height)) {
					buffer
							.append(" style='overflow-x:auto;vertical-align:top;height:100%;width:");
				} else {
					buffer
							.append(" style='overflow:auto;vertical-align:top;height:100%;width:");
				}
			} else {
				buffer
						.append(" style='overflow-x:auto;vertical-align:top;height:100%;width:");
			}
			buffer.append(width).append(";");
			buffer.append("'>&nbsp;</div>");
			buffer.append("</td>");
		}

		// renderScrollBar is computed in renderBody before this is called. Without a scroll bar,
		// an empty filler cell is written in its place.
		if (renderScrollBar) {
			buffer.append("<td id='").append(id).append("_scroll' width='")
					.append(scrollBarWidth).append(
							"' style='height:100%;'>&nbsp;</td>");
		} else {
			buffer.append("<td style='height:100%;'>");
			buffer.append("</td>");
		}

		buffer.append("</tr>");
		// 输出表格的下端footer
		if ("true".equals(showFooter)) {
			buffer.append("<tr>");
			buffer.append("<td class='").append(footerCssClass).append("' id='")
					.append(id).append("_footer'></td>");
			buffer.append("</tr>");
		}

		buffer.append("</table>\n");
		// The form opened here is closed by writeHiddenFormFields. Its action is the same callback
		// URL that writeProperties sends as CallbackPrefix.
		buffer.append("<form name='").append(id).append("Form' method='")
				.append("post").append("' action='").append(
						this.buildCallbackPrefix()).append("' id='").append(
						id).append("Form'>\n");
	}

	// 拼出初始的Grid Data
	private void writeDataScript() throws JspException {
		// Writes id_EventList, one hidden field per level holding its serialized PageQueryInfo
		// (named by the level's pageQueryData), and id_Data. It then opens a script that creates
		// window[id] as a XartWebui_Grid and starts the init function. That function is left open
		// here: buildLevelsJs adds the levels and writeProperties closes it, so these calls must
		// stay in this order.
		buffer.append("<input id='");
		buffer.append(id);
		buffer.append("_EventList' ");
		buffer.append("name='").append(id);
		buffer.append("_EventList' ");
		buffer.append("value='' ");
		buffer.append("type='hidden'/>\n");
		for (int i = 0; i < levelList.getLevelCount(); i++) {
			GridLevelTag l = levelList.getLevel(i);
			// A level's own PageQueryInfo wins; without one, the query info left by loadGridData
			// is serialized instead.
			PageQueryInfo levelQuery = l.getPageQueryData() == null ? null
					: (PageQueryInfo) pageContext.findAttribute(l.getPageQueryData());
			if (levelQuery == null) {
				levelQuery = queryInfo;
			}
			buffer.append("<input type='hidden' id='")
					.append(l.getPageQueryData()).append("' name='").append(
							l.getPageQueryData()).append("' value='").append(
							levelQuery == null ? "" : levelQuery.serial2text());
			buffer.append("'/>\n");
		}
		buffer.append("<input id='");
		buffer.append(id);
		buffer.append("_Data' ");
		buffer.append("name='").append(id);
		buffer.append("_Data' ");
		buffer.append("value='' ");
		buffer.append("type='hidden'/>\n");
		buffer.append("<script type='text/javascript'>\n");
		buffer.append("\nwindow.").append(id).append("= new XartWebui_Grid('").append(id).append("');\n");
		buffer.append("window.XartWebui_Init_").append(id).append(" = function() {\n");
		// The init function checks the page flag and five script-loaded flags. While any is
		// missing, it schedules itself again after 50 ms and returns without touching the grid.
		buffer.append("if(!window.").append(id)
				.append(".XartWebui_Grid_Page_Loaded ||")
				.append("!window.XartWebui_Grid_Kernel_Loaded || ").append(
						"!window.XartWebui_Grid_Support_Loaded || ").append(
						"!window.XartWebui_Grid_Callback_Loaded || ").append(
						"!window.XartWebui_Grid_Keyboard_Loaded || ").append(
						"!window.XartWebui_Utils_Loaded)\n").append(
						"\t{window.setTimeout('window.XartWebui_Init_").append(
						id).append("()', 50); return; }\n\n");
		// Data must be set before the levels and properties are applied, because all of them run
		// in the same init function.
		buffer.append(id).append(".Data = ");
		buffer.append(buildDataJs());
		buffer.append(";\n");
		buffer.append(buildLevelsJs());
	}

	// 预加载图片
	private void writePreloadImages() {
		// The images sit in an invisible, absolutely positioned div at 0 by 0 pixels, so the
		// browser caches them without any effect on layout. renderBody calls this only when
		// preloadImages has entries.
		buffer
				.append("<div style=\"position:absolute;top:0px;left:0px;visibility:hidden;\">\n");
		for (int i = 0; i < preloadImages.length; i++) {
			String s = preloadImages[i];
			buffer.append("<img src=\"").append(s).append(
					"\" width=\"0\" height=\"0\" alt=\"\" />\n");
		}
		buffer.append("</div>\n");
	}

	private void skip() {
	}

	/**
	 * Adds "px" unless the value is a percentage: "300" becomes "300px" and "80%" stays as it is.
	 */
	private String toCssSize(String size) {
		if (isPercentage(size)) {
			return size;
		} else {
			return size + "px";
		}
	}

	private String buildBizCodeArray(GridColumnTag c) {
		// Builds the column's code list as a JavaScript array of [label, key] pairs. The list
		// starts with a placeholder pair whose key is empty, for example
		// "[['请选择',''],['Alpha','A']]" for a map {A=Alpha}. Code data is used before code name.
		// When CodeListUtil returns no map, the result is empty, so the column array gets an empty
		// slot.
		String dataField = c.dataField;
		if (GridDataUtil.isEmpty(dataField)) {
			dataField = "";
		}

		TreeMap bizCode = null;
		String codeName = c.codeName;
		if (GridDataUtil.isEmpty(codeName)) {
			codeName = "";
		}
		String codeData = c.codeData;
		if (GridDataUtil.isEmpty(codeData)) {
			codeData = "";
		}
		//优先取codeData
		String codeStr = "";
		if (!GridDataUtil.isEmpty(codeData)) {
			codeStr = codeData;
		} else {
			if (!GridDataUtil.isEmpty(codeName)) {
				codeStr = codeName;
			}
		}
		bizCode = CodeListUtil.getBizCode(pageContext, codeStr, dataField);
		StringBuffer result = new StringBuffer();
		if (bizCode != null) {
			// Keys and values come from the same TreeMap in the same key order, so the two
			// iterators stay paired entry by entry.
			Iterator it = bizCode.keySet().iterator();
			Iterator value = bizCode.values().iterator();
			result.append("[");
			result.append("['请选择','']");
			result.append(",");
			while (it.hasNext()) {
				String key = (String) it.next();
				String values = (String) value.next();
				result.append("['").append(values).append("','")
						.append(key).append("']").append(",");
			}
			result.append("]");
		}

		// Every pair is followed by a comma, so the last one is removed here by replacing ",]"
		// with "]".
		return result.toString().replaceAll(",]","]");

	}

	private void writeJsFiles() {
		// Each configured script file is written into the buffer through
		// LeafTagUtils.outputJsFile, before any markup or inline script that uses the client
		// objects.
		for (int i = 0; i < jsFiles.length; i++) {
			LeafTagUtils.outputJsFile(this.buffer, this.pageContext, jsFiles[i]);
		}
	}

	/**
	 * Writes the grid's properties array of [name, value] pairs and applies it with
	 * XartWebui_SetProperties. It then calls Initialize (and InitKeyboard when enabled), closes
	 * the init function opened in writeDataScript, and starts it. Boolean options are written as 1
	 * only when set to "true" and are left out otherwise. Pairs such as CheckedList, ExpandedList
	 * and SelectedList always start empty.
	 */
	private void writeProperties(String _gridId, boolean renderScrollBar) {
		buffer.append("var properties = [\n");
		if ("true".equals(addRow)) {
			buffer.append("['AddingRow',1],");
		}
		buffer.append("['ShowAllPageData',").append(showAllPageData).append(
				"],");
		buffer.append("['ShowBlanksWhenshowAllPageData',").append(
				showBlanksWhenShowAllPageData).append("],");
		buffer.append("['ShowBlanks',").append(showBlanks).append("],");
		if ("true".equals(allowEditing)) {
			buffer.append("['AllowEditing',1],");
		}
		if ("true".equals(allowHorizontalScrolling)) {
			buffer.append("['AllowHorizontalScrolling',1],");
		}

		buffer.append("['AllowBatchUpdate',").append(this.allowBatchUpdate)
				.append("],");

		if ("true".equals(allowMultipleSelect)) {
			buffer.append("['AllowMultipleSelect',1],");
		}
		if ("true".equals(allowPaging)) {
			buffer.append("['AllowPaging',1],");
		}
		if ("true".equals(autoAdjustPageSize)) {
			buffer.append("['AutoAdjustPageSize',1],");
		}
		if ("true".equals(autoCallBackOnCheckChanged)) {
			buffer.append("['AutoCallBackOnCheckChanged',1],");
		}
		if ("true".equals(autoCallBackOnDelete)) {
			buffer.append("['AutoCallBackOnDelete',1],");
		}
		if ("true".equals(autoCallBackOnInsert)) {
			buffer.append("['AutoCallBackOnInsert',1],");
		}
		if ("true".equals(autoCallBackOnUpdate)) {
			buffer.append("['AutoCallBackOnUpdate',1],");
		}

		if ("true".equals(autoPostBackOnCheckChanged)) {
			buffer.append("['AutoPostBackOnCheckChanged',1],");
		}
		if ("true".equals(autoPostBackOnDelete)) {
			buffer.append("['AutoPostBackOnDelete',1],");
		}
		if ("true".equals(autoPostBackOnInsert)) {
			buffer.append("['AutoPostBackOnInsert',1],");
		}
		if ("true".equals(autoPostBackOnUpdate)) {
			buffer.append("['AutoPostBackOnUpdate',1],");
		}
		if ("true".equals(autoPostBackOnSelect)) {
			buffer.append("['AutoPostBackOnSelect',1],");
		}
		// The callback URL and the export URL are built again on each call, from the request URI
		// and the current paging fields.
		buffer.append("['CallbackPrefix','").append(buildCallbackPrefix())
				.append("'],\n");
		buffer.append("['ExportExcelURI','").append(buildExportUrl()).append(
				"'],");

		// Client-side handler values are written without quotes, so each value is inserted as a
		// JavaScript expression such as a function name.
		if (clientSideOnAfterCallback != null
				&& !"".endsWith(clientSideOnAfterCallback)) {
			buffer.append(
					new StringBuffer("['ClientSideOnAfterCallback',").append(
							clientSideOnAfterCallback).append("],").toString());
		}
		if (clientSideOnBeforeCallback != null
				&& !"".endsWith(clientSideOnBeforeCallback)) {
			buffer.append(
					new StringBuffer("['ClientSideOnBeforeCallback',").append(
							clientSideOnBeforeCallback).append("],").toString());
		}
		if (clientSideOnCallbackError != null
				&& !"".endsWith(clientSideOnCallbackError)) {
			buffer.append(
					new StringBuffer("['ClientSideOnCallbackError',").append(
							clientSideOnCallbackError).append("],").toString());
		}
		if (clientSideOnCheckChanged != null
				&& !"".endsWith(clientSideOnCheckChanged)) {
			buffer.append(
					new StringBuffer("['ClientSideOnCheckChanged',").append(
							clientSideOnCheckChanged).append("],").toString());
		}
		if (clientSideOnDelete != null && !"".endsWith(clientSideOnDelete)) {
			buffer.append(
					new StringBuffer("['ClientSideOnDelete',").append(
							clientSideOnDelete).append("],").toString());
		}
		if (clientSideOnDoubleClick != null
				&& !"".endsWith(clientSideOnDoubleClick)) {
			buffer.append(
					new StringBuffer("['ClientSideOnDoubleClick',").append(
							clientSideOnDoubleClick).append("],").toString());
		}
		if (clientSideOnGroup != null && !"".endsWith(clientSideOnGroup)) {
			buffer.append(new StringBuffer("['ClientSideOnGroup',").append(
					clientSideOnGroup).append("],").toString());
		}
		if (clientSideOnInsert != null && !"".endsWith(clientSideOnInsert)) {
			buffer.append(
					new StringBuffer("['ClientSideOnInsert',").append(
							clientSideOnInsert).append("],").toString());
		}
		if (clientSideOnLoad != null && !"".endsWith(clientSideOnLoad)) {
			buffer.append(
					new StringBuffer("['ClientSideOnLoad',").append(
							clientSideOnLoad).append("],").toString());
		}
		if (clientSideOnPage != null && !"".endsWith(clientSideOnPage)) {
			buffer.append(
					new StringBuffer("['ClientSideOnPage',").append(
							clientSideOnPage).append("],").toString());
		}
		if (clientSideOnSelect != null && !"".endsWith(clientSideOnSelect)) {
			buffer.append(
					new StringBuffer("['ClientSideOnSelect',").append(
							clientSideOnSelect).append("],").toString());
		}
		if (clientSideOnSort != null && !"".endsWith(clientSideOnSort)) {
			buffer.append(
					new StringBuffer("['ClientSideOnSort',").append(
							clientSideOnSort).append("],").toString());
		}
		if (clientSideOnUpdate != null && !"".endsWith(clientSideOnUpdate)) {
			buffer.append(
					new StringBuffer("['ClientSideOnUpdate',").append(
							clientSideOnUpdate).append("],").toString());
		}
		if (collapseImageUrl != null && !"".endsWith(collapseImageUrl)) {
			buffer.append(
					new StringBuffer("['CollapseImageUrl',").append(
							collapseImageUrl).append("],").toString());
		}
		buffer.append("['CellSpacing',").append(cellSpacing).append("],");
		buffer.append("['CheckedList',[]],\n");
		buffer.append("['CollapseDuration',").append(collapseDuration).append(
				"],");
		buffer.append("['CollapseSlide',").append(
				getSlideEasingCode(collapseSlide)).append("],");
		buffer.append("['CollapseTransition',").append(
				getTransitionCode(collapseTransition)).append("],");

		if (collapseTransitionCustomFilter != null
				&& !"".endsWith(collapseTransitionCustomFilter)) {
			buffer.append(
					new StringBuffer("['CollapseTransitionCustomFilter',")
							.append(collapseTransitionCustomFilter).append(
									"],").toString());
		}

		// This is the page index after loadGridData may have replaced it with the number taken
		// from id_EventList.
		buffer.append("['CurrentPageIndex',").append(currentPageIndex).append(
				"],");
		if (bDebug) {
			buffer.append("['Debug',1],");
		}
		if ("true".equals(editOnClickSelectedItem)) {
			buffer.append("['EditOnClickSelectedItem',1],");
		}
		if (emptyGridText != null && !"".endsWith(emptyGridText)) {
			buffer
					.append(
							new StringBuffer("['EmptyGridText','").append(
									emptyGridText).append("'],").toString());
		}
		if ("true".equals(enableViewState)) {
			buffer.append("['EnableViewState',1],");
		}
		// One size is shared by the expand and collapse images and is written when either image is
		// set.
		if (((collapseImageUrl != null) && !"".endsWith(collapseImageUrl))
				|| ((expandImageUrl != null) && !"".endsWith(expandImageUrl))) {
			buffer.append(
					new StringBuffer("['ExpandCollapseImageHeight',").append(
							expandCollapseImageHeight).append("],").toString());
			buffer.append(
					new StringBuffer("['ExpandCollapseImageWidth',").append(
							expandCollapseImageWidth).append("],").toString());
		}

		buffer.append("['ExpandDuration',").append(expandDuration).append("],");
		buffer.append("['ExpandSlide',").append(
				getSlideEasingCode(expandSlide)).append("],");
		buffer.append("['ExpandTransition',").append(
				getTransitionCode(expandTransition)).append("],");

		if (expandTransitionCustomFilter != null
				&& !"".endsWith(expandTransitionCustomFilter)) {
			buffer.append(
					new StringBuffer("['ExpandTransitionCustomFilter',")
							.append(expandTransitionCustomFilter)
							.append("],").toString());
		}

		buffer.append("['ExpandedList',[]],\n");

		if (expandImageUrl != null && !"".endsWith(expandImageUrl)) {
			buffer.append(
					new StringBuffer("['ExpandImageUrl',").append(
							expandImageUrl).append("],").toString());
		}

		if ("true".equals(fillContainer)) {
			buffer.append("['FillContainer',1],");
		}

		// Group-by settings apply only when the header is shown. Empty settings are still written
		// as '' so the client gets every key, and the notification text has an English default.
		if ("true".equals(showHeader)) {
			buffer.append("['GroupByClientTemplateId','");

			if (groupByClientTemplateId != null
					&& !"".endsWith(groupByClientTemplateId)) {
				buffer.append(groupByClientTemplateId);
			}
			buffer.append("'],");

			buffer.append("['GroupByCssClass','");
			if (groupByCssClass != null && !"".endsWith(groupByCssClass)) {
				buffer.append(groupByCssClass);
			}
			buffer.append("'],");

			buffer.append("['GroupByTextCssClass','");
			if (groupByTextCssClass != null
					&& !"".endsWith(groupByTextCssClass)) {
				buffer.append(groupByTextCssClass);
			}
			buffer.append("'],");

			buffer.append("['GroupBySortAscendingImageUrl','");
			if (groupBySortAscendingImageUrl != null
					&& !"".endsWith(groupBySortAscendingImageUrl)) {
				buffer.append(groupBySortAscendingImageUrl);
			}
			buffer.append("'],");

			buffer.append("['GroupBySortAscendingImageUrl','");
			if (groupBySortAscendingImageUrl != null
					&& !"".endsWith(groupBySortAscendingImageUrl)) {
				buffer.append(groupBySortAscendingImageUrl);
			}
			buffer.append("'],");

			buffer.append("['GroupBySortDescendingImageUrl','");
			if (groupBySortDescendingImageUrl != null
					&& !"".endsWith(groupBySortDescendingImageUrl)) {
				buffer.append(groupBySortDescendingImageUrl);
			}
			buffer.append("'],");

			buffer.append("['GroupBySortImageHeight','");
			if (groupBySortImageHeight != null
					&& !"".endsWith(groupBySortImageHeight)) {
				buffer.append(groupBySortImageHeight);
			}
			buffer.append("'],");

			buffer.append("['GroupBySortImageWidth','");
			if (groupBySortImageWidth != null
					&& !"".endsWith(groupBySortImageWidth)) {
				buffer.append(groupBySortImageWidth);
			}
			buffer.append("'],");

			buffer.append("['GroupingNotificationText','");
			if (groupingNotificationText != null
					&& !"".endsWith(groupingNotificationText)) {
				buffer.append(groupingNotificationText);
			} else {
				buffer.append("Drag a column to this area to group by it.");
			}
			buffer.append("'],");

			buffer.append("['GroupingNotificationTextCssClass','");
			if (groupingNotificationTextCssClass != null
					&& !"".endsWith(groupingNotificationTextCssClass)) {
				buffer.append(groupingNotificationTextCssClass);
			}
			buffer.append("'],");

			buffer.append("['ShowHeader',1],");
		}

		buffer.append("['GroupingPageSize',").append(groupingPageSize).append(
				"],");
		buffer.append("['Groupings',").append(groupings).append("],");
		buffer.append("['Id','").append(_gridId).append("'],");
		if (indentCellCssClass != null && !"".endsWith(indentCellCssClass)) {
			buffer.append(
					new StringBuffer("['IndentCellCssClass','").append(
							indentCellCssClass).append("'],").toString());
		}
		if ("true".equals(keyboardEnabled)) {
			buffer.append("['KeyboardEnabled',1],");
		}

		buffer.append(
				new StringBuffer("['IndentCellWidth',").append(indentCellWidth)
						.append("],").toString());
		if ("true".equals(loadingPanelEnabled)) {
			buffer.append("['LoadingPanelEnabled',1],");
		}
		if (loadingPanelClientTemplateId != null
				&& !"".endsWith(loadingPanelClientTemplateId)) {
			buffer.append(
					new StringBuffer("['LoadingPanelClientTemplateId','")
							.append(loadingPanelClientTemplateId).append(
									"'],").toString());
			buffer.append(
					new StringBuffer("['LoadingPanelPosition','").append(
							loadingPanelPosition).append("'],").toString());
			buffer.append(
					new StringBuffer("['LoadingPanelOffsetX',").append(
							loadingPanelOffsetX).append("],").toString());
			buffer.append(
					new StringBuffer("['LoadingPanelOffsetY',").append(
							loadingPanelOffsetY).append("],").toString());
		}
		if (noExpandImageUrl != null && !"".endsWith(noExpandImageUrl)) {
			buffer.append(
					new StringBuffer("['NoExpandImageUrl',").append(
							noExpandImageUrl).append("],").toString());
		}
		if (onContextMenu != null && !"".endsWith(onContextMenu)) {
			buffer.append(
					new StringBuffer("['OnContextMenu',").append(onContextMenu)
							.append("],").toString());
		}

		// Pager settings apply only with a footer, which is where the pager is drawn.
		if ("true".equals(showFooter)) {
			if ("true".equals(pagerButtonActiveEnabled)) {
				buffer.append("['PagerButtonActiveEnabled',1],");
			}
			if ("true".equals(pagerButtonHoverEnabled)) {
				buffer.append("['PagerButtonHoverEnabled',1],");
			}
			buffer.append(
					new StringBuffer("['PagerButtonHeight',").append(
							pagerButtonHeight).append("],").toString());
			buffer.append(
					new StringBuffer("['PagerButtonWidth',").append(
							pagerButtonWidth).append("],").toString());
			buffer.append(
					new StringBuffer("['PagerButtonPadding',").append(
							pagerButtonPadding).append("],").toString());
			if (pagerImagesFolderUrl != null
					&& !"".endsWith(pagerImagesFolderUrl)) {
				buffer.append(
						new StringBuffer("['PagerImagesFolderUrl','").append(
								pagerImagesFolderUrl).append("'],").toString());
			}
			if (pagerInfoClientTemplateId != null
					&& !"".endsWith(pagerInfoClientTemplateId)) {
				buffer.append(
						new StringBuffer("['PagerInfoClientTemplateId','")
								.append(pagerInfoClientTemplateId).append(
										"'],").toString());
			}
			if (pagerTextCssClass != null && !"".endsWith(pagerTextCssClass)) {
				buffer.append(
						new StringBuffer("['PagerTextCssClass','").append(
								pagerTextCssClass).append("'],").toString());
			}
			if (pagerStyle != null && !"".endsWith(pagerStyle)) {
				buffer.append(
						new StringBuffer("['PagerStyle',").append(
								getPagerStyleCode(pagerStyle)).append("],")
								.toString());
			}
			buffer.append("['ShowFooter',1],");
		}
		// ColumnSumType, just below, is correct only because renderBody runs writeDataScript, and
		// with it every column's resolveSumType, before this method.
		buffer
				.append(
						new StringBuffer("['PageSize',").append(pageSize)
								.append("],").toString());
		// 页尾统计行定义
		buffer.append(new StringBuffer("['ColumnSumType',").append(
				columnSumType).append("],").toString());
		if ("true".equals(preExpandOnGroup)) {
			buffer.append("['PreExpandOnGroup',1],");
		}
		if ("true".equals(preloadLevels)) {
			buffer.append("['PreloadLevels',1],");
		}

		// Every position is normalized by getPositionName, so an unknown value ends up top left.
		buffer.append(
				new StringBuffer("['GroupingNotificationPosition','").append(
						getPositionName(groupingNotificationPosition)).append(
						"'],").toString());
		buffer.append(
				new StringBuffer("['PagerPosition','").append(
						getPositionName(pagerPosition)).append("'],")
						.toString());
		buffer.append(
				new StringBuffer("['PagerInfoPosition','").append(
						getPositionName(pagerInfoPosition)).append("'],")
						.toString());
		buffer.append(
				new StringBuffer("['SearchBoxPosition','").append(
						getPositionName(searchBoxPosition)).append("'],")
						.toString());

		// Scroll settings are written only when renderBody decided to draw the scroll bar.
		if (renderScrollBar) {
			buffer.append(
					new StringBuffer("['ScrollButtonHeight','").append(
							scrollButtonHeight).append("'],").toString());
			buffer.append(
					new StringBuffer("['ScrollButtonWidth','").append(
							scrollButtonWidth).append("'],").toString());
			if (scrollBarCssClass != null && !"".endsWith(scrollBarCssClass)) {
				buffer.append(
						new StringBuffer("['ScrollBarCssClass','").append(
								scrollBarCssClass).append("'],").toString());
			}
			if (scrollGripCssClass != null && !"".endsWith(scrollGripCssClass)) {
				buffer.append(
						new StringBuffer("['ScrollGripCssClass','").append(
								scrollGripCssClass).append("'],").toString());
			}
			if (scrollHeaderCssClass != null
					&& !"".endsWith(scrollHeaderCssClass)) {
				buffer.append(
						new StringBuffer("['ScrollHeaderCssClass','").append(
								scrollHeaderCssClass).append("'],").toString());
			}
			if (scrollImagesFolderUrl != null
					&& !"".endsWith(scrollImagesFolderUrl)) {
				buffer
						.append(
								new StringBuffer("['ScrollImagesFolderUrl','")
										.append(scrollImagesFolderUrl).append(
												"'],").toString());
			}
			if (scrollPopupClientTemplateId != null
					&& !"".endsWith(scrollPopupClientTemplateId)) {
				buffer.append(
						new StringBuffer("['ScrollPopupClientTemplateId','")
								.append(scrollPopupClientTemplateId).append(
										"'],").toString());
			}

			if ("true".equals(scrollTopBottomImagesEnabled)) {
				buffer.append("['ScrollTopBottomImagesEnabled',1],");
				buffer.append(
						new StringBuffer("['ScrollTopBottomImageHeight','")
								.append(scrollTopBottomImageHeight).append(
										"'],").toString());
				buffer
						.append(
								new StringBuffer(
										"['ScrollTopBottomImageWidth','")
										.append(scrollTopBottomImageWidth)
										.append("'],").toString());
			}
		}
		// This can be 0 even in server or callback mode when searchOnKeyPress is on.
		buffer.append(
				new StringBuffer("['RunningMode',").append(
						getRunningModeCode(runningMode)).append("],")
						.toString());
		buffer.append("['SelectedList',[]],");
		if ("true".equals(selfReferencing)) {
			buffer.append("['SelfReferencing',1],");
		}
		if ("true".equals(showSearchBox)) {
			if (searchBoxCssClass != null && !"".endsWith(searchBoxCssClass)) {
				buffer.append(
						new StringBuffer("['SearchBoxCssClass','").append(
								searchBoxCssClass).append("'],").toString());
			}
			if ("true".equals(searchOnKeyPress)) {
				buffer.append("['SearchOnKeyPress',1],");
			}

			buffer.append(
					new StringBuffer("['SearchText','").append(searchText)
							.append("'],").toString());
			if (searchTextCssClass != null
					&& !"".endsWith(searchTextCssClass)) {
				buffer.append(
						new StringBuffer("['SearchTextCssClass','").append(
								searchTextCssClass).append("'],").toString());
			}

			buffer.append("['ShowSearchBox',1],");
		}

		// SliderSize
		if ("Slider".equalsIgnoreCase(pagerStyle)) {
			buffer.append(
					new StringBuffer("['SliderPopupOffsetX',").append(
							sliderPopupOffsetX).append("],").toString());
			buffer.append(
					new StringBuffer("['SliderGripWidth',").append(
							sliderGripWidth).append("],").toString());
			buffer.append(
					new StringBuffer("['SliderHeight',").append(sliderHeight)
							.append("],").toString());
			buffer.append(
					new StringBuffer("['SliderWidth',").append(sliderWidth)
							.append("],").toString());
			if (sliderPopupClientTemplateId != null
					&& !"".endsWith(sliderPopupClientTemplateId)) {
				buffer.append(
						new StringBuffer("['SliderPopupClientTemplateId','")
								.append(sliderPopupClientTemplateId).append(
										"'],").toString());
			}
		}
		// Percentage widths are sent as bare numbers, so "80%" becomes 80, and the resize handler
		// below is registered for them.
		if (isPercentage(this.width)) {
			buffer.append(
					new StringBuffer("['PercentageWidth',").append(
							this.width.replaceAll("%", "")).append("],")
							.toString());
		}

		// 树形结构
		if (treeLineImagesFolderUrl != null
				&& !"".endsWith(treeLineImagesFolderUrl)) {
			// Tree line images come with their height and width only when a tree line folder is
			// set.
			buffer.append(
					new StringBuffer("['TreeLineImagesFolderUrl','").append(
							treeLineImagesFolderUrl).append("'],").toString());
			buffer.append("['TreeLineImageHeight',").append(
					treeLineImageHeight).append("],");
			buffer.append("['TreeLineImageWidth',").append(treeLineImageWidth)
					.append("],");
		}

		// pageCount and recordCount were set by fillPageInfo or fillPageInfoFromQuery for each
		// level in turn, so the values of the last level processed are written here.
		buffer.append(
				new StringBuffer("['PageCount',").append(pageCount).append(
						"],").toString());
		buffer.append(
				new StringBuffer("['RecordCount',").append(recordCount)
						.append("],").toString());
		// The last pair has no trailing comma, which closes the array literal cleanly.
		buffer.append(
				new StringBuffer("['RecordOffset',").append(recordOffset)
						.append("]").toString());

		buffer.append("];\n");

		buffer.append("XartWebui_SetProperties(").append(id).append(
				", properties);\n");

		buffer.append(_gridId).append(".Initialize();\n");
		if ("true".equals(keyboardEnabled)) {
			buffer.append(_gridId).append(".InitKeyboard();\n");
		}
		buffer.append("}\n");

		if (isPercentage(this.width)) {
			buffer.append("window.XartWebui_").append(_gridId).append(
					"_ResizeHandler = function() { ").append(_gridId).append(
					".ResizeHandler(); };\n");
		}

		// On this first call, XartWebui_Grid_Page_Loaded is not yet set, so the init function
		// reschedules itself. The flag is set on the next line, and a later timer run does the
		// actual setup once the script files have loaded too.
		buffer.append("\nXartWebui_Init_").append(_gridId).append("();\n");
		buffer.append("window.").append(id).append(
				".XartWebui_Grid_Page_Loaded = true;");
		buffer.append("\n//]]>\n</script>\n");

	}

	/**
	 * Chooses between the static heading table for Downlevel clients and the full scripted grid.
	 * For the full grid, the order matters. Images must be preloaded before writeDataScript,
	 * because column arrays use the prefixed imagesBaseUrl. Data and columns must be written
	 * before writeProperties, which needs columnSumType and closes the init function. The hidden
	 * fields come last because they close the form.
	 */
	private void renderBody() throws JspException {
		String _gridId = this.id;

		if (isDownlevel()) {
			writeHeadingTable();
		} else {
			buffer.append("\n");

			writeJsFiles();

			if (!isDownlevel()) {
				this.preloadImageUrls();
				if (preloadImages != null && preloadImages.length > 0) {
					writePreloadImages();
				}
			}

			skip();
			// A scroll bar is drawn only when scrollBar is "on" or "auto" and there are more
			// records than one page holds. For example, 25 records with pageSize 10 give true, and
			// 8 records give false. writeTableHtml and writeProperties both read this value.
			renderScrollBar = ("on".equalsIgnoreCase(scrollBar) || "auto"
					.equalsIgnoreCase(scrollBar))
					&& new Integer(recordCount).intValue() > new Integer(
							pageSize).intValue();
			writeTableHtml();

			writeDataScript();

			writeClientTemplates();

			// Postback calls __doPostBack, which is defined in the script that
			// writeHiddenFormFields adds after the properties.
			buffer
					.append("\n")
					.append(id)
					.append(
							".Postback = function() { __doPostBack('")
					.append(id).append("','') };\n");
			writeProperties(_gridId, renderScrollBar);
			// Writes the closing tag of the form that writeTableHtml opened.
			writeHiddenFormFields();
		}
	}
}
