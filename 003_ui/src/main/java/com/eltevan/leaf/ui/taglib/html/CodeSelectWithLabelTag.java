/*
 * Renders a labelled select as two table cells. The first holds the label, prefixed by a red
 * asterisk when required is "true" in any case. The second, spanning colspan columns, holds the
 * select written by QuickSelectTag's start processing.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;

import javax.servlet.jsp.JspException;

import org.apache.struts.util.ResponseUtils;

/**
 * 这个标签生成含有两个td的内容，第一个td的名称叫做label，第二个td是含有select选项和label联动的下拉选项
 */
public class CodeSelectWithLabelTag extends QuickSelectTag  implements IPublished  {
 
	private static final long serialVersionUID14 = 5562774441201436719L;
	/**
	 * Written unchecked into the colspan attribute; the default of 1 makes the select cell one
	 * column wide.
	 */
	protected String colspan="1";
	
	/**
	 * 先输出label所在的td，再在第二个td中输出select
	 */
	public int doStartTag() throws JspException {
      StringBuffer result=new StringBuffer("<td>");
      if ("true".equalsIgnoreCase(required)){
          result.append("<font color='#FF0000'>*</font>");
      }
      result.append(TagUtil.spaceLabel(label));
      result.append("</td><td colspan=\"");
	  result.append(this.colspan);
	  result.append("\"> ");
      ResponseUtils.write(pageContext, result.toString());
	  super.doStartTag();
	  ResponseUtils.write(pageContext, "</td>");
      return (EVAL_BODY_INCLUDE);

  }


	public String getColspan() {
		return colspan;
	}


	public void setColspan(String colspan) {
		this.colspan = colspan;
	}

}
