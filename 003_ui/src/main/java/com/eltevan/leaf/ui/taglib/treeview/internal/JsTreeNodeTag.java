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
		if(prefixText != null && (!"".endsWith(prefixText))){
			buf.append(prefixText.substring(1,prefixText.length())).append("],");
		}else{
			buf.append("],");
		}
		buf.append("[['Text','").append(jsEscape(this.labelText)).append("'],");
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
			buf.append("['name','").append(jsEscape(this.idText)).append("'],\n");
		if(styleClass != null && !"".equals(styleClass))
			buf.append("['class','").append(this.styleClass).append("'],\n");
		if(description != null && !"".equals(description))
			buf.append("['description','").append(jsEscape(this.description)).append("'],\n");
		if(clientTemplate != null && !"".equals(clientTemplate))
			buf.append("['ClientTemplateId','").append(this.clientTemplate).append("'],\n");
		if(showCheck){
			buf.append("['ShowCheckBox',1],");
		}
		buf.append("['ImageUrl','").append(this.iconUrl).append("']]],");
		return buf;
	}
	private static String jsEscape(String s) {
		if (s == null) return null;
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '\\': sb.append("\\\\"); break;
			case '\'': sb.append("\\'"); break;
			case '"': sb.append("\\\""); break;
			case '\n': sb.append("\\n"); break;
			case '\r': sb.append("\\r"); break;
			case '<': sb.append("\\x3C"); break;
			case '>': sb.append("\\x3E"); break;
			case '\u2028': sb.append("\\u2028"); break;
			case '\u2029': sb.append("\\u2029"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}
}
