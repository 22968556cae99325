package com.eltevan.leaf.ui.taglib.grid.internal;

import com.eltevan.commons.actions.PageQueryInfo;
import com.eltevan.leaf.ui.taglib.combobox.internal.ComboboxTagUtil;
import com.eltevan.leaf.ui.taglib.grid.GridColumnTag;
import com.eltevan.leaf.ui.taglib.grid.GridLevelTag;
import com.eltevan.leaf.ui.taglib.grid.examples.FileSystemAction;
import com.eltevan.leaf.web.support.ui.MockGridUtil;

import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;

/**
 * Data helpers of GridHtmlRenderer: the client rows of a level, its column fields and texts, and
 * the page count.
 */
public class GridDataUtil {

	private GridDataUtil() {
	}

	public static boolean isEmpty(String val) {
		return MockGridUtil.isEmpty(val);
	}

	/**
	 * The row count divided by the page size, rounded up, as text.
	 */
	public static String calcPageCount(int rowCount, String pageSize) {
		// A new FileSystemAction is created on every call.
		return new FileSystemAction().getPageCount(rowCount, pageSize);
	}

	/**
	 * The rows of the level that holds these columns as a JS array, each row's values in the
	 * columns' dataField order: the same rows the grid's callbacks answer (MockGridUtil). The
	 * PageQueryInfo under the level's pageQueryData, when there is one, gives the field positions
	 * of Object[] rows and the code tables.
	 */
	public static String buildGridData(GridLevelList levelList, List gridColumns, PageContext pageContext) {
		GridLevelTag level = null;
		// Levels are matched by identity, not equals. The loop stops at the first level holding
		// this very list.
		for (int i = 0; level == null && i < levelList.getLevelCount(); i++) {
			if (levelList.getLevel(i).getGridColumns() == gridColumns) {
				level = levelList.getLevel(i);
			}
		}
		// If no level holds this list, level is still null and this line throws
		// NullPointerException.
		PageQueryInfo info = (PageQueryInfo) pageContext.findAttribute(level.getPageQueryData());
		if (info == null) {
			// A fresh PageQueryInfo has null queryFields and empty code tables, so field positions
			// resolve to -1.
			info = new PageQueryInfo();
		}
		// findAttribute returns the scoped object itself. Setting the key fields here changes it
		// for every later reader of that attribute.
		info.setColumnsKeyFields(getKeyFields(gridColumns, false));
		return MockGridUtil.setRowsInfo((HttpServletRequest) pageContext.getRequest(),
				level.getGridDataOfColumns().getResultSets(), info, pageContext.getServletContext()).toString();
	}

	/**
	 * The rows of a .xls workbook of the web application, each cell read as its text: the reader
	 * of ComboboxTagUtil.readExcelData.
	 */
	public static List loadExcelData(ServletContext servletContext, String webPath) {
		return ComboboxTagUtil.readExcelData(servletContext, webPath);
	}

	/**
	 * Each column's dataField, in column order.
	 */
	public static String[] getKeyFields(List gridColumns, boolean editable) {
		String[] fields = new String[gridColumns.size()];
		for (int i = 0; i < fields.length; i++) {
			// Each element must be a GridColumnTag. A column without a dataField leaves null at
			// its position.
			fields[i] = ((GridColumnTag) gridColumns.get(i)).getDataField();
		}
		return fields;
	}

	/**
	 * Each column's headingText, in column order.
	 */
	public static String[] getKeyTexts(List gridColumns, boolean editable) {
		String[] texts = new String[gridColumns.size()];
		for (int i = 0; i < texts.length; i++) {
			texts[i] = ((GridColumnTag) gridColumns.get(i)).getHeadingText();
		}
		return texts;
	}
}
