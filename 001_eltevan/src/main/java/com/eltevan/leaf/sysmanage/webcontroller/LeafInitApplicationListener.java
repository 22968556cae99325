/*
 * Starts and stops the platform as a servlet context listener. On start it records the servlet
 * context in LeafCache and loads Config.xml into LeafConfig, from /WEB-INF/conf/ or else the
 * classpath root, and then runs the initCache hooks. On stop it clears the LeafCache context and
 * shuts log4j down. initAppVersionInfo needs contextInitialized to have stored the context and
 * Config.xml to supply VERSION_FILE.
 */
package com.eltevan.leaf.sysmanage.webcontroller;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.cache.LeafCache;
import com.eltevan.leaf.config.LeafConfig;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.ServletException;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

/**
 * 应用平台初始化监听器
 *
 */

public class LeafInitApplicationListener implements ServletContextListener,
		IPublished {

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.servlet.ServletContextListener#contextDestroyed(javax.servlet.ServletContextEvent)
	 */
	public void contextDestroyed(ServletContextEvent e) {
		logger.info("停止企业级应用平台...");

		// After this, LeafCache.getAppContext() throws until a context is set again.
		LeafCache.setAppContext(null);

		logger.info("企业级应用平台已停止。");

		// shutdown log4j
		LogManager.shutdown();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.servlet.ServletContextListener#contextInitialized(javax.servlet.ServletContextEvent)
	 */
	public void contextInitialized(ServletContextEvent e) {

		logger.info("启动企业级应用平台...");

		this.context = e.getServletContext();
		// Called outside the try, so a LeafException from it is neither logged nor caught here.
		ServletContext servContext = LeafCache.getAppContext(context);

		try {
			// 加载系统配置文件
			InputStream config = context
				.getResourceAsStream("/WEB-INF/conf/Config.xml");
			//支持在classpath中配置,无须进行变更
			if(config==null){
				// ClassLoader.getResourceAsStream takes a path without a leading slash, so
				// this fallback loads the file from the classpath root.
				config = this.getClass().getClassLoader().getResourceAsStream("Config.xml");
			}
			
			if(config!=null){
				//加载系统配置文件
				logger.info("Init Config.xml Start...");				
				LeafConfig.init(config);
				logger.info("Init Config.xml Finish...");
			}else{
				// A missing file only logs an error, and startup goes on with LeafConfig's
				// parameters still unloaded.
				logger.error("Classpath和Web路径下均不存在Config.xml文件，初始化配置失败！");
			}
			
			//初始化缓存数据/多数据源等
			initCache(servContext);
		} catch (RuntimeException e1) {
			// RuntimeExceptions, such as a LeafException from a bad Config.xml, are logged and
			// rethrown. A ServletException from initCache is only logged, so startup still
			// completes.
			logger.error(e1, e1);
			throw e1;
		} catch (ServletException e1) {
			logger.error(e1, e1);
		} 

		logger.info("企业级应用平台已启动。");
	}

	/**
	 * @param servContext
	 * @throws ServletException
	 */
	private void initCache(ServletContext servContext)
			throws ServletException {

		// Any exception here, runtime ones included, becomes a ServletException, which
		// contextInitialized logs without rethrowing.
		try {
			logger.info("Initializing JMS...");
			initJMS();
			logger.info("Initializing other...");
			initOther();
		} catch (Exception xcp) {
			logger.info("CorePlatform Start with the following Errors:");
			logger.error("Init CorePlatform error: " + xcp.toString());
			throw new ServletException(xcp.getMessage(), xcp);
		}

		logger.info("CorePlatform Started.");
	}

	/*
	 * 初始化JMS相关资源，当前为空实现
	 * 
	 */
	private void initJMS(){
	}
	
	/*
	 * 初始化其他信息，如多数据源等等
	 * 
	 */
	protected void initOther() {
	}

	/**
	 * 获得版本信息
	 * @throws IOException 
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void initAppVersionInfo() throws IOException {
		// 打开属性文件,读取版本信息
		InputStream fin = context
				.getResourceAsStream(LeafConfig.getParameter("VERSION_FILE"));

		String version = "";

		if (fin != null) {
			Properties p = new Properties();

			p.load(fin);

			if (p != null && p.size() > 0) {
				SortedSet keys = new TreeSet();
				keys.addAll(p.keySet());

				// The greatest key in String order is taken: for example, keys v1 and v2 give v2.
				// With no file or an empty one the version stays empty.
				version = (String) keys.last();
			}
		}

		// GlobalNameS.VERSION_INFO is copied only in LeafConfig.applyGlobalNames, so this value
		// reaches it only if that runs again.
		LeafConfig.setParameter("VERSION_INFO", version);
	}


	private static final Logger logger = Logger
			.getLogger(LeafInitApplicationListener.class);

	private ServletContext context;

}
