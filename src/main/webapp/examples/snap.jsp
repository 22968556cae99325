<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://www.eltevan.com/leaf" prefix="leaf" %>
<html>
<head><title>snap</title></head>
<body>
<div id="LeftColumn"></div>
<leaf:snap tagTemplateId="newsPanel" id="news" width="300" height="200" alignment="TopLeft" callbackURL="/examples/callbackContent.jsp"
    dockingContainers="LeftColumn" currentDockingContainer="LeftColumn" currentDockingIndex="0" borderStyle="solid"
    minimizeDirectionElement="LeftColumn" minimizeSlide="4" expandTransition="2" autoCallBackOnDock="true"
    clientSideOnDock="onDock" clientSideOnExpand="onExpand" paramData="10,20,,,LeftColumn,0,0,0" cssClass="panel">
  <leaf:snapHeader>Latest news</leaf:snapHeader>
  <leaf:snapContent>Two items today</leaf:snapContent>
  <leaf:snapCollapsedHeader>News (collapsed)</leaf:snapCollapsedHeader>
  <leaf:snapFooter>More news</leaf:snapFooter>
</leaf:snap>
</body>
</html>
