/*
 * Connects the combobox JSP tag to its renderer and loads spreadsheet rows as combobox data.
 * applyDefaults fills each null property of a tag from a defaults tag, changing the tag in place
 * and logging every property that already had a value. writeOptions then copies the tag's settings
 * one by one onto a ComboBoxRenderer. Because writeOptions copies whatever the tag holds, defaults
 * reach the renderer only if applyDefaults has already run on that tag. readExcelData opens a
 * web-application resource and passes the stream to the Jexcel reader. isBean delegates to
 * MockGridUtil, and main runs both against a local spreadsheet.
 */
package com.eltevan.leaf.ui.taglib.combobox.internal;

import com.eltevan.leaf.ui.taglib.combobox.ComboboxTag;
import com.eltevan.leaf.util.excel.jexcelapi.JexcelUtil;
import com.eltevan.leaf.util.excel.jexcelapi.cellreader.StringContentsCellReader;
import com.eltevan.leaf.web.support.ui.MockGridUtil;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.servlet.ServletContext;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.log4j.Logger;

/**
 * Holds only static helpers and one static logger, so callers need no instance and no state
 * carries from one call to the next except through the tags they pass in.
 */
public class ComboboxTagUtil
{
	/**
	 * Copies each combobox setting from the tag onto the renderer, with no checks or conversion.
	 * Five values copied here have no block in applyDefaults: clienttemplates, dropDownHeader,
	 * items, dropDownFooter and dropDownContent. Those reach the renderer only as set on the tag
	 * itself. tagTemplateId is defaulted in applyDefaults but is not copied here. A new tag
	 * attribute needs a line here to reach the renderer and a block in applyDefaults to take a
	 * default.
	 */
	public static void writeOptions(ComboboxTag tag, ComboBoxRenderer renderer)
	{
		// Each line reads one getter and calls the matching setter. Values pass through unchanged,
		// null included, so how a missing setting is treated is left to the renderer.
		renderer.setCollapseDuration(tag.getCollapseDuration());
		renderer.setCollapseSlide(tag.getCollapseSlide());
		renderer.setCssClass(tag.getCssClass());
		renderer.setExpandSlide(tag.getExpandSlide());
		renderer.setHoverCssClass(tag.getHoverCssClass());
		renderer.setKeyboardEnabled(tag.getKeyboardEnabled());
		renderer.setSelectedIndex(tag.getSelectedIndex());
		// clienttemplates has no defaulting block, so this is the tag's own value, or null if the
		// page never set it.
		renderer.setClienttemplates(tag.getClienttemplates());
		renderer.setExpandDuration(tag.getExpandDuration());
		renderer.setWidth(tag.getWidth());
		// The id may have come from the defaults tag rather than the page; see the id block in
		// applyDefaults.
		renderer.setId(tag.getId());
		// The header, items, footer and content group is also taken only from the tag, because
		// applyDefaults leaves all four untouched.
		renderer.setDropDownHeader(tag.getDropDownHeader());
		renderer.setItems(tag.getItems());
		renderer.setDropDownFooter(tag.getDropDownFooter());
		renderer.setDropDownContent(tag.getDropDownContent());
		renderer.setAutoComplete(tag.getAutoComplete());
		renderer.setAutoFilter(tag.getAutoFilter());
		renderer.setAutoHighlight(tag.getAutoHighlight());
		renderer.setCacheMapEnabled(tag.getCacheMapEnabled());
		renderer.setCacheMapLoadedColor(tag.getCacheMapLoadedColor());
		renderer.setCacheMapLoadingColor(tag.getCacheMapLoadingColor());
		renderer.setCacheMapNotLoadedColor(tag.getCacheMapNotLoadedColor());
		renderer.setCacheMapWidth(tag.getCacheMapWidth());
		renderer.setCacheSize(tag.getCacheSize());
		// debug is one of the values applyDefaults can fill, so a defaults tag can switch it for
		// every combobox that leaves it unset.
		renderer.setDebug(tag.getDebug());
		renderer.setDisabledCssClass(tag.getDisabledCssClass());
		renderer.setDisabledItemCssClass(tag.getDisabledItemCssClass());
		renderer.setDropActiveImageUrl(tag.getDropActiveImageUrl());
		renderer.setDropDownHeight(tag.getDropDownHeight());
		renderer.setDropDownPageSize(tag.getDropDownPageSize());
		renderer.setDropDownResizingMode(tag.getDropDownResizingMode());
		renderer.setDropDownResizingStyle(tag.getDropDownResizingStyle());
		renderer.setDropDownWidth(tag.getDropDownWidth());
		renderer.setDropHoverImageUrl(tag.getDropHoverImageUrl());
		renderer.setDropImageHeight(tag.getDropImageHeight());
		renderer.setDropImageUrl(tag.getDropImageUrl());
		renderer.setDropImageWidth(tag.getDropImageWidth());
		renderer.setExpandDirection(tag.getExpandDirection());
		renderer.setFilterCacheSize(tag.getFilterCacheSize());
		renderer.setFilterField(tag.getFilterField());
		renderer.setFocusedCssClass(tag.getFocusedCssClass());
		renderer.setItemClientTemplateId(tag.getItemClientTemplateId());
		// itemCount is passed as the tag holds it. This method never compares it with the items or
		// the data source.
		renderer.setItemCount(tag.getItemCount());
		renderer.setItemCssClass(tag.getItemCssClass());
		renderer.setItemHoverCssClass(tag.getItemHoverCssClass());
		renderer.setLoadingClientTemplateId(tag.getLoadingClientTemplateId());
		renderer.setLoadingText(tag.getLoadingText());
		renderer.setPreloadImages(tag.getPreloadImages());
		renderer.setRunningMode(tag.getRunningMode());
		renderer.setSelectedItem(tag.getSelectedItem());
		renderer.setSelectedItemCssClass(tag.getSelectedItemCssClass());
		renderer.setSelectedValue(tag.getSelectedValue());
		renderer.setText(tag.getText());
		renderer.setTextBoxClientTemplateId(tag.getTextBoxClientTemplateId());
		renderer.setTextBoxCssClass(tag.getTextBoxCssClass());
		renderer.setTextBoxDisabledCssClass(tag.getTextBoxDisabledCssClass());
		renderer.setTextBoxEnabled(tag.getTextBoxEnabled());
	    renderer.setTextBoxFocusedCssClass(tag.getTextBoxFocusedCssClass());
		renderer.setTextBoxHoverCssClass(tag.getTextBoxHoverCssClass());
		// The data-binding values are copied as they stand: fields, member, source, source ID,
		// text field, format string and value field. Each has a defaulting block, so a defaults
		// tag can supply them for pages that omit them.
		renderer.setDataFields(tag.getDataFields());
		renderer.setDataMember(tag.getDataMember());
		renderer.setDataSource(tag.getDataSource());
		renderer.setDataSourceID(tag.getDataSourceID());
		renderer.setDataTextField(tag.getDataTextField());
		renderer.setDataTextFormatString(tag.getDataTextFormatString());
		renderer.setDataValueField(tag.getDataValueField());
		renderer.setDropDownCssClass(tag.getDropDownCssClass());
		// Client-side event handler values go across unchanged, in the form the tag or its
		// defaults hold them.
		renderer.setOnCallbackComplete(tag.getOnCallbackComplete());
		renderer.setOnCallbackError(tag.getOnCallbackError());
		renderer.setOnChange(tag.getOnChange());
		renderer.setOnCollapse(tag.getOnCollapse());
		renderer.setOnExpand(tag.getOnExpand());
		renderer.setOnLoad(tag.getOnLoad());
		renderer.setAutoShowCode(tag.getAutoShowCode());
		renderer.setOnInputBlur(tag.getOnInputBlur());
		renderer.setEnabled(tag.getEnabled());
		renderer.setDropDownHeaderContext(tag.getDropDownHeaderContext());
		renderer.setTemplateContext(tag.getTemplateContext());
		// These last four each have a defaulting block near the end of applyDefaults.
		renderer.setProperty(tag.getProperty());
		renderer.setDropDownStyle(tag.getDropDownStyle());
		renderer.setDefaultValue(tag.getDefaultValue());
		renderer.setLoadDataPopedom(tag.getLoadDataPopedom());
	}
	/**
	 * Fills gaps in aTag from aDefaults, one property at a time, with null as the only test for
	 * "not set". Any non-null value on aTag, including an empty string, counts as set and is kept.
	 * aDefaults is only read, and aTag is changed in place. If aDefaults also holds null for a
	 * property, aTag stays null there. Every property already set on aTag produces a debug line
	 * showing its current value instead.
	 */
	public static void applyDefaults(ComboboxTag aDefaults, ComboboxTag aTag)
	{
		// Example: if aTag's expandSlide is null, aTag takes whatever aDefaults holds. If aTag
		// already had a value, that value stays and is written to the debug log.
		if (aTag.getExpandSlide() == null)
			aTag.setExpandSlide(aDefaults.getExpandSlide());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : expandSlide value : " + aTag.getExpandSlide());
		if (aTag.getDataMember() == null)
			aTag.setDataMember(aDefaults.getDataMember());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : dataMember value : " + aTag.getDataMember());
		// Same rule packed onto one line. A width already on the tag stays. A null width becomes
		// the defaults tag's width, which may itself be null.
		if (aTag.getWidth() == null)aTag.setWidth(aDefaults.getWidth());else log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : width value : " + aTag.getWidth());
		if (aTag.getCssClass() == null)
			aTag.setCssClass(aDefaults.getCssClass());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : cssClass value : " + aTag.getCssClass());
		if (aTag.getOnCallbackComplete() == null)
			aTag.setOnCallbackComplete(aDefaults.getOnCallbackComplete());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : onCallbackComplete value : " + aTag.getOnCallbackComplete());
		if (aTag.getDataValueField() == null)
			aTag.setDataValueField(aDefaults.getDataValueField());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : dataValueField value : " + aTag.getDataValueField());
		if (aTag.getOnExpand() == null)
			aTag.setOnExpand(aDefaults.getOnExpand());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : onExpand value : " + aTag.getOnExpand());
		if (aTag.getCacheMapNotLoadedColor() == null)
			aTag.setCacheMapNotLoadedColor(aDefaults.getCacheMapNotLoadedColor());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : cacheMapNotLoadedColor value : " + aTag.getCacheMapNotLoadedColor());
		// tagTemplateId is defaulted here, but writeOptions never hands it to the renderer. Its
		// value matters only to code that reads it from the tag.
		if (aTag.getTagTemplateId() == null)
			aTag.setTagTemplateId(aDefaults.getTagTemplateId());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : tagTemplateId value : " + aTag.getTagTemplateId());
		if (aTag.getAutoComplete() == null)
			aTag.setAutoComplete(aDefaults.getAutoComplete());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : autoComplete value : " + aTag.getAutoComplete());
		// A null id takes the defaults tag's id. Two tags with no id of their own, defaulted from
		// the same defaults tag, therefore end up with the same id.
		if (aTag.getId() == null)aTag.setId(aDefaults.getId());else log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : id value : " + aTag.getId());
		if (aTag.getTextBoxFocusedCssClass() == null)
			aTag.setTextBoxFocusedCssClass(aDefaults.getTextBoxFocusedCssClass());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : textBoxFocusedCssClass value : " + aTag.getTextBoxFocusedCssClass());
		if (aTag.getCacheMapLoadedColor() == null)
			aTag.setCacheMapLoadedColor(aDefaults.getCacheMapLoadedColor());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : cacheMapLoadedColor value : " + aTag.getCacheMapLoadedColor());
		if (aTag.getTextBoxClientTemplateId() == null)
			aTag.setTextBoxClientTemplateId(aDefaults.getTextBoxClientTemplateId());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : textBoxClientTemplateId value : " + aTag.getTextBoxClientTemplateId());
		if (aTag.getOnInputBlur() == null)
			aTag.setOnInputBlur(aDefaults.getOnInputBlur());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : onInputBlur value : " + aTag.getOnInputBlur());
		// dataFields is filled only when null. A tag that sets its own dataFields keeps them
		// whole, with no merging with the defaults tag's fields.
		if (aTag.getDataFields() == null)
			aTag.setDataFields(aDefaults.getDataFields());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : dataFields value : " + aTag.getDataFields());
		if (aTag.getDropImageHeight() == null)
			aTag.setDropImageHeight(aDefaults.getDropImageHeight());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : dropImageHeight value : " + aTag.getDropImageHeight());
		if (aTag.getOnCallbackError() == null)
			aTag.setOnCallbackError(aDefaults.getOnCallbackError());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : onCallbackError value : " + aTag.getOnCallbackError());
		if (aTag.getSelectedValue() == null)
			aTag.setSelectedValue(aDefaults.getSelectedValue());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : selectedValue value : " + aTag.getSelectedValue());
		if (aTag.getTextBoxEnabled() == null)
			aTag.setTextBoxEnabled(aDefaults.getTextBoxEnabled());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : textBoxEnabled value : " + aTag.getTextBoxEnabled());
		// runningMode follows the same null test. A value the page sets is never checked against
		// any list of modes here.
		if (aTag.getRunningMode() == null)
			aTag.setRunningMode(aDefaults.getRunningMode());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : runningMode value : " + aTag.getRunningMode());
		if (aTag.getExpandDuration() == null)
			aTag.setExpandDuration(aDefaults.getExpandDuration());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : expandDuration value : " + aTag.getExpandDuration());
		if (aTag.getDropImageWidth() == null)
			aTag.setDropImageWidth(aDefaults.getDropImageWidth());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : dropImageWidth value : " + aTag.getDropImageWidth());
		// debug is packed onto one line like width and id, with the same fill-if-null-else-log
		// behaviour.
		if (aTag.getDebug() == null)aTag.setDebug(aDefaults.getDebug());else log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : debug value : " + aTag.getDebug());
		if (aTag.getCacheMapLoadingColor() == null)
			aTag.setCacheMapLoadingColor(aDefaults.getCacheMapLoadingColor());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : cacheMapLoadingColor value : " + aTag.getCacheMapLoadingColor());
		if (aTag.getAutoHighlight() == null)
			aTag.setAutoHighlight(aDefaults.getAutoHighlight());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : autoHighlight value : " + aTag.getAutoHighlight());
		// dataSource is defaulted like any other property. A page that sets dataSourceID but not
		// dataSource can still pick up a dataSource from the defaults tag, because each block is
		// independent.
		if (aTag.getDataSource() == null)
			aTag.setDataSource(aDefaults.getDataSource());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : dataSource value : " + aTag.getDataSource());
		if (aTag.getText() == null)aTag.setText(aDefaults.getText());else log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : text value : " + aTag.getText());
		if (aTag.getDisabledItemCssClass() == null)
			aTag.setDisabledItemCssClass(aDefaults.getDisabledItemCssClass());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : disabledItemCssClass value : " + aTag.getDisabledItemCssClass());
		if (aTag.getCacheSize() == null)aTag.setCacheSize(aDefaults.getCacheSize());else log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : cacheSize value : " + aTag.getCacheSize());
		if (aTag.getDropHoverImageUrl() == null)
			aTag.setDropHoverImageUrl(aDefaults.getDropHoverImageUrl());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : dropHoverImageUrl value : " + aTag.getDropHoverImageUrl());
		if (aTag.getCollapseSlide() == null)
			aTag.setCollapseSlide(aDefaults.getCollapseSlide());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : collapseSlide value : " + aTag.getCollapseSlide());
		if (aTag.getDropDownWidth() == null)
			aTag.setDropDownWidth(aDefaults.getDropDownWidth());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : dropDownWidth value : " + aTag.getDropDownWidth());
		if (aTag.getTextBoxCssClass() == null)
			aTag.setTextBoxCssClass(aDefaults.getTextBoxCssClass());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : textBoxCssClass value : " + aTag.getTextBoxCssClass());
		if (aTag.getOnCollapse() == null)
			aTag.setOnCollapse(aDefaults.getOnCollapse());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : onCollapse value : " + aTag.getOnCollapse());
		if (aTag.getAutoShowCode() == null)
			aTag.setAutoShowCode(aDefaults.getAutoShowCode());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : autoShowCode value : " + aTag.getAutoShowCode());
		if (aTag.getItemClientTemplateId() == null)
			aTag.setItemClientTemplateId(aDefaults.getItemClientTemplateId());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : itemClientTemplateId value : " + aTag.getItemClientTemplateId());
		if (aTag.getDropDownHeight() == null)
			aTag.setDropDownHeight(aDefaults.getDropDownHeight());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : dropDownHeight value : " + aTag.getDropDownHeight());
		if (aTag.getCollapseDuration() == null)
			aTag.setCollapseDuration(aDefaults.getCollapseDuration());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : collapseDuration value : " + aTag.getCollapseDuration());
		if (aTag.getExpandDirection() == null)
			aTag.setExpandDirection(aDefaults.getExpandDirection());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : expandDirection value : " + aTag.getExpandDirection());
		// selectedIndex, selectedItem and selectedValue are defaulted separately. A tag that sets
		// only one of them can still take the other two from the defaults tag.
		if (aTag.getSelectedIndex() == null)
			aTag.setSelectedIndex(aDefaults.getSelectedIndex());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : selectedIndex value : " + aTag.getSelectedIndex());
		if (aTag.getSelectedItem() == null)
			aTag.setSelectedItem(aDefaults.getSelectedItem());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : selectedItem value : " + aTag.getSelectedItem());
		if (aTag.getDataSourceID() == null)
			aTag.setDataSourceID(aDefaults.getDataSourceID());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : dataSourceID value : " + aTag.getDataSourceID());
		if (aTag.getFocusedCssClass() == null)
			aTag.setFocusedCssClass(aDefaults.getFocusedCssClass());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : focusedCssClass value : " + aTag.getFocusedCssClass());
		if (aTag.getItemCssClass() == null)
			aTag.setItemCssClass(aDefaults.getItemCssClass());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : itemCssClass value : " + aTag.getItemCssClass());
		if (aTag.getCacheMapEnabled() == null)
			aTag.setCacheMapEnabled(aDefaults.getCacheMapEnabled());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : cacheMapEnabled value : " + aTag.getCacheMapEnabled());
		if (aTag.getDropActiveImageUrl() == null)
			aTag.setDropActiveImageUrl(aDefaults.getDropActiveImageUrl());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : dropActiveImageUrl value : " + aTag.getDropActiveImageUrl());
		if (aTag.getTemplateContext() == null)
			aTag.setTemplateContext(aDefaults.getTemplateContext());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : templateContext value : " + aTag.getTemplateContext());
		if (aTag.getDataTextFormatString() == null)
			aTag.setDataTextFormatString(aDefaults.getDataTextFormatString());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : dataTextFormatString value : " + aTag.getDataTextFormatString());
		if (aTag.getDropDownCssClass() == null)
			aTag.setDropDownCssClass(aDefaults.getDropDownCssClass());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : dropDownCssClass value : " + aTag.getDropDownCssClass());
		if (aTag.getFilterCacheSize() == null)
			aTag.setFilterCacheSize(aDefaults.getFilterCacheSize());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : filterCacheSize value : " + aTag.getFilterCacheSize());
		if (aTag.getFilterField() == null)
			aTag.setFilterField(aDefaults.getFilterField());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : filterField value : " + aTag.getFilterField());
		if (aTag.getCacheMapWidth() == null)
			aTag.setCacheMapWidth(aDefaults.getCacheMapWidth());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : cacheMapWidth value : " + aTag.getCacheMapWidth());
		if (aTag.getDropDownPageSize() == null)
			aTag.setDropDownPageSize(aDefaults.getDropDownPageSize());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : dropDownPageSize value : " + aTag.getDropDownPageSize());
		if (aTag.getKeyboardEnabled() == null)
			aTag.setKeyboardEnabled(aDefaults.getKeyboardEnabled());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : keyboardEnabled value : " + aTag.getKeyboardEnabled());
		if (aTag.getItemCount() == null)
			aTag.setItemCount(aDefaults.getItemCount());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : itemCount value : " + aTag.getItemCount());
		if (aTag.getSelectedItemCssClass() == null)
			aTag.setSelectedItemCssClass(aDefaults.getSelectedItemCssClass());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : selectedItemCssClass value : " + aTag.getSelectedItemCssClass());
		if (aTag.getOnLoad() == null)
			aTag.setOnLoad(aDefaults.getOnLoad());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : onLoad value : " + aTag.getOnLoad());
		if (aTag.getLoadingClientTemplateId() == null)
			aTag.setLoadingClientTemplateId(aDefaults.getLoadingClientTemplateId());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : loadingClientTemplateId value : " + aTag.getLoadingClientTemplateId());
		if (aTag.getDropDownHeaderContext() == null)
			aTag.setDropDownHeaderContext(aDefaults.getDropDownHeaderContext());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : dropDownHeaderContext value : " + aTag.getDropDownHeaderContext());
		if (aTag.getItemHoverCssClass() == null)
			aTag.setItemHoverCssClass(aDefaults.getItemHoverCssClass());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : itemHoverCssClass value : " + aTag.getItemHoverCssClass());
		if (aTag.getTextBoxDisabledCssClass() == null)
			aTag.setTextBoxDisabledCssClass(aDefaults.getTextBoxDisabledCssClass());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : textBoxDisabledCssClass value : " + aTag.getTextBoxDisabledCssClass());
		if (aTag.getDisabledCssClass() == null)
			aTag.setDisabledCssClass(aDefaults.getDisabledCssClass());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : disabledCssClass value : " + aTag.getDisabledCssClass());
		if (aTag.getDropDownResizingStyle() == null)
			aTag.setDropDownResizingStyle(aDefaults.getDropDownResizingStyle());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : dropDownResizingStyle value : " + aTag.getDropDownResizingStyle());
		if (aTag.getDropImageUrl() == null)
			aTag.setDropImageUrl(aDefaults.getDropImageUrl());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : dropImageUrl value : " + aTag.getDropImageUrl());
		if (aTag.getEnabled() == null)aTag.setEnabled(aDefaults.getEnabled());else log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : enabled value : " + aTag.getEnabled());
		if (aTag.getOnChange() == null)
			aTag.setOnChange(aDefaults.getOnChange());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : onChange value : " + aTag.getOnChange());
		if (aTag.getPreloadImages() == null)
			aTag.setPreloadImages(aDefaults.getPreloadImages());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : preloadImages value : " + aTag.getPreloadImages());
		if (aTag.getHoverCssClass() == null)
			aTag.setHoverCssClass(aDefaults.getHoverCssClass());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : hoverCssClass value : " + aTag.getHoverCssClass());
		if (aTag.getLoadingText() == null)
			aTag.setLoadingText(aDefaults.getLoadingText());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : loadingText value : " + aTag.getLoadingText());
		if (aTag.getDataTextField() == null)
			aTag.setDataTextField(aDefaults.getDataTextField());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : dataTextField value : " + aTag.getDataTextField());
		if (aTag.getTextBoxHoverCssClass() == null)
			aTag.setTextBoxHoverCssClass(aDefaults.getTextBoxHoverCssClass());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : textBoxHoverCssClass value : " + aTag.getTextBoxHoverCssClass());
		if (aTag.getDropDownResizingMode() == null)
			aTag.setDropDownResizingMode(aDefaults.getDropDownResizingMode());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : dropDownResizingMode value : " + aTag.getDropDownResizingMode());
		if (aTag.getAutoFilter() == null)aTag.setAutoFilter(aDefaults.getAutoFilter());else log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : autoFilter value : " + aTag.getAutoFilter());
		// This block's debug message labels the value as "type", not "property". A log search for
		// this setting must use that label.
		if (aTag.getProperty() == null)
			aTag.setProperty(aDefaults.getProperty());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : type value : " + aTag.getProperty());
		if (aTag.getDropDownStyle() == null)
			aTag.setDropDownStyle(aDefaults.getDropDownStyle());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : dropDownStyle value : " + aTag.getDropDownStyle());
		// The debug messages for DefaultValue and LoadDataPopedom start with a capital letter,
		// unlike the other blocks.
		if (aTag.getDefaultValue() == null)
			aTag.setDefaultValue(aDefaults.getDefaultValue());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : DefaultValue value : " + aTag.getDefaultValue());
		// Last block. A setting added to writeOptions takes a default only once it has its own
		// block here.
		if (aTag.getLoadDataPopedom() == null)
			aTag.setLoadDataPopedom(aDefaults.getLoadDataPopedom());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.combobox.ComboboxTag's property : LoadDataPopedom value : " + aTag.getLoadDataPopedom());
	}
	
	/**
	 * Manual check that nothing else shown here calls. It reads a spreadsheet from a fixed local
	 * path and prints the rows. It prints isBean for those rows and for an empty list, then prints
	 * each row's productname. The declared checked exceptions come from opening the file and from
	 * the reflective PropertyUtils lookup.
	 */
	public static void  main(String[] args) throws  FileNotFoundException, IllegalAccessException, 
	InvocationTargetException, NoSuchMethodException
	{
		// The file is read straight from the file system, not through a ServletContext, so this
		// runs outside a web container. A missing file raises FileNotFoundException.
		FileInputStream fi = new FileInputStream("e:\\MyProduct.xls");
		// Uses the same reader call and the same shared cell reader as readExcelData, so the
		// printed list shows what a combobox data source would receive.
		List list=JexcelUtil.readExcelData2DynaBean(StringContentsCellReader.instance, fi);
		System.out.println(list);
		// Prints MockGridUtil's classification of the spreadsheet rows, so it can be compared with
		// the result for the empty list below.
		System.out.println(ComboboxTagUtil.isBean(list));
		// An empty list, used only as the second isBean input.
		List l2 = new ArrayList();
		
		System.out.println(ComboboxTagUtil.isBean(l2));
		
		// Walks the rows by index and reads one named property from each.
		for (int i =0 ;i<list.size();i++)
		{
			// getSimpleProperty looks the property up reflectively. A row bean without productname
			// makes it throw NoSuchMethodException, which main declares rather than catches.
			Object o = PropertyUtils.getSimpleProperty(list.get(i),"productname");
			System.out.println(o.toString());
		}
		
		
	}
	/**
	 * Written to only by applyDefaults, and only at debug level, one line per property that the
	 * tag already set.
	 */
	private final static Logger log = Logger.getLogger(ComboboxTagUtil.class);
	/**
	 * Delegates wholly to MockGridUtil.isBean, so callers in the combobox package use the same
	 * collection test MockGridUtil applies.
	 */
	public static boolean isBean(Collection c)
	{
		return MockGridUtil.isBean(c);
	}
	/**
	 * Resolves newItemUrl against the web application's resources and returns the rows the Jexcel
	 * reader builds from that stream. Under the Servlet API, the path is relative to the
	 * application root and must begin with a slash. getResourceAsStream returns null when nothing
	 * exists at that path, and that result goes straight to the reader.
	 */
	public static List readExcelData(ServletContext servletContext,String newItemUrl)
	{
		InputStream tmpIn = servletContext
		.getResourceAsStream(newItemUrl);
		// Passes the shared StringContentsCellReader instance, the same reader main uses, so both
		// produce rows in the same form.
		return JexcelUtil.readExcelData2DynaBean(StringContentsCellReader.instance, tmpIn);
	}
}
