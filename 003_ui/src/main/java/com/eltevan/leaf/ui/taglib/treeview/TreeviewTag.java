/*
 * Renders a tree view from a JSP custom tag. The container first sets the tag's string and boolean
 * attributes through the setters. doStartTag then creates a TreeViewRenderer, copies the tag's
 * properties into it with TreeviewPropertyUtil and writes the page resources. After the tag body
 * is included, doEndTag copies the properties again and writes the tree script built from
 * treeData. A static registry maps template ids to preconfigured TreeviewTag instances, and
 * setTagTemplateId pulls a registered instance's values into this tag. The renderer field is the
 * only state passed from the start callback to the end callback, so doEndTag relies on doStartTag
 * having run first on the same instance.
 */
package com.eltevan.leaf.ui.taglib.treeview;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.ui.taglib.LeafTag;
import com.eltevan.leaf.ui.taglib.common.INavigationTemplateTag;
import com.eltevan.leaf.ui.taglib.treeview.internal.TreeContext;
import com.eltevan.leaf.ui.taglib.treeview.internal.TreeViewRenderer;
import com.eltevan.leaf.ui.taglib.treeview.internal.TreeviewPropertyUtil;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

import org.apache.log4j.Logger;

/**
 * Holds each attribute in its own field with a plain getter and setter. Most flags, sizes and
 * durations are kept as strings, such as "true", "2" or "700", and are passed on without parsing.
 * Any parsing or checking of these values therefore happens in the code that reads them from this
 * tag, not here. The class also serves as the value type of the template registry, so a single
 * class describes both a live tag and a set of defaults.
 */
public class TreeviewTag extends LeafTag implements TreeContext, INavigationTemplateTag, IPublished{
	private static final long serialVersionUID = 1L;
	/**
	 * Template registry keyed by template id. Because the map is static, every TreeviewTag loaded
	 * by the same class loader shares it. Entries are added only through addDefaultGroup and read
	 * only in setTagTemplateId. Nothing in this class removes an entry, so a registered instance
	 * stays reachable, along with every value it holds, for as long as the class is loaded.
	 */
	private static Map defaultGroups = new HashMap();
	/**
	 * Shared by all instances; receives the wrapped failures of both lifecycle callbacks and the
	 * notice that no template matched.
	 */
	private static final Logger log = Logger.getLogger(TreeviewTag.class);
	
	/* #region User Properties */
	private String displayFoldIcon;
	private String keyboardCutCopyPasteEnabled;
	private String noExpandImageUrl;
	private String cellStyle;
	private String treeStyle;
	private String ifComboBox;
	private String autoPostBackOnSelect;
	protected String rootNodeText;
	protected String rootNodeId;
	private String autoPostBackOnMove;
	private String autoPostBackOnRename;
	private String height;
	private String width;
	private String siteMapXmlFile;
	private String siteMapXlsFile;
	/**
	 * Defaults written as field initializers hold only until a setter, or an applied template,
	 * replaces them. A page that omits this attribute therefore still passes "700" to the
	 * renderer.
	 */
	private String dragHoverExpandDelay = "700";
	private String itemSpacing;
	private String nodeCssClass = "TreeNode";
	private String nodeRowCssClass = "TreeNodeRow";
	private String cssClass = "TreeView";
	private String cutNodeCssClass;
	protected String cutNodeRowCssClass;
	private String goverNodeCssClass;
	private String multipleSelectedNodeCssClass;
	protected String multipleSelectedNodeRowCssClass;
	private String nodeEditCssClass;
	private String selectedNodeCssClass;
	private String selectedNodeRowCssClass;
	protected String callbackChildNodeUrl;
	protected String contentLoadingImageUrl;
	/**
	 * Kept as the string "false" rather than a boolean, like the other string-valued flags, so it
	 * reaches the renderer as text.
	 */
	private String ifAjax = "false";
	protected String defaultTarget;
	/**
	 * The three boolean attributes default to false, while the string flags default to null unless
	 * they are initialized, so an omitted boolean attribute and an omitted string attribute do not
	 * reach the renderer in the same way.
	 */
	private boolean fillContainer;
	private boolean autoScroll;
	private boolean hoverPopupEnabled;
	private String hoverPopupCssClass;
	private String imagesBaseUrl;
	protected String externalDropTargets;
	protected String dropSiblingEnabled;
	private String dropChildEnabled = "true";
	protected String dragAndDropAcrossTreesEnabled;
	protected String autoPostBackOnCheckChanged;
	protected String autoPostBackOnCollapse;
	protected String autoPostBackOnExpand;
	protected String clientSideOnNodeRename;
	protected String clientSideOnNodeMove;
	protected String clientSideOnNodeExternalDrop;
	protected String clientSideOnNodeExpand;
	protected String clientSideOnNodeCopy;
	protected String clientSideOnNodeCollapse;
	protected String clientSideOnNodeCheckChanged;
	protected String clientSideOnCallbackComplete;
	private String clientSideOnNodeSelect;
	protected String nodeClientTemplateId;
	/**
	 * These string defaults of "true" apply to enableViewState, enabled and collapseNodeOnSelect
	 * even when the page never mentions them.
	 */
	private String enableViewState = "true";
	private String enabled = "true";
	private String collapseNodeOnSelect = "true";
	private String nodeEditingEnabled;
	private String collapseSlide = "2";
	private String collapseDuration = "5";
	private String collapseImageUrl;
	private String collapseTransition = "Pixelate";
	/**
	 * Stored in this class's own private field, and read and written only through getId and setId
	 * below.
	 */
	private String id;
	protected String marginCssClass;
	private String displayMargin;
	private String marginWidth;
	private String dragAndDropEnabled;
	private String dropRootEnabled = "true";
	private String expandDuration = "5";
	private String expandCollapseImageHeight;
	private String expandCollapseImageWidth;
	private String expandImageUrl;
	private String expandNodeOnSelect = "true";
	private String expandSelectedPath = "true";
	private String expandSinglePath;
	private String expandSlide = "2";
	private String expandTransition = "0";
	private String expandTransitionCustomFilter;
	private String keyboardEnabled;
	private String extendNodeCells;
	private String leafNodeImageUrl;
	private String parentNodeImageUrl;
	private String showCheckBox;
	private String showLines;
	private String lineImageHeight;
	private String lineImageWidth;
	private String lineImagesFolderUrl;
	protected String multiPageId;
	private String multipleSelectEnabled;
	private String nodeIndent;
	private String rootname;
	protected String selectedHoverNodeCssClass;
	protected String selectedHoverNodeRowCssClass;
	/**
	 * Read back by setTagTemplateId's caller only through getTagTemplateId; the template lookup
	 * happens inside the setter, not when the tag starts.
	 */
	private String tagTemplateId;
	/* #endregion */
	
	/* #region runtime properties */
	private int position = -1;
	private int parentposi = -1;
	private int index = -1;
	/**
	 * child and childStr start as empty strings, so their getters return "" rather than null on a
	 * fresh instance. They return null only if a setter is given null.
	 */
	private String child = "";
	private String childStr = "";
	
	protected String childSelectedHoverNodeCssClass;
	protected String childSelectedHoverNodeRowCssClass;
	protected String childSelectedNodeCssClass;
	protected String childSelectedNodeRowCssClass;
	private String expandCollapseInFront;
	protected String focusedCssClass;
	private String fullExpand;
	private String hoverNodeCssClass;
	private String hoverNodeRowCssClass;
	protected String loadingFeedbackCssClass;
	/**
	 * Default text used unless a setter or template replaces it. The value is stored verbatim, and
	 * any escaping is left to whoever writes it out.
	 */
	private String loadingFeedbackText = "Loading......";
	protected String forceHighlightedNodeId;
	private String marginImageHeight;
	private String marginImageWidth;
	protected String preRenderAllLevels;
	private String expandedParentNodeImageUrl;
	private String nodeLabelPadding;
	private String defaultImageHeight;
	private String defaultImageWidth;
	/* #endregion */

	private TreeViewRenderer renderer;
	
	/**
	 * Raw tree data string. When it is non-null, doStartTag also publishes it under the key
	 * "treeData", and doEndTag hands it to writeTreeScript.
	 */
	private String treeData;
	/**
	 * Both margin image defaults start as the string "0" instead of null, so they have a value
	 * even when the page sets neither.
	 */
	private String defaultMarginImageWidth = "0";
	private String defaultMarginImageHeight = "0";
	/**
	 * Both template maps are held by reference as received. Later changes the caller makes to a
	 * passed map are seen through the getters.
	 */
	private Map navigationcustomtemplate;
	private Map clienttemplates;
	
	/**
	 * Registers a template instance under an id. HashMap.put replaces any earlier instance stored
	 * under the same id. The instance itself is stored, not a copy, so setter calls made on it
	 * after registration change what later setTagTemplateId calls apply.
	 */
	public static void addDefaultGroup(String id, TreeviewTag defaults) {
		defaultGroups.put(id, defaults);
	}
	
	/**
	 * Second half of the tag lifecycle. It re-syncs the renderer with the tag's current properties
	 * and emits the tree script after the body has been included.
	 */
	public int doEndTag() throws JspException {
		try {
			// Copies the properties again because values may have changed since doStartTag, for
			// example through a setter called while the body ran. Without this step the script
			// would be written from the start-time snapshot.
			TreeviewPropertyUtil.copyTreeTagToWriter(this, this.renderer);
			JspWriter out = pageContext.getOut();
			// Writes to the page's current JspWriter, so the script lands after the resources and
			// the body output in the response.
			this.renderer.writeTreeScript(out, treeData, pageContext);
		}
		catch (Exception ex) {
			log.info(ex, ex);
			throw new JspException(ex);
		}
		// EVAL_PAGE tells the container to go on processing the rest of the page after the tag.
		return EVAL_PAGE;
	}

	/**
	 * First half of the tag lifecycle. It publishes treeData, builds a fresh renderer, loads it
	 * with this tag's properties and writes the resources the tree needs before any body content.
	 */
	public int doStartTag() throws JspException {
		// Skipped when treeData is null, so no "treeData" value is set in that case. Otherwise the
		// string is stored under the key "treeData" through the inherited setValue.
		if(treeData != null)
			setValue("treeData", treeData);
		
		try {
			// A new renderer per start tag means no renderer state carries over when the container
			// reuses this tag instance for another occurrence.
			this.renderer = new TreeViewRenderer();
			// The copy must come before writeResources so that the resource output reflects the
			// attributes and any applied template. Writing first would use a renderer holding none
			// of the tag's values.
			TreeviewPropertyUtil.copyTreeTagToWriter(this, this.renderer);
			JspWriter out = pageContext.getOut();
			// Emits the resources into the response ahead of the body, which the tree script
			// written in doEndTag comes after.
			this.renderer.writeResources(out, this.pageContext);
		}
		catch (Exception ex) {
			log.info(ex, ex);
			throw new JspException(ex);
		}
		// EVAL_BODY_INCLUDE makes the container write the body straight to the output without
		// buffering it. The body therefore sits between the resources and the tree script.
		return EVAL_BODY_INCLUDE;
	}

	public String getAutoPostBackOnCheckChanged() {
		return this.autoPostBackOnCheckChanged;
	}
	public String getAutoPostBackOnCollapse() {
		return this.autoPostBackOnCollapse;
	}
	public String getAutoPostBackOnExpand() {
		return this.autoPostBackOnExpand;
	}
	public String getAutoPostBackOnMove() {
		return this.autoPostBackOnMove;
	}
	public String getAutoPostBackOnRename() {
		return this.autoPostBackOnRename;
	}
	public String getAutoPostBackOnSelect() {
		return this.autoPostBackOnSelect;
	}
	/**
	 * Boolean attribute exposed with a get prefix rather than is, the same as getFillContainer and
	 * getHoverPopupEnabled.
	 */
	public boolean getAutoScroll() {
		return this.autoScroll;
	}
	public String getCallbackChildNodeUrl() {
		return this.callbackChildNodeUrl;
	}
	public String getCellStyle() {
		return this.cellStyle;
	}
	public String getChild() {
		return child;
	}
	public String getChildSelectedHoverNodeCssClass() {
		return childSelectedHoverNodeCssClass;
	}
	public String getChildSelectedHoverNodeRowCssClass() {
		return childSelectedHoverNodeRowCssClass;
	}
	public String getChildSelectedNodeCssClass() {
		return childSelectedNodeCssClass;
	}
	public String getChildSelectedNodeRowCssClass() {
		return childSelectedNodeRowCssClass;
	}
	public String getChildStr() {
		return childStr;
	}
	/**
	 * Reads the classes field, which is declared near the end of the class. A field's position in
	 * the source does not limit its use within the class.
	 */
	public String getClasses() {
		return this.classes;
	}
	public String getClientSideOnCallbackComplete() {
		return this.clientSideOnCallbackComplete;
	}
	public String getClientSideOnNodeCheckChanged() {
		return this.clientSideOnNodeCheckChanged;
	}
	public String getClientSideOnNodeCollapse() {
		return this.clientSideOnNodeCollapse;
	}
	public String getClientSideOnNodeCopy() {
		return this.clientSideOnNodeCopy;
	}
	public String getClientSideOnNodeExpand() {
		return this.clientSideOnNodeExpand;
	}
	public String getClientSideOnNodeExternalDrop() {
		return this.clientSideOnNodeExternalDrop;
	}
	public String getClientSideOnNodeMouseDoubleClick() {
		return this.clientSideOnNodeMouseDoubleClick;
	}
	public String getClientSideOnNodeMouseOut() {
		return this.clientSideOnNodeMouseOut;
	}
	public String getClientSideOnNodeMouseOver() {
		return this.clientSideOnNodeMouseOver;
	}
	public String getClientSideOnNodeMove() {
		return this.clientSideOnNodeMove;
	}
	public String getClientSideOnNodeRename() {
		return this.clientSideOnNodeRename;
	}
	public String getClientSideOnNodeSelect() {
		return this.clientSideOnNodeSelect;
	}
	public Map getClienttemplates() {
		return this.clienttemplates;
	}
	public String getCollapseDuration() {
		return this.collapseDuration;
	}
	public String getCollapseImageUrl() {
		return this.collapseImageUrl;
	}
	public String getCollapseNodeOnSelect() {
		return this.collapseNodeOnSelect;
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
	public String getContentLoadingImageUrl() {
		return this.contentLoadingImageUrl;
	}
	public String getCssClass() {
		return this.cssClass;
	}
	public String getCutNodeCssClass() {
		return this.cutNodeCssClass;
	}
	public String getCutNodeRowCssClass() {
		return this.cutNodeRowCssClass;
	}
	public String getDefaultImageHeight() {
		return this.defaultImageHeight;
	}
	public String getDefaultImageWidth() {
		return this.defaultImageWidth;
	}
	public String getDefaultMarginImageHeight() {
		return this.defaultMarginImageHeight;
	}
	public String getDefaultMarginImageWidth() {
		return this.defaultMarginImageWidth;
	}
	public String getDefaultTarget() {
		return this.defaultTarget;
	}
	public String getDisplayFoldIcon() {
		return displayFoldIcon;
	}
	public String getDisplayMargin() {
		return this.displayMargin;
	}
	public String getDragAndDropAcrossTreesEnabled() {
		return this.dragAndDropAcrossTreesEnabled;
	}
	public String getDragAndDropEnabled() {
		return this.dragAndDropEnabled;
	}
	public String getDragHoverExpandDelay() {
		return this.dragHoverExpandDelay;
	}
	public String getDropChildCssClass() {
		return this.dropChildCssClass;
	}
	public String getDropChildEnabled() {
		return this.dropChildEnabled;
	}
	public String getDropRootEnabled() {
		return this.dropRootEnabled;
	}
	public String getDropSiblingCssClass() {
		return this.dropSiblingCssClass;
	}
	public String getDropSiblingEnabled() {
		return this.dropSiblingEnabled;
	}
	public String getEnabled() {
		return this.enabled;
	}
	public String getEnableViewState() {
		return this.enableViewState;
	}
	public String getExpandCollapseImageHeight() {
		return this.expandCollapseImageHeight;
	}
	public String getExpandCollapseImageWidth() {
		return this.expandCollapseImageWidth;
	}
	public String getExpandCollapseInFront() {
		return expandCollapseInFront;
	}
	public String getExpandDuration() {
		return this.expandDuration;
	}
	public String getExpandedParentNodeImageUrl() {
		return this.expandedParentNodeImageUrl;
	}
	public String getExpandImageUrl() {
		return this.expandImageUrl;
	}
	public String getExpandNodeOnSelect() {
		return this.expandNodeOnSelect;
	}
	public String getExpandSelectedPath() {
		return this.expandSelectedPath;
	}
	public String getExpandSinglePath() {
		return this.expandSinglePath;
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
	public String getExtendNodeCells() {
		return this.extendNodeCells;
	}
	public String getExternalDropTargets() {
		return this.externalDropTargets;
	}
	public boolean getFillContainer() {
		return this.fillContainer;
	}
	public String getFocusedCssClass() {
		return this.focusedCssClass;
	}
	public String getForceHighlightedNodeId() {
		return this.forceHighlightedNodeId;
	}
	public String getFullExpand() {
		return fullExpand;
	}
	public String getGoverNodeCssClass() {
		return this.goverNodeCssClass;
	}
	public String getHeight() {
		return this.height;
	}
	public String getHoverNodeCssClass() {
		return hoverNodeCssClass;
	}
	public String getHoverNodeRowCssClass() {
		return hoverNodeRowCssClass;
	}
	public String getHoverPopupCssClass() {
		return this.hoverPopupCssClass;
	}
	public boolean getHoverPopupEnabled() {
		return this.hoverPopupEnabled;
	}
	public String getHoverPopupNodeCssClass() {
		return this.hoverPopupNodeCssClass;
	}
	public String getId() {
		return this.id;
	}
	public String getIfAjax() {
		return this.ifAjax;
	}
	public String getIfComboBox() {
		return this.ifComboBox;
	}
	public String getImagesBaseUrl() {
		return imagesBaseUrl;
	}
	/**
	 * Returns -1 on a fresh instance; getParentposi and getPosition behave the same way.
	 */
	public int getIndex() {
		return index;
	}
	public String getItemSpacing() {
		return this.itemSpacing;
	}
	public String getKeyboardCutCopyPasteEnabled() {
		return keyboardCutCopyPasteEnabled;
	}
	public String getKeyboardEnabled() {
		return this.keyboardEnabled;
	}
	public String getLeafNodeImageUrl() {
		return this.leafNodeImageUrl;
	}
	public String getLineImageHeight() {
		return this.lineImageHeight;
	}
	public String getLineImagesFolderUrl() {
		return this.lineImagesFolderUrl;
	}
	public String getLineImageWidth() {
		return this.lineImageWidth;
	}
	public String getLoadingFeedbackCssClass() {
		return this.loadingFeedbackCssClass;
	}
	public String getLoadingFeedbackText() {
		return this.loadingFeedbackText;
	}
	public String getMarginCssClass() {
		return this.marginCssClass;
	}
	public String getMarginImageHeight() {
		return marginImageHeight;
	}
	public String getMarginImageWidth() {
		return marginImageWidth;
	}
	public String getMarginWidth() {
		return this.marginWidth;
	}
	public String getMultiPageId() {
		return this.multiPageId;
	}
	public String getMultipleSelectedNodeCssClass() {
		return multipleSelectedNodeCssClass;
	}
	public String getMultipleSelectedNodeRowCssClass() {
		return multipleSelectedNodeRowCssClass;
	}
	public String getMultipleSelectEnabled() {
		return this.multipleSelectEnabled;
	}
	public Map getNavigationcustomtemplate() {
		return navigationcustomtemplate;
	}
	public String getNodeClientTemplateId() {
		return nodeClientTemplateId;
	}
	public String getNodeCssClass() {
		return this.nodeCssClass;
	}
	public String getNodeEditCssClass() {
		return nodeEditCssClass;
	}
	public String getNodeEditingEnabled() {
		return this.nodeEditingEnabled;
	}
	public String getNodeIndent() {
		return this.nodeIndent;
	}
	public String getNodeLabelPadding() {
		return this.nodeLabelPadding;
	}
	public String getNodeRowCssClass() {
		return nodeRowCssClass;
	}
	public String getNoExpandImageUrl() {
		return noExpandImageUrl;
	}
	public String getOnContextMenu() {
		return onContextMenu;
	}
	public String getParentNodeImageUrl() {
		return parentNodeImageUrl;
	}
	public int getParentposi() {
		return parentposi;
	}
	public int getPosition() {
		return position;
	}
	public String getPreRenderAllLevels() {
		return preRenderAllLevels;
	}
	public String getRootname() {
		return rootname;
	}
	public String getRootNodeId() {
		return rootNodeId;
	}
	public String getRootNodeText() {
		return rootNodeText;
	}
	public String getSelectedHoverNodeCssClass() {
		return this.selectedHoverNodeCssClass;
	}
	public String getSelectedHoverNodeRowCssClass() {
		return this.selectedHoverNodeRowCssClass;
	}
	public String getSelectedNodeCssClass() {
		return selectedNodeCssClass;
	}
	public String getSelectedNodeRowCssClass() {
		return selectedNodeRowCssClass;
	}
	public String getShowCheckBox() {
		return showCheckBox;
	}
	public String getShowLines() {
		return this.showLines;
	}
	public String getSiteMapXlsFile() {
		return siteMapXlsFile;
	}
	public String getSiteMapXmlFile() {
		return siteMapXmlFile;
	}
	public String getTagTemplateId() {
		return this.tagTemplateId;
	}
	public String getTreeData() {
		return treeData;
	}
	public String getTreeStyle() {
		return this.treeStyle;
	}
	public String getWidth() {
		return this.width;
	}
	/**
	 * Delegates only to the superclass. None of this class's fields, nor the renderer, are reset
	 * here, so a reused instance keeps its earlier attribute values until setters overwrite them.
	 */
	public void release() {
		super.release();
	}
	public void setAutoPostBackOnCheckChanged(String autoPostBackOnCheckChanged) {
		this.autoPostBackOnCheckChanged = autoPostBackOnCheckChanged;
	}
	public void setAutoPostBackOnCollapse(String autoPostBackOnCollapse) {
		this.autoPostBackOnCollapse = autoPostBackOnCollapse;
	}
	public void setAutoPostBackOnExpand(String autoPostBackOnExpand) {
		this.autoPostBackOnExpand = autoPostBackOnExpand;
	}
	public void setAutoPostBackOnMove(String autoPostBackOnMove) {
		this.autoPostBackOnMove = autoPostBackOnMove;
	}
	public void setAutoPostBackOnRename(String autoPostBackOnRename) {
		this.autoPostBackOnRename = autoPostBackOnRename;
	}
	public void setAutoPostBackOnSelect(String autoPostBackOnSelect) {
		this.autoPostBackOnSelect = autoPostBackOnSelect;
	}
	public void setAutoScroll(boolean autoScroll) {
		this.autoScroll = autoScroll;
	}
	public void setCallbackChildNodeUrl(String callbackChildNodeUrl) {
		this.callbackChildNodeUrl = callbackChildNodeUrl;
	}
	public void setCellStyle(String cellStyle) {
		this.cellStyle = cellStyle;
	}
	/**
	 * The runtime setters for child, childStr, index, parentposi and position store the value as
	 * given, without checks. Negative numbers or null strings are accepted.
	 */
	public void setChild(String child){
		this.child = child;
	}
	public void setChildSelectedHoverNodeCssClass(
			String childSelectedHoverNodeCssClass) {
		this.childSelectedHoverNodeCssClass = childSelectedHoverNodeCssClass;
	}
	public void setChildSelectedHoverNodeRowCssClass(
			String childSelectedHoverNodeRowCssClass) {
		this.childSelectedHoverNodeRowCssClass = childSelectedHoverNodeRowCssClass;
	}
	public void setChildSelectedNodeCssClass(String childSelectedNodeCssClass) {
		this.childSelectedNodeCssClass = childSelectedNodeCssClass;
	}
	public void setChildSelectedNodeRowCssClass(
			String childSelectedNodeRowCssClass) {
		this.childSelectedNodeRowCssClass = childSelectedNodeRowCssClass;
	}
	public void setChildStr(String childStr){
		this.childStr = childStr;
	}
	public void setClasses(String classes) {
		this.classes = classes;
	}
	public void setClientSideOnCallbackComplete(
			String clientSideOnCallbackComplete) {
		this.clientSideOnCallbackComplete = clientSideOnCallbackComplete;
	}
	public void setClientSideOnNodeCheckChanged(
			String clientSideOnNodeCheckChanged) {
		this.clientSideOnNodeCheckChanged = clientSideOnNodeCheckChanged;
	}
	public void setClientSideOnNodeCollapse(String clientSideOnNodeCollapse) {
		this.clientSideOnNodeCollapse = clientSideOnNodeCollapse;
	}
	public void setClientSideOnNodeCopy(String clientSideOnNodeCopy) {
		this.clientSideOnNodeCopy = clientSideOnNodeCopy;
	}
	public void setClientSideOnNodeExpand(String clientSideOnNodeExpand) {
		this.clientSideOnNodeExpand = clientSideOnNodeExpand;
	}
	public void setClientSideOnNodeExternalDrop(
			String clientSideOnNodeExternalDrop) {
		this.clientSideOnNodeExternalDrop = clientSideOnNodeExternalDrop;
	}
	public void setClientSideOnNodeMouseDoubleClick(
			String clientSideOnNodeMouseDoubleClick) {
		this.clientSideOnNodeMouseDoubleClick = clientSideOnNodeMouseDoubleClick;
	}
	public void setClientSideOnNodeMouseOut(String clientSideOnNodeMouseOut) {
		this.clientSideOnNodeMouseOut = clientSideOnNodeMouseOut;
	}
	public void setClientSideOnNodeMouseOver(String clientSideOnNodeMouseOver) {
		this.clientSideOnNodeMouseOver = clientSideOnNodeMouseOver;
	}
	public void setClientSideOnNodeMove(String clientSideOnNodeMove) {
		this.clientSideOnNodeMove = clientSideOnNodeMove;
	}
	public void setClientSideOnNodeRename(String clientSideOnNodeRename) {
		this.clientSideOnNodeRename = clientSideOnNodeRename;
	}
	public void setClientSideOnNodeSelect(String clientSideOnNodeSelect) {
		this.clientSideOnNodeSelect = clientSideOnNodeSelect;
	}
	/**
	 * Stores the caller's map itself, so the tag and the caller share one map instance.
	 */
	public void setClienttemplates(Map clienttemplates) {
		this.clienttemplates = clienttemplates;
	}
	public void setCollapseDuration(String collapseDuration) {
		this.collapseDuration = collapseDuration;
	}
	public void setCollapseImageUrl(String collapseImageUrl) {
		this.collapseImageUrl = collapseImageUrl;
	}
	public void setCollapseNodeOnSelect(String collapseNodeOnSelect) {
		this.collapseNodeOnSelect = collapseNodeOnSelect;
	}
	public void setCollapseSlide(String collapseSlide) {
		this.collapseSlide = collapseSlide;
	}
	public void setCollapseTransition(String collapseTransition) {
		this.collapseTransition = collapseTransition;
	}
	public void setCollapseTransitionCustomFilter(
			String collapseTransitionCustomFilter) {
		this.collapseTransitionCustomFilter = collapseTransitionCustomFilter;
	}
	public void setContentLoadingImageUrl(String contentLoadingImageUrl) {
		this.contentLoadingImageUrl = contentLoadingImageUrl;
	}
	public void setCssClass(String cssClass) {
		this.cssClass = cssClass;
	}
	public void setCutNodeCssClass(String cutNodeCssClass) {
		this.cutNodeCssClass = cutNodeCssClass;
	}
	public void setCutNodeRowCssClass(String cutNodeRowCssClass) {
		this.cutNodeRowCssClass = cutNodeRowCssClass;
	}
	public void setDefaultImageHeight(String defaultImageHeight) {
		this.defaultImageHeight = defaultImageHeight;
	}
	public void setDefaultImageWidth(String defaultImageWidth) {
		this.defaultImageWidth = defaultImageWidth;
	}
	public void setDefaultMarginImageHeight(String defaultMarginImageHeight) {
		this.defaultMarginImageHeight = defaultMarginImageHeight;
	}
	public void setDefaultMarginImageWidth(String defaultMarginImageWidth) {
		this.defaultMarginImageWidth = defaultMarginImageWidth;
	}
	public void setDefaultTarget(String defaultTarget) {
		this.defaultTarget = defaultTarget;
	}
	public void setDisplayFoldIcon(String displayFoldIcon) {
		this.displayFoldIcon = displayFoldIcon;
	}
	public void setDisplayMargin(String displayMargin) {
		this.displayMargin = displayMargin;
	}
	public void setDragAndDropAcrossTreesEnabled(
			String dragAndDropAcrossTreesEnabled) {
		this.dragAndDropAcrossTreesEnabled = dragAndDropAcrossTreesEnabled;
	}
	public void setDragAndDropEnabled(String dragAndDropEnabled) {
		this.dragAndDropEnabled = dragAndDropEnabled;
	}
	public void setDragHoverExpandDelay(String dragHoverExpandDelay) {
		this.dragHoverExpandDelay = dragHoverExpandDelay;
	}
	public void setDropChildCssClass(String dropChildCssClass) {
		this.dropChildCssClass = dropChildCssClass;
	}
	public void setDropChildEnabled(String dropChildEnabled) {
		this.dropChildEnabled = dropChildEnabled;
	}
	public void setDropRootEnabled(String dropRootEnabled) {
		this.dropRootEnabled = dropRootEnabled;
	}
	public void setDropSiblingCssClass(String dropSiblingCssClass) {
		this.dropSiblingCssClass = dropSiblingCssClass;
	}
	public void setDropSiblingEnabled(String dropSiblingEnabled) {
		this.dropSiblingEnabled = dropSiblingEnabled;
	}
	public void setEnabled(String enabled) {
		this.enabled = enabled;
	}
	public void setEnableViewState(String enableViewState) {
		this.enableViewState = enableViewState;
	}
	public void setExpandCollapseImageHeight(String expandCollapseImageHeight) {
		this.expandCollapseImageHeight = expandCollapseImageHeight;
	}
	public void setExpandCollapseImageWidth(String expandCollapseImageWidth) {
		this.expandCollapseImageWidth = expandCollapseImageWidth;
	}
	public void setExpandCollapseInFront(String expandCollapseInFront) {
		this.expandCollapseInFront = expandCollapseInFront;
	}
	public void setExpandDuration(String expandDuration) {
		this.expandDuration = expandDuration;
	}
	public void setExpandedParentNodeImageUrl(String expandedParentNodeImageUrl) {
		this.expandedParentNodeImageUrl = expandedParentNodeImageUrl;
	}
	public void setExpandImageUrl(String expandImageUrl) {
		this.expandImageUrl = expandImageUrl;
	}
	public void setExpandNodeOnSelect(String expandNodeOnSelect) {
		this.expandNodeOnSelect = expandNodeOnSelect;
	}
	public void setExpandSelectedPath(String expandSelectedPath) {
		this.expandSelectedPath = expandSelectedPath;
	}
	public void setExpandSinglePath(String expandSinglePath) {
		this.expandSinglePath = expandSinglePath;
	}
	public void setExpandSlide(String expandSlide) {
		this.expandSlide = expandSlide;
	}
	public void setExpandTransition(String expandTransition) {
		this.expandTransition = expandTransition;
	}
	public void setExpandTransitionCustomFilter(
			String expandTransitionCustomFilter) {
		this.expandTransitionCustomFilter = expandTransitionCustomFilter;
	}
	public void setExtendNodeCells(String extendNodeCells) {
		this.extendNodeCells = extendNodeCells;
	}
	public void setExternalDropTargets(String externalDropTargets) {
		this.externalDropTargets = externalDropTargets;
	}
	public void setFillContainer(boolean fillContainer) {
		this.fillContainer = fillContainer;
	}
	public void setFocusedCssClass(String focusedCssClass) {
		this.focusedCssClass = focusedCssClass;
	}
	public void setForceHighlightedNodeId(String forceHighlightedNodeId) {
		this.forceHighlightedNodeId = forceHighlightedNodeId;
	}
	public void setFullExpand(String fullExpand) {
		this.fullExpand = fullExpand;
	}
	public void setGoverNodeCssClass(String goverNodeCssClass) {
		this.goverNodeCssClass = goverNodeCssClass;
	}
	public void setHeight(String height) {
		this.height = height;
	}
	public void setHoverNodeCssClass(String hoverNodeCssClass) {
		this.hoverNodeCssClass = hoverNodeCssClass;
	}
	public void setHoverNodeRowCssClass(String hoverNodeRowCssClass) {
		this.hoverNodeRowCssClass = hoverNodeRowCssClass;
	}
	public void setHoverPopupCssClass(String hoverPopupCssClass) {
		this.hoverPopupCssClass = hoverPopupCssClass;
	}
	public void setHoverPopupEnabled(boolean hoverPopupEnabled) {
		this.hoverPopupEnabled = hoverPopupEnabled;
	}
	public void setHoverPopupNodeCssClass(String hoverPopupNodeCssClass) {
		this.hoverPopupNodeCssClass = hoverPopupNodeCssClass;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setIfAjax(String ifAjax) {
		this.ifAjax = ifAjax;
	}
	public void setIfComboBox(String ifComboBox) {
		this.ifComboBox = ifComboBox;
	}
	public void setImagesBaseUrl(String imagesBaseUrl) {
		this.imagesBaseUrl = imagesBaseUrl;
	}
	public void setIndex(int index) {
		this.index = index;
	}
	public void setItemSpacing(String itemSpacing) {
		this.itemSpacing = itemSpacing;
	}
	public void setKeyboardCutCopyPasteEnabled(
			String keyboardCutCopyPasteEnabled) {
		this.keyboardCutCopyPasteEnabled = keyboardCutCopyPasteEnabled;
	}
	public void setKeyboardEnabled(String keyboardEnabled) {
		this.keyboardEnabled = keyboardEnabled;
	}
	public void setLeafNodeImageUrl(String leafNodeImageUrl) {
		this.leafNodeImageUrl = leafNodeImageUrl;
	}
	public void setLineImageHeight(String lineImageHeight) {
		this.lineImageHeight = lineImageHeight;
	}
	public void setLineImagesFolderUrl(String lineImagesFolderUrl) {
		this.lineImagesFolderUrl = lineImagesFolderUrl;
	}
	public void setLineImageWidth(String lineImageWidth) {
		this.lineImageWidth = lineImageWidth;
	}
	public void setLoadingFeedbackCssClass(String loadingFeedbackCssClass) {
		this.loadingFeedbackCssClass = loadingFeedbackCssClass;
	}
	public void setLoadingFeedbackText(String loadingFeedbackText) {
		this.loadingFeedbackText = loadingFeedbackText;
	}
	public void setMarginCssClass(String marginCssClass) {
		this.marginCssClass = marginCssClass;
	}
	public void setMarginImageHeight(String marginImageHeight) {
		this.marginImageHeight = marginImageHeight;
	}
	public void setMarginImageWidth(String marginImageWidth) {
		this.marginImageWidth = marginImageWidth;
	}
	public void setMarginWidth(String marginWidth) {
		this.marginWidth = marginWidth;
	}
	public void setMultiPageId(String multiPageId) {
		this.multiPageId = multiPageId;
	}
	public void setMultipleSelectedNodeCssClass(
			String multipleSelectedNodeCssClass) {
		this.multipleSelectedNodeCssClass = multipleSelectedNodeCssClass;
	}
	public void setMultipleSelectedNodeRowCssClass(
			String multipleSelectedNodeRowCssClass) {
		this.multipleSelectedNodeRowCssClass = multipleSelectedNodeRowCssClass;
	}
	public void setMultipleSelectEnabled(String multipleSelectEnabled) {
		this.multipleSelectEnabled = multipleSelectEnabled;
	}
	/**
	 * Same by-reference storage as setClienttemplates; no copy is made of the map.
	 */
	public void setNavigationcustomtemplate(Map navigationcustomtemplate) {
		this.navigationcustomtemplate = navigationcustomtemplate;
		
	}
	public void setNodeClientTemplateId(String nodeClientTemplateId) {
		this.nodeClientTemplateId = nodeClientTemplateId;
	}
	public void setNodeCssClass(String nodeCssClass) {
		this.nodeCssClass = nodeCssClass;
	}
	public void setNodeEditCssClass(String nodeEditCssClass) {
		this.nodeEditCssClass = nodeEditCssClass;
	}
	public void setNodeEditingEnabled(String nodeEditingEnabled) {
		this.nodeEditingEnabled = nodeEditingEnabled;
	}
	public void setNodeIndent(String nodeIndent) {
		this.nodeIndent = nodeIndent;
	}
	public void setNodeLabelPadding(String nodeLabelPadding) {
		this.nodeLabelPadding = nodeLabelPadding;
	}
	public void setNodeRowCssClass(String nodeRowCssClass) {
		this.nodeRowCssClass = nodeRowCssClass;
	}
	public void setNoExpandImageUrl(String noExpandImageUrl) {
		this.noExpandImageUrl = noExpandImageUrl;
	}
	public void setOnContextMenu(String onContextMenu) {
		this.onContextMenu = onContextMenu;
	}
	public void setParentNodeImageUrl(String parentNodeImageUrl) {
		this.parentNodeImageUrl = parentNodeImageUrl;
	}
	public void setParentposi(int parentposi) {
		this.parentposi = parentposi;
	}
	public void setPosition(int position) {
		this.position = position;
	}
	public void setPreRenderAllLevels(String preRenderAllLevels) {
		this.preRenderAllLevels = preRenderAllLevels;
	}
	public void setRootname(String rootname) {
		this.rootname = rootname;
	}
	public void setRootNodeId(String rootNodeId) {
		this.rootNodeId = rootNodeId;
	}
	public void setRootNodeText(String rootNodeText) {
		this.rootNodeText = rootNodeText;
	}
	public void setSelectedHoverNodeCssClass(String selectedHoverNodeCssClass) {
		this.selectedHoverNodeCssClass = selectedHoverNodeCssClass;
	}
	public void setSelectedHoverNodeRowCssClass(
			String selectedHoverNodeRowCssClass) {
		this.selectedHoverNodeRowCssClass = selectedHoverNodeRowCssClass;
	}
	public void setSelectedNodeCssClass(String selectedNodeCssClass) {
		this.selectedNodeCssClass = selectedNodeCssClass;
	}
	public void setSelectedNodeRowCssClass(String selectedNodeRowCssClass) {
		this.selectedNodeRowCssClass = selectedNodeRowCssClass;
	}
	public void setShowCheckBox(String showCheckBox) {
		this.showCheckBox = showCheckBox;
	}
	public void setShowLines(String showLines) {
		this.showLines = showLines;
	}
	public void setSiteMapXlsFile(String siteMapXlsFile) {
		this.siteMapXlsFile = siteMapXlsFile;
	}
	public void setSiteMapXmlFile(String siteMapXmlFile) {
		this.siteMapXmlFile = siteMapXmlFile;
	}
	/**
	 * Selects a template and applies it right away. Defaults are copied the moment this setter
	 * runs. Any attribute setter called afterwards overwrites the applied value for its property,
	 * so the order in which the container calls setters decides which value wins.
	 */
	public void setTagTemplateId(String tagTemplateId) {
		this.tagTemplateId = tagTemplateId;
		// Looks up the registry by the given id. A null id or an id never passed to
		// addDefaultGroup yields null, because nothing is stored under it.
		TreeviewTag defaults = (TreeviewTag) defaultGroups.get(tagTemplateId);		
		// When a template is found, applyTreeTagDefaults copies from the registered instance into
		// this tag. Otherwise only an info message is logged, and the tag keeps its own field
		// initializers and any values already set.
		if(defaults != null)
			TreeviewPropertyUtil.applyTreeTagDefaults(defaults, this);
		else 
			log.info("You don't choose any Templete,please evaluate for the properties.");
	}
	/**
	 * Only stores the string. Publishing it under the "treeData" key and rendering it both wait
	 * for doStartTag and doEndTag.
	 */
	public void setTreeData(String treeData) {
		this.treeData = treeData;
	}
	public void setTreeStyle(String treeStyle) {
		this.treeStyle = treeStyle;
	}
	public void setWidth(String width) {
		this.width = width;
	}

	/**
	 * These fields are declared after the methods but are ordinary instance fields. The protected
	 * ones can also be reached from subclasses, unlike hoverPopupNodeCssClass, classes and
	 * onContextMenu, which are private.
	 */
	protected String clientSideOnNodeMouseDoubleClick;

	protected String clientSideOnNodeMouseOver;

	protected String clientSideOnNodeMouseOut;

	protected String collapseTransitionCustomFilter;

	protected String dropChildCssClass;

	protected String dropSiblingCssClass;

	/**
	 * Read and written only through getHoverPopupNodeCssClass and setHoverPopupNodeCssClass. Its
	 * value is independent of hoverPopupCssClass.
	 */
	private String hoverPopupNodeCssClass;

	private String classes;

	/**
	 * Private handler text with no default, exposed through getOnContextMenu and setOnContextMenu
	 * and reaching the renderer only if TreeviewPropertyUtil copies it.
	 */
	private String onContextMenu;
}
