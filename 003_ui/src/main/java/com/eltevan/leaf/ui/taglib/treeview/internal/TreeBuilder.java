/*
 * Builds tree data from a flat TreeNodeBean list. A factory class is named by string, loaded with
 * Class.forName and created through its no-argument constructor. Nodes are linked by matching each
 * parentID to another node's id. Both collectRoots and buildTree number nodes through the shared
 * positionCounter field. buildSiteMap emits an XML list of one parent's direct children, each
 * pointing back to /TreeLoadServlet.
 */
package com.eltevan.leaf.ui.taglib.treeview.internal;

import com.eltevan.leaf.exception.LeafException;
import com.eltevan.leaf.ui.taglib.treeview.TreeNodeBean;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.util.ResponseUtils;

public class TreeBuilder implements TreeLoader{
	/**
	 * This counter is never reset, so positions keep rising across calls made on the same
	 * instance.
	 */
	private int positionCounter = 0;
	private List collectRoots(List inList){
		List retList = new ArrayList();
		int length = inList.size();
		for (int i = 0; i < length; i++) {
			TreeNodeBean node = new TreeNodeBean();
			node = (TreeNodeBean) inList.get(i);
			String parentID = node.getParentID();
			// Roots are nodes whose parentID is null or blank after trimming. Each root is
			// numbered in list order, starting at positionCounter + 1.
			if(parentID == null || "".equals(parentID.trim())){
				node.setPosition(positionCounter + 1);
				positionCounter++;
				retList.add(node);
			}
		}
		return retList;
	}
	/**
	 * 构造树。
	 * 
	 * @param inList : 构造树的结点
	 * @param parIDStr : 指定传回的根id，如获取下级可设置此值
	 * @return List : 树数据
	 */
	public List buildTree(List inList,String parIDStr) {
		if (inList == null)
			return null;
		int inListSize = inList.size();
		List rootsList = new ArrayList();
		for (int i = 0; i < inListSize; i++) {
			List list = new ArrayList();
			String childposi = "";
			TreeNodeBean node = new TreeNodeBean();
			node = (TreeNodeBean) inList.get(i);
			String id = node.getId();
			String parentID = node.getParentID();
			// A node matches in one of two cases: it is a root while parIDStr is "", or its id
			// equals parIDStr (the recursive case). A null parIDStr matches nothing, and the
			// method returns an empty list.
			if (((parentID == null || "".equals(parentID.trim())) && "".equals(parIDStr)) || id.equals(parIDStr)) {
				// The target of a recursive call was already numbered by its parent's loop.
				if(!id.equals(parIDStr)){
					node.setPosition(positionCounter + 1);
					positionCounter++;
				}
				// Every bean whose parentID equals id becomes a child and is numbered before the
				// method recurses into it. Parent links must be acyclic, or the recursion never
				// ends. With roots A, B under A and C under B, and the counter at 0, the numbering
				// is A=1, B=2, C=3. A's childposi ends up "2" and B's ends up "3".
				for (int j = 0; j < inListSize; j++) {
					TreeNodeBean treeBean = new TreeNodeBean();
					treeBean = (TreeNodeBean) inList.get(j);
					String secondId = treeBean.getId();
					String pId = treeBean.getParentID();
					if (pId != null && !"".equals(pId) && pId.equals(id)) {
						treeBean.setPosition(positionCounter + 1);
						positionCounter++;
						childposi += positionCounter + ",";
						list.add(treeBean);
						//递归生成树的分支
						buildTree(inList, secondId);
					}
				}
				// Removes the trailing comma left by the loop.
				if(childposi != null && !"".equals(childposi.trim()))
					node.setChildposi(childposi.substring(0, childposi.length() - 1));
				node.setList(list);
				// Only roots are collected. Children are reached through setList on the shared
				// bean objects, so the list a recursive call returns is ignored.
				if (parentID == null || "".equals(parentID.trim())) {
					rootsList.add(node);
				}
				if(id.equals(parIDStr)){
					return rootsList;
				}
			}
		}
		return rootsList;
	}
	/**
	 * 载入jsxml根
	 * @param classes : 构造树所需的类
	 * @return List : 树数据
	 */
	public List loadRoots(String classes) {
		List treeList = new ArrayList();
		Class cls = null;
		TreeBeanFactory factory = null;
		try {
			cls = Class.forName(classes);
			factory = (TreeBeanFactory) cls.newInstance();
			treeList = factory.constructBean();
		} catch (Exception e) {
			// Any failure is wrapped in a LeafException: a missing class, no usable constructor, a
			// class that is not a TreeBeanFactory, or an error inside constructBean.
			throw new LeafException("", e);
		}
		return collectRoots(treeList);
	}
	
	/**
	 * 取得jsxml站点图。
	 * @param parID : 指定传回的根id
	 * @param classes : 构造树所需的类
	 * @param req : HttpServletRequest 用于获取请求全路径
	 * @return StringBuffer : jsxml站点图数据
	 */
	public StringBuffer buildSiteMap(String parID,String classes,HttpServletRequest req) {
		StringBuffer siteMap = new StringBuffer();
		List treeList = new ArrayList();
		Class cls = null;
		TreeBeanFactory factory = null;
		try {
			cls = Class.forName(classes);
			factory = (TreeBeanFactory)cls.newInstance();
			treeList = factory.constructBean();
		} catch (Exception e) {
			throw new LeafException("获取动态加载数据异常!", e);
		}
		// Only the direct children of parID are kept; deeper levels come from later callback
		// requests.
		List newTreeList = filterChildren(treeList,parID);
		
		// Whatever writes this text must encode it as gb2312 to match the declaration.
		siteMap.append("<?xml version=\"1.0\" encoding=\"gb2312\"?>\n<SiteMap>\n");
		String url = req.getRequestURL().toString();
		String uri = req.getRequestURI();
		String ctxPath = req.getContextPath();
		String preHost = url.substring(0,url.indexOf(uri));
		for (int i = 0; i < newTreeList.size(); i++) {
			TreeNodeBean tb  = new TreeNodeBean();
			tb = (TreeNodeBean)newTreeList.get(i);
			// Text, id and classes are HTML-escaped by Struts ResponseUtils.filter because they
			// sit inside single-quoted attributes.
			siteMap.append("<Node Text='").append(ResponseUtils.filter(tb.getText())).append("' ID='").append(ResponseUtils.filter(tb.getId())).append("' AutoPostBackOnRename = 'true'")
			.append(" AutoPostBackOnMove = 'true'");
			//绝对地址
			siteMap.append(" ContentCallbackUrl = '").append(preHost).append(ctxPath).append("/TreeLoadServlet?id=").append(ResponseUtils.filter(tb.getId()))
			.append("&amp;classes=").append(ResponseUtils.filter(classes)).append("' ");
			siteMap.append("/>\n");
		}
		
		siteMap.append("</SiteMap>");
		return siteMap;
	}
	
	/**
	 * 载入整个并构造树。
	 * 
	 * @param classes : 构造树所需的类
	 * 
	 * @return List : 树数据
	 */
	public List loadTree(String classes) {
		List treeList = new ArrayList();
		Class cls = null;
		TreeBeanFactory factory = null;
		try {
			cls = Class.forName(classes);
			factory = (TreeBeanFactory) cls.newInstance();
			treeList = factory.constructBean();
		} catch (Exception e) {
			throw new LeafException("获得客户端保存数据异常!", e);
		}
		// Passing "" makes buildTree return every root, with all descendants attached.
		return buildTree(treeList,"");
	}

	private List filterChildren(List treeList, String parID) {
		List newTreeList = new ArrayList();
		for (int i = 0; i < treeList.size(); i++) {
			TreeNodeBean tb  = new TreeNodeBean();
			tb = (TreeNodeBean)treeList.get(i);
			String pid = tb.getParentID();
			// Only the node's parentID is trimmed, so a parID with surrounding spaces never
			// matches. A null parentID never matches either.
			if(pid != null && pid.trim().equals(parID)){
				newTreeList.add(tb);
			}
		}
		return newTreeList;
	}
	public List loadDefault() {
		// Callers must handle a null result.
		return null;
	}
	public static void ignoreStrings(String[] ignoreStrings) {
		
	}
	
}
