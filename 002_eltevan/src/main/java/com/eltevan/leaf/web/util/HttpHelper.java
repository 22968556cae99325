/*
 * Static helpers that write HTTP response headers. One helper decides from the servlet path
 * whether a response should carry no-cache headers. The others set the content type and, when a
 * file name is given, an attachment Content-disposition header. The Excel and PDF variants fix the
 * content type and delegate to setResponseContent, and disableDynaPageCache delegates to
 * setResponseNoCache.
 */
package com.eltevan.leaf.web.util;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.exception.LeafException;

import java.io.UnsupportedEncodingException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * HTTP协议辅助类。
 */
@SuppressWarnings("unused")
public class HttpHelper implements IPublished {
	/**
	 * 关闭浏览器服务器端的HTTP缓存。<br>
	 * 除了图象、js、css、html文件之外，一般情况下关闭资源的HTTP缓存。
	 * @param request HTTP请求
	 * @param response HTTP回应
	 */
	public static void disableDynaPageCache(HttpServletRequest request,
			HttpServletResponse response) {
		// Lowercasing makes the suffix checks case-insensitive, so "/img/Logo.PNG" is treated the
		// same as "/img/logo.png".
		String servletPath = request.getServletPath().toLowerCase();
		//静态内容不设置无缓存头
		if ((servletPath.endsWith(".gif")) || (servletPath.endsWith(".jpg"))
				|| (servletPath.endsWith(".png"))
				|| (servletPath.endsWith(".swf"))) {
			//图象资源不做处理
		} else if (!servletPath.endsWith(".js") && !servletPath.endsWith(".css")
				&& !servletPath.endsWith(".htm") && !servletPath.endsWith(".html")) {
			// Reached for any other path, such as "/report.do" or "/list.jsp", which then gets the
			// three no-cache headers.
			setResponseNoCache(response);
		}
	}
	/**
	 * 设置回应内容属性
	 * @param response HTTP回应
	 * @param contentType 回应内容属性
	 * @param filename 附件名称
	 */
	public static void setResponseContent(HttpServletResponse response, String contentType, String filename) {
		response.setContentType(contentType);
		if (filename != null) {
            String disposition;
            try {
                // Re-wrapping the GBK bytes as one ISO8859_1 char per byte lets a container that
                // writes headers as ISO-8859-1 emit the raw GBK bytes of a Chinese file name.
                disposition = new String(filename.getBytes("GBK"), "ISO8859_1");
            } catch (UnsupportedEncodingException e) {
                throw new LeafException("系统不支持GBK编码！", e);
            }
            response.setHeader("Content-disposition", new StringBuffer("attachment; filename=").append(disposition)
                    .toString());
        }
	}
	/**
	 * 设置回应类型为MS-Excel文档
	 * @param response HTTP回应
	 * @param filename 附件名称
	 */
	public static void setResponseExcelContent(HttpServletResponse response,final String filename) {
		// Set before delegating because setResponseContent leaves Cache-Control untouched, so this
		// value stays on the response.
		response.setHeader("Cache-Control", "cache, must-revalidate");
		setResponseContent(response,"application/vnd.ms-excel",filename);
	}
	/**
	 * 无缓存设置
	 * @param response HTTP回应
	 */
	public static void setResponseNoCache(HttpServletResponse response) {
		//返回客户端后不允许在客户端缓存文档
		response.setHeader("Cache-Control", "no-cache");
		//设置过期时间为立刻
		response.setDateHeader("Expires", 0);
		//兼容HTTP 1.0
		response.setHeader("Pragma", "No-cache");
	}
	/**
	 * 设置回应类型为PDF文档
	 * @param response HTTP回应
	 * @param filename 附件名称
	 */
	public static void setResponsePDFContent(HttpServletResponse response,
			final String filename) {
		setResponseContent(response,"application/pdf",filename);
	}
}
