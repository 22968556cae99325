/*
 * Servlet context listener that fills the code-table cache at startup and clears it at shutdown.
 * On start it registers a CacheLoader with CodeListUtil, then reads every Aa10 row in one query
 * and hands the rows to CodeListUtil.initCollListCodeListCache. On stop it calls
 * CodeListUtil.destroy on the same servlet context.
 */
package com.eltevan.leaf.sysmanage.webcontroller;

import com.eltevan.leaf.util.CodeListUtil;

import java.util.Collection;
import java.util.TreeMap;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.apache.log4j.Logger;
import org.nutz.dao.Dao;
import org.nutz.mvc.Mvcs;

/**
 * 服务器启动时,初始化代码表(缓存).
 *
 */


public class InitCodeListApplicationListener implements ServletContextListener{
    
    /**
     * Looked up separately from CacheLoader's DAO, under the same Nutz Ioc bean name.
     */
    private static Dao dao;
    
    @Override
    public void contextDestroyed(ServletContextEvent servletContextEvent) {
        logger.warn("开始清理代码表缓存...");
        //清理代码缓存
        CodeListUtil.destroy(servletContextEvent.getServletContext());
        logger.warn("代码表缓存清理完成。");
    }

    @Override
    public void contextInitialized(ServletContextEvent servletContextEvent) {
        /*
         * 在servlet contex 开始时，初始化代码表
         */
        //首先注册缓存加载器.
        logger.warn("开始初始化代码表缓存...");
        // Constructing the loader here also sets CacheLoader's static DAO, which its static
        // getters need.
        CodeListUtil.regCacheLoader(new CacheLoader());
        //初始化系统代码
        initSysCodeList(servletContextEvent.getServletContext());
        logger.warn("代码表缓存初始化完成。");
    }
    
    /**
     * 初始化系统代码
     * @param ctx
     */
    private void initSysCodeList(ServletContext ctx) {
        logger.info("Initializing Syscode CodeList...");
        initDAO();
        Collection colle = null;
        try{
           //读取系统代码,按序号排序
           StringBuffer hqlBf = new StringBuffer();
           // Rows carry the type column aaa100 ahead of aaa102 and aaa103 and are sorted by
           // aaa100, then aaa102, so all rows of one code type are adjacent.
           hqlBf.append("select code.aaa100,code.aaa102,code.aaa103 from ");
           hqlBf.append("Aa10 as code order by aaa100,aaa102");
           colle = CacheLoader.query(dao, hqlBf.toString());
        }catch(Exception ex){
           // On query failure colle stays null and is still passed to initCollListCodeListCache.
           logger.error("=============## Syscode CodeList 加载错误！", ex);
        }
        CodeListUtil.initCollListCodeListCache(ctx, colle);
    }
    
    /**
     * 初始化用户代码
     * 
     * @param ctx
     */
    @SuppressWarnings("unused")
    private void initUserCodeList(ServletContext ctx) {
        logger.info("Initializing User CodeList...");
        TreeMap tree = CacheLoader.getUserCodeList();
        CodeListUtil.addBizCode(ctx, "AAE011", tree);
    }

    /**
     * 初始化统筹区代码
     * 
     * @param ctx
     */
    @SuppressWarnings("unused")
    private void initAa13CodeList(ServletContext ctx) {
        logger.info("Initializing AA13 CodeList...");
        TreeMap tree = CacheLoader.getAa13CodeList();
        CodeListUtil.addBizCode(ctx, "AAA027", tree);
    }
    
    private static void initDAO(){
    	if (dao == null) {
			dao = Mvcs.ctx.getDefaultIoc().get(Dao.class, "dao");
		}
    }

    private static final Logger logger = Logger.getLogger(InitCodeListApplicationListener.class);

}
