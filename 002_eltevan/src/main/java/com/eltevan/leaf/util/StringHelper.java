/*
 * String helpers: index lookup in an array, regex replacement, escaping for single-quoted
 * JavaScript literals, dash-free UUIDs and decimal-to-percent text.
 */
package com.eltevan.leaf.util;

import java.math.BigDecimal;
import java.util.UUID;

/**
 * 字符串处理工具类
 */
public class StringHelper {

	/**
	 * 取得名称在数组中的位置，数组为空或找不到时返回-1。
	 */
	public static int getIndex(String[] array, String name) {
		if (array == null)
			return -1;
		for (int i = 0; i < array.length; i++) {
			// Null entries are skipped, so a null name never matches. With duplicates, the first
			// index wins.
			if (array[i] != null && array[i].equals(name))
				return i;
		}
		return -1;
	}

	/**
	 * 用repl替换in中所有匹配regex的部分。
	 */
	public static String regexReplace(String regex, String repl, String in) {
		// Follows String.replaceAll, so "$" and "\" in repl are special and a null in throws
		// NullPointerException.
		return in.replaceAll(regex, repl);
	}

	/**
	 * 转义字符串，使其可放入单引号括起的js字符串中。
	 */
	public static String getJsAlertString(String str) {
		if (str == null)
			return null;
		StringBuffer sb = new StringBuffer(str.length());
		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			switch (c) {
			case '\\': sb.append("\\\\"); break;
			// Quotes are escaped so the text cannot end the literal. For example, a'b becomes
			// a\'b.
			case '\'': sb.append("\\'"); break;
			case '"': sb.append("\\\""); break;
			case '\r': sb.append("\\r"); break;
			case '\n': sb.append("\\n"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * 生成唯一标识。
	 */
	public static String genUUID() {
		// Removing the four dashes leaves 32 hex characters.
		return UUID.randomUUID().toString().replaceAll("-", "");
	}

	/**
	 * 将小数转为百分数，如0.25转为25%；空值或非数字原样返回。
	 */
	public static String decimalToPercent(String value) {
		if (value == null || value.trim().length() == 0)
			return value;
		try {
			// For example, "0.25" gives 25%, "0.125" gives 12.5% and "1.50" gives 150%.
			// stripTrailingZeros plus toPlainString keep "150" from showing as 1.5E+2 or 150.00.
			return new BigDecimal(value.trim()).movePointRight(2).stripTrailingZeros().toPlainString() + "%";
		} catch (NumberFormatException e) {
			return value;
		}
	}
}
