/*
 * Represents one node of a tab hierarchy as a mutable bean, with links to parent, previous, left
 * and right nodes, integer position fields and the same kinds of look strings kept for each state.
 * Every link, index, string and the child list is set from outside through setters, and the class
 * never derives or checks any of them, so the structure is only as consistent as its callers make
 * it. Unlike TabLookStyle, position values are ints and neighbours are real Tree references, and
 * every String field starts null.
 */
package com.eltevan.leaf.ui.taglib.tabstrip.internal;

import com.eltevan.commons.IPublished;

import java.util.List;

/**
 * Implements IPublished, so nodes can be passed wherever that type is expected; no method here
 * carries an override annotation.
 */
public class Tree implements IPublished {
	/**
	 * The four links start null and are independent: setting one node's rightNode does not set the
	 * other node's leftNode, and setting a parentNode does not add the node to the parent's list.
	 */
	private Tree previousNode;
	private Tree rightNode;
	private Tree leftNode;
	private Tree parentNode;

	/**
	 * Starts false; read through isState and written through setState only.
	 */
	private boolean state;
	/**
	 * These ints start at 0, so a node whose position was never set cannot be told apart from one
	 * explicitly set to level 0 or index 0.
	 */
	private int nodeLevel;
	private int nodeIndex;
	private int brotherIndex;

	private String text;
	private String navigateUrl;
	private String subgroupCssClass;
	private String defaultSubitemLookId;
	private String defaultSubitemSelectedLookId;
	private String subgroupTabSpacing;
	private String lookLeftIconUrl;
	private String selectedLookLeftIconUrl;
	/**
	 * Stored under the name identifier but exposed through getId and setId, so under JavaBeans
	 * naming the property is id.
	 */
	private String identifier;
	private String enabled;
	private String keyboardShortcut;
	/**
	 * Has no counterpart in TabLookStyle; it is stored and returned unchanged.
	 */
	private String postbackId;
	private String value;

	/**
	 * All look fields start null, unlike TabLookStyle where some start "" or "0", so copying an
	 * unset TabLookStyle value here can carry "" or "0" into a field that would otherwise be null.
	 */
	private String disabledLookRightIconWidth;
	private String selectedLookImageWidth;
	private String lookRightIconHeight;
	private String selectedLookLabelPaddingRight;
	private String selectedLookLabelPaddingTop;
	private String lookLabelPaddingLeft;
	private String lookLabelPaddingBottom;
	private String disabledLookRightIconHeight;
	private String lookImageWidth;
	private String lookLeftIconWidth;
	private String selectedLookImageHeight;
	private String childSelectedLookImageHeight;
	private String childSelectedLookLeftIconWidth;

	private String childSelectedLookRightIconWidth;

	private String childSelectedLookCssClass;

	private String lookLabelPaddingRight;
	private String disabledLookLabelPaddingBottom;
	private String disabledLookImageHeight;
	private String disabledLookLabelPaddingLeft;
	private String lookHoverCssClass;
	private String lookLabelPaddingTop;
	private String lookLeftIconHeight;
	private String childSelectedLookImageWidth;
	private String selectedLookLabelPaddingLeft;
	private String selectedLookCssClass;
	private String childSelectedLookRightIconHeight;
	private String childSelectedLookLabelPaddingRight;
	private String childSelectedLookLabelPaddingBottom;
	private String disabledLookLeftIconHeight;
	private String lookCssClass;
	private String disabledLookLabelPaddingTop;
	private String childSelectedLookLabelPaddingTop;
	private String lookLookId;
	private String childSelectedLookLabelPaddingLeft;
	private String childSelectedLookLeftIconHeight;
	/**
	 * A selected-state look id that TabLookStyle does not hold, as are the bottom paddings and
	 * several disabled-state fields below, so those stay null unless set from somewhere else.
	 */
	private String selectedLookLookId;
	private String disabledLookLeftIconWidth;
	private String selectedLookLabelPaddingBottom;
	private String disabledLookLabelPaddingRight;
	private String selectedLookLeftIconWidth;
	private String selectedLookRightIconHeight;
	private String disabledLookImageWidth;
	private String disabledLookLookId;
	private String selectedLookLeftIconHeight;
	private String selectedLookRightIconWidth;
	private String disabledLookCssClass;
	private String lookImageHeight;
	private String lookRightIconWidth;

	private String topTabLookId;
	private String selectedLookId;
	private String disabledLookId;
	/**
	 * Stored as text; nothing here runs or checks it.
	 */
	private String clientSideCommand;

	/**
	 * A raw List, so element types are not checked when items are added or read.
	 */
	private List list;

	/**
	 * Returns an int; under JavaBeans naming this exposes brotherIndex, whereas TabLookStyle's
	 * getter exposes brotherindex as a String.
	 */
	public int getBrotherIndex() {
		return brotherIndex;
	}

	public String getChildselectedlookcssclass() {
		return childSelectedLookCssClass;
	}

	public String getChildselectedlookimageheight() {
		return childSelectedLookImageHeight;
	}

	public String getChildselectedlookimagewidth() {
		return childSelectedLookImageWidth;
	}

	public String getChildselectedlooklabelpaddingbottom() {
		return childSelectedLookLabelPaddingBottom;
	}

	public String getChildselectedlooklabelpaddingleft() {
		return childSelectedLookLabelPaddingLeft;
	}

	public String getChildselectedlooklabelpaddingright() {
		return childSelectedLookLabelPaddingRight;
	}

	public String getChildselectedlooklabelpaddingtop() {
		return childSelectedLookLabelPaddingTop;
	}

	public String getChildselectedlooklefticonheight() {
		return childSelectedLookLeftIconHeight;
	}

	public String getChildselectedlooklefticonwidth() {
		return childSelectedLookLeftIconWidth;
	}

	public String getChildselectedlookrighticonheight() {
		return childSelectedLookRightIconHeight;
	}

	public String getChildselectedlookrighticonwidth() {
		return childSelectedLookRightIconWidth;
	}

	/**
	 * Returns the stored text unchanged, null until set.
	 */
	public String getClientsidecommand() {
		return clientSideCommand;
	}

	public String getDefaultsubitemlookid() {
		return defaultSubitemLookId;
	}

	public String getDefaultsubitemselectedlookid() {
		return defaultSubitemSelectedLookId;
	}

	public String getDisabledlookcssclass() {
		return disabledLookCssClass;
	}

	public String getDisabledlookid() {
		return disabledLookId;
	}

	public String getDisabledlookimageheight() {
		return disabledLookImageHeight;
	}

	public String getDisabledlookimagewidth() {
		return disabledLookImageWidth;
	}

	public String getDisabledlooklabelpaddingbottom() {
		return disabledLookLabelPaddingBottom;
	}

	public String getDisabledlooklabelpaddingleft() {
		return disabledLookLabelPaddingLeft;
	}

	public String getDisabledlooklabelpaddingright() {
		return disabledLookLabelPaddingRight;
	}

	public String getDisabledlooklabelpaddingtop() {
		return disabledLookLabelPaddingTop;
	}

	public String getDisabledlooklefticonheight() {
		return disabledLookLeftIconHeight;
	}

	public String getDisabledlooklefticonwidth() {
		return disabledLookLeftIconWidth;
	}

	public String getDisabledlooklookid() {
		return disabledLookLookId;
	}

	public String getDisabledlookrighticonheight() {
		return disabledLookRightIconHeight;
	}

	public String getDisabledlookrighticonwidth() {
		return disabledLookRightIconWidth;
	}

	/**
	 * A String, matching TabLookStyle, and not converted to a boolean here.
	 */
	public String getEnabled() {
		return enabled;
	}

	/**
	 * Reads the identifier field, so code that sets id through setId gets the same value back
	 * here.
	 */
	public String getId() {
		return identifier;
	}

	public String getKeyboardshortcut() {
		return keyboardShortcut;
	}

	/**
	 * Returns the linked node itself, not a copy, so changes made through the result affect that
	 * shared node; null when no left node was set.
	 */
	public Tree getLeftNode() {
		return leftNode;
	}

	/**
	 * Returns the same list instance that was passed to setList, so adding or removing through the
	 * result changes this node's list; null until setList is called.
	 */
	public List getList() {
		return list;
	}

	public String getLookcssclass() {
		return lookCssClass;
	}

	public String getLookhovercssclass() {
		return lookHoverCssClass;
	}

	public String getLookimageheight() {
		return lookImageHeight;
	}

	public String getLookimagewidth() {
		return lookImageWidth;
	}

	public String getLooklabelpaddingbottom() {
		return lookLabelPaddingBottom;
	}

	public String getLooklabelpaddingleft() {
		return lookLabelPaddingLeft;
	}

	public String getLooklabelpaddingright() {
		return lookLabelPaddingRight;
	}

	public String getLooklabelpaddingtop() {
		return lookLabelPaddingTop;
	}

	public String getLooklefticonheight() {
		return lookLeftIconHeight;
	}

	public String getLooklefticonurl() {
		return lookLeftIconUrl;
	}

	public String getLooklefticonwidth() {
		return lookLeftIconWidth;
	}

	public String getLooklookid() {
		return lookLookId;
	}

	public String getLookrighticonheight() {
		return lookRightIconHeight;
	}

	public String getLookrighticonwidth() {
		return lookRightIconWidth;
	}

	/**
	 * Returns null until set, unlike TabLookStyle where the starting value is "".
	 */
	public String getNavigateurl() {
		return navigateUrl;
	}

	/**
	 * Under JavaBeans naming the property is nodeIndex; returns 0 if never set.
	 */
	public int getNodeIndex() {
		return nodeIndex;
	}

	/**
	 * Under JavaBeans naming the property is nodelevel, with a lower-case l, though the field is
	 * nodeLevel.
	 */
	public int getNodelevel() {
		return nodeLevel;
	}

	/**
	 * Returns null for a node with no parent set, which is also what a root node returns.
	 */
	public Tree getParentNode() {
		return parentNode;
	}

	/**
	 * Under JavaBeans naming the property is postbackid.
	 */
	public String getPostbackid() {
		return postbackId;
	}

	/**
	 * Separate from leftNode; the two can point at different nodes or both be null, as nothing
	 * here relates them.
	 */
	public Tree getPreviousNode() {
		return previousNode;
	}

	public Tree getRightNode() {
		return rightNode;
	}

	public String getSelectedlookcssclass() {
		return selectedLookCssClass;
	}

	public String getSelectedlookid() {
		return selectedLookId;
	}

	public String getSelectedlookimageheight() {
		return selectedLookImageHeight;
	}

	public String getSelectedlookimagewidth() {
		return selectedLookImageWidth;
	}

	public String getSelectedlooklabelpaddingbottom() {
		return selectedLookLabelPaddingBottom;
	}

	public String getSelectedlooklabelpaddingleft() {
		return selectedLookLabelPaddingLeft;
	}

	public String getSelectedlooklabelpaddingright() {
		return selectedLookLabelPaddingRight;
	}

	public String getSelectedlooklabelpaddingtop() {
		return selectedLookLabelPaddingTop;
	}

	public String getSelectedlooklefticonheight() {
		return selectedLookLeftIconHeight;
	}

	/**
	 * Starts null here, while TabLookStyle starts the same setting at "0".
	 */
	public String getSelectedlooklefticonurl() {
		return selectedLookLeftIconUrl;
	}

	public String getSelectedlooklefticonwidth() {
		return selectedLookLeftIconWidth;
	}

	public String getSelectedlooklookid() {
		return selectedLookLookId;
	}

	public String getSelectedlookrighticonheight() {
		return selectedLookRightIconHeight;
	}

	public String getSelectedlookrighticonwidth() {
		return selectedLookRightIconWidth;
	}

	public String getSubgroupcssclass() {
		return subgroupCssClass;
	}

	public String getSubgrouptabspacing() {
		return subgroupTabSpacing;
	}

	public String getText() {
		return text;
	}

	public String getToptablookid() {
		return topTabLookId;
	}

	public String getValue() {
		return value;
	}

	/**
	 * The only boolean on this class; TabLookStyle's other flags such as visible or expanded have
	 * no field here.
	 */
	public boolean isState() {
		return state;
	}

	/**
	 * Accepts any int, including negatives, and does not reorder or renumber siblings.
	 */
	public void setBrotherIndex(int brotherIndex) {
		this.brotherIndex = brotherIndex;
	}

	public void setChildselectedlookcssclass(String childselectedlookcssclass) {
		this.childSelectedLookCssClass = childselectedlookcssclass;
	}

	public void setChildselectedlookimageheight(
			String childselectedlookimageheight) {
		this.childSelectedLookImageHeight = childselectedlookimageheight;
	}

	public void setChildselectedlookimagewidth(String childselectedlookimagewidth) {
		this.childSelectedLookImageWidth = childselectedlookimagewidth;
	}

	public void setChildselectedlooklabelpaddingbottom(
			String childselectedlooklabelpaddingbottom) {
		this.childSelectedLookLabelPaddingBottom = childselectedlooklabelpaddingbottom;
	}

	public void setChildselectedlooklabelpaddingleft(
			String childselectedlooklabelpaddingleft) {
		this.childSelectedLookLabelPaddingLeft = childselectedlooklabelpaddingleft;
	}

	public void setChildselectedlooklabelpaddingright(
			String childselectedlooklabelpaddingright) {
		this.childSelectedLookLabelPaddingRight = childselectedlooklabelpaddingright;
	}

	public void setChildselectedlooklabelpaddingtop(
			String childselectedlooklabelpaddingtop) {
		this.childSelectedLookLabelPaddingTop = childselectedlooklabelpaddingtop;
	}

	public void setChildselectedlooklefticonheight(
			String childselectedlooklefticonheight) {
		this.childSelectedLookLeftIconHeight = childselectedlooklefticonheight;
	}

	public void setChildselectedlooklefticonwidth(
			String childselectedlooklefticonwidth) {
		this.childSelectedLookLeftIconWidth = childselectedlooklefticonwidth;
	}

	public void setChildselectedlookrighticonheight(
			String childselectedlookrighticonheight) {
		this.childSelectedLookRightIconHeight = childselectedlookrighticonheight;
	}

	public void setChildselectedlookrighticonwidth(
			String childselectedlookrighticonwidth) {
		this.childSelectedLookRightIconWidth = childselectedlookrighticonwidth;
	}

	public void setClientsidecommand(String clientsidecommand) {
		this.clientSideCommand = clientsidecommand;
	}

	public void setDefaultsubitemlookid(String defaultsubitemlookid) {
		this.defaultSubitemLookId = defaultsubitemlookid;
	}

	public void setDefaultsubitemselectedlookid(
			String defaultsubitemselectedlookid) {
		this.defaultSubitemSelectedLookId = defaultsubitemselectedlookid;
	}

	public void setDisabledlookcssclass(String disabledlookcssclass) {
		this.disabledLookCssClass = disabledlookcssclass;
	}

	public void setDisabledlookid(String disabledlookid) {
		this.disabledLookId = disabledlookid;
	}

	public void setDisabledlookimageheight(String disabledlookimageheight) {
		this.disabledLookImageHeight = disabledlookimageheight;
	}

	public void setDisabledlookimagewidth(String disabledlookimagewidth) {
		this.disabledLookImageWidth = disabledlookimagewidth;
	}

	public void setDisabledlooklabelpaddingbottom(
			String disabledlooklabelpaddingbottom) {
		this.disabledLookLabelPaddingBottom = disabledlooklabelpaddingbottom;
	}

	public void setDisabledlooklabelpaddingleft(
			String disabledlooklabelpaddingleft) {
		this.disabledLookLabelPaddingLeft = disabledlooklabelpaddingleft;
	}

	public void setDisabledlooklabelpaddingright(
			String disabledlooklabelpaddingright) {
		this.disabledLookLabelPaddingRight = disabledlooklabelpaddingright;
	}

	public void setDisabledlooklabelpaddingtop(
			String disabledlooklabelpaddingtop) {
		this.disabledLookLabelPaddingTop = disabledlooklabelpaddingtop;
	}

	public void setDisabledlooklefticonheight(String disabledlooklefticonheight) {
		this.disabledLookLeftIconHeight = disabledlooklefticonheight;
	}

	public void setDisabledlooklefticonwidth(String disabledlooklefticonwidth) {
		this.disabledLookLeftIconWidth = disabledlooklefticonwidth;
	}

	public void setDisabledlooklookid(String disabledlooklookid) {
		this.disabledLookLookId = disabledlooklookid;
	}

	public void setDisabledlookrighticonheight(
			String disabledlookrighticonheight) {
		this.disabledLookRightIconHeight = disabledlookrighticonheight;
	}

	public void setDisabledlookrighticonwidth(String disabledlookrighticonwidth) {
		this.disabledLookRightIconWidth = disabledlookrighticonwidth;
	}

	public void setEnabled(String enabled) {
		this.enabled = enabled;
	}

	/**
	 * Writes the identifier field that getId reads.
	 */
	public void setId(String id) {
		this.identifier = id;
	}

	public void setKeyboardshortcut(String keyboardshortcut) {
		this.keyboardShortcut = keyboardshortcut;
	}

	/**
	 * Sets only this node's link; the other node's rightNode is left as it was.
	 */
	public void setLeftNode(Tree leftnode) {
		this.leftNode = leftnode;
	}

	/**
	 * Keeps the given list itself, not a copy, so later changes by the caller to that list are
	 * seen by this node.
	 */
	public void setList(List list) {
		this.list = list;
	}

	public void setLookcssclass(String lookcssclass) {
		this.lookCssClass = lookcssclass;
	}

	public void setLookhovercssclass(String lookhovercssclass) {
		this.lookHoverCssClass = lookhovercssclass;
	}

	public void setLookimageheight(String lookimageheight) {
		this.lookImageHeight = lookimageheight;
	}

	public void setLookimagewidth(String lookimagewidth) {
		this.lookImageWidth = lookimagewidth;
	}

	public void setLooklabelpaddingbottom(String looklabelpaddingbottom) {
		this.lookLabelPaddingBottom = looklabelpaddingbottom;
	}

	public void setLooklabelpaddingleft(String looklabelpaddingleft) {
		this.lookLabelPaddingLeft = looklabelpaddingleft;
	}

	public void setLooklabelpaddingright(String looklabelpaddingright) {
		this.lookLabelPaddingRight = looklabelpaddingright;
	}

	public void setLooklabelpaddingtop(String looklabelpaddingtop) {
		this.lookLabelPaddingTop = looklabelpaddingtop;
	}

	public void setLooklefticonheight(String looklefticonheight) {
		this.lookLeftIconHeight = looklefticonheight;
	}

	public void setLooklefticonurl(String looklefticonurl) {
		this.lookLeftIconUrl = looklefticonurl;
	}

	public void setLooklefticonwidth(String looklefticonwidth) {
		this.lookLeftIconWidth = looklefticonwidth;
	}

	public void setLooklookid(String looklookid) {
		this.lookLookId = looklookid;
	}

	public void setLookrighticonheight(String lookrighticonheight) {
		this.lookRightIconHeight = lookrighticonheight;
	}

	public void setLookrighticonwidth(String lookrighticonwidth) {
		this.lookRightIconWidth = lookrighticonwidth;
	}

	public void setNavigateurl(String navigateurl) {
		this.navigateUrl = navigateurl;
	}

	/**
	 * Accepts any int; brotherIndex and the links are not updated to match.
	 */
	public void setNodeIndex(int nodeIndex) {
		this.nodeIndex = nodeIndex;
	}

	/**
	 * Accepts any int and does not check it against the parent's level; a child can be given the
	 * same level as its parent.
	 */
	public void setNodelevel(int nodelevel) {
		this.nodeLevel = nodelevel;
	}

	/**
	 * Sets only the back reference; the parent's list is not touched, so callers keep the two in
	 * step themselves.
	 */
	public void setParentNode(Tree parentnode) {
		this.parentNode = parentnode;
	}

	/**
	 * Stores the id as given; nothing here checks it against the value set by setId.
	 */
	public void setPostbackid(String postbackid) {
		this.postbackId = postbackid;
	}

	/**
	 * Does not set any link on the previous node in return.
	 */
	public void setPreviousNode(Tree previousnode) {
		this.previousNode = previousnode;
	}

	/**
	 * Does not set the right node's leftNode in return.
	 */
	public void setRightNode(Tree rightnode) {
		this.rightNode = rightnode;
	}

	public void setSelectedlookcssclass(String selectedlookcssclass) {
		this.selectedLookCssClass = selectedlookcssclass;
	}

	public void setSelectedlookid(String selectedlookid) {
		this.selectedLookId = selectedlookid;
	}

	public void setSelectedlookimageheight(String selectedlookimageheight) {
		this.selectedLookImageHeight = selectedlookimageheight;
	}

	public void setSelectedlookimagewidth(String selectedlookimagewidth) {
		this.selectedLookImageWidth = selectedlookimagewidth;
	}

	public void setSelectedlooklabelpaddingbottom(
			String selectedlooklabelpaddingbottom) {
		this.selectedLookLabelPaddingBottom = selectedlooklabelpaddingbottom;
	}

	public void setSelectedlooklabelpaddingleft(
			String selectedlooklabelpaddingleft) {
		this.selectedLookLabelPaddingLeft = selectedlooklabelpaddingleft;
	}

	public void setSelectedlooklabelpaddingright(
			String selectedlooklabelpaddingright) {
		this.selectedLookLabelPaddingRight = selectedlooklabelpaddingright;
	}

	public void setSelectedlooklabelpaddingtop(
			String selectedlooklabelpaddingtop) {
		this.selectedLookLabelPaddingTop = selectedlooklabelpaddingtop;
	}

	public void setSelectedlooklefticonheight(String selectedlooklefticonheight) {
		this.selectedLookLeftIconHeight = selectedlooklefticonheight;
	}

	public void setSelectedlooklefticonurl(String selectedlooklefticonurl) {
		this.selectedLookLeftIconUrl = selectedlooklefticonurl;
	}

	public void setSelectedlooklefticonwidth(String selectedlooklefticonwidth) {
		this.selectedLookLeftIconWidth = selectedlooklefticonwidth;
	}

	public void setSelectedlooklookid(String selectedlooklookid) {
		this.selectedLookLookId = selectedlooklookid;
	}

	public void setSelectedlookrighticonheight(
			String selectedlookrighticonheight) {
		this.selectedLookRightIconHeight = selectedlookrighticonheight;
	}

	public void setSelectedlookrighticonwidth(String selectedlookrighticonwidth) {
		this.selectedLookRightIconWidth = selectedlookrighticonwidth;
	}

	/**
	 * Overwrites the flag with no side effects on other fields or linked nodes.
	 */
	public void setState(boolean state) {
		this.state = state;
	}

	public void setSubgroupcssclass(String subgroupcssclass) {
		this.subgroupCssClass = subgroupcssclass;
	}

	public void setSubgrouptabspacing(String subgrouptabspacing) {
		this.subgroupTabSpacing = subgrouptabspacing;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setToptablookid(String toptablookid) {
		this.topTabLookId = toptablookid;
	}

	/**
	 * Stores the value as given, with no check against text or identifier.
	 */
	public void setValue(String value) {
		this.value = value;
	}
}
