/*
 * Stands for one item inside a combobox tag. doStartTag finds the nearest enclosing ComboboxTag
 * and fetches, or creates and stores, the shared list kept under "comboboxItem". doEndTag copies
 * this tag's attributes into a new ComboboxItemModel and appends it. Items therefore collect in
 * the order they appear on the page, and doEndTag relies on the combobox and items fields that
 * doStartTag sets.
 */
package com.eltevan.leaf.ui.taglib.combobox;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.ui.taglib.combobox.internal.ComboboxItemCopier;
import com.eltevan.leaf.ui.taglib.combobox.internal.ComboboxItemModel;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * 代表ComboBox的一个项
 */
public class ComboboxItemTag extends BodyTagSupport implements IPublished {
    private static final long serialVersionUID = 1L;
    private String id;
    private String value;
    private String selected;
    private String enabled;
    private String text;
    private String cssClass;
    private String clientTemplateId;
    
    /**
     * The enclosing combobox and its item list, set in doStartTag and used by doEndTag.
     */
    private ComboboxTag combobox;
    private List items;
    /**
     * ComboboxTag's class, looked up by name on first use and shared by all instances.
     */
    static Class comboboxClass;
    
	public int doEndTag() throws JspException {
	    //把收集到的child项对应的property放入到ComboboxItemModel中
        ComboboxItemModel cim = new ComboboxItemModel();
        // A new model per item, so each list entry holds its own copy of the attribute values.
        ComboboxItemCopier.copyItemTo(this, cim);
        items.add(cim);
		return EVAL_BODY_INCLUDE;
	}

	public int doStartTag() throws JspException {
        Class clzss = comboboxClass;
        if (null == clzss) {      
            try {
                clzss = Class.forName("com.eltevan.leaf.ui.taglib.combobox.ComboboxTag");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            comboboxClass = clzss;        
        }      
		// Searches through all ancestors, not just the direct parent, so items may sit inside
		// other tags within the combobox.
		combobox = (ComboboxTag)findAncestorWithClass(this, clzss);
		if (null == combobox) {
            throw new JspException("comboboxItem标签必须嵌套在combobox标签中使用！");
		}
		// Later items of the same combobox get back the list the first item stored, so all their
		// models end up in one list.
		items = (List)combobox.getValue("comboboxItem");
		//由于要从子标签中搜集comboboxItem，如果父标签中没有记录则自动创建一个列表
		if (null == items) {
			items = new ArrayList();
			combobox.setValue("comboboxItem", items);
		}
		
		return EVAL_PAGE;
	}

    public String getClientTemplateId() {
        return clientTemplateId;
    }

    public String getCssClass() {
        return cssClass;
    }

    public String getEnabled() {
        return enabled;
    }

    public String getId() {
        return id;
    }

    public String getSelected() {
        return selected;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public void setClientTemplateId(String clientTemplateId) {
        this.clientTemplateId = clientTemplateId;
    }

    public void setCssClass(String cssClass) {
        this.cssClass = cssClass;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
