<%@ page contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%-- the body of the one page view a dynamic multipage was asked for (?pageviewid=), which PageViewTagEX forwards here --%>
<%= request.getAttribute("databody") %>
