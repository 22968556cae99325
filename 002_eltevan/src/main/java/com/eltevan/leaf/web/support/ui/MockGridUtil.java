/*
 * Produces XML replies for a paged grid and a combo box, and parses the grid's posted edit script
 * back into action objects. On the output side, createGridXml and createComboboxXml wrap row text
 * from setRowsInfo or buildComboData in CDATA sections and hand the document to
 * handleProxyRequest, which writes it with a gb2312 content type. Each grid row goes through
 * getFieldValue and then obj2Str, which looks up code-list meanings through CodeListUtil. On the
 * input side, handleActionsByLeaf decodes the posted script with getPostDataFromReq and has
 * getActions split it into ActionDTOs whose DynaBeans come from createDynaClass and are filled by
 * retrieveObj. All members are static and share no state between calls.
 */
package com.eltevan.leaf.web.support.ui;

import com.eltevan.commons.IPublished;
import com.eltevan.commons.actions.PageQueryInfo;
import com.eltevan.leaf.util.BeanHelper;
import com.eltevan.leaf.util.CodeListUtil;
import com.eltevan.leaf.util.StringHelper;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.PageContext;

import org.apache.commons.beanutils.BasicDynaBean;
import org.apache.commons.beanutils.BasicDynaClass;
import org.apache.commons.beanutils.DynaBean;
import org.apache.commons.beanutils.DynaProperty;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang.StringUtils;

public class MockGridUtil implements IPublished {
	
	/**
	 * Only static members are used, so no instance is ever created.
	 */
	private MockGridUtil() {

    }

    /**
     * Builds the combo rows from the dataTextField and dataValueField request parameters. For
     * example, name/id gives rows like [['Text','Alice'],['id','7']] inside an outer [ ].
     */
    private static String buildComboData(HttpServletRequest request, Collection data) {
        StringBuffer buff = new StringBuffer(512);
        String[] cols = new String[0];
        String dataTextField = request.getParameter("dataTextField");
        String dataValueField = request.getParameter("dataValueField");
        // A value field named exactly "value" becomes null, so createData skips it and writes only
        // the text pair for each row.
        if ("value".equals(dataValueField)) {
            dataValueField = null;
        }
        // The text column always comes first and the value column second, which fixes the pair
        // order inside each row.
        cols = new String[] { dataTextField, dataValueField };
        buff.append("[");
        createData(buff, cols, data, dataTextField);
        buff.append("]");
        return buff.toString();
    }

    /**
     * 
     * @param request
     * @param response
     * @param data
     * @param pageQueryInfo
     * @param resData
     * @param alertData
     * @throws Exception
     */
    public static void createComboboxXml(HttpServletRequest request, HttpServletResponse response,
            Collection data, PageQueryInfo pageQueryInfo, String resData, String alertData)
            throws Exception {
        createComboboxXml(request, response, data, pageQueryInfo, resData, alertData, "");

    }

    /**
     * The combo reply carries only the row array and RecordCount taken from
     * pageQueryInfo.getRowCount(); no page index or page count is written.
     */
    public static void createComboboxXml(HttpServletRequest request, HttpServletResponse response,
            Collection data, PageQueryInfo pageQueryInfo, String resData, String alertData,
            String queryData) throws Exception {

        try {

            StringBuffer sb = new StringBuffer();

            // The declared gb2312 encoding matches the charset that handleProxyRequest sets on the
            // response.
            sb.append("<?xml version=\"1.0\" encoding=\"gb2312\"?>");
            sb.append("<ComboBoxResponse>");
            sb.append("<Data><![CDATA[");
            sb.append(buildComboData(request, data));
            sb.append("]]></Data>");
            sb.append("<Params>");
            sb.append("<RecordCount>");
            sb.append(pageQueryInfo.getRowCount());
            sb.append("</RecordCount>");
            sb.append("</Params>");
            sb.append("</ComboBoxResponse>");

            handleProxyRequest(response, sb.toString());

        }
        catch (IOException e) {
            // If writing fails, the stack trace is printed and a plain "error!" is sent in place
            // of the XML.
            e.printStackTrace();
            response.getWriter().print("error!");
        }

    }

    /**
     * @param buff
     * @param cols
     * @param data
     * @param dataTextField
     */
    protected static void createData(StringBuffer buff, String cols[], Collection data,
            String dataTextField) {
        // Both flags start false and turn true after the first row or column, so a comma goes
        // before every item except the first.
        boolean isFirstRow = false;
        for (int i = 0; i < data.size(); i++) {
            if (isFirstRow) {
                buff.append(",");
            }
            buff.append("[");
            // Indexed access needs data to be an ArrayList; any other Collection type throws
            // ClassCastException here.
            Object obj = ((ArrayList) data).get(i);
            boolean isFirstCol = false;
            for (int j = 0; j < cols.length; j++) {
                String col = cols[j];
                // Null columns are skipped, which is how the dropped value field is left out.
                if (col != null) {

                    String value = BeanHelper.getValueByField(obj, col);
                    if (isFirstCol) {
                        buff.append(",");
                    }
                    buff.append("['");
                    // The column that matches dataTextField, ignoring case, is labelled "Text";
                    // every other column is labelled with its escaped column name.
                    if (col.equalsIgnoreCase(dataTextField)) {
                        buff.append("Text");
                    }
                    else {
                        buff.append(StringHelper.getJsAlertString(col));
                    }
                    buff.append("','");
                    // A null field value is appended by StringBuffer as the literal text null,
                    // giving for example ['id','null'].
                    buff.append(value == null ? value : StringHelper.getJsAlertString(value));
                    buff.append("']");
                    isFirstCol = true;
                }
            }
            isFirstRow = true;
            buff.append("]");
        }
    }

    // 动态JavaBean
    public static BasicDynaClass createDynaClass(PageQueryInfo info) {

        // Turns every column key field into a String-typed property; getActions creates one bean
        // of this class per script step.
        String[] keyFields = info.getColumnsKeyFields();
        DynaProperty[] dps = new DynaProperty[keyFields.length];
        for (int i = 0; i < keyFields.length; i++) {
            dps[i] = new DynaProperty(keyFields[i], String.class);
        }

        return new BasicDynaClass("reqtobeanClass", BasicDynaBean.class, dps);

    }

    public static void createGridXml(HttpServletRequest request, HttpServletResponse response,
            Collection data, PageQueryInfo pageQueryInfo, String resData, String alertData)
            throws Exception {
        // Passes an empty queryData, so the QueryInfo_Data section is left empty.
        createGridXml(request, response, data, pageQueryInfo, resData, alertData, "");
    }

    /**
     * data为PageQueryInfo.getRowsList
     * 
     * @param pageQueryInfo
     * @param data
     */
    public static void createGridXml(HttpServletRequest request, HttpServletResponse response,
            Collection data, PageQueryInfo pageQueryInfo, String resData, String alertData,
            String queryData) throws Exception {

        /**
         * 如果字段属性设置码表，就需要从上下文中获得码表数据
         */
        ServletContext context = request.getSession().getServletContext();

        try {

            StringBuffer sb = new StringBuffer();

            // Paging numbers come straight from pageQueryInfo, while RecordOffset is always -1 and
            // Templates is always empty.
            sb.append("<?xml version=\"1.0\" encoding=\"gb2312\"?>");
            sb.append("<GridResponse>");
            sb.append("<Params>");
            sb.append("<CurrentPageIndex>");
            sb.append(pageQueryInfo.getCurPageNo());
            sb.append("</CurrentPageIndex>");
            sb.append("<PageCount>");
            sb.append(pageQueryInfo.getPageCount());
            sb.append("</PageCount>");
            sb.append("<RecordCount>");
            sb.append(pageQueryInfo.getRowCount());
            sb.append("</RecordCount>");
            sb.append("<RecordOffset>");
            sb.append("-1");
            sb.append("</RecordOffset>");
            sb.append("</Params>");
            sb.append("<Templates></Templates>");
            // The row array, resData, alertData and queryData are inserted as is; a null string
            // among them is appended as the text null.
            sb.append("<Data><![CDATA[");
            sb.append(setRowsInfo(request, data, pageQueryInfo, context));
            sb.append("]]></Data>");
            sb.append("<Response_Data><![CDATA[");
            sb.append(resData);
            sb.append("]]></Response_Data>");
            sb.append("<System_Data><![CDATA[");

            /**
             * 添加系统信息，如果是0条记录，优先返回action中设定的Context.hintInfo
             */

            if (data.size() == 0) {
                // With zero rows, a non-empty "hintInfo" request attribute takes the place of
                // alertData. The attribute must be a String, or the cast throws.
                if (!StringUtils.isEmpty((String) request.getAttribute("hintInfo"))) {
                    sb.append((String) request.getAttribute("hintInfo"));
                }
                else {
                    sb.append(alertData);
                }
            }
            else {
                sb.append(alertData);
            }

            sb.append("]]></System_Data>");
            sb.append("<QueryInfo_Data><![CDATA[");
            sb.append(queryData);
            sb.append("]]></QueryInfo_Data>");
            sb.append("</GridResponse>");

            handleProxyRequest(response, sb.toString());

        }
        catch (IOException e) {
            e.printStackTrace();
            response.getWriter().print("error!");
        }

    }

    public static String[] getColumnsFromCallBack(String postData) {
        // Null or empty input gives an empty array; otherwise "a,b" gives {"a","b"}.
        if (isEmpty(postData)) {
            return new String[0];
        }
        return postData.split(",");
    }

    public static List getActions(String postData, BasicDynaClass dynaClass, PageQueryInfo info) {

        int flag;
        ActionDTO actionDTO = null;
        DynaBean obj2Action = null;
        List list = new ArrayList();
        // HTML entities are undone first, and a step-internal semicolon, sent as "&&&;", is folded
        // to "&&&" so the split below ignores it. For example, "UPDATE x&&&;y u;SORT a ASC"
        // becomes two steps, and the first is restored to "UPDATE x;y u".
        postData = postData.replaceAll("&amp;", "&").replaceAll("&lt;", "<").replaceAll("&gt;", ">")
                .replaceAll("&&&;", "&&&");
        // A plain semicolon separates steps.
        String[] steps = postData.split(";");
        String action = "";
        String format = "";
        for (int i = 0; i < steps.length; i++) {
            // Restores the semicolons that were folded before the split.
            action = steps[i].replaceAll("&&&", ";");
            try {
                obj2Action = (DynaBean) dynaClass.newInstance();
            }
            catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            catch (InstantiationException e) {
                e.printStackTrace();
            }

            // Each keyword is tested on its own with indexOf, in the order DELETE, ADDROW, INSERT,
            // UPDATE, SORT, so one step can add more than one ActionDTO. The offset 7 is the
            // length of "DELETE ", "INSERT " and "UPDATE ".
            flag = action.indexOf("DELETE ");
            // The text after the last space becomes the action URI, and the part between the
            // keyword and that space is the row body passed to retrieveObj. A step with no space
            // after the body makes the substring throw.
            format = action.substring(action.lastIndexOf(" ") + 1, action.length());
            if (flag != -1) {
                actionDTO = new ActionDTO();
                actionDTO.setActionname("delete");
                actionDTO.setActionuri(format);
                // A fresh DynaBean instance is created for each step, so each ActionDTO in the
                // returned list holds the values of its own step.
                obj2Action = retrieveObj(action.substring(flag + 7, action.lastIndexOf(" ")),
                        obj2Action, info);
                actionDTO.setActionbean(obj2Action);
                list.add(actionDTO);
            }
            flag = action.indexOf("ADDROW ");
            format = action.substring(action.lastIndexOf(" ") + 1, action.length());
            if (flag != -1) {
                actionDTO = new ActionDTO();
                actionDTO.setActionname("addrow");
                list.add(actionDTO);
            }
            flag = action.indexOf("INSERT ");
            format = action.substring(action.lastIndexOf(" ") + 1, action.length());
            if (flag != -1) {
                actionDTO = new ActionDTO();
                actionDTO.setActionname("insert");
                actionDTO.setActionuri(format);
                obj2Action = retrieveObj(action.substring(flag + 7, action.lastIndexOf(" ")),
                        obj2Action, info);
                actionDTO.setActionbean(obj2Action);
                list.add(actionDTO);
            }
            flag = action.indexOf("UPDATE ");
            format = action.substring(action.lastIndexOf(" ") + 1, action.length());
            if (flag != -1) {
                actionDTO = new ActionDTO();
                actionDTO.setActionname("update");
                actionDTO.setActionuri(format);
                obj2Action = retrieveObj(action.substring(flag + 7, action.lastIndexOf(" ")),
                        obj2Action, info);
                actionDTO.setActionbean(obj2Action);
                list.add(actionDTO);
            }
            // The step is split on single spaces, so "SORT name DESC" gives sortColumn "name" and
            // sortDirection "DESC". This needs the keyword as the first token and at least three
            // tokens.
            flag = action.indexOf("SORT ");
            if (flag != -1) {
                actionDTO = new ActionDTO();
                actionDTO.setActionname("sort");

                String[] f = action.split(" ");
                actionDTO.setSortColumn(f[1]);
                actionDTO.setSortDirection(f[2]);

                list.add(actionDTO);
            }

        }

        return list;

    }

    /**
     * @param request
     * @return
     */
    public static String getPostDataFromReq(HttpServletRequest request) {
        // Takes the first request parameter whose name ends in "Script". The container's
        // enumeration order decides which one wins if there are several.
        String postData = "";
        Enumeration enumeration = request.getParameterNames();
        String name = "";
        while (enumeration.hasMoreElements()) {
            name = (String) enumeration.nextElement();
            // Only the parameter name is kept here; its value is read once the loop ends.
            if (name.endsWith("Script")) {
                postData = name;
                break;
            }
        }
        // "".endsWith(s) is true only when s is empty, so a missing script parameter or an empty
        // value gives "".
        if (postData == null || "".endsWith(postData)) {
            return "";
        }
        postData = request.getParameter(postData);
        if (postData == null || "".endsWith(postData)) {
            return "";
        }
        try {
            // The value is Base64-decoded and the bytes are read as UTF-8; if the charset is
            // unsupported, the stack trace is printed and the undecoded text is returned.
            postData = new String(Base64.decodeBase64(postData.getBytes()), "UTF8");

        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return postData;
    }

    /**
     * @param request
     * @param response
     * @return
     */
    public static List handleActionsByLeaf(HttpServletRequest request, HttpServletResponse response,
            PageQueryInfo info) {
        // Decodes the posted script and parses it with a bean class built from the same
        // PageQueryInfo key fields, so bean properties line up with grid columns.
        String postData = getPostDataFromReq(request);
        return getActions(postData, createDynaClass(info), info);
    }

    /**
     * @param response
     * @param str
     */
    public static void handleProxyRequest(HttpServletResponse response, String str)
            throws Exception {
        // The content type must be set before getWriter is used for it to take effect.
        try {
            response.setContentType("text/xml;charset=gb2312");
            response.getWriter().println(str);

        }
        catch (IOException e) {
            // If this fallback write also fails, its IOException propagates to the caller.
            response.getWriter().print("error!");
        }
    }

    /**
     * 判断数据是Bean还是对象数组
     * 
     * @param data
     * @return
     */
    public static boolean isBean(Collection data) {
        // Null or empty data counts as beans; otherwise only the first element decides for the
        // whole collection.
        boolean b = true;
        if (data != null) {
            Iterator it = data.iterator();
            if (it.hasNext()) {
                Object obj = it.next();
                // Rows given as Object[] are read by column index instead of by property name.
                if (obj instanceof Object[]) {
                    b = false;
                }
            }
        }
        return b;
    }

    public static boolean isEmpty(String val) {
        // True only for null or the empty string, since "".endsWith(val) holds only when val is
        // "".
        return val == null || "".endsWith(val) ? true : false;
    }

    /**
     * @param request
     * @param codeName
     * @param obj
     * @param context
     * @param gcControllerCodeName 表单controller设置的码表
     * @param gcControllerCodeData gc设置的码表 
     * @return String
     */
    public static String obj2Str(HttpServletRequest request, String codeName, Object obj,
            ServletContext context, String gcControllerCodeName, String gcControllerCodeData) {
        String colvalue = "";
        String value = "";
        // obj must be non-null; getFieldValue guarantees this by turning null into "".
        value = StringHelper.getJsAlertString(obj.toString());

        // Precedence is gcControllerCodeData, then gcControllerCodeName, then the codeName
        // argument, and the string "null" counts as unset. From buildRowData the codeName argument
        // is the field name itself.
        if (gcControllerCodeName != null && !"null".equals(gcControllerCodeName)) {
            codeName = gcControllerCodeName;
        }

        if (gcControllerCodeData != null && !"null".equals(gcControllerCodeData)) {
            codeName = gcControllerCodeData;
        }
        // A code found in the code list yields a pair; for example, value "1" with meaning "Yes"
        // gives ['1','Yes']. With no meaning found, the result is just '1'.
        colvalue = CodeListUtil.code2mean(context, codeName, value);
        String temp = "";
        if (!isEmpty(colvalue)) {
            temp = new StringBuffer("['").append(value).append("','").append(colvalue).append("']")
                    .toString();
        }
        else {
            temp = new StringBuffer("'").append(value).append("'").toString();
        }
        return temp;
    }

    /**
     * gcControllerCodeName可以通过标签传递进来
     * @param request
     * @param field
     * @param obj
     * @param context
     * @param gcControllerCodeName
     * @return String
     */
    public static String obj2Str(HttpServletRequest request, String field, Object obj,
            PageContext context, String gcControllerCodeName) {
        ServletContext sc = context.getServletContext();
        String colvalue = "";
        String temp = "";
        String value = "";
        value = StringHelper.getJsAlertString(obj.toString());
        
        // A null or empty name falls back to the ServletContext overload, using field as the
        // code-list name. Unlike that overload, the string "null" is not treated as unset here.
        if (gcControllerCodeName == null || "".equals(gcControllerCodeName)) {
            return obj2Str(request, field, obj, sc, null, null);
        }
        else {
            // This code2mean variant takes the page context and the field as well as the code-list
            // name.
            colvalue = CodeListUtil.code2mean(context, gcControllerCodeName, field, value);
            if (!isEmpty(colvalue)) {
                temp = new StringBuffer("['").append(value).append("','").append(colvalue).append(
                        "']").toString();
            }
            else {
                temp = new StringBuffer("'").append(value).append("'").toString();
            }
            return temp;
        }
    }

    /**
     * 将动作中以<c>分隔的值依次写入bean的各个关键字段，缺少的字段置为null
     * 
     * @param action
     * @param obj2Action
     * @param info
     * @return
     */

    public static DynaBean retrieveObj(String action, DynaBean obj2Action, PageQueryInfo info) {

        // 去掉首尾的包裹标签
        String[] obj2Strings = action.substring(5, action.length() - 4).split("<c>");
        // Gathers the value pieces that end in "</c>", in order, for the second split below.
        StringBuffer buffer = new StringBuffer();
        // j marks an index to skip; it is set two places past any piece ending in "<r>".
        int j = 0;

        // Element 0 is whatever comes before the first "<c>", so it is never a value.
        for (int i = 1; i < obj2Strings.length; i++) {
            String s = obj2Strings[i];
            if (i == j) {
                continue;
            }
            // A piece ending in "<r>" is not kept, and the piece two places after it is skipped as
            // well.
            if (s.endsWith("<r>")) {
                j = i + 2;
                continue;
            }
            if (s.endsWith("</c></r></c>")) {
                continue;
            }
            // For example, "<c>a</c><c>b</c>" gives the pieces "a</c>" and "b</c>", so the buffer
            // is "a</c>b</c>" and splitting gives {"a","b"}.
            if (s.endsWith("</c>")) {
                buffer.append(s);
            }
        }

        // 包含删除项的数组
        obj2Strings = buffer.toString().split("</c>");

        String[] keyFields = info.getColumnsKeyFields();

        // Values go to key fields by position. With fields id, name and age and values {"a","b"},
        // age is set to null, and any extra values are ignored. Because String.split drops
        // trailing empty strings, trailing empty values also end up as null.
        for (int i = 0; i < keyFields.length; i++) {
            if (i > obj2Strings.length - 1) {
                obj2Action.set(keyFields[i], null);
            }
            else {
                obj2Action.set(keyFields[i], obj2Strings[i]);
            }
        }
        return obj2Action;

    }

   

    private static StringBuffer buildRowData(HttpServletRequest request, boolean isBean, Object obj,
            PageQueryInfo info, ServletContext context) {
        Object value;
        // Each key field gives one comma-separated cell, in the order of
        // info.getColumnsKeyFields().
        String[] keyFields = info.getColumnsKeyFields();

        StringBuffer sb = new StringBuffer();

        Object rawValue = null;

        sb.append("[");
        for (int i = 0; i < keyFields.length; i++) {

            value = getFieldValue(isBean, obj, keyFields[i], info);
            // Code lists are used only when both arrays are non-empty. They are then indexed by
            // column, so each needs at least as many entries as there are key fields.
            if (info.getCodeName().length != 0 && info.getCodeData().length != 0) {
                // 用户设置了码表
                sb.append(obj2Str(request, keyFields[i], value, context, info.getCodeName()[i],
                        info.getCodeData()[i]));
            }
            else {
                // 用户未设置码表
                sb.append(obj2Str(request, keyFields[i], value, context, null, null));
            }
            // A comma goes between cells, for example [['1','Yes'],'Alice'].
            if (i < keyFields.length - 1) {
                sb.append(",");
            }

        }

        sb.append("]");
        return sb;

    }

    /**
     * @param isBean
     * @param obj
     * @param field
     * @param info
     * @return
     */
    private static Object getFieldValue(boolean isBean, Object obj, String field,
            PageQueryInfo info) {
        // Any exception while reading the property or array slot is printed and leaves the value
        // null, which then becomes "".
        Object rawValue = null;
        try {
            if (isBean) {
                rawValue = PropertyUtils.getSimpleProperty(obj, field);
            }
            else {
                // For array rows, the position comes from info.getFieldIndex for the field name.
                Object[] objs = (Object[]) obj;
                rawValue = objs[info.getFieldIndex(field)];
            }

        }
        catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // Null becomes "" so that obj2Str can call toString safely.
        rawValue = rawValue == null ? "" : rawValue;

        // Only an exact java.sql.Timestamp is converted, not a subclass. A java.sql.Date prints as
        // yyyy-mm-dd, so the time of day is dropped from the cell text.
        if (rawValue.getClass().getName().equals("java.sql.Timestamp")) {
            Timestamp ts = (Timestamp) rawValue;

            rawValue = new Date(ts.getTime());
        }
        return rawValue;
    }

    /**
     * @param request
     * @param data
     * @return
     */
    public static StringBuffer setRowsInfo(HttpServletRequest request, Collection data,
            PageQueryInfo info, ServletContext context) {
        // Null data gives "[]"; two rows give "[row1,row2]".
        StringBuffer sb = new StringBuffer();
        boolean isBean = true;
        // The bean-or-array choice is made once from the first element and applies to every row.
        isBean = isBean(data);
        int index = 0;
        sb.append("[");
        if (data != null) {
            for (Object obj : data) {

                sb.append(buildRowData(request, isBean, obj, info, context));

                // The running index leaves out the comma after the last row.
                if (index < data.size() - 1) {
                    sb.append(",");
                }
                index++;

            }
        }
        sb.append("]");
        return sb;
    }
}
