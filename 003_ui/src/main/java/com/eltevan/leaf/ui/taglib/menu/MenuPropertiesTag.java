/*
 * Holds the attribute values of a menu tag in a JSP body tag handler. The container calls one
 * setter per attribute written on the tag, and the getters hand those values back unchanged. No
 * method here reads one property to compute another, and the class adds no lifecycle methods to
 * BodyTagSupport, so tag processing comes from the inherited behaviour or from code that reads
 * these properties. Each field either holds what its setter last stored or keeps the initializer
 * it was declared with, so a default survives only while its attribute is absent from the tag.
 */
package com.eltevan.leaf.ui.taglib.menu;

import com.eltevan.commons.IPublished;

import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * Declares only fields, getters and setters. doStartTag, doEndTag and release come from
 * BodyTagSupport as they are, so the values stored here reach the rest of the program only through
 * the getters or the protected fields.
 */
public class MenuPropertiesTag extends BodyTagSupport implements IPublished {

	/**
	 * BodyTagSupport is Serializable through TagSupport, which is why this field applies here.
	 * Keeping the value fixed lets a serialized instance still deserialize after compatible edits
	 * to the class.
	 */
	private static final long serialVersionUID = 2449690311000402210L;

	/**
	 * Raw map held by reference: setClientTemplates keeps the caller's map itself, so later
	 * changes made through either reference are seen by both. A null argument leaves the property
	 * null. If an instance is serialized, the map and its contents must be serializable too.
	 */
	protected java.util.Map clientTemplates;
	protected String enableViewState;
	protected String clientScriptLocation;
	protected String imagesBaseUrl;
	/**
	 * Primitive int with no initializer, so it reads 0 until setSelectedIndex is called. No bounds
	 * check is made against the number of menu items.
	 */
	protected int selectedIndex;
	protected String defaultItemLookId;
	protected String defaultItemId;
	protected String defaultSubGroupItemSpacing;
	protected String defaultSubGroupCssClass;
	protected String defaultLookId;
	/**
	 * Held as plain strings; nothing in this class reads or checks a file, so a wrong name is not
	 * noticed here.
	 */
	protected String sitemapXmlFile;
	protected String sitemapXlsFile;
	protected String defaultGroupCssClass  ;
	protected String orientation ;
	protected String hoverCssClass ;
	protected String expandedCssClass ;
	protected String cssClass ;
	protected String multipageId;
	protected String menuData;
	protected boolean autoPostBackOnSelect;
	/**
	 * Starts as an empty string rather than null, like defaultTarget and forceHighLightedItemId,
	 * so a caller reading it before any setter gets a non-null String. Passing null to the setter
	 * removes that guarantee.
	 */
	protected String baseUrl = "";
	/**
	 * One of three booleans, with highLightExpandedPath and shadowEnabled, that default to true.
	 * Every other boolean field here starts false because it has no initializer.
	 */
	protected boolean cascadeCollapse = true;
	protected String clientSideOnContextMenuHide;
	protected String clientSideOnContextMenuShow;
	protected String clientSideOnItemMouseOut;
	protected String clientSideOnItemMouseOver;
	protected String clientSideOnItemSelect ;
	/**
	 * Timing values are kept as text, not numbers. The default is the literal "500", and the
	 * setter stores any string unchanged, so a non-numeric value is accepted here and can only
	 * fail in code that later parses it.
	 */
	protected String collapseDelay = "500";
	protected String collapseDuration = "200";
	protected String collapseSlide;
	protected String collapseTransition;
	protected String collapseTransitionCustomFilter;
	protected String contextControlId ;
	protected String contextData;
	protected String contextMenu;
	protected String defaultChildSelectedItemLookId;
	protected String defaultDisabledItemLookId;
	/**
	 * Several direction, orientation and alignment properties default to the text "0". Nothing in
	 * this class maps that text to a meaning or validates other values.
	 */
	protected String defaultGroupExpandDirection = "0";
	/**
	 * Unlike defaultGroupExpandOffsetX and defaultGroupExpandOffsetY below, which start as "0",
	 * the sub-group offsets have no initializer and read null until set.
	 */
	protected String defaultSubGroupExpandOffsetX;
	protected String defaultSubGroupExpandOffsetY ;
	protected String defaultGroupExpandOffsetX = "0";
	protected String defaultGroupExpandOffsetY = "0";
	protected String defaultGroupHeight;
	protected String defaultGroupItemSpacing;
	protected String defaultGroupOrientation  = "0";
	protected String defaultGroupWidth;
	protected String defaultItemTextAlign = "0";
	protected boolean defaultItemTextWrap; 
	protected String defaultSelectedItemLookId;
	protected String defaultTarget = "";
	protected String expandDelay = "0";
	protected String expandDuration = "200";
	protected boolean expandOnClick;
	/**
	 * expandSlide defaults to "2" and expandTransition to "0", while the matching collapseSlide
	 * and collapseTransition start null. Expand and collapse settings therefore differ unless both
	 * sides are set explicitly.
	 */
	protected String expandSlide = "2";
	protected String expandTransition = "0";
	protected String expandTransitionCustomFilter;
	protected String forceHighLightedItemId = "";
	protected String height;
	protected boolean highLightExpandedPath = true;
	protected String scrollDownLookId;
	protected String scrollUpLookId;
	protected boolean scrollingEnabled;
	protected String startGroupOrientation;
	protected String selectedItemPostBackId;
	protected String subGroupCssClass;
	protected String overlayWindowedElements;
	protected boolean shadowEnabled = true;
	protected String shadowOffset = "2";
	protected String topGroupExpandDirection = "0";
	protected String topGroupItemSpacing;
	protected String topCssClass;
	protected String width ;
	/**
	 * Colour kept as the literal text passed in, with no format check, so getShadowColor returns
	 * the default or any replacement exactly as given.
	 */
	protected String shadowColor = "#8D8F95";
	protected boolean keyboardEnabled;

	/**
	 * Boolean properties use a get prefix rather than is. The JavaBeans introspector accepts
	 * either for a boolean read method, and the JSP container only needs the setter to apply a tag
	 * attribute.
	 */
	public boolean getAutoPostBackOnSelect() {
		return this.autoPostBackOnSelect;
	}

	public String getBaseUrl() {
		return this.baseUrl;
	}

	public boolean getCascadeCollapse() {
		return this.cascadeCollapse;
	}

	public String getClientScriptLocation() {
		return this.clientScriptLocation;
	}

	public String getClientSideOnContextMenuHide() {
		return this.clientSideOnContextMenuHide;
	}

	public String getClientSideOnContextMenuShow() {
		return this.clientSideOnContextMenuShow;
	}

	public String getClientSideOnItemMouseOut() {
		return this.clientSideOnItemMouseOut;
	}

	public String getClientSideOnItemMouseOver() {
		return this.clientSideOnItemMouseOver;
	}

	public String getClientSideOnItemSelect() {
		return this.clientSideOnItemSelect;
	}

	/**
	 * Returns the same map object that was passed to setClientTemplates, not a copy, so callers
	 * can change the stored templates through it.
	 */
	public java.util.Map getClientTemplates() {
		return this.clientTemplates;
	}

	public String getCollapseDelay() {
		return this.collapseDelay;
	}

	public String getCollapseDuration() {
		return this.collapseDuration;
	}

	public String getCollapseSlide() {
		return this.collapseSlide;
	}

	public String getCollapseTransition() {
		return this.collapseTransition;
	}

	public String getCollapseTransitionCustomFilter() {
		return this.collapseTransitionCustomFilter;
	}

	public String getContextControlId() {
		return this.contextControlId;
	}

	public String getContextData() {
		return this.contextData;
	}

	public String getContextMenu() {
		return this.contextMenu;
	}

	public String getCssClass() {
		return this.cssClass;
	}

	public String getDefaultChildSelectedItemLookId() {
		return this.defaultChildSelectedItemLookId;
	}

	public String getDefaultDisabledItemLookId() {
		return this.defaultDisabledItemLookId;
	}

	public String getDefaultGroupCssClass() {
		return this.defaultGroupCssClass;
	}

	public String getDefaultGroupExpandDirection() {
		return this.defaultGroupExpandDirection;
	}

	public String getDefaultGroupExpandOffsetX() {
		return this.defaultGroupExpandOffsetX;
	}

	public String getDefaultGroupExpandOffsetY() {
		return this.defaultGroupExpandOffsetY;
	}

	public String getDefaultGroupHeight() {
		return this.defaultGroupHeight;
	}

	public String getDefaultGroupItemSpacing() {
		return this.defaultGroupItemSpacing;
	}

	public String getDefaultGroupOrientation() {
		return this.defaultGroupOrientation;
	}

	public String getDefaultGroupWidth() {
		return this.defaultGroupWidth;
	}

	public String getDefaultItemId() {
		return this.defaultItemId;
	}

	public String getDefaultItemLookId() {
		return this.defaultItemLookId;
	}

	public String getDefaultItemTextAlign() {
		return this.defaultItemTextAlign;
	}

	public boolean getDefaultItemTextWrap() {
		return this.defaultItemTextWrap;
	}

	public String getDefaultLookId() {
		return this.defaultLookId;
	}

	public String getDefaultSelectedItemLookId() {
		return this.defaultSelectedItemLookId;
	}

	public String getDefaultSubGroupCssClass() {
		return this.defaultSubGroupCssClass;
	}

	public String getDefaultSubGroupExpandOffsetX() {
		return this.defaultSubGroupExpandOffsetX;
	}

	public String getDefaultSubGroupExpandOffsetY() {
		return this.defaultSubGroupExpandOffsetY;
	}

	public String getDefaultSubGroupItemSpacing() {
		return this.defaultSubGroupItemSpacing;
	}

	public String getDefaultTarget() {
		return this.defaultTarget;
	}

	public String getEnableViewState() {
		return this.enableViewState;
	}

	public String getExpandDelay() {
		return this.expandDelay;
	}

	public String getExpandDuration() {
		return this.expandDuration;
	}

	public String getExpandedCssClass() {
		return this.expandedCssClass;
	}

	public boolean getExpandOnClick() {
		return this.expandOnClick;
	}

	public String getExpandSlide() {
		return this.expandSlide;
	}

	public String getExpandTransition() {
		return this.expandTransition;
	}

	public String getExpandTransitionCustomFilter() {
		return this.expandTransitionCustomFilter;
	}

	public String getForceHighLightedItemId() {
		return this.forceHighLightedItemId;
	}

	public String getHeight() {
		return this.height;
	}

	public boolean getHighLightExpandedPath() {
		return this.highLightExpandedPath;
	}

	public String getHoverCssClass() {
		return this.hoverCssClass;
	}

	public String getImagesBaseUrl() {
		return this.imagesBaseUrl;
	}

	public boolean getKeyboardEnabled() {
		return this.keyboardEnabled;
	}

	public String getMenuData() {
		return this.menuData;
	}

	public String getMultipageId() {
		return this.multipageId;
	}

	public String getOrientation() {
		return this.orientation;
	}

	public String getOverlayWindowedElements() {
		return (this.overlayWindowedElements);
	}

	public String getScrollDownLookId() {
		return this.scrollDownLookId;
	}

	public boolean getScrollingEnabled() {
		return this.scrollingEnabled;
	}

	public String getScrollUpLookId() {
		return this.scrollUpLookId;
	}

	/**
	 * Returns 0 when the setter was never called, which cannot be told apart from an explicit
	 * selection of index 0.
	 */
	public int getSelectedIndex() {
		return this.selectedIndex;
	}

	public String getSelectedItemPostBackId() {
		return this.selectedItemPostBackId;
	}

	public String getShadowColor() {
		return this.shadowColor;
	}

	public boolean getShadowEnabled() {
		return this.shadowEnabled;
	}

	public String getShadowOffset() {
		return this.shadowOffset;
	}

	public String getSitemapXlsFile() {
		return this.sitemapXlsFile;
	}

	public String getSitemapXmlFile() {
		return this.sitemapXmlFile;
	}

	public String getStartGroupOrientation() {
		return this.startGroupOrientation;
	}

	public String getSubGroupCssClass() {
		return this.subGroupCssClass;
	}

	public String getTopCssClass() {
		return this.topCssClass;
	}

	public String getTopGroupExpandDirection() {
		return this.topGroupExpandDirection;
	}

	public String getTopGroupItemSpacing() {
		return this.topGroupItemSpacing;
	}

	public String getWidth() {
		return this.width;
	}

	/**
	 * When the attribute is written as a literal, the JSP container converts it with
	 * Boolean.valueOf before calling this setter. Any text other than a case-insensitive "true"
	 * therefore becomes false.
	 */
	public void setAutoPostBackOnSelect(boolean autoPostBackOnSelect) {
		this.autoPostBackOnSelect = autoPostBackOnSelect;
	}

	public void setBaseUrl(String baseUrl) {
		this.baseUrl = baseUrl;
	}

	public void setCascadeCollapse(boolean cascadeCollapse) {
		this.cascadeCollapse = cascadeCollapse;
	}

	public void setClientScriptLocation(String clientScriptLocation) {
		this.clientScriptLocation = clientScriptLocation;
	}

	public void setClientSideOnContextMenuHide(String clientSideOnContextMenuHide) {
		this.clientSideOnContextMenuHide = clientSideOnContextMenuHide;
	}

	public void setClientSideOnContextMenuShow(String clientSideOnContextMenuShow) {
		this.clientSideOnContextMenuShow = clientSideOnContextMenuShow;
	}

	public void setClientSideOnItemMouseOut(String clientSideOnItemMouseOut) {
		this.clientSideOnItemMouseOut = clientSideOnItemMouseOut;
	}

	public void setClientSideOnItemMouseOver(String clientSideOnItemMouseOver) {
		this.clientSideOnItemMouseOver = clientSideOnItemMouseOver;
	}

	public void setClientSideOnItemSelect(String clientSideOnItemSelect) {
		this.clientSideOnItemSelect = clientSideOnItemSelect;
	}

	/**
	 * Stores the argument itself, with no copy and no null check. Because the map is raw, its keys
	 * and values are not type-checked either.
	 */
	public void setClientTemplates(java.util.Map clientTemplates) {
		this.clientTemplates = clientTemplates;
	}

	public void setCollapseDelay(String collapseDelay) {
		this.collapseDelay = collapseDelay;
	}

	public void setCollapseDuration(String collapseDuration) {
		this.collapseDuration = collapseDuration;
	}

	public void setCollapseSlide(String collapseSlide) {
		this.collapseSlide = collapseSlide;
	}

	public void setCollapseTransition(String collapseTransition) {
		this.collapseTransition = collapseTransition;
	}

	public void setCollapseTransitionCustomFilter(String collapseTransitionCustomFilter) {
		this.collapseTransitionCustomFilter = collapseTransitionCustomFilter;
	}

	public void setContextControlId(String contextControlId) {
		this.contextControlId = contextControlId;
	}

	public void setContextData(String contextData) {
		this.contextData = contextData;
	}

	public void setContextMenu(String contextMenu) {
		this.contextMenu = contextMenu;
	}

	public void setCssClass(String cssClass) {
		this.cssClass = cssClass;
	}

	public void setDefaultChildSelectedItemLookId(String defaultChildSelectedItemLookId) {
		this.defaultChildSelectedItemLookId = defaultChildSelectedItemLookId;
	}

	public void setDefaultDisabledItemLookId(String defaultDisabledItemLookId) {
		this.defaultDisabledItemLookId = defaultDisabledItemLookId;
	}

	public void setDefaultGroupCssClass(String defaultGroupCssClass) {
		this.defaultGroupCssClass = defaultGroupCssClass;
	}

	public void setDefaultGroupExpandDirection(String defaultGroupExpandDirection) {
		this.defaultGroupExpandDirection = defaultGroupExpandDirection;
	}

	public void setDefaultGroupExpandOffsetX(String defaultGroupExpandOffsetX) {
		this.defaultGroupExpandOffsetX = defaultGroupExpandOffsetX;
	}

	public void setDefaultGroupExpandOffsetY(String defaultGroupExpandOffsetY) {
		this.defaultGroupExpandOffsetY = defaultGroupExpandOffsetY;
	}

	public void setDefaultGroupHeight(String defaultGroupHeight) {
		this.defaultGroupHeight = defaultGroupHeight;
	}

	public void setDefaultGroupItemSpacing(String defaultGroupItemSpacing) {
		this.defaultGroupItemSpacing = defaultGroupItemSpacing;
	}

	public void setDefaultGroupOrientation(String defaultGroupOrientation) {
		this.defaultGroupOrientation = defaultGroupOrientation;
	}

	public void setDefaultGroupWidth(String defaultGroupWidth) {
		this.defaultGroupWidth = defaultGroupWidth;
	}

	public void setDefaultItemId(String defaultItemId) {
		this.defaultItemId = defaultItemId;
	}

	public void setDefaultItemLookId(String defaultItemLookId) {
		this.defaultItemLookId = defaultItemLookId;
	}

	public void setDefaultItemTextAlign(String defaultItemTextAlign) {
		this.defaultItemTextAlign = defaultItemTextAlign;
	}

	public void setDefaultItemTextWrap(boolean defaultItemTextWrap) {
		this.defaultItemTextWrap = defaultItemTextWrap;
	}

	public void setDefaultLookId(String defaultLookId) {
		this.defaultLookId = defaultLookId;
	}

	public void setDefaultSelectedItemLookId(String defaultSelectedItemLookId) {
		this.defaultSelectedItemLookId = defaultSelectedItemLookId;
	}

	public void setDefaultSubGroupCssClass(String defaultSubGroupCssClass) {
		this.defaultSubGroupCssClass = defaultSubGroupCssClass;
	}

	public void setDefaultSubGroupExpandOffsetX(String defaultSubGroupExpandOffsetX) {
		this.defaultSubGroupExpandOffsetX = defaultSubGroupExpandOffsetX;
	}

	public void setDefaultSubGroupExpandOffsetY(String defaultSubGroupExpandOffsetY) {
		this.defaultSubGroupExpandOffsetY = defaultSubGroupExpandOffsetY;
	}

	public void setDefaultSubGroupItemSpacing(String defaultSubGroupItemSpacing) {
		this.defaultSubGroupItemSpacing = defaultSubGroupItemSpacing;
	}

	public void setDefaultTarget(String defaultTarget) {
		this.defaultTarget = defaultTarget;
	}

	public void setEnableViewState(String enableViewState) {
		this.enableViewState = enableViewState;
	}

	public void setExpandDelay(String expandDelay) {
		this.expandDelay = expandDelay;
	}

	public void setExpandDuration(String expandDuration) {
		this.expandDuration = expandDuration;
	}

	public void setExpandedCssClass(String expandedCssClass) {
		this.expandedCssClass = expandedCssClass;
	}

	public void setExpandOnClick(boolean expandOnClick) {
		this.expandOnClick = expandOnClick;
	}

	public void setExpandSlide(String expandSlide) {
		this.expandSlide = expandSlide;
	}

	public void setExpandTransition(String expandTransition) {
		this.expandTransition = expandTransition;
	}

	public void setExpandTransitionCustomFilter(String expandTransitionCustomFilter) {
		this.expandTransitionCustomFilter = expandTransitionCustomFilter;
	}

	public void setForceHighLightedItemId(String forceHighLightedItemId) {
		this.forceHighLightedItemId = forceHighLightedItemId;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public void setHighLightExpandedPath(boolean highLightExpandedPath) {
		this.highLightExpandedPath = highLightExpandedPath;
	}

	public void setHoverCssClass(String hoverCssClass) {
		this.hoverCssClass = hoverCssClass;
	}

	public void setImagesBaseUrl(String imagesBaseUrl) {
		this.imagesBaseUrl = imagesBaseUrl;
	}

	public void setKeyboardEnabled(boolean keyboardEnabled) {
		this.keyboardEnabled = keyboardEnabled;
	}

	public void setMenuData(String menuData) {
		this.menuData = menuData;
	}

	public void setMultipageId(String multipageId) {
		this.multipageId = multipageId;
	}

	public void setOrientation(String orientation) {
		this.orientation = orientation;
	}

	public void setOverlayWindowedElements(String overlayWindowedElements) {
		this.overlayWindowedElements = overlayWindowedElements;
	}

	public void setScrollDownLookId(String scrollDownLookId) {
		this.scrollDownLookId = scrollDownLookId;
	}

	public void setScrollingEnabled(boolean scrollingEnabled) {
		this.scrollingEnabled = scrollingEnabled;
	}

	public void setScrollUpLookId(String scrollUpLookId) {
		this.scrollUpLookId = scrollUpLookId;
	}

	/**
	 * A literal attribute reaches this setter after the container converts it with
	 * Integer.valueOf. Text such as "2" gives 2, while non-numeric text fails conversion before
	 * the setter runs. Negative numbers are stored as given.
	 */
	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
	}

	public void setSelectedItemPostBackId(String selectedItemPostBackId) {
		this.selectedItemPostBackId = selectedItemPostBackId;
	}

	public void setShadowColor(String shadowColor) {
		this.shadowColor = shadowColor;
	}

	/**
	 * Passing false here overrides the true initializer. shadowOffset and shadowColor keep their
	 * own defaults whatever this flag holds, since no setter touches another field.
	 */
	public void setShadowEnabled(boolean shadowEnabled) {
		this.shadowEnabled = shadowEnabled;
	}

	public void setShadowOffset(String shadowOffset) {
		this.shadowOffset = shadowOffset;
	}

	public void setSitemapXlsFile(String sitemapXlsFile) {
		this.sitemapXlsFile = sitemapXlsFile;
	}

	public void setSitemapXmlFile(String sitemapXmlFile) {
		this.sitemapXmlFile = sitemapXmlFile;
	}

	public void setStartGroupOrientation(String startGroupOrientation) {
		this.startGroupOrientation = startGroupOrientation;
	}

	public void setSubGroupCssClass(String subGroupCssClass) {
		this.subGroupCssClass = subGroupCssClass;
	}

	public void setTopCssClass(String topCssClass) {
		this.topCssClass = topCssClass;
	}

	public void setTopGroupExpandDirection(String topGroupExpandDirection) {
		this.topGroupExpandDirection = topGroupExpandDirection;
	}

	public void setTopGroupItemSpacing(String topGroupItemSpacing) {
		this.topGroupItemSpacing = topGroupItemSpacing;
	}

	/**
	 * Like every setter in this class, assigns only its own field with no validation or side
	 * effects. Setters may therefore be called in any order, and a second call simply replaces the
	 * first value.
	 */
	public void setWidth(String width) {
		this.width = width;
	}

}
