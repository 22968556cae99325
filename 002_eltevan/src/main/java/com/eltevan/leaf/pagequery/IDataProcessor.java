package com.eltevan.leaf.pagequery;

import com.eltevan.commons.IPublished;

import java.util.List;

/**
 * 数据处理器接口
 *
 */
public interface IDataProcessor extends IPublished
{
	/**
	 * 逐行处理本页数据
	 * @param data
	 */
	public void processRowData(Object data);
	
	/**
	 * 处理本页的List数据
	 *
	 */
	public void processPageData(List list);
	
}
