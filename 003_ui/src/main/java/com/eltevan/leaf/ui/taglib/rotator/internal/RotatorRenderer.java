/*
 * Writes the HTML and JavaScript for a rotator tag in two calls: writeHeaderAndLoadItems emits
 * script includes, a postback helper, the outer and slide container divs and, for left scrolling,
 * an opening table row, then loads the item list; render closes what the header left open and
 * emits the script that configures and optionally starts the client rotator object. Both read and
 * update settings inherited from RotatorSettings, and render restores several of them to defaults
 * once output is written.
 */
package com.eltevan.leaf.ui.taglib.rotator.internal;

import com.eltevan.leaf.web.util.LeafTagUtils;

import java.io.IOException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

/**
 * 滚动条渲染类
 */
public class RotatorRenderer extends RotatorSettings
{

	private static final long serialVersionUID = 1L;

	/**
	 * 渲染滚动条
	 * 
	 * @param out
	 * @param context
	 * @throws JspException
	 */
	public void render(JspWriter out, PageContext context) throws JspException
	{
		StringBuffer renderer = new StringBuffer();

		// The inherited container IDs are prefixed with the element id and an underscore, e.g. id
		// r1 turns SlideContainer into r1_SlideContainer; the defaults are restored at the end of
		// this method.
		containerID = new StringBuffer(String.valueOf(id)).append("_").append(containerID).toString();
		containerRowID = new StringBuffer(String.valueOf(id)).append("_").append(containerRowID).toString();

		// Closes the table and row that writeHeaderAndLoadItems opens for left scrolling.
		if ((scrollDirection != null) && "left".equalsIgnoreCase(scrollDirection))
		{
			renderer.append("</tr></table>");
		}

		// Pairs with the divs opened in the header: together with the conditional close further
		// down, two divs are closed in either case, matching the outer div and the slide
		// container.
		renderer.append("</div>\n");
		renderer.append("<script type='text/javascript'>\n");

		//开始渲染javascript对象
		renderer.append("var rco_").append(id).append(" = new XartWebui_Rotator();\n");
		renderer.append("rco_").append(id).append(".GlobalID = 'rco_").append(id).append("';\n");
		renderer.append("rco_").append(id).append(".ElementID = '").append(id).append("';\n");
		renderer.append("rco_").append(id).append(".ContainerID = '").append(containerID).append("';\n");
		renderer.append("rco_").append(id).append(".ContainerRowID = '").append(containerRowID).append("';\n");
		renderer.append("rco_").append(id).append(".AutoStart = ").append(autoStart).append(";\n");
		renderer.append("rco_").append(id).append(".SlidePause = ").append(slidePause).append(";\n");

		// hideEffectDuration holds milliseconds as a decimal string; it is parsed here only to
		// build the filter, while the raw string is written as HideEffectDuration. A non-numeric
		// value throws NumberFormatException.
		int hideEffectDuration_Int = new Integer(hideEffectDuration).intValue();
		renderer.append("rco_").append(id).append(".HideEffect = ").append(getTransitionFilter(hideEffect, hideEffectDuration_Int)).append(";\n");
		renderer.append("rco_").append(id).append(".HideEffectDuration = ").append(hideEffectDuration).append(";\n");
		renderer.append("rco_").append(id).append(".Loop = ").append(loop).append(";\n");
		renderer.append("rco_").append(id).append(".PauseOnMouseOver = ").append(pauseOnMouseOver).append(";\n");
		renderer.append("rco_").append(id).append(".RotationType = '").append(rotationType).append("';\n");
		renderer.append("rco_").append(id).append(".ScrollDirection = '").append(scrollDirection.toLowerCase()).append("';\n");
		renderer.append("rco_").append(id).append(".ScrollInterval = ").append(scrollInterval).append(";\n");

		int showEffectDuration_Int = new Integer(showEffectDuration).intValue();
		renderer.append("rco_").append(id).append(".ShowEffect = ").append(getTransitionFilter(showEffect, showEffectDuration_Int)).append(";\n");
		renderer.append("rco_").append(id).append(".ShowEffectDuration = ").append(showEffectDuration).append(";\n");
		renderer.append("rco_").append(id).append(".SmoothScrollSpeed = '").append(smoothScrollSpeed).append("';\n");

		//---------  为Ticker准备数据  ---------------------
		renderer.append("rco_").append(id).append(".HasTickers = ").append(hasTickers).append(";\n");
		//---------- load the content ----------------------
		renderer.append("rco_").append(id).append(".Slides = new Array();\n");
		// One slide ID per counted item, named id_slideN, so for id r1 and index 2 the array gets
		// r1_slide0 and r1_slide1.
		for (int i = 0; i < index; i++)
		{
			renderer.append("rco_").append(id).append(".Slides[").append(i).append("] = '").append(id).append("_slide").append(i).append("';\n");
		}

		if ((hasTickers != null) && "true".equalsIgnoreCase(hasTickers))
		{
			// Ticker lists are comma separated; empty pieces are skipped but keep their position,
			// so A,,B fills indexes 0 and 2. Values are written without quotes, so each becomes a
			// JavaScript expression.
			String[] tempAllTickerSplit = allTicker.split(",");
			String[] tempHeadTickerSplit = headTicker.split(",");

			for (int i = 0; i < tempHeadTickerSplit.length; i++)
			{
				if (tempHeadTickerSplit[i] != null && !"".equals(tempHeadTickerSplit[i]))
					renderer.append("rco_").append(id).append(".LeadTickers[").append(i).append("] = ").append(tempHeadTickerSplit[i]).append(";\n");
			}

			for (int i = 0; i < tempAllTickerSplit.length; i++)
			{
				if (tempAllTickerSplit[i] != null && !"".equals(tempAllTickerSplit[i]))
					renderer.append("rco_").append(id).append(".Tickers[").append(i).append("] = ").append(tempAllTickerSplit[i]).append(";\n");
			}
		}

		//---------- autostart rotator ----------------
		renderer.append("if (rco_").append(id).append(".AutoStart) rcr_Start(rco_").append(id).append(");\n");
		renderer.append("</script>\n");

		// Closes the outer div when the header left the slide container open for this method to
		// close.
		if (((hideEffect == null) || "".equals(hideEffect)) && ((showEffect == null) || "".equals(showEffect)))
		{
			renderer.append("</div>");
		}

		renderer.append("<script type='text/javascript'>\n");
		renderer.append("var XartWebui_NavBar_Page_Loaded = true;\n");
		renderer.append("</script>\n");
		// Reset before writing, so the slide count clears even if the write fails.
		index = 0;
		try
		{
			out.write(renderer.toString());
		}
		catch (IOException ex)
		{
			throw new JspException("页面输出失败",ex);
		}
		// Restores the ticker lists and container IDs so a later use of this instance does not
		// reuse or re-prefix them; these resets are skipped when the write throws.
		headTicker = "";
		allTicker = "";
		containerID = "SlideContainer";
		containerRowID = "ContainerRow";

	}

 

	/**
	 * 加载项目节点并且输出初始化数据
	 */
	public List writeHeaderAndLoadItems(JspWriter out, PageContext context) throws IOException, JspException
	{
		StringBuffer header = new StringBuffer();

		containerID = new StringBuffer(String.valueOf(id)).append("_").append(containerID).toString();
		containerRowID = new StringBuffer(String.valueOf(id)).append("_").append(containerRowID).toString();

		String rootPath = ((HttpServletRequest) context.getRequest()).getContextPath();

		LeafTagUtils.outputJsFile(header, context, "/js/prototype.js");
		LeafTagUtils.outputJsFile(header, context, "/js/A573G988.js");
		LeafTagUtils.outputJsFile(header, context, "/js/A573G788.js");
		LeafTagUtils.outputJsFile(header, context, "/js/A573Z288.js");
		LeafTagUtils.outputJsFile(header, context, "/js/A573Z388.js");

		header.append("<div><input type='hidden' name='__EVENTTARGET' id='__EVENTTARGET'\n");
		header.append("value='' /> <input type='hidden' name='__EVENTARGUMENT'\n");
		header.append("id='__EVENTARGUMENT' value='' /> <input type='hidden'\n");
		header.append("name='__VIEWSTATE' id='__VIEWSTATE'/></div> \n");

		header.append("<script type='text/javascript'> \n");
		// __doPostBack looks up the form named Form1, runs its onsubmit handler if one exists, and
		// fills the hidden event fields and submits only when the handler does not return false.
		header.append("function __doPostBack(eventTarget, eventArgument) {\n");
		header.append("var theForm = document.forms['Form1'];\n ");
		header.append("if (!theForm) { theForm = document.Form1;}\n");
		header.append("if (!theForm.onsubmit || (theForm.onsubmit() != false)) {\n");
		header.append("theForm.__EVENTTARGET.value = eventTarget;\n");
		header.append("theForm.__EVENTARGUMENT.value = eventArgument;\n");
		header.append("theForm.submit();}}\n");
		header.append("</script>\n");

		header.append("<div id='").append(id).append("' class='").append(cssClass).append("'\n");
		header.append("onmouseover='ie_MsOver(this, rco_").append(id).append(");'\n");
		header.append("onmouseout='ie_MsOut(this, rco_").append(id).append(");'\n");
		header.append("style='display:inline-block;height:").append(height).append("px;width:").append(width).append("px;overflow:hidden;'>\n");
		header.append("<div id='").append(id).append("_SlideContainer' style='visibility:hidden;width:100%;'>\n");

		// When hideEffect or showEffect is set, the slide container is closed right away. Otherwise
		// render closes it later.
		if (((hideEffect != null) && !"".equals(hideEffect)) || ((showEffect != null) && !"".equals(showEffect)))
		{
			header.append("</div>");
		}

		// For left scrolling the slides sit in one table row whose id is the prefixed
		// containerRowID; render closes the row and table.
		if ((scrollDirection != null) && "left".equalsIgnoreCase(scrollDirection))
		{
			header.append("<table cellpadding=\"0\" cellspacing=\"0\"><tr id=\"").append(containerRowID).append("\">\n");
		}
		try
		{
			out.write(header.toString());
		}
		catch (IOException ex)
		{
			throw new JspException("页面输出失败",ex);
		}

		// The item source is chosen in priority order: a request-scope attribute named by
		// dataMember, then an XML file, then a spreadsheet file; when none is set, items keeps
		// whatever value it already had.
		if ((dataMember != null) && !"".equals(dataMember))
		{
			items = (List) context.getAttribute(dataMember, PageContext.REQUEST_SCOPE);
		}
		else if ((siteMapXmlFile != null) && !"".equals(siteMapXmlFile))
		{
			String servletPath = ((HttpServletRequest) context.getRequest()).getRequestURI();
			String contextPath = rootPath;
			// Takes the request URI's directory below the context path, e.g. context /app and URI
			// /app/news/list.jsp give /news/, so a file name rot.xml becomes /news/rot.xml. The
			// field itself is overwritten with that path.
			String reqPath = servletPath.substring(contextPath.length(), servletPath.lastIndexOf("/") + 1);
			siteMapXmlFile = new StringBuffer(String.valueOf(reqPath)).append(siteMapXmlFile).toString();

			items = RotatorNodeParser.parse(context.getServletContext().getRealPath(siteMapXmlFile));
		}
		else if ((siteMapXslFile != null) && !"".equals(siteMapXslFile))
		{
			String servletPath = ((HttpServletRequest) context.getRequest()).getRequestURI();
			String contextPath = rootPath;
			String reqPath = servletPath.substring(contextPath.length(), servletPath.lastIndexOf("/") + 1);
			siteMapXslFile = new StringBuffer(String.valueOf(reqPath)).append(siteMapXslFile).toString();

			// Unlike the XML branch, the file is opened as a servlet-context resource stream
			// rather than through a real filesystem path.
			items = ExcelNodeReader.readExcel(context.getServletContext().getResourceAsStream(siteMapXslFile));
		}

		return items;
	}
	
	/**
	 * Maps a transition name to a DXImageTransform filter string quoted for JavaScript, with the
	 * duration in seconds inserted; an unknown or null name gives the unquoted literal null.
	 * Example: Fade with 1000 ms yields Fade(Duration=1.0, Overlap=0.0) inside the quotes.
	 */
	private String getTransitionFilter(String transition, int durationInMS)
	{
		int n = -1;

		if("Dissolve".equals(transition))
			n=0;
		else if("Fade".equals(transition))
			n=1;
		else if("GradientWipe".equals(transition))
			n=2;
		else if("Pixelate".equals(transition))
			n=3;

		
		String filter;
		switch (n)
		{
			case 0 :
				filter = "'progid:DXImageTransform.Microsoft.RandomDissolve(Duration=_duration_)'";
				break;
			case 1 :
				filter = "'progid:DXImageTransform.Microsoft.Fade(Duration=_duration_, Overlap=0.0)'";
				break;
			case 2 :
				filter = "'progid:DXImageTransform.Microsoft.GradientWipe(duration=_duration_, GradientSize=0.25, wipestyle=0, motion=forward)'";
				break;
			case 3 :
				filter = "'progid:DXImageTransform.Microsoft.Pixelate(Duration=_duration_, MaxSquare=15)'";
				break;
			default :
				filter = "null";
				break;
		}

		// Milliseconds become seconds by multiplying by 0.001, and the double's string form is
		// inserted, so 1000 gives 1.0.
		String durationInSeconds = String.valueOf((double) durationInMS * 0.001d);
		return filter.replaceAll("_duration_", new StringBuffer(durationInSeconds).toString());
	}
}
