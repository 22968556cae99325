/*
 * Holds the current user and current function in per-thread slots, with separate accessors for the
 * session user and the request's current function. Only setCurrentFunction writes two places, the
 * thread slot and the request attribute; the user setters each write one, so the thread user and
 * the session user can differ unless callers set both.
 */
package com.eltevan.leaf.util;

import com.eltevan.commons.GlobalNames;
import com.eltevan.commons.IPublished;
import com.eltevan.leaf.sys.ISysfunction;
import com.eltevan.leaf.sys.IUser;

import javax.servlet.http.HttpServletRequest;

public class UserSessionUtil implements IPublished {

	private static final ThreadLocal currentUserLocal = new ThreadLocal();
	private static final ThreadLocal currentFunctionLocal = new ThreadLocal();

	public static ISysfunction getCurFunction() {
		return (ISysfunction)currentFunctionLocal.get();
	}
	
	public static ISysfunction getCurrentFunction(HttpServletRequest request) {
		return (ISysfunction) request.getAttribute(GlobalNames.CURRENT_FUNCTION);
	} 
	
	public static IUser getCurUser() {
		return (IUser) currentUserLocal.get();
	}

	/**
	 * getSession() creates a session if none exists, so for a new visitor this returns null rather
	 * than failing.
	 */
	public static IUser getSessionUser(HttpServletRequest request) {
		return (IUser) request.getSession().getAttribute(GlobalNames.CURRENT_USER);
	}

	public static void setCurFunction(ISysfunction ISysfunction) {
		currentFunctionLocal.set(ISysfunction);
	}
	
	public static void setCurrentFunction(HttpServletRequest request,ISysfunction ISysfunction) {
		setCurFunction(ISysfunction);
		request.setAttribute(GlobalNames.CURRENT_FUNCTION, ISysfunction);
	}

	public static void setCurUser(IUser iUser) {
		currentUserLocal.set(iUser);
	}

	public static void setSessionUser(HttpServletRequest request, IUser user) {
		request.getSession().setAttribute(GlobalNames.CURRENT_USER, user);
	}
}
