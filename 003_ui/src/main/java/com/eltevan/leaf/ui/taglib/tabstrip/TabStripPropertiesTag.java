/*
 * Holds the attribute values of a tab-strip JSP custom tag: the container calls one setter per
 * attribute written on the tag, and the getters hand those values back to whatever code reads this
 * handler. Almost every setter stores its argument as given, with no parsing or validation. The
 * exceptions are the selected, child-selected and disabled look-id setters, which turn a clash
 * with their matching temp-id field into a JspException. The class writes no output itself and
 * keeps the BodyTagSupport lifecycle methods as inherited.
 */
package com.eltevan.leaf.ui.taglib.tabstrip;

import com.eltevan.commons.IPublished;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * State lives in protected fields, so a subclass can read them directly as well as through the
 * getters.
 */
public class TabStripPropertiesTag extends BodyTagSupport implements IPublished {

    /**
     * TagSupport is Serializable, so this fixed id ties serialized instances to the current field
     * layout.
     */
    private static final long serialVersionUID = 3603075311619537608L;

    /**
     * Unset attributes read back as null, except baseUrl, childSelectedTabPostBackIds,
     * clientTemplates and defaultTarget, which start as the empty string, and the two expand
     * offsets, which start as "0". Sizes, indexes and offsets are all kept as text; any numeric
     * meaning is left to the code that reads them.
     */
    protected String baseUrl = "",
            childSelectedTabPostBackIds = "", clientSideOnTabMouseOut,
            clientSideOnTabMouseOver, clientSideOnTabSelect,
            clientTemplates = "", cssClass, defaultChildSelectedItemLookId,
            defaultDisabledItemLookId, defaultGroupAlign,
            defaultGroupCssClass, defaultGroupExpandDirection,
            defaultGroupExpandOffsetX = "0",
            defaultGroupexpandOffsetY = "0", defaultGroupFirstSeparatorHeight,
            defaultGroupFirstSeparatorWidth,
            defaultGroupHeight, defaultGroupLastSeparatorHeight,
            defaultGroupLastSeparatorWidth, defaultGroupSeparatorHeight,
            defaultGroupSeparatorImagesFolderUrl,
            defaultGroupSeparatorWidth,
            defaultGroupTabSpacing, defaultGroupWidth, defaultItemLookId,
            defaultItemTextAlign, defaultSelectedItemLookId,
            defaultTarget = "", height, imagesBaseUrl, multipageId,
            orientation, selectedIndex, sitemapXmlFile,sitemapXlsFile, scrollDownLook,
            scrollLeftLook, scrollRightLook, scrollUpLook, scrollDownLookId,
            scrollLeftLookId, scrollRightLookId, scrollUpLookId, tabOrientation,
            topGroupAlign, topGroupCssClass, topGroupFirstSeparatorHeight,
            topGroupFirstSeparatorWidth,
            topGroupHeight, topGroupLastSeparatorHeight,
            topGroupLastSeparatorWidth, topGroupSeparatorHeight,
            topGroupSeparatorImagesFolderUrl, topGroupSeparatorWidth,
            topGroupTabSpacing, topGroupWidth, width;
    /**
     * Unset flags read back as false, except enableViewState, defaultGroupFullExpand and
     * topGroupFullExpand, which start as true.
     */
    protected boolean enableViewState = true, keyboardEnabled,
            scrollingEnabled, autoPostBackOnSelect,
            defaultGroupFullExpand = true, defaultGroupShowSeparators,
            defaultItemTextWrap, topGroupFullExpand = true,
            topGroupShowSeparators;

    /**
     * Each temp id pairs with the look-id field of the same stem. For the selected, child-selected
     * and disabled pairs, the matching look-id setter reads the temp id to decide whether to
     * reject the call. All four start as null, and while a temp id is null its guard cannot fire.
     */
    protected String defaultItemLookTempId;
    protected String defaultSelectedItemLookTempId;
    protected String defaultChildSelectedItemLookTempId;
    protected String defaultDisabledItemLookTempId;

    public String getDefaultItemLookTempId() {
        return defaultItemLookTempId;
    }

    /**
     * Read by the guard in setDefaultSelectedItemLookId; a null result there lets that setter
     * store its value whatever the look id already holds.
     */
    public String getDefaultSelectedItemLookTempId() {
        return defaultSelectedItemLookTempId;
    }

    /**
     * Read by the guard in setDefaultChildSelectedItemLookId, in the same way as the selected
     * pair.
     */
    public String getDefaultChildSelectedItemLookTempId() {
        return defaultChildSelectedItemLookTempId;
    }

    /**
     * Read by the guard in setDefaultDisabledItemLookId; within this class the field behind it is
     * assigned nowhere, so it holds whatever a subclass puts there, or null.
     */
    public String getDefaultDisabledItemLookTempId() {
        return defaultDisabledItemLookTempId;
    }

    /**
     * Stores the value with no check, and setDefaultItemLookId checks nothing either, so this pair
     * can both hold values at once.
     */
    public void setDefaultItemLookTempId(String defaultItemLookTempId)
            throws JspException {
        this.defaultItemLookTempId = defaultItemLookTempId;
    }

    /**
     * Boolean properties use the get prefix rather than is; JavaBeans introspection accepts
     * either, so the attribute name is still autoPostBackOnSelect.
     */
    public boolean getAutoPostBackOnSelect() {
        return autoPostBackOnSelect;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getChildSelectedTabPostBackIds() {
        return childSelectedTabPostBackIds;
    }

    public String getClientSideOnTabMouseOut() {
        return clientSideOnTabMouseOut;
    }

    public String getClientSideOnTabMouseOver() {
        return clientSideOnTabMouseOver;
    }

    public String getClientSideOnTabSelect() {
        return clientSideOnTabSelect;
    }

    public String getClientTemplates() {
        return clientTemplates;
    }

    public String getCssClass() {
        return cssClass;
    }

    public String getDefaultChildSelectedItemLookId() {
        return defaultChildSelectedItemLookId;
    }

    public String getDefaultDisabledItemLookId() {
        return defaultDisabledItemLookId;
    }

    public String getDefaultGroupAlign() {
        return defaultGroupAlign;
    }

    public String getDefaultGroupCssClass() {
        return defaultGroupCssClass;
    }

    public String getDefaultGroupExpandDirection() {
        return defaultGroupExpandDirection;
    }

    /**
     * Returns "0" until the attribute is set, and the value stays text.
     */
    public String getDefaultGroupExpandOffsetX() {
        return defaultGroupExpandOffsetX;
    }

    /**
     * The bean property name comes from this getter and setter spelling, lowercase e included, so
     * the tag attribute must use that exact casing to reach this field.
     */
    public String getDefaultGroupexpandOffsetY() {
        return defaultGroupexpandOffsetY;
    }

    public String getDefaultGroupFirstSeparatorHeight() {
        return defaultGroupFirstSeparatorHeight;
    }

    public String getDefaultGroupFirstSeparatorWidth() {
        return defaultGroupFirstSeparatorWidth;
    }

    /**
     * Returns true unless the page sets the attribute to false.
     */
    public boolean getDefaultGroupFullExpand() {
        return defaultGroupFullExpand;
    }

    public String getDefaultGroupHeight() {
        return defaultGroupHeight;
    }

    public String getDefaultGroupLastSeparatorHeight() {
        return defaultGroupLastSeparatorHeight;
    }

    public String getDefaultGroupLastSeparatorWidth() {
        return defaultGroupLastSeparatorWidth;
    }

    public String getDefaultGroupSeparatorHeight() {
        return defaultGroupSeparatorHeight;
    }

    public String getDefaultGroupSeparatorImagesFolderUrl() {
        return defaultGroupSeparatorImagesFolderUrl;
    }

    public String getDefaultGroupSeparatorWidth() {
        return defaultGroupSeparatorWidth;
    }

    public boolean getDefaultGroupShowSeparators() {
        return defaultGroupShowSeparators;
    }

    public String getDefaultGroupTabSpacing() {
        return defaultGroupTabSpacing;
    }

    public String getDefaultGroupWidth() {
        return defaultGroupWidth;
    }

    public String getDefaultItemLookId() {
        return defaultItemLookId;
    }

    public String getDefaultItemTextAlign() {
        return defaultItemTextAlign;
    }

    public boolean getDefaultItemTextWrap() {
        return defaultItemTextWrap;
    }

    public String getDefaultSelectedItemLookId() {
        return defaultSelectedItemLookId;
    }

    public String getDefaultTarget() {
        return defaultTarget;
    }

    /**
     * Returns true unless the page sets the attribute to false.
     */
    public boolean getEnableViewState() {
        return enableViewState;
    }

    public String getHeight() {
        return height;
    }

    public String getImagesBaseUrl() {
        return imagesBaseUrl;
    }

    public boolean getKeyboardEnabled() {
        return keyboardEnabled;
    }

    public String getMultipageId() {
        return multipageId;
    }

    public String getOrientation() {
        return orientation;
    }

    public String getScrollDownLook() {
        return scrollDownLook;
    }

    public String getScrollDownLookId() {
        return scrollDownLookId;
    }

    public boolean getScrollingEnabled() {
        return scrollingEnabled;
    }

    public String getScrollLeftLook() {
        return scrollLeftLook;
    }

    public String getScrollLeftLookId() {
        return scrollLeftLookId;
    }

    public String getScrollRightLook() {
        return scrollRightLook;
    }

    public String getScrollRightLookId() {
        return scrollRightLookId;
    }

    public String getScrollUpLook() {
        return scrollUpLook;
    }

    public String getScrollUpLookId() {
        return scrollUpLookId;
    }

    /**
     * Returned as the raw attribute text, or null when unset; nothing here checks that it is a
     * number or within the number of tabs.
     */
    public String getSelectedIndex() {
        return selectedIndex;
    }

    public String getSitemapXlsFile() {
        return sitemapXlsFile;
    }

    public String getSitemapXmlFile() {
        return sitemapXmlFile;
    }

    public String getTabOrientation() {
        return tabOrientation;
    }

    public String getTopGroupAlign() {
        return topGroupAlign;
    }

    public String getTopGroupCssClass() {
        return topGroupCssClass;
    }

    public String getTopGroupFirstSeparatorHeight() {
        return topGroupFirstSeparatorHeight;
    }

    public String getTopGroupFirstSeparatorWidth() {
        return topGroupFirstSeparatorWidth;
    }

    public boolean getTopGroupFullExpand() {
        return topGroupFullExpand;
    }

    public String getTopGroupHeight() {
        return topGroupHeight;
    }

    public String getTopGroupLastSeparatorHeight() {
        return topGroupLastSeparatorHeight;
    }

    public String getTopGroupLastSeparatorWidth() {
        return topGroupLastSeparatorWidth;
    }

    public String getTopGroupSeparatorHeight() {
        return topGroupSeparatorHeight;
    }

    public String getTopGroupSeparatorImagesFolderUrl() {
        return topGroupSeparatorImagesFolderUrl;
    }

    public String getTopGroupSeparatorWidth() {
        return topGroupSeparatorWidth;
    }

    public boolean getTopGroupShowSeparators() {
        return topGroupShowSeparators;
    }

    public String getTopGroupTabSpacing() {
        return topGroupTabSpacing;
    }

    public String getTopGroupWidth() {
        return topGroupWidth;
    }

    public String getWidth() {
        return width;
    }

    /**
     * Plain store. This and the other boolean setters receive a value already converted by the
     * container, so no string handling happens here.
     */
    public void setAutoPostBackOnSelect(boolean autoPostBackOnSelect) {
        this.autoPostBackOnSelect = autoPostBackOnSelect;
    }

    /**
     * Stores whatever it is given, null included, which replaces the empty-string default; after
     * any setter call a getter may return null.
     */
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setChildSelectedTabPostBackIds(
            String childSelectedTabPostBackIds) {
        this.childSelectedTabPostBackIds = childSelectedTabPostBackIds;
    }

    public void setClientSideOnTabMouseOut(String clientSideOnTabMouseOut) {
        this.clientSideOnTabMouseOut = clientSideOnTabMouseOut;
    }

    public void setClientSideOnTabMouseOver(String clientSideOnTabMouseOver) {
        this.clientSideOnTabMouseOver = clientSideOnTabMouseOver;
    }

    public void setClientSideOnTabSelect(String clientSideOnTabSelect) {
        this.clientSideOnTabSelect = clientSideOnTabSelect;
    }

    public void setClientTemplates(String clientTemplates) {
        this.clientTemplates = clientTemplates;
    }

    public void setCssClass(String cssClass) {
        this.cssClass = cssClass;
    }

    /**
     * Guards against a look id and a temp id for the child-selected look both being present. The
     * wrapping try exists only so the bare Exception raised inside becomes a JspException with a
     * readable message.
     */
    public void setDefaultChildSelectedItemLookId(
            String defaultChildSelectedItemLookId) throws JspException {
        try {
            // The test reads the value already stored, not the incoming argument. So the first
            // call always stores. For example, with the temp id set to "t", a first call with "a"
            // finds the field null and stores "a", while a second call on the same instance finds
            // "a" and throws.
            if (getDefaultChildSelectedItemLookId() != null
                    && getDefaultChildSelectedItemLookTempId() != null)
                throw new Exception();
            // Reached only when no clash was found; a rejected call leaves the earlier value in
            // place.
            this.defaultChildSelectedItemLookId = defaultChildSelectedItemLookId;
        } catch (Exception exc) {
            // Any exception from the try ends here. The message says the two attributes duplicate
            // each other and asks the page author to keep only the temp-id attribute.
            throw new JspException(
                    "defaultChildSelectedItemLookId属性与defaultChildSelectedItemLookTempId属性重复，请修改为只有defaultChildSelectedItemLookTempId属性！");
        }
    }

    /**
     * Setting this before a later call to setDefaultChildSelectedItemLookId on the same instance
     * arms that call's guard whenever a look id is already stored.
     */
    public void setDefaultChildSelectedItemLookTempId(String defaultChildSelectedItemLookTempId)
            throws JspException {
        this.defaultChildSelectedItemLookTempId = defaultChildSelectedItemLookTempId;
    }

    /**
     * Same guard pattern as the child-selected setter, keyed on the stored disabled look id and
     * getDefaultDisabledItemLookTempId.
     */
    public void setDefaultDisabledItemLookId(String defaultDisabledItemLookId)
            throws JspException {
        try {
            // Both sides must be non-null to reject. Because the temp-id field is assigned nowhere
            // in this class, the outcome here depends on whether a subclass filled it.
            if (getDefaultDisabledItemLookId() != null
                    && getDefaultDisabledItemLookTempId() != null)
                throw new Exception();
            this.defaultDisabledItemLookId = defaultDisabledItemLookId;
        } catch (Exception exc) {
            throw new JspException(
                    "defaultDisabledItemLookId属性与defaultDisabledItemLookTempId属性重复，请修改为只有defaultDisabledItemLookTempId属性！");
        }
    }

    /**
     * Declared to throw JspException so its signature matches the other temp-id setters, though
     * its body throws nothing.
     */
    public void setDefaultDisabledItemLookTempId(String defaultDisabledItemLookTempId)
            throws JspException {
        // The value is not stored.
    }

    public void setDefaultGroupAlign(String defaultGroupAlign) {
        this.defaultGroupAlign = defaultGroupAlign;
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

    /**
     * Keeps the offset as text, so a value such as "-5" or "abc" is stored alike; interpreting it
     * falls to the reader of the getter.
     */
    public void setDefaultGroupexpandOffsetY(String defaultGroupexpandOffsetY) {
        this.defaultGroupexpandOffsetY = defaultGroupexpandOffsetY;
    }

    public void setDefaultGroupFirstSeparatorHeight(
            String defaultGroupFirstSeparatorHeight) {
        this.defaultGroupFirstSeparatorHeight = defaultGroupFirstSeparatorHeight;
    }

    public void setDefaultGroupFirstSeparatorWidth(
            String defaultGroupFirstSeparatorWidth) {
        this.defaultGroupFirstSeparatorWidth = defaultGroupFirstSeparatorWidth;
    }

    public void setDefaultGroupFullExpand(boolean defaultGroupFullExpand) {
        this.defaultGroupFullExpand = defaultGroupFullExpand;
    }

    public void setDefaultGroupHeight(String defaultGroupHeight) {
        this.defaultGroupHeight = defaultGroupHeight;
    }

    public void setDefaultGroupLastSeparatorHeight(
            String defaultGroupLastSeparatorHeight) {
        this.defaultGroupLastSeparatorHeight = defaultGroupLastSeparatorHeight;
    }

    public void setDefaultGroupLastSeparatorWidth(
            String defaultGroupLastSeparatorWidth) {
        this.defaultGroupLastSeparatorWidth = defaultGroupLastSeparatorWidth;
    }

    public void setDefaultGroupSeparatorHeight(
            String defaultGroupSeparatorHeight) {
        this.defaultGroupSeparatorHeight = defaultGroupSeparatorHeight;
    }

    public void setDefaultGroupSeparatorImagesFolderUrl(
            String defaultGroupSeparatorImagesFolderUrl) {
        this.defaultGroupSeparatorImagesFolderUrl = defaultGroupSeparatorImagesFolderUrl;
    }

    public void setDefaultGroupSeparatorWidth(String defaultGroupSeparatorWidth) {
        this.defaultGroupSeparatorWidth = defaultGroupSeparatorWidth;
    }

    public void setDefaultGroupShowSeparators(boolean defaultGroupShowSeparators) {
        this.defaultGroupShowSeparators = defaultGroupShowSeparators;
    }

    public void setDefaultGroupTabSpacing(String defaultGroupTabSpacing) {
        this.defaultGroupTabSpacing = defaultGroupTabSpacing;
    }

    public void setDefaultGroupWidth(String defaultGroupWidth) {
        this.defaultGroupWidth = defaultGroupWidth;
    }

    /**
     * Unlike the selected, child-selected and disabled variants, this stores with no check, even
     * though it declares JspException.
     */
    public void setDefaultItemLookId(String defaultItemLookId)
            throws JspException {
        this.defaultItemLookId = defaultItemLookId;
    }

    public void setDefaultItemTextAlign(String defaultItemTextAlign) {
        this.defaultItemTextAlign = defaultItemTextAlign;
    }

    public void setDefaultItemTextWrap(boolean defaultItemTextWrap) {
        this.defaultItemTextWrap = defaultItemTextWrap;
    }

    /**
     * Same guard pattern as the child-selected setter. With the selected temp id null, any number
     * of calls simply overwrite. With the temp id set, only a call made while a look id is already
     * stored is rejected.
     */
    public void setDefaultSelectedItemLookId(String defaultSelectedItemLookId)
            throws JspException {
        try {
            // Compares the previously stored look id and the current temp id; the argument itself
            // plays no part in the decision.
            if (getDefaultSelectedItemLookId() != null
                    && getDefaultSelectedItemLookTempId() != null)
                throw new Exception();
            // Assignment follows the check, so on rejection defaultSelectedItemLookId keeps its
            // old value.
            this.defaultSelectedItemLookId = defaultSelectedItemLookId;
        } catch (Exception exc) {
            // Same conversion as the child-selected setter; the message names the selected pair
            // and asks for only the temp-id attribute.
            throw new JspException(
                    "defaultSelectedItemLookId属性与defaultSelectedItemLookTempId属性重复，请修改为只有defaultSelectedItemLookTempId属性！");
        }
    }

    /**
     * Setting this makes the guard in setDefaultSelectedItemLookId live for any later call that
     * finds a look id already stored.
     */
    public void setDefaultSelectedItemLookTempId(String defaultSelectedItemLookTempId)
            throws JspException {
        this.defaultSelectedItemLookTempId = defaultSelectedItemLookTempId;
    }

    public void setDefaultTarget(String defaultTarget) {
        this.defaultTarget = defaultTarget;
    }

    /**
     * Passing false overrides the true default; the flag is only stored here.
     */
    public void setEnableViewState(boolean enableViewState) {
        this.enableViewState = enableViewState;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setImagesBaseUrl(String imagesBaseUrl) {
        this.imagesBaseUrl = imagesBaseUrl;
    }

    public void setKeyboardEnabled(boolean keyboardEnabled) {
        this.keyboardEnabled = keyboardEnabled;
    }

    public void setMultipageId(String multipageId) {
        this.multipageId = multipageId;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public void setScrollDownLook(String scrollDownLook) {
        this.scrollDownLook = scrollDownLook;
    }

    public void setScrollDownLookId(String scrollDownLookId) {
        this.scrollDownLookId = scrollDownLookId;
    }

    public void setScrollingEnabled(boolean scrollingEnabled) {
        this.scrollingEnabled = scrollingEnabled;
    }

    public void setScrollLeftLook(String scrollLeftLook) {
        this.scrollLeftLook = scrollLeftLook;
    }

    public void setScrollLeftLookId(String scrollLeftLookId) {
        this.scrollLeftLookId = scrollLeftLookId;
    }

    public void setScrollRightLook(String scrollRightLook) {
        this.scrollRightLook = scrollRightLook;
    }

    public void setScrollRightLookId(String scrollRightLookId) {
        this.scrollRightLookId = scrollRightLookId;
    }

    public void setScrollUpLook(String scrollUpLook) {
        this.scrollUpLook = scrollUpLook;
    }

    public void setScrollUpLookId(String scrollUpLookId) {
        this.scrollUpLookId = scrollUpLookId;
    }

    /**
     * Stored as text with no range check, so an empty string or a negative value passes through
     * unchanged.
     */
    public void setSelectedIndex(String selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * Stored as given; nothing here opens or checks the file it names, and the sitemapXmlFile
     * setter is independent of this one.
     */
    public void setSitemapXlsFile(String sitemapXlsFile) {
        this.sitemapXlsFile = sitemapXlsFile;
    }

    public void setSitemapXmlFile(String sitemapXmlFile) {
        this.sitemapXmlFile = sitemapXmlFile;
    }

    public void setTabOrientation(String tabOrientation) {
        this.tabOrientation = tabOrientation;
    }

    public void setTopGroupAlign(String topGroupAlign) {
        this.topGroupAlign = topGroupAlign;
    }

    public void setTopGroupCssClass(String topGroupCssClass) {
        this.topGroupCssClass = topGroupCssClass;
    }

    public void setTopGroupFirstSeparatorHeight(
            String topGroupFirstSeparatorHeight) {
        this.topGroupFirstSeparatorHeight = topGroupFirstSeparatorHeight;
    }

    public void setTopGroupFirstSeparatorWidth(
            String topGroupFirstSeparatorWidth) {
        this.topGroupFirstSeparatorWidth = topGroupFirstSeparatorWidth;
    }

    /**
     * Passing false overrides the true default set on the field.
     */
    public void setTopGroupFullExpand(boolean topGroupFullExpand) {
        this.topGroupFullExpand = topGroupFullExpand;
    }

    public void setTopGroupHeight(String topGroupHeight) {
        this.topGroupHeight = topGroupHeight;
    }

    public void setTopGroupLastSeparatorHeight(
            String topGroupLastSeparatorHeight) {
        this.topGroupLastSeparatorHeight = topGroupLastSeparatorHeight;
    }

    public void setTopGroupLastSeparatorWidth(String topGroupLastSeparatorWidth) {
        this.topGroupLastSeparatorWidth = topGroupLastSeparatorWidth;
    }

    public void setTopGroupSeparatorHeight(String topGroupSeparatorHeight) {
        this.topGroupSeparatorHeight = topGroupSeparatorHeight;
    }

    public void setTopGroupSeparatorImagesFolderUrl(
            String topGroupSeparatorImagesFolderUrl) {
        this.topGroupSeparatorImagesFolderUrl = topGroupSeparatorImagesFolderUrl;
    }

    public void setTopGroupSeparatorWidth(String topGroupSeparatorWidth) {
        this.topGroupSeparatorWidth = topGroupSeparatorWidth;
    }

    public void setTopGroupShowSeparators(boolean topGroupShowSeparators) {
        this.topGroupShowSeparators = topGroupShowSeparators;
    }

    public void setTopGroupTabSpacing(String topGroupTabSpacing) {
        this.topGroupTabSpacing = topGroupTabSpacing;
    }

    public void setTopGroupWidth(String topGroupWidth) {
        this.topGroupWidth = topGroupWidth;
    }

    /**
     * Stores the width string unchanged, with no unit or format check, like the other size
     * setters.
     */
    public void setWidth(String width) {
        this.width = width;
    }
}
