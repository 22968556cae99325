/*
 * Builds a forest from nodes added in any order: addNode registers each node by id and either
 * hangs it under an already-registered parent or parks it in the root list, marking the tree
 * dirty. getNaryTree then reattaches parked roots whose parent has since arrived, links and
 * optionally sorts siblings level by level, and returns the root list itself. The root list and id
 * map are state shared between these calls, so nodes added after a getNaryTree call are picked up
 * only by the next one.
 */
package com.eltevan.leaf.util.tree;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.exception.LeafException;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * 根据完全无序的List生成树结构。功能包含添加节点，重建树，获取树。
 * 树生成后的结构为N叉树结构，即返回一个ILinkedNaryTreeNode的List，
 * 其中的每个node作为根节点包含一子树(其自身的ChildrenNodes)。
 * 相同层的节点间指向左兄弟和右兄弟
 */
public class NaryTreeGener extends AbstractTreeGener implements IPublished {

	
	private static final Logger logger = Logger.getLogger(NaryTreeGener.class);

	/**
	 * Set by every successful addNode and cleared by getNaryTree, so the rebuild runs only after
	 * new nodes have arrived.
	 */
	private boolean treeDirty = false;
	private final List rootNodes = new LinkedList();   
	private final Map nodesById = new HashMap();       
	
	/* (non-Javadoc)
	 * @see com.eltevan.leaf.util.tree.AbstractTreeGener#addNode(com.eltevan.leaf.util.tree.ITreeNode)
	 */
	public void addNode(ITreeNode node){
		// A node that is not an ILinkedNaryTreeNode fails this cast, while a null node is silently
		// ignored.
		ILinkedNaryTreeNode linkedNode = (ILinkedNaryTreeNode) node;
		if(linkedNode!=null){
			String parentNodeid = linkedNode.getParentNodeid();
			String nodeid = linkedNode.getNodeid();
			if(nodeid==null || "".equals(nodeid)){
				logger.error("构造N叉树时添加的节点ID不能为空！");
				throw new LeafException("构造N叉树时添加的节点ID不能为空！");
			}
			if(nodesById.get(nodeid) != null){
				String errorMsg = new StringBuffer("构造N叉树时ID为").append(nodeid).append("的节点不能重复添加！").toString();
				logger.error(errorMsg);
				throw new LeafException(errorMsg);
			}
			if(parentNodeid!=null && parentNodeid.equals(nodeid)){
				String errorMsg = new StringBuffer("构造N叉树时ID为").append(nodeid).append("的节点其父节点是节点本身，不允许添加！").toString();
				logger.error(errorMsg);
				throw new LeafException(errorMsg);
			}
			// A parent that is not yet registered sends the node to the root list for now, and
			// getNaryTree moves it later; for example, adding child C with parent P before P
			// leaves C as a root until the rebuild.
			if(parentNodeid !=null && !"".equals(parentNodeid) && nodesById.get(parentNodeid) != null){
				if(createsCycle(linkedNode)){
					String errorMsg = new StringBuffer("构造N叉树时若添加ID为").append(nodeid).append("的节点到树中将会够成环形树，不允许添加该节点！").toString();
					logger.error(errorMsg);
					throw new LeafException(errorMsg);
				}
				ILinkedNaryTreeNode parentNode = (ILinkedNaryTreeNode) nodesById.get(parentNodeid);
				linkedNode.setParentNode(parentNode);
				parentNode.addChildNode(linkedNode);
				logger.trace(new StringBuffer("构造N叉树--添加节点 NodeID:").append(nodeid).append("\tParentNodeID:").append(parentNodeid).toString());
				nodesById.put(nodeid, linkedNode);
				treeDirty = true;
			}else{
				logger.trace(new StringBuffer("构造N叉树--添加根节点 NodeID:").append(nodeid).toString());
				rootNodes.add(linkedNode);
				nodesById.put(nodeid, linkedNode);
				treeDirty = true;
			}
		}
	}
	
	/**
	 * 在同一层的节点间实现左兄弟树节点和右兄弟节点连接，并进行排序
	 * @param nodeList 同一层节点List
	 */
	private void linkSiblings(List nodeList){
		if(nodeList!=null){
			// Sorting is in place, so it reorders the root list or the parent's own children list
			// before the links are set.
			if(sortBrothers){
				// 进行当前层同层间兄弟节点在需要在此进行排列
				Collections.sort(nodeList, new NodeOrderComparator());
			}
			ILinkedNaryTreeNode child;
			for(int i=0;i<nodeList.size();i++){
				child = (ILinkedNaryTreeNode) nodeList.get(i);
				if(i!=0){
					child.setLeftBrotherNode((ILinkedNaryTreeNode) nodeList.get(i-1));
				}else{
					child.setLeftBrotherNode(null);
				}
				if(i!=nodeList.size()-1){
					child.setRightBrotherNode((ILinkedNaryTreeNode) nodeList.get(i+1));
				}else{
					child.setRightBrotherNode(null);
				}
				List childrenNodes = child.getChildrenNodes();
				if(childrenNodes!=null){
					linkSiblings(childrenNodes);
				}
			}
		}
	}
	
	public List getNaryTree(){
		if(this.treeDirty){
			ILinkedNaryTreeNode lnt = null;
			List tmpRootNodes = this.rootNodes;
			for(int i=0;i<tmpRootNodes.size();i++){
				lnt = (ILinkedNaryTreeNode) tmpRootNodes.get(i);
				String nodeid = lnt.getNodeid();
				String parentNodeid = lnt.getParentNodeid();
				if(parentNodeid!=null && !"".equals(parentNodeid) && this.nodesById.get(parentNodeid)!=null){
					logger.debug(new StringBuffer("重构N叉树--删除根节点 NodeID:").append(nodeid).toString());
					//由于按顺序遍历此List，因此在此remove时需同时减少遍历时的序号
					this.rootNodes.remove(i);
					i--;
					// Dropping the id lets addNode re-add the node without tripping its duplicate
					// check, and since the parent is now registered, addNode attaches it as a
					// child.
					this.nodesById.remove(nodeid);
					this.addNode(lnt);
				}
			}
			// 进行各层同层间树节点左右兄弟连接
			this.linkSiblings(this.rootNodes);
			this.treeDirty = false;
		}
		return this.rootNodes;
	}

	public Object getTree(){
		return this.getNaryTree();
	}
	
	// 判断是否是无效的树形构造(即添加树节点的父节点为该节点子孙节点，树形成环)
	private boolean createsCycle(ILinkedNaryTreeNode node) {
		// Walks up from the would-be parent through parent ids in the id map, and if any ancestor
		// names the new node as its parent, attaching would close a loop; with B (parent C) and C
		// (parent A) registered, adding A under B reaches C, whose parent id is A, and returns
		// true.
		ILinkedNaryTreeNode current = (ILinkedNaryTreeNode) this.nodesById.get(node.getParentNodeid());
		while (current!=null) {
			if (node.getNodeid().equals(current.getParentNodeid())) {
				return true;
			}
			current = (ILinkedNaryTreeNode)this.nodesById.get(current.getParentNodeid());
		}
		return false;
	}
	
	private class NodeOrderComparator implements Comparator{
		/**
		 * 按排序值比较同层节点，排序值为空时取nullOrdernoValue，降序时结果取反
		 */
		public int compare(Object o1, Object o2) {
			int flag = 0;
			// o1 o2 都为null
			if(o1==null && o2==null){
				flag = 0;
			}else if(o1!=null && o2==null){
				flag = 1;
			}else if(o1==null && o2!=null){
				flag = -1;
			}else{
				ILinkedNaryTreeNode node1 = (ILinkedNaryTreeNode)o1;
				ILinkedNaryTreeNode node2 = (ILinkedNaryTreeNode)o2;
				Integer orderno1 = node1.getNodeOrderno();
				Integer orderno2 = node2.getNodeOrderno();
				// Nodes without an order value sort as nullOrdernoValue; if that were 2, order
				// values 3, null, 1 would sort ascending as 1, null, 3.
				if(orderno1==null) orderno1=NaryTreeGener.this.nullOrdernoValue;
				if(orderno2==null) orderno2=NaryTreeGener.this.nullOrdernoValue;
				flag = orderno1.compareTo(orderno2);
			}
			// Negating also moves null elements, which sort first in ascending order, to the end.
			if(NaryTreeGener.this.orderType == AbstractTreeGener.DEC){
				flag = 0 - flag;
			}
			return flag;
		}
	}

}
