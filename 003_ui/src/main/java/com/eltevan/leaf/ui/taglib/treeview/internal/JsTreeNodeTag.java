/*
 * Turns one tree node, held in the inherited TreeNodeBase fields, into a JavaScript array literal.
 * The literal holds an id made from 'p' plus totalCount, the rowIndex, a bracketed prefix list,
 * and then a list of [name, value] property pairs. Optional pairs are added only when their
 * boolean is true or their string is non-null and non-empty.
 */
package com.eltevan.leaf.ui.taglib.treeview.internal;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;

public class JsTreeNodeTag extends TreeNodeBase {
	public void writeNode(JspWriter out,TreeContext cxt)
	throws JspTagException {
	}
	public StringBuffer toJsNode(TreeContext cxt) throws JspException{
		StringBuffer buf = new StringBuffer();
		buf.append("['p").append(this.totalCount).append("',");
		buf.append(this.rowIndex).append(",[");
		// A non-empty prefixText has its first character dropped. For example, ",3,5" becomes
		// "3,5" inside the brackets, while an empty prefix yields "[]".
		if(prefixText != null && (!"".endsWith(prefixText))){
			buf.append(prefixText.substring(1,prefixText.length())).append("],");
		}else{
			buf.append("],");
		}
		// The label, the name and the description go through TreeViewRenderer.escapeJs before
		// being placed between single quotes.
		buf.append("[['Text','").append(TreeViewRenderer.escapeJs(this.labelText)).append("'],");
		buf.append("['ContentCallbackUrl','").append(this.contentHtml).append("'],");
		if(multiSelect){
			buf.append("['MultipleSelectEnabled',1],");
		}
		if(dragEnabled){
			buf.append("['DraggingEnabled',1],");
		}
		if(checkedFlag){
			buf.append("['Checked',1],");
		}
		if(expandable){
			buf.append("['Expanded',1],");
		}
		if(idText != null && !"".equals(idText))
			buf.append("['name','").append(TreeViewRenderer.escapeJs(this.idText)).append("'],\n");
		if(styleClass != null && !"".equals(styleClass))
			buf.append("['class','").append(this.styleClass).append("'],\n");
		if(description != null && !"".equals(description))
			buf.append("['description','").append(TreeViewRenderer.escapeJs(this.description)).append("'],\n");
		if(clientTemplate != null && !"".equals(clientTemplate))
			buf.append("['ClientTemplateId','").append(this.clientTemplate).append("'],\n");
		if(showCheck){
			buf.append("['ShowCheckBox',1],");
		}
		// ImageUrl is always the last pair, so it closes the property list and then the node
		// array. The trailing comma lets callers join node literals one after another.
		buf.append("['ImageUrl','").append(this.iconUrl).append("']]],");
		return buf;
	}
}
