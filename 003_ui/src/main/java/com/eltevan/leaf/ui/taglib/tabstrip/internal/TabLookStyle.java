/*
 * Holds the display settings and position of one tab as a mutable bean, with no logic beyond
 * storing values. Every value except the nine flags is a String, including the position fields
 * (level, index, sibling index and neighbour references), so nothing is parsed or checked on the
 * way in. Callers fill it through setters and read it back through getters, in any order. Most
 * getters and setters use one capital after get, set or is, so under JavaBeans naming the exposed
 * property names are lower-case run-ons such as disabledlookrighticonwidth.
 */
package com.eltevan.leaf.ui.taglib.tabstrip.internal;

/**
 * The fields are protected rather than private, so subclasses and classes in this package can read
 * or write them directly without going through the setters.
 */
public class TabLookStyle {

	protected String listName;
	/**
	 * Starts true, as do selectable and displayed, so a new instance reports itself visible,
	 * selectable and displayed before any setter runs; the other six boolean flags start false.
	 */
	protected boolean visible = true;
	/**
	 * The neighbour fields and brotherIndex are Strings here, while Tree keeps parent, previous,
	 * left and right as Tree references and brotherIndex as an int, so moving values between the
	 * two types needs a conversion step.
	 */
	protected String parentNode;
	protected String brotherIndex;
	protected String previousNode;
	protected String rightNode;
	protected String leftNode;
	/**
	 * Starts false, so a new instance reads as collapsed until setExpanded(true) is called.
	 */
	protected boolean expanded;

	/**
	 * Kept as text, not numbers, so an empty or non-numeric level or index is stored as given and
	 * any arithmetic on it needs parsing first.
	 */
	protected String nodeLevel;
	protected String nodeIndex;
	protected String text;
	/**
	 * Starts as an empty string rather than null, so getNavigateurl() on a fresh instance returns
	 * "" and string calls on the result do not throw.
	 */
	protected String navigateUrl = "";
	protected String subgroupCssClass;
	protected String subgroupTabSpacing;
	protected String lookLeftIconUrl;
	/**
	 * Starts as the string "0", while lookLeftIconUrl starts null, so the two icon URL getters
	 * return different values on a fresh instance.
	 */
	protected String selectedLookLeftIconUrl = "0";
	protected String value;
	protected String clientSideCommand;

	/**
	 * The look fields mix three starting values: some "" (this one, lookRightIconHeight,
	 * lookLabelPaddingLeft, childSelectedLookLabelPaddingLeft), one "0" (disabledLookImageWidth)
	 * and the rest null. For example, on a new instance getLooklabelpaddingleft() returns "" but
	 * getLookimagewidth() returns null, so code reading these must handle both empty and null.
	 */
	protected String disabledLookRightIconWidth = "";
	protected String selectedLookImageWidth;
	protected String lookRightIconHeight = "";
	protected String selectedLookLabelPaddingTop;
	protected String lookLabelPaddingLeft = "";
	protected String lookImageWidth;
	protected String lookLeftIconHeight;
	protected String selectedLookImageHeight;
	protected String childSelectedLookImageHeight;
	protected String childSelectedLookLeftIconWidth;
	protected String childSelectedLookRightIconWidth;
	protected String childSelectedLookCssClass;

	protected String disabledLookLabelPaddingBottom;
	protected String disabledLookImageHeight;
	protected String lookHoverCssClass;
	protected String lookLabelPaddingTop;
	protected String lookLeftIconWidth;
	protected String childSelectedLookImageWidth;
	protected String selectedLookCssClass;
	protected String childSelectedLookRightIconHeight;
	protected String childSelectedLookLabelPaddingRight;
	protected String disabledLookLeftIconHeight;
	protected String lookCssClass;
	protected String lookLookId;
	/**
	 * Starts "" while its right-side counterpart childSelectedLookLabelPaddingRight starts null.
	 */
	protected String childSelectedLookLabelPaddingLeft = "";
	protected String childSelectedLookLeftIconHeight;
	protected String disabledLookLabelPaddingRight;
	protected String selectedLookRightIconHeight;
	/**
	 * Starts "0" while the matching disabledLookImageHeight starts null.
	 */
	protected String disabledLookImageWidth = "0";
	protected String disabledLookLookId;
	protected String selectedLookLeftIconHeight;
	protected String selectedLookRightIconWidth;
	protected String disabledLookCssClass;
	protected String lookImageHeight;
	protected String lookRightIconWidth;

	/**
	 * Look ids for the top tab, disabled and selected states, all null until set.
	 */
	protected String topTabLookId;
	protected String disabledLookId;
	protected String selectedLookId;
	/**
	 * Starts false; isState and setState are its only accessors.
	 */
	protected boolean state;

	protected boolean selectable = true;
	/**
	 * A String, not a boolean like the other flags, so it starts null and holds any text it is
	 * given; it is not compared against true or false anywhere here.
	 */
	protected String enabled;
	/**
	 * Starts "", while defaultSubitemSelectedLookId starts null.
	 */
	protected String defaultSubitemLookId = "";
	protected boolean open;
	protected boolean focusable;
	protected String defaultSubitemSelectedLookId;
	protected boolean expandable;
	protected boolean displayed = true;
	protected boolean hasChildren;
	/**
	 * Stored as raw text; nothing here checks its format.
	 */
	protected String keyboardShortcut;

	/**
	 * Returns the field as stored; under JavaBeans naming this getter exposes the property
	 * disabledlookrighticonwidth, not disabledLookRightIconWidth, and most getters below follow
	 * the same pattern.
	 */
	public String getDisabledlookrighticonwidth() {
		return disabledLookRightIconWidth;
	}

	public String getDefaultsubitemlookid() {
		return defaultSubitemLookId;
	}

	public String getChildselectedlookimageheight() {
		return childSelectedLookImageHeight;
	}

	public String getLooklefticonheight() {
		return lookLeftIconHeight;
	}

	public String getLookimagewidth() {
		return lookImageWidth;
	}

	public String getChildselectedlooklabelpaddingleft() {
		return childSelectedLookLabelPaddingLeft;
	}

	/**
	 * Returns null until setListname is called, since listName has no starting value.
	 */
	public String getListname() {
		return listName;
	}

	public String getNavigateurl() {
		return navigateUrl;
	}

	public String getLooklabelpaddingleft() {
		return lookLabelPaddingLeft;
	}

	public String getChildselectedlookimagewidth() {
		return childSelectedLookImageWidth;
	}

	public String getDefaultsubitemselectedlookid() {
		return defaultSubitemSelectedLookId;
	}

	public String getLooklefticonwidth() {
		return lookLeftIconWidth;
	}

	public String getSelectedlooklefticonurl() {
		return selectedLookLeftIconUrl;
	}

	public String getDisabledlookimagewidth() {
		return disabledLookImageWidth;
	}

	public String getChildselectedlookrighticonwidth() {
		return childSelectedLookRightIconWidth;
	}

	public String getDisabledlooklabelpaddingbottom() {
		return disabledLookLabelPaddingBottom;
	}

	public String getLookrighticonwidth() {
		return lookRightIconWidth;
	}

	public String getLookcssclass() {
		return lookCssClass;
	}

	public String getLooklabelpaddingtop() {
		return lookLabelPaddingTop;
	}

	/**
	 * Backs the lookLookId field, which is distinct from lookCssClass and the other id fields such
	 * as topTabLookId.
	 */
	public String getLooklookid() {
		return lookLookId;
	}

	public String getDisabledlooklefticonheight() {
		return disabledLookLeftIconHeight;
	}

	public String getSelectedlooklefticonheight() {
		return selectedLookLeftIconHeight;
	}

	public String getChildselectedlookrighticonheight() {
		return childSelectedLookRightIconHeight;
	}

	public String getLookhovercssclass() {
		return lookHoverCssClass;
	}

	public String getNodelevel() {
		return nodeLevel;
	}

	public String getDisabledlookid() {
		return disabledLookId;
	}

	/**
	 * Keeps the capital I, so under JavaBeans naming the property is nodeIndex, whereas
	 * getNodelevel exposes nodelevel.
	 */
	public String getNodeIndex() {
		return nodeIndex;
	}

	public String getLookrighticonheight() {
		return lookRightIconHeight;
	}

	public String getParentnode() {
		return parentNode;
	}

	/**
	 * Returns the sibling index as text; it is not converted to a number here.
	 */
	public String getBrotherindex() {
		return brotherIndex;
	}

	public String getPreviousnode() {
		return previousNode;
	}

	public String getRightnode() {
		return rightNode;
	}

	public String getChildselectedlooklefticonwidth() {
		return childSelectedLookLeftIconWidth;
	}

	public String getValue() {
		return value;
	}

	public String getChildselectedlooklabelpaddingright() {
		return childSelectedLookLabelPaddingRight;
	}

	public String getLookimageheight() {
		return lookImageHeight;
	}

	public String getDisabledlookcssclass() {
		return disabledLookCssClass;
	}

	/**
	 * Returns the text as stored, null on a fresh instance.
	 */
	public String getEnabled() {
		return enabled;
	}

	public String getLeftnode() {
		return leftNode;
	}

	public String getSelectedlookrighticonheight() {
		return selectedLookRightIconHeight;
	}

	public String getChildselectedlookcssclass() {
		return childSelectedLookCssClass;
	}

	public String getSelectedlooklabelpaddingtop() {
		return selectedLookLabelPaddingTop;
	}

	public String getChildselectedlooklefticonheight() {
		return childSelectedLookLeftIconHeight;
	}

	public String getDisabledlooklookid() {
		return disabledLookLookId;
	}

	public String getLooklefticonurl() {
		return lookLeftIconUrl;
	}

	public String getSelectedlookimagewidth() {
		return selectedLookImageWidth;
	}

	public String getDisabledlookimageheight() {
		return disabledLookImageHeight;
	}

	public String getKeyboardshortcut() {
		return keyboardShortcut;
	}

	public String getDisabledlooklabelpaddingright() {
		return disabledLookLabelPaddingRight;
	}

	public String getText() {
		return text;
	}

	public String getSelectedlookrighticonwidth() {
		return selectedLookRightIconWidth;
	}

	public String getSubgrouptabspacing() {
		return subgroupTabSpacing;
	}

	public String getClientsidecommand() {
		return clientSideCommand;
	}

	public String getSubgroupcssclass() {
		return subgroupCssClass;
	}

	public String getSelectedlookimageheight() {
		return selectedLookImageHeight;
	}

	public String getSelectedlookcssclass() {
		return selectedLookCssClass;
	}

	public String getToptablookid() {
		return topTabLookId;
	}

	public String getSelectedlookid() {
		return selectedLookId;
	}

	/**
	 * The boolean getters use the is prefix, so under JavaBeans naming this exposes the property
	 * state.
	 */
	public boolean isState() {
		return state;
	}

	public boolean isVisible() {
		return visible;
	}

	public boolean isExpanded() {
		return expanded;
	}

	public boolean isExpandable() {
		return expandable;
	}

	public boolean isSelectable() {
		return selectable;
	}

	public boolean isOpen() {
		return open;
	}

	public boolean isFocusable() {
		return focusable;
	}

	public boolean isDisplayed() {
		return displayed;
	}

	/**
	 * Under JavaBeans naming the property exposed is hasChildren.
	 */
	public boolean isHasChildren() {
		return hasChildren;
	}

	/**
	 * Each setter stores its argument as is, with no null, empty or format check, and none of them
	 * changes any other field.
	 */
	public void setState(boolean state) {
		this.state = state;
	}

	public void setDisabledlookrighticonwidth(String disabledlookrighticonwidth) {
		this.disabledLookRightIconWidth = disabledlookrighticonwidth;
	}

	public void setDefaultsubitemlookid(String defaultsubitemlookid) {
		this.defaultSubitemLookId = defaultsubitemlookid;
	}

	public void setChildselectedlookimageheight(
			String childselectedlookimageheight) {
		this.childSelectedLookImageHeight = childselectedlookimageheight;
	}

	public void setLooklefticonheight(String looklefticonheight) {
		this.lookLeftIconHeight = looklefticonheight;
	}

	public void setLookimagewidth(String lookimagewidth) {
		this.lookImageWidth = lookimagewidth;
	}

	public void setChildselectedlooklabelpaddingleft(
			String childselectedlooklabelpaddingleft) {
		this.childSelectedLookLabelPaddingLeft = childselectedlooklabelpaddingleft;
	}

	public void setListname(String listname) {
		this.listName = listname;
	}

	public void setNavigateurl(String navigateurl) {
		// Passing null replaces the "" default with null, after which getNavigateurl() returns
		// null.
		this.navigateUrl = navigateurl;
	}

	public void setLooklabelpaddingleft(String looklabelpaddingleft) {
		this.lookLabelPaddingLeft = looklabelpaddingleft;
	}

	public void setChildselectedlookimagewidth(
			String childselectedlookimagewidth) {
		this.childSelectedLookImageWidth = childselectedlookimagewidth;
	}

	public void setDefaultsubitemselectedlookid(
			String defaultsubitemselectedlookid) {
		this.defaultSubitemSelectedLookId = defaultsubitemselectedlookid;
	}

	public void setLooklefticonwidth(String looklefticonwidth) {
		this.lookLeftIconWidth = looklefticonwidth;
	}

	public void setSelectedlooklefticonurl(String selectedlooklefticonurl) {
		// Passing null replaces the "0" default with null.
		this.selectedLookLeftIconUrl = selectedlooklefticonurl;
	}

	public void setDisabledlookimagewidth(String disabledlookimagewidth) {
		this.disabledLookImageWidth = disabledlookimagewidth;
	}

	public void setChildselectedlookrighticonwidth(
			String childselectedlookrighticonwidth) {
		this.childSelectedLookRightIconWidth = childselectedlookrighticonwidth;
	}

	public void setDisabledlooklabelpaddingbottom(
			String disabledlooklabelpaddingbottom) {
		this.disabledLookLabelPaddingBottom = disabledlooklabelpaddingbottom;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setLookrighticonwidth(String lookrighticonwidth) {
		this.lookRightIconWidth = lookrighticonwidth;
	}

	public void setLookcssclass(String lookcssclass) {
		this.lookCssClass = lookcssclass;
	}

	public void setLooklabelpaddingtop(String looklabelpaddingtop) {
		this.lookLabelPaddingTop = looklabelpaddingtop;
	}

	public void setLooklookid(String looklookid) {
		this.lookLookId = looklookid;
	}

	public void setDisabledlooklefticonheight(
			String disabledlooklefticonheight) {
		this.disabledLookLeftIconHeight = disabledlooklefticonheight;
	}

	public void setSelectedlooklefticonheight(String selectedlooklefticonheight) {
		this.selectedLookLeftIconHeight = selectedlooklefticonheight;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	public void setChildselectedlookrighticonheight(
			String childselectedlookrighticonheight) {
		this.childSelectedLookRightIconHeight = childselectedlookrighticonheight;
	}

	public void setDisabledlookid(String disabledlookid) {
		this.disabledLookId = disabledlookid;
	}

	public void setLookhovercssclass(String lookhovercssclass) {
		this.lookHoverCssClass = lookhovercssclass;
	}

	/**
	 * Accepts any text; the level is not parsed or checked against the sibling or neighbour
	 * fields.
	 */
	public void setNodelevel(String nodelevel) {
		this.nodeLevel = nodelevel;
	}

	public void setExpandable(boolean expandable) {
		this.expandable = expandable;
	}

	/**
	 * Keeps the camel-case name, so under JavaBeans naming the writable property is nodeIndex,
	 * matching getNodeIndex.
	 */
	public void setNodeIndex(String nodeIndex) {
		this.nodeIndex = nodeIndex;
	}

	public void setLookrighticonheight(String lookrighticonheight) {
		this.lookRightIconHeight = lookrighticonheight;
	}

	public void setSelectable(boolean selectable) {
		this.selectable = selectable;
	}

	public void setParentnode(String parentnode) {
		this.parentNode = parentnode;
	}

	public void setBrotherindex(String brotherindex) {
		this.brotherIndex = brotherindex;
	}

	public void setPreviousnode(String previousnode) {
		this.previousNode = previousnode;
	}

	public void setOpen(boolean open) {
		this.open = open;
	}

	public void setRightnode(String rightnode) {
		this.rightNode = rightnode;
	}

	public void setChildselectedlooklefticonwidth(
			String childselectedlooklefticonwidth) {
		this.childSelectedLookLeftIconWidth = childselectedlooklefticonwidth;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setChildselectedlooklabelpaddingright(
			String childselectedlooklabelpaddingright) {
		this.childSelectedLookLabelPaddingRight = childselectedlooklabelpaddingright;
	}

	public void setFocusable(boolean focusable) {
		this.focusable = focusable;
	}

	public void setLookimageheight(String lookimageheight) {
		this.lookImageHeight = lookimageheight;
	}

	public void setDisabledlookcssclass(String disabledlookcssclass) {
		this.disabledLookCssClass = disabledlookcssclass;
	}

	/**
	 * Any string is kept as given, including null or text other than true and false.
	 */
	public void setEnabled(String enabled) {
		this.enabled = enabled;
	}

	public void setLeftnode(String leftnode) {
		this.leftNode = leftnode;
	}

	public void setSelectedlookrighticonheight(
			String selectedlookrighticonheight) {
		this.selectedLookRightIconHeight = selectedlookrighticonheight;
	}

	public void setChildselectedlookcssclass(String childselectedlookcssclass) {
		this.childSelectedLookCssClass = childselectedlookcssclass;
	}

	public void setSelectedlooklabelpaddingtop(String selectedlooklabelpaddingtop) {
		this.selectedLookLabelPaddingTop = selectedlooklabelpaddingtop;
	}

	public void setChildselectedlooklefticonheight(
			String childselectedlooklefticonheight) {
		this.childSelectedLookLeftIconHeight = childselectedlooklefticonheight;
	}

	public void setDisabledlooklookid(String disabledlooklookid) {
		this.disabledLookLookId = disabledlooklookid;
	}

	public void setLooklefticonurl(String looklefticonurl) {
		this.lookLeftIconUrl = looklefticonurl;
	}

	public void setSelectedlookimagewidth(String selectedlookimagewidth) {
		this.selectedLookImageWidth = selectedlookimagewidth;
	}

	public void setDisabledlookimageheight(String disabledlookimageheight) {
		this.disabledLookImageHeight = disabledlookimageheight;
	}

	public void setKeyboardshortcut(String keyboardshortcut) {
		this.keyboardShortcut = keyboardshortcut;
	}

	public void setDisabledlooklabelpaddingright(
			String disabledlooklabelpaddingright) {
		this.disabledLookLabelPaddingRight = disabledlooklabelpaddingright;
	}

	public void setDisplayed(boolean displayed) {
		this.displayed = displayed;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setSelectedlookrighticonwidth(
			String selectedlookrighticonwidth) {
		this.selectedLookRightIconWidth = selectedlookrighticonwidth;
	}

	public void setSubgrouptabspacing(String subgrouptabspacing) {
		this.subgroupTabSpacing = subgrouptabspacing;
	}

	public void setClientsidecommand(String clientsidecommand) {
		this.clientSideCommand = clientsidecommand;
	}

	public void setSubgroupcssclass(String subgroupcssclass) {
		this.subgroupCssClass = subgroupcssclass;
	}

	public void setSelectedlookimageheight(String selectedlookimageheight) {
		this.selectedLookImageHeight = selectedlookimageheight;
	}

	/**
	 * Sets only the flag; nothing in this class holds or counts the children themselves.
	 */
	public void setHasChildren(boolean hasChildren) {
		this.hasChildren = hasChildren;
	}

	public void setSelectedlookcssclass(String selectedlookcssclass) {
		this.selectedLookCssClass = selectedlookcssclass;
	}

	public void setToptablookid(String toptablookid) {
		this.topTabLookId = toptablookid;
	}

	/**
	 * Like the other setters, stores the id without checking it against topTabLookId or
	 * disabledLookId.
	 */
	public void setSelectedlookid(String selectedlookid) {
		this.selectedLookId = selectedlookid;
	}

}
