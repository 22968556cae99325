/*
 * Renders a code-list select with optional quick-select support. doStartTag makes sure an id is
 * set, writes the quick-select script tags and then the select produced by the superclass's
 * renderSelect. quickSelectSupportJSP resolves four script URLs through Struts and writes their
 * script tags once per request, using a request attribute as the marker. When isQuickSelect is
 * false it returns an empty string.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.util.StringHelper;

import java.net.MalformedURLException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;

import org.apache.struts.util.RequestUtils;
import org.apache.struts.util.ResponseUtils;

public class QuickSelectTag extends AbstractCodeListTag implements IPublished {

	private static final long serialVersionUID = 6015135482505793947L;
	
	//JS URL
	protected String quickSelect;
	protected String quickSelectMgr;
	protected String select;
	protected String quickSelectBase;
	
	/**
	 * Replaces a null id, or one exactly 32 characters long, with a value from
	 * StringHelper.genUUID.
	 */
	private void ensureId(){
		if(this.id==null || this.id.length()==32) {
			this.id=StringHelper.genUUID();
		}
	}
	
	public int doStartTag() throws JspException {
		ensureId();
		StringBuffer sb = new StringBuffer();
		sb.append(quickSelectSupportJSP((HttpServletRequest)pageContext.getRequest()));
		sb.append(super.renderSelect());
		ResponseUtils.write(pageContext, sb.toString());
		return EVAL_BODY_INCLUDE;
	}
	
	protected String quickSelectSupportJSP(HttpServletRequest request) throws JspException{
		if(this.isQuickSelect){
			computeUrls();
			StringBuffer content = new StringBuffer(); 
			// The marker attribute stops later tags in the same request from writing the four
			// script tags again; its value only needs to be non-null.
			if(request.getAttribute("QuickSelectCommonJSP")==null) {
				content.append("<script src='").append(quickSelect).append("'></script>")
				.append("<script src='").append(select).append("'></script>")
				.append("<script src='").append(quickSelectMgr).append("'></script>")
				.append("<script src='").append(quickSelectBase).append("'></script>");

				request.setAttribute("QuickSelectCommonJSP", " ");
			}
			return content.toString();
		}else return "";
		
	}

	private void computeUrls() throws JspException{
		// Each name is passed as the forward argument of computeURL, so each must be a forward the
		// Struts configuration resolves.
		try {
			//编码获取标签引入js的路径
			this.quickSelect = RequestUtils.computeURL(pageContext, "quickSelect", null, null, null, null, null, false);
			this.quickSelectMgr = RequestUtils.computeURL(pageContext, "quickSelectMgr", null, null, null, null, null, false);
			this.select = RequestUtils.computeURL(pageContext, "select", null, null, null, null, null, false);
			this.quickSelectBase = RequestUtils.computeURL(pageContext, "quickSelectBase", null, null, null, null, null, false);
		} catch (MalformedURLException e) {
			// A malformed URL is rethrown as JspException, which ends the tag's output.
			throw new JspException("获取快速录入文件路径错误!", e);
		}
	}
	
}
