/*
 * Declares to the JSP container a new scripting variable "bean" of type RotatorNodeBean, visible
 * only inside the rotator tag's body and refreshed from the page attribute RotatorTag sets for
 * each item.
 */
package com.eltevan.leaf.ui.taglib.rotator;

import com.eltevan.commons.IPublished;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

public class RotatorTagExtraInfo extends TagExtraInfo implements IPublished {
	public RotatorTagExtraInfo() {
		super();
	}

	public VariableInfo[] getVariableInfo(TagData tagData) {
		VariableInfo info = new VariableInfo("bean", // varName
				"com.eltevan.leaf.ui.taglib.rotator.RotatorNodeBean", // className
				true, // declare
				VariableInfo.NESTED); // visible within the tag body
		
		return new VariableInfo[] { info };
	}
}
