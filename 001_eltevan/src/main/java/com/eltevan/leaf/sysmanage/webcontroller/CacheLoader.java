/*
 * Loads code tables from the database into TreeMaps for CodeListUtil to cache. load picks a source
 * by code type: AAA027 reads the Aa13 table, AAE011 reads Sysuser, and any other code reads the
 * matching rows of Aa10. Each getter builds a SQL string and runs it through query, which turns
 * every result row into an Object[]. The getter then passes that collection to
 * CodeListUtil.collection2TreeMap. All of them share the static dao, which only the constructor
 * fills, so a CacheLoader must be constructed before the static getters are used on their own.
 */
package com.eltevan.leaf.sysmanage.webcontroller;

import com.eltevan.leaf.cache.ICacheLoader;
import com.eltevan.leaf.util.CodeListUtil;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeMap;

import org.apache.log4j.Logger;
import org.nutz.dao.Dao;
import org.nutz.dao.Sqls;
import org.nutz.dao.sql.Sql;
import org.nutz.dao.sql.SqlCallback;
import org.nutz.mvc.Mvcs;

/**
 * 缓存加载器。<br>
 * 默认加载Aa10系统代码表和SysUser用户代码表。
 * 
 */
public class CacheLoader implements ICacheLoader {
    
    /**
     * Shared by every instance and the static getters, and looked up once from the Nutz Ioc
     * container by initDAO.
     */
    private static Dao dao;
    
    public CacheLoader() {
        initDAO();
    }

    /**
     * 加载
     */
    @Override
    public TreeMap load(String codeType) {
        // Null, empty or whitespace-only codes give null without any query.
        if((codeType==null) || "".equals(codeType.trim())) return null;
        TreeMap treeMap = null;
        boolean notSyscode = false;
        codeType = codeType.trim();
        // These matches are exact and case-sensitive after trimming, so ' aae011 ' becomes
        // 'aae011' and misses both branches. It then falls to getSysCodeList, which uppercases it
        // to AAE011 and queries Aa10 rather than Sysuser.
        if("AAA027".equals(codeType)) {
            treeMap = getAa13CodeList();
            notSyscode = true;
        } 
        if("AAE011".equals(codeType)) {
            treeMap = getUserCodeList();
            notSyscode = true;
        }
        if(!notSyscode) {
            treeMap = getSysCodeList(codeType);
        }
        return treeMap;
    }

    /**
     * 获取系统代码
     * @param codeType
     * @return
     */
    public static TreeMap getSysCodeList(String codeType) {
        Collection colle = null;
        try{
           //读取系统代码,按序号排序
           StringBuffer hqlBf = new StringBuffer();
           hqlBf.append("select code.aaa102,code.aaa103 from ");
           hqlBf.append(" Aa10 code where code.aaa100 = '");
           // 单引号转义,防止拼接注入
           hqlBf.append(codeType.toUpperCase().replace("'", "''") + "' order by code.aaa102");
           colle = query(dao, hqlBf.toString());
        }catch(Exception ex){
           // If the query throws, colle stays null and is still passed on, so the caller gets
           // whatever collection2TreeMap makes of null.
           logger.error("=============## 系统代码"+ codeType.toUpperCase()+" CodeList 获取错误！", ex);
        }
        return CodeListUtil.collection2TreeMap(colle, "系统代码");     
    }
    
    /**
     * 获取系统用户信息
     * @return
     */
    public static TreeMap getUserCodeList() {
        Collection colle = null;
        try{
           //读取系统用户,按用户ID排序
           StringBuffer hqlBf = new StringBuffer();
           hqlBf.append("select code.username,code.realname from Sysuser ");
           hqlBf.append("as code order by code.userid");
           colle = query(dao, hqlBf.toString());
        }catch(Exception ex){
           logger.error("=============## 系统用户 CodeList 获取错误！", ex);
        }
        return CodeListUtil.collection2TreeMap(colle, "系统用户");        
    }
    
    //统筹区
    public static TreeMap getAa13CodeList() {
            Collection colle = null;
            try{
               StringBuffer hqlBf = new StringBuffer();
               hqlBf.append("select code.aaa027,code.aaa129 from ");
               hqlBf.append("Aa13 code order by code.aaa027");
               colle = query(dao, hqlBf.toString());
            }catch(Exception ex){
               logger.error("=============## 统筹区 CodeList 获取错误！",ex);
            }
            
            return CodeListUtil.collection2TreeMap(colle, "统筹区"); 
   }
    
    
    /**
     * Runs the SQL text through Nutz and returns its rows as Object[], as CodeListUtil reads them.
     */
    static Collection query(Dao dao, String sqlText) {
        Sql sql = Sqls.create(sqlText);
        sql.setCallback(new SqlCallback() {
            public Object invoke(Connection conn, ResultSet rs, Sql sql) throws SQLException {
                List rows = new ArrayList();
                // JDBC columns are numbered from 1, hence i + 1, and each row array keeps the
                // select-list order, so the first selected column lands in row[0].
                int cols = rs.getMetaData().getColumnCount();
                while (rs.next()) {
                    Object[] row = new Object[cols];
                    for (int i = 0; i < cols; i++) {
                        row[i] = rs.getObject(i + 1);
                    }
                    rows.add(row);
                }
                return rows;
            }
        });
        dao.execute(sql);
        return (Collection) sql.getResult();
    }

    private static void initDAO(){
    	if (dao == null) {
			dao = Mvcs.ctx.getDefaultIoc().get(Dao.class, "dao");
		}
    }

    private static final Logger logger = Logger.getLogger(CacheLoader.class);
    
}
