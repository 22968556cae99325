/*
 * Collects a query's results into one list: rows are appended one by one, while a page list
 * replaces the held list.
 */
package com.eltevan.leaf.pagequery;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据处理器
 * Description: 包含一个{link List}作为数据的保存容器
 *
 */
public class PageQueryDataProcessor implements IDataProcessor {

	protected List dataList = new ArrayList();
	
	public void processRowData(Object data){
		dataList.add(data);
	}
	
	public void processPageData(List list){
		dataList = list;
	}

	/**
	 * 取得数据列表
	 * @return dataList
	 */
	public List getList(){
		return dataList;
	}
}
