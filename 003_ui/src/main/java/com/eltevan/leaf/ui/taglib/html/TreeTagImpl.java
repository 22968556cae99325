/*
 * Concrete TreeTag renderer that writes a script creating a WebFXLoadTree. The tree has a label
 * and a treeServlet URL, both chosen by the property attribute, and the script writes the tree
 * into the page. The four known property values give fixed labels and a root key. For region, the
 * key comes from the current user in the session. An optional condition is added to the URL as
 * well.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.GlobalNames;
import com.eltevan.leaf.CurrentUser;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

public class TreeTagImpl extends TreeTag{
	@Override
	public int doStartTag() throws JspException{		
		JspWriter out=pageContext.getOut();
		try {
			BaseTreeTagUtil.outputHead(out, this.pageContext);
			out.print("var regionTree = new WebFXLoadTree(\"");
			// property must not be null here. For any value other than the four listed, the label
			// is empty but the URL is still built.
			if(property.equals("region")){
				out.print("区域");
			}else if(property.equals("workType")){
				out.print("工种");
			}else if(property.equals("sysf")){
				out.print("权限列表");
			}else if(property.equals("group")){
				out.print("机构列表");
			}			
			out.print("\", \"");
			
			out.print(TagUtil.getContextPath(pageContext));
			out.print("/treeServlet?tree=");
			out.print(property);
			if(property.equals("group")){
				out.print("&key=root");
			}else if(property.equals("workType")){
				out.print("&key=root");
			}else  if(property.equals("sysf")){
				out.print("&key=root");
			}else if(property.equals("region")){
				// A CurrentUser must be in the session under CURRENT_USER, or this line fails with
				// a NullPointerException.
				CurrentUser obj = (CurrentUser)pageContext.getSession().getAttribute(GlobalNames.CURRENT_USER);
				String regionKey = obj.getUser().getRegionid();
				String userRate = obj.getUser().getRate();
				// "0".endsWith(userRate) is true for "0" and for the empty string, so a rate that
				// is null, empty or 0 always gives the root key.
				if (userRate == null || "".endsWith(userRate) || "0".endsWith(userRate) ){
					out.print("&key=root");
				}else{
					if(regionKey == null || "".equals(regionKey.trim())){
						out.print("&key=root");
					}else{
						// Example: rate "2" and region id "3301" give &key=3301, while a blank
						// region id falls back to &key=root.
						out.print("&key=" + regionKey);
					}							
				}
			}
			if(condition != null && !"".equals(condition.trim())){
				out.print("&condition=");
				// The condition is appended unencoded, so it must already be valid in a URL query.
				out.print(condition);
			}
			out.print("\");");
			out.print("document.write(regionTree);");
			BaseTreeTagUtil.ouputTail(out);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return SKIP_BODY;
	}


}
