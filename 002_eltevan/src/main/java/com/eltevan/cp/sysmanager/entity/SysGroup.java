/*
 * Holds one group record as fifteen mutable string fields with public getters and setters, none of
 * which check their input. Identity rests on groupid alone: equals and hashCode both read it
 * through getGroupid, so the other fields can change without affecting membership in a set or map.
 * toString renders every field for logging or debugging. The class implements Serializable, so its
 * field set is part of the serialized shape.
 */
package com.eltevan.cp.sysmanager.entity;

import com.eltevan.commons.IPublished;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SysGroup implements IPublished, Serializable {
	/**
	 * A fixed version id lets serialized instances be read back after recompiling; changing it
	 * makes older streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 6010601424605356764L;
	private String groupid;
	private String description;
	private String parentid;
	private String org;
	private String districtcode;
	private String license;
	private String name;
	private String principal;
	private String shortname;
	private String address;
	private String tel;
	private String linkman;
	private String type;
	private String chargedept;
	private String frontfordept;

	/**
	 * Compares only groupid, so name, parentid and the other fields are ignored. Two groups that
	 * both hold a null groupid are equal, because EqualsBuilder treats null against null as a
	 * match. A subclass instance can also pass the instanceof check.
	 */
	public boolean equals(Object o) {
		if (!(o instanceof SysGroup))
			return false;
		SysGroup rhs = (SysGroup) o;
		return new EqualsBuilder().append(getGroupid(), rhs.getGroupid())
				.isEquals();
	}

	public String getAddress() {
		return address;
	}

	public String getChargedept() {
		return chargedept;
	}

	public String getDescription() {
		return description;
	}

	public String getDistrictcode() {
		return districtcode;
	}

	public String getFrontfordept() {
		return frontfordept;
	}

	public String getGroupid() {
		return groupid;
	}

	public String getLicense() {
		return license;
	}

	public String getLinkman() {
		return linkman;
	}

	public String getName() {
		return name;
	}

	public String getOrg() {
		return org;
	}

	public String getParentid() {
		return parentid;
	}

	public String getPrincipal() {
		return principal;
	}

	public String getShortname() {
		return shortname;
	}

	public String getTel() {
		return tel;
	}

	public String getType() {
		return type;
	}

	/**
	 * Hashes the same single field that equals compares, so the two stay consistent. Setting a new
	 * groupid on an object already used as a HashMap key or held in a HashSet makes later lookups
	 * miss it.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getGroupid()).toHashCode();
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setChargedept(String chargedept) {
		this.chargedept = chargedept;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDistrictcode(String districtcode) {
		this.districtcode = districtcode;
	}

	public void setFrontfordept(String frontfordept) {
		this.frontfordept = frontfordept;
	}

	public void setGroupid(String groupid) {
		this.groupid = groupid;
	}

	public void setLicense(String license) {
		this.license = license;
	}

	public void setLinkman(String linkman) {
		this.linkman = linkman;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOrg(String org) {
		this.org = org;
	}

	public void setParentid(String parentid) {
		this.parentid = parentid;
	}

	public void setPrincipal(String principal) {
		this.principal = principal;
	}

	public void setShortname(String shortname) {
		this.shortname = shortname;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Prints all fifteen fields in a fixed order that differs from the declaration order; under
	 * ToStringBuilder's default style, null fields appear as <null>.
	 */
	public String toString() {
		return new ToStringBuilder(this)
				.append("frontfordept", this.frontfordept)
				.append("org", this.org).append("linkman", this.linkman)
				.append("type", this.type)
				.append("shortname", this.shortname)
				.append("districtcode", this.districtcode)
				.append("parentid", this.parentid)
				.append("principal", this.principal)
				.append("groupid", this.groupid)
				.append("license", this.license).append("name", this.name)
				.append("description", this.description)
				.append("address", this.address)
				.append("chargedept", this.chargedept).append("tel", this.tel)
				.toString();
	}
}
