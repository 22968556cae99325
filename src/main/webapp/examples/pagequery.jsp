<%@ page contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true"
	import="java.util.*,com.eltevan.leaf.pagequery.*,com.eltevan.leaf.pagequery.xml.XmlBuilder,com.eltevan.leaf.util.hql.HqlUtil" %><%!
	/** The example's page query: the rows code|name|amount given in the request parameter "row". */
	static class RowQuery implements IPageQuery {
		final List rows = new ArrayList();

		public void fetchData(int startRow, int fetchRows, IDataProcessor processor) {
			processor.processPageData(rows.subList(startRow, Math.min(startRow + fetchRows, rows.size())));
		}

		public void fetchAllData(IDataProcessor processor) {
			processor.processPageData(rows);
		}

		public int getDataAmount() {
			return rows.size();
		}

		public double[] fetchSum(String[] fields) {
			double[] sums = new double[fields.length];
			for (int i = 0; i < fields.length; i++) {
				int col = Arrays.asList(getQueryFields()).indexOf(fields[i]);
				for (Iterator it = rows.iterator(); it.hasNext();) {
					sums[i] += ((Number) ((Object[]) it.next())[col]).doubleValue();
				}
			}
			return sums;
		}

		public String[] getQueryFields() {
			return HqlUtil.getQueryFields("select distinct r.code, r.name, r.amount from Row r");
		}
	}
%><%
	// The smart table's paging request (fieldNames, formats, requestPage, ...) answered as XML, or its export
	// (action=export) as an .xls.
	// the export reads code lists through the application context LeafCache holds (bound at start by
	// LeafInitApplicationListener, which runs behind the licence check): bind it if unset
	com.eltevan.leaf.cache.LeafCache.getAppContext(application);
	RowQuery query = new RowQuery();
	String[] rows = request.getParameterValues("row");
	for (int i = 0; rows != null && i < rows.length; i++) {
		String[] row = rows[i].split("\\|");
		query.rows.add(new Object[] { row[0], row[1], Double.valueOf(row[2]) });
	}
	PageInfo pageInfo = XmlBuilder.buildPageInfo(request, "rows");
	if ("export".equals(request.getParameter("action"))) {
		PageQueryUtil.exportAllData(query, pageInfo, request, response);
	} else {
		PageQueryUtil.turnToPage(query, pageInfo, request, response);
	}
%>
