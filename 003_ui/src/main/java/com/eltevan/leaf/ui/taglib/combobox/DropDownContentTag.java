/*
 * Captures buffered markup for the enclosing combobox's drop-down content under this tag's id.
 * doStartTag requires a ComboboxTag ancestor, throwing a JspException otherwise, and returns
 * EVAL_BODY_BUFFERED; doEndTag puts the body text into the map and continues the page.
 */
package com.eltevan.leaf.ui.taglib.combobox;

import com.eltevan.commons.IPublished;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * Collects the buffered body under this tag's id into a map owned by the enclosing combobox. The
 * map is created once per combobox.
 */
public class DropDownContentTag extends BodyTagSupport implements IPublished {
    private static final long serialVersion = 1L;
    private ComboboxTag combobox;
    private Object model;
    private Map content;

    @Override
    public int doEndTag() throws JspException {
        // An entry with the same id is replaced.
        this.content.put(this.id, getBodyContent().getString());
        return EVAL_PAGE;
    }

    @Override
    public int doStartTag() throws JspException {
        this.combobox = (ComboboxTag) findAncestorWithClass(this, ComboboxTag.class);
        if (this.combobox == null) {
            throw new JspException("dropDownContent标签必须嵌套在combobox标签中使用！");
        }
        // A handler reused for a later combobox sees a different renderer and starts a new map.
        if (this.content == null || this.combobox.getModel() != this.model) {
            this.content = new HashMap();
            this.combobox.setDropDownContent(this.content);
            this.model = this.combobox.getModel();
        }
        return EVAL_BODY_BUFFERED;
    }
}
