package com.eltevan.leaf.ui.taglib.treeview.internal;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable node description. Every field has a plain getter and setter, and none of them
 * checks or converts its value.
 */
public class TreeNodeInfo implements Serializable{
	
	/**
	 * Fixed so that stored or transmitted instances stay readable after compatible field changes.
	 * Changing it makes existing serialized forms fail to load.
	 */
	private static final long serialVersionUID = 2233675641997416488L;
	/**
	 * String fields start as "", so their getters return "" rather than null until a setter stores
	 * null.
	 */
	private String text = "";
	private String title = "";
	private String url = "";
	private String imageUrl = "";
	private String nodeType = "";
	/**
	 * Unlike the other strings, className starts as null.
	 */
	private String className;
	/**
	 * Starts as null, not as an empty list. Serializing a node needs this list and all its
	 * elements to be serializable.
	 */
	private List children;
	private String target = "";
	private String parentId = "";
	private String hint = "";
	/**
	 * All flags start false, including visible and enabled, so a new node is neither visible nor
	 * enabled until set.
	 */
	private boolean selectable = false;
	private boolean expanded = false;
	private boolean draggable = false;
	private boolean hidden = false;
	private boolean disabled = false;
	private boolean lazy = false;
	private boolean leaf = false;
	private boolean visible = false;
	private boolean open = false;
	private boolean loaded = false;
	private boolean editable = false;
	private boolean selected = false;
	private boolean readOnly = false;
	private boolean dirty = false;
	private boolean enabled = false;
	private boolean flagged = false;
	private boolean locked = false;
	private String label = "";
	private String caption = "";
	private String href = "";
	private String alt = "";
	private String iconClass = "";
	private String prefix = "";
	private String key = "";
	private String sortKey = "";
	private String linkTarget = "";
	private String ajaxUrl = "";
	private String tooltip = "";
	private String path = "";
	private String handler = "";
	private String source = "";
	private String beanClass = "";
	private String sortOrder = "";
	private String iconOpen = "";
	private String groupName = "";
	private String summary = "";
	private String moveUrl = "";
	private String renameUrl = "";
	private String deleteUrl = "";
	private String addUrl = "";
	private String dropUrl = "";
	private String content = "";
	private String dataKey = "";
	private String itemType = "";
	private String expandUrl = "";
	private String collapseUrl = "";
	private String style = "";
	private String popupUrl = "";
	private String query = "";
	private String queryFilter = "";
	private String nodeCode = "";
	private String cacheKey = "";
	private String statusText = "";
	/**
	 * Starts at 0.
	 */
	private int level;
	public String getText() {
		return text;
	}
	public String getKey() {
		return key;
	}
	public String getSortKey() {
		return sortKey;
	}
	public String getLinkTarget() {
		return linkTarget;
	}
	public String getAjaxUrl() {
		return ajaxUrl;
	}
	public String getParentId() {
		return parentId;
	}
	public String getIconClass() {
		return iconClass;
	}
	public String getPrefix() {
		return prefix;
	}
	public String getTooltip() {
		return tooltip;
	}
	public String getPath() {
		return path;
	}
	public String getHandler() {
		return handler;
	}
	public String getSource() {
		return source;
	}
	public String getHint() {
		return hint;
	}
	public String getBeanClass() {
		return beanClass;
	}
	public String getSortOrder() {
		return sortOrder;
	}
	public String getNodeType() {
		return nodeType;
	}
	public String getIconOpen() {
		return iconOpen;
	}
	public String getUrl() {
		return url;
	}
	public String getGroupName() {
		return groupName;
	}
	public String getLabel() {
		return label;
	}
	public String getSummary() {
		return summary;
	}
	public String getCaption() {
		return caption;
	}
	public String getHref() {
		return href;
	}
	public String getAlt() {
		return alt;
	}
	/**
	 * Returns the stored list itself, so changes to it change this node.
	 */
	public List getChildren() {
		return children;
	}
	
	public String getMoveUrl() {
		return moveUrl;
	}
	public String getQuery() {
		return query;
	}
	public String getRenameUrl() {
		return renameUrl;
	}
	public String getDeleteUrl() {
		return deleteUrl;
	}
	public String getTarget() {
		return target;
	}
	public String getAddUrl() {
		return addUrl;
	}
	public String getDropUrl() {
		return dropUrl;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public int getLevel() {
		return level;
	}
	public String getContent() {
		return content;
	}
	public String getDataKey() {
		return dataKey;
	}
	public String getStyle() {
		return style;
	}
	public String getItemType() {
		return itemType;
	}
	public String getExpandUrl() {
		return expandUrl;
	}
	public String getCollapseUrl() {
		return collapseUrl;
	}
	public String getPopupUrl() {
		return popupUrl;
	}
	public String getClassName() {
		return className;
	}
	public String getQueryFilter() {
		return queryFilter;
	}
	public String getNodeCode() {
		return nodeCode;
	}
	public String getCacheKey() {
		return cacheKey;
	}
	public String getTitle() {
		return title;
	}
	public String getStatusText() {
		return statusText;
	}
	public boolean isHidden() {
		return hidden;
	}
	public boolean isLazy() {
		return lazy;
	}
	public boolean isDisabled() {
		return disabled;
	}
	public boolean isExpanded() {
		return expanded;
	}
	public boolean isDraggable() {
		return draggable;
	}
	public boolean isSelectable() {
		return selectable;
	}
	public boolean isLeaf() {
		return leaf;
	}
	public boolean isVisible() {
		return visible;
	}
	public boolean isOpen() {
		return open;
	}
	public boolean isLoaded() {
		return loaded;
	}
	public boolean isEditable() {
		return editable;
	}
	public boolean isSelected() {
		return selected;
	}
	public boolean isReadOnly() {
		return readOnly;
	}
	public boolean isDirty() {
		return dirty;
	}
	public boolean isEnabled() {
		return enabled;
	}
	public boolean isLocked() {
		return locked;
	}
	public boolean isFlagged() {
		return flagged;
	}
	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}
	public void setLazy(boolean lazy) {
		this.lazy = lazy;
	}
	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}
	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}
	public void setDraggable(boolean draggable) {
		this.draggable = draggable;
	}
	public void setSelectable(boolean selectable) {
		this.selectable = selectable;
	}
	public void setLeaf(boolean leaf) {
		this.leaf = leaf;
	}
	/**
	 * @param text the text to set
	 */
	public void setText(String text) {
		// Accepts null, which replaces the "" default; the other string setters behave the same
		// way.
		this.text = text;
	}
	/**
	 * @param key the key to set
	 */
	public void setKey(String key) {
		this.key = key;
	}
	/**
	 * @param sortKey the sortKey to set
	 */
	public void setSortKey(String sortKey) {
		this.sortKey = sortKey;
	}
	/**
	 * @param linkTarget the linkTarget to set
	 */
	public void setLinkTarget(String linkTarget) {
		this.linkTarget = linkTarget;
	}
	/**
	 * @param ajaxUrl the ajaxUrl to set
	 */
	public void setAjaxUrl(String ajaxUrl) {
		this.ajaxUrl = ajaxUrl;
	}
	/**
	 * @param parentId the parentId to set
	 */
	public void setParentId(String parentId) {
		this.parentId = parentId;
	}
	/**
	 * @param iconClass the iconClass to set
	 */
	public void setIconClass(String iconClass) {
		this.iconClass = iconClass;
	}
	/**
	 * @param prefix the prefix to set
	 */
	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}
	/**
	 * @param tooltip the tooltip to set
	 */
	public void setTooltip(String tooltip) {
		this.tooltip = tooltip;
	}
	/**
	 * @param path the path to set
	 */
	public void setPath(String path) {
		this.path = path;
	}
	/**
	 * @param handler the handler to set
	 */
	public void setHandler(String handler) {
		this.handler = handler;
	}
	/**
	 * @param source the source to set
	 */
	public void setSource(String source) {
		this.source = source;
	}
	/**
	 * @param hint the hint to set
	 */
	public void setHint(String hint) {
		this.hint = hint;
	}
	/**
	 * @param visible the visible to set
	 */
	public void setVisible(boolean visible) {
		this.visible = visible;
	}
	/**
	 * @param open the open to set
	 */
	public void setOpen(boolean open) {
		this.open = open;
	}
	/**
	 * @param loaded the loaded to set
	 */
	public void setLoaded(boolean loaded) {
		this.loaded = loaded;
	}
	/**
	 * @param editable the editable to set
	 */
	public void setEditable(boolean editable) {
		this.editable = editable;
	}
	/**
	 * @param selected the selected to set
	 */
	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	/**
	 * @param readOnly the readOnly to set
	 */
	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}
	/**
	 * @param beanClass the beanClass to set
	 */
	public void setBeanClass(String beanClass) {
		this.beanClass = beanClass;
	}
	/**
	 * @param dirty the dirty to set
	 */
	public void setDirty(boolean dirty) {
		this.dirty = dirty;
	}
	/**
	 * @param sortOrder the sortOrder to set
	 */
	public void setSortOrder(String sortOrder) {
		this.sortOrder = sortOrder;
	}
	/**
	 * @param iconOpen the iconOpen to set
	 */
	public void setIconOpen(String iconOpen) {
		this.iconOpen = iconOpen;
	}
	/**
	 * @param url the url to set
	 */
	public void setUrl(String url) {
		this.url = url;
	}
	/**
	 * @param groupName the groupName to set
	 */
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	/**
	 * @param label the label to set
	 */
	public void setLabel(String label) {
		this.label = label;
	}
	/**
	 * @param nodeType the nodeType to set
	 */
	public void setNodeType(String nodeType) {
		this.nodeType = nodeType;
	}
	/**
	 * @param summary the summary to set
	 */
	public void setSummary(String summary) {
		this.summary = summary;
	}
	/**
	 * @param caption the caption to set
	 */
	public void setCaption(String caption) {
		this.caption = caption;
	}
	/**
	 * @param href the href to set
	 */
	public void setHref(String href) {
		this.href = href;
	}
	/**
	 * @param alt the alt to set
	 */
	public void setAlt(String alt) {
		this.alt = alt;
	}
	/**
	 * @param children the children to set
	 */
	public void setChildren(List children) {
		// Keeps the caller's list reference without copying; later changes by the caller show up
		// in this node.
		this.children = children;
	}
	/**
	 * @param moveUrl the moveUrl to set
	 */
	public void setMoveUrl(String moveUrl) {
		this.moveUrl = moveUrl;
	}
	/**
	 * @param enabled the enabled to set
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	/**
	 * @param renameUrl the renameUrl to set
	 */
	public void setRenameUrl(String renameUrl) {
		this.renameUrl = renameUrl;
	}
	/**
	 * @param deleteUrl the deleteUrl to set
	 */
	public void setDeleteUrl(String deleteUrl) {
		this.deleteUrl = deleteUrl;
	}
	/**
	 * @param target the target to set
	 */
	public void setTarget(String target) {
		this.target = target;
	}
	/**
	 * @param addUrl the addUrl to set
	 */
	public void setAddUrl(String addUrl) {
		this.addUrl = addUrl;
	}
	/**
	 * @param dropUrl the dropUrl to set
	 */
	public void setDropUrl(String dropUrl) {
		this.dropUrl = dropUrl;
	}
	/**
	 * @param imageUrl the imageUrl to set
	 */
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	/**
	 * @param level the level to set
	 */
	public void setLevel(int level) {
		// Any int is accepted, including negative values.
		this.level = level;
	}
	/**
	 * @param content the content to set
	 */
	public void setContent(String content) {
		this.content = content;
	}
	/**
	 * @param locked the locked to set
	 */
	public void setLocked(boolean locked) {
		this.locked = locked;
	}
	/**
	 * @param dataKey the dataKey to set
	 */
	public void setDataKey(String dataKey) {
		this.dataKey = dataKey;
	}
	/**
	 * @param style the style to set
	 */
	public void setStyle(String style) {
		this.style = style;
	}
	/**
	 * @param itemType the itemType to set
	 */
	public void setItemType(String itemType) {
		this.itemType = itemType;
	}
	/**
	 * @param expandUrl the expandUrl to set
	 */
	public void setExpandUrl(String expandUrl) {
		this.expandUrl = expandUrl;
	}
	/**
	 * @param collapseUrl the collapseUrl to set
	 */
	public void setCollapseUrl(String collapseUrl) {
		this.collapseUrl = collapseUrl;
	}
	/**
	 * @param popupUrl the popupUrl to set
	 */
	public void setPopupUrl(String popupUrl) {
		this.popupUrl = popupUrl;
	}
	/**
	 * @param className the className to set
	 */
	public void setClassName(String className) {
		this.className = className;
	}
	/**
	 * @param flagged the flagged to set
	 */
	public void setFlagged(boolean flagged) {
		this.flagged = flagged;
	}
	/**
	 * @param query the query to set
	 */
	public void setQuery(String query) {
		this.query = query;
	}
	/**
	 * @param queryFilter the queryFilter to set
	 */
	public void setQueryFilter(String queryFilter) {
		this.queryFilter = queryFilter;
	}
	/**
	 * @param nodeCode the nodeCode to set
	 */
	public void setNodeCode(String nodeCode) {
		this.nodeCode = nodeCode;
	}
	/**
	 * @param cacheKey the cacheKey to set
	 */
	public void setCacheKey(String cacheKey) {
		this.cacheKey = cacheKey;
	}
	/**
	 * @param title the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}
	/**
	 * @param statusText the statusText to set
	 */
	public void setStatusText(String statusText) {
		this.statusText = statusText;
	}
	
	
}
