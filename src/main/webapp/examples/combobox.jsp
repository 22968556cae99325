<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,com.eltevan.commons.actions.PageQueryInfo,com.eltevan.leaf.web.support.ui.MockGridUtil" %>
<%@ taglib uri="http://www.eltevan.com/leaf" prefix="leaf" %>
<%
	// the code list "color" (code -> meaning), found by the combobox's property before the code-list cache
	TreeMap colors = new TreeMap();
	colors.put("01", "Red");
	colors.put("02", "Green");
	request.setAttribute("color", colors);
	// a list of rows, named by dataMember
	List cities = new ArrayList();
	String[][] rows = { { "PAR", "Paris" }, { "ROM", "Rome" } };
	for (int i = 0; i < rows.length; i++) {
		Map city = new HashMap();
		city.put("code", rows[i][0]);
		city.put("name", rows[i][1]);
		cities.add(city);
	}
	request.setAttribute("cities", cities);
	if ("yes".equals(request.getParameter("Cart_cityBox_Callback"))) {
		// the city box's callback: its rows as combobox XML, in the fields the client sends (dataTextField, dataValueField)
		PageQueryInfo info = new PageQueryInfo();
		info.setRowCount(cities.size());
		MockGridUtil.createComboboxXml(request, response, cities, info, "", "");
		return;
	}
%>
<html>
<head><title>combobox</title></head>
<body>
<form name="comboForm" method="post" action="combobox.jsp">
<h2>Items</h2>
<leaf:combobox id="sizeBox" property="size" dataValueField="value" onChange="sizeChanged" selectedValue="M">
  <leaf:comboboxItem text="Small" value="S"/>
  <leaf:comboboxItem text="Medium" value="M" selected="true"/>
  <leaf:comboboxItem text="Large" value="L"/>
  <leaf:dropDownHeader id="sizeHead">Pick a size</leaf:dropDownHeader>
  <leaf:dropDownFooter id="sizeFoot">EU sizes</leaf:dropDownFooter>
</leaf:combobox>
<h2>Code list</h2>
<leaf:codeList id="colorBox" property="color" dataValueField="code"/>
<h2>Request list</h2>
<leaf:combobox id="cityBox" property="city" dataMember="cities" dataTextField="name" dataValueField="code"/>
<input type="submit" value="OK"/>
</form>
<%-- error path: an item outside a combobox --%>
<% if (request.getParameter("orphan") != null) { %><leaf:comboboxItem text="Lost" value="X"/><% } %>
</body>
</html>
