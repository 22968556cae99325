<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://www.eltevan.com/leaf" prefix="leaf" %>
<html>
<head><title>multipage</title></head>
<body>
<form name="Form1">
<h2>Static page views: every view is written</h2>
<leaf:multiPage id="mp1" tagTemplateId="pagesTemplate" selectedindex="1" isDynamicpageview="false" backcolor="#eeeeee" height="200" width="400">
  <leaf:pageView id="pv1" tagTemplateId="pageTemplate">First page</leaf:pageView>
  <leaf:pageView id="pv2">Second page</leaf:pageView>
</leaf:multiPage>

<h2>Dynamic page views: only the first view's body is written; the others load from their jspurl</h2>
<leaf:multiPage id="mp2">
  <leaf:pageView id="pv3">Third page</leaf:pageView>
  <leaf:pageView id="pv4">Fourth page</leaf:pageView>
</leaf:multiPage>
</form>
</body>
</html>
