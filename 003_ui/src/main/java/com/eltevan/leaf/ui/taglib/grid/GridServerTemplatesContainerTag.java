package com.eltevan.leaf.ui.taglib.grid;

import com.eltevan.commons.IPublished;

/**
 * marker interface
 */
public interface GridServerTemplatesContainerTag extends IPublished{
}
