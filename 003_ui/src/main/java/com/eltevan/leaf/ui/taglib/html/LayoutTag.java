/*
 * Writes a COLGROUP that splits a table's width into percentage columns, then includes the tag
 * body as the table content.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.struts.util.ResponseUtils;

public class LayoutTag extends TagSupport implements IPublished {

	private static final long serialVersionUID = 7792243827541624610L;
	private int cols = 6;

	public int doStartTag() throws JspException {
		cols = getCols();
		// Columns alternate between the floor width and one percent more when 100 does not divide
		// evenly; for the default 6, 100 % 6 is 4, giving 16% and 17%.
		int remainder = 100 % cols;// 余数
		int widthEveryCols = 100 / cols;// 每列宽度
		int colsOfwidth2 = widthEveryCols;
		if (remainder != 0) {
			colsOfwidth2 = widthEveryCols + 1;
		}
		StringBuffer col1 = new StringBuffer("<COL width='").append(widthEveryCols).append("%'>");
		StringBuffer col2 = new StringBuffer("<COL width='").append(colsOfwidth2).append("%'>");
		StringBuffer html = new StringBuffer("<COLGROUP>");
		// Each loop pass writes one pair of columns, so 6 columns give three 16%/17% pairs
		// totalling 99%, and 4 columns give 25% each.
		for (int i = 0; i < cols / 2; i++) {
			html.append(col1).append(col2);
		}
		html.append("</COLGROUP>");
		ResponseUtils.write(pageContext, html.toString());

		return (EVAL_BODY_INCLUDE);
	}

	public int getCols() {
		return cols;
	}

	public void release() {
		super.release();
	}

	public void setCols(int cols) {
		this.cols = cols;
	}
}
