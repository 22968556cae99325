/*
 * Wraps any request that carries a non-empty page-query post-data parameter in
 * SmartTableRequestWrapper, so later filters and servlets read its decoded parameters. All other
 * requests go down the chain unchanged.
 */
package com.eltevan.leaf.ui.webcontrol;

import com.eltevan.commons.GlobalNames;
import com.eltevan.commons.IPublished;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/**
 * 功能描述 : 请求封装过滤器
 **/
public class SmartTableFilter implements Filter,IPublished {
	
	/* 
	 * 
	 * @see javax.servlet.Filter#destroy()
	 */
	public void destroy() {

	}

	/* 
	 * 
	 * @see javax.servlet.Filter#doFilter(javax.servlet.ServletRequest, javax.servlet.ServletResponse, javax.servlet.FilterChain)
	 */
	public void doFilter(ServletRequest request, ServletResponse response,
			FilterChain chain) throws IOException, ServletException {
		String postParamStr = request.getParameter(GlobalNames.PAGEQUERYPOSTDATA);
		// Null and empty values are treated alike and leave the request unwrapped.
		if(postParamStr==null||"".equals(postParamStr)){
			chain.doFilter(request, response);
		}else{
			// The wrapper casts to HttpServletRequest, so a non-HTTP request reaching this branch
			// fails with ClassCastException.
			chain.doFilter(new SmartTableRequestWrapper(request), response);
		}
	}

	/* 
	 * 
	 * @see javax.servlet.Filter#init(javax.servlet.FilterConfig)
	 */
	public void init(FilterConfig config) throws ServletException {
		
	}



}
