/*
 * Takes its JSP body as a loading-panel template and gives it to the enclosing CallbackTag. The
 * body is flattened to one line and its single quotes are escaped, because CallbackScript writes
 * it inside a single-quoted JavaScript string.
 */
package com.eltevan.leaf.ui.taglib.callback;

import com.eltevan.commons.IPublished;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Callback标签内部套用的标签，使用此标签可以把该标签内部的html标签作为一个显示loading状态的模板。<br>
 */
public class LoadingPanelClientTemplateTag extends BodyTagSupport implements
		IPublished {

	static Class ownerClass;
	private static final Log log;

	private static final long serialVersionUID = 4651192193910574706L;
	static {
		Class clzss = ownerClass;
		if (null == clzss) {

			try {
				clzss = Class
						.forName("com.eltevan.leaf.ui.taglib.callback.LoadingPanelClientTemplateTag");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			ownerClass = clzss;

		}
		log = LogFactory.getLog(clzss);
	}

	public int doEndTag() throws JspException {
		try {
			String content = getBodyContent().getString();
			// Each \r\n, \r or \n becomes one space, so "it's\nready" becomes "it\'s ready".
			content = content.replaceAll("\r\n|\r|\n", " ").replaceAll("'", "\\\\'");

			((CallbackTag) this.getParent())
					.setLoadingPanelClientTemplate(content);

		} catch (Exception e) {
			// A parent that is not a CallbackTag fails the cast and ends up here, where it is
			// logged and rethrown.
			log.info(e, e);
			throw new JspException(e);
		}
		return EVAL_BODY_INCLUDE;
	}

}
