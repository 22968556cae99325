<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,com.eltevan.commons.GlobalNames" %>
<%@ taglib uri="http://www.eltevan.com/leaf" prefix="leaf" %>
<%
	// the buttons of the panel (label -> onclick) and the ones it links to shortcut keys
	Map buttons = new LinkedHashMap();
	buttons.put("保存[S]", "save()");
	pageContext.setAttribute("buttons", buttons);
	Map more = new LinkedHashMap();
	more.put("打印[P]", "print()");
	pageContext.setAttribute("more", more);
	request.setAttribute(GlobalNames.NAVIGATION, "Persons &gt; Query");
	request.setAttribute(GlobalNames.MENU_XML, "<tree><item text='Root'/></tree>");
	TreeMap kinds = new TreeMap();
	kinds.put("10", "enterprise");
	pageContext.setAttribute("aab019", kinds);
	// the group box reads the context path from the application context that LeafCache holds
	// (bound by InitTagDefaultPropertyListener, which is not in the build yet): bind it if unset
	com.eltevan.leaf.cache.LeafCache.getAppContext(application);
%>
<leaf:body/>
<leaf:title title="Persons" isNotTitle="false"/>
<leaf:tableTitle title="Buttons"/>
<table><tr>
<leaf:button property="save" value="Save[S]"/>
<leaf:buttonContainer><leaf:button property="a" value="A"/><leaf:button property="b" value="B"/></leaf:buttonContainer>
<td><leaf:shortcutButton property="find" value="Find[F]"/></td>
</tr></table>
<leaf:colorButtonPanel buttonMeta="buttons" associatedButtonMeta="more"/>
<leaf:colorButton value="Close[C]" onclick="closeWindow()"/>
<leaf:maintainPanel/>
<leaf:layout cols="4"/>
<leaf:groupBox title="Group" id="g1" display="none">inside the group</leaf:groupBox>
<leaf:help title="Help"><leaf:helpItems itemsTitle="Steps"><leaf:helpItem>first step</leaf:helpItem></leaf:helpItems></leaf:help>
<leaf:help title="More help"><leaf:helpItems itemsTitle="Notes"><leaf:helpItem>a note</leaf:helpItem></leaf:helpItems></leaf:help>
<%-- help items belong in a help tag; ?orphan=1 shows the error --%>
<% if (request.getParameter("orphan") != null) { %><leaf:helpItems itemsTitle="Lost"/><% } %>
<leaf:tooltip/>
<leaf:htmlEditor name="content" value="hello"/>
<leaf:tree property="group"/>
<%-- the tree list of a popup window: it reads its tree (mask) and field (property) from the request --%>
<% if (request.getParameter("mask") != null) { %><leaf:areaTreeList/><% } %>
<leaf:popupSelect property="aab019" dataMeta="aab019"/>
<leaf:treeMenu/>
<leaf:cleanSession/>
<leaf:tokenValid/>
<leaf:bottom/>
