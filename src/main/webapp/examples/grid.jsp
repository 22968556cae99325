<%@ page contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true"
	import="java.util.*,com.eltevan.commons.actions.PageQueryInfo,com.eltevan.leaf.ui.taglib.grid.examples.*,com.eltevan.leaf.web.support.ui.MockGridUtil" %>
<%@ taglib uri="http://www.eltevan.com/leaf" prefix="leaf" %>
<%
	// the file grid: rows from grid.xml beside this page; the page count from the row count
	FileSystemAction files = new FileSystemAction();
	List fileRows = files.initData(pageContext, "/examples/grid.xml");
	String pageSize = request.getParameter("pageSize") == null ? "4" : request.getParameter("pageSize");
	PageQueryInfo fileInfo = new PageQueryInfo();
	fileInfo.setRowCount(fileRows.size());
	fileInfo.setPageCount(Integer.parseInt(files.getPageCount(fileRows.size(), pageSize)));
	if ("yes".equals(request.getParameter("Cart_Grid1_Callback"))) {
		// the grid's callback (paging): the page the client asks for ("PAGE n;"), as grid XML
		int pageNo = Integer.parseInt(files.getPageFromReq(MockGridUtil.getPostDataFromReq(request)));
		int size = Integer.parseInt(pageSize);
		int from = Math.min(pageNo * size, fileRows.size());
		fileInfo.setCurPageNo(pageNo);
		fileInfo.setColumnsKeyFields(new String[] { "name", "sizestring", "type", "datemodified" });
		MockGridUtil.createGridXml(request, response, new ArrayList(fileRows.subList(from, Math.min(from + size, fileRows.size()))), fileInfo, "", "");
		return;
	}
	request.setAttribute("files", fileRows);
	request.setAttribute("fileinfo", fileInfo);
	// the subject grid: rows the page builds itself (?rows=n)
	int count = request.getParameter("rows") == null ? 5 : Integer.parseInt(request.getParameter("rows"));
	List subjects = new ArrayList();
	for (int i = 0; i < count; i++) {
		SubjectDTO subject = new SubjectDTO();
		subject.setSubject("Subject " + i);
		subject.setStartedby(i % 2 == 0 ? "ann" : "bob");
		subject.setReplies(String.valueOf(i * 3));
		subjects.add(subject);
	}
	request.setAttribute("subjects", subjects);
	// the code grid: rows as a query gives them, Object[] in the order of the query's fields
	request.setAttribute("codes", Arrays.asList(new Object[] { "1", "Ann" }, new Object[] { "2", "Bob" }));
	PageQueryInfo codeInfo = new PageQueryInfo();
	codeInfo.setQueryFields(new String[] { "code", "name" });
	request.setAttribute("codeinfo", codeInfo);
%>
<html>
<head><title>grid</title></head>
<body>
<h2>Subjects</h2>
<%-- ?member=x names a dataMember with nothing in scope: the grid is empty --%>
<leaf:newGrid id="Grid1" runningMode="Client" requestURI="/examples/grid.jsp" height="200" pageSize="3">
  <leaf:gridLevels>
    <leaf:gridLevel dataMember="${empty param.member ? 'subjects' : param.member}" dataKeyField="subject">
      <leaf:gridColumns>
        <leaf:gridColumn dataField="subject" headingText="Subject" width="200" editControlType="default" columnSumType="none" editCellServerTemplateId="SubjectEdit"/>
        <leaf:gridColumn dataField="startedby" headingText="Started by" width="100" editControlType="default" columnSumType="none"/>
        <leaf:gridColumn dataField="replies" headingText="Replies" width="60" dataType="Integer" editControlType="default" columnSumType="sum"/>
      </leaf:gridColumns>
    </leaf:gridLevel>
  </leaf:gridLevels>
  <leaf:gridServerTemplates>
    <leaf:gridServerTemplate id="SubjectEdit"><input type="text" name="subject"/></leaf:gridServerTemplate>
  </leaf:gridServerTemplates>
</leaf:newGrid>
<h2>Files, then subjects (two levels)</h2>
<leaf:newGrid tagTemplateId="fileGrid" id="Grid2" runningMode="Callback" requestURI="/examples/grid.jsp" height="160" pageSize="<%= pageSize %>">
  <leaf:gridLevels>
    <leaf:gridLevel dataMember="files" pageQueryData="fileinfo">
      <leaf:gridColumns>
        <leaf:gridColumn dataField="name" headingText="Name" width="150" dataCellClientTemplateId="NameTemplate" editControlType="default" columnSumType="none"/>
        <leaf:gridColumn dataField="sizestring" headingText="Size" width="80" editControlType="default" columnSumType="none"/>
        <leaf:gridColumn dataField="type" headingText="Type" width="100" editControlType="default" columnSumType="none"/>
        <leaf:gridColumn dataField="datemodified" headingText="Modified" width="100" dataType="date" editControlType="default" columnSumType="none"/>
      </leaf:gridColumns>
    </leaf:gridLevel>
    <%-- a second level: the page's subjects --%>
    <leaf:gridLevel dataMember="subjects" pageQueryData="fileinfo">
      <leaf:gridColumns>
        <leaf:gridColumn dataField="subject" headingText="Subject" width="150" editControlType="default" columnSumType="none"/>
        <leaf:gridColumn dataField="startedby" headingText="Started by" width="80" editControlType="default" columnSumType="none"/>
      </leaf:gridColumns>
    </leaf:gridLevel>
  </leaf:gridLevels>
  <leaf:gridClientTemplates>
    <leaf:gridClientTemplate id="NameTemplate"><b>## DataItem.GetMember('name').Value ##</b></leaf:gridClientTemplate>
  </leaf:gridClientTemplates>
</leaf:newGrid>
<h2>Codes (rows as arrays)</h2>
<leaf:newGrid id="Grid3" runningMode="Client" requestURI="/examples/grid.jsp" height="80">
  <leaf:gridLevels>
    <leaf:gridLevel dataMember="codes" pageQueryData="codeinfo">
      <leaf:gridColumns>
        <leaf:gridColumn dataField="name" headingText="Name" width="100" editControlType="default" columnSumType="none"/>
        <leaf:gridColumn dataField="code" headingText="Code" width="60" editControlType="default" columnSumType="none"/>
      </leaf:gridColumns>
    </leaf:gridLevel>
  </leaf:gridLevels>
</leaf:newGrid>
</body>
</html>
