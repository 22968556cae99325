package com.eltevan.leaf.validate.internal;

import com.eltevan.commons.IPublished;

import java.io.Serializable;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 对象数据项验证规则：以对象的属性为单位的定义
 */
public class ValidateRule implements IPublished , Serializable {

	private static final long serialVersionUID = -6052576821153105757L;
	private String name;
	private String   entityClass; //该验证规则应用的实体类全名
	/**
	 * Keys are column ordinals as strings starting at "1", or column header labels; values are
	 * ValidateConf.
	 */
	private Map confs;
	/**
	 * @return the confs
	 */
	public Map getConfs() {
		return confs;
	}
	/**
	 * @return the entityClass
	 */
	public String getEntityClass() {
		return entityClass;
	}
	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	//按序号（从1开始）索引的数据项取得
	public ValidateConf getValidateConf(int index){
		// The index is zero-based, so index 0 looks up the key "1".
		return this.getValidateConf(String.valueOf(index+1));
	}
	//先用序号，用不到再用列标签
	public ValidateConf getValidateConf(int index ,String colHead){
		// The ordinal key takes priority; the header label is used only when no entry exists for
		// the ordinal.
		ValidateConf ValidateConf = this.getValidateConf(index);
		if (ValidateConf == null) ValidateConf = this.getValidateConf(colHead);
		return ValidateConf;
	}	
	//列标签索引的数据项取得
	public ValidateConf getValidateConf(String colHead){
		// This throws NullPointerException if setConfs has not been called.
		Object confObj = this.confs.get(colHead);
		return (ValidateConf)confObj;
	}
	/**
	 * @param confs the confs to set
	 */
	public void setConfs(Map confs) {
		this.confs = confs;
	}
	/**
	 * @param entityClass the entityClass to set
	 */
	public void setEntityClass(String entityClass) {
		this.entityClass = entityClass;
	}
	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	
	@Override
	public String toString(){
	  return new ToStringBuilder(this)
			.append("name", this.name)
			.append("confs", this.confs)
			.append("entityClass", this.entityClass)
			.toString();
	}
}
