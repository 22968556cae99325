/*
 * Groups GridLevelTag children: doStartTag requires an ancestor implementing
 * GridLevelsContainerTag and puts a fresh "gridlevels" list on itself, nested levels append to it,
 * and doEndTag publishes the filled list on that ancestor under the same key.
 */
package com.eltevan.leaf.ui.taglib.grid;

import com.eltevan.commons.IPublished;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class GridLevelsTag extends TagSupport implements GridLevelsContainerTag, IPublished{

	private static final long serialVersionUID = 1L;
	private TagSupport container;
	List gridLevels=new ArrayList();
	
    public int doEndTag() throws JspException {
    	container.setValue("gridlevels",getValue("gridlevels"));
        return EVAL_PAGE;
    }

    public int doStartTag() throws JspException {
       	container = (TagSupport)findAncestorWithClass(this, GridLevelsContainerTag.class);
       	if (container == null)
       	{
       		throw new JspException("gridLevels标签必须嵌套在实现GridLevelsContainerTag的标签中使用！");
       	}
       	// A new list on each start keeps levels from an earlier use of this handler out of the
       	// result.
       	setValue("gridlevels",new ArrayList());
        return EVAL_BODY_INCLUDE;
    }
}
