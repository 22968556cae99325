/*
 * Groups the combobox's settings with a JSP page context and an untyped content object, so a
 * single object can be handed to whatever code reads them. Values go in through the setters, or by
 * assigning the public pageContext and content fields directly, and come out through the matching
 * getters. No method depends on another or on the order of calls. Settings that look numeric or
 * boolean, such as width, cacheSize, selectedIndex or enabled, are kept as text, and the
 * collections use raw List and Map types, so conversion and casting fall to the reader.
 */
package com.eltevan.leaf.ui.taglib.combobox.internal;

import java.util.List;
import java.util.Map;

import javax.servlet.jsp.PageContext;

/**
 * Holds the attribute values of one combobox tag. Every setter stores its argument as given,
 * without validation or copying, and every field except loadDataPopedom starts as null.
 */
public class ComboboxTagState {
	/**
	 * Raw List with no element type enforced, so whatever the setter was given comes back from
	 * getItems and the reader must cast each element.
	 */
	private List items;
	/**
	 * Like dropDownFooter and dropDownHeader below, a raw Map whose key and value types are never
	 * checked; the same map object the caller passed in is the one returned.
	 */
	private Map dropDownContent;
	private String defaultValue;
	private Map dropDownFooter;
	private Map dropDownHeader;
	/**
	 * Its accessors match INavigationTemplateTag's getClienttemplates and setClienttemplates in
	 * name and type. The ClientTemplates tag fills such a map with one entry per tag, keyed by
	 * that tag's id, holding its buffered body text. Both accessors spell it with a lowercase t,
	 * so bean-property lookups use the name clienttemplates.
	 */
	private Map clienttemplates;
	/**
	 * The event-hook strings from here through onLoad, and onInputBlur below, are held exactly as
	 * given; nothing in this class escapes, trims or checks them.
	 */
	private String onCallbackComplete;
	private String onChange;
	private String onCallbackError;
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
	private String dropActiveImageUrl;
	private String dropImageUrl;
	private String id;
	private String requestURI;
	/**
	 * Held as text, so "200px" and "200" are kept exactly as given; no unit is added or stripped
	 * here.
	 */
	private String width;
	private String autoComplete;
	private String autoFilter;
	private String autoHighlight;
	private String cacheMapEnabled;
	private String cacheMapLoadedColor;
	private String cacheMapLoadingColor;
	private String cacheMapNotLoadedColor;
	private String cacheMapWidth;
	/**
	 * Sizes, counts and durations from here down, such as cacheSize, collapseDuration,
	 * dropDownPageSize and itemCount, are strings as well. A value such as "abc" is accepted here
	 * and only fails, if at all, where a reader parses it.
	 */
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
	private String loadingClientTemplateId;
	private String loadingText;
	private String preloadImages;
	private String runningMode;
	/**
	 * Together with selectedItem and selectedValue this is one of three selection fields that the
	 * class never reconciles: setting one does not update the other two, so a reader may see them
	 * disagree.
	 */
	private String selectedIndex;
	private String selectedItem;
	private String selectedItemCssClass;
	private String selectedValue;
	private String text;
	private String textBoxClientTemplateId;
	private String textBoxCssClass;
	private String textBoxDisabledCssClass;
	private String textBoxEnabled;
	private String textBoxFocusedCssClass;
	private String textBoxHoverCssClass;
	/**
	 * Kept as a string, so "false", "False" and "0" are just different text here; how each is read
	 * depends on the consumer.
	 */
	private String enabled;
	/**
	 * The only field with an initializer, and the value is the string "false", not a Boolean, so
	 * readers compare it as text.
	 */
	private String loadDataPopedom = "false";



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


	public Map getClienttemplates() {
		return clienttemplates;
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


	/**
	 * Reads the public content field declared at the end of the class; a method body may use a
	 * field declared later. The result is typed Object, so callers must cast it to whatever was
	 * stored.
	 */
	public Object getContent() {
		return content;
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
	 * Returns the stored map itself, so a put through the returned reference changes what every
	 * later reader of this state sees.
	 */
	public Map getDropDownContent() {
		return dropDownContent;
	}


	public String getDropDownCssClass() {
		return dropDownCssClass;
	}


	public Map getDropDownFooter() {
		return dropDownFooter;
	}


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
	 * Returns the same list object that was set; adding or removing elements through it changes
	 * the items every later reader gets.
	 */
	public List getItems() {
		return items;
	}


	public String getKeyboardEnabled() {
		return keyboardEnabled;
	}


	/**
	 * Returns "false" until setLoadDataPopedom is called, even if no other attribute was set.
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


	public String getOnCallbackComplete() {
		return onCallbackComplete;
	}





	/**
	 * Public, and also reachable through getPageContext and setPageContext; all three touch this
	 * one field, so direct assignment and the setter have the same effect. A PageContext belongs
	 * to a single page request, so this reference is only meaningful while that request runs.
	 */
	public PageContext pageContext;

	public String getOnChange() {
		return onChange;
	}


	public String getOnCallbackError() {
		return onCallbackError;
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


	/**
	 * Null until setPageContext is called or the public field is assigned.
	 */
	public PageContext getPageContext() {
		return pageContext;
	}


	public String getPreloadImages() {
		return preloadImages;
	}


	public String getProperty() {
		return property;
	}


	public String getRequestURI() {
		return requestURI;
	}


	public String getRunningMode() {
		return runningMode;
	}


	/**
	 * Text, not an int: values such as "-1" or "" come back unchanged, and nothing checks the
	 * index against the size of items.
	 */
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


	/**
	 * Replaces the whole map reference. If another map is set later, the one already filled by
	 * template tags is no longer held here, and null clears the field.
	 */
	public void setClienttemplates(Map clienttemplates) {
		this.clienttemplates = clienttemplates;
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


	/**
	 * Same effect as assigning the public content field; any object, including null, is accepted.
	 */
	public void setContent(Object content) {
		this.content = content;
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


	public void setDropDownContent(Map dropDownContent) {
		this.dropDownContent = dropDownContent;
	}


	public void setDropDownCssClass(String dropDownCssClass) {
		this.dropDownCssClass = dropDownCssClass;
	}


	public void setDropDownFooter(Map dropDownFooter) {
		this.dropDownFooter = dropDownFooter;
	}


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
	 * Stores only the reference: null makes getItems return null, and an empty list stays an empty
	 * list rather than becoming null.
	 */
	public void setItems(List items) {
		this.items = items;
	}


	public void setKeyboardEnabled(String keyboardEnabled) {
		this.keyboardEnabled = keyboardEnabled;
	}


	/**
	 * Overwrites the initial "false" with no check, so null or any other text is kept; after
	 * setLoadDataPopedom(null) the getter returns null, not "false".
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


	public void setOnCallbackComplete(String onCallbackComplete) {
		this.onCallbackComplete = onCallbackComplete;
	}


	public void setOnChange(String onChange) {
		this.onChange = onChange;
	}


	public void setOnCallbackError(String onCallbackError) {
		this.onCallbackError = onCallbackError;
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


	public void setPageContext(PageContext pageContext) {
		this.pageContext = pageContext;
	}


	public void setPreloadImages(String preloadImages) {
		this.preloadImages = preloadImages;
	}


	public void setProperty(String property) {
		this.property = property;
	}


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


	/**
	 * Untyped slot that is written here directly or through setContent and read through
	 * getContent; because it is Object it can hold any value, and the reader must cast it back.
	 */
	public Object content;


}
