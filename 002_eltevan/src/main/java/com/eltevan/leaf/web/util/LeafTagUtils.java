package com.eltevan.leaf.web.util;

import com.eltevan.commons.IPublished;

import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 标签辅助工具类。
 */
public class LeafTagUtils extends TagSupport implements IPublished {
	private static final long serialVersionUID = 1L;

	/**
	 * 计算相对于当前请求Servlet路径的URI。
	 * @param request HTTP请求
	 * @param uri 请求相对路径
	 * @return 解析后的路径
	 */
	public static String calcWebRelativeURI(HttpServletRequest request,
			final String uri) {
		return TagRenderer.resolveWebRelativeURI(request, uri);
	}

	/**
	 * 基于基本路径计算资源的URI；基本路径为空时使用当前请求的Servlet路径。
	 * @param request HTTP请求
	 * @param baseUri 资源基本路径
	 * @param uri 资源相对路径
	 * @return 资源相对路径对应的URI路径
	 */
	public static String calcWebRelativeURI(HttpServletRequest request,
			final String baseUri, final String uri) {
		return TagRenderer.resolveRelativeURI(request, baseUri, uri);
	}

	/**
	 * 计算资源的HTTP请求路径(应用上下文路径加上相对于当前Servlet路径解析的URI)。
	 * @param request HTTP请求
	 * @param uri 资源相对路径
	 * @return 资源的HTTP请求路径
	 */
	public static String calcWebURI(HttpServletRequest request,
			final String uri) {
		return TagRenderer.resolveWebURI(request, uri);
	}

	/**
	 * 计算资源的HTTP请求路径(应用上下文路径加上基于基本路径解析的URI)。
	 * @param request HTTP请求
	 * @param baseUri 资源基本路径
	 * @param uri 资源相对路径
	 * @return 资源的HTTP请求路径
	 */
	public static String calcWebURI(HttpServletRequest request,
			final String baseUri, final String uri) {
		return TagRenderer.resolveContextRelativeURI(request, baseUri, uri);
	}

	/**
	 * 转换字符串为javascript字符串。
	 * @param sourceString 原字符串
	 * @return Javascript字符串
	 */
	public static StringBuffer convertString2jsString(final String sourceString){
		return TagRenderer.quoteJsString(sourceString);
	}

	/**
	 * 转换UnitIdentifier为javascript常量。
	 * @param unitConst 单位标识
	 * @return 单位标识JS化后的对象
	 */
	public static StringBuffer convertUnit2jsConstant(final String unitConst){
		return TagRenderer.toJsConstant(unitConst);
	}

	/**
	 * 客户端脚本块明示化。
	 * @param script 脚本
	 * @param comment 脚本注释
	 * @return 包装在script标签内的脚本
	 */
	public static StringBuffer demarcateClientScript(StringBuffer script,
			StringBuffer comment) {
		return TagRenderer.demarcateScript(script, comment);
	}

	/**
	 * 装载标签网络资源。
	 * @param pageContext 页面上下文
	 * @param uri 请求相对路径
	 * @return 数据流
	 */
	public static InputStream loadWebResource(PageContext pageContext,
			final String uri) {
		return TagRenderer.openWebResource(pageContext, uri);
	}

	/**
	 * 输出js文件网络路径。
	 * 为了减少网络搜索量，同一个jsp相同的js文件只输出一次。
	 * @param sb 字符串缓冲区
	 * @param pageContext 页面上下文
	 * @param jsFilePath javscirpt文件的服务器端路径
	 */
	public static void outputJsFile(StringBuffer sb, PageContext pageContext,
			String jsFilePath) {
		// The page-scope attribute keyed by the path itself marks it as written. The "" marker is
		// non-null, so a second call on the same page writes nothing. Other pages have their own
		// scope and write it again.
		if (pageContext.getAttribute(jsFilePath) == null) {
			sb.append("<script src='");
			sb.append(((HttpServletRequest) pageContext.getRequest())
					.getContextPath());
			sb.append(jsFilePath).append("'></script>");
			// 设置已输出属性
			pageContext.setAttribute(jsFilePath, "");
		}
	}
	/**
	 * 输出css文件网络路径。
	 * 为了减少网络搜索量，同一个jsp相同的css文件只输出一次。
	 * @param sb 字符缓冲区
	 * @param pageContext 页面上下文
	 * @param cssFilePath Css文件的服务器端路径
	 */
	public static void outputCssFile(StringBuffer sb, 	PageContext pageContext,String cssFilePath){
		// Same one-per-page rule as outputJsFile, keyed by the css path.
		if (pageContext.getAttribute(cssFilePath) == null) {
			sb.append("<link href='");
			sb.append(((HttpServletRequest) pageContext.getRequest()).getContextPath());
			sb.append(cssFilePath).append("' type=\"text/css\" rel=\"stylesheet\" />");
			// 设置已输出属性
			pageContext.setAttribute(cssFilePath, "");
		}
	}
	/**
	 * 输出标签状态信息。
	 * @param sb 字符串缓冲区
	 * @param pageContext 页面上下文
	 */
	public static void outputLeafTagStateData(StringBuffer sb, PageContext pageContext) {
		TagRenderer.writePostBackScript(sb, pageContext);
	}

	/**
	 * 标签辅助工具类。
	 */
	private static class TagRenderer {
		/**
		 * 计算web资源相对路径。
		 * @param request HTTP请求
		 * @param relPath 资源相对路径
		 * @return 资源相对路径
		 */
		private static String resolveWebRelativeURI(
				HttpServletRequest request, String relPath) {
			return resolveRelativeURI(request, null, relPath);
		}

		/**
		 * 计算资源相对路径。
		 * @param request HTTP请求
		 * @param basePath 网络资源基准路径
		 * @param relPath 资源相对路径
		 * @return 资源相对路径
		 */
		private static String resolveRelativeURI(HttpServletRequest request,
				String basePath, String relPath) {
			// 未指定基准路径时使用当前请求的Servlet路径
			if (StringUtils.isEmpty(basePath)) {
				basePath = request.getServletPath();
			}
			// Standard URI resolution against the base's directory: base "/a/b.jsp" with "c.js"
			// gives "/a/c.js", while "/x.js" replaces the whole path. A malformed base or relative
			// path surfaces as an unchecked exception.
			try {
				// 基于URI规范转换路径
				return new URI(basePath).resolve(relPath).toString();
			} catch (URISyntaxException e) {
				throw new RuntimeException(e);
			}
		}

		/**
		 * 计算绝对web路径
		 * @param request HTTP请求对象
		 * @param path 路径
		 * @return 绝对web路径
		 */
		private static String resolveWebURI(HttpServletRequest request,
				String path) {
			// 以反斜杠开头的路径去掉前缀后原样返回
			if (path != null && path.startsWith("\\")) {
				// A leading backslash opts out of resolution: "\\/img/a.gif" returns "/img/a.gif"
				// with no context path prepended.
				return path.substring(1);
			}
			String webPath = request.getContextPath();
			// The context path is prepended to the resolved path, e.g. "/app" + "/a/c.js".
			return new StringBuffer(String.valueOf(webPath)).append(
					resolveWebRelativeURI(request, path)).toString();
		}

		/**
		 * 计算绝对web路径。
		 * @param request HTTP请求对象
		 * @param basePath 网络资源基准路径
		 * @param relPath 网络资源相对路径
		 * @return 网络资源绝对路径
		 */
		private static String resolveContextRelativeURI(
				HttpServletRequest request, String basePath, String relPath) {
			String webPath = request.getContextPath();
			return new StringBuffer(String.valueOf(webPath)).append(
					resolveRelativeURI(request, basePath, relPath)).toString();
		}

		/**
		 * 转换字符为javascript字符串
		 * @param sourceString 原字符串
		 * @return javascript字符串
		 */
		private static StringBuffer quoteJsString(String sourceString) {
			// Null becomes the bare JS literal null rather than a quoted string. Anything else is
			// escaped and single-quoted.
			if (sourceString == null) {
				return new StringBuffer("null");			}
			return new StringBuffer("'").append(StringEscapeUtils.escapeJavaScript(sourceString)).append("'");
		}

		/**
		 * 转换单位类型为javascript常量
		 * @param unitConst 单位类型标识
		 * @return 单位类型对象
		 */
		private static StringBuffer toJsConstant(String unitConst) {
			if (unitConst == null) {
				return new StringBuffer("null");
			}
			return new StringBuffer("'").append(StringEscapeUtils.escapeJavaScript(unitConst)).append("'");
		}

		/**
		 * 将Javascript Code放到一个script tag内
		 * @param jsCode 脚本
		 * @param comment 脚本注释
		 * @return 脚本
		 */
		private static StringBuffer demarcateScript(StringBuffer jsCode,
				StringBuffer comment) {
			StringBuffer sb = new StringBuffer();
			sb.append("<script type=\"text/javascript\">\n");
			// The CDATA markers sit behind // so the block parses as XHTML and still runs as plain
			// HTML script.
			sb.append("//<![CDATA[\n");
			if (comment != null) {
				sb.append("/*** ");      sb.append(comment);
				sb.append(" ***/\n");
			}
			sb.append(jsCode); sb.append("\n");
			sb.append("//]]>\n");
			sb.append("</script>\n");
			return sb;
		}

		/**
		 * 装载web资源。
		 * @param pageContext 页面上下文
		 * @param uri 请求的相对路径
		 * @return 输入流
		 */
		private static InputStream openWebResource(PageContext pageContext,final String uri) {
			// The path is resolved against the current servlet path before lookup, so relative
			// names are page-relative. A missing resource yields null.
			return pageContext.getServletContext().getResourceAsStream(resolveWebRelativeURI((HttpServletRequest) pageContext.getRequest(), uri));
		}

		/**
		 * 填写PostBack隐藏域和状态字段
		 * @param sb 字符串缓冲区
		 * @param pageContext 页面上下文
		 */
		private static void writePostBackScript(StringBuffer sb,PageContext pageContext) {
			
			// The "state" page attribute ensures the hidden fields and __doPostBack are emitted at
			// most once per page. It is set only after everything is appended.
			String tagState=(String)pageContext.getAttribute("state");
			if(!"state".equals(tagState)){
			  sb.append("<div>");
		      sb.append("<input type=\"hidden\" name=").append("\"__EVENTTARGET").append("\" id=\"").append("__EVENTTARGET").append("\" value=\"").append("\" />\n");
		      sb.append("<input type=\"hidden\" name=").append("\"__EVENTARGUMENT").append("\" id=\"").append( "__EVENTARGUMENT").append("\" value=\"").append("\" />\n");
		      sb.append("<input type=\"hidden\" name=\"__LASTFOCUS\" id=\"__LASTFOCUS\" value=\"\" />\n");
		      // The view-state value is a constant literal, identical on every page.
		      sb.append("<input type=\"hidden\" name=").append("\"__VIEWSTATE").append("\" id=\"").append("__VIEWSTATE") .append("\" value=\"") .append("/wEPDwUKMTk4ODQ5MTU5MA9kFgICBA9kFgQCAQ8PFgQeDlNlbGVjdGVkTm9kZUlkBQJwMB4PRW5hYmxlVmlld1N0YXRlZ2RkAgMPDxYCHg9FbnN1cmVWaWV3U3RhdGVnZGRkxVXHWRC3TXswMzth52sRBwEh6RM=") .append("\" />\n");
		      sb.append("</div>");
		      sb.append("<script type=\"text/javascript\">\n");
		      sb.append("<!--\n");
		      // The script assumes a form named Form1. __doPostBack fills the two hidden fields
		      // and submits, unless the form's onsubmit returns false.
		      sb.append("var theForm = document.forms['Form1'];\n");
		      sb.append("if (!theForm) \n");
		      sb.append("{theForm = document.Form1;}\n");
		      sb.append( "function __doPostBack(eventTarget, eventArgument) {\n");
		      sb.append( "if (!theForm.onsubmit || (theForm.onsubmit() != false))\n ");
		      sb.append("{theForm.__EVENTTARGET.value = eventTarget;\n");
		      sb.append("theForm.__EVENTARGUMENT.value = eventArgument;\n");
		      sb.append("theForm.submit();}\n");
		      sb.append( "}\n");
		      sb.append("\n// -->\n");
		      sb.append("</script>\n");
		      pageContext.setAttribute("state", "state");
			  }
		}
	}
}
