/*
 * Listener that keeps upload statistics in a ProgressStats object: bytes read, total length,
 * status text, current item and start time. Read counts add to the byte total and set the status
 * to "reading". onDone sets the byte total to the content length so that readers comparing the two
 * see completion. The stats object is exposed so callers can store it where other requests can
 * poll it.
 */
package com.eltevan.leaf.web.support.ui.fileUpload;

public class UploadProgress implements ProgressListener {

	private final ProgressStats stats = new ProgressStats();
	
	public UploadProgress(long contentLength) {
		// The total expected length is fixed at construction, so percentages are measured against
		// this value.
		this.stats.setContentLength(contentLength);
	}

	public void onProgress(int read) {
		// Adds the count as given, so a -1 from an end-of-stream read is added too.
		this.stats.addBytesRead(read);
		this.stats.setStatus("reading");
	}

	public void onDone() {
		this.stats.setBytesRead(stats.getContentLength());
		this.stats.setStatus("done");
	}

	public void onError(String msg) {
		this.stats.setStatus("error");
	}

	public ProgressStats getStats() {
		return this.stats;
	}

	public void onStart() {
		this.stats.setStatus("start");
	}

	public static class ProgressStats {
		private long contentLength = 0;
		private long bytesRead = 0;
		/**
		 * Taken when the stats object is created, which happens with its UploadProgress, so the
		 * elapsed time counts from then.
		 */
		private final long startTime = System.currentTimeMillis();
		private String status = "none";
		private int currentItem;

		public long getBytesRead() {
			return bytesRead;
		}

		public String getStatus() {
			return status;
		}
		
		/**
		 * 
		 * @return 已执行多少秒
		 */
		public long getElapsedSeconds() {
			// Integer division drops the remainder: 2500 ms gives 2 seconds.
			return (System.currentTimeMillis() - this.startTime) / 1000;
		}

		public long getContentLength() {
			return contentLength;
		}

		public void addBytesRead(int read) {
			this.bytesRead += read;
		}

		public void setBytesRead(long bytesRead) {
			this.bytesRead = bytesRead;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public void setContentLength(long contentLength) {
			this.contentLength = contentLength;
		}

		public int getCurrentItem() {
			return currentItem;
		}

		public void setCurrentItem(int currentItem) {
			this.currentItem = currentItem;
		}
	}
}
