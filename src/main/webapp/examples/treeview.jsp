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
</leaf:treeview>

<h2>Nodes from an XML file</h2>
<leaf:treeview id="tv2" width="220" height="160" siteMapXmlFile="/examples/treeview.xml" forceHighlightedNodeId="report"/>

<h2>Nodes from a TreeBeanFactory; children of a node load through TreeLoadServlet</h2>
<leaf:treeview id="tv3" width="240" height="300" classes="com.eltevan.leaf.ui.taglib.treeview.internal.GetTreeData"/>
</form>
</body>
</html>
