/*
 * Drives paged queries for web views: each entry point creates a data processor, asks an
 * IPageQuery for one page or all rows, and hands the result on. pageQuery and returnQuery put a
 * PageInfo, built from the request under the query's hash code, into a request attribute for a
 * JSP. turnToPage renders the page, optional page subtotals and whole-query totals as
 * single-quoted object text and writes XML to the response, while the export methods feed an Excel
 * processor. sortByColumn stores a sorted copy of the query in the session under its hash code
 * before paging it.
 */
package com.eltevan.leaf.pagequery;

import com.eltevan.commons.GlobalNames;
import com.eltevan.commons.IPublished;
import com.eltevan.leaf.exception.LeafException;
import com.eltevan.leaf.pagequery.xml.XmlBuilder;
import com.eltevan.leaf.util.StringHelper;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 数据分页工具
 * <br>
 * 定义了数据分页的共通方法的工具类
 * 
 */
public class PageQueryUtil implements IPublished
{
	
	/**
	 * 实现数据分页功能
	 * @param query 分页查询对象
	 * @param viewName 每页数据结果在request中的名称，JSP页面根据此值来取相应的数据 
	 * @param cacheTotalCount 未使用
	 * @param requestPage 请求的页码
	 * @param pageSize 每页显示数据的条数
	 * @param request 页面的request
	 */
	public static void pageQuery(IPageQuery query, String viewName, boolean cacheTotalCount,
			int requestPage, int pageSize, HttpServletRequest request)
	{
		// Collects whatever the query delivers, by rows or as a whole list.
		PageQueryDataProcessor processor = new PageQueryDataProcessor();
		// Page count is a ceiling division: 23 rows with page size 10 gives 2 pages plus 1 for the
		// remainder of 3, so 3. A page size of 0 or less keeps the count at 1.
		int dataAmount = query.getDataAmount();
		int pageAmount = 1;
		if (pageSize > 0)
		{
			int mod = dataAmount % pageSize;
			pageAmount = dataAmount / pageSize;
			if (mod > 0)
				pageAmount = pageAmount + 1;
		}
		// Page size 0 means a single page holding every row. Otherwise the offset is zero-based,
		// so page 3 of size 10 starts at row 20; requestPage is not clamped here.
		if (pageSize == 0)
			query.fetchAllData(processor);
		else
			query.fetchData((requestPage - 1) * pageSize, pageSize, processor);
		List list = processor.getList();
		// The PageInfo comes from the request and is named by the query's hash code; the fields
		// below then overwrite its paging values.
		PageInfo pageInfo = XmlBuilder.buildPageInfo(request,new StringBuffer().append(query.hashCode()).toString());
		pageInfo.currentPage = requestPage;
		pageInfo.dataAmount = dataAmount;
		pageInfo.pageAmount = pageAmount;
		pageInfo.pageData = list;
		pageInfo.pageSize = pageSize;
		pageInfo.queryFields = query.getQueryFields();
		// The JSP finds the result under viewName.
		request.setAttribute(viewName, pageInfo);
	}
	
	/**
	 * 返回查询
	 * @param query
	 * @param request
	 */
	public static void returnQuery(IPageQuery query, HttpServletRequest request){
		PageQueryDataProcessor processor = new PageQueryDataProcessor();
		// Page size and current page are read from the request-built PageInfo, not passed in.
		PageInfo pageInfo = XmlBuilder.buildPageInfo(request,new StringBuffer().append(query.hashCode()).toString());
	    // recalculate refreshes the counts and clamps requestPage, while the fetch below still
	    // uses currentPage.
	    if(pageInfo.recalculate){
		    recalculate(query, pageInfo);
	    }
	    
		if (pageInfo.pageSize == 0)
			query.fetchAllData(processor);
		else
			query.fetchData((pageInfo.currentPage - 1) * pageInfo.pageSize,
					pageInfo.pageSize, processor);
		pageInfo.pageData = processor.getList();
		pageInfo.queryFields = query.getQueryFields();
		// Stored under the key carried in the PageInfo itself.
		request.setAttribute(pageInfo.queryMark,pageInfo);
	}
	
	/**
	 * Uses the same ceiling division as pageQuery, then clamps requestPage into 1..pageAmount.
	 * With 0 rows and page size 10, pageAmount is 0, so requestPage first drops to 0 and then
	 * rises to 1.
	 */
	private static void recalculate(IPageQuery query, PageInfo pageInfo){
		pageInfo.dataAmount = query.getDataAmount();
        if(pageInfo.pageSize > 0){
            int mod = pageInfo.dataAmount % pageInfo.pageSize;
            pageInfo.pageAmount = pageInfo.dataAmount / pageInfo.pageSize;
            if(mod > 0)
                pageInfo.pageAmount = pageInfo.pageAmount + 1;
        }else{
            pageInfo.pageAmount = 1;
        }

        // The upper clamp runs first, so the lower bound of 1 wins when pageAmount is 0.
        if(pageInfo.requestPage > pageInfo.pageAmount)pageInfo.requestPage = pageInfo.pageAmount;
        if(pageInfo.requestPage < 1)pageInfo.requestPage = 1;
	}
	
	/**
	 * 跳转到指定的页
	 * @param query
	 * @param pageInfo
	 * @param request
	 * @param response
	 */
	public static void turnToPage(IPageQuery query, PageInfo pageInfo,HttpServletRequest request,HttpServletResponse response){
		// Gives the page info the same hash-code string that sortByColumn uses as the session key
		// for a sorted copy.
		pageInfo.queryName = new StringBuffer().append(query.hashCode()).toString();
	    PageQueryDataProcessor processor = new PageQueryDataProcessor();
	    if(pageInfo.recalculate){
		    recalculate(query, pageInfo);
	    }
		// A requestPage of 0 is treated as the first page.
		query.fetchData((pageInfo.requestPage == 0 ? 0 : pageInfo.requestPage-1)*pageInfo.pageSize,
				        pageInfo.pageSize,processor);
		List listData = processor.getList();
		// The three lists are indexed by the same j below, so masks and formats need at least as
		// many entries as fieldNames. String.split drops trailing empty entries, so a list ending
		// in commas comes out shorter.
		String[] fieldNames = pageInfo.fieldNames.split(",");
		String[] masks = pageInfo.masks.split(",");
		String[] formats = pageInfo.formats.split(",");

		StringBuffer xmlData = new StringBuffer();
		//create page data
        if(listData != null && listData.size() > 0){
            xmlData.append("[");
            for(int i=0;i<listData.size();i++){
            	if(i > 0)xmlData.append(",");
		    	
		    	xmlData.append("{");
		    	for(int j=0;j<fieldNames.length;j++){
		    		int origIndex = j;
                    // Both the position of the field in the query's result fields and its name are
                    // passed on, so getDomainValue can read array rows or other row objects.
                    int index = StringHelper.getIndex(query.getQueryFields(),fieldNames[j]);
		    		String columnValue = getColumnValue(listData.get(i),index,fieldNames[j],masks[j],formats[j]);
		    		if(columnValue != null){
			    		if(j > 0)xmlData.append(",");
			    		// Values are placed inside single quotes, so backslashes and quotes are
			    		// escaped: O'Neil becomes O\'Neil.
			    		String dataValue = processSpecialChar(columnValue);
			    		xmlData.append("'").append(fieldNames[j]).append("':'").append(dataValue).append("'");
		    		}
		    	}
		    	xmlData.append("}");
            }
            xmlData.append("]");
        }
        
        //create subtotal data
        StringBuffer subtotalData = new StringBuffer();
        // Subtotals cover only the rows on this page, summed by getTotals.
        if(pageInfo.subtotal && pageInfo.subtotalColumns != null && !"".equals(pageInfo.subtotalColumns)){
        	String[] masksArray = null;
        	String[] subtotalColumnsArray = pageInfo.subtotalColumns.split(",");
        	int[] subtotalColumns = new int[subtotalColumnsArray.length];
        	for(int i=0;i<subtotalColumnsArray.length;i++){
        		// The index of the column in the query's result columns, as for the page data.
        		subtotalColumns[i] = StringHelper.getIndex(query.getQueryFields(),subtotalColumnsArray[i]);
        	}
        	
        	double[] subtotalArr = getTotals(listData,subtotalColumnsArray,subtotalColumns);
        	boolean firstEntry = true;
		    subtotalData.append("{");
		    for(int i=0;i<subtotalColumnsArray.length;i++){
		    	if(!firstEntry)subtotalData.append(",");
		    	// The format is looked up by matching the subtotal column name against fieldNames
		    	// and taking the entry at the same position in formats. A missing or blank format
		    	// prints the raw double.
		    	String format = XmlBuilder.findMappedValue(subtotalColumnsArray[i],fieldNames,formats);
		    	if(format != null && !"".equals(format.trim())){
		    		DecimalFormat df = new DecimalFormat(format);
		   	 	    String stValue = df.format(subtotalArr[i]);
		    		subtotalData.append("'").append(subtotalColumnsArray[i]).append("':'").append(stValue).append("'");
		    	}else{
		    		subtotalData.append("'").append(subtotalColumnsArray[i]).append("':'").append(subtotalArr[i]).append("'");
		    	}
		    	firstEntry = false;
		    }
		    subtotalData.append("}");
        }
        
        //create totalup data
        StringBuffer totalupData = new StringBuffer();
        // Totals come from query.fetchSum, so they cover the whole result, not just this page.
        if(pageInfo.totalup && pageInfo.totalupColumns != null && !"".equals(pageInfo.totalupColumns)){
        	String[] masksArray = null;
        	String[] totalupColumns = pageInfo.totalupColumns.split(",");
        	double[] totalupArr = query.fetchSum(totalupColumns);
        	boolean firstEntry = true;
		    totalupData.append("{");
		    // Walks the array fetchSum returns and reads totalupColumns at the same index, so the
		    // two must line up.
		    for(int i=0;i<totalupArr.length;i++){
		    	
		    	if(!firstEntry)totalupData.append(",");
		    	double totalup = totalupArr[i];
		    	 String format = XmlBuilder.findMappedValue(totalupColumns[i],fieldNames,formats);
					// With a pattern such as "#,##0.00", a total of 1234.5 is written as
					// "1,234.50".
					if(format != null){
				    	 DecimalFormat df = new DecimalFormat(format);
				    	 String stValue = df.format(totalup);
				    	 totalupData.append("'").append(totalupColumns[i]).append("':'").append(stValue).append("'");
			    	 }else{
			    		 totalupData.append("'").append(totalupColumns[i]).append("':'").append(totalup).append("'");
			    	 }
		    	 firstEntry = false;
		    }
		    totalupData.append("}");
        }
		
        String exceptionInfo = null;
		// Only the first entry of an exception array stored on the request is reported in the XML.
		String[] attrs = (String[])request.getAttribute(GlobalNames.EXCEPTION_KEY);
		if(attrs != null && attrs.length > 0){
			exceptionInfo = attrs[0];
		}
		
		// The requested page becomes the shown page, with 0 shown as page 1.
		pageInfo.currentPage = pageInfo.requestPage;
		if(pageInfo.currentPage == 0)
			pageInfo.currentPage += 1;
		//write xml
		XmlBuilder.writeXml(response,
				XmlBuilder.buildChangePageXml(exceptionInfo,
						 pageInfo,
						 xmlData.toString(),
						 subtotalData.toString(),
						 totalupData.toString()));
		
	}
	
	/**
	 * 导出当前页的数据
	 * @param query 定义了数据分页的共通方法的查询接口
	 * @param pageInfo 分页信息对象
	 * @param request 页面的request
	 * @param response 页面的response
	 */
	public static void exportCurPageData(IPageQuery query, PageInfo pageInfo,HttpServletRequest request,HttpServletResponse response){
		
		String[] queryFields = query.getQueryFields();
		String[] exportColumns = null;
		if(pageInfo.fieldNames != null){
			exportColumns = pageInfo.fieldNames.split(",");
		}
		// Maps each export field name to its position in the query's result fields, for the Excel
		// column lookup.
		int[] fields = XmlBuilder.toIndexArray(exportColumns,queryFields);
		CommonExcelExportProcessor processor = new CommonExcelExportProcessor(response,
				pageInfo.fieldNames.split(","),
				pageInfo.headNames.split(","),
				fields);
		// Uses the same offset formula as turnToPage, so only the current page is exported.
		query.fetchData((pageInfo.requestPage == 0 ? 0 : pageInfo.requestPage-1)*pageInfo.pageSize,pageInfo.pageSize,processor);
	}
	
	/**
	 * 导出所有的数据
	 * @param query
	 * @param pageInfo
	 * @param request
	 * @param response
	 */
	public static void exportAllData(IPageQuery query,PageInfo pageInfo,HttpServletRequest request,HttpServletResponse response){
		
		String[] queryFields = query.getQueryFields();
		String[] exportColumns = null;
		if(pageInfo.fieldNames != null){
			exportColumns = pageInfo.fieldNames.split(",");
		}
		int[] fields = XmlBuilder.toIndexArray(exportColumns,queryFields);
		// Every row of the query is handed to the Excel processor.
		query.fetchAllData(new CommonExcelExportProcessor(response,
				pageInfo.fieldNames.split(","),
				pageInfo.headNames.split(","),
				fields));
	}
	
	/**
	 * 实现按列排序功能
	 * @param query 分页排序查询对象
	 * @param pageInfo 分页信息对象
	 * @param request 页面的request
	 * @param response 页面的response
	 */
	public static void sortByColumn(ISortedPageQuery query, PageInfo pageInfo,HttpServletRequest request,HttpServletResponse response) throws Exception{
		//取得复制品
		ISortedPageQuery copied = query.getSortedQuery(request.getParameter("sortColumn"),
							request.getParameter("sortMode"));
		//以复制品的HashCode为键存入session
		request.getSession().setAttribute(new StringBuffer().append(copied.hashCode()).toString(),copied);
		// The session entry lets later paging requests find the sorted copy by the name turnToPage
		// gives it.
		turnToPage(copied,pageInfo,request,response);
	}
	
	
	/**
	 * 取得指定列的值，并按format格式化日期型和数值型数据
	 * @param data
	 * @param columnIndex
	 * @return
	 */
	public static String getColumnValue(Object data,int columnIndex,String fieldName,String mask,String format){
		// A null value becomes an empty string, so a null field yields "" instead of failing on
		// toString.
		Object obj = XmlBuilder.getDomainValue(data,columnIndex,fieldName);
		if(obj == null)
			obj = "";
		
		// An empty or single-space format means no formatting; values that are neither Date nor
		// Number are also left to toString.
		if(format != null && !"".equals(format) && !" ".equals(format)){
			// A bad date pattern is turned into a LeafException naming the column.
			if(obj instanceof Date){//日期型
				SimpleDateFormat sdf;
				try{
					sdf = new SimpleDateFormat(format);
				}catch(Exception e){
					throw new LeafException("不能在列" + fieldName + "上应用格式化字符串" + mask);
				}
				return sdf.format((Date)obj);
			}else if(obj instanceof Number){//数值型
				try{
					double value = ((Number)obj).doubleValue();
					DecimalFormat df = new DecimalFormat(format);
					return df.format(value);
				}catch(Exception e){
					throw new LeafException("不能在列" + fieldName + "上应用格式化字符串" + mask);
				}
			} 
		}
		//默认调用toString方法
		return obj.toString();
	}
	
	/**
	 * 返回指定字段的合计值
	 * @param allList
	 * @param columnNames
	 * @param columnIndex
	 * @return
	 */
	public static double[] getTotals(List allList, String[] columnNames,int[] columnIndex){
		// A null list or name array returns null rather than an array of zeros.
		if(allList == null || columnNames == null)return null;
		
		Map<String,BigDecimal> columnTotalup = new HashMap<String,BigDecimal>();
		for(int i=0;i<allList.size();i++){
			Object obj = allList.get(i);
			// Array rows are read through the supplied column indexes. Other rows are read by
			// position j together with the column name.
			if(obj instanceof Object[]){
				Object[] dataObj = (Object[])obj;
				for(int k=0;k<columnIndex.length;k++){
					Object value = dataObj[columnIndex[k]];
					BigDecimal dvalue = null;
					try{
						// Sums use BigDecimal parsed from each value's text, so "12.5" adds 12.5.
						// A value that cannot be parsed, including null, adds 0.
						dvalue = new BigDecimal(value.toString());
					}catch(Exception e){
						dvalue = new BigDecimal(0.0);
					}
					// Totals are keyed by column name, so a repeated name accumulates into one sum
					// and reports it at each position.
					BigDecimal totalup = columnTotalup.get(columnNames[k]);
					if(totalup == null)
						columnTotalup.put(columnNames[k],dvalue);
					else
						columnTotalup.put(columnNames[k], totalup.add(dvalue));
				}
				
			}else{
				// Unlike the array branch, this one ignores columnIndex and passes the loop
				// position j as the index.
				for(int j=0;j<columnNames.length;j++){
					String columnName = columnNames[j];
					Object value = XmlBuilder.getDomainValue(obj,j,columnName);
					BigDecimal dvalue = null;
					try{
					    dvalue = new BigDecimal(value.toString());
					}catch(Exception e){
						dvalue = new BigDecimal(0.0);
					}
					BigDecimal totalup = columnTotalup.get(columnName);
					if(totalup == null)
						columnTotalup.put(columnName,dvalue);
					else
						columnTotalup.put(columnName, totalup.add(dvalue));
				}
			}
		}

		// Columns never seen, as with an empty list, report 0.
		double[] values = new double[columnNames.length];
		for(int i=0;i<columnNames.length;i++){
			BigDecimal total = (BigDecimal)columnTotalup.get(columnNames[i]);
			if(total != null){
				values[i] = total.doubleValue();
			}else{
				values[i] = 0;
			}
		}
		return values;
	}

	/**
	 * 转义反斜杠和单引号
	 * @param value
	 * @return
	 */
	public static String processSpecialChar(String value)
	{
		if(value != null){
			// Backslashes are doubled first, so the backslash added before each quote in the next
			// step is not doubled again. For example, a\b'c becomes a\\b\'c.
			value = value.replaceAll("\\\\","\\\\\\\\");
            value = value.replaceAll("'","\\\\'");
		}
		return value;
	}
	
}
