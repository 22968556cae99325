<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,com.eltevan.leaf.web.support.ui.ITagEditor,com.eltevan.commons.GlobalNames" %>
<%@ taglib uri="http://www.eltevan.com/leaf" prefix="leaf" %>
<%!
	/** one query condition of the editors */
	static class Editor implements ITagEditor {
		String code, label, type, width = "1";
		Editor(String code, String label, String type) { this.code = code; this.label = label; this.type = type; }
		public String getButtonClick() { return null; }
		public String getCode() { return code; }
		public String getDataMeta() { return null; }
		public String getLabel() { return label; }
		public int getMaxlength() { return 20; }
		public String getRequired() { return "false"; }
		public String getSelectorEmptyText() { return "..."; }
		public String getType() { return type; }
		public String getWidth() { return width; }
		public boolean isDisable() { return false; }
	}
%>
<%
	// the editors: a text field and a select over the code list in scope (both read the action's form bean)
	List editors = new ArrayList();
	editors.add(new Editor("aac003", "Name", "text"));
	editors.add(new Editor("aac004", "Sex", "text"));
	if (request.getParameter("wide") != null) {
		// a row of one and two units in two columns runs past its end
		Editor wide = new Editor("aae013", "Remark", "text");
		wide.width = "2";
		editors.add(1, wide);
	}
	pageContext.setAttribute("editors", editors);
	TreeMap sex = new TreeMap();
	sex.put("1", "male");
	sex.put("2", "female");
	pageContext.setAttribute("aac004", sex);
	// the hidden fields: an empty value is taken from the form bean
	Map hidden = new HashMap();
	hidden.put("aae140", "");
	hidden.put("mode", "list");
	pageContext.setAttribute("hidden", hidden);
	// the rows of the special view
	org.apache.commons.beanutils.LazyDynaBean row = new org.apache.commons.beanutils.LazyDynaBean();
	row.set("groupid", "g1");
	row.set("empid", "e7");
	row.set("operatorname", "Wang Wu");
	request.setAttribute(GlobalNames.QUERY_DATA, Collections.singletonList(row));
%>
<html><body>
<leaf:queryEditor action="${empty param.action ? '/personQuery' : param.action}" editorMeta="editors" hiddenMeta="hidden" topic="Persons">
<leaf:stringInputWithLabel property="aac003" label="Alias"/>
</leaf:queryEditor>
<leaf:colorQueryEditor action="/personQuery" editorMeta="editors" formId="colorForm"/>
<leaf:specialView mode="query"/>
</body></html>
