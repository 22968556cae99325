/*
 * Gives nested navbar tags the parent's id, a list, and a map from template id to node lists.
 */
package com.eltevan.leaf.ui.taglib.navbar.internal;

import com.eltevan.commons.IPublished;

import java.util.HashMap;
import java.util.List;

public interface NavContext extends IPublished{
    public String getId();
    public List getLui();
    public HashMap getTmplid();
}
