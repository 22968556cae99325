package com.eltevan.leaf.ui.taglib.grid;

import com.eltevan.commons.IPublished;

/**
 * Interface representing any tag that renders a GridLevels
 */
public interface GridLevelsContainerTag extends IPublished{
}
