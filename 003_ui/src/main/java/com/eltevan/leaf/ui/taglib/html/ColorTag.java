/*
 * Writes the value attribute inside a font tag of the given color, red by default, and skips the
 * tag body; an IOException from the writer is printed rather than thrown.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class ColorTag extends TagSupport implements IPublished  {
	private static final long serialVersionUID = 2376480654459515381L;
	private String value="";
	private String color = "#FF0000";
	
	public int doStartTag() throws JspException {

		JspWriter out = this.pageContext.getOut();
		try {

			out.print(new StringBuffer("<font color='").append(color).append("'>").toString());
		    out.print(value);
		    out.print("</font>");
	
		} catch (IOException e) {
			e.printStackTrace();
		}

		return SKIP_BODY;
	}

	public String getColor() {
		return color;
	}

	public String getValue() {
		return value;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public void setValue(String value) {
		this.value = value;
	}
	

}
