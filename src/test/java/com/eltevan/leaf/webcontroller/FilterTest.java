/*
 * Drives the running web app to check request decoding and no-cache headers by path, then calls
 * the dispatch filter directly with proxy objects whose getters read one shared map.
 */
package com.eltevan.leaf.webcontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.eltevan.leaf.test.WebApp;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.FilterConfig;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.Test;

/** The filters of web.xml: request encoding, no-cache headers for dynamic pages, the script dispatch. */
public class FilterTest {

	@Test
	public void filtersRequests() throws Exception {
		HttpURLConnection c = WebApp.open("/examples/upload.jsp");
		c.setRequestMethod("POST");
		c.setDoOutput(true);
		c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		// The escapes are UTF-8 bytes of two Chinese characters; the page echoes the request
		// encoding and the decoded text.
		c.getOutputStream().write("text=%E4%B8%AD%E6%96%87".getBytes("UTF-8"));
		assertEquals("UTF-8:中文", WebApp.body(c));
		assertEquals("no-cache", c.getHeaderField("Cache-Control"));
		assertEquals("No-cache", c.getHeaderField("Pragma"));
		assertEquals("No-cache", WebApp.open("/examples/none.jsp").getHeaderField("Pragma"));
		assertNull(WebApp.open("/examples/none.css").getHeaderField("Pragma"));
		c = WebApp.open("/js/none.js");
		// Redirects are not followed, so the 404 belongs to the script path itself.
		c.setInstanceFollowRedirects(false);
		assertEquals(404, c.getResponseCode());
	}

	/** Without debugXartWebUIJs=false the dispatch filter redirects a script to its copy under /debug. */
	@Test
	public void dispatchRedirectsInDebugMode() throws Exception {
		Map calls = new HashMap();
		calls.put("getContextPath", "/leaf");
		calls.put("getServletPath", "/js/a.js");
		calls.put("getQueryString", "v=1");
		DispatchResourceFilter filter = new DispatchResourceFilter();
		// Any one-argument call, getInitParameter included, is recorded first and so returns its
		// own argument.
		filter.init((FilterConfig) proxy(FilterConfig.class, calls));
		filter.doFilter((HttpServletRequest) proxy(HttpServletRequest.class, calls),
				(HttpServletResponse) proxy(HttpServletResponse.class, calls), null);
		// Context path, /debug, servlet path and ?query joined in that order.
		assertEquals("/leaf/debug/js/a.js?v=1", calls.get("sendRedirect"));
	}

	/** An object of type that answers each call from calls by the method's name, and records one argument. */
	private static Object proxy(Class type, final Map calls) {
		return Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) {
				// Each such call overwrites the earlier value under that method name.
				if (args != null && args.length == 1) {
					calls.put(method.getName(), args[0]);
				}
				return calls.get(method.getName());
			}
		});
	}
}
