/*
 * Wraps the server templates of a grid in a hidden div. Inside a GridLevelsContainerTag,
 * doStartTag writes an opening div with display:none whose id is the container id plus
 * "_ServerTemplates", such as "grid1_ServerTemplates", and doEndTag closes it; outside such a
 * container both methods print an empty string.
 */
package com.eltevan.leaf.ui.taglib.grid;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.ui.taglib.LeafTag;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class GridServerTemplatesTag extends LeafTag implements IPublished {
	
	private static final long serialVersionUID37 = 1L;
	TagSupport container = null;
	public int doEndTag() throws JspException
	{
		StringBuffer result = new StringBuffer();

		JspWriter out = pageContext.getOut();

		// container is whatever the matching doStartTag found, so the div is closed only when it
		// was opened.
		if (container != null)
			result.append("</div>");

		try
		{
			out.print(result.toString());
		}
		catch (IOException ex)
		{
			throw new JspException(ex);
		}

		return EVAL_BODY_INCLUDE;
	}

	public int doStartTag() throws JspException {
		JspWriter out = pageContext.getOut();
		StringBuffer result = new StringBuffer();

		container = (TagSupport) findAncestorWithClass(this, GridLevelsContainerTag.class);

		if (container != null) {
			result.append("<div id='").append(container.getId()).append(
					"_ServerTemplates' style='display:none;'>"); 
		} 
		try {
			out.print(result.toString());
		} catch (IOException ex) {
			throw new JspException(ex);
		}

		return EVAL_BODY_INCLUDE;
	}
}
