/*
 * Renders a query form. doStartTag opens a table and a POST form aimed at the Struts action
 * mapping. doEndTag lays out the editor fields, the hidden inputs, and the query and reset buttons
 * with their shortcut keys, then closes the form. The editors come from a page attribute holding
 * ITagEditor items and are placed in rows by their column widths; the hidden inputs come from a
 * page attribute Map. The form's DOM id is chosen in doStartTag and kept in the id field. Field
 * scripts, the submit link and the reset call all use it, so doStartTag must run before doEndTag.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.util.CodeListUtil;
import com.eltevan.leaf.web.support.ui.ITagEditor;
import com.eltevan.leaf.web.util.LeafTagUtils;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;

import org.apache.struts.util.RequestUtils;
import org.apache.struts.util.ResponseUtils;

public class ColorQueryEditorTag extends QuickSelectTag implements IPublished, TagMarker  {
	private static final long serialVersionUID17 = 2399597221619064374L;
	//正文头名称
	private String topic = "";
	//Action名称
	private String action;
	private String editorMeta;
	
	/**
	 * The form bean name is resolved from action in doStartTag. It becomes the form's name and is
	 * also passed to formatted inputs.
	 */
	private  String formName="";
	
	//form 隐藏域参数的Map的Meta
	private String hiddenMeta="";
	private String bottonvalign="";
	private String formId;

	/**
	 * The number of column units per row; doStartTag turns zero into 2.
	 */
	private int columSum;
	/**
	 * Shadows the inherited id and holds the form's DOM id, which doStartTag sets to formId or to
	 * queryForm.
	 */
	private String id ="";
	private boolean notitle;
	
	private String onSubmit;
	/**
	 * When true, the query button and its shortcut call the function named by ajaxAction instead
	 * of submitting the form.
	 */
	private boolean doAjax = false;
	private String ajaxAction = "";

	public int doEndTag() throws JspException {
		StringBuffer outPut = new StringBuffer();
		// editorMeta must name a Collection, and each editor width must parse as a decimal
		// integer. Editors fill rows by width, and a row closes once the running sum reaches
		// columSum. With columSum 2 and widths 1, 1, 1, the first row gets two editors and the
		// second gets one plus padding.
		if (editorMeta != null) {
			Collection editors = (Collection) pageContext
					.findAttribute(editorMeta);
			int sumWidth = 0;
			Iterator i = editors.iterator();
			while (i.hasNext()) {
				if (sumWidth == 0)
					outPut.append("<tr >");
				ITagEditor editor = (ITagEditor) i.next();
				outPut.append(renderEditorCell(editor));
				sumWidth += Integer.parseInt(editor.getWidth());
				if (sumWidth >= columSum) {
					outPut.append("</tr>");
					sumWidth = 0;
				} 
			}
			// A partly filled row is padded with an empty label cell and a blank cell for each
			// missing unit, matching the 2*width cells each editor takes.
			if(sumWidth!=0){
				for(;sumWidth<columSum;sumWidth++){
					outPut.append("<td  height='0' align='right' nowrap><br></td><td width='16%' height='0' align='center' >&nbsp;&nbsp;</td>");		
				}
				outPut.append("</tr>");		
			}
		}
		outPut.append("\n</table>\n");
		
		// A hidden key whose map value is null or empty falls back to the page property of the
		// same name. Values are HTML-filtered before they are written.
		if(!"".equals(hiddenMeta.trim())){
			Map hidden = (Map) pageContext
			.findAttribute(getHiddenMeta());
			
                     for(String key : (Set<String>) hidden.keySet()){
	                   String v = (String) hidden.get(key);
	                   String h_v = (v ==null)?"":v;
	                   
	                   if("".equals(h_v)){
	                       h_v =TagUtil.getPropertyValue(pageContext,key);
	                   }
	                   outPut.append("\n<input type='hidden' value=\"").append(ResponseUtils.filter(h_v))
	                          .append("\" name='").append(key)
	                          .append("'/>");
	                   
                     }   
		}
		String colorButton = LeafTagUtils.calcWebURI(((HttpServletRequest) pageContext.getRequest()),"/images/right-hei.gif");
		String colorButtonHot = LeafTagUtils.calcWebURI(((HttpServletRequest) pageContext.getRequest()),"/images/right-red.gif");
		outPut.append("<table width='50%' class='tableInputColorButton'><tr><td width='80%'></td><td>");
		// The non-Ajax query fires the form's onsubmit handler through document.all and submits
		// only if it returns true, so any onSubmit script and checkValue still run.
		if(isDoAjax()){
			outPut.append("<a href='#' onclick='").append(getAjaxAction()).append("()' ");
		}else{
			outPut.append("<a href='#' onclick='")
				.append("javascript:")
				.append("if (document.all.").append(id).append(".fireEvent(\"onsubmit\")) document.all.").append(id).append(".submit();")
				.append("'");			
		}
		outPut.append("><table onMouseOver=\"this.tBodies[0].rows[0].cells[1].style.backgroundImage='url(").append(colorButtonHot).append(")';this.tBodies[0].style.cursor='pointer';\" ");
		outPut.append("onMouseOut=\"this.tBodies[0].rows[0].cells[1].style.backgroundImage='url(").append(colorButton).append(")';\" >");
		outPut.append("<tr><td class='colorButtonText'>");
		outPut.append("<nobr>查 询</td><td class='colorButtonShortcut'>");
	    outPut.append("Q").append("</td></tr></table></a></td>");	    
	    // Reset passes the form id to resetForm.
	    outPut.append("<td><a href='#' onclick='resetForm(");
	    outPut.append(id);
	    outPut.append(")'><table onMouseOver=\"this.tBodies[0].rows[0].cells[1].style.backgroundImage='url(").append(colorButtonHot).append(")';this.tBodies[0].style.cursor='pointer';\" onMouseOut=\"this.tBodies[0].rows[0].cells[1].style.backgroundImage='url(").append(colorButton).append(")';\"><tr><td class='colorButtonText'>");
	    outPut.append("<nobr>重 置</td><td class='colorButtonShortcut'>");
	    outPut.append("R").append("</td></tr></table></a>");	    

		// Closes the form that doStartTag opened inside the outer table.
		outPut.append("</td></tr></form></table>");
		// In Ajax mode the Q shortcut calls the ajaxAction function; otherwise the query shortcut
		// is built by buildScript with an empty action. The R shortcut always resets this form.
		if(isDoAjax()){
			outPut.append(ShortcutKeyScripts.shortcutScript("<nobr>查询[Q]",getAjaxAction()+"()"));
		}else {
			outPut.append(ShortcutKeyScripts.buildScript("<nobr>查询[Q]","",1));
		}
		outPut.append(ShortcutKeyScripts.shortcutScript("<nobr>重置[R]","resetForm(" + id + ")"));
		ResponseUtils.write(pageContext, outPut.toString());
		return EVAL_PAGE;
	}

	public int doStartTag() throws JspException {

		// A columSum of 0 means unset, so rows default to two column units.
		if(columSum==0){
			columSum=2;
		}
		// The form bean must be resolvable from action, and its name becomes the form's name.
		FormBean aForm = new FormBean(pageContext,action);
		aForm.initFormBean();
		formName=aForm.getFormBeanName();
		StringBuffer outPut = new StringBuffer();
		outPut.append(ShortcutKeyScripts.includeScripts(pageContext));
		// A title bar is drawn only when topic is non-empty and notitle is false.
		if(!"".equals(topic)&&!notitle){
			outPut.append(new TableTitleTag().renderTableTitle(topic));
		}
		outPut.append("<TABLE class='tableInput'>");
		HttpServletResponse response = (HttpServletResponse)pageContext.getResponse();	
		// The action URL goes through encodeURL so that the session id can be added when the
		// container needs it.
		String url =  response.encodeURL(RequestUtils.getActionMappingURL(action, pageContext));   
		outPut.append("<form name ='");
		outPut.append(this.formName);
		outPut.append("' action='");
		outPut.append(url);
		outPut.append("' method='post' id='");
		if(formId!=null&&!"".equals(formId)) {
			this.id = formId;
			outPut.append(formId);
		} else {
			this.id = "queryForm";
			outPut.append("queryForm");
		}
		outPut.append("' onsubmit=\"");
		// A custom onSubmit runs before checkValue, but the handler returns only checkValue's
		// result.
		if(onSubmit!=null && !"".equals(onSubmit)){
			outPut.append(onSubmit).append(";");
		}
		outPut.append("return checkValue(document.all.").append(id).append(")\">");
		ResponseUtils.write(pageContext, outPut.toString());
		return EVAL_BODY_INCLUDE;
		
	}

	public String getAction() {
		return action;
	}

	public String getAjaxAction() {
		return ajaxAction;
	}
	


	public String getBottonvalign() {
		return bottonvalign;
	}

	public int getColumSum() {
		return columSum;
	}
	public String getEditorMeta() {
		return editorMeta;
	}
	public String getFormId() {
		return formId;
	}
	public String getHiddenMeta() {
		return hiddenMeta;
	}

	/**
	 * Picks a field renderer for one editor. A disabled editor shows its value as a label, with a
	 * hidden input carrying the value. An editor whose data meta yields a code list becomes a
	 * quick select. Otherwise the type chooses text, textbutton, or renderFormatInput for any
	 * other type. The current value always comes from the page property named by the editor code.
	 */
	private String renderEditor(ITagEditor tagEditor) throws JspException {

		String editType = tagEditor.getType();
		String editCode = tagEditor.getCode();
		String required = tagEditor.getRequired();
		String label = tagEditor.getLabel();
		String editorValue = TagUtil.getPropertyValue(pageContext, editCode);
		String buttonClick = tagEditor.getButtonClick();
		int maxlength = tagEditor.getMaxlength();
		// readonly stays null for every renderer called here.
		String readonly = null ;

		TreeMap codes = null;
		codes = CodeListUtil.getBizCode(pageContext, tagEditor.getDataMeta(),
				editCode);

		if (tagEditor.isDisable()) {
			StringBuffer out = new StringBuffer();
			out.append("<input type = 'hidden' name='").append(editCode)
			.append("' value=\"").append(ResponseUtils.filter(editorValue)).append("\" />");
			out.append("<label>");
			// With a code list, the label shows the description for the current code rather than
			// the raw value.
			if (codes != null)
				out.append(codes.get(editorValue));
			else
				out.append(ResponseUtils.filter(editorValue));
			out.append("</label>");
			return out.toString();
		} else {
			if (codes != null) {
				StringBuffer select =  new StringBuffer(String.valueOf(quickSelectSupportJSP((HttpServletRequest) pageContext
						.getRequest())));
				select.append(TagUtil.renderSelect(codes, editCode, label,
						required, editorValue, new StringBuffer(String.valueOf(editCode)).append("quickselect").toString(),
						this.prepareEventHandlers(),tagEditor.getSelectorEmptyText()));
				return select.toString();
			} else {
				if (editType.equalsIgnoreCase("text")) {
					return TagUtil.renderText(editCode, label, required,
							editorValue, readonly, maxlength);
				} else if (editType.equalsIgnoreCase("textbutton")) {
					return TagUtil.renderTextButton(editCode, label, required,
							editorValue, readonly, maxlength, buttonClick);
				} else {
					return TagUtil.renderFormatInput(editCode, label, required,
							editorValue, readonly, maxlength, editType, true,this.formName);
				}
			}
		}
	}

	public String getTopic() {
		return topic;
	}

	public boolean isDoAjax() {
		return doAjax;
	}

	public boolean isNotitle() {
		return notitle;
	}
	

	/**
	 * Builds the two cells for one editor. The 12% label cell gets a red asterisk when required
	 * equals true, ignoring case. The field cell spans width*2-1 columns, so a width-2 editor
	 * spans 3 columns and, with its label, covers four cells.
	 */
	private String renderEditorCell(ITagEditor tagEditor) throws JspException {

		StringBuffer outPut = new StringBuffer();

		outPut
				.append("<td  width='12%' height='0' align='right' nowrap>");
		if (tagEditor.getRequired().equalsIgnoreCase("true")) {
		    outPut.append("<font color='#FF0000'>*</font>");
		}
		outPut.append(tagEditor.getLabel());
		
		 outPut
		 .append("<br></td><td width='21%' height='0' align='center' colspan='").append(Integer.parseInt(tagEditor.getWidth())*2-1).append("'>");
		//	分别是行政区划树，工种树查询时的额外处理字段支持
		if (tagEditor.getDataMeta() == null) {
			// When no data meta is set, these two codes get special fields. A read-only text field
			// shows the paired description property and opens a tree picker on click, and a hidden
			// input holds the code itself. The method returns early because the cell is already
			// closed.
			if ("aaa020".equalsIgnoreCase(tagEditor.getCode())) {
				String aaa020 = TagUtil.getPropertyValue(pageContext, "aaa020");
				String aaa021 = TagUtil.getPropertyValue(pageContext, "aaa021");
				outPut
						.append(
								"<input type='text' name='aaa021' style='cursor: hand' class='text' required='")
						.append(tagEditor.getRequired()).append(
								"' label='").append(tagEditor.getLabel())
						.append("' value='").append(ResponseUtils.filter(aaa021)).append(
								"' onclick=\"setRegionTree(this,eval(").append(
								"document.all.").append(id).append(".aaa021),").append(
								"eval(document.all.").append(id).append(".all.aaa020))\"")
						.append(
								" readonly='true'").append(
								"/><input type='hidden' name='aaa020' " + "value='").append(ResponseUtils.filter(aaa020)).append("'/></td>");
				return outPut.toString();
			} else if ("aca111".equalsIgnoreCase(tagEditor.getCode())) {
				String aca111 = TagUtil.getPropertyValue(pageContext, "aca111");
				String aca112 = TagUtil.getPropertyValue(pageContext, "aca112");
				outPut
						.append("<input type='text' name='aca112' style='cursor: hand' class='text' required='")
						.append(tagEditor.getRequired()).append("' label='")
						.append(tagEditor.getLabel()).append("' value='")
						.append(ResponseUtils.filter(aca112)).append("' onclick=\"setWorkTypeTree(this,eval(document.all.").append(id).append(".aca112),")
						.append("eval(document.all.").append(id).append(".aca111))\" readonly='true'/>")
						.append("<input type='hidden' name='aca111' value='").append(ResponseUtils.filter(aca111)).append("'/></td>");

				return outPut.toString();
			}
		}
		outPut.append(renderEditor(tagEditor));
		outPut.append("</td>");
		return outPut.toString();
	}

	/**
	 * Release resets only topic; the other attributes keep their values.
	 */
	public void release() {
		super.release();
		topic = null;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public void setAjaxAction(String ajaxAction) {
		this.ajaxAction = ajaxAction;
	}

	public void setBottonvalign(String bottonvalign) {
		this.bottonvalign = bottonvalign;
	}

	public void setColumSum(int colum) {
		this.columSum = colum;
	}

	public void setDoAjax(boolean doAjax) {
		this.doAjax = doAjax;
	}

	public void setEditorMeta(String editorMeta) {
		this.editorMeta = editorMeta;
	}

	public void setFormId(String formId) {
		this.formId = formId;
	}

	public void setHiddenMeta(String hiddenMeta) {
		this.hiddenMeta = hiddenMeta;
	}

	public void setNotitle(boolean notitle) {
		this.notitle = notitle;
	}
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
