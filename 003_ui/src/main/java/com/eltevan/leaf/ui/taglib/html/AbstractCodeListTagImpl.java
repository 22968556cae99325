/*
 * Renders a select list from a code list. getDataSource fetches the codes through CodeListUtil,
 * keyed by dataMeta and property. renderSelect joins event handlers, styles and tabindex into one
 * extra-attribute string and hands it, with the codes, to TagUtil.renderSelect. It returns the
 * markup rather than writing it, and the start and end methods output nothing themselves.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.leaf.util.CodeListUtil;

import java.util.TreeMap;

import javax.servlet.jsp.JspException;

/**
 * AbstractCodeListTag的实现类(tagconfig.properties中的AbstractCodeListTagImpl)：
 * 从作用域或代码缓存取得代码列表并生成下拉列表框。
 */
public class AbstractCodeListTagImpl extends AbstractCodeListTag {

	private static final long serialVersionUID = 1L;

	protected TreeMap getDataSource() throws JspException {
		return CodeListUtil.getBizCode(pageContext, dataMeta, property);
	}

	/** value holds the selected value of the tag this renders for (AbstractCodeListTag.renderSelect). */
	protected String renderSelect() throws JspException {
		// Event handlers come before styles in the extra attribute text, and tabindex is appended
		// after both.
		StringBuffer extras = new StringBuffer(prepareEventHandlers()).append(prepareStyles());
		prepareAttribute(extras, "tabindex", getTabindex());
		// Called again on every render, so the code list is fetched each time renderSelect runs.
		return TagUtil.renderSelect(getDataSource(), property, label, required, value, id,
				extras.toString(), isQuickSelect, emptyText);
	}

	public int doStartTag() throws JspException {
		return (EVAL_BODY_INCLUDE);
	}

	public int doEndTag() throws JspException {
		return (EVAL_PAGE);
	}
}
