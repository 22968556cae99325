/*
 * Builds the body of a callback reply. renderContent makes an HTML fragment holding the current
 * time in milliseconds, and writeResponse sends it as text/xml inside the CDATA section of a
 * CallbackContent element.
 */
package com.eltevan.leaf.ui.taglib.callback.script;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 输出callback内容的模板类<br>
 * 内容被包在CallbackContent元素的CDATA中，以text/xml返回给客户端<br>
 */
public class CallbackContent {

	public String renderContent(){
		StringBuffer retValue = new StringBuffer();

		retValue.append("<span id=\"Label1\">"
			).append(System.currentTimeMillis()
			).append("</span>");

		return retValue.toString();
	}

	 public void writeResponse(HttpServletRequest request, HttpServletResponse response)
	 throws IOException{
		response.setContentType("text/xml");
		PrintWriter writer = response.getWriter();
		writer.write("<CallbackContent><![CDATA[");
		writer.write(renderContent());
		writer.write("]]></CallbackContent>");
	 }

}
