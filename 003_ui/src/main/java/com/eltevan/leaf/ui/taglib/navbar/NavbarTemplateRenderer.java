/*
 * Writes the hidden opening div of one page of a navbar template. writeItems finds the node list
 * stored under this tag's id in the enclosing context's template map, builds one page id per node,
 * and writes the div for the page at index; doEndTag then resets index, pageIds and nodes for the
 * next use.
 */
package com.eltevan.leaf.ui.taglib.navbar;

import com.eltevan.leaf.ui.taglib.navbar.internal.NavContext;
import com.eltevan.leaf.ui.taglib.navbar.internal.NavbarTemplateTagHandler;
import com.eltevan.leaf.web.support.ui.NavbarNodeBean;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

public class NavbarTemplateRenderer extends NavbarTemplateTagHandler  {

    private static final long serialVersionUID = 1L;
	public NavbarTemplateRenderer() {
       super();
    }

    /**
     * 结束标签,释放占用资源
     */
    @SuppressWarnings("rawtypes")
	public int doEndTag() throws JspException {
        index = 0;
        pageIds = null;
        // nodes holds the very list taken from the parent's template map in writeItems, so
        // clearing it also empties that entry in the parent's map.
        nodes.clear();
        return EVAL_BODY_INCLUDE;
    }

    public boolean writeItems(JspWriter out, NavContext parent) throws JspException {
        boolean isExist = false;
        StringBuffer writer = new StringBuffer();
        HashMap tmplid =  parent.getTmplid();
        // This local id is the parent's id and prefixes each page id, while this.id, the tag's own
        // id, is the key into the parent's map.
        String id = parent.getId();
        if(tmplid.containsKey(this.id)){
        	nodes = (List) tmplid.get(this.id);
        	
        	String ids = "";
        	for(int i=0;i<nodes.size();i++){
        		NavbarNodeBean nodeNow = new NavbarNodeBean();
        		nodeNow = (NavbarNodeBean)nodes.get(i);
        		// Example: parent id "nav" with node index 11 gives 11 - 1 = 10, hex "A", so
        		// "nav_pA,"; node index 1 gives "nav_p0,".
        		ids += id+ "_" + "p"+Integer.toHexString(nodeNow.getNodeIndex().intValue() - 1).toUpperCase()+",";
        	}

        	if(ids!=null&&!"".equals(ids)){
        		// The trailing comma is dropped before splitting, and index must be below the node
        		// count or pageIds[index] throws.
        		pageIds = ids.substring(0,ids.length()-1).split(",");
        		// Only the opening tag of one page div is written, and it starts hidden; with an
        		// empty node list ids stays empty, nothing is written and the method returns
        		// false.
        		writer.append("<div id=\"").append(pageIds[index]).append("\" style=\"display:none;\">");
        		isExist = true;
                try {
                    out.write(writer.toString());
                } catch (IOException ex) {
                    throw new JspException("页面输出失败!",ex);
                }
        	}
        } else {
        	isExist = false;
        }
        
        return isExist;
    }

    /**
     * release
     */
    public void release() {
        super.release();
    }
}
