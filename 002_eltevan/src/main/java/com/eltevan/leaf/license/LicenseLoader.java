/*
 * Loads license data into LeafCache, then stops the JVM if the leaf component's license is missing
 * or invalid. load takes a supplied resource loader and falls back to /license.lbs on the class
 * path if loadResource throws LeafException. loadLicense uses the class path directly and also
 * returns the map it stored.
 */
package com.eltevan.leaf.license;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.cache.LeafCache;
import com.eltevan.leaf.exception.LeafException;
import com.eltevan.leaf.util.resource.ClassPathResourceLoader;
import com.eltevan.leaf.util.resource.IResourceLoader;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * License装载程序
 */
public class LicenseLoader implements IPublished {
	private static final Logger log = Logger.getLogger(LicenseLoader.class);

	public static void load(IResourceLoader loader) {
		try {
			loader.loadResource();
		} catch (LeafException exc) {
			log.info(exc);
			loader = new ClassPathResourceLoader(LicenseLoader.class, "/license.lbs");
		}

		log.info("加载License...");
		Map licInfoMap = new HashMap();
		// 检查间隔为一天（毫秒）
		new LicenseManager(loader, 86400000L, licInfoMap);
		LeafCache.setLicInfoMap(licInfoMap);
		log.info("License加载成功!");
		validateLicense();
	}

	public static Map loadLicense() {
		IResourceLoader loader = new ClassPathResourceLoader(LicenseLoader.class, "/license.lbs");
		log.info("加载License...");
		Map licInfoMap = new HashMap();
		new LicenseManager(loader, 86400000L, licInfoMap);
		LeafCache.setLicInfoMap(licInfoMap);
		log.info("License加载成功!");
		validateLicense();
		return licInfoMap;
	}

	private static void validateLicense() {
		log.debug("校验License的有效性...");
		// Checked before vldLeafLicense, so a missing license is reported with the product name
		// instead of the generic invalid-license text.
		if (LeafCache.getLeafLicense() == null) {
			String msg = new StringBuffer("未找到产品（").append(LeafCache.appConfig.getProduct())
					.append("）组件（").append("leaf").append("）的License，请更新License！")
					.toString();
			exitOnFatalLicenseError(msg);
		}

		if (LeafCache.vldLeafLicense()) {
			return;
		} else {
			String msg = LeafCache.vldLeafMessage();
			if (msg == null || "".equals(msg)) {
				msg = "License无效！";
			}

			exitOnFatalLicenseError(msg);
			return;
		}
	}
	
	private static void exitOnFatalLicenseError(String msg) {
		log.fatal(msg);
		System.exit(-1);
	}
}
