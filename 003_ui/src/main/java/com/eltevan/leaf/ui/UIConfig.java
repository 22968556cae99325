/*
 * Holds UI-wide constants and one static license slot: setLicense stores the license that any
 * later getLicense call returns, and the slot is null until set.
 */
package com.eltevan.leaf.ui;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.license.LicenseInfo;

public class UIConfig implements IPublished
{
	public static final String UI_VERSION = "1.0";
	
	public static final String PRODUCT_NAME = "XartWebui";

	private static LicenseInfo.License license;
	
	public static void setLicense(LicenseInfo.License aLicense)
	{
		license = aLicense;
	}

	public static LicenseInfo.License getLicense()
	{
		return license;
	}
}
