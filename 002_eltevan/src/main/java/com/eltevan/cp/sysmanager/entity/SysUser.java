/*
 * Holds one user account record: sixteen string fields and two java.sql.Date expiry fields, all
 * mutable through plain setters with no checks. Equality and hashing depend only on userid, so
 * username, operatorname and the rest can differ between equal objects. The five-argument
 * constructor fills the fields set at creation and leaves the others null for later setters.
 * toString renders every field.
 */
package com.eltevan.cp.sysmanager.entity;

import com.eltevan.commons.IPublished;

import java.io.Serializable;
import java.sql.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SysUser implements IPublished, Serializable {
	/**
	 * A fixed version id keeps serialized instances readable across recompiles; changing it makes
	 * older streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 613146362323271404L;
	/**
	 * Not part of identity, since equals and hashCode look only at userid. Two users who share a
	 * username but have different userid values are unequal.
	 */
	private String username;
	private String passwd;
	private String operatorname;
	private String dept;
	private String description;
	private String isleader;
	private String iplist;
	private String checkip;
	private String userid;
	private String rate;
	private String useful;
	private String regionid;
	private String creator;
	private String empid;
	/**
	 * java.sql.Date is mutable, and the getter and setter pass the same object through. Calling
	 * setTime on a Date after handing it in also changes this field.
	 */
	private Date userexpiredate;
	private Date passwdexpiredate;
	private String passwdexpirepolicy;
	private String lockstate;

	public SysUser() {
	}

	/**
	 * Fills five fields and stores the password argument in passwd. username, the two dates and
	 * the other ten fields stay null. Because userid is set here, objects built this way already
	 * carry their identity.
	 */
	public SysUser(String userid, String password, String operatorname,
			String dept, String description) {
		this.userid = userid;
		this.passwd = password;
		this.operatorname = operatorname;
		this.dept = dept;
		this.description = description;
	}

	/**
	 * Compares only userid, with null matching null. Two accounts made with the no-argument
	 * constructor therefore count as equal until one of them gets a userid.
	 */
	public boolean equals(Object o) {
		if (!(o instanceof SysUser))
			return false;
		SysUser rhs = (SysUser) o;
		return new EqualsBuilder().append(getUserid(), rhs.getUserid())
				.isEquals();
	}

	public String getCheckip() {
		return checkip;
	}

	public String getCreator() {
		return creator;
	}

	public String getDept() {
		return dept;
	}

	public String getDescription() {
		return description;
	}

	public String getEmpid() {
		return empid;
	}

	public String getIplist() {
		return iplist;
	}

	public String getIsleader() {
		return isleader;
	}

	public String getLockstate() {
		return lockstate;
	}

	public String getOperatorname() {
		return operatorname;
	}

	public String getPasswd() {
		return passwd;
	}

	public Date getPasswdexpiredate() {
		return passwdexpiredate;
	}

	public String getPasswdexpirepolicy() {
		return passwdexpirepolicy;
	}

	public String getRate() {
		return rate;
	}

	public String getRegionid() {
		return regionid;
	}

	public String getUseful() {
		return useful;
	}

	public Date getUserexpiredate() {
		return userexpiredate;
	}

	public String getUserid() {
		return userid;
	}

	public String getUsername() {
		return username;
	}

	/**
	 * Hashes userid alone to stay consistent with equals. Changing userid while the object sits in
	 * a hashed collection hides it from lookups.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getUserid()).toHashCode();
	}

	public void setCheckip(String checkip) {
		this.checkip = checkip;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public void setDept(String dept) {
		this.dept = dept;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setEmpid(String empid) {
		this.empid = empid;
	}

	public void setIplist(String iplist) {
		this.iplist = iplist;
	}

	public void setIsleader(String isleader) {
		this.isleader = isleader;
	}

	public void setLockstate(String lockstate) {
		this.lockstate = lockstate;
	}

	public void setOperatorname(String operatorname) {
		this.operatorname = operatorname;
	}

	public void setPasswd(String passwd) {
		this.passwd = passwd;
	}

	public void setPasswdexpiredate(Date passwdexpiredate) {
		this.passwdexpiredate = passwdexpiredate;
	}

	public void setPasswdexpirepolicy(String passwdexpirepolicy) {
		this.passwdexpirepolicy = passwdexpirepolicy;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}

	public void setRegionid(String regionid) {
		this.regionid = regionid;
	}

	public void setUseful(String useful) {
		this.useful = useful;
	}

	public void setUserexpiredate(Date userexpiredate) {
		this.userexpiredate = userexpiredate;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	/**
	 * Lists all eighteen fields in a fixed order unlike their declaration order; the two dates
	 * print through their own toString.
	 */
	public String toString() {
		return new ToStringBuilder(this)
				.append("userexpiredate", this.userexpiredate)
				.append("regionid", this.regionid)
				.append("passwd", this.passwd).append("rate", this.rate)
				.append("checkip", this.checkip).append("useful", this.useful)
				.append("empid", this.empid)
				.append("operatorname", this.operatorname)
				.append("isleader", this.isleader).append("userid", this.userid)
				.append("description", this.description)
				.append("creator", this.creator)
				.append("username", this.username)
				.append("lockstate", this.lockstate)
				.append("iplist", this.iplist)
				.append("passwdexpiredate", this.passwdexpiredate)
				.append("dept", this.dept)
				.append("passwdexpirepolicy", this.passwdexpirepolicy)
				.toString();
	}
}
