<%@ page contentType="text/html; charset=UTF-8" import="com.eltevan.leaf.web.support.ui.MenuTreeNode" %>
<%@ taglib uri="http://www.eltevan.com/leaf" prefix="leaf" %>
<%
	// The tree of the second menu, in the request: File with the submenu Open, then Exit.
	MenuTreeNode file = new MenuTreeNode();
	file.setText("File");
	MenuTreeNode open = new MenuTreeNode();
	open.setText("Open");
	open.setNavigateUrl("/examples/open.jsp");
	open.setNodeindex(1);
	open.setParentNode(file);
	file.setLeftNode(open);
	MenuTreeNode exit = new MenuTreeNode();
	exit.setText("Exit");
	exit.setNodeindex(2);
	exit.setTemplateid("exitTpl");
	exit.setPreviousNode(file);
	file.setRightNode(exit);
	request.setAttribute("appMenu", file);
%>
<html>
<head><title>menu</title></head>
<body>
<leaf:menu tagTemplateId="mainMenu" id="m1" sitemapXmlFile="${empty param.xml ? '/examples/menu.xml' : param.xml}" orientation="Horizontal"
    autoPostBackOnSelect="true" topGroupItemSpacing="4" contextData="ctx1"/>
<leaf:menu id="m2" menuData="appMenu" defaultItemLookId="plain">
  <leaf:itemLookCollection>
    <leaf:itemLook lookId="plain" cssClass="MenuItem" hoverCssClass="MenuItemHover"/>
  </leaf:itemLookCollection>
  <leaf:navigationCustomTemplate id="exitTpl"><b>$Text</b></leaf:navigationCustomTemplate>
</leaf:menu>
<leaf:menu id="m3" sitemapXlsFile="${empty param.xls ? '/examples/menu.xls' : param.xls}"/>
</body>
</html>
