/*
 * Holds one tree node's id, parent id, index, level, order value and a lazily created property
 * map, plus the links both tree shapes use: a child list and left/right sibling links for the
 * N-ary form, and left/right child links for the binary form. The rightBrotherNode field is shared
 * by both forms, so setting a right child replaces the right sibling and the reverse, and
 * getFirstBrotherNode, getRightBrotherNode and getRightChildNode all read it. The child queries
 * check the child list first and fall back to the left child link.
 */
package com.eltevan.leaf.util.tree;

import com.eltevan.commons.IPublished;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * ITreeNode实现类，包含N叉树及B树节点的所有成员
 */
public class UniversalTreeNode implements IPublished, ILinkedNaryTreeNode, IBTreeNode {

	private String nodeid;
	private String parentNodeid;
	private Integer nodeIndex;
	private Integer nodeLevel;
	private Integer nodeOrderno;
	private ITreeNode parentNode;
	private List childrenNodes; 
	private Map nodeProperties;
	private ILinkedNaryTreeNode leftBrotherNode;
	/**
	 * Typed as ITreeNode so the same field can hold an N-ary right sibling or a binary right
	 * child, and each getter casts it to the interface it returns.
	 */
	private ITreeNode rightBrotherNode;
	private IBTreeNode leftChildNode; 
	
	/**
	 * @see com.eltevan.leaf.util.tree.ILinkedNaryTreeNode#addChildNode(com.eltevan.leaf.util.tree.ILinkedNaryTreeNode)
	 */
	public void addChildNode(ILinkedNaryTreeNode node){
		if(this.childrenNodes == null){
			// Created on first add, so a node that never receives a child keeps a null list, which
			// hasChildNode and getFirstChildNode rely on.
			this.childrenNodes = new LinkedList();
		}
		this.childrenNodes.add(node);
	}
	
	public List getChildrenNodes() {
		// Returns the field itself, so the generator's sibling sort reorders this node's children
		// directly.
		return childrenNodes;
	}
	
	/**
	 * @see com.eltevan.leaf.util.tree.ITreeNode#getFirstBrotherNode()
	 */
	public ITreeNode getFirstBrotherNode() {
		return rightBrotherNode;
	}
	
	/**
	 * @see com.eltevan.leaf.util.tree.ITreeNode#getFirstChildNode()
	 */
	public ITreeNode getFirstChildNode() {
		if(childrenNodes != null){
			// A non-null list wins even when empty, and an empty list set through setChildrenNodes
			// makes get(0) throw IndexOutOfBoundsException.
			return (ITreeNode) childrenNodes.get(0);
		}
		else if(leftChildNode!=null){
			return leftChildNode;
		}
		return null;
	}

	/**
	 * @see com.eltevan.leaf.util.tree.ILinkedNaryTreeNode#getLeftBrotherNode()
	 */
	public ILinkedNaryTreeNode getLeftBrotherNode() {
		return leftBrotherNode;
	}

	/**
	 * @see com.eltevan.leaf.util.tree.IBTreeNode#getLeftChildNode()
	 */
	public IBTreeNode getLeftChildNode() {
		return leftChildNode;
	}

	/**
	 * @see com.eltevan.leaf.util.tree.ITreeNode#getNodeid()
	 */
	public String getNodeid() {
		return nodeid;
	}
	
	/**
	 * @see com.eltevan.leaf.util.tree.ITreeNode#getNodeIndex()
	 */
	public Integer getNodeIndex() {
		return nodeIndex;
	}

	/**
	 * @see com.eltevan.leaf.util.tree.ITreeNode#getNodeLevel()
	 */
	public Integer getNodeLevel() {
		return nodeLevel;
	}

	/**
	 * @see com.eltevan.leaf.util.tree.ITreeNode#getNodeOrderno()
	 */
	public Integer getNodeOrderno() {
		return nodeOrderno;
	}

	public Map getNodeProperties() {
		return nodeProperties;
	}

	public Object getNodeProperty(String key){
		if(this.nodeProperties!=null){
			// Returns null both when the key is absent and when it was stored with a null value.
			return this.nodeProperties.get(key);
		}
		else{
			return null;
		}
		
	}
	
	/**
	 * @see com.eltevan.leaf.util.tree.ITreeNode#getParentNode()
	 */
	public ITreeNode getParentNode() {
		return parentNode;
	}

	/**
	 * @see com.eltevan.leaf.util.tree.ITreeNode#getParentNodeid()
	 */
	public String getParentNodeid() {
		return parentNodeid;
	}

	/**
	 * @see com.eltevan.leaf.util.tree.ILinkedNaryTreeNode#getRightBrotherNode()
	 */
	public ILinkedNaryTreeNode getRightBrotherNode() {
		return (ILinkedNaryTreeNode) rightBrotherNode;
	}

	/**
	 * @see com.eltevan.leaf.util.tree.IBTreeNode#getRightChildNode()
	 */
	public IBTreeNode getRightChildNode() {
		// Throws ClassCastException if the shared field holds a node set through
		// setRightBrotherNode that is not an IBTreeNode.
		return (IBTreeNode) rightBrotherNode;
	}

	/* (non-Javadoc)
	 * @see com.eltevan.leaf.util.tree.ITreeNode#hasBrotherNode()
	 */
	public boolean hasBrotherNode() {
		if (this.rightBrotherNode == null) {
			return false;
		} else {
			return true;
		}
	}

	/* (non-Javadoc)
	 * @see com.eltevan.leaf.util.tree.ITreeNode#hasChildNode()
	 */
	public boolean hasChildNode() {
		// An empty but non-null child list still counts as having children.
		if (this.getChildrenNodes() == null && this.getLeftChildNode() == null) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * @see com.eltevan.leaf.util.tree.ILinkedNaryTreeNode#setChildrenNodes(java.util.List)
	 */
	public void setChildrenNodes(List children) {
		this.childrenNodes = children;
	}

	/**
	 * @see com.eltevan.leaf.util.tree.ILinkedNaryTreeNode#setLeftBrotherNode(com.eltevan.leaf.util.tree.ILinkedNaryTreeNode)
	 */
	public void setLeftBrotherNode(ILinkedNaryTreeNode node) {
		this.leftBrotherNode = node;
	}
	
	/**
	 * @see com.eltevan.leaf.util.tree.IBTreeNode#setLeftChildNode(com.eltevan.leaf.util.tree.IBTreeNode)
	 */
	public void setLeftChildNode(IBTreeNode node) {
		this.leftChildNode = node;
	}

	/* (non-Javadoc)
	 * @see com.eltevan.leaf.util.tree.ITreeNode#setNodeid(java.lang.String)
	 */
	public void setNodeid(String nodeid) {
		this.nodeid = nodeid;
	}
	
	/* (non-Javadoc)
	 * @see com.eltevan.leaf.util.tree.ITreeNode#setNodeIndex(java.lang.Integer)
	 */
	public void setNodeIndex(Integer nodeIndex) {
		this.nodeIndex = nodeIndex;
	}

	/* (non-Javadoc)
	 * @see com.eltevan.leaf.util.tree.ITreeNode#setNodeLevel(java.lang.Integer)
	 */
	public void setNodeLevel(Integer nodeLevel) {
		this.nodeLevel = nodeLevel;
	}


	/**
	 * @see com.eltevan.leaf.util.tree.ITreeNode#setNodeOrderno(java.lang.Integer)
	 */
	public void setNodeOrderno(Integer orderno) {
		this.nodeOrderno = orderno;
	}

	public void setNodeProperties(Map nodeProperties) {
		this.nodeProperties = nodeProperties;
	}
	
	/**
	 * @see com.eltevan.leaf.util.tree.ITreeNode#setNodeProperty(java.lang.String, java.lang.Object)
	 */
	public void setNodeProperty(String key,Object value){
		if(this.nodeProperties==null){
			// Created on first put, which is why getNodeProperty checks for a null map.
			this.nodeProperties = new HashMap();
		}
		this.nodeProperties.put(key,value);
	}

	/**
	 * @see com.eltevan.leaf.util.tree.ITreeNode#setParentNode(com.eltevan.leaf.util.tree.ITreeNode)
	 */
	public void setParentNode(ITreeNode node) {
		this.parentNode = node;
	}

	/**
	 * @see com.eltevan.leaf.util.tree.ITreeNode#setParentNodeid(java.lang.String)
	 */
	public void setParentNodeid(String parentNodeid) {
		this.parentNodeid = parentNodeid;
	}

	/**
	 * @see com.eltevan.leaf.util.tree.ILinkedNaryTreeNode#setRightBrotherNode(com.eltevan.leaf.util.tree.ILinkedNaryTreeNode)
	 */
	public void setRightBrotherNode(ILinkedNaryTreeNode node) {
		this.rightBrotherNode = node;
	}
	
	/**
	 * @see com.eltevan.leaf.util.tree.IBTreeNode#setRightChildNode(com.eltevan.leaf.util.tree.IBTreeNode)
	 */
	public void setRightChildNode(IBTreeNode node) {
		// Writes the same field as setRightBrotherNode, so whichever of the two is called last
		// decides both getRightBrotherNode and getRightChildNode.
		this.rightBrotherNode = node;
	}
}
