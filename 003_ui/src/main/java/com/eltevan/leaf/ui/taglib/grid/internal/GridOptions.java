/*
 * Holds the full set of options for rendering one data grid from a JSP tag: many text settings, a
 * few numbers and flags, the page context and request, an output buffer, and the row, column and
 * level lists. Each setter assigns its argument and each getter returns the stored reference, with
 * no validation, copying or conversion. Numbers and flags written as strings are therefore kept
 * exactly as given, and null stays null. Several fields are public and can be read or written
 * directly, with the same effect as their accessors. Setting pageSize here does not reach
 * levelList; per-level paging is changed through GridLevelList's own methods.
 */
package com.eltevan.leaf.ui.taglib.grid.internal;

import com.eltevan.commons.actions.PageQueryInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;

/**
 * Each new instance gets its own buffer, row and column lists, level list and scripts array from
 * the field initializers. Separate instances therefore share none of these unless a setter or a
 * direct write hands the same object to both.
 */
public class GridOptions {
	/**
	 * getBuffer returns this very object, so text one caller appends is seen by every later reader
	 * of the same instance. setBuffer swaps in another buffer, and the old one keeps whatever it
	 * held.
	 */
	protected StringBuffer buffer = new StringBuffer();
	/**
	 * Public and created empty, so reads return a list rather than null unless setRows(null) or a
	 * direct assignment clears it.
	 */
	public List rows = new ArrayList();
	/**
	 * Same rule as rows: it starts as an empty list, and its size is not tied to columnCount.
	 */
	public List columns = new ArrayList();
	/**
	 * Has no initial value, so getParams returns null until a map is supplied. The stored map is
	 * the caller's own, and later changes to it show here.
	 */
	public Map params;
	/**
	 * Created per instance. GridLevelList turns a null or empty level list into a new ArrayList on
	 * read, so its getters start from a non-null list even before levels are set.
	 */
	public GridLevelList levelList = new GridLevelList();
	/**
	 * Explicitly null until setRequest; nothing here derives it from pageContext.
	 */
	protected HttpServletRequest request =	null;
	/**
	 * No default; getQueryInfo returns null until setQueryInfo is called.
	 */
	protected PageQueryInfo queryInfo;
	/**
	 * Public, so a tag can assign it directly; setPageContext has the same effect.
	 */
	public PageContext pageContext;
	/**
	 * Kept as given; nothing here joins it with the script or CSS paths.
	 */
	protected String baseUrl;
	/**
	 * Default script paths, each beginning with a slash. getScripts returns this array itself, so
	 * replacing an element through it changes the list for this instance; setScripts swaps the
	 * whole array.
	 */
	protected String[] scripts = new String[] {"/js/Base64.js",
			"/js/A573G988.js",
			"/js/A573Z388.js",
			"/js/ExtendA573R178.js",
			"/js/ExtendA573J198.js",
			"/js/ExtendA573R378.js",
			"/js/A573G188.js", "/js/A573L238.js",
			"/js/prototype.js"};
	/**
	 * Unlike scripts, this starts as null, so readers of getCssFiles must handle a missing array.
	 */
	protected String[] cssFiles;
	protected String containerId;
	protected String title;
	/**
	 * Primitive flag, false until setSortable(true), and read through isSortable.
	 */
	protected boolean sortable;
	protected String pageIndex;
	protected String tableId;
	protected String width;
	protected String height;
	protected String onLoadScript;
	protected String onChange;
	protected String sortUrl;
	protected String styleClass;
	protected String caption;
	protected String footer;
	protected String header;
	protected String emptyText;
	protected String noDataText;
	protected String errorText;
	protected String resetUrl;
	protected String contextMenu;
	protected String sortField;
	protected String sortOrder;
	protected String filterText;
	protected String searchText;
	protected String dataType;
	protected String rowClass;
	protected String rowStyle;
	protected String cellStyle;
	protected String cellClass;
	protected String iconUrl;
	protected String imageUrl;
	protected String imageDir;
	protected String tooltip;
	protected String pagerMode;
	protected String pagerText;
	protected String refreshUrl;
	protected String dataSource;
	protected String valueField;
	protected String labelField;
	protected String selectMode;
	protected String loadingText;
	/**
	 * Starts as "auto" rather than null, so getMode returns that until setMode replaces it;
	 * setMode(null) does clear it.
	 */
	protected String mode = "auto";
	protected String groupField;
	/**
	 * Boolean false by default and read through isCharset, following the bean convention for
	 * boolean properties.
	 */
	protected boolean charset = false;
	protected String filterField;
	protected String cellWidth;
	protected String theme;
	protected String rowSpan;
	protected String exportUrl;
	protected String printUrl;
	protected String columnSpan;
	protected String cursorStyle;
	protected String checkedValue;
	protected String defaultValue;
	protected String sizeHint;
	protected String sizeUnit;
	protected String filter;
	protected String dateFormat;
	protected String groupTitle;
	protected String stateKey;
	protected String emptyMessage;
	protected String gridTitle;
	/**
	 * Handler settings are plain strings; nothing here checks their content.
	 */
	protected String dblClickHandler;
	protected String nullText;
	protected String clickHandler;
	protected String rowHandler;
	protected String selectHandler;
	protected String exportHandler;
	protected String menuHandler;
	protected String spacing;
	/**
	 * The four corner positions start with fixed lower-case names. Each setter accepts any string,
	 * and nothing here checks that the value is one of these four.
	 */
	protected String topLeftPosition = "topleft";
	protected String bottomLeftPosition = "bottomleft";
	protected String bottomRightPosition = "bottomright";
	protected String topRightPosition = "topright";
	protected String pagerStyle;
	protected String pagerClass;
	protected String searchHandler;
	protected String pagerHandler;
	protected String pageBarText;
	protected String pageLinks;
	protected String pageLinkClass;
	protected String buttonText;
	protected String buttonHandler;
	protected String buttonClass;
	protected String separator;
	protected String actionUrl;
	protected String actionHandler;
	protected String columnHandler;
	protected String groupHandler;
	protected String nameTag;
	protected String exportName;
	protected String queryParamName;
	protected String submitUrl;
	protected String indexColumn;
	protected String helpText;
	protected String hideFooter;
	protected String columnName;
	protected String titleHandler;
	protected String scrollHandler;
	protected String paramName;
	protected String resizeHandler;
	protected String exportFormat;
	protected String footerText;
	protected String trackingId;
	protected String sortIcon;
	/**
	 * The template fields hold text as given; nothing here parses or validates them.
	 */
	protected String rowTemplate;
	protected String emptyTemplate;
	protected String errorTemplate;
	protected String loadingTemplate;
	protected String rowCount;
	protected String rowSeparator;
	/**
	 * The default includes the trailing colon and space, so no separator needs to be added after
	 * it.
	 */
	protected String searchLabel = "Search : ";
	protected String noResultText;
	protected String footerHandler;
	protected String dataHandler;
	protected String columnWidth;
	protected String viewType;
	protected String dataTemplate;
	protected String refreshHandler;
	protected String scrollLeft;
	protected String scrollTop;
	protected String bottomText;
	/**
	 * A stored count that is not computed from the columns list. setColumns leaves it unchanged,
	 * so the two can disagree unless the caller keeps them in step.
	 */
	protected int columnCount = 0;
	/**
	 * Likewise independent of rows; setVisibleRows accepts any int, including zero or a negative
	 * value.
	 */
	protected int visibleRows = 0;
	protected String dataTitle;
	protected String messageText;
	protected String scrollTo;
	protected String statusText;
	protected String cellTemplate;
	protected String viewMode;
	protected String filterHandler;
	protected String optionHandler;
	protected String moreUrl;
	protected String dataUrl;
	protected String moreText;
	protected String hiddenColumns;
	protected String sortHandler;
	protected String cellHandler;
	protected String headerHandler;
	protected String filterValue;
	protected String maxRows;
	protected String menuItems;
	protected String bodyStyle;
	protected String selectionColumn;
	/**
	 * Kept as a string. Setting it does not reach the levels in levelList, whose page sizes change
	 * through GridLevelList.setPageSize2 instead.
	 */
	protected String pageSize;
	protected String footerClass;
	protected String headerStyle;
	protected String labelStyle;
	protected String sourceName;
	protected String rowLimit;
	protected String pagerBar;
	protected String dividerStyle;
	protected String cssUrl;
	protected String infoText;
	protected String pageTitle;
	protected String encoding;
	/**
	 * A separate field from hideFooter, which starts as null. This one starts as the string
	 * "false", and the two are not kept in sync.
	 */
	protected String hideFooterValue = "false";
	/**
	 * A flag held as the text "true", not a boolean, so comparing it is left to the reader of
	 * getShowHeader.
	 */
	protected String showHeader = "true";
	/**
	 * Same string-flag form as showHeader, defaulting to "true".
	 */
	protected String autoRefresh = "true";
	/**
	 * NewGridTag attributes, copied by GridTemplateBinder.bind under the same names.
	 */
	protected String allowBatchUpdate, allowEditing, allowHorizontalScrolling, allowMultipleSelect, allowPaging,
			autoAdjustPageSize, autoCallBackOnCheckChanged, autoCallBackOnDelete, autoCallBackOnInsert, autoCallBackOnUpdate,
			autoPostBackOnCheckChanged, autoPostBackOnDelete, autoPostBackOnInsert, autoPostBackOnSelect, autoPostBackOnUpdate,
			cellSpacing, clientSideOnAfterCallback, clientSideOnBeforeCallback, clientSideOnCallbackError,
			clientSideOnCheckChanged, clientSideOnDelete, clientSideOnDoubleClick, clientSideOnGroup, clientSideOnInsert,
			clientSideOnLoad, clientSideOnPage, clientSideOnSelect, clientSideOnSort, clientSideOnUpdate, collapseDuration,
			collapseImageUrl, collapseSlide, collapseTransition, collapseTransitionCustomFilter, contextPath, currentPageIndex,
			editOnClickSelectedItem, emptyGridText, enableViewState, expandCollapseImageHeight, expandCollapseImageWidth,
			expandDuration, expandImageUrl, expandSlide, expandTransition, expandTransitionCustomFilter, fillContainer,
			footerCssClass, groupByClientTemplateId, groupByCssClass, groupBySortImageHeight, groupBySortImageWidth,
			groupByTextCssClass, groupingNotificationPosition, groupingNotificationText, groupingNotificationTextCssClass,
			groupingPageSize, groupings, headerCssClass, indentCellCssClass, indentCellWidth, keyboardEnabled,
			loadingPanelClientTemplateId, loadingPanelEnabled, loadingPanelOffsetX, loadingPanelOffsetY, loadingPanelPosition,
			noExpandImageUrl, onContextMenu, pagerButtonHeight, pagerButtonPadding, pagerButtonWidth, pagerImagesFolderUrl,
			pagerInfoClientTemplateId, pagerInfoPosition, pagerPosition, pagerTextCssClass, preExpandOnGroup, preloadLevels,
			recordOffset, runningMode, scrollBarCssClass, scrollBarWidth, scrollButtonHeight, scrollButtonWidth,
			scrollGripCssClass, scrollHeaderCssClass, scrollImagesFolderUrl, scrollPopupClientTemplateId,
			scrollTopBottomImageHeight, scrollTopBottomImageWidth, scrollTopBottomImagesEnabled, searchBoxCssClass,
			searchBoxPosition, searchOnKeyPress, searchTextCssClass, selfReferencing, showAllPageData, showBlanks,
			showBlanksWhenShowAllPageData, showFooter, sliderGripWidth, sliderHeight, sliderPopupClientTemplateId,
			sliderPopupOffsetX, sliderWidth, treeLineImageHeight, treeLineImageWidth, treeLineImagesFolderUrl,
			id, imagesBaseUrl, pagerButtonActiveEnabled, pagerButtonHoverEnabled, addRow,
			groupBySortAscendingImageUrl, groupBySortDescendingImageUrl, clientTarget, scrollBar, showSearchBox,
			allowTextSelection, cssClass, requestURI;
	/**
	 * Numeric counts default to 0. This class declares no accessors for them, so only subclasses
	 * and same-package code can reach these protected fields.
	 */
	protected int pageCount, recordCount;
	/**
	 * Both default to false and, like the counts above, have no accessors here.
	 */
	protected boolean bDebug, renderScrollBar;
	protected String[] preloadImages, jsFiles;

	/**
	 * Getters below return the stored field as is. Strings may be null or empty, and nothing is
	 * trimmed or defaulted apart from the fields given initial values above.
	 */
	public String getTableId() {
		return tableId;
	}

	/**
	 * Returns the raw text. A non-numeric value passes through, so any parsing and its failure
	 * handling belong to the caller.
	 */
	public String getPageIndex() {
		return pageIndex;
	}

	/**
	 * Width and height are strings, so values with or without units pass through unchanged.
	 */
	public String getWidth() {
		return width;
	}

	public String getTitle() {
		return title;
	}

	public String getHeight() {
		return height;
	}

	public String getOnLoadScript() {
		return onLoadScript;
	}

	public String getContainerId() {
		return containerId;
	}

	public String getOnChange() {
		return onChange;
	}

	public String getSortUrl() {
		return sortUrl;
	}

	public String getStyleClass() {
		return styleClass;
	}

	public String getCaption() {
		return caption;
	}

	public String getFooter() {
		return footer;
	}

	public String getHeader() {
		return header;
	}

	/**
	 * emptyText, noDataText, emptyMessage, noResultText and emptyGridText are separate fields.
	 * This returns only emptyText and falls back to none of the others.
	 */
	public String getEmptyText() {
		return emptyText;
	}

	public String getNoDataText() {
		return noDataText;
	}

	public String getResetUrl() {
		return resetUrl;
	}

	public String getErrorText() {
		return errorText;
	}

	public String getRefreshUrl() {
		return refreshUrl;
	}

	/**
	 * Returns sortOrder alone; sortField is read separately, and nothing here pairs or checks
	 * them.
	 */
	public String getSortOrder() {
		return sortOrder;
	}

	public String getFilterText() {
		return filterText;
	}

	public String getSearchText() {
		return searchText;
	}

	public String getDataType() {
		return dataType;
	}

	public String getRowClass() {
		return rowClass;
	}

	public String getRowStyle() {
		return rowStyle;
	}

	public String getCellStyle() {
		return cellStyle;
	}

	public String getCellClass() {
		return cellClass;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getImageDir() {
		return imageDir;
	}

	public String getTooltip() {
		return tooltip;
	}

	public String getPagerMode() {
		return pagerMode;
	}

	public String getMode() {
		return mode;
	}

	/**
	 * Callers should check for null, since no map is created by default.
	 */
	public Map getParams() {
		return params;
	}

	public String getDataSource() {
		return dataSource;
	}

	public String getPagerText() {
		return pagerText;
	}

	public String getValueField() {
		return valueField;
	}

	public String getLabelField() {
		return labelField;
	}

	public String getSelectMode() {
		return selectMode;
	}

	/**
	 * A string, unlike columnCount and visibleRows, so a numeric limit must be parsed by the
	 * reader.
	 */
	public String getMaxRows() {
		return maxRows;
	}

	public String getStatusText() {
		return statusText;
	}

	public String getBaseUrl() {
		return baseUrl;
	}

	public String getLoadingText() {
		return loadingText;
	}

	public String getHelpText() {
		return helpText;
	}

	public String getGroupField() {
		return groupField;
	}

	public String getSortField() {
		return sortField;
	}

	public String getExportFormat() {
		return exportFormat;
	}

	public String getTrackingId() {
		return trackingId;
	}

	public String getFooterText() {
		return footerText;
	}

	public String getFilterField() {
		return filterField;
	}

	public String getCellWidth() {
		return cellWidth;
	}

	public String getTheme() {
		return theme;
	}

	public String getExportUrl() {
		return exportUrl;
	}

	public String getPrintUrl() {
		return printUrl;
	}

	public String getColumnSpan() {
		return columnSpan;
	}

	public String getRowSpan() {
		return rowSpan;
	}

	public String getCursorStyle() {
		return cursorStyle;
	}

	public String getCheckedValue() {
		return checkedValue;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public String getSizeHint() {
		return sizeHint;
	}

	public String getViewMode() {
		return viewMode;
	}

	/**
	 * Returns the live GridLevelList. Calling setPageSize2, setCurrentPageIndex2 and the like on
	 * it changes the PageInfoDTO of every level it holds.
	 */
	public GridLevelList getLevelList() {
		return levelList;
	}

	/**
	 * Returns the list itself, so adding to it changes this instance's columns directly.
	 */
	public List getColumns() {
		return columns;
	}

	/**
	 * Same for rows: the returned list is the stored one.
	 */
	public List getRows() {
		return rows;
	}

	public String getDividerStyle() {
		return dividerStyle;
	}

	public String getMenuItems() {
		return menuItems;
	}

	public String getBodyStyle() {
		return bodyStyle;
	}

	/**
	 * Returns this instance's text; it is not read back from any level in levelList.
	 */
	public String getPageSize() {
		return pageSize;
	}

	public String getFooterClass() {
		return footerClass;
	}

	public String getHeaderStyle() {
		return headerStyle;
	}

	public String getLabelStyle() {
		return labelStyle;
	}

	public String getSelectionColumn() {
		return selectionColumn;
	}

	public String getTopLeftPosition() {
		return topLeftPosition;
	}

	public String getSourceName() {
		return sourceName;
	}

	/**
	 * Separate from maxRows; neither bounds the other.
	 */
	public String getRowLimit() {
		return rowLimit;
	}

	public String getSizeUnit() {
		return sizeUnit;
	}

	public String getFilter() {
		return filter;
	}

	public String getPagerBar() {
		return pagerBar;
	}

	public String getQueryParamName() {
		return queryParamName;
	}

	public String getSubmitUrl() {
		return submitUrl;
	}

	public String getExportName() {
		return exportName;
	}

	public String getIndexColumn() {
		return indexColumn;
	}

	public String getScrollTo() {
		return scrollTo;
	}

	/**
	 * Hands out the shared accumulator. StringBuffer methods are synchronized, but a sequence of
	 * appends from several threads can still interleave.
	 */
	public StringBuffer getBuffer() {
		return buffer;
	}

	public String getContextMenu() {
		return contextMenu;
	}

	/**
	 * Separate from the boolean charset flag; setting one does not change the other.
	 */
	public String getEncoding() {
		return encoding;
	}

	public String getDateFormat() {
		return dateFormat;
	}

	public String getStateKey() {
		return stateKey;
	}

	public String getSortIcon() {
		return sortIcon;
	}

	/**
	 * Returns the default array on a new instance, not a copy.
	 */
	public String[] getScripts() {
		return scripts;
	}

	public String getGroupTitle() {
		return groupTitle;
	}

	/**
	 * A field separate from title, caption, pageTitle and dataTitle; setting one leaves the others
	 * untouched.
	 */
	public String getGridTitle() {
		return gridTitle;
	}

	public String getEmptyMessage() {
		return emptyMessage;
	}

	public String getNullText() {
		return nullText;
	}

	public String getClickHandler() {
		return clickHandler;
	}

	public String getDblClickHandler() {
		return dblClickHandler;
	}

	public String getRowHandler() {
		return rowHandler;
	}

	public String getSelectHandler() {
		return selectHandler;
	}

	/**
	 * Same object as the public pageContext field; null until set.
	 */
	public PageContext getPageContext() {
		return pageContext;
	}

	/**
	 * Returns 0 until setColumnCount is called; it does not look at columns.size().
	 */
	public int getColumnCount() {
		return columnCount;
	}

	public String getMoreText() {
		return moreText;
	}

	public String getMoreUrl() {
		return moreUrl;
	}

	public String getHiddenColumns() {
		return hiddenColumns;
	}

	public String getSortHandler() {
		return sortHandler;
	}

	public String getOptionHandler() {
		return optionHandler;
	}

	public String getCellHandler() {
		return cellHandler;
	}

	public String getHeaderHandler() {
		return headerHandler;
	}

	public String getBottomRightPosition() {
		return bottomRightPosition;
	}

	public String getBottomLeftPosition() {
		return bottomLeftPosition;
	}

	public String getFooterHandler() {
		return footerHandler;
	}

	public String getFilterHandler() {
		return filterHandler;
	}

	public String getExportHandler() {
		return exportHandler;
	}

	public String getMenuHandler() {
		return menuHandler;
	}

	/**
	 * Null on a new instance.
	 */
	public String[] getCssFiles() {
		return cssFiles;
	}

	public String getSpacing() {
		return spacing;
	}

	public PageQueryInfo getQueryInfo() {
		return queryInfo;
	}

	/**
	 * Returns the stored int as set, 0 by default.
	 */
	public int getVisibleRows() {
		return visibleRows;
	}

	public String getDataTitle() {
		return dataTitle;
	}

	/**
	 * Null until setRequest, with no fallback to pageContext.
	 */
	public HttpServletRequest getRequest() {
		return request;
	}

	public String getFilterValue() {
		return filterValue;
	}

	/**
	 * Reads hideFooter, not hideFooterValue. A new instance returns null here but "false" from
	 * getHideFooterValue.
	 */
	public String getHideFooter() {
		return hideFooter;
	}

	public String getSeparator() {
		return separator;
	}

	public String getPageTitle() {
		return pageTitle;
	}

	public String getSearchHandler() {
		return searchHandler;
	}

	public String getInfoText() {
		return infoText;
	}

	public String getPagerStyle() {
		return pagerStyle;
	}

	public String getPagerClass() {
		return pagerClass;
	}

	public String getPagerHandler() {
		return pagerHandler;
	}

	public String getPageBarText() {
		return pageBarText;
	}

	public String getPageLinks() {
		return pageLinks;
	}

	public String getPageLinkClass() {
		return pageLinkClass;
	}

	public String getButtonHandler() {
		return buttonHandler;
	}

	public String getButtonText() {
		return buttonText;
	}

	public String getButtonClass() {
		return buttonClass;
	}

	public String getRowCount() {
		return rowCount;
	}

	public String getTopRightPosition() {
		return topRightPosition;
	}

	public String getRowSeparator() {
		return rowSeparator;
	}

	/**
	 * Returns "Search : " unless replaced.
	 */
	public String getSearchLabel() {
		return searchLabel;
	}

	public String getNoResultText() {
		return noResultText;
	}

	public String getColumnName() {
		return columnName;
	}

	public String getActionUrl() {
		return actionUrl;
	}

	public String getActionHandler() {
		return actionHandler;
	}

	public String getNameTag() {
		return nameTag;
	}

	public String getColumnHandler() {
		return columnHandler;
	}

	public String getGroupHandler() {
		return groupHandler;
	}

	public String getRowTemplate() {
		return rowTemplate;
	}

	public String getHideFooterValue() {
		return hideFooterValue;
	}

	/**
	 * These string flags return text such as "true". A caller that needs a boolean has to convert
	 * it, and any other text passes through unchanged.
	 */
	public String getAutoRefresh() {
		return autoRefresh;
	}

	public String getShowHeader() {
		return showHeader;
	}

	public String getDataUrl() {
		return dataUrl;
	}

	public String getCellTemplate() {
		return cellTemplate;
	}

	public String getEmptyTemplate() {
		return emptyTemplate;
	}

	public String getLoadingTemplate() {
		return loadingTemplate;
	}

	public String getErrorTemplate() {
		return errorTemplate;
	}

	public String getColumnWidth() {
		return columnWidth;
	}

	public String getViewType() {
		return viewType;
	}

	public String getRefreshHandler() {
		return refreshHandler;
	}

	public String getDataHandler() {
		return dataHandler;
	}

	public String getDataTemplate() {
		return dataTemplate;
	}

	public String getCssUrl() {
		return cssUrl;
	}

	public String getTitleHandler() {
		return titleHandler;
	}

	public String getScrollHandler() {
		return scrollHandler;
	}

	public String getResizeHandler() {
		return resizeHandler;
	}

	public String getParamName() {
		return paramName;
	}

	public String getScrollTop() {
		return scrollTop;
	}

	public String getScrollLeft() {
		return scrollLeft;
	}

	public String getBottomText() {
		return bottomText;
	}

	public String getMessageText() {
		return messageText;
	}

	public boolean isSortable() {
		return sortable;
	}

	public boolean isCharset() {
		return charset;
	}

	/**
	 * Setters below store the argument as given, with no null check, trimming or format check. An
	 * empty string and null are both kept and returned by the matching getter.
	 */
	public void setTableId(String tableId) {
		this.tableId = tableId;
	}

	/**
	 * Does not touch levelList; per-level page indexes change through
	 * GridLevelList.setCurrentPageIndex2.
	 */
	public void setPageIndex(String pageIndex) {
		this.pageIndex = pageIndex;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public void setOnLoadScript(String onLoadScript) {
		this.onLoadScript = onLoadScript;
	}

	public void setContainerId(String containerId) {
		this.containerId = containerId;
	}

	public void setOnChange(String onChange) {
		this.onChange = onChange;
	}

	public void setSortUrl(String sortUrl) {
		this.sortUrl = sortUrl;
	}

	public void setStyleClass(String styleClass) {
		this.styleClass = styleClass;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public void setFooter(String footer) {
		this.footer = footer;
	}

	public void setHeader(String header) {
		this.header = header;
	}

	public void setEmptyText(String emptyText) {
		this.emptyText = emptyText;
	}

	public void setNoDataText(String noDataText) {
		this.noDataText = noDataText;
	}

	public void setResetUrl(String resetUrl) {
		this.resetUrl = resetUrl;
	}

	public void setErrorText(String errorText) {
		this.errorText = errorText;
	}

	public void setSortable(boolean sortable) {
		this.sortable = sortable;
	}

	public void setRefreshUrl(String refreshUrl) {
		this.refreshUrl = refreshUrl;
	}

	public void setSortOrder(String sortOrder) {
		this.sortOrder = sortOrder;
	}

	/**
	 * filterText, filter, filterField and filterValue are four independent fields; this sets only
	 * the first.
	 */
	public void setFilterText(String filterText) {
		this.filterText = filterText;
	}

	public void setSearchText(String searchText) {
		this.searchText = searchText;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public void setRowClass(String rowClass) {
		this.rowClass = rowClass;
	}

	public void setRowStyle(String rowStyle) {
		this.rowStyle = rowStyle;
	}

	public void setCellStyle(String cellStyle) {
		this.cellStyle = cellStyle;
	}

	public void setCellClass(String cellClass) {
		this.cellClass = cellClass;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setImageDir(String imageDir) {
		this.imageDir = imageDir;
	}

	public void setTooltip(String tooltip) {
		this.tooltip = tooltip;
	}

	public void setPagerMode(String pagerMode) {
		this.pagerMode = pagerMode;
	}

	/**
	 * Overrides the "auto" default; passing null leaves getMode returning null.
	 */
	public void setMode(String mode) {
		this.mode = mode;
	}

	/**
	 * Stores the reference, not a copy, so later changes the caller makes to the map show through
	 * getParams.
	 */
	public void setParams(Map params) {
		this.params = params;
	}

	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}

	public void setPagerText(String pagerText) {
		this.pagerText = pagerText;
	}

	public void setValueField(String valueField) {
		this.valueField = valueField;
	}

	public void setLabelField(String labelField) {
		this.labelField = labelField;
	}

	public void setSelectMode(String selectMode) {
		this.selectMode = selectMode;
	}

	public void setMaxRows(String maxRows) {
		this.maxRows = maxRows;
	}

	public void setStatusText(String statusText) {
		this.statusText = statusText;
	}

	/**
	 * Stored as given; no trailing slash is added or removed.
	 */
	public void setBaseUrl(String baseUrl) {
		this.baseUrl = baseUrl;
	}

	public void setLoadingText(String loadingText) {
		this.loadingText = loadingText;
	}

	public void setHelpText(String helpText) {
		this.helpText = helpText;
	}

	public void setGroupField(String groupField) {
		this.groupField = groupField;
	}

	public void setSortField(String sortField) {
		this.sortField = sortField;
	}

	public void setCharset(boolean charset) {
		this.charset = charset;
	}

	/**
	 * Any text is accepted; nothing here limits it to a set of formats.
	 */
	public void setExportFormat(String exportFormat) {
		this.exportFormat = exportFormat;
	}

	public void setTrackingId(String trackingId) {
		this.trackingId = trackingId;
	}

	public void setFooterText(String footerText) {
		this.footerText = footerText;
	}

	public void setFilterField(String filterField) {
		this.filterField = filterField;
	}

	public void setCellWidth(String cellWidth) {
		this.cellWidth = cellWidth;
	}

	public void setTheme(String theme) {
		this.theme = theme;
	}

	public void setExportUrl(String exportUrl) {
		this.exportUrl = exportUrl;
	}

	public void setPrintUrl(String printUrl) {
		this.printUrl = printUrl;
	}

	/**
	 * Text, not an int; nothing checks that it is a positive number.
	 */
	public void setColumnSpan(String columnSpan) {
		this.columnSpan = columnSpan;
	}

	public void setRowSpan(String rowSpan) {
		this.rowSpan = rowSpan;
	}

	public void setCursorStyle(String cursorStyle) {
		this.cursorStyle = cursorStyle;
	}

	public void setCheckedValue(String checkedValue) {
		this.checkedValue = checkedValue;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	public void setSizeHint(String sizeHint) {
		this.sizeHint = sizeHint;
	}

	public void setViewMode(String viewMode) {
		this.viewMode = viewMode;
	}

	/**
	 * Replaces the whole level list. Code still holding the old one keeps its levels, and passing
	 * null makes getLevelList return null.
	 */
	public void setLevelList(GridLevelList levelList) {
		this.levelList = levelList;
	}

	/**
	 * Stores the given list itself; columnCount is not updated.
	 */
	public void setColumns(List columns) {
		this.columns = columns;
	}

	/**
	 * Stores the given list itself; visibleRows is not updated.
	 */
	public void setRows(List rows) {
		this.rows = rows;
	}

	public void setDividerStyle(String dividerStyle) {
		this.dividerStyle = dividerStyle;
	}

	public void setMenuItems(String menuItems) {
		this.menuItems = menuItems;
	}

	public void setBodyStyle(String bodyStyle) {
		this.bodyStyle = bodyStyle;
	}

	/**
	 * Changes this field only; the PageInfoDTO objects inside levelList keep their own page size.
	 */
	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public void setFooterClass(String footerClass) {
		this.footerClass = footerClass;
	}

	public void setHeaderStyle(String headerStyle) {
		this.headerStyle = headerStyle;
	}

	public void setLabelStyle(String labelStyle) {
		this.labelStyle = labelStyle;
	}

	public void setSelectionColumn(String selectionColumn) {
		this.selectionColumn = selectionColumn;
	}

	/**
	 * Any text is accepted, and the default "topleft" is lost once replaced.
	 */
	public void setTopLeftPosition(String topLeftPosition) {
		this.topLeftPosition = topLeftPosition;
	}

	public void setSourceName(String sourceName) {
		this.sourceName = sourceName;
	}

	public void setRowLimit(String rowLimit) {
		this.rowLimit = rowLimit;
	}

	public void setSizeUnit(String sizeUnit) {
		this.sizeUnit = sizeUnit;
	}

	public void setFilter(String filter) {
		this.filter = filter;
	}

	public void setPagerBar(String pagerBar) {
		this.pagerBar = pagerBar;
	}

	public void setQueryParamName(String queryParamName) {
		this.queryParamName = queryParamName;
	}

	public void setSubmitUrl(String submitUrl) {
		this.submitUrl = submitUrl;
	}

	public void setExportName(String exportName) {
		this.exportName = exportName;
	}

	public void setIndexColumn(String indexColumn) {
		this.indexColumn = indexColumn;
	}

	public void setScrollTo(String scrollTo) {
		this.scrollTo = scrollTo;
	}

	/**
	 * Later getBuffer calls return the new buffer; passing null leaves getBuffer returning null.
	 */
	public void setBuffer(StringBuffer buffer) {
		this.buffer = buffer;
	}

	public void setContextMenu(String contextMenu) {
		this.contextMenu = contextMenu;
	}

	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}

	public void setDateFormat(String dateFormat) {
		this.dateFormat = dateFormat;
	}

	public void setStateKey(String stateKey) {
		this.stateKey = stateKey;
	}

	public void setSortIcon(String sortIcon) {
		this.sortIcon = sortIcon;
	}

	/**
	 * Replaces the default array entirely rather than adding to it. To keep the defaults, copy
	 * them into the new array first.
	 */
	public void setScripts(String[] scripts) {
		this.scripts = scripts;
	}

	public void setGroupTitle(String groupTitle) {
		this.groupTitle = groupTitle;
	}

	public void setGridTitle(String gridTitle) {
		this.gridTitle = gridTitle;
	}

	public void setEmptyMessage(String emptyMessage) {
		this.emptyMessage = emptyMessage;
	}

	public void setNullText(String nullText) {
		this.nullText = nullText;
	}

	public void setClickHandler(String clickHandler) {
		this.clickHandler = clickHandler;
	}

	public void setDblClickHandler(String dblClickHandler) {
		this.dblClickHandler = dblClickHandler;
	}

	public void setRowHandler(String rowHandler) {
		this.rowHandler = rowHandler;
	}

	public void setSelectHandler(String selectHandler) {
		this.selectHandler = selectHandler;
	}

	/**
	 * Writes the same public field a tag could assign directly.
	 */
	public void setPageContext(PageContext pageContext) {
		this.pageContext = pageContext;
	}

	/**
	 * Accepts any int; nothing keeps it equal to the size of columns.
	 */
	public void setColumnCount(int columnCount) {
		this.columnCount = columnCount;
	}

	public void setMoreText(String moreText) {
		this.moreText = moreText;
	}

	public void setMoreUrl(String moreUrl) {
		this.moreUrl = moreUrl;
	}

	public void setHiddenColumns(String hiddenColumns) {
		this.hiddenColumns = hiddenColumns;
	}

	public void setSortHandler(String sortHandler) {
		this.sortHandler = sortHandler;
	}

	public void setOptionHandler(String optionHandler) {
		this.optionHandler = optionHandler;
	}

	public void setCellHandler(String cellHandler) {
		this.cellHandler = cellHandler;
	}

	public void setHeaderHandler(String headerHandler) {
		this.headerHandler = headerHandler;
	}

	/**
	 * Corner names can be overridden independently; nothing stops two corners sharing a value.
	 */
	public void setBottomRightPosition(String bottomRightPosition) {
		this.bottomRightPosition = bottomRightPosition;
	}

	public void setBottomLeftPosition(String bottomLeftPosition) {
		this.bottomLeftPosition = bottomLeftPosition;
	}

	public void setFooterHandler(String footerHandler) {
		this.footerHandler = footerHandler;
	}

	public void setFilterHandler(String filterHandler) {
		this.filterHandler = filterHandler;
	}

	public void setExportHandler(String exportHandler) {
		this.exportHandler = exportHandler;
	}

	public void setMenuHandler(String menuHandler) {
		this.menuHandler = menuHandler;
	}

	/**
	 * Stores the array reference, so changes the caller makes to its elements show later through
	 * getCssFiles.
	 */
	public void setCssFiles(String[] cssFiles) {
		this.cssFiles = cssFiles;
	}

	public void setSpacing(String spacing) {
		this.spacing = spacing;
	}

	/**
	 * Stores the given PageQueryInfo reference unchanged.
	 */
	public void setQueryInfo(PageQueryInfo queryInfo) {
		this.queryInfo = queryInfo;
	}

	/**
	 * No range check: zero or a negative count is stored as given.
	 */
	public void setVisibleRows(int visibleRows) {
		this.visibleRows = visibleRows;
	}

	public void setDataTitle(String dataTitle) {
		this.dataTitle = dataTitle;
	}

	/**
	 * Stores the request as given; pageContext is not consulted or updated.
	 */
	public void setRequest(HttpServletRequest request) {
		this.request = request;
	}

	public void setFilterValue(String filterValue) {
		this.filterValue = filterValue;
	}

	/**
	 * Changes hideFooter only; hideFooterValue keeps its own value.
	 */
	public void setHideFooter(String hideFooter) {
		this.hideFooter = hideFooter;
	}

	public void setSeparator(String separator) {
		this.separator = separator;
	}

	public void setPageTitle(String pageTitle) {
		this.pageTitle = pageTitle;
	}

	public void setSearchHandler(String searchHandler) {
		this.searchHandler = searchHandler;
	}

	public void setInfoText(String infoText) {
		this.infoText = infoText;
	}

	/**
	 * pagerStyle, pagerClass, pagerMode, pagerText and pagerBar are separate text settings; this
	 * sets only pagerStyle.
	 */
	public void setPagerStyle(String pagerStyle) {
		this.pagerStyle = pagerStyle;
	}

	public void setPagerClass(String pagerClass) {
		this.pagerClass = pagerClass;
	}

	public void setPagerHandler(String pagerHandler) {
		this.pagerHandler = pagerHandler;
	}

	public void setPageBarText(String pageBarText) {
		this.pageBarText = pageBarText;
	}

	public void setPageLinks(String pageLinks) {
		this.pageLinks = pageLinks;
	}

	public void setPageLinkClass(String pageLinkClass) {
		this.pageLinkClass = pageLinkClass;
	}

	public void setButtonHandler(String buttonHandler) {
		this.buttonHandler = buttonHandler;
	}

	public void setButtonText(String buttonText) {
		this.buttonText = buttonText;
	}

	public void setButtonClass(String buttonClass) {
		this.buttonClass = buttonClass;
	}

	public void setRowCount(String rowCount) {
		this.rowCount = rowCount;
	}

	public void setTopRightPosition(String topRightPosition) {
		this.topRightPosition = topRightPosition;
	}

	public void setRowSeparator(String rowSeparator) {
		this.rowSeparator = rowSeparator;
	}

	/**
	 * Replaces the whole default label, including its trailing colon and space.
	 */
	public void setSearchLabel(String searchLabel) {
		this.searchLabel = searchLabel;
	}

	public void setNoResultText(String noResultText) {
		this.noResultText = noResultText;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public void setActionUrl(String actionUrl) {
		this.actionUrl = actionUrl;
	}

	public void setActionHandler(String actionHandler) {
		this.actionHandler = actionHandler;
	}

	public void setNameTag(String nameTag) {
		this.nameTag = nameTag;
	}

	public void setColumnHandler(String columnHandler) {
		this.columnHandler = columnHandler;
	}

	public void setGroupHandler(String groupHandler) {
		this.groupHandler = groupHandler;
	}

	public void setRowTemplate(String rowTemplate) {
		this.rowTemplate = rowTemplate;
	}

	/**
	 * Replaces the "false" default with any text.
	 */
	public void setHideFooterValue(String hideFooterValue) {
		this.hideFooterValue = hideFooterValue;
	}

	/**
	 * Stores the text as given. "false" and "FALSE" are different values here, since nothing
	 * normalises case.
	 */
	public void setAutoRefresh(String autoRefresh) {
		this.autoRefresh = autoRefresh;
	}

	/**
	 * Same as setAutoRefresh: the text is stored as given.
	 */
	public void setShowHeader(String showHeader) {
		this.showHeader = showHeader;
	}

	public void setDataUrl(String dataUrl) {
		this.dataUrl = dataUrl;
	}

	public void setCellTemplate(String cellTemplate) {
		this.cellTemplate = cellTemplate;
	}

	public void setEmptyTemplate(String emptyTemplate) {
		this.emptyTemplate = emptyTemplate;
	}

	public void setLoadingTemplate(String loadingTemplate) {
		this.loadingTemplate = loadingTemplate;
	}

	public void setErrorTemplate(String errorTemplate) {
		this.errorTemplate = errorTemplate;
	}

	/**
	 * Separate from cellWidth; each is stored as its own text.
	 */
	public void setColumnWidth(String columnWidth) {
		this.columnWidth = columnWidth;
	}

	public void setViewType(String viewType) {
		this.viewType = viewType;
	}

	public void setRefreshHandler(String refreshHandler) {
		this.refreshHandler = refreshHandler;
	}

	public void setDataHandler(String dataHandler) {
		this.dataHandler = dataHandler;
	}

	public void setDataTemplate(String dataTemplate) {
		this.dataTemplate = dataTemplate;
	}

	/**
	 * Separate from cssFiles; setting it does not add to that array.
	 */
	public void setCssUrl(String cssUrl) {
		this.cssUrl = cssUrl;
	}

	public void setTitleHandler(String titleHandler) {
		this.titleHandler = titleHandler;
	}

	public void setScrollHandler(String scrollHandler) {
		this.scrollHandler = scrollHandler;
	}

	public void setResizeHandler(String resizeHandler) {
		this.resizeHandler = resizeHandler;
	}

	public void setParamName(String paramName) {
		this.paramName = paramName;
	}

	/**
	 * Stored as text with no numeric check, so negative or non-numeric values pass.
	 */
	public void setScrollTop(String scrollTop) {
		this.scrollTop = scrollTop;
	}

	public void setScrollLeft(String scrollLeft) {
		this.scrollLeft = scrollLeft;
	}

	public void setBottomText(String bottomText) {
		this.bottomText = bottomText;
	}

	/**
	 * Like every setter here, this assigns directly, so a later call simply overwrites the earlier
	 * value.
	 */
	public void setMessageText(String messageText) {
		this.messageText = messageText;
	}

}
