package com.eltevan.leaf.test;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.EventListener;
import java.util.List;

import org.eclipse.jetty.annotations.ServletContainerInitializersStarter;
import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.plus.annotation.ContainerInitializer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * The example web application (src/main/webapp with the built classes) in one embedded Jetty per JVM, on a free port
 * of 127.0.0.1, behind the licence check: the two listeners that use LeafConfig are left out.
 */
public final class WebApp {

	/** The context path the web application is deployed at. */
	public static final String CONTEXT = "/leaf";

	/**
	 * Matched by exact class name; a subclass of either listener would still be added.
	 */
	private static final List<String> SKIPPED = Arrays.asList(
			"com.eltevan.leaf.sysmanage.webcontroller.LeafInitApplicationListener",
			"com.eltevan.leaf.sysmanage.webcontroller.ValidateConfigApplicationListener");

	private static String base;

	private WebApp() {
	}

	/** http://127.0.0.1:port/leaf, starting the container on first use. */
	public static synchronized String base() throws Exception {
		// synchronized, so tests that start in parallel share a single server.
		if (base == null) {
			// Port 0 takes any free port; the real port is read back after start.
			Server server = new Server(new InetSocketAddress("127.0.0.1", 0));
			WebAppContext ctx = new WebAppContext() {
				@Override
				public void addEventListener(EventListener listener) {
					if (!SKIPPED.contains(listener.getClass().getName())) {
						super.addEventListener(listener);
					}
				}
			};
			ctx.setContextPath(CONTEXT);
			ctx.setResourceBase(System.getProperty("leaf.webapp", "src/main/webapp"));
			ctx.setExtraClasspath(System.getProperty("leaf.classes", "target/classes"));
			// Parent-first loading, so the tests and the application share classes and their
			// static state, such as the CodeListUtil cache that CodeListTest reads.
			ctx.setParentLoaderPriority(true);
			// A failing listener makes start() throw instead of leaving the context unavailable.
			ctx.setThrowUnavailableOnStartupException(true);
			// JSP support is wired in by hand so that the example pages compile in the embedded
			// server.
			ctx.setAttribute("org.eclipse.jetty.containerInitializers",
					Collections.singletonList(new ContainerInitializer(new JettyJasperInitializer(), null)));
			ctx.addBean(new ServletContainerInitializersStarter(ctx), true);
			server.setHandler(ctx);
			// The server is stopped only when the JVM shuts down; no test stops it.
			server.setStopAtShutdown(true);
			server.start();
			// The only connector, the one the Server constructor created for the address above.
			base = "http://127.0.0.1:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + CONTEXT;
		}
		return base;
	}

	/** A connection to path (from the context root, e.g. "/examples/grid.jsp"); set method and output before use. */
	public static HttpURLConnection open(String path) throws Exception {
		return (HttpURLConnection) new URL(base() + path).openConnection();
	}

	/** GETs path, asserts 200 and returns the body. */
	public static String get(String path) throws Exception {
		HttpURLConnection c = open(path);
		String body = body(c);
		assertEquals(path + ": " + body, 200, c.getResponseCode());
		return body;
	}

	/** The body of any answer (the error body for 4xx/5xx), decoded with its charset (UTF-8 if none). */
	public static String body(HttpURLConnection c) throws Exception {
		// getInputStream throws for 4xx and 5xx answers, so the error stream is read instead; it
		// can be null when there is no body.
		InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		if (in != null) {
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
			in.close();
		}
		String type = c.getContentType();
		// For example, "text/xml;charset=GBK" decodes with GBK.
		int i = type == null ? -1 : type.toLowerCase().indexOf("charset=");
		return out.toString(i < 0 ? "UTF-8" : type.substring(i + 8).trim());
	}
}
