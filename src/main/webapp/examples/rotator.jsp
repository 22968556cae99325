<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,com.eltevan.leaf.ui.taglib.rotator.RotatorNodeBean" %>
<%@ taglib uri="http://www.eltevan.com/leaf" prefix="leaf" %>
<%
	// The slides of the second rotator: a List of RotatorNodeBean in the request.
	List quotes = new ArrayList();
	String[][] data = { { "ELT", "12.30" }, { "LEF", "4.05" } };
	for (int i = 0; i < data.length; i++) {
		RotatorNodeBean quote = new RotatorNodeBean();
		quote.setSymbol(data[i][0]);
		quote.setPrice(data[i][1]);
		quotes.add(quote);
	}
	request.setAttribute("quotes", quotes);
%>
<html>
<head><title>rotator</title></head>
<body>
<leaf:rotator tagTemplateId="newsRotator" id="news" siteMapXmlFile="${empty param.xml ? 'rotator.xml' : param.xml}"
    width="300" height="60" showEffectDuration="500" hasTickers="true">
  <leaf:slide><b><%= bean.getTitle() %></b>
    <leaf:ticker id="t" text="<%= bean.getText() %>" tickerType="Character"/>
  </leaf:slide>
</leaf:rotator>
<leaf:rotator id="quotes" dataMember="quotes" width="200" height="20" rotationType="ScrollSlideShow" scrollDirection="up">
  <leaf:slide><%= bean.getSymbol() %> <%= bean.getPrice() %></leaf:slide>
</leaf:rotator>
<% if (request.getParameter("again") != null) { %>
<leaf:rotator id="quotes2" dataMember="quotes" width="200" height="20">
  <leaf:slide><%= bean.getSymbol() %></leaf:slide>
</leaf:rotator>
<% } %>
<leaf:rotator id="notes" siteMapXslFile="rotator.xls" width="200" height="40">
  <leaf:slide><%= bean.getDate() %>: <%= bean.getTitle() %></leaf:slide>
</leaf:rotator>
</body>
</html>
