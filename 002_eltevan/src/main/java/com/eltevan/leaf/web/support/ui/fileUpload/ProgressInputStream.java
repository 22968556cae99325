/*
 * Wraps an InputStream and reports each read to a ProgressListener. The listener gets the count
 * each read returns, including -1 at end of stream.
 */
package com.eltevan.leaf.web.support.ui.fileUpload;

import java.io.IOException;
import java.io.InputStream;

public class ProgressInputStream extends InputStream {

	private final InputStream inputStream;
	private final ProgressListener listener;

	public ProgressInputStream(InputStream inputStream, ProgressListener listener) {
		this.inputStream = inputStream;
		this.listener = listener;
	} 

	public void close() throws IOException {
		super.close();
		// A null inner stream is allowed; both read methods then return -1 as if at end of stream.
		if (this.inputStream != null) {
			this.inputStream.close();
		}
	}

	public int read() throws IOException {
		byte[] bytes = new byte[1];
		int read = -1;
		int rtn = -1;

		if (this.inputStream != null) {
			read = this.inputStream.read(bytes);
		}

		if (read != -1) {
			// Masking with 0xFF maps a byte such as -1 to 255, so a data byte is never mistaken
			// for the end-of-stream marker.
			rtn = bytes[0] & 0xFF;
			this.listener.onProgress(1);
		} else {
			this.listener.onProgress(-1);
		}

		return rtn;
	}

	public int read(byte[] buffer, int offset, int length) throws IOException {
		int read = -1;

		if (this.inputStream != null) {
			read = this.inputStream.read(buffer, offset, length);
		}

		// The listener gets whatever the inner read returned, so it may see 0 or -1 as well as
		// positive counts.
		this.listener.onProgress(read);

		return read;
	}

}
