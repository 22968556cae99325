/*
 * Writes the closing part of the tree picker. First comes an HTML header with a title and close
 * and clear buttons wired to the JavaScript functions that initJS emitted. Then comes a script
 * that builds a WebFXLoadTree from a title and a data URL and writes it into the document. Both
 * the title and the URL depend on property, which holds the "mask" request parameter. Text placed
 * in JavaScript strings goes through escapeJs, and the HTML title goes through
 * ResponseUtils.filter.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.GlobalNames;
import com.eltevan.leaf.CurrentUser;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

import org.apache.struts.util.ResponseUtils;

public class AreaTreeListTagImpl extends AreaTreeListTag {

	private static final long serialVersionUid2 = 1L;

	public int doEndTag() throws JspException {
		StringBuffer result = new StringBuffer();

		result.append("<table border=\"1\" cellPadding=\"1\" cellSpacing=\"1\" bordercolor=\"#FFFFFF\" width=\"100%\">\n");
		result.append("\t<tr>\n");
		result.append("\t\t<td>\n");
		result.append("\t\t<table width=\"100%\">\n");
		result.append("\t\t\t<tr>\n");
		result.append("\t\t\t<td>\n");
        result.append("<div>\n");
		result.append("\t\t\t<table class=\"divTable\" border=\"0\" cellPadding=\"0\" cellSpacing=\"0\" width=\"100%\">\n");
		result.append("\t\t\t\t<tr>\n");
		result.append("\t\t\t\t\t<td width=\"46%\"><font face=Verdana color=\"#ffffff\"><strong>");

		// A null showText fails the first test without error, because "".equals(null) is false.
		if (!"".equals(this.showText) && this.showText != null) {
            result.append(ResponseUtils.filter(this.showText)).append("列表");
        }
		result.append("</strong></FONT></td>\n");
		result.append("\t\t\t\t\t<td width=\"27%\" class=\"tableHead\"><font face=Verdana color=\"#ffffff\">");
		// The names must be built by the same typeName and jsIdentifier steps as in initJS, or the
		// onclick handlers would call functions that were never defined.
		result.append("<span onclick=\"").append("close_").append(jsIdentifier(typeName(property))).append("_Frame()\"").append("\t style=\"cursor: hand\">关闭</span></FONT></td>\n");
        result.append("         <td width=\"27%\" class=\"tableHead\"><font face=Verdana color=\"#ffffff\">");
        result.append("<span onclick=\"").append(jsIdentifier(typeName(property))).append("_clearvalue_tree()\" style=\"cursor: hand\" align=\"right\">清空</span></FONT></td>\n");
		result.append("\t\t\t\t\t</tr>\n");
		result.append("\t\t\t\t</table>\n");
        result.append("</div>\n");
		result.append("\t\t\t\t</td>\n");
		result.append("\t\t\t\t</tr>\n");
		result.append("\t\t\t\t<tr>\n");
		result.append("\t\t\t\t\t<td>\n");
		result.append("\t\t\t\t<table class=\"divClass\" bgcolor=\"#ffffff\" width=\"100%\">\n");
		result.append("\t\t\t\t\t<tr>\n");
		result.append("\t\t\t\t\t\t<td valign=\"top\" height=\"360\">\n");
		result.append("<div style=\"OVERFLOW-Y:auto;SCROLLBAR-FACE-COLOR:#ffffff;SCROLLBAR-HIGHLIGHT-COLOR:#ffffff;OVERFLOW:auto;SCROLLBAR-SHADOW-COLOR:#919192;SCROLLBAR-3DLIGHT-COLOR:#ffffff;SCROLLBAR-ARROW-COLOR:#919192;SCROLLBAR-TRACK-COLOR:#ffffff;SCROLLBAR-DARKSHADOW-COLOR:#ffffff;height:36\">\n");
		// This header is written through the page writer before the script, so it comes first in
		// the output.
		ResponseUtils.write(pageContext, result.toString());

		JspWriter out = pageContext.getOut();
		try {
			BaseTreeTagUtil.outputHead(out, pageContext);

			// The first constructor argument is the title. A property outside the four known
			// values leaves it empty.
			out.print("var regionTree = new WebFXLoadTree(\"");
			// property comes from request parameter "mask"; it is null when that parameter is
			// missing.
			if ("region".equals(property)) {
				if (this.showText != null && !"".equals(this.showText)) {
                    out.print(escapeJs(this.showText));
                } else {
                    out.print("行政区划");
                }
			} else if ("workType".equals(property)) { //支持工种
                if (this.showText != null && !"".equals(this.showText)) {
                    out.print(escapeJs(this.showText));
                } else {
                    out.print("工种");
                }
			} else if ("sysf".equals(property)) {			
				if (this.showText != null && !"".equals(this.showText)) {
                    out.print(escapeJs(this.showText));
                } else {
                    out.print("权限列表");
                }
			} else if ("group".equals(property)) {			
				if (this.showText != null && !"".equals(this.showText)) {
                    out.print(escapeJs(this.showText));
                } else {
                    out.print("机构列表");
                }
			}
			out.print("\", \"");

			// Example: context "/app", property "group", mask "m1" and no actionUrl give
			// "/app/treeServlet?tree=group&key=root&property=m1".
			out.print(TagUtil.getContextPath(pageContext));

			if (actionUrl != null && !"".equals(actionUrl)) {
				out.print(escapeJs(actionUrl));
			} else {
				out.print("/treeServlet?tree=");
				out.print(escapeJs(property));
			}

			if ("group".equals(property)) {
				out.print("&key=root");
			} else if ("workType".equals(property)) { //支持工种
				out.print("&key=root");
			} else if ("sysf".equals(property)) {
				out.print("&key=root");
			} else if ("region".equals(property)) {				
                // The region branch requires a CurrentUser under GlobalNames.CURRENT_USER in the
                // session.
                CurrentUser currentUser = (CurrentUser) pageContext.getSession()
						.getAttribute(GlobalNames.CURRENT_USER);
				
				String regionId = currentUser.getUser().getRegionid();
				//需要进行验证rate是否为0，如果是0则使用根，否则使用登陆人员的行政区划。
				String rate = currentUser.getUser().getRate();
				// "".endsWith(rate) is true only for an empty rate, and "0".endsWith(rate) is true
				// for "0" or an empty rate. So a null, empty or "0" rate uses the root key, and
				// any other rate uses the user's non-blank regionId.
				if(rate==null||"".endsWith(rate)||"0".endsWith(rate)){
					out.print("&key=root");
				}else{
					if (null != regionId && !"".equals(regionId.trim())) {
						out.print("&key=" + escapeJs(regionId));
					} else {
						out.print("&key=root");
					}	
				}
			}
			
            if (actionUrl != null && !"".equals(actionUrl)) {
                // escapeJs returns null for a null mask, and string concatenation then writes
                // "&property=null".
                out.print("&property=" + escapeJs(mask) + "&actionUrl=" + escapeJs(actionUrl));
            } else {
                out.print("&property=" + escapeJs(mask));
            }
			
			// Values that are only whitespace are left out of the URL.
			if (condition != null && !"".equals(condition.trim())) {
				out.print("&condition=" + escapeJs(condition));
			}
			if (isPopedom != null && !"".equals(isPopedom.trim())) {
				out.print("&isPopedom=" + escapeJs(isPopedom));
			}
			if (isPopedom != null && !"".equals(isPopedom.trim())) {
				out.print("&isPopedom=" + escapeJs(isPopedom));

			}
			if (paraValue != null && !"".equals(paraValue.trim())) {
				out.print("&paraValue=" + escapeJs(paraValue));
			}
			// This closes the URL string literal and the constructor call begun above.
			out.print("\");");
			out.print("document.write(regionTree);");
			BaseTreeTagUtil.ouputTail(out);
		} catch (IOException e) {			
			e.printStackTrace();
		}

		return EVAL_PAGE;
	}

	private static String escapeJs(String s) {
		if (s == null) {
			return null;
		}
		StringBuffer buf = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '\\' || c == '"' || c == '\'' || c == '<' || c == '>'
					|| c < 0x20 || c == '\u2028' || c == '\u2029') {
				String hex = Integer.toHexString(c);
				buf.append("\\u").append("0000".substring(hex.length())).append(hex);
			} else {
				buf.append(c);
			}
		}
		return buf.toString();
	}

	/**
	 * This must keep the same rule as the base class's private jsIdentifier, so that the onclick
	 * names here match the functions defined in initJS.
	 */
	private static String jsIdentifier(String s) {
		if (s == null) {
			return null;
		}
		StringBuffer buf = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (Character.isLetterOrDigit(c) || c == '_' || c == '$') {
				buf.append(c);
			}
		}
		return buf.toString();
	}
}
