/*
 * Read-only contract for editor settings: mostly text values, with the maximum length as an int
 * and the disabled state as a boolean.
 */
package com.eltevan.leaf.web.support.ui;

import com.eltevan.commons.IPublished;

public interface ITagEditor extends IPublished {

    public String getButtonClick();

    public String getCode();

    public String getDataMeta();

    public String getLabel();

    public int getMaxlength();

    public String getRequired();

    public String getSelectorEmptyText();

    public String getType();

    public String getWidth();

    public boolean isDisable();

}
