/*
 * Holds one Sysdppdommap record: eight string fields that keep a popedomid alongside aae140,
 * aaa020 and aab019 and the flags aae140flag, aaa020flag and rwflag. sysdpmid alone drives equals,
 * hashCode and toString, and no constructor sets it.
 */
package com.eltevan.cp.sysmanager.entity;

import com.eltevan.commons.IPublished;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Sysdppdommap implements Serializable, IPublished {
	private static final long serialVersionUID = -1267036713207379467L;
	/**
	 * The sole identity field; it stays null until setSysdpmid runs, and every object still
	 * holding null compares equal to every other such object.
	 */
	private String sysdpmid;
	private String popedomid;
	private String aae140;
	private String aae140flag;
	private String aaa020;
	private String aaa020flag;
	private String rwflag;
	/**
	 * No constructor sets this field; only setAab019 assigns it.
	 */
	private String aab019;

	public Sysdppdommap() {
	}

	public Sysdppdommap(String popedomid) {
		this.popedomid = popedomid;
	}

	/**
	 * Fills six of the eight fields and leaves sysdpmid and aab019 null.
	 */
	public Sysdppdommap(String popedomid, String aae140, String aae140flag,
			String aaa020, String aaa020flag, String rwflag) {
		this.popedomid = popedomid;
		this.aae140 = aae140;
		this.aae140flag = aae140flag;
		this.aaa020 = aaa020;
		this.aaa020flag = aaa020flag;
		this.rwflag = rwflag;
	}

	/**
	 * Ignores every field but sysdpmid. Two objects with the same popedomid and flags but
	 * different sysdpmid values are unequal, while two with different content but a null sysdpmid
	 * are equal.
	 */
	public boolean equals(Object o) {
		if (!(o instanceof Sysdppdommap))
			return false;
		Sysdppdommap rhs = (Sysdppdommap) o;
		return new EqualsBuilder().append(getSysdpmid(), rhs.getSysdpmid())
				.isEquals();
	}

	public String getAaa020() {
		return aaa020;
	}

	public String getAaa020flag() {
		return aaa020flag;
	}

	public String getAab019() {
		return aab019;
	}

	public String getAae140() {
		return aae140;
	}

	public String getAae140flag() {
		return aae140flag;
	}

	public String getPopedomid() {
		return popedomid;
	}

	public String getRwflag() {
		return rwflag;
	}

	public String getSysdpmid() {
		return sysdpmid;
	}

	public int hashCode() {
		return new HashCodeBuilder().append(getSysdpmid()).toHashCode();
	}

	public void setAaa020(String aaa020) {
		this.aaa020 = aaa020;
	}

	public void setAaa020flag(String aaa020flag) {
		this.aaa020flag = aaa020flag;
	}

	public void setAab019(String aab019) {
		this.aab019 = aab019;
	}

	public void setAae140(String aae140) {
		this.aae140 = aae140;
	}

	public void setAae140flag(String aae140flag) {
		this.aae140flag = aae140flag;
	}

	public void setPopedomid(String popedomid) {
		this.popedomid = popedomid;
	}

	public void setRwflag(String rwflag) {
		this.rwflag = rwflag;
	}

	public void setSysdpmid(String sysdpmid) {
		this.sysdpmid = sysdpmid;
	}

	public String toString() {
		return new ToStringBuilder(this).append("sysdpmid", getSysdpmid())
				.toString();
	}
}
