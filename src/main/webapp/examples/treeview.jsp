<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://www.eltevan.com/leaf" prefix="leaf" %>
<html>
<head><title>treeview</title></head>
<body>
<form name="Form1">
<h2>Nodes from nested node tags</h2>
<leaf:treeview id="tv1" tagTemplateId="treeTemplate" width="200" height="150">
  <leaf:treeviewNode text="Fruit" expanded="true">
    <leaf:treeviewNode text="Apple"/>
    <leaf:treeviewNode text="Pear"/>
  </leaf:treeviewNode>
  <leaf:treeviewNode text="Vegetables"/>
  <leaf:treeviewNode text="Bob's garden"/>
</leaf:treeview>

<h2>Nodes from an XML file</h2>
<leaf:treeview id="tv2" width="220" height="160" siteMapXmlFile="/examples/treeview.xml" forceHighlightedNodeId="report"/>

<h2>Nodes from a TreeBeanFactory</h2>
<leaf:treeview id="tv3" width="240" height="300" classes="com.eltevan.leaf.ui.taglib.treeview.internal.GetTreeData"/>

<h2>One root node whose children load through TreeLoadServlet when it is expanded</h2>
<leaf:treeview id="tv4" width="240" height="200" rootNodeId="1000331" rootNodeText="Attendance"
  callbackChildNodeUrl="/TreeLoadServlet?id=1000331&classes=com.eltevan.leaf.ui.taglib.treeview.internal.GetTreeData"/>

<h2>Nodes from an Excel file: ID, ParentID, Text</h2>
<leaf:treeview id="tv5" width="200" height="150" siteMapXlsFile="/examples/treeview.xls"/>
</form>
</body>
</html>
