/*
 * Renders a rich-text editor field and skips the tag body. doStartTag points the editor script
 * base at the application's /js/ directory, then writes the markup built by renderEditor. That
 * markup is a browser check that loads editor.js, a textarea whose name and id both come from
 * name, and a final call to editor_generate with that name.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.struts.util.ResponseUtils;

public class HtmlEditorTag extends TagSupport implements IPublished {

	private static final long serialVersionUID = 6931135935177346341L;
	private String baseURL;// 指向web应用根目录下的js目录。
	private String value = "";
	private String name = "";
	private String width = "600";// 宽度最小为600
	private String height = "150";
	private String disabled = "true";

	public int doStartTag() throws JspException {
		 
		JspWriter out = pageContext.getOut();
		HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
		// The base is rebuilt on every start tag, so any value given to setBaseURL is replaced; a
		// context path of "/app" gives "/app/js/", the root context gives "/js/".
		StringBuffer sb = new StringBuffer(String.valueOf(request.getContextPath())).append("/js/");
		baseURL = sb.toString();

		try {
			out.print(this.renderEditor());
		} catch (IOException e) {
			e.printStackTrace();
		}
		return SKIP_BODY;
	}

	public String getBaseURL() {
		return baseURL;
	}

	 

	public String getDisabled() {
		return disabled;
	}

	public String getHeight() {
		return height;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public String getWidth() {
		// A non-numeric width throws NumberFormatException here. Values under 600 are raised:
		// "450" renders as 600, "800" stays 800.
		int w = Integer.parseInt(width);
		if (w < 600) {
			return "600";
		} else {
			return width;
		}
	}

	private String renderEditor() {
		StringBuffer output = new StringBuffer(512);
		// win_ie_ver is the number after "MSIE" in appVersion, NaN when absent; Mac, Windows CE
		// and Opera are forced to 0, so only Windows Internet Explorer 5.5 or later loads
		// editor.js.
		output.append("\n<script language=\"Javascript1.2\">")
		.append("\n_editor_url = \"")
				.append(getBaseURL())
				.append("\";")
				.append("\nvar win_ie_ver = parseFloat(navigator.appVersion.split(\"MSIE\")[1]);")
				.append("\nif (navigator.userAgent.indexOf('Mac')>= 0) { win_ie_ver = 0; }")
				.append("\nif (navigator.userAgent.indexOf('Windows CE') >= 0) { win_ie_ver = 0; }")
				.append("\nif (navigator.userAgent.indexOf('Opera')      >= 0) { win_ie_ver = 0; }")
				.append("\nif (win_ie_ver >= 5.5) {")
				.append("\ndocument.write('<scr' + 'ipt src=\"' +_editor_url+ 'editor.js\"');")
				.append("\ndocument.write(' language=\"Javascript1.2\"></scr' + 'ipt>');")
				.append("} \nelse { document.write('<scr'+'ipt>function editor_generate() ")
				.append("{ return false; }</scr'+'ipt>'); }</script>");
		output.append("\n<textarea name=\"").append(this.getName()).append("\"");
		// Only "true" in any letter case adds the disabled attribute, and "true" is the default.
		if ("true".equalsIgnoreCase(getDisabled()))
			output.append(" disabled =\"").append(getDisabled()).append("\"");
		output.append(" style=\"width:").append(getWidth()).append(
						"; height:").append(getHeight()).append("\" id=\"")
				.append(this.getName()).append("\">");
		// ResponseUtils.filter HTML-escapes the value, so markup in it shows as text inside the
		// textarea.
		if (getValue() != null)// 为null的话可能在后面放一个字符串"null"
			output.append(ResponseUtils.filter(getValue()));
		output.append("\n</textarea>");
		// This call must follow the textarea, because it finds the element through the name also
		// used as its id.
		output
				.append("\n<script language=\"javascript1.2\">\neditor_generate('")
				.append(this.getName()).append("');\n</script>");
		return output.toString();
	}

	public void setBaseURL(String baseURL) {
		this.baseURL = baseURL;
	}
	public void setDisabled(String disabled) {
		this.disabled = disabled;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setValue(String value) {
		this.value = value;
	}

	
	public void setWidth(String width) {
		this.width = width;
	}

}
