/*
 * Holds the validation settings for one entity property: its column, header, title, dependencies,
 * code list and required flag, all as plain bean fields. Only the code name has logic. The setter
 * ignores blank input and upper-cases the rest, and the getter falls back to the upper-cased
 * property name when none was set.
 */
package com.eltevan.leaf.validate.internal;

import com.eltevan.commons.IPublished;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 校验列配置
 * 
 * 一个校验列配置即一个属性的配置
 * 
 */
public class ValidateConf implements IPublished, Serializable {
	private static final long serialVersionUID = 1064608029990458746L;
	/**
	 * 属性名称
	 */
	private String propertyName;
	/**
	 * 该校验列用于编码翻译时使用的名称，若为空，则采用propertyName
	 */
	private String codeName;
	/**
	 * 字段描述
	 */
	private String title;
	/**
	 * 该校验列所对应的表中列信息
	 */
	private String col;
	/**
	 * 校验列所对应的标题名称
	 */
	private String colHeader;
	/**
	 * 该属性校验依赖关系列表。
	 * <p>
	 * List中的值为propertyName，并非col。
	 */
	private List depends = null;
	/**
	 * The code list for this column is null until it is set, and nothing in this class reads its
	 * contents.
	 */
	private List codelist = null;
	/**
	 * 该校验列是否为必须项。默认为true
	 */
	private boolean required = true;

	public List getCodelist() {
		return codelist;
	}
	public String getCodeName() {
		// The first call fills the field from propertyName, so propertyName must be set by then,
		// and toString shows a null codeName until this getter has run. For example, propertyName
		// "deptId" with no code name set gives "DEPTID".
		if (codeName == null)
			codeName = propertyName.toUpperCase();
		return codeName.toUpperCase();
	}
	public String getCol() {
		return col;
	}
	public String getColHeader() {
		return colHeader;
	}
	public List getDepends() {
		return depends;
	}
	public String getPropertyName() {
		return propertyName;
	}
	public String getTitle() {
		return title;
	}
	public boolean isRequired() {
		return required;
	}
	public void setCodelist(List codelist) {
		this.codelist = codelist;
	}

	/**
	 * Values stored here are already upper-cased, so the getter's second toUpperCase does not
	 * change them.
	 */
	public void setCodeName(String codeName) {
		// 空白值不覆盖已有的编码名称
		if (StringUtils.isNotBlank(codeName))
			this.codeName = codeName.toUpperCase();
	}

	public void setCol(String col) {
		this.col = col;
	}

	public void setColHeader(String colHeader) {
		this.colHeader = colHeader;
	}

	public void setDepends(List depends) {
		this.depends = depends;
	}

	public void setPropertyName(String propertyName) {
		this.propertyName = propertyName;
	}

	public void setRequired(boolean required) {
		this.required = required;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String toString() {
		return new ToStringBuilder(this).append("propertyName", propertyName)
				.append("codeName", codeName).append("title", title)
				.append("col", col).append("colHeader", colHeader)
				.append("depends", depends).append("codelist", codelist)
				.toString();
	}
}
