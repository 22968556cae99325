/*
 * Pulls the selected field names out of an HQL query string: getRudeFields returns the raw
 * comma-separated select items, and getQueryFields reduces each one to a bare name.
 */
package com.eltevan.leaf.util.hql;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.util.StringHelper;

public class HqlUtil implements IPublished {

	/**
	 * Each item keeps what follows its first dot and then what follows its last space, so " u.name
	 * as n" gives "name as n" and then "n", and " u.age " gives "age".
	 */
	public static String[] getQueryFields(String hql) {
		String[] rudeFields = getRudeFields(hql);
		if (rudeFields != null)
			for (int i = 0; i < rudeFields.length; i++) {
				int point = rudeFields[i].indexOf(".");
				if (-1 != point)
					rudeFields[i] = rudeFields[i].substring(point + 1).trim();
				else
					rudeFields[i] = rudeFields[i].trim();
				int space = rudeFields[i].lastIndexOf(" ");
				if (-1 != space)
					rudeFields[i] = rudeFields[i].substring(space + 1).trim();
			}
		return rudeFields;
	}

	public static String[] getRudeFields(String hql) {
		if (hql == null)
			return null;
		int sqlBegin = hql.toLowerCase().indexOf("select");
		int sqlEnd = hql.toLowerCase().indexOf("from");
		String[] rudeFields = (String[]) null;
		// Null results when the query is null, has no "select", or its first "from" does not come
		// after "select"; the keywords are found case-insensitively, but "distinct" only in lower
		// case.
		if (-1 != sqlBegin && sqlBegin < sqlEnd) {
			String fields = hql.substring(sqlBegin + "select".length(), sqlEnd);
			rudeFields = fields.split(",");
			for (int i = 0; i < rudeFields.length; i++) {
				String toHandle = rudeFields[i];
				if (-1 != toHandle.indexOf("distinct")) {
					String distinct = "distinct";
					String bracket = "[(|)]";
					rudeFields[i] = StringHelper.regexReplace(bracket, "",
							StringHelper.regexReplace(distinct, "", toHandle));
				}
			}
		}
		return rudeFields;
	}
}
