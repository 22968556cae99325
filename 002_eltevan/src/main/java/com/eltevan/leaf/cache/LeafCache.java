/*
 * Holds process-wide static state: the web application's ServletContext, a lazily loaded license
 * map and a GlobalConfig instance. The license map holds the LicenseInfo under one key. Under two
 * other keys it holds maps from a license to its validation result and to its validation message.
 * vldLeafLicense and vldLeafMessage look up the Leaf client license in those two maps. A context
 * must be stored through setAppContext or getAppContext(ServletContext) before getAppContext() is
 * called, which throws otherwise.
 */
package com.eltevan.leaf.cache;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.GlobalConfig;
import com.eltevan.leaf.exception.LeafException;
import com.eltevan.leaf.license.LicenseInfo;
import com.eltevan.leaf.license.LicenseLoader;

import java.util.Map;

import javax.servlet.ServletContext;

import org.apache.log4j.Logger;

/**
 * 类LeafCache用于应用模块运行过程中的全局缓存。
 * <pre>
 * 主要用于以下用途：
 * 1.缓存Web应用上下文。
 * 2.缓存和License相关的应用配置信息。
 * </pre>
 */
public class LeafCache implements IPublished {
    
    //* ---------- 应用类型----------*/
    public static final String LEAF = "leaf";
    
    private static final Logger logger = Logger.getLogger(LeafCache.class);
    
    /**
     * License缓存中使用的key。
     */
    private static final String licInfoKey = "licInfo";
    private static final String licVldResultKey = "licVldResult";
    private static final String licVldMsgKey = "licVldMsg";
    
    /**
     * Web应用程序上下文。
     */
    private static ServletContext appContext;
    /**
     * License信息及其验证结果、验证消息的缓存。
     */
    private static Map licInfoMap;

    
    /*----------系统配置参数 ---------*/
    public static final GlobalConfig appConfig = new GlobalConfig();

    
    /**
     * Throws LeafException instead of returning null when no context has been stored yet.
     */
    public static ServletContext getAppContext(){
      if (appContext == null){
          logger.error("应用未正确初始化，ServletContext为空！");
          throw new LeafException("Web应用上下文为空，可能是应用服务器没有启动，" +
          		"或web.xml中LeafApplicationListener配置不正确！");
      }
      return appContext;
    }
    
    /**
     * 若应用上下文尚未设置，则用传入的上下文设置，并返回当前的应用上下文。
     * @param context
     * @return
     */
    public static ServletContext getAppContext(ServletContext context) {
        // Only the first non-null context is kept; a later call with a different context returns
        // the stored one, and a null argument with nothing stored ends in the exception above.
        if (appContext == null) 
            setAppContext(context);
        return LeafCache.getAppContext();
    }
    
    public static synchronized void setAppContext(ServletContext context){
        appContext = context;
    }
    
    /*----------Licence信息管理---------*/
    
    /**
     * 获取Leaf客户端产品的License。
     * @return Leaf客户端许可License
     */
    public static LicenseInfo.License getLeafLicense(){
    	LicenseInfo license = getLicenseInfo();
    	if(license != null){
    		// Picks the license for the configured product and the fixed application type "leaf".
    		return license.getLicense(appConfig.getProduct(),LeafCache.LEAF);
    	}
      return null;
    }
    
    public static LicenseInfo getLicenseInfo(){
      //如果缓存为空，则装载。
      if (licInfoMap == null){
          licInfoMap = LicenseLoader.loadLicense(); 
      }
      LicenseInfo licInfo = null;
      // Locks on the map itself, the same monitor getLicSection uses.
      synchronized (licInfoMap){
          licInfo  = (LicenseInfo)licInfoMap.get(licInfoKey);
      }
      return licInfo;
    }
    
	public static synchronized Map getLicInfoMap() {
		return licInfoMap;
	}
	/**
	 * 从License缓存中取出指定部分，缓存为空或该部分尚未存入时返回空。
	 * @param section
	 * @return
	 */
	private static Map getLicSection(String section){
        Map sectionMap = null;
        // Unlike getLicenseInfo, this never triggers loading, so it returns null until the map has
        // been loaded or set.
        if (licInfoMap != null){
            synchronized (licInfoMap){
                sectionMap = (Map)licInfoMap.get(section);
            }
        }
        return sectionMap;		
	}
    public static Map getLicVldMessage(){
      return LeafCache.getLicSection(licVldMsgKey);
    }
    public static Map getLicVldResult(){
      return LeafCache.getLicSection(licVldResultKey);
    }
    public static synchronized void setLicInfoMap(Map licInfoMap) {
		LeafCache.licInfoMap = licInfoMap;
	}
    
    /**
     * 验证Leaf客户端产品的License。
     * @return
     */
    public static boolean vldLeafLicense(){
    	// The result map is keyed by the License object itself, and a missing entry counts as not
    	// valid (false).
    	Boolean result = (Boolean)(LeafCache.getLicVldResult().get(getLeafLicense())) ;
    	return (result!=null)?result.booleanValue():false;
    }
    
    public static String vldLeafMessage(){
    	// Returns null when no message is stored for that license.
    	return (String)(LeafCache.getLicVldMessage().get(getLeafLicense()));
    }
}
