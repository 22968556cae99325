/*
 * Holds a flat set of tree view settings as a mutable bean whose protected fields are read through
 * get or is methods and written through set methods. Those methods only return or assign the
 * field, with no checks, conversion or copying. Values start from the field initializers, so a
 * getter called before its setter yields that default. The default is empty text for many string
 * fields, null for others, -1 for the three int fields and false for the three boolean fields.
 * Several flag-like and numeric-looking values are kept as text, such as "true" or "24", and
 * nothing here parses them. Instances hold no static or shared state and need no particular call
 * order.
 */
package com.eltevan.leaf.ui.taglib.treeview.internal;

import java.util.Map;

public class TreeViewConfig {
	/**
	 * Raw Map with no type parameters, so keys and values come back as Object and readers must
	 * cast them. It stays null until setNodeMap stores a map.
	 */
	protected Map nodeMap;
	/**
	 * Also a raw Map that stays null until set; getAttributeMap hands back this same object, not a
	 * copy.
	 */
	protected Map attributeMap;
	protected String nodeId;
	protected String nodeName;
	protected String iconUrl;
	protected String idPrefix;
	/**
	 * The int fields start at -1 rather than 0, so a reader can tell a value that was never set
	 * from a real index or depth of 0. No setter rejects negative numbers.
	 */
	protected int startIndex = -1;
	protected int rowIndex = -1;
	protected int depth = -1;
	/**
	 * Fields initialised to "" return empty text rather than null until set, unless a setter later
	 * stores null. Fields with no initializer, such as style a few lines down, return null
	 * instead.
	 */
	protected String cssClass = "";
	protected String target = "";
	protected String style;
	protected String caseKey;
	/**
	 * The three boolean fields have no initializer and so start false. They are the only fields
	 * read through is methods.
	 */
	protected boolean expanded;
	protected boolean selectable;
	protected boolean leaf;
	/**
	 * Size-like values such as this one are held as digit strings, e.g. "24", not ints. The class
	 * never parses them, so text like "24px" or "" can be stored and is returned unchanged.
	 */
	protected String iconSize = "24";
	protected String dataKey;
	protected String indentSize = "20";
	protected String parentId;
	protected String lineStyle = "";
	protected String nodeTitle = "";
	protected String nodeAttr = "";
	protected String nodeHref;
	protected String paddingLeft = "0";
	protected String paddingTop = "0";
	protected String nodeText = "";
	protected String expandIcon = "";
	protected String hoverStyle = "";
	protected String collapseIcon = "";
	protected String groupName = "";
	protected String imageAlt = "";
	protected String linkTarget = "";
	protected String label = "";
	protected String separator = "";
	protected String checkedIcon;
	protected String tooltip;
	protected String formName;
	protected String rowClass = "";
	protected String openIcon;
	protected String leafIcon;
	protected String closeIcon;
	protected String textColor = "";
	protected String hoverColor = "";
	protected String iconPath = "";
	protected String width = "";
	protected String height = "";
	protected String bgColor = "";
	protected String borderColor = "";
	protected String onExpand = "";
	protected String onCollapse = "";
	protected String onSelect = "";
	protected String linkUrl = "";
	protected String dragKey = "";
	protected String nodeData = "";
	protected String nodeValue = "";
	protected String nodeFlag = "";
	protected String sourceUrl;
	protected String spacerIcon = "";
	protected String expandMode;
	protected String viewName;
	protected String iconExpanded;
	protected String groupKey;
	protected String nodeType;
	protected String rootKey;
	protected String buttonLabel;
	protected String actionKey;
	protected String nodeImg;
	protected String selectColor;
	protected String resourcePath;
	protected String baseDir;
	protected String formAction;
	protected String xmlKey;
	protected String labelStyle = "";
	protected String description = "";
	protected String tooltipText = "";
	protected String anchor;
	protected String sortKey = "";
	/**
	 * Stored as the string "false", not a boolean, so any test on it is a text comparison.
	 * setAutoExpand accepts any string, and "FALSE" or "no" would be kept exactly as given.
	 */
	protected String autoExpand = "false";
	protected String iconAlign = "";
	protected String indentStyle = "";
	protected String hoverIcon = "";
	protected String pageUrl = "";
	/**
	 * The non-empty default "TreeNodeRow" is returned until setRowTemplate replaces it, including
	 * with null or "".
	 */
	protected String rowTemplate = "TreeNodeRow";
	protected String cellTemplate = "";
	protected String fallbackText;
	protected String idKey;
	protected String emptyText;
	protected String scrollTarget = "";
	protected String newLabel = "";
	protected String menuKey = "";
	/**
	 * showLines, showChildren and showRoot all default to the text "true". Like the other string
	 * flags here they are not normalised, so case and spelling are whatever the caller passed.
	 */
	protected String showLines = "true";
	protected String showChildren = "true";
	protected String showRoot = "true";
	protected String dataSource = "";
	/**
	 * "2" and the "5" below are numbers kept as strings, and this class never converts them.
	 * Integer.parseInt, for one, throws NumberFormatException on "" or non-digit text.
	 */
	protected String maxDepth = "2";
	protected String visibleRows = "5";
	/**
	 * The default effect name is plain text returned as is. The class does not check it against
	 * any list of allowed names.
	 */
	protected String transitionEffect = "Pixelate";
	protected String transitionStyle = "";
	protected String statusText;
	protected String clickHandler;
	protected String dropHandler;
	protected String iconPrefix = "";
	protected String charset;
	/**
	 * disabled starts "false" while enabled further down starts "true". They are separate fields,
	 * and no setter keeps the two consistent with each other.
	 */
	protected String disabled = "false";
	/**
	 * animDuration "700" and animSteps "5" are independent strings; nothing derives one from the
	 * other.
	 */
	protected String animDuration = "700";
	protected String animate = "true";
	protected String focusable = "true";
	protected String animSteps = "5";
	protected String cssPath = "";
	protected String imageBase = "";
	protected String nodeColor = "";
	protected String enabled = "true";
	protected String visible = "true";
	protected String fileName;
	/**
	 * zoomLevel "1" and offset "0" are text defaults. A getter returns "0", not 0, so callers
	 * needing arithmetic convert it themselves.
	 */
	protected String zoomLevel = "1";
	protected String offset = "0";
	protected String eventName;
	protected String helpText = "";
	protected String fieldName;
	protected String autoLoad = "true";
	protected String serverUrl = "";
	protected String doAction = "";
	protected String jumpToRoot = "false";
	/**
	 * titleWidth "20" and titleHeight "19" are separate digit strings. cellWidth, declared just
	 * after them, has no default and returns null until set.
	 */
	protected String titleWidth = "20";
	protected String titleHeight = "19";
	protected String cellWidth;
	/**
	 * The default loading message is the literal "Loading......" with six dots, returned verbatim.
	 */
	protected String loadingText = "Loading......";
	protected String bodyText;
	protected String templateName;
	/**
	 * Like the other fields without an initializer, this one is null on a fresh instance.
	 */
	protected String ownerName;
	/**
	 * Getters return the field as stored. For a null-defaulted field like this one, a caller gets
	 * null until setCloseIcon runs.
	 */
	public String getCloseIcon() {
		return closeIcon;
	}
	public String getLeafIcon() {
		return leafIcon;
	}
	public String getOpenIcon() {
		return openIcon;
	}
	public String getHoverIcon() {
		return hoverIcon;
	}
	public String getPageUrl() {
		return pageUrl;
	}
	public String getIndentStyle() {
		return indentStyle;
	}
	public String getIconUrl() {
		return iconUrl;
	}
	public String getCheckedIcon() {
		return checkedIcon;
	}
	public String getCssClass() {
		return cssClass;
	}
	public String getTextColor() {
		return textColor;
	}
	public String getHoverColor() {
		return hoverColor;
	}
	public String getIconPath() {
		return iconPath;
	}
	public String getWidth() {
		return width;
	}
	public String getTarget() {
		return target;
	}
	public String getSortKey() {
		return sortKey;
	}
	public String getHeight() {
		return height;
	}
	public String getBgColor() {
		return bgColor;
	}
	public String getBorderColor() {
		return borderColor;
	}
	public String getOnExpand() {
		return onExpand;
	}
	public String getOnCollapse() {
		return onCollapse;
	}
	public String getOnSelect() {
		return onSelect;
	}
	public String getLinkUrl() {
		return linkUrl;
	}
	public String getDragKey() {
		return dragKey;
	}
	public String getNodeData() {
		return nodeData;
	}
	public String getNodeValue() {
		return nodeValue;
	}
	public String getNodeFlag() {
		return nodeFlag;
	}
	public String getRowClass() {
		return rowClass;
	}
	/**
	 * Returns the same Map reference the setter stored. Entries a caller adds or removes through
	 * it change what later readers of this config see.
	 */
	public Map getAttributeMap() {
		return attributeMap;
	}
	public String getVisibleRows() {
		return visibleRows;
	}
	public String getTransitionStyle() {
		return transitionStyle;
	}
	public String getShowLines() {
		return showLines;
	}
	public String getMaxDepth() {
		return maxDepth;
	}
	public String getTransitionEffect() {
		return transitionEffect;
	}
	public String getLabelStyle() {
		return labelStyle;
	}
	public String getDescription() {
		return description;
	}
	public String getCellTemplate() {
		return cellTemplate;
	}
	public String getFallbackText() {
		return fallbackText;
	}
	public String getSourceUrl() {
		return sourceUrl;
	}
	public String getPaddingLeft() {
		return paddingLeft;
	}
	public String getPaddingTop() {
		return paddingTop;
	}
	public String getIndentSize() {
		return indentSize;
	}
	public String getIconSize() {
		return iconSize;
	}
	public String getNodeText() {
		return nodeText;
	}
	public String getLinkTarget() {
		return linkTarget;
	}
	public String getIconPrefix() {
		return iconPrefix;
	}
	public String getSpacerIcon() {
		return spacerIcon;
	}
	public String getDisabled() {
		return disabled;
	}
	public String getAnimDuration() {
		return animDuration;
	}
	public String getExpandMode() {
		return expandMode;
	}
	public String getAnimate() {
		return animate;
	}
	public String getFocusable() {
		return focusable;
	}
	public String getViewName() {
		return viewName;
	}
	public String getIconExpanded() {
		return iconExpanded;
	}
	public String getShowRoot() {
		return showRoot;
	}
	public String getShowChildren() {
		return showChildren;
	}
	public String getCssPath() {
		return cssPath;
	}
	public String getImageBase() {
		return imageBase;
	}
	public String getParentId() {
		return parentId;
	}
	public String getAnimSteps() {
		return animSteps;
	}
	public String getNodeAttr() {
		return nodeAttr;
	}
	public String getNodeColor() {
		return nodeColor;
	}
	public String getVisible() {
		return visible;
	}
	public String getEnabled() {
		return enabled;
	}
	public String getFileName() {
		return fileName;
	}
	public String getZoomLevel() {
		return zoomLevel;
	}
	public String getOffset() {
		return offset;
	}
	public String getEventName() {
		return eventName;
	}
	public String getIconAlign() {
		return iconAlign;
	}
	public String getGroupKey() {
		return groupKey;
	}
	public String getNodeType() {
		return nodeType;
	}
	public String getRootKey() {
		return rootKey;
	}
	public String getOwnerName() {
		return ownerName;
	}
	public String getIdKey() {
		return idKey;
	}
	public String getGroupName() {
		return groupName;
	}
	public String getHoverStyle() {
		return hoverStyle;
	}
	public String getNodeTitle() {
		return nodeTitle;
	}
	public String getCaseKey() {
		return caseKey;
	}
	public String getStyle() {
		return style;
	}
	public String getStatusText() {
		return statusText;
	}
	public String getAutoExpand() {
		return autoExpand;
	}
	public String getFormName() {
		return formName;
	}
	public String getHelpText() {
		return helpText;
	}
	/**
	 * Returns -1 on a fresh instance; any int, including other negatives, can be returned after
	 * setDepth.
	 */
	public int getDepth() {
		return depth;
	}
	public String getFieldName() {
		return fieldName;
	}
	public String getLabel() {
		return label;
	}
	public String getAutoLoad() {
		return autoLoad;
	}
	public String getServerUrl() {
		return serverUrl;
	}
	public String getTitleWidth() {
		return titleWidth;
	}
	public String getCellWidth() {
		return cellWidth;
	}
	public String getTitleHeight() {
		return titleHeight;
	}
	public String getButtonLabel() {
		return buttonLabel;
	}
	public String getLoadingText() {
		return loadingText;
	}
	public String getActionKey() {
		return actionKey;
	}
	public String getClickHandler() {
		return clickHandler;
	}
	public String getDropHandler() {
		return dropHandler;
	}
	public String getCharset() {
		return charset;
	}
	public String getNodeImg() {
		return nodeImg;
	}
	public String getEmptyText() {
		return emptyText;
	}
	public String getSelectColor() {
		return selectColor;
	}
	public String getBodyText() {
		return bodyText;
	}
	/**
	 * Hands out the stored map itself; because of the raw type, a get on it yields Object.
	 */
	public Map getNodeMap() {
		return nodeMap;
	}
	public String getResourcePath() {
		return resourcePath;
	}
	public String getExpandIcon() {
		return expandIcon;
	}
	public String getScrollTarget() {
		return scrollTarget;
	}
	public String getDataSource() {
		return dataSource;
	}
	public String getTemplateName() {
		return templateName;
	}
	public String getNodeHref() {
		return nodeHref;
	}
	public String getRowTemplate() {
		return rowTemplate;
	}
	public String getSeparator() {
		return separator;
	}
	public String getMenuKey() {
		return menuKey;
	}
	public String getDoAction() {
		return doAction;
	}
	/**
	 * As with depth, -1 means setRowIndex has not been called, unless a caller stored -1
	 * explicitly.
	 */
	public int getRowIndex() {
		return rowIndex;
	}
	/**
	 * Also -1 until setStartIndex runs. The value is returned without any bounds check.
	 */
	public int getStartIndex() {
		return startIndex;
	}
	public String getXmlKey() {
		return xmlKey;
	}
	public String getTooltipText() {
		return tooltipText;
	}
	public String getNodeName() {
		return nodeName;
	}
	public String getNodeId() {
		return nodeId;
	}
	public String getBaseDir() {
		return baseDir;
	}
	public String getFormAction() {
		return formAction;
	}
	public String getNewLabel() {
		return newLabel;
	}
	public String getLineStyle() {
		return lineStyle;
	}
	public String getAnchor() {
		return anchor;
	}
	public String getJumpToRoot() {
		return jumpToRoot;
	}
	public String getIdPrefix() {
		return idPrefix;
	}
	public String getCollapseIcon() {
		return collapseIcon;
	}
	public String getDataKey() {
		return dataKey;
	}
	public String getTooltip() {
		return tooltip;
	}
	public String getImageAlt() {
		return imageAlt;
	}
	/**
	 * Uses the is prefix that JavaBeans introspection expects for boolean properties, so the
	 * property reads as "expanded". Returns false until setExpanded(true) is called.
	 */
	public boolean isExpanded() {
		return expanded;
	}
	public boolean isLeaf() {
		return leaf;
	}
	public boolean isSelectable() {
		return selectable;
	}
	/**
	 * Setters assign the argument directly. Null is accepted and replaces whatever default the
	 * field had, so a later getter returns null.
	 */
	public void setLeafIcon(String leafIcon) {
		this.leafIcon = leafIcon;
	}
	public void setCloseIcon(String closeIcon) {
		this.closeIcon = closeIcon;
	}
	public void setOpenIcon(String openIcon) {
		this.openIcon = openIcon;
	}
	public void setHoverIcon(String hoverIcon) {
		this.hoverIcon = hoverIcon;
	}
	public void setPageUrl(String pageUrl) {
		this.pageUrl = pageUrl;
	}
	public void setIndentStyle(String indentStyle) {
		this.indentStyle = indentStyle;
	}
	/**
	 * No side effects: setting expanded does not touch leaf or any icon field.
	 */
	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}
	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}
	public void setCheckedIcon(String checkedIcon) {
		this.checkedIcon = checkedIcon;
	}
	public void setCssClass(String cssClass) {
		this.cssClass = cssClass;
	}
	public void setTextColor(String textColor) {
		this.textColor = textColor;
	}
	public void setHoverColor(String hoverColor) {
		this.hoverColor = hoverColor;
	}
	public void setIconPath(String iconPath) {
		this.iconPath = iconPath;
	}
	public void setWidth(String width) {
		this.width = width;
	}
	public void setTarget(String target) {
		this.target = target;
	}
	public void setSortKey(String sortKey) {
		this.sortKey = sortKey;
	}
	public void setHeight(String height) {
		this.height = height;
	}
	public void setBgColor(String bgColor) {
		this.bgColor = bgColor;
	}
	public void setBorderColor(String borderColor) {
		this.borderColor = borderColor;
	}
	public void setOnExpand(String onExpand) {
		this.onExpand = onExpand;
	}
	public void setOnCollapse(String onCollapse) {
		this.onCollapse = onCollapse;
	}
	public void setOnSelect(String onSelect) {
		this.onSelect = onSelect;
	}
	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}
	public void setDragKey(String dragKey) {
		this.dragKey = dragKey;
	}
	public void setNodeData(String nodeData) {
		this.nodeData = nodeData;
	}
	public void setNodeValue(String nodeValue) {
		this.nodeValue = nodeValue;
	}
	public void setNodeFlag(String nodeFlag) {
		this.nodeFlag = nodeFlag;
	}
	public void setRowClass(String rowClass) {
		this.rowClass = rowClass;
	}
	/**
	 * Keeps the caller's Map reference rather than a copy, so later changes the caller makes to
	 * that map show through getAttributeMap.
	 */
	public void setAttributeMap(Map attributeMap) {
		this.attributeMap = attributeMap;
	}
	public void setVisibleRows(String visibleRows) {
		this.visibleRows = visibleRows;
	}
	public void setTransitionStyle(String transitionStyle) {
		this.transitionStyle = transitionStyle;
	}
	public void setShowLines(String showLines) {
		this.showLines = showLines;
	}
	/**
	 * Accepts any text, e.g. "-1" or "abc", and stores it unchanged over the "2" default.
	 */
	public void setMaxDepth(String maxDepth) {
		this.maxDepth = maxDepth;
	}
	public void setTransitionEffect(String transitionEffect) {
		this.transitionEffect = transitionEffect;
	}
	public void setLabelStyle(String labelStyle) {
		this.labelStyle = labelStyle;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setCellTemplate(String cellTemplate) {
		this.cellTemplate = cellTemplate;
	}
	public void setFallbackText(String fallbackText) {
		this.fallbackText = fallbackText;
	}
	public void setSourceUrl(String sourceUrl) {
		this.sourceUrl = sourceUrl;
	}
	public void setPaddingLeft(String paddingLeft) {
		this.paddingLeft = paddingLeft;
	}
	public void setPaddingTop(String paddingTop) {
		this.paddingTop = paddingTop;
	}
	public void setIndentSize(String indentSize) {
		this.indentSize = indentSize;
	}
	public void setIconSize(String iconSize) {
		this.iconSize = iconSize;
	}
	public void setNodeText(String nodeText) {
		this.nodeText = nodeText;
	}
	public void setLinkTarget(String linkTarget) {
		this.linkTarget = linkTarget;
	}
	public void setIconPrefix(String iconPrefix) {
		this.iconPrefix = iconPrefix;
	}
	public void setSpacerIcon(String spacerIcon) {
		this.spacerIcon = spacerIcon;
	}
	/**
	 * Only this field changes; enabled keeps its own value.
	 */
	public void setDisabled(String disabled) {
		this.disabled = disabled;
	}
	public void setAnimDuration(String animDuration) {
		this.animDuration = animDuration;
	}
	public void setExpandMode(String expandMode) {
		this.expandMode = expandMode;
	}
	public void setAnimate(String animate) {
		this.animate = animate;
	}
	public void setFocusable(String focusable) {
		this.focusable = focusable;
	}
	public void setViewName(String viewName) {
		this.viewName = viewName;
	}
	public void setIconExpanded(String iconExpanded) {
		this.iconExpanded = iconExpanded;
	}
	public void setShowRoot(String showRoot) {
		this.showRoot = showRoot;
	}
	public void setShowChildren(String showChildren) {
		this.showChildren = showChildren;
	}
	public void setCssPath(String cssPath) {
		this.cssPath = cssPath;
	}
	public void setImageBase(String imageBase) {
		this.imageBase = imageBase;
	}
	public void setParentId(String parentId) {
		this.parentId = parentId;
	}
	public void setAnimSteps(String animSteps) {
		this.animSteps = animSteps;
	}
	public void setNodeAttr(String nodeAttr) {
		this.nodeAttr = nodeAttr;
	}
	public void setNodeColor(String nodeColor) {
		this.nodeColor = nodeColor;
	}
	public void setVisible(String visible) {
		this.visible = visible;
	}
	public void setEnabled(String enabled) {
		this.enabled = enabled;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	public void setZoomLevel(String zoomLevel) {
		this.zoomLevel = zoomLevel;
	}
	public void setOffset(String offset) {
		this.offset = offset;
	}
	public void setEventName(String eventName) {
		this.eventName = eventName;
	}
	public void setIconAlign(String iconAlign) {
		this.iconAlign = iconAlign;
	}
	public void setGroupKey(String groupKey) {
		this.groupKey = groupKey;
	}
	public void setLeaf(boolean leaf) {
		this.leaf = leaf;
	}
	public void setNodeType(String nodeType) {
		this.nodeType = nodeType;
	}
	public void setRootKey(String rootKey) {
		this.rootKey = rootKey;
	}
	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}
	public void setIdKey(String idKey) {
		this.idKey = idKey;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	public void setHoverStyle(String hoverStyle) {
		this.hoverStyle = hoverStyle;
	}
	public void setNodeTitle(String nodeTitle) {
		this.nodeTitle = nodeTitle;
	}
	public void setCaseKey(String caseKey) {
		this.caseKey = caseKey;
	}
	public void setSelectable(boolean selectable) {
		this.selectable = selectable;
	}
	public void setStyle(String style) {
		this.style = style;
	}
	public void setStatusText(String statusText) {
		this.statusText = statusText;
	}
	public void setAutoExpand(String autoExpand) {
		this.autoExpand = autoExpand;
	}
	public void setFormName(String formName) {
		this.formName = formName;
	}
	public void setHelpText(String helpText) {
		this.helpText = helpText;
	}
	/**
	 * Stores the depth as given; passing -1 puts it back in the unset default state.
	 */
	public void setDepth(int depth) {
		this.depth = depth;
	}
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	public void setAutoLoad(String autoLoad) {
		this.autoLoad = autoLoad;
	}
	public void setServerUrl(String serverUrl) {
		this.serverUrl = serverUrl;
	}
	public void setTitleWidth(String titleWidth) {
		this.titleWidth = titleWidth;
	}
	public void setCellWidth(String cellWidth) {
		this.cellWidth = cellWidth;
	}
	public void setTitleHeight(String titleHeight) {
		this.titleHeight = titleHeight;
	}
	public void setButtonLabel(String buttonLabel) {
		this.buttonLabel = buttonLabel;
	}
	public void setLoadingText(String loadingText) {
		this.loadingText = loadingText;
	}
	public void setActionKey(String actionKey) {
		this.actionKey = actionKey;
	}
	public void setClickHandler(String clickHandler) {
		this.clickHandler = clickHandler;
	}
	public void setDropHandler(String dropHandler) {
		this.dropHandler = dropHandler;
	}
	public void setCharset(String charset) {
		this.charset = charset;
	}
	public void setNodeImg(String nodeImg) {
		this.nodeImg = nodeImg;
	}
	public void setEmptyText(String emptyText) {
		this.emptyText = emptyText;
	}
	public void setSelectColor(String selectColor) {
		this.selectColor = selectColor;
	}
	public void setBodyText(String bodyText) {
		this.bodyText = bodyText;
	}
	/**
	 * Replaces the reference wholesale; the previous map is neither merged nor cleared.
	 */
	public void setNodeMap(Map nodeMap) {
		this.nodeMap = nodeMap;
	}
	public void setResourcePath(String resourcePath) {
		this.resourcePath = resourcePath;
	}
	public void setExpandIcon(String expandIcon) {
		this.expandIcon = expandIcon;
	}
	public void setScrollTarget(String scrollTarget) {
		this.scrollTarget = scrollTarget;
	}
	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}
	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}
	public void setNodeHref(String nodeHref) {
		this.nodeHref = nodeHref;
	}
	/**
	 * Passing "" or null here drops the "TreeNodeRow" default, and getRowTemplate then returns
	 * that value.
	 */
	public void setRowTemplate(String rowTemplate) {
		this.rowTemplate = rowTemplate;
	}
	public void setSeparator(String separator) {
		this.separator = separator;
	}
	public void setMenuKey(String menuKey) {
		this.menuKey = menuKey;
	}
	public void setDoAction(String doAction) {
		this.doAction = doAction;
	}
	/**
	 * No range check: a negative or oversized row index is stored as is.
	 */
	public void setRowIndex(int rowIndex) {
		this.rowIndex = rowIndex;
	}
	public void setStartIndex(int startIndex) {
		this.startIndex = startIndex;
	}
	public void setXmlKey(String xmlKey) {
		this.xmlKey = xmlKey;
	}
	public void setTooltipText(String tooltipText) {
		this.tooltipText = tooltipText;
	}
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}
	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}
	public void setBaseDir(String baseDir) {
		this.baseDir = baseDir;
	}
	public void setFormAction(String formAction) {
		this.formAction = formAction;
	}
	public void setNewLabel(String newLabel) {
		this.newLabel = newLabel;
	}
	public void setLineStyle(String lineStyle) {
		this.lineStyle = lineStyle;
	}
	public void setAnchor(String anchor) {
		this.anchor = anchor;
	}
	public void setJumpToRoot(String jumpToRoot) {
		this.jumpToRoot = jumpToRoot;
	}
	public void setIdPrefix(String idPrefix) {
		this.idPrefix = idPrefix;
	}
	public void setCollapseIcon(String collapseIcon) {
		this.collapseIcon = collapseIcon;
	}
	public void setDataKey(String dataKey) {
		this.dataKey = dataKey;
	}
	public void setTooltip(String tooltip) {
		this.tooltip = tooltip;
	}
	/**
	 * Overwrites the "" default; storing null makes getImageAlt return null.
	 */
	public void setImageAlt(String imageAlt) {
		this.imageAlt = imageAlt;
	}
}
