/*
 * Holds every option of a navbar tag as a String, with defaults written as text such as "200",
 * "false" or "0". Each getter and setter only reads or writes its own field, with no parsing,
 * trimming or null check, so numbers and flags stay text and whoever reads them must parse them.
 * The later group of tag attributes has setters only, and its fields are reached directly by
 * subclasses and by classes in this package.
 */
package com.eltevan.leaf.ui.taglib.navbar.internal;

public class NavbarClientOptions {
	//全局标识
	protected String globalId = "";
	/**
	 * Flags here are the text "true" or "false", not booleans; autoStart, visible, enabled,
	 * expanded, checked, disabled and flag all start as "false", while animated starts as "true".
	 */
	protected String autoStart = "false";
	//标签的label
	protected String label = "";
	/**
	 * Most text options start as the empty string, but selected, template, headerTemplate and
	 * ticker start as null, so a reader cannot treat an unset option the same way in every case.
	 */
	protected String allTicker = "";
	//标签的url
	protected String url = "";
	//显示的图片路径
	protected String image = "";
	//指定的css样式
	protected String cssClass = "";
	protected String description = "";
    //内容
	protected String pageContent = "";
    /**
     * Numeric options are kept as text with no unit and no check that they parse; hideDuration and
     * maxWidth start at "200", level and columns at "2".
     */
    protected String hideDuration = "200";
    //当前级别
    protected String level = "2";
    //开始下标
    protected String startIndex ="0";
    //被选中
    protected String selected = null;
    /**
     * With no initializer key stays null until setKey is called, and parentId, name and dataSource
     * below start null in the same way.
     */
    protected String key;
    protected String showEffect = "";
    //显示标题
    protected String title = "";
	//容器Id
    protected String containerRowId = "";
    /**
     * template starts null rather than empty, as do headerTemplate and ticker, so a reader must
     * check for null before using any of them.
     */
    protected String template = null;
    protected String style ="";
    /**
     * offset, target, startIndex, count, depth, lines, position and order all start as the text
     * "0".
     */
    protected String offset ="0";
    protected String target ="0";
    //是否显示
    protected String visible ="false";     
    protected String elseText ="";
    protected String longText ="";
    //最大宽度
    protected String maxWidth="200";
    /**
     * enabled and disabled both start as "false" and are set independently; nothing in this class
     * keeps them consistent with each other.
     */
    protected String enabled ="false";
    protected String columns="2";
    //数目
    protected String count="0";
    //头部模板
    protected String headerTemplate=null;
    protected String expanded="false";
    protected String icon="";
	//dom元素
    protected String domId="";
    //检查
    protected String checked ="false";
    protected String character ="";
    //动画
    protected String animated ="true";
    protected String ticker =null;
    protected String parentId;
    protected String name;
    protected String disabled="false";
    protected String inlineText="";
    protected String tooltip="";
    
    protected String dataSource;
    /**
     * height starts at "200" and width at "300"; widthUnit is a separate option that starts empty,
     * so width carries no unit of its own.
     */
    protected String height ="200";
    protected String width="300";
    
    protected String depth="0";
    protected String caseText="";
    protected String lines="0";
    protected String widthUnit="";
    protected String tag="";
    //位置
    protected String position="0";
    protected String extraStyle="";
    
    protected String order="0";
    
    /**
     * flag is another text flag, "false" until set.
     */
    protected String flag="false";
    
	/**
	 * Each getter returns its field exactly as stored, so it can return null for the fields with
	 * no initializer and for any field whose setter was given null.
	 */
	public String getGlobalId() {
		return globalId;
	}	
	public String getAutoStart() {
		return autoStart;
	}
	public String getLabel() {
		return label;
	}
	public String getAllTicker() {
		return allTicker;
	}
	public String getUrl() {
		return url;
	}
	public String getImage() {
		return image;
	}
	public String getCssClass() {
		return cssClass;
	}
	
	public String getDescription() {
		return description;
	}
	public String getPageContent() {
		return pageContent;
	}
	public String getHideDuration() {
		return hideDuration;
	}
	public String getLevel() {
		return level;
	}
	public String getStartIndex() {
		return startIndex;
	}
	public String getSelected() {
		// Returns null until setSelected is called, since selected starts null unlike most
		// options.
		return selected;
	}
	public String getShowEffect() {
		return showEffect;
	}
	public String getTitle() {
		return title;
	}
	public String getContainerRowId() {
		return containerRowId;
	}
	public String getTemplate() {
		return template;
	}
	public String getStyle() {
		return style;
	}
	public String getOffset() {
		return offset;
	}
	public String getTarget() {
		return target;
	}
	
	public String getVisible() {
		return visible;
	}
	public String getElseText() {
		return elseText;
	}
	public String getLongText() {
		return longText;
	}
	public String getMaxWidth() {
		return maxWidth;
	}
	public String getEnabled() {
		return enabled;
	}
	public String getColumns() {
		return columns;
	}
	public String getCount() {
		return count;
	}
	public String getHeaderTemplate() {
		return headerTemplate;
	}
	public String getExpanded() {
		return expanded;
	}
	public String getIcon() {
		return icon;
	}
	public String getDomId() {
		return domId;
	}
	public String getChecked() {
		return checked;
	}
	public String getKey() {
		// Returns null until setKey is called.
		return key;
	}
	public String getCharacter() {
		return character;
	}
	public String getAnimated() {
		return animated;
	}
	public String getTicker() {
		return ticker;
	}
	
	public String getName() {
		return name;
	}
	public String getDisabled() {
		return disabled;
	}	
	public String getInlineText() {
		return inlineText;
	}
	public String getTooltip() {
		return tooltip;
	}
		
	public String getDepth() {
		return depth;
	}
	public String getCaseText() {
		return caseText;
	}
	public String getLines() {
		return lines;
	}
	public String getWidthUnit() {
		return widthUnit;
	}
	public String getTag() {
		return tag;
	}
	public String getPosition() {
		return position;
	}
	public String getExtraStyle() {
		return extraStyle;
	}
	
	public String getOrder() {
		return order;
	}
	public String getParentId() {
		return parentId;
	}
	public String getFlag() {
		return flag;
	}
	public String getDataSource() {
		return dataSource;
	}
	public String getHeight() {
		return height;
	}
	public String getWidth() {
		return width;
	}
	
	/**
	 * Setters store the argument unchanged, so passing null replaces a default; for example
	 * setHeight(null) makes getHeight return null instead of "200".
	 */
	public void setGlobalId(String globalId) {
		this.globalId = globalId;
	}
	public void setAutoStart(String autoStart) {
		this.autoStart = autoStart;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	public void setAllTicker(String allTicker) {
		this.allTicker = allTicker;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public void setCssClass(String cssClass) {
		this.cssClass = cssClass;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	
	public void setPageContent(String pageContent) {
		this.pageContent = pageContent;
	}
	public void setHideDuration(String hideDuration) {
		this.hideDuration = hideDuration;
	}
	public void setLevel(String level) {
		this.level = level;
	}
	public void setStartIndex(String startIndex) {
		this.startIndex = startIndex;
	}
	public void setSelected(String selected) {
		this.selected = selected;
	}
	public void setShowEffect(String showEffect) {
		this.showEffect = showEffect;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setContainerRowId(String containerRowId) {
		this.containerRowId = containerRowId;
	}
	public void setTemplate(String template) {
		this.template = template;
	}
	public void setStyle(String style) {
		this.style = style;
	}
	public void setOffset(String offset) {
		this.offset = offset;
	}
	public void setTarget(String target) {
		this.target = target;
	}
	
	public void setVisible(String visible) {
		this.visible = visible;
	}
	public void setElseText(String elseText) {
		this.elseText = elseText;
	}
	public void setLongText(String longText) {
		this.longText = longText;
	}
	public void setMaxWidth(String maxWidth) {
		this.maxWidth = maxWidth;
	}
	public void setEnabled(String enabled) {
		this.enabled = enabled;
	}
	public void setColumns(String columns) {
		this.columns = columns;
	}
	public void setCount(String count) {
		this.count = count;
	}
	public void setHeaderTemplate(String headerTemplate) {
		this.headerTemplate = headerTemplate;
	}
	public void setExpanded(String expanded) {
		this.expanded = expanded;
	}
	public void setIcon(String icon) {
		this.icon = icon;
	}
	public void setDomId(String domId) {
		this.domId = domId;
	}
	public void setChecked(String checked) {
		this.checked = checked;
	}
	public void setWidth(String width) {
		this.width = width;
	}
	public void setKey(String key) {
		this.key = key;
	}
	public void setCharacter(String character) {
		this.character = character;
	}
	public void setAnimated(String animated) {
		this.animated = animated;
	}
	public void setTicker(String ticker) {
		this.ticker = ticker;
	}
		
	public void setName(String name) {
		this.name = name;
	}
	
	public void setDisabled(String disabled) {
		this.disabled = disabled;
	}	
	public void setInlineText(String inlineText) {
		this.inlineText = inlineText;
	}
	public void setTooltip(String tooltip) {
		this.tooltip = tooltip;
	}
			
	public void setDepth(String depth) {
		this.depth = depth;
	}
	public void setCaseText(String caseText) {
		this.caseText = caseText;
	}
	public void setLines(String lines) {
		this.lines = lines;
	}
	public void setWidthUnit(String widthUnit) {
		this.widthUnit = widthUnit;
	}
	public void setTag(String tag) {
		this.tag = tag;
	}
	public void setPosition(String position) {
		this.position = position;
	}
	public void setExtraStyle(String extraStyle) {
		this.extraStyle = extraStyle;
	}
	
	public void setOrder(String order) {
		this.order = order;
	}
	public void setParentId(String parentId) {
		this.parentId = parentId;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}
	public void setHeight(String height) {
		this.height = height;
	}
	
	/**
	 * The navbar tag's options, copied by NavbarTagDefaults.applyTagSettings and written by NavbarRenderer.
	 * id, selectedindex, navbarData and siteMapXmlFile are held as controlId, selectedIndex,
	 * navbarDataAttribute (name of a scoped List) and resourcePath (XML path).
	 */
	protected String applicationPath, autoPostBackOnSelect, baseUrl, clientSideOnItemCollapse, clientSideOnItemExpand, clientSideOnItemMouseOut, clientSideOnItemMouseOver, clientSideOnItemSelect, clientTemplates, collapseDuration, collapseSlide, collapseTransition, collapseTransitionCustomFilter, defaultDisabledItemLookId, defaultDisabledItemLookIdv, defaultGroupCssClass, defaultItemLookId, defaultItemSpacing, defaultItemTextAlign, defaultItemTextWrap, defaultSelectedItemLookId, defaultTarget, expandDuration, expandSinglePath, expandSlide, expandTransition, expandTransitionCustomFilter, fillContainer, focusedCssClass, forceHighlightedNodeId, fullExpand, imagesBaseUrl, keyboardEnabled, multiPageId, preRenderAllLevels, scrollDownActiveImageUrl, scrollDownHoverImageUrl, scrollDownImageHeight, scrollDownImageUrl, scrollDownImageWidth, scrollUpActiveImageUrl, scrollUpHoverImageUrl, scrollUpImageHeight, scrollUpImageUrl, scrollUpImageWidth, showScrollBar;
	/**
	 * No getter exists in this class for any field of this group, and every one of them starts
	 * null because none has an initializer.
	 */
	protected String controlId, selectedIndex, navbarDataAttribute, resourcePath;
	/**
	 * Each setter in this group only stores the text; values such as durations, sizes and flags
	 * are not parsed or checked here.
	 */
	public void setApplicationPath(String applicationPath) { this.applicationPath = applicationPath; }
	public void setAutoPostBackOnSelect(String autoPostBackOnSelect) { this.autoPostBackOnSelect = autoPostBackOnSelect; }
	public void setBaseUrl(String baseUrl) { this.baseUrl = baseUrl; }
	public void setClientSideOnItemCollapse(String clientSideOnItemCollapse) { this.clientSideOnItemCollapse = clientSideOnItemCollapse; }
	public void setClientSideOnItemExpand(String clientSideOnItemExpand) { this.clientSideOnItemExpand = clientSideOnItemExpand; }
	public void setClientSideOnItemMouseOut(String clientSideOnItemMouseOut) { this.clientSideOnItemMouseOut = clientSideOnItemMouseOut; }
	public void setClientSideOnItemMouseOver(String clientSideOnItemMouseOver) { this.clientSideOnItemMouseOver = clientSideOnItemMouseOver; }
	public void setClientSideOnItemSelect(String clientSideOnItemSelect) { this.clientSideOnItemSelect = clientSideOnItemSelect; }
	public void setClientTemplates(String clientTemplates) { this.clientTemplates = clientTemplates; }
	public void setCollapseDuration(String collapseDuration) { this.collapseDuration = collapseDuration; }
	public void setCollapseSlide(String collapseSlide) { this.collapseSlide = collapseSlide; }
	public void setCollapseTransition(String collapseTransition) { this.collapseTransition = collapseTransition; }
	public void setCollapseTransitionCustomFilter(String collapseTransitionCustomFilter) { this.collapseTransitionCustomFilter = collapseTransitionCustomFilter; }
	public void setDefaultDisabledItemLookId(String defaultDisabledItemLookId) { this.defaultDisabledItemLookId = defaultDisabledItemLookId; }
	public void setDefaultDisabledItemLookIdv(String defaultDisabledItemLookIdv) { this.defaultDisabledItemLookIdv = defaultDisabledItemLookIdv; }
	public void setDefaultGroupCssClass(String defaultGroupCssClass) { this.defaultGroupCssClass = defaultGroupCssClass; }
	public void setDefaultItemLookId(String defaultItemLookId) { this.defaultItemLookId = defaultItemLookId; }
	public void setDefaultItemSpacing(String defaultItemSpacing) { this.defaultItemSpacing = defaultItemSpacing; }
	public void setDefaultItemTextAlign(String defaultItemTextAlign) { this.defaultItemTextAlign = defaultItemTextAlign; }
	public void setDefaultItemTextWrap(String defaultItemTextWrap) { this.defaultItemTextWrap = defaultItemTextWrap; }
	public void setDefaultSelectedItemLookId(String defaultSelectedItemLookId) { this.defaultSelectedItemLookId = defaultSelectedItemLookId; }
	public void setDefaultTarget(String defaultTarget) { this.defaultTarget = defaultTarget; }
	public void setExpandDuration(String expandDuration) { this.expandDuration = expandDuration; }
	public void setExpandSinglePath(String expandSinglePath) { this.expandSinglePath = expandSinglePath; }
	public void setExpandSlide(String expandSlide) { this.expandSlide = expandSlide; }
	public void setExpandTransition(String expandTransition) { this.expandTransition = expandTransition; }
	public void setExpandTransitionCustomFilter(String expandTransitionCustomFilter) { this.expandTransitionCustomFilter = expandTransitionCustomFilter; }
	public void setFillContainer(String fillContainer) { this.fillContainer = fillContainer; }
	public void setFocusedCssClass(String focusedCssClass) { this.focusedCssClass = focusedCssClass; }
	public void setForceHighlightedNodeId(String forceHighlightedNodeId) { this.forceHighlightedNodeId = forceHighlightedNodeId; }
	public void setFullExpand(String fullExpand) { this.fullExpand = fullExpand; }
	public void setImagesBaseUrl(String imagesBaseUrl) { this.imagesBaseUrl = imagesBaseUrl; }
	public void setKeyboardEnabled(String keyboardEnabled) { this.keyboardEnabled = keyboardEnabled; }
	public void setMultiPageId(String multiPageId) { this.multiPageId = multiPageId; }
	public void setPreRenderAllLevels(String preRenderAllLevels) { this.preRenderAllLevels = preRenderAllLevels; }
	public void setScrollDownActiveImageUrl(String scrollDownActiveImageUrl) { this.scrollDownActiveImageUrl = scrollDownActiveImageUrl; }
	public void setScrollDownHoverImageUrl(String scrollDownHoverImageUrl) { this.scrollDownHoverImageUrl = scrollDownHoverImageUrl; }
	public void setScrollDownImageHeight(String scrollDownImageHeight) { this.scrollDownImageHeight = scrollDownImageHeight; }
	public void setScrollDownImageUrl(String scrollDownImageUrl) { this.scrollDownImageUrl = scrollDownImageUrl; }
	public void setScrollDownImageWidth(String scrollDownImageWidth) { this.scrollDownImageWidth = scrollDownImageWidth; }
	public void setScrollUpActiveImageUrl(String scrollUpActiveImageUrl) { this.scrollUpActiveImageUrl = scrollUpActiveImageUrl; }
	public void setScrollUpHoverImageUrl(String scrollUpHoverImageUrl) { this.scrollUpHoverImageUrl = scrollUpHoverImageUrl; }
	public void setScrollUpImageHeight(String scrollUpImageHeight) { this.scrollUpImageHeight = scrollUpImageHeight; }
	public void setScrollUpImageUrl(String scrollUpImageUrl) { this.scrollUpImageUrl = scrollUpImageUrl; }
	public void setScrollUpImageWidth(String scrollUpImageWidth) { this.scrollUpImageWidth = scrollUpImageWidth; }
	public void setShowScrollBar(String showScrollBar) { this.showScrollBar = showScrollBar; }
	/**
	 * Setting the id attribute writes only controlId and leaves globalId, domId and containerRowId
	 * untouched.
	 */
	public void setId(String controlId) { this.controlId = controlId; }
	/**
	 * The lower-case i makes the attribute name selectedindex; it writes selectedIndex, which is
	 * separate from both startIndex and selected.
	 */
	public void setSelectedindex(String selectedIndex) { this.selectedIndex = selectedIndex; }
	/**
	 * Only the name text is stored, and no lookup of that name is done in this class.
	 */
	public void setNavbarData(String navbarDataAttribute) { this.navbarDataAttribute = navbarDataAttribute; }
	/**
	 * Only the path text is stored; this class opens no file.
	 */
	public void setSiteMapXmlFile(String resourcePath) { this.resourcePath = resourcePath; }
}
