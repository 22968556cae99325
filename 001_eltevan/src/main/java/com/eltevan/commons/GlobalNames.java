/*
 * Holds the application's shared string keys, page paths, SQL joining words and default settings
 * as static fields of one class. The static final fields are compile-time constants, so their
 * values are copied into every class that reads them, and changing one means recompiling those
 * readers. The other fields are plain mutable statics: any code may reassign them at runtime, and
 * every reader sees the change. Fields with no initializer start as null, 0 or false (for example
 * PAGE_SIZE is 0, LOG_IS_ASYNCH is false and FREE_REQUESTS is null) and keep that value until some
 * code assigns them.
 */
package com.eltevan.commons;

/**
 * 系统常量定义
 * 
 *
 */
public class GlobalNames {
	/**
	 * 登录页面
	 */
	public static String RELOGON_PAGE="/index.jsp";
	
	/**
	 * 主页面
	 */
	public static String MAIN_PAGE="/jsp/main.jsp";
	
	/**
	 * 空白页面
	 */
	public static final String BLANK_PAGE="/syscommonfun/go2Blank";
	
	
	
	/**
	 *SI返回结果为resultSet
	 */
	public static final String SI_RESULTSET="ResultSet";
	
	/**
	 * SI返回结果的总行数
	 */
	public static final String SI_TOTALROWNUM="SI001";
	
	/**
	 * SI返回结果的代码
	 */
	public static final String SI_CODE="SI002";
	
	/**
	 * SI返回结果的描述
	 */
	public static final String SI_MSG="SI003";
	
	/**
	 * js中的错误临时变量
	 */
	public static final String ERROR="ERROR";
	/**
	 * 登录验证码key
	 */
	public static final String VERIFY_CODE="VERIFYCODE";
	
	/**
	 * 存储过程的返回代码
	 */
	public static final String PROC_CODE="p_code";
	
	/**
	 * 存储过程的返回描述
	 */
	public static final String PROC_MSG="p_msg";
	
	/**
	 * 连接词
	 */
	public static final String ORDER_BY="order by";
	
	/**
	 * 连接词
	 */
	public static final String AND="and";
	
	/**
	 * 连接词
	 */
	public static final String UNION="union";
	
	/**
	 * Its value is the literal "sql", the same as its name. Being a static final String, it is
	 * inlined into callers, so its text cannot be changed by assignment at runtime.
	 */
	public static final String sql="sql";
	
	/**
	 * Its value is the literal "proc", the same as its name, and it is inlined into callers like
	 * the other final constants.
	 */
	public static final String proc="proc";
	
	/**
	 * 在session中的错误消息key值
	 */
	public static final String EXCEPTION_MSG="ExceptionMsg";
	
	/**
	 * 业务异常标志
	 */
	public static final String EXCEPTION_KEY="com.eltevan.leaf.exception";
	
	/**
	 * 业务成功标志
	 */
	public static final String SUCCESS_KEY="com.eltevan.leaf.success";
	
	//*******************************config.xml的配置项*****************************//
	/**
	 * 系统连接数据库的类型
	 */
	public static String DATABASE="oracle";
	
	/**
	 * 日期格式
	 */
	public static String DATE_FORMAT = "yyyyMMdd";
	
	/**
	 * 日期时间格式
	 */
	public static String DATETIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
	
	/**
	 * 系统title信息
	 */
	public static String DEFAULT_PAGE_TITLE = "社会保险管理信息系统";
	
	/**
	 * 系统版本信息
	 */
	public static String VERSION_INFO = "V2.0";
	
	/**
	 * 字符集设置
	 */
	public static String DEFAULT_ENCODING = "UTF-8";
	
	/**
	 * 系统管理员
	 */
	public static String SUPER_USER = "admin";
	
	/**
	 * 多个管理员用户
	 */
	public static String[] SUPER_USERS = {"admin"};
	
	/**
	 * 用户id
	 */
	public static String USERID = "userid";
	
	/**
	 * 用户名
	 */
	public static String USERNAME = "username";
	
	/**
	 * 密码
	 */
	public static String PASSWORD="password";
	
	/**
	 * 重置密码
	 */
	public static String RESET_PASSWD = "888888";
	
	/**
	 * 校验配置
	 */
	public static String VALIDATE_CONFIG = "validateConfig";
	
	/**
	 * 校验规则
	 */
	public static String VALIDATE_RULES = "validateRules";
	
	/**
	 * 系统配置文件
	 */
	public static String CONFIG_FILE = "/WEB-INF/conf/Config.xml";
	
	/**
	 * 软件使用许可证
	 */
	public static String LICENSE = "/WEB-INF/conf/license.lbs";
	
	/**
	 * 上传文件路径
	 */
	public static String UPLOAD_FILE_PATH = "/upload";
	
	/**
	 * 下载文件路径
	 */
	public static String DOWNLOAD_FILE_PATH = "/download";
	
	/**
	 * 上传文件路径
	 */
	public static String CAMERA_UPLOAD_FILE_PATH="/camera/upload";
	
	/**
	 * 下载文件路径
	 */
	public static String CAMERA_DOWNLOAD_FILE_PATH = "/camera/download";
	
	/**
	 * 临时文件路径
	 */
	public static String TEMP_FILE_PATH = "/temp";
	/**
	 * ftp用户名
	 */
	public static String FTP_USERNAME = "FTP_USERNAME";
	
	/**
	 * ftp密码
	 */
	public static String FTP_PASSWORD = "FTP_PASSWORD";
	
	/**
	 * ftp地址
	 */
	public static String FTP_IP = "FTP_IP";
	
	/**
	 * ftp端口
	 */
	public static String FTP_PORT = "FTP_PORT";
	
	/**
	 * 缩略图压缩比
	 */
	public static String PIC_COMPRESSION_RATE="PIC_COMPRESSION_RATE";
	
	/**
	 * 缩略图压缩质量
	 */
	public static String PIC_COMPRESSION_QUELITY="PIC_COMPRESSION_QUELITY";
	
	/**
	 * 微信开发者id
	 */
	public static String APPID="APPID";
	/**
	 * 微信开发者秘钥
	 */
	public static String APPSECRET="APPSECRET";
	
	/**
	 * Access_token
	 */
	public static String ACCESS_TOKEN="ACCESS_TOKEN";
	
	/**
	 * MAS用户名
	 */
	public static String MAS_UserName="MAS_UserName";
	
	/**
	 * MAS密码
	 */
	public static String MAS_PWD="MAS_PWD";
	
	/**
	 * MAS企业Code
	 */
	public static String MAS_CorpCode="MAS_CorpCode";

	/**
	 * 字符集过滤器的初始化参数名
	 */
	public static final String ENCODING = "encoding";

	/**
	 * 在session中的当前用户key值
	 */
	public static final String CURRENT_USER = "CURRENT_USER";

	/**
	 * 在request中的当前功能key值
	 */
	public static final String CURRENT_FUNCTION = "CURRENT_FUNCTION";

	/**
	 * 在session中的功能列表key值
	 */
	public static final String FUNCTION_LIST = "FUNCTION_LIST";

	/**
	 * 功能菜单xml的key值
	 */
	public static final String MENU_XML = "MENU_XML";

	/**
	 * 导航路径的key值
	 */
	public static final String NAVIGATION = "NAVIGATION";

	/**
	 * 查询结果的key值
	 */
	public static final String QUERY_DATA = "QUERY_DATA";

	/**
	 * 查询信息(PageQueryInfo)的key值
	 */
	public static final String QUERY_INFO = "QUERY_INFO";

	/**
	 * 智能表格的PageInfo在request中的key值
	 */
	public static final String SMARTTABLE_QUERY_MARK = "SMARTTABLE_QUERY_MARK";

	/**
	 * 智能表格提交数据的参数名
	 */
	public static final String PAGEQUERYPOSTDATA = "PAGEQUERYPOSTDATA";

	/**
	 * 防重复提交令牌的key值
	 */
	public static final String TOKEN_KEY = "TOKEN_KEY";

	/**
	 * 向导url的key值
	 */
	public static final String WIZARD_URL = "WIZARD_URL";

	/**
	 * 是否可清除form的key值
	 */
	public static final String CAN_CLEAR_FORM = "CAN_CLEAR_FORM";

	/**
	 * 每页行数
	 */
	public static int PAGE_SIZE;

	/**
	 * 日志是否异步
	 */
	public static boolean LOG_IS_ASYNCH;

	/**
	 * 无需登录的请求
	 */
	public static String[] FREE_REQUESTS;

	/**
	 * This field has no initializer, so it is null until assigned, and readers must allow for
	 * that.
	 */
	public static String JMS_CONNECTION_FACTROY;

	/**
	 * This field has no default value, so it is null until it is set.
	 */
	public static String JNDI_QUEUE_NAME;

	/**
	 * This field is also null until assigned; nothing in this class gives it a value.
	 */
	public static String INITIAL_FACTORY;

	/**
	 * This field starts as null and is mutable, so any code can overwrite it at runtime.
	 */
	public static String JMS_URL;

	/**
	 * This field has no default; it reads as null until some code sets it.
	 */
	public static String URL_PROVIDER;

	/**
	 * Unlike CONFIG_FILE, this field has no default path, so it is null until it is assigned.
	 */
	public static String SERVICE_CONFIG_FILE;

	/**
	 * This field has no default path and stays null until it is set.
	 */
	public static String EJBCACHE_CFG_FILE;

	/**
	 * This field is separate from RELOGON_PAGE and MAIN_PAGE and has no default, so it is null
	 * until set.
	 */
	public static String INDEX_PAGE;

	/**
	 * This field is independent of MAIN_PAGE; it starts as null.
	 */
	public static String MENU_PAGE;

	/**
	 * This field is independent of RELOGON_PAGE, which does default to "/index.jsp"; this one
	 * starts as null.
	 */
	public static String LOGON_PAGE;

	/**
	 * This field is a String, not a boolean, so tests against it compare text, and it is null
	 * until assigned.
	 */
	public static String PRODUCTION_MODE;

	/**
	 * This field is also held as a String that is null until set, so a comparison against it needs
	 * a null-safe form.
	 */
	public static String VERIFY_FLAG;

	/**
	 * This field is null until assigned, and nothing here supplies a default address.
	 */
	public static String PROXY_IP;

}
