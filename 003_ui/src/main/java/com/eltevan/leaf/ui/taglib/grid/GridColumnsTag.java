/*
 * Groups column tags. doStartTag finds the nearest enclosing tag that implements
 * GridColumnsContainerTag, throws if there is none, and stores a new empty list under
 * "gridcolumns". Each nested GridColumnTag appends a copy of itself to that list. doEndTag passes
 * the list to the enclosing tag under the same key.
 */
package com.eltevan.leaf.ui.taglib.grid;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.ui.taglib.LeafTag;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * 本类作为tag的列使用
 */
public class GridColumnsTag extends LeafTag implements GridColumnsContainerTag, IPublished {
	private static final long serialVersionUID7 = 1L;

	private TagSupport container;
	List gridColumns = new ArrayList();

	/**
	 * Class of the marker interface, loaded by name on first use and cached for all instances.
	 */
	static Class gridColumnsContainerTagClass;

	public int doEndTag() throws JspException {
		// Relies on doStartTag having set the container; the list goes up unchanged, holding one
		// entry per nested column in body order.
		this.container.setValue("gridcolumns", getValue("gridcolumns"));
		return EVAL_PAGE;
	}

	public int doStartTag() throws JspException {
		Class cls_gridColumnsContainerTag = null;
		if (GridColumnsTag.gridColumnsContainerTagClass == null) {
			try {
				cls_gridColumnsContainerTag = Class.forName("com.eltevan.leaf.ui.taglib.grid.GridColumnsContainerTag");
			} catch (final ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			GridColumnsTag.gridColumnsContainerTagClass = cls_gridColumnsContainerTag;
		} else {
			cls_gridColumnsContainerTag = GridColumnsTag.gridColumnsContainerTagClass;
		}
		this.container = (TagSupport) findAncestorWithClass(this, cls_gridColumnsContainerTag);
		if (this.container == null) {
			throw new JspException("gridColumns标签必须嵌套在实现GridColumnsContainerTag的标签中使用！");
		}
		// A fresh list on each start keeps columns from an earlier use of this tag out of the next
		// grid.
		setValue("gridcolumns", new ArrayList());
		return EVAL_BODY_INCLUDE;
	}

	public TagSupport getContainer() {
		return container;
	}

	public List getGridColumns() {
		return gridColumns;
	}

	public void setContainer(final TagSupport container) {
		this.container = container;
	}

	public void setGridColumns(final List gridColumns) {
		this.gridColumns = gridColumns;
	}
}
