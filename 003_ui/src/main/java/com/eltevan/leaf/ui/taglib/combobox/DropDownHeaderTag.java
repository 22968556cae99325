/*
 * Captures buffered markup for the enclosing combobox's drop-down header, keyed by this tag's id.
 * doStartTag requires a ComboboxTag ancestor and installs a new HashMap on the combobox when it
 * has no map yet or the combobox's renderer differs from the one it remembered; doEndTag puts the
 * body text into that map, replacing any entry with the same id.
 */
package com.eltevan.leaf.ui.taglib.combobox;

import com.eltevan.commons.IPublished;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class DropDownHeaderTag extends BodyTagSupport implements IPublished {
    private static final long serialVersion = 1L;
    private ComboboxTag combobox;
    private Object model;
    private Map header;

    @Override
    public int doEndTag() throws JspException {
        this.header.put(this.id, getBodyContent().getString());
        return EVAL_PAGE;
    }

    @Override
    public int doStartTag() throws JspException {
        this.combobox = (ComboboxTag) findAncestorWithClass(this, ComboboxTag.class);
        if (this.combobox == null) {
            throw new JspException("DropdownContent标签必须嵌套在combobox标签中使用！");
        }
        if (this.header == null || this.combobox.getModel() != this.model) {
            this.header = new HashMap();
            this.combobox.setDropDownHeader(this.header);
            this.model = this.combobox.getModel();
        }
        return EVAL_BODY_BUFFERED;
    }
}
