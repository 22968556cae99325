<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,com.eltevan.commons.GlobalNames,com.eltevan.leaf.pagequery.*" %>
<%@ taglib uri="http://www.eltevan.com/leaf" prefix="leaf" %>
<%-- This page is also the table's page-query action: SmartTableFilter unpacks the posted PAGEQUERYPOSTDATA into
     the request parameters read here (currentPage, title). --%>
<%
	final List rows = Arrays.asList(new Object[] { new Object[] { "1", "Alice", new Double(12.5) },
			new Object[] { "2", "Bob", new Double(7.25) } });
	PageInfo pageInfo = new PageInfo();
	pageInfo.queryName = "orders";
	pageInfo.pageData = rows;
	pageInfo.dataAmount = 12;
	pageInfo.queryFields = new String[] { "id", "name", "amount" };
	pageInfo.currentPage = request.getParameter("currentPage") == null ? 1 : Integer.parseInt(request.getParameter("currentPage"));
	request.setAttribute(GlobalNames.SMARTTABLE_QUERY_MARK, pageInfo);
	session.setAttribute("orders", new IPageQuery() {
		public void fetchData(int startRow, int fetchRows, IDataProcessor processor) {}
		public void fetchAllData(IDataProcessor processor) {}
		public int getDataAmount() { return 12; }
		public double[] fetchSum(String[] fields) { return new double[] { 120.75 }; }
		public String[] getQueryFields() { return new String[] { "id", "name", "amount" }; }
	});
%>
<html>
<head><title>smart table</title></head>
<body>
<leaf:table id="orders" rows="2" pagination="true" pageQueryAction="/examples/smarttable.jsp" tableTitle="${param.title}"
    subtotal="true" totalup="true" multiSelect="true">
<% if (request.getParameter("noid") == null) { %>
  <leaf:column property="id" title="No." isKey="true" visible="false"/>
<% } %>
  <leaf:clientTemplates id="nameTpl"><b>{name}</b></leaf:clientTemplates>
  <leaf:column property="name" title="Customer" width="120" template="nameTpl"/>
  <leaf:column property="amount" title="Amount" format="#,##0.00" subtotal="true" totalup="true" align="right"/>
</leaf:table>
</body>
</html>
