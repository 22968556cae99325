/*
 * JSP tag handler that renders a combo box through a ComboBoxRenderer, keeping most of its
 * attributes as raw strings. doStartTag creates a fresh renderer, hands this tag and that renderer
 * to ComboboxTagUtil.writeOptions, writes the head markup and lets the body run straight into the
 * page. While the body runs, nested DropDownHeaderTag, DropDownContentTag and DropDownFooterTag
 * handlers find this tag as their ancestor and store maps of buffered markup on it, using the
 * renderer's identity to tell one render from the next. doEndTag then copies those maps, the
 * client templates, the request URI and an item list into the renderer and calls render. A static
 * registry keyed by template id lets a registered tag supply defaults to another tag through
 * setTagTemplateId.
 */
package com.eltevan.leaf.ui.taglib.combobox;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.ui.taglib.LeafTag;
import com.eltevan.leaf.ui.taglib.combobox.internal.ComboBoxRenderer;
import com.eltevan.leaf.ui.taglib.combobox.internal.ComboboxTagUtil;
import com.eltevan.leaf.ui.taglib.common.INavigationTemplateTag;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

import org.apache.log4j.Logger;

public class ComboboxTag extends LeafTag implements INavigationTemplateTag, IPublished {
    private static final long serialVersion = 1L;
    /**
     * Shared by every instance of the class, filled only through addDefaultGroup and read only in
     * setTagTemplateId; being a HashMap, a later entry under the same template id replaces the
     * earlier one, and null is a usable key.
     */
    private static Map defaultGroups = new HashMap();
    /**
     * Assigned in the static initializer at the end of the class, which runs on class
     * initialization, so it is set before any instance method can log.
     */
    private static final Logger logger;
    /**
     * Replaced by a new instance in each doStartTag, so its identity marks one combobox render;
     * the nested drop-down tags compare against it to decide whether to start a new map. It is
     * null until the first doStartTag.
     */
    protected ComboBoxRenderer model;
    private String tagTemplateId;

    private Map navigationCustomTemplate;
    /**
     * Set through the INavigationTemplateTag setter and handed to the renderer in doEndTag.
     */
    private Map clientTemplates;
    /**
     * The header, content and footer maps are installed by the nested drop-down tags while the
     * body runs, each keyed by the nested tag's id with its buffered body text as the value; they
     * are null unless a nested tag or a caller sets them.
     */
    private Map dropDownHeader;
    /**
     * Only written by setItems and read by getItems; doEndTag takes its item list from getValue
     * instead.
     */
    private List items;
    private Map dropDownContent;
    private Map dropDownFooter;
    /**
     * From here on the attribute fields keep the text given in the page; nothing in this class
     * parses or checks it, so an attribute that is never set leaves its field null.
     */
    private String onCallbackComplete;
    private String onCallbackError;
    private String onChange;
    private String onCollapse;
    private String onExpand;
    private String onLoad;
    private String dropDownStyle;
    private String templateContext;
    private String dropDownHeaderContext;
    private String autoShowCode;
    private String onInputBlur;
    private String property;
    private String dropHoverImageUrl;
    private String defaultValue;
    private String dropActiveImageUrl;
    private String dropImageUrl;
    private String id;
    private String requestURI;
    private String width;
    private String autoComplete;
    private String autoFilter;
    private String autoHighlight;
    private String cacheMapEnabled;
    private String cacheMapLoadedColor;
    private String cacheMapLoadingColor;
    private String cacheMapNotLoadedColor;
    private String cacheMapWidth;
    private String cacheSize;
    private String collapseDuration;
    private String collapseSlide;
    private String cssClass;
    private String dataFields;
    private String dataMember;
    private String dataSource;
    private String dataSourceID;
    private String dataTextField;
    private String dataTextFormatString;
    private String dataValueField;
    private String debug;
    private String disabledCssClass;
    private String disabledItemCssClass;
    private String dropDownCssClass;
    private String dropDownHeight;
    private String dropDownPageSize;
    private String dropDownResizingMode;
    private String dropDownResizingStyle;
    private String dropDownWidth;
    private String dropImageHeight;
    private String dropImageWidth;
    private String expandDirection;
    private String expandDuration;
    private String expandSlide;
    private String filterCacheSize;
    private String filterField;
    private String focusedCssClass;
    private String hoverCssClass;
    private String itemClientTemplateId;
    private String itemCount;
    private String itemCssClass;
    private String itemHoverCssClass;
    private String keyboardEnabled;
    /**
     * The only attribute field with a preset value: it starts as the string "false", so
     * getLoadDataPopedom returns that text until setLoadDataPopedom replaces it.
     */
    private String loadDataPopedom = "false";
    private String loadingClientTemplateId;
    private String loadingText;
    private String preloadImages;
    private String runningMode;
    private String selectedIndex;
    private String selectedItem;
    private String selectedItemCssClass;
    private String selectedValue;
    private String textBoxClientTemplateId;
    private String textBoxCssClass;
    private String textBoxDisabledCssClass;
    private String textBoxEnabled;
    private String textBoxFocusedCssClass;
    private String textBoxHoverCssClass;
    private String enabled;
    private String text;

    /**
     * Later tags whose setTagTemplateId receives the same id get ComboboxTagUtil.applyDefaults
     * called with this tag as the first argument; registering again under that id replaces the
     * earlier tag.
     */
    public static void addDefaultGroup(String templatId, ComboboxTag tag) {
        defaultGroups.put(templatId, tag);
    }

    /**
     * Runs after the body, by which point any nested drop-down tags have stored their maps on this
     * tag; that is why the maps are copied into the renderer here and not in doStartTag. It needs
     * the renderer doStartTag created: without one, the first model call throws inside the try and
     * ends as a JspException. EVAL_PAGE lets the rest of the page be processed.
     */
    public int doEndTag() throws JspException {
        try {
            JspWriter out = this.pageContext.getOut();
            // Each getter is read at this moment, so a map installed during the body reaches the
            // renderer; a map that was never set is passed on as null.
            this.model.setClienttemplates(getClienttemplates());
            this.model.setDropDownHeader(getDropDownHeader());
            // The list comes from the inherited getValue lookup under the key comboboxItem, not
            // from the items field; a value that is not a List fails the cast and is rethrown as a
            // JspException.
            this.model.setItems((List) getValue("comboboxItem"));
            this.model.setDropDownFooter(getDropDownFooter());
            this.model.setDropDownContent(getDropDownContent());
            this.model.setRequestURI(getRequestURI());
            // Every setter call above has to come before render, which writes the combo box to the
            // page's current writer.
            this.model.render(out, this.pageContext);
            return EVAL_PAGE;
        } catch (Exception e2) {
            // Any exception is logged at info level with the exception as both message and
            // throwable, then rethrown wrapped so the JSP engine sees the failure.
            logger.info(e2, e2);
            throw new JspException(e2);
        }

    }


    /**
     * Starts a render: the renderer created here replaces the one from any earlier use of this
     * handler, and that new identity is what the nested tags check to start new maps.
     */
    public int doStartTag() throws JspException {
        try {
            this.model = new ComboBoxRenderer();
            // Called before writeHead, so whatever writeOptions does to the new renderer is
            // already in place when the head is written.
            ComboboxTagUtil.writeOptions(this, this.model);
            JspWriter out = this.pageContext.getOut();
            // Head markup goes out before the body is evaluated; EVAL_BODY_INCLUDE then writes
            // body text outside the nested tags to the same writer, after the head, while the
            // nested tags buffer their own bodies.
            this.model.writeHead(out, this.pageContext);
            // The nested tags run and store their markup on this tag.
            return EVAL_BODY_INCLUDE;
        } catch (Exception exception) {
            logger.info(exception, exception);
            throw new JspException(exception);
        }
    }

    /**
     * The accessors that follow return the stored value unchanged, or null when it was never set.
     */
    public String getAutoComplete() {
        return autoComplete;
    }

    public String getAutoFilter() {
        return autoFilter;
    }

    public String getAutoHighlight() {
        return autoHighlight;
    }

    public String getAutoShowCode() {
        return autoShowCode;
    }

    public String getCacheMapEnabled() {
        return cacheMapEnabled;
    }

    public String getCacheMapLoadedColor() {
        return cacheMapLoadedColor;
    }

    public String getCacheMapLoadingColor() {
        return cacheMapLoadingColor;
    }

    public String getCacheMapNotLoadedColor() {
        return cacheMapNotLoadedColor;
    }

    public String getCacheMapWidth() {
        return cacheMapWidth;
    }

    public String getCacheSize() {
        return cacheSize;
    }

    /**
     * Part of INavigationTemplateTag; doEndTag passes this result to the renderer's
     * setClienttemplates.
     */
    @Override
    public Map getClienttemplates() {
        return clientTemplates;
    }

    public String getCollapseDuration() {
        return collapseDuration;
    }

    public String getCollapseSlide() {
        return collapseSlide;
    }

    public String getCssClass() {
        return cssClass;
    }

    public String getDataFields() {
        return dataFields;
    }

    public String getDataMember() {
        return dataMember;
    }

    public String getDataSource() {
        return dataSource;
    }

    public String getDataSourceID() {
        return dataSourceID;
    }

    public String getDataTextField() {
        return dataTextField;
    }

    public String getDataTextFormatString() {
        return dataTextFormatString;
    }

    public String getDataValueField() {
        return dataValueField;
    }

    public String getDebug() {
        return debug;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getDisabledCssClass() {
        return disabledCssClass;
    }

    public String getDisabledItemCssClass() {
        return disabledItemCssClass;
    }

    public String getDropActiveImageUrl() {
        return dropActiveImageUrl;
    }

    /**
     * Returns the map the most recent DropDownContentTag installed, keyed by that tag's id.
     */
    public Map getDropDownContent() {
        return dropDownContent;
    }

    public String getDropDownCssClass() {
        return dropDownCssClass;
    }

    /**
     * Returns the map the most recent DropDownFooterTag installed, keyed by that tag's id.
     */
    public Map getDropDownFooter() {
        return dropDownFooter;
    }

    /**
     * Returns the map the most recent DropDownHeaderTag installed, keyed by that tag's id.
     */
    public Map getDropDownHeader() {
        return dropDownHeader;
    }

    public String getDropDownHeaderContext() {
        return dropDownHeaderContext;
    }

    public String getDropDownHeight() {
        return dropDownHeight;
    }

    public String getDropDownPageSize() {
        return dropDownPageSize;
    }

    public String getDropDownResizingMode() {
        return dropDownResizingMode;
    }

    public String getDropDownResizingStyle() {
        return dropDownResizingStyle;
    }

    public String getDropDownStyle() {
        return dropDownStyle;
    }

    public String getDropDownWidth() {
        return dropDownWidth;
    }

    public String getDropHoverImageUrl() {
        return dropHoverImageUrl;
    }

    public String getDropImageHeight() {
        return dropImageHeight;
    }

    public String getDropImageUrl() {
        return dropImageUrl;
    }

    public String getDropImageWidth() {
        return dropImageWidth;
    }

    public String getEnabled() {
        return enabled;
    }

    public String getExpandDirection() {
        return expandDirection;
    }

    public String getExpandDuration() {
        return expandDuration;
    }

    public String getExpandSlide() {
        return expandSlide;
    }

    public String getFilterCacheSize() {
        return filterCacheSize;
    }

    public String getFilterField() {
        return filterField;
    }

    public String getFocusedCssClass() {
        return focusedCssClass;
    }

    public String getHoverCssClass() {
        return hoverCssClass;
    }

    /**
     * Returns this class's own id field; setId writes only that field and does not call the
     * superclass setter.
     */
    @Override
    public String getId() {
        return id;
    }

    public String getItemClientTemplateId() {
        return itemClientTemplateId;
    }

    public String getItemCount() {
        return itemCount;
    }

    public String getItemCssClass() {
        return itemCssClass;
    }

    public String getItemHoverCssClass() {
        return itemHoverCssClass;
    }

    /**
     * Returns the list given to setItems; doEndTag does not read it.
     */
    public List getItems() {
        return items;
    }

    public String getKeyboardEnabled() {
        return keyboardEnabled;
    }

    /**
     * Returns "false" unless setLoadDataPopedom has stored another value.
     */
    public String getLoadDataPopedom() {
        return loadDataPopedom;
    }

    public String getLoadingClientTemplateId() {
        return loadingClientTemplateId;
    }

    public String getLoadingText() {
        return loadingText;
    }

    /**
     * The nested drop-down tags call this in their doStartTag and compare the result by reference
     * with the renderer they remembered; before the first render it returns null.
     */
    public ComboBoxRenderer getModel() {
        return this.model;
    }

    /**
     * Returns the map given to setNavigationcustomtemplate; nothing in this class reads it.
     */
    @Override
    public Map getNavigationcustomtemplate() {
        return navigationCustomTemplate;
    }

    public String getOnCallbackComplete() {
        return onCallbackComplete;
    }

    public String getOnCallbackError() {
        return onCallbackError;
    }

    public String getOnChange() {
        return onChange;
    }

    public String getOnCollapse() {
        return onCollapse;
    }

    public String getOnExpand() {
        return onExpand;
    }

    public String getOnInputBlur() {
        return onInputBlur;
    }

    public String getOnLoad() {
        return onLoad;
    }

    public String getPreloadImages() {
        return preloadImages;
    }

    public String getProperty() {
        return property;
    }

    /**
     * Returns the value doEndTag hands to the renderer's setRequestURI.
     */
    public String getRequestURI() {
        return requestURI;
    }

    public String getRunningMode() {
        return runningMode;
    }

    public String getSelectedIndex() {
        return selectedIndex;
    }

    public String getSelectedItem() {
        return selectedItem;
    }

    public String getSelectedItemCssClass() {
        return selectedItemCssClass;
    }

    public String getSelectedValue() {
        return selectedValue;
    }

    public String getTagTemplateId() {
        return tagTemplateId;
    }

    public String getTemplateContext() {
        return templateContext;
    }

    public String getText() {
        return text;
    }

    public String getTextBoxClientTemplateId() {
        return textBoxClientTemplateId;
    }

    public String getTextBoxCssClass() {
        return textBoxCssClass;
    }

    public String getTextBoxDisabledCssClass() {
        return textBoxDisabledCssClass;
    }

    public String getTextBoxEnabled() {
        return textBoxEnabled;
    }

    public String getTextBoxFocusedCssClass() {
        return textBoxFocusedCssClass;
    }

    public String getTextBoxHoverCssClass() {
        return textBoxHoverCssClass;
    }

    public String getWidth() {
        return width;
    }

    /**
     * The setters that follow store the value as given, without checks; only setTagTemplateId does
     * more than store.
     */
    public void setAutoComplete(String autoComplete) {
        this.autoComplete = autoComplete;
    }

    public void setAutoFilter(String autoFilter) {
        this.autoFilter = autoFilter;
    }

    public void setAutoHighlight(String autoHighlight) {
        this.autoHighlight = autoHighlight;
    }

    public void setAutoShowCode(String autoShowCode) {
        this.autoShowCode = autoShowCode;
    }

    public void setCacheMapEnabled(String cacheMapEnabled) {
        this.cacheMapEnabled = cacheMapEnabled;
    }

    public void setCacheMapLoadedColor(String cacheMapLoadedColor) {
        this.cacheMapLoadedColor = cacheMapLoadedColor;
    }

    public void setCacheMapLoadingColor(String cacheMapLoadingColor) {
        this.cacheMapLoadingColor = cacheMapLoadingColor;
    }

    public void setCacheMapNotLoadedColor(String cacheMapNotLoadedColor) {
        this.cacheMapNotLoadedColor = cacheMapNotLoadedColor;
    }

    public void setCacheMapWidth(String cacheMapWidth) {
        this.cacheMapWidth = cacheMapWidth;
    }

    public void setCacheSize(String cacheSize) {
        this.cacheSize = cacheSize;
    }

    @Override
    public void setClienttemplates(Map clienttemplates) {
        this.clientTemplates = clienttemplates;
    }

    public void setCollapseDuration(String collapseDuration) {
        this.collapseDuration = collapseDuration;
    }

    public void setCollapseSlide(String collapseSlide) {
        this.collapseSlide = collapseSlide;
    }

    public void setCssClass(String cssClass) {
        this.cssClass = cssClass;
    }

    public void setDataFields(String dataFields) {
        this.dataFields = dataFields;
    }

    public void setDataMember(String dataMember) {
        this.dataMember = dataMember;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public void setDataSourceID(String dataSourceID) {
        this.dataSourceID = dataSourceID;
    }

    public void setDataTextField(String dataTextField) {
        this.dataTextField = dataTextField;
    }

    public void setDataTextFormatString(String dataTextFormatString) {
        this.dataTextFormatString = dataTextFormatString;
    }

    public void setDataValueField(String dataValueField) {
        this.dataValueField = dataValueField;
    }

    public void setDebug(String debug) {
        this.debug = debug;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setDisabledCssClass(String disabledCssClass) {
        this.disabledCssClass = disabledCssClass;
    }

    public void setDisabledItemCssClass(String disabledItemCssClass) {
        this.disabledItemCssClass = disabledItemCssClass;
    }

    public void setDropActiveImageUrl(String dropActiveImageUrl) {
        this.dropActiveImageUrl = dropActiveImageUrl;
    }

    /**
     * Called by DropDownContentTag when it starts a new map; a later call replaces the map, and
     * only the one present at doEndTag reaches the renderer.
     */
    public void setDropDownContent(Map dropDownContent) {
        this.dropDownContent = dropDownContent;
    }

    public void setDropDownCssClass(String dropDownCssClass) {
        this.dropDownCssClass = dropDownCssClass;
    }

    /**
     * Called by DropDownFooterTag when it starts a new map; only the map present at doEndTag
     * reaches the renderer.
     */
    public void setDropDownFooter(Map dropDownFooter) {
        this.dropDownFooter = dropDownFooter;
    }

    /**
     * Called by DropDownHeaderTag when it starts a new map; only the map present at doEndTag
     * reaches the renderer.
     */
    public void setDropDownHeader(Map dropDownHeader) {
        this.dropDownHeader = dropDownHeader;
    }

    public void setDropDownHeaderContext(String dropDownHeaderContext) {
        this.dropDownHeaderContext = dropDownHeaderContext;
    }

    public void setDropDownHeight(String dropDownHeight) {
        this.dropDownHeight = dropDownHeight;
    }

    public void setDropDownPageSize(String dropDownPageSize) {
        this.dropDownPageSize = dropDownPageSize;
    }

    public void setDropDownResizingMode(String dropDownResizingMode) {
        this.dropDownResizingMode = dropDownResizingMode;
    }

    public void setDropDownResizingStyle(String dropDownResizingStyle) {
        this.dropDownResizingStyle = dropDownResizingStyle;
    }

    public void setDropDownStyle(String dropDownStyle) {
        this.dropDownStyle = dropDownStyle;
    }

    public void setDropDownWidth(String dropDownWidth) {
        this.dropDownWidth = dropDownWidth;
    }

    public void setDropHoverImageUrl(String dropHoverImageUrl) {
        this.dropHoverImageUrl = dropHoverImageUrl;
    }

    public void setDropImageHeight(String dropImageHeight) {
        this.dropImageHeight = dropImageHeight;
    }

    public void setDropImageUrl(String dropImageUrl) {
        this.dropImageUrl = dropImageUrl;
    }

    public void setDropImageWidth(String dropImageWidth) {
        this.dropImageWidth = dropImageWidth;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    public void setExpandDirection(String expandDirection) {
        this.expandDirection = expandDirection;
    }

    public void setExpandDuration(String expandDuration) {
        this.expandDuration = expandDuration;
    }

    public void setExpandSlide(String expandSlide) {
        this.expandSlide = expandSlide;
    }

    public void setFilterCacheSize(String filterCacheSize) {
        this.filterCacheSize = filterCacheSize;
    }

    public void setFilterField(String filterField) {
        this.filterField = filterField;
    }

    public void setFocusedCssClass(String focusedCssClass) {
        this.focusedCssClass = focusedCssClass;
    }

    public void setHoverCssClass(String hoverCssClass) {
        this.hoverCssClass = hoverCssClass;
    }

    /**
     * Writes only this class's field, which getId returns; the nested drop-down tags key their
     * maps by their own ids, not by this one.
     */
    @Override
    public void setId(String id) {
        this.id = id;
    }

    public void setItemClientTemplateId(String itemClientTemplateId) {
        this.itemClientTemplateId = itemClientTemplateId;
    }

    public void setItemCount(String itemCount) {
        this.itemCount = itemCount;
    }

    public void setItemCssClass(String itemCssClass) {
        this.itemCssClass = itemCssClass;
    }

    public void setItemHoverCssClass(String itemHoverCssClass) {
        this.itemHoverCssClass = itemHoverCssClass;
    }

    /**
     * Stores the list that getItems returns; doEndTag takes its list from getValue instead.
     */
    public void setItems(List items) {
        this.items = items;
    }

    public void setKeyboardEnabled(String keyboardEnabled) {
        this.keyboardEnabled = keyboardEnabled;
    }

    /**
     * Replaces the "false" initial value; passing null leaves the field null.
     */
    public void setLoadDataPopedom(String loadDataPopedom) {
        this.loadDataPopedom = loadDataPopedom;
    }

    public void setLoadingClientTemplateId(String loadingClientTemplateId) {
        this.loadingClientTemplateId = loadingClientTemplateId;
    }

    public void setLoadingText(String loadingText) {
        this.loadingText = loadingText;
    }

    /**
     * Swapping the renderer between doStartTag and doEndTag makes any nested drop-down tag that
     * starts afterwards see a different identity and install a new, empty map on this tag.
     */
    public void setModel(ComboBoxRenderer model) {
        this.model = model;
    }

    @Override
    public void setNavigationcustomtemplate(Map navigationcustomtemplate) {
        this.navigationCustomTemplate = navigationcustomtemplate;
    }

    public void setOnCallbackComplete(String onCallbackComplete) {
        this.onCallbackComplete = onCallbackComplete;
    }

    public void setOnCallbackError(String onCallbackError) {
        this.onCallbackError = onCallbackError;
    }

    public void setOnChange(String onChange) {
        this.onChange = onChange;
    }

    public void setOnCollapse(String onCollapse) {
        this.onCollapse = onCollapse;
    }

    public void setOnExpand(String onExpand) {
        this.onExpand = onExpand;
    }

    public void setOnInputBlur(String onInputBlur) {
        this.onInputBlur = onInputBlur;
    }

    public void setOnLoad(String onLoad) {
        this.onLoad = onLoad;
    }

    public void setPreloadImages(String preloadImages) {
        this.preloadImages = preloadImages;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    /**
     * The stored text is handed to the renderer's setRequestURI in doEndTag.
     */
    public void setRequestURI(String requestURI) {
        this.requestURI = requestURI;
    }

    public void setRunningMode(String runningMode) {
        this.runningMode = runningMode;
    }

    public void setSelectedIndex(String selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setSelectedItem(String selectedItem) {
        this.selectedItem = selectedItem;
    }

    public void setSelectedItemCssClass(String selectedItemCssClass) {
        this.selectedItemCssClass = selectedItemCssClass;
    }

    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
    }

    /**
     * Besides storing the id, applies registered defaults at the moment the container calls this
     * setter, not in doStartTag. Example: after addDefaultGroup("blue", a), calling
     * setTagTemplateId("blue") on tag b runs ComboboxTagUtil.applyDefaults(a, b); an unregistered
     * id such as "red" is logged at error level, and null is logged at info level, with no
     * defaults applied in either case.
     */
    public void setTagTemplateId(String tagTemplateId) {
        this.tagTemplateId = tagTemplateId;
        // A null id is looked up as well; the HashMap returns whatever was registered under null,
        // if anything, so a registration under null would be applied here.
        ComboboxTag tag = (ComboboxTag) defaultGroups.get(tagTemplateId);
        if (tag != null) {
            ComboboxTagUtil.applyDefaults(tag, this);
        } else if (tagTemplateId != null) {
            // The message includes the missing template id; the field keeps that id even though no
            // defaults were applied.
            logger.error(new StringBuffer("定义的模版：").append(tagTemplateId).append("没有找到").toString());
        } else {
            logger.info("You don't choose any Templete,please evaluate for the properties.");
        }

    }

    public void setTemplateContext(String templateContext) {
        this.templateContext = templateContext;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextBoxClientTemplateId(String textBoxClientTemplateId) {
        this.textBoxClientTemplateId = textBoxClientTemplateId;
    }

    public void setTextBoxCssClass(String textBoxCssClass) {
        this.textBoxCssClass = textBoxCssClass;
    }

    public void setTextBoxDisabledCssClass(String textBoxDisabledCssClass) {
        this.textBoxDisabledCssClass = textBoxDisabledCssClass;
    }

    public void setTextBoxEnabled(String textBoxEnabled) {
        this.textBoxEnabled = textBoxEnabled;
    }

    public void setTextBoxFocusedCssClass(String textBoxFocusedCssClass) {
        this.textBoxFocusedCssClass = textBoxFocusedCssClass;
    }

    public void setTextBoxHoverCssClass(String textBoxHoverCssClass) {
        this.textBoxHoverCssClass = textBoxHoverCssClass;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    static {
        // Runs once when the class is initialized; the logger is named after this class.
        logger = Logger.getLogger(ComboboxTag.class);
    }

}
