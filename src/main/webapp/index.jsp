<%@ page contentType="text/html; charset=UTF-8" %>
<html>
<head><title>leaf examples</title></head>
<body>
<h1>leaf examples</h1>
<ul>
<li><a href="examples/grid.jsp">grid</a></li>
<li><a href="examples/calendar.jsp">calendar</a></li>
<li><a href="examples/combobox.jsp">combobox</a></li>
<li><a href="examples/navbar.jsp">navbar</a></li>
<li><a href="examples/multipage.jsp">multipage</a></li>
<li><a href="examples/treeview.jsp">treeview</a></li>
<li><a href="examples/menunew.jsp">menunew</a></li>
<li><a href="examples/form.jsp">form</a></li>
<li><a href="examples/codeselect.jsp">codeselect</a></li>
<li><a href="examples/query.jsp">query</a></li>
<li><a href="examples/page.jsp">page</a></li>
<li><a href="examples/splitter.jsp">splitter</a></li>
<li><a href="examples/snap.jsp">snap</a></li>
<li><a href="examples/smarttable.jsp">smarttable</a></li>
<li><a href="examples/tabstrip.jsp">tabstrip</a></li>
<li><a href="examples/dialog.jsp">dialog</a></li>
<li><a href="examples/callback.jsp">callback</a></li>
<li><a href="examples/sitemap.jsp">sitemap</a></li>
<li><a href="examples/menu.jsp">menu</a></li>
<li><a href="examples/rotator.jsp">rotator</a></li>
<li><a href="examples/upload.jsp">upload</a></li>
<li><a href="examples/pagequery.jsp?row=A1|Ann|1.5&amp;row=B2|Bob|2&amp;fieldNames=name,amount&amp;masks=m,m&amp;formats=%20,0.00&amp;pageSize=1">pagequery</a></li>
<li><a href="examples/export.jsp?row=A1|Ann&amp;file=rows.xls">export</a></li>
</ul>
</body>
</html>
