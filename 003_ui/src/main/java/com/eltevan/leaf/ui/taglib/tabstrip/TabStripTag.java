/*
 * Exposes the tab strip's settings to a JSP container as bean properties whose names are all lower
 * case after the get/set prefix, such as autopostbackonselect, so page attributes map onto them.
 * Each getter reads a field declared in the parent TabStripTagEX directly and returns whatever was
 * last stored there. Most setters forward to the parent's camel-case setter, so any checking or
 * side effect in that setter runs for each attribute the container sets. Only height, orientation
 * and width are written straight into the field. This class adds no instance state of its own
 * beyond what the parent holds.
 */
package com.eltevan.leaf.ui.taglib.tabstrip;

import com.eltevan.commons.IPublished;

import javax.servlet.jsp.JspException;

/**
 * Each getter and setter pair maps one lower-case attribute name onto one parent field. Adding an
 * attribute therefore means adding a pair here with exactly the lower-case spelling used in the
 * page.
 */
public class TabStripTag extends TabStripTagEX implements IPublished {

	/**
	 * Pins the serialization version number. If instances are serialized through the parent,
	 * changing this value makes previously serialized instances fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -3288469219784968458L;

	/**
	 * Boolean properties use a get prefix rather than is, which JavaBeans introspection accepts.
	 * Because the setter takes a boolean, a literal attribute value is converted with
	 * Boolean.valueOf: "true" in any letter case yields true, and any other text, such as "yes",
	 * yields false.
	 */
	public boolean getAutopostbackonselect() {
		return autoPostBackOnSelect;
	}

	public String getBaseurl() {
		return baseUrl;
	}

	/**
	 * Returns the raw text exactly as stored. No splitting of this string into separate ids is
	 * done here.
	 */
	public String getChildselectedtabpostbackids() {
		return childSelectedTabPostBackIds;
	}

	public String getClientsideontabmouseout() {
		return clientSideOnTabMouseOut;
	}

	public String getClientsideontabmouseover() {
		return clientSideOnTabMouseOver;
	}

	public String getClientsideontabselect() {
		return clientSideOnTabSelect;
	}

	public String getClienttemplates() {
		return clientTemplates;
	}

	public String getCssclass() {
		return cssClass;
	}

	public String getDefaultchildselecteditemlookid() {
		return defaultChildSelectedItemLookId;
	}

	public String getDefaultdisableditemlookid() {
		return defaultDisabledItemLookId;
	}

	public String getDefaultgroupalign() {
		return defaultGroupAlign;
	}

	public String getDefaultgroupcssclass() {
		return defaultGroupCssClass;
	}

	public String getDefaultgroupexpanddirection() {
		return defaultGroupExpandDirection;
	}

	/**
	 * Bean introspection lowercases only the first letter after the get or set prefix, so the
	 * trailing capital stays. The page attribute must therefore be written
	 * defaultgroupexpandoffsetX with an upper-case X, and the same holds for the Y pair.
	 */
	public String getDefaultgroupexpandoffsetX() {
		return defaultGroupExpandOffsetX;
	}

	/**
	 * Reads the parent field spelled defaultGroupexpandOffsetY, whose casing differs from its X
	 * counterpart. A rename in the parent must keep this getter pointing at that field.
	 */
	public String getDefaultgroupexpandoffsetY() {
		return defaultGroupexpandOffsetY;
	}

	public String getDefaultgroupfirstseparatorheight() {
		return defaultGroupFirstSeparatorHeight;
	}

	public String getDefaultgroupfirstseparatorwidth() {
		return defaultGroupFirstSeparatorWidth;
	}

	public boolean getDefaultgroupfullexpand() {
		return defaultGroupFullExpand;
	}

	public String getDefaultgroupheight() {
		return defaultGroupHeight;
	}

	public String getDefaultgrouplastseparatorheight() {
		return defaultGroupLastSeparatorHeight;
	}

	public String getDefaultgrouplastseparatorwidth() {
		return defaultGroupLastSeparatorWidth;
	}

	public String getDefaultgroupseparatorheight() {
		return defaultGroupSeparatorHeight;
	}

	public String getDefaultgroupseparatorimagesfolderurl() {
		return defaultGroupSeparatorImagesFolderUrl;
	}

	public String getDefaultgroupseparatorwidth() {
		return defaultGroupSeparatorWidth;
	}

	public boolean getDefaultgroupshowseparators() {
		return defaultGroupShowSeparators;
	}

	public String getDefaultgrouptabspacing() {
		return defaultGroupTabSpacing;
	}

	public String getDefaultgroupwidth() {
		return defaultGroupWidth;
	}

	public String getDefaultitemlookid() {
		return defaultItemLookId;
	}

	public String getDefaultitemtextalign() {
		return defaultItemTextAlign;
	}

	public boolean getDefaultitemtextwrap() {
		return defaultItemTextWrap;
	}

	public String getDefaultselecteditemlookid() {
		return defaultSelectedItemLookId;
	}

	public String getDefaulttarget() {
		return defaultTarget;
	}

	public boolean getEnableviewstate() {
		return enableViewState;
	}

	/**
	 * Height is kept as a String, so values with units or percentages, such as "100%", pass
	 * through untouched and no numeric check is made here.
	 */
	public String getHeight() {
		return height;
	}

	public String getImagesbaseurl() {
		return imagesBaseUrl;
	}

	public boolean getKeyboardenabled() {
		return keyboardEnabled;
	}

	public String getMultipageid() {
		return multipageId;
	}

	public String getOrientation() {
		return orientation;
	}

	public String getScrolldownlook() {
		return scrollDownLook;
	}

	public String getScrolldownlookid() {
		return scrollDownLookId;
	}

	public boolean getScrollingenabled() {
		return scrollingEnabled;
	}

	public String getScrollleftlook() {
		return scrollLeftLook;
	}

	public String getScrollleftlookid() {
		return scrollLeftLookId;
	}

	public String getScrollrightlook() {
		return scrollRightLook;
	}

	public String getScrollrightlookid() {
		return scrollRightLookId;
	}

	public String getScrolluplook() {
		return scrollUpLook;
	}

	public String getScrolluplookid() {
		return scrollUpLookId;
	}

	/**
	 * The index is kept as text and not parsed here. A value like "2" and an invalid one like
	 * "abc" are stored the same way, and any conversion is left to code that reads the field.
	 */
	public String getSelectedindex() {
		return selectedIndex;
	}

	/**
	 * Both sitemap properties hold only a file name or path string. Nothing is opened or validated
	 * when they are set or read here.
	 */
	public String getSitemapxlsfile() {
		return sitemapXlsFile;
	}

	public String getSitemapxmlfile() {
		return sitemapXmlFile;
	}

	public String getTaborientation() {
		return tabOrientation;
	}

	/**
	 * The topgroup properties read separate fields from their defaultgroup counterparts, so each
	 * pair of getters can return different values.
	 */
	public String getTopgroupalign() {
		return topGroupAlign;
	}

	public String getTopgroupcssclass() {
		return topGroupCssClass;
	}

	public String getTopgroupfirstseparatorheight() {
		return topGroupFirstSeparatorHeight;
	}

	public String getTopgroupfirstseparatorwidth() {
		return topGroupFirstSeparatorWidth;
	}

	public boolean getTopgroupfullexpand() {
		return topGroupFullExpand;
	}

	public String getTopgroupheight() {
		return topGroupHeight;
	}

	public String getTopgrouplastseparatorheight() {
		return topGroupLastSeparatorHeight;
	}

	public String getTopgrouplastseparatorwidth() {
		return topGroupLastSeparatorWidth;
	}

	public String getTopgroupseparatorheight() {
		return topGroupSeparatorHeight;
	}

	public String getTopgroupseparatorimagesfolderurl() {
		return topGroupSeparatorImagesFolderUrl;
	}

	public String getTopgroupseparatorwidth() {
		return topGroupSeparatorWidth;
	}

	public boolean getTopgroupshowseparators() {
		return topGroupShowSeparators;
	}

	public String getTopgrouptabspacing() {
		return topGroupTabSpacing;
	}

	public String getTopgroupwidth() {
		return topGroupWidth;
	}

	public String getWidth() {
		return width;
	}

	/**
	 * Forwards to the parent setter rather than writing the field, so any work that setter does on
	 * assignment also runs when the container sets this attribute.
	 */
	public void setAutopostbackonselect(boolean value) {
		super.setAutoPostBackOnSelect(value);
	}

	public void setBaseurl(String value) {
		super.setBaseUrl(value);
	}

	public void setChildselectedtabpostbackids(String value) {
		super.setChildSelectedTabPostBackIds(value);
	}

	public void setClientsideontabmouseout(String value) {
		super.setClientSideOnTabMouseOut(value);
	}

	public void setClientsideontabmouseover(String value) {
		super.setClientSideOnTabMouseOver(value);
	}

	public void setClientsideontabselect(String value) {
		super.setClientSideOnTabSelect(value);
	}

	public void setClienttemplates(String value) {
		super.setClientTemplates(value);
	}

	public void setCssclass(String value) {
		super.setCssClass(value);
	}

	/**
	 * Declares JspException so that a checked failure raised by the parent setter propagates to
	 * the caller instead of being handled here. The setters for disabled, default and selected
	 * look ids do the same.
	 */
	public void setDefaultchildselecteditemlookid(String value) throws JspException {
		super.setDefaultChildSelectedItemLookId(value);
	}

	public void setDefaultdisableditemlookid(String value) throws JspException {
		super.setDefaultDisabledItemLookId(value);
	}

	public void setDefaultgroupalign(String value) {
		super.setDefaultGroupAlign(value);
	}

	public void setDefaultgroupcssclass(String value) {
		super.setDefaultGroupCssClass(value);
	}

	public void setDefaultgroupexpanddirection(String value) {
		super.setDefaultGroupExpandDirection(value);
	}

	public void setDefaultgroupexpandoffsetX(String value) {
		super.setDefaultGroupExpandOffsetX(value);
	}

	/**
	 * Calls the parent setter spelled setDefaultGroupexpandOffsetY, which keeps the same unusual
	 * casing as the field the Y getter reads.
	 */
	public void setDefaultgroupexpandoffsetY(String value) {
		super.setDefaultGroupexpandOffsetY(value);
	}

	public void setDefaultgroupfirstseparatorheight(String value) {
		super.setDefaultGroupFirstSeparatorHeight(value);
	}

	public void setDefaultgroupfirstseparatorwidth(String value) {
		super.setDefaultGroupFirstSeparatorWidth(value);
	}

	public void setDefaultgroupfullexpand(boolean value) {
		super.setDefaultGroupFullExpand(value);
	}

	public void setDefaultgroupheight(String value) {
		super.setDefaultGroupHeight(value);
	}

	public void setDefaultgrouplastseparatorheight(String value) {
		super.setDefaultGroupLastSeparatorHeight(value);
	}

	public void setDefaultgrouplastseparatorwidth(String value) {
		super.setDefaultGroupLastSeparatorWidth(value);
	}

	public void setDefaultgroupseparatorheight(String value) {
		super.setDefaultGroupSeparatorHeight(value);
	}

	public void setDefaultgroupseparatorimagesfolderurl(String value) {
		super.setDefaultGroupSeparatorImagesFolderUrl(value);
	}

	public void setDefaultgroupseparatorwidth(String value) {
		super.setDefaultGroupSeparatorWidth(value);
	}

	public void setDefaultgroupshowseparators(boolean value) {
		super.setDefaultGroupShowSeparators(value);
	}

	public void setDefaultgrouptabspacing(String value) {
		super.setDefaultGroupTabSpacing(value);
	}

	public void setDefaultgroupwidth(String value) {
		super.setDefaultGroupWidth(value);
	}

	public void setDefaultitemlookid(String value) throws JspException {
		super.setDefaultItemLookId(value);
	}

	public void setDefaultitemtextalign(String value) {
		super.setDefaultItemTextAlign(value);
	}

	public void setDefaultitemtextwrap(boolean value) {
		super.setDefaultItemTextWrap(value);
	}

	public void setDefaultselecteditemlookid(String value) throws JspException {
		super.setDefaultSelectedItemLookId(value);
	}

	public void setDefaulttarget(String value) {
		super.setDefaultTarget(value);
	}

	public void setEnableviewstate(boolean value) {
		super.setEnableViewState(value);
	}

	/**
	 * Assigns the inherited field directly instead of calling a parent setter, unlike most setters
	 * here. Any logic a parent setter for height might run is therefore skipped on this path.
	 */
	public void setHeight(String height) {
		this.height = height;
	}

	public void setImagesbaseurl(String value) {
		super.setImagesBaseUrl(value);
	}

	public void setKeyboardenabled(boolean value) {
		super.setKeyboardEnabled(value);
	}

	public void setMultipageid(String value) {
		super.setMultipageId(value);
	}

	/**
	 * This property is separate from taborientation below. This one is stored directly, while
	 * taborientation goes through setTabOrientation.
	 */
	public void setOrientation(String orientation) {
		this.orientation = orientation;
	}

	public void setScrolldownlook(String value) {
		super.setScrollDownLook(value);
	}

	public void setScrolldownlookid(String value) {
		super.setScrollDownLookId(value);
	}

	public void setScrollingenabled(boolean value) {
		super.setScrollingEnabled(value);
	}

	public void setScrollleftlook(String value) {
		super.setScrollLeftLook(value);
	}

	public void setScrollleftlookid(String value) {
		super.setScrollLeftLookId(value);
	}

	public void setScrollrightlook(String value) {
		super.setScrollRightLook(value);
	}

	public void setScrollrightlookid(String value) {
		super.setScrollRightLookId(value);
	}

	public void setScrolluplook(String value) {
		super.setScrollUpLook(value);
	}

	public void setScrolluplookid(String value) {
		super.setScrollUpLookId(value);
	}

	public void setSelectedindex(String value) {
		super.setSelectedIndex(value);
	}

	public void setSitemapxlsfile(String value) {
		super.setSitemapXlsFile(value);
	}

	public void setSitemapxmlfile(String value) {
		super.setSitemapXmlFile(value);
	}

	/**
	 * Routed through the parent setter, unlike setOrientation, so the two orientation attributes
	 * are handled differently on assignment.
	 */
	public void setTaborientation(String value) {
		super.setTabOrientation(value);
	}

	public void setTopgroupalign(String value) {
		super.setTopGroupAlign(value);
	}

	public void setTopgroupcssclass(String value) {
		super.setTopGroupCssClass(value);
	}

	public void setTopgroupfirstseparatorheight(String value) {
		super.setTopGroupFirstSeparatorHeight(value);
	}

	public void setTopgroupfirstseparatorwidth(String value) {
		super.setTopGroupFirstSeparatorWidth(value);
	}

	public void setTopgroupfullexpand(boolean value) {
		super.setTopGroupFullExpand(value);
	}

	public void setTopgroupheight(String value) {
		super.setTopGroupHeight(value);
	}

	public void setTopgrouplastseparatorheight(String value) {
		super.setTopGroupLastSeparatorHeight(value);
	}

	public void setTopgrouplastseparatorwidth(String value) {
		super.setTopGroupLastSeparatorWidth(value);
	}

	public void setTopgroupseparatorheight(String value) {
		super.setTopGroupSeparatorHeight(value);
	}

	public void setTopgroupseparatorimagesfolderurl(String value) {
		super.setTopGroupSeparatorImagesFolderUrl(value);
	}

	public void setTopgroupseparatorwidth(String value) {
		super.setTopGroupSeparatorWidth(value);
	}

	public void setTopgroupshowseparators(boolean value) {
		super.setTopGroupShowSeparators(value);
	}

	public void setTopgrouptabspacing(String value) {
		super.setTopGroupTabSpacing(value);
	}

	public void setTopgroupwidth(String value) {
		super.setTopGroupWidth(value);
	}

	/**
	 * Like setHeight, stores straight into the inherited field. A null from a page expression is
	 * kept as null, since no default is applied here.
	 */
	public void setWidth(String width) {
		this.width = width;
	}

}
