/*
 * Renders one colored link button as a table cell, and also gives ColorButtonPanelTag its markup
 * and shortcut helpers. doStartTag assigns a page-unique id when none was set, looks up an
 * enclosing TagMarker panel and writes the button through renderButton. doEndTag closes the cell,
 * writes a shortcut script and clears id. renderButton splits a label such as "Save[S]" into text
 * and a shortcut letter. generateAssociatedShortCut binds keys either to this button's click or to
 * the actions held in named page maps.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.web.util.LeafTagUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.struts.util.ResponseUtils;

public class ColorButtonTag extends BodyTagSupport implements IPublished {
	private static final long serialVersionUID = 6497590673223545734L;
	/**
	 * The enclosing panel is found in doStartTag; when one is present, doEndTag closes a div
	 * before the cell.
	 */
	private TagSupport parentPanel;
	protected String associatedButtonMeta = null;
	private String name;
	private String value;
	/***
	 * 添加参数，作为一个唯一值
	 */
	private static long idCounter=0;

	
	private String onclick;
    

	public int doEndTag() throws JspException {

		StringBuffer outPut = new StringBuffer() ;
		StringBuffer short_cut = new StringBuffer("") ;

		if(parentPanel!=null){
			outPut.append("</div>");
		}

		outPut.append("</td>");

		short_cut.append(generateAssociatedShortCut());
		outPut.append(short_cut.toString());
		ResponseUtils.write(pageContext, outPut.toString());
		// Clearing id lets the next use of a reused handler instance generate a fresh id instead
		// of repeating this one.
		this.id=null;
		return EVAL_PAGE;
	}
	public int doStartTag() throws JspException {
		// Generated ids come from a counter shared by all instances, so successive buttons get
		// _Xart_ColorButton_0, _Xart_ColorButton_1, and so on.
		if (this.id==null || "".equals(this.id)){
			this.id = new StringBuffer("_Xart_ColorButton_").append(idCounter++).toString();
		}
		StringBuffer outPut = new StringBuffer();
		parentPanel = (TagSupport) findAncestorWithClass(this,
				TagMarker.class);
		outPut.append(renderButton(this.name, this.value,
				this.onclick));

		ResponseUtils.write(pageContext, outPut.toString());	
				
				return EVAL_BODY_INCLUDE;
	}	

	/**
	 * With no associatedButtonMeta the shortcut targets this button: keyed by the value label, the
	 * script clicks the anchor whose id was set in doStartTag. Otherwise the comma-separated names
	 * are each looked up in the page scopes as a Map of label to action. Names with no attribute
	 * are skipped, and keys and values are paired by walking both views in step.
	 */
	protected String generateAssociatedShortCut() {
		StringBuffer short_cut_scripts = new StringBuffer();
		String buttonMetas = getAssociatedButtonMeta();
		if (buttonMetas != null) {
			String[] buttonMetaranges = buttonMetas.split(",");
			if (buttonMetaranges.length > 0) {
				Map tab;
				for (int i = 0; i < buttonMetaranges.length; i++) {
					tab = (Map) pageContext
							.findAttribute(buttonMetaranges[i]);
					if (tab == null)
						continue;
					Iterator it = tab.values().iterator();
					for (String key : (Set<String>) tab.keySet()) {
						String value = (String) it.next();
						short_cut_scripts.append(ShortcutKeyScripts
								.shortcutScript(key, value));
					}
				}
			}
		}else{
			short_cut_scripts.append(ShortcutKeyScripts.shortcutScript(value, new StringBuffer(
			"document.getElementById('").append(id).append("').click()").toString()));
		}
		return short_cut_scripts.toString();
	}

	public String getAssociatedButtonMeta() {
		return associatedButtonMeta;
	}


	public String getName() {
		return name;
	}


	public String getOnclick() {
		return onclick;
	}


	public String getValue() {
		return value;
	}

	protected String renderButton(String name, String value, String onclick) {
			String short_cut = "";//提示用字符
			String short_cutChar ="";//快捷键用字符
			StringBuffer outPut = new StringBuffer();
			// Both background images are resolved against the web application path. The hover
			// handlers swap the shortcut cell's background between them, and mouse-out restores
			// the default.
			String colorButton = LeafTagUtils.calcWebURI(((HttpServletRequest) pageContext.getRequest()),"/images/right-hei.gif");//默认按钮背景
			String colorButtonHot = LeafTagUtils.calcWebURI(((HttpServletRequest) pageContext.getRequest()),"/images/right-red.gif");//焦点态按钮背景
			// Only a [ after the first character marks a shortcut, and only the one character
			// after it is taken. "Save[S]" gives the text Save and the letter S. "[S]x" or "Save"
			// keep the whole value as text and leave the shortcut cell blank.
			int n = value.indexOf("[");
			if (n == 0  || n == -1){
				short_cut = value;
			} else {
				short_cut = value.substring(0,n);
				short_cutChar= value.substring(n +1, n +2);		
			}
			outPut.append("<td>");
			// The width div depends on getParent(), which the container sets for nested use.
			// Instances created directly, as the panel does, have no parent and get no div.
			if(this.getParent()!=null ){
					outPut.append("<div style='width:15px'>");				
			}
					outPut.append("<a id='").append(this.id);
					outPut.append("' href='#' onclick=\"");
					outPut.append(onclick);
					outPut.append("\" >");					
			outPut
					.append("<table align='right' onMouseOver=\"this.tBodies[0].rows[0].cells[1].style.backgroundImage='url(").append(colorButtonHot).append(")';this.tBodies[0].style.cursor='pointer';\" onMouseOut=\"this.tBodies[0].rows[0].cells[1].style.backgroundImage='url(").append(colorButton).append(")';\"> ");
					
			
			outPut
			.append("<tr><td class='colorButtonText' ><nobr>")
			.append(short_cut).append("</nobr></td>").append(
					"<td class='colorButtonShortcut'>");
			
			if(short_cutChar!=null&&!"".equals(short_cutChar))
					{outPut.append(short_cutChar);}
			else{
				
				outPut.append("&nbsp;");
			}
			outPut.append("</td></tr></table></a></td>");
			return outPut.toString();
	}	


	public void setAssociatedButtonMeta(String associatedButtonMeta) {
		this.associatedButtonMeta = associatedButtonMeta;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOnclick(String onclick) {
		this.onclick = onclick;
	}

	public void setValue(String value) {
		this.value = value;
	}


    
}
