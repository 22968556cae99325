/*
 * Lets nested ClientTemplates tags read and install a map of client templates on an enclosing tag,
 * alongside a second custom-template map.
 */
package com.eltevan.leaf.ui.taglib.common;

import com.eltevan.commons.IPublished;

import java.util.Map;

public interface INavigationTemplateTag extends IPublished
{
	Map getClienttemplates();
	Map getNavigationcustomtemplate();
	void setClienttemplates(Map clienttemplates);
	void setNavigationcustomtemplate(Map navigationcustomtemplate);
}
