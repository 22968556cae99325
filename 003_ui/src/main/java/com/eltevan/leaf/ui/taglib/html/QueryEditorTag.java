/*
 * Renders a query form. doStartTag writes an optional title, opens an outer table and a POST form
 * for the Struts action, and leaves the inner table open for the body. doEndTag adds one labelled
 * editor per item of a collection found under editorMeta, hidden inputs from a map found under
 * hiddenMeta, and the query and reset buttons, then closes the form. Items fill rows whose width
 * units add up to columSum, each unit taking a label cell and a field cell. doStartTag must run
 * before doEndTag, since it sets id, used by the reset call and the tree pickers, and
 * formBeanName, used by formatted inputs.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.util.CodeListUtil;
import com.eltevan.leaf.web.support.ui.ITagEditor;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;

import org.apache.struts.util.RequestUtils;
import org.apache.struts.util.ResponseUtils;

/**
 *         简述：leaf-QueryEditorTag
 *         <p>
 *         详述：此类为Leaf框架提供的表示缺省查询页面表单B区标签，标签根据图形化编辑子项定义生成查询条件输入界面。该标签可以输出查询条件输入页面代码
 */
public class QueryEditorTag extends QuickSelectTag
	implements
		IPublished, TagMarker {

	private static final long serialVersionUID22 = 2399597221619064374L;

	/**
	 * Title text; it is rendered only when non-empty and notitle is false.
	 */
	private String topic = "";

	/**
	 * Struts action path, resolved both to the form bean name and to the form's encoded URL.
	 */
	private String action;

	/**
	 * Attribute name looked up with findAttribute across all scopes; the attribute must be a
	 * Collection of ITagEditor items.
	 */
	private String editorMeta;

	/**
	 * Set from FormBean in doStartTag and passed to renderFormatInput.
	 */
	private String formBeanName = "";

	/**
	 * Attribute name of a Map from hidden field name to value; an empty or blank name skips the
	 * hidden inputs.
	 */
	private String hiddenMeta = "";

	/**
	 * valign of the outer row; empty or null gives bottom.
	 */
	private String bottonvalign = "";

	/**
	 * Form element id; empty or null falls back to queryForm.
	 */
	private String formId;

	/**
	 * Width units per row; 0 is replaced by 2 in doStartTag.
	 */
	private int columSum;

	/**
	 * The form id actually used, set in doStartTag and read by the reset button, the shortcut
	 * script and the tree pickers.
	 */
	private String id = "";

	private boolean notitle;
	
	/**
	 * Script placed before the checkValue call in the form's onsubmit; the handler returns
	 * checkValue's result, not this script's.
	 */
	private String  onSubmit;

	/**
	 * 是否使能快捷键
	 */
	private boolean allowShortcutKey = true;

	/**
	 * 页面是否使能 ajax 执行，false , 页面整体提交action执行；true, 按照ajaxAction方法执行
	 */
	private boolean doAjax = false;
	
	/**
	 * Name of a JavaScript function, called as ajaxAction() by the query button and shortcut when
	 * doAjax is true.
	 */
	private String ajaxAction = "";
	

	public int doEndTag() throws JspException {

		StringBuffer buffer = new StringBuffer();
		
		// With no editorMeta the item rows are skipped, but the button cell and the form closing
		// are still written.
		if (getEditorMeta() != null) {

			Collection includedSubitems = (Collection) pageContext
					.findAttribute(getEditorMeta());

			int columItems = 0;

			// A missing attribute under editorMeta yields null here and throws
			// NullPointerException.
			for (Iterator subItemsIte = includedSubitems.iterator(); subItemsIte
					.hasNext();) {

				// A running width of zero means the previous row was closed, so a new row opens.
				if (columItems == 0) {

					buffer.append("<tr >");

				}

				ITagEditor mdTagInfo = (ITagEditor) subItemsIte.next();

				// Each item adds a label cell plus a field cell spanning 2*width-1 columns, i.e.
				// 2*width table columns in all.
				buffer.append(renderEditorRow(mdTagInfo));

				// Rows close once the running width reaches columSum; a row whose width runs past
				// columSum is closed as well.
				columItems += Integer.parseInt(mdTagInfo.getWidth());

				if (columItems >= columSum) {

					buffer.append("</tr>");

					columItems = 0;

				}

			}

			// 用ui控制空格来调整布局
			if (columItems != 0) {

				// Pads a short last row with one empty label-and-field pair per missing unit; e.g.
				// columSum 3 with a leftover width of 1 adds two pairs.
				for (; columItems != columSum; columItems++) {

					buffer
							.append(
									"<td  height='0' align='right' nowrap><br></td><td width='16%'")
							.append(
									" height='0' align='center' >&nbsp;&nbsp;</td>");

				}

				buffer.append("</tr>");

			}
		}

		// Closes the inner query table and its cell, then opens the button cell beside it.
		buffer.append("</table></td>\n")
			.append("<td><table><tr><td align ='center'>\n");

		if (!"".equals(hiddenMeta.trim())) {

			Map hiddenItems = (Map) pageContext
					.findAttribute(getHiddenMeta());

			for (Iterator ite = hiddenItems.keySet().iterator(); ite.hasNext();) {

				String hidden = (String) ite.next();

				String value = (String) hiddenItems.get(hidden);

				// A null or empty map value is replaced by the form's current value for that
				// property, so the map may list names only.
				value = value == null ? "" : value;

				if ("".equals(value)) {

					value = TagUtil.getPropertyValue(pageContext, hidden);

				}

				buffer.append("\n<input type='");
				buffer.append("hidden");
				buffer
						.append("' value=\"");
				buffer.append(ResponseUtils.filter(value));
				buffer.append("\" name='");
				buffer.append(hidden);
				buffer.append("'/>");

			}

		}

		// Button labels carry the shortcut letters only when shortcuts are on; the same label text
		// is later handed to ShortcutKeyScripts.
		String queryBase = "查询[Q]";

		if (!allowShortcutKey) {

			queryBase = "查 询";

		}

		// Ajax mode uses a plain button calling ajaxAction(), so the form is not submitted.
		// Otherwise a submit button posts the form, which runs its onsubmit check first.
		if (doAjax) {

			buffer
					.append(
							new StringBuffer("<input type='button' name='method' value='")
									.append(queryBase).append(
											"' onClick='"))
					.append(ajaxAction).append("()' class='buttonGray'");

		} else {

			buffer
					.append(
							new StringBuffer("<input type='submit' name='method' value='")
									.append(queryBase).append(
											"' class='buttonGray'"));

		}

		String resetBase = "重置[R]";

		if (!allowShortcutKey) {

			resetBase = "重 置";

		}

		// The reset button passes the form id to resetForm as a bare expression, e.g.
		// resetForm(queryForm).
		buffer
				.append(" />&nbsp;&nbsp;&nbsp;&nbsp;\n<input type='button' name='method' ")
				.append(
						new StringBuffer("value='").append(resetBase).append("' class='buttonGray' onclick='resetForm(")
								);
		

		buffer.append(id);

		// Closes the button table, the outer row, the form opened in doStartTag and the outer
		// table.
		buffer
				.append(")'/>&nbsp;&nbsp;&nbsp;&nbsp;</td></tr></table></td></tr></form></table>");

		if (allowShortcutKey) {

			// In Ajax mode the query shortcut calls ajaxAction(); otherwise it is built with
			// buildScript from the label.
			if (doAjax) {

				buffer.append(ShortcutKeyScripts.shortcutScript(queryBase, new StringBuffer(String.valueOf(ajaxAction)).append("()").toString()));

			} else {

				buffer.append(ShortcutKeyScripts.buildScript(queryBase, "",
						1));

			}

			// The reset shortcut runs the same resetForm call as the button.
			buffer.append(ShortcutKeyScripts.shortcutScript(resetBase, new StringBuffer("resetForm(").append(id).append(")").toString()));

		}

		ResponseUtils.write(pageContext, buffer.toString());

		return EVAL_PAGE;

	}

	/**
	 * Opens the form and layout, and sets columSum, formBeanName and id for doEndTag and
	 * renderEditorRow.
	 */
	public int doStartTag() throws JspException {

		if (columSum == 0) {

			columSum = 2;

		}

		// initFormBean must run before getFormBeanName; the resulting name becomes the form's name
		// attribute.
		FormBean formBeanComm = new FormBean(this.pageContext, action);

		formBeanComm.initFormBean();

		this.formBeanName = formBeanComm.getFormBeanName();

		StringBuffer queryBuffer = new StringBuffer();

		queryBuffer.append(ShortcutKeyScripts.includeScripts(pageContext));

		// 按照topic和notitle 属性拼写表单标题
		if (!"".equals(topic) && !notitle) {

			TableTitleTag tableTitleTag = new TableTitleTag();

			queryBuffer.append(tableTitleTag.renderTableTitle(topic));

		}

		queryBuffer
				.append("<table width='100%' class='queryTableInputFrame'>");

		// The action path is mapped to its URL and passed through encodeURL, which may add the
		// session id when cookies are not in use.
		String url = ((HttpServletResponse) pageContext.getResponse())
				.encodeURL(RequestUtils.getActionMappingURL(action,
						pageContext));

		queryBuffer.append("<form name ='");
		queryBuffer.append(formBeanName);
		queryBuffer.append("' action='");
		queryBuffer.append(url);
		queryBuffer.append("' method='post' id='");

		// id must be set here, because the onsubmit below and doEndTag both reference it.
		if (formId != null && !"".equals(formId)) {

			id = formId;

			queryBuffer.append(formId);

		} else {

			id = "queryForm";

			queryBuffer.append("queryForm");

		}

		queryBuffer.append("' onsubmit=\"");
		
		//如果指定了自定义的onsubmit函数
		if(onSubmit!=null && !"".equals(onSubmit)){
			
			queryBuffer.append(onSubmit).append(";");

		}
		// Example: an empty formId with onSubmit "prep()" gives onsubmit="prep();return
		// checkValue(document.all.queryForm)".
		queryBuffer.append("return checkValue(document.all.").append(id).append(")\">");

		queryBuffer.append("<tr");

		if (bottonvalign != null && !"".equals(bottonvalign)) {

			queryBuffer.append(" valign='").append(bottonvalign).append("'");

		} else {

			queryBuffer.append(" valign='bottom'");

		}

		// The inner table stays open for the body and for the item rows appended in doEndTag.
		queryBuffer.append("><td width='82%'>").append(
				"<TABLE class='queryTableInput'>");

		ResponseUtils.write(pageContext, queryBuffer.toString());

		return EVAL_BODY_INCLUDE;

	}

	/**
	 * @return the action
	 */
	public String getAction() {

		return action;

	}

	/**
	 * @return the ajaxAction
	 */
	public String getAjaxAction() {

		return ajaxAction;

	}

	/**
	 * @return the bottonvalign
	 */
	public String getBottonvalign() {

		return bottonvalign;

	}

	/**
	 * 简述：column查询页面中输出表格的列数
	 * <p>
	 * 详述：columSum 配置占用总列数
	 */
	public int getColumSum() {

		return columSum;

	}

	/**
	 * 简述：图形化子系统子项编辑信息
	 * <p>
	 * 详述：叶框架图形化查询页面用于输出查询条件信息，默认的查询页面排版两列，可在jsp页面修改
	 * 
	 * @return 图形化输出子项列表中元素对应图形化的输入框，下拉框等
	 */
	public String getEditorMeta() {

		return editorMeta;

	}

	/**
	 * @return the formId
	 */
	public String getFormId() {

		return formId;

	}

	/**
	 * 简述：provides a piece of meta to hiddenMeta id-value pair.
	 * <p>
	 * 详述：叶框架图形化查询页面根据HiddenMeta中输出的id对应的key，到ActionForm中取值，输出到存在hidden类型的隐含域
	 */
	public String getHiddenMeta() {

		return hiddenMeta;

	}

	/**
	 * 简述：generate a editor field, may use codelist to a dropdown
	 * 
	 * @param mdTagInfo
	 * @return
	 */
	private String renderEditor(ITagEditor mdTagInfo) throws JspException {

		// Picks the editor. A disabled item gets a hidden input and a label; a non-null code list
		// gives a select; otherwise type chooses text, textbutton or, for any other type, a
		// formatted input.
		String type = mdTagInfo.getType(), code = mdTagInfo.getCode(), required = mdTagInfo
				.getRequired(), label = mdTagInfo.getLabel();

		// The form's current value for the item's code is the initial value in every branch.
		String strValue = TagUtil.getPropertyValue(pageContext, code);

		String buttonClick = mdTagInfo.getButtonClick();

		int maxlength = mdTagInfo.getMaxlength();

		//如果有代码集，则按照下拉框方式处理
		TreeMap codeMap = CodeListUtil.getBizCode(pageContext, mdTagInfo
				.getDataMeta(), code);

		// 如果输出内容只读
		if (mdTagInfo.isDisable()) {

			StringBuffer result = new StringBuffer();

			result.append("<input type = 'hidden' name='").append(code).append(
					"' value=\"").append(ResponseUtils.filter(strValue)).append("\" />");

			result.append("<label>");

			// The label shows the meaning of the current code; a code missing from the map becomes
			// the text null through String.valueOf.
			if (codeMap != null) {

				result.append(ResponseUtils.filter(String.valueOf(codeMap.get(strValue))));

			} else {

				result.append(ResponseUtils.filter(strValue));

			}

			result.append("</label>");

			return result.toString();

		}

		if (codeMap != null) {

			// The quick-select script tags, when enabled, precede the select, whose id is the code
			// plus "quickselect", e.g. deptquickselect for code dept.
			return new StringBuffer(this
							.quickSelectSupportJSP((HttpServletRequest) pageContext
									.getRequest()))
							.append(TagUtil.renderSelect(codeMap, code, 
									label, required,
									strValue, new StringBuffer(String.valueOf(code)).append("quickselect").toString(),
									prepareEventHandlers(), 
									mdTagInfo.getSelectorEmptyText())).toString();

		} else {

			// Type matching ignores case, so TEXT and Text both give a plain text input.
			if (type.equalsIgnoreCase("text")) {

				return TagUtil.renderText(code, label, required, strValue,
						null,maxlength);

			} else if (type.equalsIgnoreCase("textbutton")) {

				return TagUtil.renderTextButton(code, label, required, strValue,
						null, maxlength, buttonClick);
			} else {

				return TagUtil.renderFormatInput(code, label, required,
						strValue, null,maxlength, type, true, formBeanName);

			}

		}

	}

	/**
	 * @return the topic
	 */
	public String getTopic() {

		return topic;

	}

	/**
	 * @return the allowShortcutKey
	 */
	public boolean isAllowShortcutKey() {

		return allowShortcutKey;

	}

	/**
	 * @return the doAjax
	 */
	public boolean isDoAjax() {

		return doAjax;
	}

	/**
	 * 简述：no titile of this table
	 */
	public boolean isNotitle() {

		return notitle;

	}

	/**
	 * Builds the label cell and field cell for one item; doEndTag adds the item's width to the row
	 * total separately.
	 */
	private String renderEditorRow(ITagEditor mdTagInfo) throws JspException {

		StringBuffer rowBuffer = new StringBuffer(
				"<td  width='12%' height='0' align='right' nowrap>");

		// append red * symbol
		if (mdTagInfo.getRequired().equalsIgnoreCase("true"))
			rowBuffer.append("<font color='#FF0000'>*</font>");

		rowBuffer.append(mdTagInfo.getLabel());

		rowBuffer
				.append("<br></td><td width='21%' height='0' align='center' colspan='");

		// Example: width 2 gives colspan 3, so with the label the item covers four columns.
		rowBuffer.append(2 * Integer.parseInt(mdTagInfo.getWidth()) - 1);

		rowBuffer.append("'>");

		// process as a customized tag
		if (mdTagInfo.getDataMeta() == null) {

			// These two codes get a tree picker instead of the usual editor, with a visible name
			// field and a hidden id field.
			if ("aaa020".equalsIgnoreCase(mdTagInfo.getCode())) {

				// The visible aaa021 input shows the stored names and the hidden aaa020 input
				// holds the ids; a click calls setRegionTree with both fields of the form named by
				// id.
				String ids = TagUtil.getPropertyValue(pageContext, "aaa020");

				String names = TagUtil.getPropertyValue(pageContext, "aaa021");

				rowBuffer
						.append(
								"<input type='text' name='aaa021' style='cursor: hand' class='text' required='")
						.append(mdTagInfo.getRequired()).append("' label='")
						.append(mdTagInfo.getLabel())
						.append("' value='").append(ResponseUtils.filter(names)).append(
								"' onclick=\"setRegionTree(this,eval(document.all.").append(id).append(".aaa021),").append(
								"eval(document.all.").append(id).append(".all.aaa020))\" readonly='true'/>")
						.append("<input type='hidden' name='aaa020' value='")
						.append(ResponseUtils.filter(ids)).append("'/></td>");

				return rowBuffer.toString();

			} else if ("aca111".equalsIgnoreCase(mdTagInfo.getCode())) {

				// Same pattern with aca112 shown, aca111 hidden and setWorkTypeTree as the click
				// handler.
				String ids = TagUtil.getPropertyValue(pageContext, "aca111");

				String names = TagUtil.getPropertyValue(pageContext, "aca112");

				rowBuffer
						.append(
								"<input type='text' name='aca112' style='cursor: hand' class='text' required='")
						.append(mdTagInfo.getRequired()).append("' label='")
						.append(mdTagInfo.getLabel())
						.append("' value='").append(ResponseUtils.filter(names)).append(
								"' onclick=\"setWorkTypeTree(this,eval(document.all.").append(id).append(".aca112),")
						.append(
								"eval(document.all.").append(id).append(".aca111))\" readonly='true'/>").append(
								"<input type='hidden' name='aca111' value='")
						.append(ResponseUtils.filter(ids)).append("'/></td>");

				return rowBuffer.toString();

			}

		}

		// Items with a code list, and all other codes, go through renderEditor.
		rowBuffer.append(renderEditor(mdTagInfo));

		rowBuffer.append("</td>");

		return rowBuffer.toString();

	}

	/**
	 * 简述：release instance variables
	 */
	public void release() {

		// Clears topic after the superclass release; the other attributes keep their values.
		super.release();

		topic = null;

	}

	/**
	 * @param action
	 *            the action to set
	 */
	public void setAction(String action) {

		this.action = action;

	}

	/**
	 * @param ajaxAction
	 *            the ajaxAction to set
	 */
	public void setAjaxAction(String ajaxAction) {

		this.ajaxAction = ajaxAction;
	}

	/**
	 * @param allowShortcutKey
	 *            the allowShortcutKey to set
	 */
	public void setAllowShortcutKey(boolean allowShortcutKey) {

		this.allowShortcutKey = allowShortcutKey;

	}

	/**
	 * @param bottonvalign
	 *            the bottonvalign to set
	 */
	public void setBottonvalign(String bottonvalign) {

		this.bottonvalign = bottonvalign;

	}

	/**
	 * 简述：set column num in query database conditions form
	 * 
	 * @param columSum
	 *            查询页面中输出表格的列数，默认值为2，输出查询条件总列数
	 */
	public void setColumSum(int columSum) {

		this.columSum = columSum;

	}

	/**
	 * @param doAjax
	 *            the doAjax to set
	 */
	public void setDoAjax(boolean doAjax) {

		this.doAjax = doAjax;

	}

	public void setEditorMeta(String editorMeta) {

		this.editorMeta = editorMeta;

	}

	/**
	 * @param formId
	 *            the formId to set
	 */
	public void setFormId(String formId) {

		this.formId = formId;

	}

	/**
	 * @param hiddenMeta
	 *            the hiddenMeta to set
	 */
	public void setHiddenMeta(String hiddenMeta) {

		this.hiddenMeta = hiddenMeta;

	}

	/**
	 * @param notitle
	 *            the notitle to set
	 */
	public void setNotitle(boolean notitle) {

		this.notitle = notitle;

	}

	/**
	 * @param topic
	 *            the topic to set
	 */
	public void setTopic(String topic) {

		this.topic = topic;

	}

	public String getOnSubmit() {
	  
		return onSubmit;
	}

	public void setOnSubmit(String onSubmit) {
	  
		this.onSubmit = onSubmit;
	}

}
