package com.eltevan.leaf.web.support.ui.fileUpload;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.fileupload.FileItemStream;
import org.apache.commons.fileupload.disk.DiskFileItem;

/**
 * Disk-backed item that takes its content from a streaming part instead of a parsed item.
 */
public class UploadFileItem extends DiskFileItem {
	private static final long serialVersionUID = -1591824260148788373L;
	private ProgressInputStream progressStream = null;
	private final ProgressListener listener;

	private final FileItemStream fileItemStream;

	public UploadFileItem(
			FileItemStream fileItemStream,
		    int sizeThreshold,
		    File repository,
		    ProgressListener listener) {
		super(fileItemStream.getFieldName(), fileItemStream.getContentType(), fileItemStream
				.isFormField(), fileItemStream.getName(), sizeThreshold, repository);

		this.listener = listener;
		this.fileItemStream = fileItemStream;
	}

	/**
	 * The first call wraps the part stream so it can be read while parsing; later calls return the
	 * stored content and do not open the part again.
	 */
	public InputStream getInputStream() throws IOException {
		if (this.progressStream == null) {
			this.progressStream = new ProgressInputStream(this.fileItemStream.openStream(),
					this.listener);
			return this.progressStream;
		}
		return super.getInputStream();
	}
}
