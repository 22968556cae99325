/*
 * Renders a JSP tag that writes the HTML and inline JavaScript for a client-side SmartTable.
 * doStartTag resets the column and template collections, and during the tag body addColumn and
 * addSubColumn store copies of the ColumnTag objects handed to them. doEndTag then combines the
 * collected columns, the PageInfo stored in the request under queryMark and an optional IPageQuery
 * from the session into JavaScript literal strings built by buildColumns, buildSubtotalData,
 * buildTotalupData and buildClientTemplates. putIfNotEmpty and mapToJsObject join those literals
 * into one object, and the page output is stylesheet and script includes, two container divs, and
 * a script that creates, configures and then initializes the table.
 */
package com.eltevan.leaf.ui.taglib.smarttable;

import com.eltevan.commons.GlobalNames;
import com.eltevan.commons.IPublished;
import com.eltevan.leaf.pagequery.IPageQuery;
import com.eltevan.leaf.pagequery.PageInfo;
import com.eltevan.leaf.pagequery.PageQueryUtil;
import com.eltevan.leaf.ui.taglib.common.INavigationTemplateTag;
import com.eltevan.leaf.util.BeanHelper;
import com.eltevan.leaf.util.CodeListUtil;
import com.eltevan.leaf.util.StringHelper;
import com.eltevan.leaf.web.util.LeafTagUtils;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * 智能表格标签.<br>
 * 在jsp中引入智能表格的样式文件和javascript库，并动态生成使用智能表格所必需的javascript代码。
 * <br>分页信息从request中以queryMark为key的PageInfo对象获取；
 * <br>所有页的合计数据从session中以queryName为key的IPageQuery对象获取。
 */
public class TableTag extends TagSupport implements IPublished, INavigationTemplateTag {
	/**
	 * Serialization version for the tag class, which TagSupport makes Serializable.
	 */
	private static final long serialVersionUID = 1L;
	//表格的相关属性
	private List columns,mainColumns;
	/**
	 * Maps a client template id to its raw template text; buildClientTemplates turns it into a
	 * JavaScript array, and getClienttemplates hands out this same map instance.
	 */
	private Map clienttemplates;
	/**
	 * Raw attribute strings passed through to the script; doEndTag decides which get single
	 * quotes, e.g. rows is written unquoted as pageSize, so rows="20" becomes the JavaScript
	 * number 20.
	 */
	private String rows,pagination,pageQueryAction,dataSource,multiSelect,singleSelect,rowNumber,editAll;
	/**
	 * isShowPadding is emitted unquoted and tableTitle quoted in the setProperties object.
	 */
	private String isShowPadding,tableTitle;
	/**
	 * Only stored and returned through the accessors; doEndTag does not read it.
	 */
	private boolean isMultiHeader = false;
	/**
	 * subtotal and totalup must equal the exact string "true" for doEndTag to compute the page
	 * subtotal or the all-pages total; recalculate is only passed through.
	 */
	private String recalculate,subtotal,totalup;
	private String keepSelect; //跨页选择
	private String isShowBottom; //是否显示表格底部。
	/**
	 * Request attribute name under which doEndTag looks for the PageInfo; it defaults to the
	 * shared constant and is also sent to the client as queryMark.
	 */
	private String queryMark = GlobalNames.SMARTTABLE_QUERY_MARK; //此参数是PageInfo在request中的key
	private String allowSort; //是否对列进行排序
	/**
	 * Context-relative path of the stylesheet that doEndTag includes first, ahead of the script
	 * files.
	 */
	private String styleFile = "/css/SmartTableStyle.css"; //可配置的样式文件
	private String showDisabledButton; //是否显示不可用状态的按钮
	private String radioSelectWhenRowClick; //点击行时可以选择单选按钮
	private String checkWhenRowClick; //点击行时可以选择多选按钮
	/**
	 * Both are quoted in the output, so values such as 100% or 300px stay JavaScript strings.
	 */
	private String width,height; //表格的宽度和高度
	private String multiAdd; //是否支持多行增加。
	private String showExportButton; //是否显示导出按钮
	private String ajaxMode; //是否启用ajax模式
	/**
	 * Passed unquoted, so the attribute text must already be a valid JavaScript expression.
	 */
	private String exportHiddenColumn;//导出所隐藏的列
	
	//控制表格样式的css class属性
	private String outerContainerCssClass,containerTableCssClass;
	private String titleClass,mainDivCssClass,mainTableCssClass;
	private String headerCssClass,bottomCssClass,cellCssClass;
	private String basicRowCssClass,alternantRowCssClass,highlightRowCssClass,mouseoverRowCssClass;
	private String rowNumberColCssClass,resizebarCssClass,lockedResizebarCssClass;
	private String totalRowCssClass;
	
	/**
	 * 结束标签.
	 * <br>生成智能表格所需的所有javascript函数调用语句。
	 * @throws JspException 表格中没有Column标签时抛出
	 */
	@SuppressWarnings("deprecation")
	public int doEndTag() throws JspException {
		// The request is needed for the PageInfo attribute, the session holding the IPageQuery,
		// and the context path.
		HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
		// With no columns there would be nothing to build, so the tag fails here before any output
		// is written.
		if (columns.size() <= 0) {
			throw new JspException("Table标签必须包含至少一个Column标签!");
		}
		int i;

		// Defaults used when no PageInfo is present: the table is still emitted, with dataAmount
		// 0, currentPage 1 and an empty data array.
		int dataAmount = 0,currentPage = 1;
		String queryName = null;
		List pageData = null;

		//在request中获取分页信息
		PageInfo pageInfo = (PageInfo)request.getAttribute(queryMark);
		// Every later use of pageData depends on this branch, so a non-null pageData always means
		// pageInfo is non-null as well.
		if (pageInfo!=null){
			dataAmount = pageInfo.dataAmount;
			pageData = pageInfo.pageData;
			currentPage = pageInfo.currentPage;
			queryName = pageInfo.queryName;
		}
		else{
			// The boolean result is discarded, so this call does not change what is rendered.
			isNotEmpty(dataSource);
		}

		//%输出表格配置信息.=====================================================================================================================
		//生成模板对象
		String templates = buildClientTemplates();
		//生成表格各列所属的结构对象。
		List subtotalFields = new ArrayList(); //subtotal为true的字段集合。
		// Columns whose totalup attribute is "true", in column order; subtotal and totalup fields
		// are collected independently of the table-level switches.
		List totalupFields = new ArrayList(); //totalup为true的字段集合。
		// columnNames, masks and formats are parallel lists filled by buildColumns, one entry per
		// column that has a non-empty property, so index j means the same column in all three.
		List columnNames = new ArrayList();
		List masks = new ArrayList();
		List formats = new ArrayList();
		
		// columnsJs receives a JavaScript array literal and codeListsJs an object literal; both
		// are inserted unquoted into the properties object later.
		StringBuffer columnsJs = new StringBuffer();
		StringBuffer codeListsJs = new StringBuffer();
		// Must run before the row loop, because the loop reads columnNames, masks and formats that
		// this call fills.
		buildColumns(columnNames,masks,formats,subtotalFields,totalupFields,columnsJs,codeListsJs);
		//%生成表格内容===============================================================================================================
		StringBuffer dataJs = new StringBuffer();
		// Builds an array with one object per row, keyed by column property, with every value
		// written as a quoted string; e.g. NAME and AGE over the row (Tom, 30) give
		// {'NAME':'Tom','AGE':'30'}.
		dataJs.append("[");
		if (pageData!=null && pageData.size()>0){
			for (i=0; i<pageData.size(); i++){
				if (i>0){
					dataJs.append(",");
				}
				dataJs.append("{");
				// Iterates the columns that have a property, not the full columns list, so columns
				// without a property contribute no cell data.
				for (int j=0; j<columnNames.size(); j++){
					Object value = null;
					int index = j;
					// Safe to dereference here because pageData can only be non-null when pageInfo
					// was found.
					String[] queryFields = pageInfo.queryFields;
					String property = (String)columnNames.get(j);
					// When the query reports its field list, the value index comes from
					// StringHelper.getIndex over that list instead of the column position j, so
					// the tag's column order need not follow the query's field order.
					if (queryFields!=null) {
						index = StringHelper.getIndex(queryFields, property);
					}
					// The column's mask and format at position j are passed along so the value
					// arrives already formatted for display.
					value = PageQueryUtil.getColumnValue(pageData.get(i),index,property,(String)masks.get(j),(String)formats.get(j));
					String strValue = null;
					if(value!=null) {
						strValue = value.toString();
					}
					// Columns whose value is null are left out of the row object entirely rather
					// than written as an empty string.
					if (strValue!=null){
						if (j>0){
							dataJs.append(",");
						}
						// Special characters are handled before the value is placed between single
						// quotes in the literal.
						strValue = PageQueryUtil.processSpecialChar(strValue);
						dataJs.append("'").append(columnNames.get(j)).append("':'").append(strValue).append("'");
					}
				}
				dataJs.append("}");
			}
		}
		dataJs.append("]");
		//%生成合计内容===============================================================================================================
		String subtotalData = null;
		// The page subtotal is built only when the table enables it and at least one column asked
		// for it.
		if ("true".equals(subtotal) && (subtotalFields!=null && subtotalFields.size()>0)){
			// Uses the same index base as the row loop: positions in the query's field list when
			// it exists, otherwise positions among the columns that have a property.
			List subtotalColumns = (pageInfo!=null && pageInfo.queryFields!=null) ? Arrays.asList(pageInfo.queryFields) : columnNames;
			subtotalData= buildSubtotalData(pageData,subtotalFields,subtotalColumns);
		}
		//%生成所有页的合计数据===============================================================================================================
		String totalupData = null;
		// The all-pages total additionally requires page data and an IPageQuery stored in the
		// session under the query name taken from PageInfo.
		if ("true".equals(totalup) && pageData!=null && (totalupFields!=null && totalupFields.size()>0)){
			IPageQuery pageQueryObj = (IPageQuery)request.getSession().getAttribute(queryName);
			// Without that session object the total is skipped and totalupData stays null, so
			// putIfNotEmpty omits it.
			if (pageQueryObj != null) {
				totalupData= buildTotalupData(totalupFields,pageQueryObj);
			}
		}
		//=====================================================================================================================
		//%创建javascript实例:生成：    var table = new SmartTable();
		StringBuffer html = new StringBuffer();
		// Includes are written before the markup and script so that SmartTable is defined when the
		// inline script runs.
		LeafTagUtils.outputCssFile(html,pageContext,styleFile);
		LeafTagUtils.outputJsFile(html,pageContext,"/js/Base64.js");
		LeafTagUtils.outputJsFile(html,pageContext,"/js/SmartTable.js");
		// codeListsJs equals "{}" exactly when no column produced a code list or a code
		// expression, and only otherwise are the four selection scripts included.
		if (!"{}".equals(codeListsJs.toString())){
			LeafTagUtils.outputJsFile(html,pageContext,"/js/QuickSelectObj.jsp");
			LeafTagUtils.outputJsFile(html,pageContext,"/js/SelectObj.jsp");
			LeafTagUtils.outputJsFile(html,pageContext,"/js/EAPObjsMgr.jsp");
			LeafTagUtils.outputJsFile(html,pageContext,"/js/BaseObj.jsp");
		}
		// Element ids are derived from the tag id, e.g. id="grid" yields grid_outerContainer and
		// grid_checkedRowViewer.
		StringBuffer codepart=new StringBuffer("\n<div id=\"").append(id).append("_outerContainer\"></div>"); 
		html.append(codepart.toString());
		html.append("<div id=\"").append(id).append("_checkedRowViewer\"></div>\n");
		html.append("<script>\n");
		// The tag id becomes a global JavaScript variable name, so it has to be a valid
		// identifier.
		html.append("var ").append(id).append(" = new SmartTable();\n");
		
		//%设置属性：生成 table.setProperties({...});
		//1:生成属性名称和属性值的JavaScript数组对。
		HashMap map = new HashMap();
		putIfNotEmpty("id",id,true,map);
		putIfNotEmpty("queryName",queryName,true,map);
		putIfNotEmpty("queryMark",queryMark,true,map);
		// dataAmount and currentPage are ints turned into strings, so they are never empty and
		// always appear; this also means the map can never be empty.
		putIfNotEmpty("dataAmount",dataAmount+"",false,map);
		putIfNotEmpty("pageSize",rows,false,map);
		putIfNotEmpty("keepSelect",keepSelect,false,map);
		putIfNotEmpty("currentPage",currentPage+"",false,map);//翻到第几页发送过页码:
		putIfNotEmpty("pagination",pagination,false,map);
		putIfNotEmpty("recalculate",recalculate,false,map);
		putIfNotEmpty("tableTitle",tableTitle,true,map);
		putIfNotEmpty("pageQueryAction",pageQueryAction,true,map);
		putIfNotEmpty("contextPath",request.getContextPath(),true,map);
		putIfNotEmpty("outerContainerCssClass",outerContainerCssClass,true,map);
		putIfNotEmpty("containerTableCssClass",containerTableCssClass,true,map);
		putIfNotEmpty("tableTitleCssClass",titleClass,true,map);
		putIfNotEmpty("mainDivCssClass",mainDivCssClass,true,map);
		putIfNotEmpty("mainTableCssClass",mainTableCssClass,true,map);
		putIfNotEmpty("tableHeaderCssClass",headerCssClass,true,map);
		putIfNotEmpty("tableBottomCssClass",bottomCssClass,true,map);
		putIfNotEmpty("cellCssClass",cellCssClass,true,map);
		putIfNotEmpty("basicRowCssClass",basicRowCssClass,true,map);
		putIfNotEmpty("alternantRowCssClass",alternantRowCssClass,true,map);
		putIfNotEmpty("highlightRowCssClass",highlightRowCssClass,true,map);
		putIfNotEmpty("mouseoverRowCssClass",mouseoverRowCssClass,true,map);
		putIfNotEmpty("rowNumberColCssClass",rowNumberColCssClass,true,map);
		putIfNotEmpty("resizebarCssClass",resizebarCssClass,true,map);
		putIfNotEmpty("lockedResizebarCssClass",lockedResizebarCssClass,true,map);
		putIfNotEmpty("totalRowCssClass",totalRowCssClass,true,map);
		putIfNotEmpty("isMultiSelect",multiSelect,false,map);
		putIfNotEmpty("isShowPadding",isShowPadding,false,map);
		putIfNotEmpty("isSingleSelect",singleSelect,false,map);
		putIfNotEmpty("isShowRowNumber",rowNumber,false,map);
		putIfNotEmpty("editAll",editAll,false,map);//全部可编辑或不可编辑
		putIfNotEmpty("subtotal",subtotal,false,map);
		putIfNotEmpty("totalup",totalup,false,map);
		// templates, columns, codeLists and data are passed unquoted because each is already a
		// JavaScript array or object literal.
		putIfNotEmpty("templates",templates,false,map);
		putIfNotEmpty("columns",columnsJs.toString(),false,map);
		putIfNotEmpty("codeLists",codeListsJs.toString(),false,map);
		putIfNotEmpty("data",dataJs.toString(),false,map);
		putIfNotEmpty("dataSource",dataSource,true,map);
		// subtotalData and totalupData are object literals or null; a null value leaves the
		// property out.
		putIfNotEmpty("subtotalData",subtotalData,false,map);
		putIfNotEmpty("totalupData",totalupData,false,map);
		putIfNotEmpty("isShowBottom",isShowBottom,false,map);
		putIfNotEmpty("allowSort",allowSort,false,map);
		putIfNotEmpty("showDisabledButton",showDisabledButton,false,map); //加入了是否显示不可用
		putIfNotEmpty("radioSelectWhenRowClick",radioSelectWhenRowClick,false,map); //加入了是否点击行选择按钮
		putIfNotEmpty("checkWhenRowClick",checkWhenRowClick,false,map); //加入了是否点击行选择复选框
		putIfNotEmpty("height",height,true,map);
		putIfNotEmpty("width",width,true,map);
		putIfNotEmpty("multiAdd",multiAdd,false,map); //是否支持多行增加。
		putIfNotEmpty("showExportButton",showExportButton,false,map); //是否显示导出按钮
		putIfNotEmpty("ajaxMode",ajaxMode,false,map); //是否启用ajax模式
		putIfNotEmpty("exportHiddenColumn",exportHiddenColumn,false,map);//导出时隐藏的列

		//2:直接设置表格所有属性值
		html.append(id).append(".setProperties(").append(mapToJsObject(map)).append(");\n");

		//初始化整个表格
		html.append(getId()).append(".initialize();\n");

		html.append("</script>\n");
		JspWriter jspwriter = pageContext.getOut();
		// If writing fails, the stack trace is printed and the page still continues through
		// EVAL_PAGE with no table output.
		try {
			jspwriter.println(html.toString());
		} catch (IOException e) {
			e.printStackTrace();
		}
		return EVAL_PAGE;
	}


	/**
	 * Builds an object literal of totals over all pages, e.g. {'AMOUNT':'1,234.50'}, using the
	 * sums that the session's IPageQuery returns for the totalup fields.
	 */
	private String buildTotalupData(List totalupFields, IPageQuery pageQuery) {
		StringBuffer data = new StringBuffer();
		String[] fields = new String[totalupFields.size()];
		totalupFields.toArray(fields);
		// The returned array is read by position, so count[i] is taken as the sum for fields[i].
		double[] count = pageQuery.fetchSum(fields);
		data.append("{");
		for (int i=0;i<fields.length;i++) {
			if(i>0) {
				data.append(",");
			}
			// A non-null format is used even when blank; only a null format falls back to the raw
			// double.
			String format = getColumnFormat(fields[i]);
			if(format!=null) {
				DecimalFormat df = new DecimalFormat(format);
				data.append("'").append(fields[i]).append("':'").append(df.format(count[i])).append("'");
			}else {
				// Without a format Double.toString is used, so 1234.5 prints as 1234.5 and
				// 12345678.0 prints as 1.2345678E7.
				data.append("'").append(fields[i]).append("':'").append(count[i]).append("'");
			}
		}
		data.append("}");
		return data.toString();
	}


	/**
	 * Builds an object literal of totals over the current page only, with one entry per subtotal
	 * field, returning null when PageQueryUtil.getTotals gives no result.
	 */
	private String buildSubtotalData(List pageData,List subtotalFields,List columnNames) {
		String[] fields = new String[subtotalFields.size()];
		subtotalFields.toArray(fields);
		StringBuffer data = new StringBuffer();
		// Each field is turned into a position in columnNames, which the caller sets to the query
		// field list or the property column list.
		int indexs[]=new int[fields.length];
		for(int i=0;i<fields.length;i++){
			indexs[i]=indexOfColumn(fields[i],columnNames);
		}
		double[] totals = PageQueryUtil.getTotals(pageData,fields,indexs);
		// A null result makes the caller's putIfNotEmpty skip the subtotalData property
		// altogether.
		if(totals==null){
			return null;
		}
		boolean isFirst = true;
		data.append("{");
		for (int i=0;i<fields.length;i++) {
			if(!isFirst) {
				data.append(",");
			}
			String fieldName=fields[i];
			double total = totals[i];
			String format = getColumnFormat(fieldName);
			// A format is applied only when it has non-blank text; e.g. "#,##0.00" turns 1234.5
			// into 1,234.50.
			if(format!=null && !"".equals(format.trim())) { // 如果有 format，使用 format 格式化浮点数。
				DecimalFormat df = new DecimalFormat(format);
				data.append("'").append(fieldName).append("':'").append(df.format(total)).append("'");
			}else { // 如果无 format，直接输出浮点数。
				// Without a format the double is written through Double.toString, so 50.0 becomes
				// 50.0.
				data.append("'").append(fieldName).append("':'").append(total).append("'");
			}
			isFirst = false;
		}
		data.append("}");
		return data.toString();
	}


	/**
	 * Linear search returning the position of fieldName in columnNames.
	 */
	private int indexOfColumn(String fieldName,List columnNames){
		//未找到时返回0
		int i=0;
		for(int j=0;j<columnNames.size();j++){
			String propertyName=(String)columnNames.get(j);
			if(fieldName.equals(propertyName)){
				i=j;
				break;
			}
		}
		return i;
	}

	/**
	 * 生成table的Columns属性。
	 * 例如：'columns':[{'visible':'false','fieldName':'ORDERNUM','heading':'序号'},
	 * 				   {'visible':'true','fieldName':'NAME','heading':'名称'}]
	 */
	private void buildColumns(List columnNames,List masks,List formats,List subtotalFields,List totalupFields,StringBuffer columnsJs,StringBuffer codeListsJs) {
		//生成案例: columns = {[{'visible':'false','heading':'编号'},{'visible':'true','heading':'名称'}]};
		columnsJs.append("[");
		// codeListsJs is used as a first-entry test below: while it still equals "{" no comma is
		// needed before the next entry.
		codeListsJs.append("{");
		for (int i=0; i<columns.size(); i++){
			ColumnTag column = (ColumnTag)columns.get(i);
			String property = column.getProperty();
			String dataMeta = column.getDataMeta();
			String mask = column.getMask();
			String format = column.getFormat();
			// The field lists collect getProperty even for a column whose property is empty, since
			// this check comes before the property test.
			if("true".equals(column.getSubtotal())) { //添加的实现表的小计。
				subtotalFields.add(column.getProperty());
			}
			if("true".equals(column.getTotalup())) { //添加的实现表的总计。
				totalupFields.add(column.getProperty());
			}
			// Only columns with a property take part in cell data and code lists; columns without
			// one still get a header entry further down.
			if (isNotEmpty(property)){
				columnNames.add(property);
				masks.add(mask);
				formats.add(format);
				// A TreeMap iterates in key order, so the options appear sorted by code; e.g.
				// {'345'='B','123'='A'} is written as [['123','A'],['345','B']].
				TreeMap codeList = CodeListUtil.getBizCode(pageContext,dataMeta,property);
				if (codeList!=null && codeList.size()>0){
					//每列需要的下列对象:[['123','张三'],['345','李四']]
					if (!"{".equals(codeListsJs.toString())){
						codeListsJs.append(",");
					}
					codeListsJs.append("'").append(property).append("':[");
					boolean isFirst = true;
					for (Iterator keys=codeList.keySet().iterator(); keys.hasNext(); ) {
						String key = (String)keys.next();
						String name = (String)codeList.get(key);
						if (!isFirst){
							codeListsJs.append(",");
						}
						// Both code and name are escaped because they become single-quoted
						// JavaScript strings.
						codeListsJs.append("['").append(escapeJsString(key)).append("','").append(escapeJsString(name)).append("']");
						isFirst = false;
					}
					codeListsJs.append("]");
				}
				// The column's code attribute is inserted unquoted, so it must be a JavaScript
				// expression such as an array or a variable name.
				String code=column.getCode();
				if(isNotEmpty(code)){
					if (!"{".equals(codeListsJs.toString())){
						codeListsJs.append(",");
					}
					codeListsJs.append("'").append(property).append("'").append(":").append(code);
				}
			}
			// 如果 column.getTitle() 返回 null，则返回空格，防止出现 "null" 字符串
			String title = column.getTitle();
			// A null title would otherwise be written as the text null, so it falls back to a
			// single space.
			if(title == null) {
				title = " ";
			}
			if (i>0){
				columnsJs.append(",");
			}
			columnsJs.append("{").append("'heading':'").append(escapeJsString(title)).append("'");
			// 如果 column.getVisible() 不是 "false"，visible属性一律设置为"true".
			String visible = column.getVisible();
			// Any value other than exactly "false", including null or "no", makes the column
			// visible.
			if(visible == null || !"false".equals(visible)) {
				visible = "true";
			}
			// Attributes passed with isString false are written raw, so their values must be valid
			// JavaScript literals such as true or 120.
			appendAttribute(columnsJs,"visible",visible,false);
			// appendAttribute skips null values, so unset column attributes do not appear in the
			// column object.
			appendAttribute(columnsJs,"allowEditing",column.getAllowEditing(),false);
			appendAttribute(columnsJs,"isCommand",column.getIsCommand(),true);
			appendAttribute(columnsJs,"fieldName",property,true);
			appendAttribute(columnsJs,"template",column.getTemplate(),true);
			appendAttribute(columnsJs,"editingTemplate",column.getEditingTemplate(),true);
			appendAttribute(columnsJs,"addingTemplate",column.getAddingTemplate(),true);
			appendAttribute(columnsJs,"columnClass",column.getColumnCssClass(),true);
			appendAttribute(columnsJs,"isKey",column.getIsKey(),false);
			appendAttribute(columnsJs,"isLock",column.getIsLock(),false);
			appendAttribute(columnsJs,"width",column.getWidth(),true);
			appendAttribute(columnsJs,"minWidth",column.getMinWidth(),true); //列最小宽度
			appendAttribute(columnsJs,"defaultValue",column.getDefaultValue(),true);
			appendAttribute(columnsJs,"mask",column.getMask(),true);
			appendAttribute(columnsJs,"format",column.getFormat(),true);
			appendAttribute(columnsJs,"subtotal",column.getSubtotal(),true);
			appendAttribute(columnsJs,"align",column.getAlign(),true);
			appendAttribute(columnsJs,"color",column.getColor(),true);
			appendAttribute(columnsJs,"bgColor",column.getBgColor(),true);
			appendAttribute(columnsJs,"style",column.getStyle(),true);
			appendAttribute(columnsJs,"required",column.getRequired(),false);
			appendAttribute(columnsJs,"maxLength",column.getMaxLength(),false);
			columnsJs.append("}");
		}
		columnsJs.append("]");
		codeListsJs.append("}");
	}

	/**
	 * 生成template对象:生成语句：templates = [{'id':'tt','content':'*'}];
	 * @return 模板对象的json字符串。
	 */
	private String buildClientTemplates(){
		// Builds an array literal such as [{'id':'tt','content':'...'}], with one object per entry
		// in clienttemplates.
		StringBuffer json = new StringBuffer();
		json.append("["); 
		boolean isFirst = true;
		
		// HashMap iteration order is unspecified, so the template order in the array can vary.
		for(Iterator itor=clienttemplates.keySet().iterator(); itor.hasNext(); ){
			String id = (String)itor.next();
			String template = (String)clienttemplates.get(id);
			// Carriage returns, newlines and single quotes become backslash escapes so the text
			// fits on one line inside a single-quoted JavaScript string; e.g. a line break becomes
			// the two characters \n.
			template = template.replaceAll("\r", "\\\\r").replaceAll("\n", "\\\\n").replaceAll("'", "\\\\'"); //字符转义
			if (!isFirst) {
				json.append(",");
			}
			json.append("{'id':'").append(id).append("'");
			appendAttribute(json,"content", template, true);
			json.append("}");
			isFirst = false;
		}
		json.append("]");
		return json.toString();
	}
	
	/**
	 * 获取指定字段的格式信息。
	 */
	private String getColumnFormat(String columnName){
		// Returns the format of the first column whose property equals columnName, or null when no
		// column matches.
		for (int i=0; i<columns.size(); i++){
			ColumnTag column = (ColumnTag)columns.get(i);
			if(columnName.equals(column.getProperty())){
				return column.getFormat();
			}
		}
		return null;
	}
	/**
	 * 把字符串转换为可放在javascript单引号字符串中的形式。
	 */
	private String escapeJsString(String value){
		// Passing null through lets callers hand over optional values without checking them first.
		if (value==null){
			return null;
		}
		StringBuffer sb = new StringBuffer(value.length());
		for (int i=0; i<value.length(); i++){
			char c = value.charAt(i);
			switch (c){
				case '\\': sb.append("\\\\"); break;
				case '\'': sb.append("\\'"); break;
				case '"': sb.append("\\\""); break;
				case '\r': sb.append("\\r"); break;
				case '\n': sb.append("\\n"); break;
				case '<': sb.append("\\u003c"); break;
				case '>': sb.append("\\u003e"); break;
				case '\u2028': sb.append("\\u2028"); break;
				case '\u2029': sb.append("\\u2029"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * 判断字符串对象是否为空或空字符串。
	 * @param value 需要检查的字符串值
	 * @return 为空时返回false，否则返回true
	 */
	private boolean isNotEmpty(String value){
		// Only null and the zero-length string count as empty; whitespace such as " " counts as a
		// value.
		if (value==null || "".equals(value)){
			return false;
		}
		return true;
	}
	
	/**
	 * 把属性名称和数值放入map中，当值不为空时才能放入。
	 * @return 是否已把数据放入map
	 */
	private boolean putIfNotEmpty(String key,String value,boolean needQuote,Map map){
		// Keys are always wrapped in single quotes; values are wrapped only when needQuote is
		// true, so a value like 'a' with needQuote set becomes ''a'' and is not escaped first.
		if (isNotEmpty(value)){
			if(needQuote) {
				map.put(new StringBuffer("'").append(key).append("'").toString(),new StringBuffer("'").append(value).append("'").toString());
			}else {
				map.put(new StringBuffer("'").append(key).append("'").toString(),value);
			}
			// The return value tells whether the entry was stored; doEndTag does not use it.
			return true;
		}
		return false;
	}
	
	/**
	 * 把一个map对象转换为json对象，以key:value的形式拼接。
	 * @param map 需要转换的map对象
	 */
	private String mapToJsObject(Map map){
		StringBuffer js = new StringBuffer();
		// A null or empty map yields the empty string, not {}, so a caller would emit
		// setProperties() with no argument.
		if (map!=null && map.size()>0){
			js.append("{");
			boolean isFirst = true;
			for (Iterator keys=map.keySet().iterator(); keys.hasNext(); ) {
				if (!isFirst){
					js.append(",");
				}
				String key = (String)keys.next();
				String value = (String)map.get(key);
				// Keys and values are joined as given, because putIfNotEmpty already turned them
				// into JavaScript source.
				js.append(key).append(":").append(value);
				isFirst = false;
			}
			js.append("}");
		}
		return js.toString();
	}
	
	/**
	 * 向json追加属性。
	 * @param json 字符缓存
	 * @param attrName 属性名称
	 * @param attrValue 属性值
	 * @param isString 是否为字符串，也就是是否需要加上单引号。
	 */
	private void appendAttribute(StringBuffer json,String attrName,String attrValue,boolean isString){
		// A null value adds nothing, and every added attribute starts with a comma, so the caller
		// must have written a first member such as 'heading' or 'id' before calling this.
		if (attrValue!=null){
			json.append(",'").append(attrName).append("':");
			if (isString){
				// String values get quotes but are not escaped here; callers escape beforehand
				// where needed, as buildColumns does for the heading.
				json.append("'").append(attrValue).append("'");
			}else{
				json.append(attrValue);
			}
		}
	}
	
	/**
	 * 开始标签.
	 */
	public int doStartTag() throws JspException {
		//初始化列对象集合
		columns = new ArrayList();
		// The lists and template map are created fresh for each start of the tag, so columns from
		// an earlier use of this handler are not carried over.
		mainColumns=new ArrayList();
		clienttemplates = new HashMap(); 
		// The body is evaluated so that the nested content can register columns and templates
		// before doEndTag reads them.
		return EVAL_BODY_INCLUDE;
	}

	/**
	 * Stores a separate ColumnTag rather than the given one, so later changes to the passed
	 * instance do not change what this table renders.
	 */
	public void addColumn(ColumnTag column) {
		ColumnTag c = new ColumnTag();
		BeanHelper.copyProperties(column, c);
		// Parent, sub-columns and table reference are set on the copy explicitly after the bean
		// property copy.
		c.setParent(column.getParent());
		c.setSubColumns(column.getSubColumns());
		c.setTable(column.getTable());
		columns.add(c);
	}
	
	/**
	 * Same copying as addColumn, but the copy goes to mainColumns, which buildColumns does not
	 * read, so these columns get no entry in the rendered column array.
	 */
	public void addSubColumn(ColumnTag column) {
		ColumnTag c = new ColumnTag();
		BeanHelper.copyProperties(column, c);
		c.setParent(column.getParent());
		c.setSubColumns(column.getSubColumns());
		c.setTable(column.getTable());
		mainColumns.add(c);
	}

	

	public String getRows() {
		return rows;
	}
	public void setRows(String rows) {
		this.rows = rows;
	}
	public String getPagination() {
		return pagination;
	}
	public void setPagination(String pagination) {
		this.pagination = pagination;
	}
	/**
	 * @return Returns the dataSource.
	 */
	public String getDataSource() {
		return dataSource;
	}
	/**
	 * @param dataSource The dataSource to set.
	 */
	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}
	/**
	 * @return Returns the columns.
	 */
	public List getColumns() {
		return columns;
	}
	/**
	 * @param columns The columns to set.
	 */
	public void setColumns(List columns) {
		// Replacing the list changes what buildColumns and getColumnFormat see; doStartTag
		// overwrites it again on the next start.
		this.columns = columns;
	}
	/**
	 * @return Returns the containerTableCssClass.
	 */
	public String getContainerTableCssClass() {
		return containerTableCssClass;
	}
	/**
	 * @param containerTableCssClass The containerTableCssClass to set.
	 */
	public void setContainerTableCssClass(String containerTableCssClass) {
		this.containerTableCssClass = containerTableCssClass;
	}
	/**
	 * @return Returns the headerCssClass.
	 */
	public String getHeaderCssClass() {
		return headerCssClass;
	}
	/**
	 * @param headerCssClass The headerCssClass to set.
	 */
	public void setHeaderCssClass(String headerCssClass) {
		this.headerCssClass = headerCssClass;
	}
	/**
	 * @return Returns the cellCssClass.
	 */
	public String getCellCssClass() {
		return cellCssClass;
	}
	/**
	 * @param cellCssClass The cellCssClass to set.
	 */
	public void setCellCssClass(String cellCssClass) {
		this.cellCssClass = cellCssClass;
	}
	/**
	 * @return Returns the basicRowCssClass.
	 */
	public String getBasicRowCssClass() {
		return basicRowCssClass;
	}
	/**
	 * @param basicRowCssClass The basicRowCssClass to set.
	 */
	public void setBasicRowCssClass(String basicRowCssClass) {
		this.basicRowCssClass = basicRowCssClass;
	}
	/**
	 * @return Returns the alternantRowCssClass.
	 */
	public String getAlternantRowCssClass() {
		return alternantRowCssClass;
	}
	/**
	 * @param alternantRowCssClass The alternantRowCssClass to set.
	 */
	public void setAlternantRowCssClass(String alternantRowCssClass) {
		this.alternantRowCssClass = alternantRowCssClass;
	}
	/**
	 * @return Returns the mouseoverRowCssClass.
	 */
	public String getMouseoverRowCssClass() {
		return mouseoverRowCssClass;
	}
	/**
	 * @param mouseoverRowCssClass The mouseoverRowCssClass to set.
	 */
	public void setMouseoverRowCssClass(String mouseoverRowCssClass) {
		this.mouseoverRowCssClass = mouseoverRowCssClass;
	}
	/**
	 * @return Returns the bottomCssClass.
	 */
	public String getBottomCssClass() {
		return bottomCssClass;
	}
	/**
	 * @param bottomCssClass The bottomCssClass to set.
	 */
	public void setBottomCssClass(String bottomCssClass) {
		this.bottomCssClass = bottomCssClass;
	}
	/**
	 * @return Returns the mainDivCssClass.
	 */
	public String getMainDivCssClass() {
		return mainDivCssClass;
	}
	/**
	 * @param mainDivCssClass The mainDivCssClass to set.
	 */
	public void setMainDivCssClass(String mainDivCssClass) {
		this.mainDivCssClass = mainDivCssClass;
	}
	/**
	 * @return Returns the multiSelect.
	 */
	public String getMultiSelect() {
		return multiSelect;
	}
	/**
	 * @param rowNumber The multiSelect to set.
	 */
	public void setMultiSelect(String rowNumber) {
		// Writes multiSelect despite the parameter name; it is emitted unquoted as isMultiSelect.
		this.multiSelect = rowNumber;
	}
	/**
	 * @return Returns the rowNumber.
	 */
	public String getRowNumber() {
		return rowNumber;
	}
	/**
	 * @param rowNumber The rowNumber to set.
	 */
	public void setRowNumber(String rowNumber) {
		this.rowNumber = rowNumber;
	}
	/**
	 * @return Returns the singleSelect.
	 */
	public String getSingleSelect() {
		return singleSelect;
	}
	/**
	 * @param rowNumber The singleSelect to set.
	 */
	public void setSingleSelect(String rowNumber) {
		// Writes singleSelect; it is emitted unquoted as isSingleSelect.
		this.singleSelect = rowNumber;
	}
	/**
	 * @return Returns the editAll.
	 */
	public String getEditAll() {
		return editAll;
	}
	/**
	 * @param editall 全部编辑
	 */
	public void setEditAll(String editall) {
		this.editAll = editall;
	}
	/**
	 * @return Returns the isShowPadding.
	 */
	public String getIsShowPadding() {
		return isShowPadding;
	}
	/**
	 * @param isShowPadding The isShowPadding to set.
	 */
	public void setIsShowPadding(String isShowPadding) {
		this.isShowPadding = isShowPadding;
	}
	/**
	 * @return Returns the mainColumns.
	 */
	public List getMainColumns() {
		return mainColumns;
	}
	/**
	 * @param mainColumns The mainColumns to set.
	 */
	public void setMainColumns(List mainColumns) {
		this.mainColumns = mainColumns;
	}
	/**
	 * @return Returns the tableTitle.
	 */
	public String getTableTitle() {
		return tableTitle;
	}
	/**
	 * @param tableTitle The tableTitle to set.
	 */
	public void setTableTitle(String tableTitle) {
		this.tableTitle = tableTitle;
	}
	/**
	 * @return Returns the titleClass.
	 */
	public String getTitleClass() {
		return titleClass;
	}
	/**
	 * @param titleClass The titleClass to set.
	 */
	public void setTitleClass(String titleClass) {
		this.titleClass = titleClass;
	}
	/**
	 * @return Returns the isMultiHeader.
	 */
	public boolean getIsMultiHeader() {
		return isMultiHeader;
	}
	/**
	 * @param isMultiHeader The isMultiHeader to set.
	 */
	public void setMultiHeader(boolean isMultiHeader) {
		// Only a setter named setMultiHeader exists for this field, while the getter is
		// getIsMultiHeader.
		this.isMultiHeader = isMultiHeader;
	}
	/**
	 * @return Returns the pageQueryAction.
	 */
	public String getPageQueryAction() {
		return pageQueryAction;
	}
	/**
	 * @param isShowTitle The pageQueryAction to set.
	 */
	public void setPageQueryAction(String isShowTitle) {
		// Writes pageQueryAction, which is emitted quoted under the same name.
		this.pageQueryAction = isShowTitle;
	}
	/**
	 * @return Returns the recalculate.
	 */
	public String getRecalculate() {
		return recalculate;
	}
	/**
	 * @param recalculate The recalculate to set.
	 */
	public void setRecalculate(String recalculate) {
		this.recalculate = recalculate;
	}
	/**
	 * @return Returns the headerCssClass.
	 */
	public String getTableHeaderCssClass() {
		return headerCssClass;
	}
	/**
	 * @param tableHeaderCssClass The headerCssClass to set.
	 */
	public void setTableHeaderCssClass(String tableHeaderCssClass) {
		// Shares the headerCssClass field with setHeaderCssClass, so whichever setter runs last
		// decides the emitted tableHeaderCssClass.
		this.headerCssClass = tableHeaderCssClass;
	}
	/**
	 * @return Returns the bottomCssClass.
	 */
	public String getTableBottomCssClass() {
		return bottomCssClass;
	}
	/**
	 * @param tableBottomCssClass The bottomCssClass to set.
	 */
	public void setTableBottomCssClass(String tableBottomCssClass) {
		// Shares the bottomCssClass field with setBottomCssClass; the last call wins.
		this.bottomCssClass = tableBottomCssClass;
	}
	/**
	 * @return Returns the titleClass.
	 */
	public String getTableTitleCssClass() {
		return titleClass;
	}
	/**
	 * @param titleCssClass The titleClass to set.
	 */
	public void setTableTitleCssClass(String titleCssClass) {
		// Shares the titleClass field with setTitleClass; the value is emitted as
		// tableTitleCssClass.
		this.titleClass = titleCssClass;
	}
	/**
	 * @return Returns the outerContainerCssClass.
	 */
	public String getOuterContainerCssClass() {
		return outerContainerCssClass;
	}
	/**
	 * @param outerContainerCssClass The outerContainerCssClass to set.
	 */
	public void setOuterContainerCssClass(String outerContainerCssClass) {
		this.outerContainerCssClass = outerContainerCssClass;
	}
	/**
	 * @return Returns the mainTableCssClass.
	 */
	public String getMainTableCssClass() {
		return mainTableCssClass;
	}
	/**
	 * @param mainTableCssClass The mainTableCssClass to set.
	 */
	public void setMainTableCssClass(String mainTableCssClass) {
		this.mainTableCssClass = mainTableCssClass;
	}
	/**
	 * @return Returns the highlightRowCssClass.
	 */
	public String getHighlightRowCssClass() {
		return highlightRowCssClass;
	}
	/**
	 * @param highlightRowCssClass The highlightRowCssClass to set.
	 */
	public void setHighlightRowCssClass(String highlightRowCssClass) {
		this.highlightRowCssClass = highlightRowCssClass;
	}
	/**
	 * @return Returns the rowNumberColCssClass.
	 */
	public String getRowNumberColCssClass() {
		return rowNumberColCssClass;
	}
	/**
	 * @param rowNumberColCssClass The rowNumberColCssClass to set.
	 */
	public void setRowNumberColCssClass(String rowNumberColCssClass) {
		this.rowNumberColCssClass = rowNumberColCssClass;
	}
	/**
	 * @return Returns the resizebarCssClass.
	 */
	public String getResizebarCssClass() {
		return resizebarCssClass;
	}
	/**
	 * @param resizebarCssClass The resizebarCssClass to set.
	 */
	public void setResizebarCssClass(String resizebarCssClass) {
		this.resizebarCssClass = resizebarCssClass;
	}
	/**
	 * @return Returns the lockedResizebarCssClass.
	 */
	public String getLockedResizebarCssClass() {
		return lockedResizebarCssClass;
	}
	/**
	 * @param lockedResizebarCssClass The lockedResizebarCssClass to set.
	 */
	public void setLockedResizebarCssClass(String lockedResizebarCssClass) {
		this.lockedResizebarCssClass = lockedResizebarCssClass;
	}
	/**
	 * @return Returns the subtotal.
	 */
	public String getSubtotal() {
		return subtotal;
	}
	/**
	 * @param subtotal The subtotal to set.
	 */
	public void setSubtotal(String subtotal) {
		this.subtotal = subtotal;
	}
	
	public String getTotalup() {
		return totalup;
	}
	
	/**
	 * @param totalup The totalup to set.
	 */
	public void setTotalup(String totalup) {
		this.totalup = totalup;
	}
	
	public String getTotalRowCssClass() {
		return totalRowCssClass;
	}
	
	public void setTotalRowCssClass(String totalRowCssClass) {
		this.totalRowCssClass = totalRowCssClass;
	}
	
	/**
	 * @return Returns the keepSelect.
	 */
	public String getKeepSelect() {
		return keepSelect;
	}
	/**
	 * @param keepSelect The keepSelect to set.
	 */
	public void setKeepSelect(String keepSelect) {
		this.keepSelect = keepSelect;
	}
	/**
	 * @return Returns the isShowBottom.
	 */
	public String getIsShowBottom() {
		return isShowBottom;
	}
	/**
	 * @param isShowBottom The isShowBottom to set.
	 */
	public void setIsShowBottom(String isShowBottom) {
		this.isShowBottom = isShowBottom;
	}
	/**
	 * @return Returns the clienttemplates.
	 */
	public Map getClienttemplates() {
		// Returns the live map rather than a copy, so entries put into it before doEndTag become
		// client templates.
		return clienttemplates;
	}
	/**
	 * 不支持导航自定义模板，始终返回null。
	 */
	public Map getNavigationcustomtemplate() {
		return null;
	}
	/**
	 * @param clienttemplates The clienttemplates to set.
	 */
	public void setClienttemplates(Map clienttemplates) {
		// A map set here is replaced by a new empty one when doStartTag runs.
		this.clienttemplates = clienttemplates;
	}
	/**
	 * 不支持导航自定义模板，忽略传入的参数。
	 */
	public void setNavigationcustomtemplate(Map navigationcustomtemplate) {
	}
	/**
	 * 此参数是PageInfo在request中的key。
	 */
	public String getQueryMark() {
		return queryMark;
	}
	public void setQueryMark(String queryMark) {
		// The value is used both to find the PageInfo request attribute and, quoted, as the
		// client's queryMark property.
		this.queryMark = queryMark;
	}
	public String getAllowSort() {
		return allowSort;
	}
	public void setAllowSort(String allowSort) {
		this.allowSort = allowSort;
	}
	public String getStyleFile() {
		return styleFile;
	}
	public void setStyleFile(String styleFile) {
		// Changes which stylesheet doEndTag includes in place of the default SmartTableStyle.css.
		this.styleFile = styleFile;
	}

	public String getShowDisabledButton() {
		return showDisabledButton;
	}

	public void setShowDisabledButton(String showDisabledButton) {
		this.showDisabledButton = showDisabledButton;
	}

	public String getRadioSelectWhenRowClick() {
		return radioSelectWhenRowClick;
	}

	public void setRadioSelectWhenRowClick(String radioSelectWhenRowClick) {
		this.radioSelectWhenRowClick = radioSelectWhenRowClick;
	}

	public String getCheckWhenRowClick() {
		return checkWhenRowClick;
	}

	public void setCheckWhenRowClick(String checkWhenRowClick) {
		this.checkWhenRowClick = checkWhenRowClick;
	}

	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getMultiAdd() {
		return multiAdd;
	}

	public void setMultiAdd(String multiAdd) {
		this.multiAdd = multiAdd;
	}

	public String getShowExportButton() {
		return showExportButton;
	}

	public void setShowExportButton(String showExportButton) {
		this.showExportButton = showExportButton;
	}

	public String getAjaxMode() {
		return ajaxMode;
	}

	public void setAjaxMode(String ajaxMode) {
		this.ajaxMode = ajaxMode;
	}
	/**
	 * 导出所隐藏的列
	 * @return
	 */
	public String getExportHiddenColumn() {
		return exportHiddenColumn;
	}
	/**
	 * 设置导出所隐藏的列
	 * @param exportHiddenColumn
	 */
	public void setExportHiddenColumn(String exportHiddenColumn) {
		// Emitted unquoted, so the attribute text must already be a JavaScript literal.
		this.exportHiddenColumn = exportHiddenColumn;
	}

	
	
	
}
