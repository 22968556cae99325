/*
 * Static helpers that render values as display strings, mapping null to a fixed fallback ("" or
 * "0.00") instead of throwing.
 */
package com.eltevan.leaf.util;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.Money;

import java.math.BigDecimal;
import java.sql.Date;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;

public class TypeCastUtil implements IPublished {

	protected TypeCastUtil() {}

	/**
	 * Appends the grade suffix 级; addYear does the same with 年.
	 */
	public static String addGrade(String str) {
		if (str == null) {
			return "";
		}
		return new StringBuffer(str).append("级").toString();
	} 
	
	public static String addYear(String str){
		if (str == null) {
			return "";
		}
		return new StringBuffer(str).append("年").toString();
	}
	
	/**
	 * Puts the separator before every element, then cuts the leading one off: ["a","b"] with ","
	 * gives ",a,b" and then "a,b". A null or empty array gives "".
	 */
	public static String array2String(String[] arr, String separate) {
		StringBuffer result = new StringBuffer(""); ;
		if (arr != null && arr.length > 0) {
			for (int i = 0; i < arr.length; i++) {
				result.append(separate).append(arr[i]);
			}
		} else {
			return "";
		}
		return result.substring(separate.length());
	}
	
	public static String bigDecimal2Money(BigDecimal amount) {
		if(amount == null){
			return "0.00";
		}
		// Formats Money's amount with the Locale.CHINA currency pattern, which adds the yuan sign
		// and thousands grouping.
		NumberFormat format = NumberFormat.getCurrencyInstance(Locale.CHINA);
		Money money = new Money(amount);
		return format.format(money.getAmount());
	}
	
	public static String dateTimeToString(Date dateTime) {
		if(dateTime == null)
			return "";
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return formatter.format(dateTime);
	}
	
	public static String decimal2Percent(BigDecimal amount) {
		if (amount == null) {
			return "";
		}
		StringBuffer ret = new StringBuffer();
		// Scales by 100 before Money is built with scale 2 and half-up rounding, so 0.1234 goes in
		// as 12.3400; the first character of Money's text is then dropped and % appended.
		ret.append(new Money(amount.multiply(new BigDecimal("100")), 2, BigDecimal.ROUND_HALF_UP)).append("%");
		return ret.substring(1, ret.length());
	}
	
	public static String obj2NetValue(Object obj) {
		if (obj == null) {
			return "";
		}
		String ret = "";
		try {
			if (obj instanceof BigDecimal) {
				// Four decimal places, half-up, with the first character of Money's text removed
				// as in decimal2Percent; types other than BigDecimal and String give "", as does
				// an unparseable string.
				ret = new Money((BigDecimal) obj, 4, BigDecimal.ROUND_HALF_UP).toString();
				ret = ret.substring(1, ret.length());
			} else if (obj instanceof String) {
				ret = new Money(new BigDecimal((String) obj), 4, BigDecimal.ROUND_HALF_UP).toString();
				ret = ret.substring(1, ret.length());
			}
			return ret;
		} catch (Exception e) {
			return "";
		}
	}

	public static String objToMoney(Object obj) {
		if (obj == null) {
			return "0.00";
		}
		String result = "";
		try {
			// Non-numeric strings throw in the BigDecimal constructor and, like unsupported types,
			// come back as "0.00".
			if (obj instanceof BigDecimal) {
				result = bigDecimal2Money((BigDecimal) obj);
			} else if (obj instanceof String) {
				result = bigDecimal2Money(new BigDecimal((String) obj));
			} else {
				result = "0.00";
			}
			return result;
		} catch (Exception e) {
			return "0.00";
		}
	}

	public static String objToString(Object param) {
		if (param == null) {
			return "";
		}
		return param.toString();
	}
	
	public static int string2int(String param) {
		// Blank input, whitespace only included, gives 0; anything else must be a plain integer or
		// Integer.valueOf throws NumberFormatException, as with "12a".
		if(StringUtils.isBlank(param))
			return 0;
		else 
			return Integer.valueOf(param).intValue();
	}
}
