/*
 * Renders a Struts button with a guaranteed element id, a disabled state driven by a permission
 * check, and a keyboard shortcut script. doStartTag assigns an id when none is given and opens a
 * td unless the button sits inside a ButtonContainerTag. It also disables the button when
 * TagUtil.hasRightByAction returns false for purviewAction. getElementClose writes the id and
 * class and closes that td. doEndTag adds scripts that click the element by that id, then resets
 * disabled and id so a pooled instance starts fresh.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.struts.util.ResponseUtils;

public class ButtonTag extends org.apache.struts.taglib.html.ButtonTag implements IPublished{
    
    /**
     * UID
     */
    private static final long serialVersionUID = -6705367098462821107L;

    private String purviewAction;
    
    /**
     * Shared by every instance, and each generated id takes the next value; with the counter at 3
     * the id becomes _Xart_Button_3 and the counter moves to 4.
     */
    private static long        idCounter = 0;
    
    /**
     * Set in doStartTag and read in getElementClose, so a td is closed only when this tag opened
     * one.
     */
    private TagSupport parentTag;

    public int doEndTag() throws JspException{
        StringBuffer out = new StringBuffer();
        out.append(ShortcutKeyScripts.includeScripts(pageContext));
        out.append(ShortcutKeyScripts.shortcutScript(value, new StringBuffer("document.getElementById('").append(id).append("').click()").toString()));
        // The scripts are written only after super.doEndTag returns, so they follow whatever it
        // outputs.
        super.doEndTag();
        this.setDisabled(false);
        ResponseUtils.write(pageContext,out.toString());
        id = null;
        return super.EVAL_PAGE;
    }
    
    public int doStartTag() throws JspException{
        if (id == null || "".equals(id))
        	id = new StringBuffer("_Xart_Button_").append(idCounter++).toString();
        StringBuffer out = new StringBuffer();
        // outside an enclosing container tag the button gets its own cell
		if((parentTag = (TagSupport)findAncestorWithClass(this, ButtonContainerTag.class)) == null)
            out.append("<td>");
		if(!TagUtil.hasRightByAction(pageContext, this.getPurviewAction())){
            this.setDisabled(true);
        }
		super.doStartTag();
        ResponseUtils.write(pageContext,out.toString());
        return (EVAL_BODY_INCLUDE);
    }
    
    
    /* (non-Javadoc)
     * @see org.apache.struts.taglib.html.ButtonTag#getElementClose()
     */
    @Override
    protected String getElementClose() {
        StringBuffer sb= new StringBuffer();
        sb.append(new StringBuffer(" id='").append(id).append("'").toString());
        sb.append(" class='buttonGray'/>");
		if(parentTag == null)
			sb.append("</td>");
        return sb.toString();
    }

    public String getPurviewAction() {
        return purviewAction;
    }

    public void release(){
        super.release();
    }

    public void setPurviewAction(String purviewAction) {
        this.purviewAction = purviewAction;
    }
}
