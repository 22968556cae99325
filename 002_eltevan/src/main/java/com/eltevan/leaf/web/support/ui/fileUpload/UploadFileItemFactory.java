/*
 * Creates disk-backed upload items that report their reading progress. Each item takes this
 * factory's size threshold and repository and uses the given UploadProgress as its listener.
 */
package com.eltevan.leaf.web.support.ui.fileUpload;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileItemFactory;
import org.apache.commons.fileupload.FileItemStream;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;

public class UploadFileItemFactory extends DiskFileItemFactory {


	/**
	 * Only stored and returned by this class; createUploadItem does not use it.
	 */
	private FileItemFactory delegate;

	public FileItem createUploadItem(FileItemStream fileItemStream,
			UploadProgress progress) {
		return new UploadFileItem(
				fileItemStream,
				this.getSizeThreshold(), 
				this.getRepository(),
				progress);
	}

	public FileItemFactory getDelegate() {
		return this.delegate;
	}

	public void setDelegate(FileItemFactory delegate) {
		this.delegate = delegate;
	}

}
