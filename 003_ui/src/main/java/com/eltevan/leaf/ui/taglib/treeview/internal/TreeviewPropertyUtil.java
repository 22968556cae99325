/*
 * Copies property values from tree view source objects into target objects, and fills unset tag
 * properties from a tag that holds defaults. Three copy methods each call one getter on a source
 * and pass the result straight into one setter on a target: TreeNodeInfo into TreeNodeBean,
 * TreeviewNodeTag into TreeNodeBase, and TreeviewTag into TreeViewConfig. Getters and setters are
 * paired statement by statement, not by matching property names, so each setter receives exactly
 * what the getter in the same statement returns. Two default methods replace each null property of
 * a remote tag with the value from a defaults tag, and log at debug level any property that was
 * already set. The copy methods read the tag getters when they are called, so defaults applied
 * before a copy reach the target and defaults applied after it do not.
 */
package com.eltevan.leaf.ui.taglib.treeview.internal;

import com.eltevan.leaf.ui.taglib.treeview.TreeNodeBean;
import com.eltevan.leaf.ui.taglib.treeview.TreeviewNodeTag;
import com.eltevan.leaf.ui.taglib.treeview.TreeviewTag;

import org.apache.log4j.Logger;

/**
 * Copies property values between tree view tags, node beans and their internal counterparts.
 */
public class TreeviewPropertyUtil {

    /**
     * The log4j logger is shared by both default methods, which write only debug-level messages to
     * it; none of the copy methods log anything.
     */
    private static final Logger logger = org.apache.log4j.Logger.getLogger(TreeviewPropertyUtil.class);

    /**
	 * Copy node states from a TreeNodeInfo object to a TreeNodeBean object.
	 *
	 * @param state the TreeNodeInfo object the values are read from.
	 * @param bean the TreeNodeBean object the values are set on.
	 */
	public static void copyNodeStateToBean(TreeNodeInfo state, TreeNodeBean bean) {
		    // Each statement calls one TreeNodeInfo getter and passes the result unchanged to one
		    // TreeNodeBean setter, with no null check or conversion, so a null read from the state
		    // becomes a null on the bean. A null state or a null bean raises a
		    // NullPointerException at this first statement, before any bean property is written.
		    // The bean's name is taken from the state's target value.
		    bean.setName(state.getTarget());
		    bean.setValue(state.getStatusText());
		    // The bean's target takes the state's query, and its id takes the state's URL. Because
		    // the pairing is fixed only by the statement, a new property needs its getter and
		    // setter placed together in one line, or the two ends will not meet.
		    bean.setTarget(state.getQuery());
		    bean.setId(state.getUrl());
		    // The state's children value is passed as the bean's list in a single call, with
		    // nothing done to it in this method.
		    bean.setList(state.getChildren());

		        // From here on, every getter whose name starts with "is" feeds a flag-style setter
		        // on the bean. For example, checked takes isLeaf, and autoPostBackOnCheckChanged
		        // takes isHidden.
		        bean.setChecked(state.isLeaf());
		        bean.setAutoPostBackOnCheckChanged(state.isHidden());
		        bean.setAutoPostBackOnCollapse(state.isLazy());
		        bean.setAutoPostBackOnExpand(state.isDisabled());
		        bean.setAutoPostBackOnMove(state.isExpanded());
		        // The rename and select postback flags take isDraggable and isSelectable, in that
		        // order.
		        bean.setAutoPostBackOnRename(state.isDraggable());
		        bean.setAutoPostBackOnSelect(state.isSelectable());
		        // The bean's childposi takes the state's text. The four child-selected CSS class
		        // setters that follow take the key, sort key, link target and AJAX URL in that
		        // order.
		        bean.setChildposi(state.getText());
		        bean.setChildSelectedCssClass(state.getKey());
		        bean.setChildSelectedHoverCssClass(state.getSortKey());
		        bean.setChildSelectedHoverRowCssClass(state.getLinkTarget());
		        bean.setChildSelectedRowCssClass(state.getAjaxUrl());
		        // The bean's classes take the parent id, its client-side command takes the icon
		        // class, and its client template id takes the prefix.
		        bean.setClasses(state.getParentId());
		        bean.setClientSideCommand(state.getIconClass());
		        bean.setClientTemplateId(state.getPrefix());
		        // The bean's content callback URL takes the tooltip, and the bean's CSS class
		        // takes the path.
		        bean.setContentCallbackUrl(state.getTooltip());
		        bean.setCssClass(state.getPath());
		        bean.setCutCssClass(state.getHandler());
		        bean.setCutRowCssClass(state.getSource());
		        bean.setDescription(state.getHint());
		        // The four drag and drop flags take isVisible, isOpen, isLoaded and isEditable in
		        // that order.
		        bean.setDraggingAcrossTreesEnabled(state.isVisible());
		        bean.setDraggingEnabled(state.isOpen());
		        bean.setDroppingAcrossTreesEnabled(state.isLoaded());
		        bean.setDroppingEnabled(state.isEditable());
		        // The bean's editingEnabled takes isSelected, and its expanded flag takes
		        // isReadOnly. isExpanded has already been used above, for autoPostBackOnMove.
		        bean.setEditingEnabled(state.isSelected());
		        bean.setExpanded(state.isReadOnly());
		        // The expanded image URL takes the state's bean class, and extendNodeCell takes
		        // isDirty.
		        bean.setExpandedImageUrl(state.getBeanClass());
		        bean.setExtendNodeCell(state.isDirty());
		        bean.setHoverCssClass(state.getSortOrder());
		        bean.setHoverRowCssClass(state.getIconOpen());
		        // The image settings take label, node type, summary, caption and href in turn, for
		        // image height, images, image URL, image width and indent.
		        bean.setImageHeight(state.getLabel());
		        bean.setImages(state.getNodeType());
		        bean.setImageUrl(state.getSummary());
		        bean.setImageWidth(state.getCaption());
		        bean.setIndent(state.getHref());
		        // The bean's isMultipleSelected flag takes isEnabled, and its label padding takes
		        // the alt value.
		        bean.setIsMultipleSelected(state.isEnabled());
		        bean.setLabelPadding(state.getAlt());
		        // The state's move, rename, delete, add and drop URLs go to the margin image URL,
		        // the two multiple-selected CSS classes, the navigate URL and the page view id.
		        bean.setMarginImageUrl(state.getMoveUrl());
		        bean.setMultipleSelectedCssClass(state.getRenameUrl());
		        bean.setMultipleSelectedRowCssClass(state.getDeleteUrl());
		        bean.setNavigateUrl(state.getAddUrl());
		        bean.setPageViewId(state.getDropUrl());
		        // The bean's parentID takes the state's image URL, and its position takes the
		        // state's level.
		        bean.setParentID(state.getImageUrl());
		        bean.setPosition(state.getLevel());
		        bean.setRowCssClass(state.getContent());
		        // The bean's selectable flag takes isLocked, not isSelectable, which was already
		        // used for autoPostBackOnSelect.
		        bean.setSelectable(state.isLocked());
		        // The selected-state styling setters take the data key, style, item type and the
		        // expand, collapse and popup URLs in that order.
		        bean.setSelectedCssClass(state.getDataKey());
		        bean.setSelectedExpandedImageUrl(state.getStyle());
		        bean.setSelectedHoverCssClass(state.getItemType());
		        bean.setSelectedHoverRowCssClass(state.getExpandUrl());
		        bean.setSelectedImageUrl(state.getCollapseUrl());
		        bean.setSelectedRowCssClass(state.getPopupUrl());
		        bean.setServerTemplateId(state.getClassName());
		        // showCheckBox takes isFlagged, and the server and plain template ids take the
		        // class name and the query filter.
		        bean.setShowCheckBox(state.isFlagged());
		        bean.setTemplateId(state.getQueryFilter());
		        // The last three assignments set text from the node code, tooltip from the cache
		        // key and type from the title. Only getters are called on state throughout, and
		        // the method returns nothing; the bean is the only output.
		        bean.setText(state.getNodeCode());
		        bean.setToolTip(state.getCacheKey());
		        bean.setType(state.getTitle());

	}

	/**
	 * Copy states from a TreeviewNodeTag object to a TreeNodeBase object.
	 *
	 * @param tag the TreeviewNodeTag object the values are read from.
	 * @param writer the TreeNodeBase object the values are set on.
	 */
	public static void copyNodeTagToWriter(TreeviewNodeTag tag, TreeNodeBase writer) {
		// Same single-pass scheme for one node tag: each TreeviewNodeTag getter result goes
		// unchanged into a TreeNodeBase setter, and a null tag or writer ends in a
		// NullPointerException here. Of the properties filled by applyNodeTagDefaults, all except
		// id are read in this method. Calling that method first therefore lets its defaults reach
		// the writer. The writer's id text takes the tag's name.
		writer.setIdText(tag.getName());
		// The tag's index and parentposi become the writer's page index and row index. Neither is
		// filled by applyNodeTagDefaults, so they reach the writer exactly as they were set on the
		// tag, null included.
		writer.setPageIndex(tag.getIndex());
		// The writer's suffix text comes from childStr and its prefix text from child. These are
		// two separate tag properties, and each is defaulted on its own.
		writer.setSuffixText(tag.getChildStr());
		writer.setRowIndex(tag.getParentposi());
		writer.setPrefixText(tag.getChild());
		// The writer's collapsed and checkable flags take the tag's autoPostBackOnMove and
		// autoPostBackOnRename values, and checkedFlag takes checked. No default is applied to any
		// of these three.
		writer.setCollapsed(tag.getAutoPostBackOnMove());
		writer.setCheckable(tag.getAutoPostBackOnRename());
		writer.setCheckedFlag(tag.getChecked());
		// The content callback URL becomes the writer's content HTML, and the image URL becomes
		// its icon URL.
		writer.setContentHtml(tag.getContentCallbackUrl());
		writer.setIconUrl(tag.getImageUrl());
		// multiSelect takes multipleSelectEnabled and filterOn takes selectable. Neither comes
		// from the defaults tag.
		writer.setMultiSelect(tag.getMultipleSelectEnabled());
		writer.setFilterOn(tag.getSelectable());
		// The writer's label takes the tag's text, and its total count takes the tag's position.
		// Position is not defaulted.
		writer.setLabelText(tag.getText());
		writer.setTotalCount(tag.getPosition());
		// The writer's style class comes from classes, its client template from clientTemplateId,
		// and its caption from clientSideCommand. All three can be filled beforehand by
		// applyNodeTagDefaults.
		writer.setStyleClass(tag.getClasses());
		writer.setClientTemplate(tag.getClientTemplateId());
		writer.setDescription(tag.getDescription());
		writer.setCaption(tag.getClientSideCommand());
		// The drag, leaf, show-check and expandable flags take draggingEnabled, editingEnabled,
		// showCheckBox and expanded in that order.
		writer.setDragEnabled(tag.getDraggingEnabled());
		writer.setLeafNode(tag.getEditingEnabled());
		writer.setShowCheck(tag.getShowCheckBox());
		writer.setExpandable(tag.getExpanded());
		// The last statement sets the writer's empty text from the tag's CSS class, which is one
		// of the defaulted properties. After this call the writer holds a snapshot of the tag's
		// values as they were at that moment.
		writer.setEmptyText(tag.getCssClass());
	}

	/**
	 * Copy attributes from a TreeviewTag object to a TreeViewConfig object.
	 *
	 * @param tag the TreeviewTag object the values are read from.
	 * @param writer the TreeViewConfig object the values are set on.
	 */
	public static void copyTreeTagToWriter(TreeviewTag tag, TreeViewConfig writer) {
		// Same getter-to-setter scheme for a whole tree: one TreeviewTag getter per statement,
		// each result passed unchanged into a TreeViewConfig setter. A null tag or writer raises a
		// NullPointerException at this first statement. The first two values,
		// navigationcustomtemplate and clienttemplates, fill the node map and the attribute map.
		// They are not among the properties that applyTreeTagDefaults fills, so a null here stays
		// null.
		writer.setNodeMap(tag.getNavigationcustomtemplate());
		writer.setAttributeMap(tag.getClienttemplates());
		// childStr becomes the writer's target and child becomes its CSS class. These are the tree
		// tag's own properties, and they are independent of the node tag properties with the same
		// names.
		writer.setTarget(tag.getChildStr());
		writer.setCssClass(tag.getChild());
		// The writer's start index takes the tag's position, which has no default. The next four
		// statements take the collapse duration, image URL, node-on-select flag and slide setting.
		writer.setStartIndex(tag.getPosition());
		writer.setVisibleRows(tag.getCollapseDuration());
		writer.setTransitionStyle(tag.getCollapseImageUrl());
		writer.setShowLines(tag.getCollapseNodeOnSelect());
		writer.setMaxDepth(tag.getCollapseSlide());
		writer.setTransitionEffect(tag.getCollapseTransition());
		// The writer's status text takes the tag's id, which applyTreeTagDefaults fills when it is
		// null. The cell template takes the tag's CSS class.
		writer.setStatusText(tag.getId());
		writer.setCellTemplate(tag.getCssClass());
		writer.setFallbackText(tag.getCutNodeCssClass());
		writer.setIconPrefix(tag.getDisplayMargin());
		// The writer's disabled flag takes dragAndDropEnabled, and its animation duration takes
		// dragHoverExpandDelay.
		writer.setDisabled(tag.getDragAndDropEnabled());
		writer.setAnimDuration(tag.getDragHoverExpandDelay());
		writer.setAnimate(tag.getDropChildEnabled());
		writer.setFocusable(tag.getDropRootEnabled());
		// The expand/collapse image height and width feed the writer's CSS path and image base.
		writer.setCssPath(tag.getExpandCollapseImageHeight());
		writer.setImageBase(tag.getExpandCollapseImageWidth());
		writer.setAnimSteps(tag.getExpandDuration());
		writer.setNodeColor(tag.getExpandImageUrl());
		// The writer's visible and enabled flags take expandNodeOnSelect and expandSelectedPath,
		// and its file name takes expandSinglePath.
		writer.setVisible(tag.getExpandNodeOnSelect());
		writer.setEnabled(tag.getExpandSelectedPath());
		writer.setFileName(tag.getExpandSinglePath());
		writer.setZoomLevel(tag.getExpandSlide());
		writer.setOffset(tag.getExpandTransition());
		writer.setEventName(tag.getExpandTransitionCustomFilter());
		// The owner name takes fullExpand and the id key takes goverNodeCssClass. Both are
		// defaulted properties.
		writer.setOwnerName(tag.getFullExpand());
		writer.setIdKey(tag.getGoverNodeCssClass());
		writer.setHelpText(tag.getImagesBaseUrl());
		writer.setFieldName(tag.getItemSpacing());
		writer.setAutoLoad(tag.getKeyboardEnabled());
		writer.setServerUrl(tag.getLeafNodeImageUrl());
		// The line image height, folder URL and width go to the title width, cell width and title
		// height in that order.
		writer.setTitleWidth(tag.getLineImageHeight());
		writer.setCellWidth(tag.getLineImagesFolderUrl());
		writer.setTitleHeight(tag.getLineImageWidth());
		writer.setLoadingText(tag.getLoadingFeedbackText());
		// The margin image height and width feed the click and drop handlers, and the margin width
		// feeds the charset.
		writer.setClickHandler(tag.getMarginImageHeight());
		writer.setDropHandler(tag.getMarginImageWidth());
		writer.setCharset(tag.getMarginWidth());
		writer.setEmptyText(tag.getMultipleSelectedNodeCssClass());
		writer.setBodyText(tag.getMultipleSelectEnabled());
		writer.setExpandIcon(tag.getNodeCssClass());
		writer.setScrollTarget(tag.getNodeEditCssClass());
		writer.setTemplateName(tag.getNodeIndent());
		writer.setDoAction(tag.getParentNodeImageUrl());
		writer.setNewLabel(tag.getSelectedNodeCssClass());
		// The writer's jumpToRoot takes showLines, showRoot takes enabled, and showChildren takes
		// enableViewState. All three are among the defaulted properties.
		writer.setJumpToRoot(tag.getShowLines());
		writer.setShowRoot(tag.getEnabled());
		writer.setShowChildren(tag.getEnableViewState());
		writer.setDataSource(tag.getNodeEditingEnabled());
		writer.setMenuKey(tag.getOnContextMenu());
		writer.setSortKey(tag.getClasses());
		writer.setRowTemplate(tag.getNodeRowCssClass());
		// Only three autoPostBack values are read at this point: move, rename and select. The
		// check-changed, collapse and expand values are read further down, and those three have no
		// default in applyTreeTagDefaults.
		writer.setHoverIcon(tag.getAutoPostBackOnMove());
		writer.setPageUrl(tag.getAutoPostBackOnRename());
		writer.setIndentStyle(tag.getAutoPostBackOnSelect());
		writer.setIconAlign(tag.getExtendNodeCells());
		writer.setAutoExpand(tag.getIfAjax());
		writer.setAnchor(tag.getShowCheckBox());
		// The tooltip text takes rootname, and the row class takes clientSideOnNodeSelect. That
		// handler is the only client-side event getter that has a default.
		writer.setTooltipText(tag.getRootname());
		writer.setRowClass(tag.getClientSideOnNodeSelect());
		writer.setFormName(tag.getIfComboBox());
		writer.setTooltip(tag.getTreeStyle());
		writer.setCheckedIcon(tag.getCellStyle());
		// As in the node copy, parentposi and index go to the row index and depth. Neither has a
		// default.
		writer.setRowIndex(tag.getParentposi());
		writer.setDepth(tag.getIndex());
		writer.setLabel(tag.getKeyboardCutCopyPasteEnabled());
		writer.setLinkTarget(tag.getDisplayFoldIcon());
		writer.setGroupName(tag.getHeight());
		writer.setImageAlt(tag.getWidth());
		// The collapse icon takes siteMapXmlFile, and the two padding values take the default
		// image height and width.
		writer.setCollapseIcon(tag.getSiteMapXmlFile());
		writer.setPaddingLeft(tag.getDefaultImageHeight());
		writer.setPaddingTop(tag.getDefaultImageWidth());
		writer.setHoverStyle(tag.getHoverNodeCssClass());
		writer.setNodeHref(tag.getNoExpandImageUrl());
		writer.setSeparator(tag.getNodeLabelPadding());
		writer.setNodeAttr(tag.getExpandedParentNodeImageUrl());
		writer.setNodeTitle(tag.getHoverNodeRowCssClass());
		writer.setLineStyle(tag.getSelectedNodeRowCssClass());
		// The writer's parent id takes expandCollapseInFront, and the indent and icon sizes take
		// the default margin image height and width.
		writer.setParentId(tag.getExpandCollapseInFront());
		writer.setIndentSize(tag.getDefaultMarginImageHeight());
		writer.setIconSize(tag.getDefaultMarginImageWidth());
		// The selectable, style and case key values come from the three hover popup getters. The
		// hover popup CSS class is the only one of these three that has a default.
		writer.setSelectable(tag.getHoverPopupEnabled());
		writer.setStyle(tag.getHoverPopupNodeCssClass());
		writer.setLeaf(tag.getFillContainer());
		writer.setCaseKey(tag.getHoverPopupCssClass());
		// The writer's expanded flag takes autoScroll. The id prefix, data key and node text that
		// follow come from the site map XLS file, the tree data and the default target, and none
		// of these four has a default.
		writer.setExpanded(tag.getAutoScroll());
		writer.setIdPrefix(tag.getSiteMapXlsFile());
		writer.setDataKey(tag.getTreeData());
		writer.setNodeText(tag.getDefaultTarget());
		// The writer's description takes the content loading image URL, which is read only here
		// and never defaulted.
		writer.setDescription(tag.getContentLoadingImageUrl());
		writer.setLabelStyle(tag.getCollapseTransitionCustomFilter());
		writer.setXmlKey(tag.getPreRenderAllLevels());
		writer.setFormAction(tag.getSelectedHoverNodeRowCssClass());
		writer.setBaseDir(tag.getSelectedHoverNodeCssClass());
		writer.setResourcePath(tag.getNodeClientTemplateId());
		writer.setSelectColor(tag.getMultipleSelectedNodeRowCssClass());
		// The multi-page id becomes the node image, and the focused CSS class becomes the node
		// type.
		writer.setNodeImg(tag.getMultiPageId());
		writer.setActionKey(tag.getMarginCssClass());
		writer.setButtonLabel(tag.getLoadingFeedbackCssClass());
		writer.setNodeType(tag.getFocusedCssClass());
		writer.setGroupKey(tag.getExternalDropTargets());
		writer.setIconExpanded(tag.getDropSiblingEnabled());
		writer.setViewName(tag.getDropSiblingCssClass());
		writer.setExpandMode(tag.getDropChildCssClass());
		// The writer's spacer icon takes dragAndDropAcrossTreesEnabled. Next, the client-side
		// rename, move, mouse and drop handlers fill node and link setters one by one.
		writer.setSpacerIcon(tag.getDragAndDropAcrossTreesEnabled());
		writer.setSourceUrl(tag.getCutNodeRowCssClass());
		writer.setNodeFlag(tag.getClientSideOnNodeRename());
		writer.setNodeValue(tag.getClientSideOnNodeMove());
		writer.setNodeData(tag.getClientSideOnNodeMouseOver());
		writer.setDragKey(tag.getClientSideOnNodeMouseOut());
		writer.setLinkUrl(tag.getClientSideOnNodeMouseDoubleClick());
		writer.setOnSelect(tag.getClientSideOnNodeExternalDrop());
		// The expand and copy handlers go to onCollapse and onExpand. The collapse, check-changed
		// and callback-complete handlers go to border colour, background colour and height.
		writer.setOnCollapse(tag.getClientSideOnNodeExpand());
		writer.setOnExpand(tag.getClientSideOnNodeCopy());
		writer.setBorderColor(tag.getClientSideOnNodeCollapse());
		writer.setBgColor(tag.getClientSideOnNodeCheckChanged());
		writer.setHeight(tag.getClientSideOnCallbackComplete());
		// The four child-selected CSS class getters feed width, icon path, hover colour and text
		// colour in that order.
		writer.setWidth(tag.getChildSelectedNodeRowCssClass());
		writer.setIconPath(tag.getChildSelectedNodeCssClass());
		writer.setHoverColor(tag.getChildSelectedHoverNodeRowCssClass());
		writer.setTextColor(tag.getChildSelectedHoverNodeCssClass());
		// The check-changed, collapse and expand postback values reach the close, leaf and open
		// icons unchanged, null included, because none of them has a default.
		writer.setCloseIcon(tag.getAutoPostBackOnCheckChanged());
		writer.setLeafIcon(tag.getAutoPostBackOnCollapse());
		writer.setOpenIcon(tag.getAutoPostBackOnExpand());
		// The writer's icon URL takes the callback child node URL, which is one of the defaulted
		// properties.
		writer.setIconUrl(tag.getCallbackChildNodeUrl());
		// The node name takes the root node id, and the node id takes the root node text. Both can
		// be filled by applyTreeTagDefaults first.
		writer.setNodeName(tag.getRootNodeId());
		writer.setNodeId(tag.getRootNodeText());
		// The last statement sets the root key from forceHighlightedNodeId, which has no default.
		// The writer now reflects the tag's state as it was when this method was called.
		writer.setRootKey(tag.getForceHighlightedNodeId());
	}

   /**
    * Fills each null property of remote with the value from defaults; properties already set are only logged.
    */
   public static void applyNodeTagDefaults(TreeviewNodeTag defaults, TreeviewNodeTag remote) {
		   // Only a null counts as unset. Any non-null value, including an empty string, is kept
		   // and logged. If defaults also returns null, the setter is called with null and the
		   // property stays null. A null remote fails at once, but a null defaults fails only when
		   // a remote property is actually null. Example: with remote childStr null and defaults
		   // childStr "a", remote ends with "a". With remote childStr "b", it keeps "b" and the
		   // debug line ends "property : childStr value : b".
		   if (remote.getChildStr() == null)
		   remote.setChildStr(defaults.getChildStr());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewNodeTag's property : ").append("childStr").append(" value : ").append(remote.getChildStr()).toString());

		   // The logged value is read again from remote through its getter and turned into text by
		   // StringBuffer.append. The defaults tag is only read, never written.
		   if (remote.getCssClass() == null)
		   remote.setCssClass(defaults.getCssClass());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewNodeTag's property : ").append("cssClass").append(" value : ").append(remote.getCssClass()).toString());

		   // The id is defaulted here but is not read by copyNodeTagToWriter. It matters only to
		   // other code that reads the tag.
		   if (remote.getId() == null)
		   remote.setId(defaults.getId());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewNodeTag's property : ").append("id").append(" value : ").append(remote.getId()).toString());

		   // The name filled here becomes the writer's id text when copyNodeTagToWriter runs
		   // afterwards on the same tag.
		   if (remote.getName() == null)
		   remote.setName(defaults.getName());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewNodeTag's property : ").append("name").append(" value : ").append(remote.getName()).toString());

		   // The content callback URL and, next, the image URL are filled independently. Setting
		   // one on remote does not stop the other from taking its default.
		   if (remote.getContentCallbackUrl() == null)
		   remote.setContentCallbackUrl(defaults.getContentCallbackUrl());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewNodeTag's property : ").append("contentCallbackUrl").append(" value : ").append(remote.getContentCallbackUrl()).toString());

		   if (remote.getImageUrl() == null)
		   remote.setImageUrl(defaults.getImageUrl());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewNodeTag's property : ").append("imageUrl").append(" value : ").append(remote.getImageUrl()).toString());

		   // child and childStr are checked in separate blocks, so a tag can inherit one of them
		   // while keeping its own value for the other.
		   if (remote.getChild() == null)
		   remote.setChild(defaults.getChild());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewNodeTag's property : ").append("child").append(" value : ").append(remote.getChild()).toString());

		   // The text filled here becomes the writer's label text in copyNodeTagToWriter.
		   if (remote.getText() == null)
		   remote.setText(defaults.getText());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewNodeTag's property : ").append("text").append(" value : ").append(remote.getText()).toString());

		   if (remote.getDescription() == null)
		   remote.setDescription(defaults.getDescription());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewNodeTag's property : ").append("description").append(" value : ").append(remote.getDescription()).toString());

		   // The classes filled here later become the writer's style class.
		   if (remote.getClasses() == null)
		   remote.setClasses(defaults.getClasses());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewNodeTag's property : ").append("classes").append(" value : ").append(remote.getClasses()).toString());

		   // The client template id and the client-side command are the last two properties
		   // handled. Tag properties without a block, such as index, parentposi, checked and
		   // expanded, are left exactly as they were.
		   if (remote.getClientTemplateId() == null)
		   remote.setClientTemplateId(defaults.getClientTemplateId());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewNodeTag's property : ").append("clientTemplateId").append(" value : ").append(remote.getClientTemplateId()).toString());

		   if (remote.getClientSideCommand() == null)
		   remote.setClientSideCommand(defaults.getClientSideCommand());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewNodeTag's property : ").append("clientSideCommand").append(" value : ").append(remote.getClientSideCommand()).toString());
	}

   /**
    * Fills each null property of remote with the value from defaults; properties already set are only logged.
    */
   public static void applyTreeTagDefaults(TreeviewTag defaults, TreeviewTag remote) {
		   // Same null-fill rule as applyNodeTagDefaults, applied to a tree tag: each block calls
		   // only one property's getter and setter, so the order of the blocks affects only the
		   // order of the debug lines. Calling this twice with different defaults tags keeps the
		   // values from the first call, because the second call finds those properties non-null.
		   // The margin image width filled here later reaches the writer's drop handler.
		   if (remote.getMarginImageWidth() == null)
		   remote.setMarginImageWidth(defaults.getMarginImageWidth());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("marginImageWidth").append(" value : ").append(remote.getMarginImageWidth()).toString());

		   if (remote.getExpandSlide() == null)
		   remote.setExpandSlide(defaults.getExpandSlide());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("expandSlide").append(" value : ").append(remote.getExpandSlide()).toString());

		   // The width reaches the writer's image alt, and, further down, the height reaches its
		   // group name, when copyTreeTagToWriter runs afterwards.
		   if (remote.getWidth() == null)
		   remote.setWidth(defaults.getWidth());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("width").append(" value : ").append(remote.getWidth()).toString());

		   // childStr and child on the tree tag are defaulted here separately from the node tag
		   // properties with the same names. applyNodeTagDefaults never touches a TreeviewTag.
		   if (remote.getChildStr() == null)
		   remote.setChildStr(defaults.getChildStr());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("childStr").append(" value : ").append(remote.getChildStr()).toString());

		   if (remote.getCollapseNodeOnSelect() == null)
		   remote.setCollapseNodeOnSelect(defaults.getCollapseNodeOnSelect());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("collapseNodeOnSelect").append(" value : ").append(remote.getCollapseNodeOnSelect()).toString());

		   if (remote.getFullExpand() == null)
		   remote.setFullExpand(defaults.getFullExpand());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("fullExpand").append(" value : ").append(remote.getFullExpand()).toString());

		   // The CSS class default ends up in the writer's cell template.
		   if (remote.getCssClass() == null)
		   remote.setCssClass(defaults.getCssClass());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("cssClass").append(" value : ").append(remote.getCssClass()).toString());

		   if (remote.getIfAjax() == null)
		   remote.setIfAjax(defaults.getIfAjax());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("ifAjax").append(" value : ").append(remote.getIfAjax()).toString());

		   if (remote.getEnableViewState() == null)
		   remote.setEnableViewState(defaults.getEnableViewState());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("enableViewState").append(" value : ").append(remote.getEnableViewState()).toString());

		   if (remote.getSelectedNodeCssClass() == null)
		   remote.setSelectedNodeCssClass(defaults.getSelectedNodeCssClass());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("selectedNodeCssClass").append(" value : ").append(remote.getSelectedNodeCssClass()).toString());

		   // The id filled here becomes the writer's status text. A tag whose id is already set
		   // keeps that id and only logs it.
		   if (remote.getId() == null)
		   remote.setId(defaults.getId());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("id").append(" value : ").append(remote.getId()).toString());

		   if (remote.getExpandSelectedPath() == null)
		   remote.setExpandSelectedPath(defaults.getExpandSelectedPath());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("expandSelectedPath").append(" value : ").append(remote.getExpandSelectedPath()).toString());

		   if (remote.getCutNodeCssClass() == null)
		   remote.setCutNodeCssClass(defaults.getCutNodeCssClass());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("cutNodeCssClass").append(" value : ").append(remote.getCutNodeCssClass()).toString());

		   if (remote.getLoadingFeedbackText() == null)
		   remote.setLoadingFeedbackText(defaults.getLoadingFeedbackText());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("loadingFeedbackText").append(" value : ").append(remote.getLoadingFeedbackText()).toString());

		   // dropChildEnabled is defaulted, and it later feeds the writer's animate setting.
		   // dropSiblingEnabled has no block and is copied as it stands.
		   if (remote.getDropChildEnabled() == null)
		   remote.setDropChildEnabled(defaults.getDropChildEnabled());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("dropChildEnabled").append(" value : ").append(remote.getDropChildEnabled()).toString());

		   if (remote.getItemSpacing() == null)
		   remote.setItemSpacing(defaults.getItemSpacing());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("itemSpacing").append(" value : ").append(remote.getItemSpacing()).toString());

		   if (remote.getCollapseImageUrl() == null)
		   remote.setCollapseImageUrl(defaults.getCollapseImageUrl());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("collapseImageUrl").append(" value : ").append(remote.getCollapseImageUrl()).toString());

		   if (remote.getNodeRowCssClass() == null)
		   remote.setNodeRowCssClass(defaults.getNodeRowCssClass());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("nodeRowCssClass").append(" value : ").append(remote.getNodeRowCssClass()).toString());

		   // showCheckBox filled here later becomes the writer's anchor value.
		   if (remote.getShowCheckBox() == null)
		   remote.setShowCheckBox(defaults.getShowCheckBox());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("showCheckBox").append(" value : ").append(remote.getShowCheckBox()).toString());

		   if (remote.getLeafNodeImageUrl() == null)
		   remote.setLeafNodeImageUrl(defaults.getLeafNodeImageUrl());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("leafNodeImageUrl").append(" value : ").append(remote.getLeafNodeImageUrl()).toString());

		   if (remote.getHoverNodeCssClass() == null)
		   remote.setHoverNodeCssClass(defaults.getHoverNodeCssClass());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("hoverNodeCssClass").append(" value : ").append(remote.getHoverNodeCssClass()).toString());

		   if (remote.getTreeStyle() == null)
		   remote.setTreeStyle(defaults.getTreeStyle());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("treeStyle").append(" value : ").append(remote.getTreeStyle()).toString());

		   if (remote.getNodeEditingEnabled() == null)
		   remote.setNodeEditingEnabled(defaults.getNodeEditingEnabled());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("nodeEditingEnabled").append(" value : ").append(remote.getNodeEditingEnabled()).toString());

		   if (remote.getCellStyle() == null)
		   remote.setCellStyle(defaults.getCellStyle());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("cellStyle").append(" value : ").append(remote.getCellStyle()).toString());

		   // clientSideOnNodeSelect is the only client-side handler with a default. The other
		   // client-side handlers read in copyTreeTagToWriter pass through untouched.
		   if (remote.getClientSideOnNodeSelect() == null)
		   remote.setClientSideOnNodeSelect(defaults.getClientSideOnNodeSelect());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("clientSideOnNodeSelect").append(" value : ").append(remote.getClientSideOnNodeSelect()).toString());

		   if (remote.getExpandDuration() == null)
		   remote.setExpandDuration(defaults.getExpandDuration());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("expandDuration").append(" value : ").append(remote.getExpandDuration()).toString());

		   if (remote.getExpandTransition() == null)
		   remote.setExpandTransition(defaults.getExpandTransition());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("expandTransition").append(" value : ").append(remote.getExpandTransition()).toString());

		   if (remote.getDragHoverExpandDelay() == null)
		   remote.setDragHoverExpandDelay(defaults.getDragHoverExpandDelay());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("dragHoverExpandDelay").append(" value : ").append(remote.getDragHoverExpandDelay()).toString());

		   if (remote.getKeyboardCutCopyPasteEnabled() == null)
		   remote.setKeyboardCutCopyPasteEnabled(defaults.getKeyboardCutCopyPasteEnabled());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("keyboardCutCopyPasteEnabled").append(" value : ").append(remote.getKeyboardCutCopyPasteEnabled()).toString());

		   if (remote.getNodeLabelPadding() == null)
		   remote.setNodeLabelPadding(defaults.getNodeLabelPadding());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("nodeLabelPadding").append(" value : ").append(remote.getNodeLabelPadding()).toString());

		   if (remote.getChild() == null)
		   remote.setChild(defaults.getChild());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("child").append(" value : ").append(remote.getChild()).toString());

		   if (remote.getLineImageHeight() == null)
		   remote.setLineImageHeight(defaults.getLineImageHeight());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("lineImageHeight").append(" value : ").append(remote.getLineImageHeight()).toString());

		   // autoPostBackOnSelect is defaulted here, and autoPostBackOnMove and
		   // autoPostBackOnRename are defaulted further down. The check-changed, collapse and
		   // expand postback values have no block.
		   if (remote.getAutoPostBackOnSelect() == null)
		   remote.setAutoPostBackOnSelect(defaults.getAutoPostBackOnSelect());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("autoPostBackOnSelect").append(" value : ").append(remote.getAutoPostBackOnSelect()).toString());

		   if (remote.getExpandCollapseImageWidth() == null)
		   remote.setExpandCollapseImageWidth(defaults.getExpandCollapseImageWidth());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("expandCollapseImageWidth").append(" value : ").append(remote.getExpandCollapseImageWidth()).toString());

		   // rootname filled here becomes the writer's tooltip text.
		   if (remote.getRootname() == null)
		   remote.setRootname(defaults.getRootname());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("rootname").append(" value : ").append(remote.getRootname()).toString());

		   if (remote.getShowLines() == null)
		   remote.setShowLines(defaults.getShowLines());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("showLines").append(" value : ").append(remote.getShowLines()).toString());

		   if (remote.getMarginImageHeight() == null)
		   remote.setMarginImageHeight(defaults.getMarginImageHeight());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("marginImageHeight").append(" value : ").append(remote.getMarginImageHeight()).toString());

		   if (remote.getClasses() == null)
		   remote.setClasses(defaults.getClasses());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("classes").append(" value : ").append(remote.getClasses()).toString());

		   if (remote.getDisplayFoldIcon() == null)
		   remote.setDisplayFoldIcon(defaults.getDisplayFoldIcon());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("displayFoldIcon").append(" value : ").append(remote.getDisplayFoldIcon()).toString());

		   if (remote.getDefaultMarginImageWidth() == null)
		   remote.setDefaultMarginImageWidth(defaults.getDefaultMarginImageWidth());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("defaultMarginImageWidth").append(" value : ").append(remote.getDefaultMarginImageWidth()).toString());

		   if (remote.getCollapseSlide() == null)
		   remote.setCollapseSlide(defaults.getCollapseSlide());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("collapseSlide").append(" value : ").append(remote.getCollapseSlide()).toString());

		   // The site map XML file is defaulted, while the site map XLS file read by
		   // copyTreeTagToWriter is not.
		   if (remote.getSiteMapXmlFile() == null)
		   remote.setSiteMapXmlFile(defaults.getSiteMapXmlFile());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("siteMapXmlFile").append(" value : ").append(remote.getSiteMapXmlFile()).toString());

		   if (remote.getMarginWidth() == null)
		   remote.setMarginWidth(defaults.getMarginWidth());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("marginWidth").append(" value : ").append(remote.getMarginWidth()).toString());

		   if (remote.getIfComboBox() == null)
		   remote.setIfComboBox(defaults.getIfComboBox());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("ifComboBox").append(" value : ").append(remote.getIfComboBox()).toString());

		   if (remote.getParentNodeImageUrl() == null)
		   remote.setParentNodeImageUrl(defaults.getParentNodeImageUrl());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("parentNodeImageUrl").append(" value : ").append(remote.getParentNodeImageUrl()).toString());

		   if (remote.getCollapseDuration() == null)
		   remote.setCollapseDuration(defaults.getCollapseDuration());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("collapseDuration").append(" value : ").append(remote.getCollapseDuration()).toString());

		   if (remote.getLineImagesFolderUrl() == null)
		   remote.setLineImagesFolderUrl(defaults.getLineImagesFolderUrl());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("lineImagesFolderUrl").append(" value : ").append(remote.getLineImagesFolderUrl()).toString());

		   if (remote.getDisplayMargin() == null)
		   remote.setDisplayMargin(defaults.getDisplayMargin());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("displayMargin").append(" value : ").append(remote.getDisplayMargin()).toString());

		   if (remote.getExpandImageUrl() == null)
		   remote.setExpandImageUrl(defaults.getExpandImageUrl());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("expandImageUrl").append(" value : ").append(remote.getExpandImageUrl()).toString());

		   // goverNodeCssClass is defaulted under that exact property name, and it feeds the
		   // writer's id key.
		   if (remote.getGoverNodeCssClass() == null)
		   remote.setGoverNodeCssClass(defaults.getGoverNodeCssClass());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("goverNodeCssClass").append(" value : ").append(remote.getGoverNodeCssClass()).toString());

		   if (remote.getImagesBaseUrl() == null)
		   remote.setImagesBaseUrl(defaults.getImagesBaseUrl());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("imagesBaseUrl").append(" value : ").append(remote.getImagesBaseUrl()).toString());

		   if (remote.getNodeEditCssClass() == null)
		   remote.setNodeEditCssClass(defaults.getNodeEditCssClass());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("nodeEditCssClass").append(" value : ").append(remote.getNodeEditCssClass()).toString());

		   if (remote.getExpandSinglePath() == null)
		   remote.setExpandSinglePath(defaults.getExpandSinglePath());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("expandSinglePath").append(" value : ").append(remote.getExpandSinglePath()).toString());

		   // Of the three hover popup properties, only the CSS class is defaulted.
		   // hoverPopupEnabled and hoverPopupNodeCssClass are handled in their own blocks or not
		   // at all, each on its own terms.
		   if (remote.getHoverPopupCssClass() == null)
		   remote.setHoverPopupCssClass(defaults.getHoverPopupCssClass());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("hoverPopupCssClass").append(" value : ").append(remote.getHoverPopupCssClass()).toString());

		   if (remote.getHeight() == null)
		   remote.setHeight(defaults.getHeight());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("height").append(" value : ").append(remote.getHeight()).toString());

		   if (remote.getExpandCollapseInFront() == null)
		   remote.setExpandCollapseInFront(defaults.getExpandCollapseInFront());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("expandCollapseInFront").append(" value : ").append(remote.getExpandCollapseInFront()).toString());

		   if (remote.getHoverNodeRowCssClass() == null)
		   remote.setHoverNodeRowCssClass(defaults.getHoverNodeRowCssClass());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("hoverNodeRowCssClass").append(" value : ").append(remote.getHoverNodeRowCssClass()).toString());

		   if (remote.getMultipleSelectedNodeCssClass() == null)
		   remote.setMultipleSelectedNodeCssClass(defaults.getMultipleSelectedNodeCssClass());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("multipleSelectedNodeCssClass").append(" value : ").append(remote.getMultipleSelectedNodeCssClass()).toString());

		   if (remote.getHoverPopupNodeCssClass() == null)
		   remote.setHoverPopupNodeCssClass(defaults.getHoverPopupNodeCssClass());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("hoverPopupNodeCssClass").append(" value : ").append(remote.getHoverPopupNodeCssClass()).toString());

		   if (remote.getExpandTransitionCustomFilter() == null)
		   remote.setExpandTransitionCustomFilter(defaults.getExpandTransitionCustomFilter());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("expandTransitionCustomFilter").append(" value : ").append(remote.getExpandTransitionCustomFilter()).toString());

		   if (remote.getDefaultMarginImageHeight() == null)
		   remote.setDefaultMarginImageHeight(defaults.getDefaultMarginImageHeight());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("defaultMarginImageHeight").append(" value : ").append(remote.getDefaultMarginImageHeight()).toString());

		   // The move and rename postback properties filled here become the writer's hover icon
		   // and page URL.
		   if (remote.getAutoPostBackOnMove() == null)
		   remote.setAutoPostBackOnMove(defaults.getAutoPostBackOnMove());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("autoPostBackOnMove").append(" value : ").append(remote.getAutoPostBackOnMove()).toString());

		   if (remote.getAutoPostBackOnRename() == null)
		   remote.setAutoPostBackOnRename(defaults.getAutoPostBackOnRename());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("autoPostBackOnRename").append(" value : ").append(remote.getAutoPostBackOnRename()).toString());

		   if (remote.getSelectedNodeRowCssClass() == null)
		   remote.setSelectedNodeRowCssClass(defaults.getSelectedNodeRowCssClass());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("selectedNodeRowCssClass").append(" value : ").append(remote.getSelectedNodeRowCssClass()).toString());

		   if (remote.getDefaultImageWidth() == null)
		   remote.setDefaultImageWidth(defaults.getDefaultImageWidth());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("defaultImageWidth").append(" value : ").append(remote.getDefaultImageWidth()).toString());

		   if (remote.getKeyboardEnabled() == null)
		   remote.setKeyboardEnabled(defaults.getKeyboardEnabled());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("keyboardEnabled").append(" value : ").append(remote.getKeyboardEnabled()).toString());

		   if (remote.getExpandCollapseImageHeight() == null)
		   remote.setExpandCollapseImageHeight(defaults.getExpandCollapseImageHeight());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("expandCollapseImageHeight").append(" value : ").append(remote.getExpandCollapseImageHeight()).toString());

		   if (remote.getDefaultImageHeight() == null)
		   remote.setDefaultImageHeight(defaults.getDefaultImageHeight());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("defaultImageHeight").append(" value : ").append(remote.getDefaultImageHeight()).toString());

		   if (remote.getCollapseTransition() == null)
		   remote.setCollapseTransition(defaults.getCollapseTransition());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("collapseTransition").append(" value : ").append(remote.getCollapseTransition()).toString());

		   if (remote.getNodeCssClass() == null)
		   remote.setNodeCssClass(defaults.getNodeCssClass());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("nodeCssClass").append(" value : ").append(remote.getNodeCssClass()).toString());

		   if (remote.getExpandNodeOnSelect() == null)
		   remote.setExpandNodeOnSelect(defaults.getExpandNodeOnSelect());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("expandNodeOnSelect").append(" value : ").append(remote.getExpandNodeOnSelect()).toString());

		   if (remote.getNoExpandImageUrl() == null)
		   remote.setNoExpandImageUrl(defaults.getNoExpandImageUrl());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("noExpandImageUrl").append(" value : ").append(remote.getNoExpandImageUrl()).toString());

		   if (remote.getNodeIndent() == null)
		   remote.setNodeIndent(defaults.getNodeIndent());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("nodeIndent").append(" value : ").append(remote.getNodeIndent()).toString());

		   // multipleSelectEnabled filled here becomes the writer's body text.
		   if (remote.getMultipleSelectEnabled() == null)
		   remote.setMultipleSelectEnabled(defaults.getMultipleSelectEnabled());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("multipleSelectEnabled").append(" value : ").append(remote.getMultipleSelectEnabled()).toString());

		   if (remote.getDropRootEnabled() == null)
		   remote.setDropRootEnabled(defaults.getDropRootEnabled());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("dropRootEnabled").append(" value : ").append(remote.getDropRootEnabled()).toString());

		   if (remote.getDragAndDropEnabled() == null)
		   remote.setDragAndDropEnabled(defaults.getDragAndDropEnabled());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("dragAndDropEnabled").append(" value : ").append(remote.getDragAndDropEnabled()).toString());

		   if (remote.getExpandedParentNodeImageUrl() == null)
		   remote.setExpandedParentNodeImageUrl(defaults.getExpandedParentNodeImageUrl());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("expandedParentNodeImageUrl").append(" value : ").append(remote.getExpandedParentNodeImageUrl()).toString());

		   if (remote.getLineImageWidth() == null)
		   remote.setLineImageWidth(defaults.getLineImageWidth());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("lineImageWidth").append(" value : ").append(remote.getLineImageWidth()).toString());

		   // enabled filled here becomes the writer's showRoot flag.
		   if (remote.getEnabled() == null)
		   remote.setEnabled(defaults.getEnabled());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("enabled").append(" value : ").append(remote.getEnabled()).toString());

		   if (remote.getExtendNodeCells() == null)
		   remote.setExtendNodeCells(defaults.getExtendNodeCells());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("extendNodeCells").append(" value : ").append(remote.getExtendNodeCells()).toString());

		   if (remote.getOnContextMenu() == null)
		   remote.setOnContextMenu(defaults.getOnContextMenu());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("onContextMenu").append(" value : ").append(remote.getOnContextMenu()).toString());

		   // The root node text and, next, the root node id are defaulted independently. In
		   // copyTreeTagToWriter they land in the writer's node id and node name.
		   if (remote.getRootNodeText() == null)
		   remote.setRootNodeText(defaults.getRootNodeText());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("rootNodeText").append(" value : ").append(remote.getRootNodeText()).toString());

		   if (remote.getRootNodeId() == null)
		   remote.setRootNodeId(defaults.getRootNodeId());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("rootNodeId").append(" value : ").append(remote.getRootNodeId()).toString());

		   // The callback child node URL is the last property handled. Once this block has run,
		   // every property that has a block is either set on remote or still null, because
		   // defaults held null for it too.
		   if (remote.getCallbackChildNodeUrl() == null)
		   remote.setCallbackChildNodeUrl(defaults.getCallbackChildNodeUrl());
		 else
		   logger.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.treeview.TreeviewTag's property : ").append("callbackChildNodeUrl").append(" value : ").append(remote.getCallbackChildNodeUrl()).toString());
	}
}
