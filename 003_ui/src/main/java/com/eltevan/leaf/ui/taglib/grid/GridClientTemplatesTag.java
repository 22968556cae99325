/*
 * Groups client template tags. doStartTag finds the nearest enclosing tag that implements
 * GridClientTemplatesContainerTag, throws if there is none, and stores a fresh empty list under
 * "gridClientTemplates". Nested GridClientTemplateTag entries append to that list. doEndTag then
 * hands the filled list to the enclosing tag under the same key.
 */
package com.eltevan.leaf.ui.taglib.grid;

import com.eltevan.commons.IPublished;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class GridClientTemplatesTag extends TagSupport implements GridClientTemplatesContainerTag, IPublished {
	private static final long serialVersionUID = 1L;
	private TagSupport container;
	List gridClientTemplates = new ArrayList();
	/**
	 * Class of the marker interface, loaded by name once and cached for all instances.
	 */
	static Class gridClientTemplatesContainerTagClass;

	public int doEndTag() throws JspException {
		// Depends on doStartTag having set the container. The list is passed up unchanged, so the
		// enclosing tag sees one entry per nested template, in body order.
		this.container.setValue("gridClientTemplates", getValue("gridClientTemplates"));
		return EVAL_PAGE;
	}

	public int doStartTag() throws JspException {
		Class cls_gridClientTemplatesContainerTag = null;
		if (GridClientTemplatesTag.gridClientTemplatesContainerTagClass == null) {
			try {
				cls_gridClientTemplatesContainerTag = Class.forName("com.eltevan.leaf.ui.taglib.grid.GridClientTemplatesContainerTag");
			} catch (final ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			GridClientTemplatesTag.gridClientTemplatesContainerTagClass = cls_gridClientTemplatesContainerTag;
		} else {
			cls_gridClientTemplatesContainerTag = GridClientTemplatesTag.gridClientTemplatesContainerTagClass;
		}
		this.container = (TagSupport) findAncestorWithClass(this, cls_gridClientTemplatesContainerTag);
		if (this.container == null) {
			throw new JspException("gridClientTemplates标签必须嵌套在实现GridClientTemplatesContainerTag的标签中使用！");
		}
		setValue("gridClientTemplates", new ArrayList());
		return EVAL_BODY_INCLUDE;
	}
}
