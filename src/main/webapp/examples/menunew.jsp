<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://www.eltevan.com/leaf" prefix="leaf" %>
<html>
<head><title>menuNew</title></head>
<body>
<form name="form1">
<h2>A menu that drops down a tree (combo-box tree)</h2>
<leaf:menuNew id="m1" ifComboBoxTree="true" cssclass="TopMenu" width="200">
  <leaf:treeview id="m1tree" width="200" height="150">
    <leaf:treeviewNode text="North"/>
    <leaf:treeviewNode text="South"/>
  </leaf:treeview>
</leaf:menuNew>
</form>
</body>
</html>
