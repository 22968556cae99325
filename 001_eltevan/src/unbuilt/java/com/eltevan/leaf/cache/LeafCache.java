/*
 * Static holder for the web application's ServletContext, a GlobalConfig instance and a
 * license-information map. The context is set by setAppContext or by the first call of
 * getAppContext(ServletContext). It is read back through getAppContext(), which throws
 * LeafException while it is unset. License lookups read nested maps out of licInfoMap by fixed
 * keys.
 */
package com.eltevan.leaf.cache;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.GlobalConfig;
import com.eltevan.leaf.exception.LeafException;

import java.util.Map;

import javax.servlet.ServletContext;

import org.apache.log4j.Logger;

public class LeafCache implements IPublished {

	private static final Logger logger = Logger.getLogger(LeafCache.class);

	public static final String LEAF = "leaf";


	public static final GlobalConfig appConfig = new GlobalConfig();
	
	/* ===========servlet context =========== */

	private static ServletContext appContext;

	/* ===========license info =========== */
	private static final String LIC_INFO = "licInfo";

	private static final String LIC_VLD_RESULT = "licVldResult";

	private static final String LIC_VLD_MSG = "licVldMsg";

	@SuppressWarnings("rawtypes")
	private static Map licInfoMap;
	
	/**
	 * 获得应用的上下文
	 * @return
	 */
	public static ServletContext getAppContext() {
		if (appContext == null) {
			logger.error("应用未正确初始化，ServletContext为空！");
			throw new LeafException("Web应用上下文为空，可能是应用服务器没有启动，或web.xml中LeafApplicationListener配置不正确！");
		} else {
			return appContext;
		}
	}

	public static ServletContext getAppContext(
		ServletContext serContext) {
		// Only fills an empty slot: once a context is stored, the argument is ignored, so the
		// first caller's context wins.
		if (appContext == null) {
			setAppContext(serContext);
		}

		return getAppContext();
	}

	@SuppressWarnings("rawtypes")
	public synchronized static Map getLicInfoMap() {
		return licInfoMap;
	}
	
	/**
	 * 根据key得到value
	 * @param key
	 * @return
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static Map lookupLicInfo(String key) {
		Map value = null;
		// Returns null when no license map has been set or the key is absent. The value under each
		// key is cast to Map, so any other type throws ClassCastException.
		if (licInfoMap != null) {
			synchronized (licInfoMap) {
				value = (Map) licInfoMap.get(key);
			}
		}
		return value;
	}
	
	/**
	 * 获得授权校验信息
	 * @return
	 */
	@SuppressWarnings("rawtypes")
	public static Map getLicVldMessage() {
		return lookupLicInfo(LIC_VLD_MSG);
	}
	
	/**
     * 获得授权校验状态
     * @return
     */
	@SuppressWarnings("rawtypes")
    public static Map getLicVldResult() {
        return lookupLicInfo(LIC_VLD_RESULT);
    }

	/**
	 * set application context
	 * @param 应用上下文对象
	 */
	public synchronized static void setAppContext(ServletContext servcontext) {
		appContext = servcontext;
	}
	
	@SuppressWarnings("rawtypes")
	public synchronized static void setLicInfoMap(Map info) {
		licInfoMap = info;
	}
	
	
	

}
