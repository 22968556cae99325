/*
 * Moves menu-tag settings between MenuTagEX objects and a MenuTagAttributes holder through two
 * static methods that share only a class-level logger. applyDefaults walks the tag's properties
 * one at a time and, for each that is null, copies the same-named property from a second
 * MenuTagEX. writeOptions then reads values from a tag and hands each to one setter on the holder.
 * Because writeOptions copies whatever the tag holds when it is called, a default reaches the
 * holder only if applyDefaults has already run on that tag. Neither method keeps state between
 * calls, so each call works only on the objects passed to it.
 */
package com.eltevan.leaf.ui.taglib.menu.defaults;

import com.eltevan.leaf.ui.taglib.menu.MenuTagEX;

import javax.servlet.jsp.JspException;

import org.apache.log4j.Logger;

/**
 * Has no instance members: both methods are static and called on the class, and the logger below
 * is the only field they share.
 */
public class MenuTagDefaults {

    /**
     * A single log4j logger named after this class. applyDefaults uses it at debug level to record
     * each property it leaves as it found it, so those lines appear only when this category is
     * enabled for debug.
     */
    private static final Logger logger = Logger
            .getLogger(MenuTagDefaults.class);

    /**
     * Copies every attribute of the menu tag into the given attribute holder.
     */
    public static void writeOptions(MenuTagEX tag, MenuTagAttributes params) {
        // Each line reads one tag getter and passes its value straight to one holder setter, with
        // no null check or conversion. A null tag or params throws NullPointerException on this
        // first line, before anything is copied. Nine of the getters read here have no
        // null-default step in applyDefaults, so the holder gets them exactly as the tag holds
        // them: autoPostBackOnSelect, cascadeCollapse, defaultItemTextWrap, expandOnClick,
        // highLightExpandedPath, keyboardEnabled, scrollingEnabled, selectedIndex and
        // shadowEnabled.
        params.setExpanded(tag.getAutoPostBackOnSelect());
        // The getter and setter in a pair do not share a name: here the tag's baseUrl becomes the
        // holder's label. Look up the exact pair before changing how a tag value reaches the
        // holder.
        params.setLabel(tag.getBaseUrl());
        params.setVisible(tag.getCascadeCollapse());
        // The tag's clientScriptLocation is stored as the holder's cssClass. The tag's own
        // cssClass goes elsewhere, to the holder's image further down.
        params.setCssClass(tag.getClientScriptLocation());
        params.setOnClick(tag.getClientSideOnContextMenuHide());
        params.setActiveClass(tag.getClientSideOnContextMenuShow());
        params.setHrefTemplate(tag.getClientSideOnItemMouseOut());
        params.setHint(tag.getClientSideOnItemMouseOver());
        params.setEmptyText(tag.getClientSideOnItemSelect());
        // The collapse timing values land on size-named holder fields: collapseDelay goes to
        // popupWidth and collapseDuration to popupHeight on the next line.
        params.setPopupWidth(tag.getCollapseDelay());
        params.setPopupHeight(tag.getCollapseDuration());
        params.setSubmenuClass(tag.getCollapseSlide());
        params.setSubmenuStyle(tag.getCollapseTransition());
        params.setMenuClass(tag.getCollapseTransitionCustomFilter());
        params.setItemClass(tag.getContextControlId());
        params.setItemStyle(tag.getContextData());
        params.setItemHref(tag.getContextMenu());
        // The tag's cssClass ends up in the holder's image, not in its cssClass, which was filled
        // from clientScriptLocation above.
        params.setImage(tag.getCssClass());
        params.setExtraHtml(tag.getDefaultChildSelectedItemLookId());
        params.setPrefix(tag.getDefaultDisabledItemLookId());
        params.setCollapseIcon(tag.getDefaultGroupCssClass());
        // The default-group expand settings land in this order: direction goes to offsetX, and
        // offset X and offset Y go to hideDelay and showDelay. Height then goes to menuPosition.
        params.setOffsetX(tag.getDefaultGroupExpandDirection());
        params.setHideDelay(tag.getDefaultGroupExpandOffsetX());
        params.setShowDelay(tag.getDefaultGroupExpandOffsetY());
        params.setMenuPosition(tag.getDefaultGroupHeight());
        params.setAlign(tag.getDefaultGroupItemSpacing());
        params.setZIndex(tag.getDefaultGroupOrientation());
        params.setTrigger(tag.getDefaultGroupWidth());
        params.setLinkUrl(tag.getDefaultItemId());
        params.setIcon(tag.getDefaultItemLookId());
        params.setExpandMode(tag.getDefaultItemTextAlign());
        params.setLazyLoad(tag.getDefaultItemTextWrap());
        params.setSeparator(tag.getDefaultLookId());
        params.setDataUrl(tag.getDefaultSelectedItemLookId());
        params.setTarget(tag.getDefaultSubGroupCssClass());
        // The sub-group offsets are spread apart: offset X goes to offsetY, while offset Y goes to
        // delay on the next line.
        params.setOffsetY(tag.getDefaultSubGroupExpandOffsetX());
        params.setDelay(tag.getDefaultSubGroupExpandOffsetY());
        params.setGroup(tag.getDefaultSubGroupItemSpacing());
        params.setLoadingText(tag.getDefaultTarget());
        // enableViewState is defaulted in applyDefaults and reaches the holder as menuName.
        params.setMenuName(tag.getEnableViewState());
        params.setCacheMode(tag.getExpandDelay());
        params.setAnimSpeed(tag.getExpandDuration());
        params.setHoverStyle(tag.getExpandedCssClass());
        params.setEnabled(tag.getExpandOnClick());
        params.setColumns(tag.getExpandSlide());
        params.setRowGap(tag.getExpandTransition());
        params.setNodeId(tag.getExpandTransitionCustomFilter());
        params.setNodeClass(tag.getForceHighLightedItemId());
        // The tag's height is stored as the holder's nodeText. The tag's width and id are handled
        // at the end of this method.
        params.setNodeText(tag.getHeight());
        params.setAutoClose(tag.getHighLightExpandedPath());
        params.setTooltip(tag.getHoverCssClass());
        params.setImgSrc(tag.getImagesBaseUrl());
        params.setCheckable(tag.getKeyboardEnabled());
        // menuData goes to menuId, and multipageId on the next line goes to style.
        params.setMenuId(tag.getMenuData());
        params.setStyle(tag.getMultipageId());
        params.setLeafIcon(tag.getOrientation());
        params.setMinWidth(tag.getOverlayWindowedElements());
        params.setFocusClass(tag.getScrollDownLookId());
        params.setDisabled(tag.getScrollingEnabled());
        params.setFocusStyle(tag.getScrollUpLookId());
        params.setDepth(tag.getSelectedIndex());
        params.setRootTitle(tag.getSelectedItemPostBackId());
        params.setBorderColor(tag.getShadowColor());
        params.setAnimated(tag.getShadowEnabled());
        params.setMaxLevel(tag.getShadowOffset());
        // Both sitemap file settings reach the holder: the xls file as expandIcon and the xml file
        // as rootPath on the next line.
        params.setExpandIcon(tag.getSitemapXlsFile());
        params.setRootPath(tag.getSitemapXmlFile());
        params.setKeyword(tag.getStartGroupOrientation());
        params.setRootLabel(tag.getSubGroupCssClass());
        params.setNodeType(tag.getTopCssClass());
        params.setMinLevel(tag.getTopGroupExpandDirection());
        params.setSubMenu(tag.getTopGroupItemSpacing());
        // The tag's width is stored as sortOrder. The holder's width is filled on the next line
        // from the tag's id.
        params.setSortOrder(tag.getWidth());
        // This is the last pair, so the holder's width always ends up holding the tag's id,
        // whatever the tag's width is.
        params.setWidth(tag.getId());
    }

    /**
     * Fills every property of tag that is still null with the value from
     * defaults; properties already set are kept and logged at debug level.
     */
    public static void applyDefaults(MenuTagEX defaults,
            com.eltevan.leaf.ui.taglib.menu.MenuTagEX tag)
            throws JspException {

        // Each block follows one pattern. If the tag property is null, it takes the value from
        // defaults; any other value is kept and written to the debug log. The default is copied
        // even when it is null itself, so a property null on both objects stays null and logs
        // nothing. A null defaults throws NullPointerException at the first property the tag has
        // as null. Blocks before it will only have logged, and no block after it runs. The order
        // of the blocks decides the order of the debug lines.
        if (tag.getMultipageId() == null) {
            tag.setMultipageId(defaults.getMultipageId());
        } else {
            // The message is built with StringBuffer before debug is called, so the concatenation
            // and the second getter call run whatever the log level is. This branch only runs for
            // a non-null value, so the appended text is never the literal null.
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "multipageId value : ").append(
                            tag.getMultipageId()).toString());
        }
        // A filled expandSlide reaches the holder as columns through writeOptions.
        if (tag.getExpandSlide() == null) {
            tag.setExpandSlide(defaults.getExpandSlide());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "expandSlide value : ").append(
                            tag.getExpandSlide()).toString());
        }
        // A filled expandedCssClass reaches the holder as hoverStyle. hoverCssClass is a separate
        // property, defaulted near the end of this method.
        if (tag.getExpandedCssClass() == null) {
            tag.setExpandedCssClass(defaults.getExpandedCssClass());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "expandedCssClass value : ").append(
                            tag.getExpandedCssClass()).toString());
        }
        // For example, a tag with no width and a default width of 200 gets 200 here. A tag whose
        // width is already 150 keeps 150 and logs one line. writeOptions passes the result on as
        // sortOrder.
        if (tag.getWidth() == null) {
            tag.setWidth(defaults.getWidth());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "width value : ").append(tag.getWidth())
                            .toString());
        }
        // Only the tag's cssClass is checked here. topCssClass, subGroupCssClass and the default
        // group classes each have their own block and are filled independently.
        if (tag.getCssClass() == null) {
            tag.setCssClass(defaults.getCssClass());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "cssClass value : ").append(
                            tag.getCssClass()).toString());
        }
        // writeOptions does not read scrollUpLookTempId, so within this class the filled value is
        // stored on the tag alone. It is filled independently of scrollUpLookId further down.
        if (tag.getScrollUpLookTempId() == null) {
            tag.setScrollUpLookTempId(defaults.getScrollUpLookTempId());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "scrollUpLookTempId value : ").append(
                            tag.getScrollUpLookTempId()).toString());
        }
        // enableViewState is handled like every other property here: only null counts as unset, so
        // any value the tag already has is kept.
        if (tag.getEnableViewState() == null) {
            tag.setEnableViewState(defaults.getEnableViewState());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "enableViewState value : ").append(
                            tag.getEnableViewState()).toString());
        }
        // A filled menuData reaches the holder as menuId through writeOptions.
        if (tag.getMenuData() == null) {
            tag.setMenuData(defaults.getMenuData());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "menuData value : ").append(
                            tag.getMenuData()).toString());
        }
        // Defaults for the client-side handlers are copied one handler at a time. A tag can
        // therefore keep its own context-menu-hide handler while taking the show handler from
        // defaults.
        if (tag.getClientSideOnContextMenuHide() == null) {
            tag.setClientSideOnContextMenuHide(defaults
                    .getClientSideOnContextMenuHide());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "clientSideOnContextMenuHide value : ")
                            .append(tag.getClientSideOnContextMenuHide())
                            .toString());
        }
        // writeOptions does not read tagTemplateId, so within this class its default is stored on
        // the tag alone.
        if (tag.getTagTemplateId() == null) {
            tag.setTagTemplateId(defaults.getTagTemplateId());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "tagTemplateId value : ").append(
                            tag.getTagTemplateId()).toString());
        }
        // The selected-item look and its template id (defaultSelectedItemLookId, further down) are
        // checked separately. The tag can end up with one of them from itself and the other from
        // defaults.
        if (tag.getDefaultSelectedItemLookTempId() == null) {
            tag
                    .setDefaultSelectedItemLookTempId(defaults
                            .getDefaultSelectedItemLookTempId());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "defaultSelectedItemLookTempId value : ")
                            .append(tag.getDefaultSelectedItemLookTempId())
                            .toString());
        }
        // Every tag that is filled from the same defaults object and has no id of its own gets
        // that same id value here. writeOptions later passes the id to the holder's width.
        if (tag.getId() == null) {
            tag.setId(defaults.getId());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "id value : ").append(tag.getId())
                            .toString());
        }
        // The Y offset is filled here and the X offset much further down, so each axis falls back
        // to defaults on its own.
        if (tag.getDefaultGroupExpandOffsetY() == null) {
            tag
                    .setDefaultGroupExpandOffsetY(defaults
                            .getDefaultGroupExpandOffsetY());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "defaultGroupExpandOffsetY value : ")
                            .append(tag.getDefaultGroupExpandOffsetY())
                            .toString());
        }
        // A filled topCssClass reaches the holder as nodeType through writeOptions.
        if (tag.getTopCssClass() == null) {
            tag.setTopCssClass(defaults.getTopCssClass());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "topCssClass value : ").append(
                            tag.getTopCssClass()).toString());
        }
        // A filled contextControlId reaches the holder as itemClass.
        if (tag.getContextControlId() == null) {
            tag.setContextControlId(defaults.getContextControlId());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "contextControlId value : ").append(
                            tag.getContextControlId()).toString());
        }
        // The template id for the disabled-item look is filled here. The look id itself is filled
        // in the next block, so neither depends on the other.
        if (tag.getDefaultDisabledItemLookTempId() == null) {
            tag.setDefaultDisabledItemLookTempId(defaults
                    .getDefaultDisabledItemLookTempId());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "defaultDisabledItemLookTempId value : ")
                            .append(tag.getDefaultDisabledItemLookTempId())
                            .toString());
        }
        // A filled defaultDisabledItemLookId reaches the holder as prefix through writeOptions.
        if (tag.getDefaultDisabledItemLookId() == null) {
            tag.setDefaultDisabledItemLookId(defaults
                    .getDefaultDisabledItemLookId());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "defaultDisabledItemLookId value : ")
                            .append(tag.getDefaultDisabledItemLookId())
                            .toString());
        }
        // A filled shadowOffset reaches the holder as maxLevel. shadowColor is defaulted
        // separately further down, and shadowEnabled has no block here.
        if (tag.getShadowOffset() == null) {
            tag.setShadowOffset(defaults.getShadowOffset());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "shadowOffset value : ").append(
                            tag.getShadowOffset()).toString());
        }
        // A filled overlayWindowedElements reaches the holder as minWidth.
        if (tag.getOverlayWindowedElements() == null) {
            tag.setOverlayWindowedElements(defaults
                    .getOverlayWindowedElements());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "overlayWindowedElements value : ").append(
                            tag.getOverlayWindowedElements()).toString());
        }
        // A filled selectedItemPostBackId reaches the holder as rootTitle. selectedIndex, which
        // writeOptions also reads, is never defaulted here.
        if (tag.getSelectedItemPostBackId() == null) {
            tag.setSelectedItemPostBackId(defaults.getSelectedItemPostBackId());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "selectedItemPostBackId value : ").append(
                            tag.getSelectedItemPostBackId()).toString());
        }
        // The context settings are spread across three blocks: contextControlId above, contextMenu
        // here and contextData below. Each falls back to defaults on its own.
        if (tag.getContextMenu() == null) {
            tag.setContextMenu(defaults.getContextMenu());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "contextMenu value : ").append(
                            tag.getContextMenu()).toString());
        }
        // A filled collapseDelay reaches the holder as popupWidth.
        if (tag.getCollapseDelay() == null) {
            tag.setCollapseDelay(defaults.getCollapseDelay());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "collapseDelay value : ").append(
                            tag.getCollapseDelay()).toString());
        }
        // defaultLookId and defaultLookTempId are filled independently. Only the look id reaches
        // the holder, as separator.
        if (tag.getDefaultLookId() == null) {
            tag.setDefaultLookId(defaults.getDefaultLookId());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "defaultLookId value : ").append(
                            tag.getDefaultLookId()).toString());
        }
        // A filled contextData reaches the holder as itemStyle.
        if (tag.getContextData() == null) {
            tag.setContextData(defaults.getContextData());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "contextData value : ").append(
                            tag.getContextData()).toString());
        }
        // The tag's overall orientation is filled here. The group and start-group orientations
        // each have their own block, so defaulting one does not fill the others.
        if (tag.getOrientation() == null) {
            tag.setOrientation(defaults.getOrientation());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "orientation value : ").append(
                            tag.getOrientation()).toString());
        }
        // A filled defaultChildSelectedItemLookId reaches the holder as extraHtml. Its template id
        // is filled separately further down.
        if (tag.getDefaultChildSelectedItemLookId() == null) {
            tag.setDefaultChildSelectedItemLookId(defaults
                    .getDefaultChildSelectedItemLookId());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "defaultChildSelectedItemLookId value : ")
                            .append(tag.getDefaultChildSelectedItemLookId())
                            .toString());
        }
        // The expand transition and its custom filter are separate blocks. A tag can keep its own
        // transition while taking the filter from defaults.
        if (tag.getExpandTransition() == null) {
            tag.setExpandTransition(defaults.getExpandTransition());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "expandTransition value : ").append(
                            tag.getExpandTransition()).toString());
        }
        // A filled defaultGroupCssClass reaches the holder as collapseIcon.
        if (tag.getDefaultGroupCssClass() == null) {
            tag.setDefaultGroupCssClass(defaults.getDefaultGroupCssClass());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "defaultGroupCssClass value : ").append(
                            tag.getDefaultGroupCssClass()).toString());
        }
        // A filled expandDuration reaches the holder as animSpeed, and expandDelay, checked later,
        // reaches it as cacheMode.
        if (tag.getExpandDuration() == null) {
            tag.setExpandDuration(defaults.getExpandDuration());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "expandDuration value : ").append(
                            tag.getExpandDuration()).toString());
        }
        // A filled collapseTransitionCustomFilter reaches the holder as menuClass.
        if (tag.getCollapseTransitionCustomFilter() == null) {
            tag.setCollapseTransitionCustomFilter(defaults
                    .getCollapseTransitionCustomFilter());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "collapseTransitionCustomFilter value : ")
                            .append(tag.getCollapseTransitionCustomFilter())
                            .toString());
        }
        // A filled mouse-over handler reaches the holder as hint. The mouse-out handler is
        // defaulted in its own block near the end.
        if (tag.getClientSideOnItemMouseOver() == null) {
            tag.setClientSideOnItemMouseOver(defaults
                    .getClientSideOnItemMouseOver());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "clientSideOnItemMouseOver value : ")
                            .append(tag.getClientSideOnItemMouseOver())
                            .toString());
        }
        // The xml and xls sitemap files are checked separately, so one can come from the tag and
        // the other from defaults.
        if (tag.getSitemapXmlFile() == null) {
            tag.setSitemapXmlFile(defaults.getSitemapXmlFile());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "sitemapXmlFile value : ").append(
                            tag.getSitemapXmlFile()).toString());
        }
        // A filled defaultItemLookId reaches the holder as icon. Its template id is filled
        // independently near the end.
        if (tag.getDefaultItemLookId() == null) {
            tag.setDefaultItemLookId(defaults.getDefaultItemLookId());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "defaultItemLookId value : ").append(
                            tag.getDefaultItemLookId()).toString());
        }
        // writeOptions does not read itemlooksTemplateId, so within this class its default is
        // stored on the tag alone.
        if (tag.getItemlooksTemplateId() == null) {
            tag.setItemlooksTemplateId(defaults.getItemlooksTemplateId());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "itemlooksTemplateId value : ").append(
                            tag.getItemlooksTemplateId()).toString());
        }
        // A filled collapseSlide reaches the holder as submenuClass.
        if (tag.getCollapseSlide() == null) {
            tag.setCollapseSlide(defaults.getCollapseSlide());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "collapseSlide value : ").append(
                            tag.getCollapseSlide()).toString());
        }
        // A filled defaultTarget reaches the holder as loadingText.
        if (tag.getDefaultTarget() == null) {
            tag.setDefaultTarget(defaults.getDefaultTarget());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "defaultTarget value : ").append(
                            tag.getDefaultTarget()).toString());
        }
        // writeOptions does not read this template id. Within this class it is stored on the tag
        // alone.
        if (tag.getDefaultChildSelectedItemLookTempId() == null) {
            tag.setDefaultChildSelectedItemLookTempId(defaults
                    .getDefaultChildSelectedItemLookTempId());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "defaultChildSelectedItemLookTempId value : ")
                            .append(tag.getDefaultChildSelectedItemLookTempId())
                            .toString());
        }
        // A filled forceHighLightedItemId reaches the holder as nodeClass.
        if (tag.getForceHighLightedItemId() == null) {
            tag.setForceHighLightedItemId(defaults.getForceHighLightedItemId());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "forceHighLightedItemId value : ").append(
                            tag.getForceHighLightedItemId()).toString());
        }
        // A filled collapseDuration reaches the holder as popupHeight.
        if (tag.getCollapseDuration() == null) {
            tag.setCollapseDuration(defaults.getCollapseDuration());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "collapseDuration value : ").append(
                            tag.getCollapseDuration()).toString());
        }
        // A filled sub-group Y offset reaches the holder as delay, while the sub-group X offset,
        // filled last in this method, reaches it as offsetY.
        if (tag.getDefaultSubGroupExpandOffsetY() == null) {
            tag.setDefaultSubGroupExpandOffsetY(defaults
                    .getDefaultSubGroupExpandOffsetY());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "defaultSubGroupExpandOffsetY value : ")
                            .append(tag.getDefaultSubGroupExpandOffsetY())
                            .toString());
        }
        if (tag.getExpandDelay() == null) {
            tag.setExpandDelay(defaults.getExpandDelay());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "expandDelay value : ").append(
                            tag.getExpandDelay()).toString());
        }
        // A filled defaultSelectedItemLookId reaches the holder as dataUrl.
        if (tag.getDefaultSelectedItemLookId() == null) {
            tag.setDefaultSelectedItemLookId(defaults
                    .getDefaultSelectedItemLookId());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "defaultSelectedItemLookId value : ")
                            .append(tag.getDefaultSelectedItemLookId())
                            .toString());
        }
        // A filled defaultGroupOrientation reaches the holder as zIndex.
        if (tag.getDefaultGroupOrientation() == null) {
            tag.setDefaultGroupOrientation(defaults
                    .getDefaultGroupOrientation());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "defaultGroupOrientation value : ").append(
                            tag.getDefaultGroupOrientation()).toString());
        }
        // writeOptions does not read defaultLookTempId, so its default is not passed on to the
        // holder.
        if (tag.getDefaultLookTempId() == null) {
            tag.setDefaultLookTempId(defaults.getDefaultLookTempId());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "defaultLookTempId value : ").append(
                            tag.getDefaultLookTempId()).toString());
        }
        // The base URL and the images base URL are filled independently. One can come from the tag
        // while the other comes from defaults.
        if (tag.getBaseUrl() == null) {
            tag.setBaseUrl(defaults.getBaseUrl());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "baseUrl value : ").append(
                            tag.getBaseUrl()).toString());
        }
        if (tag.getImagesBaseUrl() == null) {
            tag.setImagesBaseUrl(defaults.getImagesBaseUrl());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "imagesBaseUrl value : ").append(
                            tag.getImagesBaseUrl()).toString());
        }
        // A filled defaultGroupItemSpacing reaches the holder as align. The sub-group and
        // top-group spacings have their own blocks.
        if (tag.getDefaultGroupItemSpacing() == null) {
            tag.setDefaultGroupItemSpacing(defaults
                    .getDefaultGroupItemSpacing());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "defaultGroupItemSpacing value : ").append(
                            tag.getDefaultGroupItemSpacing()).toString());
        }
        // A filled context-menu-show handler reaches the holder as activeClass.
        if (tag.getClientSideOnContextMenuShow() == null) {
            tag.setClientSideOnContextMenuShow(defaults
                    .getClientSideOnContextMenuShow());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "clientSideOnContextMenuShow value : ")
                            .append(tag.getClientSideOnContextMenuShow())
                            .toString());
        }
        if (tag.getSitemapXlsFile() == null) {
            tag.setSitemapXlsFile(defaults.getSitemapXlsFile());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "sitemapXlsFile value : ").append(
                            tag.getSitemapXlsFile()).toString());
        }
        // Height is filled on its own, apart from width above, so a tag can take its default
        // height while keeping its own width.
        if (tag.getHeight() == null) {
            tag.setHeight(defaults.getHeight());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "height value : ").append(tag.getHeight())
                            .toString());
        }
        // writeOptions does not read defaultItemLookTempId, so this default is stored on the tag
        // alone.
        if (tag.getDefaultItemLookTempId() == null) {
            tag
                    .setDefaultItemLookTempId(defaults
                            .getDefaultItemLookTempId());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "defaultItemLookTempId value : ").append(
                            tag.getDefaultItemLookTempId()).toString());
        }
        // A filled scrollUpLookId reaches the holder as focusStyle. scrollDownLookId, defaulted
        // later, reaches it as focusClass.
        if (tag.getScrollUpLookId() == null) {
            tag.setScrollUpLookId(defaults.getScrollUpLookId());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "scrollUpLookId value : ").append(
                            tag.getScrollUpLookId()).toString());
        }
        // A filled expandTransitionCustomFilter reaches the holder as nodeId.
        if (tag.getExpandTransitionCustomFilter() == null) {
            tag.setExpandTransitionCustomFilter(defaults
                    .getExpandTransitionCustomFilter());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "expandTransitionCustomFilter value : ")
                            .append(tag.getExpandTransitionCustomFilter())
                            .toString());
        }
        // A filled sub-group item spacing reaches the holder as group.
        if (tag.getDefaultSubGroupItemSpacing() == null) {
            tag.setDefaultSubGroupItemSpacing(defaults
                    .getDefaultSubGroupItemSpacing());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "defaultSubGroupItemSpacing value : ")
                            .append(tag.getDefaultSubGroupItemSpacing())
                            .toString());
        }
        // The default-group expand direction and the top-group expand direction are checked in
        // separate blocks and may come from different objects.
        if (tag.getDefaultGroupExpandDirection() == null) {
            tag.setDefaultGroupExpandDirection(defaults
                    .getDefaultGroupExpandDirection());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "defaultGroupExpandDirection value : ")
                            .append(
                                    tag.getDefaultGroupExpandDirection())
                            .toString());
        }
        // A filled subGroupCssClass reaches the holder as rootLabel. defaultSubGroupCssClass is a
        // separate property with its own block.
        if (tag.getSubGroupCssClass() == null) {
            tag.setSubGroupCssClass(defaults.getSubGroupCssClass());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "subGroupCssClass value : ").append(
                            tag.getSubGroupCssClass()).toString());
        }
        // A filled defaultGroupExpandOffsetX reaches the holder as hideDelay.
        if (tag.getDefaultGroupExpandOffsetX() == null) {
            tag.setDefaultGroupExpandOffsetX(defaults
                    .getDefaultGroupExpandOffsetX());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "defaultGroupExpandOffsetX value : ")
                            .append(tag.getDefaultGroupExpandOffsetX())
                            .toString());
        }
        // The group height and group width are filled in separate blocks, so each falls back to
        // defaults on its own.
        if (tag.getDefaultGroupHeight() == null) {
            tag.setDefaultGroupHeight(defaults.getDefaultGroupHeight());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "defaultGroupHeight value : ").append(
                            tag.getDefaultGroupHeight()).toString());
        }
        if (tag.getDefaultGroupWidth() == null) {
            tag.setDefaultGroupWidth(defaults.getDefaultGroupWidth());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "defaultGroupWidth value : ").append(
                            tag.getDefaultGroupWidth()).toString());
        }
        // writeOptions does not read scrollDownLookTempId, so this default is not passed on to the
        // holder.
        if (tag.getScrollDownLookTempId() == null) {
            tag.setScrollDownLookTempId(defaults.getScrollDownLookTempId());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "scrollDownLookTempId value : ").append(
                            tag.getScrollDownLookTempId()).toString());
        }
        // A filled clientScriptLocation reaches the holder as cssClass through writeOptions.
        if (tag.getClientScriptLocation() == null) {
            tag.setClientScriptLocation(defaults.getClientScriptLocation());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "clientScriptLocation value : ").append(
                            tag.getClientScriptLocation()).toString());
        }
        // A filled defaultItemId reaches the holder as linkUrl.
        if (tag.getDefaultItemId() == null) {
            tag.setDefaultItemId(defaults.getDefaultItemId());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "defaultItemId value : ").append(
                            tag.getDefaultItemId()).toString());
        }
        // A filled mouse-out handler reaches the holder as hrefTemplate.
        if (tag.getClientSideOnItemMouseOut() == null) {
            tag.setClientSideOnItemMouseOut(defaults
                    .getClientSideOnItemMouseOut());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "clientSideOnItemMouseOut value : ")
                            .append(tag.getClientSideOnItemMouseOut())
                            .toString());
        }
        // A filled collapseTransition reaches the holder as submenuStyle.
        if (tag.getCollapseTransition() == null) {
            tag.setCollapseTransition(defaults.getCollapseTransition());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "collapseTransition value : ").append(
                            tag.getCollapseTransition()).toString());
        }
        // A filled item-select handler reaches the holder as emptyText.
        if (tag.getClientSideOnItemSelect() == null) {
            tag.setClientSideOnItemSelect(defaults
                    .getClientSideOnItemSelect());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "clientSideOnItemSelect value : ").append(
                            tag.getClientSideOnItemSelect()).toString());
        }
        // A filled shadowColor reaches the holder as borderColor.
        if (tag.getShadowColor() == null) {
            tag.setShadowColor(defaults.getShadowColor());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "shadowColor value : ").append(
                            tag.getShadowColor()).toString());
        }
        if (tag.getScrollDownLookId() == null) {
            tag.setScrollDownLookId(defaults.getScrollDownLookId());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "scrollDownLookId value : ").append(
                            tag.getScrollDownLookId()).toString());
        }
        // A filled defaultSubGroupCssClass reaches the holder as target.
        if (tag.getDefaultSubGroupCssClass() == null) {
            tag.setDefaultSubGroupCssClass(defaults
                    .getDefaultSubGroupCssClass());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "defaultSubGroupCssClass value : ").append(
                            tag.getDefaultSubGroupCssClass()).toString());
        }
        // A filled topGroupItemSpacing reaches the holder as subMenu.
        if (tag.getTopGroupItemSpacing() == null) {
            tag.setTopGroupItemSpacing(defaults.getTopGroupItemSpacing());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "topGroupItemSpacing value : ").append(
                            tag.getTopGroupItemSpacing()).toString());
        }
        // A filled topGroupExpandDirection reaches the holder as minLevel.
        if (tag.getTopGroupExpandDirection() == null) {
            tag.setTopGroupExpandDirection(defaults
                    .getTopGroupExpandDirection());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "topGroupExpandDirection value : ").append(
                            tag.getTopGroupExpandDirection()).toString());
        }
        // A filled defaultItemTextAlign reaches the holder as expandMode. defaultItemTextWrap,
        // which writeOptions also reads, has no block here.
        if (tag.getDefaultItemTextAlign() == null) {
            tag.setDefaultItemTextAlign(defaults.getDefaultItemTextAlign());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "defaultItemTextAlign value : ").append(
                            tag.getDefaultItemTextAlign()).toString());
        }
        // A filled startGroupOrientation reaches the holder as keyword.
        if (tag.getStartGroupOrientation() == null) {
            tag.setStartGroupOrientation(defaults.getStartGroupOrientation());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "startGroupOrientation value : ").append(
                            tag.getStartGroupOrientation()).toString());
        }
        // A filled hoverCssClass reaches the holder as tooltip.
        if (tag.getHoverCssClass() == null) {
            tag.setHoverCssClass(defaults.getHoverCssClass());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "hoverCssClass value : ").append(
                            tag.getHoverCssClass()).toString());
        }
        // This is the last block. Once it runs, every property checked above is either the tag's
        // own non-null value or whatever defaults held, which may still be null.
        if (tag.getDefaultSubGroupExpandOffsetX() == null) {
            tag.setDefaultSubGroupExpandOffsetX(defaults
                    .getDefaultSubGroupExpandOffsetX());
        } else {
            logger
                    .debug(new StringBuffer(
                            "Not set default value for com.eltevan.leaf.ui.taglib.menu.MenuTagEX's property : "
                                    + "defaultSubGroupExpandOffsetX value : ")
                            .append(tag.getDefaultSubGroupExpandOffsetX())
                            .toString());
        }
    }
}
