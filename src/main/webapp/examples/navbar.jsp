<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="com.eltevan.leaf.ui.taglib.navbar.NavbarTreeGenerator, com.eltevan.leaf.web.support.ui.NavbarNodeBean" %>
<%@ taglib uri="http://www.eltevan.com/leaf" prefix="leaf" %>
<html>
<head><title>navbar</title></head>
<body>
<form name="Form1">
<h2>Nodes from an XML file</h2>
<leaf:navbar id="nav1" itemlooksTemplateId="navItem" siteMapXmlFile="/examples/navbar.xml" width="200" height="300" selectedindex="2"/>

<h2>Nodes from a List in request scope, one of them written by a server template</h2>
<%
	NavbarTreeGenerator generator = new NavbarTreeGenerator();
	String[][] rows = { { "mail", null, "Mail", "/examples/treeview.jsp", null }, { "inbox", "mail", "Inbox", null, "T1" } };
	for (int i = 0; i < rows.length; i++) {
		NavbarNodeBean node = new NavbarNodeBean();
		node.setId(rows[i][0]);
		node.setParentID(rows[i][1]);
		node.setText(rows[i][2]);
		node.setNavigateUrl(rows[i][3]);
		node.setServerTemplateId(rows[i][4]);
		generator.addNode(node);
	}
	request.setAttribute("mailNodes", generator.getTree());
%>
<leaf:navbar id="nav2" navbarData="mailNodes" width="200" height="200">
  <leaf:navbarTemplate id="T1"><b>${bean.text} (template)</b></leaf:navbarTemplate>
</leaf:navbar>
<% if (request.getParameter("again") != null) { %>
<leaf:navbar id="nav3" navbarData="mailNodes" width="200" height="200"/>
<% } %>
</form>
</body>
</html>
