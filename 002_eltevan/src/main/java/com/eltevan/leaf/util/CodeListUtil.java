/*
 * Keeps code tables in memory: named maps from a code to its meaning, stored in an OSCache
 * administrator under upper-cased names. A name can be read from the cache only after addBizCode
 * has recorded it in bizCodeNames. When an entry is stale or flushed, it is reloaded through the
 * ICacheLoader set by regCacheLoader. The overloads that take a page or servlet context look in
 * that context's attributes first and fall back to the cache. The add and remove methods rebuild a
 * table by reading it, flushing its entry and putting it back. initCollListCodeListCache fills
 * many tables at once from grouped rows.
 */
package com.eltevan.leaf.util;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.cache.ICacheLoader;
import com.eltevan.leaf.exception.LeafException;
import com.opensymphony.oscache.base.NeedsRefreshException;
import com.opensymphony.oscache.general.GeneralCacheAdministrator;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.servlet.ServletContext;
import javax.servlet.jsp.PageContext;

import org.apache.log4j.Logger;

/**
 * 代碼類的基礎功能類,提供用於與緩存操作接口
 */
public class CodeListUtil implements IPublished {

    /**
     * Shared by every caller in the JVM, and keyed by upper-cased table name.
     */
    private static GeneralCacheAdministrator cacheAdmin = new GeneralCacheAdministrator();

    /**
     * Must be registered before any registered table goes stale. Otherwise the reload path fails,
     * and its exception is rethrown as a LeafException.
     */
    static private ICacheLoader cacheLoader = null;

    /**
     * Upper-cased names that may be read from the cache. getBizCode returns null for any name not
     * in this set, even if the cache holds an entry under it.
     */
    private static final Set bizCodeNames = new HashSet();

    private static final Logger LOGGER = Logger.getLogger(com.eltevan.leaf.util.CodeListUtil.class);

    /**
     * 注册用于加载代码表数据的缓存加载器
     */
    public static void regCacheLoader(ICacheLoader aCacheLoader) throws LeafException {
        cacheLoader = aCacheLoader;
    }

    /**
     * 获取内存中的代码列表数据
     * 
     * @param cacheName
     * @return
     * @throws LeafException
     */
    public static TreeMap getBizCode(String cacheName) throws LeafException {
        TreeMap tm = null;
        // "".endsWith(s) is true only when s is empty, so this returns null for a null name or one
        // made only of whitespace.
        if (cacheName == null || "".endsWith((cacheName.trim()))) {
            return null;
        }
        String cacheKey = cacheName.toUpperCase();
        if (bizCodeNames.contains(cacheKey)) {
            try {
                tm = (TreeMap) cacheAdmin.getFromCache(cacheKey);
            } catch (NeedsRefreshException nre) {
                try {
                    // 这个地方调用具体工程的cacheLoader
                    tm = cacheLoader.load(cacheKey);
                    if (tm != null && tm.size() > 0) {
                        // The loaded map is stored and then read back. A null or empty load is
                        // cached as null, and the name stays registered.
                        cacheAdmin.putInCache(cacheKey, tm);
                        tm = (TreeMap) cacheAdmin.getFromCache(cacheKey);
                    } else {
                        cacheAdmin.putInCache(cacheKey, null);
                        tm = null;
                    }
                } catch (Exception ex) {
                    // Releases the update lock taken when NeedsRefreshException was thrown, before
                    // the failure is reported.
                    cacheAdmin.cancelUpdate(cacheKey);
                    throw new LeafException("获取代码缓存更新失败！请检查！");
                }
            }
        }
        return tm;
    }

    /**
     * 从内存中取得兼容旧代码类别的代码信息。
     */
    public static TreeMap getBizCode(ServletContext context, String cacheName) {
        TreeMap tm = null;
        if (context != null) {
            // A context attribute that is not a TreeMap, or is an empty one, is ignored in favour
            // of the cache.
            Object cacheCodelist = context.getAttribute(cacheName);
            if (cacheCodelist instanceof TreeMap) {
                tm = (TreeMap) cacheCodelist;
            }
        }
        if (tm == null || tm.size() == 0) {
            tm = CodeListUtil.getBizCode(cacheName);
        }
        return tm;
    }

    /**
     * 从上下文取得代码信息, 先从上下文内部找, 如果找不到再从缓冲找
     * 
     * @param cacheName
     */
    public static TreeMap getBizCode(PageContext context, String cacheName, String viewKey) {
        // A blank cacheName is replaced by viewKey. findAttribute then searches the page, request,
        // session and application scopes in that order.
        if (cacheName == null || "".equals(cacheName.trim())) {
            cacheName = viewKey;
        }
        TreeMap tm = null;
        if (context != null) {
            Object cacheCodelist = context.findAttribute(cacheName);
            if (cacheCodelist instanceof TreeMap) {
                tm = (TreeMap) cacheCodelist;
            }
        }
        if (tm == null || tm.size() == 0) {
            tm = CodeListUtil.getBizCode(cacheName);
        }
        return tm;
    }

    /**
     * 功能描述 往全局变量或者内存中加入一个业务代码表
     * 
     * @param context
     *            a ServletContext object
     */
    public static void addBizCode(ServletContext context, String aCodename, Map aTreeMap) {
        // Upper-casing both the cache key and the registered name keeps later lookups
        // case-insensitive. Adding under an existing name replaces the whole table.
        aCodename = aCodename.toUpperCase();
        cacheAdmin.putInCache(aCodename, aTreeMap);
        bizCodeNames.add(aCodename);
    }

    /**
     * 往内存中动态的加入或者是更新一个业务代码表
     * 
     * @param acode
     *            要添加的代码类别
     * @param ainputCode
     *            要添加代码对应的代码值
     * @param ameaning
     *            代码对应的代码描述
     */
    public static void addBizCode(ServletContext context, String acode, String ainputCode, String ameaning) {
        if (isBlank(acode) || isBlank(ainputCode)) {
            throw new LeafException("操作业务代码表失败！指定的代码类别、代码值为空,请检查!");
        }
        acode = acode.toUpperCase();
        TreeMap treemap = null;
        // 获得指定代码类别下的所有代码
        treemap = (TreeMap) CodeListUtil.getBizCode(acode);

        // Marks the entry stale before the changed map is put back under the same key.
        cacheAdmin.flushEntry(acode);
        if (treemap == null) {
            treemap = new TreeMap();
            treemap.put(ainputCode, ameaning);
        } else {
            treemap.put(ainputCode, ameaning);
        }
        CodeListUtil.addBizCode(context, acode, treemap);
    }

    /**
     * 判断在全局变量是否存在该代码表
     * 
     * @param context
     *            a ServletContext object
     * @param acode
     */
    public static boolean isCode(ServletContext context, String acode) {
        // Returns true only for a registered, non-empty table. A null context gives false even
        // though the context is not otherwise read.
        if (context == null || isBlank(acode)) {
            return false;
        }
        acode = acode.toUpperCase();
        boolean isCodeExist = false;
        Map treemap = CodeListUtil.getBizCode(acode);
        if (treemap != null && treemap.size() > 0) {
            return true;
        }
        return isCodeExist;
    }

    /**
     * 从内存中取得代码对应的描述。
     */
    public static String code2mean(PageContext context, String aCodeName, String aVIEWKey, Object aCode) {
        Map codelist = getBizCode(context, aCodeName, aVIEWKey);

        String codemean = "";
        if (codelist != null) {
            // A missing code, or a blank meaning, gives "". The stored meanings must be Strings or
            // the cast fails.
            codemean = (String) codelist.get(aCode);
        }
        if (isBlank(codemean)) {
            codemean = "";
        }
        return codemean;
    }

    /**
     * 这个使用的是局部的代码列表
     */
    public static String code2mean(ServletContext context, String aCodeName, Object aCode) {

        Map codelist = getBizCode(context, aCodeName);
        String codemean = "";
        if (codelist != null) {
            codemean = (String) codelist.get(aCode);
        }
        if (isBlank(codemean)) {
            codemean = "";
        }
        return codemean;
    }

    /**
     * 功能描述 在内存中根据代码类别和代码描述获得代码值 * @param acode 代码类别 *@param ameaning 与代码值对应的代码描述 *@return
     * String 与描述值对应的 业务值
     */
    public static String mean2code(ServletContext context, String acode, String ameaning) {

        String inputCode = null;
        if (isBlank(acode) || isBlank(ameaning)) {
            return null;
        }
        if (ameaning != null)
            ameaning = ameaning.trim();
        // Scans in ascending code order and returns the first code whose meaning equals the
        // trimmed text, so when two codes share a meaning the smaller code wins. It returns null
        // when nothing matches.
        Map treemap = (TreeMap) CodeListUtil.getBizCode(acode);
        if (treemap != null) {
            Iterator it = treemap.entrySet().iterator(); // 获得表枚举
            Map.Entry entry = null; // Map条目
            while (it.hasNext()) { // 迭代遍历
                entry = (Map.Entry) it.next();
                if (ameaning.equals(entry.getValue())) { // 判断描述是否一样
                    inputCode = (String) entry.getKey();
                    return inputCode;
                }
            }
        }
        return inputCode;
    }

    /**
     * 功能描述 从全局变量或内存中删除一个业务代码表
     * 
     * @param context
     *            a ServletContext object
     * @param aCodeName
     *            代码类别
     */
    public static void removeBizCode(ServletContext context, String aCodeName) {
        aCodeName = aCodeName.toUpperCase();
        // The entry is flushed, then removed, and the name is unregistered, so later getBizCode
        // calls return null without calling the loader.
        cacheAdmin.flushEntry(aCodeName);
        cacheAdmin.removeEntry(aCodeName);
        bizCodeNames.remove(aCodeName);
    }

    /**
     * 从内存中删除一个codeName表中的代码
     */
    public static void removeBizCode(ServletContext context, String aCodeName, String code) {

        if (isBlank(aCodeName) || isBlank(code)) {
            throw new LeafException("操作业务代码表失败！指定的代码类别、代码值为空,请检查!");
        }
        aCodeName = aCodeName.toUpperCase();
        TreeMap treemap = null;
        // 获得指定代码类别下的所有代码

        treemap = (TreeMap) CodeListUtil.getBizCode(aCodeName);

        cacheAdmin.flushEntry(aCodeName);

        // With the code removed, the table is stored again and stays registered, even when it is
        // now empty. A missing or empty table is removed from the cache but its name stays in
        // bizCodeNames.
        if ((treemap != null) && (treemap.size() > 0)) {
            treemap.remove(code);
            // 删除后把TreeMap重新放回内存中
            addBizCode(context, aCodeName, treemap);
        } else {
            cacheAdmin.removeEntry(aCodeName);
        }
    }

    /**
     * 功能描述 从内存中删除所有的业务代码表
     * 
     * @param context
     *            a ServletContext object
     */
    public static void destroy(ServletContext context) {
        // Destroys the whole cache and forgets every registered name. Tables must be added again
        // before they can be read.
        cacheAdmin.destroy();
        bizCodeNames.clear();
    }

    public static void flushEntry(String flushName) {
        cacheAdmin.flushEntry(flushName);
    }

    private static boolean isBlank(String source) {
        return (source == null || "".endsWith((source.trim())));
    }

    /**
     * Each row is an Object[] with the code at index 0 (cast to String) and the meaning at index
     * 1. A later row with the same code overwrites the earlier one. A null or empty list gives
     * null, not an empty map.
     */
    public static TreeMap collection2TreeMap(Collection list, String codeTable) {
        TreeMap map = null;
        if (list != null && list.size() > 0) {
            map = new TreeMap();
            Object[] data = null;
            for (Iterator it = list.iterator(); it.hasNext();) {
                data = (Object[]) it.next();
                // A null code is logged and the row is skipped, since TreeMap rejects a null key
                // with a NullPointerException.
                if (data[0] == null) {
                    CodeListUtil.LOGGER.error(new StringBuffer().append(codeTable).append("表的代码不能为空：").append(data).toString());
                    continue;
                }
                map.put(((String) data[0]), data[1]);
            }
        }
        return map;
    }

    /**
     * Rows are Object[] of table name, code and meaning, and rows of one table must be
     * consecutive. For rows (A,1,x), (A,2,y), (B,1,z): the first pass takes (A,1,x) and then
     * (A,2,y); the next pass meets B, stores A as {1=x, 2=y} and starts {1=z}; the final call
     * stores B.
     */
    public static void initCollListCodeListCache(ServletContext context, Collection list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        Object[] data = null;
        TreeMap map = new TreeMap();
        String key = null;
        for (Iterator it = list.iterator(); it.hasNext();) {
            if (!it.hasNext()) {
                break;
            }
            // Only the first pass enters here, to seed key and map from the first row. Later
            // passes read exactly one row each.
            if (data == null) {
                data = (Object[]) it.next();
                map = new TreeMap();
                if (data[1] != null)
                    map.put(data[1], data[2]);
                key = (String) data[0];
            }
            if (!it.hasNext()) {
                break;
            }
            data = (Object[]) it.next();
            String temp = data[0].toString();
            // A name that reappears after another table's rows starts a new map, and storing it
            // replaces the earlier one.
            if (!key.equals(temp)) {
                CodeListUtil.addBizCode(context, key, map);
                map = new TreeMap();
                if (data[1] != null)
                    map.put(data[1], data[2]);
            } else {
                if (data[1] != null)
                    map.put(data[1], data[2]);
            }
            key = (String) data[0];
        }
        // Stores the last group, which the loop never stores. A one-row list also reaches this
        // line after the early break.
        CodeListUtil.addBizCode(context, key, map);
    }
}
