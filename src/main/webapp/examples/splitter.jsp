<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://www.eltevan.com/leaf" prefix="leaf" %>
<html>
<head><title>splitter</title></head>
<body>
<leaf:splitter id="sp1" height="300" width="600" imagesBaseUrl="/images/splitter/">
  <leaf:splitterLayout id="main">
    <leaf:splitterPaneGroup id="grp" tagTemplateId="splitBar" orientation="Horizontal" splitterBarWidth="5">
      <leaf:splitterPane paneContentId="left" width="200" minWidth="100"/>
      <leaf:splitterPane paneContentId="right" collapsed="true"/>
    </leaf:splitterPaneGroup>
  </leaf:splitterLayout>
  <leaf:splitterPaneContent id="left">Folders</leaf:splitterPaneContent>
  <leaf:splitterPaneContent id="right">Messages</leaf:splitterPaneContent>
</leaf:splitter>
</body>
</html>
