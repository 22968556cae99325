<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,com.eltevan.leaf.util.CodeListUtil" %>
<%@ taglib uri="http://www.eltevan.com/leaf" prefix="leaf" %>
<%
	// the form bean: the selected values
	Map person = new HashMap();
	person.put("aac004", "2");
	person.put("aab019", "20");
	request.setAttribute(org.apache.struts.taglib.html.Constants.BEAN_KEY, person);
	// a code list in page scope, found under the property name
	TreeMap sex = new TreeMap();
	sex.put("1", "male");
	sex.put("2", "female");
	pageContext.setAttribute("aac004", sex);
	// a code list in the code-list cache
	TreeMap kinds = new TreeMap();
	kinds.put("10", "enterprise");
	kinds.put("20", "institution");
	CodeListUtil.addBizCode(application, "AAB019", kinds);
%>
<html><body>
<table><tr>
<leaf:codeSelectWithLabel property="aac004" label="Sex" required="true" id="sexSelect"/>
</tr><tr><td>
<leaf:codeSelect property="aab019" dataMeta="AAB019" id="kindSelect" isQuickSelect="false"/>
<leaf:quickSelect property="aac999" dataMeta="NOSUCHCODE" id="noCodes"/>
<%-- its own value wins over the bean's; the styles reach the select --%>
<leaf:codeSelectEL property="aac004" value="1" id="sexEL" isQuickSelect="false" style="width:80px" styleClass="wide" title="Sex" tabindex="3"/>
</td></tr></table>
</body></html>
