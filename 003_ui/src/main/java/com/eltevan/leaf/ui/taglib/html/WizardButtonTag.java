/*
 * Custom tag that renders navigation buttons for a multi-page wizard and binds them to a
 * client-side Wizzard object. doStartTag writes the wizard.js include before the body. doEndTag
 * writes the button table plus a script that builds a Wizzard from the page object named by
 * multipageID and stores it on window. multipageID serves both as a JavaScript identifier and as
 * the prefix of every button id.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.web.util.LeafTagUtils;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.struts.util.ResponseUtils;

public class WizardButtonTag extends TagSupport implements IPublished {

	
	private static final long serialVersionUID = 1817760092864299872L;
	
	protected String multipageID;
		
	protected String isNext;
	
	protected String isFisEndEnable;

	public int doEndTag() throws JspException {

		StringBuffer sb = new StringBuffer("");
		sb.append("<table align=\"center\">");
		sb.append("<tr><td align=\"center\">");    

		
		// The first and last buttons are left out only when isFisEndEnable is exactly "false";
		// null or any other value keeps them.
		if(!"false".equals(isFisEndEnable)) {
		    sb.append("<input type=\"button\" value=\"&laquo;第一步\" onclick=\"")
			.append(multipageID).append(".GoFirst()\" id=\"").append(multipageID)
			.append("_first\" class='buttonGray'/>&nbsp;&nbsp;");
		}
		
	    // The previous and last buttons are rendered disabled, while first and next are rendered
	    // enabled.
	    sb.append("<input type=\"button\" value=\"&lt;上一步\" onclick=\"")
			.append(multipageID).append(".GoPrevious()\" disabled=\"disabled\" id=\"")
			.append(multipageID).append("_previous\" class='buttonGray'/>&nbsp;&nbsp;");
		
		sb.append("<input type=\"button\" value=\"下一步&gt;\" onclick=\"")
			.append(multipageID).append(".GoNext()\" id=\"")
			.append(multipageID).append("_next\" class='buttonGray'/>&nbsp;&nbsp;");
		
		if(!"false".equals(isFisEndEnable)) {
			sb.append("<input type=\"button\" value=\"最后一步&raquo;\" onclick=\"")
				.append(multipageID).append(".GoLast()\" disabled=\"disabled\" id=\"")
					.append(multipageID).append("_last\" class='buttonGray'/>");
		}
		sb.append("</td></tr></table>");
		sb.append("<script type=\"text/javascript\">\n//<![CDATA[\n");
		sb.append("function Wizzard_Init_").append(multipageID).append("() {\n");
		// For multipageID "mp" this emits window.mp_wiz_btn = new Wizzard(mp), so a global named
		// mp must exist when the script runs.
		sb.append("window.").append(multipageID).append("_wiz_btn").append(" = new Wizzard(").append(multipageID).append(");\n");
		sb.append("}\n");
		// This line calls the init function so the Wizzard object is created when the page loads.
		sb.append("Wizzard_Init_").append(multipageID).append("();\n");
		sb.append("//]]>\n");
		sb.append("</script>\n");
		
		ResponseUtils.write(pageContext, sb.toString());

		return EVAL_PAGE;

	}

	public int doStartTag() throws JspException {
		StringBuffer sb = new StringBuffer();
		// Writing the include at the start tag places it ahead of the inline script that doEndTag
		// emits.
		LeafTagUtils.outputJsFile(sb, pageContext, "/js/wizard.js");
		
	    ResponseUtils.write(pageContext, sb.toString());
		return EVAL_BODY_INCLUDE;
	}

	public String getIsFisEndEnable() {
		return isFisEndEnable;
	}

	public String getIsNext() {
		return isNext;
	}

	public String getMultipageID() {
		return multipageID;
	}

	public void release() {
		super.release();
	}

	public void setIsFisEndEnable(String isFisEndEnable) {
		this.isFisEndEnable = isFisEndEnable;
	}

	public void setIsNext(String isNext) {
		this.isNext = isNext;
	}

	public void setMultipageID(String multipageID) {
		this.multipageID = multipageID;
	}


}
