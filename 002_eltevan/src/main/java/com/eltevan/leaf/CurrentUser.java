/*
 * Carries the state of a signed-in user: the user and group entities, logon id, remote address,
 * logon time, region, role lists, the current function and a map of extra objects keyed by the
 * caller. Most user and organization getters read through to the user or group entity and return
 * null while that entity is unset. Some setter pairs write the same field: setId and setLogonID
 * both set the logon id, and setIp and setRemoteIP both set the address. The region name is read
 * by both getOrgDistrict and getRegionname.
 */
package com.eltevan.leaf;

import com.eltevan.commons.IPublished;
import com.eltevan.cp.sysmanager.entity.SysGroup;
import com.eltevan.cp.sysmanager.entity.SysUser;
import com.eltevan.cp.sysmanager.function.bp.FunctionDTO;
import com.eltevan.leaf.sys.IUser;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CurrentUser implements IUser, IPublished, Serializable {

	private static final long serialVersionUID = -7927873564561178558L;

	/**
	 * The map is created once and never replaced. setBizObject adds entries, and getBizObjects
	 * hands out this same map, so changes made through it show here too.
	 */
	private final Map bizObjects = new HashMap();

	private FunctionDTO curFunction;

	private List dpRoles;
	private List dpRolesRight;

	private SysGroup group = null;

	private String logonId = null;

	private String ip;

	private String logonTime;

	private String regionid;

	private String regionName;

	private SysUser user;

	public Map getBizObjects() {
		return bizObjects;
	}



	public FunctionDTO getCurFunction() {
		return curFunction;
	}

	public List getDPRoles() {
		return dpRoles;
	}

	public List getDPRolesRight() {
		return dpRolesRight;
	}

	public SysGroup getGroup() {
		return group;
	}

	/**
	 * Returns the group id as a new String. Unlike getOrgId, a group whose id is null yields the
	 * text "null" here, because String.valueOf turns a null reference into that text.
	 */
	public String getGroupid() {
		if (group == null)
			return null;
		return new StringBuffer(String.valueOf(group.getGroupid())).toString();
	}

	public String getId() {
		return logonId;
	}

	public String getIp() {
		return ip;
	}

	@Override
	public String getLogonID() {
		return logonId;
	}

	@Override
	public String getLogonTime() {
		return logonTime;
	}

	@Override
	public String getOperatorname() {
		if (user != null)
			return user.getOperatorname();
		return null;
	}

	public String getOrg() {
		if (group == null)
			return null;
		return group.getOrg();
	}

	public String getOrgDistrict() {
		return regionName;
	}

	@Override
	public String getOrgId() {
		if (group == null)
			return null;
		return group.getGroupid();
	}

	@Override
	public String getOrgName() {
		if (group == null)
			return null;
		return group.getName();
	}

	public String getRegionid() {
		return regionid;
	}

	public String getRegionname() {
		return regionName;
	}

	@Override
	public String getRemoteIP() {
		return ip;
	}

	public SysUser getUser() {
		return user;
	}

	@Override
	public String getUserid() {
		if (user != null)
			return user.getUserid();
		return null;
	}

	@Override
	public String getUsername() {
		if (user != null)
			return user.getUsername();
		return null;
	}

	/**
	 * A key that is already present is overwritten, since HashMap.put replaces the old value.
	 */
	public void setBizObject(Object key, Object obj) {
		this.bizObjects.put(key, obj);
	}

	public void setCurFunction(FunctionDTO curFunction) {
		this.curFunction = curFunction;
	}

	public void setDPRoles(List roleList) {
		this.dpRoles = roleList;
	}

	public void setDPRolesRight(List roleListRight) {
		this.dpRolesRight = roleListRight;
	}

	public void setGroup(SysGroup group) {
		this.group = group;
	}

	public void setId(String id) {
		this.logonId = id;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public void setLogonID(String logonID) {
		this.logonId = logonID;
	}

	public void setLogonTime(String logonTime) {
		this.logonTime = logonTime;
	}

	public void setRegionid(String regionid) {
		this.regionid = regionid;
	}

	public void setRegionname(String regionName) {
		this.regionName = regionName;
	}

	public void setRemoteIP(String ip) {
		this.ip = ip;
	}

	public void setUser(SysUser user) {
		this.user = user;
	}
}
