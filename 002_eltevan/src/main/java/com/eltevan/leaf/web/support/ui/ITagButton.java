/*
 * Read-only contract for a button's click method name, function ID, label and name.
 */
package com.eltevan.leaf.web.support.ui;

import com.eltevan.commons.IPublished;

public interface ITagButton extends IPublished {

    public String getClick(); // 方法名

    public String getFunctionid(); // 功能ID

    public String getLabel(); // 标签

    public String getName(); // 按钮名
}
