/*
 * At application startup, registers the servlet context with LeafCache and then loads the tag
 * property templates from an XML file through TagBeanLoader. The copy under /WEB-INF/conf is
 * preferred, and the classpath is the fallback. A failed template load is logged and not rethrown,
 * so startup continues without templates.
 */
package com.eltevan.leaf.ui.webcontrol;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.cache.LeafCache;
import com.eltevan.leaf.ui.beans.TagBeanLoader;

import java.net.URL;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.apache.log4j.Logger;
import org.springframework.core.io.UrlResource;

/**
 * 功能描述 : 初始化各控件标签的属性模板
 **/
public class InitTagDefaultPropertyListener implements ServletContextListener,
		IPublished {

	private final Logger logger = Logger.getLogger(InitTagDefaultPropertyListener.class);

	public void contextDestroyed(ServletContextEvent event) {

	}

	public void contextInitialized(ServletContextEvent event) {
		// The context is bound outside the try, so an exception from this call is not caught by
		// the handler below.
		bindAppContext(event.getServletContext());//绑定上下文
		try {
			logger.info("\n\t开始加载XartWebui的标签属性模板配置文件......");
			URL url = event.getServletContext().getResource("/WEB-INF/conf/tagPropertyInitConfig.xml");
			if (url == null) {
				// If neither location has the file, url stays null and the UrlResource constructor
				// rejects it. That exception lands in the catch below.
				url = getClass().getClassLoader().getResource("tagPropertyInitConfig.xml");
			}
			TagBeanLoader.loadTagBeans(new UrlResource(url));
			logger.info("\n\tXartWebui的标签属性模板配置文件加载完成");
		} catch (Exception e) {
			// The exception is logged and swallowed, so later tag rendering has no templates.
			logger.error("\n\t加载XartWebui的标签属性模板配置文件出错，标签属性模板将不可用！" + e,
					e);
		}
	}

	private void bindAppContext(ServletContext servletContext) {
		LeafCache.setAppContext(servletContext);//绑定上下文
	}
}
