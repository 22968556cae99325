package com.eltevan.leaf.ui.taglib;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Base of the leaf tags that render through a renderer; holds the request's context path.
 */
public class LeafTag extends TagSupport {

    private static final long serialVersionUID = 1L;

    protected String ctxPath;

    /**
     * A subclass overriding this must call it, or ctxPath stays null. The cast requires an HTTP
     * request.
     */
    public void setPageContext(PageContext pageContext) {
        super.setPageContext(pageContext);
        // Taken here, before any attribute setter or doStartTag runs, as the sibling tags do.
        ctxPath = ((HttpServletRequest) pageContext.getRequest()).getContextPath();
    }
}
