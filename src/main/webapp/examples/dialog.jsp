<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://www.eltevan.com/leaf" prefix="leaf" %>
<html>
<head><title>dialog</title></head>
<body>
<leaf:dialog tagTemplateId="confirmDialog" id="confirm" title="Delete order" width="300" height="150" modal="true" alignment="MiddleCentre">
  <leaf:clientTemplates id="busy">Please wait</leaf:clientTemplates>
  <leaf:dialogContent id="header">Delete order 42?</leaf:dialogContent>
  <leaf:dialogContent id="content">The order and its two lines will be removed.</leaf:dialogContent>
  <leaf:dialogContent id="footer"><button onclick="confirm.Close()">OK</button></leaf:dialogContent>
</leaf:dialog>
<%-- a second dialog: its own parts only --%>
<leaf:dialog tagTemplateId="confirmDialog" id="notice" title="Notice" width="200" height="100" modal="false" alignment="TopLeft" isShowing="true">
  <leaf:dialogContent id="content">Saved.</leaf:dialogContent>
</leaf:dialog>
</body>
</html>
