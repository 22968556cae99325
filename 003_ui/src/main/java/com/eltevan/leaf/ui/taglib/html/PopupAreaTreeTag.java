/*
 * Renders an area picker. doStartTag writes a stylesheet and two scripts. doEndTag writes a hidden
 * field holding the form bean's code, hidden helper fields, and a text box showing that code's
 * meaning. Clicking the box calls showAreaPop with the action URL, id, property and parm unless
 * readOnly is exactly "true". id and parm default to property, and release clears id after each
 * use.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.util.CodeListUtil;
import com.eltevan.leaf.web.util.LeafTagUtils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

import org.apache.struts.taglib.html.Constants;
import org.apache.struts.util.ResponseUtils;

public class PopupAreaTreeTag extends BodyTagSupport implements IPublished {

	private static final long serialVersionUID = -6783219511667471891L;
	public String id;
	public String property;
	public String readOnly;
	public String value;
	public String title;
	public String actionURL;
	public String parm;
	public String cssClass;

	public void init() throws JspException {
		StringBuffer results = new StringBuffer();
		// 这里是如果没有指定css文件是调用默认的
		if (cssClass != null && !"".equals(cssClass)) {
			// 调用指定的css样式文件
			// 这样对应的就可以存在不同的css样式文件了
			LeafTagUtils.outputCssFile(results, pageContext, cssClass);
		} else {
			// Used when cssClass is null or empty; a non-empty cssClass is taken as the stylesheet
			// path instead.
			LeafTagUtils.outputCssFile(results, pageContext, "/css/popupSelect.css");
		}

		LeafTagUtils.outputJsFile(results, pageContext, "/js/popupAreaTree.js");
		LeafTagUtils.outputJsFile(results, pageContext, "/js/popupSelect.js");

		ResponseUtils.write(pageContext, results.toString());
	}

	public int doEndTag() throws JspException {
		String meaning = "";
		if (id == null || "".equals(id)) {
			id = property;
		}
		if (parm == null || "".equals(parm)) {
			parm = property;
		}
		StringBuffer result = new StringBuffer();
		// Prefixes the context path, so "/app" plus "/area.do" gives "/app/area.do". The actionURL
		// field itself is overwritten.
		actionURL = new StringBuffer(String.valueOf(((HttpServletRequest) this.pageContext.getRequest()).getContextPath())).append(actionURL).toString();
		// Reads the current code from the form bean. This local shadows the value attribute, which
		// is used below only as fallback display text.
		Object value = StringInputTag.lookup(this.pageContext, Constants.BEAN_KEY, property, null);
		if (value != null) {
			// Codes known to the servlet-context code list are translated directly; any other code
			// is translated against the code table "AAA020".
			if (CodeListUtil.isCode(pageContext.getServletContext(), property)) {
				meaning = CodeListUtil.code2mean(this.pageContext.getServletContext(), property, value);
			} else {
				meaning = CodeListUtil.code2mean(this.pageContext, "AAA020", property, value);
			}
		}
		result.append("<td>");
		result.append("<input type=\"hidden\" ").append("name=\"").append(property).append("\" ");
		if (value != null) {
			result.append(" value=\"").append(ResponseUtils.filter(value.toString())).append("\"");
		}
		result.append(">");
		// With property "areaCode" and no id, these fields become "_areaCode_area",
		// "_areaCode_parm" and "_areaCode_show", and the same id is passed to showAreaPop.
		result.append("<input type=\"hidden\" ").append("name=\"_").append(id).append("_area\">");
		result.append("<input type=\"hidden\" ").append("id=\"_").append(id).append("_parm\">");
		result.append("<input type=\"text\" ");
		result.append(" id=\"_").append(id).append("_show\"");
		// Any non-empty readOnly is copied into the attribute, but only the exact string "true"
		// suppresses the onclick below.
		if (readOnly != null && !"".equals(readOnly)) {
			result.append(" readonly=\"").append(readOnly).append("\"");
		}
		// Only editable fields open the area popup
		if (!"true".equals(readOnly)) {
			result.append(" onclick=\"showAreaPop('").append(actionURL).append("','").append(id).append("','").append(property).append("','").append(parm).append("')\" ");
		}
		result.append(" class=\"popupSelectinput\"");
		if (meaning != null && !"".equals(meaning)) {
			result.append(" value=\"").append(ResponseUtils.filter(meaning)).append("\"");
		} else {
			// Without a translated meaning the value attribute is shown, or an empty string when
			// it is unset.
			if (this.value == null) {
				this.value = "";
			}
			result.append(" value=\"").append(ResponseUtils.filter(this.value)).append("\"");
		}
		result.append("/></td>");
		super.doEndTag();
		// The markup is already built, so clearing id here does not change this output.
		release();
		ResponseUtils.write(pageContext, result.toString());
		return EVAL_PAGE;
	}

	public void release() {
		super.release();
		setId(null);
	}

	public int doStartTag() throws JspException {
		StringBuffer results = new StringBuffer();
		init();
		super.doStartTag();
		ResponseUtils.write(pageContext, results.toString());
		return (EVAL_BODY_INCLUDE);
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getProperty() {
		return property;
	}

	public void setProperty(String property) {
		this.property = property;
	}

	public String getReadOnly() {
		return readOnly;
	}

	public void setReadOnly(String readOnly) {
		this.readOnly = readOnly;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getActionURL() {
		return actionURL;
	}

	public void setActionURL(String actionURL) {
		this.actionURL = actionURL;
	}

	public String getParm() {
		return parm;
	}

	public void setParm(String parm) {
		this.parm = parm;
	}

	public String getCssClass() {
		return cssClass;
	}

	public void setCssClass(String cssClass) {
		this.cssClass = cssClass;
	}
}
