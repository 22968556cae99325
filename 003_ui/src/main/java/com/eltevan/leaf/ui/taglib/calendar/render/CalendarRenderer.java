/*
 * Renders a calendar or date-picker control as HTML plus an inline script that builds and
 * configures a client-side calendar object. render drives the whole output. It settles the control
 * id and the visible date, then writes script includes, hidden inputs, an optional picker text box
 * and an optional server-built month grid. It ends with a long property array whose values come
 * from inherited fields and from small name-to-code mappers. The server grid and the script share
 * state: renderMonth fills items, which the script section turns into a PopulateCellData call when
 * showWeekday is false. Dates take three forms: dashed on the server, dotted in hidden inputs and
 * posted values, and comma-separated arguments with a zero-based month inside new Date calls.
 */
package com.eltevan.leaf.ui.taglib.calendar.render;

import com.eltevan.leaf.web.util.LeafTagUtils;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;

/**
 * Every field read here is inherited from CalendarState, and field names often differ from the
 * property they feed: headerLabel is written as AllowMultipleSelection, dayBlockCss as
 * AutoPostBackOnVisibleDateChanged and viewCount as CellPadding. To change a property, find its
 * key in the script section of render and follow the field back from there.
 */
public class CalendarRenderer extends CalendarState {
	private static final long	serialVersionUID	= 1L;

	/**
	 * Runs once near the start of render, after scriptBuffer has been reset. With tagSupport
	 * present, scriptBuffer is replaced by its calendarId value. When that value is non-empty, it
	 * is prefixed to controlId with an underscore: calendarId "grid" and controlId "cal" give
	 * "grid_cal". postBackTarget later relies on scriptBuffer still holding that prefix to split
	 * the id again.
	 */
	private void resolveCalendarId() {
		if (tagSupport != null) {
			scriptBuffer = (StringBuffer) tagSupport.getValue("calendarId");
			if (!CalendarHelper.isEmpty(scriptBuffer.toString())) {
				controlId = new StringBuffer(String.valueOf(scriptBuffer.toString())).append("_").append(controlId).toString();
			}
		}
	}
	/**
	 * Returns 1 when the value is a case-sensitive suffix of "Picker", so "Picker", "ker" and ""
	 * all count, and 0 otherwise. A null argument makes endsWith throw, so monthTitle must be set
	 * before render reaches these checks.
	 */
	private int controlType(String controlType) {
		if ("Picker".endsWith(controlType)) {
			return 1;
		}
		return 0;
	}
	/**
	 * Builds the CustomDays script value. Only a source ending in .xml, in any case, is loaded,
	 * through CalendarHelper.loadScheduleItems. Any other source, or a null or empty result,
	 * yields an empty XartWebui_CalendarDayCollection. The source itself must not be null, because
	 * toLowerCase is called on it.
	 */
	private String customDaysScript(String customDays) {
		StringBuffer buff = new StringBuffer();
		List list = new ArrayList();
		if (customDays.toLowerCase().endsWith(".xml")) {
			list = CalendarHelper.loadScheduleItems(pageContext, customDays);
		}
		if (list != null && list.size() > 0) {
			buff.append("new XartWebui_CalendarDayCollection([");
			// Each item becomes [new Date(args),'rawValue','displayText','key']. Commas go only
			// between items, so two items give [[..],[..]] with no trailing comma.
			for (int i = 0; i < list.size(); i++) {
				CalendarOption opt = (CalendarOption) list.get(i);
				buff.append("[new Date(");
				// toJsDate makes the alias date's month zero-based before it reaches new Date,
				// with the same minus one that toDateConstructor applies.
				buff.append(toJsDate( opt.getAlias()));
				buff.append("),'"); buff.append(opt.getRawValue()); buff.append("','");
				buff.append(opt.getDisplayText());buff.append("','");
				buff.append(opt.getKey()); buff.append("'");
				buff.append("]");
				if (i < list.size() - 1) {
					buff.append(",");
				}
			}
			buff.append("])");
		} else {
			buff.append("new XartWebui_CalendarDayCollection([])");
		}
		return buff.toString();
	}
	/**
	 * Maps the name to the client code, ignoring case: Full 0, Short 1, FirstLetter 2,
	 * FirstTwoLetters 3, Shortest 4. Null or any other text falls through to 0, the same as Full.
	 */
	private int dayNameFormat(String  dayNameFormat) {
		int format = 0;
		if ("Full".equalsIgnoreCase(dayNameFormat)) {
			format = 0;
		} else if ("Short".equalsIgnoreCase(dayNameFormat)) {
			format = 1;
		} else if ("FirstLetter".equalsIgnoreCase(dayNameFormat)) {
			format = 2;
		}else if ("FirstTwoLetters".equalsIgnoreCase(dayNameFormat)) {
			format = 3;
		}else if ("Shortest".equalsIgnoreCase(dayNameFormat)) {
			format = 4;
		}
		return format;
	}
	/**
	 * Turns the prefixed control id back into a two-part post-back target. With no prefix in
	 * scriptBuffer, the id is returned as is. Otherwise the underscore right after the prefix
	 * becomes a dollar sign: prefix "grid" (length 4) and id "grid_cal" give "grid$cal". This
	 * depends on resolveCalendarId having run and on scriptBuffer not being reassigned in between.
	 */
	private String postBackTarget() {
		if (CalendarHelper.isEmpty(scriptBuffer.toString())) {
			return controlId;
		} else {
			int len = scriptBuffer.toString().length();
			return new StringBuffer(String.valueOf(controlId.substring(0, len))).append("$").append(controlId.substring(len + 1)).toString();
		}
	}

	/**
	 * Builds the whole control into outputBuffer and returns it. The steps run in a fixed order
	 * because later ones read state set by earlier ones. The id and visible date must be settled
	 * before any markup names them. applyTemplates must set dayCss and dayHref before they are
	 * copied into textLabel and outerClass. The server-rendered grid must fill items before the
	 * script section reads it.
	 */
	public StringBuffer render() throws JspException {
		// A fresh empty buffer, so that without tagSupport postBackTarget sees no prefix and
		// returns controlId unchanged.
		scriptBuffer = new StringBuffer();
		resolveCalendarId();
		request = (HttpServletRequest) pageContext.getRequest();
		// tableClass carries the context path, which is emitted later as the ApplicationPath
		// property.
		tableClass = ((HttpServletRequest) pageContext.getRequest()).getContextPath();
		// The parameter comes back from the hidden <controlId>_visibledate input written below, so
		// a posted page reopens on the date the client last showed.
		String clientVisibleDate = request.getParameter(new StringBuffer(String.valueOf(controlId)).append("_visibledate").toString());
		// only digits and date separators are taken from the request
		if (clientVisibleDate != null && !"".endsWith(clientVisibleDate) && clientVisibleDate.matches("[0-9.\\-]+")) {
			// The hidden input carries dotted dates, so the value is turned back into the dashed
			// form that the rest of this class parses; "Y.M.D" becomes "Y-M-D".
			visibleDate = toDashDate(clientVisibleDate);
		} else if (visibleDate == null || "".endsWith(visibleDate)) {
			visibleDate = CalendarHelper.formatToday();
		}
		// Must run before the picker markup and shouldRenderBody, which read the three flags it
		// may override.
		applyUplevelSettings();
		// Script includes are written first, ahead of any markup or inline script that calls the
		// client functions.
		writeScripts();
		applyTemplates(dayItems);
		// Opens a form posting back to the current request URL only when there is no tagSupport
		// and the control is not a picker. The identical test near the end closes it, so the two
		// conditions must stay in step.
		if (!"Picker".equalsIgnoreCase(monthTitle) && isStandalone()) {
			String url = ((HttpServletRequest) pageContext.getRequest()).getRequestURL().toString();
			outputBuffer.append("<form name='").append(controlId).append("Form' method='post' action='").append(url).append("' id='").append(controlId).append("Form' >\n");
		}
		outputBuffer.append("<input type=hidden id=");
		outputBuffer.append(controlId);
		outputBuffer.append("_selecteddates name=");
		outputBuffer.append(controlId);
		outputBuffer.append("_selecteddates value='").append(toDotDate(selectedDates)).append("'/>\n");
		outputBuffer.append("<input type=hidden id=");
		outputBuffer.append(controlId);
		outputBuffer.append("_visibledate name=");
		outputBuffer.append(controlId);
		outputBuffer.append("_visibledate value='");
		outputBuffer.append(toDotDate(visibleDate));
		outputBuffer.append("' />\n");
		// Picker mode: a text box stands in for the calendar table. The optional hidden pickerId
		// field holds the selected date, so a form can post it under its own name.
		if (1 == controlType(monthTitle)) {
			if (pickerId != null && !"".equalsIgnoreCase(pickerId)) {
				outputBuffer.append("<input type=hidden id=");
				outputBuffer.append(pickerId).append("_id ");
				outputBuffer.append(" name=");
				outputBuffer.append(pickerId);
				outputBuffer.append("  value='").append(pickerValue()).append("'/>\n");
			}
			// The text box shares hoverCss with the PickerCssClass property below and takes its
			// size from pickerSize.
			outputBuffer.append("<input type=text id=").append(controlId).append("_picker ");
			outputBuffer.append("name=").append(controlId).append("_picker ");
			outputBuffer.append("class=").append(textOrEmpty(hoverCss)).append(" ");
			String size = pickerSize();
			outputBuffer.append("size=\"").append(size).append("\" ");
			// Client handlers are attached only when showHeader is true, the same flag emitted as
			// IsPickerUplevel; without them the box stays a plain text input.
			if (showHeader) {
				outputBuffer.append("onfocus=\"return XartWebui_Calendar_PickerOnFocus(this)\" ");
				outputBuffer.append("onblur=\"return XartWebui_Calendar_PickerOnBlur(this)\" ");
				outputBuffer.append("onmousedown=\"return XartWebui_Calendar_PickerOnMouseDown(this)\" ");
				outputBuffer.append("onmouseup=\"return XartWebui_Calendar_PickerOnMouseUp(this)\" ");
				outputBuffer.append("onkeydown=\"return XartWebui_Calendar_PickerOnKeyDown(event,this)\" ");
				outputBuffer.append("onkeyup=\"return XartWebui_Calendar_PickerOnKeyUp(this)\" ");
				outputBuffer.append("onkeypress=\"return XartWebui_Calendar_PickerOnKeyPress(event,this)\" ");
				outputBuffer.append("onselect=\"return XartWebui_Calendar_PickerOnSelect(this)\" ");
				outputBuffer.append("onselectstart=\"return XartWebui_Calendar_PickerOnSelectStart(this)\" ");
				outputBuffer.append("ondragstart=\"return XartWebui_Calendar_PickerOnDragStart(this)\" ");
			}
			outputBuffer.append(" />");
		}
		// Copies the templates chosen by applyTemplates into the fields that renderCalendarTable
		// tests: a non-empty header template adds a header row, and a non-empty footer template
		// adds a footer row.
		textLabel = dayCss;
		outerClass = dayHref;
		// "none".endsWith(selectCss) holds for any case-sensitive suffix of "none", including the
		// empty string, so an unset selectCss still gets the inline table. selectCss also feeds
		// popUpMode for the PopUp property.
		if (controlType(monthTitle) == 0 && "none".endsWith(selectCss)) {
			outputBuffer.append("<table ");
			outputBuffer.append("border=0 ");
			outputBuffer.append("cellpadding=0 ");
			outputBuffer.append("cellspacing=0 ");
			outputBuffer.append("id=").append(controlId).append("_calendar ");
			outputBuffer.append("class=").append(textOrEmpty(weekdayFormat));
			outputBuffer.append("><tr><td ");
			outputBuffer.append("id=").append(controlId).append("_calendarcontents ");
			outputBuffer.append(">");
			// The wrapping table is always written in this mode, but its contents are built on the
			// server only when shouldRenderBody returns true.
			if (shouldRenderBody()) {
				renderCalendarBody();
			}
			outputBuffer.append("</td></tr></table>");
		}
		outputBuffer.append("<script type=text/javascript>\n");
		outputBuffer.append("function XartWebui_Init_");
		outputBuffer.append(controlId);
		outputBuffer.append("(){\n");
		// The init function polls every 100 ms until both script files have set their loaded
		// flags, so the calendar is created only after its constructor exists.
		outputBuffer.append("if (!(window.cart_calendar_kernel_loaded && window.cart_calendar_support_loaded))\n");
		outputBuffer.append("{");
		outputBuffer.append("setTimeout('XartWebui_Init_");
		outputBuffer.append(controlId);
		outputBuffer.append("()',100)\n");
		outputBuffer.append(" return;\n");
		outputBuffer.append("}\n");
		// The calendar object is stored as a global named after controlId, which is why later
		// calls use the bare id as a variable name.
		outputBuffer.append("window.").append(controlId).append("= new XartWebui_Calendar('");
		outputBuffer.append(controlId);
		outputBuffer.append("');\n");
		outputBuffer.append("var properties = [\n");
		// The day and month name arrays are fixed literals; no request locale is consulted.
		outputBuffer.append("['AbbreviatedDayNames',['\u65e5','\u4e00','\u4e8c','\u4e09','\u56db','\u4e94','\u516d']],\n");
		outputBuffer.append("['AbbreviatedMonthNames',['\u4e00\u6708','\u4e8c\u6708','\u4e09\u6708','\u56db\u6708','\u4e94\u6708','\u516d\u6708','\u4e03\u6708','\u516b\u6708','\u4e5d\u6708','\u5341\u6708','\u5341\u4e00\u6708','\u5341\u4e8c\u6708']],\n");
		// Boolean and numeric fields are appended without quotes, so they arrive as script
		// literals; string-valued properties are wrapped in single quotes.
		outputBuffer.append("['AllowDaySelection',").append(showHeaderRow).append("],\n");
		outputBuffer.append("['AllowMonthSelection',").append(allowMonthSelection).append("],\n");
		outputBuffer.append("['AllowMultipleSelection',").append(headerLabel).append("],\n");
		outputBuffer.append("['AllowWeekSelection',").append(allowWeekSelection).append("],\n");
		outputBuffer.append("['AMDesignator','").append(amPmLabel).append("'],\n");
		outputBuffer.append("['ApplicationPath','").append(tableClass).append("'],\n");
		outputBuffer.append("['AutoPostBackOnSelectionChanged',").append(autoPostBackOnSelectionChanged).append("],\n");
		outputBuffer.append("['AutoPostBackOnVisibleDateChanged',").append(dayBlockCss).append("],\n");
		outputBuffer.append("['CalendarCssClass','").append(textOrEmpty(weekdayFormat)).append("'],\n");
		outputBuffer.append("['CalendarTitleCssClass','").append(textOrEmpty(styleClass)).append("'],\n");
		outputBuffer.append("['CalendarTitleDateRangeSeparatorString',' - '],\n");
		outputBuffer.append("['CalendarTitleTokensArray',[[1,'MMMM'],[,' '],[1,'yyyy']]],\n");
		outputBuffer.append("['CalendarTitleTokensLength',8],\n");
		// titleType, dayNameFormat, weekdayIndex, popUpMode and swapSlide turn configured names
		// into the integer codes sent to the client, and each gives 0 for unknown text.
		outputBuffer.append("['CalendarTitleType',").append(titleType(captionText)).append("],\n");
		outputBuffer.append("['CellPadding',").append(viewCount).append("],\n");
		outputBuffer.append("['CellSpacing',").append(renderFlag).append("],\n");
		outputBuffer.append("['ClientSideOnAfterVisibleDateChanged',").append(clientSideOnAfterVisibleDateChanged).append("],\n");
		outputBuffer.append("['ClientSideOnBeforeVisibleDateChanged',").append(clientSideOnBeforeVisibleDateChanged).append("],\n");
		outputBuffer.append("['ClientSideOnSelectionChanged',").append(clientSideOnSelectionChanged).append("],\n");
		outputBuffer.append("['ClientSideOnVisibleDateChanged',").append(clientSideOnVisibleDateChanged).append("],\n");
		outputBuffer.append("['CollapseOnSelect',").append(collapseOnSelect).append("],\n");
		outputBuffer.append("['ControlType',").append(controlType(monthTitle)).append("],\n");
		// CustomDays is a script expression rather than a string, so it is appended without
		// quotes.
		outputBuffer.append("['CustomDays',").append(customDaysScript(customDaysSource)).append("],\n");
		outputBuffer.append("['DayActiveCssClass',").append(textOrEmpty(nameLabel)).append("],\n");
		outputBuffer.append("['DayCssClass','").append(textOrEmpty(prevButton)).append("'],\n");
		outputBuffer.append("['DayHoverCssClass','").append(textOrEmpty(nextButton)).append("'],\n");
		outputBuffer.append("['DayHeaderCssClass','").append(textOrEmpty(rowClass)).append("'],\n");
		outputBuffer.append("['DayNameFormat',").append(dayNameFormat(fullLabel)).append("],\n");
		outputBuffer.append("['DayNames',['\u661f\u671f\u65e5','\u661f\u671f\u4e00','\u661f\u671f\u4e8c','\u661f\u671f\u4e09','\u661f\u671f\u56db','\u661f\u671f\u4e94','\u661f\u671f\u516d']],\n");
		outputBuffer.append("['DisabledDates',new XartWebui_Calendar_DateCollection([])],\n");
		outputBuffer.append("['DisabledDayActiveCssClass','").append(textOrEmpty(headerCss)).append("'],\n");
		outputBuffer.append("['DisabledDayCssClass','").append(textOrEmpty(footerCss)).append("'],\n");
		outputBuffer.append("['DisabledDayHoverCssClass','").append(textOrEmpty(footerLabel)).append("'],\n");
		outputBuffer.append("['FirstDayOfWeek',").append(weekdayIndex(defaultLabel)).append("],\n");
		// The footer and header templates are appended raw, exactly as applyTemplates extracted
		// them, so the client evaluates them as script; when no template is set the slot is left
		// empty.
		outputBuffer.append("['FooterClientTemplate',").append(dayHref).append("],\n");
		outputBuffer.append("['HeaderClientTemplate',").append(dayCss).append("],\n");
		outputBuffer.append("['ImagesBaseUrl','").append(textOrEmpty(todayLabel)).append("'],\n");
		outputBuffer.append("['IsCalendarUplevel',").append(showWeekday).append("],\n");
		outputBuffer.append("['IsPickerUplevel',").append(showHeader).append("],\n");
		outputBuffer.append("['IsPopupUplevel',").append(showDays).append("],\n");
		// toJsDate gives "Y,M,D,0,0" with the month lowered by one to suit the zero-based script
		// Date month, so "Y-3-5" becomes "Y,2,5,0,0".
		String max = toJsDate(maxDate);
		outputBuffer.append("['MaxDate',new Date(");
		outputBuffer.append(max);
		outputBuffer.append(")],\n");
		outputBuffer.append("['MinDate',new Date(");
		String min = toJsDate(minDate);
		outputBuffer.append(min);
		outputBuffer.append(")],\n");
		outputBuffer.append("['MonthColumns',").append(columns).append("],\n");
		outputBuffer.append("['MonthCssClass','").append(textOrEmpty(cellClass)).append("'],\n");
		outputBuffer.append("['MonthNames',['\u4e00\u6708','\u4e8c\u6708','\u4e09\u6708','\u56db\u6708','\u4e94\u6708','\u516d\u6708','\u4e03\u6708','\u516b\u6708','\u4e5d\u6708','\u5341\u6708','\u5341\u4e00\u6708','\u5341\u4e8c\u6708']],\n");
		outputBuffer.append("['MonthPadding',").append(firstDayOfWeek).append("],\n");
		outputBuffer.append("['MonthSpacing',").append(offset).append("],\n");
		outputBuffer.append("['MonthRows',").append(rows).append("],\n");
		outputBuffer.append("['MonthTitleCssClass','").append(textOrEmpty(indexLink)).append("'],\n");
		outputBuffer.append("['NextImageHeight',").append(cellIndex).append("],\n");
		outputBuffer.append("['NextImageUrl','").append(hrefTemplate).append("'],\n");
		outputBuffer.append("['NextImageWidth',").append(lastIndex).append("],\n");
		outputBuffer.append("['NextText','").append(separator).append("'],\n");
		outputBuffer.append("['NextPrevActiveCssClass',").append(textOrEmpty(calendarHint)).append("],\n");
		outputBuffer.append("['NextPrevCssClass','").append(textOrEmpty(linkFormat)).append("'],\n");
		outputBuffer.append("['NextPrevHoverCssClass',").append(textOrEmpty(cellText)).append("],\n");
		outputBuffer.append("['OtherMonthDayActiveCssClass',").append(textOrEmpty(upLevelLabel)).append("],\n");
		outputBuffer.append("['OtherMonthDayCssClass','").append(textOrEmpty(hiddenId)).append("'],\n");
		outputBuffer.append("['OtherMonthDayHoverCssClass','").append(textOrEmpty(monthFormat)).append("'],\n");
		outputBuffer.append("['OutOfRangeDayActiveCssClass','").append(textOrEmpty(monthLink)).append("'],\n");
		outputBuffer.append("['OutOfRangeDayCssClass','").append(textOrEmpty(yearLink)).append("'],\n");
		outputBuffer.append("['OutOfRangeDayHoverCssClass','").append(textOrEmpty(scriptAttr)).append("'],\n");
		outputBuffer.append("['PickerCssClass','").append(textOrEmpty(hoverCss)).append("'],\n");
		// pickerTokens is written for every control type, not only for pickers.
		outputBuffer.append("['PickerTokensArray',[").append(pickerTokens()).append("]],\n");
		outputBuffer.append("['PMDesignator','").append(amLabel).append("'],\n");
		// The property is a string holding a __doPostBack call, with the inner quotes escaped so
		// they survive inside the single-quoted value. In standalone mode, the __doPostBack
		// defined at the end of this output handles the call.
		outputBuffer.append("['PostBackCommand','__doPostBack(\\'").append(postBackTarget()).append("\\',\\'\\')'],\n");
		outputBuffer.append("['PopUpCollapseDuration',").append(cellWidth).append("],\n");
		outputBuffer.append("['PopUpCollapseSlide',").append(cellSpacing).append("],\n");
		outputBuffer.append("['PopUpCollapseTransition',").append(cellPadding).append("],\n");
		outputBuffer.append("['PopUpCollapseTransitionCustomFilter',").append(yearText).append("],\n");
		outputBuffer.append("['PopUpExpandControlId','").append(dayStyle).append("'],\n");
		outputBuffer.append("['PopUpExpandDirection',").append(firstRow).append("],\n");
		outputBuffer.append("['PopUpExpandDuration',").append(maxWidth).append("],\n");
		outputBuffer.append("['PopUpExpandOffsetX',").append(startYear).append("],\n");
		outputBuffer.append("['PopUpExpandOffsetY',").append(endYear).append("],\n");
		outputBuffer.append("['PopUpExpandSlide',").append(borderWidth).append("],\n");
		outputBuffer.append("['PopUpExpandTransition',").append(this.selectedIndex).append("],\n");
		outputBuffer.append("['PopUpExpandTransitionCustomFilter',").append(itemFormat).append("],\n");
		outputBuffer.append("['PopUp',").append(popUpMode(selectCss)).append("],\n");
		outputBuffer.append("['PrevImageHeight',").append(selectedCol).append("],\n");
		outputBuffer.append("['PrevImageUrl','").append(todayCss).append("'],\n");
		outputBuffer.append("['PrevImageWidth',").append(selectedRow).append("],\n");
		outputBuffer.append("['PrevText','").append(prevSymbolAlt).append("'],\n");
		// selectedDates holds one dashed date, so the collection gets at most one entry. An empty
		// value gives toDateConstructor's empty string and therefore an empty collection.
		outputBuffer.append("['SelectedDates',new XartWebui_Calendar_DateCollection([").append(toDateConstructor(selectedDates)).append("])],\n");
		outputBuffer.append("['SelectedDayActiveCssClass','").append(textOrEmpty(selectedCss)).append("'],\n");
		outputBuffer.append("['SelectedDayCssClass','").append(textOrEmpty(weekendClass)).append("'],\n");
		outputBuffer.append("['SelectedDayHoverCssClass','").append(textOrEmpty(todayText)).append("'],\n");
		outputBuffer.append("['SelectMonthActiveCssClass','").append(textOrEmpty(weekendText)).append("'],\n");
		outputBuffer.append("['SelectMonthCssClass','").append(textOrEmpty(linkClass)).append("'],\n");
		outputBuffer.append("['SelectMonthHoverCssClass','").append(textOrEmpty(titleFormat)).append("'],\n");
		outputBuffer.append("['SelectMonthText','").append(nextSymbol).append("'],\n");
		outputBuffer.append("['SelectWeekActiveCssClass','").append(textOrEmpty(otherText)).append("'],\n");
		outputBuffer.append("['SelectWeekCssClass','").append(textOrEmpty(linkPrefix)).append("'],\n");
		outputBuffer.append("['SelectWeekHoverCssClass','").append(textOrEmpty(disabledText)).append("'],\n");
		outputBuffer.append("['SelectWeekText','").append(prevSymbol).append("'],\n");
		outputBuffer.append("['ShowCalendarTitle',").append(visible).append("],\n");
		outputBuffer.append("['ShowDayHeader',").append(showLinks).append("],\n");
		outputBuffer.append("['ShowGridLines',").append(readOnly).append("],\n");
		outputBuffer.append("['ShowMonthTitle',").append(plainMode).append("],\n");
		outputBuffer.append("['ShowNextPrev',").append(showNav).append("],\n");
		outputBuffer.append("['SwapDuration',").append(eventText).append("],\n");
		outputBuffer.append("['SwapSlide',").append(swapSlide(dateFormat)).append("],\n");
		outputBuffer.append("['SwapTransition',").append(selectMode).append("],\n");
		outputBuffer.append("['SwapTransitionCustomFilter',").append(swapTransitionCustomFilter).append("],\n");
		outputBuffer.append("['ToggleSelectOnCtrlKey',").append(toggleSelectOnCtrlKey).append("],\n");
		outputBuffer.append("['TodayDayActiveCssClass','").append(textOrEmpty(footerText)).append("'],\n");
		outputBuffer.append("['TodayDayCssClass','").append(textOrEmpty(calendarUrl)).append("'],\n");
		outputBuffer.append("['TodayDayHoverCssClass','").append(textOrEmpty(headerTemplate)).append("'],\n");
		// Unlike toJsDate, toDateConstructor wraps its result in new Date(...) itself, and it
		// returns an empty string rather than null for empty input.
		outputBuffer.append("['TodaysDate',").append(toDateConstructor(todaysDate)).append("],\n");
		outputBuffer.append("['VisibleDate',").append(toDateConstructor(visibleDate)).append("],\n");
		outputBuffer.append("['VisibleMonthColumn',").append(startIndex).append("],\n");
		outputBuffer.append("['VisibleMonthRow',").append(endIndex).append("],\n");
		outputBuffer.append("['WeekendDayActiveCssClass','").append(textOrEmpty(theme)).append("'],\n");
		outputBuffer.append("['WeekendDayCssClass','").append(textOrEmpty(dayLabel)).append("'],\n");
		outputBuffer.append("['WeekendDayHoverCssClass','").append(textOrEmpty(nextLink)).append("'],];\n");
		// controlId is passed without quotes, so it resolves to the global calendar object created
		// above.
		outputBuffer.append("XartWebui_SetProperties(");
		outputBuffer.append(controlId);
		outputBuffer.append(", properties);\n");
		outputBuffer.append(controlId);
		outputBuffer.append(".Render();\n");
		// Runs only when showWeekday, the flag emitted as IsCalendarUplevel, is false: the day
		// cells were then rendered on the server, and their data is handed to the client through
		// PopulateCellData.
		if (!showWeekday) {// 标签中所有日期配置
			StringBuffer daysScript = new StringBuffer();
			daysScript.append("[");
			// items receives day cells only from renderMonth, so nothing is added to it when the
			// body is not rendered on the server.
			for (int i = 0; i < items.size(); i++) {
				CalendarFieldConfig field = (CalendarFieldConfig) items.get(i);
				// A missing class, mode or max value falls back to prevButton, the default day
				// class emitted as DayCssClass.
				if (CalendarHelper.isEmpty(field.getMinDate())) {
					field.setMinDate(prevButton);
				}
				if (CalendarHelper.isEmpty(field.getMode())) {
					field.setMode(prevButton);
				}
				if (CalendarHelper.isEmpty(field.getMaxDate())) {
					field.setMaxDate(prevButton);
				}
				// The cell style is split on underscores into year, month and day, so it needs at
				// least three parts, and the second part must be numeric.
				String date = toDateArgs(field.getStyle());
				// An empty hint becomes null, which the append below writes as the script literal
				// null.
				if (CalendarHelper.isEmpty(field.getHint()))
					field.setHint(null);
				daysScript.append("['").append(field.getStyle()).append("',['").append(field.getMinDate()).append("','").append(field.getMode()).append("','").append(field.getMaxDate()).append("',")
						.append("new Date(").append(date).append("),").append(field.getHint()).append("]]");
				if (i < items.size() - 1) {
					daysScript.append(",");
				}
			}
			daysScript.append("]");
			outputBuffer.append(new StringBuffer(String.valueOf(controlId)).append(".PopulateCellData(").toString()).append(daysScript.toString()).append(");\n");
		}
		// The per-control loaded flag is set only after setup finishes, so other scripts can test
		// for it.
		outputBuffer.append("window.");
		outputBuffer.append(controlId);
		outputBuffer.append("_loaded = true;");
		outputBuffer.append("}\n");
		// The init function is called right away; if the support scripts are not ready yet, it
		// re-schedules itself.
		outputBuffer.append("XartWebui_Init_");
		outputBuffer.append(controlId);
		outputBuffer.append("();\n");
		outputBuffer.append("</script>");
		// Closes the form opened at the top under the same condition. It also adds the
		// __EVENTTARGET and __EVENTARGUMENT fields that __doPostBack fills.
		if (!"Picker".equalsIgnoreCase(monthTitle) && isStandalone()) {
			outputBuffer.append("<input type='hidden' name='__EVENTTARGET' id='__EVENTTARGET' value='' />");
			outputBuffer.append("<input type='hidden' name='__EVENTARGUMENT' id='__EVENTARGUMENT' value='' />");
			outputBuffer.append("<script type='text/javascript'>");
			outputBuffer.append("var theForm = document.forms['").append(controlId).append("Form'];");
			// Falls back to document.Form1 when no form named after the control is found.
			outputBuffer.append("if (!theForm) {");
			outputBuffer.append("theForm = document.Form1;");
			outputBuffer.append("}");
			// Stops if an onsubmit handler returns false; otherwise it records the target and
			// argument in the hidden fields and submits the form.
			outputBuffer.append("function __doPostBack(eventTarget, eventArgument) {");
			outputBuffer.append("if (!theForm.onsubmit || (theForm.onsubmit() != false)) {");
			outputBuffer.append("theForm.__EVENTTARGET.value = eventTarget;");
			outputBuffer.append("theForm.__EVENTARGUMENT.value = eventArgument;");
			outputBuffer.append("theForm.submit();");
			outputBuffer.append("}");
			outputBuffer.append("}");
			outputBuffer.append("</script>");
			outputBuffer.append("</form>");
		}
		return outputBuffer;
	}
	/**
	 * Maps a weekday name, ignoring case, to 0 for Sunday up to 6 for Saturday. Null or unknown
	 * text gives 0, so the week starts on Sunday by default.
	 */
	private int weekdayIndex(String  weekday ) {
		int index = 0;
		if ("Sunday".equalsIgnoreCase(weekday)) {
			index = 0;
		} else if ("Monday".equalsIgnoreCase(weekday)) {
			index = 1;
		} else if ("Tuesday".equalsIgnoreCase(weekday)) {
			index = 2;
		}else if ("Wednesday".equalsIgnoreCase(weekday)) {
			index = 3;
		}else if ("Thursday".equalsIgnoreCase(weekday)) {
			index = 4;
		}else if ("Friday".equalsIgnoreCase(weekday)) {
			index = 5;
		}else if ("Saturday".equalsIgnoreCase(weekday)) {
			index = 6;
		}
		return index;
	}
	/**
	 * Decides whether the day grid is built on the server, and stores an unset viewMode back as
	 * Auto. Downlevel always renders and Uplevel never does. For any other viewMode, one flag
	 * decides, and the body is rendered when that flag is false: showHeader for a picker,
	 * showWeekday when selectCss is none, and showDays otherwise.
	 */
	private boolean shouldRenderBody() {
		if (viewMode == null || "".endsWith(viewMode)) {
			viewMode = "Auto";
		}
		if ("Downlevel".equalsIgnoreCase(viewMode)) {
			return true;
		}
		if ("Uplevel".equalsIgnoreCase(viewMode)) {
			return false;
		}
		if ("Picker".equalsIgnoreCase(monthTitle)) {
			return !showHeader;
		}
		if ("none".equalsIgnoreCase(selectCss)) {
			return !showWeekday;
		}
		return !showDays;
	}
	/**
	 * True only when tagSupport is null; render then wraps the control in its own form.
	 */
	private boolean isStandalone() {
		if (tagSupport != null) {
			return false;
		}
		return true;
	}
	/**
	 * Returns the argument, or "" for null or empty input, so class attributes and quoted
	 * properties never receive the text null.
	 */
	private String textOrEmpty(String str) {
		String ret = "";
		if (str != null && !"".endsWith(str))
			ret = str;
		return ret;
	}
	/**
	 * The value of the hidden input named after proprety: the selected date, or "".
	 */
	private String pickerValue() {
		return textOrEmpty(selectedDates);
	}
	/**
	 * Same result as toJsDate, but splits on underscores for the cell style values, so "Y_3_5"
	 * gives "Y,2,5,0,0". The input needs three parts and a numeric second part, and a null value
	 * is not checked.
	 */
	private String toDateArgs(String dateStr) {
		String[] s = dateStr.split("_");
		return new StringBuffer(String.valueOf(s[0])).append(",").append(new Integer(s[1]) - 1).append(",").append(s[2]).append(",0,0").toString();
	}
	/**
	 * Returns the token list for PickerTokensArray, and stores an unset emptyCss back as Long, as
	 * pickerSize also does. Long adds a separator and a weekday token after the day, and Short and
	 * Custom give the same list. Any other value keeps the initial list, which differs from Short
	 * only in that its month token lacks the leading 1.
	 */
	private String pickerTokens() {
		String ret = "";
		String defalutPickerFormat = "[1,'yyyy'],[,'\u5e74'],[,'M'],[,'\u6708'],[1,'d'],[,'\u65e5']";
		if (emptyCss == null || "".endsWith(emptyCss))
			emptyCss = "Long";
		if ("Long".equalsIgnoreCase(emptyCss)) {
			defalutPickerFormat = "[1,'yyyy'],[,'\u5e74'],[1,'M'],[,'\u6708'],[1,'d'],[,'\u65e5'],[,'-'],[1,'dddd']";
		} else if ("Short".equalsIgnoreCase(emptyCss)) {
			defalutPickerFormat = "[1,'yyyy'],[,'\u5e74'],[1,'M'],[,'\u6708'],[1,'d'],[,'\u65e5']";
		} else if ("Custom".equalsIgnoreCase(emptyCss)) {
			defalutPickerFormat = "[1,'yyyy'],[,'\u5e74'],[1,'M'],[,'\u6708'],[1,'d'],[,'\u65e5']";
		}
		ret = defalutPickerFormat;
		return ret;
	}
	/**
	 * none and any unrecognised value give 0, and Custom gives 1; case is ignored.
	 */
	private int popUpMode(String popUpMode) {
		int mode = 0;
		if ("none".equalsIgnoreCase(popUpMode)) {
			mode = 0;
		} else if ("Custom".equalsIgnoreCase(popUpMode)) {
			mode = 1;
		}
		 
		return mode;
	}
	/**
	 * Maps the slide name, ignoring case, to 0 through 5 in the order None, ExponentialAccelerate,
	 * ExponentialDecelerate, Linear, QuadraticAccelerate, QuadraticDecelerate. Unknown text gives
	 * 0.
	 */
	private int swapSlide(String  swapSlide) {
		int slide = 0;
		if ("None".equalsIgnoreCase(swapSlide)) {
			slide = 0;
		} else if ("ExponentialAccelerate".equalsIgnoreCase(swapSlide)) {
			slide = 1;
		} else if ("ExponentialDecelerate".equalsIgnoreCase(swapSlide)) {
			slide = 2;
		}else if ("Linear".equalsIgnoreCase(swapSlide)) {
			slide = 3;
		}else if ("QuadraticAccelerate".equalsIgnoreCase(swapSlide)) {
			slide = 4;
		}else if ("QuadraticDecelerate".equalsIgnoreCase(swapSlide)) {
			slide = 5;
		}
		return slide;
	}
	/**
	 * Maps the title type name to 0 through 5, with unknown or null text giving 0, the same as
	 * TodayDateText. Used for CalendarTitleType and in renderNavigation.
	 */
	private int titleType(String  titleType) {
		int type = 0;
		if ("TodayDateText".equalsIgnoreCase(titleType)) {
			type = 0;
		} else if ("SelectedDateText".equalsIgnoreCase(titleType)) {
			type = 1;
		} else if ("VisibleDateText".equalsIgnoreCase(titleType)) {
			type = 2;
		}else if ("VisibleRangeText".equalsIgnoreCase(titleType)) {
			type = 3;
		}else if ("SelectedDatePicker".equalsIgnoreCase(titleType)) {
			type = 4;
		}else if ("VisibleDatePicker".equalsIgnoreCase(titleType)) {
			type = 5;
		}
		return type;
	}
	/**
	 * The default width follows emptyCss: 20 for Long, and 15 otherwise. A non-empty
	 * pickerWidth (lang) always wins.
	 */
	private String pickerSize() {
		String size = "15";
		// Defaulting emptyCss here changes the shared field, so pickerTokens later sees Long too.
		// With emptyCss unset and no lang, the size is 20.
		if (emptyCss == null || "".endsWith(emptyCss))
			emptyCss = "Long";
		if ("Long".equalsIgnoreCase(emptyCss)) {
			size = "20";
		} else if ("Short".equalsIgnoreCase(emptyCss)) {
			size = "15";
		} else if ("Custom".equalsIgnoreCase(emptyCss)) {
			size = "15";
		}
		if (getLang() != null && !"".endsWith(getLang())) {
			size = getLang();
		}
		return size;
	}
	/**
	 * Returns "Y,M,D,0,0" with the month zero-based. Empty input gives null. Input
	 * needs at least three dash-separated parts.
	 */
	private String toJsDate(String dateStr) {
		if (dateStr != null && !"".endsWith(dateStr)) {
			// Only the first three dash parts are used, and new Integer drops leading zeros, so a
			// month of "03" becomes 2. A non-numeric second part throws NumberFormatException.
			String[] s = dateStr.split("-");
			return new StringBuffer(String.valueOf(s[0])).append(",").append(new Integer(s[1]) - 1).append(",").append(s[2]).append(",0,0").toString();
		} else {
			return null;
		}
	}
	/**
	 * Converts "Y-M-D" to "Y.M.D" for the hidden inputs. A value with no dash is returned as is,
	 * so an already dotted value passes through, while null or empty input gives null. A value
	 * with exactly two dash parts has no s[2] and throws.
	 */
	private String toDotDate(String dateStr) {
		if (dateStr != null && !"".endsWith(dateStr)) {
			String[] s = dateStr.split("-");
			if (s.length <= 1) {
				return dateStr;
			} else {
				return new StringBuffer(String.valueOf(s[0])).append(".").append(s[1]).append(".").append(s[2]).toString();
			}
		} else {
			return null;
		}
	}
	/**
	 * Builds a complete "new Date(Y,M-1,D,0,0)" expression, so month 12 becomes 11. Empty input
	 * yields "", which leaves the enclosing property or collection empty.
	 */
	private String toDateConstructor(String dateStr) {
		if (dateStr != null && !"".endsWith(dateStr)) {
			String[] s = dateStr.split("-");
			int month = new Integer(s[1]) - 1;
			return new StringBuffer("new Date(").append(s[0]).append(",").append(month).append(",").append(s[2]).append(",0,0)").toString();
		} else {
			return "";
		}
	}
	private String toDashDate(String dateStr) {
		if (dateStr != null && !"".endsWith(dateStr)) {
			String[] s = dateStr.split("\\.");
			if (s.length <= 1) {
				return dateStr;
			} else {
				return new StringBuffer(String.valueOf(s[0])).append("-").append(s[1]).append("-").append(s[2]).toString();
			}
		} else {
			return null;
		}
	}
	/**
	 * Downlevel forces showDays, showWeekday and showHeader off, and Uplevel forces them on, both
	 * ignoring case; any other viewMode leaves the configured flags alone. These flags are emitted
	 * as IsPopupUplevel, IsCalendarUplevel and IsPickerUplevel.
	 */
	private void applyUplevelSettings() {
		if ("Downlevel".equalsIgnoreCase(viewMode)) {
			showDays = false;
			showWeekday = false;
			showHeader = false;
		}
		if ("Uplevel".equalsIgnoreCase(viewMode)) {
			showDays = true;
			showWeekday = true;
			showHeader = true;
		}
	}
	/**
	 * Reads the one-based month from a dashed date; the text needs at least two parts, and the
	 * second must be numeric.
	 */
	private int monthOf(String dataStr) {
		String[] s = dataStr.split("-");
		int month = new Integer(s[1]);
		return month;
	}
	/**
	 * Reads the year, the first dash-separated part, as an int.
	 */
	private int yearOf(String dateStr) {
		String[] s = dateStr.split("-");
		int year = new Integer(s[0]);
		return year;
	}
	/**
	 * Extracts the header and footer client templates from entries shaped like ['Name',expr].
	 * Splitting on single quotes puts the name in s[1]. The template is everything after the first
	 * comma up to the last closing bracket, so "['HeaderClientTemplate',x]" gives x. A null or
	 * empty list clears both templates; a non-empty list without a match leaves them as they were.
	 */
	private void applyTemplates(List dataList) {
		if (dataList != null && dataList.size() > 0) {
			for (int i = 0; i < dataList.size(); i++) {
				String value = (String) dataList.get(i);
				String[] s = value.split("\\'");
				// Matching is case-sensitive and by suffix of the template name, and a later
				// matching entry overwrites an earlier one. Every entry needs at least one single
				// quote, or s[1] does not exist.
				if ("HeaderClientTemplate".endsWith(s[1]))
					dayCss = value.substring(value.indexOf(",") + 1, value.lastIndexOf("]"));
				if ("FooterClientTemplate".endsWith(s[1]))
					dayHref = value.substring(value.indexOf(",") + 1, value.lastIndexOf("]"));
			}
		} else {
			dayCss = "";
			dayHref = "";
		}
	}

	/**
	 * Writes the server-side table for the inline calendar: an optional header row, an optional
	 * title row with navigation, the month area and an optional footer row. The header and footer
	 * cells are written empty; the templates decide only whether those rows exist.
	 */
	private void renderCalendarTable() {
		List list;
		// Day data for the grid comes from emptyText. An empty value means no data, and a name
		// ending in .xml is loaded by CalendarHelper.loadCalendarDays. Anything else is read as a
		// request attribute of that name, which must hold a List.
		if (CalendarHelper.isEmpty(emptyText)) {
			list = new ArrayList();
		} else if (emptyText.toLowerCase().endsWith(".xml")) {
			list = CalendarHelper.loadCalendarDays(pageContext, emptyText);
		} else {
			list = (List) request.getAttribute(emptyText);
		}
		outputBuffer.append("<table id=\"");
		outputBuffer.append(controlId);
		outputBuffer.append("_CalendarTable\" onselectstart=\"return false;\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">");
		if (!CalendarHelper.isEmpty(textLabel)) {
			outputBuffer.append("<tr id=\"");
			outputBuffer.append(controlId);
			outputBuffer.append("_HeaderTr\">");
			outputBuffer.append("<td id=\"");
			outputBuffer.append(controlId);
			outputBuffer.append("_HeaderTd\">");
			outputBuffer.append("</td></tr>");
		}
		// visible is the flag emitted as ShowCalendarTitle, so the server-built title row follows
		// the same setting as the client.
		if (visible) {// 显示选择年月
			outputBuffer.append("<tr id=\"");
			outputBuffer.append(controlId);
			outputBuffer.append("_CalendarTitleTr\">");
			outputBuffer.append("<td id=\"");
			outputBuffer.append(controlId);
			outputBuffer.append("_CalendarTitleTd\" class=\"");
			outputBuffer.append(textOrEmpty(styleClass));
			outputBuffer.append("\">");
			renderNavigation();
			outputBuffer.append("</td></tr>");
		}
		outputBuffer.append("<tr id=\"");
		outputBuffer.append(controlId);
		outputBuffer.append("_CalendarMonthsArea\"><td>");
		outputBuffer.append("<div");
		outputBuffer.append(" id=\"");
		outputBuffer.append(controlId);
		outputBuffer.append("_CalendarMonthsSwapContainer\" style=\"width:100%;height:100%;margin:0px;padding:0px;border:none;\">");
		outputBuffer.append("<table id=\"");
		outputBuffer.append(controlId);
		outputBuffer.append("_CalendarMonthsSwapTable\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\" style=\"width:100%;\">");
		outputBuffer.append("<tr id=\"");
		outputBuffer.append(controlId);
		outputBuffer.append("_CalendarMonthsSwapTr\"><td id=\"");
		outputBuffer.append(controlId);
		outputBuffer.append("_CalendarMonthsSwapTd\" width=\"100%\" height=\"100%\">");
		renderMonths(list);// 星期和年月渲染
		outputBuffer.append("</td></tr></table></div></td></tr>");
		if (!CalendarHelper.isEmpty(outerClass)) {
			outputBuffer.append("<tr id=\"");
			outputBuffer.append(controlId);
			outputBuffer.append("_FooterTr\">");
			outputBuffer.append("<td id=\"");
			outputBuffer.append(controlId);
			outputBuffer.append("_FooterTd\">");
			outputBuffer.append("</td></tr>");
		}
		outputBuffer.append("</table>");
	}

	/**
	 * Writes one month as a table with a 6 by 7 day grid and appends each day cell object to items
	 * for PopulateCellData. renderFlag, viewCount and readOnly are the fields emitted as
	 * CellSpacing, CellPadding and ShowGridLines. A negative spacing or padding omits that
	 * attribute.
	 */
	private void renderMonth(int year, int month, List dayList) {
		outputBuffer.append("<table ");
		if (renderFlag >= 0) {
			outputBuffer.append(" cellspacing=\"");
			outputBuffer.append(renderFlag);
			outputBuffer.append("\"");
		}
		if (viewCount >= 0) {
			outputBuffer.append(" cellpadding=\"");
			outputBuffer.append(viewCount);
			outputBuffer.append("\"");
		}
		if (readOnly) {
			outputBuffer.append(" rules=\"all\" border=\"1\"");
		} else {
			outputBuffer.append(" border=\"0\"");
		}
		outputBuffer.append(" class=\"");
		outputBuffer.append(cellClass);
		outputBuffer.append("\">");
		// The extra selector column appears when month or week selection is set to the exact
		// string "true"; click handlers are added only for the kind of selection that is allowed.
		boolean showSelection = "true".equals(allowMonthSelection) || "true".equals(allowWeekSelection);
		if (plainMode) {
			outputBuffer.append("<tr><td align=\"center\" class=\"");
			outputBuffer.append(indexLink);
			outputBuffer.append("\" colspan=\"");
			// The month title spans 8 columns when the selector column is present and 7 when it is
			// not.
			outputBuffer.append(showSelection ? 8 : 7);
			outputBuffer.append("\">");
			// monthNames is indexed from zero, so month must be between 1 and 12.
			outputBuffer.append(monthNames[month - 1]);
			outputBuffer.append(" ");
			outputBuffer.append(year);
			outputBuffer.append("</td></tr>");
		}
		if (showLinks) { // 月份星期表头
			outputBuffer.append("<tr>");
			if (showSelection) {
				outputBuffer.append("<td id=\"");
				outputBuffer.append(controlId);
				outputBuffer.append("_MS_");
				outputBuffer.append(year);
				outputBuffer.append("_");
				outputBuffer.append(month);
				outputBuffer.append("\" class=\"");
				outputBuffer.append(linkClass);
				outputBuffer.append("\"");
				if ("true".equals(allowMonthSelection)) {
					outputBuffer.append(" onclick=\"XartWebui_Calendar_MonthSelectorOnClick(this,event)\" onmouseover=\"XartWebui_Calendar_MonthSelectorOnMouseOver(this)\" onmouseout=\"XartWebui_Calendar_MonthSelectorOnMouseOut(this)\" onmousedown=\"XartWebui_Calendar_MonthSelectorOnMouseDown(this)\" onmouseup=\"XartWebui_Calendar_MonthSelectorOnMouseUp(this)\"");
				}
				outputBuffer.append(">");
				outputBuffer.append(nextSymbol);
				outputBuffer.append("</td>");
			}
			for (int i = 0; i < 7; i++) {
				outputBuffer.append("<td ");
				if (!CalendarHelper.isEmpty(rowClass)) {
					outputBuffer.append(" class=\"");
					outputBuffer.append(rowClass);
					outputBuffer.append("\"");
				}
				outputBuffer.append(">");
				outputBuffer.append(weekdayNames[i]);
				outputBuffer.append("</td>");
			}
			outputBuffer.append("</tr>");
		}
		// CalendarHelper builds the grid from the month layout and the day data; the loops below
		// read exactly 6 rows of 7 cells from it.
		CalendarFieldConfig[][] days = CalendarHelper.buildDayGrid(CalendarHelper.monthGrid(year, month), dayList, year, month);
		// Cell widths are 12% across 8 columns (96%) or 14% across 7 columns (98%).
		String format = showSelection ? "12%" : "14%";
		for (int r = 0; r < 6; r++) {
			outputBuffer.append("<tr>");
			if (showSelection) {
				outputBuffer.append("<td id=\"");
				outputBuffer.append(controlId);
				outputBuffer.append("_WS_");
				outputBuffer.append("_");
				outputBuffer.append("_");
				outputBuffer.append("\" class=\"");
				outputBuffer.append(linkPrefix);
				outputBuffer.append("\" width=\"");
				outputBuffer.append(format);
				outputBuffer.append("\"");
				if ("true".equals(allowWeekSelection)) {
					outputBuffer.append(" onclick=\"XartWebui_Calendar_WeekSelectorOnClick(this,event)\" onmouseover=\"XartWebui_Calendar_WeekSelectorOnMouseOver(this)\" onmouseout=\"XartWebui_Calendar_WeekSelectorOnMouseOut(this)\" onmousedown=\"XartWebui_Calendar_WeekSelectorOnMouseDown(this)\" onmouseup=\"XartWebui_Calendar_WeekSelectorOnMouseUp(this)\"");
				}
				outputBuffer.append(">");
				outputBuffer.append(prevSymbol);
				outputBuffer.append("</td>");
			}
			for (int c = 0; c < 7; c++) {
				outputBuffer.append("<td");
				// Day click handlers are attached only when showHeaderRow, the flag emitted as
				// AllowDaySelection, is true.
				if (showHeaderRow) {
					outputBuffer.append(" onmousedown=\"XartWebui_Calendar_CalendarDayOnMouseDown(this)\" onmouseup=\"XartWebui_Calendar_CalendarDayOnMouseUp(this)\" onmouseover=\"XartWebui_Calendar_CalendarDayOnMouseOver(this)\" onmouseout=\"XartWebui_Calendar_CalendarDayOnMouseOut(this)\" onclick=\"XartWebui_Calendar_CalendarDayOnClick(this,event)\"");
				}
				CalendarFieldConfig d = days[r][c];
				outputBuffer.append(" id=\"");
				outputBuffer.append(controlId);
				outputBuffer.append("_");
				outputBuffer.append(d.getStyle());
				outputBuffer.append("\" class=\"");

				// A style ending in 1 gets the day class plus hiddenId, the class emitted as
				// OtherMonthDayCssClass; every other cell gets prevButton alone. The same class is
				// stored into the cell's min, mode and max values, so PopulateCellData sends it to
				// the client.
				if (d.getStyle().endsWith("1")) {
					outputBuffer.append(new StringBuffer(String.valueOf(prevButton)).append(" ").append(hiddenId).toString());
					d.setMinDate(new StringBuffer(String.valueOf(prevButton)).append(" ").append(hiddenId).toString());
					d.setMode(new StringBuffer(String.valueOf(prevButton)).append(" ").append(hiddenId).toString());
					d.setMaxDate(new StringBuffer(String.valueOf(prevButton)).append(" ").append(hiddenId).toString());
				} else {
					outputBuffer.append(prevButton);
					d.setMinDate(prevButton);
					d.setMode(prevButton);
					d.setMaxDate(prevButton);
				}

				outputBuffer.append("\" width=\"");
				outputBuffer.append(format);
				outputBuffer.append("\">");
				// The cell text is the third dash part of the label, so labels must be dashed
				// dates; a non-empty tooltip follows on its own line.
				String[] dStr = d.getLabel().split("-");
				outputBuffer.append(dStr[2]);
				outputBuffer.append("<br/>");
				if (d.getTooltip() != null && !"".endsWith(d.getTooltip())) {
					outputBuffer.append(d.getTooltip());
					outputBuffer.append("<br/>");
				}
				// items grows across all months shown: with 2 rows and 3 columns it receives 6 ×
				// 42 = 252 cells.
				items.add(d);
				outputBuffer.append("</td>");
			}
			outputBuffer.append("</tr>");
		}
		outputBuffer.append("</table>");
	}

	/**
	 * Each column shows the next month, left to right and then row by row. The month rolls
	 * over from 12 into January of the next year.
	 */
	private void renderMonths(List dayList) {
		// visibleDate must be a dashed date here, since its year and month are parsed directly.
		int year = yearOf(visibleDate);
		int month = monthOf(visibleDate);
		outputBuffer.append("<table id=\"");
		outputBuffer.append(controlId);
		outputBuffer.append("_CalendarMonthsTable\" border=\"0\" style=\"width:100%;\"");
		// offset and firstDayOfWeek are the fields emitted as MonthSpacing and MonthPadding;
		// negative values drop the attribute.
		if (offset >= 0) {
			outputBuffer.append(" cellspacing=\"");
			outputBuffer.append(offset);
			outputBuffer.append("\"");
		}
		if (firstDayOfWeek >= 0) {
			outputBuffer.append(" cellpadding=\"");
			outputBuffer.append(firstDayOfWeek);
			outputBuffer.append("\"");
		}
		outputBuffer.append(">\n");
		// With visible month 11, one row and three columns, the months shown are 11, 12 and then 1
		// of the next year.
		for (int r = 0; r < rows; r++) {
			outputBuffer.append("<tr>");
			for (int c = 0; c < columns; c++) {
				outputBuffer.append("<td>");
				renderMonth(year, month, dayList);
				outputBuffer.append("</td>");
				month++;
				if (month > 12) {
					month = 1;
					year++;
				}
			}
			outputBuffer.append("</tr>\n");
		}
		outputBuffer.append("</table>");
	}

	/**
	 * Writes the title bar: a previous cell, the centred month title and a next cell. Each arrow
	 * cell shows text when its image URL is empty, and an image otherwise. Image height and width
	 * are written only when they are not negative. These fields are the ones emitted as
	 * PrevImageUrl, PrevText, PrevImageHeight and PrevImageWidth, plus their Next counterparts.
	 */
	private void renderNavigation() {
		outputBuffer.append("<table cellspacing=\"0\" border=\"0\" style=\"width:100%;\"><tr>");
		outputBuffer.append("<td width=\"0%\" align=\"left\" id=\"");
		outputBuffer.append(controlId);
		outputBuffer.append("_NextPrev_Prev\"");
		outputBuffer.append(" class=\"");
		outputBuffer.append(textOrEmpty(linkFormat));// 上下控制面板
		outputBuffer.append("\" onclick=\"XartWebui_Calendar_NextPrevOnClick(this)\" onselectstart=\"return false\" onmouseover=\"XartWebui_Calendar_NextPrevOnMouseOver(this)\" onmouseout=\"XartWebui_Calendar_NextPrevOnMouseOut(this)\" onmousedown=\"XartWebui_Calendar_NextPrevOnMouseDown(this)\" onmouseup=\"XartWebui_Calendar_NextPrevOnMouseUp(this)\">");
		if (todayCss == null || "".endsWith(todayCss)) {
			outputBuffer.append(prevSymbolAlt);
		} else {
			outputBuffer.append("<img border=\"0\" alt=\"\"");
			if (selectedCol > -1) {
				outputBuffer.append(" height=\"");
				outputBuffer.append(selectedCol);
				 
				outputBuffer.append("\"");
			}
			if (selectedRow > -1) {
				outputBuffer.append(" width=\"");
				outputBuffer.append(selectedRow);
				 
				outputBuffer.append("\"");
			}
			outputBuffer.append(" src=\"");
			outputBuffer.append(todayCss);
			 
			outputBuffer.append("\" />");
		}
		outputBuffer.append("</td>");
		outputBuffer.append("<td align=\"Center\" style=\"width:100%;\">");
		String visibleDateText = "";
		switch (titleType(captionText)) {
			case 0 :// TodayDateText
				break;
			case 1 :// SelectedDateText
				break;
			case 2 :// VisibleDateText
				break;
			case 3 :// VisibleRangeText
				break;
			case 4 :// SelectedDatePicker
				outputBuffer.append("unimplemented");
				break;
			case 5 :// VisibleDatePicker
				outputBuffer.append("unimplemented");
				break;
		}
		// The centre text is the visible month's name and year, looked up in monthNames with the
		// one-based month.
		String[] vd = visibleDate.split("-");
		int year = new Integer(vd[0]);
		int month = new Integer(vd[1]);
		visibleDateText = new StringBuffer().append(monthNames[month - 1]).append(" ").append(year).toString();
		outputBuffer.append(visibleDateText);
		outputBuffer.append("</td>");
		outputBuffer.append("<td width=\"0%\" align=\"right\" id=\"");
		outputBuffer.append(controlId);
		outputBuffer.append("_NextPrev_Next\"");
		outputBuffer.append(" class=\"");
		outputBuffer.append(textOrEmpty(linkFormat));
		outputBuffer.append("\" onclick=\"XartWebui_Calendar_NextPrevOnClick(this)\" onselectstart=\"return false\" onmouseover=\"XartWebui_Calendar_NextPrevOnMouseOver(this)\" onmouseout=\"XartWebui_Calendar_NextPrevOnMouseOut(this)\" onmousedown=\"XartWebui_Calendar_NextPrevOnMouseDown(this)\" onmouseup=\"XartWebui_Calendar_NextPrevOnMouseUp(this)\">");
		if (CalendarHelper.isEmpty(hrefTemplate)) {
			outputBuffer.append(separator);
		} else {
			outputBuffer.append("<img border=\"0\" alt=\"\"");
			if (cellIndex > -1) {
				outputBuffer.append(" height=\"");
				outputBuffer.append(cellIndex);
				 
				outputBuffer.append("\"");
			}
			if (lastIndex > -1) {
				outputBuffer.append(" width=\"");
				outputBuffer.append(lastIndex);
				 
				outputBuffer.append("\"");
			}
			outputBuffer.append(" src=\"");
			outputBuffer.append(hrefTemplate);
			 
			outputBuffer.append("\" />");
		}
		outputBuffer.append("</td>");
		outputBuffer.append("</tr></table>");
	}

	/**
	 * Only the non-picker control type gets a server-side body; a picker gets nothing here.
	 */
	private void renderCalendarBody() {
		if (controlType(monthTitle) == 0) {
			renderCalendarTable();
		}
	}
	/**
	 * Hands each entry of scriptUrls, in order, to LeafTagUtils.outputJsFile together with
	 * outputBuffer and pageContext, so the includes come before the control markup.
	 */
	private void writeScripts() {
		for (int i = 0; i < scriptUrls.length; i++) {
			LeafTagUtils.outputJsFile(outputBuffer, pageContext, scriptUrls[i]);
		}
	}
}
