/*
 * Tells the JSP container that the tag creates two new scripting variables, content (String) and
 * index (Integer), visible only inside its body. The TagData argument is ignored, so every use
 * gets the same pair.
 */
package com.eltevan.leaf.ui.taglib.rotator;

import com.eltevan.commons.IPublished;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

public class SlideTagExtraInfo extends TagExtraInfo implements IPublished {
  public SlideTagExtraInfo() {
  }

  public VariableInfo[] getVariableInfo(TagData data) {
    VariableInfo[] info =
        new VariableInfo[] {
        new VariableInfo("content", "java.lang.String", true,
                         VariableInfo.NESTED),
        new VariableInfo("index", "java.lang.Integer", true,
                         VariableInfo.NESTED)
    };
    return info;
  }
}
