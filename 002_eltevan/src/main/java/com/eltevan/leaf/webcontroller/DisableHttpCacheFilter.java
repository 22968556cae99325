/*
 * Servlet filter that adds no-cache headers through HttpHelper.disableDynaPageCache to each
 * request that is not an image, script, stylesheet or HTML file, then passes the request on. It
 * keeps no state.
 */
package com.eltevan.leaf.webcontroller;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.web.util.HttpHelper;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 关闭HTTP客户端Cache的Filter。
 */
public class DisableHttpCacheFilter implements Filter, IPublished {
	/**
	 * 销毁
	 */
	public void destroy() {
	}
	/**
	 * 禁止资源缓存
	 */
	public void doFilter(ServletRequest request, ServletResponse response,
			FilterChain chain) throws IOException, ServletException {
		// Headers are set before the chain runs, while the response is not yet committed.
		HttpHelper.disableDynaPageCache((HttpServletRequest) request, (HttpServletResponse) response);
		chain.doFilter(request, response);
	}
	/**
	 * 初始化
	 */
	public void init(FilterConfig config) throws ServletException {
	}
}
