<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://www.eltevan.com/leaf" prefix="leaf" %>
<html>
<head><title>calendar</title></head>
<body>
<h2>Date picker</h2>
<%-- the hidden input named after proprety posts the date; the page shows the posted one again --%>
<form name="pickerForm" method="post" action="calendar.jsp">
<leaf:calender id="birthdayCal" controltype="Picker" proprety="birthday"
  selecteddate="${empty param.birthday ? '2010-3-15' : param.birthday}"/>
<input type="submit" value="OK"/>
</form>

<h2>Calendar</h2>
<%-- writes its own form; a posted monthCal_visibledate (e.g. 2011.6.7) overrides visibledate --%>
<leaf:calender id="monthCal" visibledate="2010-5-20" cellpadding="3" amdesignator="AM" firstdayofweek="Monday" clientTarget="Downlevel"
  allowMonthSelection="true" clientSideOnSelectionChanged="monthCalChanged"/>

<h2>Combined calendar</h2>
<%-- templates combineText and combinePic: WEB-INF/conf/tagPropertyInitConfig.xml --%>
<table><tr>
<leaf:combineCalender proprety="startDate" label="Start date" required="true" colspan="1"
  textTemplateID="combineText" picTemplateID="combinePic"/>
</tr></table>
</body>
</html>
