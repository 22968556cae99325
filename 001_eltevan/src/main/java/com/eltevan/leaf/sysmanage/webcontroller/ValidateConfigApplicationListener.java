/*
 * Loads two XML validation files when the web application starts and publishes the results as
 * application-context attributes. contextInitialized runs both parsers and stores each map under
 * an attribute name read from LeafConfig. parseValidateRules maps each rule name to an instance of
 * its configured class. parseValidateConfig builds one ValidateRule per rule element, takes its
 * per-column ValidateConf entries from getRuleConfig, and has getDepends split the list-valued
 * attributes. Each parser tries a configured web resource path first, then a fixed classpath file,
 * and returns an empty map when neither exists.
 */
package com.eltevan.leaf.sysmanage.webcontroller;

import com.eltevan.commons.DOMUtil;
import com.eltevan.commons.IPublished;
import com.eltevan.leaf.cache.LeafCache;
import com.eltevan.leaf.config.LeafConfig;
import com.eltevan.leaf.exception.LeafException;
import com.eltevan.leaf.util.BeanHelper;
import com.eltevan.leaf.validate.internal.ValidateConf;
import com.eltevan.leaf.validate.internal.ValidateRule;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * 初始化验证规则与验证配置
 * 
 */
public class ValidateConfigApplicationListener implements
		ServletContextListener, IPublished {

	public void contextDestroyed(ServletContextEvent event) {
	}

	public void contextInitialized(ServletContextEvent event) {
		ServletContext context = LeafCache.getAppContext(event
				.getServletContext());
		// The attribute names are themselves configuration values, so code reading these maps must
		// look them up through the same LeafConfig keys.
		context.setAttribute(LeafConfig.getParameter("VALIDATE_RULES"),
				parseValidateRules(context));
		context.setAttribute(LeafConfig.getParameter("VALIDATE_CONFIG"),
				parseValidateConfig(context));
	}

	/**
	 * 解析ValidateRule.xml配置文件
	 */
	private Map parseValidateRules(ServletContext context) {
		Map confs = new HashMap();
		InputStream conFile = context
				.getResourceAsStream(LeafConfig
						.getParameter("EXCEL_VALIDATE_RULE_FILE"));
		// When the configured path is not a web resource, the fixed file name is looked up on the
		// classpath instead.
		if (conFile == null) {
			conFile = this.getClass().getClassLoader().getResourceAsStream(
					"ValidateRule.xml");
		}
		if (conFile == null) {
			// A missing file does not stop the listener: the error is printed and an empty map is
			// returned.
			System.err.println("在classpath和Web应用中均没有找到ValidateRule.xml文件！");
		} else {
			Document doc = DOMUtil.loadDocumentFromInputStream(conFile);
			NodeList cfgs = DOMUtil.getMultiNodes(doc, "rule");
			for (int i = 0; i < cfgs.getLength(); i++) {
				String name = DOMUtil.getAttributeValue((Element) cfgs.item(i),
						"name");
				String clazz = DOMUtil.getAttributeValue(
						(Element) cfgs.item(i), "class");
				// A repeated rule name replaces the earlier entry, so the last one in the document
				// wins.
				confs.put(name, BeanHelper.getClassInstance(clazz));
			}
			logger.debug("ValidateRule loaded : \n\t" + confs);
		}
		return confs;
	}

	/**
	 * 读取ValidateConfig.xml配置文件
	 */
	private Map parseValidateConfig(ServletContext context) {
		Map confs = new HashMap();
		String filename = LeafConfig
				.getParameter("EXCEL_VALIDATE_CONFIG_FILE");
		InputStream conFile = context.getResourceAsStream(filename);
		if (conFile == null) {
			conFile = this.getClass().getClassLoader().getResourceAsStream(
					"ValidateConfig.xml");
		}
		if (conFile == null) {
			System.err.println("在classpath和Web应用中均没有找到ValidateConfig.xml文件！");
		} else {
			Document doc = DOMUtil.loadDocumentFromInputStream(conFile);
			NodeList cfgs = DOMUtil.getMultiNodes(doc, "rule");
			for (int i = 0; i < cfgs.getLength(); i++) {
				ValidateRule vr = new ValidateRule();
				String value = DOMUtil.getAttributeValue((Element) cfgs.item(i),
						"name");
				// Here name and entityClass are mandatory; a missing attribute ends the whole
				// parse with a LeafException.
				if (value == null) {
					throw new LeafException(filename + "配置文件中rule元素name属性值不能为空！");
				} else {
					vr.setName(value);
				}
				value = DOMUtil.getAttributeValue((Element) cfgs.item(i),
						"entityClass");
				if (value == null) {
					throw new LeafException(filename + "配置文件中rule元素entityClass属性值不能为空！");
				} else {
					vr.setEntityClass(value);
				}

				vr.setConfs(getRuleConfig((Element) cfgs.item(i)));
				// Rules are keyed by name, and a duplicate name overwrites the earlier
				// ValidateRule.
				confs.put(vr.getName(), vr);
				logger.debug("ValidateConfig added : \n\t" + vr);
			}
		}
		return confs;
	}

	/**
	 * 读取某个rule元素下的各合法性子规则
	 * 
	 * @param element
	 */
	private Map getRuleConfig(Element element) {
		NodeList cfgs = DOMUtil.getMultiNodes(element, "conf");
		// LinkedHashMap keeps the conf entries in document order.
		Map confs = new LinkedHashMap();
		for (int i = 0; i < cfgs.getLength(); i++) {
			ValidateConf vc = new ValidateConf();
			String col = DOMUtil.getAttributeValue((Element) cfgs.item(i),
					"col");
			vc.setCol(col);
			String header = DOMUtil.getAttributeValue((Element) cfgs.item(i),
					"colHeader");
			vc.setColHeader(header);

			if (StringUtils.isBlank(vc.getCol())
					&& StringUtils.isBlank(vc.getColHeader())) {
				throw new LeafException(
						"ValidateConfig.xml配置错误，conf元素的col与colHeader属性至少有一个不能为空！");
			}
			vc.setPropertyName(DOMUtil.getAttributeValue(
					(Element) cfgs.item(i), "propertyName"));
			vc.setDepends(getDepends(DOMUtil.getAttributeValue(
					(Element) cfgs.item(i), "depends")));
			vc.setCodeName(DOMUtil.getAttributeValue(
					(Element) cfgs.item(i), "codeName"));
			vc.setTitle(DOMUtil.getAttributeValue((Element) cfgs.item(i),
					"title"));
			vc.setCodelist(getDepends(DOMUtil.getAttributeValue(
					(Element) cfgs.item(i), "codelist")));
			String requiredValue = DOMUtil.getAttributeValue(
					(Element) cfgs.item(i), "required");
			// required defaults to true: only the value false, in any letter case, turns it off,
			// so an absent attribute means required.
			vc.setRequired(!"false".equalsIgnoreCase(requiredValue));

			// When both a column and a header are given, the same ValidateConf is stored under
			// each, so one conf can sit in the map twice and be found by either key.
			if (col != null && !"".equalsIgnoreCase(col)) {
				confs.put(col, vc);
			}
			if (header != null && !"".equalsIgnoreCase(header)) {
				confs.put(header, vc);
			}

		}
		return confs;
	}

	/**
	 * Turns a comma-separated attribute into a list, or null for an absent or blank value. Items
	 * are not trimmed, so "a, b" gives "a" and " b"; String.split drops trailing empty items, so
	 * "a,b," gives two items.
	 */
	private List getDepends(String depends) {
		if (depends == null || "".equals(depends.trim())) {
			return null;
		}
		if (depends.indexOf(",") != -1) {
			List list = new ArrayList();
			String[] deps = depends.split(",");
			for (int i = 0; i < deps.length; i++) {
				list.add(deps[i]);
			}
			return list;
		} else {
			List list = new ArrayList();
			list.add(depends);
			return list;
		}
	}

	private final static Logger logger = Logger
			.getLogger(ValidateConfigApplicationListener.class);
}
