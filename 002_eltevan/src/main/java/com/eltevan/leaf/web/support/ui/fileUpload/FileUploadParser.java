/*
 * Parses a multipart upload request one part at a time and reports progress as it goes. Each
 * streamed part becomes an UploadFileItem whose input stream counts the bytes it reads into the
 * caller's UploadProgress. Copying a part into its storage reads the request body through that
 * counting stream, so the byte totals rise as the parts are saved. The stats' current-item counter
 * is updated before each part, and the saved items come back in request order.
 */
package com.eltevan.leaf.web.support.ui.fileUpload;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileItemFactory;
import org.apache.commons.fileupload.FileItemIterator;
import org.apache.commons.fileupload.FileItemStream;
import org.apache.commons.fileupload.FileUploadBase.FileUploadIOException;
import org.apache.commons.fileupload.FileUploadBase.IOFileUploadException;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.fileupload.RequestContext;
import org.apache.commons.fileupload.servlet.ServletFileUpload;
import org.apache.commons.fileupload.servlet.ServletRequestContext;
import org.apache.commons.fileupload.util.Streams;

public class FileUploadParser extends ServletFileUpload {

    /**
     * Hands the factory to ServletFileUpload; parseUpload builds its own UploadFileItemFactory for
     * the items it creates.
     */
    public FileUploadParser(FileItemFactory fileItemFactory) {
        super(fileItemFactory);

    }

    /**
     * Wraps the servlet request in a ServletRequestContext so both overloads share one parsing
     * path.
     */
    public List parseUpload(HttpServletRequest req, UploadProgress progress) throws FileUploadException {
        return parseUpload(new ServletRequestContext(req), progress);
    }


    /**
     * The progress argument must not be null, because its stats are updated for every part.
     */
    public List parseUpload(RequestContext ctx, UploadProgress progress) throws FileUploadException {
    	try{
	        // The iterator streams parts straight from the request, so each part has to be fully
	        // copied before next() moves on.
	        FileItemIterator iter = getItemIterator(ctx);
	        List fileItems = new ArrayList();
	        int fileCount=0;
	        // Created with DiskFileItemFactory's default size threshold and repository, which each
	        // UploadFileItem then takes on.
	        UploadFileItemFactory fileItemFactory = new UploadFileItemFactory();
	        if (fileItemFactory == null) {
	            throw new NullPointerException(
	                    "上传过程异常");
	        }

	        while (iter.hasNext()) {
	            // Counting starts at 1, so while the first part is read the stats show current
	            // item 1.
	            fileCount++;
	            progress.getStats().setCurrentItem(fileCount);
	            FileItemStream item = iter.next();

	            FileItem fileItem = fileItemFactory.createUploadItem(item, progress);

	            try {
	                // Reading the item's input stream drains the part through ProgressInputStream,
	                // which adds to the byte count, and writes it to the item's storage; the true
	                // flag closes the output stream when the copy ends.
	                Streams.copy(fileItem.getInputStream(), fileItem.getOutputStream(), true);
	            } catch (FileUploadIOException e) {
	                // The library wraps FileUploadException inside this IOException subtype, so
	                // the cause is rethrown to keep the original error type.
	                throw (FileUploadException) e.getCause();
	            } catch (IOException e) {
	                // Any other I/O failure during a copy ends the parse with an
	                // IOFileUploadException that keeps the message and cause.
	                throw new IOFileUploadException(
	                        "读取 multipart/form-data 请求失败. "
	                                + e.getMessage(), e);
	            }

	            fileItems.add(fileItem);
	        }

	        return fileItems;
    	}catch(FileUploadIOException e){
    		throw (FileUploadException) e.getCause();
    	}catch(IOException e){
    		throw new FileUploadException(e.getMessage(),e);
    	}
    }
}
