/*
 * Holds one Sysdatapopedom record of five string fields, and popedomid alone drives equals,
 * hashCode and toString. No constructor sets popedomid, so it stays null until setPopedomid is
 * called.
 */
package com.eltevan.cp.sysmanager.entity;

import com.eltevan.commons.IPublished;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Sysdatapopedom implements Serializable, IPublished {
	private static final long serialVersionUID = -9213361458152459296L;
	private String popedomid;
	private String popedomname;
	private String popedomdesc;
	private String creator;
	private String parent;

	public Sysdatapopedom() {
	}

	public Sysdatapopedom(String popedomname) {
		this.popedomname = popedomname;
	}

	/**
	 * Sets every field except popedomid. Two objects built here with different names compare equal
	 * and share a hash code until each gets an id, so a HashSet given both keeps only the first.
	 */
	public Sysdatapopedom(String popedomname, String popedomdesc,
			String creator, String parent) {
		this.popedomname = popedomname;
		this.popedomdesc = popedomdesc;
		this.creator = creator;
		this.parent = parent;
	}

	public boolean equals(Object o) {
		if (!(o instanceof Sysdatapopedom))
			return false;
		Sysdatapopedom rhs = (Sysdatapopedom) o;
		return new EqualsBuilder().append(getPopedomid(), rhs.getPopedomid())
				.isEquals();
	}

	public String getCreator() {
		return creator;
	}

	public String getParent() {
		return parent;
	}

	public String getPopedomdesc() {
		return popedomdesc;
	}

	public String getPopedomid() {
		return popedomid;
	}

	public String getPopedomname() {
		return popedomname;
	}

	public int hashCode() {
		return new HashCodeBuilder().append(getPopedomid()).toHashCode();
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public void setParent(String parent) {
		this.parent = parent;
	}

	public void setPopedomdesc(String popedomdesc) {
		this.popedomdesc = popedomdesc;
	}

	public void setPopedomid(String popedomid) {
		this.popedomid = popedomid;
	}

	public void setPopedomname(String popedomname) {
		this.popedomname = popedomname;
	}

	/**
	 * Shows only popedomid, so an object not yet given an id prints as popedomid=<null> whatever
	 * its name.
	 */
	public String toString() {
		return new ToStringBuilder(this).append("popedomid", getPopedomid())
				.toString();
	}
}
