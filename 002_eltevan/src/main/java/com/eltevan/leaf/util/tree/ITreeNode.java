package com.eltevan.leaf.util.tree;

import com.eltevan.commons.IPublished;

/**
 * 树节点的功能接口
 */
public interface ITreeNode extends IPublished {

	/**
	 * 在同一层(与本节点同层)下沿同一方向的下一个节点
	 */
	public ITreeNode getFirstBrotherNode();
	
	/**
	 * 获取第一个孩子节点
	 */
	public ITreeNode getFirstChildNode();
	
	/**
	 * 获取节点唯一ID
	 */
	public String getNodeid();

	
	/**
	 * 获取该节点的序号
	 */
	public Integer getNodeIndex();
	
	/**
	 * 获取该节点的层次
	 */
	public Integer getNodeLevel();
	
	/**
	 * 获取节点的排序值
	 */
	public Integer getNodeOrderno();
	
	/**
	 * 模板化取节点属性的方法
	 * @param key 属性key值
	 * @return 属性值
	 */
	public abstract Object getNodeProperty(String key);
	
	
	/**
	 * 获取该节点唯一的父节点
	 */
	public ITreeNode getParentNode();
	
	/**
	 * 获取节点所属的父节点ID
	 */
	public String getParentNodeid();

	/**
	 * 判明该节点是否具有兄弟节点
	 */
	public boolean hasBrotherNode();

	/**
	 * 判明该节点是否具有孩子节点
	 */
	public boolean hasChildNode();

	/**
	 * 设置节点唯一ID值
	 * @param nodeid
	 */
	public void setNodeid(String nodeid);
	
	/**
	 * 设置该节点的序号
	 * @param nodeIndex
	 */
	public void setNodeIndex(Integer nodeIndex);
	
	/**
	 * 设置该节点的层次
	 * @param nodeLevel
	 */
	public void setNodeLevel(Integer nodeLevel);
	
	/**
	 * 设置节点排列同层间的排序值
	 * @param nodeOrderno
	 */
	public void setNodeOrderno(Integer nodeOrderno);
	
	/**
	 * 存储树节点相关的属性值
	 * @param key
	 * @param nodeProperties
	 */
	public abstract void setNodeProperty(String key, Object nodeProperties);

	/**
	 * 设置被指向的父节点值
	 * @param parentNode
	 */
	public void setParentNode(ITreeNode parentNode);
	
	/**
	 * 设置被指向的父节点ID值
	 * @param parentNodeid
	 */
	public void setParentNodeid(String parentNodeid);
}
