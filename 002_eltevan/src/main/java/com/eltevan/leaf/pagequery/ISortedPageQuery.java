package com.eltevan.leaf.pagequery;

/**
 * 支持列排序功能的分页查询接口
 *
 */
public interface ISortedPageQuery extends IPageQuery {
	
	/**
	 * 返回排序前的原始查询对象
	 */
	IPageQuery getOrigenalQuery();
	
	/**
	 * 创建查询对象副本并设置排序信息
	 * @param fieldName 排序所依据的列
	 * @param mode 排序方式(ASC、DESC)
	 * @return 查询对象副本
	 * @throws CloneNotSupportedException
	 */
	ISortedPageQuery getSortedQuery(String fieldName, String mode) throws CloneNotSupportedException;
	
}
