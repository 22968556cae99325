/*
 * Holds one system function record (id, location, title, parent id, order number, type,
 * description, log, owner and check type) behind plain getters and setters. Equality and hashing
 * use the function id alone, so collections treat two records with the same id as one. Sorting
 * groups records by parent id and puts records without a parent after all others. Records under
 * one parent are ordered by order number.
 */
package com.eltevan.cp.sysmanager.function.bp;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.sys.ISysfunction;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class FunctionDTO implements IPublished, Serializable, Comparable,
ISysfunction {

	private static final long serialVersionUID = 427250478624288465L;

	private String functionid;

	private String location;

	private String title;

	private String parent;

	private Short orderno;

	private String type;

	private String description;

	private String log;
	private String owner;
	private String checkType;
	/**
	 * Ranks by parent id first and then by order number. A tie in order number yields -1, so this
	 * method does not return 0, and it needs non-null order numbers whenever the parents match.
	 */
	@Override
	public int compareTo(Object obj) {
		FunctionDTO compTo = (FunctionDTO) obj;
		// This reference test catches two null parents and parents held in the same String object;
		// equal but distinct strings are caught by the equals test below.
		if (this.getParent() == compTo.getParent()) {
			if (this.getOrderno().compareTo(compTo.getOrderno()) > 0) {
				return 1;
			} else
				return -1;
		}
		// A record with no parent sorts after one that has a parent.
		if (compTo.getParent() == null)
			return -1;
		if (this.getParent() == null)
			return 1;
		if (this.getParent().equals(compTo.getParent()))
			if (this.getOrderno().compareTo(compTo.getOrderno()) > 0) {
				return 1;
			} else
				return -1;
		// Different parents are ordered by String comparison of their ids, so "A1" comes before
		// "B1".
		if (this.getParent().compareTo(compTo.getParent()) > 0)
			return 1;
		return -1;
	}

	/**
	 * Only the function id is compared, and hashCode uses the same field, so the two stay
	 * consistent.
	 */
	@Override
	public boolean equals(final Object other) {
		if (!(other instanceof FunctionDTO))
			return false;

		FunctionDTO castOther = (FunctionDTO) other;

		return new EqualsBuilder().append(this.getFunctionid(),
				castOther.getFunctionid()).isEquals();
	}

	public String getCheckType() {
		return checkType;
	}

	public String getDescription() {
		return description;
	}

	@Override
	public String getFunctionid() {
		return functionid;
	}

	@Override
	public String getLocation() {
		return location;
	}

	public String getLog() {
		return log;
	}

	@Override
	public Short getOrderno() {
		return orderno;
	}

	public String getOwner() {
		return owner;
	}

	@Override
	public String getParent() {
		return parent;
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public String getType() {
		return type;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.getFunctionid())
		.toHashCode();

	}

	public void setCheckType(String checkType) {
		this.checkType = checkType;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setFunctionid(String functionid) {
		this.functionid = functionid;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setLog(String log) {
		this.log = log;
	}

	public void setOrderno(Short orderno) {
		this.orderno = orderno;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public void setParent(String parent) {
		this.parent = parent;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(String type) {
		this.type = type;
	}



}
