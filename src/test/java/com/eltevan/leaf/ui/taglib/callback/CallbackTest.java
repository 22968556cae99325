/*
 * Checks the callback tag on examples/callback.jsp: its hidden field, container div and script
 * settings, and the XML that its callback URL answers with.
 */
package com.eltevan.leaf.ui.taglib.callback;

import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;

import org.junit.Test;

import com.eltevan.leaf.test.WebApp;

public class CallbackTest {

	/** The tag's id, callbackURL, cacheContent and loading template (its line end a space) reach the client script. */
	@Test
	public void callbackScriptCarriesTheTagValues() throws Exception {
		String page = WebApp.get("/examples/callback.jsp");
		// The hidden parameter field and the div both take their names from the tag id clock.
		assertTrue(page, page.contains("<input id=\"clock_ParamField\" name=\"clock_ParamField\" type=\"hidden\" value=\"\">"));
		assertTrue(page, page.contains("<div id=\"clock_div\" style=\"display:inline-block;height:40px;width:200px;\">"));
		// The callback prefix carries the /leaf context path before the page path.
		assertTrue(page, page.contains("clock.CallbackPrefix = '/leaf/examples/callbackContent.jsp';") && page.contains("clock.Cache = new Object();"));
		assertTrue(page, page.contains("clock.LoadingPanelClientTemplate = 'Loading the time...';"));
	}

	/** The callback URL answers with the CallbackContent XML. */
	@Test
	public void callbackUrlAnswersContentXml() throws Exception {
		HttpURLConnection c = WebApp.open("/examples/callbackContent.jsp");
		String body = WebApp.body(c);
		assertTrue(c.getContentType(), c.getContentType().startsWith("text/xml"));
		// (?s) lets the pattern span lines; the label must hold only digits, and only whitespace
		// may follow the closing element.
		assertTrue(body, body.matches("(?s)<CallbackContent><!\\[CDATA\\[<span id=\"Label1\">\\d+</span>\\]\\]></CallbackContent>\\s*"));
	}
}
