/*
 * Writes a read-only textarea named after property, followed by an Add button and a Clear button.
 * The Add button's onclick is the onRbuttonclick attribute as given. The Clear button's onclick is
 * a copy of it with the first TagaddUser replaced by TagclearUser. If onRbuttonclick is unset,
 * neither button gets a handler.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;

import javax.servlet.jsp.JspException;

import org.apache.struts.taglib.html.TextTag;
import org.apache.struts.util.ResponseUtils;

@SuppressWarnings("serial")
public class UserListButtonTag extends TextTag implements IPublished {
	
	protected String onRbuttonclick ;

	public int doStartTag() throws JspException {
		StringBuffer sb = new StringBuffer("");
		sb.append("<textarea name='").append(property)
		.append("' cols='40' rows='4' readonly='true' ids='' groupids=''></textarea>\n");
		sb.append("<button class='buttonGray' ");
		String onclick = "";
		if(onRbuttonclick!=null&&onRbuttonclick.length()>0){
			// The handler is emitted without surrounding quotes, so the attribute value must be a
			// single token or carry its own quotes.
			sb.append(" onclick=").append(onRbuttonclick);
			// Example: 'TagaddUser("f")' becomes 'TagclearUser("f")'. A handler without TagaddUser
			// is copied unchanged, so both buttons then run the same code.
			onclick = onRbuttonclick.replaceFirst("TagaddUser","TagclearUser");
		}
		sb.append(" >添加...</button>");
		sb.append("<button class='buttonGray' ");
		if(onclick!=null&&!"".equals(onclick)){
			sb.append("onclick=");
			sb.append(onclick);
		}
		sb.append(" >清除...</button>");
		ResponseUtils.write(pageContext, sb.toString());
		return EVAL_BODY_INCLUDE;
	}
	
	public String getOnRbuttonclick() {
		return onRbuttonclick;
	}
	public void setOnRbuttonclick(String rbuttonOnclick) {
		this.onRbuttonclick = rbuttonOnclick;
	}
	

}
