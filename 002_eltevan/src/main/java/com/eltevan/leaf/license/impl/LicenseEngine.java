package com.eltevan.leaf.license.impl;

import com.eltevan.leaf.exception.LeafException;
import com.eltevan.leaf.license.LicenseInfo;
import com.eltevan.leaf.util.resource.IResourceLoader;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.beanutils.BeanUtils;

/**
 * STAND-IN: this engine always refuses. The licence file's format and the maker's signature key
 * are not part of this project, so no licence can be verified: every licence it holds is
 * published as invalid, and validLicense always returns false. The licence check stays in force.
 *
 * It reads the licence resource as properties: product, release and format of the licence group,
 * and the License fields (component, version, ..., signature) under their own names.
 */
public class LicenseEngine {
	private final IResourceLoader loader;
	private final long pollingInterval;
	/**
	 * Shared with other code. Writes below lock on the map itself, and readers should lock it too
	 * to see the three entries as one set.
	 */
	private final Map licInfoMap;
	private LicenseInfo licenseInfo;

	public LicenseEngine(IResourceLoader loader, long pollingInterval, Map licInfoMap) {
		this.loader = loader;
		this.pollingInterval = pollingInterval;
		this.licInfoMap = licInfoMap;
		// The licence is read at once, so a read or populate failure makes construction itself
		// fail.
		reloadLicense();
	}

	/**
	 * The bytes a signature would cover: every field of the licence but the signature, in a fixed order.
	 */
	public static byte[] getLicenseData(LicenseInfo.License license) {
		// The order is part of the signed data. Reordering or adding a field changes the bytes for
		// every licence.
		String[] fields = { license.getComponent(), license.getVersion(), license.getSessions(),
				license.getServiceCount(), license.getLoginCount(), license.getCpus(), license.getExpiration(),
				license.getIp(), license.getMac(), license.getType(), license.getUnits(), license.getLicensee(),
				license.getSerial(), license.getLicenseVersion() };
		StringBuffer data = new StringBuffer();
		for (int i = 0; i < fields.length; i++) {
			// A null field is written as an empty line, so the result always has 14 newline-ended
			// lines. For example, component "A" with a null version starts "A\n\n".
			data.append(fields[i] == null ? "" : fields[i]).append('\n');
		}
		try {
			return data.toString().getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new LeafException(e);
		}
	}

	/**
	 * Always false: the signature cannot be checked without the maker's key.
	 */
	public static boolean validLicense(LicenseInfo.License license, StringBuffer message) {
		// Appends and never clears, so text already in the caller's buffer stays in front of this
		// message.
		message.append("License无效：无法校验License签名！");
		return false;
	}

	public LicenseInfo.License getLicense(String product, String component) {
		return licenseInfo.getLicense(product, component);
	}

	public LicenseInfo.LicenseGroup getLicenseGroup(String product) {
		return licenseInfo.getLicenseGroup(product);
	}

	public LicenseInfo getLicenseMap() {
		return licenseInfo;
	}

	public void reloadLicense() {
		Properties props = new Properties();
		InputStream in = loader.loadResource();
		try {
			props.load(in);
			in.close();
		} catch (IOException e) {
			throw new LeafException("读取License文件失败！", e);
		}
		LicenseInfo info = new LicenseInfo();
		Map results = new HashMap();
		Map messages = new HashMap();
		// Without a product property no group is added. The three published entries are then an
		// empty LicenseInfo and two empty maps.
		if (props.getProperty("product") != null) {
			try {
				LicenseInfo.LicenseGroup group = new LicenseInfo.LicenseGroup();
				// The same properties fill both beans. Each takes only the keys matching its own
				// property names.
				BeanUtils.populate(group, (Map) props);
				LicenseInfo.License license = new LicenseInfo.License();
				BeanUtils.populate(license, (Map) props);
				group.addLicense(license);
				info.addLicenseGroup(group);
			} catch (Exception e) {
				throw new LeafException("读取License文件失败！", e);
			}
		}
		for (Iterator groups = info.getLicenseGroups().values().iterator(); groups.hasNext();) {
			Iterator licenses = ((LicenseInfo.LicenseGroup) groups.next()).getLicenses().values().iterator();
			while (licenses.hasNext()) {
				LicenseInfo.License license = (LicenseInfo.License) licenses.next();
				StringBuffer message = new StringBuffer();
				// Results and messages are keyed by the License object itself, not by product or
				// component.
				results.put(license, Boolean.valueOf(validLicense(license, message)));
				messages.put(license, message.toString());
			}
		}
		// The new info is built completely before being assigned. The field and the shared map are
		// updated in two separate steps, not one.
		licenseInfo = info;
		synchronized (licInfoMap) {
			licInfoMap.put("licInfo", info);
			licInfoMap.put("licVldResult", results);
			licInfoMap.put("licVldMsg", messages);
		}
	}
}
