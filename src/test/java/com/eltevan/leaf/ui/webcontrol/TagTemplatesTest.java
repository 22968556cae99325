/*
 * Checks that templates loaded at start-up fill in values a page leaves unset: each of six example
 * pages shows one value taken from the template its tagTemplateId names. The second test runs the
 * listener against a ServletContext proxy whose every method returns null, so the class-path copy
 * of the configuration is read; the saved application context is put back afterwards so later
 * tests still find the real one.
 */
package com.eltevan.leaf.ui.webcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;

import org.junit.Test;

import com.eltevan.leaf.cache.LeafCache;
import com.eltevan.leaf.test.WebApp;
import com.eltevan.leaf.ui.taglib.splitter.SplitterPaneGroupTag;

public class TagTemplatesTest {

	/** The listener loads WEB-INF/conf/tagPropertyInitConfig.xml; a page's tagTemplateId brings in the template's values. */
	@Test
	public void pagesTakeTheirTemplates() throws Exception {
		assertTrue(WebApp.get("/examples/splitter.jsp").contains("sp1.Panes.SplitterBarCssClass = 'SplitterBar';"));
		String snap = WebApp.get("/examples/snap.jsp");
		assertTrue(snap, snap.contains("title=\"Company news\"") && snap.contains("background-color:#FFFFEE;"));
		assertTrue(WebApp.get("/examples/tabstrip.jsp").contains("['Height','30']"));
		assertTrue(WebApp.get("/examples/dialog.jsp").contains("['HeaderCssClass','DialogHeader']"));
		assertTrue(WebApp.get("/examples/menu.jsp").contains("['ClientSideOnItemSelect','onMenuSelect']"));
		assertTrue(WebApp.get("/examples/sitemap.jsp").contains("<table id=\"map\" class=\"SiteMap\""));
		assertTrue(WebApp.get("/examples/rotator.jsp").contains("rco_news.HideEffect = 'progid:DXImageTransform.Microsoft.RandomDissolve"));
	}

	/** Without the file in WEB-INF/conf the listener reads tagPropertyInitConfig.xml from the class path. */
	@Test
	public void classPathFallback() throws Exception {
		// Starting the application first makes LeafCache hold its context, which is saved here so
		// the finally block can restore it.
		WebApp.base();
		ServletContext app = LeafCache.getAppContext();
		ServletContext empty = (ServletContext) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { ServletContext.class }, (proxy, method, args) -> null);
		try {
			new InitTagDefaultPropertyListener().contextInitialized(new ServletContextEvent(empty));
		} finally {
			LeafCache.setAppContext(app);
		}
		// A fresh tag with only its template id set must read the bar CSS class from the template
		// loaded off the class path.
		SplitterPaneGroupTag tag = new SplitterPaneGroupTag();
		tag.setTagTemplateId("classPathBar");
		assertEquals("ClassPathBar", tag.getSplitterBarCssClass());
	}
}
