/*
 * Fills in missing tab-strip tag settings and copies tag settings onto a look object, in two
 * static steps. applyDefaults checks 64 properties of a tag and fills each null one from a second
 * tag that holds the defaults. writeAttributes passes 67 getter results from a tag to setters on a
 * TabLookStyle. The methods share no state except the logger, which applyDefaults uses to report
 * the values it keeps. writeAttributes reads the tag as it is at call time, so a default reaches
 * the look only if applyDefaults has already run on that tag. writeAttributes never reads the six
 * template and TempId properties that applyDefaults fills, and applyDefaults never fills nine of
 * the values that writeAttributes copies.
 */
package com.eltevan.leaf.ui.taglib.tabstrip.internal;

import com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX;

import javax.servlet.jsp.JspException;

import org.apache.log4j.Logger;

/**
 * Keeps no instance state: both methods are static and work only on the objects passed in, plus
 * the shared logger, so one class serves any number of tags.
 */
public class TabStripUtil {
  /**
   * The logger is looked up by the plain name TabStripUtil, not by the package-qualified class
   * name, so log4j settings must use exactly that category to switch on or silence the debug lines
   * from applyDefaults.
   */
  private static final Logger log = Logger.getLogger("TabStripUtil");

  // Copies each attribute of the tag onto the given look object.
  public static void writeAttributes(TabStripTagEX tagEX, TabLookStyle tabLook) {
    // The getters are read in alphabetical order of property name, with id left to the end. Each
    // result goes straight to a look setter with no null check or conversion, so a null tag
    // property reaches its setter as null. A null tagEX or tabLook throws NullPointerException on
    // this first statement.
    tabLook.setState(tagEX.getAutoPostBackOnSelect());
    tabLook.setDisabledlookrighticonwidth(tagEX.getBaseUrl());
    tabLook.setDefaultsubitemlookid(tagEX.getChildSelectedTabPostBackIds());
    tabLook.setChildselectedlookimageheight(tagEX.getClientSideOnTabMouseOut());
    tabLook.setLooklefticonheight(tagEX.getClientSideOnTabMouseOver());
    tabLook.setLookimagewidth(tagEX.getClientSideOnTabSelect());
    tabLook.setChildselectedlooklabelpaddingleft(tagEX.getClientTemplates());
    // The tag's cssClass goes to the look's listname. The look's own css-class setters get other
    // tag values: lookcssclass gets defaultGroupLastSeparatorHeight and selectedlookcssclass gets
    // topGroupTabSpacing.
    tabLook.setListname(tagEX.getCssClass());                    
    tabLook.setNavigateurl(tagEX.getDefaultChildSelectedItemLookId());
    tabLook.setLooklabelpaddingleft(tagEX.getDefaultDisabledItemLookId());
    tabLook.setChildselectedlookimagewidth(tagEX.getDefaultGroupAlign());
    tabLook.setDefaultsubitemselectedlookid(tagEX.getDefaultGroupCssClass());
    tabLook.setLooklefticonwidth(tagEX.getDefaultGroupExpandDirection());
    tabLook.setSelectedlooklefticonurl(tagEX.getDefaultGroupExpandOffsetX());
    tabLook.setDisabledlookimagewidth(tagEX.getDefaultGroupexpandOffsetY());
    tabLook.setChildselectedlookrighticonwidth(tagEX.getDefaultGroupFirstSeparatorHeight());
    tabLook.setDisabledlooklabelpaddingbottom(tagEX.getDefaultGroupFirstSeparatorWidth());
    // applyDefaults gives no fallback for nine values: this one, defaultGroupShowSeparators,
    // defaultItemTextWrap, enableViewState, keyboardEnabled, scrollingEnabled, topGroupFullExpand,
    // topGroupShowSeparators and autoPostBackOnSelect. For these the look gets whatever the tag
    // itself holds.
    tabLook.setVisible(tagEX.getDefaultGroupFullExpand());
    tabLook.setLookrighticonwidth(tagEX.getDefaultGroupHeight());
    tabLook.setLookcssclass(tagEX.getDefaultGroupLastSeparatorHeight());
    tabLook.setLooklabelpaddingtop(tagEX.getDefaultGroupLastSeparatorWidth());
    tabLook.setLooklookid(tagEX.getDefaultGroupSeparatorHeight());
    tabLook.setDisabledlooklefticonheight(tagEX.getDefaultGroupSeparatorImagesFolderUrl());
    tabLook.setSelectedlooklefticonheight(tagEX.getDefaultGroupSeparatorWidth());
    tabLook.setExpanded(tagEX.getDefaultGroupShowSeparators());
    tabLook.setChildselectedlookrighticonheight(tagEX.getDefaultGroupTabSpacing());
    tabLook.setLookhovercssclass(tagEX.getDefaultGroupWidth());
    tabLook.setNodelevel(tagEX.getDefaultItemLookId());
    tabLook.setDisabledlookid(tagEX.getDefaultItemTextAlign());
    tabLook.setExpandable(tagEX.getDefaultItemTextWrap());
    tabLook.setNodeIndex(tagEX.getDefaultSelectedItemLookId());
    tabLook.setLookrighticonheight(tagEX.getDefaultTarget());
    tabLook.setSelectable(tagEX.getEnableViewState());
    tabLook.setParentnode(tagEX.getHeight());
    tabLook.setPreviousnode(tagEX.getImagesBaseUrl());
    tabLook.setOpen(tagEX.getKeyboardEnabled());
    tabLook.setRightnode(tagEX.getMultipageId());
    tabLook.setChildselectedlooklefticonwidth(tagEX.getOrientation());
    // For each scroll direction, the Look and LookId getters go to unrelated look setters. Here
    // scrollDownLook becomes the look's value, while scrollDownLookId on the next statement feeds
    // a label-padding setter.
    tabLook.setValue(tagEX.getScrollDownLook());
    tabLook.setChildselectedlooklabelpaddingright(tagEX.getScrollDownLookId());
    tabLook.setFocusable(tagEX.getScrollingEnabled());
    tabLook.setLookimageheight(tagEX.getScrollLeftLook());
    tabLook.setDisabledlookcssclass(tagEX.getScrollLeftLookId());
    tabLook.setEnabled(tagEX.getScrollRightLook());
    tabLook.setLeftnode(tagEX.getScrollRightLookId());
    tabLook.setSelectedlookrighticonheight(tagEX.getScrollUpLook());
    tabLook.setChildselectedlookcssclass(tagEX.getScrollUpLookId());
    // selectedIndex is passed on as returned, with no range check against the number of tabs.
    tabLook.setSelectedlooklabelpaddingtop(tagEX.getSelectedIndex());
    tabLook.setChildselectedlooklefticonheight(tagEX.getSitemapXlsFile());
    tabLook.setDisabledlooklookid(tagEX.getSitemapXmlFile());
    tabLook.setLooklefticonurl(tagEX.getTabOrientation());
    tabLook.setSelectedlookimagewidth(tagEX.getTopGroupAlign());
    tabLook.setDisabledlookimageheight(tagEX.getTopGroupCssClass());
    tabLook.setKeyboardshortcut(tagEX.getTopGroupFirstSeparatorHeight());
    tabLook.setDisabledlooklabelpaddingright(tagEX.getTopGroupFirstSeparatorWidth());
    tabLook.setDisplayed(tagEX.getTopGroupFullExpand());
    // The look's text comes from topGroupHeight, so a topGroupHeight default supplied by
    // applyDefaults ends up as that text.
    tabLook.setText(tagEX.getTopGroupHeight());
    tabLook.setSelectedlookrighticonwidth(tagEX.getTopGroupLastSeparatorHeight());
    tabLook.setSubgrouptabspacing(tagEX.getTopGroupLastSeparatorWidth());
    tabLook.setClientsidecommand(tagEX.getTopGroupSeparatorHeight());
    tabLook.setSubgroupcssclass(tagEX.getTopGroupSeparatorImagesFolderUrl());
    tabLook.setSelectedlookimageheight(tagEX.getTopGroupSeparatorWidth());
    tabLook.setHasChildren(tagEX.getTopGroupShowSeparators());
    tabLook.setSelectedlookcssclass(tagEX.getTopGroupTabSpacing());
    tabLook.setToptablookid(tagEX.getTopGroupWidth());
    tabLook.setSelectedlookid(tagEX.getWidth());
    // id is stored as the look's brotherindex. applyDefaults can fill id from the defaults tag, so
    // a tag without an id may pass on the defaults tag's id here.
    tabLook.setBrotherindex(tagEX.getId());
  }
  
  // Fills every property of tag that is still null from initTag; properties already set are only logged.
  public static void applyDefaults(TabStripTagEX initTag, TabStripTagEX tag) throws JspException {
		// Each block below checks only tag's own value for null and calls only getters on initTag,
		// so one defaults tag can serve many tags. Example: tag multipageId is null and initTag
		// holds "mp1", so tag ends with "mp1". If initTag's value is also null, null is stored and
		// the property stays unset. A null initTag throws NullPointerException only when the first
		// null property of tag is reached.
		if (tag.getMultipageId() == null)
			tag.setMultipageId(initTag.getMultipageId());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : multipageId value : ").append(tag.getMultipageId()).toString());

		// The else branch builds its message with StringBuffer before log.debug is called, so the
		// string is built even when the debug level is off. The kept value is printed through its
		// string form. width, if filled here, later becomes the look's selectedlookid in
		// writeAttributes.
		if (tag.getWidth() == null)
			tag.setWidth(initTag.getWidth());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : width value : ").append(tag.getWidth()).toString());

		// A cssClass default filled here is what writeAttributes later passes to the look's
		// listname.
		if (tag.getCssClass() == null)
			tag.setCssClass(initTag.getCssClass());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : cssClass value : ").append(tag.getCssClass()).toString());

		if (tag.getDefaultGroupLastSeparatorWidth() == null)
			tag.setDefaultGroupLastSeparatorWidth(initTag.getDefaultGroupLastSeparatorWidth());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : defaultGroupLastSeparatorWidth value : ").append(tag.getDefaultGroupLastSeparatorWidth()).toString());

		// Defaulting topGroupSeparatorHeight also decides the look's clientsidecommand, because
		// writeAttributes copies this value there.
		if (tag.getTopGroupSeparatorHeight() == null)
			tag.setTopGroupSeparatorHeight(initTag.getTopGroupSeparatorHeight());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : topGroupSeparatorHeight value : ").append(tag.getTopGroupSeparatorHeight()).toString());

		if (tag.getTopGroupWidth() == null)
			tag.setTopGroupWidth(initTag.getTopGroupWidth());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : topGroupWidth value : ").append(tag.getTopGroupWidth()).toString());

		if (tag.getDefaultGroupexpandOffsetY() == null)
			tag.setDefaultGroupexpandOffsetY(initTag.getDefaultGroupexpandOffsetY());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : defaultGroupexpandOffsetY value : ").append(tag.getDefaultGroupexpandOffsetY()).toString());

		// tagTemplateId is the first of six template and TempId properties that get defaults here
		// but are never read by writeAttributes. Their fallbacks matter only to other code that
		// reads the tag.
		if (tag.getTagTemplateId() == null)
			tag.setTagTemplateId(initTag.getTagTemplateId());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : tagTemplateId value : ").append(tag.getTagTemplateId()).toString());

		// defaultSelectedItemLookTempId is another property that writeAttributes does not read.
		if (tag.getDefaultSelectedItemLookTempId() == null)
			tag.setDefaultSelectedItemLookTempId(initTag.getDefaultSelectedItemLookTempId());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : defaultSelectedItemLookTempId value : ").append(tag.getDefaultSelectedItemLookTempId()).toString());

		// An id filled from initTag makes this tag carry the same id as the defaults tag, and any
		// other tag defaulted from it gets that id too.
		if (tag.getId() == null)
			tag.setId(initTag.getId());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : id value : ").append(tag.getId()).toString());

		// tabOrientation and orientation are defaulted separately, each by its own null check. A
		// tag that sets only one of them takes the other from initTag.
		if (tag.getTabOrientation() == null)
			tag.setTabOrientation(initTag.getTabOrientation());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : tabOrientation value : ").append(tag.getTabOrientation()).toString());

		if (tag.getTopGroupCssClass() == null)
			tag.setTopGroupCssClass(initTag.getTopGroupCssClass());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : topGroupCssClass value : ").append(tag.getTopGroupCssClass()).toString());

		if (tag.getDefaultGroupFirstSeparatorWidth() == null)
			tag.setDefaultGroupFirstSeparatorWidth(initTag.getDefaultGroupFirstSeparatorWidth());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : defaultGroupFirstSeparatorWidth value : ").append(tag.getDefaultGroupFirstSeparatorWidth()).toString());

		if (tag.getClientSideOnTabSelect() == null)
			tag.setClientSideOnTabSelect(initTag.getClientSideOnTabSelect());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : clientSideOnTabSelect value : ").append(tag.getClientSideOnTabSelect()).toString());

		if (tag.getTopGroupSeparatorImagesFolderUrl() == null)
			tag.setTopGroupSeparatorImagesFolderUrl(initTag.getTopGroupSeparatorImagesFolderUrl());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : topGroupSeparatorImagesFolderUrl value : ").append(tag.getTopGroupSeparatorImagesFolderUrl()).toString());

		// scrollRightLook and scrollRightLookId are checked independently, so a tag may keep its
		// own look and still inherit the look id, or the other way round.
		if (tag.getScrollRightLook() == null)
			tag.setScrollRightLook(initTag.getScrollRightLook());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : scrollRightLook value : ").append(tag.getScrollRightLook()).toString());

		// A topGroupHeight default becomes the look's text once writeAttributes runs.
		if (tag.getTopGroupHeight() == null)
			tag.setTopGroupHeight(initTag.getTopGroupHeight());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : topGroupHeight value : ").append(tag.getTopGroupHeight()).toString());

		if (tag.getScrollDownLook() == null)
			tag.setScrollDownLook(initTag.getScrollDownLook());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : scrollDownLook value : ").append(tag.getScrollDownLook()).toString());

		if (tag.getChildSelectedTabPostBackIds() == null)
			tag.setChildSelectedTabPostBackIds(initTag.getChildSelectedTabPostBackIds());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : childSelectedTabPostBackIds value : ").append(tag.getChildSelectedTabPostBackIds()).toString());

		// defaultDisabledItemLookTempId is a template property that gets a default here but is not
		// read by writeAttributes.
		if (tag.getDefaultDisabledItemLookTempId() == null)
			tag.setDefaultDisabledItemLookTempId(initTag.getDefaultDisabledItemLookTempId());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : defaultDisabledItemLookTempId value : ").append(tag.getDefaultDisabledItemLookTempId()).toString());

		if (tag.getTopGroupSeparatorWidth() == null)
			tag.setTopGroupSeparatorWidth(initTag.getTopGroupSeparatorWidth());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : topGroupSeparatorWidth value : ").append(tag.getTopGroupSeparatorWidth()).toString());

		// defaultDisabledItemLookId, once filled, is passed to the look's looklabelpaddingleft by
		// writeAttributes.
		if (tag.getDefaultDisabledItemLookId() == null)
			tag.setDefaultDisabledItemLookId(initTag.getDefaultDisabledItemLookId());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : defaultDisabledItemLookId value : ").append(tag.getDefaultDisabledItemLookId()).toString());

		if (tag.getDefaultGroupFirstSeparatorHeight() == null)
			tag.setDefaultGroupFirstSeparatorHeight(initTag.getDefaultGroupFirstSeparatorHeight());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : defaultGroupFirstSeparatorHeight value : ").append(tag.getDefaultGroupFirstSeparatorHeight()).toString());

		if (tag.getTopGroupAlign() == null)
			tag.setTopGroupAlign(initTag.getTopGroupAlign());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : topGroupAlign value : ").append(tag.getTopGroupAlign()).toString());

		if (tag.getOrientation() == null)
			tag.setOrientation(initTag.getOrientation());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : orientation value : ").append(tag.getOrientation()).toString());

		if (tag.getDefaultGroupSeparatorHeight() == null)
			tag.setDefaultGroupSeparatorHeight(initTag.getDefaultGroupSeparatorHeight());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : defaultGroupSeparatorHeight value : ").append(tag.getDefaultGroupSeparatorHeight()).toString());

		if (tag.getDefaultChildSelectedItemLookId() == null)
			tag.setDefaultChildSelectedItemLookId(initTag.getDefaultChildSelectedItemLookId());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : defaultChildSelectedItemLookId value : ").append(tag.getDefaultChildSelectedItemLookId()).toString());

		if (tag.getDefaultGroupCssClass() == null)
			tag.setDefaultGroupCssClass(initTag.getDefaultGroupCssClass());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : defaultGroupCssClass value : ").append(tag.getDefaultGroupCssClass()).toString());

		if (tag.getScrollLeftLookId() == null)
			tag.setScrollLeftLookId(initTag.getScrollLeftLookId());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : scrollLeftLookId value : ").append(tag.getScrollLeftLookId()).toString());

		// sitemapXmlFile and sitemapXlsFile are checked independently, so the tag can end up with
		// one from the page and the other from initTag.
		if (tag.getSitemapXmlFile() == null)
			tag.setSitemapXmlFile(initTag.getSitemapXmlFile());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : sitemapXmlFile value : ").append(tag.getSitemapXmlFile()).toString());

		if (tag.getDefaultItemLookId() == null)
			tag.setDefaultItemLookId(initTag.getDefaultItemLookId());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : defaultItemLookId value : ").append(tag.getDefaultItemLookId()).toString());

		// itemlooksTemplateId is a template property that gets a default here but is not read by
		// writeAttributes.
		if (tag.getItemlooksTemplateId() == null)
			tag.setItemlooksTemplateId(initTag.getItemlooksTemplateId());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : itemlooksTemplateId value : ").append(tag.getItemlooksTemplateId()).toString());

		if (tag.getClientSideOnTabMouseOver() == null)
			tag.setClientSideOnTabMouseOver(initTag.getClientSideOnTabMouseOver());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : clientSideOnTabMouseOver value : ").append(tag.getClientSideOnTabMouseOver()).toString());

		if (tag.getTopGroupFirstSeparatorWidth() == null)
			tag.setTopGroupFirstSeparatorWidth(initTag.getTopGroupFirstSeparatorWidth());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : topGroupFirstSeparatorWidth value : ").append(tag.getTopGroupFirstSeparatorWidth()).toString());

		if (tag.getDefaultTarget() == null)
			tag.setDefaultTarget(initTag.getDefaultTarget());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : defaultTarget value : ").append(tag.getDefaultTarget()).toString());

		// defaultChildSelectedItemLookTempId is a template property that gets a default here but
		// is not read by writeAttributes.
		if (tag.getDefaultChildSelectedItemLookTempId() == null)
			tag.setDefaultChildSelectedItemLookTempId(initTag.getDefaultChildSelectedItemLookTempId());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : defaultChildSelectedItemLookTempId value : ").append(tag.getDefaultChildSelectedItemLookTempId()).toString());

		if (tag.getDefaultGroupSeparatorWidth() == null)
			tag.setDefaultGroupSeparatorWidth(initTag.getDefaultGroupSeparatorWidth());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : defaultGroupSeparatorWidth value : ").append(tag.getDefaultGroupSeparatorWidth()).toString());

		// The only test is for null, so a selectedIndex set on the tag is kept whatever its value,
		// and no range check is made against the number of tabs.
		if (tag.getSelectedIndex() == null)
			tag.setSelectedIndex(initTag.getSelectedIndex());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : selectedIndex value : ").append(tag.getSelectedIndex()).toString());

		if (tag.getDefaultSelectedItemLookId() == null)
			tag.setDefaultSelectedItemLookId(initTag.getDefaultSelectedItemLookId());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : defaultSelectedItemLookId value : ").append(tag.getDefaultSelectedItemLookId()).toString());

		if (tag.getClientTemplates() == null)
			tag.setClientTemplates(initTag.getClientTemplates());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : clientTemplates value : ").append(tag.getClientTemplates()).toString());

		if (tag.getBaseUrl() == null)
			tag.setBaseUrl(initTag.getBaseUrl());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : baseUrl value : ").append(tag.getBaseUrl()).toString());

		// imagesBaseUrl and baseUrl are defaulted separately, and nothing here derives one from
		// the other.
		if (tag.getImagesBaseUrl() == null)
			tag.setImagesBaseUrl(initTag.getImagesBaseUrl());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : imagesBaseUrl value : ").append(tag.getImagesBaseUrl()).toString());

		if (tag.getScrollUpLook() == null)
			tag.setScrollUpLook(initTag.getScrollUpLook());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : scrollUpLook value : ").append(tag.getScrollUpLook()).toString());

		if (tag.getTopGroupFirstSeparatorHeight() == null)
			tag.setTopGroupFirstSeparatorHeight(initTag.getTopGroupFirstSeparatorHeight());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : topGroupFirstSeparatorHeight value : ").append(tag.getTopGroupFirstSeparatorHeight()).toString());

		if (tag.getTopGroupTabSpacing() == null)
			tag.setTopGroupTabSpacing(initTag.getTopGroupTabSpacing());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : topGroupTabSpacing value : ").append(tag.getTopGroupTabSpacing()).toString());

		if (tag.getDefaultGroupLastSeparatorHeight() == null)
			tag.setDefaultGroupLastSeparatorHeight(initTag.getDefaultGroupLastSeparatorHeight());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : defaultGroupLastSeparatorHeight value : ").append(tag.getDefaultGroupLastSeparatorHeight()).toString());

		if (tag.getSitemapXlsFile() == null)
			tag.setSitemapXlsFile(initTag.getSitemapXlsFile());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : sitemapXlsFile value : ").append(tag.getSitemapXlsFile()).toString());

		// height and width get their fallbacks from initTag separately. Unless they are set on the
		// page, the look's parentnode and selectedlookid come from the defaults tag.
		if (tag.getHeight() == null)
			tag.setHeight(initTag.getHeight());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : height value : ").append(tag.getHeight()).toString());

		// defaultItemLookTempId is the last of the six template properties that get a default here
		// but are not read by writeAttributes.
		if (tag.getDefaultItemLookTempId() == null)
			tag.setDefaultItemLookTempId(initTag.getDefaultItemLookTempId());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : defaultItemLookTempId value : ").append(tag.getDefaultItemLookTempId()).toString());

		if (tag.getScrollUpLookId() == null)
			tag.setScrollUpLookId(initTag.getScrollUpLookId());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : scrollUpLookId value : ").append(tag.getScrollUpLookId()).toString());

		// The two expand offsets are spelled differently: defaultGroupExpandOffsetX here and
		// defaultGroupexpandOffsetY earlier. Both are checked, and each method name must match the
		// tag's accessor exactly.
		if (tag.getDefaultGroupExpandDirection() == null)
			tag.setDefaultGroupExpandDirection(initTag.getDefaultGroupExpandDirection());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : defaultGroupExpandDirection value : ").append(tag.getDefaultGroupExpandDirection()).toString());

		if (tag.getDefaultGroupExpandOffsetX() == null)
			tag.setDefaultGroupExpandOffsetX(initTag.getDefaultGroupExpandOffsetX());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : defaultGroupExpandOffsetX value : ").append(tag.getDefaultGroupExpandOffsetX()).toString());

		if (tag.getDefaultGroupHeight() == null)
			tag.setDefaultGroupHeight(initTag.getDefaultGroupHeight());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : defaultGroupHeight value : ").append(tag.getDefaultGroupHeight()).toString());

		if (tag.getDefaultGroupWidth() == null)
			tag.setDefaultGroupWidth(initTag.getDefaultGroupWidth());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : defaultGroupWidth value : ").append(tag.getDefaultGroupWidth()).toString());

		if (tag.getClientSideOnTabMouseOut() == null)
			tag.setClientSideOnTabMouseOut(initTag.getClientSideOnTabMouseOut());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : clientSideOnTabMouseOut value : ").append(tag.getClientSideOnTabMouseOut()).toString());

		// defaultGroupSeparatorImagesFolderUrl and topGroupSeparatorImagesFolderUrl are filled
		// independently, so top and default groups can take their image folders from different
		// sources.
		if (tag.getDefaultGroupSeparatorImagesFolderUrl() == null)
			tag.setDefaultGroupSeparatorImagesFolderUrl(initTag.getDefaultGroupSeparatorImagesFolderUrl());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : defaultGroupSeparatorImagesFolderUrl value : ").append(tag.getDefaultGroupSeparatorImagesFolderUrl()).toString());

		if (tag.getDefaultGroupTabSpacing() == null)
			tag.setDefaultGroupTabSpacing(initTag.getDefaultGroupTabSpacing());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : defaultGroupTabSpacing value : ").append(tag.getDefaultGroupTabSpacing()).toString());

		if (tag.getTopGroupLastSeparatorHeight() == null)
			tag.setTopGroupLastSeparatorHeight(initTag.getTopGroupLastSeparatorHeight());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : topGroupLastSeparatorHeight value : ").append(tag.getTopGroupLastSeparatorHeight()).toString());

		// Checking each Look and LookId pair separately keeps a page-set id even when its look is
		// taken from initTag.
		if (tag.getScrollDownLookId() == null)
			tag.setScrollDownLookId(initTag.getScrollDownLookId());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : scrollDownLookId value : ").append(tag.getScrollDownLookId()).toString());

		if (tag.getScrollRightLookId() == null)
			tag.setScrollRightLookId(initTag.getScrollRightLookId());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : scrollRightLookId value : ").append(tag.getScrollRightLookId()).toString());

		if (tag.getTopGroupLastSeparatorWidth() == null)
			tag.setTopGroupLastSeparatorWidth(initTag.getTopGroupLastSeparatorWidth());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : topGroupLastSeparatorWidth value : ").append(tag.getTopGroupLastSeparatorWidth()).toString());

		if (tag.getDefaultItemTextAlign() == null)
			tag.setDefaultItemTextAlign(initTag.getDefaultItemTextAlign());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : defaultItemTextAlign value : ").append(tag.getDefaultItemTextAlign()).toString());

		if (tag.getDefaultGroupAlign() == null)
			tag.setDefaultGroupAlign(initTag.getDefaultGroupAlign());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : defaultGroupAlign value : ").append(tag.getDefaultGroupAlign()).toString());

		// scrollLeftLook is the last property checked. Once the method returns, each of the 64
		// checked properties holds either the tag's own non-null value or whatever initTag held,
		// which may be null.
		if (tag.getScrollLeftLook() == null)
			tag.setScrollLeftLook(initTag.getScrollLeftLook());
		else
			log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX's property : scrollLeftLook value : ").append(tag.getScrollLeftLook()).toString());

	}

}
