/*
 * Models a column of the smart table. The container sets its attributes, and doStartTag gives it
 * an empty child list. Nested ColumnTags add themselves to that list when they end, and each
 * column then registers with the nearest enclosing TableTag. Children end before their parent, so
 * the parent's list is complete when its own doEndTag decides how to register.
 */
package com.eltevan.leaf.ui.taglib.smarttable;

import com.eltevan.commons.IPublished;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * 智能表格的列标签.<br>
 * 结束时把自己登记到所在的TableTag：末级列调用addColumn，含有下级列的列调用addSubColumn。
 */
public class ColumnTag extends TagSupport implements IPublished {
	private static final long serialVersionUID = 1L;
	/**
	 * Every attribute is held as text, flags such as visible or isKey included, and stays null
	 * until set.
	 */
	private String property,dataMeta,mask,format,subtotal,totalup,code,title,visible,allowEditing,isCommand,template,editingTemplate,addingTemplate,columnCssClass,isKey,isLock,width,minWidth,defaultValue,align,color,bgColor,style,required,maxLength;
	/**
	 * Rebuilt at each doStartTag, so a reused handler carries no children from an earlier use.
	 */
	private List subColumns;
	/**
	 * Found at doEndTag time, not set by the page.
	 */
	private TableTag table;
	public int doStartTag() throws JspException {
		// Must exist before the body runs, because nested columns add themselves to it in their
		// doEndTag.
		subColumns = new ArrayList();
		return EVAL_BODY_INCLUDE;
	}
	public int doEndTag() throws JspException {
		// Searches all ancestors, skipping non-table tags between. A ColumnTag must sit inside a
		// TableTag, or table is null and the call below throws.
		table = (TableTag) findAncestorWithClass(this, TableTag.class);
		// Only a direct ColumnTag parent receives this column. A column with another tag between
		// it and its parent column is not listed as a child.
		if (getParent() instanceof ColumnTag) {
			((ColumnTag) getParent()).getSubColumns().add(this);
		}
		// Example: "Address" enclosing "City" and "Street". City, then Street, reach addColumn and
		// join Address's list. Address then has two children and goes to addSubColumn after them.
		if (subColumns.isEmpty()) {
			table.addColumn(this);
		} else {
			table.addSubColumn(this);
		}
		return EVAL_PAGE;
	}
	public String getProperty() {
		return property;
	}
	public void setProperty(String property) {
		this.property = property;
	}
	public String getDataMeta() {
		return dataMeta;
	}
	public void setDataMeta(String dataMeta) {
		this.dataMeta = dataMeta;
	}
	public String getMask() {
		return mask;
	}
	public void setMask(String mask) {
		this.mask = mask;
	}
	public String getFormat() {
		return format;
	}
	public void setFormat(String format) {
		this.format = format;
	}
	public String getSubtotal() {
		return subtotal;
	}
	public void setSubtotal(String subtotal) {
		this.subtotal = subtotal;
	}
	public String getTotalup() {
		return totalup;
	}
	public void setTotalup(String totalup) {
		this.totalup = totalup;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getVisible() {
		return visible;
	}
	public void setVisible(String visible) {
		this.visible = visible;
	}
	public String getAllowEditing() {
		return allowEditing;
	}
	public void setAllowEditing(String allowEditing) {
		this.allowEditing = allowEditing;
	}
	public String getIsCommand() {
		return isCommand;
	}
	public void setIsCommand(String isCommand) {
		this.isCommand = isCommand;
	}
	public String getTemplate() {
		return template;
	}
	public void setTemplate(String template) {
		this.template = template;
	}
	public String getEditingTemplate() {
		return editingTemplate;
	}
	public void setEditingTemplate(String editingTemplate) {
		this.editingTemplate = editingTemplate;
	}
	public String getAddingTemplate() {
		return addingTemplate;
	}
	public void setAddingTemplate(String addingTemplate) {
		this.addingTemplate = addingTemplate;
	}
	public String getColumnCssClass() {
		return columnCssClass;
	}
	public void setColumnCssClass(String columnCssClass) {
		this.columnCssClass = columnCssClass;
	}
	public String getIsKey() {
		return isKey;
	}
	public void setIsKey(String isKey) {
		this.isKey = isKey;
	}
	public String getIsLock() {
		return isLock;
	}
	public void setIsLock(String isLock) {
		this.isLock = isLock;
	}
	public String getWidth() {
		return width;
	}
	public void setWidth(String width) {
		this.width = width;
	}
	public String getMinWidth() {
		return minWidth;
	}
	public void setMinWidth(String minWidth) {
		this.minWidth = minWidth;
	}
	public String getDefaultValue() {
		return defaultValue;
	}
	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}
	public String getAlign() {
		return align;
	}
	public void setAlign(String align) {
		this.align = align;
	}
	public String getColor() {
		return color;
	}
	public void setColor(String color) {
		this.color = color;
	}
	public String getBgColor() {
		return bgColor;
	}
	public void setBgColor(String bgColor) {
		this.bgColor = bgColor;
	}
	public String getStyle() {
		return style;
	}
	public void setStyle(String style) {
		this.style = style;
	}
	public String getRequired() {
		return required;
	}
	public void setRequired(String required) {
		this.required = required;
	}
	public String getMaxLength() {
		return maxLength;
	}
	public void setMaxLength(String maxLength) {
		this.maxLength = maxLength;
	}
	public List getSubColumns() {
		return subColumns;
	}
	/**
	 * A list set here is replaced by the next doStartTag.
	 */
	public void setSubColumns(List subColumns) {
		this.subColumns = subColumns;
	}
	public TableTag getTable() {
		return table;
	}
	/**
	 * Overwritten by the ancestor search in doEndTag.
	 */
	public void setTable(TableTag table) {
		this.table = table;
	}

}
