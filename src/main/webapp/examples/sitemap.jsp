<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://www.eltevan.com/leaf" prefix="leaf" %>
<html>
<head><title>sitemap</title></head>
<body>
<leaf:sitemap tagTemplateId="siteTree" id="map" siteMapXmlFile="${empty param.xml ? '/examples/sitemap.xml' : param.xml}" siteMapLayout="Tree"
    treeShowLines="true" treeLineImageWidth="20" treeLineImageHeight="10" parentNodeCssClass="parentNode"
    leafNodeCssClass="leafNode" rootNodeCssClass="rootNode" width="400">
  <leaf:sitemapTemplate id="boxed"><b><%= bean.getText() %></b> (${bean.navigateUrl})</leaf:sitemapTemplate>
  <leaf:sitemapTableCell>
    <leaf:sitemapTableRow rootNodes="1" valign="top">Catalogue</leaf:sitemapTableRow>
    <leaf:sitemapTableRow rootNodes="1" valign="top">Help</leaf:sitemapTableRow>
  </leaf:sitemapTableCell>
</leaf:sitemap>
</body>
</html>
