/*
 * Renders a navbar JSP tag through NavbarRenderer, drawing shared templates from a static registry
 * that the two addDefaultGroup methods fill. Attribute setters such as setTagTemplateId,
 * setItemlooksTemplateId and the three default*TempId setters look ids up in that registry. They
 * either copy a template tag's defaults onto this tag or append look templates to itemLooks.
 * doStartTag replaces itemLooks with an empty list, re-registers the template looks, reconciles
 * each default look id with its template's look id, builds a fresh renderer and writes client
 * storage before the body runs. doEndTag checks the plain look ids against the collected looks,
 * writes the navbar with that same renderer and puts the per-use state back, so doStartTag must
 * have run first on the same instance.
 */
package com.eltevan.leaf.ui.taglib.navbar;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.ui.taglib.LeafTag;
import com.eltevan.leaf.ui.taglib.common.IItemLookContainerTag;
import com.eltevan.leaf.ui.taglib.common.ItemLookTagEX;
import com.eltevan.leaf.ui.taglib.navbar.internal.NavContext;
import com.eltevan.leaf.ui.taglib.navbar.internal.NavbarRenderer;
import com.eltevan.leaf.ui.taglib.navbar.internal.NavbarTagDefaults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

import org.apache.log4j.Logger;

public class NavbarTag
  extends LeafTag
  implements NavContext, IItemLookContainerTag, IPublished
{
  private static final long serialVersionUID = 1L;
  /**
   * Registry keyed by group id, static and so shared by every NavbarTag instance, holding
   * ItemLookTagEX look templates and NavbarTag tag templates in one map. Readers cast to the kind
   * they expect, so an id registered with the other kind fails with ClassCastException on lookup.
   */
  private static Map defaultGroups = new HashMap();
  private static final Logger logger = Logger.getLogger(NavbarTag.class);
  private String applicationPath = "";
  private String autoPostBackOnSelect = "false";
  private String baseUrl = "";
  private String clientSideOnItemCollapse = "";
  private String clientSideOnItemExpand = "";
  private String clientSideOnItemMouseOut = "";
  private String clientSideOnItemMouseOver = "";
  private String clientSideOnItemSelect = "";
  private String clientTemplates = "";
  private String collapseDuration = "200";
  private String collapseSlide = "2";
  private String collapseTransition = "0";
  private String collapseTransitionCustomFilter = null;
  private String id;
  private String cssClass = "";
  /**
   * Holds the attribute value until doStartTag, which may replace it with the template's look id
   * for the rest of that use; doEndTag restores it from lookIdAttrs.
   */
  private String defaultDisabledItemLookId;
  private String defaultDisabledItemLookIdv = "";
  private String defaultGroupCssClass = null;
  private String defaultItemLookId;
  private String defaultItemSpacing = "0";
  private String defaultItemTextAlign = "0";
  private String defaultItemTextWrap = "false";
  private String defaultSelectedItemLookId;
  private String defaultTarget = "";
  private String expandDuration = "200";
  private String expandSinglePath = "false";
  private String expandSlide = "2";
  private String expandTransition = "0";
  private String expandTransitionCustomFilter = null;
  private String fillContainer = "false";
  private String focusedCssClass = "";
  private String forceHighlightedNodeId = "";
  private String fullExpand = "false";
  private String height = "300";
  private String imagesBaseUrl = "";
  private String keyboardEnabled = "true";
  private String multiPageId = null;
  private String preRenderAllLevels = "false";
  private String scrollDownActiveImageUrl = "";
  private String scrollDownHoverImageUrl = "";
  private String scrollDownImageHeight = "0";
  private String scrollDownImageUrl = "";
  private String scrollDownImageWidth = "0";
  private String scrollUpActiveImageUrl = "";
  private String scrollUpHoverImageUrl = "";
  private String scrollUpImageHeight = "0";
  private String scrollUpImageUrl = "";
  private String scrollUpImageWidth = "0";
  private String selectedindex;
  private String showScrollBar = "false";
  private String siteMapXmlFile;
  private String tagTemplateId;
  private String width = "200";
  protected String navbarData;
  private String itemlooksTemplateId;
  /**
   * The three *TempId fields hold template ids given as attributes; the three *TempLookId fields
   * below hold the look id read from the registered template with that id.
   */
  private String defaultItemLookTempId;
  private String defaultDisabledItemLookTempId;
  private String defaultSelectedItemLookTempId;
  private String defaultItemLookTempLookId;
  private String defaultDisabledItemLookTempLookId;
  private String defaultSelectedItemLookTempLookId;
  /**
   * Replaced by the map that renderer.writeClientStorage returns in doStartTag, and cleared in
   * doEndTag.
   */
  private HashMap tmplid = new HashMap();
  private List lui = new ArrayList();
  private NavbarRenderer renderer;
  /**
   * Looks collected for one use of the tag: template looks added by the setters, then passed to
   * writeNavbar and checked by checkLookIdRegistered; it is also stored as the tag's "itemlooks"
   * value.
   */
  private List itemLooks = new ArrayList();
  /**
   * Snapshot of the default, selected and disabled look ids, in that order, taken in doStartTag
   * before checkLookIdMatch may overwrite them.
   */
  private String[] lookIdAttrs;
  
  /**
   * Registers a look template; a later call with the same id replaces whatever was stored under
   * it, of either kind.
   */
  public static void addDefaultGroup(String group_id, ItemLookTagEX template)
  {
    defaultGroups.put(group_id, template);
  }
  
  /**
   * Registers a tag template for setTagTemplateId, sharing the id space with look templates.
   */
  public static void addDefaultGroup(String group_id, NavbarTag template)
  {
    defaultGroups.put(group_id, template);
  }
  
  /**
   * Validates the look ids, applies the current attributes again to the renderer created in
   * doStartTag and writes the navbar with the looks collected for this use; any failure is logged
   * at info level and rethrown wrapped in JspException.
   */
  public int doEndTag()
    throws JspException
  {
    // Only an explicit id with no template look id is checked; e.g. defaultItemLookId "blue" with
    // no template passes only if some look in itemLooks reports look id "blue".
    checkLookIdRegistered(this.defaultItemLookId, this.defaultItemLookTempLookId);
    checkLookIdRegistered(this.defaultSelectedItemLookId, this.defaultSelectedItemLookTempLookId);
    checkLookIdRegistered(this.defaultDisabledItemLookId, this.defaultDisabledItemLookTempLookId);
    try
    {
      // Reuses the renderer from doStartTag, so calling doEndTag without a prior doStartTag on
      // this instance fails on a null renderer.
      NavbarTagDefaults.applyTagSettings(this, this.renderer);
      JspWriter out = this.pageContext.getOut();
      this.renderer.writeNavbar(out, this.itemLooks, this.pageContext);
      // The list and the client storage map are emptied so a reused tag instance starts its next
      // use with no looks or template ids left over.
      this.itemLooks = new ArrayList();
      this.tmplid.clear();
      // The attribute values are put back so the next use resolves against its own templates.
      this.defaultItemLookId = this.lookIdAttrs[0];
      this.defaultSelectedItemLookId = this.lookIdAttrs[1];
      this.defaultDisabledItemLookId = this.lookIdAttrs[2];
    }
    catch (Exception e)
    {
      logger.info(e, e);
      throw new JspException(e);
    }
    return EVAL_PAGE;
  }
  
  /**
   * Prepares one use of the tag and returns EVAL_BODY_INCLUDE, so the body is written straight to
   * the page and nested tags run between client storage and the navbar markup.
   */
  public int doStartTag()
    throws JspException
  {
    // The template looks are collected afresh, so they hold for this use only.
    this.itemLooks = new ArrayList();
    // Calling the setters again re-adds each template look to the new empty list, since attribute
    // setters may already have added them to the previous list; a null template id leaves
    // everything unchanged.
    setDefaultItemLookTempId(this.defaultItemLookTempId);
    setDefaultSelectedItemLookTempId(this.defaultSelectedItemLookTempId);
    setDefaultDisabledItemLookTempId(this.defaultDisabledItemLookTempId);
    setValue("itemlooks", this.itemLooks);
    // The snapshot must come before the three checkLookIdMatch calls, which may replace these
    // fields.
    this.lookIdAttrs = new String[] {this.defaultItemLookId, this.defaultSelectedItemLookId, this.defaultDisabledItemLookId};
    
    // For example, with template look id "tpl": an attribute of null becomes "tpl", an attribute
    // of "tpl" stays "tpl", and "other" throws JspException; with no template, the attribute value
    // stays as it is.
    this.defaultItemLookId = checkLookIdMatch(this.defaultItemLookTempLookId, this.defaultItemLookId);
    this.defaultSelectedItemLookId = checkLookIdMatch(this.defaultSelectedItemLookTempLookId, this.defaultSelectedItemLookId);
    this.defaultDisabledItemLookId = checkLookIdMatch(this.defaultDisabledItemLookTempLookId, this.defaultDisabledItemLookId);
    if (this.itemLooks == null)
    {
      this.itemLooks = new ArrayList();
      setValue("itemlooks", this.itemLooks);
    }
    try
    {
      // A new renderer on every use; doEndTag writes the navbar through this same instance.
      this.renderer = new NavbarRenderer();
      NavbarTagDefaults.applyTagSettings(this, this.renderer);
      JspWriter out = this.pageContext.getOut();
      // Client storage is written before the body, and the map it returns is kept in tmplid until
      // doEndTag clears it.
      this.tmplid = this.renderer.writeClientStorage(out, this.pageContext);
    }
    catch (Exception e)
    {
      logger.info(e, e);
      throw new JspException(e);
    }
    return EVAL_BODY_INCLUDE;
  }
  
  public String getApplicationPath()
  {
    return this.applicationPath;
  }
  
  public String getAutoPostBackOnSelect()
  {
    return this.autoPostBackOnSelect;
  }
  
  public String getBaseUrl()
  {
    return this.baseUrl;
  }
  
  public String getClientSideOnItemCollapse()
  {
    return this.clientSideOnItemCollapse;
  }
  
  public String getClientSideOnItemExpand()
  {
    return this.clientSideOnItemExpand;
  }
  
  public String getClientSideOnItemMouseOut()
  {
    return this.clientSideOnItemMouseOut;
  }
  
  public String getClientSideOnItemMouseOver()
  {
    return this.clientSideOnItemMouseOver;
  }
  
  public String getClientSideOnItemSelect()
  {
    return this.clientSideOnItemSelect;
  }
  
  public String getClientTemplates()
  {
    return this.clientTemplates;
  }
  
  public String getCollapseDuration()
  {
    return this.collapseDuration;
  }
  
  public String getCollapseSlide()
  {
    return this.collapseSlide;
  }
  
  public String getCollapseTransition()
  {
    return this.collapseTransition;
  }
  
  public String getCollapseTransitionCustomFilter()
  {
    return this.collapseTransitionCustomFilter;
  }
  
  public String getCssClass()
  {
    return this.cssClass;
  }
  
  public String getDefaultDisabledItemLookId()
  {
    return this.defaultDisabledItemLookId;
  }
  
  public String getDefaultDisabledItemLookIdv()
  {
    return this.defaultDisabledItemLookIdv;
  }
  
  public String getDefaultDisabledItemLookTempId()
  {
    return this.defaultDisabledItemLookTempId;
  }
  
  public String getDefaultDisabledItemLookTempLookId()
  {
    return this.defaultDisabledItemLookTempLookId;
  }
  
  public String getDefaultGroupCssClass()
  {
    return this.defaultGroupCssClass;
  }
  
  public String getDefaultItemLookId()
  {
    return this.defaultItemLookId;
  }
  
  public String getDefaultItemLookTempId()
  {
    return this.defaultItemLookTempId;
  }
  
  public String getDefaultItemLookTempLookId()
  {
    return this.defaultItemLookTempLookId;
  }
  
  public String getDefaultItemSpacing()
  {
    return this.defaultItemSpacing;
  }
  
  public String getDefaultItemTextAlign()
  {
    return this.defaultItemTextAlign;
  }
  
  public String getDefaultItemTextWrap()
  {
    return this.defaultItemTextWrap;
  }
  
  public String getDefaultSelectedItemLookId()
  {
    return this.defaultSelectedItemLookId;
  }
  
  public String getDefaultSelectedItemLookTempId()
  {
    return this.defaultSelectedItemLookTempId;
  }
  
  public String getDefaultSelectedItemLookTempLookId()
  {
    return this.defaultSelectedItemLookTempLookId;
  }
  
  public String getDefaultTarget()
  {
    return this.defaultTarget;
  }
  
  public String getExpandDuration()
  {
    return this.expandDuration;
  }
  
  public String getExpandSinglePath()
  {
    return this.expandSinglePath;
  }
  
  public String getExpandSlide()
  {
    return this.expandSlide;
  }
  
  public String getExpandTransition()
  {
    return this.expandTransition;
  }
  
  public String getExpandTransitionCustomFilter()
  {
    return this.expandTransitionCustomFilter;
  }
  
  public String getFillContainer()
  {
    return this.fillContainer;
  }
  
  public String getFocusedCssClass()
  {
    return this.focusedCssClass;
  }
  
  public String getForceHighlightedNodeId()
  {
    return this.forceHighlightedNodeId;
  }
  
  public String getFullExpand()
  {
    return this.fullExpand;
  }
  
  public String getHeight()
  {
    return this.height;
  }
  
  public String getId()
  {
    return this.id;
  }
  
  public String getImagesBaseUrl()
  {
    return this.imagesBaseUrl;
  }
  
  public String getItemlooksTemplateId()
  {
    return this.itemlooksTemplateId;
  }
  
  public String getKeyboardEnabled()
  {
    return this.keyboardEnabled;
  }
  
  public List getLui()
  {
    return this.lui;
  }
  
  public String getMultiPageId()
  {
    return this.multiPageId;
  }
  
  public String getNavbarData()
  {
    return this.navbarData;
  }
  
  public String getPreRenderAllLevels()
  {
    return this.preRenderAllLevels;
  }
  
  public String getScrollDownActiveImageUrl()
  {
    return this.scrollDownActiveImageUrl;
  }
  
  public String getScrollDownHoverImageUrl()
  {
    return this.scrollDownHoverImageUrl;
  }
  
  public String getScrollDownImageHeight()
  {
    return this.scrollDownImageHeight;
  }
  
  public String getScrollDownImageUrl()
  {
    return this.scrollDownImageUrl;
  }
  
  public String getScrollDownImageWidth()
  {
    return this.scrollDownImageWidth;
  }
  
  public String getScrollUpActiveImageUrl()
  {
    return this.scrollUpActiveImageUrl;
  }
  
  public String getScrollUpHoverImageUrl()
  {
    return this.scrollUpHoverImageUrl;
  }
  
  public String getScrollUpImageHeight()
  {
    return this.scrollUpImageHeight;
  }
  
  public String getScrollUpImageUrl()
  {
    return this.scrollUpImageUrl;
  }
  
  public String getScrollUpImageWidth()
  {
    return this.scrollUpImageWidth;
  }
  
  public String getSelectedindex()
  {
    return this.selectedindex;
  }
  
  public String getShowScrollBar()
  {
    return this.showScrollBar;
  }
  
  public String getSiteMapXmlFile()
  {
    return this.siteMapXmlFile;
  }
  
  public String getTagTemplateId()
  {
    return this.tagTemplateId;
  }
  
  /**
   * Returns the live map, which doEndTag clears at the end of each use.
   */
  public HashMap getTmplid()
  {
    return this.tmplid;
  }
  
  public String getWidth()
  {
    return this.width;
  }
  
  /**
   * Reconciles a template's look id with the explicit look id attribute: it returns the template
   * id when the attribute is null and the attribute otherwise. It throws JspException when both
   * are set but differ, and returns the attribute unchanged, possibly null, when there is no
   * template.
   */
  private String checkLookIdMatch(String currentLookId, String value)
    throws JspException
  {
    if (currentLookId != null)
    {
      if (value == null) {
        return currentLookId;
      }
      if (!currentLookId.equals(value)) {
        throw new JspException(
          "TabStrip标签某ItemLookTempId与对应的ItemLookId属性指定的值不匹配，请删除其中的一个属性、或将对应ItemLookId的值改为对应的ItemLookTempLookid、或修改某ItemLookTempId属性的值！");
      }
    }
    return value;
  }
  
  /**
   * Throws JspException unless an explicit look id matches the look id of some collected look; it
   * returns at once when no id is given or a template already supplied one. The search is linear
   * over itemLooks, and matched is set to "0" only on a hit.
   */
  private void checkLookIdRegistered(String value, String currentLookId)
    throws JspException
  {
    if ((value == null) || (currentLookId != null)) {
      return;
    }
    String matched = null;
    for (int i = 0; i < this.itemLooks.size(); i++)
    {
      String lookId = ((ItemLookTagEX)this.itemLooks.get(i)).getLookId();
      if (value.equals(lookId))
      {
        matched = "0";
        break;
      }
    }
    if (!"0".equals(matched)) {
      throw new JspException(
        "TabStrip标签某ItemLookTempId属性指定的值不匹配，请删除其中的一个属性、或将对应ItemLookId的值改为对应ItemLookTempLookid、或修改对应ItemLookTempId属性的值！");
    }
  }
  
  /**
   * Adds nothing to the superclass; per-use state is reset in doEndTag, not here.
   */
  public void release()
  {
    super.release();
  }
  
  public void setApplicationPath(String applicationPath)
  {
    this.applicationPath = applicationPath;
  }
  
  public void setAutoPostBackOnSelect(String autoPostBackOnSelect)
  {
    this.autoPostBackOnSelect = autoPostBackOnSelect;
  }
  
  public void setBaseUrl(String baseUrl)
  {
    this.baseUrl = baseUrl;
  }
  
  public void setClientSideOnItemCollapse(String clientSideOnItemCollapse)
  {
    this.clientSideOnItemCollapse = clientSideOnItemCollapse;
  }
  
  public void setClientSideOnItemExpand(String clientSideOnItemExpand)
  {
    this.clientSideOnItemExpand = clientSideOnItemExpand;
  }
  
  public void setClientSideOnItemMouseOut(String clientSideOnItemMouseOut)
  {
    this.clientSideOnItemMouseOut = clientSideOnItemMouseOut;
  }
  
  public void setClientSideOnItemMouseOver(String clientSideOnItemMouseOver)
  {
    this.clientSideOnItemMouseOver = clientSideOnItemMouseOver;
  }
  
  public void setClientSideOnItemSelect(String clientSideOnItemSelect)
  {
    this.clientSideOnItemSelect = clientSideOnItemSelect;
  }
  
  public void setClientTemplates(String clientTemplates)
  {
    this.clientTemplates = clientTemplates;
  }
  
  public void setCollapseDuration(String collapseDuration)
  {
    this.collapseDuration = collapseDuration;
  }
  
  public void setCollapseSlide(String collapseSlide)
  {
    this.collapseSlide = collapseSlide;
  }
  
  public void setCollapseTransition(String collapseTransition)
  {
    this.collapseTransition = collapseTransition;
  }
  
  public void setCollapseTransitionCustomFilter(String collapseTransitionCustomFilter)
  {
    this.collapseTransitionCustomFilter = collapseTransitionCustomFilter;
  }
  
  public void setCssClass(String cssClass)
  {
    this.cssClass = cssClass;
  }
  
  public void setDefaultDisabledItemLookId(String defaultDisabledItemLookId)
  {
    this.defaultDisabledItemLookId = defaultDisabledItemLookId;
  }
  
  public void setDefaultDisabledItemLookIdv(String defaultDisabledItemLookIdv)
  {
    this.defaultDisabledItemLookIdv = defaultDisabledItemLookIdv;
  }
  
  /**
   * Resolves a disabled-look template id: null does nothing. Otherwise the id is stored before
   * lookup, so it stays stored even when the lookup fails. It throws JspException when no template
   * is registered under the id or when the template's look id is null. The template is added to
   * itemLooks once, as checked by List.contains.
   */
  public void setDefaultDisabledItemLookTempId(String defaultDisabledItemLookTempId)
    throws JspException
  {
    if (defaultDisabledItemLookTempId != null)
    {
      this.defaultDisabledItemLookTempId = defaultDisabledItemLookTempId;
      ItemLookTagEX itt = (ItemLookTagEX)defaultGroups.get(defaultDisabledItemLookTempId);
      if (itt == null) {
        throw new JspException("定义的模版：" + defaultDisabledItemLookTempId + "没有找到!");
      }
      this.defaultDisabledItemLookTempLookId = itt.getLookId();
      if (this.defaultDisabledItemLookTempLookId == null) {
        throw new JspException("标签模板：" + defaultDisabledItemLookTempId + "的lookid属性不能为空!");
      }
      if (!this.itemLooks.contains(itt)) {
        this.itemLooks.add(itt);
      }
    }
  }
  
  public void setDefaultDisabledItemLookTempLookId(String defaultDisabledItemLookTempLookId)
  {
    this.defaultDisabledItemLookTempLookId = defaultDisabledItemLookTempLookId;
  }
  
  public void setDefaultGroupCssClass(String defaultGroupCssClass)
  {
    this.defaultGroupCssClass = defaultGroupCssClass;
  }
  
  public void setDefaultItemLookId(String defaultItemLookId)
  {
    this.defaultItemLookId = defaultItemLookId;
  }
  
  /**
   * Same lookup, checks and single insertion as setDefaultDisabledItemLookTempId, filling the
   * normal-look fields.
   */
  public void setDefaultItemLookTempId(String defaultItemLookTempId)
    throws JspException
  {
    if (defaultItemLookTempId != null)
    {
      this.defaultItemLookTempId = defaultItemLookTempId;
      ItemLookTagEX itt = (ItemLookTagEX)defaultGroups.get(defaultItemLookTempId);
      if (itt == null) {
        throw new JspException("定义的模版：" + defaultItemLookTempId + "没有找到!");
      }
      this.defaultItemLookTempLookId = itt.getLookId();
      if (this.defaultItemLookTempLookId == null) {
        throw new JspException("标签模板：" + defaultItemLookTempId + "的lookid属性不能为空!");
      }
      if (!this.itemLooks.contains(itt)) {
        this.itemLooks.add(itt);
      }
    }
  }
  
  public void setDefaultItemLookTempLookId(String defaultItemLookTempLookId)
  {
    this.defaultItemLookTempLookId = defaultItemLookTempLookId;
  }
  
  public void setDefaultItemSpacing(String defaultItemSpacing)
  {
    this.defaultItemSpacing = defaultItemSpacing;
  }
  
  public void setDefaultItemTextAlign(String defaultItemTextAlign)
  {
    this.defaultItemTextAlign = defaultItemTextAlign;
  }
  
  public void setDefaultItemTextWrap(String defaultItemTextWrap)
  {
    this.defaultItemTextWrap = defaultItemTextWrap;
  }
  
  public void setDefaultSelectedItemLookId(String defaultSelectedItemLookId)
  {
    this.defaultSelectedItemLookId = defaultSelectedItemLookId;
  }
  
  /**
   * Same lookup, checks and single insertion as setDefaultDisabledItemLookTempId, filling the
   * selected-look fields.
   */
  public void setDefaultSelectedItemLookTempId(String defaultSelectedItemLookTempId)
    throws JspException
  {
    if (defaultSelectedItemLookTempId != null)
    {
      this.defaultSelectedItemLookTempId = defaultSelectedItemLookTempId;
      ItemLookTagEX itt = (ItemLookTagEX)defaultGroups.get(defaultSelectedItemLookTempId);
      if (itt == null) {
        throw new JspException("定义的模版：" + defaultSelectedItemLookTempId + "没有找到!");
      }
      this.defaultSelectedItemLookTempLookId = itt.getLookId();
      if (this.defaultSelectedItemLookTempLookId == null) {
        throw new JspException("标签模板：" + defaultSelectedItemLookTempId + "的lookid属性不能为空!");
      }
      if (!this.itemLooks.contains(itt)) {
        this.itemLooks.add(itt);
      }
    }
  }
  
  public void setDefaultSelectedItemLookTempLookId(String defaultSelectedItemLookTempLookId)
  {
    this.defaultSelectedItemLookTempLookId = defaultSelectedItemLookTempLookId;
  }
  
  public void setDefaultTarget(String defaultTarget)
  {
    this.defaultTarget = defaultTarget;
  }
  
  public void setExpandDuration(String expandDuration)
  {
    this.expandDuration = expandDuration;
  }
  
  public void setExpandSinglePath(String expandSinglePath)
  {
    this.expandSinglePath = expandSinglePath;
  }
  
  public void setExpandSlide(String expandSlide)
  {
    this.expandSlide = expandSlide;
  }
  
  public void setExpandTransition(String expandTransition)
  {
    this.expandTransition = expandTransition;
  }
  
  public void setExpandTransitionCustomFilter(String expandTransitionCustomFilter)
  {
    this.expandTransitionCustomFilter = expandTransitionCustomFilter;
  }
  
  public void setFillContainer(String fillContainer)
  {
    this.fillContainer = fillContainer;
  }
  
  public void setFocusedCssClass(String focusedCssClass)
  {
    this.focusedCssClass = focusedCssClass;
  }
  
  public void setForceHighlightedNodeId(String forceHighlightedNodeId)
  {
    this.forceHighlightedNodeId = forceHighlightedNodeId;
  }
  
  public void setFullExpand(String fullExpand)
  {
    this.fullExpand = fullExpand;
  }
  
  public void setHeight(String height)
  {
    this.height = height;
  }
  
  public void setId(String id)
  {
    this.id = id;
  }
  
  public void setImagesBaseUrl(String imagesBaseUrl)
  {
    this.imagesBaseUrl = imagesBaseUrl;
  }
  
  /**
   * Adds every registered look named in a comma-separated list, e.g. "a,b" adds the templates for
   * "a" then "b", skipping any already present. Parts are not trimmed, so "a, b" looks up " b". An
   * unregistered part is only logged and skipped, and null leaves the field unchanged.
   */
  public void setItemlooksTemplateId(String itemlooksTemplateId)
  {
    if (itemlooksTemplateId != null)
    {
      this.itemlooksTemplateId = itemlooksTemplateId;
      for (int i = 0; i < this.itemlooksTemplateId.split(",").length; i++)
      {
        ItemLookTagEX itt = (ItemLookTagEX)defaultGroups.get(itemlooksTemplateId.split(",")[i]);
        // Runs on every pass and stores the current list as the "itemlooks" value, even when the
        // id is unknown.
        setValue("itemlooks", this.itemLooks);
        if (itt != null)
        {
          if (!this.itemLooks.contains(itt)) {
            this.itemLooks.add(itt);
          }
        }
        else {
          logger.info("You don't choose any Templete,please evaluate for the properties.");
        }
      }
    }
  }
  
  public void setKeyboardEnabled(String keyboardEnabled)
  {
    this.keyboardEnabled = keyboardEnabled;
  }
  
  public void setLui(List lui)
  {
    this.lui = lui;
  }
  
  public void setMultiPageId(String multiPageId)
  {
    this.multiPageId = multiPageId;
  }
  
  public void setNavbarData(String navbarData)
  {
    this.navbarData = navbarData;
  }
  
  public void setPreRenderAllLevels(String preRenderAllLevels)
  {
    this.preRenderAllLevels = preRenderAllLevels;
  }
  
  public void setScrollDownActiveImageUrl(String scrollDownActiveImageUrl)
  {
    this.scrollDownActiveImageUrl = scrollDownActiveImageUrl;
  }
  
  public void setScrollDownHoverImageUrl(String scrollDownHoverImageUrl)
  {
    this.scrollDownHoverImageUrl = scrollDownHoverImageUrl;
  }
  
  public void setScrollDownImageHeight(String scrollDownImageHeight)
  {
    this.scrollDownImageHeight = scrollDownImageHeight;
  }
  
  public void setScrollDownImageUrl(String scrollDownImageUrl)
  {
    this.scrollDownImageUrl = scrollDownImageUrl;
  }
  
  public void setScrollDownImageWidth(String scrollDownImageWidth)
  {
    this.scrollDownImageWidth = scrollDownImageWidth;
  }
  
  public void setScrollUpActiveImageUrl(String scrollUpActiveImageUrl)
  {
    this.scrollUpActiveImageUrl = scrollUpActiveImageUrl;
  }
  
  public void setScrollUpHoverImageUrl(String scrollUpHoverImageUrl)
  {
    this.scrollUpHoverImageUrl = scrollUpHoverImageUrl;
  }
  
  public void setScrollUpImageHeight(String scrollUpImageHeight)
  {
    this.scrollUpImageHeight = scrollUpImageHeight;
  }
  
  public void setScrollUpImageUrl(String scrollUpImageUrl)
  {
    this.scrollUpImageUrl = scrollUpImageUrl;
  }
  
  public void setScrollUpImageWidth(String scrollUpImageWidth)
  {
    this.scrollUpImageWidth = scrollUpImageWidth;
  }
  
  public void setSelectedindex(String selectedindex)
  {
    this.selectedindex = selectedindex;
  }
  
  public void setShowScrollBar(String showScrollBar)
  {
    this.showScrollBar = showScrollBar;
  }
  
  public void setSiteMapXmlFile(String siteMapXmlFile)
  {
    this.siteMapXmlFile = siteMapXmlFile;
  }
  
  /**
   * Copies defaults from the tag template registered under the id onto this tag through
   * NavbarTagDefaults.applyDefaultValues. The id is stored either way, and an unknown or null id
   * is only logged.
   */
  public void setTagTemplateId(String tagTempId)
    throws JspException
  {
    this.tagTemplateId = tagTempId;
    
    NavbarTag tt = (NavbarTag)defaultGroups.get(tagTempId);
    if (tt != null) {
      NavbarTagDefaults.applyDefaultValues(tt, this);
    } else {
      logger.info("You don't choose any Templete,please evaluate for the properties.");
    }
  }
  
  public void setTmplid(HashMap tmplid)
  {
    this.tmplid = tmplid;
  }
  
  public void setWidth(String width)
  {
    this.width = width;
  }

}
