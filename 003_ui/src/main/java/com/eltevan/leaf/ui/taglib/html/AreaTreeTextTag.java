/*
 * Renders a code from the current Struts form bean as a hidden input with the raw code and a text
 * input showing its meaning from the "AAA020" code list. The markup closes a table cell and opens
 * a new one of the given width, so the tag must sit inside a table cell.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.util.CodeListUtil;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

import org.apache.struts.util.ResponseUtils;

/**
 * 
 * <code><b>树型下拉控件值显示文本框 标签</b></code>
 */
public class AreaTreeTextTag extends BodyTagSupport implements IPublished {
	private static final long serialVersionUID = 9033050611576890213L;

	public String property;
	public String id;
	public String readOnly;
	public String width;

	public AreaTreeTextTag() {

	}

	/**
	 * End processing of the data and exposed properties.
	 */
	public int doEndTag() throws JspException {

		// Stays empty when the bean has no value, so the text box then gets no value attribute.
		String labelvalue = "";
		// Same lookup as AreaTreeTag: the code under property on the bean that Struts stores under
		// its BEAN attribute.
		Object value = StringInputTag.lookup(pageContext, "org.apache.struts.taglib.html.BEAN", property, null);
		StringBuffer sb = new StringBuffer();

		/* 判断是否从服务器获取中文名称 */
		if (value != null){
			labelvalue = CodeListUtil.code2mean(pageContext, null, "AAA020", value);
		}

		/* 构造标签结构，完成标签显示 */
		sb.append("<input type=\"hidden\" name=\"").append(property).append("\"");
		// The hidden input carries the raw code under the property name, so it is what the form
		// submits.
		if (value != null)
			sb.append(" value=\"").append(ResponseUtils.filter(value.toString())).append("\"");
		sb.append(">").append("</td>");
		sb.append("<td width=\"").append(width).append("\">");
		sb.append("<input type=\"text\" id=\"").append(id).append("\"");
		if (readOnly != null && !"".equals(readOnly))
			sb.append("readonly=\"").append(readOnly).append("\"");
		// The same width string goes into the new cell's width attribute and into the text box's
		// style.
		sb.append(" style=\"width:").append(width).append("\" ");

		if (labelvalue != null && !"".equals(labelvalue))
			sb.append("value=\"").append(ResponseUtils.filter(labelvalue)).append("\"");
		sb.append("/>");

		super.doEndTag();

		ResponseUtils.write(pageContext, sb.toString());
		return EVAL_PAGE;
	}

	/**
	 * Start processing data.
	 */
	public int doStartTag() throws JspException {

		super.doStartTag();

		return EVAL_BODY_INCLUDE;

	}

	public String getId() {
		return this.id;
	}

	public String getProperty() {
		return this.property;
	}

	public String getReadOnly() {
		return this.readOnly;
	}

	public String getWidth() {
		return this.width;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setProperty(String property) {
		this.property = property;
	}

	public void setReadOnly(String readOnly) {
		this.readOnly = readOnly;
	}

	public void setWidth(String width) {
		this.width = width;
	}

}
