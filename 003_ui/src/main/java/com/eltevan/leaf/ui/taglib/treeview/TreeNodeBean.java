package com.eltevan.leaf.ui.taglib.treeview;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.util.tree.UniversalTreeNode;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

	/**
	 * Tree node that carries the display attributes for one treeview node. Id, parent id, position
	 * and child list are kept in the inherited node fields, not in fields of this class.
	 */
	public class TreeNodeBean extends UniversalTreeNode implements Serializable, IPublished{

		private static final long serialVersionUID = 2002313605205585537L;

		/** The childposi. */
	    private String childposi = "";
	    
	    /** The type. */
	    private String type = "";
	    
	    /** The images. */
	    private String images = "";
	    
	    /** The server template id. */
	    private String serverTemplateId;    
	    
		/** The name. */
		private String name  = "";    
	    
	    /** The text. */
	    private String text = "";
	            
	    /** The value. */
	    private String value = "";    
	    
	    
	    /** The classes. */
	    private String classes = "";
	    
	    /** The description. */
	    private String description = "";
	    
	    /** The multiple selected css class. */
	    private String multipleSelectedCssClass = "";
	    
	    /** The multiple selected row css class. */
	    private String multipleSelectedRowCssClass = "";
	    
	    /** The navigate url. */
	    private String navigateUrl = "";
	    
	    /** The page view id. */
	    private String pageViewId = "";
	    
	    /** The row css class. */
	    private String rowCssClass = "";
	    
	    /** The selectable. */
	    private boolean selectable = false;
	    
	    /** The selected css class. */
	    private String selectedCssClass = "";
	    
	    /** The selected expanded image url. */
	    private String selectedExpandedImageUrl = "";
	    
	    /** The selected hover css class. */
	    private String selectedHoverCssClass = "";
	    
	    /** The selected hover row css class. */
	    private String selectedHoverRowCssClass = "";
	    
	    /** The selected image url. */
	    private String selectedImageUrl = "";
	    
	    /** The selected row css class. */
	    private String selectedRowCssClass = "";
	    
	    /** The target. */
	    private String target = "";
	    
	    /** The template id. */
	    private String templateId = "";
	    
	    /** The tool tip. */
	    private String toolTip = "";
	 
	    /** The checked. */
	    private boolean checked = false;

	    /** The dragging across trees enabled. */
	    private boolean draggingAcrossTreesEnabled = false;
	    
	    /** The dragging enabled. */
	    private boolean draggingEnabled = false;
	    
	    /** The dropping across trees enabled. */
	    private boolean droppingAcrossTreesEnabled = false;
	    
	    /** The dropping enabled. */
	    private boolean droppingEnabled = false;
	    
	    /** The editing enabled. */
	    private boolean editingEnabled = false;
	    
	    /** The expanded. */
	    private boolean expanded = false;
	    
	    /** The extend node cell. */
	    private boolean extendNodeCell = false;
	    
	    /** The multiple selected. */
	    private boolean multipleSelected = false;
	    
	    /** The show check box. */
	    private boolean showCheckBox = false;
	    
	    /** The auto post back on check changed. */
	    private boolean autoPostBackOnCheckChanged = false;
	    
	    /** The auto post back on collapse. */
	    private boolean autoPostBackOnCollapse = false;
	    
	    /** The auto post back on expand. */
	    private boolean autoPostBackOnExpand = false;
	    
	    /** The auto post back on move. */
	    private boolean autoPostBackOnMove = false;
	    
	    /** The auto post back on rename. */
	    private boolean autoPostBackOnRename = false;
	    
	    /** The auto post back on select. */
	    private boolean autoPostBackOnSelect = false;
	    
	    /** The image height. */
	    private String imageHeight = "";
	    
	    /** The image width. */
	    private String imageWidth = "";
	    
	    /** The indent. */
	    private String indent = "";
	    
	    /** The label padding. */
	    private String labelPadding = "";
	    
	    /** The client side command. */
	    private String clientSideCommand = "";
	    
	    /** The client template id. */
	    private String clientTemplateId = "";
	    
	    /** The child selected css class. */
	    private String childSelectedCssClass = "";
	    
	    /** The child selected hover css class. */
	    private String childSelectedHoverCssClass = "";
	    
	    /** The child selected hover row css class. */
	    private String childSelectedHoverRowCssClass = "";
	    
	    /** The child selected row css class. */
	    private String childSelectedRowCssClass = "";
	    
	    /** The content callback url. */
	    private String contentCallbackUrl = "";
	    
	    /** The css class. */
	    private String cssClass = "";
	    
	    /** The cut css class. */
	    private String cutCssClass = "";
	    
	    /** The cut row css class. */
	    private String cutRowCssClass = "";
	    
	    /** The expanded image url. */
	    private String expandedImageUrl = "";
	    
	    /** The hover css class. */
	    private String hoverCssClass = "";
	    
	    /** The hover row css class. */
	    private String hoverRowCssClass = "";
	    
	    /** The image url. */
	    private String imageUrl = "";
	    
	    /** The margin image url. */
	    private String marginImageUrl = "";

	    /** The keyboard shortcut. */
	    private String keyboardShortcut;

		/**
         * @return Returns the childposi.
         */
        public String getChildposi() {
        	return childposi;
        }

		/**
         * @return Returns the childSelectedCssClass.
         */
        public String getChildSelectedCssClass() {
        	return childSelectedCssClass;
        }

		/**
         * @return Returns the childSelectedHoverCssClass.
         */
        public String getChildSelectedHoverCssClass() {
        	return childSelectedHoverCssClass;
        }

		/**
         * @return Returns the childSelectedHoverRowCssClass.
         */
        public String getChildSelectedHoverRowCssClass() {
        	return childSelectedHoverRowCssClass;
        }

		/**
         * @return Returns the childSelectedRowCssClass.
         */
        public String getChildSelectedRowCssClass() {
        	return childSelectedRowCssClass;
        }

		/**
         * @return Returns the classes.
         */
        public String getClasses() {
        	return classes;
        }

		/**
         * @return Returns the clientSideCommand.
         */
        public String getClientSideCommand() {
        	return clientSideCommand;
        }

		/**
         * @return Returns the clientTemplateId.
         */
        public String getClientTemplateId() {
        	return clientTemplateId;
        }

		/**
         * @return Returns the contentCallbackUrl.
         */
        public String getContentCallbackUrl() {
        	return contentCallbackUrl;
        }

		/**
         * @return Returns the cssClass.
         */
        public String getCssClass() {
        	return cssClass;
        }

		/**
         * @return Returns the cutCssClass.
         */
        public String getCutCssClass() {
        	return cutCssClass;
        }

		/**
         * @return Returns the cutRowCssClass.
         */
        public String getCutRowCssClass() {
        	return cutRowCssClass;
        }

		/**
         * @return Returns the description.
         */
        public String getDescription() {
        	return description;
        }

		/**
         * @return Returns the expandedImageUrl.
         */
        public String getExpandedImageUrl() {
        	return expandedImageUrl;
        }

		/**
         * @return Returns the hoverCssClass.
         */
        public String getHoverCssClass() {
        	return hoverCssClass;
        }

		/**
         * @return Returns the hoverRowCssClass.
         */
        public String getHoverRowCssClass() {
        	return hoverRowCssClass;
        }

		/**
         * @return Returns the id.
         */
        public String getId() {
        	// Reads the inherited node id, so setId and getId share state with the base tree node.
        	return getNodeid();
        }

		/**
         * @return Returns the imageHeight.
         */
        public String getImageHeight() {
        	return imageHeight;
        }

		/**
         * @return Returns the images.
         */
        public String getImages() {
        	return images;
        }

		/**
         * @return Returns the imageUrl.
         */
        public String getImageUrl() {
        	return imageUrl;
        }

		/**
         * @return Returns the imageWidth.
         */
        public String getImageWidth() {
        	return imageWidth;
        }

		/**
         * @return Returns the indent.
         */
        public String getIndent() {
        	return indent;
        }

		/**
         * @return Returns the keyboardShortcut.
         */
        public String getKeyboardShortcut() {
        	return keyboardShortcut;
        }

		/**
         * @return Returns the labelPadding.
         */
        public String getLabelPadding() {
        	return labelPadding;
        }

		/**
         * @return Returns the list.
         */
        public List getList() {
        	// Returns the inherited children list, so changes through either accessor affect the
        	// same list.
        	return getChildrenNodes();
        }

		/**
         * @return Returns the marginImageUrl.
         */
        public String getMarginImageUrl() {
        	return marginImageUrl;
        }

		/**
         * @return Returns the multipleSelectedCssClass.
         */
        public String getMultipleSelectedCssClass() {
        	return multipleSelectedCssClass;
        }

		/**
         * @return Returns the multipleSelectedRowCssClass.
         */
        public String getMultipleSelectedRowCssClass() {
        	return multipleSelectedRowCssClass;
        }

		/**
         * @return Returns the name.
         */
        public String getName() {
        	return name;
        }

		/**
         * @return Returns the navigateUrl.
         */
        public String getNavigateUrl() {
        	return navigateUrl;
        }

		/**
         * @return Returns the pageViewId.
         */
        public String getPageViewId() {
        	return pageViewId;
        }

		/**
         * @return Returns the parentID.
         */
        public String getParentID() {
        	// Reads the inherited parent node id.
        	return getParentNodeid();
        }

		/**
         * @return Returns the position.
         */
        public int getPosition() {
        	// A node without an index reports position 0, so it cannot be told apart from a node
        	// whose index really is 0.
        	if (getNodeIndex()!=null)
        		return getNodeIndex().intValue();
        	return 0;
        }

		/**
         * @return Returns the rowCssClass.
         */
        public String getRowCssClass() {
        	return rowCssClass;
        }

		/**
         * @return Returns the selectedCssClass.
         */
        public String getSelectedCssClass() {
        	return selectedCssClass;
        }

		/**
         * @return Returns the selectedExpandedImageUrl.
         */
        public String getSelectedExpandedImageUrl() {
        	return selectedExpandedImageUrl;
        }

		/**
         * @return Returns the selectedHoverCssClass.
         */
        public String getSelectedHoverCssClass() {
        	return selectedHoverCssClass;
        }

		/**
         * @return Returns the selectedHoverRowCssClass.
         */
        public String getSelectedHoverRowCssClass() {
        	return selectedHoverRowCssClass;
        }

		/**
         * @return Returns the selectedImageUrl.
         */
        public String getSelectedImageUrl() {
        	return selectedImageUrl;
        }

		/**
         * @return Returns the selectedRowCssClass.
         */
        public String getSelectedRowCssClass() {
        	return selectedRowCssClass;
        }

		/**
         * @return Returns the serverTemplateId.
         */
        public String getServerTemplateId() {
        	return serverTemplateId;
        }

		/**
         * @return Returns the target.
         */
        public String getTarget() {
        	return target;
        }

		/**
         * @return Returns the templateId.
         */
        public String getTemplateId() {
        	return templateId;
        }

		/**
         * @return Returns the text.
         */
        public String getText() {
        	return text;
        }

		/**
         * @return Returns the toolTip.
         */
        public String getToolTip() {
        	return toolTip;
        }

		/**
         * @return Returns the type.
         */
        public String getType() {
        	return type;
        }

		/**
         * @return Returns the value.
         */
        public String getValue() {
        	return value;
        }

		/**
         * @return Returns the autoPostBackOnCheckChanged.
         */
        public boolean isAutoPostBackOnCheckChanged() {
        	return autoPostBackOnCheckChanged;
        }

		/**
         * @return Returns the autoPostBackOnCollapse.
         */
        public boolean isAutoPostBackOnCollapse() {
        	return autoPostBackOnCollapse;
        }

		/**
         * @return Returns the autoPostBackOnExpand.
         */
        public boolean isAutoPostBackOnExpand() {
        	return autoPostBackOnExpand;
        }

		/**
         * @return Returns the autoPostBackOnMove.
         */
        public boolean isAutoPostBackOnMove() {
        	return autoPostBackOnMove;
        }

		/**
         * @return Returns the autoPostBackOnRename.
         */
        public boolean isAutoPostBackOnRename() {
        	return autoPostBackOnRename;
        }

		/**
         * @return Returns the autoPostBackOnSelect.
         */
        public boolean isAutoPostBackOnSelect() {
        	return autoPostBackOnSelect;
        }

		/**
         * @return Returns the checked.
         */
        public boolean isChecked() {
        	return checked;
        }

		/**
         * @return Returns the draggingAcrossTreesEnabled.
         */
        public boolean isDraggingAcrossTreesEnabled() {
        	return draggingAcrossTreesEnabled;
        }

		/**
         * @return Returns the draggingEnabled.
         */
        public boolean isDraggingEnabled() {
        	return draggingEnabled;
        }

		/**
         * @return Returns the droppingAcrossTreesEnabled.
         */
        public boolean isDroppingAcrossTreesEnabled() {
        	return droppingAcrossTreesEnabled;
        }

		/**
         * @return Returns the droppingEnabled.
         */
        public boolean isDroppingEnabled() {
        	return droppingEnabled;
        }

		/**
         * @return Returns the editingEnabled.
         */
        public boolean isEditingEnabled() {
        	return editingEnabled;
        }

		/**
         * @return Returns the expanded.
         */
        public boolean isExpanded() {
        	return expanded;
        }

		/**
         * @return Returns the extendNodeCell.
         */
        public boolean isExtendNodeCell() {
        	return extendNodeCell;
        }

		/**
         * @return Returns the multipleSelected.
         */
        public boolean isIsMultipleSelected() {
        	// Same flag as isMultipleSelected, exposed under a second property name.
        	return multipleSelected;
        }

		/**
         * @return Returns the multipleSelected.
         */
        public boolean isMultipleSelected() {
        	return multipleSelected;
        }

		/**
         * @return Returns the selectable.
         */
        public boolean isSelectable() {
        	return selectable;
        }

		/**
         * @return Returns the showCheckBox.
         */
        public boolean isShowCheckBox() {
        	return showCheckBox;
        }

		/**
         * @param autoPostBackOnCheckChanged The autoPostBackOnCheckChanged to set.
         */
        public void setAutoPostBackOnCheckChanged(boolean autoPostBackOnCheckChanged) {
        	this.autoPostBackOnCheckChanged = autoPostBackOnCheckChanged;
        }

		/**
         * @param autoPostBackOnCollapse The autoPostBackOnCollapse to set.
         */
        public void setAutoPostBackOnCollapse(boolean autoPostBackOnCollapse) {
        	this.autoPostBackOnCollapse = autoPostBackOnCollapse;
        }

		/**
         * @param autoPostBackOnExpand The autoPostBackOnExpand to set.
         */
        public void setAutoPostBackOnExpand(boolean autoPostBackOnExpand) {
        	this.autoPostBackOnExpand = autoPostBackOnExpand;
        }

		/**
         * @param autoPostBackOnMove The autoPostBackOnMove to set.
         */
        public void setAutoPostBackOnMove(boolean autoPostBackOnMove) {
        	this.autoPostBackOnMove = autoPostBackOnMove;
        }

		/**
         * @param autoPostBackOnRename The autoPostBackOnRename to set.
         */
        public void setAutoPostBackOnRename(boolean autoPostBackOnRename) {
        	this.autoPostBackOnRename = autoPostBackOnRename;
        }

		/**
         * @param autoPostBackOnSelect The autoPostBackOnSelect to set.
         */
        public void setAutoPostBackOnSelect(boolean autoPostBackOnSelect) {
        	this.autoPostBackOnSelect = autoPostBackOnSelect;
        }

		/**
         * @param checked The checked to set.
         */
        public void setChecked(boolean checked) {
        	this.checked = checked;
        }

		/**
         * @param childposi The childposi to set.
         */
        public void setChildposi(String childposi) {
        	this.childposi = childposi;
        }

		/**
         * @param childSelectedCssClass The childSelectedCssClass to set.
         */
        public void setChildSelectedCssClass(String childSelectedCssClass) {
        	this.childSelectedCssClass = childSelectedCssClass;
        }

		/**
         * @param childSelectedHoverCssClass The childSelectedHoverCssClass to set.
         */
        public void setChildSelectedHoverCssClass(String childSelectedHoverCssClass) {
        	this.childSelectedHoverCssClass = childSelectedHoverCssClass;
        }

		/**
         * @param childSelectedHoverRowCssClass The childSelectedHoverRowCssClass to set.
         */
        public void setChildSelectedHoverRowCssClass(
                String childSelectedHoverRowCssClass) {
        	this.childSelectedHoverRowCssClass = childSelectedHoverRowCssClass;
        }

		/**
         * @param childSelectedRowCssClass The childSelectedRowCssClass to set.
         */
        public void setChildSelectedRowCssClass(String childSelectedRowCssClass) {
        	this.childSelectedRowCssClass = childSelectedRowCssClass;
        }

		/**
         * @param classes The classes to set.
         */
        public void setClasses(String classes) {
        	this.classes = classes;
        }

		/**
         * @param clientSideCommand The clientSideCommand to set.
         */
        public void setClientSideCommand(String clientSideCommand) {
        	this.clientSideCommand = clientSideCommand;
        }

		/**
         * @param clientTemplateId The clientTemplateId to set.
         */
        public void setClientTemplateId(String clientTemplateId) {
        	this.clientTemplateId = clientTemplateId;
        }

		/**
         * @param contentCallbackUrl The contentCallbackUrl to set.
         */
        public void setContentCallbackUrl(String contentCallbackUrl) {
        	this.contentCallbackUrl = contentCallbackUrl;
        }

		/**
         * @param cssClass The cssClass to set.
         */
        public void setCssClass(String cssClass) {
        	this.cssClass = cssClass;
        }

		/**
         * @param cutCssClass The cutCssClass to set.
         */
        public void setCutCssClass(String cutCssClass) {
        	this.cutCssClass = cutCssClass;
        }

		/**
         * @param cutRowCssClass The cutRowCssClass to set.
         */
        public void setCutRowCssClass(String cutRowCssClass) {
        	this.cutRowCssClass = cutRowCssClass;
        }

		/**
         * @param description The description to set.
         */
        public void setDescription(String description) {
        	this.description = description;
        }

		/**
         * @param draggingAcrossTreesEnabled The draggingAcrossTreesEnabled to set.
         */
        public void setDraggingAcrossTreesEnabled(boolean draggingAcrossTreesEnabled) {
        	this.draggingAcrossTreesEnabled = draggingAcrossTreesEnabled;
        }

		/**
         * @param draggingEnabled The draggingEnabled to set.
         */
        public void setDraggingEnabled(boolean draggingEnabled) {
        	this.draggingEnabled = draggingEnabled;
        }

		/**
         * @param droppingAcrossTreesEnabled The droppingAcrossTreesEnabled to set.
         */
        public void setDroppingAcrossTreesEnabled(boolean droppingAcrossTreesEnabled) {
        	this.droppingAcrossTreesEnabled = droppingAcrossTreesEnabled;
        }

		/**
         * @param droppingEnabled The droppingEnabled to set.
         */
        public void setDroppingEnabled(boolean droppingEnabled) {
        	this.droppingEnabled = droppingEnabled;
        }

		/**
         * @param editingEnabled The editingEnabled to set.
         */
        public void setEditingEnabled(boolean editingEnabled) {
        	this.editingEnabled = editingEnabled;
        }

		/**
         * @param expanded The expanded to set.
         */
        public void setExpanded(boolean expanded) {
        	this.expanded = expanded;
        }

		/**
         * @param expandedImageUrl The expandedImageUrl to set.
         */
        public void setExpandedImageUrl(String expandedImageUrl) {
        	this.expandedImageUrl = expandedImageUrl;
        }

		/**
         * @param showCell The extendNodeCell to set.
         */
        public void setExtendNodeCell(boolean showCell) {
        	// The parameter is named showCell, but it sets extendNodeCell.
        	this.extendNodeCell = showCell;
        }

		/**
         * @param hoverCssClass The hoverCssClass to set.
         */
        public void setHoverCssClass(String hoverCssClass) {
        	this.hoverCssClass = hoverCssClass;
        }

		/**
         * @param hoverRowCssClass The hoverRowCssClass to set.
         */
        public void setHoverRowCssClass(String hoverRowCssClass) {
        	this.hoverRowCssClass = hoverRowCssClass;
        }

		/**
         * @param id The id to set.
         */
        public void setId(String id) {
        	setNodeid(id);
        }

		/**
         * @param imageHeight The imageHeight to set.
         */
        public void setImageHeight(String imageHeight) {
        	this.imageHeight = imageHeight;
        }

		/**
         * @param images The images to set.
         */
        public void setImages(String images) {
        	this.images = images;
        }

		/**
         * @param imageUrl The imageUrl to set.
         */
        public void setImageUrl(String imageUrl) {
        	this.imageUrl = imageUrl;
        }

		/**
         * @param imageWidth The imageWidth to set.
         */
        public void setImageWidth(String imageWidth) {
        	this.imageWidth = imageWidth;
        }

		/**
         * @param indent The indent to set.
         */
        public void setIndent(String indent) {
        	this.indent = indent;
        }

		/**
         * @param isMultipleSelected The multipleSelected to set.
         */
        public void setIsMultipleSelected(boolean isMultipleSelected) {
        	// Writes the same field as setMultipleSelected, so whichever setter is called last
        	// wins.
        	this.multipleSelected = isMultipleSelected;
        }

		/**
         * @param keyboardShortcut The keyboardShortcut to set.
         */
        public void setKeyboardShortcut(String keyboardShortcut) {
        	this.keyboardShortcut = keyboardShortcut;
        }

		/**
         * @param labelPadding The labelPadding to set.
         */
        public void setLabelPadding(String labelPadding) {
        	this.labelPadding = labelPadding;
        }

		/**
         * @param list The list to set.
         */
        public void setList(List list) {
        	setChildrenNodes(list);
        }

		/**
         * @param marginImageUrl The marginImageUrl to set.
         */
        public void setMarginImageUrl(String marginImageUrl) {
        	this.marginImageUrl = marginImageUrl;
        }

		/**
         * @param multipleSelected The multipleSelected to set.
         */
        public void setMultipleSelected(boolean multipleSelected) {
        	this.multipleSelected = multipleSelected;
        }

		/**
         * @param multipleSelectedCssClass The multipleSelectedCssClass to set.
         */
        public void setMultipleSelectedCssClass(String multipleSelectedCssClass) {
        	this.multipleSelectedCssClass = multipleSelectedCssClass;
        }

		/**
         * @param multipleSelectedRowCssClass The multipleSelectedRowCssClass to set.
         */
        public void setMultipleSelectedRowCssClass(
                String multipleSelectedRowCssClass) {
        	this.multipleSelectedRowCssClass = multipleSelectedRowCssClass;
        }

		/**
         * @param name The name to set.
         */
        public void setName(String name) {
        	this.name = name;
        }

		/**
         * @param navigateUrl The navigateUrl to set.
         */
        public void setNavigateUrl(String navigateUrl) {
        	this.navigateUrl = navigateUrl;
        }

		/**
         * @param pageViewId The pageViewId to set.
         */
        public void setPageViewId(String pageViewId) {
        	this.pageViewId = pageViewId;
        }

		/**
         * @param parentID The parentID to set.
         */
        public void setParentID(String parentID) {
        	// Writes the inherited parent node id that the base tree uses to link nodes.
        	setParentNodeid(parentID);
        }

		/**
         * @param position The position to set.
         */
        public void setPosition(int position) {
        	// Stores the position as the inherited node index, which the generator joins into the
        	// parent's childposi.
        	setNodeIndex(new Integer(position));
        }

		/**
         * @param rowCssClass The rowCssClass to set.
         */
        public void setRowCssClass(String rowCssClass) {
        	this.rowCssClass = rowCssClass;
        }

		/**
         * @param selectable The selectable to set.
         */
        public void setSelectable(boolean selectable) {
        	this.selectable = selectable;
        }

		/**
         * @param selectedCssClass The selectedCssClass to set.
         */
        public void setSelectedCssClass(String selectedCssClass) {
        	this.selectedCssClass = selectedCssClass;
        }

		/**
         * @param selectedExpandedImageUrl The selectedExpandedImageUrl to set.
         */
        public void setSelectedExpandedImageUrl(String selectedExpandedImageUrl) {
        	this.selectedExpandedImageUrl = selectedExpandedImageUrl;
        }

		/**
         * @param selectedHoverCssClass The selectedHoverCssClass to set.
         */
        public void setSelectedHoverCssClass(String selectedHoverCssClass) {
        	this.selectedHoverCssClass = selectedHoverCssClass;
        }

		/**
         * @param selectedHoverRowCssClass The selectedHoverRowCssClass to set.
         */
        public void setSelectedHoverRowCssClass(String selectedHoverRowCssClass) {
        	this.selectedHoverRowCssClass = selectedHoverRowCssClass;
        }

		/**
         * @param selectedImageUrl The selectedImageUrl to set.
         */
        public void setSelectedImageUrl(String selectedImageUrl) {
        	this.selectedImageUrl = selectedImageUrl;
        }

		/**
         * @param selectedRowCssClass The selectedRowCssClass to set.
         */
        public void setSelectedRowCssClass(String selectedRowCssClass) {
        	this.selectedRowCssClass = selectedRowCssClass;
        }

		/**
         * @param serverTemplateId The serverTemplateId to set.
         */
        public void setServerTemplateId(String serverTemplateId) {
        	this.serverTemplateId = serverTemplateId;
        }

		/**
         * @param showCheckBox The showCheckBox to set.
         */
        public void setShowCheckBox(boolean showCheckBox) {
        	this.showCheckBox = showCheckBox;
        }

		/**
         * @param target The target to set.
         */
        public void setTarget(String target) {
        	this.target = target;
        }

		/**
         * @param templateId The templateId to set.
         */
        public void setTemplateId(String templateId) {
        	this.templateId = templateId;
        }

		/**
         * @param text The text to set.
         */
        public void setText(String text) {
        	this.text = text;
        }

		/**
         * @param toolTip The toolTip to set.
         */
        public void setToolTip(String toolTip) {
        	this.toolTip = toolTip;
        }

		/**
         * @param type The type to set.
         */
        public void setType(String type) {
        	this.type = type;
        }

		/**
         * @param value The value to set.
         */
        public void setValue(String value) {
        	this.value = value;
        }
	    /**
	     * Includes the child list, so this output recurses through the whole subtree.
	     */
	    public String toString() {
	        return new ToStringBuilder(this)
            .append("nodeid", getNodeid())
            .append("parentNodeid", getParentNodeid())
	            .append("text", text)
	            .append("list", getChildrenNodes())
	            .toString();
	    }
	}
