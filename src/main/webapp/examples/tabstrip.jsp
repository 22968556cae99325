<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://www.eltevan.com/leaf" prefix="leaf" %>
<html>
<head><title>tab strip</title></head>
<body>
<leaf:tabStrip id="ts1" defaultItemLookId="tab" width="400" selectedIndex="1" topGroupSeparatorWidth="3"
  topGroupLastSeparatorHeight="4" topGroupLastSeparatorWidth="5" topGroupSeparatorHeight="6" defaultGroupLastSeparatorHeight="9">
  <leaf:subTab id="0" nodeLevel="-1" text="Home" navigateUrl="home.jsp"/>
  <leaf:subTab id="1" nodeLevel="-1" text="Reports" navigateUrl="reports.jsp"/>
  <leaf:itemLookCollection>
    <leaf:itemLook lookId="tab" cssClass="Tab" hoverCssClass="TabHover"/>
  </leaf:itemLookCollection>
</leaf:tabStrip>
<leaf:tabStrip tagTemplateId="mailTabs" id="ts2" sitemapXmlFile="${empty param.xml ? '/examples/tabstrip.xml' : param.xml}"/>
<leaf:tabStrip id="ts3" sitemapXlsFile="/examples/tabstrip.xls"/>
</body>
</html>
