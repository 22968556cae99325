/*
 * Static helpers behind a JSP calendar tag: they copy tag attributes onto a CalendarState, fill a
 * tag's null attributes from a second tag, read per-day and schedule entries from XML files under
 * the web application root, and lay out months. Dates travel as hyphen-separated numeric strings,
 * year first, and weekdays as java.util.Calendar values with Sunday as 1. buildMonthGrid turns a
 * year and month into a six-by-seven block of such strings starting on Sunday. buildDayGrid pairs
 * each cell with the first matching entry from a list such as loadCalendarDays returns, or with a
 * fresh CalendarFieldConfig. For applyDefaults to affect what copyTagProperties hands to the
 * state, it has to run on the tag first. The methods share no mutable state apart from the logger,
 * but buildDayGrid rewrites the style of the list entries it matches.
 */
package com.eltevan.leaf.ui.taglib.calendar.render;

import com.eltevan.leaf.exception.LeafException;
import com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX;

import java.io.Serializable;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import javax.servlet.jsp.PageContext;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * All members are static, so the methods are called on the class itself and an instance carries no
 * fields of its own; serialVersionUID only fixes the serial form of that empty instance.
 */
public class CalendarHelper implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Shared by every call; only applyDefaults writes to it, at debug level, once for each
	 * property the target tag already had set.
	 */
	private static final Logger logger = Logger.getLogger(CalendarHelper.class);
	

	/**
	 * Moves values from the tag into the state with one setter call per getter and no checks,
	 * conversion or null handling, so whatever the tag holds, null included, reaches the state
	 * unchanged. The state field a value lands in is decided only by which setter it is passed to,
	 * not by matching names: the tag's todaysdate goes to scriptPath and its id to headerText, for
	 * example. When adding or moving a property, edit the pair here and check the code that reads
	 * that CalendarState field.
	 */
	public static void copyTagProperties(CalenderTagEX calendarDisplayTagObject, CalendarState controlStatueObject) {
		// Calls are independent of each other, so their order within this method doesn't matter;
		// only the getter-to-setter pairing does.
		controlStatueObject.setScriptPath(calendarDisplayTagObject.getTodaysdate());
		controlStatueObject.setHeaderText(calendarDisplayTagObject.getId());
		controlStatueObject.setLangCode(calendarDisplayTagObject.get_footerClientTemplateString());		
		controlStatueObject.setFootLabel(calendarDisplayTagObject.get_headerClientTemplateString());
		controlStatueObject.setShowHeaderRow(calendarDisplayTagObject.getAllowdayselection());
		controlStatueObject.setAmPmLabel(calendarDisplayTagObject.getAmdesignator());
		controlStatueObject.setDayOfWeekCss(calendarDisplayTagObject.getAutoPostBackOnSelectionChanged());
		controlStatueObject.setDayBlockCss(calendarDisplayTagObject.getAutopostbackonvisibledatechanged());
		controlStatueObject.setShadowCss(calendarDisplayTagObject.getCalendarpopuptype());
		controlStatueObject.setViewCount(calendarDisplayTagObject.getCellpadding());
		controlStatueObject.setRenderFlag(calendarDisplayTagObject.getCellspacing());
		controlStatueObject.setCellLabel(calendarDisplayTagObject.getClientsideonaftervisibledatchanged());
		controlStatueObject.setMonthTitleCss(calendarDisplayTagObject.getClientsideonbeforevisibledatechanged());
		controlStatueObject.setDateText(calendarDisplayTagObject.getClientsideonvisibledatechanged());
		controlStatueObject.setEnabled(calendarDisplayTagObject.getCollapseonselect());
		controlStatueObject.setNameLabel(calendarDisplayTagObject.getDayactivecssclass());
		controlStatueObject.setHeaderCss(calendarDisplayTagObject.getDisableddayactivecssclass());
		controlStatueObject.setFooterCss(calendarDisplayTagObject.getDisableddaycssclass());
		controlStatueObject.setFooterLabel(calendarDisplayTagObject.getDisableddayhovercssclass());
		controlStatueObject.setDefaultLabel(calendarDisplayTagObject.getFirstdayofweek());
		controlStatueObject.setDayHref(calendarDisplayTagObject.getFooterclienttemplate());
		controlStatueObject.setDayCss(calendarDisplayTagObject.getHeaderclienttemplate());
		// The object returned by getHtmlSb is handed over as is; whether the state keeps that same
		// buffer or a copy depends on setOutputBuffer.
		controlStatueObject.setOutputBuffer(calendarDisplayTagObject.getHtmlSb());
		controlStatueObject.setShowWeekday(calendarDisplayTagObject.getIscalendaruplevel());
		controlStatueObject.setShowHeader(calendarDisplayTagObject.getIspickeruplevel());
		controlStatueObject.setShowDays(calendarDisplayTagObject.getIspopupuplevel());
		controlStatueObject.setCellIndex(calendarDisplayTagObject.getNextimageheight());
		controlStatueObject.setLastIndex(calendarDisplayTagObject.getNextimagewidth());
		controlStatueObject.setCalendarHint(calendarDisplayTagObject.getNextprevactivecssclass());
		controlStatueObject.setCellText(calendarDisplayTagObject.getNextprevhovercssclass());
		controlStatueObject.setUpLevelLabel(calendarDisplayTagObject.getOthermonthdayactivecssclass());
		controlStatueObject.setMonthLink(calendarDisplayTagObject.getOutofrangedayactivecssclass());
		controlStatueObject.setYearLink(calendarDisplayTagObject.getOutofrangedaycssclass());
		controlStatueObject.setScriptAttr(calendarDisplayTagObject.getOutofrangedayhovercssclass());
		controlStatueObject.setAmLabel(calendarDisplayTagObject.getPmdesignator());
		controlStatueObject.setCellWidth(calendarDisplayTagObject.getPopupcollapseduration());
		controlStatueObject.setCellSpacing(calendarDisplayTagObject.getPopupcollapseslide());
		controlStatueObject.setCellPadding(calendarDisplayTagObject.getPopupcollapsetransition());
		controlStatueObject.setYearText(calendarDisplayTagObject.getPopUpCollapseTransitionCustomFilter());
		controlStatueObject.setFirstRow(calendarDisplayTagObject.getPopUpExpandDirection());
		controlStatueObject.setMaxWidth(calendarDisplayTagObject.getPopUpExpandDuration());
	
		// The popup expansion offsets, slide and transition values go into the year, border and
		// selection setters of the state; this pairing has to be kept when either class is
		// changed.
		controlStatueObject.setStartYear(calendarDisplayTagObject.getPopUpExpandOffsetX());
		controlStatueObject.setEndYear(calendarDisplayTagObject.getPopUpExpandOffsetY());
		controlStatueObject.setBorderWidth(calendarDisplayTagObject.getPopUpExpandSlide());
		controlStatueObject.setSelectedIndex(calendarDisplayTagObject.getPopUpExpandTransition());
		controlStatueObject.setItemFormat(calendarDisplayTagObject.getPopUpExpandTransitionCustomFilter());
		controlStatueObject.setSelectedCol(calendarDisplayTagObject.getPrevimageheight());
		controlStatueObject.setSelectedRow(calendarDisplayTagObject.getPrevimagewidth());
		controlStatueObject.setPrevSymbolAlt(calendarDisplayTagObject.getPrevtext());
		controlStatueObject.setSelectedCss(calendarDisplayTagObject.getSelecteddayactivecssclass());
		controlStatueObject.setWeekendText(calendarDisplayTagObject.getSelectmonthactivecssclass());
		controlStatueObject.setTitleFormat(calendarDisplayTagObject.getSelectmonthhovercssclass());
		controlStatueObject.setOtherText(calendarDisplayTagObject.getSelectweekactivecssclass());
		controlStatueObject.setDisabledText(calendarDisplayTagObject.getSelectweekhovercssclass());
		controlStatueObject.setShowLinks(calendarDisplayTagObject.getShowdayheader());
		controlStatueObject.setReadOnly(calendarDisplayTagObject.getShowgridlines());
		controlStatueObject.setShowNav(calendarDisplayTagObject.getShownextprev());
		controlStatueObject.setSelectMode(calendarDisplayTagObject.getSwaptransition());
		controlStatueObject.setNoDataText(calendarDisplayTagObject.getSwapTransitionCustomFilter());
		controlStatueObject.setFooterText(calendarDisplayTagObject.getTodayDayActiveCssClass());
		controlStatueObject.setCalendarUrl(calendarDisplayTagObject.getTodayDayCssClass());
		controlStatueObject.setHeaderTemplate(calendarDisplayTagObject.getTodayDayHoverCssClass());		
		controlStatueObject.setShowToday(calendarDisplayTagObject.getToggleSelectOnCtrlKey());
		controlStatueObject.setStartIndex(calendarDisplayTagObject.getVisibleMonthColumn());
		controlStatueObject.setEndIndex(calendarDisplayTagObject.getVisibleMonthRow());
		controlStatueObject.setTheme(calendarDisplayTagObject.getWeekendDayActiveCssClass());
		controlStatueObject.setNextLink(calendarDisplayTagObject.getWeekendDayHoverCssClass());
		
		// contextPath, popup, selectedDate, customDays, scheduleFile, pickerWidth and proprety are
		// among the properties applyDefaults fills, so a default only shows up in the state if
		// applyDefaults ran on this tag before this method.
		controlStatueObject.setTableClass(calendarDisplayTagObject.getContextPath());
		controlStatueObject.setSelectCss(calendarDisplayTagObject.getPopup());
		controlStatueObject.setRowHeader(calendarDisplayTagObject.getSelectedDate());	
		// The custom-day value is passed through untouched; nothing here loads or parses it, since
		// loadCalendarDays is a separate call.
		controlStatueObject.setDayCollectionScript(calendarDisplayTagObject.getCustomDays());
		// The schedule file name is copied only as a value; reading the file is done by
		// loadScheduleItems or loadCalendarDays when a caller passes the name to them.
		controlStatueObject.setEmptyText(calendarDisplayTagObject.getScheduleFile());
		controlStatueObject.setLang(calendarDisplayTagObject.getPickerWidth());
		controlStatueObject.setDayListScript(calendarDisplayTagObject.getProprety());
		
		// The selection flags and CSS class names below are stored as the tag returns them,
		// without checking that they are set or valid.
		controlStatueObject.setNextLabel(calendarDisplayTagObject.getAllowMonthSelection());
		controlStatueObject.setHeaderLabel(calendarDisplayTagObject.getAllowMultipleSelection());
		controlStatueObject.setPrevLabel(calendarDisplayTagObject.getAllowWeekSelection());
		controlStatueObject.setWeekdayFormat(calendarDisplayTagObject.getCalendarCssClass());
		controlStatueObject.setScriptBuffer(calendarDisplayTagObject.getCalendarId());
		controlStatueObject.setStyleClass(calendarDisplayTagObject.getCalendarTitleCssClass());
		controlStatueObject.setCaptionText(calendarDisplayTagObject.getCalendarTitleType());
		controlStatueObject.setCssPrefix(calendarDisplayTagObject.getClientSideOnSelectionChanged());
		controlStatueObject.setViewMode(calendarDisplayTagObject.getClientTarget());
		controlStatueObject.setMonthTitle(calendarDisplayTagObject.getControlType());
		controlStatueObject.setPrevButton(calendarDisplayTagObject.getDayCssClass());
		controlStatueObject.setRowClass(calendarDisplayTagObject.getDayHeaderCssClass());
		controlStatueObject.setNextButton(calendarDisplayTagObject.getDayHoverCssClass());
		controlStatueObject.setFullLabel(calendarDisplayTagObject.getDayNameFormat());
		controlStatueObject.setTodayLabel(calendarDisplayTagObject.getImagesBaseUrl());
		// The minimum and maximum dates keep their own names on both sides and are copied without
		// being parsed or compared with each other.
		controlStatueObject.setMaxDate(calendarDisplayTagObject.getMaxDate());
		controlStatueObject.setMinDate(calendarDisplayTagObject.getMinDate());
		controlStatueObject.setColumns(calendarDisplayTagObject.getMonthColumns());
		controlStatueObject.setCellClass(calendarDisplayTagObject.getMonthCssClass());
		controlStatueObject.setFirstDayOfWeek(calendarDisplayTagObject.getMonthPadding());
		controlStatueObject.setRows(calendarDisplayTagObject.getMonthRows());
		controlStatueObject.setOffset(calendarDisplayTagObject.getMonthSpacing());
		controlStatueObject.setIndexLink(calendarDisplayTagObject.getMonthTitleCssClass());
		controlStatueObject.setHrefTemplate(calendarDisplayTagObject.getNextImageUrl());
		controlStatueObject.setLinkFormat(calendarDisplayTagObject.getNextPrevCssClass());
		controlStatueObject.setSeparator(calendarDisplayTagObject.getNextText());
		controlStatueObject.setHiddenId(calendarDisplayTagObject.getOtherMonthDayCssClass());
		controlStatueObject.setMonthFormat(calendarDisplayTagObject.getOtherMonthDayHoverCssClass());
		controlStatueObject.setHoverCss(calendarDisplayTagObject.getPickerCssClass());
		controlStatueObject.setPageTitle(calendarDisplayTagObject.getPickerCustomFormat());
		controlStatueObject.setEmptyCss(calendarDisplayTagObject.getPickerFormat());
		controlStatueObject.setDayStyle(calendarDisplayTagObject.getPopupExpandControlId());
		controlStatueObject.setTodayCss(calendarDisplayTagObject.getPrevImageUrl());
		// The request object reference is handed to the state, so the state sees the same request
		// the tag was given.
		controlStatueObject.setRequest(calendarDisplayTagObject.getReq());
		controlStatueObject.setWeekendClass(calendarDisplayTagObject.getSelectedDayCssClass());
		controlStatueObject.setTodayText(calendarDisplayTagObject.getSelectedDayHoverCssClass());
		controlStatueObject.setLinkClass(calendarDisplayTagObject.getSelectMonthCssClass());
		controlStatueObject.setNextSymbol(calendarDisplayTagObject.getSelectMonthText());
		controlStatueObject.setLinkPrefix(calendarDisplayTagObject.getSelectWeekCssClass());
		controlStatueObject.setVisible(calendarDisplayTagObject.getShowCalendarTitle());
		controlStatueObject.setPlainMode(calendarDisplayTagObject.getShowMonthTitle());
		controlStatueObject.setEventText(calendarDisplayTagObject.getSwapDuration());
		controlStatueObject.setDateFormat(calendarDisplayTagObject.getSwapSlide());
		controlStatueObject.setColClass(calendarDisplayTagObject.getVisibleDate());
		controlStatueObject.setDayLabel(calendarDisplayTagObject.getWeekendDayCssClass());
		// The last pair is the tag's select-week text; a property missing from this list never
		// reaches the state.
		controlStatueObject.setPrevSymbol(calendarDisplayTagObject.getSelectWeekText());
	}

	
	/**
	 * "".endsWith(value) is true only when value has length zero, because the empty string ends
	 * with nothing but itself. So null and "" count as empty, while any other string, even a
	 * single space, does not. The method is package-private.
	 */
	static boolean isEmpty(String value) {
		if (value == null || "".endsWith(value)) {
			return true;
		} else {
			return false;
		}
	}


    /* Checks whether two dates are the same or not */
    public static boolean isSameDate(String date1, String date2){
        // Compares the three hyphen-separated parts as integers, not as text, so "2024-03-05" and
        // "2024-3-5" are the same date. That lets zero-padded strings such as formatToday's output
        // match the unpadded cells of buildMonthGrid. Both arguments need at least three numeric
        // parts: null throws NullPointerException, fewer parts throw
        // ArrayIndexOutOfBoundsException and non-numeric parts throw NumberFormatException. Any
        // parts after the third are ignored.
        String[] date1Parts = date1.split("-");

        // Parsing follows Integer.parseInt rules: leading zeros and a sign are accepted,
        // surrounding spaces are not.
        int year1 = new Integer(date1Parts[0]).intValue();
        int month1 = new Integer(date1Parts[1]).intValue();
        int day1 = new Integer(date1Parts[2]).intValue();

        String[] date2Parts = date2.split("-");
        int year2 = new Integer(date2Parts[0]).intValue();
        int month2 = new Integer(date2Parts[1]).intValue();
        int day2 = new Integer(date2Parts[2]).intValue();

        // All three fields must be equal; a matching day and month in a different year gives
        // false.
        if (year1 == year2 && month1 == month2 && day1 == day2){
            return true;
        }else {
            return false;
        }
    }
    
    
    // --------------------------------------
    // Calendar calculation helpers
    // --------------------------------------
    /**
     * Returns the weekday of the first day of the given month.
     * @param year The year
     * @param month Month number (1 - 12)
     * @return Calendar.SUNDAY - Calendar.SATURDAY
     */
    public static int firstWeekdayOfMonth(int year, int month) {
        // Month stays 1-based here; weekdayOf turns it into Calendar's 0-based month.
        return weekdayOf(year, month, 1);
    }

    /**
     * Returns the weekday of the given date.
     * @param year Year
     * @param month Month 1 - 12
     * @param day Day 1 - 31
     * @return Calendar.SUNDAY - Calendar.SATURDAY
     */
    public static int weekdayOf(int year, int month, int day) {
        // Calendar.getInstance starts at the current instant in the default time zone and locale.
        // set replaces only year, month and day, and the time fields left over from now do not
        // change DAY_OF_WEEK. The calendar is lenient by default, so an out-of-range day rolls
        // over: weekdayOf(2024, 2, 30) gives the weekday of 1 March 2024.
        Calendar targetDateCal = Calendar.getInstance();

        // Calendar.set uses month numbers from 0-11
        targetDateCal.set(year, month-1, day);
        // DAY_OF_WEEK is always Calendar.SUNDAY (1) to Calendar.SATURDAY (7), whatever the
        // locale's first day of the week. buildMonthGrid relies on this to put Sunday in column 0.
        return targetDateCal.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Uses only the year and month parts, so "2024-3" works as well as a full date. For
     * "2024-03-17" it returns the weekday of 1 March 2024, a Friday (6).
     */
    public static int firstWeekday(String date) {
        String[] dateParts = date.split("-");
        int year = new Integer(dateParts[0]).intValue();
        int month = new Integer(dateParts[1]).intValue();
        int targetDay = 1;
        return weekdayOf(year, month, targetDay);
    }

    /**
     * The last day comes from daysInMonth, so the leap-year rule there decides February. For
     * "2024-02-10" the last day is 29, and 29 February 2024 is a Thursday (5). buildMonthGrid uses
     * this to find where next-month days start in the last row.
     */
    public static int lastWeekday(String date) {
        int lastDay = daysInMonth(date);
        String[] dateParts = date.split("-");
        int year = new Integer(dateParts[0]).intValue();
        int month = new Integer(dateParts[1]).intValue();
        return weekdayOf(year, month, lastDay);
    }

    /**
     * Returns the weekday of the first day of the given month.
     * @param date Date that indicates the month to get the first weekday for
     * @return Calendar.SUNDAY - Calendar.SATURDAY
     */
    public static int firstWeekdayOfMonthString(String date) {
        // Same computation as firstWeekday, reading only the year and month parts, so both return
        // the same value for any input.
        String[] dateParts = date.split("-");
        int year = new Integer(dateParts[0]).intValue();
        int month = new Integer(dateParts[1]).intValue();
        int targetDay = 1;
        return weekdayOf(year, month, targetDay);
    }

    
        
    
    
    /**
     * Returns the number of days in the month the given date belongs to.
     * @param date The date to return the number of days for its month
     * @return Number of days in the given month
     */
    public static int daysInMonth(String date){
        // Starts at 31, so January, March, May, July, August, October and December keep 31 without
        // a case of their own. Any month number outside 1 to 12 also gets 31.
        int noOfDays = 31;

        // Only the year and month parts are read, so a two-part string like "2024-2" is enough.
        String [] dateParts = date.split("-");
        int month = new Integer(dateParts[1]).intValue();
        int year = new Integer(dateParts[0]).intValue();

        switch (month){
            case 2:
                 // Gregorian leap-year rule: 2024 gives 29, 1900 gives 28 because it is divisible
                 // by 100 but not by 400, and 2000 gives 29.
                 if (((year % 4 == 0) && ( year % 100 != 0)) || (year % 400 == 0)){
                     noOfDays = 29;
                 }else{
                     noOfDays = 28;
                 }
                 break;
            case 4:
            case 6:
            case 9:
            case 11:
                noOfDays = 30;
                break;
        }

        return noOfDays;
    }

    /**
     * Returns the number of days in the month before the month the given date belongs to.
     * @param date The date to return the number of days in the previous month for
     * @return Number of days in the previous month
     */
    private static int daysInPreviousMonth(String date){
        // Used only by buildMonthGrid to number the previous-month cells in the first row.
        int noOfDays = 31;

        String [] dateParts = date.split("-");
        // Steps back one month before choosing the length; January becomes 0 here and is wrapped
        // by the check below.
        int month = new Integer(dateParts[1]).intValue() - 1;
        int year = new Integer(dateParts[0]).intValue();

        // The year goes back with the wrap, so "2024-1" looks up December 2023 (31 days). The leap
        // check then uses the right year: "2024-3" looks up February 2024 and gets 29.
        if (month < 1){
            month = 12;
            year = year -1;
        }

        switch (month){
                
                case 2:
                     if (((year % 4 == 0) && ( year % 100 != 0)) || (year % 400 == 0)){
                         noOfDays = 29;
                     }else{
                         noOfDays = 28;
                     }
                     break;
                case 4:
                case 6:
                case 9:
                case 11:
                    noOfDays = 30;
                    break;
                default:
                     noOfDays = 31;
        }

        return noOfDays;
    }

    
    /**
     * Expects every cell of the six-by-seven matrix to hold a "year-month-day" string, as
     * buildMonthGrid supplies; a null cell throws NullPointerException at split. Each cell gets
     * the first list entry whose label is the same date, or a new CalendarFieldConfig labelled
     * with the cell's date. Matched entries are the list's own objects, so their style is
     * overwritten in place and a later call for another month rewrites it again. Every cell scans
     * the whole list, giving 42 times the list size isSameDate calls, and each label must parse as
     * a date.
     */
    public static CalendarFieldConfig[][] buildDayGrid(String[][] matrix, List customDays, int year, int month) {
        CalendarFieldConfig customDayObj;
        // A new array starts with every cell null; the null test after the search depends on this
        // to tell whether a match was stored.
        CalendarFieldConfig[][] dayGrid = new CalendarFieldConfig[6][7];
        for (int row = 0; row < 6; row++) {
            for (int column = 0; column < 7; column++) {
                String date = matrix[row][column];
                // find custom day
                String[] dateParts = date.split("-");
                // The parts are parsed to int, so the style string gets unpadded numbers:
                // "2024-03-05" yields 2024_3_5.
                int dateYear = new Integer(dateParts[0]).intValue();
                int dateMonth = new Integer(dateParts[1]).intValue();
                int dateDay = new Integer(dateParts[2]).intValue();
                int index = 0;

                // An empty list skips the loop and every cell falls through to a new object.
                while (index < customDays.size()) {
                    customDayObj = (CalendarFieldConfig) customDays.get(index);
                   // The label is parsed on every comparison; a custom day with a missing or
                   // non-numeric date makes this throw NumberFormatException.
                   if (isSameDate(date, customDayObj.getLabel())) {
                        // suffix "_0" marks days of the requested month, "_1" days of neighbouring months
                        if (dateMonth == month) {
                            // Only the month number is compared with the requested month. With
                            // month 3, the cell "2024-3-5" gets "2024_3_5_0" and "2024-4-1" gets
                            // "2024_4_1_1". A 42-day window spans at most three consecutive
                            // months, so the same month number from another year cannot show up.
                            customDayObj.setStyle(new StringBuffer().append(dateYear).append("_").append(dateMonth).append("_").append(dateDay).append("_").append("0").toString());
                        } else {
                            customDayObj.setStyle(new StringBuffer().append(dateYear).append("_").append(dateMonth).append("_").append(dateDay).append("_").append("1").toString());
                        }
                        dayGrid[row][column] = customDayObj;
                        // Stops at the first match, so a later entry with the same date never
                        // reaches the grid.
                        break;
                    }
                    index = index + 1;
                }

                // Still null only when the search found no entry for this date.
                if (dayGrid[row][column] == null) {
                    // there is no custom day for the current date, create one
                    customDayObj = new CalendarFieldConfig();
                    // The label is the cell string unchanged, unpadded when the matrix comes from
                    // buildMonthGrid.
                    customDayObj.setLabel(date);
                    if (dateMonth == month) {
                        customDayObj.setStyle(new StringBuffer().append(dateYear).append("_").append(dateMonth).append("_").append(dateDay).append("_").append("0").toString());
                    } else {
                        customDayObj.setStyle(new StringBuffer().append(dateYear).append("_").append(dateMonth).append("_").append(dateDay).append("_").append("1").toString());
                    }

                    dayGrid[row][column] = customDayObj;
                }
            }

        }

        // Every cell is non-null on return: either a list entry or a new object.
        return dayGrid;
    }

    /**
     * Linear search that returns the first entry with the same date, or null when the list is
     * empty or nothing matches. As in buildDayGrid, both the argument and each label must parse as
     * a three-part numeric date.
     */
    public static CalendarFieldConfig findDay(String date, List customDays) {
        int index = 0;
        while (index < customDays.size()) {
            CalendarFieldConfig customDayObj = (CalendarFieldConfig) customDays.get(index);
            if (isSameDate(date, customDayObj.getLabel())) {
                return customDayObj;
            }
            index = index + 1;
        }

        return null;

    }

    
    public static String resolveEntry(CalendarFieldConfig entry, String date, int year, int month) {
    	return null;
    }
    
    /**
     * Builds "year-month" with no day part, e.g. monthGrid(2024, 3) passes "2024-3".
     * buildMonthGrid and the helpers it calls read only the first two parts, so this is enough.
     */
    public static String[][] monthGrid(int year, int month) {
    	return buildMonthGrid(year + "-" + month);
    }

    
    /**
     * Returns six rows of seven "year-month-day" strings, column 0 being Sunday. Row 0 begins with
     * the last days of the previous month, and the grid runs through consecutive dates to the next
     * month so that all 42 cells are filled. Numbers are unpadded, like "2024-3-1", and any day
     * part of the argument is ignored.
     */
    public static String[][] buildMonthGrid(String date) {
        String[][] calendarMatrix = new String[6][7];

        String[] dateParts = date.split("-");
        int year = new Integer(dateParts[0]).intValue();
        int month = new Integer(dateParts[1]).intValue();
        // Neighbouring months wrap across the year: "2024-1" gives a previous month of 2023-12,
        // and "2024-12" gives a next month of 2025-1.
        int previousYear = year;
        int previousMonth = month - 1;

        if (previousMonth < 1) {
            previousMonth = 12;
            previousYear = previousYear - 1;
        }

        int nextYear = year;
        int nextMonth = month + 1;
        if (nextMonth > 12) {
            nextMonth = 1;
            nextYear = nextYear + 1;
        }

        // All four values below derive from the same year and month, so they stay consistent with
        // each other.
        int numberOfDaysInPreviousMonth = daysInPreviousMonth(date);
        int numberOfDaysInCurrentMonth = daysInMonth(date);
        // The weekday is used directly as a column offset: day 1 goes into column
        // monthFirstWeekday - 1.
        int monthFirstWeekday = firstWeekday(date);
        int monthLastWeekday = lastWeekday(date);

        // six rows only when the leading days plus the month exceed 35 cells
        int noOfRows;
        // The month needs a sixth row when (firstWeekday - 1) + days > 35, which is the same as
        // days > 36 - firstWeekday. For example, a 31-day month that starts on Saturday (7) has 31
        // > 29 and needs 6 rows. A month fits in 4 rows when days <= 29 - firstWeekday, as a
        // 28-day February that starts on Sunday (1) does.
        if (numberOfDaysInCurrentMonth > 36 - monthFirstWeekday){
            noOfRows = 6;
        }else if (numberOfDaysInCurrentMonth > 29 - monthFirstWeekday){
             noOfRows = 5;
        }else{
             noOfRows = 4;
        }

        // Only the rows the month itself needs are filled here; any remaining rows are filled
        // after this loop.
        for(int row=0; row<noOfRows; row++){
            for(int col=0; col<7; col++){
                // In row 0, columns before monthFirstWeekday - 1 count back into the previous
                // month. For March 2024 (first weekday 6, February has 29 days), column 0 gets 29
                // - (6 - 0) + 2 = 25, column 4 gets 29, and column 5 starts the month with 5 - 6 +
                // 2 = 1.
                if (row == 0){
                    if (col < monthFirstWeekday-1){
                        calendarMatrix[row][col] = previousYear + "-" + previousMonth + "-" +
                           (numberOfDaysInPreviousMonth -(monthFirstWeekday - col) + 2);
                    }else{
                           calendarMatrix[row][col] = year + "-" + month + "-" +
                                                      (col - monthFirstWeekday +2);

                    }
                }else if (row == noOfRows -1){
                     // In the last row, columns after the last day's column belong to the next
                     // month. For March 2024 the last weekday is Sunday (1): column 0 gets 31 - 1
                     // + 0 + 1 = 31, and column 1 gets 1 - 1 + 1 = 1.
                     if (col > monthLastWeekday -1){
                        calendarMatrix[row][col] = nextYear + "-" + nextMonth + "-" +
                             (col - monthLastWeekday +1);
                     }else{
                         calendarMatrix[row][col] = year + "-" + month + "-" +
                            (numberOfDaysInCurrentMonth - monthLastWeekday + col +1);
                     }
                }else{
                    // Middle rows count on from day 1 by position, day = 7 * row + col + 2 -
                    // monthFirstWeekday. For March 2024, row 1 column 0 gets 7 + 0 + 2 - 6 = 3,
                    // which follows the 1 and 2 in row 0.
                    calendarMatrix[row][col] = year + "-" + month + "-" +
                                (((row * 7) + col + 2) - monthFirstWeekday);
                }
            }
        }

        // A month with fewer than 6 rows still fills the remaining rows, with the next month's days
        // continuing after the last row. If the last day falls on Wednesday (4), column 0 gets
        // 0 + 7 - 4 + 1 = 4, which follows the days 1 to 3 shown in row 4.
        if (noOfRows < 6){
            // Runs only for four- or five-row months, so every month returns exactly 42 filled
            // cells.
            for(int r=noOfRows; r<6; r++){
                for(int t=0; t<7; t++){
                    calendarMatrix[r][t] = nextYear + "-" + nextMonth + "-" +
                                           (((r - noOfRows) * 7 + t + 7) - monthLastWeekday +1);
                }
            }
        }

        // The result holds only strings; buildDayGrid turns it into config objects.
        return calendarMatrix;
    }
 
    /**
     * Turns a lowercase pattern into a SimpleDateFormat pattern by recording each recognised token
     * under its position and then joining the tokens in position order. With the fixed
     * "yyyy-mm-dd", yyyy sits at 0, MM at 5, dd at 8 and "-" at 4 and 7, giving "yyyy-MM-dd". The
     * result is zero-padded, for example "2024-03-05", and isSameDate still matches it against
     * unpadded grid cells.
     */
    public static String formatToday() {
    	Date today = Calendar.getInstance().getTime();
    	if (today == null)return "";
        Hashtable formattedDateParts = new Hashtable();
        String totalJavaDateFormat = new String();
        // Lowercasing makes the token checks below case-insensitive; in this notation "mm" means
        // month and "mi" means minutes.
        String totalYahooDateFormat = "yyyy-mm-dd".toLowerCase();
        // "yy" is checked only when "yyyy" is absent, so a four-digit year is not recorded a
        // second time as a two-digit one. Each token is recorded only at its first occurrence.
        if (totalYahooDateFormat.indexOf("yyyy") != -1) {
            formattedDateParts.put(new Integer(totalYahooDateFormat.indexOf("yyyy")), "yyyy");
        } else if (totalYahooDateFormat.indexOf("yy") != -1) {
            formattedDateParts.put(new Integer(totalYahooDateFormat.indexOf("yy")), "yy");
        }

        // SimpleDateFormat is case-sensitive: the month token must become "MM", because "mm" there
        // means minutes, which is what "mi" is mapped to below.
        if (totalYahooDateFormat.indexOf("mm") != -1) {
            formattedDateParts.put(new Integer(totalYahooDateFormat.indexOf("mm")), "MM");
        }

        if (totalYahooDateFormat.indexOf("dd") != -1) {
            formattedDateParts.put(new Integer(totalYahooDateFormat.indexOf("dd")), "dd");
        }

        // "hh24" becomes the 24-hour field "HH".
        if (totalYahooDateFormat.indexOf("hh24") != -1) {
            formattedDateParts.put(new Integer(totalYahooDateFormat.indexOf("hh24")), "HH");
        }

        if (totalYahooDateFormat.indexOf("mi") != -1) {
            formattedDateParts.put(new Integer(totalYahooDateFormat.indexOf("mi")), "mm");
        }

        if (totalYahooDateFormat.indexOf("ss") != -1) {
            formattedDateParts.put(new Integer(totalYahooDateFormat.indexOf("ss")), "ss");
        }

        int index;
        // Records every occurrence of the separator: index jumps to the found position and ++index
        // moves past it. For "yyyy-mm-dd" it records 4, then 7, then stops.
        for(index = 0; totalYahooDateFormat.indexOf("-", index) != -1; ++index) {
            index = totalYahooDateFormat.indexOf("-", index);
            formattedDateParts.put(new Integer(index), "-");
        }

        for(index = 0; totalYahooDateFormat.indexOf("/", index) != -1; ++index) {
            index = totalYahooDateFormat.indexOf("/", index);
            formattedDateParts.put(new Integer(index), "/");
        }

        for(index = 0; totalYahooDateFormat.indexOf(" ", index) != -1; ++index) {
            index = totalYahooDateFormat.indexOf(" ", index);
            formattedDateParts.put(new Integer(index), " ");
        }

        for(index = 0; totalYahooDateFormat.indexOf(":", index) != -1; ++index) {
            index = totalYahooDateFormat.indexOf(":", index);
            formattedDateParts.put(new Integer(index), ":");
        }

        // These characters are copied into the pattern at their positions. SimpleDateFormat treats
        // only unquoted ASCII letters as pattern letters, so they print as themselves.
        if (totalYahooDateFormat.indexOf("年") != -1) {
            formattedDateParts.put(new Integer(totalYahooDateFormat.indexOf("年")), "年");
        }

        if (totalYahooDateFormat.indexOf("月") != -1) {
            formattedDateParts.put(new Integer(totalYahooDateFormat.indexOf("月")), "月");
        }

        if (totalYahooDateFormat.indexOf("日") != -1) {
            formattedDateParts.put(new Integer(totalYahooDateFormat.indexOf("日")), "日");
        }

        if (totalYahooDateFormat.indexOf("时") != -1) {
            formattedDateParts.put(new Integer(totalYahooDateFormat.indexOf("时")), "时");
        }

        if (totalYahooDateFormat.indexOf("分") != -1) {
            formattedDateParts.put(new Integer(totalYahooDateFormat.indexOf("分")), "分");
        }

        if (totalYahooDateFormat.indexOf("秒") != -1) {
            formattedDateParts.put(new Integer(totalYahooDateFormat.indexOf("秒")), "秒");
        }

        // build the Java pattern back to front, always taking the part at the highest position
        while(formattedDateParts.size() != 0) {
            // maxPosition starts at 0 and the test is >=, so an entry at position 0 is still
            // picked when it is the last one left.
            int maxPosition = 0;
            Enumeration enumeration = formattedDateParts.keys();

            while (enumeration.hasMoreElements()) {
                // Positions are unique keys, since a later put at the same position would have
                // replaced the earlier part.
                int position = ((Integer)enumeration.nextElement()).intValue();
                if (position >= maxPosition) {
                    maxPosition = position;
                }
            }

            // A new Integer with the same value equals the stored key, so get and remove find it.
            // Each pass removes one entry, so the outer loop runs once per recorded part.
            String part = (String)formattedDateParts.get(new Integer(maxPosition));
            formattedDateParts.remove(new Integer(maxPosition));
            // Prepending the highest remaining position each time builds the pattern left to
            // right: dd, then -dd, then MM-dd, and so on up to yyyy-MM-dd.
            totalJavaDateFormat = new StringBuffer(String.valueOf(part)).append(totalJavaDateFormat).toString();
        }

        // DateFormatSymbols comes from the default locale, and format uses the default time zone,
        // so "today" is the server's local date.
        SimpleDateFormat dateFormat = new SimpleDateFormat(totalJavaDateFormat, new DateFormatSymbols());
        String dateString = dateFormat.format(today);
        return dateString;
    }
    
    

    /**
     * For each listed property, copies the source tag's value only when the target's getter
     * returns null. A value already set, including an empty string, is kept and logged at debug
     * level. A null in the source leaves the target null, and the source is only read. The checks
     * are independent, so their order does not matter, and properties not listed here are left
     * untouched on the target.
     */
    public static void applyDefaults(CalenderTagEX sourceTag, CalenderTagEX targetTag) {
        if (targetTag.getTodaysdate() == null) {
            targetTag.setTodaysdate(sourceTag.getTodaysdate());
        }
        else {
            // The debug line names the property and the value that was kept, which is how to see
            // which attributes a page set explicitly.
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : todaysdate value : ").append(targetTag.getTodaysdate()).toString());
        }
        if (targetTag.getOthermonthdayactivecssclass() == null) {
            targetTag.setOthermonthdayactivecssclass(sourceTag.getOthermonthdayactivecssclass());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : othermonthdayactivecssclass value : ").append(targetTag.getOthermonthdayactivecssclass()).toString());
        }
        if (targetTag.getPickerFormat() == null) {
            targetTag.setPickerFormat(sourceTag.getPickerFormat());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : pickerFormat value : ").append(targetTag.getPickerFormat()).toString());
        }
        if (targetTag.getControlType() == null) {
            targetTag.setControlType(sourceTag.getControlType());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : controlType value : ").append(targetTag.getControlType()).toString());
        }
        if (targetTag.getCalendarCssClass() == null) {
            targetTag.setCalendarCssClass(sourceTag.getCalendarCssClass());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : calendarCssClass value : ").append(targetTag.getCalendarCssClass()).toString());
        }
        if (targetTag.getAllowMultipleSelection() == null) {
            targetTag.setAllowMultipleSelection(sourceTag.getAllowMultipleSelection());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : allowMultipleSelection value : ").append(targetTag.getAllowMultipleSelection()).toString());
        }
        // tagTemplateId is defaulted here but is not among the values copyTagProperties reads, so
        // it stays on the tag.
        if (targetTag.getTagTemplateId() == null) {
            targetTag.setTagTemplateId(sourceTag.getTagTemplateId());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : tagTemplateId value : ").append(targetTag.getTagTemplateId()).toString());
        }
        if (targetTag.getOutofrangedayhovercssclass() == null) {
            targetTag.setOutofrangedayhovercssclass(sourceTag.getOutofrangedayhovercssclass());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : outofrangedayhovercssclass value : ").append(targetTag.getOutofrangedayhovercssclass()).toString());
        }
        if (targetTag.getDayHoverCssClass() == null) {
            targetTag.setDayHoverCssClass(sourceTag.getDayHoverCssClass());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : dayHoverCssClass value : ").append(targetTag.getDayHoverCssClass()).toString());
        }
        if (targetTag.getSelecteddayactivecssclass() == null) {
            targetTag.setSelecteddayactivecssclass(sourceTag.getSelecteddayactivecssclass());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : selecteddayactivecssclass value : ").append(targetTag.getSelecteddayactivecssclass()).toString());
        }
        if (targetTag.getNextprevhovercssclass() == null) {
            targetTag.setNextprevhovercssclass(sourceTag.getNextprevhovercssclass());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : nextprevhovercssclass value : ").append(targetTag.getNextprevhovercssclass()).toString());
        }
        if (targetTag.getAmdesignator() == null) {
            targetTag.setAmdesignator(sourceTag.getAmdesignator());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : amdesignator value : ").append(targetTag.getAmdesignator()).toString());
        }
        if (targetTag.getClientsideonaftervisibledatchanged() == null) {
            targetTag.setClientsideonaftervisibledatchanged(sourceTag.getClientsideonaftervisibledatchanged());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : clientsideonaftervisibledatchanged value : ").append(targetTag.getClientsideonaftervisibledatchanged()).toString());
        }
        if (targetTag.getDayHeaderCssClass() == null) {
            targetTag.setDayHeaderCssClass(sourceTag.getDayHeaderCssClass());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : dayHeaderCssClass value : ").append(targetTag.getDayHeaderCssClass()).toString());
        }
        if (targetTag.getSelectMonthText() == null) {
            targetTag.setSelectMonthText(sourceTag.getSelectMonthText());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : selectMonthText value : ").append(targetTag.getSelectMonthText()).toString());
        }
        if (targetTag.getDayNameFormat() == null) {
            targetTag.setDayNameFormat(sourceTag.getDayNameFormat());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : dayNameFormat value : ").append(targetTag.getDayNameFormat()).toString());
        }
        if (targetTag.getCalendarTitleCssClass() == null) {
            targetTag.setCalendarTitleCssClass(sourceTag.getCalendarTitleCssClass());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : calendarTitleCssClass value : ").append(targetTag.getCalendarTitleCssClass()).toString());
        }
        if (targetTag.getSelectweekhovercssclass() == null) {
            targetTag.setSelectweekhovercssclass(sourceTag.getSelectweekhovercssclass());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : selectweekhovercssclass value : ").append(targetTag.getSelectweekhovercssclass()).toString());
        }
        if (targetTag.getPickerCssClass() == null) {
            targetTag.setPickerCssClass(sourceTag.getPickerCssClass());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : pickerCssClass value : ").append(targetTag.getPickerCssClass()).toString());
        }
        if (targetTag.getAutoPostBackOnSelectionChanged() == null) {
            targetTag.setAutoPostBackOnSelectionChanged(sourceTag.getAutoPostBackOnSelectionChanged());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : autoPostBackOnSelectionChanged value : ").append(targetTag.getAutoPostBackOnSelectionChanged()).toString());
        }
        if (targetTag.getSelectweekactivecssclass() == null) {
            targetTag.setSelectweekactivecssclass(sourceTag.getSelectweekactivecssclass());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : selectweekactivecssclass value : ").append(targetTag.getSelectweekactivecssclass()).toString());
        }
        if (targetTag.getSelectedDayHoverCssClass() == null) {
            targetTag.setSelectedDayHoverCssClass(sourceTag.getSelectedDayHoverCssClass());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : selectedDayHoverCssClass value : ").append(targetTag.getSelectedDayHoverCssClass()).toString());
        }
        if (targetTag.getScheduleFile() == null) {
            targetTag.setScheduleFile(sourceTag.getScheduleFile());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : scheduleFile value : ").append(targetTag.getScheduleFile()).toString());
        }
        if (targetTag.getMonthCssClass() == null) {
            targetTag.setMonthCssClass(sourceTag.getMonthCssClass());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : monthCssClass value : ").append(targetTag.getMonthCssClass()).toString());
        }
        if (targetTag.getNextImageUrl() == null) {
            targetTag.setNextImageUrl(sourceTag.getNextImageUrl());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : nextImageUrl value : ").append(targetTag.getNextImageUrl()).toString());
        }
        if (targetTag.getNextprevactivecssclass() == null) {
            targetTag.setNextprevactivecssclass(sourceTag.getNextprevactivecssclass());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : nextprevactivecssclass value : ").append(targetTag.getNextprevactivecssclass()).toString());
        }
        // minDate and maxDate are defaulted separately, so a target can end up with its own
        // minimum and the source's maximum.
        if (targetTag.getMinDate() == null) {
            targetTag.setMinDate(sourceTag.getMinDate());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : minDate value : ").append(targetTag.getMinDate()).toString());
        }
        if (targetTag.getClientsideonbeforevisibledatechanged() == null) {
            targetTag.setClientsideonbeforevisibledatechanged(sourceTag.getClientsideonbeforevisibledatechanged());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : clientsideonbeforevisibledatechanged value : ").append(targetTag.getClientsideonbeforevisibledatechanged()).toString());
        }
        if (targetTag.getMaxDate() == null) {
            targetTag.setMaxDate(sourceTag.getMaxDate());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : maxDate value : ").append(targetTag.getMaxDate()).toString());
        }
        if (targetTag.getTodayDayHoverCssClass() == null) {
            targetTag.setTodayDayHoverCssClass(sourceTag.getTodayDayHoverCssClass());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : todayDayHoverCssClass value : ").append(targetTag.getTodayDayHoverCssClass()).toString());
        }
        if (targetTag.get_footerClientTemplateString() == null) {
            targetTag.set_footerClientTemplateString(sourceTag.get_footerClientTemplateString());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : _footerClientTemplateString value : ").append(targetTag.get_footerClientTemplateString()).toString());
        }
        if (targetTag.getAllowMonthSelection() == null) {
            targetTag.setAllowMonthSelection(sourceTag.getAllowMonthSelection());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : allowMonthSelection value : ").append(targetTag.getAllowMonthSelection()).toString());
        }
        // Only a null selected date takes the default; its value is not parsed or checked against
        // minDate or maxDate here.
        if (targetTag.getSelectedDate() == null) {
            targetTag.setSelectedDate(sourceTag.getSelectedDate());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : selecteddate value : ").append(targetTag.getSelectedDate()).toString());
        }
        if (targetTag.getMonthTitleCssClass() == null) {
            targetTag.setMonthTitleCssClass(sourceTag.getMonthTitleCssClass());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : monthTitleCssClass value : ").append(targetTag.getMonthTitleCssClass()).toString());
        }
        if (targetTag.getDisableddayhovercssclass() == null) {
            targetTag.setDisableddayhovercssclass(sourceTag.getDisableddayhovercssclass());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : disableddayhovercssclass value : ").append(targetTag.getDisableddayhovercssclass()).toString());
        }
        if (targetTag.getContextPath() == null) {
            targetTag.setContextPath(sourceTag.getContextPath());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : contextPath value : ").append(targetTag.getContextPath()).toString());
        }
        if (targetTag.getVisibleDate() == null) {
            targetTag.setVisibleDate(sourceTag.getVisibleDate());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : visibleDate value : ").append(targetTag.getVisibleDate()).toString());
        }
        if (targetTag.getNextText() == null) {
            targetTag.setNextText(sourceTag.getNextText());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : nextText value : ").append(targetTag.getNextText()).toString());
        }
        if (targetTag.getPopupExpandControlId() == null) {
            targetTag.setPopupExpandControlId(sourceTag.getPopupExpandControlId());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : popupExpandControlId value : ").append(targetTag.getPopupExpandControlId()).toString());
        }
        if (targetTag.getSelectedDayCssClass() == null) {
            targetTag.setSelectedDayCssClass(sourceTag.getSelectedDayCssClass());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : selectedDayCssClass value : ").append(targetTag.getSelectedDayCssClass()).toString());
        }
        if (targetTag.getSwapTransitionCustomFilter() == null) {
            targetTag.setSwapTransitionCustomFilter(sourceTag.getSwapTransitionCustomFilter());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : swapTransitionCustomFilter value : ").append(targetTag.getSwapTransitionCustomFilter()).toString());
        }
        if (targetTag.getDayCssClass() == null) {
            targetTag.setDayCssClass(sourceTag.getDayCssClass());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : dayCssClass value : ").append(targetTag.getDayCssClass()).toString());
        }
        if (targetTag.getPopUpCollapseTransitionCustomFilter() == null) {
            targetTag.setPopUpCollapseTransitionCustomFilter(sourceTag.getPopUpCollapseTransitionCustomFilter());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : popUpCollapseTransitionCustomFilter value : ").append(targetTag.getPopUpCollapseTransitionCustomFilter()).toString());
        }
        if (targetTag.getSelectWeekCssClass() == null) {
            targetTag.setSelectWeekCssClass(sourceTag.getSelectWeekCssClass());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : selectWeekCssClass value : ").append(targetTag.getSelectWeekCssClass()).toString());
        }
        if (targetTag.getCalendarTitleType() == null) {
            targetTag.setCalendarTitleType(sourceTag.getCalendarTitleType());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : calendarTitleType value : ").append(targetTag.getCalendarTitleType()).toString());
        }
        // Only a null customDays is replaced; an empty value on the target counts as set and is
        // kept.
        if (targetTag.getCustomDays() == null) {
            targetTag.setCustomDays(sourceTag.getCustomDays());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : customDays value : ").append(targetTag.getCustomDays()).toString());
        }
        if (targetTag.getId() == null) {
            targetTag.setId(sourceTag.getId());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : id value : ").append(targetTag.getId()).toString());
        }
        if (targetTag.getOtherMonthDayCssClass() == null) {
            targetTag.setOtherMonthDayCssClass(sourceTag.getOtherMonthDayCssClass());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : otherMonthDayCssClass value : ").append(targetTag.getOtherMonthDayCssClass()).toString());
        }
        if (targetTag.getClientTarget() == null) {
            targetTag.setClientTarget(sourceTag.getClientTarget());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : clientTarget value : ").append(targetTag.getClientTarget()).toString());
        }
        if (targetTag.getWeekendDayCssClass() == null) {
            targetTag.setWeekendDayCssClass(sourceTag.getWeekendDayCssClass());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : weekendDayCssClass value : ").append(targetTag.getWeekendDayCssClass()).toString());
        }
        if (targetTag.getPmdesignator() == null) {
            targetTag.setPmdesignator(sourceTag.getPmdesignator());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : pmdesignator value : ").append(targetTag.getPmdesignator()).toString());
        }
        if (targetTag.getAutopostbackonvisibledatechanged() == null) {
            targetTag.setAutopostbackonvisibledatechanged(sourceTag.getAutopostbackonvisibledatechanged());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : autopostbackonvisibledatechanged value : ").append(targetTag.getAutopostbackonvisibledatechanged()).toString());
        }
        if (targetTag.getDayactivecssclass() == null) {
            targetTag.setDayactivecssclass(sourceTag.getDayactivecssclass());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : dayactivecssclass value : ").append(targetTag.getDayactivecssclass()).toString());
        }
        if (targetTag.getPopUpExpandTransitionCustomFilter() == null) {
            targetTag.setPopUpExpandTransitionCustomFilter(sourceTag.getPopUpExpandTransitionCustomFilter());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : popUpExpandTransitionCustomFilter value : ").append(targetTag.getPopUpExpandTransitionCustomFilter()).toString());
        }
        if (targetTag.getSelectMonthCssClass() == null) {
            targetTag.setSelectMonthCssClass(sourceTag.getSelectMonthCssClass());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : selectMonthCssClass value : ").append(targetTag.getSelectMonthCssClass()).toString());
        }
        if (targetTag.getSelectmonthactivecssclass() == null) {
            targetTag.setSelectmonthactivecssclass(sourceTag.getSelectmonthactivecssclass());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : selectmonthactivecssclass value : ").append(targetTag.getSelectmonthactivecssclass()).toString());
        }
        if (targetTag.getSwapDuration() == null) {
            targetTag.setSwapDuration(sourceTag.getSwapDuration());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : swapDuration value : ").append(targetTag.getSwapDuration()).toString());
        }
        if (targetTag.getPopup() == null) {
            targetTag.setPopup(sourceTag.getPopup());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : popup value : ").append(targetTag.getPopup()).toString());
        }
        if (targetTag.getSwapSlide() == null) {
            targetTag.setSwapSlide(sourceTag.getSwapSlide());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : swapSlide value : ").append(targetTag.getSwapSlide()).toString());
        }
        if (targetTag.getCalendarpopuptype() == null) {
            targetTag.setCalendarpopuptype(sourceTag.getCalendarpopuptype());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : calendarpopuptype value : ").append(targetTag.getCalendarpopuptype()).toString());
        }
        if (targetTag.getNextPrevCssClass() == null) {
            targetTag.setNextPrevCssClass(sourceTag.getNextPrevCssClass());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : nextPrevCssClass value : ").append(targetTag.getNextPrevCssClass()).toString());
        }
        if (targetTag.getWeekendDayHoverCssClass() == null) {
            targetTag.setWeekendDayHoverCssClass(sourceTag.getWeekendDayHoverCssClass());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : weekendDayHoverCssClass value : ").append(targetTag.getWeekendDayHoverCssClass()).toString());
        }
        if (targetTag.getOutofrangedaycssclass() == null) {
            targetTag.setOutofrangedaycssclass(sourceTag.getOutofrangedaycssclass());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : outofrangedaycssclass value : ").append(targetTag.getOutofrangedaycssclass()).toString());
        }
        if (targetTag.getHeaderclienttemplate() == null) {
            targetTag.setHeaderclienttemplate(sourceTag.getHeaderclienttemplate());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : headerclienttemplate value : ").append(targetTag.getHeaderclienttemplate()).toString());
        }
        if (targetTag.getOutofrangedayactivecssclass() == null) {
            targetTag.setOutofrangedayactivecssclass(sourceTag.getOutofrangedayactivecssclass());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : outofrangedayactivecssclass value : ").append(targetTag.getOutofrangedayactivecssclass()).toString());
        }
        if (targetTag.getImagesBaseUrl() == null) {
            targetTag.setImagesBaseUrl(sourceTag.getImagesBaseUrl());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : imagesBaseUrl value : ").append(targetTag.getImagesBaseUrl()).toString());
        }
        if (targetTag.getPrevImageUrl() == null) {
            targetTag.setPrevImageUrl(sourceTag.getPrevImageUrl());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : prevImageUrl value : ").append(targetTag.getPrevImageUrl()).toString());
        }
        if (targetTag.getAllowWeekSelection() == null) {
            targetTag.setAllowWeekSelection(sourceTag.getAllowWeekSelection());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : allowWeekSelection value : ").append(targetTag.getAllowWeekSelection()).toString());
        }
        if (targetTag.getDisableddayactivecssclass() == null) {
            targetTag.setDisableddayactivecssclass(sourceTag.getDisableddayactivecssclass());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : disableddayactivecssclass value : ").append(targetTag.getDisableddayactivecssclass()).toString());
        }
        if (targetTag.getTodayDayActiveCssClass() == null) {
            targetTag.setTodayDayActiveCssClass(sourceTag.getTodayDayActiveCssClass());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : todayDayActiveCssClass value : ").append(targetTag.getTodayDayActiveCssClass()).toString());
        }
        if (targetTag.get_headerClientTemplateString() == null) {
            targetTag.set_headerClientTemplateString(sourceTag.get_headerClientTemplateString());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : _headerClientTemplateString value : ").append(targetTag.get_headerClientTemplateString()).toString());
        }
        // The first day of the week is defaulted like the rest, but buildMonthGrid always puts
        // Sunday in column 0 whatever this holds.
        if (targetTag.getFirstdayofweek() == null) {
            targetTag.setFirstdayofweek(sourceTag.getFirstdayofweek());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : firstdayofweek value : ").append(targetTag.getFirstdayofweek()).toString());
        }
        if (targetTag.getClientsideonvisibledatechanged() == null) {
            targetTag.setClientsideonvisibledatechanged(sourceTag.getClientsideonvisibledatechanged());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : clientsideonvisibledatechanged value : ").append(targetTag.getClientsideonvisibledatechanged()).toString());
        }
        if (targetTag.getWeekendDayActiveCssClass() == null) {
            targetTag.setWeekendDayActiveCssClass(sourceTag.getWeekendDayActiveCssClass());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : weekendDayActiveCssClass value : ").append(targetTag.getWeekendDayActiveCssClass()).toString());
        }
        if (targetTag.getPrevtext() == null) {
            targetTag.setPrevtext(sourceTag.getPrevtext());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : prevtext value : ").append(targetTag.getPrevtext()).toString());
        }
        if (targetTag.getTodayDayCssClass() == null) {
            targetTag.setTodayDayCssClass(sourceTag.getTodayDayCssClass());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : todayDayCssClass value : ").append(targetTag.getTodayDayCssClass()).toString());
        }
        if (targetTag.getPickerCustomFormat() == null) {
            targetTag.setPickerCustomFormat(sourceTag.getPickerCustomFormat());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : pickerCustomFormat value : ").append(targetTag.getPickerCustomFormat()).toString());
        }
        if (targetTag.getProprety() == null) {
            targetTag.setProprety(sourceTag.getProprety());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : proprety value : ").append(targetTag.getProprety()).toString());
        }
        if (targetTag.getFooterclienttemplate() == null) {
            targetTag.setFooterclienttemplate(sourceTag.getFooterclienttemplate());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : footerclienttemplate value : ").append(targetTag.getFooterclienttemplate()).toString());
        }
        if (targetTag.getPickerWidth() == null) {
            targetTag.setPickerWidth(sourceTag.getPickerWidth());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : pickerWidth value : ").append(targetTag.getPickerWidth()).toString());
        }
        if (targetTag.getSelectmonthhovercssclass() == null) {
            targetTag.setSelectmonthhovercssclass(sourceTag.getSelectmonthhovercssclass());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : selectmonthhovercssclass value : ").append(targetTag.getSelectmonthhovercssclass()).toString());
        }
        if (targetTag.getSelectWeekText() == null) {
            targetTag.setSelectWeekText(sourceTag.getSelectWeekText());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : selectWeekText value : ").append(targetTag.getSelectWeekText()).toString());
        }
        if (targetTag.getDisableddaycssclass() == null) {
            targetTag.setDisableddaycssclass(sourceTag.getDisableddaycssclass());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : disableddaycssclass value : ").append(targetTag.getDisableddaycssclass()).toString());
        }
        if (targetTag.getOtherMonthDayHoverCssClass() == null) {
            targetTag.setOtherMonthDayHoverCssClass(sourceTag.getOtherMonthDayHoverCssClass());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : otherMonthDayHoverCssClass value : ").append(targetTag.getOtherMonthDayHoverCssClass()).toString());
        }
        if (targetTag.getClientSideOnSelectionChanged() == null) {
            targetTag.setClientSideOnSelectionChanged(sourceTag.getClientSideOnSelectionChanged());
        }
        else {
            logger.debug(new StringBuffer().append("Not set default value for com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX's property : clientSideOnSelectionChanged value : ").append(targetTag.getClientSideOnSelectionChanged()).toString());
        }
    }

    

    /**
     * Returns a new empty list for a null or empty file name, without touching pageContext.
     * Otherwise it parses the XML file and turns each item element into a CalendarFieldConfig, in
     * file order. That order matters because buildDayGrid and findDay use the first entry matching
     * a date.
     */
    public static List loadCalendarDays(PageContext pageContext, String fileName) {
        List customDays = new ArrayList();
        // Same test as isEmpty: "".endsWith(fileName) is true only for a zero-length name.
        if (fileName == null || "".endsWith(fileName)) {
            return customDays;
        }

        // The name is appended to the web application's root directory by plain concatenation,
        // with no separator added. This call is outside the try block, so a failure here is not
        // wrapped in LeafException.
        String path = pageContext.getServletContext().getRealPath("/");
        DocumentBuilderFactory fabrika = DocumentBuilderFactory.newInstance();;
        DocumentBuilder dBuilder = null;
        Document doc = null;
        try {
            // External general and parameter entities are turned off on the factory before the
            // builder is created, because a builder takes its settings from the factory when it is
            // made. A parser that rejects a feature throws here and ends up in the catch below.
            fabrika.setFeature("http://xml.org/sax/features/external-general-entities", false);
            fabrika.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dBuilder = fabrika.newDocumentBuilder();
            doc = dBuilder.parse(path.concat(fileName));
        } catch (Exception exception) {
            // Every configuration or parsing failure, including a missing file, becomes
            // LeafException. LeafException must be unchecked, since this method declares no throws
            // clause.
            throw new LeafException(exception);
        }
        // getElementsByTagName finds item elements at any depth below the root, in document order,
        // not just direct children.
        NodeList dayNodes = doc.getDocumentElement().getElementsByTagName("item");
        for (int index = 0; index < dayNodes.getLength(); index++) {
            Element dayElem = (Element) dayNodes.item(index);
            CalendarFieldConfig customDay = new CalendarFieldConfig();
            // getAttribute returns "" for an absent attribute. An item without a numeric
            // "year-month-day" date therefore loads without error but throws NumberFormatException
            // later, when isSameDate parses it.
            customDay.setLabel(dayElem.getAttribute("date"));
            // The remaining attributes are stored as raw strings under these fields: rendermsg as
            // tooltip, dormant as minDate, hover as maxDate, active as mode and templateInstanceId
            // as hint.
            customDay.setTooltip(dayElem.getAttribute("rendermsg"));
            customDay.setMinDate(dayElem.getAttribute("dormant"));
            customDay.setMaxDate(dayElem.getAttribute("hover"));
            customDay.setMode(dayElem.getAttribute("active"));
            customDay.setHint(dayElem.getAttribute("templateInstanceId"));
            customDays.add(customDay);
        }
        return customDays;
    }

    /**
     * Parses the XML file in the same way as loadCalendarDays and turns each item element into a
     * CalendarOption, in document order. There is no empty-name check. Because the concatenation
     * sits inside the try, a null name's NullPointerException is wrapped in LeafException like any
     * parse failure.
     */
    public static List loadScheduleItems(PageContext pageContext, String fileName) {
        List scheduleItems = new ArrayList();
        String path = pageContext.getServletContext().getRealPath("/");

        DocumentBuilderFactory fabrika = DocumentBuilderFactory.newInstance();;
        DocumentBuilder dBuilder = null;
        Document doc = null;
        try {
            // Entity settings match loadCalendarDays; they must be set on the factory before
            // newDocumentBuilder for the builder to use them.
            fabrika.setFeature("http://xml.org/sax/features/external-general-entities", false);
            fabrika.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dBuilder = fabrika.newDocumentBuilder();
            doc = dBuilder.parse(path.concat(fileName));
        } catch (Exception exception) {
        	// Wrapping keeps the method free of checked exceptions; the original failure travels
        	// as the cause passed to LeafException.
        	throw new LeafException(exception);
        }

        // Items are collected at any depth, and the list keeps file order.
        NodeList optionNodes = doc.getDocumentElement().getElementsByTagName("item");
        for (int index = 0; index < optionNodes.getLength(); index++) {
            Element option = (Element) optionNodes.item(index);
            CalendarOption option_ = new CalendarOption();
            // The date is stored as read, without parsing, so a malformed or missing date does not
            // fail here. Absent attributes give "", and type, param1 and param2 go to rawValue,
            // displayText and key.
            option_.setAlias(option.getAttribute("date"));
            option_.setRawValue(option.getAttribute("type"));
            option_.setDisplayText(option.getAttribute("param1"));
            option_.setKey(option.getAttribute("param2"));
            scheduleItems.add(option_);
        }

        // A new list every call; it is empty when the file has no item elements.
        return scheduleItems;
    }
}
