/*
 * Marker interface with no methods; ItemLookCollectionTag uses it to find its enclosing container
 * tag.
 */
package com.eltevan.leaf.ui.taglib.common;

import com.eltevan.commons.IPublished;

public interface IItemLookContainerTag extends IPublished {
}
