/*
 * Holds submitted parameters as an insertion-ordered map from each name to its values, filled once
 * when the object is built, either from a servlet request or from a query string. Values taken
 * from a request are stored as String[], parsed values as a List, and the getters check which type
 * is present. The no-argument constructor yields an empty map.
 */
package com.eltevan.commons;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class SubmitDataMap implements IPublished, Serializable {

	private static final long serialVersionUID = 1146153135602518336L;

	/**
	 * Each instance runs only one loader, so within one instance the values are all arrays or all
	 * lists.
	 */
	private final LinkedHashMap parameters;

	public SubmitDataMap() {
		parameters = new LinkedHashMap();
		parseParameters(null);
	}

	public SubmitDataMap(HttpServletRequest request) {
		parameters = new LinkedHashMap();
		loadParameters(request);
	}

	public SubmitDataMap(String query) {
		parameters = new LinkedHashMap();
		parseParameters(query);
	}

	/**
	 * Returns the first value, or null when the name is absent or its array is empty. A parsed key
	 * written without "=" stores null, so it also returns null.
	 */
	public String getParameter(String name) {
		Object obj = parameters.get(name);
		if (obj == null)
			return null;
		// values loaded from a request are stored as String[]
		if (obj instanceof String[]) {
			String[] values = (String[]) obj;
			return values.length > 0 ? values[0] : null;
		}
		List list = (List) obj;
		// A parsed list always holds at least one element, because it is created with one, so
		// get(0) cannot go out of range.
		return (String) list.get(0);
	}

	public String[] getParameterValues(String name) {
		Object obj = parameters.get(name);
		if (obj == null)
			return null;
		if (obj instanceof String[])
			return (String[]) obj;
		List list = (List) obj;
		return (String[]) list.toArray(new String[list.size()]);
	}

	private void loadParameters(HttpServletRequest request) {
		Enumeration enumeration = request.getParameterNames();
		while (enumeration.hasMoreElements()) {
			String name = (String) enumeration.nextElement();
			String values[] = request.getParameterValues(name);
			parameters.put(name, values);
		}
	}
	/**
	 * 解析请求参数
	 * 
	 * @param query
	 *            URL传输的字符串
	 */
	private void parseParameters(String query) {
		if (query == null) {
			return;
		}
		// Pairs split on the literal entity "&amp;", not a plain "&"; values are not URL-decoded.
		String parameterlist[] = query.split("&amp;");
		for (int i = 0; i < parameterlist.length; i++) {
			// Parsing "a=1=2" keeps only "1", while "a" or "a=" adds null. A repeated key appends
			// its values in the order they appear.
			String key_value[] = parameterlist[i].split("=");
			List list = (List) parameters.get(key_value[0]);
			if (list == null) {
				list = new ArrayList();
				if (key_value.length > 1)
					list.add(key_value[1]);
				else
					list.add(null);
				parameters.put(key_value[0], list);
			}  else {
				if (key_value.length > 1)
					list.add(key_value[1]);
				else
					list.add(null);
			}
		}
	}
}
