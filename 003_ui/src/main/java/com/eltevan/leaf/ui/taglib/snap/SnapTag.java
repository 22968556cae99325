package com.eltevan.leaf.ui.taglib.snap;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.ui.taglib.snap.defaults.SnapFloaterTag;
import com.eltevan.leaf.ui.taglib.snap.defaults.SnapTagDefaults;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;

/**
 * Snap tag is a tag that governs the whole snapping process.
 * 
 * 
 */
public class SnapTag extends TagSupport implements IPublished {

	private static final long serialVersionUID = 6138250288001151830L;
	/**
	 * This map is static, so it is shared by every SnapTag in the JVM and keyed by template id.
	 * Registering the same id twice replaces the earlier template.
	 */
	private static Map defaultGroups = new HashMap();
	private static final Logger logger = Logger.getLogger(SnapTag.class);
	private String alignment = "Default";
	private boolean autoCallBackOnCollapse;
	private boolean autoCallBackOnDock;
	private boolean autoCallBackOnExpand;
	private boolean autoCallBackOnMinimize;
	private boolean autoCallBackOnUnMinimize;
	private boolean autoPostBackOnCollapse;
	private boolean autoPostBackOnDock;
	private boolean autoPostBackOnExpand;
	private boolean autoPostBackOnMinimize;
	private boolean autoPostBackOnUnMinimize;
	private String backColor;
	private String borderColor;
	private String borderStyle;
	private String borderWidth;
	private String bringToTopOnClick;
	private String callbackURL;
	private String clientBrowser;
	private boolean clientSideCookieEnabled;
	private String clientSideCookieName;
	private String clientSideOnCollapse;
	private String clientSideOnDock;
	private Object clientSideOnExpand;
	private String collapseDuration;
	private String collapseSlide;
	private String collapseTransition;
	private String collapseTransitionCustomFilter;
	private String cssClass;
	private String currentDockingContainer;
	private String currentDockingIndex;
	private String dockingContainers;
	private String dockingStyle;
	private String draggingMode;
	private String draggingStyle;
	private String expandCollapseMode;
	private String expandDuration;
	private String expandSlide;
	private String expandTransition;
	private String expandTransitionCustomFilter;
	private String floatingMode;
	private String height;
	private String id;
	private String isCollapsed;
	private String isMinimized;
	private String minHeight;
	private String minimizeCssClass;
	private String minimizeDirectionElement;
	private String minimizeDuration;
	private String minimizeSlide;
	private String minLeft;
	private String minTop;
	private String minWidth;
	private String mustBeDocked;
	private String offsetX;
	private String offsetY;
	private String paramData;
	private String renderOverWindowedObjects;
	private String resizingBorderWidth;
	private String resizingMode;
	private String tagTemplateId;
	private String toolTip;
	private String undockedCssClass;
	private String uniqueID;
	private String width;
	/**
	 * A new renderer is created in every doStartTag and used again in doEndTag, so both callbacks
	 * of one tag occurrence write through the same object.
	 */
	private SnapFloaterTag renderer;

	/**
	 * These defaults are in place before any attribute setter runs, and attributes or a template
	 * may overwrite them. Fields not set here start as null, and the booleans start as false.
	 */
	public SnapTag(){		
		alignment = "Default";

		clientBrowser = "";

		collapseSlide = "2";

		collapseTransition = "0";

		collapseTransitionCustomFilter = "";

		draggingMode = "FreeStyle";

		expandSlide = "2";

		expandTransition = "0";

		expandTransitionCustomFilter = "";

		floatingMode = "";

		isCollapsed = "false";

		isMinimized = "false";

		minHeight = "0";

		minimizeSlide = "3";

		minLeft = "0";

		minTop = "0";

		minWidth = "0";

		offsetX = "0";

		offsetY = "0";

		// This default holds eight comma-separated fields. The first two are -2147483648
		// (Integer.MIN_VALUE), and the third and fourth are empty.
		paramData = "-2147483648,-2147483648,,,LeftColumn,0,0,0";

		renderOverWindowedObjects = "false";

		resizingBorderWidth = "5";

		resizingMode = "None";

		bringToTopOnClick = "true";
	}

	/**
	 * Registration must happen before a tag carrying this template id has setTagTemplateId called.
	 * The lookup happens only at that moment, so a later registration has no effect on that tag.
	 */
	public static void addDefaultGroup(String tagTempleteId, SnapTag snaptag) {
		defaultGroups.put(tagTempleteId, snaptag);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.servlet.jsp.tagext.TagSupport#doEndTag()
	 */
	public int doEndTag() throws JspException {
		// This uses the renderer created by doStartTag for this occurrence. writeInitScript runs
		// after the body, so the nested header, content and footer divs are already in the output.
		JspWriter out = pageContext.getOut();
		try {
			renderer.writeInitScript(out,pageContext);		
		} catch (Exception e) {
			logger.info(e, e);
			throw new JspException(e);
		}			
		return Tag.EVAL_PAGE;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.servlet.jsp.tagext.TagSupport#doStartTag()
	 */
	public int doStartTag() throws JspException {
		try {
			// A fresh renderer per occurrence keeps state from an earlier use of this handler
			// instance out of the output.
			renderer = new SnapFloaterTag();
			/*property setting*/
			SnapTagDefaults.applyProperties(this,renderer);
			JspWriter out = pageContext.getOut();
			// Nested Snap tags find this tag with findAncestorWithClass and build their element
			// ids from getId. For example, id "news" gives "news_InnerSpan".
			renderer.writeDivStart(out,pageContext);
		} catch (Exception e) {
			logger.info(e, e);
			throw new JspException(e);
		}
		// The body is written straight into the page between writeDivStart and writeInitScript.
		return TagSupport.EVAL_BODY_INCLUDE;
	}

	/**
	 * @return Returns the alignment.
	 */
	public String getAlignment() {
		return alignment;
	}

	/**
	 * @return Returns the autoCallBackOnCollapse.
	 */
	public boolean getAutoCallBackOnCollapse() {
		return autoCallBackOnCollapse;
	}

	/**
	 * @return Returns the autoCallBackOnDock.
	 */
	public boolean getAutoCallBackOnDock() {
		return autoCallBackOnDock;
	}

	/**
	 * @return Returns the autoCallBackOnExpand.
	 */
	public boolean getAutoCallBackOnExpand() {
		return autoCallBackOnExpand;
	}

	/**
	 * @return Returns the autoCallBackOnMinimize.
	 */
	public boolean getAutoCallBackOnMinimize() {
		return autoCallBackOnMinimize;
	}

	/**
	 * @return Returns the autoCallBackOnUnMinimize.
	 */
	public boolean getAutoCallBackOnUnMinimize() {
		return autoCallBackOnUnMinimize;
	}

	/**
	 * @return Returns the autoPostBackOnCollapse.
	 */
	public boolean getAutoPostBackOnCollapse() {
		return autoPostBackOnCollapse;
	}

	/**
	 * @return Returns the autoPostBackOnDock.
	 */
	public boolean getAutoPostBackOnDock() {
		return autoPostBackOnDock;
	}

	/**
	 * @return Returns the autoPostBackOnExpand.
	 */
	public boolean getAutoPostBackOnExpand() {
		return autoPostBackOnExpand;
	}

	/**
	 * @return Returns the autoPostBackOnMinimize.
	 */
	public boolean getAutoPostBackOnMinimize() {
		return autoPostBackOnMinimize;
	}

	/**
	 * @return Returns the autoPostBackOnUnMinimize.
	 */
	public boolean getAutoPostBackOnUnMinimize() {
		return autoPostBackOnUnMinimize;
	}

	/**
	 * @return Returns the backColor.
	 */
	public String getBackColor() {
		return backColor;
	}

	/**
	 * @return Returns the borderColor.
	 */
	public String getBorderColor() {
		return borderColor;
	}

	/**
	 * @return Returns the borderStyle.
	 */
	public String getBorderStyle() {
		return borderStyle;
	}

	/**
	 * @return Returns the borderWidth.
	 */
	public String getBorderWidth() {
		return borderWidth;
	}

	/**
	 * @return Returns the bringToTopOnClick.
	 */
	public String getBringToTopOnClick() {
		return bringToTopOnClick;
	}

	/**
	 * @return Returns the callbackURL.
	 */
	public String getCallbackURL() {
		return callbackURL;
	}

	/**
	 * @return Returns the clientBrowser.
	 */
	public String getClientBrowser() {
		return clientBrowser;
	}

	/**
	 * @return Returns the clientSideCookieEnabled.
	 */
	public boolean getClientSideCookieEnabled() {
		return clientSideCookieEnabled;
	}

	/**
	 * @return Returns the clientSideCookieName.
	 */
	public String getClientSideCookieName() {
		return clientSideCookieName;
	}

	/**
	 * @return Returns the clientSideOnCollapse.
	 */
	public String getClientSideOnCollapse() {
		return clientSideOnCollapse;
	}

	/**
	 * @return Returns the clientSideOnDock.
	 */
	public String getClientSideOnDock() {
		return clientSideOnDock;
	}

	/**
	 * @return Returns the clientSideOnExpand.
	 */
	public Object getClientSideOnExpand() {
		return clientSideOnExpand;
	}

	/**
	 * @return Returns the collapseDuration.
	 */
	public String getCollapseDuration() {
		return collapseDuration;
	}

	/**
	 * @return Returns the collapseSlide.
	 */
	public String getCollapseSlide() {
		return collapseSlide;
	}

	/**
	 * @return Returns the collapseTransition.
	 */
	public String getCollapseTransition() {
		return collapseTransition;
	}

	/**
	 * @return Returns the collapseTransitionCustomFilter.
	 */
	public String getCollapseTransitionCustomFilter() {
		return collapseTransitionCustomFilter;
	}

	/**
	 * @return Returns the cssClass.
	 */
	public String getCssClass() {
		return cssClass;
	}

	/**
	 * @return Returns the currentDockingContainer.
	 */
	public String getCurrentDockingContainer() {
		return currentDockingContainer;
	}

	/**
	 * @return Returns the currentDockingIndex.
	 */
	public String getCurrentDockingIndex() {
		return currentDockingIndex;
	}

	/**
	 * @return Returns the dockingContainers.
	 */
	public String getDockingContainers() {
		return dockingContainers;
	}

	/**
	 * @return Returns the dockingStyle.
	 */
	public String getDockingStyle() {
		return dockingStyle;
	}

	/**
	 * @return Returns the draggingMode.
	 */
	public String getDraggingMode() {
		return draggingMode;
	}

	/**
	 * @return Returns the draggingStyle.
	 */
	public String getDraggingStyle() {
		return draggingStyle;
	}

	/**
	 * @return Returns the expandCollapseMode.
	 */
	public String getExpandCollapseMode() {
		return expandCollapseMode;
	}

	/**
	 * @return Returns the expandDuration.
	 */
	public String getExpandDuration() {
		return expandDuration;
	}

	/**
	 * @return Returns the expandSlide.
	 */
	public String getExpandSlide() {
		return expandSlide;
	}

	/**
	 * @return Returns the expandTransition.
	 */
	public String getExpandTransition() {
		return expandTransition;
	}

	/**
	 * @return Returns the expandTransitionCustomFilter.
	 */
	public String getExpandTransitionCustomFilter() {
		return expandTransitionCustomFilter;
	}

	/**
	 * @return Returns the floatingMode.
	 */
	public String getFloatingMode() {
		return floatingMode;
	}

	/**
	 * @return Returns the height.
	 */
	public String getHeight() {
		return height;
	}

	/**
	 * @return Returns the id.
	 */
	public String getId() {
		// Nested tags read this value to build their element ids. If it was never set, Java string
		// concatenation turns null into ids like "null_HeaderSpan".
		return id;
	}

	/**
	 * @return Returns the isCollapsed.
	 */
	public String getIsCollapsed() {
		return isCollapsed;
	}

	/**
	 * @return Returns the isMinimized.
	 */
	public String getIsMinimized() {
		return isMinimized;
	}

	/**
	 * @return Returns the minHeight.
	 */
	public String getMinHeight() {
		return minHeight;
	}

	/**
	 * @return Returns the minimizeCssClass.
	 */
	public String getMinimizeCssClass() {
		return minimizeCssClass;
	}

	/**
	 * @return Returns the minimizeDirectionElement.
	 */
	public String getMinimizeDirectionElement() {
		return minimizeDirectionElement;
	}

	/**
	 * @return Returns the minimizeDuration.
	 */
	public String getMinimizeDuration() {
		return minimizeDuration;
	}

	/**
	 * @return Returns the minimizeSlide.
	 */
	public String getMinimizeSlide() {
		return minimizeSlide;
	}

	/**
	 * @return Returns the minLeft.
	 */
	public String getMinLeft() {
		return minLeft;
	}

	/**
	 * @return Returns the minTop.
	 */
	public String getMinTop() {
		return minTop;
	}

	/**
	 * @return Returns the minWidth.
	 */
	public String getMinWidth() {
		return minWidth;
	}

	/**
	 * @return Returns the mustBeDocked.
	 */
	public String getMustBeDocked() {
		return mustBeDocked;
	}

	/**
	 * @return Returns the offsetX.
	 */
	public String getOffsetX() {
		return offsetX;
	}

	/**
	 * @return Returns the offsetY.
	 */
	public String getOffsetY() {
		return offsetY;
	}

	/**
	 * @return Returns the paramData.
	 */
	public String getParamData() {
		return paramData;
	}

	/**
	 * @return Returns the renderOverWindowedObjects.
	 */
	public String getRenderOverWindowedObjects() {
		return renderOverWindowedObjects;
	}

	/**
	 * @return Returns the resizingBorderWidth.
	 */
	public String getResizingBorderWidth() {
		return resizingBorderWidth;
	}

	/**
	 * @return Returns the resizingMode.
	 */
	public String getResizingMode() {
		return resizingMode;
	}

	/**
	 * @return Returns the tagTemplateId.
	 */
	public String getTagTemplateId() {
		return tagTemplateId;
	}

	/**
	 * @return Returns the toolTip.
	 */
	public String getToolTip() {
		return toolTip;
	}

	/**
	 * @return Returns the undockedCssClass.
	 */
	public String getUndockedCssClass() {
		return undockedCssClass;
	}

	/**
	 * @return Returns the uniqueID.
	 */
	public String getUniqueID() {
		return uniqueID;
	}

	/**
	 * @return Returns the width.
	 */
	public String getWidth() {
		return width;
	}

	/**
	 * @param alignment
	 *            The alignment to set.
	 */
	public void setAlignment(String alignment) {
		this.alignment = alignment;
	}

	/**
	 * @param autoCallBackOnCollapse
	 *            The autoCallBackOnCollapse to set.
	 */
	public void setAutoCallBackOnCollapse(boolean autoCallBackOnCollapse) {
		this.autoCallBackOnCollapse = autoCallBackOnCollapse;
	}

	/**
	 * @param autoCallBackOnDock
	 *            The autoCallBackOnDock to set.
	 */
	public void setAutoCallBackOnDock(boolean autoCallBackOnDock) {
		this.autoCallBackOnDock = autoCallBackOnDock;
	}

	/**
	 * @param autoCallBackOnExpand
	 *            The autoCallBackOnExpand to set.
	 */
	public void setAutoCallBackOnExpand(boolean autoCallBackOnExpand) {
		this.autoCallBackOnExpand = autoCallBackOnExpand;
	}

	/**
	 * @param autoCallBackOnMinimize
	 *            The autoCallBackOnMinimize to set.
	 */
	public void setAutoCallBackOnMinimize(boolean autoCallBackOnMinimize) {
		this.autoCallBackOnMinimize = autoCallBackOnMinimize;
	}

	/**
	 * @param autoCallBackOnUnMinimize
	 *            The autoCallBackOnUnMinimize to set.
	 */
	public void setAutoCallBackOnUnMinimize(boolean autoCallBackOnUnMinimize) {
		this.autoCallBackOnUnMinimize = autoCallBackOnUnMinimize;
	}

	/**
	 * @param autoPostBackOnCollapse
	 *            The autoPostBackOnCollapse to set.
	 */
	public void setAutoPostBackOnCollapse(boolean autoPostBackOnCollapse) {
		this.autoPostBackOnCollapse = autoPostBackOnCollapse;
	}

	/**
	 * @param autoPostBackOnDock
	 *            The autoPostBackOnDock to set.
	 */
	public void setAutoPostBackOnDock(boolean autoPostBackOnDock) {
		this.autoPostBackOnDock = autoPostBackOnDock;
	}

	/**
	 * @param autoPostBackOnExpand
	 *            The autoPostBackOnExpand to set.
	 */
	public void setAutoPostBackOnExpand(boolean autoPostBackOnExpand) {
		this.autoPostBackOnExpand = autoPostBackOnExpand;
	}

	/**
	 * @param autoPostBackOnMinimize
	 *            The autoPostBackOnMinimize to set.
	 */
	public void setAutoPostBackOnMinimize(boolean autoPostBackOnMinimize) {
		this.autoPostBackOnMinimize = autoPostBackOnMinimize;
	}

	/**
	 * @param autoPostBackOnUnMinimize
	 *            The autoPostBackOnUnMinimize to set.
	 */
	public void setAutoPostBackOnUnMinimize(boolean autoPostBackOnUnMinimize) {
		this.autoPostBackOnUnMinimize = autoPostBackOnUnMinimize;
	}

	/**
	 * @param backColor
	 *            The backColor to set.
	 */
	public void setBackColor(String backColor) {
		this.backColor = backColor;
	}

	/**
	 * @param borderColor
	 *            The borderColor to set.
	 */
	public void setBorderColor(String borderColor) {
		this.borderColor = borderColor;
	}

	/**
	 * @param borderStyle
	 *            The borderStyle to set.
	 */
	public void setBorderStyle(String borderStyle) {
		this.borderStyle = borderStyle;
	}

	/**
	 * @param borderWidth
	 *            The borderWidth to set.
	 */
	public void setBorderWidth(String borderWidth) {
		this.borderWidth = borderWidth;
	}

	/**
	 * @param bringToTopOnClick
	 *            The bringToTopOnClick to set.
	 */
	public void setBringToTopOnClick(String bringToTopOnClick) {
		this.bringToTopOnClick = bringToTopOnClick;
	}

	/**
	 * @param callbackURL
	 *            The callbackURL to set.
	 */
	public void setCallbackURL(String callbackURL) {
		this.callbackURL = callbackURL;
	}

	/**
	 * @param clientBrowser
	 *            The clientBrowser to set.
	 */
	public void setClientBrowser(String clientBrowser) {
		this.clientBrowser = clientBrowser;
	}

	/**
	 * @param clientSideCookieEnabled
	 *            The clientSideCookieEnabled to set.
	 */
	public void setClientSideCookieEnabled(boolean clientSideCookieEnabled) {
		this.clientSideCookieEnabled = clientSideCookieEnabled;
	}

	/**
	 * @param clientSideCookieName
	 *            The clientSideCookieName to set.
	 */
	public void setClientSideCookieName(String clientSideCookieName) {
		this.clientSideCookieName = clientSideCookieName;
	}

	/**
	 * @param clientSideOnCollapse
	 *            The clientSideOnCollapse to set.
	 */
	public void setClientSideOnCollapse(String clientSideOnCollapse) {
		this.clientSideOnCollapse = clientSideOnCollapse;
	}

	/**
	 * @param clientSideOnDock
	 *            The clientSideOnDock to set.
	 */
	public void setClientSideOnDock(String clientSideOnDock) {
		this.clientSideOnDock = clientSideOnDock;
	}

	/**
	 * @param clientSideOnExpand
	 *            The clientSideOnExpand to set.
	 */
	public void setClientSideOnExpand(Object clientSideOnExpand) {
		this.clientSideOnExpand = clientSideOnExpand;
	}

	/**
	 * @param collapseDuration
	 *            The collapseDuration to set.
	 */
	public void setCollapseDuration(String collapseDuration) {
		this.collapseDuration = collapseDuration;
	}

	/**
	 * @param collapseSlide
	 *            The collapseSlide to set.
	 */
	public void setCollapseSlide(String collapseSlide) {
		this.collapseSlide = collapseSlide;
	}

	/**
	 * @param collapseTransition
	 *            The collapseTransition to set.
	 */
	public void setCollapseTransition(String collapseTransition) {
		this.collapseTransition = collapseTransition;
	}

	/**
	 * @param collapseTransitionCustomFilter
	 *            The collapseTransitionCustomFilter to set.
	 */
	public void setCollapseTransitionCustomFilter(
			String collapseTransitionCustomFilter) {
		this.collapseTransitionCustomFilter = collapseTransitionCustomFilter;
	}

	/**
	 * @param cssClass
	 *            The cssClass to set.
	 */
	public void setCssClass(String cssClass) {
		this.cssClass = cssClass;
	}

	/**
	 * @param currentDockingContainer
	 *            The currentDockingContainer to set.
	 */
	public void setCurrentDockingContainer(String currentDockingContainer) {
		this.currentDockingContainer = currentDockingContainer;
	}

	/**
	 * @param currentDockingIndex
	 *            The currentDockingIndex to set.
	 */
	public void setCurrentDockingIndex(String currentDockingIndex) {
		this.currentDockingIndex = currentDockingIndex;
	}

	/**
	 * @param dockingContainers
	 *            The dockingContainers to set.
	 */
	public void setDockingContainers(String dockingContainers) {
		this.dockingContainers = dockingContainers;
	}

	/**
	 * @param dockingStyle
	 *            The dockingStyle to set.
	 */
	public void setDockingStyle(String dockingStyle) {
		this.dockingStyle = dockingStyle;
	}

	/**
	 * @param draggingMode
	 *            The draggingMode to set.
	 */
	public void setDraggingMode(String draggingMode) {
		this.draggingMode = draggingMode;
	}

	/**
	 * @param draggingStyle
	 *            The draggingStyle to set.
	 */
	public void setDraggingStyle(String draggingStyle) {
		this.draggingStyle = draggingStyle;
	}

	/**
	 * @param expandCollapseMode
	 *            The expandCollapseMode to set.
	 */
	public void setExpandCollapseMode(String expandCollapseMode) {
		this.expandCollapseMode = expandCollapseMode;
	}

	/**
	 * @param expandDuration
	 *            The expandDuration to set.
	 */
	public void setExpandDuration(String expandDuration) {
		this.expandDuration = expandDuration;
	}

	/**
	 * @param expandSlide
	 *            The expandSlide to set.
	 */
	public void setExpandSlide(String expandSlide) {
		this.expandSlide = expandSlide;
	}

	/**
	 * @param expandTransition
	 *            The expandTransition to set.
	 */
	public void setExpandTransition(String expandTransition) {
		this.expandTransition = expandTransition;
	}

	/**
	 * @param expandTransitionCustomFilter
	 *            The expandTransitionCustomFilter to set.
	 */
	public void setExpandTransitionCustomFilter(
			String expandTransitionCustomFilter) {
		this.expandTransitionCustomFilter = expandTransitionCustomFilter;
	}

	/**
	 * @param floatingMode
	 *            The floatingMode to set.
	 */
	public void setFloatingMode(String floatingMode) {
		this.floatingMode = floatingMode;
	}

	/**
	 * @param height
	 *            The height to set.
	 */
	public void setHeight(String height) {
		this.height = height;
	}

	/**
	 * @param id
	 *            The id to set.
	 */
	public void setId(String id) {
		// This overrides TagSupport.setId without calling super, so TagSupport's own id field
		// stays unset. getId returns this class's value instead.
		this.id = id;
	}

	/**
	 * @param isCollapsed
	 *            The isCollapsed to set.
	 */
	public void setIsCollapsed(String isCollapsed) {
		this.isCollapsed = isCollapsed;
	}

	/**
	 * @param isMinimized
	 *            The isMinimized to set.
	 */
	public void setIsMinimized(String isMinimized) {
		this.isMinimized = isMinimized;
	}

	/**
	 * @param minHeight
	 *            The minHeight to set.
	 */
	public void setMinHeight(String minHeight) {
		this.minHeight = minHeight;
	}

	/**
	 * @param minimizeCssClass
	 *            The minimizeCssClass to set.
	 */
	public void setMinimizeCssClass(String minimizeCssClass) {
		this.minimizeCssClass = minimizeCssClass;
	}

	/**
	 * @param minimizeDirectionElement
	 *            The minimizeDirectionElement to set.
	 */
	public void setMinimizeDirectionElement(String minimizeDirectionElement) {
		this.minimizeDirectionElement = minimizeDirectionElement;
	}

	/**
	 * @param minimizeDuration
	 *            The minimizeDuration to set.
	 */
	public void setMinimizeDuration(String minimizeDuration) {
		this.minimizeDuration = minimizeDuration;
	}

	/**
	 * @param minimizeSlide
	 *            The minimizeSlide to set.
	 */
	public void setMinimizeSlide(String minimizeSlide) {
		this.minimizeSlide = minimizeSlide;
	}

	/**
	 * @param minLeft
	 *            The minLeft to set.
	 */
	public void setMinLeft(String minLeft) {
		this.minLeft = minLeft;
	}

	/**
	 * @param minTop
	 *            The minTop to set.
	 */
	public void setMinTop(String minTop) {
		this.minTop = minTop;
	}

	/**
	 * @param minWidth
	 *            The minWidth to set.
	 */
	public void setMinWidth(String minWidth) {
		this.minWidth = minWidth;
	}

	/**
	 * @param mustBeDocked
	 *            The mustBeDocked to set.
	 */
	public void setMustBeDocked(String mustBeDocked) {
		this.mustBeDocked = mustBeDocked;
	}

	/**
	 * @param offsetX
	 *            The offsetX to set.
	 */
	public void setOffsetX(String offsetX) {
		this.offsetX = offsetX;
	}

	/**
	 * @param offsetY
	 *            The offsetY to set.
	 */
	public void setOffsetY(String offsetY) {
		this.offsetY = offsetY;
	}

	/**
	 * @param paramData
	 *            The paramData to set.
	 */
	public void setParamData(String paramData) {
		this.paramData = paramData;
	}

	/**
	 * @param renderOverWindowedObjects
	 *            The renderOverWindowedObjects to set.
	 */
	public void setRenderOverWindowedObjects(String renderOverWindowedObjects) {
		this.renderOverWindowedObjects = renderOverWindowedObjects;
	}

	/**
	 * @param resizingBorderWidth
	 *            The resizingBorderWidth to set.
	 */
	public void setResizingBorderWidth(String resizingBorderWidth) {
		this.resizingBorderWidth = resizingBorderWidth;
	}

	/**
	 * @param resizingMode
	 *            The resizingMode to set.
	 */
	public void setResizingMode(String resizingMode) {
		this.resizingMode = resizingMode;
	}

	/**
	 * @param tagTemplateId
	 *            The tagTemplateId to set.
	 */
	public void setTagTemplateId(String tagTemplateId) {
		// The id is stored before the lookup, so it is kept even when no template matches.
		this.tagTemplateId = tagTemplateId;
		// A template is found only if addDefaultGroup has already registered one under an equal
		// key.
		SnapTag snapTag = (SnapTag)defaultGroups.get(tagTemplateId);
		if(snapTag != null){
			// The registered template and this tag are passed to applyDefaults when this attribute
			// is set. Setters called after this one can still replace the values it applies.
			SnapTagDefaults.applyDefaults(snapTag, this);
		}else{
			// Without a template the tag keeps its constructor defaults and whatever attributes
			// were set. Nothing is thrown.
			logger.info("You don't choose any Templete,please evaluate for the properties.");
		}
	}

	/**
	 * @param toolTip
	 *            The toolTip to set.
	 */
	public void setToolTip(String toolTip) {
		this.toolTip = toolTip;
	}

	/**
	 * @param undockedCssClass
	 *            The undockedCssClass to set.
	 */
	public void setUndockedCssClass(String undockedCssClass) {
		this.undockedCssClass = undockedCssClass;
	}

	/**
	 * @param uniqueID
	 *            The uniqueID to set.
	 */
	public void setUniqueID(String uniqueID) {
		this.uniqueID = uniqueID;
	}

	/**
	 * @param width
	 *            The width to set.
	 */
	public void setWidth(String width) {
		this.width = width;
	}

}
