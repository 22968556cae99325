/*
 * Holds the attribute values of a menu tag as a plain JavaBean. Each field has a public getter and
 * a setter that only reads or assigns it, with no validation, conversion or cross-field checks.
 * Many numeric-looking values, such as sizes, offsets, delays and levels, are kept as strings, so
 * whoever reads them must parse them. Some fields start with defaults and the rest start as null,
 * false or zero. Any setter, including one passed null, replaces the default outright.
 */
package com.eltevan.leaf.ui.taglib.menu.defaults;

import java.util.Map;

/**
 * 封装菜单标签的属性
 *
 */

public class MenuTagAttributes {
	/** 菜单显示的信息标签 */
	protected String label = "";

	/** 菜单的CSS名称 */
	protected String cssClass;

	/** 菜单的触发脚本 */
	protected String onClick;

	/** 菜单的活动样式 */
	protected String activeClass;

	/** 菜单的超文本脚本 */
	protected String hrefTemplate;

	/** 菜单的提示字符串 */
	protected String hint;

	/** 菜单的空字符串 */
	protected String emptyText;

	/** 菜单附加的参数Map */
	protected Map extraParams;

	/** 菜单弹出的宽度 */
	protected String popupWidth = "500";

	/** 菜单弹出的高度 */
	protected String popupHeight = "200";

	/** 菜单的唯一标识 */
	protected String menuId;

	/** 子菜单的CSS名称 */
	protected String submenuClass;

	/** 子菜单的Style */
	protected String submenuStyle;

	/** 菜单的CSS名称 */
	protected String menuClass;

	/** 菜单项的CSS名称 */
	protected String itemClass;

	/** 菜单项的Style */
	protected String itemStyle;

	/** 菜单项的超文本脚本 */
	protected String itemHref;

	/** 菜单项显示的图片 */
	protected String image = "";

	/** 菜单项显示的附加文本 */
	protected String extraHtml = "";

	/** 菜单项生成时的前缀 */
	protected String prefix;

	/** 菜单项多维树形显示时的折叠状态显示的图标 */
	protected String collapseIcon = "0";

	/** 菜单弹出时x轴上的偏移量 */
	protected String offsetX = "0";

	/** 菜单弹出时y轴上的偏移量 */
	protected String offsetY;

	/** 菜单弹出动作的延迟显示毫秒数 */
	protected String delay;

	/** 菜单消失的延迟毫秒数 */
	protected String hideDelay = "0";

	/** 菜单弹出的延迟毫秒数 */
	protected String showDelay;

	/** 菜单弹出位置 */
	protected String menuPosition;

	/** 菜单弹出位置 */
	protected String align = "0";

	/** 菜单的Z坐标 */
	protected String zIndex;

	/** 触发菜单弹出的动作名称 */
	protected String trigger;

	/** 菜单链接地址 */
	protected String linkUrl;

	/** 菜单显示的图标 */
	protected String icon = "0";

	/** 数据加载主菜单类型 */
	protected String expandMode;

	/** 是否延迟加载子菜单 */
	protected boolean lazyLoad;

	/** 分隔符 */
	protected String separator;

	/** 数据URL */
	protected String dataUrl;

	/** 目标窗口 */
	protected String target;

	/** 菜单分组 */
	protected String group = "";

	/** 菜单加载时显示的消息 */
	protected String loadingText;

	/** 菜单名称 */
	protected String menuName = "0";
	
	/** 菜单应用模式 */
	protected String cacheMode = "200";
	
	/** 可选状态 */
	protected boolean checkable;
	
	/** 菜单动画效果时间 */
	protected String animSpeed;
	
	/** 鼠标移动到菜单项的样式 */
	protected String hoverStyle = "2";
	
	/** 菜单宽度 */
	protected String width;
	
	/** 菜单是否有效 */
	protected boolean enabled;
	
	/** 图片地址 */
	protected String imgSrc;
	
	/** 分列数 */
	protected String columns = "0";
	
	/**
	 * Has no default, so getRowGap returns null until setRowGap is called.
	 */
	protected String rowGap;
	
	/** 节点id */
	protected String nodeId = "";
	
	/** 节点的样式 */
	protected String nodeClass;
	
	/** 节点文字 */
	protected String nodeText;
	
	/** 是否自动关闭 */
	protected boolean autoClose = true;
	
	/** 菜单显示提示 */
	protected String tooltip;
	
	/** 菜单样式 */
	protected String style;
	
	/** 子菜单名 */
	protected String subMenu;
	
	/** 叶子节点的显示样式 */
	protected String leafIcon;
	
	/** 下拉菜单的最小宽度 */
	protected String minWidth;
	
	/** 获得焦点样式 */
	protected String focusClass; 
	
	/** 获得焦点时的的样式 */
	protected String focusStyle;
	
	/** 是否禁用 */
	protected boolean disabled;
	
	/** 在菜单树中查找的关键字 */
	protected String keyword;
	/**
	 * Starts false; it is read through isExpanded and written by setExpanded.
	 */
	protected boolean expanded;
	/**
	 * Has no default and stays null until setRootTitle is called.
	 */
	protected String rootTitle;
	/**
	 * Has no default and stays null until setRootLabel is called.
	 */
	protected String rootLabel;
	
	/** 指定菜单树排序方式 */
	protected String sortOrder;
	
	/**
	 * A primitive int, so it starts at 0 rather than null, unlike the string fields here; setDepth
	 * accepts any int, negatives included.
	 */
	protected int depth;
	
	/** 栏目图标 */
	protected String expandIcon;
	
	/** 栏目根目录 */
	protected String rootPath;
	
	/** 菜单显示的节点级别 */
	protected String minLevel = "0";
	
	/** 菜单栏目拓展属性 */
	protected String nodeType;
	
	/** 菜单边框颜色 */
	protected String borderColor = "#8D8F95";
	
	/** 菜单展开时是否动画 */
	protected boolean animated = true;
	
	/** 栏目深度 */
	protected String maxLevel = "2";

	/**
	 * Returns "" rather than null by default, since label is initialized to an empty string; only
	 * setLabel(null) makes it null.
	 */
	public String getLabel() {
		return label;
	}

	public String getCssClass() {
		return cssClass;
	}

	public String getOnClick() {
		return onClick;
	}

	public String getActiveClass() {
		return activeClass;
	}

	public String getHrefTemplate() {
		return hrefTemplate;
	}

	public String getHint() {
		return hint;
	}

	public String getEmptyText() {
		return emptyText;
	}

	/**
	 * Returns the very map stored by setExtraParams, with no copy, so a caller that changes it
	 * changes this object's state; null until set.
	 */
	public Map getExtraParams() {
		return extraParams;
	}

	/**
	 * Default is the string "500"; a caller needing a number must parse it, and text set to null
	 * or non-numeric would fail that parse.
	 */
	public String getPopupWidth() {
		return popupWidth;
	}

	/**
	 * Default "200", kept as a string like popupWidth.
	 */
	public String getPopupHeight() {
		return popupHeight;
	}

	public String getMenuId() {
		return menuId;
	}

	public String getSubmenuClass() {
		return submenuClass;
	}

	public String getSubmenuStyle() {
		return submenuStyle;
	}

	public String getMenuClass() {
		return menuClass;
	}

	public String getItemClass() {
		return itemClass;
	}

	public String getItemStyle() {
		return itemStyle;
	}

	public String getItemHref() {
		return itemHref;
	}

	public String getImage() {
		return image;
	}

	public String getExtraHtml() {
		return extraHtml;
	}

	public String getPrefix() {
		return prefix;
	}

	/**
	 * Defaults to the string "0", as do offsetX, hideDelay, align, icon, menuName, columns and
	 * minLevel.
	 */
	public String getCollapseIcon() {
		return collapseIcon;
	}

	public String getOffsetX() {
		return offsetX;
	}

	public String getHideDelay() {
		return hideDelay;
	}

	/**
	 * showDelay, delay and offsetY have no default, so their getters return null, unlike hideDelay
	 * and offsetX, which start at "0".
	 */
	public String getShowDelay() {
		return showDelay;
	}

	public String getMenuPosition() {
		return menuPosition;
	}

	public String getAlign() {
		return align;
	}

	/**
	 * Under JavaBeans naming rules a getter called getZIndex maps to a property named "ZIndex",
	 * not "zIndex", because a name whose first two letters are capitals is left as is by bean
	 * introspection.
	 */
	public String getZIndex() {
		return zIndex;
	}

	public String getTrigger() {
		return trigger;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public String getIcon() {
		return icon;
	}

	public String getExpandMode() {
		return expandMode;
	}

	public String getSeparator() {
		return separator;
	}

	public String getDataUrl() {
		return dataUrl;
	}

	public String getTarget() {
		return target;
	}

	public String getOffsetY() {
		return offsetY;
	}

	public String getDelay() {
		return delay;
	}

	/**
	 * Starts as "", like label, image, extraHtml and nodeId, so it is non-null until a setter
	 * passes null.
	 */
	public String getGroup() {
		return group;
	}

	public String getLoadingText() {
		return loadingText;
	}

	public String getMenuName() {
		return menuName;
	}

	/**
	 * Default "200", the same text as popupHeight; the two fields are independent and changing one
	 * leaves the other alone.
	 */
	public String getCacheMode() {
		return cacheMode;
	}

	public String getAnimSpeed() {
		return animSpeed;
	}

	/**
	 * Default is the string "2"; returned exactly as stored.
	 */
	public String getHoverStyle() {
		return hoverStyle;
	}

	public String getColumns() {
		return columns;
	}

	public String getRowGap() {
		return rowGap;
	}

	public String getNodeId() {
		return nodeId;
	}

	public String getNodeClass() {
		return nodeClass;
	}

	public String getNodeText() {
		return nodeText;
	}

	public String getTooltip() {
		return tooltip;
	}

	public String getWidth() {
		return width;
	}

	public String getImgSrc() {
		return imgSrc;
	}

	public String getStyle() {
		return style;
	}

	public String getLeafIcon() {
		return leafIcon;
	}

	public String getMinWidth() {
		return minWidth;
	}

	public String getFocusClass() {
		return focusClass;
	}

	public String getFocusStyle() {
		return focusStyle;
	}

	public int getDepth() {
		return depth;
	}

	public String getRootTitle() {
		return rootTitle;
	}

	/**
	 * Defaults to "#8D8F95", a hex colour string; returned as stored, with no format check.
	 */
	public String getBorderColor() {
		return borderColor;
	}

	/**
	 * Default "2", while minLevel defaults to "0"; nothing here checks that minLevel stays at or
	 * below maxLevel.
	 */
	public String getMaxLevel() {
		return maxLevel;
	}

	public String getExpandIcon() {
		return expandIcon;
	}

	public String getRootPath() {
		return rootPath;
	}

	public String getKeyword() {
		return keyword;
	}

	public String getRootLabel() {
		return rootLabel;
	}

	public String getNodeType() {
		return nodeType;
	}

	public String getMinLevel() {
		return minLevel;
	}

	public String getSubMenu() {
		return subMenu;
	}

	public String getSortOrder() {
		return sortOrder;
	}
	
	/**
	 * False unless setExpanded(true) has been called.
	 */
	public boolean isExpanded() {
		return expanded;
	}

	/**
	 * Reads visible, which is declared further down beside setVisible; a field's place in the
	 * class does not matter for method access, and it starts true.
	 */
	public boolean isVisible() {
		return visible;
	}
	
	public boolean isLazyLoad() {
		return lazyLoad;
	}

	/**
	 * enabled and disabled both start false and are separate fields; neither setter touches the
	 * other, so their values are not kept in step here.
	 */
	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Defaults to true, as do animated and visible; the other boolean flags start false.
	 */
	public boolean isAutoClose() {
		return autoClose;
	}

	public boolean isCheckable() {
		return checkable;
	}

	public boolean isDisabled() {
		return disabled;
	}

	public boolean isAnimated() {
		return animated;
	}

/**
 * Only assigns the field; lazyLoad and every other flag stay unchanged.
 */
public void setExpanded(boolean expanded) {
	this.expanded = expanded;
}

	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * 菜单节点是否可见
	 */
	protected boolean visible = true;
	/**
	 * Because visible starts true, a node counts as visible until setVisible(false) is called.
	 */
	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setCssClass(String cssClass) {
		this.cssClass = cssClass;
	}

	public void setOnClick(String onClick) {
		this.onClick = onClick;
	}


	public void setActiveClass(String activeClass) {
		this.activeClass = activeClass;
	}

	public void setHrefTemplate(String hrefTemplate) {
		this.hrefTemplate = hrefTemplate;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	public void setEmptyText(String emptyText) {
		this.emptyText = emptyText;
	}

	/**
	 * Keeps the caller's map reference without copying; passing null clears it.
	 */
	public void setExtraParams(Map extraParams) {
		this.extraParams = extraParams;
	}

	/**
	 * Any string is accepted, including null or non-numeric text; nothing converts or checks it
	 * here.
	 */
	public void setPopupWidth(String popupWidth) {
		this.popupWidth = popupWidth;
	}

	public void setPopupHeight(String popupHeight) {
		this.popupHeight = popupHeight;
	}

	public void setSubmenuClass(String submenuClass) {
		this.submenuClass = submenuClass;
	}

	public void setSubmenuStyle(String submenuStyle) {
		this.submenuStyle = submenuStyle;
	}

	public void setMenuClass(String menuClass) {
		this.menuClass = menuClass;
	}

	public void setItemClass(String itemClass) {
		this.itemClass = itemClass;
	}

	public void setItemStyle(String itemStyle) {
		this.itemStyle = itemStyle;
	}

	public void setItemHref(String itemHref) {
		this.itemHref = itemHref;
	}

	/**
	 * Passing null replaces the "" default with null, so readers can no longer rely on a non-null
	 * image.
	 */
	public void setImage(String image) {
		this.image = image;
	}

	public void setExtraHtml(String extraHtml) {
		this.extraHtml = extraHtml;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public void setCollapseIcon(String collapseIcon) {
		this.collapseIcon = collapseIcon;
	}

	public void setOffsetX(String offsetX) {
		this.offsetX = offsetX;
	}

	public void setHideDelay(String hideDelay) {
		this.hideDelay = hideDelay;
	}

	public void setShowDelay(String showDelay) {
		this.showDelay = showDelay;
	}

	public void setMenuPosition(String menuPosition) {
		this.menuPosition = menuPosition;
	}

	public void setAlign(String align) {
		this.align = align;
	}

	/**
	 * Pairs with getZIndex, so bean tools see the same "ZIndex" property name for both.
	 */
	public void setZIndex(String zIndex) {
		this.zIndex = zIndex;
	}

	public void setTrigger(String trigger) {
		this.trigger = trigger;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setExpandMode(String expandMode) {
		this.expandMode = expandMode;
	}

	public void setLazyLoad(boolean lazyLoad) {
		this.lazyLoad = lazyLoad;
	}

	public void setSeparator(String separator) {
		this.separator = separator;
	}

	public void setDataUrl(String dataUrl) {
		this.dataUrl = dataUrl;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	public void setOffsetY(String offsetY) {
		this.offsetY = offsetY;
	}

	public void setDelay(String delay) {
		this.delay = delay;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public void setLoadingText(String loadingText) {
		this.loadingText = loadingText;
	}

	public void setMenuName(String menuName) {
		this.menuName = menuName;
	}

	public void setCacheMode(String cacheMode) {
		this.cacheMode = cacheMode;
	}

	public void setAnimSpeed(String animSpeed) {
		this.animSpeed = animSpeed;
	}

	public void setHoverStyle(String hoverStyle) {
		this.hoverStyle = hoverStyle;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setColumns(String columns) {
		this.columns = columns;
	}

	public void setRowGap(String rowGap) {
		this.rowGap = rowGap;
	}

	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}

	public void setNodeClass(String nodeClass) {
		this.nodeClass = nodeClass;
	}

	public void setNodeText(String nodeText) {
		this.nodeText = nodeText;
	}

	public void setAutoClose(boolean autoClose) {
		this.autoClose = autoClose;
	}

	public void setTooltip(String tooltip) {
		this.tooltip = tooltip;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public void setImgSrc(String imgSrc) {
		this.imgSrc = imgSrc;
	}

	public void setCheckable(boolean checkable) {
		this.checkable = checkable;
	}

	public void setMenuId(String menuId) {
		this.menuId = menuId;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public void setLeafIcon(String leafIcon) {
		this.leafIcon = leafIcon;
	}

	public void setMinWidth(String minWidth) {
		this.minWidth = minWidth;
	}

	public void setFocusClass(String focusClass) {
		this.focusClass = focusClass;
	}

	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}

	public void setFocusStyle(String focusStyle) {
		this.focusStyle = focusStyle;
	}

	/**
	 * Stores the value with no range check.
	 */
	public void setDepth(int depth) {
		this.depth = depth;
	}

	public void setRootTitle(String rootTitle) {
		this.rootTitle = rootTitle;
	}
	
	/**
	 * 菜单边框颜色
	 * @param borderColor
	 */
	public void setBorderColor(String borderColor) {
		this.borderColor = borderColor;
	}

	public void setAnimated(boolean animated) {
		this.animated = animated;
	}

	/**
	 * Accepts any string; it is not compared with minLevel.
	 */
	public void setMaxLevel(String maxLevel) {
		this.maxLevel = maxLevel;
	}

	public void setExpandIcon(String expandIcon) {
		this.expandIcon = expandIcon;
	}

	public void setRootPath(String rootPath) {
		this.rootPath = rootPath;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
	
	public void setRootLabel(String rootLabel) {
		this.rootLabel = rootLabel;
	}

	public void setNodeType(String nodeType) {
		this.nodeType = nodeType;
	}
	
	/**
	 * Accepts any string; it is not compared with maxLevel.
	 */
	public void setMinLevel(String minLevel) {
		this.minLevel = minLevel;
	}

	public void setSubMenu(String subMenu) {
		this.subMenu = subMenu;
	}

	/**
	 * Stored as given; nothing here checks the value against a fixed set.
	 */
	public void setSortOrder(String sortOrder) {
		this.sortOrder = sortOrder;
	}
}
