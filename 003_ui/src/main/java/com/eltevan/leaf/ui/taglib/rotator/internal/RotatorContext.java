/*
 * Type that nested tags use to find their enclosing slide.
 */
package com.eltevan.leaf.ui.taglib.rotator.internal;

import com.eltevan.commons.IPublished;

public interface RotatorContext extends IPublished{
  public String getId();
  public String getContent();
  public int getIndex();
}
