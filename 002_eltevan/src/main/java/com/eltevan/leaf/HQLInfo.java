/*
 * Describes one query: its text, parameter names, values and Hibernate types, an optional entity
 * class, and a type flag that marks it as SQL or HQL. All constructors funnel into the
 * five-argument one. There, parameter values may be given either as an array or as a single object
 * whose named properties are read in name order. Equality and hashing cover every field and
 * compare arrays element by element. clone copies the three arrays, so a copy can be edited
 * without touching the original's arrays.
 */
package com.eltevan.leaf;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.util.BeanHelper;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.hibernate.type.Type;

public class HQLInfo implements IPublished, Serializable, Cloneable {

	private static final long serialVersionUID = 390917910275162862L;

	public static final int SQL = 1;

	public static final int HQL = 2;

	private String hql;

	private String[] paraNames = new String[0];

	private Object[] paraValues = new Object[0];

	private Type[] paraTypes = new Type[0];

	/**
	 * Starts at 0, which is neither SQL nor HQL, so isSql and isHql both return false until
	 * setType is called. No constructor sets it.
	 */
	private int type;

	private Class entityClass;

	public HQLInfo(String hql) {
		this(hql, null, (Object) null, null);
	}

	public HQLInfo(String hql, Object[] paraValues, Type[] paraTypes) {
		this(hql, null, paraValues, paraTypes);
	}

	public HQLInfo(String hql, String[] paraNames, Object paraValue) {
		this(hql, paraNames, paraValue, null);
	}

	public HQLInfo(String hql, String[] paraNames, Object paraValue,
			Type[] paraTypes) {
		this(hql, paraNames, paraValue, paraTypes, null);
	}

	/**
	 * paraNames is assigned before setParaValues runs because the property lookup reads it.
	 * Passing null names or types replaces the empty-array defaults with null, while a null value
	 * keeps the empty value array.
	 */
	public HQLInfo(String hql, String[] paraNames, Object paraValue,
			Type[] paraTypes, Class entityClass) {
		this.hql = hql;
		this.paraNames = paraNames;
		setParaValues(paraValue);
		this.paraTypes = paraTypes;
		this.entityClass = entityClass;
	}

	/**
	 * For names {"id", "name"} and a single non-array object, the result is a two-element array
	 * holding what BeanHelper returns for "id" and then for "name". A non-array object with no
	 * names leaves the values unchanged.
	 */
	void setParaValues(Object paraValue) {
		if (paraValue == null)
			return;
		if (paraValue instanceof Object[])
			this.paraValues = (Object[]) paraValue;
		else if (paraNames != null && paraNames.length > 0) {
			this.paraValues = new Object[paraNames.length];
			for (int i = 0; i < paraNames.length; i++) {
				this.paraValues[i] = BeanHelper.getPropertyValue(paraValue,
						paraNames[i]);
			}
		}
	}

	public Object clone() throws CloneNotSupportedException {
		HQLInfo hqlInfo = (HQLInfo) super.clone();
		if (paraNames != null)
			hqlInfo.setParaNames((String[]) paraNames.clone());
		if (paraTypes != null)
			hqlInfo.setParaTypes((Type[]) paraTypes.clone());
		if (paraValues != null)
			hqlInfo.setParaValues((Object[]) paraValues.clone());
		return hqlInfo;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof HQLInfo))
			return false;
		HQLInfo that = (HQLInfo) obj;
		return new EqualsBuilder().append(this.hql, that.hql)
				.append(this.type, that.type)
				.append(this.paraNames, that.paraNames)
				.append(this.paraTypes, that.paraTypes)
				.append(this.paraValues, that.paraValues)
				.append(this.entityClass, that.entityClass).isEquals();
	}

	public Class getEntityClass() {
		return entityClass;
	}

	public String getHql() {
		return hql;
	}

	public String[] getParaNames() {
		return paraNames;
	}

	public Type[] getParaTypes() {
		return paraTypes;
	}

	public Object[] getParaValues() {
		return paraValues;
	}

	public int getType() {
		return type;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(-1882470439, 12593295).append(this.hql)
				.append(this.type).append(this.paraNames)
				.append(this.paraTypes).append(this.paraValues)
				.append(this.entityClass).toHashCode();
	}

	public boolean isHql() {
		if (type == HQLInfo.HQL) {
			return true;
		}
		return false;
	}

	public boolean isSql() {
		if (type == HQLInfo.SQL) {
			return true;
		}
		return false;
	}

	public void setEntityClass(Class entityClass) {
		this.entityClass = entityClass;
	}

	public void setHql(String hql) {
		this.hql = hql;
	}

	public void setParaNames(String[] paraNames) {
		this.paraNames = paraNames;
	}

	public void setParaTypes(Type[] paraTypes) {
		this.paraTypes = paraTypes;
	}

	public void setParaValues(Object[] paraValues) {
		this.paraValues = paraValues;
	}

	public void setType(int type) {
		this.type = type;
	}
}
