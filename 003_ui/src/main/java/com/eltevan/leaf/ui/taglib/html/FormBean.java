/*
 * Uses Struts FormTag without a page tag to resolve an action's form bean, creating it when
 * missing.
 */
package com.eltevan.leaf.ui.taglib.html;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

import org.apache.struts.taglib.html.FormTag;

/**
 * 查找action映射的表单bean，不存在时创建并放入作用域(Constants.BEAN_KEY)。
 */
public class FormBean extends FormTag {

	private static final long serialVersionUID = 1L;

	public FormBean(PageContext pageContext, String action) {
		setPageContext(pageContext);
		setAction(action);
	}

	public void initFormBean() throws JspException {
		// lookup reads the action mapping and sets beanName and the bean's type and scope, which
		// initFormBean needs.
		lookup();
		super.initFormBean();
	}

	public String getFormBeanName() {
		// Holds a value only after initFormBean has run lookup.
		return beanName;
	}
}
