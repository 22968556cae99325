/*
 * Collects the settings of one grid level inside an enclosing GridLevelsTag and hands a snapshot
 * of them to that parent. The JSP container calls the attribute setters first, then doStartTag
 * fills defaults for four flags left null, and doEndTag copies every bean property onto a fresh
 * GridLevelTag, attaches the list this tag holds under "gridcolumns", and appends the copy to the
 * parent's shared "gridlevels" list. A class-wide map of named templates, filled through
 * addDefaultGroup, lets setTagTemplateId pass a registered template and this tag to
 * GridTemplateBinder.applyTemplate as soon as a tagTemplateId attribute is set.
 */
package com.eltevan.leaf.ui.taglib.grid;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.ui.taglib.LeafTag;
import com.eltevan.leaf.ui.taglib.grid.internal.GridTemplateBinder;
import com.eltevan.leaf.ui.taglib.grid.internal.PageInfoDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.log4j.Logger;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class GridLevelTag extends LeafTag implements GridColumnsContainerTag, IPublished {

	private static final long serialVersionUID35 = 1L;

    // Static, so one registry is shared by all instances; setTagTemplateId looks ids up here, and
    // setDefaultGroups swaps the whole map rather than merging into it.
    private static Map defaultGroups = new HashMap();// 模板id对应模板对象
	private static final Logger logger = Logger.getLogger(GridLevelTag.class);
	private String tagTemplateId;

	/**
	 * 向表格组模板集合中添加一条表格组信息
	 */
	public static void addDefaultGroup(String key, GridLevelTag value) {
		// With the default HashMap, registering a key that already exists replaces the earlier
		// template.
		GridLevelTag.defaultGroups.put(key, value);
	}

	/**
	 * 返回表格组模板集合
	 */
	public static Map getDefaultGroups() {
		// Returns the live map itself, so entries a caller adds or removes are seen by later
		// setTagTemplateId calls.
		return GridLevelTag.defaultGroups;
	}

	/**
	 * 设置表格组模板集合
	 */
	public static void setDefaultGroups(Map aDefaultGroups) {
		// Replaces the whole registry; templates added before this call are no longer found by
		// setTagTemplateId.
		GridLevelTag.defaultGroups = aDefaultGroups;
	}

	// Set to the enclosing GridLevelsTag in each doEndTag; null before the first end tag runs.
	TagSupport container;
	// Starts as a private empty list, but doEndTag points it at the parent's shared list, so after
	// the end tag it holds every level collected so far, including this tag's copy.
	List gridLevels = new ArrayList(); // Grid层
	// Replaced in doEndTag by whatever this tag holds under "gridcolumns"; that is null when
	// nothing was stored under the key.
	List gridColumns = new ArrayList(); // Grid列
	PageInfoDTO gridDataOfColumns = new PageInfoDTO();
	String tableName; // 表或视图名称

	// TagLib GridLevel 属性
	String allowGrouping;
	String allowReordering;
	String allowSorting;
	String alternatingHoverRowCssClass;
	String alternatingRowCssClass;
	public String columnReorderIndicatorImageUrl;
	List columns = new ArrayList();
	String conditionalFormats;
	String dataCellCssClass;
	String dataKeyField;
	String dataMember;
	String editCellCssClass;
	String editCommandClientTemplateId;
	String editFieldCssClass;
	String groupHeadingClientTemplateId;
	String groupHeadingCssClass;
	String headingCellActiveCssClass;
	public String headingCellCssClass;
	String headingCellHoverCssClass;
	public String headingRowCssClass;
	String headingSelectorCellCssClass;
	public String headingTextCssClass;
	String hoverRowCssClass;
	String indicatedSortColumn;
	String indicatedSortDirection;
	String insertCommandClientTemplateId;
	String rowCssClass;
	String selectedRowCssClass;
	String selectorCellCssClass;
	String selectorCellWidth;
	String selectorImageHeight;
	public String selectorImageUrl;
	String selectorImageWidth;
	String showHeadingCells;
	String showSelectorCells;
	String showTableHeading;
	public String sortAscendingImageUrl;
	public String sortDescendingImageUrl;
	String sortedDataCellCssClass;
	String sortedHeadingCellCssClass;
	String sortImageHeight;
	String sortImageWidth;
	// These fixed defaults stay in effect unless the page sets the attribute, and they reach the
	// stored copy because doEndTag copies all bean properties.
	String tableHeadingClientTemplateId = "TableHeadingTemplate";
	String tableHeadingCssClass;
	String filterExpression;
	String associateUpKeyField; 
	String selectorCellsType = "";
	String queryInfo;
	String operation = "operation";
	String pageQueryData = "queryinfo";

	String datasource;

	public GridLevelTag() {
		super();
	}

	// Runs after the body and must sit inside a GridLevelsTag, whose doStartTag creates the list
	// this method appends to.
	public int doEndTag() throws JspException {
		// Only a GridLevelsTag ancestor qualifies; another enclosing tag, even one implementing
		// GridLevelsContainerTag, makes the end tag fail.
		container = (TagSupport) findAncestorWithClass(this, GridLevelsTag.class);
		if (container == null) {
			throw new JspException("gridLevel标签必须嵌套在gridlevels标签中使用！");
		}

		// 添加
		gridLevels = (List) container.getValue("gridlevels");
		if (gridLevels == null) {
			gridLevels = new ArrayList();
			container.setValue("gridlevels", gridLevels);
		}
		// A separate instance is stored rather than this one because the JSP container may reuse a
		// tag handler for a later tag, which would overwrite the fields of an entry already in the
		// list.
		GridLevelTag gridLevelTag = new GridLevelTag(); // 存的就是该实例
		// copyProperties reads this tag's getters and calls the copy's setters, so
		// setTagTemplateId also runs again on the copy with the same id; the column list is
		// assigned afterwards and replaces the copied value.
		try {
			// 拷贝属性
			BeanUtils.copyProperties(gridLevelTag, this);
			// The copy receives the same list object, not a duplicate of it.
			gridColumns = (List) getValue("gridcolumns");
			gridLevelTag.setGridColumns(gridColumns);
		} catch (Exception e) {
			// A reflection failure, or a non-List value under "gridcolumns", surfaces as a
			// JspException wrapping the cause.
			throw new JspException(e);
		}
		// Levels are appended in the order their end tags run, and GridServerTemplateTag uses that
		// position as the level index in the div ids it builds.
		gridLevels.add(gridLevelTag);// 将gridLevel对象存放进gridLevels数组
		return EVAL_BODY_INCLUDE;
	}

	// Fills defaults only for attributes the page left null; an explicit value, even an empty
	// string, is kept. With no attributes at all, allowGrouping becomes "false" while
	// allowReordering, allowSorting and showHeadingCells become "true".
	public int doStartTag() throws JspException {
		if (allowGrouping == null)
			allowGrouping = "false";
		if (allowReordering == null)
			allowReordering = "true";
		if (allowSorting == null)
			allowSorting = "true";
		if (showHeadingCells == null)
			showHeadingCells = "true";
		return EVAL_BODY_INCLUDE;
	}

	public String getAllowGrouping() {
		return allowGrouping;
	}

	public String getAllowReordering() {
		return allowReordering;
	}

	public String getAllowSorting() {
		return allowSorting;
	}

	public String getAlternatingHoverRowCssClass() {
		return alternatingHoverRowCssClass;
	}

	public String getAlternatingRowCssClass() {
		return alternatingRowCssClass;
	}

	public String getAssociateUpKeyField() {
		return associateUpKeyField;
	}

	public String getColumnReorderIndicatorImageUrl() {
		return columnReorderIndicatorImageUrl;
	}

	public List getColumns() {
		return columns;
	}

	public String getConditionalFormats() {
		return conditionalFormats;
	}

	public TagSupport getContainer() {
		return container;
	}

	public String getDataCellCssClass() {
		return dataCellCssClass;
	}

	public String getDataKeyField() {
		return dataKeyField;
	}

	public String getDataMember() {
		return dataMember;
	}

	public String getDatasource() {
		return datasource;
	}

	public String getEditCellCssClass() {
		return editCellCssClass;
	}

	public String getEditCommandClientTemplateId() {
		return editCommandClientTemplateId;
	}

	public String getEditFieldCssClass() {
		return editFieldCssClass;
	}

	public String getFilterExpression() {
		return filterExpression;
	}

	public List getGridColumns() {
		return gridColumns;
	}

	public PageInfoDTO getGridDataOfColumns() {
		return gridDataOfColumns;
	}

	public List getGridLevels() {
		return gridLevels;
	}

	public String getGroupHeadingClientTemplateId() {
		return groupHeadingClientTemplateId;
	}

	public String getGroupHeadingCssClass() {
		return groupHeadingCssClass;
	}

	public String getHeadingCellActiveCssClass() {
		return headingCellActiveCssClass;
	}

	public String getHeadingCellCssClass() {
		return headingCellCssClass;
	}

	public String getHeadingCellHoverCssClass() {
		return headingCellHoverCssClass;
	}

	public String getHeadingRowCssClass() {
		return headingRowCssClass;
	}

	public String getHeadingSelectorCellCssClass() {
		return headingSelectorCellCssClass;
	}

	public String getHeadingTextCssClass() {
		return headingTextCssClass;
	}

	public String getHoverRowCssClass() {
		return hoverRowCssClass;
	}

	public String getIndicatedSortColumn() {
		return indicatedSortColumn;
	}

	public String getIndicatedSortDirection() {
		return indicatedSortDirection;
	}

	public String getInsertCommandClientTemplateId() {
		return insertCommandClientTemplateId;
	}

	public String getOperation() {
		return operation;
	}

	public String getPageQueryData() {
		return pageQueryData;
	}

	public String getQueryInfo() {
		return queryInfo;
	}

	public String getRowCssClass() {
		return rowCssClass;
	}

	public String getSelectedRowCssClass() {
		return selectedRowCssClass;
	}

	public String getSelectorCellCssClass() {
		return selectorCellCssClass;
	}

	public String getSelectorCellsType() {
		return selectorCellsType;
	}

	public String getSelectorCellWidth() {
		return selectorCellWidth;
	}

	public String getSelectorImageHeight() {
		return selectorImageHeight;
	}

	public String getSelectorImageUrl() {
		return selectorImageUrl;
	}

	public String getSelectorImageWidth() {
		return selectorImageWidth;
	}

	public String getShowHeadingCells() {
		return showHeadingCells;
	}

	public String getShowSelectorCells() {
		return showSelectorCells;
	}

	public String getShowTableHeading() {
		return showTableHeading;
	}

	public String getSortAscendingImageUrl() {
		return sortAscendingImageUrl;
	}

	public String getSortDescendingImageUrl() {
		return sortDescendingImageUrl;
	}

	public String getSortedDataCellCssClass() {
		return sortedDataCellCssClass;
	}

	public String getSortedHeadingCellCssClass() {
		return sortedHeadingCellCssClass;
	}

	public String getSortImageHeight() {
		return sortImageHeight;
	}

	public String getSortImageWidth() {
		return sortImageWidth;
	}

	public String getTableHeadingClientTemplateId() {
		return tableHeadingClientTemplateId;
	}

	public String getTableHeadingCssClass() {
		return tableHeadingCssClass;
	}

	public String getTableName() {
		return tableName;
	}

	public String getTagTemplateId() {
		return tagTemplateId;
	}

	public void setAllowGrouping(String allowGrouping) {
		this.allowGrouping = allowGrouping;
	}

	public void setAllowReordering(String allowReordering) {
		this.allowReordering = allowReordering;
	}

	public void setAllowSorting(String allowSorting) {
		this.allowSorting = allowSorting;
	}

	public void setAlternatingHoverRowCssClass(
			String alternatingHoverRowCssClass) {
		this.alternatingHoverRowCssClass = alternatingHoverRowCssClass;
	}

	public void setAlternatingRowCssClass(String alternatingRowCssClass) {
		this.alternatingRowCssClass = alternatingRowCssClass;
	}

	public void setAssociateUpKeyField(String associateUpKeyField) {
		this.associateUpKeyField = associateUpKeyField;
	}

	public void setColumnReorderIndicatorImageUrl(
			String columnReorderIndicatorImageUrl) {
		this.columnReorderIndicatorImageUrl = columnReorderIndicatorImageUrl;
	}

	public void setColumns(List columns) {
		this.columns = columns;
	}

	public void setConditionalFormats(String conditionalFormats) {
		this.conditionalFormats = conditionalFormats;
	}

	public void setContainer(TagSupport container) {
		this.container = container;
	}

	public void setDataCellCssClass(String dataCellCssClass) {
		this.dataCellCssClass = dataCellCssClass;
	}

	public void setDataKeyField(String dataKeyField) {
		this.dataKeyField = dataKeyField;
	}

	public void setDataMember(String dataMember) {
		this.dataMember = dataMember;
	}

	public void setDatasource(String datasource) {
		this.datasource = datasource;
	}

	public void setEditCellCssClass(String editCellCssClass) {
		this.editCellCssClass = editCellCssClass;
	}

	public void setEditCommandClientTemplateId(
			String editCommandClientTemplateId) {
		this.editCommandClientTemplateId = editCommandClientTemplateId;
	}

	public void setEditFieldCssClass(String editFieldCssClass) {
		this.editFieldCssClass = editFieldCssClass;
	}

	public void setFilterExpression(String filterExpression) {
		this.filterExpression = filterExpression;
	}

	public void setGridColumns(List gridColumns) {
		this.gridColumns = gridColumns;
	}

	public void setGridDataOfColumns(PageInfoDTO gridDataOfColumns) {
		this.gridDataOfColumns = gridDataOfColumns;
	}

	public void setGridLevels(List gridLevels) {
		this.gridLevels = gridLevels;
	}

	public void setGroupHeadingClientTemplateId(
			String groupHeadingClientTemplateId) {
		this.groupHeadingClientTemplateId = groupHeadingClientTemplateId;
	}

	public void setGroupHeadingCssClass(String groupHeadingCssClass) {
		this.groupHeadingCssClass = groupHeadingCssClass;
	}

	public void setHeadingCellActiveCssClass(String headingCellActiveCssClass) {
		this.headingCellActiveCssClass = headingCellActiveCssClass;
	}

	public void setHeadingCellCssClass(String headingCellCssClass) {
		this.headingCellCssClass = headingCellCssClass;
	}

	public void setHeadingCellHoverCssClass(String headingCellHoverCssClass) {
		this.headingCellHoverCssClass = headingCellHoverCssClass;
	}

	public void setHeadingRowCssClass(String headingRowCssClass) {
		this.headingRowCssClass = headingRowCssClass;
	}

	public void setHeadingSelectorCellCssClass(
			String headingSelectorCellCssClass) {
		this.headingSelectorCellCssClass = headingSelectorCellCssClass;
	}

	public void setHeadingTextCssClass(String headingTextCssClass) {
		this.headingTextCssClass = headingTextCssClass;
	}

	public void setHoverRowCssClass(String hoverRowCssClass) {
		this.hoverRowCssClass = hoverRowCssClass;
	}

	public void setIndicatedSortColumn(String indicatedSortColumn) {
		this.indicatedSortColumn = indicatedSortColumn;
	}

	public void setIndicatedSortDirection(String indicatedSortDirection) {
		this.indicatedSortDirection = indicatedSortDirection;
	}

	public void setInsertCommandClientTemplateId(
			String insertCommandClientTemplateId) {
		this.insertCommandClientTemplateId = insertCommandClientTemplateId;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public void setPageQueryData(String pageQueryData) {
		this.pageQueryData = pageQueryData;
	}

	public void setQueryInfo(String queryInfo) {
		this.queryInfo = queryInfo;
	}

	public void setRowCssClass(String rowCssClass) {
		this.rowCssClass = rowCssClass;
	}

	public void setSelectedRowCssClass(String selectedRowCssClass) {
		this.selectedRowCssClass = selectedRowCssClass;
	}

	public void setSelectorCellCssClass(String selectorCellCssClass) {
		this.selectorCellCssClass = selectorCellCssClass;
	}

	public void setSelectorCellsType(String selectorCellsType) {
		this.selectorCellsType = selectorCellsType;
	}

	public void setSelectorCellWidth(String selectorCellWidth) {
		this.selectorCellWidth = selectorCellWidth;
	}

	public void setSelectorImageHeight(String selectorImageHeight) {
		this.selectorImageHeight = selectorImageHeight;
	}

	public void setSelectorImageUrl(String selectorImageUrl) {
		this.selectorImageUrl = selectorImageUrl;
	}

	public void setSelectorImageWidth(String selectorImageWidth) {
		this.selectorImageWidth = selectorImageWidth;
	}

	public void setShowHeadingCells(String showHeadingCells) {
		this.showHeadingCells = showHeadingCells;
	}

	public void setShowSelectorCells(String showSelectorCells) {
		this.showSelectorCells = showSelectorCells;
	}

	public void setShowTableHeading(String showTableHeading) {
		this.showTableHeading = showTableHeading;
	}

	public void setSortAscendingImageUrl(String sortAscendingImageUrl) {
		this.sortAscendingImageUrl = sortAscendingImageUrl;
	}

	public void setSortDescendingImageUrl(String sortDescendingImageUrl) {
		this.sortDescendingImageUrl = sortDescendingImageUrl;
	}

	public void setSortedDataCellCssClass(String sortedDataCellCssClass) {
		this.sortedDataCellCssClass = sortedDataCellCssClass;
	}

	public void setSortedHeadingCellCssClass(String sortedHeadingCellCssClass) {
		this.sortedHeadingCellCssClass = sortedHeadingCellCssClass;
	}

	public void setSortImageHeight(String sortImageHeight) {
		this.sortImageHeight = sortImageHeight;
	}

	public void setSortImageWidth(String sortImageWidth) {
		this.sortImageWidth = sortImageWidth;
	}

	public void setTableHeadingClientTemplateId(
			String tableHeadingClientTemplateId) {
		this.tableHeadingClientTemplateId = tableHeadingClientTemplateId;
	}

	public void setTableHeadingCssClass(String tableHeadingCssClass) {
		this.tableHeadingCssClass = tableHeadingCssClass;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	// The lookup happens at the moment the attribute is set, so the template has to be registered
	// in defaultGroups before this tag runs; an unknown or null id only logs at info level and
	// leaves all other fields as they are.
	public void setTagTemplateId(String tagTemplateId) {
		this.tagTemplateId = tagTemplateId;
		GridLevelTag template = (GridLevelTag) defaultGroups.get(tagTemplateId);
		if (template != null) {
			GridTemplateBinder.applyTemplate(template, this);
		} else {
			logger
					.info("You don't choose any Templete,please evaluate for the properties.");
		}
	}
}
