/*
 * Holds the settings and working state for rendering a calendar from a JSP tag: labels, CSS class
 * names, layout numbers, date bounds, selection indices and client-side script text, plus the
 * request, page context and tag it serves. Every method is a plain getter or setter over a single
 * field, and none of them validates, converts or copies its argument. Two StringBuffers collect
 * generated markup and script. The getters return the held buffers, lists and arrays themselves,
 * so anything appended or changed through one caller is seen by every other holder of this object.
 * Some accessor pairs use a field whose name differs from the accessor name, so follow the field
 * named in each body.
 */
package com.eltevan.leaf.ui.taglib.calendar.render;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

public class CalendarState
{
	/**
	 * Collects rendered markup. getOutputBuffer hands out this same instance, so appends through
	 * it land here, while setOutputBuffer replaces the buffer outright.
	 */
	protected StringBuffer outputBuffer = new StringBuffer();
	/**
	 * Collects generated script text and follows the same sharing rule as outputBuffer, through
	 * getScriptBuffer and setScriptBuffer.
	 */
	protected StringBuffer scriptBuffer = new StringBuffer();
	protected String headerLabel;
	protected String allowMonthSelection;
	protected String allowWeekSelection;
	protected String monthTitle;
	/**
	 * Starts as "Uplevel" until setViewMode replaces it. The setter also accepts null.
	 */
	protected String viewMode = "Uplevel";
	protected String captionText;
	protected String clientSideOnSelectionChanged;
	protected String styleClass;
	protected String weekdayFormat;
	protected String rowClass;
	protected String prevButton;
	protected String nextButton;
	protected String fullLabel = "Full";
	protected String todayLabel;
	protected String linkFormat;
	protected String hrefTemplate;
	/**
	 * Held as an HTML entity string. Nothing here escapes or unescapes it, so the markup passes
	 * through as written.
	 */
	protected String separator = "&raquo;";
	protected String cellClass;
	/**
	 * Starts at 0. setFirstDayOfWeek stores any int without a range check.
	 */
	protected int firstDayOfWeek = 0;
	/**
	 * minDate and maxDate are plain text in year-month-day form. Nothing here parses them, so a
	 * malformed value set later is kept unchanged.
	 */
	protected String minDate = "0001-01-01";
	protected String maxDate = "9999-12-12";
	/**
	 * columns and rows both start at 1. Their setters accept zero or negative values unchecked.
	 */
	protected int columns = 1;
	protected int rows = 1;
	protected String indexLink;
	protected int offset = 0;
	protected String hiddenId;
	protected String monthFormat;
	protected String todayCss;
	protected String emptyCss;
	protected String dayStyle;
	protected String selectCss;
	protected String pageTitle;
	protected String hoverCss;
	protected String weekendCss;
	protected String linkClass;
	protected String nextSymbol = "&gt;&gt;";
	protected String linkPrefix = null;
	protected String prevSymbol = "&gt;&gt;";
	protected String todayText;
	protected String weekendClass = "weekend";
	protected boolean plainMode = false;
	protected boolean visible = true;
	protected String dateFormat;
	protected String eventText;
	protected String visibleDate;
	protected String dayLabel;
	protected String nextHtml;
	/**
	 * selectedCol and selectedRow start at -1, which is below any zero-based index, until their
	 * setters store a value.
	 */
	protected int selectedCol = -1;
	protected int selectedRow = -1;
	protected String prevSymbolAlt = "&laquo;";
	/**
	 * cellIndex and lastIndex also start at -1 and are overwritten only through setCellIndex and
	 * setLastIndex.
	 */
	protected int cellIndex = -1;
	protected int lastIndex = -1;
	/**
	 * Holds a Unicode-escaped default kept verbatim. setAmPmLabel replaces it, and getAmPmLabel
	 * reads it back.
	 */
	protected String amPmLabel = "\u4e0a\u5348";
	protected String autoPostBackOnSelectionChanged;
	protected String dayBlockCss;
	/**
	 * Starts at 2. setViewCount stores any int.
	 */
	protected int viewCount = 2;
	protected int renderFlag = 0;
	protected String clientSideOnAfterVisibleDateChanged;
	protected String clientSideOnBeforeVisibleDateChanged;
	protected String clientSideOnVisibleDateChanged;
	protected boolean collapseOnSelect = true;
	protected String nameLabel;
	protected String headerCss;
	protected String footerCss;
	protected String footerLabel;
	protected String defaultLabel;
	protected boolean showWeekday = true;
	protected boolean showDays = true;
	protected String calendarHint;
	protected String cellText;
	protected String upLevelLabel;
	protected String monthLink;
	protected String yearLink;
	protected String scriptAttr;
	/**
	 * Holds a separate Unicode-escaped default from amPmLabel. Only setAmLabel and getAmLabel
	 * touch it.
	 */
	protected String amLabel = "\u4e0b\u5348";
	/**
	 * cellWidth and maxWidth both start at 200, cellSpacing at 2, cellPadding at 0 and borderWidth
	 * at 2. Each is a bare int with no bounds.
	 */
	protected int cellWidth = 200;
	protected int cellSpacing = 2;
	protected int cellPadding = 0;
	protected String yearText;
	protected int firstRow = 0;
	protected int maxWidth = 200;
	/**
	 * startYear and endYear both start at 0 until set.
	 */
	protected int startYear = 0;
	protected int endYear = 0;
	protected int borderWidth = 2;
	protected int selectedIndex = 0;
	protected String itemFormat;
	protected String selectedCss;
	protected String weekendText;
	protected String titleFormat = null;
	protected String otherText = null;
	protected String disabledText = null;
	protected boolean showLinks = true;
	protected boolean readOnly = false;
	protected int selectMode = 0;
	protected String swapTransitionCustomFilter;
	protected boolean toggleSelectOnCtrlKey = true;
	protected String footerText;
	protected String calendarUrl;
	/**
	 * startIndex and endIndex both start at 1. Their setters do not keep startIndex at or below
	 * endIndex.
	 */
	protected int startIndex = 1;
	protected String headerTemplate;
	protected int endIndex = 1;
	protected String theme;
	protected String nextLink;
	protected String tableClass;
	protected String selectedDates;
	/**
	 * Defaults to a JavaScript expression held as text. It is read and written only through
	 * getDayCollectionScript and setDayCollectionScript.
	 */
	protected String customDaysSource = "new XartWebui_CalendarDayCollection([])";
	protected String pickerId;
	/**
	 * Nine relative script paths. getScriptUrls returns this array itself, so writing an element
	 * changes it for this state.
	 */
	protected String[] scriptUrls = {"/js/A573G988.js", "/js/A573G988.js", "/js/A573T069.js", "/js/A573T069.js", "/js/A573Q148.js", "/js/A573Q148.js", "/js/A573W128.js", "/js/A573W128.js", "/js/prototype.js"};
	/**
	 * Stays null until setRequest supplies the current request.
	 */
	protected HttpServletRequest request = null;
	protected String todaysDate;
	/**
	 * Seven entries, indexed 0 to 6. The getter returns the array itself rather than a copy.
	 */
	protected String[] weekdayNames = {"\u661f\u671f\u65e5", "\u661f\u671f\u4e00", "\u661f\u671f\u4e8c", "\u661f\u671f\u4e09", "\u661f\u671f\u56db", "\u661f\u671f\u4e94", "\u661f\u671f\u516d"};
	/**
	 * Twelve entries, indexed 0 to 11. The getter returns the array itself, so element writes
	 * affect this state.
	 */
	protected String[] monthNames = {"\u4e00\u6708", "\u4e8c\u6708", "\u4e09\u6708", "\u56db\u6708", "\u4e94\u6708", "\u516d\u6708", "\u4e03\u6708", "\u516b\u6708", "\u4e5d\u6708", "\u5341\u6708", "\u5341\u4e00\u6708", "\u5341\u4e8c\u6708"};
	protected String emptyText = "";
	/**
	 * A raw List that starts empty. setItems stores the caller's list reference directly, so the
	 * caller and this state share one list.
	 */
	protected List items = new ArrayList<Object>();
	/**
	 * pageContext, dayItems and tagSupport are public, so code can assign them directly without
	 * going through their setters.
	 */
	public PageContext pageContext;
	public List dayItems = new ArrayList<Object>();
	public TagSupport tagSupport;
	protected String controlId;
	/**
	 * Private, unlike the other fields, so subclasses reach it only through getLang and setLang.
	 */
	private String lang;
	protected boolean showHeader = true;
	/**
	 * Starts as the string "none" rather than null.
	 */
	protected String shadowCss = "none";
	protected String dayCss;
	protected String dayHref;
	protected String textLabel;
	protected String outerClass;
	protected boolean showNav = true;
	protected boolean showHeaderRow = true;

	/**
	 * Reads outerClass, which setLangCode writes, so the pair round-trips through that field.
	 */
	public String getLangCode()
	{
		return this.outerClass;
	}

	/**
	 * Reads textLabel, the field that setFootLabel fills.
	 */
	public String getFootLabel()
	{
		return this.textLabel;
	}

	/**
	 * Reads allowMonthSelection, which setNextLabel writes.
	 */
	public String getNextLabel()
	{
		return this.allowMonthSelection;
	}

	public String getHeaderLabel()
	{
		return this.headerLabel;
	}

	/**
	 * Reads allowWeekSelection, which setPrevLabel writes.
	 */
	public String getPrevLabel()
	{
		return this.allowWeekSelection;
	}

	public String getAmPmLabel()
	{
		return this.amPmLabel;
	}

	/**
	 * Reads autoPostBackOnSelectionChanged, the field set by setDayOfWeekCss.
	 */
	public String getDayOfWeekCss()
	{
		return this.autoPostBackOnSelectionChanged;
	}

	public String getNextHtml()
	{
		return this.nextHtml;
	}

	public String getDayBlockCss()
	{
		return this.dayBlockCss;
	}

	public String getWeekdayFormat()
	{
		return this.weekdayFormat;
	}

	/**
	 * Returns the live script buffer, so callers append to it in place.
	 */
	public StringBuffer getScriptBuffer()
	{
		return this.scriptBuffer;
	}

	public String getShadowCss()
	{
		return this.shadowCss;
	}

	public String getStyleClass()
	{
		return this.styleClass;
	}

	public String getCaptionText()
	{
		return this.captionText;
	}

	public int getViewCount()
	{
		return this.viewCount;
	}

	public int getRenderFlag()
	{
		return this.renderFlag;
	}

	/**
	 * Reads clientSideOnAfterVisibleDateChanged, which setCellLabel writes.
	 */
	public String getCellLabel()
	{
		return this.clientSideOnAfterVisibleDateChanged;
	}

	/**
	 * Reads clientSideOnBeforeVisibleDateChanged, written by setMonthTitleCss.
	 */
	public String getMonthTitleCss()
	{
		return this.clientSideOnBeforeVisibleDateChanged;
	}

	/**
	 * Reads clientSideOnSelectionChanged, written by setCssPrefix.
	 */
	public String getCssPrefix()
	{
		return this.clientSideOnSelectionChanged;
	}

	/**
	 * Reads clientSideOnVisibleDateChanged, written by setDateText.
	 */
	public String getDateText()
	{
		return this.clientSideOnVisibleDateChanged;
	}

	public String getViewMode()
	{
		return this.viewMode;
	}

	public String getTableClass()
	{
		return this.tableClass;
	}

	public String getMonthTitle()
	{
		return this.monthTitle;
	}

	/**
	 * Returns the public dayItems list itself. Additions through it change this state, and a
	 * direct field assignment changes what this method returns.
	 */
	public List getDayItems()
	{
		return this.dayItems;
	}

	/**
	 * Reads customDaysSource, so it returns the JavaScript default text until
	 * setDayCollectionScript replaces it.
	 */
	public String getDayCollectionScript()
	{
		return this.customDaysSource;
	}

	public String getNameLabel()
	{
		return this.nameLabel;
	}

	public String getPrevButton()
	{
		return this.prevButton;
	}

	public String getRowClass()
	{
		return this.rowClass;
	}

	public String getNextButton()
	{
		return this.nextButton;
	}

	public String getFullLabel()
	{
		return this.fullLabel;
	}

	/**
	 * Returns the held array, so reordering or replacing entries in it affects every later reader.
	 */
	public String[] getWeekdayNames()
	{
		return this.weekdayNames;
	}

	public String getHeaderCss()
	{
		return this.headerCss;
	}

	public String getFooterCss()
	{
		return this.footerCss;
	}

	public String getFooterLabel()
	{
		return this.footerLabel;
	}

	public String getDefaultLabel()
	{
		return this.defaultLabel;
	}

	public String getDayHref()
	{
		return this.dayHref;
	}

	public TagSupport getTagSupport()
	{
		return this.tagSupport;
	}

	public String getDayCss()
	{
		return this.dayCss;
	}

	/**
	 * Returns the live output buffer, so the markup accumulated by all callers is read and
	 * extended through this one object.
	 */
	public StringBuffer getOutputBuffer()
	{
		return this.outputBuffer;
	}

	/**
	 * Reads controlId, which setHeaderText writes.
	 */
	public String getHeaderText()
	{
		return this.controlId;
	}

	public String getTodayLabel()
	{
		return this.todayLabel;
	}

	/**
	 * Returns the same array held in scriptUrls, not a copy.
	 */
	public String[] getScriptUrls()
	{
		return this.scriptUrls;
	}

	public String getMaxDate()
	{
		return this.maxDate;
	}

	public String getMinDate()
	{
		return this.minDate;
	}

	public int getColumns()
	{
		return this.columns;
	}

	public String getCellClass()
	{
		return this.cellClass;
	}

	/**
	 * Returns the held month array directly.
	 */
	public String[] getMonthNames()
	{
		return this.monthNames;
	}

	public int getFirstDayOfWeek()
	{
		return this.firstDayOfWeek;
	}

	public int getRows()
	{
		return this.rows;
	}

	public int getOffset()
	{
		return this.offset;
	}

	public String getIndexLink()
	{
		return this.indexLink;
	}

	public int getCellIndex()
	{
		return this.cellIndex;
	}

	public String getHrefTemplate()
	{
		return this.hrefTemplate;
	}

	public int getLastIndex()
	{
		return this.lastIndex;
	}

	public String getCalendarHint()
	{
		return this.calendarHint;
	}

	public String getLinkFormat()
	{
		return this.linkFormat;
	}

	public String getCellText()
	{
		return this.cellText;
	}

	public String getSeparator()
	{
		return this.separator;
	}

	public String getUpLevelLabel()
	{
		return this.upLevelLabel;
	}

	public String getHiddenId()
	{
		return this.hiddenId;
	}

	public String getMonthFormat()
	{
		return this.monthFormat;
	}

	public String getMonthLink()
	{
		return this.monthLink;
	}

	public String getYearLink()
	{
		return this.yearLink;
	}

	public String getScriptAttr()
	{
		return this.scriptAttr;
	}

	public PageContext getPageContext()
	{
		return this.pageContext;
	}

	public String getHoverCss()
	{
		return this.hoverCss;
	}

	public String getPageTitle()
	{
		return this.pageTitle;
	}

	public String getEmptyCss()
	{
		return this.emptyCss;
	}

	public String getLang()
	{
		return this.lang;
	}

	public String getAmLabel()
	{
		return this.amLabel;
	}

	/**
	 * Returns the items list itself, so the same list the caller gave to setItems comes back here.
	 */
	public List getItems()
	{
		return this.items;
	}

	public String getSelectCss()
	{
		return this.selectCss;
	}

	public int getCellWidth()
	{
		return this.cellWidth;
	}

	public int getCellSpacing()
	{
		return this.cellSpacing;
	}

	public int getCellPadding()
	{
		return this.cellPadding;
	}

	public String getYearText()
	{
		return this.yearText;
	}

	public String getDayStyle()
	{
		return this.dayStyle;
	}

	public int getFirstRow()
	{
		return this.firstRow;
	}

	public int getMaxWidth()
	{
		return this.maxWidth;
	}

	public int getStartYear()
	{
		return this.startYear;
	}

	public int getEndYear()
	{
		return this.endYear;
	}

	public int getBorderWidth()
	{
		return this.borderWidth;
	}

	public int getSelectedIndex()
	{
		return this.selectedIndex;
	}

	public String getItemFormat()
	{
		return this.itemFormat;
	}

	public int getSelectedCol()
	{
		return this.selectedCol;
	}

	public String getTodayCss()
	{
		return this.todayCss;
	}

	public int getSelectedRow()
	{
		return this.selectedRow;
	}

	public String getPrevSymbolAlt()
	{
		return this.prevSymbolAlt;
	}

	/**
	 * Reads pickerId, written by setDayListScript.
	 */
	public String getDayListScript()
	{
		return this.pickerId;
	}

	public HttpServletRequest getRequest()
	{
		return this.request;
	}

	public String getEmptyText()
	{
		return this.emptyText;
	}

	/**
	 * Reads selectedDates, written by setRowHeader.
	 */
	public String getRowHeader()
	{
		return this.selectedDates;
	}

	public String getWeekendCss()
	{
		return this.weekendCss;
	}

	public String getSelectedCss()
	{
		return this.selectedCss;
	}

	public String getWeekendClass()
	{
		return this.weekendClass;
	}

	public String getTodayText()
	{
		return this.todayText;
	}

	public String getWeekendText()
	{
		return this.weekendText;
	}

	public String getLinkClass()
	{
		return this.linkClass;
	}

	public String getTitleFormat()
	{
		return this.titleFormat;
	}

	public String getNextSymbol()
	{
		return this.nextSymbol;
	}

	public String getOtherText()
	{
		return this.otherText;
	}

	public String getLinkPrefix()
	{
		return this.linkPrefix;
	}

	public String getDisabledText()
	{
		return this.disabledText;
	}

	public String getPrevSymbol()
	{
		return this.prevSymbol;
	}

	public String getEventText()
	{
		return this.eventText;
	}

	public String getDateFormat()
	{
		return this.dateFormat;
	}

	public int getSelectMode()
	{
		return this.selectMode;
	}

	/**
	 * Reads swapTransitionCustomFilter, written by setNoDataText.
	 */
	public String getNoDataText()
	{
		return this.swapTransitionCustomFilter;
	}

	public String getFooterText()
	{
		return this.footerText;
	}

	public String getCalendarUrl()
	{
		return this.calendarUrl;
	}

	public String getHeaderTemplate()
	{
		return this.headerTemplate;
	}

	/**
	 * Reads todaysDate, written by setScriptPath.
	 */
	public String getScriptPath()
	{
		return this.todaysDate;
	}

	/**
	 * Reads visibleDate, written by setColClass.
	 */
	public String getColClass()
	{
		return this.visibleDate;
	}

	public int getStartIndex()
	{
		return this.startIndex;
	}

	public int getEndIndex()
	{
		return this.endIndex;
	}

	public String getTheme()
	{
		return this.theme;
	}

	public String getDayLabel()
	{
		return this.dayLabel;
	}

	public String getNextLink()
	{
		return this.nextLink;
	}

	public boolean getShowHeaderRow()
	{
		return this.showHeaderRow;
	}

	/**
	 * Reads collapseOnSelect, which starts true and is written by setEnabled.
	 */
	public boolean getEnabled()
	{
		return this.collapseOnSelect;
	}

	public boolean getShowWeekday()
	{
		return this.showWeekday;
	}

	public boolean getShowHeader()
	{
		return this.showHeader;
	}

	public boolean getShowDays()
	{
		return this.showDays;
	}

	public boolean getVisible()
	{
		return this.visible;
	}

	public boolean getShowLinks()
	{
		return this.showLinks;
	}

	public boolean getReadOnly()
	{
		return this.readOnly;
	}

	public boolean getPlainMode()
	{
		return this.plainMode;
	}

	public boolean getShowNav()
	{
		return this.showNav;
	}

	/**
	 * Reads toggleSelectOnCtrlKey, which starts true and is written by setShowToday.
	 */
	public boolean getShowToday()
	{
		return this.toggleSelectOnCtrlKey;
	}

	/**
	 * Writes outerClass, the field that getLangCode reads.
	 */
	public void setLangCode(String langCode)
	{
		this.outerClass = langCode;
	}

	/**
	 * Writes textLabel, the field that getFootLabel reads.
	 */
	public void setFootLabel(String footLabel)
	{
		this.textLabel = footLabel;
	}

	public void setShowHeaderRow(boolean showHeaderRow)
	{
		this.showHeaderRow = showHeaderRow;
	}

	/**
	 * Writes allowMonthSelection, so getNextLabel returns this value.
	 */
	public void setNextLabel(String value)
	{
		this.allowMonthSelection = value;
	}

	public void setHeaderLabel(String headerLabel)
	{
		this.headerLabel = headerLabel;
	}

	/**
	 * Writes allowWeekSelection, so getPrevLabel returns this value.
	 */
	public void setPrevLabel(String prevLabel)
	{
		this.allowWeekSelection = prevLabel;
	}

	public void setAmPmLabel(String amPmLabel)
	{
		this.amPmLabel = amPmLabel;
	}

	/**
	 * Writes autoPostBackOnSelectionChanged, so getDayOfWeekCss returns this value.
	 */
	public void setDayOfWeekCss(String dayOfWeekCss)
	{
		this.autoPostBackOnSelectionChanged = dayOfWeekCss;
	}

	public void setNextHtml(String nextHtml)
	{
		this.nextHtml = nextHtml;
	}

	public void setDayBlockCss(String dayBlockCss)
	{
		this.dayBlockCss = dayBlockCss;
	}

	public void setWeekdayFormat(String weekdayFormat)
	{
		this.weekdayFormat = weekdayFormat;
	}

	/**
	 * Replaces the script buffer. Anything already appended to the old buffer stays in that old
	 * object and is not carried over.
	 */
	public void setScriptBuffer(StringBuffer scriptBuffer)
	{
		this.scriptBuffer = scriptBuffer;
	}

	public void setShadowCss(String shadowCss)
	{
		this.shadowCss = shadowCss;
	}

	public void setStyleClass(String styleClass)
	{
		this.styleClass = styleClass;
	}

	public void setCaptionText(String captionText)
	{
		this.captionText = captionText;
	}

	public void setViewCount(int viewCount)
	{
		this.viewCount = viewCount;
	}

	public void setRenderFlag(int renderFlag)
	{
		this.renderFlag = renderFlag;
	}

	/**
	 * Writes clientSideOnAfterVisibleDateChanged, read back by getCellLabel.
	 */
	public void setCellLabel(String cellLabel)
	{
		this.clientSideOnAfterVisibleDateChanged = cellLabel;
	}

	/**
	 * Writes clientSideOnBeforeVisibleDateChanged, read back by getMonthTitleCss.
	 */
	public void setMonthTitleCss(String monthTitleCss)
	{
		this.clientSideOnBeforeVisibleDateChanged = monthTitleCss;
	}

	/**
	 * Writes clientSideOnSelectionChanged, read back by getCssPrefix.
	 */
	public void setCssPrefix(String cssPrefix)
	{
		this.clientSideOnSelectionChanged = cssPrefix;
	}

	/**
	 * Writes clientSideOnVisibleDateChanged, read back by getDateText.
	 */
	public void setDateText(String value)
	{
		this.clientSideOnVisibleDateChanged = value;
	}

	public void setViewMode(String value)
	{
		this.viewMode = value;
	}

	/**
	 * Writes collapseOnSelect, which getEnabled returns.
	 */
	public void setEnabled(boolean value)
	{
		this.collapseOnSelect = value;
	}

	public void setTableClass(String tableClass)
	{
		this.tableClass = tableClass;
	}

	public void setMonthTitle(String monthTitle)
	{
		this.monthTitle = monthTitle;
	}

	/**
	 * Stores the caller's list reference, replacing the starting empty list without copying it.
	 */
	public void setDayItems(List dayItems)
	{
		this.dayItems = dayItems;
	}

	/**
	 * Overwrites customDaysSource, including its JavaScript default.
	 */
	public void setDayCollectionScript(String value)
	{
		this.customDaysSource = value;
	}

	public void setNameLabel(String nameLabel)
	{
		this.nameLabel = nameLabel;
	}

	public void setPrevButton(String prevButton)
	{
		this.prevButton = prevButton;
	}

	public void setRowClass(String rowClass)
	{
		this.rowClass = rowClass;
	}

	public void setNextButton(String nextButton)
	{
		this.nextButton = nextButton;
	}

	public void setFullLabel(String fullLabel)
	{
		this.fullLabel = fullLabel;
	}

	/**
	 * Stores the caller's array itself. Its length is not checked against the seven default
	 * entries.
	 */
	public void setWeekdayNames(String[] weekdayNames)
	{
		this.weekdayNames = weekdayNames;
	}

	public void setHeaderCss(String headerCss)
	{
		this.headerCss = headerCss;
	}

	public void setFooterCss(String footerCss)
	{
		this.footerCss = footerCss;
	}

	public void setFooterLabel(String footerLabel)
	{
		this.footerLabel = footerLabel;
	}

	public void setDefaultLabel(String defaultLabel)
	{
		this.defaultLabel = defaultLabel;
	}

	public void setDayHref(String dayHref)
	{
		this.dayHref = dayHref;
	}

	public void setTagSupport(TagSupport tagSupport)
	{
		this.tagSupport = tagSupport;
	}

	public void setDayCss(String dayCss)
	{
		this.dayCss = dayCss;
	}

	/**
	 * Swaps in another output buffer. Earlier output stays in the replaced buffer and is not
	 * copied across.
	 */
	public void setOutputBuffer(StringBuffer outputBuffer)
	{
		this.outputBuffer = outputBuffer;
	}

	/**
	 * Writes controlId, which getHeaderText reads.
	 */
	public void setHeaderText(String value)
	{
		this.controlId = value;
	}

	public void setTodayLabel(String todayLabel)
	{
		this.todayLabel = todayLabel;
	}

	public void setShowWeekday(boolean showWeekday)
	{
		this.showWeekday = showWeekday;
	}

	public void setShowHeader(boolean showHeader)
	{
		this.showHeader = showHeader;
	}

	public void setShowDays(boolean showDays)
	{
		this.showDays = showDays;
	}

	/**
	 * Stores the given array reference as the new script list, with no check on its length or
	 * contents.
	 */
	public void setScriptUrls(String[] scriptUrls)
	{
		this.scriptUrls = scriptUrls;
	}

	public void setMaxDate(String value)
	{
		this.maxDate = value;
	}

	public void setMinDate(String minDate)
	{
		this.minDate = minDate;
	}

	/**
	 * Accepts any int, including 0 or negative, with no check.
	 */
	public void setColumns(int value)
	{
		this.columns = value;
	}

	public void setCellClass(String cellClass)
	{
		this.cellClass = cellClass;
	}

	/**
	 * Stores the array as given. Its length is not checked against twelve.
	 */
	public void setMonthNames(String[] monthNames)
	{
		this.monthNames = monthNames;
	}

	public void setFirstDayOfWeek(int firstDayOfWeek)
	{
		this.firstDayOfWeek = firstDayOfWeek;
	}

	public void setRows(int value)
	{
		this.rows = value;
	}

	public void setOffset(int offset)
	{
		this.offset = offset;
	}

	public void setIndexLink(String indexLink)
	{
		this.indexLink = indexLink;
	}

	public void setCellIndex(int value)
	{
		this.cellIndex = value;
	}

	public void setHrefTemplate(String hrefTemplate)
	{
		this.hrefTemplate = hrefTemplate;
	}

	public void setLastIndex(int lastIndex)
	{
		this.lastIndex = lastIndex;
	}

	public void setCalendarHint(String value)
	{
		this.calendarHint = value;
	}

	public void setLinkFormat(String value)
	{
		this.linkFormat = value;
	}

	public void setCellText(String cellText)
	{
		this.cellText = cellText;
	}

	public void setSeparator(String separator)
	{
		this.separator = separator;
	}

	public void setUpLevelLabel(String value)
	{
		this.upLevelLabel = value;
	}

	public void setHiddenId(String hiddenId)
	{
		this.hiddenId = hiddenId;
	}

	public void setMonthFormat(String monthFormat)
	{
		this.monthFormat = monthFormat;
	}

	public void setMonthLink(String monthLink)
	{
		this.monthLink = monthLink;
	}

	public void setYearLink(String yearLink)
	{
		this.yearLink = yearLink;
	}

	public void setScriptAttr(String scriptAttr)
	{
		this.scriptAttr = scriptAttr;
	}

	public void setPageContext(PageContext pageContext)
	{
		this.pageContext = pageContext;
	}

	public void setHoverCss(String hoverCss)
	{
		this.hoverCss = hoverCss;
	}

	public void setPageTitle(String value)
	{
		this.pageTitle = value;
	}

	public void setEmptyCss(String emptyCss)
	{
		this.emptyCss = emptyCss;
	}

	public void setLang(String lang)
	{
		this.lang = lang;
	}

	public void setAmLabel(String amLabel)
	{
		this.amLabel = amLabel;
	}

	/**
	 * Keeps the caller's list reference, so later changes the caller makes to that list show up in
	 * getItems.
	 */
	public void setItems(List items)
	{
		this.items = items;
	}

	public void setSelectCss(String selectCss)
	{
		this.selectCss = selectCss;
	}

	public void setCellWidth(int value)
	{
		this.cellWidth = value;
	}

	public void setCellSpacing(int value)
	{
		this.cellSpacing = value;
	}

	public void setCellPadding(int value)
	{
		this.cellPadding = value;
	}

	public void setYearText(String yearText)
	{
		this.yearText = yearText;
	}

	public void setDayStyle(String dayStyle)
	{
		this.dayStyle = dayStyle;
	}

	public void setFirstRow(int firstRow)
	{
		this.firstRow = firstRow;
	}

	public void setMaxWidth(int maxWidth)
	{
		this.maxWidth = maxWidth;
	}

	public void setStartYear(int startYear)
	{
		this.startYear = startYear;
	}

	public void setEndYear(int endYear)
	{
		this.endYear = endYear;
	}

	public void setBorderWidth(int borderWidth)
	{
		this.borderWidth = borderWidth;
	}

	public void setSelectedIndex(int selectedIndex)
	{
		this.selectedIndex = selectedIndex;
	}

	public void setItemFormat(String value)
	{
		this.itemFormat = value;
	}

	public void setSelectedCol(int selectedCol)
	{
		this.selectedCol = selectedCol;
	}

	public void setTodayCss(String todayCss)
	{
		this.todayCss = todayCss;
	}

	public void setSelectedRow(int selectedRow)
	{
		this.selectedRow = selectedRow;
	}

	public void setPrevSymbolAlt(String prevSymbolAlt)
	{
		this.prevSymbolAlt = prevSymbolAlt;
	}

	/**
	 * Writes pickerId, read back by getDayListScript.
	 */
	public void setDayListScript(String value)
	{
		this.pickerId = value;
	}

	public void setRequest(HttpServletRequest request)
	{
		this.request = request;
	}

	public void setEmptyText(String emptyText)
	{
		this.emptyText = emptyText;
	}

	/**
	 * Writes selectedDates, read back by getRowHeader.
	 */
	public void setRowHeader(String rowHeader)
	{
		this.selectedDates = rowHeader;
	}

	public void setWeekendCss(String weekendCss)
	{
		this.weekendCss = weekendCss;
	}

	public void setSelectedCss(String selectedCss)
	{
		this.selectedCss = selectedCss;
	}

	public void setWeekendClass(String weekendClass)
	{
		this.weekendClass = weekendClass;
	}

	public void setTodayText(String todayText)
	{
		this.todayText = todayText;
	}

	public void setWeekendText(String weekendText)
	{
		this.weekendText = weekendText;
	}

	public void setLinkClass(String linkClass)
	{
		this.linkClass = linkClass;
	}

	public void setTitleFormat(String titleFormat)
	{
		this.titleFormat = titleFormat;
	}

	public void setNextSymbol(String nextSymbol)
	{
		this.nextSymbol = nextSymbol;
	}

	public void setOtherText(String value)
	{
		this.otherText = value;
	}

	public void setLinkPrefix(String linkPrefix)
	{
		this.linkPrefix = linkPrefix;
	}

	public void setDisabledText(String disabledText)
	{
		this.disabledText = disabledText;
	}

	public void setPrevSymbol(String prevSymbol)
	{
		this.prevSymbol = prevSymbol;
	}

	public void setVisible(boolean visible)
	{
		this.visible = visible;
	}

	public void setShowLinks(boolean value)
	{
		this.showLinks = value;
	}

	public void setReadOnly(boolean value)
	{
		this.readOnly = value;
	}

	public void setPlainMode(boolean plainMode)
	{
		this.plainMode = plainMode;
	}

	public void setShowNav(boolean showNav)
	{
		this.showNav = showNav;
	}

	public void setEventText(String eventText)
	{
		this.eventText = eventText;
	}

	public void setDateFormat(String dateFormat)
	{
		this.dateFormat = dateFormat;
	}

	public void setSelectMode(int selectMode)
	{
		this.selectMode = selectMode;
	}

	/**
	 * Writes swapTransitionCustomFilter, read back by getNoDataText.
	 */
	public void setNoDataText(String value)
	{
		this.swapTransitionCustomFilter = value;
	}

	public void setFooterText(String value)
	{
		this.footerText = value;
	}

	public void setCalendarUrl(String calendarUrl)
	{
		this.calendarUrl = calendarUrl;
	}

	public void setHeaderTemplate(String headerTemplate)
	{
		this.headerTemplate = headerTemplate;
	}

	/**
	 * Writes todaysDate, read back by getScriptPath.
	 */
	public void setScriptPath(String scriptPath)
	{
		this.todaysDate = scriptPath;
	}

	/**
	 * Writes toggleSelectOnCtrlKey, read back by getShowToday.
	 */
	public void setShowToday(boolean showToday)
	{
		this.toggleSelectOnCtrlKey = showToday;
	}

	/**
	 * Writes visibleDate, read back by getColClass.
	 */
	public void setColClass(String colClass)
	{
		this.visibleDate = colClass;
	}

	public void setStartIndex(int value)
	{
		this.startIndex = value;
	}

	/**
	 * Stores endIndex independently of startIndex, with no ordering check between them.
	 */
	public void setEndIndex(int value)
	{
		this.endIndex = value;
	}

	public void setTheme(String value)
	{
		this.theme = value;
	}

	public void setDayLabel(String dayLabel)
	{
		this.dayLabel = dayLabel;
	}

	public void setNextLink(String nextLink)
	{
		this.nextLink = nextLink;
	}
}
