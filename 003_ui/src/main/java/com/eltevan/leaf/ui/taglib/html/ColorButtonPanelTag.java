/*
 * Renders a panel of colored buttons as an HTML table. doStartTag writes the shortcut-key script
 * includes and opens the table, then the tag body is included; nested ColorButtonTag elements find
 * this panel through the TagMarker interface. doEndTag appends buttons built from a page
 * attribute, closes the markup and writes all the shortcut scripts after it. The buttons are drawn
 * by a throwaway ColorButtonTag bound to the same page context, and its renderButton and
 * generateAssociatedShortCut produce the markup and the associated shortcuts. The attribute named
 * by buttonMeta may be a Map of label to onclick, or a List of ITagButton filtered by the user's
 * rights; wizard mode puts previous and next buttons before them.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.GlobalNames;
import com.eltevan.commons.IPublished;
import com.eltevan.leaf.web.support.ui.ITagButton;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

import org.apache.commons.codec.binary.Base64;
import org.apache.struts.util.ResponseUtils;

public class ColorButtonPanelTag extends BodyTag implements IPublished, TagMarker { 
	private static final long serialVersionUID16 = 1854654642132544042L;
	private String buttonMeta ;
	private boolean wizard = false;
	private String position ="mid";
	private String panelWidth="100%";
	private String associatedButtonMeta=null;
	/**
	 * Markup and shortcut scripts are built in separate buffers, and the scripts are appended
	 * after the closing tags so that everything goes out in one write.
	 */
	public int doEndTag() throws JspException{
		ColorButtonTag tag = new ColorButtonTag(); 
		tag.setPageContext(this.pageContext);
		tag.setAssociatedButtonMeta(associatedButtonMeta);
		StringBuffer scripts = new StringBuffer( "" ) ;//脚本集
		StringBuffer multiButtonScripts = new StringBuffer();//多个快捷键脚本
		StringBuffer outPut = new StringBuffer();
		Object o=null;
		if(getButtonMeta()!=null){
			o=this.pageContext.findAttribute(getButtonMeta());
		}
		
		String previousURL="";
		if(getButtonMeta()!=null) {
			if(this.isWizard()){
				WizardURL wizardURL = (WizardURL) pageContext.findAttribute(GlobalNames.WIZARD_URL);
				if(wizardURL != null){
					Base64 base = new Base64();
					// The previous-page target is Base64-decoded from the WizardURL found in any
					// scope. Without that attribute previousURL stays empty, so the previous
					// button gets an empty onclick.
					previousURL="location.href=\"" +  new String(base.decode(wizardURL.previous().getBytes())) + "\"";
				}
				// position chooses the wizard buttons. first gives only next and also drops the
				// wizard URL from session scope. last gives only previous. Any other value,
				// including the default mid, gives both.
				if("first".equalsIgnoreCase(this.getPosition())){
					outPut.append(tag.renderButton("next",
							"下一步[N]", "nextWizard()"));
					scripts.append(ShortcutKeyScripts.shortcutScript("下一步[N]","nextWizard()"));
					pageContext.removeAttribute(GlobalNames.WIZARD_URL, PageContext.SESSION_SCOPE);
				} else if("last".equalsIgnoreCase(this.getPosition())) {
					outPut.append(tag.renderButton("previous",
							"上一步[P]", previousURL));
					scripts.append(ShortcutKeyScripts.shortcutScript("上一步[P]",previousURL));
				} else {
					outPut.append(tag.renderButton("previous",
							"上一步[P]", previousURL));
					scripts.append(ShortcutKeyScripts.shortcutScript("上一步[P]",previousURL));
					outPut.append(tag.renderButton("next",
							"下一步[N]", "nextWizard()"));
					scripts.append(ShortcutKeyScripts.shortcutScript("下一步[N]","nextWizard()"));
				}
			}
			// A Map is read as label to onclick. Its keySet and values are walked in step, which
			// relies on both views of one map iterating in the same order.
			if(o instanceof Map){
				scripts.append(multiButtonScripts);
				Map bs= (Map) o;
				Iterator it = bs.values().iterator();
				if(bs.keySet().size()!=0){
					// A leading spacer takes the width the buttons leave over: with 3 entries it
					// is 10-3=7, written as 70%.
					int width = 10-bs.keySet().size();
					outPut.append("<td width='").append(width).append("0%'></td>");
				}
				for (String key :  (Set<String>)bs.keySet()) {
					String value =  (String)it.next();
					outPut.append(tag.renderButton("",key, value));
					multiButtonScripts=multiButtonScripts.append(ShortcutKeyScripts.shortcutScript(key,value));
					scripts.append(ShortcutKeyScripts.shortcutScript(key,value));
				}
				// The Map's shortcut scripts are also stored in page scope as multiBs.
				pageContext.setAttribute("multiBs",multiButtonScripts);
			}  else if(o instanceof List){
				// A List must hold ITagButton items. A button is drawn, with its shortcut, only
				// when TagUtil.hasRight passes for its function id.
				List bs= (List) o;
				for (int i=0;i<bs.size();i++) {
					ITagButton b =(ITagButton) bs.get(i);
					String name = b.getName();
					String label = b.getLabel();
					String onclick = b.getClick();
					String functionId  = b.getFunctionid();
					if(TagUtil.hasRight(pageContext, functionId)){
						outPut.append(tag.renderButton(name,label, onclick));
						scripts.append(ShortcutKeyScripts.shortcutScript(label,onclick));
					}
				}
			} 
		}
		// This runs even when buttonMeta is null; when associatedButtonMeta is set, it adds
		// shortcuts for each map it names.
		scripts.append(tag.generateAssociatedShortCut());
		outPut.append("</td></tr></table></td></tr></table>");
		outPut.append(scripts.toString());
		ResponseUtils.write(pageContext, outPut.toString());
		return EVAL_PAGE;
	}
	/**
	 * Without buttonMeta a 90% spacer cell is written up front, because doEndTag then adds no
	 * spacer of its own.
	 */
	public int doStartTag() throws JspException {
		StringBuffer outPut = new StringBuffer();
		outPut.append(ShortcutKeyScripts.includeScripts(pageContext));
		outPut.append(" <table width='").append(panelWidth).append("' class='tableInputColorButton'><tr>");
		if(getButtonMeta()==null){
			outPut.append(" <td  width='90%'></td>");
		}
		ResponseUtils.write(pageContext, outPut.toString());
		return EVAL_BODY_INCLUDE;
	}
	public String getAssociatedButtonMeta() {
		return associatedButtonMeta;
	}
	public String getButtonMeta() {
		return buttonMeta;
	}
	public String getPanelWidth() {
		return panelWidth;
	}
	public String getPosition() {
		return position;
	}
	public boolean isWizard() {
		return wizard;
	}
	public void release() {
		super.release();
	}
	public void setAssociatedButtonMeta(String associatedButtonMeta) {
		this.associatedButtonMeta = associatedButtonMeta;
	}
	public void setButtonMeta(String buttonMeta) {
		this.buttonMeta = buttonMeta;
	}
	public void setPanelWidth(String panelWidth) {
		this.panelWidth = panelWidth;
	}
	public void setPosition(String position) {
		this.position = position;
	}
	public void setWizard(boolean wizard) {
		this.wizard = wizard;
	}
	
	
	
}
