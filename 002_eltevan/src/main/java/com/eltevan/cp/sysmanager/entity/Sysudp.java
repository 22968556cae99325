/*
 * Holds one pairing of a userid with a popedomid, plus its own udpid, which alone decides equals,
 * hashCode and toString.
 */
package com.eltevan.cp.sysmanager.entity;

import com.eltevan.commons.IPublished;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Sysudp implements Serializable, IPublished {
	private static final long serialVersionUID = 4266488854427873505L;
	private String udpid;
	private String userid;
	private String popedomid;

	public Sysudp() {
	}

	/**
	 * Leaves udpid null, so Sysudp("u1","p1") and Sysudp("u2","p2") compare equal and hash alike
	 * until ids are assigned. Adding both to a HashSet at that point keeps only the first.
	 */
	public Sysudp(String userid, String popedomid) {
		this.userid = userid;
		this.popedomid = popedomid;
	}

	public boolean equals(Object o) {
		if (!(o instanceof Sysudp))
			return false;
		Sysudp rhs = (Sysudp) o;
		return new EqualsBuilder().append(getUdpid(), rhs.getUdpid()).isEquals();
	}

	public String getPopedomid() {
		return popedomid;
	}

	public String getUdpid() {
		return udpid;
	}

	public String getUserid() {
		return userid;
	}

	public int hashCode() {
		return new HashCodeBuilder().append(getUdpid()).toHashCode();
	}

	public void setPopedomid(String popedomid) {
		this.popedomid = popedomid;
	}

	public void setUdpid(String udpid) {
		this.udpid = udpid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	/**
	 * Prints only udpid, not the userid and popedomid it pairs.
	 */
	public String toString() {
		return new ToStringBuilder(this).append("udpid", getUdpid())
				.toString();
	}
}
