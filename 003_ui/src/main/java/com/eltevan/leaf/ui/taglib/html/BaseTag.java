/*
 * Writes the page's head section and a base element. doStartTag writes the opening head markup
 * only when HeadTag.checkMulti returns true, records that in headRendered, and then writes the
 * base element. doEndTag writes the matching head tail, with title, CSS, script and dialog
 * settings, only if the start did, then clears the flag. Values set at start, with target
 * defaulting to "_self" and css replacing otherCSS, stay on the instance, since release only calls
 * the superclass.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.util.ResponseUtils;

public class BaseTag extends TagSupport implements IPublished{
	private static final long serialVersionUID = -4678694344740031957L;
	private String pageTitle;
	protected boolean isDialog; //是否是弹出页面
	private String otherJS = null;
	private String css;
	private String otherCSS;
	private String enterToTab;
	private String server;
	private String target;
	/**
	 * Carries between doStartTag and doEndTag whether this tag opened the head.
	 */
	private boolean headRendered = false;
	/**
	 * 标签开始处理。
	 * @throws JspException
	 */
	public int doStartTag() throws JspException {
		// A null or empty target becomes "_self", so links open in the same window.
		if(StringUtils.isEmpty(target)){
			this.target = "_self";
		}
		// A non-empty css overrides any value given through setOtherCSS.
		if(!StringUtils.isEmpty(css)){
			this.otherCSS = css;
		}
		// Opening the head here commits doEndTag to closing it, so the two must stay paired
		// through headRendered.
		StringBuffer buffer = new StringBuffer();
		//如果<head>标签已被渲染过，则不再渲染
		if (HeadTag.checkMulti(buffer,pageContext,"<head>")) {
			buffer.append(HeadTag.startRender());
			headRendered = true;
		} //end if
		
		//将base的HTML输出定义;
		buffer.append(this.renderBaseElement());
		
		//输出
		ResponseUtils.write(pageContext, buffer.toString());
	    return EVAL_BODY_INCLUDE;
	}

	/**
	 * 标签结束处理。
	 * @throws JspException
	 */
	public int doEndTag() throws JspException {
		StringBuffer results = new StringBuffer();
		// 渲染完成主体后，再渲染尾部
		if (headRendered) {
			results.append(HeadTag.endRender(this.pageTitle, otherCSS, otherJS, isDialog, enterToTab, pageContext));
		} //end if
		// Reset so a reused handler does not close a head it did not open.
		headRendered = false;
		
		//输出结果
		ResponseUtils.write(pageContext, results.toString());
	    return EVAL_PAGE;
	}
	
	/**
	 * 产生base元素的HTML源码
	 */
	protected String renderBaseElement(){
		// With target "_self" this yields <base  target="_self"/> followed by a newline.
		StringBuffer results = new StringBuffer("<base ");
	    
	    //追加target属性值
	    results.append(" target=\"");
	    results.append(this.target);
	    results.append("\"");

	    //追加结束
	    results.append("/>\n");
	    
	    return results.toString();
	}
	
	/**
	 * 清除属性值
	 */
	public void release() {
		super.release();
	}
	
	public String getCss() {
		return this.css;
	}
	public String getEnterToTab() {
		return this.enterToTab;
	}
	public boolean getIsDialog() {
		return this.isDialog;
	}
	public String getOtherJS() {
		return this.otherJS;
	}
	public String getPageTitle() {
		return this.pageTitle;
	}

	public void setCss(String css) {
		this.css = css;
	}
	public void setEnterToTab(String enterToTab) {
		this.enterToTab = enterToTab;
	}
	public void setIsDialog(boolean isDialog) {
		this.isDialog = isDialog;
	}
	public void setOtherJS(String otherJS) {
		this.otherJS = otherJS;
	}
	public void setPageTitle(String pageTitle) {
		this.pageTitle = pageTitle;
	}

	public String getTarget() {
		return this.target;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	/**
	 * Sets the same flag as setIsDialog.
	 */
	public void setDialog(boolean isDialog) {
		this.isDialog = isDialog;
	}

	public String getServer() {
		return server;
	}

	public void setServer(String server) {
		this.server = server;
	}

	public String getOtherCSS() {
		return otherCSS;
	}

	public void setOtherCSS(String others) {
		this.otherCSS = others;
	}
}
