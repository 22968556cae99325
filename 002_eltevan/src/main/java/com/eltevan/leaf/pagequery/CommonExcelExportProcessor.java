/*
 * Turns a page of query results into an Excel export. The held response and the arrays of field
 * names, header names and column indexes are passed with the page list to ExcelUtil.exportColumns.
 */
package com.eltevan.leaf.pagequery;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.util.excel.jexcelapi.excelio.ExcelUtil;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

/**
 * 导出excel处理器
 *
 */
public class CommonExcelExportProcessor implements IDataProcessor,IPublished {
    private final HttpServletResponse response;
	private final String[] fieldNames;
	private final String[] headNames;
	private final int[] columnIndexes;

	/**
	 * 构造函数
	 * 
	 * response - 响应对象
	 * fieldNames - 要导出的字段
	 * headNames - 要导出的字段的列名
	 * columnIndexes - 要导出的字段的列索引
	 */
	public CommonExcelExportProcessor(HttpServletResponse response,String[] fieldNames,String[] headNames,int[] columnIndexes){
        this.response = response;
		this.fieldNames = fieldNames;
		this.headNames = headNames;
		this.columnIndexes = columnIndexes;
	}
	
	/**
	 * Single rows are ignored, so output happens only when a query delivers a whole page list.
	 */
	public void processRowData(Object data){

	}
	
	public void processPageData(List list){
		ExcelUtil.exportColumns(response,list,fieldNames,headNames,columnIndexes);
	}
	
}
