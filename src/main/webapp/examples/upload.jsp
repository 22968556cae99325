<%@ page contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true"
	import="java.util.*,org.apache.commons.fileupload.FileItem,com.eltevan.leaf.web.support.ui.fileUpload.*" %><%
	// File upload with progress: a multipart POST is parsed with its progress in the session ("FILE_UPLOAD_STATS"),
	// which ?c=status reports; any other request shows its encoding and its parameter "text".
	if ("status".equals(request.getParameter("c"))) {
		UploadStatusWriter.process(request, response);
		return;
	}
	String type = request.getContentType();
	if (type == null || !type.startsWith("multipart/")) {
		out.print(request.getCharacterEncoding() + ":" + request.getParameter("text"));
		return;
	}
	UploadProgress progress = new UploadProgress(request.getContentLength());
	session.setAttribute("FILE_UPLOAD_STATS", progress.getStats());
	progress.onStart();
	List items = new FileUploadParser(new UploadFileItemFactory()).parseUpload(request, progress);
	progress.onDone();
	out.print(items.size() + " items");
	for (Iterator it = items.iterator(); it.hasNext();) {
		FileItem item = (FileItem) it.next();
		out.print("|" + item.getFieldName() + "=" + (item.isFormField() ? item.getString("UTF-8")
				: item.getName() + ":" + item.getSize()));
	}
	// the items are handled: the status reports the upload complete
	progress.getStats().setStatus("saveDone");
%>
