<%@ page contentType="text/html; charset=UTF-8" import="java.util.*" %>
<%@ taglib uri="http://www.eltevan.com/leaf" prefix="leaf" %>
<%
	// the form bean the input tags read, under the Struts bean key (a test may pass the name)
	Map person = new HashMap();
	person.put("name", request.getParameter("name") == null ? "Zhang San" : request.getParameter("name"));
	person.put("remark", "first line");
	person.put("married", "on");
	person.put("member", Boolean.TRUE);
	person.put("sex", "2");
	person.put("token", "t-42");
	person.put("cardId", "110101199003070011");
	request.setAttribute(org.apache.struts.Globals.XHTML_KEY, "false");
	request.setAttribute(org.apache.struts.taglib.html.Constants.BEAN_KEY, person);
	// the options of the select
	List sexes = new ArrayList();
	sexes.add(new org.apache.struts.util.LabelValueBean("male", "1"));
	sexes.add(new org.apache.struts.util.LabelValueBean("female", "2"));
	pageContext.setAttribute("sexes", sexes);
	pageContext.setAttribute("plain", Arrays.asList(new String[] { "1", "2" }));
	// the logged-on user of the operator and org tags
	com.eltevan.cp.sysmanager.entity.SysUser user = new com.eltevan.cp.sysmanager.entity.SysUser();
	user.setOperatorname("Zhao Liu");
	com.eltevan.cp.sysmanager.entity.SysGroup group = new com.eltevan.cp.sysmanager.entity.SysGroup();
	group.setName("Tax office");
	com.eltevan.leaf.CurrentUser current = new com.eltevan.leaf.CurrentUser();
	current.setUser(user);
	current.setGroup(group);
	session.setAttribute(com.eltevan.commons.GlobalNames.CURRENT_USER, current);
	person.put("roles", new String[] { "b" });
%>
<html><body>
<table><tr>
<leaf:stringInputWithLabel property="name" label="Name" required="true"/>
</tr><tr>
<leaf:textAreaLabel property="remark" label="Remark" required="true"/>
</tr><tr>
<leaf:cardID property="cardId" label="Card"/>
</tr><tr>
<leaf:labelDate property="today" label="Today" required="true"/>
</tr><tr>
<leaf:labelOperator label="Operator"/>
</tr><tr><td>
<leaf:org/>
<leaf:multibox property="roles" value="a"/><leaf:multibox property="roles" value="b"/>
<leaf:verifycode/>
<leaf:checkbox property="married"/>
<leaf:checkbox property="member"/><leaf:checkbox property="guest"/>
<leaf:radio property="sex" value="2"/>
<leaf:stringInput property="cardId" mask="card" onblur="this.value=''"/>
<leaf:hidden property="token"/>
<leaf:password property="token"/>
<leaf:select property="sex"><leaf:optionsCollection name="sexes"/></leaf:select>
<leaf:select property="sex"><leaf:options collection="plain" property="value"/></leaf:select>
<leaf:areaTreeText property="sex" id="sexText" width="80px"/>
<%-- no file id: only the no-picture label --%>
<leaf:leafImg/>
</td></tr></table>
</body></html>
