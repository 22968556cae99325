/*
 * Keeps system parameters in one static ConfigStore, created when the class is first used. Its
 * constructor reads /Config.xml from the classpath, parses name/value pairs, copies them into
 * GlobalNames static fields, then loads the license file. init replaces all parameters from
 * another stream and reapplies them to GlobalNames. setParameter and getParameter only touch the
 * map. License loading tries /WEB-INF/conf/license.lbs through the servlet context cached in
 * LeafCache and falls back to the classpath when that fails with LeafException.
 */
package com.eltevan.leaf.config;

import com.eltevan.commons.GlobalNames;
import com.eltevan.commons.IPublished;
import com.eltevan.leaf.cache.LeafCache;
import com.eltevan.leaf.exception.LeafException;
import com.eltevan.leaf.license.LicenseLoader;
import com.eltevan.leaf.util.resource.ClassPathResourceLoader;
import com.eltevan.leaf.util.resource.IResourceLoader;
import com.eltevan.leaf.util.resource.WebAppResourceLoader;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;

import org.apache.commons.digester.Digester;
import org.apache.log4j.Logger;
import org.xml.sax.SAXException;

/**
 * Leaf应用配置类，负责系统参数和License的初始化。
 */
public class LeafConfig implements IPublished, Serializable {
    private static final long serialVersionUID = -7412702682350446304L;

    private static final Logger logger = Logger.getLogger(LeafConfig.class);

    /**
     * Built during class initialization, so a missing Config.xml or license file makes the first
     * use of LeafConfig fail, with the unchecked LeafException wrapped by the JVM in
     * ExceptionInInitializerError.
     */
    private static final ConfigStore instance = new ConfigStore();

    public static void setParameter(String name, String value) {
        // Changes only the map; GlobalNames keeps the values applied at the last load.
        instance.setValue(name, value);
    }

    public static String getParameter(String name) {
        return instance.getValue(name);
    }

    /**
     * 用指定的配置文件初始化配置。
     * @param stream 指向配置文件的输入流
     */
    public static void init(InputStream stream) {
        // Replaces the whole parameter map, including values added by setParameter, and does not
        // reload the license.
        instance.load(stream);
    }

    
    /*----内部类:配置存类---*/
    private static class ConfigStore {
        /**
         * Reassigned wholesale by each load, never merged.
         */
        Map params; //用于存放参数的散列表

        ConfigStore() {
            this(null);
        }

        ConfigStore(InputStream stream) {
            if (stream == null) {
                // Throws LeafException when Config.xml is not on the classpath.
                stream = openDefaultStream();
                logger.info("找到默认的系统参数配置文件！");
            }
            if (stream == null) {
                logger.info("未找到默认的系统参数配置文件！");
            } else {
                load(stream);
            }
            // Runs after the parameters are loaded, so the license step sees the applied
            // GlobalNames values.
            loadLicense();
        }

        void load(InputStream stream) {
            logger.info("初始化系统参数...");
            try {
                // The assignment happens only after a successful parse, so a parse error is
                // rethrown as LeafException and leaves the earlier params in place.
                params = parseConfig(stream);
                try {
                    // A failure to close is only logged; the parsed parameters are still kept.
                    stream.close();
                } catch (IOException e) {
                    logger.error(e);
                }
            } catch (Exception e) {
                throw new LeafException("解析系统配置文件时出错,系统参数加载失败!", e);
            }
            applyGlobalNames();
            logger.info("系统参数初始化完成.");
        }

        /**
         * 解析指定的xml配置文件输入流。
         *
         */
        private Map parseConfig(InputStream stream) throws IOException, SAXException {
            final Digester digester = new Digester();
            final Map tmp = new HashMap();
            digester.push(tmp);
            // Each leaf-config/config element calls put(name, value) on the map pushed above, e.g.
            // <config name="PAGE_SIZE" value="20"/> stores "PAGE_SIZE" -> "20"; a repeated name
            // keeps its last value, and elements at other paths are ignored.
            digester.addCallMethod("leaf-config/config", "put", 2, new Class[] { String.class, String.class });
            digester.addCallParam("leaf-config/config", 0, "name");
            digester.addCallParam("leaf-config/config", 1, "value");
            digester.parse(stream);
            return tmp;
        }

        /**
         * 打开缺省的系统配置参数文件，
         * 即Classpath中的/Config.xml。
         *
         */
        private InputStream openDefaultStream() {
            // Tries the class loader first, then Class.getResourceAsStream, which resolves a
            // leading slash from the classpath root.
            InputStream in = ConfigStore.class.getClassLoader().getResourceAsStream("/Config.xml");
            if (in == null) {
                in = ConfigStore.class.getResourceAsStream("/Config.xml");
            }
            if (in == null)
                throw new LeafException("在Classpath中未找到系统配置文件Config.xml，无法初始化系统参数！");
            return in;
        }

        /**
         * 将参数赋给globalnames的参数。
         *
         */
        void applyGlobalNames() {
            // A blank SUPER_USERS leaves the GlobalNames default here and further down.
            String superUsers = getValue(SUPER_USERS);
            if (superUsers != null && !"".equals(superUsers))
                GlobalNames.SUPER_USERS = superUsers.split(",");
            String defaultPageTitle = getValue(DEFAULT_PAGE_TITLE);
            if (defaultPageTitle != null && !"".equals(defaultPageTitle)) {
                GlobalNames.DEFAULT_PAGE_TITLE = defaultPageTitle;
            }
            // These fields are assigned exactly as read, so a key missing from the file sets the
            // field to null.
            GlobalNames.JMS_CONNECTION_FACTROY = getValue(JMS_CONNECTION_FACTROY);
            GlobalNames.JNDI_QUEUE_NAME = getValue(JNDI_QUEUE_NAME);
            GlobalNames.INITIAL_FACTORY = getValue(INITIAL_FACTORY);
            GlobalNames.JMS_URL = getValue(JMS_URL);
            GlobalNames.URL_PROVIDER = getValue(URL_PROVIDER);
            GlobalNames.SERVICE_CONFIG_FILE = getValue(SERVICE_CONFIG_FILE);
            GlobalNames.EJBCACHE_CFG_FILE = getValue(EJBCACHE_CFG_FILE);
            GlobalNames.TEMP_FILE_PATH = getValue(TEMP_FILE_PATH);
            GlobalNames.UPLOAD_FILE_PATH = getValue(UPLOAD_FILE_PATH);
            GlobalNames.INDEX_PAGE = getValue(INDEX_PAGE);
            GlobalNames.MENU_PAGE = getValue(MENU_PAGE);
            GlobalNames.LOGON_PAGE = getValue(LOGON_PAGE);
            GlobalNames.RELOGON_PAGE = getValue(RELOGON_PAGE);
            GlobalNames.MAIN_PAGE = getValue(MAIN_PAGE);
            // PAGE_SIZE is required: an absent or non-numeric value makes parseInt throw
            // NumberFormatException, which stops this method after the fields above have already
            // been set.
            GlobalNames.PAGE_SIZE = Integer.parseInt(getValue(PAGE_SIZE));
            // Boolean.valueOf yields true only for "true" in any letter case; an absent key yields
            // false.
            GlobalNames.LOG_IS_ASYNCH = Boolean.valueOf(getValue(LOG_IS_ASYNCH));
            String freeRequests = getValue(FREE_REQUESTS);
            // Unlike SUPER_USERS, an empty string is still split here, giving a one-element array
            // holding "".
            if (freeRequests != null)
                GlobalNames.FREE_REQUESTS = freeRequests.split(",");
            GlobalNames.RESET_PASSWD = getValue(RESET_PASSWD);
            //超级用户
            if (superUsers != null && !"".equals(superUsers))
                GlobalNames.SUPER_USERS = superUsers.split(",");
            GlobalNames.PRODUCTION_MODE = getValue(PRODUCTION_MODE);
            String database = getValue(DATABASE);
            // An absent key keeps the GlobalNames default, but an empty string overwrites it.
            if (null != database)
                GlobalNames.DATABASE = database;
            // Defaults to "no" for VERIFY_FLAG and "none" for PROXY_IP when the key is absent.
            GlobalNames.VERIFY_FLAG = getValue(VERIFY_FLAG) != null ? LeafConfig.getParameter(VERIFY_FLAG) : "no";
            GlobalNames.PROXY_IP = getValue(PROXY_IP) != null ? LeafConfig.getParameter(PROXY_IP) : "none";
            // This check tests only for null, so an empty title skipped by the earlier check is
            // written here.
            if (null != defaultPageTitle) {
                GlobalNames.DEFAULT_PAGE_TITLE = defaultPageTitle;
            }
            // These three are read by literal key names; no constants are declared for them.
            GlobalNames.DEFAULT_ENCODING = getValue("DEFAULT_ENCODING");
            GlobalNames.VALIDATE_CONFIG = getValue("VALIDATE_CONFIG");
            GlobalNames.VALIDATE_RULES = getValue("VALIDATE_RULES");
        }

        String getValue(String key) {
            return (String) params.get(key);
        }

        void setValue(String name, String value) {
            // put returns the previous value, so the warning appears only when a non-null value is
            // replaced.
            String old = (String) params.put(name, value);
            if (old != null)
                logger.warn(new StringBuffer("系统配置参数").append(name).append("已被覆盖!").toString());
        }
        
        void loadLicense() throws LeafException{
        	IResourceLoader loader;
        	try{
				// getAppContext throws LeafException when no context is cached, which sends
				// control to the classpath fallback.
				ServletContext context = LeafCache.getAppContext();
				loader = 
					new WebAppResourceLoader(context, "/WEB-INF/conf/license.lbs");
				loader.loadResource();
        	}catch (LeafException e) { 
        		//Web应用中加载失败时改从Classpath加载
        		try{
        			// Falls back to the classpath; a failure there becomes a new LeafException
        			// that does not carry the earlier cause.
        			loader = new ClassPathResourceLoader(LeafConfig.class,"/license.lbs");
        		}catch(LeafException e2){
        			throw new LeafException("加载License文件失败！");
        		}
        	}
			
			//根据加载好的内容装入License信息。
			LicenseLoader.load(loader);
        }
    }


    /**
     * Key names looked up in the parameter map; they must match the name attributes in Config.xml.
     */
    public static final String INITIAL_FACTORY = "INITIAL_FACTORY";

    public static final String URL_PROVIDER = "URL_PROVIDER";

    public static final String JMS_CONNECTION_FACTROY = "JMS_CONNECTION_FACTROY";

    public static final String JNDI_QUEUE_NAME = "JNDI_QUEUE_NAME";

    public static final String JMS_URL = "JMS_URL";

    public static final String DEFAULT_PAGE_TITLE = "DEFAULT_PAGE_TITLE";

    public static final String SERVICE_CONFIG_FILE = "SERVICE_CONFIG_FILE";

    public static final String EJBCACHE_CFG_FILE = "EJBCACHE_CFG_FILE";

    public static final String TEMP_FILE_PATH = "TEMP_FILE_PATH";

    public static final String UPLOAD_FILE_PATH = "UPLOAD_FILE_PATH";

    public static final String INDEX_PAGE = "INDEX_PAGE";

    public static final String MENU_PAGE = "MENU_PAGE";

    public static final String LOGON_PAGE = "LOGON_PAGE";

    public static final String RELOGON_PAGE = "RELOGON_PAGE";

    public static final String MAIN_PAGE = "MAIN_PAGE";

    public static final String PAGE_SIZE = "PAGE_SIZE";

    public static final String LOG_IS_ASYNCH = "LOG_IS_ASYNCH";

    public static final String FREE_REQUESTS = "FREE_REQUESTS";

    public static final String RESET_PASSWD = "RESET_PASSWD";

    public static final String SUPER_USERS = "SUPER_USERS";

    public final static String PRODUCTION_MODE = "PRODUCTION_MODE";

    public final static String DATABASE = "DATABASE";

    public final static String VERIFY_FLAG = "VERIFY_FLAG";

    public final static String PROXY_IP = "PROXY_IP";
}
