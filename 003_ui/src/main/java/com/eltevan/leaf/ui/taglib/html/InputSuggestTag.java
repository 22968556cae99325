/*
 * Renders an input with asynchronous suggestions, all in doEndTag after the body is included. The
 * property value found through StringInputTag.lookup feeds two fields. A hidden input keeps the
 * raw value for submission. A visible text input shows its meaning from CodeListUtil. A script
 * block creates a client InputSuggest object named id plus "_js", and the text input's
 * onpropertychange, onClick and onfocus handlers call that object. An absolutely positioned popup,
 * whose element ids all derive from id, gives that object a place for the suggestion table and
 * page bar. A page-scope attribute ensures the client script file is included once per page.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.util.CodeListUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;

import org.apache.struts.util.ResponseUtils;

/**
 * ajax异步输入框自动补全的标签实现。<br>
 * 
 * 客户端脚本：/js/AjaxInputSuggest.js <br>
 */
public class InputSuggestTag extends StringInputTag implements IPublished {
	private static final long serialVersionUID = 9033050611576890214L;
	/**
	 * 标签对应的行为路径
	 */
	public String suggestAction; 
	/**
	 * 是要进行自动填充还是推荐
	 */
	public String autoComplete; 
	/**
	 * 输入框中focus的时候,是否清除输入框中当前的内容
	 */
	public String clearWhenFocus; 
	/**
	 * 触发建议框的条件
	 */
	 public String triggerCondition;
	/**
	 * 建议框分页时,每页显示的item数
	 */
	public String pageSize; 
	/**
	 * 选中item后触发的动作函数
	 */
	public String onSelectItem;	 
	/**
	 * 建议框里的列表头
	 */
	public String suggestTableHead;
	/**
	 * 用户传进来的显示textfield的size,width
	 */
	public String size; 
	/**
	 * 隐藏域中保存的真实值
	 */
	public String value;
	/**
	 * 用户传进来的hintText,就是需要inputSuggest提示的内容,如果没有传,则默认为空的提示
	 */
	public String hintTextValue;
	/**
	 * 以下几个属性加到显示textfield中去
	 */
	public String align;
	public String className;
	public String height;
	public String style;
	/**
	 * 标签体的Id
	 */
	public String id; 
	/**
	 * 组件的属性名
	 */
	public String property; 
	/**
	 * 标签显示长度
	 */
	public String width; 
	/**
	 * 是否只读
	 */
	public String readOnly;

	
	/**
	 * Defaults are written back into the fields, so after this call the getters return the
	 * defaulted values rather than what the page set.
	 */
	public int doEndTag() throws JspException {		
		// 输出对象的缓冲区.
		StringBuffer out = new StringBuffer();
		// actionURL
		HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
		String contextPath = request.getContextPath(); 

		//为了防止用户没有设置id
		if(id==null||"".equals(id)){
			// Every element id and the script object name derive from id, so two tags on one page
			// need different ids; with id "city" the object is city_js and the table is
			// city_SuggestTableID.
			id = "InputSuggest";			
		}
		
		// JavaScript对象名=id+"_js"
		String inputSuggestObj = id;
		
		String tableId = id +"_SuggestTableID";
		String divId = id+"_SuggestDivID";
		String tableBodyId = id+"_SuggestTableBodyID";
		String pagebarDivId = id+"_SuggestPageBarID";
		
		
		//默认值
		if(size == null||"".equals(size)){
			size = "20";
		}
		if(pageSize == null||"".equals(pageSize)){
			pageSize = "10";
		}
		if(hintTextValue == null||"".equals(hintTextValue)){
			hintTextValue = ""; // 设置默认为空的提示信息
		}		
		if(triggerCondition==null||"".equals(triggerCondition)){
			triggerCondition = "1";
		}
		// Normalised to the literal true or false because it goes unquoted into the constructor
		// call; anything other than "true" in any case becomes false.
		if(clearWhenFocus!=null&&"true".equalsIgnoreCase(clearWhenFocus)){
			clearWhenFocus = "true";
		}else{
			clearWhenFocus = "false";
		}
		
		if(suggestAction == null || "".equals(suggestAction)){
			suggestAction = "null";
		}
		// onSelectItem and autoComplete are emitted without quotes, so their "null" default
		// becomes the script null literal and a supplied value must be a valid script expression,
		// such as a function name.
		if(onSelectItem == null || "".equals(onSelectItem)){
			onSelectItem = "null";
		}
		if(autoComplete == null || "".equals(autoComplete)){
			autoComplete = "null";
		}
		if(suggestTableHead == null ||"".equals(suggestTableHead)){
			suggestTableHead = "";
		}
		
		//取得value
		Object propertyValue = StringInputTag.lookup(pageContext, name, property,null);
		
		
		// When a value is found the text shows CodeListUtil.code2mean of it for property;
		// otherwise it shows the hint text, which is never null after the defaulting above.
		String iValue = "";
		if(propertyValue!=null){
			if(property!=null&&!"".equals(property)){
				iValue = CodeListUtil.code2mean(pageContext.getServletContext(), property, propertyValue);
			}else{
				iValue = CodeListUtil.code2mean(pageContext.getServletContext(), property, propertyValue);	
			}
		}else{
			iValue = hintTextValue;
		}
		
		// The page-scope marker lets only the first suggest tag in a page write the script
		// include; later tags rely on the InputSuggest constructor already loaded.
		String tempCheck = (String)pageContext.getAttribute("AjaxInputSuggest.js");//这里只导入一次	
		if(tempCheck==null){
			out.append("<script src=\""+(contextPath+"/js/AjaxInputSuggest.js")+"\"></script>");
			pageContext.setAttribute("AjaxInputSuggest.js", "AjaxInputSuggest.js");//不需要属性的值.			
		}		
		
		//根据不同的标签属性给出不同的js代码
		out.append("<SCRIPT LANGUAGE=\"JavaScript\">\n");
		// Arguments are positional and must keep the InputSuggest constructor order; pageSize and
		// triggerCondition are unquoted, so they should be numeric like the defaults 10 and 1.
		out.append(" var "+inputSuggestObj+"_js" + " = new InputSuggest("+"\""+inputSuggestObj+"\""+","
				+"\""+tableId+"\"" +","
				+"\""+divId+"\""+","
				+"\""+tableBodyId+"\""+","
				+"\""+pagebarDivId+"\""+","
				+clearWhenFocus + "," 
				+triggerCondition +","
				+"\""+contextPath + suggestAction+"\""+ "," 
				+pageSize + "," 
				+onSelectItem + "," 
				+ autoComplete +","
				+"\""+suggestTableHead+"\""
				+ ");\n");
		out.append("</SCRIPT>\n");
		
		
		
		
		//首先write隐藏域textfield  保存doc中真实的value
		out.append("<input type=\"hidden\" name=\""+this.property+"\" id=\""+this.property+"\"");
		// The hidden field, named by property, carries the escaped raw value that the form
		// submits, while the text input only carries the displayed meaning; value is replaced by
		// the looked-up value here.
		if (propertyValue != null){		
			this.value = propertyValue.toString();
			out.append(" value=\""+ResponseUtils.filter(this.value)+"\"");
		}else{
			out.append(" value=\""+""+"\"");
		}
		out.append("/>\n");
		
		
		//write input框	
		//首先加入属性
		out.append("<input type=\"text\" name=\"" + this.id + "\" "+"onpropertychange=\""+ this.id+"_js.getSuggestions();\" ").append(" onClick=\"" + this.id
				+ "_js.getAllSuggestions();\" ").append(" onfocus=\"" + this.id
						+ "_js.clearInputField();\" ");
		
		// size is never empty at this point because of the default of 20.
		if (size != null && !("".equals(size))) {
			out.append(" size=\"" + size + "\"");
		}
		out.append(" value=\""+ResponseUtils.filter(iValue)+"\"");
		if(align != null && !"".equals(align)){
			out.append(" align=\"" + align + "\"");
		}
		
		if(className != null && !"".equals(className)){
			out.append(" class=\"" + className + "\"");
		}
		
		if(height != null && !"".equals(height)){
			out.append(" height=\"" + height + "\"");
		}
		
		if(width != null && !"".equals(width)){
			out.append(" width=\"" + width + "\"");
		}
		
		out.append(" style=\"" + style + "\" />\n");
		
		//write提示框
		out.append("<div style=\"position:absolute;\" id=\""+divId+"\">\n");
		// The table body and page-bar div start empty; the script object fills them through the
		// ids passed to its constructor.
		out.append(" <table id=\""+tableId+"\" bgcolor=\"#FFFAFA\" border=\"0\" cellspacing=\"0\"" +"\tcellpadding=\"0\">\n");
		out.append(" <tbody id=\""+tableBodyId+"\"></tbody>\n");		
		out.append(" </table>\n <div style=\"background-color:#E8EEEE\" id=\""+pagebarDivId+"\" ></div>\n</div>");		
		//输出到页面.
		ResponseUtils.write(pageContext, out.toString());
		
		return EVAL_PAGE;
	}

	/**
	 * The body is written straight through, so it appears before the markup that doEndTag adds.
	 */
	public int doStartTag() throws JspException {
		return EVAL_BODY_INCLUDE;
	}

	public String getId() {
		return id;
	}

	public String getProperty() {
		return property;
	}

	public String getReadOnly() {
		return readOnly;
	}

	public String getWidth() {
		return width;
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

	public String getSuggestAction() {
		return suggestAction;
	}

	public void setSuggestAction(String suggestAction) {
		this.suggestAction = suggestAction;
	}

	public String getAutoComplete() {
		return autoComplete;
	}

	public void setAutoComplete(String autoComplete) {
		this.autoComplete = autoComplete;
	}

	public String getClearWhenFocus() {
		return clearWhenFocus;
	}

	public void setClearWhenFocus(String clearWhenFocus) {
		this.clearWhenFocus = clearWhenFocus;
	}

	public String getTriggerCondition() {
		return triggerCondition;
	}

	public void setTriggerCondition(String triggerCondition) {
		this.triggerCondition = triggerCondition;
	}
	public String getPageSize() {
		return pageSize;
	}
	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public String getOnSelectItem() {
		return onSelectItem;
	}

	public void setOnSelectItem(String onSelectItem) {
		this.onSelectItem = onSelectItem;
	}

	public String getSuggestTableHead() {
		return suggestTableHead;
	}

	public void setSuggestTableHead(String suggestTableHead) {
		this.suggestTableHead = suggestTableHead;
	}

	public String getSize() {
		return size;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getAlign() {
		return align;
	}

	public void setAlign(String align) {
		this.align = align;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getStyle() {
		return style;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public String getHintTextValue() {
		return hintTextValue;
	}

	public void setHintTextValue(String hintTextValue) {
		this.hintTextValue = hintTextValue;
	}
	
}
