/*
 * Renders a form field whose value is picked from a code list shown in a popup layer. doStartTag
 * writes a style block and a script that defines two JavaScript functions named after id. doEndTag
 * writes a hidden input holding the code and a visible text input showing its meaning. initIds
 * must run first, because the container id, display id and default column count it derives are
 * read by the CSS, the script and the end-tag markup. The code list comes from getSource. It is
 * fetched once to build the popup table and again to pass the entry count to the click handler,
 * which sizes the popup from that count and multiCol.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.util.CodeListUtil;
import com.eltevan.leaf.web.util.LeafTagUtils;

import java.util.Iterator;
import java.util.TreeMap;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

import org.apache.struts.util.ResponseUtils;

/**
 * The body is included between the start output and the end output; attributes live in public
 * fields set through the JSP setters.
 */
public class PopupSelectTag extends BodyTagSupport implements IPublished {
	
	private static final long serialVersionUID = 1508707171052315284L;

	/**
	 * Prefix for the generated JavaScript function names and element ids. When empty, initIds
	 * falls back to property, and release clears it after each end tag.
	 */
	public String id;// 对应页面js.jsp

	/**
	 * Name of the form bean property; it is the hidden input's name, the fallback id and the key
	 * passed to the code list lookups.
	 */
	public String property; // form表单中映射的属性名称

	/**
	 * Any non-empty value is copied into a readonly attribute; only the exact value "true" also
	 * drops the click handler that opens the popup.
	 */
	public String readOnly;// 只读属性

	/**
	 * Text shown in the visible input when no meaning was found for the bean value; null is turned
	 * into an empty string before it is written.
	 */
	public String value; // 自定义带Text输入框内的值

	/**
	 * Code list name passed with property to CodeListUtil, both to fetch the entries and to
	 * translate a code into its meaning; it is also passed, quoted, to the showPop call.
	 */
	public String dataMeta;// 代码

	/**
	 * Passed to showPop; an empty value there makes the script compute a width from multiCol.
	 */
	public String divWidth;// 层对应宽度

	/**
	 * Passed to showPop; an empty value there makes the script compute a height from the entry
	 * count and multiCol.
	 */
	public String divHeight;// 层对应高度

	/**
	 * Set to id + "_show" by initIds; the element id of the visible text input.
	 */
	private String showId;

	/**
	 * Entries per popup table row, as a decimal string. It defaults to "1" in initIds and is
	 * parsed with Integer.parseInt for every entry, so a non-numeric value throws
	 * NumberFormatException.
	 */
	public String multiCol;

	/**
	 * Set to id + "_popupContainer"; shared by the CSS rule that positions and hides the popup and
	 * by the script that creates and shows it.
	 */
	private String popupContainerId;

	public String width;// table的宽度

	public String height;// table的高度

	/**
	 * When non-empty, given to LeafTagUtils.outputCssFile in place of the default stylesheet path.
	 */
	public String cssClass;

	/**
	 * The markup is fully built before release clears id, so the onclick handler still uses the
	 * current id; a reused instance with no id attribute later falls back to property in initIds.
	 */
	public int doEndTag() throws JspException {

		// Meaning of the bound value; it stays empty when the bean has no value, which sends the
		// visible input to the value attribute fallback.
		String key = "";

		StringBuffer htmlValue = new StringBuffer();

		// 取出value值
		Object propertyValue = StringInputTag.lookup(pageContext,
				"org.apache.struts.taglib.html.BEAN", property, null);
		// A null lookup result skips the code-to-meaning translation and leaves the hidden input
		// without a value attribute.
		if (propertyValue != null) {

			// 如果有对应代码则根据值反查名称
			key = CodeListUtil.code2mean(pageContext, dataMeta, property,
					propertyValue);

		}

		// 获取代码
		TreeMap codeValue = getSource();

		// The hidden input carries the raw code under the property name, so it is what the form
		// submits; the visible input has an id but no name.
		htmlValue.append("<td><input type=\"hidden\" name=\"").append(property)
				.append("\" ");

		if (propertyValue != null) {

			// String.valueOf lets non-String bean values such as numbers be written; filter
			// escapes HTML special characters for the quoted attribute.
			htmlValue.append(" value=\"").append(
					ResponseUtils.filter(String.valueOf(propertyValue))).append("\"");

		}
		htmlValue.append(">");

		htmlValue.append("<input type=\"text\"  id=\"").append(showId).append(
				"\"");

		if (readOnly != null && !"".equals(readOnly)) {

			htmlValue.append("readonly=\"").append(readOnly).append("\"");

		}

		// Example: id "dept", divWidth "300", divHeight "200", property "deptCode", dataMeta
		// "DEPT", 5 entries and multiCol "1" give dept_showPop(300,200,deptCode,'DEPT','5','1').
		if (!"true".equals(readOnly)) {

			htmlValue.append(" onclick=\"").append(id).append("_showPop(")
					.append(divWidth).append(",").append(divHeight).append(",")
					.append(property);
			if (dataMeta != null && !"".equals(dataMeta)) {

				htmlValue.append(",").append("'").append(dataMeta).append("'");
			} else {

				htmlValue.append(",''");
			}
			// The entry count and multiCol arrive as quoted strings; the generated showPop relies
			// on JavaScript coercion when comparing and multiplying them.
			htmlValue.append(",'").append(codeValue.size()).append("','")
					.append(multiCol).append("')\" ");

		}

		htmlValue.append(" class=\"popupSelectinput\"");

		// 如果有值就显示值 value ,mean都为空显示字符串
		if (key != null && !"".equals(key)) {

			// A found meaning takes priority over the value attribute and is HTML-filtered, since
			// code list text goes inside a quoted attribute.
			htmlValue.append(" value=\"").append(ResponseUtils.filter(key)).append("\"");

		} else {

			if (this.value == null) {

				this.value = "";

			}
			htmlValue.append(" value=\"").append(this.value).append("\"");

		}

		htmlValue.append("/></td>");

		// release runs before the write; it only clears id, which the already-built string no
		// longer needs.
		super.doEndTag();

		release();

		ResponseUtils.write(pageContext, htmlValue.toString());

		return EVAL_PAGE;

	}

	public int doStartTag() throws JspException {

		StringBuffer jsContent = new StringBuffer();

		// initIds must come first, because initCSS and initJS read the popupContainerId, id and
		// multiCol it sets.
		initIds();

		initCSS();

		initJS();

		super.doStartTag();

		ResponseUtils.write(pageContext, jsContent.toString());

		return EVAL_BODY_INCLUDE;

	}

	/**
	 * @return Returns the dataMeta.
	 */
	public String getDataMeta() {
		return dataMeta;
	}

	/**
	 * @return Returns the divHeight.
	 */
	public String getDivHeight() {
		return divHeight;
	}

	/**
	 * @return Returns the divWidth.
	 */
	public String getDivWidth() {
		return divWidth;
	}

	/**
	 * @return Returns the height.
	 */
	public String getHeight() {
		return height;
	}

	/**
	 * @return Returns the id.
	 */
	public String getId() {
		return id;
	}

	/**
	 * @return Returns the multiCol.
	 */
	public String getMultiCol() {
		return multiCol;
	}

	/**
	 * @return Returns the property.
	 */
	public String getProperty() {
		return property;
	}

	/**
	 * @return Returns the readOnly.
	 */
	public String getReadOnly() {
		return readOnly;
	}

	/**
	 * Returns the code-to-name map for dataMeta and property. Its keys are used as codes and its
	 * values as display names, iterated in the TreeMap's key order.
	 */
	public TreeMap getSource() {

		TreeMap resultValue = null;

		resultValue = CodeListUtil.getBizCode(pageContext, dataMeta, property);
		return resultValue;
	}

	/**
	 * @return Returns the value.
	 */
	public String getValue() {
		return value;
	}

	/**
	 * @return Returns the width.
	 */
	public String getWidth() {
		return width;
	}

	/**
	 * 简述: 拼写css代码
	 */
	public void initCSS() throws JspException {

		// The rule targets only this tag's container id, so several popups on one page each get
		// their own absolutely positioned, initially hidden layer at z-index 201.
		StringBuffer cssContent = new StringBuffer();

		cssContent.append("\n<style type=\"text/css\">\n");
		cssContent.append(" <!--\n");
		cssContent.append(" #").append(popupContainerId).append("{\n");
		cssContent.append(" position: absolute;\n");
		cssContent.append(" z-index: 201;\n");
		cssContent.append(" top: 0px;\n");
		cssContent.append(" left: 0px;\n");
		cssContent.append(" display:none;\n");
		cssContent.append(" padding: 0px;\n");
		cssContent.append(" }\n");
		cssContent.append("-->\n");
		cssContent.append("</style>\n");

		// The buffer goes to LeafTagUtils.outputCssFile together with a stylesheet path before it
		// is written below.
		if (cssClass != null && !"".equals(cssClass))
			LeafTagUtils.outputCssFile(cssContent, pageContext, cssClass);
		else
			LeafTagUtils.outputCssFile(cssContent, pageContext,
					"/css/popupSelect.css");

		ResponseUtils.write(pageContext, cssContent.toString());

	}

	/**
	 * Defines two functions named from id. id_showPop creates the mask, container and iframe and
	 * sizes the popup. id() returns the popup's HTML, which is built here at render time from the
	 * code list and embedded as a JavaScript string.
	 */
	public void initJS() throws JspException {

		StringBuffer jsContent = new StringBuffer();

		jsContent.append("<SCRIPT LANGUAGE=\"JavaScript\">\n");
		jsContent.append(" <!--\n");
		jsContent.append("function ").append(id).append(
				"_showPop(width, height, property,dataMeta,num,multiCol) {\n");

		jsContent.append("\ttheBody = document.getElementsByTagName('BODY')[0];\n");
		jsContent.append("\tpopmask = document.createElement('div');\n");
		jsContent.append("\tpopmask.id = 'popupMask';\n");
		jsContent.append("\tpopcont = document.createElement('div');\n");
		jsContent.append("\tpopcont.id = '").append(popupContainerId).append(
				"';\n");

		jsContent.append("\tpopframe = document.createElement('iframe');\n");
		jsContent.append("\tpopframe.id = 'DivShim';\n");

		// The container's HTML comes from the id() function defined later in the same script
		// block, so the call resolves when the popup is opened.
		jsContent.append("\tpopcont.innerHTML =").append(id).append("();\n");

		jsContent.append("\t\ttheBody.appendChild(popmask);\n");
		jsContent.append("\t\ttheBody.appendChild(popcont);\n");
		jsContent.append("\t\ttheBody.appendChild(popframe);\n");


		jsContent.append("\t\tPopupMask = document.getElementById(\"popupMask\");\n");
		jsContent
				.append("\t    PopupContainer = document.getElementById(\"")
				.append(popupContainerId).append("\");\n");

		// Width fallback: 200 px for a single column, otherwise 150 px per column, e.g. multiCol 3
		// gives 450.
		jsContent.append("    if (width == null || width=='') {\n");
		jsContent.append("    \tif(multiCol==1){\n");
		jsContent.append(" \t\t\t\twidth = '200';\n");
		jsContent.append("     \t}else{\n");
		jsContent.append("     \t\twidth=multiCol*150;\n");
		jsContent.append("     \t}\n");
		jsContent.append(" \t}\n");
		jsContent.append(" \tif (height == null|| height=='') {\n");
		jsContent.append(" \t\tif(multiCol==1){\n");
		// Height fallback of 30 px per row; one column means one row per entry, e.g. 5 entries
		// give 150.
		jsContent.append(" \t\t\theight=num*30;\n");
		jsContent.append(" \t\t}else{\n");
		// With several columns an exact fit uses num/multiCol rows, e.g. 6 entries in 3 columns
		// give 60; otherwise one is added to num/multiCol before multiplying by 30.
		jsContent.append(" \t\tif(num%multiCol==0){\n");
		jsContent.append("            height=(num/multiCol)*30;\n");
		jsContent.append("       }else{\n");
		jsContent.append("            \theight=((num/multiCol)+1)*30;\n");
		jsContent.append("            }\n");
		jsContent.append("\t    }\n");
		jsContent.append("\t}\n");
		jsContent.append("\tPopupMask.style.display = \"block\";\n");
		jsContent.append("\tPopupContainer.style.display = \"block\";\n");
		jsContent.append("\tcenterPopWin(width, height);\n");
		jsContent.append("\tPopupContainer.style.width = width + \"px\";\n");
		jsContent.append("\tPopupContainer.style.height = height + \"px\";\n");
		jsContent.append("\tsetMaskSize();\n");
		// The iframe is placed at the mask's top, given the mask's offset size and put at z-index
		// 0, behind the popup layer.
		jsContent.append("divShim = document.getElementById(\"DivShim\");\n");
		jsContent.append("divShim.style.position = \"absolute\";\n");
		jsContent.append("divShim.style.filter = \" Alpha(opacity = 30)\";\n");
		jsContent.append("divShim.src = \"javascript:;\"\n");
		jsContent.append("divShim.style.top = PopupMask.style.top;\n");
		jsContent.append("divShim.style.width = PopupMask.offsetWidth;\n");
		jsContent.append("divShim.style.height = PopupMask.offsetHeight;\n");
		jsContent.append("divShim.style.zIndex = \"0\";\n");
		jsContent.append("divShim.style.display = \"block\";\n");
		jsContent.append("}\n");
		jsContent.append("function ").append(id).append("(){\n");
		StringBuffer showCode = new StringBuffer();
		// Header row with clear and close links; the clear link passes property and id to
		// rewritePop, and both pass the mask, container and iframe.
		showCode
				.append("<table class=\"titletablecss\"><tr><td width=80%></td><td class=\"titletdcss\"><a onclick=javascript:rewritePop(\"")
				.append(property).append("\",\"").append(id).append(
						"\",PopupMask,PopupContainer,divShim)>[清 空]</a></td>")
				.append(
						"<td class=\"titletdcss\"><a onclick=\"hidePop(PopupMask,PopupContainer,divShim)\">[关 闭]</a></td></tr></table>");

		showCode.append("<table class=\"containertablecss\">");

		TreeMap codeValue = getSource();

		// Counts cells in the current row, running from 1 to multiCol.
		int i = 1;

		// A TreeMap's keys and values iterate in the same key order, so the two iterators stay
		// paired and each code meets its own display name.
		Iterator it = codeValue.keySet().iterator();

		Iterator mean = codeValue.values().iterator();

		String code;

		String name;

		while (it.hasNext()) {
			code = (String) (it.next());
			name = (String) (mean.next());

			// multiCol % 1 is always 0, so a row opens exactly when i is 1.
			if ((Integer.parseInt(multiCol) % i) == 0 && i == 1) {

				showCode.append("<tr>");
			}

			// Each cell passes the name, code, id and property to selectPop together with the
			// popup elements.
			showCode.append(
					"<td class=\"containertdcss\" onclick='javascript:selectPop(\"")
					.append(escapeJs(name)).append("\",\"").append(escapeJs(code)).append("\",\"")
					.append(id).append("\"").append(",\"").append(property)
					.append("\"").append(",PopupMask,PopupContainer,divShim)'>")
					.append(name).append("</td>");

			// A row closes when i reaches multiCol; setting i to 0 lets the increment start the
			// next row at 1. With multiCol 3 and 7 entries, cells 1-3 and 4-6 form closed rows and
			// the seventh opens a third.
			if ((Integer.parseInt(multiCol) % i) == 0
					&& (Integer.parseInt(multiCol) == i)) {
				showCode.append("</tr>");
				i = 0;
			}

			i++;

		}

		showCode.append("</table>");
		// The whole table goes into a single-quoted JavaScript string literal, so its quotes and
		// backslashes are escaped first.
		jsContent.append("var showCode=\'").append(escapeJs(showCode.toString()))
				.append("\';");
		jsContent.append("return showCode;");
		jsContent.append("}\n");
		jsContent.append("// -->\n");
		jsContent.append("</SCRIPT>\n");
		// As in initCSS, the buffer and a script path go to LeafTagUtils.outputJsFile before the
		// buffer is written.
		LeafTagUtils.outputJsFile(jsContent, pageContext,
				"/js/popupSelect.js");
		ResponseUtils.write(pageContext, jsContent.toString());

	}

	/**
	 * Clears id after the superclass release; the other attribute fields keep their values on a
	 * reused instance.
	 */
	public void release() {
		super.release();
		setId(null);
	}

	/**
	 * Backslashes are doubled first so that the backslashes added for quotes are not doubled
	 * again. Quotes become \x22 and \x27 hex escapes, which work in single- and double-quoted
	 * JavaScript strings and contain no quote characters.
	 */
	private static String escapeJs(String s) {
		return s.replace("\\", "\\\\").replace("\"", "\\x22").replace("'", "\\x27");
	}

	/**
	 * Example: id "dept" gives the container "dept_popupContainer" and the display input
	 * "dept_show".
	 */
	private void initIds() throws JspException {

		if (id == null || "".equals(id)) {
			id = property;
		}

		popupContainerId = new StringBuffer(String.valueOf(id)).append("_popupContainer")
				.toString();

		showId = new StringBuffer(String.valueOf(id)).append("_show").toString();

		// An empty multiCol defaults to one entry per row, which the Integer.parseInt calls in
		// initJS require.
		if (multiCol == null || "".equals(multiCol)) {
			multiCol = "1";
		}

	}

	/**
	 * @param dataMeta
	 *            The dataMeta to set.
	 */
	public void setDataMeta(String dataMeta) {
		this.dataMeta = dataMeta;
	}

	/**
	 * @param divHeight
	 *            The divHeight to set.
	 */
	public void setDivHeight(String divHeight) {
		this.divHeight = divHeight;
	}

	/**
	 * @param divWidth
	 *            The divWidth to set.
	 */
	public void setDivWidth(String divWidth) {
		this.divWidth = divWidth;
	}

	/**
	 * @param height
	 *            The height to set.
	 */
	public void setHeight(String height) {
		this.height = height;
	}

	/**
	 * @param id
	 *            The id to set.
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @param multiCol
	 *            The multiCol to set.
	 */
	public void setMultiCol(String multiCol) {
		this.multiCol = multiCol;
	}

	/**
	 * @param property
	 *            The property to set.
	 */
	public void setProperty(String property) {
		this.property = property;
	}

	/**
	 * @param readOnly
	 *            The readOnly to set.
	 */
	public void setReadOnly(String readOnly) {
		this.readOnly = readOnly;
	}

	/**
	 * @param value
	 *            The value to set.
	 */
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * @param width
	 *            The width to set.
	 */
	public void setWidth(String width) {
		this.width = width;
	}

	/**
	 * @return Returns the cssClass.
	 */
	public String getCssClass() {
		return cssClass;
	}

	/**
	 * @param cssClass
	 *            The cssClass to set.
	 */
	public void setCssClass(String cssClass) {
		this.cssClass = cssClass;
	}

}
