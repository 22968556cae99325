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

/**
 * JSP tag that renders a combobox in two passes: doStartTag builds a fresh ComboBoxRenderer,
 * copies this tag's options into it and writes the head, and doEndTag hands it whatever the nested
 * header, content and footer tags collected before rendering the body. Every attribute is held as
 * a String exactly as given, and each getter returns the stored value without conversion.
 */
public class ComboboxTag extends LeafTag implements INavigationTemplateTag, IPublished {
    private static final long serialVersion = 1L;
    /**
     * Shared by every request and thread in the JVM, keyed by template id. A later addDefaultGroup
     * call with the same id replaces the earlier tag, and nothing here ever removes an entry.
     */
    private static Map defaultGroups = new HashMap();
    private static final Logger logger;
    /**
     * Built anew in doStartTag, so setModel only has lasting effect if called between doStartTag
     * and doEndTag.
     */
    protected ComboBoxRenderer model;
    private String tagTemplateId;

    private Map navigationCustomTemplate;
    private Map clientTemplates;
    private Map dropDownHeader;
    private List items;
    private Map dropDownContent;
    private Map dropDownFooter;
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
     * Starts as "false", which is the only attribute here with a non-null default. It keeps that
     * value unless the page sets it or the template defaults in setTagTemplateId overwrite it.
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
     * Registers a tag whose attribute values later serve as defaults for any combobox that names
     * this template id through setTagTemplateId. The registered tag must be in place before that
     * setter runs, or the lookup misses and the defaults are not applied.
     */
    public static void addDefaultGroup(String templatId, ComboboxTag tag) {
        defaultGroups.put(templatId, tag);
    }

    /**
     * The nested header, content and footer tags have finished by the time this runs, so their
     * maps are complete. Items are read from the "comboboxItem" value rather than the items field,
     * so setItems has no effect on what is rendered here.
     */
    public int doEndTag() throws JspException {
        try {
            JspWriter out = this.pageContext.getOut();
            this.model.setClientTemplates(getClienttemplates());
            this.model.setDropDownHeader(getDropDownHeader());
            this.model.setItems((List) getValue("comboboxItem"));
            this.model.setDropDownFooter(getDropDownFooter());
            this.model.setDropDownContent(getDropDownContent());
            this.model.setRequestURI(getRequestURI());
            this.model.render(out, this.pageContext);
            // 6 is Tag.EVAL_PAGE, so the rest of the page is evaluated after this tag.
            return 6;
        } catch (Exception e2) {
            // Any failure is logged at info level and then rethrown wrapped in a JspException, so
            // the page still sees the error.
            logger.info(e2, e2);
            throw new JspException(e2);
        }

    }


    /**
     * Must run before any nested header, content or footer tag, because those tags only fill maps,
     * and the renderer built here is what doEndTag later uses.
     */
    public int doStartTag() throws JspException {
        try {
            this.model = new ComboBoxRenderer();
            // Options are copied into the renderer now, so attributes changed after this call do
            // not reach the head written on the next line.
            ComboboxTagUtil.writeOptions(this, this.model);
            JspWriter out = this.pageContext.getOut();
            this.model.writeHead(out, this.pageContext);
            // 1 is Tag.EVAL_BODY_INCLUDE, which lets the nested tags run and store their markup on
            // this tag.
            return 1;
        } catch (Exception exception) {
            logger.info(exception, exception);
            throw new JspException(exception);
        }
    }

    @Override
    public String getAutoComplete() {
        return autoComplete;
    }

    @Override
    public String getAutoFilter() {
        return autoFilter;
    }

    @Override
    public String getAutoHighlight() {
        return autoHighlight;
    }

    @Override
    public String getAutoShowCode() {
        return autoShowCode;
    }

    @Override
    public String getCacheMapEnabled() {
        return cacheMapEnabled;
    }

    @Override
    public String getCacheMapLoadedColor() {
        return cacheMapLoadedColor;
    }

    @Override
    public String getCacheMapLoadingColor() {
        return cacheMapLoadingColor;
    }

    @Override
    public String getCacheMapNotLoadedColor() {
        return cacheMapNotLoadedColor;
    }

    @Override
    public String getCacheMapWidth() {
        return cacheMapWidth;
    }

    @Override
    public String getCacheSize() {
        return cacheSize;
    }

    @Override
    public Map getClienttemplates() {
        return clientTemplates;
    }

    @Override
    public String getCollapseDuration() {
        return collapseDuration;
    }

    @Override
    public String getCollapseSlide() {
        return collapseSlide;
    }

    @Override
    public String getCssClass() {
        return cssClass;
    }

    @Override
    public String getDataFields() {
        return dataFields;
    }

    @Override
    public String getDataMember() {
        return dataMember;
    }

    @Override
    public String getDataSource() {
        return dataSource;
    }

    @Override
    public String getDataSourceID() {
        return dataSourceID;
    }

    @Override
    public String getDataTextField() {
        return dataTextField;
    }

    @Override
    public String getDataTextFormatString() {
        return dataTextFormatString;
    }

    @Override
    public String getDataValueField() {
        return dataValueField;
    }

    @Override
    public String getDebug() {
        return debug;
    }

    @Override
    public String getDefaultValue() {
        return defaultValue;
    }

    @Override
    public String getDisabledCssClass() {
        return disabledCssClass;
    }

    @Override
    public String getDisabledItemCssClass() {
        return disabledItemCssClass;
    }

    @Override
    public String getDropActiveImageUrl() {
        return dropActiveImageUrl;
    }

    @Override
    public Map getDropDownContent() {
        return dropDownContent;
    }

    @Override
    public String getDropDownCssClass() {
        return dropDownCssClass;
    }

    @Override
    public Map getDropDownFooter() {
        return dropDownFooter;
    }

    @Override
    public Map getDropDownHeader() {
        return dropDownHeader;
    }

    @Override
    public String getDropDownHeaderContext() {
        return dropDownHeaderContext;
    }

    @Override
    public String getDropDownHeight() {
        return dropDownHeight;
    }

    @Override
    public String getDropDownPageSize() {
        return dropDownPageSize;
    }

    @Override
    public String getDropDownResizingMode() {
        return dropDownResizingMode;
    }

    @Override
    public String getDropDownResizingStyle() {
        return dropDownResizingStyle;
    }

    @Override
    public String getDropDownStyle() {
        return dropDownStyle;
    }

    @Override
    public String getDropDownWidth() {
        return dropDownWidth;
    }

    @Override
    public String getDropHoverImageUrl() {
        return dropHoverImageUrl;
    }

    @Override
    public String getDropImageHeight() {
        return dropImageHeight;
    }

    @Override
    public String getDropImageUrl() {
        return dropImageUrl;
    }

    @Override
    public String getDropImageWidth() {
        return dropImageWidth;
    }

    @Override
    public String getEnabled() {
        return enabled;
    }

    @Override
    public String getExpandDirection() {
        return expandDirection;
    }

    @Override
    public String getExpandDuration() {
        return expandDuration;
    }

    @Override
    public String getExpandSlide() {
        return expandSlide;
    }

    @Override
    public String getFilterCacheSize() {
        return filterCacheSize;
    }

    @Override
    public String getFilterField() {
        return filterField;
    }

    @Override
    public String getFocusedCssClass() {
        return focusedCssClass;
    }

    @Override
    public String getHoverCssClass() {
        return hoverCssClass;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getItemClientTemplateId() {
        return itemClientTemplateId;
    }

    @Override
    public String getItemCount() {
        return itemCount;
    }

    @Override
    public String getItemCssClass() {
        return itemCssClass;
    }

    @Override
    public String getItemHoverCssClass() {
        return itemHoverCssClass;
    }

    @Override
    public List getItems() {
        return items;
    }

    @Override
    public String getKeyboardEnabled() {
        return keyboardEnabled;
    }

    @Override
    public String getLoadDataPopedom() {
        return loadDataPopedom;
    }

    @Override
    public String getLoadingClientTemplateId() {
        return loadingClientTemplateId;
    }

    @Override
    public String getLoadingText() {
        return loadingText;
    }

    /**
     * Returns null before doStartTag; afterwards returns the renderer built for the current tag
     * pass.
     */
    public ComboBoxRenderer getModel() {
        return this.model;
    }

    @Override
    public Map getNavigationcustomtemplate() {
        return navigationCustomTemplate;
    }

    @Override
    public String getOnCallbackComplete() {
        return onCallbackComplete;
    }

    @Override
    public String getOnCallbackError() {
        return onCallbackError;
    }

    @Override
    public String getOnChange() {
        return onChange;
    }

    @Override
    public String getOnCollapse() {
        return onCollapse;
    }

    @Override
    public String getOnExpand() {
        return onExpand;
    }

    @Override
    public String getOnInputBlur() {
        return onInputBlur;
    }

    @Override
    public String getOnLoad() {
        return onLoad;
    }

    @Override
    public String getPreloadImages() {
        return preloadImages;
    }

    @Override
    public String getProperty() {
        return property;
    }

    @Override
    public String getRequestURI() {
        return requestURI;
    }

    @Override
    public String getRunningMode() {
        return runningMode;
    }

    @Override
    public String getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public String getSelectedItem() {
        return selectedItem;
    }

    @Override
    public String getSelectedItemCssClass() {
        return selectedItemCssClass;
    }

    @Override
    public String getSelectedValue() {
        return selectedValue;
    }

    @Override
    public String getTagTemplateId() {
        return tagTemplateId;
    }

    public String getTemplateContext() {
        return templateContext;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public String getTextBoxClientTemplateId() {
        return textBoxClientTemplateId;
    }

    @Override
    public String getTextBoxCssClass() {
        return textBoxCssClass;
    }

    @Override
    public String getTextBoxDisabledCssClass() {
        return textBoxDisabledCssClass;
    }

    @Override
    public String getTextBoxEnabled() {
        return textBoxEnabled;
    }

    @Override
    public String getTextBoxFocusedCssClass() {
        return textBoxFocusedCssClass;
    }

    @Override
    public String getTextBoxHoverCssClass() {
        return textBoxHoverCssClass;
    }

    @Override
    public String getWidth() {
        return width;
    }

    @Override
    public void setAutoComplete(String autoComplete) {
        this.autoComplete = autoComplete;
    }

    @Override
    public void setAutoFilter(String autoFilter) {
        this.autoFilter = autoFilter;
    }

    @Override
    public void setAutoHighlight(String autoHighlight) {
        this.autoHighlight = autoHighlight;
    }

    @Override
    public void setAutoShowCode(String autoShowCode) {
        this.autoShowCode = autoShowCode;
    }

    @Override
    public void setCacheMapEnabled(String cacheMapEnabled) {
        this.cacheMapEnabled = cacheMapEnabled;
    }

    @Override
    public void setCacheMapLoadedColor(String cacheMapLoadedColor) {
        this.cacheMapLoadedColor = cacheMapLoadedColor;
    }

    @Override
    public void setCacheMapLoadingColor(String cacheMapLoadingColor) {
        this.cacheMapLoadingColor = cacheMapLoadingColor;
    }

    @Override
    public void setCacheMapNotLoadedColor(String cacheMapNotLoadedColor) {
        this.cacheMapNotLoadedColor = cacheMapNotLoadedColor;
    }

    @Override
    public void setCacheMapWidth(String cacheMapWidth) {
        this.cacheMapWidth = cacheMapWidth;
    }

    @Override
    public void setCacheSize(String cacheSize) {
        this.cacheSize = cacheSize;
    }

    @Override
    public void setClienttemplates(Map clienttemplates) {
        this.clientTemplates = clienttemplates;
    }

    @Override
    public void setCollapseDuration(String collapseDuration) {
        this.collapseDuration = collapseDuration;
    }

    @Override
    public void setCollapseSlide(String collapseSlide) {
        this.collapseSlide = collapseSlide;
    }

    @Override
    public void setCssClass(String cssClass) {
        this.cssClass = cssClass;
    }

    @Override
    public void setDataFields(String dataFields) {
        this.dataFields = dataFields;
    }

    @Override
    public void setDataMember(String dataMember) {
        this.dataMember = dataMember;
    }

    @Override
    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void setDataSourceID(String dataSourceID) {
        this.dataSourceID = dataSourceID;
    }

    @Override
    public void setDataTextField(String dataTextField) {
        this.dataTextField = dataTextField;
    }

    @Override
    public void setDataTextFormatString(String dataTextFormatString) {
        this.dataTextFormatString = dataTextFormatString;
    }

    @Override
    public void setDataValueField(String dataValueField) {
        this.dataValueField = dataValueField;
    }

    @Override
    public void setDebug(String debug) {
        this.debug = debug;
    }

    @Override
    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public void setDisabledCssClass(String disabledCssClass) {
        this.disabledCssClass = disabledCssClass;
    }

    @Override
    public void setDisabledItemCssClass(String disabledItemCssClass) {
        this.disabledItemCssClass = disabledItemCssClass;
    }

    @Override
    public void setDropActiveImageUrl(String dropActiveImageUrl) {
        this.dropActiveImageUrl = dropActiveImageUrl;
    }

    @Override
    public void setDropDownContent(Map dropDownContent) {
        this.dropDownContent = dropDownContent;
    }

    @Override
    public void setDropDownCssClass(String dropDownCssClass) {
        this.dropDownCssClass = dropDownCssClass;
    }

    @Override
    public void setDropDownFooter(Map dropDownFooter) {
        this.dropDownFooter = dropDownFooter;
    }

    @Override
    public void setDropDownHeader(Map dropDownHeader) {
        this.dropDownHeader = dropDownHeader;
    }

    @Override
    public void setDropDownHeaderContext(String dropDownHeaderContext) {
        this.dropDownHeaderContext = dropDownHeaderContext;
    }

    @Override
    public void setDropDownHeight(String dropDownHeight) {
        this.dropDownHeight = dropDownHeight;
    }

    @Override
    public void setDropDownPageSize(String dropDownPageSize) {
        this.dropDownPageSize = dropDownPageSize;
    }

    @Override
    public void setDropDownResizingMode(String dropDownResizingMode) {
        this.dropDownResizingMode = dropDownResizingMode;
    }

    @Override
    public void setDropDownResizingStyle(String dropDownResizingStyle) {
        this.dropDownResizingStyle = dropDownResizingStyle;
    }

    @Override
    public void setDropDownStyle(String dropDownStyle) {
        this.dropDownStyle = dropDownStyle;
    }

    @Override
    public void setDropDownWidth(String dropDownWidth) {
        this.dropDownWidth = dropDownWidth;
    }

    @Override
    public void setDropHoverImageUrl(String dropHoverImageUrl) {
        this.dropHoverImageUrl = dropHoverImageUrl;
    }

    @Override
    public void setDropImageHeight(String dropImageHeight) {
        this.dropImageHeight = dropImageHeight;
    }

    @Override
    public void setDropImageUrl(String dropImageUrl) {
        this.dropImageUrl = dropImageUrl;
    }

    @Override
    public void setDropImageWidth(String dropImageWidth) {
        this.dropImageWidth = dropImageWidth;
    }

    @Override
    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    @Override
    public void setExpandDirection(String expandDirection) {
        this.expandDirection = expandDirection;
    }

    @Override
    public void setExpandDuration(String expandDuration) {
        this.expandDuration = expandDuration;
    }

    @Override
    public void setExpandSlide(String expandSlide) {
        this.expandSlide = expandSlide;
    }

    @Override
    public void setFilterCacheSize(String filterCacheSize) {
        this.filterCacheSize = filterCacheSize;
    }

    @Override
    public void setFilterField(String filterField) {
        this.filterField = filterField;
    }

    @Override
    public void setFocusedCssClass(String focusedCssClass) {
        this.focusedCssClass = focusedCssClass;
    }

    @Override
    public void setHoverCssClass(String hoverCssClass) {
        this.hoverCssClass = hoverCssClass;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void setItemClientTemplateId(String itemClientTemplateId) {
        this.itemClientTemplateId = itemClientTemplateId;
    }

    @Override
    public void setItemCount(String itemCount) {
        this.itemCount = itemCount;
    }

    @Override
    public void setItemCssClass(String itemCssClass) {
        this.itemCssClass = itemCssClass;
    }

    @Override
    public void setItemHoverCssClass(String itemHoverCssClass) {
        this.itemHoverCssClass = itemHoverCssClass;
    }

    @Override
    public void setItems(List items) {
        this.items = items;
    }

    @Override
    public void setKeyboardEnabled(String keyboardEnabled) {
        this.keyboardEnabled = keyboardEnabled;
    }

    @Override
    public void setLoadDataPopedom(String loadDataPopedom) {
        this.loadDataPopedom = loadDataPopedom;
    }

    @Override
    public void setLoadingClientTemplateId(String loadingClientTemplateId) {
        this.loadingClientTemplateId = loadingClientTemplateId;
    }

    @Override
    public void setLoadingText(String loadingText) {
        this.loadingText = loadingText;
    }

    public void setModel(ComboBoxRenderer model) {
        this.model = model;
    }

    @Override
    public void setNavigationcustomtemplate(Map navigationcustomtemplate) {
        this.navigationCustomTemplate = navigationcustomtemplate;
    }

    @Override
    public void setOnCallbackComplete(String onCallbackComplete) {
        this.onCallbackComplete = onCallbackComplete;
    }

    @Override
    public void setOnCallbackError(String onCallbackError) {
        this.onCallbackError = onCallbackError;
    }

    @Override
    public void setOnChange(String onChange) {
        this.onChange = onChange;
    }

    @Override
    public void setOnCollapse(String onCollapse) {
        this.onCollapse = onCollapse;
    }

    @Override
    public void setOnExpand(String onExpand) {
        this.onExpand = onExpand;
    }

    @Override
    public void setOnInputBlur(String onInputBlur) {
        this.onInputBlur = onInputBlur;
    }

    @Override
    public void setOnLoad(String onLoad) {
        this.onLoad = onLoad;
    }

    @Override
    public void setPreloadImages(String preloadImages) {
        this.preloadImages = preloadImages;
    }

    @Override
    public void setProperty(String property) {
        this.property = property;
    }

    @Override
    public void setRequestURI(String requestURI) {
        this.requestURI = requestURI;
    }

    @Override
    public void setRunningMode(String runningMode) {
        this.runningMode = runningMode;
    }

    @Override
    public void setSelectedIndex(String selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public void setSelectedItem(String selectedItem) {
        this.selectedItem = selectedItem;
    }

    @Override
    public void setSelectedItemCssClass(String selectedItemCssClass) {
        this.selectedItemCssClass = selectedItemCssClass;
    }

    @Override
    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
    }

    /**
     * Besides storing the id, this looks up a registered template and copies its values onto this
     * tag. Because the container calls attribute setters in page order, any attribute set after
     * this one can overwrite a template value.
     */
    @Override
    public void setTagTemplateId(String tagTemplateId) {
        this.tagTemplateId = tagTemplateId;
        ComboboxTag tag = (ComboboxTag) defaultGroups.get(tagTemplateId);
        if (tag != null) {
            ComboboxTagUtil.applyDefaults(tag, this);
        } else if (tagTemplateId != null) {
            // Logs that the named template was not found, and the tag keeps only its own
            // attributes.
            logger.error(new StringBuffer("定义的模版：").append(tagTemplateId).append("没有找到").toString());
        } else {
            // A null id means no template was chosen, so the tag simply uses its own attributes.
            logger.info("You don't choose any Templete,please evaluate for the properties.");
        }

    }

    public void setTemplateContext(String templateContext) {
        this.templateContext = templateContext;
    }

    @Override
    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void setTextBoxClientTemplateId(String textBoxClientTemplateId) {
        this.textBoxClientTemplateId = textBoxClientTemplateId;
    }

    @Override
    public void setTextBoxCssClass(String textBoxCssClass) {
        this.textBoxCssClass = textBoxCssClass;
    }

    @Override
    public void setTextBoxDisabledCssClass(String textBoxDisabledCssClass) {
        this.textBoxDisabledCssClass = textBoxDisabledCssClass;
    }

    @Override
    public void setTextBoxEnabled(String textBoxEnabled) {
        this.textBoxEnabled = textBoxEnabled;
    }

    @Override
    public void setTextBoxFocusedCssClass(String textBoxFocusedCssClass) {
        this.textBoxFocusedCssClass = textBoxFocusedCssClass;
    }

    @Override
    public void setTextBoxHoverCssClass(String textBoxHoverCssClass) {
        this.textBoxHoverCssClass = textBoxHoverCssClass;
    }

    @Override
    public void setWidth(String width) {
        this.width = width;
    }

    static {
        logger = Logger.getLogger(ComboboxTag.class);
    }

}
