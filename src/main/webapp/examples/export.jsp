<%@ page contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true"
	import="java.util.*,com.eltevan.leaf.ExportedExcelDataInfo,com.eltevan.commons.actions.PageQueryInfo,com.eltevan.leaf.util.excel.jexcelapi.JexcelUtil,com.eltevan.util.TranDTO" %><%
	// Excel export of the rows code|name given in the request parameter "row": as the sheet of an
	// ExportedExcelDataInfo (file name from "file"), or (by=columns) as the columns a PageQueryInfo names, in its own order.
	// the export reads code lists through the application context LeafCache holds (bound at start by
	// LeafInitApplicationListener, which runs behind the licence check): bind it if unset
	com.eltevan.leaf.cache.LeafCache.getAppContext(application);
	String[] rows = request.getParameterValues("row");
	List beans = new ArrayList();
	List arrays = new ArrayList();
	for (int i = 0; rows != null && i < rows.length; i++) {
		String[] row = rows[i].split("\\|");
		TranDTO bean = new TranDTO();
		bean.setAae122(row[0]);
		bean.setAae123(row[1]);
		beans.add(bean);
		arrays.add(row);
	}
	// "fill" pads the rows to that many with copies of the first, to run past one sheet
	if (request.getParameter("fill") != null)
		beans.addAll(0, Collections.nCopies(Integer.parseInt(request.getParameter("fill")) - beans.size(), beans.get(0)));
	if ("columns".equals(request.getParameter("by"))) {
		PageQueryInfo info = new PageQueryInfo();
		info.setQueryFields(new String[] { "code", "name" });
		info.setColumnsKeyFields(new String[] { "name", "code" });
		info.setColumnsKeyText(new String[] { "Name", "Code" });
		JexcelUtil.exportDataAsExcel(response, arrays, info);
	} else {
		LinkedHashMap columns = new LinkedHashMap();
		columns.put("aae122", "Code");
		columns.put("aae123", "Name");
		ExportedExcelDataInfo sheet = new ExportedExcelDataInfo(beans, columns, null);
		sheet.setLabel("rows");
		JexcelUtil.exportMultiDataAsExcel(response, Collections.singletonList(sheet), request.getParameter("file"));
	}
%>
