/*
 * Describes one grid column through string attributes and reports it to the nearest enclosing
 * GridColumnsTag. Setters fill the attributes, and setTagTemplateId can also pull values from a
 * template registered in the static defaultGroups map. doStartTag fills any attribute still null
 * with a fixed default. doEndTag copies every bean property into a new GridColumnTag and appends
 * that copy to the "gridcolumns" list held by the enclosing tag. It throws a JspException when no
 * GridColumnsTag encloses the tag.
 */
package com.eltevan.leaf.ui.taglib.grid;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.ui.taglib.LeafTag;
import com.eltevan.leaf.ui.taglib.grid.internal.GridTemplateBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.log4j.Logger;

public class GridColumnTag extends LeafTag implements IPublished {
	private static final long serialVersionUID6 = 1L;
	/**
	 * Templates keyed by name; the map is static, so one map serves every column tag in the
	 * process, and setTagTemplateId reads from it.
	 */
	private static Map defaultGroups = new HashMap();

	/**
	 * Registers or replaces the template for a key; a later put with the same key wins, and
	 * lookups return the stored instance itself.
	 */
	public static void addDefaultGroup(final String key, final GridColumnTag template) {
		defaultGroups.put(key, template);
	}

	public static Map getDefaultGroups() {
		return defaultGroups;
	}

	/**
	 * Replaces the whole shared map, so templates added earlier through addDefaultGroup are found
	 * only if the new map also holds them.
	 */
	public static void setDefaultGroups(final Map defaultGroups) {
		GridColumnTag.defaultGroups = defaultGroups;
	}

	/**
	 * Set once in the static block below, from this type's Class object.
	 */
	private static final Logger logger;

	public String align;

	public String allowEditing;

	public String allowGrouping;

	public String allowReordering;

	public String allowSorting;

	public String dispalyWhenEditing;

	public String columnType;

	public String customEditGetExpression;
	public String customEditSetExpression;
	public String dataCellClientTemplateId;

	public String dataCellCssClass;
	public String dataCellServerTemplateId;
	public String dataField;
	public String dataType;
	public String codeName;
	public String codeData;
	/**
	 * Given at construction rather than in doStartTag, so this value stays unless an attribute or
	 * a template sets another one.
	 */
	public String defaultSortDirection = "Ascending";
	public String editCellCssClass;
	public String editCellServerTemplateId;
	public String editControlType = "default";
	public String editFieldCssClass;
	public String fixedWidth;
	public String foreignDataKeyField;
	public String foreignDisplayField;
	public String foreignTable;
	public String formatString;
	public String headingCellClientTemplateId;
	public String headingCellCssClass;
	public String headingGripImageHeight;
	public String headingGripImageUrl;
	public String headingGripImageWidth;
	public String headingImageHeight;
	public String headingImageUrl;
	public String headingImageWidth;
	public String headingText;
	public String headingTextCssClass;
	public String isSearchable;
	public String sortedDataCellCssClass;
	public String sortedHeadingCellCssClass;
	public String sortImageJustify;
	public String textWrap;
	public String visible;
	/**
	 * Width and columnSumType also start as "0" at construction, and doStartTag does not touch
	 * them.
	 */
	public String width = "0";

	public String required;
	public String columnSumType = "0";

	public String maxLengthWhenEdit;

	public String mask;

	/**
	 * Name of the template applied by setTagTemplateId; it has a getter and setter, so it is
	 * copied onto the column made in doEndTag.
	 */
	private String tagTemplateId;

	/**
	 * Enclosing GridColumnsTag, found in doEndTag; it is null before that step runs.
	 */
	private TagSupport container;

	/**
	 * After doEndTag this refers to the enclosing tag's "gridcolumns" list, not to a list owned by
	 * this column.
	 */
	List gridColumns = new ArrayList();

	/**
	 * Class objects loaded by name on first need and cached for all instances: gridColumnTagClass
	 * feeds the logger, and gridColumnsTagClass the ancestor search in doEndTag.
	 */
	static Class gridColumnTagClass;

	static Class gridColumnsTagClass;

	static {
		// Runs once when the class is initialised; a failed lookup becomes NoClassDefFoundError,
		// so the class itself fails to load.
		Class cls_class2 = null;
		if ((cls_class2 = GridColumnTag.gridColumnTagClass) == null) {
			try {
				cls_class2 = Class.forName("com.eltevan.leaf.ui.taglib.grid.GridColumnTag");
			} catch (final ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			GridColumnTag.gridColumnTagClass = cls_class2;
		}
		logger = Logger.getLogger(cls_class2);
	}

	/**
	 * Example: three column tags inside one GridColumnsTag leave a list of three copies in tag
	 * order, which GridColumnsTag passes upward when it ends.
	 */
	public int doEndTag() throws JspException {
		Class cls_gridColumnsContainerTag = null;
		if (GridColumnTag.gridColumnsTagClass == null) {
			try {
				cls_gridColumnsContainerTag = Class.forName("com.eltevan.leaf.ui.taglib.grid.GridColumnsTag");
			} catch (final ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			};
			GridColumnTag.gridColumnsTagClass = cls_gridColumnsContainerTag;
		} else {
			cls_gridColumnsContainerTag = GridColumnTag.gridColumnsTagClass;
		}
		// findAncestorWithClass walks up the parent tags and returns the first instance of
		// GridColumnsTag, so the nearest enclosing one receives the column.
		this.container = (TagSupport) findAncestorWithClass(this, cls_gridColumnsContainerTag);
		if (this.container == null) {
			throw new JspException("gridLevel标签必须嵌套在gridlevels标签中使用！");
		}
		gridColumns = (List) this.container.getValue("gridcolumns");
		// Normally the enclosing tag's doStartTag has already stored a list; one is created and
		// stored here only when it holds none, so the column is still recorded.
		if (gridColumns == null) {
			gridColumns = new ArrayList();
			this.container.setValue("gridcolumns", gridColumns);
		}
		// A copy is stored instead of this handler, because a JSP container may reuse a tag
		// handler for later tags, and that would overwrite the values held in the list.
		final GridColumnTag column = new GridColumnTag();
		try {
			// copyProperties moves every property that has a getter here and a setter on the copy,
			// including container and gridColumns. Because the copy's setTagTemplateId also runs,
			// a named template is applied to the copy again. Reflection failures are wrapped in a
			// JspException.
			BeanUtils.copyProperties(column, this);
		} catch (final Exception ex) {
			throw new JspException(ex);
		}
		gridColumns.add(column);
		return EVAL_BODY_INCLUDE;
	}

	/**
	 * Fills only attributes that are still null, so any value already set by a setter or template
	 * is kept; fields such as dataField, headingText and width are not touched. Example: a tag
	 * with only dataField set ends with align "left", visible "true", textWrap "false" and
	 * required "false".
	 */
	public int doStartTag() throws JspException {
		if (this.align == null) {
			this.align = "left";
		}
		if (this.allowEditing == null) {
			this.allowEditing = "true";
		}
		if (this.allowGrouping == null) {
			this.allowGrouping = "true";
		}
		if (this.allowReordering == null) {
			this.allowReordering = "true";
		}
		if (this.allowSorting == null) {
			this.allowSorting = "true";
		}
		if (this.dispalyWhenEditing == null) {
			this.dispalyWhenEditing = "true";
		}
		if (this.columnType == null) {
			this.columnType = "default";
		}
		if (this.fixedWidth == null) {
			this.fixedWidth = "false";
		}
		if (this.isSearchable == null) {
			this.isSearchable = "true";
		}
		if (this.sortImageJustify == null) {
			this.sortImageJustify = "true";
		}
		if (this.textWrap == null) {
			this.textWrap = "false";
		}
		if (this.visible == null) {
			this.visible = "true";
		}
		if (this.required == null) {
			this.required = "false";
		}
		return EVAL_BODY_INCLUDE;
	}

	public String getAlign() {
		return align;
	}

	public String getAllowEditing() {
		return allowEditing;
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

	public String getCodeData() {
		return codeData;
	}

	public String getCodeName() {
		return codeName;
	}

	public String getColumnSumType() {
		return columnSumType;
	}

	public String getColumnType() {
		return columnType;
	}

	public TagSupport getContainer() {
		return container;
	}

	public String getCustomEditGetExpression() {
		return customEditGetExpression;
	}

	public String getCustomEditSetExpression() {
		return customEditSetExpression;
	}

	public String getDataCellClientTemplateId() {
		return dataCellClientTemplateId;
	}

	public String getDataCellCssClass() {
		return dataCellCssClass;
	}

	public String getDataCellServerTemplateId() {
		return dataCellServerTemplateId;
	}

	public String getDataField() {
		return dataField;
	}

	public String getDataType() {
		return dataType;
	}

	public String getDefaultSortDirection() {
		return defaultSortDirection;
	}

	public String getDispalyWhenEditing() {
		return dispalyWhenEditing;
	}

	public String getEditCellCssClass() {
		return editCellCssClass;
	}

	public String getEditCellServerTemplateId() {
		return editCellServerTemplateId;
	}

	public String getEditControlType() {
		return editControlType;
	}

	public String getEditFieldCssClass() {
		return editFieldCssClass;
	}

	public String getFixedWidth() {
		return fixedWidth;
	}

	public String getForeignDataKeyField() {
		return foreignDataKeyField;
	}

	public String getForeignDisplayField() {
		return foreignDisplayField;
	}

	public String getForeignTable() {
		return foreignTable;
	}

	public String getFormatString() {
		return formatString;
	}

	public List getGridColumns() {
		return gridColumns;
	}

	public String getHeadingCellClientTemplateId() {
		return headingCellClientTemplateId;
	}

	public String getHeadingCellCssClass() {
		return headingCellCssClass;
	}

	public String getHeadingGripImageHeight() {
		return headingGripImageHeight;
	}

	public String getHeadingGripImageUrl() {
		return headingGripImageUrl;
	}

	public String getHeadingGripImageWidth() {
		return headingGripImageWidth;
	}

	public String getHeadingImageHeight() {
		return headingImageHeight;
	}

	public String getHeadingImageUrl() {
		return headingImageUrl;
	}

	public String getHeadingImageWidth() {
		return headingImageWidth;
	}

	public String getHeadingText() {
		return headingText;
	}

	public String getHeadingTextCssClass() {
		return headingTextCssClass;
	}

	public String getIsSearchable() {
		return isSearchable;
	}

	public String getMask() {
		return mask;
	}

	public String getMaxLengthWhenEdit() {
		return maxLengthWhenEdit;
	}

	public String getRequired() {
		return required;
	}

	public String getSortedDataCellCssClass() {
		return sortedDataCellCssClass;
	}

	public String getSortedHeadingCellCssClass() {
		return sortedHeadingCellCssClass;
	}

	public String getSortImageJustify() {
		return sortImageJustify;
	}

	public String getTagTemplateId() {
		return tagTemplateId;
	}

	public String getTextWrap() {
		return textWrap;
	}

	public String getVisible() {
		return visible;
	}

	public String getWidth() {
		return width;
	}

	public void setAlign(final String align) {
		this.align = align;
	}

	public void setAllowEditing(final String allowEditing) {
		this.allowEditing = allowEditing;
	}

	public void setAllowGrouping(final String allowGrouping) {
		this.allowGrouping = allowGrouping;
	}

	public void setAllowReordering(final String allowReordering) {
		this.allowReordering = allowReordering;
	}

	public void setAllowSorting(final String allowSorting) {
		this.allowSorting = allowSorting;
	}

	public void setCodeData(final String codeData) {
		this.codeData = codeData;
	}

	public void setCodeName(final String codeName) {
		this.codeName = codeName;
	}

	/**
	 * Sets columnSumType, whose initial value is "0".
	 */
	public void setColumnSumType(final String columnType) {
		this.columnSumType = columnType;
	}

	public void setColumnType(final String columnType) {
		this.columnType = columnType;
	}

	public void setContainer(final TagSupport container) {
		this.container = container;
	}

	public void setCustomEditGetExpression(final String customEditGetExpression) {
		this.customEditGetExpression = customEditGetExpression;
	}

	public void setCustomEditSetExpression(final String customEditSetExpression) {
		this.customEditSetExpression = customEditSetExpression;
	}

	public void setDataCellClientTemplateId(final String dataCellClientTemplateId) {
		this.dataCellClientTemplateId = dataCellClientTemplateId;
	}

	public void setDataCellCssClass(final String dataCellCssClass) {
		this.dataCellCssClass = dataCellCssClass;
	}

	public void setDataCellServerTemplateId(final String dataCellServerTemplateId) {
		this.dataCellServerTemplateId = dataCellServerTemplateId;
	}

	public void setDataField(final String dataField) {
		this.dataField = dataField;
	}

	public void setDataType(final String dataType) {
		this.dataType = dataType;
	}

	public void setDefaultSortDirection(final String defaultSortDirection) {
		this.defaultSortDirection = defaultSortDirection;
	}

	public void setDispalyWhenEditing(final String dispalyWhenEditing) {
		this.dispalyWhenEditing = dispalyWhenEditing;
	}

	public void setEditCellCssClass(final String editCellCssClass) {
		this.editCellCssClass = editCellCssClass;
	}

	public void setEditCellServerTemplateId(final String editCellServerTemplateId) {
		this.editCellServerTemplateId = editCellServerTemplateId;
	}

	public void setEditControlType(final String editControlType) {
		this.editControlType = editControlType;
	}

	public void setEditFieldCssClass(final String editFieldCssClass) {
		this.editFieldCssClass = editFieldCssClass;
	}

	public void setFixedWidth(final String fixedWidth) {
		this.fixedWidth = fixedWidth;
	}

	public void setForeignDataKeyField(final String foreignDataKeyField) {
		this.foreignDataKeyField = foreignDataKeyField;
	}

	public void setForeignDisplayField(final String foreignDisplayField) {
		this.foreignDisplayField = foreignDisplayField;
	}

	public void setForeignTable(final String foreignTable) {
		this.foreignTable = foreignTable;
	}

	public void setFormatString(final String formatString) {
		this.formatString = formatString;
	}

	/**
	 * Replaces only the list reference; doEndTag reassigns it from the enclosing tag, so a value
	 * set here before that step is overwritten.
	 */
	public void setGridColumns(final List gridColumns) {
		this.gridColumns = gridColumns;
	}

	public void setHeadingCellClientTemplateId(final String headingCellClientTemplateId) {
		this.headingCellClientTemplateId = headingCellClientTemplateId;
	}

	public void setHeadingCellCssClass(final String headingCellCssClass) {
		this.headingCellCssClass = headingCellCssClass;
	}

	public void setHeadingGripImageHeight(final String headingGripImageHeight) {
		this.headingGripImageHeight = headingGripImageHeight;
	}

	public void setHeadingGripImageUrl(final String headingGripImageUrl) {
		this.headingGripImageUrl = headingGripImageUrl;
	}

	public void setHeadingGripImageWidth(final String headingGripImageWidth) {
		this.headingGripImageWidth = headingGripImageWidth;
	}

	public void setHeadingImageHeight(final String headingImageHeight) {
		this.headingImageHeight = headingImageHeight;
	}

	public void setHeadingImageUrl(final String headingImageUrl) {
		this.headingImageUrl = headingImageUrl;
	}

	public void setHeadingImageWidth(final String headingImageWidth) {
		this.headingImageWidth = headingImageWidth;
	}

	public void setHeadingText(final String headingText) {
		this.headingText = headingText;
	}

	public void setHeadingTextCssClass(final String headingTextCssClass) {
		this.headingTextCssClass = headingTextCssClass;
	}

	public void setIsSearchable(final String isSearchable) {
		this.isSearchable = isSearchable;
	}

	public void setMask(final String mask) {
		this.mask = mask;
	}

	public void setMaxLengthWhenEdit(final String maxLenthWhenEdit) {
		this.maxLengthWhenEdit = maxLenthWhenEdit;
	}

	public void setRequired(final String required) {
		this.required = required;
	}

	public void setSortedDataCellCssClass(final String sortedDataCellCssClass) {
		this.sortedDataCellCssClass = sortedDataCellCssClass;
	}

	public void setSortedHeadingCellCssClass(final String sortedHeadingCellCssClass) {
		this.sortedHeadingCellCssClass = sortedHeadingCellCssClass;
	}

	public void setSortImageJustify(final String sortImageJustify) {
		this.sortImageJustify = sortImageJustify;
	}

	public void setTagTemplateId(final String tagTemplateId) {
		this.tagTemplateId = tagTemplateId;
		// The name is looked up in the shared map at the moment this setter runs, so how the
		// template's values combine with other attributes depends on the order the setters are
		// called.
		final GridColumnTag column = (GridColumnTag) defaultGroups.get(tagTemplateId);
		if (column != null) {
			// Receives the registered template and this tag. A name with no template behind it
			// only logs at info level and leaves the attributes as they are.
			GridTemplateBinder.applyTemplate(column, this);
		} else {
			logger.info("You don't choose any Templete,please evaluate for the properties.");
		}
	}

	public void setTextWrap(final String textWrap) {
		this.textWrap = textWrap;
	}

	public void setVisible(final String visible) {
		this.visible = visible;
	}

	public void setWidth(final String width) {
		this.width = width;
	}
}
