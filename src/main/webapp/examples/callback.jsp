<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://www.eltevan.com/leaf" prefix="leaf" %>
<html>
<head><title>callback</title></head>
<body>
<leaf:callback id="clock" callbackURL="/examples/callbackContent.jsp" cacheContent="true" width="200" height="40"
    clientSideOnCallbackComplete="onLoaded">
  <leaf:loadingPanelClientTemplate>Loading
the time...</leaf:loadingPanelClientTemplate>
</leaf:callback>
</body>
</html>
