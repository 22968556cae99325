/*
 * Facade over LicenseEngine. The constructor builds one engine from a resource loader, a polling
 * interval in milliseconds and a map, and each instance method forwards to that engine. The two
 * static methods validate a license or return its data without needing an instance.
 */
package com.eltevan.leaf.license;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.license.impl.LicenseEngine;
import com.eltevan.leaf.util.resource.IResourceLoader;

import java.util.Map;

/**
 * 提供对license的校验、加载、维护和查询功能
 */
public class LicenseManager implements IPublished {
	/**
	 * Package-private and assigned only in the constructor. Every instance method forwards through
	 * it.
	 */
	LicenseEngine licm;
	
	public static byte[] getLicenseData(LicenseInfo.License license) {
		return LicenseEngine.getLicenseData(license);
	}
	
	public static boolean validLicense(LicenseInfo.License license, StringBuffer message) {
		return LicenseEngine.validLicense(license, message);
	}
	
	public LicenseManager(IResourceLoader loader, long pollingInterval, Map licInfoMap) {
		licm = new LicenseEngine(loader, pollingInterval, licInfoMap);
	}
	
	public LicenseInfo.License getLicense(String product, String component) {
		return licm.getLicense(product, component);
	}

	public LicenseInfo.LicenseGroup getLicenseGroup(String product) {
		return licm.getLicenseGroup(product);
	}
	
	public LicenseInfo getLicenseMap() {
		return licm.getLicenseMap();
	}
	
	public void reloadLicense() {
		licm.reloadLicense();
	}
}
