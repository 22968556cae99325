/*
 * Marker type that GridColumnsTag looks for among its enclosing tags.
 */
package com.eltevan.leaf.ui.taglib.grid;

import com.eltevan.commons.IPublished;

public interface GridColumnsContainerTag extends IPublished {

}
