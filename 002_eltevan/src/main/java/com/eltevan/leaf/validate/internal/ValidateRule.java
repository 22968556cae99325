/*
 * Ties one rule name and entity class to per-column validation settings held in a single map.
 * Lookups key that map either by a one-based column number written as a string or by a property
 * name, so both kinds of key share the same map.
 */
package com.eltevan.leaf.validate.internal;

import com.eltevan.commons.IPublished;

import java.io.Serializable;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * <li>校验规则<br> 
 * 一个校验规则即一个实体对应的校验配置<p> 
 * RuleKey&lt;----&gt;Entity
 *
 */
public class ValidateRule implements IPublished,Serializable{
	private static final long serialVersionUID = -6052576821153105757L;
	/**规则名称 */
	private String name;
	/**实体类型 */
	private String entityClass;
	/**
	 * 从列的编号或属性名称映射到校验配置
	 */
	private Map confs;
	
	public Map getConfs() {
		return confs;
	}
	public String getEntityClass() {
		return entityClass;
	}
	public String getName() {
		return name;
	}
	/**
	 * 依据列的位置获取对应的列配置<br>
	 * @param colNo 列位置号(从0开始)
	 * @return ValidateConf 表格校验配置
	 */
	public ValidateConf getValidateConf(int colNo) {
		// Column positions start at zero but the map keys start at one, so colNo 0 looks up the
		// key "1" and colNo 2 looks up "3".
		return getValidateConf(String.valueOf(colNo + 1));
	}
	
	public ValidateConf getValidateConf(int colNo, String xkPropName) {
		// The column position is tried first, and the property name is used only when nothing is
		// stored under the numbered key.
		ValidateConf vc = getValidateConf(colNo);
		if (vc == null)
			vc = getValidateConf(xkPropName);
		return vc;
	}
	
	/**
	 * 依据xk对象属性名称获取对应的列配置<br>
	 * @param xkPropName xk对象属性名称
	 * @return ValidateConf 表格校验配置
	 */
	public ValidateConf getValidateConf(String xkPropName) {
		// setConfs must be called before any lookup. An unknown key returns null rather than
		// failing.
		ValidateConf vc= (ValidateConf) confs.get(xkPropName);
		return vc;
	}
	public void setConfs(Map confs) {
		this.confs = confs;
	}
	public void setEntityClass(String entityClass) {
		this.entityClass = entityClass;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String toString() {
		return new ToStringBuilder(this)
		.append("name", name)
		.append("confs", confs)
		.append("entityClass", entityClass)
		.toString();
	}
}
