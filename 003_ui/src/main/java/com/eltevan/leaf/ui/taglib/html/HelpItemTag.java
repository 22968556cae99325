/*
 * Collects the buffered body of each help item into a list that the enclosing HelpItemsTag keeps
 * under its "helpitems" value, and creates the list on first use. Each body is stored with a
 * trailing comma, which HelpTag removes when it renders.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * 展现HelpItem标签的实现类
 * 
 */
public class HelpItemTag extends BodyTagSupport implements IPublished {

	private static final long serialVersionUID = 2285864255106031696L;

	private TagSupport parentTag;

	private List items;

	@Override
	public int doStartTag() throws JspException {
		Class helpItemsTagClass = null;
		if (helpItemsTagClass == null) {
			try {
				helpItemsTagClass = Class.forName("com.eltevan.leaf.ui.taglib.html.HelpItemsTag");
			} catch (ClassNotFoundException cfnfe) {
				throw new NoClassDefFoundError(cfnfe.getMessage());
			}
		}
		// Throws a JspException when no HelpItemsTag encloses this tag, so the item has nowhere to
		// be stored.
		parentTag = (TagSupport) findAncestorWithClass(this, helpItemsTagClass);
		if (parentTag == null)
			throw new JspException("HelpItemTag标签需嵌套在HelpItemsTag标签中！");
		// The list is shared through the parent's values, so every item in one group appends to
		// the same list in document order.
		items = (List) parentTag.getValue("helpitems");
		if (items == null) {
			items = new ArrayList();
			parentTag.setValue("helpitems", items);
		}

		return EVAL_BODY_BUFFERED;
	}

	@Override
	public int doEndTag() throws JspException {
		StringBuffer help = new StringBuffer();
		String helpitem = this.getBodyContent().getString();
		// Example: the body "Save first" is stored as "Save first,".
		help.append(helpitem).append(",");
		items.add(help.toString());
		return EVAL_BODY_INCLUDE;
	}

}
