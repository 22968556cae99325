/*
 * Servlet filter that, when its debug switch is on, answers each request with a redirect to the
 * same servlet path and query under "/debug" in the application context instead of running the
 * chain. The switch is read once in init.
 */
package com.eltevan.leaf.webcontroller;

import com.eltevan.commons.IPublished;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 资源重定向过滤器。
 */
public class DispatchResourceFilter implements Filter, IPublished {
	
	/**
	 * 调试开关。
	 */
	boolean debugXartWebUIJs;
	/**
	 * Web App上下文。
	 */
	ServletContext servCtx;

	/**
	 * 默认构造函数。
	 */
	public DispatchResourceFilter() {
	}
	/**
	 * 根据请求获取资源路径。
	 * @param request 请求对象
	 * @return 资源路径
	 */
	public static String getRequestResource(HttpServletRequest request) {
		StringBuffer sb = new StringBuffer();
		sb.append(request.getServletPath());

		String queryString = request.getQueryString();
		if(queryString != null) {
			// Example: servlet path "/js/a.js" with query "v=2" gives "/js/a.js?v=2"; with no
			// query the path is returned alone.
			sb.append("?").append(queryString);
		}
		return sb.toString();
	}
	/**
	 * 销毁过滤器 
	 */
	public void destroy() {
	}
	/**
	 * 资源请求重定向处理
	 */
	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
		HttpServletRequest httpreq = (HttpServletRequest) request;

		// 调试模式下，重定向到相应的debug资源
		if(debugXartWebUIJs) {
			String realResource = getRequestResource(httpreq);
			((HttpServletResponse) response).sendRedirect(httpreq.getContextPath() + "/debug" + realResource);
			// Returning here skips chain.doFilter, so the requested resource itself is not served
			// in debug mode.
			return;
		}
		chain.doFilter(request, response);
	}

	/**
	 * 初始化
	 */
	public void init(FilterConfig configObj) throws ServletException {
		servCtx = configObj.getServletContext();
		// Only the value "false", in any case, turns debugging off; a missing parameter yields
		// null, which does not match, so debugging is on.
		this.debugXartWebUIJs = !"false"
				.equalsIgnoreCase(configObj
						.getInitParameter("debugXartWebUIJs"));
	}
}
