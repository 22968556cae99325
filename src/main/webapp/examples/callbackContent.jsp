<%@ page import="com.eltevan.leaf.ui.taglib.callback.script.CallbackContent" %><%-- the callback's answer: CallbackContent XML --%><%
	new CallbackContent().writeResponse(request, response);
%>
