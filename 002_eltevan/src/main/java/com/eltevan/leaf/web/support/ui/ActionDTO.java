/*
 * Carries one menu action's name, URI, bean and sort settings between layers. Each getter returns
 * exactly what the matching setter stored, with no checks or defaults, so unset fields read as
 * null. The class implements Serializable, so serializing it succeeds only if the stored bean
 * object is itself serializable.
 */
package com.eltevan.leaf.web.support.ui;

import com.eltevan.commons.IPublished;

import java.io.Serializable;

import org.apache.commons.beanutils.DynaBean;

/**
 * 菜单Action的数据传输对象
 * 
 */
public class ActionDTO implements Serializable, IPublished {
	private static final long serialVersionUID = 1L;
	private String actionname; // Action的名称
	private String actionuri; // Action的uri
	/**
	 * The setter stores the caller's object reference, so later changes made through that
	 * reference show up through getActionbean.
	 */
	private DynaBean actionbean; // Action对应的DynaBean
	private String sortColumn; // 排序列
	private String sortDirection; // 排序方向

	public DynaBean getActionbean() {
		return actionbean;
	}

	public String getActionname() {
		return actionname;
	}

	public String getActionuri() {
		return actionuri;
	}

	public String getSortColumn() {
		return sortColumn;
	}

	public String getSortDirection() {
		return sortDirection;
	}

	public void setActionbean(DynaBean actionbean) {
		this.actionbean = actionbean;
	}

	public void setActionname(String actionname) {
		this.actionname = actionname;
	}

	public void setActionuri(String actionuri) {
		this.actionuri = actionuri;
	}

	/**
	 * Stores the name as given; neither sort field is checked, so any text, including null, is
	 * accepted.
	 */
	public void setSortColumn(String sortColumnName) {
		this.sortColumn = sortColumnName;
	}

	public void setSortDirection(String sortDirection) {
		this.sortDirection = sortDirection;
	}
}
