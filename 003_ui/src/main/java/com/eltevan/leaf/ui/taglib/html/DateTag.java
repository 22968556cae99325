/*
 * Writes today's date as yyyy-MM-dd inside a label element and skips the body; any exception
 * during formatting or writing is printed, and the page goes on.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.util.DateUtil;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class DateTag extends TagSupport implements IPublished  {
	private static final long serialVersionUID = -8246375294754065408L;
	private String property;
	
	public int doStartTag() throws JspException {
		try{
			JspWriter out = this.pageContext.getOut();
			String date = DateUtil.getCurrentDate_String("yyyy-MM-dd");
			out.print("<label>");
		    out.print(date);
		    out.print("</label>");
		}catch (Exception e) {
			e.printStackTrace();
		}
		return SKIP_BODY;
	}

	public String getProperty() {
		return property;
	}

	public void setProperty(String property) {
		this.property = property;
	}
	
}
