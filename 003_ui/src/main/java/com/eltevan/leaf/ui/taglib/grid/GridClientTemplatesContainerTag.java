/*
 * Marker type that GridClientTemplatesTag looks for among its enclosing tags.
 */
package com.eltevan.leaf.ui.taglib.grid;

import com.eltevan.commons.IPublished;

public interface GridClientTemplatesContainerTag extends IPublished {
}
