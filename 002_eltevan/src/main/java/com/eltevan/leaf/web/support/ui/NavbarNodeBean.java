/*
 * Represents one node of a navigation tree, such as a menu or navbar item, as a bean that extends
 * UniversalTreeNode. It adds a flat set of display and behaviour properties, plus message and file
 * fields, each held as given with a plain getter and setter. The id, parent id, child list and
 * position accessors are aliases onto the inherited node fields, so both naming styles read and
 * write the same data. The order-number setters convert Short or String input to the Integer form
 * and skip values that cannot be converted, so a bad value never replaces a good one.
 */
package com.eltevan.leaf.web.support.ui;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.util.tree.UniversalTreeNode;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.log4j.Logger;

/**
 * Implements IPublished and Serializable; every instance field is a String or a boolean, and the
 * tree links live in the superclass.
 */
public class NavbarNodeBean extends UniversalTreeNode implements IPublished,Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Used only by the order-number setters, to report values they ignore.
	 */
	private static final Logger LOG = Logger.getLogger(NavbarNodeBean.class);
	/**
	 * The three auto-postback flags default to false, so a node posts nothing back on collapse,
	 * expand or select unless a setter turns it on.
	 */
	private boolean autoPostBackOnCollapse = false;
	private boolean autoPostBackOnExpand = false;
	private boolean autoPostBackOnSelect = false;
	/**
	 * Held as a String rather than a boolean, so any text set here is stored without checking.
	 */
	private String causesValidation;
	//子级选择样式
	private String childSelectedLookId;
	private String clientSideCommand;
	private String clientTemplateId;
	/**
	 * The defaultSubItem and defaultSubGroup values are only stored and returned in this class;
	 * nothing here passes them on to the child nodes.
	 */
	private String defaultSubGroupCssClass;
	private String defaultSubItemChildSelectedLookId;
	private String defaultSubItemDisabledLookId;
	private String defaultSubItemLookId;
	private String defaultSubItemSelectedLookId;
	private String defaultSubItemTextAlign;
	private String defaultSubItemTextWrap;
	private String disabledLookId;
	/**
	 * Nodes start enabled, visible and collapsed; these three booleans are the only fields with
	 * non-false starting values besides childposi and type.
	 */
	private boolean enabled = true;
	private boolean expanded = false;
	private String height;
	private String keyboardShortcut;
	private String lookId;
	private String navigateUrl;
	private String pageViewId;
	/**
	 * A String like causesValidation, stored without parsing.
	 */
	private String selectable;
	private String selectedLookId;
	private String serverTemplateId;
	private String siteMapXmlFile;
	private String subGroupCssClass;
	private String subGroupHeight;
	private String subGroupItemSpacing;
	private String target;
	private String text;
	private String textAlign;
	private String textWrap;
	private String toolTip;
	private String hovercssclass;
	private boolean visible = true;
	/**
	 * childposi and type start as empty strings rather than null, so callers reading them on a
	 * fresh node get "" instead of null.
	 */
	private String childposi="";
	private String type="";
    private String lookLeftIconUrl;
    private String lookImageUrl;
    private String from;
    private String subject;
    private String time;
    private String titleStyle;
    private String msgIcon;
    private String priorityIcon;
    private String attachmentIcon;
    private String flagIcon;
    private String flagColor;
    private String fileType;
    private String dimenstions;
    private String childselectedcssclass;
    private String value;
    private String cssclass;
    private String fileName;
	public String getAttachmentIcon() {
		return attachmentIcon;
	}
	public String getCausesValidation() {
		return causesValidation;
	}
	public String getChildposi() {
		return childposi;
	}
	public String getChildselectedcssclass() {
		return childselectedcssclass;
	}
	public String getChildSelectedLookId() {
		return childSelectedLookId;
	}
	public String getClientSideCommand() {
		return clientSideCommand;
	}
	public String getClientTemplateId() {
		return clientTemplateId;
	}
	public String getCssclass() {
		return cssclass;
	}
	public String getDefaultSubGroupCssClass() {
		return defaultSubGroupCssClass;
	}
	public String getDefaultSubItemChildSelectedLookId() {
		return defaultSubItemChildSelectedLookId;
	}
	public String getDefaultSubItemDisabledLookId() {
		return defaultSubItemDisabledLookId;
	}
	public String getDefaultSubItemLookId() {
		return defaultSubItemLookId;
	}
	public String getDefaultSubItemSelectedLookId() {
		return defaultSubItemSelectedLookId;
	}
	public String getDefaultSubItemTextAlign() {
		return defaultSubItemTextAlign;
	}
	public String getDefaultSubItemTextWrap() {
		return defaultSubItemTextWrap;
	}
	public String getDimenstions() {
		return dimenstions;
	}
	public String getDisabledLookId() {
		return disabledLookId;
	}
	public String getFileName() {
		return fileName;
	}
	public String getFileType() {
		return fileType;
	}
	public String getFlagColor() {
		return flagColor;
	}
	public String getFlagIcon() {
		return flagIcon;
	}
	public String getFrom() {
		return from;
	}
	public String getHeight() {
		return height;
	}
	public String getHovercssclass() {
		return hovercssclass;
	}
	/**
	 * Returns the inherited nodeid, so getId and getNodeid always agree.
	 */
	public String getId() {
		return getNodeid();
	}
	public String getKeyboardShortcut() {
		return keyboardShortcut;
	}
	/**
	 * Returns the inherited children list itself, untyped, rather than a copy made here.
	 */
	public List getList() {
		return getChildrenNodes();
	}
	public String getLookId() {
		return lookId;
	}
	public String getLookImageUrl() {
		return lookImageUrl;
	}
	public String getLookLeftIconUrl() {
		return lookLeftIconUrl;
	}
	public String getMsgIcon() {
		return msgIcon;
	}
	public String getNavigateUrl() {
		return navigateUrl;
	}
	public String getPageViewId() {
		return pageViewId;
	}
	/**
	 * Reads the inherited parentNodeid; the mixed-case name is the one callers must use.
	 */
	public String getParentID() {
		return getParentNodeid();
	}
	/**
	 * Turns the inherited Integer node index into an int, with 0 standing in for an unset index.
	 */
	public int getPosition() {
		int pos = 0;
		// Example: a node whose index was never set returns 0, the same value as a node set to
		// position 0, so the two cannot be told apart here.
		if(getNodeIndex()!=null)
		       pos = getNodeIndex().intValue();
		return pos;
	}
	public String getPriorityIcon() {
		return priorityIcon;
	}
	public String getSelectable() {
		return selectable;
	}
	public String getSelectedLookId() {
		return selectedLookId;
	}
	public String getServerTemplateId() {
		return serverTemplateId;
	}
	public String getSiteMapXmlFile() {
		return siteMapXmlFile;
	}
	public String getSubGroupCssClass() {
		return subGroupCssClass;
	}
	public String getSubGroupHeight() {
		return subGroupHeight;
	}
	public String getSubGroupItemSpacing() {
		return subGroupItemSpacing;
	}
	public String getSubject() {
		return subject;
	}
	public String getTarget() {
		return target;
	}
	public String getText() {
		return text;
	}
	public String getTextAlign() {
		return textAlign;
	}
	public String getTextWrap() {
		return textWrap;
	}
	public String getTime() {
		return time;
	}
	public String getTitleStyle() {
		return titleStyle;
	}
	public String getToolTip() {
		return toolTip;
	}
	public String getType() {
		return type;
	}
	public String getValue() {
		return value;
	}
	
	public boolean isAutoPostBackOnCollapse() {
		return autoPostBackOnCollapse;
	}
	public boolean isAutoPostBackOnExpand() {
		return autoPostBackOnExpand;
	}
	public boolean isAutoPostBackOnSelect() {
		return autoPostBackOnSelect;
	}
	public boolean isEnabled() {
		return enabled;
	}
	public boolean isExpanded() {
		return expanded;
	}
	
	public boolean isVisible() {
		return visible;
	}
	public void setAttachmentIcon(String attachmentIcon) {
		this.attachmentIcon = attachmentIcon;
	}
	public void setAutoPostBackOnCollapse(boolean autoPostBackOnCollapse) {
		this.autoPostBackOnCollapse = autoPostBackOnCollapse;
	}
	public void setAutoPostBackOnExpand(boolean autoPostBackOnExpand) {
		this.autoPostBackOnExpand = autoPostBackOnExpand;
	}
	public void setAutoPostBackOnSelect(boolean autoPostBackOnSelect) {
		this.autoPostBackOnSelect = autoPostBackOnSelect;
	}
	public void setCausesValidation(String causesValidation) {
		this.causesValidation = causesValidation;
	}
	public void setChildposi(String childposi) {
		this.childposi = childposi;
	}
	public void setChildselectedcssclass(String childselectedcssclass) {
		this.childselectedcssclass = childselectedcssclass;
	}
	public void setChildSelectedLookId(String childSelectedLookId) {
		this.childSelectedLookId = childSelectedLookId;
	}
	public void setClientSideCommand(String clientSideCommand) {
		this.clientSideCommand = clientSideCommand;
	}
	public void setClientTemplateId(String clientTemplateId) {
		this.clientTemplateId = clientTemplateId;
	}
	public void setCssclass(String cssclass) {
		this.cssclass = cssclass;
	}
	public void setDefaultSubGroupCssClass(String defaultSubGroupCssClass) {
		this.defaultSubGroupCssClass = defaultSubGroupCssClass;
	}
	public void setDefaultSubItemChildSelectedLookId(
			String defaultSubItemChildSelectedLookId) {
		this.defaultSubItemChildSelectedLookId = defaultSubItemChildSelectedLookId;
	}
	public void setDefaultSubItemDisabledLookId(String defaultSubItemDisabledLookId) {
		this.defaultSubItemDisabledLookId = defaultSubItemDisabledLookId;
	}
	public void setDefaultSubItemLookId(String defaultSubItemLookId) {
		this.defaultSubItemLookId = defaultSubItemLookId;
	}
	public void setDefaultSubItemSelectedLookId(String defaultSubItemSelectedLookId) {
		this.defaultSubItemSelectedLookId = defaultSubItemSelectedLookId;
	}
	public void setDefaultSubItemTextAlign(String defaultSubItemTextAlign) {
		this.defaultSubItemTextAlign = defaultSubItemTextAlign;
	}
	public void setDefaultSubItemTextWrap(String defaultSubItemTextWrap) {
		this.defaultSubItemTextWrap = defaultSubItemTextWrap;
	}
	public void setDimenstions(String dimenstions) {
		this.dimenstions = dimenstions;
	}
	public void setDisabledLookId(String disabledLookId) {
		this.disabledLookId = disabledLookId;
	}
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	public void setFileType(String fileType) {
		this.fileType = fileType;
	}
	public void setFlagColor(String flagColor) {
		this.flagColor = flagColor;
	}
	public void setFlagIcon(String flagIcon) {
		this.flagIcon = flagIcon;
	}
	public void setFrom(String from) {
		this.from = from;
	}
	public void setHeight(String height) {
		this.height = height;
	}
	public void setHovercssclass(String hovercssclass) {
		this.hovercssclass = hovercssclass;
	}
	/**
	 * Writes through to the inherited nodeid, so a later getNodeid returns this value.
	 */
	public void setId(String id) {
		this.setNodeid(id);
	}
	public void setKeyboardShortcut(String keyboardShortcut) {
		this.keyboardShortcut = keyboardShortcut;
	}
	/**
	 * Passes the list to setChildrenNodes, so whatever list the superclass keeps is what getList
	 * and toString see.
	 */
	public void setList(List list) {
		this.setChildrenNodes(list);
	}
	public void setLookId(String lookId) {
		this.lookId = lookId;
	}
	public void setLookImageUrl(String lookImageUrl) {
		this.lookImageUrl = lookImageUrl;
	}
	public void setLookLeftIconUrl(String lookLeftIconUrl) {
		this.lookLeftIconUrl = lookLeftIconUrl;
	}
	public void setMsgIcon(String msgIcon) {
		this.msgIcon = msgIcon;
	}
	public void setNavigateUrl(String navigateUrl) {
		this.navigateUrl = navigateUrl;
	}
	/**
	 * An int overload that boxes the value and hands it to the superclass's Integer setter;
	 * setPosition does the same.
	 */
	public void setNodeIndex(int index) {
		super.setNodeIndex(new Integer(index));
	}
	/**
	 * A null Short is ignored and leaves the stored order number as it was; otherwise its int
	 * value goes to the Integer overload.
	 */
	public void setNodeOrderno(Short orderNo) {
		if(null != orderNo){
    		try {
    			this.setNodeOrderno(new Integer(orderNo.intValue()));
    		}catch(NumberFormatException nfe){
    			LOG.warn(new StringBuffer().append("忽略非法的节点顺序号：").append(orderNo).toString());
    		}
    	} 
	}
	/**
	 * Parses the text with new Integer(String); input such as "abc", "" or null throws
	 * NumberFormatException, which is logged as a warning, and the stored order number stays
	 * unchanged.
	 */
	public void setNodeOrderno(String orderNo) {
		try {
			this.setNodeOrderno(new Integer(orderNo));
		}catch(NumberFormatException nfe){
			LOG.warn(new StringBuffer().append("忽略非法的节点顺序号：").append(orderNo).toString());
		}
	}
	public void setPageViewId(String pageViewId) {
		this.pageViewId = pageViewId;
	}
	/**
	 * Stores into the inherited parentNodeid, the same field getParentID reads.
	 */
	public void setParentID(String parentNodeid) {
		super.setParentNodeid(parentNodeid);
	}
	/**
	 * Stores the position as the node index, so setPosition(3) followed by getPosition() returns
	 * 3.
	 */
	public void setPosition(int postion) {
		super.setNodeIndex(new Integer(postion));
	}
	public void setPriorityIcon(String priorityIcon) {
		this.priorityIcon = priorityIcon;
	}
	public void setSelectable(String selectable) {
		this.selectable = selectable;
	}
	public void setSelectedLookId(String selectedLookId) {
		this.selectedLookId = selectedLookId;
	}
	public void setServerTemplateId(String serverTemplateId) {
		this.serverTemplateId = serverTemplateId;
	}
	public void setSiteMapXmlFile(String siteMapXmlFile) {
		this.siteMapXmlFile = siteMapXmlFile;
	}
	public void setSubGroupCssClass(String subGroupCssClass) {
		this.subGroupCssClass = subGroupCssClass;
	}
	public void setSubGroupHeight(String subGroupHeight) {
		this.subGroupHeight = subGroupHeight;
	}
	public void setSubGroupItemSpacing(String subGroupItemSpacing) {
		this.subGroupItemSpacing = subGroupItemSpacing;
	}
	public void setSubject(String subject) {
		this.subject = subject;
	}
	public void setTarget(String target) {
		this.target = target;
	}
	
	public void setText(String text) {
		this.text = text;
	}
	public void setTextAlign(String textAlign) {
		this.textAlign = textAlign;
	}
	public void setTextWrap(String textWrap) {
		this.textWrap = textWrap;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public void setTitleStyle(String titleStyle) {
		this.titleStyle = titleStyle;
	}
	public void setToolTip(String toolTip) {
		this.toolTip = toolTip;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public void setVisible(boolean visible) {
		this.visible = visible;
	}
	/**
	 * Prints only the tree identity: nodeid, parentNodeid and the children list. The children are
	 * printed through the list's own toString, so child nodes of this type print their ids and
	 * children in turn.
	 */
	public String toString() {
		return new ToStringBuilder(this).
		           append("nodeid", this.getNodeid()).
		           append("parentNodeid", this.getParentNodeid()).
		           append("childs", this.getChildrenNodes()).
		           toString();
	}
}
