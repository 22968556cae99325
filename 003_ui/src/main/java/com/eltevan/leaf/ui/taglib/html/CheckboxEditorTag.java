/*
 * Places a checkbox in a table cell with a label on one side. When position holds any value,
 * doStartTag opens the cell and writes the label before the checkbox. When position is null,
 * doEndTag writes the label after the checkbox instead. doEndTag closes the cell in both cases.
 * The label always goes through TagUtil.spaceLabel and is wrapped in nobr.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;

import javax.servlet.jsp.JspException;

import org.apache.struts.util.ResponseUtils;

public class CheckboxEditorTag extends CheckboxTag implements IPublished{

	private static final long serialVersionUID11 = 2749495220590006237L;

	
	protected String label;
    
    /* 是否需要把label放在对象左边 */
    protected String position;
    

    
    /**
     * Process the body of this tag
     * <p/>
     * 
     */
    public int doAfterBody() throws JspException{
        super.doAfterBody();
        // Returning SKIP_BODY stops the body from being evaluated again after the first pass,
        // whatever the parent returned.
        return SKIP_BODY;

    }

    
    /**
     * Process the end of this tag
     * <p/>
     * 
     */
    public int doEndTag() throws JspException {
        StringBuffer results = new StringBuffer();
        // The parent's end processing runs first, so the trailing label and the closing td follow
        // its output.
        super.doEndTag();
        if(position == null){
	        results.append("<nobr>");
	        //加入缩进处理
	        results.append(TagUtil.spaceLabel(label));
	        results.append("</nobr>");
	        results.append("</td>");
        }
        else{
        	results.append("</td>");
        }
        ResponseUtils.write(pageContext, results.toString());
        return (EVAL_PAGE);
    }

    /**
     * Process the beginning of this tag
     * <p/>
     * 
     */
    public int doStartTag() throws JspException {
    	StringBuffer results = new StringBuffer();
    	if(position != null){
    		  results.append("<td>");
    		  results.append("<nobr>");
  	        //加入缩进处理
  	        results.append(TagUtil.spaceLabel(label));
  	        results.append("</nobr>");
    	}
    	else{
    		  results.append("<td>");
    	}
    	ResponseUtils.write(pageContext, results.toString());
    	// The cell and leading label are written before the parent's start processing, so the
    	// checkbox lands inside the open td.
    	super.doStartTag();
        return EVAL_BODY_INCLUDE;
    }
    
    /**
     * @return label 返回
     */
    public String getLabel() {
        return label;
    }

    /**
     * @return 返回 position。
     */
    public String getPosition() {
        return position;
    }




    /**
     * @param label 要设置的 label。
     */
    public void setLabel(String label) {
        this.label = label;
    }



    /**
     * @param position 要设置的 position。
     */
    public void setPosition(String position) {
        this.position = position;
    }





}
