/*
 * Formats the current time with a caller-given SimpleDateFormat pattern.
 */
package com.eltevan.leaf.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期处理工具类
 */
public class DateUtil {

	/**
	 * 按指定格式取得当前日期字符串。
	 */
	public static String getCurrentDate_String(String pattern) {
		// A new formatter is made per call; an invalid pattern throws IllegalArgumentException.
		return new SimpleDateFormat(pattern).format(new Date());
	}
}
