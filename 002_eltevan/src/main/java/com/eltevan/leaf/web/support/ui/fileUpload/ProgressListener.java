package com.eltevan.leaf.web.support.ui.fileUpload;

/**
 * Callbacks for upload progress.
 */
public interface ProgressListener {
	/**
	 * Triggered when some bytes are read.
	 * 
	 * @param read
	 *            the number of bytes read.
	 */
	void onProgress(int read);

	void onDone();

	void onError(String msg);
	
	void onStart();
}
