/*
 * Loads system parameters from a Config.xml stream into a static name-to-value map and copies
 * selected entries into GlobalNameS static fields. init parses the stream with Commons Digester,
 * replacing the whole map, then closes the stream and runs applyGlobalNames. getParameter and
 * setParameter read and write that same map afterwards. Before init the map is null, and any
 * lookup throws NullPointerException. A parse failure of any kind is rethrown as LeafException.
 */
package com.eltevan.leaf.config;

import com.eltevan.commons.GlobalNameS;
import com.eltevan.commons.IPublished;
import com.eltevan.leaf.exception.LeafException;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.digester.Digester;
import org.apache.log4j.Logger;
import org.xml.sax.SAXException;

/*
 * 全局设置。
 * 
 */
@SuppressWarnings("rawtypes")
public class LeafConfig implements IPublished,Serializable {
	
	

    /**
     * Replaced, not merged, on each load, so values set through setParameter before a reload are
     * lost.
     */
    static Map parameters;
    
    private static final Logger logger = Logger.getLogger(LeafConfig.class);
    
    public static String getParameter(String key) {
  	  return lookupParameter(key);
  }
    
 
  public static void setParameter(String key, String value) {
	  putParameter(key, value);
  }	
  
  static String lookupParameter(String key) {
	  return (String) parameters.get(key);
  }
  
	  static void putParameter(String key, String value) {
		  String old = (String) parameters.put(key, value);
		  // The new value is kept, and only a previous non-null value triggers the warning.
		  if (old != null) logger.warn("系统配置参数" + key + "已被覆盖!");
	  }

	  public static void init(InputStream is) {
	      loadConfig(is);
	  }
  /**
     * 加载leaf config
     * 
     * @param config - 配置文件输入流，加载后关闭
     */
    static void loadConfig(InputStream config){
        logger.info("初始化系统参数...");
        try {

        	parameters = parseConfig(config);
        	// A failed close is only logged, and the parsed parameters are kept.
        	try{
	        	config.close();
	        } catch (IOException e) {
	 				logger.error(e);
	 		}
        } catch (Exception xcp) {
            throw new LeafException("解析系统配置文件时出错,系统参数加载失败!", xcp);
        }

        // Runs after the map is set, since every GlobalNameS field is read from it.
        applyGlobalNames();

        logger.info("系统参数初始化完成.");
    }

    /*
     * 将xml文档解析为内存对象
     */
    private static Map parseConfig(InputStream config) throws IOException,
    SAXException {

        Digester digester = new Digester();

        // The map is the Digester's root object, so the put calls land on it. For example, a
        // config element with name DATABASE and value x under leaf-config yields {DATABASE=x}. A
        // repeated name keeps its last value with no warning, and elements at other paths are
        // ignored.
        Map map = new HashMap();
        digester.push(map);
        digester.addCallMethod("leaf-config/config", "put", 2, new Class[] {
        		String.class, String.class });
        digester.addCallParam("leaf-config/config", 0, "name");
        digester.addCallParam("leaf-config/config", 1, "value");
        digester.parse(config);
        return map;
    }

    /**
     * Keys missing from the file set their fields to null, overwriting any earlier value;
     * SUPER_USERS is the one exception.
     */
    static void applyGlobalNames() {

    	//数据库属性
        GlobalNameS.DATABASE = (String) lookupParameter("DATABASE");        
        GlobalNameS.DATE_FORMAT = (String) lookupParameter("DATE_FORMAT");
        GlobalNameS.DATETIME_FORMAT = (String) lookupParameter("DATETIME_FORMAT");        
        GlobalNameS.VERSION_INFO = (String) lookupParameter("VERSION_INFO");
        GlobalNameS.DEFAULT_ENCODING = (String) lookupParameter("DEFAULT_ENCODING");
        GlobalNameS.SUPER_USER = (String) lookupParameter("SUPER_USER");
        String superUsers = (String) lookupParameter("SUPER_USERS");
        // Split on commas without trimming, so 'a,b' gives a and b, while 'a, b' gives a and ' b'
        // with a leading space. A null or empty value leaves SUPER_USERS unchanged.
        if(superUsers!=null && !"".equals(superUsers)){
        	GlobalNameS.SUPER_USERS = superUsers.split(",");
        }
        //用户属性
        GlobalNameS.USERID = (String) lookupParameter("USERID");
        GlobalNameS.USERNAME = (String) lookupParameter("USERNAME");
        GlobalNameS.PASSWORD = (String) lookupParameter("PASSWORD");
        GlobalNameS.RESET_PASSWORD = (String) lookupParameter("RESET_PASSWORD");

        //配置校验
        GlobalNameS.VALIDATE_CONFIG = (String)lookupParameter("VALIDATE_CONFIG");
        GlobalNameS.VALIDATE_RULES = (String)lookupParameter("VALIDATE_RULES");
        
        
        //图片文件上传路径
        GlobalNameS.UPLOAD_FILE_PATH = (String)lookupParameter("UPLOAD_FILE_PATH");
        //图片文件下载路径
        GlobalNameS.DOWNLOAD_FILE_PATH  = (String)lookupParameter("DOWNLOAD_FILE_PATH");
        
        //取证系统路径
        GlobalNameS.CAMERA_UPLOAD_FILE_PATH = (String)lookupParameter("CAMERA_UPLOAD_FILE_PATH");
        //取证下载路径
        GlobalNameS.CAMERA_DOWNLOAD_FILE_PATH  = (String)lookupParameter("CAMERA_DOWNLOAD_FILE_PATH");
        
        //临时文件夹路径
        GlobalNameS.TEMP_FILE_PATH = (String)lookupParameter("TEMP_FILE_PATH");
        
        
        //FTP服务器相关数据
        GlobalNameS.FTP_USERNAME=(String)lookupParameter("FTP_USERNAME");
        GlobalNameS.FTP_PASSWORD=(String)lookupParameter("FTP_PASSWORD");
        GlobalNameS.FTP_IP = (String)lookupParameter("FTP_IP");
        GlobalNameS.FTP_PORT = (String)lookupParameter("FTP_PORT");
        
        
        //图片压缩相关数据
        GlobalNameS.PIC_COMPRESSION_RATE = (String)lookupParameter("PIC_COMPRESSION_RATE"); 
        GlobalNameS.PIC_COMPRESSION_QUELITY = (String)lookupParameter("PIC_COMPRESSION_QUELITY"); 
       
        
        //微信相关数据
        GlobalNameS.APPID = (String)lookupParameter("APPID"); 
        GlobalNameS.APPSECRET = (String)lookupParameter("APPSECRET"); 
        GlobalNameS.ACCESS_TOKEN = (String)lookupParameter("ACCESS_TOKEN"); 
        
        
        //短信相关数据
        GlobalNameS.MAS_UserName = (String)lookupParameter("MAS_UserName"); 
        GlobalNameS.MAS_PWD = (String)lookupParameter("MAS_PWD");
        GlobalNameS.MAS_CorpCode = (String)lookupParameter("MAS_CorpCode");
       
        
        
    }


}
