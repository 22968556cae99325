/*
 * Holds a flat set of display and layout settings with built-in defaults, which callers read
 * through getters and override through setters. No method calls another or derives a value, so
 * there is no required call order and no shared state beyond the instance's own fields. Many
 * numeric-looking or flag-like values are kept as text and handed back exactly as stored, so any
 * parsing or checking happens wherever they are read.
 */
package com.eltevan.leaf.ui.taglib.snap.defaults;

/**
 * Plain mutable bean with no constructor logic. Fields are protected, so a subclass can change a
 * default either by assigning the field directly or by calling the setter.
 */
public class SnapSettings {

    /**
     * The only field besides the string defaults further down that is not left at null; reading
     * the label before any setter call returns "Default".
     */
    protected String label = "Default";
    /**
     * Every primitive boolean here has no initializer, so each one starts as false until its
     * setter is called.
     */
    protected boolean enabled;
    protected boolean visible;
    /**
     * String fields without an initializer start as null, not as an empty string, so readers must
     * handle null for these.
     */
    protected String width;
    protected String height;
    protected String dataSource;
    protected String caption;
    protected boolean showTitle;
    protected boolean showLegend;
    /**
     * A flag stored as text, unlike the real boolean fields above; the setter accepts any string,
     * so "true" is only the starting value and not an enforced choice.
     */
    protected String showValues = "true";
    protected String alignment;
    /**
     * Starts as an empty string rather than null, as prefix, suffix and footer also do, so code
     * that concatenates these values gets no "null" text by default.
     */
    protected String cssClass = "";
    protected boolean collapsible;
    protected String onClick;
    protected String onChange;
    protected String tooltip;
    /**
     * Typed as Object, so anything can be stored; the setter keeps the reference as passed and the
     * getter returns that same reference.
     */
    protected Object model;
    protected String icon;
    /**
     * Numeric counts and offsets such as rows, columns, offsetX and offsetY are stored as strings
     * like "2" and "0" and are never parsed in this class.
     */
    protected String rows = "2";
    protected String offsetX = "0";
    protected String footer = "";
    protected String header;
    protected String title;
    protected String name;
    protected String key;
    protected String format;
    /**
     * Default mode name is kept as free text; nothing here restricts it to a fixed set of values.
     */
    protected String layoutMode = "FreeStyle";
    protected String pattern;
    protected String scale;
    protected String columns = "2";
    protected String offsetY = "0";
    protected String prefix = "";
    protected String suffix = "";
    protected String group;
    protected String unit;
    /**
     * The locked, hidden and sticky flags follow the same text-flag pattern as showValues and all
     * begin as "false".
     */
    protected String locked = "false";
    protected String hidden = "false";
    protected String spacing = "0";
    protected String region;
    protected String placement;
    protected String anchor;
    protected String depth = "3";
    protected String marginTop = "0";
    protected String marginLeft = "0";
    protected String marginRight = "0";
    protected String border;
    protected String padding = "0";
    protected String margin = "0";
    /**
     * The default is a single comma-separated string with eight positions, the third and fourth
     * empty; this class never splits or validates it, so a replacement's format is up to whoever
     * reads it.
     */
    protected String geometry = "-2147483648,-2147483648,,,LeftColumn,0,0,0";
    protected String sticky = "false";
    /**
     * Threshold and depth are numeric text defaults ("5" and "3") stored without range checks.
     */
    protected String threshold = "5";
    /**
     * Default mode name is "None"; like layoutMode it is ordinary text and not an enum.
     */
    protected String snapMode = "None";
    protected String color;
    protected String tag;
    protected String note;
    protected String extra;
    protected boolean showAxis;
    protected boolean showGrid;
    protected boolean animated;
    protected boolean stacked;
    protected boolean sorted;
    protected boolean editable;

    /**
     * Returns the field as is: "Default" unless a setter or subclass has replaced it, and null if
     * null was set.
     */
    public String getLabel() {

        return this.label;
    }

    public String getWidth() {

        return this.width;
    }

    public String getHeight() {

        return this.height;
    }

    public String getDataSource() {

        return this.dataSource;
    }

    public String getCaption() {

        return this.caption;
    }

    public String getShowValues() {

        return this.showValues;
    }

    public String getAlignment() {

        return this.alignment;
    }

    public String getCssClass() {

        return this.cssClass;
    }

    public String getOnClick() {

        return this.onClick;
    }

    public String getOnChange() {

        return this.onChange;
    }

    public String getTooltip() {

        return this.tooltip;
    }

    /**
     * Hands back the stored reference itself, so changes a caller makes to that object are seen by
     * every later reader of this instance.
     */
    public Object getModel() {

        return this.model;
    }

    public String getIcon() {

        return this.icon;
    }

    public String getRows() {

        return this.rows;
    }

    public String getOffsetX() {

        return this.offsetX;
    }

    public String getFooter() {

        return this.footer;
    }

    public String getHeader() {

        return this.header;
    }

    public String getTitle() {

        return this.title;
    }

    public String getKey() {

        return this.key;
    }

    public String getName() {

        return this.name;
    }

    public String getPrefix() {

        return this.prefix;
    }

    public String getFormat() {

        return this.format;
    }

    public String getLayoutMode() {

        return this.layoutMode;
    }

    public String getPattern() {

        return this.pattern;
    }

    public String getScale() {

        return this.scale;
    }

    public String getColumns() {

        return this.columns;
    }

    public String getOffsetY() {

        return this.offsetY;
    }

    public String getSuffix() {

        return this.suffix;
    }

    public String getGroup() {

        return this.group;
    }

    public String getUnit() {

        return this.unit;
    }

    public String getLocked() {

        return this.locked;
    }

    public String getHidden() {

        return this.hidden;
    }

    public String getSpacing() {

        return this.spacing;
    }

    public String getRegion() {

        return this.region;
    }

    public String getPlacement() {

        return this.placement;
    }

    public String getAnchor() {

        return this.anchor;
    }

    public String getDepth() {

        return this.depth;
    }

    public String getMarginTop() {

        return this.marginTop;
    }

    public String getMarginLeft() {

        return this.marginLeft;
    }

    public String getMarginRight() {

        return this.marginRight;
    }

    public String getBorder() {

        return this.border;
    }

    public String getPadding() {

        return this.padding;
    }

    public String getMargin() {

        return this.margin;
    }

    /**
     * Returns the raw comma-separated text; callers that need its individual parts must split it
     * themselves.
     */
    public String getGeometry() {

        return this.geometry;
    }

    public String getSticky() {

        return this.sticky;
    }

    public String getThreshold() {

        return this.threshold;
    }

    public String getSnapMode() {

        return this.snapMode;
    }

    public String getColor() {

        return this.color;
    }

    public String getTag() {

        return this.tag;
    }

    public String getNote() {

        return this.note;
    }

    public String getExtra() {

        return this.extra;
    }

    /**
     * Boolean properties use the is-prefix getter form, which JavaBeans introspection recognises
     * as the read method for a boolean property.
     */
    public boolean isEnabled() {

        return this.enabled;
    }

    public boolean isVisible() {

        return this.visible;
    }

    public boolean isShowTitle() {

        return this.showTitle;
    }

    public boolean isShowLegend() {

        return this.showLegend;
    }

    public boolean isShowGrid() {

        return this.showGrid;
    }

    public boolean isShowAxis() {

        return this.showAxis;
    }

    public boolean isAnimated() {

        return this.animated;
    }

    public boolean isStacked() {

        return this.stacked;
    }

    public boolean isSorted() {

        return this.sorted;
    }

    public boolean isEditable() {

        return this.editable;
    }

    public boolean isCollapsible() {

        return this.collapsible;
    }


    /**
     * Overwrites the default without checks, so passing null makes getLabel return null from then
     * on.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    public void setEnabled(boolean enabled) {

        this.enabled = enabled;
    }

    public void setVisible(boolean visible) {

        this.visible = visible;
    }

    public void setShowTitle(boolean showTitle) {

        this.showTitle = showTitle;
    }

    public void setShowLegend(boolean showLegend) {

        this.showLegend = showLegend;
    }

    public void setShowGrid(boolean showGrid) {

        this.showGrid = showGrid;
    }

    public void setShowAxis(boolean showAxis) {

        this.showAxis = showAxis;
    }

    public void setAnimated(boolean animated) {

        this.animated = animated;
    }

    public void setStacked(boolean stacked) {

        this.stacked = stacked;
    }

    public void setSorted(boolean sorted) {

        this.sorted = sorted;
    }

    public void setEditable(boolean editable) {

        this.editable = editable;
    }

    public void setWidth(String width) {

        this.width = width;
    }

    public void setHeight(String height) {

        this.height = height;
    }

    public void setDataSource(String dataSource) {

        this.dataSource = dataSource;
    }

    public void setCaption(String caption) {

        this.caption = caption;
    }

    /**
     * Any string is accepted, including null or values other than "true" and "false", which
     * replaces the text default outright.
     */
    public void setShowValues(String showValues) {

        this.showValues = showValues;
    }

    public void setAlignment(String alignment) {

        this.alignment = alignment;
    }

    public void setCssClass(String cssClass) {

        this.cssClass = cssClass;
    }

    public void setCollapsible(boolean collapsible) {

        this.collapsible = collapsible;
    }

    public void setOnClick(String onClick) {

        this.onClick = onClick;
    }

    public void setOnChange(String onChange) {

        this.onChange = onChange;
    }

    public void setTooltip(String tooltip) {

        this.tooltip = tooltip;
    }

    /**
     * Stores the caller's reference without copying, so this instance and the caller share the
     * same model object.
     */
    public void setModel(Object model) {

        this.model = model;
    }

    public void setIcon(String icon) {

        this.icon = icon;
    }

    public void setRows(String rows) {

        this.rows = rows;
    }

    public void setOffsetX(String offsetX) {

        this.offsetX = offsetX;
    }

    public void setFooter(String footer) {

        this.footer = footer;
    }

    public void setHeader(String header) {

        this.header = header;
    }

    public void setTitle(String title) {

        this.title = title;
    }

    public void setName(String name) {

        this.name = name;
    }

    public void setKey(String key) {

        this.key = key;
    }

    public void setFormat(String format) {

        this.format = format;
    }

    public void setLayoutMode(String layoutMode) {

        this.layoutMode = layoutMode;
    }

    public void setPattern(String pattern) {

        this.pattern = pattern;
    }

    public void setScale(String scale) {

        this.scale = scale;
    }

    public void setColumns(String columns) {

        this.columns = columns;
    }

    public void setOffsetY(String offsetY) {

        this.offsetY = offsetY;
    }

    public void setPrefix(String prefix) {

        this.prefix = prefix;
    }

    public void setSuffix(String suffix) {

        this.suffix = suffix;
    }

    public void setGroup(String group) {

        this.group = group;
    }

    public void setUnit(String unit) {

        this.unit = unit;
    }

    /**
     * Like the other text flags, this stores whatever string is given; getLocked then returns it
     * unchanged.
     */
    public void setLocked(String locked) {

        this.locked = locked;
    }

    public void setHidden(String hidden) {

        this.hidden = hidden;
    }

    public void setSpacing(String spacing) {

        this.spacing = spacing;
    }

    public void setRegion(String region) {

        this.region = region;
    }

    public void setPlacement(String placement) {

        this.placement = placement;
    }

    public void setAnchor(String anchor) {

        this.anchor = anchor;
    }

    public void setDepth(String depth) {

        this.depth = depth;
    }

    public void setMarginTop(String marginTop) {

        this.marginTop = marginTop;
    }

    public void setMarginLeft(String marginLeft) {

        this.marginLeft = marginLeft;
    }

    public void setMarginRight(String marginRight) {

        this.marginRight = marginRight;
    }

    public void setBorder(String border) {

        this.border = border;
    }

    public void setPadding(String padding) {

        this.padding = padding;
    }

    public void setMargin(String margin) {

        this.margin = margin;
    }

    /**
     * Replaces the whole geometry string at once; the eight-position default is lost unless the
     * caller passes text in the same shape.
     */
    public void setGeometry(String geometry) {

        this.geometry = geometry;
    }

    public void setSticky(String sticky) {

        this.sticky = sticky;
    }

    public void setThreshold(String threshold) {

        this.threshold = threshold;
    }

    /**
     * No validation is done, so an unexpected mode name is stored and returned by getSnapMode
     * exactly as given.
     */
    public void setSnapMode(String snapMode) {

        this.snapMode = snapMode;
    }

    public void setColor(String color) {

        this.color = color;
    }

    public void setTag(String tag) {

        this.tag = tag;
    }

    public void setNote(String note) {

        this.note = note;
    }

    /**
     * Last of the plain setters: it stores the value with no side effects, and extra starts as
     * null until this is called.
     */
    public void setExtra(String extra) {

        this.extra = extra;
    }
}
