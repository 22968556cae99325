/*
 * Looks up the logged-in user in two separate places: the HTTP session under
 * GlobalNames.CURRENT_USER, and a per-thread slot that only setCacheCurrentUser fills. The two are
 * not kept in step, so getCacheCurrentUser returns null on any thread where the setter was not
 * called first.
 */
package com.eltevan.leaf.util;

import com.eltevan.commons.GlobalNames;
import com.eltevan.commons.IPublished;
import com.eltevan.cp.sysmanager.entity.SysUser;
import com.eltevan.leaf.CurrentUser;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class SysUtil implements IPublished {

	private static final ThreadLocal currentUserLocal = new ThreadLocal();

	public static CurrentUser getCacheCurrentUser() {
		return (CurrentUser) currentUserLocal.get();
	}

	public static List getCurUserFunctions(HttpServletRequest request) {
		return (List) request.getSession().getAttribute(GlobalNames.FUNCTION_LIST);
	}

	/**
	 * Returns null when the session has no CurrentUser or that user holds no SysUser.
	 */
	public static String getCurUserID(HttpServletRequest request) {
		CurrentUser currentUser = (CurrentUser) request.getSession().getAttribute(GlobalNames.CURRENT_USER);
		if (currentUser != null) {
			SysUser SysUser = currentUser.getUser();
			if (SysUser != null) {
				return SysUser.getUserid();
			}
		}
		return null;
	}

	public static CurrentUser getCurrentUser(HttpServletRequest request) {
		return (CurrentUser) request.getSession().getAttribute(GlobalNames.CURRENT_USER);
	}

	public static void setCacheCurrentUser(CurrentUser currentUser) {
		currentUserLocal.set(currentUser);
	}
}
