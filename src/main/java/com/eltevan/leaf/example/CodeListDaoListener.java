package com.eltevan.leaf.example;

import com.eltevan.leaf.exception.LeafException;

import java.io.InputStream;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.nutz.dao.Dao;
import org.nutz.dao.Sqls;
import org.nutz.ioc.Ioc;
import org.nutz.ioc.impl.NutIoc;
import org.nutz.ioc.loader.json.JsonLoader;
import org.nutz.lang.Streams;
import org.nutz.mvc.Mvcs;

/**
 * The example web application's Nutz Ioc: registered before InitCodeListApplicationListener, it makes the Ioc of
 * WEB-INF/conf/codelist-ioc.js (a "dao" over an in-memory H2 database) the default Ioc of Mvcs.ctx and fills the
 * code tables from WEB-INF/conf/codelist.sql; the tables are dropped with the application.
 */
public class CodeListDaoListener implements ServletContextListener {

	public void contextInitialized(ServletContextEvent event) {
		ServletContext sc = event.getServletContext();
		// open fails with a LeafException when the file is missing, so a deployment without this
		// config stops at startup.
		Ioc ioc = new NutIoc(new JsonLoader(Streams.utf8r(open(sc, "/WEB-INF/conf/codelist-ioc.js"))));
		Mvcs.ctx().iocs.put("leaf", ioc);
		// Split on every ';', so no statement may carry a semicolon inside a literal or comment.
		// Empty pieces, such as the text after the last ';', are skipped below.
		String[] statements = Streams.readAndClose(Streams.utf8r(open(sc, "/WEB-INF/conf/codelist.sql")))
				.split(";");
		Dao dao = ioc.get(Dao.class, "dao");
		for (int i = 0; i < statements.length; i++) {
			if (statements[i].trim().length() > 0) {
				dao.execute(Sqls.create(statements[i]));
			}
		}
	}

	public void contextDestroyed(ServletContextEvent event) {
		// null when startup never registered the Ioc; nothing is dropped then.
		Ioc ioc = Mvcs.ctx().iocs.remove("leaf");
		if (ioc != null) {
			// the code tables go with the application, so a restart creates them afresh
			ioc.get(Dao.class, "dao").execute(Sqls.create("DROP ALL OBJECTS"));
			// Disposed only after the drop, which still needs its dao.
			ioc.depose();
		}
	}

	private static InputStream open(ServletContext sc, String path) {
		InputStream in = sc.getResourceAsStream(path);
		if (in == null) {
			throw new LeafException(path + " not found");
		}
		return in;
	}
}
