package com.eltevan.leaf.pagequery;

import com.eltevan.commons.IPublished;

import java.io.Serializable;

/**
 * 分页查询接口
 *
 */
public  interface IPageQuery extends IPublished,Serializable {
	
	/**
	 * 查询指定范围内的数据
	 * @param startRow 数据起始行
	 * @param fetchRows 数据行数
	 * @param processor 数据处理处理器
	 * 
	 */
	public void fetchData(int startRow, int fetchRows, IDataProcessor processor);
	
	/**
	 * 查询所有数据
	 *
	 */
	public void fetchAllData(IDataProcessor processor);
	/**
	 * 取得查询条件所涉及的数据条数
	 *
	 */
	public int getDataAmount();


	/**
	 * 获得查询结果集中指定列的总和
	 * @return 按指定列的顺序返回各列的总和
	 */
	public double[] fetchSum(String[] fields);
	
	/**
	 * Result column names in column order. Callers look up a field's array index by its position
	 * here.
	 */
	public String[] getQueryFields();
}
