/*
 * Builds the XML responses a client-side table component reads for server-side paging, and the
 * request-side PageInfo that drives them. buildPageInfo turns request parameters into a PageInfo,
 * applying defaults for missing values. After paging fills in the data, buildChangePageXml wraps
 * the page counters and pre-rendered row, subtotal and total fragments into one TableResponse
 * document, and writeXml sends it. getDomainValue, findMappedValue and toIndexArray are helpers
 * for picking field values out of result rows, which are either arrays or beans.
 */
package com.eltevan.leaf.pagequery.xml;

import com.eltevan.commons.GlobalNames;
import com.eltevan.leaf.exception.LeafException;
import com.eltevan.leaf.pagequery.PageInfo;
import com.eltevan.leaf.util.StringHelper;

import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * SmartTable XML裝配器, 爲SmartTable裝配XML格式數據 XML格式是保證SmartTable能夠識別的, 該工具只用服務器端分頁
 */

public class XmlBuilder {

    /**
     * Child elements are written in a fixed order: ResponseType, optional Message and QueryName,
     * Success (always true here), the three counters, then the optional Data, SubtotalData and
     * TotalupData. xmlData must not be null, because its length is read without a null check. The
     * other two fragments may be null or empty, and then their element is left out.
     */
    public static String buildChangePageXml(String message, PageInfo pageInfo, String xmlData, String subtotalData, String totalupData) {
        String queryName = pageInfo.queryName;
        StringBuffer xml = new StringBuffer();
        xml.append("<?xml version=\"1.0\" encoding=\"gb2312\"?>").append("<TableResponse>");
        xml.append("<ResponseType>").append("ChangePage").append("</ResponseType>");
        if (message!= null && !"".equals(message)) {
            xml.append("<Message>").append(message).append("</Message>");
        }
        if (queryName!= null && !"".equals(queryName)) {
            xml.append("<QueryName>").append(queryName).append("</QueryName>");
        }
        xml.append("<Success>true</Success>");
        xml.append("<CurrentPage>").append(pageInfo.currentPage).append("</CurrentPage>").append("<PageAmount>")
                .append(pageInfo.pageAmount).append("</PageAmount>").append("<DataAmount>").append(pageInfo.dataAmount)
                .append("</DataAmount>");
        if (xmlData.length() > 0) {
            // The fragment goes inside CDATA, so markup in it reaches the client as text of Data
            // and is not parsed as part of the response tree.
            xml.append("<Data><![CDATA[").append(xmlData).append("]]>").append("</Data>");
        }
        if (subtotalData != null && subtotalData.length() > 0) {
            xml.append("<SubtotalData><![CDATA[").append(subtotalData).append("]]>").append("</SubtotalData>");
        }
        if (totalupData != null && totalupData.length() > 0) {
            xml.append("<TotalupData><![CDATA[").append(totalupData).append("]]>").append("</TotalupData>");
        }
        xml.append("</TableResponse>");
        return xml.toString();
    }

    /**
     * 功能描述 在名称列表中查找指定名称, 返回对应位置的值
     * 
     * @param fieldName
     *            要查找的名称
     * @param names
     *            名称列表
     * @param values
     *            与名称列表一一对应的值列表
     * @return 返回对应的值, 找不到时返回null
     */

    public static String findMappedValue(String fieldName, String[] names, String[] values) {
        // Returns the value at the first index whose name matches, so a duplicate name later in
        // the list is never reached. values must be at least as long as names up to the matching
        // index.
        for (int i = 0; i < names.length; i++) {
            if (fieldName.equals(names[i])) {
                return values[i];
            }
        }
        return null;
    }

    /**
     * 功能描述 在给定的域表达式中获取对应的域的值 可能是属性或字段值
     * 
     * @param domain
     *            域数据
     * @param index
     *            域的位置
     * @param fieldExpr
     *            域表达式
     * @return 返回采集的这个域的值
     */

    public static Object getDomainValue(Object domain, int index, String fieldExpr) {
        Object result = null;
        try {
            // Array rows are read by position and fieldExpr is ignored; a null element is returned
            // as null. Bean rows are read by property expression, and a null property becomes "".
            if (domain instanceof Object[]) {
                result = ((Object[]) domain)[index];
            } else {
                result = PropertyUtils.getProperty(domain, fieldExpr);
                result = (result == null) ? "" : result;
            }
            return result;
        } catch (Exception e) {
            throw new LeafException(new StringBuffer("没有获得正确的域值").append(fieldExpr).append("!").toString(), e);
        }

    }

    /**
     * 功能描述 往HttpResponse中写入XML对象
     * 
     * @param response
     *            要写入的HttpResponse
     * @param xml
     *            要写入response的xml
     */

    public static void writeXml(HttpServletResponse response, String xml) {
        try {
            // The writer is closed after the single println, so this can be called only once per
            // response; nothing can be written after it.
            response.setContentType("text/xml;charset=GBK");
            response.setHeader("Cache-Control", "no-cache");
            PrintWriter out = response.getWriter();
            out.println(xml);
            out.close();
        } catch (Exception e) {
            throw new LeafException("无法向响应对象中写入XML数据!");
        }
    }

    /**
     * 获取PageInfo对象
     * 
     * @param request
     * @param queryName
     * @return PageInfo对象
     */

    public static PageInfo buildPageInfo(HttpServletRequest request, String queryName) {
        // With no parameters at all, the result is pageAmount 1, dataAmount 0, currentPage 1,
        // requestPage 1, recalculate true, pageSize GlobalNames.PAGE_SIZE, and subtotal and
        // totalup false.
        String temp = request.getParameter("pageAmount");
        temp = (temp == null || "".equals(temp)) ? "1" : temp;
        String pageAmount = temp;
        // 数据总行数
        temp = request.getParameter("dataAmount");
        temp = (temp == null || "".equals(temp)) ? "0" : temp;
        String dataAmount = temp;
        // 当前分页
        temp = request.getParameter("currentPage");
        temp = (temp == null || "".equals(temp)) ? "1" : temp;
        String currentPage = temp;
        // 请求的分页
        temp = request.getParameter("requestPage");
        // requestPage falls back to the already resolved currentPage, so currentPage must be read
        // first. For example, currentPage=3 with no requestPage asks for page 3 again.
        temp = (temp == null || "".equals(temp)) ? currentPage : temp;
        String requestPage = temp;
        // 是否要重新查询总页数和总数据数
        temp = request.getParameter("recalculate");
        temp = (temp == null || "".equals(temp)) ? "true" : temp;
        String recalculate = temp;
        // 每页行数
        temp = request.getParameter("pageSize");
        temp = (temp == null || "".equals(temp)) ? (new StringBuffer().append(GlobalNames.PAGE_SIZE).toString()) : temp;
        String pageSize = temp;
        // 是否小计
        temp = request.getParameter("subtotal");
        temp = (temp == null || "".equals(temp)) ? "false" : temp;
        String subtotal = temp;
        // 是否合计
        temp = request.getParameter("totalup");
        temp = (temp == null || "".equals(temp)) ? "false" : temp;
        String totalup = temp;
        // 是否做小计的列
        temp = request.getParameter("subtotalColumns");
        // The column lists only replace null with "". An empty queryMark is kept as it is, and
        // only a missing one gets the default.
        String subtotalColumns = (temp == null) ? "" : temp;
        // 是否做合计的列
        temp = request.getParameter("totalupColumns");
        String totalupColumns = (temp == null) ? "" : temp;
        temp = request.getParameter("queryMark");
        // 查询标识
        String queryMark = (temp == null) ? GlobalNames.SMARTTABLE_QUERY_MARK : temp;
        PageInfo pageInfo = new PageInfo();
        // Integer.parseInt throws NumberFormatException for any non-numeric parameter that was
        // supplied, such as pageSize=abc.
        pageInfo.currentPage = Integer.parseInt(currentPage);
        pageInfo.dataAmount = Integer.parseInt(dataAmount);
        pageInfo.dataSource = null;
        pageInfo.fieldNames = request.getParameter("fieldNames");
        pageInfo.formats = request.getParameter("formats");
        pageInfo.headNames = request.getParameter("headNames");
        pageInfo.masks = request.getParameter("masks");
        pageInfo.pageAmount = Integer.parseInt(pageAmount);
        pageInfo.pageData = null;
        pageInfo.pageSize = Integer.parseInt(pageSize);
        pageInfo.queryFields = null;
        pageInfo.queryMark = queryMark;
        pageInfo.queryName = queryName;
        // new Boolean(String) is true only for "true" in any letter case, so a value such as "yes"
        // counts as false.
        pageInfo.recalculate = new Boolean(recalculate);
        pageInfo.requestPage = Integer.parseInt(requestPage);
        pageInfo.subtotal = new Boolean(subtotal);
        pageInfo.subtotalColumns = subtotalColumns;
        pageInfo.subtotalData = null;
        pageInfo.totalup = new Boolean(totalup);
        pageInfo.totalupColumns = totalupColumns;
        pageInfo.totalupData = null;
        return pageInfo;
    }

    /**
     * 返回fieldInDb中每个字段在fields中的位置
     */
    public static int[] toIndexArray(String[] fieldInDb, String fields[]) {
        // Returns null when either array is null. For an empty fieldInDb it returns an empty
        // array. Otherwise each slot holds what StringHelper.getIndex reports for that name within
        // fields.
        if (fieldInDb == null || fields == null) {
            return null;
        }
        int[] temp = new int[fieldInDb.length];
        for (int i = 0; i < fieldInDb.length; i++) {
            temp[i] = StringHelper.getIndex(fields, fieldInDb[i]);
        }
        return temp;
    }
}
