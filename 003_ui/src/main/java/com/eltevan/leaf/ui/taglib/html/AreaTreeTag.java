/*
 * Renders a pick-from-tree field for a code held on the current Struts form bean. It writes a
 * read-only text box that shows the code's meaning, a hidden input that carries the raw code, and
 * a second hidden input named property plus "_para". doStartTag first fills in a default name and
 * id, then writes a script block that defines set<type>Tree, which loads /common/tree.jsp into an
 * absolutely positioned iframe beside the clicked box. doEndTag then writes the inputs, whose
 * onclick calls that function. Both halves take the type prefix from typeName(mask), so the call
 * only matches the script when both see the same mask and property.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.util.CodeListUtil;
import com.opensymphony.oscache.util.StringUtil;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

import org.apache.struts.util.ResponseUtils;

public class AreaTreeTag extends BodyTagSupport implements IPublished {
	private static final long serialVersionUID = -6206959110050016735L;

	/**
	 * Defaults to property in initNames and is reset to "" after each doEndTag.
	 */
	public String id;
	// 属性名
	public String property;

	// 模式(系别值/部门值/放大镜等)
	public String mask;

	// 是否根据安全权限过滤数据
	public String isPopedom;

	// 宽度
	public String width;

	// 高度
	public String height;

	/**
	 * When "true", doEndTag writes no onclick call, so the box cannot open the tree.
	 */
	public String readOnly;

	public String actionUrl;

	public String value;

	/**
	 * Name of the visible text input, which the tree call receives as its display object; it
	 * defaults to property + "_name".
	 */
	public String name;

	// 表达式条件
	public String condition;

	// 树型处理端显示
	public String showText;

	/**
	 * Code list used to turn the bean's code into text; when it is empty the "AAA020" list is
	 * used.
	 */
	public String codeName;

	public String onClick;

	// 是否传送事件
	public String eveSubmit;

	// 显示选中项对象的值
	public String textValue;
	
	//是否只读
	public String disable;
	//是否必填
	public String required;
	//标签的值

	public String label;
	/**
	 * Any non-empty value adds an onfocus attribute that reuses the call text built for onclick.
	 */
	public String showOnfocus;

	/**
	 * End processing of the data and exposed properties.
	 */
	public int doEndTag() throws JspException {
		// sb collects the markup written at the end, and sb_paras holds the set<type>Tree call so
		// that onclick and onfocus can share it.
		StringBuffer sb = new StringBuffer();
		StringBuffer sb_paras = new StringBuffer();

		// value is the raw code found under property on the bean Struts keeps under its BEAN
		// attribute, as resolved by StringInputTag.lookup; it feeds both the shown text and the
		// hidden input.
		Object value = StringInputTag.lookup(pageContext, "org.apache.struts.taglib.html.BEAN", property, null);
		// A local copy, so translating the bean's code never overwrites the textValue attribute
		// set on the tag.
		String textValue = this.textValue;
		if (value != null){
			// When no codeName is given, the code is translated against the "AAA020" code list.
			// textValue keeps any value given to this use of the tag when the bean has no value.
			if(codeName != null && !"".equals(codeName)){
				textValue = CodeListUtil.code2mean(pageContext, null, codeName, value);
			}else{
				textValue = CodeListUtil.code2mean(pageContext, null, "AAA020", value);
			}
		}
		// Only the exact string "true" disables the field; plain escaped text in a label is then
		// written instead of the input, while both hidden inputs below are still written.
		if (!"true".equals(disable)) {
			sb.append("<input type=\"text\" name=\"").append(name).append("\" ");
			// ResponseUtils.filter escapes HTML-special characters so the text cannot break out of
			// the attribute.
			if (textValue != null && !"".equals(textValue))
				sb.append("value=\"").append(ResponseUtils.filter(textValue)).append("\"");
			if(required != null && !"".equals(required)) {
				sb.append(" required=\"").append(required).append("\"").
				append(" label=\"").append(label).append("\"");
			}
			// The tree is wired to a click only when a mask is given and readOnly is not "true".
			if (mask != null && !"".equals(mask)&&!"true".equals(readOnly)) {
				sb.append(" onclick=\"") ;
				// A caller's own onClick runs first, followed by a semicolon, before the tree
				// opens.
				if(onClick != null&& !"".equals(onClick)){
					sb.append(onClick).append(";") ;
				}
				// Arguments follow the parameter order of set<type>Tree in initJS. For mask
				// "group", name "org_name", property "org" and no optional attributes, this builds
				// setregionTree(this,document.all.org_name,document.all.org,'group','org',document.all.org_para.value,'','','','').
				sb_paras.append("set").append(typeName(mask)).append("Tree(this,document.all.").append(name)
						.append(",document.all.").append(property).append(",'").append(mask)
						.append("'").append(",'").append(property).append("',document.all.").append(property)
						.append("_para.value");
				// Empty optional values are passed as '' so the positions after them stay aligned;
				// the script turns '' into no query parameter.
				if (showText != null && !"".equals(showText))
					sb_paras.append(",'").append(showText).append("'");
				else
					sb_paras.append(",''");
				if (actionUrl != null && !"".equals(actionUrl))
					sb_paras.append(",'").append(actionUrl).append("'");
				else
					sb_paras.append(",''");
				if (isPopedom != null && !"".equals(isPopedom))
					sb_paras.append(",'").append(isPopedom).append("'");
				else
					sb_paras.append(",''");
				if (condition != null && !"".equals(condition))
					sb_paras.append(",'").append(condition).append("'");
				else
					sb_paras.append(",''");
				// eveSubmit is the last argument, so it is simply left out when empty.
				if (eveSubmit != null && !"".equals(eveSubmit))
					sb_paras.append(",'").append(eveSubmit).append("'");
				
				// Closes both the call and the onclick attribute's quote.
				sb_paras.append(")\" ");

				sb.append(sb_paras.toString());
			}
			// sb_paras is filled only in the mask block above, so without a mask, or with readOnly
			// "true", there is no call to put here.
			if(!StringUtil.isEmpty(showOnfocus)){
				sb.append(" onfocus=\"").append(sb_paras.toString()).append("\"");
			}
			// The box is always read-only, so its text changes only through the tree and not by
			// typing.
			sb.append("  style=\"cursor:hand\" class=\"text\" readonly=\"true\"/>");
		}else {
			sb.append("<label>");
			if(textValue != null && !"".equals(textValue)){
				sb.append(ResponseUtils.filter(textValue));
			}
			sb.append("</label>");
		}
		// Holds the raw code under the form property name, so this is the value submitted; the
		// tree call reaches it as document.all.<property>.
		sb.append("<input type=\"hidden\" name=\"").append(property).append("\" ");
		if (value != null && !"".equals(value))
			sb.append("value=\"").append(ResponseUtils.filter(value.toString())).append("\"");
		sb.append("/>");
		// ****************增加处理参数条件****************************
		sb.append("<input type=\"hidden\" name=\"").append(property).append("_para\" ");
		sb.append("/>");
		// Clearing name and id after output lets initNames compute fresh defaults if the container
		// reuses this handler for another tag.
		super.doEndTag();
		this.setName("");
		this.setId("");

		ResponseUtils.write(pageContext, sb.toString());
		return EVAL_PAGE;
	}

	/**
	 * Start processing data.
	 */
	public int doStartTag() throws JspException {
		// Order matters: initNames runs first so doEndTag has a name, and initJS writes the script
		// before the inputs that call it.
		StringBuffer sb = new StringBuffer();
		initNames();
		// 输出与这个标签相关的java script脚本
		initJS();
		super.doStartTag();
		ResponseUtils.write(pageContext, sb.toString());
		return EVAL_BODY_INCLUDE;
	}

	public String getActionUrl() {
		return this.actionUrl;
	}

	public String getCodeName() {
		return codeName;
	}

	public String getCondition() {
		return condition;
	}

	public String getHeight() {
		return height;
	}

	public String getId() {
		return this.id;
	}

	public String getIsPopedom() {
		return this.isPopedom;
	}

	public String getMask() {
		return mask;
	}

	public String getName() {
		return this.name;
	}

	public String getProperty() {
		return this.property;
	}

	public String getReadOnly() {
		return this.readOnly;
	}

	public String getShowText() {
		return this.showText;
	}

	public String getValue() {
		return this.value;
	}

	public String getWidth() {
		return this.width;
	}

	/** 输出与这个树型标签相关的java script脚本 * */
	public void initJS() throws JspException {
		// The script is written on every use of the tag, so tags whose masks map to the same type
		// redefine the same globals and functions.
		StringBuffer sb = new StringBuffer();

		sb.append("<SCRIPT LANGUAGE=\"JavaScript\">\n");
		sb.append(" <!--\n");
		sb.append("// ==================================================== 参数设定部分 =======================================================\n");
		sb.append("var _VersionInfo=\"Version:1.0&#13;2.0\"\t// （将src初始值为空，在点击时设置src）\n");
		sb.append("var bMoveable=true;\t\t// 设置是否可以拖动\n");
		// Derived from mask, so the names declared here, such as regionTree and regionTreeLayer
		// for mask "group", match the onclick call built in doEndTag.
		String type=typeName(mask);
		sb.append("var ").append(type).append("Tree=false;\n");
		sb.append("// ====================================================Iframe WEB 页面显示部分 =====================================================\n");
		// The iframe starts with an empty src and stays hidden; the tree page loads on the first
		// click, not with the page.
		sb.append("document.writeln('<iframe id=").append(type).append("TreeLayer src=\"\"  Author=demoauthor frameborder=0 style=\"position: absolute; width: 200; height: 220; z-index: 9998; display: none\"></iframe>');\n");
		sb.append("var ").append(type).append("_outObject1;\n");
		sb.append("var ").append(type).append("_outObject2;\n");
		// Parameters are positional and must stay in step with the call built in doEndTag.
		sb.append("function set").append(type).append("Tree(tt,disObjName,valObjName,mask,property,paraValue,showText,actionUrl,isPopedom,condition,eveSubmit) // 主调函数\n");
		sb.append("{\n");
		// The query string starts with condition when one is given, otherwise with mask. For
		// example, condition "a=1", mask "group" and property "org" give
		// ?condition=a=1&mask=group&property=org, and with no condition the result is
		// ?mask=group&property=org.
		sb.append("\tif(\"\" != condition && undefined != condition){\n");
		sb.append(" condition = \"?condition=\"+condition;\n");
		sb.append(" mask = \"&mask=\"+mask;\n");
		sb.append("\t}else{\n");
		sb.append("\t\tcondition = \"\";\n");
		sb.append(" mask = \"?mask=\"+mask;\n");
		sb.append("\t}\n");
		sb.append("\tif(\"\" != isPopedom && undefined != isPopedom){\n");
		sb.append(" isPopedom = \"&isPopedom=\"+isPopedom;\n");
		sb.append("\t}else{\n");
		sb.append("\t\tisPopedom = \"\";\n");
		sb.append("\t}\n");
		sb.append("\tif(\"\" != showText && undefined != showText){\n");
		sb.append(" showText = \"&showText=\"+showText;\n");
		sb.append("\t}else{\n");
		sb.append("\t\tshowText = \"\";\n");
		sb.append("\t}\n");
		sb.append("\tif(\"\" != paraValue && undefined != paraValue){\n");
		sb.append(" paraValue = \"&paraValue=\"+paraValue;\n");
		sb.append("\t}else{\n");
		sb.append("\t\tparaValue = \"\";\n");
		sb.append("\t}\n");
		sb.append(" property = \"&property=\"+property;\n");
		sb.append("\tif(\"\" != actionUrl && undefined != actionUrl){\n");
		sb.append(" actionUrl = \"&actionUrl=\"+actionUrl;\n");
		sb.append("\t}else{\n");
		sb.append("\t\tactionUrl = \"\";\n");
		sb.append("\t}\n");
		sb.append("    var srcFrame = document.all.").append(type).append("TreeLayer.src;\n");
		// Decided on the server from the tag's eveSubmit. Unless it is "true", the iframe src is
		// set only while still empty, so later clicks reuse the loaded tree; with "true", the tree
		// page reloads on every click.
		if(!"true".equals(eveSubmit)){
			sb.append("    if(\"\" == srcFrame){\n");
		}
		sb.append("        document.all.").append(type).append("TreeLayer.src = \"").append(TagUtil.getContextPath(pageContext)).append("/common/tree.jsp\" + condition+mask+property+paraValue+actionUrl+isPopedom+showText;\n");
		if(!"true".equals(eveSubmit)){
			sb.append("    }\n");
		}
		sb.append("\tvar dads  = document.all.").append(type).append("TreeLayer.style;\n");
		sb.append("\tvar th = tt;\n");
		sb.append("\tvar ttop  = tt.offsetTop;     // TT控件的定位点高\n");
		sb.append("\tvar thei  = tt.clientHeight;  // TT控件本身的高\n");
		sb.append("\tvar tleft = tt.offsetLeft;    // TT控件的定位点宽\n");
		sb.append("\tvar ttyp  = tt.type;          // TT控件的类型\n");
		// Adds each offset parent's offsets, turning the control's position into one relative to
		// the document.
		sb.append("\twhile (tt = tt.offsetParent){ttop+=tt.offsetTop; tleft+=tt.offsetLeft;}\n");
		sb.append(" //add by demo for lrmis \n");
		// Inside a container with that id, the top is chosen by whether more than 250 pixels
		// remain between the control and the bottom of the container's visible height, corrected
		// for its scroll position.
		sb.append(" if(document.getElementById(\"demodiv2\")!= null){\n");
		sb.append("var clientHeight = document.getElementById(\"demodiv2\").clientHeight;\n");
		sb.append("    var parentoffsetTop = th.offsetParent.offsetTop - document.getElementById(\"demodiv2\").scrollTop;\n");
		sb.append("    if(250<(clientHeight - parentoffsetTop)){\n");
		sb.append("    \tdads.top  = (ttyp==\"image\")? ttop+thei : ttop-thei;//网上经办3.0\n");
		sb.append("    }else{\n");
		sb.append("   \tdads.top  = (ttyp==\"image\")? ttop+thei : ttop+thei+6-document.getElementById(\"demodiv2\").scrollTop-215-thei;//网上经办3.0\n");
		sb.append("    }\n");
		sb.append("    dads.left = tleft-25;//网上经办3.0\n");
		sb.append("\t}else{\n");

		
		// When an element with this id exists, the iframe moves 35 pixels up and 28 left from the
		// default spot.
		sb.append(" if(document.getElementById(\"Lrmis_frame_flag\")!= null){//网上经办3.0\n");
		sb.append("\tdads.top  = (ttyp==\"image\")? ttop+thei : ttop+thei+6-35;\n");
		sb.append("\tdads.left = tleft-28;\n");
		sb.append("\t}else{\n");
		// Default placement is 6 pixels below a text box, or directly under an image control.
		sb.append("\tdads.top  = (ttyp==\"image\")? ttop+thei : ttop+thei+6;\n");
		sb.append("\tdads.left = tleft;\n");
		sb.append("    }\n");
		sb.append("\t }\n");
		sb.append("    dads.display = \'\';\n");
		// Keeps the display and value inputs, arguments 1 and 2, in globals named after the type
		// so other script can reach them after the call returns.
		sb.append(type).append("_outObject1 = arguments[1];\n");
		sb.append(type).append("_outObject2 = arguments[2];\n");
		sb.append(type).append("Tree=true;\n");
		sb.append("}\n");

		// Only hides the iframe; its src stays, so the next open reuses the loaded page unless
		// eveSubmit is "true".
		sb.append("function ").append(type).append("Tree_close(){ // 为其他函数提供关闭Iframe的方法\n");
		sb.append("\tdocument.all.").append(type).append("TreeLayer.style.display=\"none\";\n");
		sb.append("}\n");

		sb.append("// -->\n");
		sb.append("</SCRIPT>\n");

		ResponseUtils.write(pageContext, sb.toString());
	}

	/**
	 * 校验name和id是否为空，如果为空则设置默认值
	 * 
	 * @throws JspException
	 */
	private void initNames() throws JspException {
		// String.valueOf turns a null property into "null_name"; property "org" gives "org_name".
		if (this.name == null || "".equals(this.name)) {
			this.name = new StringBuffer(String.valueOf(property)).append("_name").toString();
		}

		if (this.id == null || "".equals(this.id)) {
			this.id = property;
		}
	}

	public void setActionUrl(String actionUrl) {
		this.actionUrl = actionUrl;
	}

	public void setCodeName(String codeName) {
		this.codeName = codeName;
	}

	public void setCondition(String condition) {
		this.condition = condition;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIsPopedom(String isPopedom) {
		this.isPopedom = isPopedom;
	}

	public void setMask(String mask) {

		this.mask = mask;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setProperty(String property) {
		this.property = property;
	}

	public void setReadOnly(String readOnly) {
		this.readOnly = readOnly;
	}

	public void setShowText(String showText) {
		this.showText = showText;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	/**
	 * 根据树型标签的mask值动态获取需要调用的具体的树型标签的类型的名字
	 * 
	 * @param type
	 * @return String
	 */
	public String typeName(String type) {
		// Maps a mask to the prefix used in script names. "group" gives "region", "workType" and
		// "sysf" give themselves, and "region" gives the tag's property, so property "org" yields
		// orgTree. Any other mask, including null, leaves null, which string appending writes as
		// "null". The checks compare distinct strings, so at most one of them matches.
		String method = null;
		// 机构树
		if ("group".equals(type)) {
			method = "region";
		}
		// 经办人
		if ("workType".equals(type)) {
			method = "workType";
		}
		// 营销部门的经办人
		if ("sysf".equals(type)) {
			method = "sysf";
		} else if ("region".equals(type)) {
			method = this.property;
		}
		return method;
	}

	public  String getOnClick() {
		return onClick;
	}

	public  void setOnClick(String onClick) {
		this.onClick = onClick;
	}

	public String getEveSubmit() {
		return eveSubmit;
	}

	public void setEveSubmit(String eveSubmit) {
		this.eveSubmit = eveSubmit;
	}
	public String getTextValue() {
		return textValue;
	}

	public void setTextValue(String textValue) {
		this.textValue = textValue;
	}

	public String getRequired() {
		return required;
	}

	public void setRequired(String required) {
		this.required = required;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getShowOnfocus() {
		return showOnfocus;
	}

	public void setShowOnfocus(String showOnfocus) {
		this.showOnfocus = showOnfocus;
	}

	public String getDisable() {
		return disable;
	}

	public void setDisable(String disable) {
		this.disable = disable;
	}
}
