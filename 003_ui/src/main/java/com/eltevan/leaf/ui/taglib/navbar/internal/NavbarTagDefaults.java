/*
 * Moves navbar settings between objects in three static steps that share nothing but a debug
 * logger. applyTagSettings copies one value per property from a NavbarTag into a
 * NavbarClientOptions. applyTemplateTagSettings hands a template tag's id, body content and parent
 * to its handler. applyDefaultValues fills each property of a target NavbarTag that is still null
 * from a default NavbarTag. Because the copy to client options reads whatever the tag holds at
 * that moment, a property left null on the tag stays null there, and running applyDefaultValues on
 * the tag beforehand is what lets default values reach the client options.
 */
package com.eltevan.leaf.ui.taglib.navbar.internal;

import com.eltevan.leaf.ui.taglib.navbar.NavbarTag;
import com.eltevan.leaf.ui.taglib.navbar.NavbarTemplateTag;

import javax.servlet.jsp.JspException;

import org.apache.log4j.Logger;

/**
 * Holds only static methods and one static logger, so no per-call state is kept and calls for
 * different tags interact only through the objects they are passed.
 */
public class NavbarTagDefaults {

	/**
	 * Used only by applyDefaultValues, at debug level, to record each property whose own value was
	 * kept instead of the default.
	 */
	private static final Logger log = Logger.getLogger(NavbarTagDefaults.class);

	/**
	 * Copies each listed property straight across with no null checks or conversions of its own,
	 * so the client options mirror the tag's current values, nulls included. Neither argument may
	 * be null, or the first call throws NullPointerException. The set copied here differs from the
	 * set defaulted in applyDefaultValues: tagTemplateId, itemlooksTemplateId and the TempId
	 * properties are defaulted there but are not passed on here.
	 */
	public static void applyTagSettings(NavbarTag src, NavbarClientOptions clientOptions) {
			// Each line passes one getter's value to one setter and reads nothing else, so within
			// this method lines can be reordered or added without changing the others' results,
			// provided the setters themselves do not depend on one another.
			clientOptions.setApplicationPath(src.getApplicationPath());
			clientOptions.setAutoPostBackOnSelect(src.getAutoPostBackOnSelect());
			clientOptions.setBaseUrl(src.getBaseUrl());
			clientOptions.setClientSideOnItemCollapse(src.getClientSideOnItemCollapse());
			clientOptions.setClientSideOnItemExpand(src.getClientSideOnItemExpand());
			clientOptions.setClientSideOnItemMouseOut(src.getClientSideOnItemMouseOut());
			clientOptions.setClientSideOnItemMouseOver(src.getClientSideOnItemMouseOver());
			clientOptions.setClientSideOnItemSelect(src.getClientSideOnItemSelect());
			clientOptions.setClientTemplates(src.getClientTemplates());
			clientOptions.setCollapseDuration(src.getCollapseDuration());
			clientOptions.setCollapseSlide(src.getCollapseSlide());
			clientOptions.setCollapseTransition(src.getCollapseTransition());
			clientOptions.setCollapseTransitionCustomFilter(src.getCollapseTransitionCustomFilter());
			// The id is copied like any other property. If it was null on the tag and
			// applyDefaultValues filled it, the client options receive the default instance's id.
			clientOptions.setId(src.getId());
			clientOptions.setCssClass(src.getCssClass());
			// defaultDisabledItemLookIdv and defaultDisabledItemLookId, copied further down, are
			// two distinct properties with separate getter and setter pairs, and both are
			// transferred.
			clientOptions.setDefaultDisabledItemLookIdv(src.getDefaultDisabledItemLookIdv());
			clientOptions.setDefaultGroupCssClass(src.getDefaultGroupCssClass());
			clientOptions.setDefaultItemLookId(src.getDefaultItemLookId());
			clientOptions.setDefaultItemSpacing(src.getDefaultItemSpacing());
			clientOptions.setDefaultItemTextAlign(src.getDefaultItemTextAlign());
			clientOptions.setDefaultItemTextWrap(src.getDefaultItemTextWrap());
			clientOptions.setDefaultSelectedItemLookId(src.getDefaultSelectedItemLookId());
			clientOptions.setDefaultTarget(src.getDefaultTarget());
			clientOptions.setExpandDuration(src.getExpandDuration());
			clientOptions.setExpandSinglePath(src.getExpandSinglePath());
			clientOptions.setExpandSlide(src.getExpandSlide());
			clientOptions.setExpandTransition(src.getExpandTransition());
			clientOptions.setExpandTransitionCustomFilter(src.getExpandTransitionCustomFilter());
			clientOptions.setFillContainer(src.getFillContainer());
			clientOptions.setFocusedCssClass(src.getFocusedCssClass());
			clientOptions.setForceHighlightedNodeId(src.getForceHighlightedNodeId());
			clientOptions.setFullExpand(src.getFullExpand());
			clientOptions.setImagesBaseUrl(src.getImagesBaseUrl());
			clientOptions.setKeyboardEnabled(src.getKeyboardEnabled());
			clientOptions.setMultiPageId(src.getMultiPageId());
			clientOptions.setPreRenderAllLevels(src.getPreRenderAllLevels());
			clientOptions.setScrollDownActiveImageUrl(src.getScrollDownActiveImageUrl());
			clientOptions.setScrollDownHoverImageUrl(src.getScrollDownHoverImageUrl());
			clientOptions.setScrollDownImageHeight(src.getScrollDownImageHeight());
			clientOptions.setScrollDownImageUrl(src.getScrollDownImageUrl());
			clientOptions.setScrollDownImageWidth(src.getScrollDownImageWidth());
			clientOptions.setScrollUpActiveImageUrl(src.getScrollUpActiveImageUrl());
			clientOptions.setScrollUpHoverImageUrl(src.getScrollUpHoverImageUrl());
			clientOptions.setScrollUpImageHeight(src.getScrollUpImageHeight());
			clientOptions.setScrollUpImageUrl(src.getScrollUpImageUrl());
			clientOptions.setScrollUpImageWidth(src.getScrollUpImageWidth());
			clientOptions.setShowScrollBar(src.getShowScrollBar());
			// This is the second of the two disabled-look properties. It is copied independently
			// of defaultDisabledItemLookIdv above, so each receives only the value set for it on
			// the tag.
			clientOptions.setDefaultDisabledItemLookId(src.getDefaultDisabledItemLookId());
			clientOptions.setSiteMapXmlFile(src.getSiteMapXmlFile());
			clientOptions.setHeight(src.getHeight());
			clientOptions.setWidth(src.getWidth());
			// selectedindex is handed over as it is. No range check against the navbar data
			// happens here, so any value on the tag reaches the client options unchanged.
			clientOptions.setSelectedindex(src.getSelectedindex());
			// Navbar data is copied last, after the layout and behaviour settings. Nothing in this
			// method depends on that position.
			clientOptions.setNavbarData(src.getNavbarData());
	}
	
	
	/**
	 * Wires a NavbarTemplateTag's id, body content and enclosing parent tag into its handler, each
	 * read from the tag at the time of the call. The parameter named clientOptions here is a
	 * NavbarTemplateTagHandler, not a NavbarClientOptions. A handler filled before the tag's body
	 * has been processed receives whatever body content the tag holds at that moment.
	 */
	public static void applyTemplateTagSettings(NavbarTemplateTag src, NavbarTemplateTagHandler clientOptions) {

			// No default step exists for template tags in this file, so a null id on the template
			// tag reaches the handler as null.
			clientOptions.setId(src.getId());
			// Body content is read from the tag at this call. Nothing here turns it into a string,
			// so the handler works with the object the tag's getter returns.
			clientOptions.setBodyContent(src.getBodyContent());
			// The parent is the tag enclosing the template tag, following the JSP Tag contract,
			// and is null when there is none. Handing it over lets the handler reach the
			// surrounding navbar tag without searching for it.
			clientOptions.setParent(src.getParent());
	}	
	
    /**
     * Fills the gaps in target from defaultInstance one property at a time. A property is
     * overwritten only when the target's value is null; otherwise the target keeps its value and
     * that kept value is logged at debug level. Only null counts as unset, so an empty string,
     * false or 0 on the tag wins over the default. If the default's value is also null, the target
     * stays null. Neither argument may be null. No check reads another property, so the order of
     * the checks has no effect on the result.
     */
    public static void applyDefaultValues(NavbarTag defaultInstance, NavbarTag target) throws JspException {			    
				// Comparing to null works only because these getters return reference types. For
				// flag and number properties such as expandSlide, this is what lets an unset value
				// be told apart from false or zero.
				if(target.getExpandSlide() == null )	{
					target.setExpandSlide(defaultInstance.getExpandSlide());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : expandSlide value : " + target.getExpandSlide());
				}																			       
				// Example: a target width of null with a default of "200px" gives the target
				// "200px". A target width of "300px" stays "300px", and the debug log prints the
				// message ending in "width value : 300px".
				if(target.getWidth() == null )	{
					target.setWidth(defaultInstance.getWidth());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : width value : " + target.getWidth());
				}																			       
				if(target.getFullExpand() == null )	{
					target.setFullExpand(defaultInstance.getFullExpand());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : fullExpand value : " + target.getFullExpand());
				}
				if(target.getCssClass() == null )	{
					target.setCssClass(defaultInstance.getCssClass());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : cssClass value : " + target.getCssClass());
				}																			       
				// tagTemplateId, itemlooksTemplateId and the TempId properties are defaulted here
				// but are not among the values applyTagSettings passes to the client options.
				// Their defaults therefore matter only to code that reads them from the tag
				// itself.
				if(target.getTagTemplateId() == null )	{
					target.setTagTemplateId(defaultInstance.getTagTemplateId());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : tagTemplateId value : " + target.getTagTemplateId());
				}																			       
				if(target.getDefaultSelectedItemLookTempId() == null )	{
					target.setDefaultSelectedItemLookTempId(defaultInstance.getDefaultSelectedItemLookTempId());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : defaultSelectedItemLookTempId value : " + target.getDefaultSelectedItemLookTempId());
				}																			       
				// A null id is replaced by the default instance's id. If that default is non-null,
				// every tag left without an id receives the same one.
				if(target.getId() == null )	{
					target.setId(defaultInstance.getId());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : id value : " + target.getId());
				}																			       
				// This method does not merge navbar data. It either keeps the target's own data or
				// passes the default instance's data to the setter as a whole.
				if(target.getNavbarData() == null )	{
					target.setNavbarData(defaultInstance.getNavbarData());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : navbarData value : " + target.getNavbarData());
				}																			       
				if(target.getDefaultDisabledItemLookTempId() == null )	{
					target.setDefaultDisabledItemLookTempId(defaultInstance.getDefaultDisabledItemLookTempId());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : defaultDisabledItemLookTempId value : " + target.getDefaultDisabledItemLookTempId());
				}																			       
				// defaultDisabledItemLookId here and defaultDisabledItemLookIdv further down are
				// defaulted separately. A tag may therefore end up with one taken from its own
				// value and the other taken from the default instance.
				if(target.getDefaultDisabledItemLookId() == null )	{
					target.setDefaultDisabledItemLookId(defaultInstance.getDefaultDisabledItemLookId());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : defaultDisabledItemLookId value : " + target.getDefaultDisabledItemLookId());
				}																			       
				if(target.getScrollDownImageWidth() == null )	{
					target.setScrollDownImageWidth(defaultInstance.getScrollDownImageWidth());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : scrollDownImageWidth value : " + target.getScrollDownImageWidth());
				}																			       
				if(target.getPreRenderAllLevels() == null )	{
					target.setPreRenderAllLevels(defaultInstance.getPreRenderAllLevels());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : preRenderAllLevels value : " + target.getPreRenderAllLevels());
				}																			       
				if(target.getExpandTransition() == null )	{
					target.setExpandTransition(defaultInstance.getExpandTransition());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : expandTransition value : " + target.getExpandTransition());
				}																			       
				// expandDuration is defaulted separately from expandTransition and expandSlide. A
				// tag can therefore combine its own duration with the default transition, and
				// nothing here checks how those values fit together.
				if(target.getExpandDuration() == null )	{
					target.setExpandDuration(defaultInstance.getExpandDuration());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : expandDuration value : " + target.getExpandDuration());
				}																			       
				if(target.getDefaultGroupCssClass() == null )	{
					target.setDefaultGroupCssClass(defaultInstance.getDefaultGroupCssClass());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : defaultGroupCssClass value : " + target.getDefaultGroupCssClass());
				}																			       
				// selectedindex takes the default only when it is null. A value of 0 on the tag is
				// kept, because it is not null.
				if(target.getSelectedindex() == null )	{
					target.setSelectedindex(defaultInstance.getSelectedindex());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : selectedindex value : " + target.getSelectedindex());
				}																			       
				if(target.getScrollUpHoverImageUrl() == null )	{
					target.setScrollUpHoverImageUrl(defaultInstance.getScrollUpHoverImageUrl());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : scrollUpHoverImageUrl value : " + target.getScrollUpHoverImageUrl());
				}																			       
				if(target.getClientSideOnItemExpand() == null )	{
					target.setClientSideOnItemExpand(defaultInstance.getClientSideOnItemExpand());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : clientSideOnItemExpand value : " + target.getClientSideOnItemExpand());
				}																			       
				// Because only null triggers a default, a tag whose autoPostBackOnSelect is false
				// keeps false even when the default instance holds true.
				if(target.getAutoPostBackOnSelect() == null )	{
					target.setAutoPostBackOnSelect(defaultInstance.getAutoPostBackOnSelect());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : autoPostBackOnSelect value : " + target.getAutoPostBackOnSelect());
				}																			       
				if(target.getCollapseTransitionCustomFilter() == null )	{
					target.setCollapseTransitionCustomFilter(defaultInstance.getCollapseTransitionCustomFilter());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : collapseTransitionCustomFilter value : " + target.getCollapseTransitionCustomFilter());
				}																			       
				if(target.getClientSideOnItemMouseOver() == null )	{
					target.setClientSideOnItemMouseOver(defaultInstance.getClientSideOnItemMouseOver());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : clientSideOnItemMouseOver value : " + target.getClientSideOnItemMouseOver());
				}																			       
				if(target.getDefaultItemLookId() == null )	{
					target.setDefaultItemLookId(defaultInstance.getDefaultItemLookId());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : defaultItemLookId value : " + target.getDefaultItemLookId());
				}																			       
				if(target.getItemlooksTemplateId() == null )	{
					target.setItemlooksTemplateId(defaultInstance.getItemlooksTemplateId());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : itemlooksTemplateId value : " + target.getItemlooksTemplateId());
				}																			       
				// This check is separate from the one for defaultDisabledItemLookId above and
				// reads only its own getter, so the two properties never borrow each other's
				// value.
				if(target.getDefaultDisabledItemLookIdv() == null )	{
					target.setDefaultDisabledItemLookIdv(defaultInstance.getDefaultDisabledItemLookIdv());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : defaultDisabledItemLookIdv value : " + target.getDefaultDisabledItemLookIdv());
				}																			       
				if(target.getCollapseSlide() == null )	{
					target.setCollapseSlide(defaultInstance.getCollapseSlide());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : collapseSlide value : " + target.getCollapseSlide());
				}																			       
				if(target.getSiteMapXmlFile() == null )	{
					target.setSiteMapXmlFile(defaultInstance.getSiteMapXmlFile());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : siteMapXmlFile value : " + target.getSiteMapXmlFile());
				}																			       
				if(target.getDefaultTarget() == null )	{
					target.setDefaultTarget(defaultInstance.getDefaultTarget());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : defaultTarget value : " + target.getDefaultTarget());
				}																			       
				if(target.getScrollUpActiveImageUrl() == null )	{
					target.setScrollUpActiveImageUrl(defaultInstance.getScrollUpActiveImageUrl());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : scrollUpActiveImageUrl value : " + target.getScrollUpActiveImageUrl());
				}																			       
				if(target.getCollapseDuration() == null )	{
					target.setCollapseDuration(defaultInstance.getCollapseDuration());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : collapseDuration value : " + target.getCollapseDuration());
				}																			       
				if(target.getDefaultSelectedItemLookId() == null )	{
					target.setDefaultSelectedItemLookId(defaultInstance.getDefaultSelectedItemLookId());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : defaultSelectedItemLookId value : " + target.getDefaultSelectedItemLookId());
				}																			       
				if(target.getScrollDownHoverImageUrl() == null )	{
					target.setScrollDownHoverImageUrl(defaultInstance.getScrollDownHoverImageUrl());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : scrollDownHoverImageUrl value : " + target.getScrollDownHoverImageUrl());
				}																			       
				if(target.getScrollDownImageHeight() == null )	{
					target.setScrollDownImageHeight(defaultInstance.getScrollDownImageHeight());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : scrollDownImageHeight value : " + target.getScrollDownImageHeight());
				}																			       
				// clientTemplates is treated as a single value. Any non-null value on the tag,
				// even an empty one, keeps the default's templates out entirely.
				if(target.getClientTemplates() == null )	{
					target.setClientTemplates(defaultInstance.getClientTemplates());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : clientTemplates value : " + target.getClientTemplates());
				}																			       
				// URL properties such as baseUrl are taken as given. No joining with
				// applicationPath or imagesBaseUrl happens here; each of them is defaulted on its
				// own null check.
				if(target.getBaseUrl() == null )	{
					target.setBaseUrl(defaultInstance.getBaseUrl());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : baseUrl value : " + target.getBaseUrl());
				}																			       
				if(target.getScrollDownImageUrl() == null )	{
					target.setScrollDownImageUrl(defaultInstance.getScrollDownImageUrl());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : scrollDownImageUrl value : " + target.getScrollDownImageUrl());
				}																			       
				if(target.getDefaultItemSpacing() == null )	{
					target.setDefaultItemSpacing(defaultInstance.getDefaultItemSpacing());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : defaultItemSpacing value : " + target.getDefaultItemSpacing());
				}																			       
				if(target.getImagesBaseUrl() == null )	{
					target.setImagesBaseUrl(defaultInstance.getImagesBaseUrl());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : imagesBaseUrl value : " + target.getImagesBaseUrl());
				}																			       
				if(target.getFocusedCssClass() == null )	{
					target.setFocusedCssClass(defaultInstance.getFocusedCssClass());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : focusedCssClass value : " + target.getFocusedCssClass());
				}																			       
				if(target.getScrollUpImageHeight() == null )	{
					target.setScrollUpImageHeight(defaultInstance.getScrollUpImageHeight());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : scrollUpImageHeight value : " + target.getScrollUpImageHeight());
				}																			       
				if(target.getDefaultItemTextWrap() == null )	{
					target.setDefaultItemTextWrap(defaultInstance.getDefaultItemTextWrap());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : defaultItemTextWrap value : " + target.getDefaultItemTextWrap());
				}																			       
				if(target.getExpandSinglePath() == null )	{
					target.setExpandSinglePath(defaultInstance.getExpandSinglePath());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : expandSinglePath value : " + target.getExpandSinglePath());
				}																			       
				if(target.getScrollUpImageWidth() == null )	{
					target.setScrollUpImageWidth(defaultInstance.getScrollUpImageWidth());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : scrollUpImageWidth value : " + target.getScrollUpImageWidth());
				}																			       
				if(target.getClientSideOnItemCollapse() == null )	{
					target.setClientSideOnItemCollapse(defaultInstance.getClientSideOnItemCollapse());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : clientSideOnItemCollapse value : " + target.getClientSideOnItemCollapse());
				}																			       
				// Height and width are defaulted independently. A tag that sets only one of them
				// takes the other from the default instance.
				if(target.getHeight() == null )	{
					target.setHeight(defaultInstance.getHeight());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : height value : " + target.getHeight());
				}																			       
				if(target.getDefaultItemLookTempId() == null )	{
					target.setDefaultItemLookTempId(defaultInstance.getDefaultItemLookTempId());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : defaultItemLookTempId value : " + target.getDefaultItemLookTempId());
				}																			       
				if(target.getExpandTransitionCustomFilter() == null )	{
					target.setExpandTransitionCustomFilter(defaultInstance.getExpandTransitionCustomFilter());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : expandTransitionCustomFilter value : " + target.getExpandTransitionCustomFilter());
				}																			       
				// applicationPath is checked like the rest. Its place near the end has no bearing
				// on the URL properties above, which were already decided without reading it.
				if(target.getApplicationPath() == null )	{
					target.setApplicationPath(defaultInstance.getApplicationPath());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : applicationPath value : " + target.getApplicationPath());
				}																			       
				if(target.getKeyboardEnabled() == null )	{
					target.setKeyboardEnabled(defaultInstance.getKeyboardEnabled());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : keyboardEnabled value : " + target.getKeyboardEnabled());
				}																			       
				if(target.getClientSideOnItemMouseOut() == null )	{
					target.setClientSideOnItemMouseOut(defaultInstance.getClientSideOnItemMouseOut());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : clientSideOnItemMouseOut value : " + target.getClientSideOnItemMouseOut());
				}																			       
				if(target.getCollapseTransition() == null )	{
					target.setCollapseTransition(defaultInstance.getCollapseTransition());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : collapseTransition value : " + target.getCollapseTransition());
				}																			       
				if(target.getScrollDownActiveImageUrl() == null )	{
					target.setScrollDownActiveImageUrl(defaultInstance.getScrollDownActiveImageUrl());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : scrollDownActiveImageUrl value : " + target.getScrollDownActiveImageUrl());
				}																			       
				if(target.getClientSideOnItemSelect() == null )	{
					target.setClientSideOnItemSelect(defaultInstance.getClientSideOnItemSelect());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : clientSideOnItemSelect value : " + target.getClientSideOnItemSelect());
				}																			       
				// fillContainer, like the other flags, keeps any non-null value from the tag. The
				// default applies only when the tag's value is null.
				if(target.getFillContainer() == null )	{
					target.setFillContainer(defaultInstance.getFillContainer());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : fillContainer value : " + target.getFillContainer());
				}																			       
				if(target.getScrollUpImageUrl() == null )	{
					target.setScrollUpImageUrl(defaultInstance.getScrollUpImageUrl());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : scrollUpImageUrl value : " + target.getScrollUpImageUrl());
				}																			       
				if(target.getShowScrollBar() == null )	{
					target.setShowScrollBar(defaultInstance.getShowScrollBar());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : showScrollBar value : " + target.getShowScrollBar());
				}																			       
				if(target.getDefaultItemTextAlign() == null )	{
					target.setDefaultItemTextAlign(defaultInstance.getDefaultItemTextAlign());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : defaultItemTextAlign value : " + target.getDefaultItemTextAlign());
				}																			       
				if(target.getMultiPageId() == null )	{
					target.setMultiPageId(defaultInstance.getMultiPageId());
				} else {	
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : multiPageId value : " + target.getMultiPageId());
				}																			       
				// This is the last property checked. After it, every property handled here holds
				// either the tag's own non-null value or the default instance's value, which may
				// itself be null.
				if(target.getForceHighlightedNodeId() == null )	{
					target.setForceHighlightedNodeId(defaultInstance.getForceHighlightedNodeId());
				} else {	
					// The logged property name is spelled forceHighlightedNodeID, which differs
					// from the getter's spelling, so searches through debug output need that
					// spelling.
					log.debug("Not set default value for com.eltevan.leaf.ui.taglib.navbar.NavbarTag's property : forceHighlightedNodeID value : " + target.getForceHighlightedNodeId());
				}																			       
			}
	}
