/*
 * Moves the values of a SnapTag into two places: applyProperties reads getters on a tag and passes
 * each value to one setter of a SnapSettings object, and applyDefaults fills the null properties
 * of one tag from a second tag that holds the defaults. Both methods are static and keep no state
 * between calls except the shared log4j logger, which the static initializer at the end of the
 * class creates during class initialization. If the settings should see defaulted values,
 * applyDefaults has to run on the tag before applyProperties copies it, because applyProperties
 * passes nulls through unchanged.
 */
package com.eltevan.leaf.ui.taglib.snap.defaults;

import com.eltevan.leaf.ui.taglib.snap.SnapTag;

import org.apache.log4j.Logger;

/**
 * Every member is static; the public constructor sets nothing up, and no method here needs an
 * instance.
 */
public class SnapTagDefaults {

  /**
   * Used only by applyDefaults, to report properties that already had a value. It is final and
   * assigned once in the static block, which the JVM runs during class initialization, so it is
   * non-null before either static method executes.
   */
  private static final Logger log;

  /**
   * Does nothing; an instance carries no state, and both methods are reached statically.
   */
  public SnapTagDefaults() {
  }

  // Copies every property of the tag into the given settings.
  public static void applyProperties(SnapTag tag, SnapSettings settings) {
    // Each value goes to the setter on its own line. Targets follow the pairing written here, not
    // matching names: getAlignment feeds setLabel, while setAlignment later receives
    // getCallbackURL. Check the pairing line by line before changing any mapping. A null tag
    // throws NullPointerException on this first getter. A null settings throws right after it.
    // Either way, nothing reaches the settings.
    settings.setLabel(tag.getAlignment());
    // This call and the next nine pass the auto callback and auto postback flags straight through.
    // applyDefaults has no block for any of them, so a flag left null on the tag arrives in the
    // settings as null even after defaulting.
    settings.setEnabled(tag.getAutoCallBackOnCollapse());
    settings.setVisible(tag.getAutoCallBackOnDock());
    settings.setShowTitle(tag.getAutoCallBackOnExpand());
    settings.setShowLegend(tag.getAutoCallBackOnMinimize());
    settings.setShowGrid(tag.getAutoCallBackOnUnMinimize());
    settings.setShowAxis(tag.getAutoPostBackOnCollapse());
    settings.setAnimated(tag.getAutoPostBackOnDock());
    settings.setStacked(tag.getAutoPostBackOnExpand());
    settings.setSorted(tag.getAutoPostBackOnMinimize());
    settings.setEditable(tag.getAutoPostBackOnUnMinimize());
    // Each setter and each getter appears once in this method, so no later line overwrites an
    // earlier one. The order of the calls therefore does not change what the settings end up
    // holding. Here the tag's back and border colors fill width and height; the tag's own width
    // and height go to setExtra and setGroup below.
    settings.setWidth(tag.getBackColor());
    settings.setHeight(tag.getBorderColor());
    settings.setDataSource(tag.getBorderStyle());
    settings.setCaption(tag.getBorderWidth());
    settings.setShowValues(tag.getBringToTopOnClick());
    settings.setAlignment(tag.getCallbackURL());
    settings.setCssClass(tag.getClientBrowser());
    // clientSideCookieEnabled is another property that applyDefaults never fills, so its value
    // comes only from the tag itself.
    settings.setCollapsible(tag.getClientSideCookieEnabled());
    settings.setOnClick(tag.getClientSideCookieName());
    settings.setOnChange(tag.getClientSideOnCollapse());
    settings.setTooltip(tag.getClientSideOnDock());
    settings.setModel(tag.getClientSideOnExpand());
    settings.setIcon(tag.getCollapseDuration());
    settings.setRows(tag.getCollapseSlide());
    settings.setOffsetX(tag.getCollapseTransition());
    settings.setFooter(tag.getCollapseTransitionCustomFilter());
    settings.setHeader(tag.getCssClass());
    settings.setTitle(tag.getCurrentDockingContainer());
    settings.setName(tag.getCurrentDockingIndex());
    settings.setKey(tag.getDockingContainers());
    settings.setFormat(tag.getDockingStyle());
    settings.setLayoutMode(tag.getDraggingMode());
    settings.setPattern(tag.getDraggingStyle());
    settings.setScale(tag.getExpandDuration());
    settings.setColumns(tag.getExpandSlide());
    settings.setOffsetY(tag.getExpandTransition());
    settings.setPrefix(tag.getExpandTransitionCustomFilter());
    settings.setSuffix(tag.getFloatingMode());
    settings.setGroup(tag.getHeight());
    // Both identifiers of the tag reach the settings: getId goes to setUnit here, and getUniqueID
    // goes to setNote further down. Code that reads an identifier back out of the settings must
    // use the matching getter.
    settings.setUnit(tag.getId());
    settings.setLocked(tag.getIsCollapsed());
    settings.setHidden(tag.getIsMinimized());
    settings.setSpacing(tag.getMinHeight());
    settings.setRegion(tag.getMinimizeCssClass());
    settings.setPlacement(tag.getMinimizeDirectionElement());
    settings.setAnchor(tag.getMinimizeDuration());
    settings.setDepth(tag.getMinimizeSlide());
    settings.setMarginTop(tag.getMinLeft());
    settings.setMarginLeft(tag.getMinTop());
    settings.setMarginRight(tag.getMinWidth());
    settings.setBorder(tag.getMustBeDocked());
    settings.setPadding(tag.getOffsetX());
    settings.setMargin(tag.getOffsetY());
    // paramData is handed over as whatever object the tag holds. Nothing here inspects or converts
    // it.
    settings.setGeometry(tag.getParamData());
    settings.setSticky(tag.getRenderOverWindowedObjects());
    settings.setThreshold(tag.getResizingBorderWidth());
    settings.setSnapMode(tag.getResizingMode());
    settings.setColor(tag.getToolTip());
    settings.setTag(tag.getUndockedCssClass());
    settings.setNote(tag.getUniqueID());
    // The last copy. The method returns nothing and only calls getters on the tag, so the tag
    // itself is left as it was.
    settings.setExtra(tag.getWidth());
  }

  // Fills each unset property of tag from defaultTagInstance; properties already set are only logged.
  public static void applyDefaults(SnapTag defaultTagInstance, SnapTag tag) {
    // Each block tests one property for null. If it is null, the block copies the default
    // instance's value; otherwise it only logs. Every block reads and writes a single property, so
    // the order of the blocks does not affect the result. Only null counts as unset: an empty
    // string or any other non-null value already on the tag is kept. Example: with tag expandSlide
    // null and a default of "300", the tag ends with "300"; with tag expandSlide "100", it stays
    // "100" and a debug line records it.
    if (tag.getExpandSlide() == null) {
      tag.setExpandSlide(defaultTagInstance.getExpandSlide());
    } else {
      // The message holds the fully qualified tag class name, the property name and the value that
      // was kept. That lets a reader of the debug log tell a value supplied on the tag from one
      // that came from the defaults.
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : expandSlide value : ").append(tag.getExpandSlide()).toString());
    }
    // defaultTagInstance is only read inside the null branches. If every property handled here is
    // already set, a null defaults argument is never touched. Otherwise, the first null property
    // throws NullPointerException, and properties filled by earlier blocks stay filled.
    if (tag.getUniqueID() == null) {
      tag.setUniqueID(defaultTagInstance.getUniqueID());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : uniqueID value : ").append(tag.getUniqueID()).toString());
    }
    // The same pattern repeats for every property below, so a new property needs its own block
    // with its getter, setter and log text kept in step.
    if (tag.getWidth() == null) {
      tag.setWidth(defaultTagInstance.getWidth());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : width value : ").append(tag.getWidth()).toString());
    }
    if (tag.getCssClass() == null) {
      tag.setCssClass(defaultTagInstance.getCssClass());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : cssClass value : ").append(tag.getCssClass()).toString());
    }
    if (tag.getClientSideOnDock() == null) {
      tag.setClientSideOnDock(defaultTagInstance.getClientSideOnDock());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : clientSideOnDock value : ").append(tag.getClientSideOnDock()).toString());
    }
    if (tag.getMinimizeDuration() == null) {
      tag.setMinimizeDuration(defaultTagInstance.getMinimizeDuration());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : minimizeDuration value : ").append(tag.getMinimizeDuration()).toString());
    }
    if (tag.getAlignment() == null) {
      tag.setAlignment(defaultTagInstance.getAlignment());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : alignment value : ").append(tag.getAlignment()).toString());
    }
    if (tag.getBorderStyle() == null) {
      tag.setBorderStyle(defaultTagInstance.getBorderStyle());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : borderStyle value : ").append(tag.getBorderStyle()).toString());
    }
    // If the default instance's own value is null, this assignment stores null again. The property
    // stays unset, so a later pass with another defaults tag could still fill it.
    if (tag.getId() == null) {
      tag.setId(defaultTagInstance.getId());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : id value : ").append(tag.getId()).toString());
    }
    if (tag.getMinLeft() == null) {
      tag.setMinLeft(defaultTagInstance.getMinLeft());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : minLeft value : ").append(tag.getMinLeft()).toString());
    }
    // The == null tests mean every property handled here is an object type. A flag such as
    // isCollapsed is treated as unset only when it is null; an explicit false on the tag is kept.
    if (tag.getIsCollapsed() == null) {
      tag.setIsCollapsed(defaultTagInstance.getIsCollapsed());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : isCollapsed value : ").append(tag.getIsCollapsed()).toString());
    }
    if (tag.getBorderColor() == null) {
      tag.setBorderColor(defaultTagInstance.getBorderColor());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : borderColor value : ").append(tag.getBorderColor()).toString());
    }
    if (tag.getMinimizeCssClass() == null) {
      tag.setMinimizeCssClass(defaultTagInstance.getMinimizeCssClass());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : minimizeCssClass value : ").append(tag.getMinimizeCssClass()).toString());
    }
    if (tag.getDockingStyle() == null) {
      tag.setDockingStyle(defaultTagInstance.getDockingStyle());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : dockingStyle value : ").append(tag.getDockingStyle()).toString());
    }
    if (tag.getExpandDuration() == null) {
      tag.setExpandDuration(defaultTagInstance.getExpandDuration());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : expandDuration value : ").append(tag.getExpandDuration()).toString());
    }
    if (tag.getExpandTransition() == null) {
      tag.setExpandTransition(defaultTagInstance.getExpandTransition());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : expandTransition value : ").append(tag.getExpandTransition()).toString());
    }
    if (tag.getCollapseTransitionCustomFilter() == null) {
      tag.setCollapseTransitionCustomFilter(defaultTagInstance.getCollapseTransitionCustomFilter());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : collapseTransitionCustomFilter value : ").append(tag.getCollapseTransitionCustomFilter()).toString());
    }
    if (tag.getBorderWidth() == null) {
      tag.setBorderWidth(defaultTagInstance.getBorderWidth());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : borderWidth value : ").append(tag.getBorderWidth()).toString());
    }
    if (tag.getMinTop() == null) {
      tag.setMinTop(defaultTagInstance.getMinTop());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : minTop value : ").append(tag.getMinTop()).toString());
    }
    if (tag.getDraggingStyle() == null) {
      tag.setDraggingStyle(defaultTagInstance.getDraggingStyle());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : draggingStyle value : ").append(tag.getDraggingStyle()).toString());
    }
    if (tag.getResizingBorderWidth() == null) {
      tag.setResizingBorderWidth(defaultTagInstance.getResizingBorderWidth());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : resizingBorderWidth value : ").append(tag.getResizingBorderWidth()).toString());
    }
    if (tag.getMinimizeSlide() == null) {
      tag.setMinimizeSlide(defaultTagInstance.getMinimizeSlide());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : minimizeSlide value : ").append(tag.getMinimizeSlide()).toString());
    }
    if (tag.getCollapseSlide() == null) {
      tag.setCollapseSlide(defaultTagInstance.getCollapseSlide());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : collapseSlide value : ").append(tag.getCollapseSlide()).toString());
    }
    if (tag.getCallbackURL() == null) {
      tag.setCallbackURL(defaultTagInstance.getCallbackURL());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : callbackURL value : ").append(tag.getCallbackURL()).toString());
    }
    if (tag.getMinHeight() == null) {
      tag.setMinHeight(defaultTagInstance.getMinHeight());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : minHeight value : ").append(tag.getMinHeight()).toString());
    }
    // renderOverWindowedObjects follows the same rule. A value explicitly set on the tag, whatever
    // it is, wins over the default.
    if (tag.getRenderOverWindowedObjects() == null) {
      tag.setRenderOverWindowedObjects(defaultTagInstance.getRenderOverWindowedObjects());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : renderOverWindowedObjects value : ").append(tag.getRenderOverWindowedObjects()).toString());
    }
    if (tag.getResizingMode() == null) {
      tag.setResizingMode(defaultTagInstance.getResizingMode());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : resizingMode value : ").append(tag.getResizingMode()).toString());
    }
    if (tag.getBringToTopOnClick() == null) {
      tag.setBringToTopOnClick(defaultTagInstance.getBringToTopOnClick());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : bringToTopOnClick value : ").append(tag.getBringToTopOnClick()).toString());
    }
    if (tag.getCollapseDuration() == null) {
      tag.setCollapseDuration(defaultTagInstance.getCollapseDuration());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : collapseDuration value : ").append(tag.getCollapseDuration()).toString());
    }
    // paramData is assigned as the object the default instance returns. Nothing here builds or
    // converts a new value for it.
    if (tag.getParamData() == null) {
      tag.setParamData(defaultTagInstance.getParamData());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : paramData value : ").append(tag.getParamData()).toString());
    }
    if (tag.getOffsetY() == null) {
      tag.setOffsetY(defaultTagInstance.getOffsetY());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : offsetY value : ").append(tag.getOffsetY()).toString());
    }
    if (tag.getCurrentDockingContainer() == null) {
      tag.setCurrentDockingContainer(defaultTagInstance.getCurrentDockingContainer());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : currentDockingContainer value : ").append(tag.getCurrentDockingContainer()).toString());
    }
    if (tag.getClientSideOnCollapse() == null) {
      tag.setClientSideOnCollapse(defaultTagInstance.getClientSideOnCollapse());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : clientSideOnCollapse value : ").append(tag.getClientSideOnCollapse()).toString());
    }
    if (tag.getClientSideOnExpand() == null) {
      tag.setClientSideOnExpand(defaultTagInstance.getClientSideOnExpand());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : clientSideOnExpand value : ").append(tag.getClientSideOnExpand()).toString());
    }
    if (tag.getOffsetX() == null) {
      tag.setOffsetX(defaultTagInstance.getOffsetX());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : offsetX value : ").append(tag.getOffsetX()).toString());
    }
    // currentDockingIndex is also an object type, so zero on the tag is a real value and is kept;
    // only null falls back to the default.
    if (tag.getCurrentDockingIndex() == null) {
      tag.setCurrentDockingIndex(defaultTagInstance.getCurrentDockingIndex());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : currentDockingIndex value : ").append(tag.getCurrentDockingIndex()).toString());
    }
    if (tag.getUndockedCssClass() == null) {
      tag.setUndockedCssClass(defaultTagInstance.getUndockedCssClass());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : undockedCssClass value : ").append(tag.getUndockedCssClass()).toString());
    }
    if (tag.getHeight() == null) {
      tag.setHeight(defaultTagInstance.getHeight());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : height value : ").append(tag.getHeight()).toString());
    }
    if (tag.getFloatingMode() == null) {
      tag.setFloatingMode(defaultTagInstance.getFloatingMode());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : floatingMode value : ").append(tag.getFloatingMode()).toString());
    }
    if (tag.getExpandTransitionCustomFilter() == null) {
      tag.setExpandTransitionCustomFilter(defaultTagInstance.getExpandTransitionCustomFilter());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : expandTransitionCustomFilter value : ").append(tag.getExpandTransitionCustomFilter()).toString());
    }
    if (tag.getIsMinimized() == null) {
      tag.setIsMinimized(defaultTagInstance.getIsMinimized());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : isMinimized value : ").append(tag.getIsMinimized()).toString());
    }
    if (tag.getDraggingMode() == null) {
      tag.setDraggingMode(defaultTagInstance.getDraggingMode());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : draggingMode value : ").append(tag.getDraggingMode()).toString());
    }
    if (tag.getToolTip() == null) {
      tag.setToolTip(defaultTagInstance.getToolTip());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : toolTip value : ").append(tag.getToolTip()).toString());
    }
    if (tag.getCollapseTransition() == null) {
      tag.setCollapseTransition(defaultTagInstance.getCollapseTransition());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : collapseTransition value : ").append(tag.getCollapseTransition()).toString());
    }
    // mustBeDocked and isMinimized are handled the same way. A tag that leaves them out receives
    // whatever the default instance holds, including null.
    if (tag.getMustBeDocked() == null) {
      tag.setMustBeDocked(defaultTagInstance.getMustBeDocked());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : mustBeDocked value : ").append(tag.getMustBeDocked()).toString());
    }
    // dockingContainers is copied from the default instance only when the tag has none; a tag that
    // names its own containers keeps them unchanged.
    if (tag.getDockingContainers() == null) {
      tag.setDockingContainers(defaultTagInstance.getDockingContainers());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : dockingContainers value : ").append(tag.getDockingContainers()).toString());
    }
    if (tag.getMinWidth() == null) {
      tag.setMinWidth(defaultTagInstance.getMinWidth());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : minWidth value : ").append(tag.getMinWidth()).toString());
    }
    if (tag.getClientSideCookieName() == null) {
      tag.setClientSideCookieName(defaultTagInstance.getClientSideCookieName());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : clientSideCookieName value : ").append(tag.getClientSideCookieName()).toString());
    }
    if (tag.getMinimizeDirectionElement() == null) {
      tag.setMinimizeDirectionElement(defaultTagInstance.getMinimizeDirectionElement());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : minimizeDirectionElement value : ").append(tag.getMinimizeDirectionElement()).toString());
    }
    if (tag.getBackColor() == null) {
      tag.setBackColor(defaultTagInstance.getBackColor());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : backColor value : ").append(tag.getBackColor()).toString());
    }
    // The final block. After it returns, any property the tag already held is unchanged, and only
    // debug lines were written for it. A tag that was fully set therefore comes back exactly as it
    // was passed in.
    if (tag.getClientBrowser() == null) {
      tag.setClientBrowser(defaultTagInstance.getClientBrowser());
    } else {
      log.debug((new StringBuffer()).append("Not set default value for com.eltevan.leaf.ui.taglib.snap.SnapTag\'s property : clientBrowser value : ").append(tag.getClientBrowser()).toString());
    }
  }

  static {
    // Runs once when the class is initialized, before the first call to either static method, so
    // log is ready when applyDefaults needs it. The logger is named after this class, so its level
    // can be set through log4j configuration for that name.
    log = Logger.getLogger(SnapTagDefaults.class);
  }
}
