/*
 * Exposes the menu settings held by MenuTagEX under all-lowercase JavaBeans property names, so
 * that a lowercase tag attribute such as cssclass finds its getter and setter here by
 * introspection. Each getter reads the inherited field directly, while each setter forwards to the
 * camel-case setter of the superclass. Writes therefore pass through whatever that setter does,
 * but reads skip any getter MenuTagEX may define. The class adds no instance state, so a set
 * followed by a get returns what the superclass setter stored, which need not be the value passed
 * in.
 */
package com.eltevan.leaf.ui.taglib.menu;

import com.eltevan.commons.IPublished;

import java.util.Map;

/**
 * The getters below read MenuTagEX fields by name, so those fields must stay visible to this
 * subclass; renaming one there breaks the matching getter here.
 */
public class MenuTag extends MenuTagEX implements IPublished {
	/**
	 * Fixed serialization identity; changing it makes instances serialized earlier fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID=-3828236966542455148L;
	
	/**
	 * Boolean properties use get rather than is, which introspection accepts; the return type must
	 * equal the parameter type of setAutopostbackonselect, or the two are not paired as one
	 * read-write property.
	 */
	public boolean getAutopostbackonselect()
	{
		return autoPostBackOnSelect;
	}

	public String getBaseurl()
	{
		return baseUrl;
	}

	/**
	 * Returns the field as stored by setCascadeCollapse in MenuTagEX, so any adjustment that
	 * setter makes shows up here rather than the raw attribute value.
	 */
	public boolean getCascadecollapse()
	{
		return cascadeCollapse;
	}

	public String getClientscriptlocation()
	{
		return clientScriptLocation;
	}
	
	public String getClientsideoncontextmenuhide()
	{
		return clientSideOnContextMenuHide;
	}

	public String getClientsideoncontextmenushow()
	{
		return clientSideOnContextMenuShow;
	}

	public String getClientsideonitemmouseout()
	{
		return clientSideOnItemMouseOut;
	}

	public String getClientsideonitemmouseover()
	{
		return clientSideOnItemMouseOver;
	}

	public String getClientsideonitemselect()
	{
		return clientSideOnItemSelect;
	}

	/**
	 * Returns the inherited reference itself, so a caller that changes the map changes the tag's
	 * templates; the raw Map type leaves keys and values unchecked.
	 */
	public Map getClienttemplates()
	{
		return clientTemplates;
	}

	public String getCollapsedelay()
	{
		return collapseDelay;
	}

	public String getCollapseduration()
	{
		return collapseDuration;
	}

	public String getCollapseslide()
	{
		return collapseSlide;
	}

	public String getCollapsetransition()
	{
		return collapseTransition;
	}

	public String getCollapsetransitioncustomfilter()
	{
		return collapseTransitionCustomFilter;
	}

	public String getContextcontrolid()
	{
		return contextControlId;
	}

	public String getContextdata()
	{
		return contextData;
	}

	public String getContextmenu()
	{
		return contextMenu;
	}
	
	public String getCssclass()
	{
		return cssClass;
	}

	public String getDefaultchildselecteditemlookid()
	{
		return defaultChildSelectedItemLookId;
	}

	public String getDefaultdisableditemlookid()
	{
		return defaultDisabledItemLookId;
	}

	public String getDefaultgroupcssclass()
	{
		return defaultGroupCssClass;
	}

	public String getDefaultgroupexpanddirection()
	{
		return defaultGroupExpandDirection;
	}

	/**
	 * The trailing uppercase X survives introspection, so the property is
	 * defaultgroupexpandoffsetX and the attribute must be written with that capital, unlike the
	 * all-lowercase names elsewhere.
	 */
	public String getDefaultgroupexpandoffsetX()
	{
		return defaultGroupExpandOffsetX;
	}

	/**
	 * Same naming rule as the X offset: the property name keeps its uppercase Y.
	 */
	public String getDefaultgroupexpandoffsetY()
	{
		return defaultGroupExpandOffsetY;
	}

	public String getDefaultgroupheight()
	{
		return defaultGroupHeight;
	}

	public String getDefaultgroupitemspacing()
	{
		return defaultGroupItemSpacing;
	}

	public String getDefaultgrouporientation()
	{
		return defaultGroupOrientation;
	}

	public String getDefaultgroupwidth()
	{
		return defaultGroupWidth;
	}

	public String getDefaultitemid()
	{
		return defaultItemId;
	}

	public String getDefaultitemlookid()
	{
		return defaultItemLookId;
	}

	public String getDefaultitemtextalign()
	{
		return defaultItemTextAlign;
	}

	/**
	 * Boolean like the other on-off settings; the value comes from the field, not from any
	 * formatting of the original attribute text.
	 */
	public boolean getDefaultitemtextwrap()
	{
		return defaultItemTextWrap;
	}

	public String getDefaultlookid()
	{
		return defaultLookId;
	}

	public String getDefaultselecteditemlookid()
	{
		return defaultSelectedItemLookId;
	}

	public String getDefaultsubgroupcssclass()
	{
		return defaultSubGroupCssClass;
	}

	/**
	 * Sub-group offsets follow the same uppercase X and Y convention as the group offsets above.
	 */
	public String getDefaultsubgroupexpandoffsetX()
	{
		return defaultSubGroupExpandOffsetX;
	}

	public String getDefaultsubgroupexpandoffsetY()
	{
		return defaultSubGroupExpandOffsetY;
	}

	public String getDefaultsubgroupitemspacing()
	{
		return defaultSubGroupItemSpacing;
	}

	public String getDefaulttarget()
	{
		return defaultTarget;
	}
	
	/**
	 * Held as a String rather than a boolean, so the page value reaches the tag as text;
	 * setEnableviewstate takes a String to keep the pair matched.
	 */
	public String getEnableviewstate()
	{
		return enableViewState;
	}

	public String getExpanddelay()
	{
		return expandDelay;
	}

	public String getExpandduration()
	{
		return expandDuration;
	}

	public String getExpandedcssclass()
	{
		return expandedCssClass;
	}

	public boolean getExpandonclick()
	{
		return expandOnClick;
	}

	public String getExpandslide()
	{
		return expandSlide;
	}

	public String getExpandtransition()
	{
		return expandTransition;
	}

	public String getExpandtransitioncustomfilter()
	{
		return expandTransitionCustomFilter;
	}

	public String getForcehighlighteditemid()
	{
		return forceHighLightedItemId;
	}

	public boolean getHighlightexpandedpath()
	{
		return highLightExpandedPath;
	}

	public String getHovercssclass()
	{
		return hoverCssClass;
	}

	public String getImagesbaseurl()
	{
		return imagesBaseUrl;
	}

	public boolean getKeyboardenabled()
	{
		return keyboardEnabled;
	}

	public String getMenudata()
	{
		return menuData;
	}

	public String getMultipageid()
	{
		return multipageId;
	}

	public String getOverlaywindowedelements()
	{
		return overlayWindowedElements;
	}

	public String getScrolldownlookid()
	{
		return scrollDownLookId;
	}

	public boolean getScrollingenabled()
	{
		return scrollingEnabled;
	}

	public String getScrolluplookid()
	{
		return scrollUpLookId;
	}
	
	/**
	 * The int type means the attribute text must be converted to a number before setSelectedindex
	 * is called, which the container does for tag attributes.
	 */
	public int getSelectedindex()
	{
		return selectedIndex;
	}

	public String getSelecteditempostbackid()
	{
		return selectedItemPostBackId;
	}

	public String getShadowcolor()
	{
		return shadowColor;
	}

	public boolean getShadowenabled()
	{
		return shadowEnabled;
	}

	public String getShadowoffset()
	{
		return shadowOffset;
	}

	/**
	 * The getters for the sitemap file names return the stored path text unchanged; this class
	 * does not open or check either file.
	 */
	public String getSitemapxlsfile()
	{
		return sitemapXlsFile;
	}

	public String getSitemapxmlfile()
	{
		return sitemapXmlFile;
	}

	public String getStartgrouporientation()
	{
		return startGroupOrientation;
	}

	public String getSubgroupcssclass()
	{
		return subGroupCssClass;
	}

	public String getTopcssclass()
	{
		return topCssClass;
	}

	public String getTopgroupexpanddirection()
	{
		return topGroupExpandDirection;
	}

	public String getTopgroupitemspacing()
	{
		return topGroupItemSpacing;
	}


	/**
	 * Setters delegate instead of assigning the field, so any checks or side effects in the
	 * MenuTagEX setter still run for values coming from the page.
	 */
	public void setAutopostbackonselect(boolean val)
	{
		setAutoPostBackOnSelect(val);
	}

	public void setBaseurl(String val)
	{
		setBaseUrl(val);
	}

	public void setCascadecollapse(boolean val)
	{
		setCascadeCollapse(val);
	}

	/**
	 * Only this setter names its parameter differently; parameter names play no part in
	 * introspection, which matches on method name and type.
	 */
	public void setClientscriptlocation(String paClientScriptLocation)
	{
		setClientScriptLocation(paClientScriptLocation);
	}

	public void setClientsideoncontextmenuhide(String val)
	{
		setClientSideOnContextMenuHide(val);
	}

	public void setClientsideoncontextmenushow(String val)
	{
		setClientSideOnContextMenuShow(val);
	}

	public void setClientsideonitemmouseout(String val)
	{
		setClientSideOnItemMouseOut(val);
	}

	public void setClientsideonitemmouseover(String val)
	{
		setClientSideOnItemMouseOver(val);
	}


	public void setClientsideonitemselect(String val)
	{
		setClientSideOnItemSelect(val);
	}

	/**
	 * Hands the map to setClientTemplates; whether it is kept or copied is decided there, and
	 * getClienttemplates returns whatever that setter stored.
	 */
	public void setClienttemplates(Map val)
	{
		setClientTemplates(val);
	}

	public void setCollapsedelay(String val)
	{
		setCollapseDelay(val);
	}

	public void setCollapseduration(String val)
	{
		setCollapseDuration(val);
	}

	public void setCollapseslide(String val)
	{
		setCollapseSlide(val);
	}

	public void setCollapsetransition(String val)
	{
		setCollapseTransition(val);
	}

	public void setCollapsetransitioncustomfilter(String val)
	{
		setCollapseTransitionCustomFilter(val);
	}

	public void setContextcontrolid(String val)
	{
		setContextControlId(val);
	}
	
	public void setContextdata(String val)
	{
		setContextData(val);
	}

	public void setContextmenu(String val)
	{
		setContextMenu(val);
	}

	public void setCssclass(String val)
	{
		setCssClass(val);
	}

	public void setDefaultchildselecteditemlookid(String val)
	{
		setDefaultChildSelectedItemLookId(val);
	}

	public void setDefaultdisableditemlookid(String val)
	{
		setDefaultDisabledItemLookId(val);
	}

	public void setDefaultgroupcssclass(String val)
	{
		setDefaultGroupCssClass(val);
	}
	
	public void setDefaultgroupexpanddirection(String val)
	{
		setDefaultGroupExpandDirection(val);
	}

	/**
	 * Must keep the uppercase X so its name matches getDefaultgroupexpandoffsetX; a lowercase x
	 * would make a separate, write-only property.
	 */
	public void setDefaultgroupexpandoffsetX(String val)
	{
		setDefaultGroupExpandOffsetX(val);
	}

	/**
	 * Same pairing rule as the X setter, with uppercase Y.
	 */
	public void setDefaultgroupexpandoffsetY(String val)
	{
		setDefaultGroupExpandOffsetY(val);
	}

	public void setDefaultgroupheight(String val)
	{
		setDefaultGroupHeight(val);
	}

	public void setDefaultgroupitemspacing(String val)
	{
		setDefaultGroupItemSpacing(val);
	}

	public void setDefaultgrouporientation(String val)
	{
		setDefaultGroupOrientation(val);
	}

	public void setDefaultgroupwidth(String val)
	{
		setDefaultGroupWidth(val);
	}

	public void setDefaultitemid(String val)
	{
		setDefaultItemId(val);
	}

	public void setDefaultitemlookid(String val)
	{
		setDefaultItemLookId(val);
	}

	public void setDefaultitemtextalign(String val)
	{
		setDefaultItemTextAlign(val);
	}

	public void setDefaultitemtextwrap(boolean val)
	{
		setDefaultItemTextWrap(val);
	}

	public void setDefaultlookid(String val)
	{
		setDefaultLookId(val);
	}

	public void setDefaultselecteditemlookid(String val)
	{
		setDefaultSelectedItemLookId(val);
	}
	
	public void setDefaultsubgroupcssclass(String val)
	{
		setDefaultSubGroupCssClass(val);
	}

	/**
	 * The sub-group offset setters follow the same uppercase X and Y pairing rule as the group
	 * offset setters.
	 */
	public void setDefaultsubgroupexpandoffsetX(String val)
	{
		setDefaultSubGroupExpandOffsetX(val);
	}

	public void setDefaultsubgroupexpandoffsetY(String val)
	{
		setDefaultSubGroupExpandOffsetY(val);
	}

	public void setDefaultsubgroupitemspacing(String val)
	{
		setDefaultSubGroupItemSpacing(val);
	}

	public void setDefaulttarget(String val)
	{
		setDefaultTarget(val);
	}

	/**
	 * Takes a String so it pairs with getEnableviewstate; changing only one of the two types
	 * splits them into separate properties.
	 */
	public void setEnableviewstate(String val)
	{
		setEnableViewState(val);
	}

	public void setExpanddelay(String val)
	{
		setExpandDelay(val);
	}

	public void setExpandduration(String val)
	{
		setExpandDuration(val);
	}

	public void setExpandedcssclass(String val)
	{
		setExpandedCssClass(val);
	}

	public void setExpandonclick(boolean val)
	{
		setExpandOnClick(val);
	}

	public void setExpandslide(String val)
	{
		setExpandSlide(val);
	}

	public void setExpandtransition(String val)
	{
		setExpandTransition(val);
	}

	public void setExpandtransitioncustomfilter(String val)
	{
		setExpandTransitionCustomFilter(val);
	}

	public void setForcehighlighteditemid(String val)
	{
		setForceHighLightedItemId(val);
	}
	
	public void setHighlightexpandedpath(boolean val)
	{
		setHighLightExpandedPath(val);
	}

	public void setHovercssclass(String val)
	{
		setHoverCssClass(val);
	}

	public void setImagesbaseurl(String val)
	{
		setImagesBaseUrl(val);
	}

	/**
	 * Boolean setters receive a converted value, so attribute text such as true or false is turned
	 * into a boolean before this call.
	 */
	public void setKeyboardenabled(boolean val)
	{
		setKeyboardEnabled(val);
	}

	public void setMenudata(String val)
	{
		setMenuData(val);
	}

	public void setMultipageid(String val)
	{
		setMultipageId(val);
	}

	public void setOverlaywindowedelements(String val)
	{
		setOverlayWindowedElements(val);
	}

	public void setScrolldownlookid(String val)
	{
		setScrollDownLookId(val);
	}

	public void setScrollingenabled(boolean val)
	{
		setScrollingEnabled(val);
	}

	public void setScrolluplookid(String val)
	{
		setScrollUpLookId(val);
	}
	
	/**
	 * Takes a primitive int, so no null can reach setSelectedIndex through this method.
	 */
	public void setSelectedindex(int val)
	{
		setSelectedIndex(val);
	}

	public void setSelecteditempostbackid(String val)
	{
		setSelectedItemPostBackId(val);
	}

	public void setShadowcolor(String val)
	{
		setShadowColor(val);
	}

	public void setShadowenabled(boolean val)
	{
		setShadowEnabled(val);
	}

	public void setShadowoffset(String val)
	{
		setShadowOffset(val);
	}

	/**
	 * Path setters store the text as given through MenuTagEX; nothing here resolves it against a
	 * base directory.
	 */
	public void setSitemapxlsfile(String val)
	{
		setSitemapXlsFile(val);
	}

	public void setSitemapxmlfile(String val)
	{
		setSitemapXmlFile(val);
	}

	public void setStartgrouporientation(String val)
	{
		setStartGroupOrientation(val);
	}

	public void setSubgroupcssclass(String val)
	{
		setSubGroupCssClass(val);
	}

	public void setTopcssclass(String val)
	{
		setTopCssClass(val);
	}

	public void setTopgroupexpanddirection(String val)
	{
		setTopGroupExpandDirection(val);
	}

	/**
	 * Each property needs both a getter and a setter in this class with the same lowercase name
	 * and matching type for the attribute to be readable and writable.
	 */
	public void setTopgroupitemspacing(String val)
	{
		setTopGroupItemSpacing(val);
	}
	
}
