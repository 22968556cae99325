/*
 * Extends the generic tree node with menu display settings kept as plain strings, plus
 * expanded-style and visibility flags. Identity and tree links are not stored here: id, parent id,
 * index, level and left/right children all delegate to the superclass under alternate method
 * names. Many properties have a second getter and setter pair whose name differs only in case, and
 * both pairs share one field. The index and level getters turn a missing value into 0. The
 * previous-node link is the one tree reference held locally, and only its own setter changes it.
 */
package com.eltevan.leaf.web.support.ui;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.util.tree.UniversalTreeNode;

/**
 * Every field below is written only by its setters, and no method here derives one setting from
 * another or from the tree position.
 */
public class MenuTreeNode extends UniversalTreeNode implements IPublished {

	// -----------------attributes------------------//
    private MenuTreeNode previousNode;
	/**
	 * Starts false; only setState changes it, and nothing in this class reads it to choose any
	 * behaviour.
	 */
	private boolean state = false; // 是否是展开状态的样式,true表示节点以展开的样式显示
	/**
	 * Starts false, so a new node reports itself as not visible until setVisible(true) is called;
	 * it is not computed from the parent or from state.
	 */
	private boolean visible = false; // 节点是否可见

	// Menus
	private String lookId; //子菜单的样式
	private String lookRightIconUrl;
	private String lookHoverRightIconUrl;
	/**
	 * A separate field from rightIconWidth; setting one leaves the other unchanged.
	 */
	private String lookRightIconWidth;
	/**
	 * Kept apart from serverTemplateId: the TemplateId accessors go to serverTemplateId, never to
	 * this field.
	 */
	private String clientTemplateId;
	private String marginImage; 
	private String settingName; //菜单的配置名称
	private String subGroupHeight; //子菜单的显示的高度
	private String width;  //菜单的显示宽度
	private String top; //子菜单显示的样式top属性
	private String left; //子菜单显示的样式left属性
	private String right; //子菜单显示的样式right属性
	private String bottom; //子菜单显示的样式bottom属性
	private String pageViewId;
	private String lookLeftIconUrl;
	private String lookHoverLeftIconUrl;
	/**
	 * Reachable through getTooltip/getToolTip and setTooltip/setToolTip, all backed by this single
	 * field.
	 */
	private String tooltip; //子菜单的显示文字
	/**
	 * Shared by four setters (setServertemplateid, setServerTemplateId, setTemplateid,
	 * setTemplateId) and four getters. For example, after setTemplateId("t1"), getServerTemplateId
	 * returns "t1".
	 */
	private String serverTemplateId; 
	private String keyboardShortcut;
	private String clientSideCommand;
	private String navigateUrl;
	private String selectedLookId;
	private String childSelectedLookId;
	private String lookImageUrl;
	private String lookHoverImageUrl;
	private String lookImageWidth;
	private String subGroupExpandOffsetY;
	
	private String value;
	private String autoPostBackOnSelect;
	private String lookLeftIconWidth;
	/**
	 * Held as text, not a boolean; no conversion happens here, so the exact string the caller set
	 * is returned, and null means it was never set.
	 */
	private String enabled; //是否可用
	private String lookLabelPaddingTop ;
	private String lookLabelPaddingLeft ;
	private String lookLabelPaddingRight ;
	private String lookLabelPaddingBottom ;
	private String lookCssClass;
	private String lookExpandedCssClass ;
	private String lookActiveImageUrl ;
	private String lookImageHeight ;
	private String subGroupExpandDirection;
	private String subGroupExpandOffsetX;
	private String subGroupWidth;
	private String noWrap ;
	private String lookHoverCssClass ;
	/**
	 * Independent of lookRightIconWidth and of rightIcon; each has its own setters.
	 */
	private String rightIconWidth ;
	private String textWrap ;
	private String target ;
	private String lookActiveCssClass ;
	private String lookWidth;
	private String lookHeight;
	
	/**
	 * Kept apart from value; the two are set and read separately.
	 */
	private String text; //子菜单显示的静态文本
    /**
     * A separate field from lookRightIconUrl and lookHoverRightIconUrl.
     */
    private String rightIcon;
    
    /**
     * 兄弟节点的索引值
     */
    private int brotherIndex; 

	/**
	 * Only calls the superclass constructor, so every field declared here starts at its Java
	 * default: null for strings, false for the flags, 0 for the sibling index.
	 */
	public MenuTreeNode() {
		super();
	}

	/**
	 * The lowercase alias reads the same field as getAutoPostBackOnSelect, so callers using either
	 * spelling see the same value.
	 */
	public String getAutopostbackonselect() {
		return this.autoPostBackOnSelect;
	}

	public String getAutoPostBackOnSelect() {
		return this.autoPostBackOnSelect;
	}

	public String getBottom() {
		return this.bottom;
	}
	
	/**
	 * A plain int that defaults to 0 and is separate from the superclass index read by
	 * getNodeindex; setting one never updates the other.
	 */
	public int getBrotherIndex() {
		return this.brotherIndex;
	}

	public String getChildselectedlookid() {
		return this.childSelectedLookId;
	}

	public String getChildSelectedLookId() {
		return this.childSelectedLookId;
	}

	public String getClientsidecommand() {
		return this.clientSideCommand;
	}

	public String getClientSideCommand() {
		return this.clientSideCommand;
	}

	public String getClienttemplateid() {
		return this.clientTemplateId;
	}

	public String getClientTemplateId() {
		return this.clientTemplateId;
	}
	

	public String getEnabled() {
		return this.enabled;
	}


	/**
	 * 返回记录id
	 */
	public String getId() {
		// No id field exists here; the value lives in the superclass node id, and setId writes to
		// the same place.
		return super.getNodeid();
	}

	public String getKeyboardshortcut() {
		return this.keyboardShortcut;
	}

	public String getKeyboardShortcut() {
		return this.keyboardShortcut;
	}

	public String getLeft() {
		return this.left;
	}

	public MenuTreeNode getLeftNode() {
		// Casts the child held by the superclass. A null child stays null, but a stored child that
		// is not a MenuTreeNode makes this throw ClassCastException.
		return (MenuTreeNode) getLeftChildNode();
	}

	public String getLookactivecssclass() {
		return this.lookActiveCssClass;
	}

	public String getLookActiveCssClass() {
		return this.lookActiveCssClass;
	}

	public String getLookactiveimageurl() {
		return this.lookActiveImageUrl;
	}

	public String getLookActiveImageUrl() {
		return this.lookActiveImageUrl;
	}

	public String getLookcssclass() {
		return this.lookCssClass;
	}

	public String getLookCssClass() {
		return this.lookCssClass;
	}

	public String getLookexpandedcssclass() {
		return this.lookExpandedCssClass;
	}

	public String getLookExpandedCssClass() {
		return this.lookExpandedCssClass;
	}

	public String getLookheight() {
		return this.lookHeight;
	}

	public String getLookHeight() {
		return this.lookHeight;
	}

	public String getLookhovercssclass() {
		return this.lookHoverCssClass;
	}

	public String getLookHoverCssClass() {
		return this.lookHoverCssClass;
	}

	public String getLookhoverimageurl() {
		return this.lookHoverImageUrl;
	}

	public String getLookHoverImageUrl() {
		return this.lookHoverImageUrl;
	}

	public String getLookhoverlefticonurl() {
		return this.lookHoverLeftIconUrl;
	}

	public String getLookHoverLeftIconUrl() {
		return this.lookHoverLeftIconUrl;
	}

	public String getLookhoverrighticonurl() {
		return this.lookHoverRightIconUrl;
	}

	public String getLookHoverRightIconUrl() {
		return this.lookHoverRightIconUrl;
	}

	public String getLookid() {
		return this.lookId;
	}

	public String getLookId() {
		return this.lookId;
	}

	public String getLookimageheight() {
		return this.lookImageHeight;
	}

	public String getLookImageHeight() {
		return this.lookImageHeight;
	}

	public String getLookimageurl() {
		return this.lookImageUrl;
	}

	public String getLookImageUrl() {
		return this.lookImageUrl;
	}

	public String getLookimagewidth() {
		return this.lookImageWidth;
	}

	public String getLookImageWidth() {
		return this.lookImageWidth;
	}

	public String getLooklabelpaddingbottom() {
		return this.lookLabelPaddingBottom;
	}

	public String getLookLabelPaddingBottom() {
		return this.lookLabelPaddingBottom;
	}

	public String getLooklabelpaddingleft() {
		return this.lookLabelPaddingLeft;
	}

	public String getLookLabelPaddingLeft() {
		return this.lookLabelPaddingLeft;
	}

	public String getLooklabelpaddingright() {
		return this.lookLabelPaddingRight;
	}

	public String getLookLabelPaddingRight() {
		return this.lookLabelPaddingRight;
	}

	public String getLooklabelpaddingtop() {
		return this.lookLabelPaddingTop;
	}

	public String getLookLabelPaddingTop() {
		return this.lookLabelPaddingTop;
	}

	public String getLooklefticonurl() {
		return this.lookLeftIconUrl;
	}

	public String getLookLeftIconUrl() {
		return this.lookLeftIconUrl;
	}

	public String getLooklefticonwidth() {
		return this.lookLeftIconWidth;
	}

	public String getLookLeftIconWidth() {
		return this.lookLeftIconWidth;
	}

	public String getLookrighticonurl() {
		return this.lookRightIconUrl;
	}

	public String getLookRightIconUrl() {
		return this.lookRightIconUrl;
	}

	public String getLookrighticonwidth() {
		return this.lookRightIconWidth;
	}

	public String getLookRightIconWidth() {
		return this.lookRightIconWidth;
	}

	public String getLookwidth() {
		return this.lookWidth;
	}

	public String getLookWidth() {
		return this.lookWidth;
	}

	public String getMarginimage() {
		return this.marginImage;
	}

	public String getMarginImage() {
		return this.marginImage;
	}

	public String getNavigateurl() {
		return this.navigateUrl;
	}

	public String getNavigateUrl() {
		return this.navigateUrl;
	}

	/**
	 * Turns a missing superclass index into 0. For example, when getNodeIndex() is null the result
	 * is 0, and when it holds 3 the result is 3. An unset index therefore cannot be told apart
	 * from index 0.
	 */
	public int getNodeindex() {
		if (getNodeIndex() != null)
			return getNodeIndex().intValue();
		return 0;
	}

	/**
	 * Same rule as getNodeindex: a null superclass level reads as 0, so an unset level and level 0
	 * look the same.
	 */
	public int getNodelevel() {
		if (getNodeLevel() != null)
			return getNodeLevel().intValue();
		return 0;
	}

	public String getNowrap() {
		return this.noWrap;
	}

	public String getNoWrap() {
		return this.noWrap;
	}

	public String getPageviewid() {
		return this.pageViewId;
	}

	public String getPageViewId() {
		return this.pageViewId;
	}

	/**
	 * Reads the superclass parent node id; this class keeps no parent field of its own.
	 */
	public String getParentid() {
		return super.getParentNodeid();
	}
	
    /**
     * Returns only what setPreviousNode stored. Adding children through setLeftNode or
     * setRightNode does not fill this in.
     */
    public MenuTreeNode getPreviousNode() {
        return this.previousNode;
    }

	public String getRight() {
		return this.right;
	}

	public String getRighticon() {
		return this.rightIcon;
	}

	public String getRightIcon() {
		return this.rightIcon;
	}

	public String getRighticonwidth() {
		return this.rightIconWidth;
	}

	public String getRightIconWidth() {
		return this.rightIconWidth;
	}

	public MenuTreeNode getRightNode() {
		// Same cast as getLeftNode: null passes through, and a child of another node type throws
		// ClassCastException.
		return (MenuTreeNode) getRightChildNode();
	}
	
	public String getSelectedlookid() {
		return this.selectedLookId;
	}

	public String getSelectedLookId() {
		return this.selectedLookId;
	}

	public String getServertemplateid() {
		return this.serverTemplateId;
	}

	public String getServerTemplateId() {
		return this.serverTemplateId;
	}

	public String getSettingname() {
		return this.settingName;
	}

	public String getSettingName() {
		return this.settingName;
	}

	public String getSubgroupexpanddirection() {
		return this.subGroupExpandDirection;
	}

	public String getSubGroupExpandDirection() {
		return this.subGroupExpandDirection;
	}

	public String getSubgroupexpandoffsetx() {
		return this.subGroupExpandOffsetX;
	}

	public String getSubGroupExpandOffsetX() {
		return this.subGroupExpandOffsetX;
	}

	public String getSubgroupexpandoffsety() {
		return this.subGroupExpandOffsetY;
	}

	public String getSubGroupExpandOffsetY() {
		return this.subGroupExpandOffsetY;
	}

	public String getSubgroupheight() {
		return this.subGroupHeight;
	}

	public String getSubGroupHeight() {
		return this.subGroupHeight;
	}

	public String getSubgroupwidth() {
		return this.subGroupWidth;
	}

	public String getSubGroupWidth() {
		return this.subGroupWidth;
	}

	public String getTarget() {
		return this.target;
	}

	/**
	 * Returns serverTemplateId, not clientTemplateId, so it always matches getServerTemplateId.
	 */
	public String getTemplateid() {
		return this.serverTemplateId;
	}

	public String getTemplateId() {
		return this.serverTemplateId;
	}

	public String getText() {
		return this.text;
	}

	public String getTextwrap() {
		return this.textWrap;
	}

	public String getTextWrap() {
		return this.textWrap;
	}

	public String getTooltip() {
		return this.tooltip;
	}

	/**
	 * Same field as getTooltip; the two differ only in the case of the name.
	 */
	public String getToolTip() {
		return this.tooltip;
	}

	public String getTop() {
		return this.top;
	}

	public String getValue() {
		return this.value;
	}

	public String getWidth() {
		return this.width;
	}
	
	public boolean isState() {
		return this.state;
	}

	public boolean isVisible() {
		return visible;
	}

	/**
	 * Writes the same field as setAutoPostBackOnSelect, so the last call by either name wins.
	 */
	public void setAutopostbackonselect(String autoPostBackOnSelect) {
		this.autoPostBackOnSelect = autoPostBackOnSelect;
	}

	public void setAutoPostBackOnSelect(String autoPostBackOnSelect) {
		this.autoPostBackOnSelect = autoPostBackOnSelect;
	}

	public void setBottom(String bottom) {
		this.bottom = bottom;
	}

	public void setBrotherIndex(int brotherIndex) {
		this.brotherIndex = brotherIndex;
	}

	public void setChildselectedlookid(String childSelectedLookId) {
		this.childSelectedLookId = childSelectedLookId;
	}

	public void setChildSelectedLookId(String childSelectedLookId) {
		this.childSelectedLookId = childSelectedLookId;
	}

	public void setClientsidecommand(String clientSideCommand) {
		this.clientSideCommand = clientSideCommand;
	}

	public void setClientSideCommand(String clientSideCommand) {
		this.clientSideCommand = clientSideCommand;
	}

	public void setClienttemplateid(String clientTemplateId) {
		this.clientTemplateId = clientTemplateId;
	}

	public void setClientTemplateId(String clientTemplateId) {
		this.clientTemplateId = clientTemplateId;
	}

	public void setEnabled(String enabled) {
		this.enabled = enabled;
	}

	/**
	 * Writes through to the superclass node id, which getId and the superclass getter then both
	 * return.
	 */
	public void setId(String id) {
		super.setNodeid(id);
	}

	public void setKeyboardshortcut(String keyboardShortcut) {
		this.keyboardShortcut = keyboardShortcut;
	}

	public void setKeyboardShortcut(String keyboardShortcut) {
		this.keyboardShortcut = keyboardShortcut;
	}

	public void setLeft(String left) {
		this.left = left;
	}

	/**
	 * Stores the child in the superclass slot. Because only a MenuTreeNode is accepted, the cast
	 * in getLeftNode holds for children set this way. The child's previousNode is not set.
	 */
	public void setLeftNode(MenuTreeNode leftChild) {
		super.setLeftChildNode(leftChild);
	}

	public void setLookactivecssclass(String lookActiveCssClass) {
		this.lookActiveCssClass = lookActiveCssClass;
	}

	public void setLookActiveCssClass(String lookActiveCssClass) {
		this.lookActiveCssClass = lookActiveCssClass;
	}

	public void setLookactiveimageurl(String lookActiveImageUrl) {
		this.lookActiveImageUrl = lookActiveImageUrl;
	}

	public void setLookActiveImageUrl(String lookActiveImageUrl) {
		this.lookActiveImageUrl = lookActiveImageUrl;
	}

	public void setLookcssclass(String lookCssClass) {
		this.lookCssClass = lookCssClass;
	}

	public void setLookCssClass(String lookCssClass) {
		this.lookCssClass = lookCssClass;
	}

	public void setLookexpandedcssclass(String lookExpandedCssClass) {
		this.lookExpandedCssClass = lookExpandedCssClass;
	}

	public void setLookExpandedCssClass(String lookExpandedCssClass) {
		this.lookExpandedCssClass = lookExpandedCssClass;
	}

	public void setLookheight(String lookHeight) {
		this.lookHeight = lookHeight;
	}

	public void setLookHeight(String lookHeight) {
		this.lookHeight = lookHeight;
	}

	public void setLookhovercssclass(String lookHoverCssClass) {
		this.lookHoverCssClass = lookHoverCssClass;
	}

	public void setLookHoverCssClass(String lookHoverCssClass) {
		this.lookHoverCssClass = lookHoverCssClass;
	}

	public void setLookhoverimageurl(String lookHoverImageUrl) {
		this.lookHoverImageUrl = lookHoverImageUrl;
	}

	public void setLookHoverImageUrl(String lookHoverImageUrl) {
		this.lookHoverImageUrl = lookHoverImageUrl;
	}

	public void setLookhoverlefticonurl(String lookHoverLeftIconUrl) {
		this.lookHoverLeftIconUrl = lookHoverLeftIconUrl;
	}

	public void setLookHoverLeftIconUrl(String lookHoverLeftIconUrl) {
		this.lookHoverLeftIconUrl = lookHoverLeftIconUrl;
	}

	public void setLookhoverrighticonurl(String lookHoverRightIconUrl) {
		this.lookHoverRightIconUrl = lookHoverRightIconUrl;
	}

	public void setLookHoverRightIconUrl(String lookHoverRightIconUrl) {
		this.lookHoverRightIconUrl = lookHoverRightIconUrl;
	}

	public void setLookid(String lookId) {
		this.lookId = lookId;
	}

	public void setLookId(String lookId) {
		this.lookId = lookId;
	}

	public void setLookimageheight(String lookImageHeight) {
		this.lookImageHeight = lookImageHeight;
	}

	public void setLookImageHeight(String lookImageHeight) {
		this.lookImageHeight = lookImageHeight;
	}

	public void setLookimageurl(String lookImageUrl) {
		this.lookImageUrl = lookImageUrl;
	}

	public void setLookImageUrl(String lookImageUrl) {
		this.lookImageUrl = lookImageUrl;
	}

	public void setLookimagewidth(String lookImageWidth) {
		this.lookImageWidth = lookImageWidth;
	}

	public void setLookImageWidth(String lookImageWidth) {
		this.lookImageWidth = lookImageWidth;
	}

	public void setLooklabelpaddingbottom(String lookLabelPaddingBottom) {
		this.lookLabelPaddingBottom = lookLabelPaddingBottom;
	}

	public void setLookLabelPaddingBottom(String lookLabelPaddingBottom) {
		this.lookLabelPaddingBottom = lookLabelPaddingBottom;
	}

	public void setLooklabelpaddingleft(String lookLabelPaddingLeft) {
		this.lookLabelPaddingLeft = lookLabelPaddingLeft;
	}

	public void setLookLabelPaddingLeft(String lookLabelPaddingLeft) {
		this.lookLabelPaddingLeft = lookLabelPaddingLeft;
	}

	public void setLooklabelpaddingright(String lookLabelPaddingRight) {
		this.lookLabelPaddingRight = lookLabelPaddingRight;
	}

	public void setLookLabelPaddingRight(String lookLabelPaddingRight) {
		this.lookLabelPaddingRight = lookLabelPaddingRight;
	}

	public void setLooklabelpaddingtop(String lookLabelPaddingTop) {
		this.lookLabelPaddingTop = lookLabelPaddingTop;
	}

	public void setLookLabelPaddingTop(String lookLabelPaddingTop) {
		this.lookLabelPaddingTop = lookLabelPaddingTop;
	}

	public void setLooklefticonurl(String lookLeftIconUrl) {
		this.lookLeftIconUrl = lookLeftIconUrl;
	}

	public void setLookLeftIconUrl(String lookLeftIconUrl) {
		this.lookLeftIconUrl = lookLeftIconUrl;
	}

	public void setLooklefticonwidth(String lookLeftIconWidth) {
		this.lookLeftIconWidth = lookLeftIconWidth;
	}

	public void setLookLeftIconWidth(String lookLeftIconWidth) {
		this.lookLeftIconWidth = lookLeftIconWidth;
	}

	public void setLookrighticonurl(String lookRightIconUrl) {
		this.lookRightIconUrl = lookRightIconUrl;
	}

	public void setLookRightIconUrl(String lookRightIconUrl) {
		this.lookRightIconUrl = lookRightIconUrl;
	}

	public void setLookrighticonwidth(String lookRightIconWidth) {
		this.lookRightIconWidth = lookRightIconWidth;
	}

	public void setLookRightIconWidth(String lookRightIconWidth) {
		this.lookRightIconWidth = lookRightIconWidth;
	}

	public void setLookwidth(String lookWidth) {
		this.lookWidth = lookWidth;
	}

	public void setLookWidth(String lookWidth) {
		this.lookWidth = lookWidth;
	}

	public void setMarginimage(String marginImage) {
		this.marginImage = marginImage;
	}

	public void setMarginImage(String marginImage) {
		this.marginImage = marginImage;
	}

	public void setNavigateurl(String navigateUrl) {
		this.navigateUrl = navigateUrl;
	}

	public void setNavigateUrl(String navigateUrl) {
		this.navigateUrl = navigateUrl;
	}

	/**
	 * Boxes the int for the superclass. After setNodeindex(5), getNodeIndex() returns Integer 5
	 * and getNodeindex() returns 5, so the null-to-0 branch is no longer reached.
	 */
	public void setNodeindex(int nodeindex) {
		super.setNodeIndex(new Integer(nodeindex));
	}

	/**
	 * Boxes the level the same way; after this call getNodelevel returns the stored number instead
	 * of the default 0.
	 */
	public void setNodelevel(int nodelevel) {
		super.setNodeLevel(new Integer(nodelevel));
	}
	
	public void setNowrap(String noWrap) {
		this.noWrap = noWrap;
	}

	public void setNoWrap(String noWrap) {
		this.noWrap = noWrap;
	}

	public void setPageviewid(String pageViewId) {
		this.pageViewId = pageViewId;
	}

	public void setPageViewId(String pageViewId) {
		this.pageViewId = pageViewId;
	}

	/**
	 * Stores the parent id in the superclass. No parent node object is looked up or linked here.
	 */
	public void setParentid(String parentNodeid) {
		super.setParentNodeid(parentNodeid);
	}

    /**
     * A plain reference assignment; the other node is not updated, so any back-link must be set
     * separately.
     */
    public void setPreviousNode(MenuTreeNode previousNode) {
        this.previousNode = previousNode;
    }

	public void setRight(String right) {
		this.right = right;
	}

	public void setRighticon(String rightIcon) {
		this.rightIcon = rightIcon;
	}

	public void setRightIcon(String rightIcon) {
		this.rightIcon = rightIcon;
	}

	public void setRighticonwidth(String rightIconWidth) {
		this.rightIconWidth = rightIconWidth;
	}

	public void setRightIconWidth(String rightIconWidth) {
		this.rightIconWidth = rightIconWidth;
	}

	/**
	 * Same as setLeftNode but for the right slot; it keeps the cast in getRightNode valid and does
	 * not touch previousNode.
	 */
	public void setRightNode(MenuTreeNode rightChild) {
		super.setRightChildNode(rightChild);
	}

	public void setSelectedlookid(String selectedLookId) {
		this.selectedLookId = selectedLookId;
	}

	public void setSelectedLookId(String selectedLookId) {
		this.selectedLookId = selectedLookId;
	}

	public void setServertemplateid(String serverTemplateId) {
		this.serverTemplateId = serverTemplateId;
	}

	public void setServerTemplateId(String serverTemplateId) {
		this.serverTemplateId = serverTemplateId;
	}

	public void setSettingname(String settingName) {
		this.settingName = settingName;
	}

	public void setSettingName(String settingName) {
		this.settingName = settingName;
	}

	/**
	 * Only switches the expanded-style flag; visible and the children are left unchanged.
	 */
	public void setState(boolean state) {
		this.state = state;
	}

	public void setSubgroupexpanddirection(String subGroupExpandDirection) {
		this.subGroupExpandDirection = subGroupExpandDirection;
	}

	public void setSubGroupExpandDirection(String subGroupExpandDirection) {
		this.subGroupExpandDirection = subGroupExpandDirection;
	}

	public void setSubgroupexpandoffsetx(String subGroupExpandOffsetX) {
		this.subGroupExpandOffsetX = subGroupExpandOffsetX;
	}

	public void setSubGroupExpandOffsetX(String subGroupExpandOffsetX) {
		this.subGroupExpandOffsetX = subGroupExpandOffsetX;
	}

	public void setSubgroupexpandoffsety(String subGroupExpandOffsetY) {
		this.subGroupExpandOffsetY = subGroupExpandOffsetY;
	}

	public void setSubGroupExpandOffsetY(String subGroupExpandOffsetY) {
		this.subGroupExpandOffsetY = subGroupExpandOffsetY;
	}

	public void setSubgroupheight(String subGroupHeight) {
		this.subGroupHeight = subGroupHeight;
	}

	public void setSubGroupHeight(String subGroupHeight) {
		this.subGroupHeight = subGroupHeight;
	}

	public void setSubgroupwidth(String subGroupWidth) {
		this.subGroupWidth = subGroupWidth;
	}

	public void setSubGroupWidth(String subGroupWidth) {
		this.subGroupWidth = subGroupWidth;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	/**
	 * Writes serverTemplateId, so getServerTemplateId sees the change while clientTemplateId stays
	 * untouched.
	 */
	public void setTemplateid(String serverTemplateId) {
		this.serverTemplateId = serverTemplateId;
	}

	public void setTemplateId(String serverTemplateId) {
		this.serverTemplateId = serverTemplateId;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setTextwrap(String textWrap) {
		this.textWrap = textWrap;
	}

	public void setTextWrap(String textWrap) {
		this.textWrap = textWrap;
	}

	public void setTooltip(String tooltip) {
		this.tooltip = tooltip;
	}

	/**
	 * Shares the tooltip field with setTooltip; the last call by either name wins.
	 */
	public void setToolTip(String tooltip) {
		this.tooltip = tooltip;
	}

	public void setTop(String top) {
		this.top = top;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Sets only this node's flag; child nodes are not changed.
	 */
	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	/**
	 * Sets only the menu width; subGroupWidth and lookWidth are separate fields with their own
	 * setters.
	 */
	public void setWidth(String width) {
		this.width = width;
	}

}
