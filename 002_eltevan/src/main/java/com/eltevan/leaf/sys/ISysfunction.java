/*
 * Read-only view of a system function entry: its id, parent id, title, type, location, ordering
 * number, description and check and log settings.
 */
package com.eltevan.leaf.sys;

import com.eltevan.commons.IPublished;

public interface ISysfunction extends IPublished {
    public String getCheckType();

    public String getDescription();

    public String getFunctionid();

    public String getLocation();

    public String getLog();

    public Short getOrderno();

    public String getParent();

    public String getTitle();

    public String getType();
}
