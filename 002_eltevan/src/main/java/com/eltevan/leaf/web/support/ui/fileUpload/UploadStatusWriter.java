/*
 * Answers upload progress polls with an HTML fragment. A request with parameter c equal to
 * "status" looks up ProgressStats in the session under "FILE_UPLOAD_STATS". While bytes read
 * differ from the content length, it writes the current item, a progress bar width, the percentage
 * and the elapsed and estimated remaining time. Once the two are equal, it writes a completion
 * message and a close link only when the status is "saveDone", and otherwise a please-wait
 * message.
 */
package com.eltevan.leaf.web.support.ui.fileUpload;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class UploadStatusWriter {

	public static void process(HttpServletRequest request,
			HttpServletResponse response) throws IOException,
			ServletException {
		// Both entry points behave the same; process only forwards to handleRequest.
		handleRequest(request, response);
	}

	public static void handleRequest(HttpServletRequest request,
			HttpServletResponse response) throws IOException,
			ServletException {
		HttpSession session = request.getSession();
		// Any other value of c, or a missing one, returns without writing anything.
		String command = request.getParameter("c");
		
		if("status".equals(command)){
			UploadStatusWriter.writeStatus(session, response);
		}
	}

	/**
	 * Writes out the upload progress status to the response.
	 * 
	 * @param session
	 *            the http session.
	 * @param response
	 *            the http response stream.
	 * @throws IOException
	 *             if an I/O exception occurs.
	 */
	private static void writeStatus(HttpSession session,
			HttpServletResponse response) throws IOException {
		// These headers stop caching so that each poll gets current figures instead of a stored
		// copy.
		response.addHeader("Expires", "0");
		response.addHeader("Content-Type", "text/html;charset=gb2312");
		response.addHeader("Cache-Control", "no-store, no-cache, must-revalidate");
		response.addHeader("Cache-Control", "post-check=0, pre-check=0");
		response.addHeader("Pragma", "no-cache");


		// Without stats in the session, only the headers are sent and the body stays empty.
		UploadProgress.ProgressStats status = (UploadProgress.ProgressStats) session.getAttribute("FILE_UPLOAD_STATS");
		if (status != null) {
			long read = status.getBytesRead();
			long length = status.getContentLength();
			int currentItem = status.getCurrentItem();
			// Floored percentage: 512 read of 2048 gives 25.
			long per =(long)java.lang.Math.floor(((double)read/length)*100);
			long time = status.getElapsedSeconds();
			// Estimated total seconds is length divided by the byte rate, and the tiny added
			// constants keep the division finite when time or read is zero. Example: 1000 bytes in
			// 4 s is 250 per second, so 3000 bytes gives about 12 s, and 8 s are shown as
			// remaining.
			double estimated =  length/(((double)read/(time+0.00001))+0.00001); 
			
			response.getWriter().println("<b>上传状态:</b><br/>");
			if (status.getBytesRead() != status.getContentLength()) {
				response.getWriter().println("当前上传为第 "+currentItem+"个文件 "+" <br/>");
				response.getWriter().println("<div class=\"prog-border\"><div class=\"prog-bar\" style=\"width: "+per+"%;\"></div></div>");
				response.getWriter().println("已上传: " + read + " Kbs"+"(占总上传量："+per+"%) "+" <br/>");
				response.getWriter().println("已上传时间: " + UploadStatusWriter.formatDuration(time) + "<br/>");
				response.getWriter().println("剩余时间:"+UploadStatusWriter.formatDuration(estimated-time)+"<br/>");
			} else {
				response.getWriter().println(
						"已上传: " + read + " bytes<br/>");
			}
		}

		// This completion block runs after the block above, so once the byte counts match the
		// response holds both the bytes-read line and the completion message.
		if ( status!=null && status.getBytesRead() == status.getContentLength()) {
			if("saveDone".equals(status.getStatus())){
				response.getWriter().println("<b>上传完成</b><br/>");
				response.getWriter().println("<b><a onclick=\"hidePop(PopupMask,PopupContainer);location.reload();\" style=\"cursor:pointer \">关闭</a></b>");
			}else{
				response.getWriter().println("<b>上传完毕，正在保存，请稍候...</b><br/>");
			}				
		}
	}

	/**
	 * The argument is taken as seconds. Example: 3725 gives sec 3725, min 62 and hour 1, so the
	 * output is "1 时 2 分 5 秒".
	 */
	private static String formatDuration(double milliseconds) {
		long sec = (long)Math.floor(milliseconds);
		long min = (long)Math.floor((milliseconds/60));
		long hour = (long)Math.floor((min/60.0));
		if(hour!=0){
			min = (min%60);
			return hour + " 时 "+min+" 分 "+sec%60+" 秒";
		}else if(min%60!=0){
			return min%60+" 分 "+sec%60+" 秒";
		}else{
			// Whole minutes that are a multiple of 60 are impossible here without an hour, so this
			// branch covers times under a minute, for example 42 gives "42 秒".
			return sec%60+" 秒";
		}
	}
}
