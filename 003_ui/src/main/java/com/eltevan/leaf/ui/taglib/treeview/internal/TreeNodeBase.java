package com.eltevan.leaf.ui.taglib.treeview.internal;

/**
 * State holder for tree node tags. JsTreeNodeTag reads totalCount, rowIndex, prefixText,
 * labelText, contentHtml, iconUrl, idText, styleClass, description, clientTemplate and the
 * multiSelect, dragEnabled, checkedFlag, expandable and showCheck flags.
 */
public class TreeNodeBase {
	/**
	 * String fields down to rootName start as null, and their getters return null until set. The
	 * string fields after rootName start as "".
	 */
	protected String title = null;

	protected String tag = null;
	protected String imageAlt = null;
	protected String imageSrc = null;
	protected String linkUrl = null;
	protected String nodeValue = null;
	protected String hrefTarget = null;
	protected String pageUrl = null;
	protected String iconClass = null;
	protected String checkUrl = null;
	protected String valueText = null;
	protected int depthLevel = 0;
	protected int siblingIndex = 0;
	protected int childCount = 0;
	protected int nodeDepth = 0;
	protected String moreInfo = null;
	protected String dataSource = null;
	protected String imageName = null;
	protected String cssName = null;
	protected String hoverText = null;
	protected String errorText = null;
	protected String flagText = null;
	protected String rootName = null;
	/**
	 * Forms the node id in toJsNode: a totalCount of 7 gives 'p7'. Two nodes with the same value
	 * get the same id.
	 */
	protected int totalCount = 0;
	/**
	 * When not empty, must begin with a separator character, because toJsNode drops the first
	 * character.
	 */
	protected String prefixText = "";
	/**
	 * Written unquoted as the second element of the node array.
	 */
	protected int rowIndex = 0;
	protected String suffixText = "";
	protected int pageIndex = 0;
	/**
	 * Each of these flags adds its attribute pair only when true; false adds nothing rather than a
	 * 0.
	 */
	protected boolean expandable = false;
	protected String emptyText = "";
	/**
	 * Passed through escapeJs when written.
	 */
	protected String labelText = "";
	/**
	 * Written between single quotes without escaping; a null value appears as the text null.
	 */
	protected String iconUrl = "";
	protected String contentHtml = "";
	protected boolean checkable = false;
	protected boolean collapsed = false;
	protected String caption = "";
	protected boolean multiSelect = false;
	protected boolean leafNode = false;
	protected boolean dragEnabled = false;
	protected boolean filterOn = false;
	protected boolean checkedFlag = false;
	protected boolean showCheck = false;
	/**
	 * idText, styleClass, description and clientTemplate are left out of the output when null or
	 * "".
	 */
	protected String idText = "";
	protected String styleClass = "";
	protected String description = "";
	protected String clientTemplate = "";
	/**
	 * Private, unlike the other fields, so subclasses reach them only through the accessors.
	 */
	private int treeLevel;
	private String parentKey;
	private String orderKey;
	
	public String getPrefixText() {
		return prefixText;
	}

	/**
	 * @return Returns the title.
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @return Returns the imageAlt.
	 */
	public String getImageAlt() {
		return imageAlt;
	}

	/**
	 * @return Returns the imageSrc.
	 */
	public String getImageSrc() {
		return imageSrc;
	}

	/**
	 * @return Returns the tag.
	 */
	public String getTag() {
		return tag;
	}
	
	public String getSuffixText() {
		return suffixText;
	}

	/**
	 * @return the styleClass
	 */
	public String getStyleClass() {
		return styleClass;
	}

	public String getCaption() {
		return caption;
	}

	public String getClientTemplate() {
		return clientTemplate;
	}

	public String getContentHtml() {
		return contentHtml;
	}

	public String getEmptyText() {
		return emptyText;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public String getNodeValue() {
		return nodeValue;
	}

	public String getDescription() {
		return description;
	}

	public String getHrefTarget() {
		return hrefTarget;
	}

	public String getCheckUrl() {
		return checkUrl;
	}

	public String getValueText() {
		return valueText;
	}

	public int getDepthLevel() {
		return depthLevel;
	}

	public String getIconUrl() {
		return iconUrl;
	}
	/**
	 * @return Returns the siblingIndex.
	 */
	public int getSiblingIndex() {
		return siblingIndex;
	}

	/**
	 * @return Returns the childCount.
	 */
	public int getChildCount() {
		return childCount;
	}

	/**
	 * @return Returns the pageIndex.
	 */
	public int getPageIndex() {
		return pageIndex;
	}

	/**
	 * @return Returns the nodeDepth.
	 */
	public int getNodeDepth() {
		return nodeDepth;
	}

	/**
	 * @return Returns the moreInfo.
	 */
	public String getMoreInfo() {
		return moreInfo;
	}



	/**
	 * @return Returns the pageUrl.
	 */
	public String getPageUrl() {
		return pageUrl;
	}

	/**
	 * @return the iconClass
	 */
	public String getIconClass() {
		return iconClass;
	}

	/**
	 * @return the idText
	 */
	public String getIdText() {
		return idText;
	}

	/**
	 * @return the parentKey
	 */
	public String getParentKey() {
		return parentKey;
	}

	/**
	 * @return the treeLevel
	 */
	public int getTreeLevel() {
		return treeLevel;
	}

	/**
	 * @return the orderKey
	 */
	public String getOrderKey() {
		return orderKey;
	}

	/**
	 * @return the rowIndex
	 */
	public int getRowIndex() {
		return rowIndex;
	}

	/**
	 * @return the totalCount
	 */
	public int getTotalCount() {
		return totalCount;
	}

	/**
	 * @return the dataSource
	 */
	public String getDataSource() {
		return dataSource;
	}

	/**
	 * @return the imageName
	 */
	public String getImageName() {
		return imageName;
	}

	/**
	 * @return the cssName
	 */
	public String getCssName() {
		return cssName;
	}

	/**
	 * @return the hoverText
	 */
	public String getHoverText() {
		return hoverText;
	}

	/**
	 * @return the errorText
	 */
	public String getErrorText() {
		return errorText;
	}

	/**
	 * @return the flagText
	 */
	public String getFlagText() {
		return flagText;
	}

	/**
	 * @return the rootName
	 */
	public String getRootName() {
		return rootName;
	}

	/**
	 * @return the labelText
	 */
	public String getLabelText() {
		return labelText;
	}

	/**
	 * @return the collapsed
	 */
	public boolean isCollapsed() {
		return collapsed;
	}

	/**
	 * @return the checkable
	 */
	public boolean isCheckable() {
		return checkable;
	}

	/**
	 * @return the expandable
	 */
	public boolean isExpandable() {
		return expandable;
	}

	/**
	 * @return the dragEnabled
	 */
	public boolean isDragEnabled() {
		return dragEnabled;
	}

	/**
	 * @return the leafNode
	 */
	public boolean isLeafNode() {
		return leafNode;
	}

	/**
	 * @return the multiSelect
	 */
	public boolean isMultiSelect() {
		return multiSelect;
	}

	/**
	 * @return the checkedFlag
	 */
	public boolean isCheckedFlag() {
		return checkedFlag;
	}

	/**
	 * @return the filterOn
	 */
	public boolean isFilterOn() {
		return filterOn;
	}

	/**
	 * @return the showCheck
	 */
	public boolean isShowCheck() {
		return showCheck;
	}

	/**
	 * @param collapsed the collapsed to set
	 */
	public void setCollapsed(boolean collapsed) {
		this.collapsed = collapsed;
	}

	/**
	 * @param checkable the checkable to set
	 */
	public void setCheckable(boolean checkable) {
		this.checkable = checkable;
	}

	/**
	 * @param checkedFlag the checkedFlag to set
	 */
	public void setCheckedFlag(boolean checkedFlag) {
		this.checkedFlag = checkedFlag;
	}

	/**
	 * @param prefixText the prefixText to set
	 */
	public void setPrefixText(String prefixText) {
		// A null prefix is written the same way as "", as an empty list.
		this.prefixText = prefixText;
	}

	/**
	 * @param title The title to set.
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @param imageAlt The imageAlt to set.
	 */
	public void setImageAlt(String imageAlt) {
		this.imageAlt = imageAlt;
	}

	/**
	 * @param imageSrc The imageSrc to set.
	 */
	public void setImageSrc(String imageSrc) {
		this.imageSrc = imageSrc;
	}

	/**
	 * @param tag The tag to set.
	 */
	public void setTag(String tag) {
		this.tag = tag;
	}
	/**
	 * @param suffixText the suffixText to set
	 */
	public void setSuffixText(String suffixText) {
		this.suffixText = suffixText;
	}

	/**
	 * @param styleClass the styleClass to set
	 */
	public void setStyleClass(String styleClass) {
		this.styleClass = styleClass;
	}

	/**
	 * @param caption the caption to set
	 */
	public void setCaption(String caption) {
		this.caption = caption;
	}

	/**
	 * @param clientTemplate the clientTemplate to set
	 */
	public void setClientTemplate(String clientTemplate) {
		this.clientTemplate = clientTemplate;
	}

	/**
	 * @param contentHtml the contentHtml to set
	 */
	public void setContentHtml(String contentHtml) {
		// Stored as given; toJsNode writes it between single quotes without escaping.
		this.contentHtml = contentHtml;
	}

	/**
	 * @param emptyText the emptyText to set
	 */
	public void setEmptyText(String emptyText) {
		this.emptyText = emptyText;
	}

	/**
	 * @param linkUrl the linkUrl to set
	 */
	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	/**
	 * @param nodeValue the nodeValue to set
	 */
	public void setNodeValue(String nodeValue) {
		this.nodeValue = nodeValue;
	}

	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @param dragEnabled the dragEnabled to set
	 */
	public void setDragEnabled(boolean dragEnabled) {
		this.dragEnabled = dragEnabled;
	}

	/**
	 * @param leafNode the leafNode to set
	 */
	public void setLeafNode(boolean leafNode) {
		this.leafNode = leafNode;
	}

	/**
	 * @param expandable the expandable to set
	 */
	public void setExpandable(boolean expandable) {
		this.expandable = expandable;
	}

	public void setHrefTarget(String hrefTarget) {
		this.hrefTarget = hrefTarget;
	}

	public void setCheckUrl(String checkUrl) {
		this.checkUrl = checkUrl;
	}

	/**
	 * @param valueText the valueText to set
	 */
	public void setValueText(String valueText) {
		this.valueText = valueText;
	}

	/**
	 * @param depthLevel the depthLevel to set
	 */
	public void setDepthLevel(int depthLevel) {
		this.depthLevel = depthLevel;
	}

	/**
	 * @param iconUrl the iconUrl to set
	 */
	public void setIconUrl(String iconUrl) {
		// Stored as given; toJsNode writes it between single quotes without escaping.
		this.iconUrl = iconUrl;
	}

	/**
	 * @param siblingIndex The siblingIndex to set.
	 */
	public void setSiblingIndex(int siblingIndex) {
		this.siblingIndex = siblingIndex;
	}

	/**
	 * @param childCount The childCount to set.
	 */
	public void setChildCount(int childCount) {
		this.childCount = childCount;
	}

	/**
	 * @param pageIndex The pageIndex to set.
	 */
	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	/**
	 * @param nodeDepth The nodeDepth to set.
	 */
	public void setNodeDepth(int nodeDepth) {
		this.nodeDepth = nodeDepth;
	}

	/**
	 * @param moreInfo The moreInfo to set.
	 */
	public void setMoreInfo(String moreInfo) {
		this.moreInfo = moreInfo;
	}



	public void setPageUrl(String pageUrl) {
		this.pageUrl = pageUrl;
	}

	/**
	 * @param iconClass the iconClass to set
	 */
	public void setIconClass(String iconClass) {
		this.iconClass = iconClass;
	}

	/**
	 * @param multiSelect the multiSelect to set
	 */
	public void setMultiSelect(boolean multiSelect) {
		this.multiSelect = multiSelect;
	}

	/**
	 * @param idText the idText to set
	 */
	public void setIdText(String idText) {
		// Written as the name attribute. Null or "" leaves the attribute out.
		this.idText = idText;
	}

	/**
	 * @param parentKey the parentKey to set
	 */
	public void setParentKey(String parentKey) {
		this.parentKey = parentKey;
	}

	/**
	 * @param treeLevel the treeLevel to set
	 */
	public void setTreeLevel(int treeLevel) {
		this.treeLevel = treeLevel;
	}

	/**
	 * @param orderKey the orderKey to set
	 */
	public void setOrderKey(String orderKey) {
		this.orderKey = orderKey;
	}

	/**
	 * @param rowIndex the rowIndex to set
	 */
	public void setRowIndex(int rowIndex) {
		this.rowIndex = rowIndex;
	}

	/**
	 * @param totalCount the totalCount to set
	 */
	public void setTotalCount(int totalCount) {
		// toJsNode builds the node id from this value.
		this.totalCount = totalCount;
	}

	/**
	 * @param filterOn the filterOn to set
	 */
	public void setFilterOn(boolean filterOn) {
		this.filterOn = filterOn;
	}

	/**
	 * @param dataSource the dataSource to set
	 */
	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}

	/**
	 * @param cssName the cssName to set
	 */
	public void setCssName(String cssName) {
		this.cssName = cssName;
	}

	/**
	 * @param hoverText the hoverText to set
	 */
	public void setHoverText(String hoverText) {
		this.hoverText = hoverText;
	}

	/**
	 * @param errorText the errorText to set
	 */
	public void setErrorText(String errorText) {
		this.errorText = errorText;
	}

	/**
	 * @param flagText the flagText to set
	 */
	public void setFlagText(String flagText) {
		this.flagText = flagText;
	}

	/**
	 * @param rootName the rootName to set
	 */
	public void setRootName(String rootName) {
		this.rootName = rootName;
	}

	/**
	 * @param labelText the labelText to set
	 */
	public void setLabelText(String labelText) {
		// No check is made here; a null label reaches escapeJs as it is.
		this.labelText = labelText;
	}

	/**
	 * @param showCheck the showCheck to set
	 */
	public void setShowCheck(boolean showCheck) {
		this.showCheck = showCheck;
	}

	/**
	 * @param imageName the imageName to set
	 */
	public void setImageName(String imageName) {
		this.imageName = imageName;
	}


}
