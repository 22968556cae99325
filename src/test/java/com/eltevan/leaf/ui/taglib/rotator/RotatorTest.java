package com.eltevan.leaf.ui.taglib.rotator;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.eltevan.leaf.test.WebApp;

/**
 * Renders examples/rotator.jsp with its news, quotes and notes rotators.
 */
public class RotatorTest {

	/** Slides come from the XML file, the List in the request and the Excel file, each slide body reading its bean; tickers join the rotator. */
	@Test
	public void slidesFromXmlAndRequest() throws Exception {
		String page = WebApp.get("/examples/rotator.jsp");
		assertTrue(page, page.contains("<div id='news_slide0'><b>Release 2.0</b>") && page.contains("<div id='news_slide1'><b>Training</b>"));
		assertTrue(page, page.contains("tcoctl01_t.Lines[0] = \"Courses start in May.\";") && page.contains("rco_news.Tickers[1] = tcoctl01_t;"));
		assertTrue(page, page.contains("rco_news.Slides[1] = 'news_slide1';") && page.contains("rco_news.ShowEffectDuration = 500;"));
		assertTrue(page, page.contains("<div id='quotes_slide0'>ELT 12.30</div>") && page.contains("<div id='quotes_slide1'>LEF 4.05</div>"));
		assertTrue(page, page.contains("<div id='notes_slide0'>2026-05-01: Office move</div>") && page.contains("<div id='notes_slide1'>2026-05-02: Holiday</div>"));
		// a second rotator over the same List still has its slides
		assertTrue(WebApp.get("/examples/rotator.jsp?again=1").contains("<div id='quotes2_slide1'>LEF</div>"));
	}

	/** A missing XML file gives a rotator without slides. */
	@Test
	public void missingXmlFileGivesNoSlides() throws Exception {
		String page = WebApp.get("/examples/rotator.jsp?xml=missing.xml");
		// A missing file gives an empty Slides array rather than an error. This differs from the
		// menu, sitemap and tab strip, which answer 500 for a missing file.
		assertTrue(page, page.contains("rco_news.Slides = new Array();"));
		assertFalse(page, page.contains("news_slide0"));
	}
}
