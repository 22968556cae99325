package com.eltevan.leaf.web.util;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.exception.LeafException;

import java.io.UnsupportedEncodingException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 提供于Http协议相关的一些常用的操作方法集合。
 */
public class HttpHelper implements IPublished {

	/**
	 * 设置回应流控制不产生缓存。
	 * 注意该方法会根据请求的URI被调整，比如请求.gif\.jpg\.swf等媒体文件，
	 * 就不会做回应流不缓存处理。
	 * @param request 请求对象
	 * @param response 回应对象
	 */
	public static void disableDynaPageCache(HttpServletRequest request,
			HttpServletResponse response) {
		// Lower-cased so the suffix test below is case-insensitive, e.g. "/a/LOGO.GIF" counts as
		// ".gif".
		String uri = request.getServletPath().toLowerCase();
		if (uri.endsWith(".gif") || uri.endsWith(".jpg") || uri.endsWith(".png")
				|| uri.endsWith(".swf") || uri.endsWith(".js")
				|| uri.endsWith(".css") || uri.endsWith(".htm")
				|| uri.endsWith(".html")) {
			// Static files keep whatever caching headers they already have. Only dynamic paths get
			// the no-cache headers.
			return;
		}
		setResponseNoCache(response);
	}
	
	/**
	 * 设置返回的输出内容的指定输出内容类型、文件名称等。
	 * 该方法还会自动将GBK编码的文件名称转换为ISO8859_1编码格式。
	 * @param response 回应对象
	 * @param contentType 内容类型，如 "application/pdf" , "application/vnd.ms-excel"等。
	 * @param fileName 下载后的文件名称，为null时不设置附件头信息。
	 * @throws LeafException 如果系统不支持GBK编码时抛出该异常
	 */
	public static void setResponseContent(HttpServletResponse response, String contentType, String fileName) {
		response.setContentType(contentType);
		if (fileName != null) {
			try {
				// The GBK bytes are re-read as ISO8859_1, one char per byte. The header then
				// carries the raw GBK bytes unchanged, e.g. one Chinese char becomes two chars.
				fileName = new String(fileName.getBytes("GBK"), "ISO8859_1");
			}catch (UnsupportedEncodingException e) {
				throw new LeafException("系统不支持GBK编码！", e);
			}
			// Only set when a file name is given. With null, the browser gets the content type but
			// no attachment prompt.
			response.setHeader("Content-disposition", new StringBuilder("attachment; filename=").append(fileName).toString());
		}
	}
	
	/**
	 * 设置返回的输出内容为Excel格式。
	 * 如果要导出的文件名称中包含中文字符将参见 {@link #setResponseContent(HttpServletResponse, String, String)}中的说明。
	 * @param response 回应对象
	 * @param fileName 要导出的文件名称
	 */
	public static void setResponseExcelContent(HttpServletResponse response, String fileName) {
		// Set before setResponseContent. It replaces any no-cache value already set on this
		// header.
		response.setHeader("Cache-Control", "cache, must-revalidate");
		setResponseContent(response, "application/vnd.ms-excel", fileName);
	}
	
	/**
	 * 设置输出的数据流不被缓存，即没有缓存机制，保证每一个请求过来都是从后台获取最新的数据，避免获得未刷新的过时数据。
	 * @param response 回应对象
	 */
	public static void setResponseNoCache(HttpServletResponse response) {
		response.setHeader("Cache-Control", "no-cache");
        // Date 0 is the epoch, so the response counts as already expired.
        response.setDateHeader("Expires", 0L);
        response.setHeader("Pragma", "No-cache");
	}
	
	/**
	 * 设置回应的数据内容为PDF格式文件。
	 * 如果要导出的文件名称中包含中文字符将参见 {@link #setResponseContent(HttpServletResponse, String, String)}中的说明。
	 * @param response 回应对象
	 * @param fileName 导出的PDF文件的名称。
	 */
	public static void setResponsePDFContent(HttpServletResponse response, String fileName) {
		setResponseContent(response, "application/pdf", fileName);		
	}
}
