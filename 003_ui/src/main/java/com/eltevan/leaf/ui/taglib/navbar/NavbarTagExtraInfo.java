/*
 * Declares a page scripting variable "bean" of type NavbarNodeBean, declared new (true) with scope
 * 0, the nested scope, so it exists only inside the tag body.
 */
package com.eltevan.leaf.ui.taglib.navbar;

import com.eltevan.commons.IPublished;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

public class NavbarTagExtraInfo
  extends TagExtraInfo
  implements IPublished
{
  public VariableInfo[] getVariableInfo(TagData data)
  {
    return new VariableInfo[] { new VariableInfo("bean", "com.eltevan.leaf.web.support.ui.NavbarNodeBean", true, 0) };
  }
}
