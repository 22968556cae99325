/*
 * Holds license data as a two-level tree: groups keyed by product, each holding licenses keyed by
 * component. getLicense walks both levels and returns null when either key is absent. Both add
 * methods throw LeafException on a duplicate key, so each product appears once, and each component
 * appears once within its product. All license fields are kept as plain strings.
 */
package com.eltevan.leaf.license;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.exception.LeafException;

import java.io.Serializable;
import java.util.Map;
import java.util.TreeMap;

/**
 * License信息的Java Bean对象
 */
public class LicenseInfo implements IPublished, Serializable {
	private static final long serialVersionUID = -6486715322398898606L;
	/**
	 * A TreeMap keeps products in sorted order. With natural ordering, a lookup or insert with a
	 * null product throws NullPointerException.
	 */
	private final Map licenseGroups = new TreeMap();

	/**
	 * A null group is ignored without error. Otherwise, the group's product name must not already
	 * be present.
	 */
	public void addLicenseGroup(LicenseGroup group) {
		if (group != null) {
			String product = group.getProduct();
			if (licenseGroups.get(product) != null) {
				throw new LeafException(new StringBuffer("License产品名称(").append(product).append(")重复！").toString());
			}

			licenseGroups.put(product, group);
		}
	}

	public LicenseGroup getLicenseGroup(String product) {
		return (LicenseGroup) licenseGroups.get(product);
	}

	/**
	 * Returns the internal map itself, not a copy. Entries put into it directly skip the duplicate
	 * check in addLicenseGroup.
	 */
	public Map getLicenseGroups() {
		return licenseGroups;
	}

	/**
	 * For product P and component C, returns null if P has no group or if P's group has no license
	 * for C.
	 */
	public License getLicense(String product, String component) {
		LicenseGroup group = this.getLicenseGroup(product);
		return group != null ? group.getLicense(component) : null;
	}

	/**
	 * One product entry: its product, release and format strings, plus its licenses keyed by
	 * component.
	 */
	public static class LicenseGroup implements IPublished, Serializable {
		private static final long serialVersionUID = -8324939786642724063L;

		public LicenseGroup() {
			licenses = new TreeMap();
		}

		/**
		 * A null license throws NullPointerException at getComponent. Because the duplicate check
		 * runs before put, put never replaces an entry, so the value returned here is always null.
		 * The error text uses the group's product, which is null unless setProduct was called
		 * first.
		 */
		public License addLicense(License license) {
			String component = license.getComponent();
			if (licenses.get(component) != null) {
				throw new LeafException(new StringBuffer("产品(").append(product).append(")的License组件名称(")
						.append(component).append(")重复!").toString());
			}

			return (License) licenses.put(component, license);
		}

		public String getFormat() {
			return format;
		}

		public License getLicense(String component) {
			return (License) licenses.get(component);
		}

		public Map getLicenses() {
			return licenses;
		}

		public String getProduct() {
			return product;
		}

		public String getRelease() {
			return release;
		}

		public void setFormat(String string) {
			format = string;
		}

		public void setProduct(String string) {
			product = string;
		}

		public void setRelease(String string) {
			release = string;
		}

		private final Map licenses;
		private String product;
		private String release;
		private String format;
	}

	/**
	 * Bean for one component's license. Every field is a string and starts null, and this class
	 * does no parsing or checking of the values.
	 */
	public static class License implements IPublished, Serializable {
		private static final long serialVersionUID = -4516061819525831563L;

		public License() {
		}

		public String getComponent() {
			return component;
		}

		public String getCpus() {
			return cpus;
		}

		public String getExpiration() {
			return expiration;
		}

		public String getIp() {
			return ip;
		}

		public String getLicensee() {
			return licensee;
		}

		public String getLicenseVersion() {
			return licenseVersion;
		}

		public String getLoginCount() {
			return loginCount;
		}

		public String getMac() {
			return mac;
		}

		public String getSerial() {
			return serial;
		}

		public String getServiceCount() {
			return serviceCount;
		}

		public String getSessions() {
			return sessions;
		}

		public String getSignature() {
			return signature;
		}

		public String getType() {
			return type;
		}

		public String getUnits() {
			return units;
		}

		public String getVersion() {
			return version;
		}

		public void setComponent(String string) {
			component = string;
		}

		public void setCpus(String string) {
			cpus = string;
		}

		public void setExpiration(String string) {
			expiration = string;
		}

		public void setIp(String string) {
			ip = string;
		}

		public void setLicensee(String string) {
			licensee = string;
		}

		public void setLicenseVersion(String string) {
			licenseVersion = string;
		}

		public void setLoginCount(String string) {
			loginCount = string;
		}

		public void setMac(String string) {
			mac = string;
		}

		public void setSerial(String string) {
			serial = string;
		}

		public void setServiceCount(String string) {
			serviceCount = string;
		}

		public void setSessions(String string) {
			sessions = string;
		}

		public void setSignature(String string) {
			signature = string;
		}

		public void setType(String string) {
			type = string;
		}

		public void setUnits(String string) {
			units = string;
		}

		public void setVersion(String string) {
			version = string;
		}

		private String component;
		private String version;
		private String sessions;
		private String serviceCount;
		private String loginCount;
		private String cpus;
		private String expiration;
		private String ip;
		private String mac;
		private String type;
		private String units;
		private String licensee;
		private String serial;
		private String licenseVersion;
		private String signature;
	}
}
