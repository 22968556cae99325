/*
 * Answers every HTTP request, whatever its method, by passing the id and classes parameters to
 * TreeBuilder.buildSiteMap and writing the returned text as a GBK XML response; service is
 * overridden, so the empty doGet and doPost are never reached through it.
 */
package com.eltevan.leaf.ui.taglib.treeview;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.ui.taglib.treeview.internal.TreeBuilder;

import java.io.IOException;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class TreeLoadServlet extends HttpServlet implements Servlet, IPublished {

	private static final long serialVersionUID = 1L;

	/**
	 * Writes sut as one text/xml line; if that throws IOException, the catch fetches the writer
	 * again to print error!, and a second IOException propagates.
	 */
	public static void handleProxyRequest(HttpServletResponse httpresponse,
			String sut) throws Exception {

		StringBuffer cparts = new StringBuffer("");
		cparts.append(sut);

		try {
			httpresponse
					.setContentType("text/xml;charset=GBK");
			// The writer encodes the text in the GBK charset set just above.
			httpresponse.getWriter().println(cparts.toString());
		} catch (IOException e) {
			httpresponse.getWriter().print("error!");
		}
	}

	@Override
	protected void doGet(HttpServletRequest httprequest, HttpServletResponse httpresponse)
			throws ServletException, IOException {
	}

	@Override
	protected void doPost(HttpServletRequest httprequest, HttpServletResponse httpresponse)
			throws ServletException, IOException {
	}

	@Override
	protected void service(HttpServletRequest httprequest,
			HttpServletResponse httpresponse) throws ServletException,
			IOException {

		StringBuffer cache = new StringBuffer();
		// A missing parameter comes back null and is passed on unchecked.
		String treeviewId = httprequest.getParameter("id");
		String m_classes = httprequest.getParameter("classes");
		try {
			TreeBuilder siteMap = new TreeBuilder();
			cache = siteMap.buildSiteMap(treeviewId,m_classes,httprequest);
			handleProxyRequest(httpresponse, cache.toString());
		} catch (Exception exception1) {
			return;
		}
	}
}
