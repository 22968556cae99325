/*
 * Groups the help items of its body under the itemsTitle key in the client-templates map of the
 * nearest enclosing INavigationTemplateTag, such as HelpTag. The start tag finds that ancestor and
 * makes sure the map exists. The nested HelpItemTag tags fill this tag's "helpitems" list, and the
 * end tag moves that list into the map.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.ui.taglib.common.INavigationTemplateTag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * 展现HelpItems标签的实现类
 * 
 */
public class HelpItemsTag extends BodyTagSupport implements IPublished {

	private static final long serialVersionUID = 6446115982185901730L;

	private INavigationTemplateTag navigationTag;

	private Map clientTemplates;

	protected String itemsTitle;

	@Override
	public int doEndTag() throws JspException {
		// The title is the map key, so a second group with the same itemsTitle replaces the first
		// one's list.
		clientTemplates.put(itemsTitle, getValue("helpitems"));
		navigationTag.setClienttemplates(clientTemplates);
		// A fresh list replaces the stored one, so a reused instance starts its next group empty
		// while the map keeps the old list.
		setValue("helpitems", new ArrayList());
		return EVAL_PAGE;
	}

	@Override
	public int doStartTag() throws JspException {
		Class navigationTemplateTagClass = null;
		if (navigationTemplateTagClass == null) {
			try {
				navigationTemplateTagClass = Class.forName("com.eltevan.leaf.ui.taglib.common.INavigationTemplateTag");
			} catch (ClassNotFoundException cfnfe) {
				throw new NoClassDefFoundError(cfnfe.getMessage());
			}
		}
		// Throws a JspException when no INavigationTemplateTag encloses this tag.
		navigationTag = (INavigationTemplateTag) findAncestorWithClass(this, navigationTemplateTagClass);
		if (navigationTag == null)
			throw new JspException("HelpItemsTag标签必须嵌套在HelpTag标签中使用！");
		clientTemplates = navigationTag.getClienttemplates();
		if (clientTemplates == null) {
			clientTemplates = new HashMap();
			navigationTag.setClienttemplates(clientTemplates);
		}
		return EVAL_BODY_BUFFERED;
	}

	/**
	 * @return Returns the itemsTitle.
	 */
	public String getItemsTitle() {
		return itemsTitle;
	}

	/**
	 * @param itemsTitle
	 *            The itemsTitle to set.
	 */
	public void setItemsTitle(String itemsTitle) {
		this.itemsTitle = itemsTitle;
	}

}
