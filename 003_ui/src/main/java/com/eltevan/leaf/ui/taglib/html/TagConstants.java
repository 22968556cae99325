/*
 * Holds string values shared by the HTML tags: type names under H_, where H_STRING is the
 * case-insensitive string name and H_STRING_EN the plain one. Data-type keys such as money, month,
 * percent or netvalue sit under DT_, and inline CSS text-align declarations for left, center and
 * right sit under DF_.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;


public class TagConstants implements IPublished {

	public static String H_NUMBER = "Number";

	public static String H_STRING_EN = "String";

	public static String H_STRING = "CaseInsensitiveString";

	public static String H_DATE = "Date";

	public static String DT_MONEY = "money";

	public static String DT_MONTH = "month";

	public static String DT_YEAR_MONTH = "yearmonth";

	public static String DT_PERCENT = "percent";

	public static String DT_GRADE = "grade";

	public static String DT_YEAR = "year";

	public static String DT_NETVALUE = "netvalue";

	public static String DF_LEFT = "text-align:left;";

	public static String DF_CENTER = "text-align:center;";

	public static String DF_RIGHT = "text-align:right;";

}
