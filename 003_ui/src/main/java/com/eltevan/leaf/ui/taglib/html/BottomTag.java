/*
 * Writes a fixed page footer when the tag starts: a thin grey horizontal rule at 90% width, then a
 * full-width table with two centred text rows and a blank spacer row.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.struts.util.ResponseUtils;

public class BottomTag extends TagSupport implements IPublished{

    private static final long serialVersionUID = -1438654540702223345L;

    public int doStartTag() throws JspException {
        StringBuffer styleStr = new StringBuffer("<hr color='#999999' size='1' align='center' width='90%'>");
        styleStr.append("<TABLE width='100%'><TR><TD align='center'>");
        styleStr.append("Example Software Co.");
        styleStr.append("</TD></TR><TR><TD align='center'>");
        styleStr.append("1 Example Street, Example City");
        styleStr.append("</TD></TR><TR><TD>&nbsp;</TD></TR></TABLE>");
        ResponseUtils.write(pageContext, styleStr.toString());
        // The footer is written before the body is evaluated, so any content nested inside the tag
        // appears below it.
        return (EVAL_BODY_INCLUDE);
    }

    public void release() {
        super.release();
    }
}
