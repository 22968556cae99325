/*
 * Captures this tag's buffered body text as a template and stores it, keyed by the tag's id, in
 * the map taken from the nearest enclosing INavigationTemplateTag. doStartTag must run first,
 * because it fetches that map before doEndTag writes to it.
 */
package com.eltevan.leaf.ui.taglib.common;

import com.eltevan.commons.IPublished;

import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class NavigationCustomTemplate extends BodyTagSupport implements IPublished
{
	private static final long serialVersionUID = 8779146167274686835L;
    private INavigationTemplateTag navigationTemplateTag=null;
    private Map templates;
    
    public int doEndTag() 
            throws JspException {
        // A repeated id replaces the earlier template in the shared map.
        templates.put(id,getBodyContent().getString());
        return EVAL_PAGE;
    }


    public int doStartTag()
        throws JspException  {
        navigationTemplateTag = (INavigationTemplateTag)findAncestorWithClass(this, INavigationTemplateTag.class);
        if(navigationTemplateTag ==null)throw new JspException("NavigationCustomTemplate标签必须嵌套在实现INavigationTemplateTag接口的标签中使用！");
        templates =  navigationTemplateTag.getNavigationcustomtemplate();
        return EVAL_BODY_BUFFERED;
    }




}
