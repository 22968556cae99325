/*
 * Collects one client-side template per tag, stored with the nearest enclosing
 * GridClientTemplatesTag. In doEndTag the buffered body is escaped so it fits in a single-quoted
 * script string. It is then added as an "['id','body']," entry to the list that the enclosing tag
 * holds under "gridClientTemplates". That tag creates the list when it starts and passes it on
 * when it ends, so this tag must close inside it.
 */
package com.eltevan.leaf.ui.taglib.grid;

import com.eltevan.commons.IPublished;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.TagSupport;

public class GridClientTemplateTag extends BodyTagSupport implements IPublished {
	private static final long serialVersionUID = 1L;
	private String id;
	private TagSupport container;
	List gridClientTemplates = new ArrayList();
	/**
	 * Class of GridClientTemplatesTag, loaded by name on first use and cached for all instances of
	 * this tag.
	 */
	static Class gridClientTemplatesTagClass;

	public int doEndTag() throws JspException {
		Class cls_gridClientTemplatesContainerTag = null;
		if (GridClientTemplateTag.gridClientTemplatesTagClass == null) {
			try {
				cls_gridClientTemplatesContainerTag = Class.forName("com.eltevan.leaf.ui.taglib.grid.GridClientTemplatesTag");
			} catch (final ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			};
			GridClientTemplateTag.gridClientTemplatesTagClass = cls_gridClientTemplatesContainerTag;
		} else {
			cls_gridClientTemplatesContainerTag = GridClientTemplateTag.gridClientTemplatesTagClass;
		}
		this.container = (TagSupport) findAncestorWithClass(this, cls_gridClientTemplatesContainerTag);
		if (this.container == null) {
			throw new JspException("gridClientTemplate标签必须嵌套在gridClientTemplates标签中使用！");
		}
		// All template tags in one block append to this one list, shared through the enclosing
		// tag's values; the list is created here only if it is absent.
		this.gridClientTemplates = (List) this.container.getValue("gridClientTemplates");
		if (this.gridClientTemplates == null) {
			this.gridClientTemplates = new ArrayList();
			this.container.setValue("gridClientTemplates", gridClientTemplates);
		}
		final StringBuffer buffer = new StringBuffer();
		// Example: a body of it's followed by a newline becomes it\'s\n, with a literal backslash
		// before the quote and before the n, so it stays inside the quotes added on the next line.
		final String strBody = getBodyContent().getString().replaceAll("\r", "\\\\r").replaceAll("\n", "\\\\n").replaceAll("'",
				"\\\\'");
		buffer.append("['").append(this.id).append("'").append(",'").append(strBody).append("'],\n");
		this.gridClientTemplates.add(buffer.toString());
		return EVAL_BODY_INCLUDE;
	}

	public List getGridClientTemplates() {
		return gridClientTemplates;
	}

	public String getId() {
		return id;
	}

	public void setGridClientTemplates(final List gridClientTemplates) {
		this.gridClientTemplates = gridClientTemplates;
	}

	public void setId(final String id) {
		this.id = id;
	}
}
