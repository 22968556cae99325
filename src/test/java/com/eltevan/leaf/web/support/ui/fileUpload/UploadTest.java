/*
 * Posts hand-built multipart bodies to the upload page and checks its summary of parsed parts,
 * then reads progress from a second request in the same session; a body with no closing boundary
 * must fail with a 500.
 */
package com.eltevan.leaf.web.support.ui.fileUpload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.eltevan.leaf.test.WebApp;

import java.net.HttpURLConnection;

import org.junit.Test;

/** File upload with progress: a multipart POST parsed part by part, its progress reported from the session. */
public class UploadTest {

	private static HttpURLConnection post(String body) throws Exception {
		HttpURLConnection c = WebApp.open("/examples/upload.jsp");
		c.setRequestMethod("POST");
		c.setDoOutput(true);
		c.setRequestProperty("Content-Type", "multipart/form-data; boundary=b");
		// Plain newlines become CRLF, the line ending multipart delimiters use.
		c.getOutputStream().write(body.replace("\n", "\r\n").getBytes("UTF-8"));
		return c;
	}

	@Test
	public void uploadsWithProgress() throws Exception {
		String body = "--b\nContent-Disposition: form-data; name=\"title\"\n\n年报\n--b\n"
				+ "Content-Disposition: form-data; name=\"file\"; filename=\"a.txt\"\nContent-Type: text/plain\n\n"
				+ "0123456789\n--b--\n";
		HttpURLConnection c = post(body);
		assertEquals("2 items|title=年报|file=a.txt:10", WebApp.body(c));
		HttpURLConnection status = WebApp.open("/examples/upload.jsp?c=status");
		// Copies only the name=value part of the first cookie so the status request joins the
		// upload's session.
		status.setRequestProperty("Cookie", c.getHeaderField("Set-Cookie").split(";")[0]);
		String page = WebApp.body(status);
		// Progress must count the whole encoded body, CRLFs included.
		assertTrue(page, page.contains("已上传: " + body.replace("\n", "\r\n").getBytes("UTF-8").length + " bytes"));
		assertTrue(page, page.contains("上传完成"));
	}

	@Test
	public void emptyAndBrokenUploads() throws Exception {
		assertEquals("0 items", WebApp.body(post("--b--\n")));
		// This body ends without a closing boundary.
		HttpURLConnection c = post("--b\nContent-Disposition: form-data; name=\"a\"\n\nabc");
		assertEquals(500, c.getResponseCode());
		assertTrue(WebApp.body(c).contains("FileUploadException"));
	}
}
