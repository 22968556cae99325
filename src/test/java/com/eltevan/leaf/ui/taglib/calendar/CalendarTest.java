/*
 * Requests examples/calendar.jsp from the embedded web application and matches pieces of the
 * generated markup and client script. It covers a posted date echoed into the picker's hidden
 * input and its selected dates, and the attributes rendered for the month calendar and the popup
 * picker. It also checks that a visible date in the query replaces the default 2010-05-20 only
 * when it parses.
 */
package com.eltevan.leaf.ui.taglib.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.eltevan.leaf.test.WebApp;

import java.net.HttpURLConnection;

import org.junit.Test;

/** examples/calendar.jsp: the date picker, the full calendar and the combined calendar. */
public class CalendarTest {

	@Test
	public void pickerWritesThePostedDateIntoItsHiddenInput() throws Exception {
		HttpURLConnection c = WebApp.open("/examples/calendar.jsp");
		c.setRequestMethod("POST");
		c.setDoOutput(true);
		// The posted birthday should come back both as the hidden input's value and as the
		// calendar's selected date.
		c.getOutputStream().write("birthday=2011-7-8".getBytes("UTF-8"));
		assertEquals(200, c.getResponseCode());
		String page = WebApp.body(c);
		assertTrue(page.contains("id=birthday_id  name=birthday  value='2011-7-8'"));
		// Script Date months start at 0, so July 2011 appears as month 6.
		assertTrue(page.contains("['SelectedDates',new XartWebui_Calendar_DateCollection([new Date(2011,6,8,0,0)])]"));
	}

	@Test
	public void calendarScriptCarriesTheVisibleDateAndTheAttributes() throws Exception {
		String page = WebApp.get("/examples/calendar.jsp");
		// The script's new Date(2010,4,20) is May 20, the same day as the cell id
		// monthCal_2010_5_20_0, which counts months from 1.
		String[] expected = { "<form name='monthCalForm'", "['VisibleDate',new Date(2010,4,20,0,0)]", "['CellPadding',3]",
				"['AMDesignator','AM']", "['FirstDayOfWeek',1]", "['AllowMonthSelection',true]",
				"['ClientSideOnSelectionChanged',monthCalChanged]", "id=\"monthCal_2010_5_20_0\"",
				"<td id ='startDate_Popupexpandcontrolid'", "new XartWebui_Calendar('startDatePIC')",
				"onmousemove='ButtonTo_OnClickstartDate()'", "function ButtonTo_OnClickstartDate(){\n if (startDatePIC.PopUpObjectShowing){}\n  else {" };
		for (int i = 0; i < expected.length; i++) {
			assertTrue(expected[i], page.contains(expected[i]));
		}
	}

	@Test
	public void postedVisibleDateIsTakenOnlyWhenItIsADate() throws Exception {
		assertTrue(WebApp.get("/examples/calendar.jsp?monthCal_visibledate=2011.6.7").contains("['VisibleDate',new Date(2011,5,7,0,0)]"));
		// A trailing x makes the value not a date, so the default visible date stays.
		assertTrue(WebApp.get("/examples/calendar.jsp?monthCal_visibledate=2011.6.7x").contains("['VisibleDate',new Date(2010,4,20,0,0)]"));
		// February 2015 fills exactly four rows; the next two rows are March 1-14.
		String february = WebApp.get("/examples/calendar.jsp?monthCal_visibledate=2015.2.1");
		// After February's four full rows, the six-row grid ends on March 14.
		assertTrue(february.contains("id=\"monthCal_2015_3_14_1\""));
		// The February 22 cell must occur once, so no day is written twice.
		assertEquals(february.indexOf("id=\"monthCal_2015_2_22_0\""), february.lastIndexOf("id=\"monthCal_2015_2_22_0\""));
	}
}
