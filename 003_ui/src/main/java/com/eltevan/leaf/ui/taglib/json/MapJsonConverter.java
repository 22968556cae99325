package com.eltevan.leaf.ui.taglib.json;

import java.util.Iterator;
import java.util.Map;

/**
 * Writes a map as the client property-pair list [[key,'value'],...]. All-digit keys are written
 * bare and other keys single-quoted; values are single-quoted as given (callers escape them), and
 * a null value is written as null.
 */
public class MapJsonConverter {

	public static String toJsonArray(Map map) {
		StringBuffer sb = new StringBuffer("[");
		for (Iterator it = map.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			// A null key becomes the text null and is quoted like any other non-digit key.
			String key = String.valueOf(entry.getKey());
			sb.append("[");
			// For example, {"12":"a","x":null} gives [[12,'a'],['x',null]]. "007" is written bare
			// as 007.
			if (key.length() > 0 && key.matches("\\d+")) {
				sb.append(key);
			} else {
				sb.append("'").append(key).append("'");
			}
			sb.append(",");
			if (entry.getValue() == null) {
				sb.append("null");
			} else {
				sb.append("'").append(entry.getValue()).append("'");
			}
			sb.append("]");
			if (it.hasNext()) {
				sb.append(",");
			}
		}
		return sb.append("]").toString();
	}
}
