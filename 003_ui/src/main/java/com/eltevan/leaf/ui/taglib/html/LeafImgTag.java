/*
 * Renders an image served by the download servlet. doStartTag resolves a file id, builds src from
 * it and hands off to the Struts ImgTag, or writes a "no image" label instead. hasProperty carries
 * that choice to doEndTag, so the start tag must run first.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.struts.taglib.html.ImgTag;
import org.apache.struts.util.ResponseUtils;

public class LeafImgTag extends ImgTag implements IPublished {

	private static final long serialVersionUID = 7541957192156490484L;

	private static final Logger logger = Logger.getLogger(LeafImgTag.class);
	/**
	 * 页面属性：取得图片ID
	 */
	protected String fileid;
	/**
	 * 业务请求的属性
	 */
	protected String attribute;
	/**
	 * 是否取得了图片：没有时只写出"没有图片"
	 */
	private boolean hasProperty;

	public int doStartTag() throws JspException {
		// Forces the bean to the Struts form bean key, so property is always read from the form
		// bean.
		name = "org.apache.struts.taglib.html.BEAN";

		hasProperty = true;
		StringBuffer html = new StringBuffer();

		// File id sources are tried in order: the fileid attribute, then the scoped attribute
		// named by attribute (findAttribute searches page, request, session and application), then
		// property on the form bean.
		if(StringUtils.isBlank(fileid) && StringUtils.isNotBlank(attribute)){//需要从域中提取FILEID
			logger.info("Get fileid form attribute set ...");
			fileid=(String) pageContext.findAttribute(attribute);
		}
		if(StringUtils.isBlank(fileid) && StringUtils.isNotBlank(property)){//需要从属性中提取FILEID
			logger.info("Get fileid form property set ...");
			Object iputSuggesttValue = StringInputTag.lookup(pageContext, name, property,null);
			if(iputSuggesttValue==null){
				iputSuggesttValue="";
			}
			fileid = ResponseUtils.filter(iputSuggesttValue.toString());
			if (fileid == null) {
				fileid = (String) pageContext.findAttribute("fileid");// 附件的id号
			}
		}

		// With context path "/app" and file id "42", src becomes "/app/downloadServlet?fileid=42".
		if(StringUtils.isNotBlank(fileid)){
			logger.info("Get src form fileid set ...");
			HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
			String contextPath = request.getContextPath();
			html.append(contextPath).append("/downloadServlet?fileid=").append(fileid);
			this.src=html.toString();
		}else{
			hasProperty=false;
			logger.error("Leaf img tag : no property set for fileid, property, attribute !");
			ResponseUtils.write(pageContext, "<label>没有图片</label>");
		}

		// Inputs are cleared before the parent runs, so a reused tag instance resolves its file id
		// afresh and the parent works from src alone.
		this.property = null;
		this.name = null;
		this.attribute = null;
		this.fileid=null;
		logger.info("Leaf img tag end, the src is : "+this.src);

		if(hasProperty){
			super.doStartTag();
		}
		return EVAL_BODY_INCLUDE;
	}

	public int doEndTag() throws JspException {
		// Without a resolved image the parent end tag is skipped, so no img element is written
		// after the label.
		return hasProperty ? super.doEndTag() : EVAL_PAGE;
	}

	public String getAttribute() {
		return attribute;
	}

	public String getFileid() {
		return fileid;
	}

	public void release() {
		super.release();
	}

	public void setAttribute(String attribute) {
		this.attribute = attribute;
	}

	public void setFileid(String fileid) {
		this.fileid = fileid;
	}

}
