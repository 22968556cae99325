/*
 * AspectJ advice that loads the license when the Spring context listener is constructed, then
 * checks it at two points. Before AjaxScriptFilter.init, a missing or invalid license ends the
 * JVM. Before each filter's doFilter that is not in the control flow of framework code, the error
 * text is written to the response and an exception is thrown. Both checks read the license state
 * held in LeafCache, so if loading has not happened first, they find no license.
 */
package com.eltevan.leaf.internal;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.cache.LeafCache;
import com.eltevan.leaf.exception.LeafException;
import com.eltevan.leaf.license.LicenseLoader;
import com.eltevan.leaf.util.resource.ClassPathResourceLoader;
import com.eltevan.leaf.util.resource.IResourceLoader;
import com.eltevan.leaf.util.resource.WebAppResourceLoader;

import java.io.IOException;
import java.io.Writer;

import javax.servlet.FilterConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;

/**
 * License检查切面
 */
@Aspect
public class LeafLicenseAspect implements IPublished {
	private static final Logger log = Logger.getLogger("com.eltevan.license.leaf");

	@AfterReturning(
		pointcut = "initialization(com.eltevan.leaf.util.sprint.SpringContextListener.new(..))",
		returning = "context")
	public void afterInitContextHook(ServletContext context) {
		loadLicense(context);
	}
	
	@Before("execution(void com.eltevan.leaf.util.filter.AjaxScriptFilter.init(javax.servlet.FilterConfig)) && args(config)")
	public void beforeFilterInitHook(FilterConfig config) {
		checkLicenseValidity();
	}
	
	/**
	 * Runs before every servlet filter's doFilter. The cflow clause skips calls made within the
	 * com.eltevan.leaf packages, so framework code does not trigger the check again.
	 */
	@Before("execution(void javax.servlet.Filter+.doFilter(javax.servlet.ServletRequest, javax.servlet.ServletResponse, javax.servlet.FilterChain)) && "
			+ "args(request, response, ..) && !cflow(within(com.eltevan.leaf..*))")
	public void beforeFilterExecHook(ServletRequest request, ServletResponse response) {
		checkLicense(request, response);
	}
	
	/**
	 * Tries /WEB-INF/conf/license.lbs in the web app first. If that load throws LeafException, it
	 * falls back to /license.lbs on the class path. LicenseLoader.load calls loadResource again
	 * and makes the same class-path fallback itself if that call fails.
	 */
	private void loadLicense(ServletContext context) {
		IResourceLoader loader;
		try {
			loader = new WebAppResourceLoader(context, "/WEB-INF/conf/license.lbs");
			loader.loadResource();
		} catch (LeafException exc) {
			log.info(exc.getMessage());
			log.info("从类路径加载License...");
			loader = new ClassPathResourceLoader(this.getClass(), "/license.lbs");
		}

		LicenseLoader.load(loader);
	}
	
	/**
	 * A missing license sets the message, but the validity check still runs. If that check fails,
	 * its message replaces the first one, so only one message is written.
	 */
	private void checkLicense(ServletRequest request, ServletResponse response) {
		String errorMessage = null;
		if (LeafCache.getLeafLicense() == null) {
			errorMessage = new StringBuffer("未找到产品（").append(LeafCache.appConfig.getProduct())
					.append("）组件（").append("leaf").append("）的License，请更新License！")
					.toString();
		}

		if (!LeafCache.vldLeafLicense()) {
			errorMessage = LeafCache.vldLeafMessage();
			// Null or empty text from LeafCache falls back to a generic "License invalid" message.
			if (errorMessage == null || "".equals(errorMessage)) {
				errorMessage = "License无效！";
			}
		}

		if (errorMessage != null) {
			writeErrorResponse((HttpServletResponse) response, errorMessage);
		}
	}
	
	/**
	 * Resets the response, discarding anything already buffered, then writes the message as
	 * GBK-encoded HTML and closes the writer.
	 */
	private void writeErrorResponse(HttpServletResponse response, String msg) {
		try {
			response.reset();
			response.setContentType("text/html;charset=GBK");
			Writer writer = response.getWriter();
			writer.write(msg);
			writer.flush();
			writer.close();
			// Thrown inside the try but not matched by the IOException clause, so it propagates
			// out of the advice and the filter's doFilter does not run.
			throw new LeafException(msg);
		} catch (IOException exc) {
			throw new LeafException(exc);
		}
	}
	
	/**
	 * Same two checks as checkLicense, but run at filter init, where there is no response to write
	 * to, so a failure ends the process instead.
	 */
	private static void checkLicenseValidity() {
		log.debug("校验License的有效性...");
		if (LeafCache.getLeafLicense() == null) {
			String msg = new StringBuffer("未找到产品（").append(LeafCache.appConfig.getProduct())
					.append("）组件（").append("leaf").append("）的License，请更新License！")
					.toString();
			exitOnInvalidLicense(msg);
		}

		if (!LeafCache.vldLeafLicense()) {
			String msg = LeafCache.vldLeafMessage();
			if (msg == null || "".equals(msg)) {
				msg = "License无效！";
			}

			exitOnInvalidLicense(msg);
		}
	}
	
	private static void exitOnInvalidLicense(String msg) {
		log.fatal(msg);
		// Exit status -1 ends the whole JVM, including any servlet container running in it.
		System.exit(-1);
	}
}
