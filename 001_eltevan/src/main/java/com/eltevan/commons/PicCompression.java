/*
 * Makes JPEG thumbnails. Each doCompress reads an image file, draws it resized into an RGB buffer,
 * and hands that buffer to writeJpeg, which encodes it at the given quality into a stream that the
 * caller opens and closes. One form sizes the image to a w×h box and can keep the aspect ratio;
 * the other scales by a factor and afterwards removes the source. In both forms the output goes to
 * targetPath followed by the source file name. File-not-found and other IO errors are printed and
 * then rethrown as BusinessException.
 */
package com.eltevan.commons;

import com.eltevan.leaf.exception.BusinessException;

import java.awt.Image;
import java.io.OutputStream;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * 生成缩略图
 * 
 *
 */
public class PicCompression {

	/**
	 * 图片缩略图生成（指定宽度和高度）
	 * @param oldFile
	 * @param targetPath
	 * @param w
	 * @param h
	 * @param quality
	 * @param smallIcon
	 * @param hasScal
	 * @throws IOException
	 * @throws Exception
	 */
	public static void doCompress(String oldFile, String targetPath, int w, int h,float quality, String smallIcon, boolean hasScal) throws IOException, Exception { 
		// 图片文件的路径 
		if (oldFile==null || w<=0 || h<=0) {
			// A null path or a non-positive size returns quietly, without writing a file and
			// without raising an error.
			return; // 文件无效
		}

		String newImage = null; // 压缩以后生成的文件路径和文件名称
		FileOutputStream out = null;
		try {
			File file = new File(oldFile); // 从文件中读取图片
			if (!file.exists()) {
				// A missing source file likewise returns without any output.
				return; // 文件不存在
			}
			String filename = file.getName();
			System.out.println(filename);
			Image srcFile = ImageIO.read(file); // 加载图片进入缓存
			int new_w = w; // 缩略图宽度
			int new_h = h; // 缩略图高度

			// With hasScal set, both sides are divided by the larger of the two ratios plus 0.1,
			// which keeps the aspect ratio inside w×h. For 800×600 into 200×200 the ratios are 4.1
			// and 3.1, so 4.1 is used, giving 195×146. Without hasScal the image is stretched to
			// exactly w×h.
			if (hasScal) {
				double rate1 = ((double) srcFile.getWidth(null)) / (double) w
						+ 0.1;
				double rate2 = ((double) srcFile.getHeight(null)) / (double) h
						+ 0.1;
				double rate = rate1 > rate2 ? rate1 : rate2;
				new_w = (int) (((double) srcFile.getWidth(null)) / rate);
				new_h = (int) (((double) srcFile.getHeight(null)) / rate);

			}
			// The buffer has no alpha channel, matching JPEG, which stores none.
			BufferedImage tag = new BufferedImage(new_w, new_h,BufferedImage.TYPE_INT_RGB); // 存放缩略图片的缓存区  
			tag.getGraphics().drawImage(srcFile, 0, 0, new_w, new_h, null); 
			srcFile.flush();
			// The source path must contain a '.'. Otherwise lastIndexOf returns -1 and substring
			// throws StringIndexOutOfBoundsException.
			int i = oldFile.lastIndexOf('.');
			String filePrex = oldFile.substring(0, i);

			newImage = filePrex + smallIcon
					+ oldFile.substring(filePrex.length()); // 生成压缩以后的文件
			// The file name is appended straight onto targetPath, so targetPath needs a trailing
			// separator to place the file inside that directory. An existing file with the same
			// name is overwritten.
			newImage = targetPath+filename;
			File t = new File(targetPath);
			if (!t.exists()) {
				// mkdirs also creates any missing parent directories. If it fails, the failure
				// shows up as FileNotFoundException when the stream is opened below.
				t.mkdirs();
			}
			out = new FileOutputStream(newImage);
			// Quality is the JPEG 0.0 to 1.0 scale.
			writeJpeg(tag, quality, out);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			// FileNotFoundException is caught ahead of its parent IOException so that each gets
			// its own message. The original exception is printed to stderr and then replaced.
			throw new BusinessException("没发现服务器上的待生成缩略图的图片文件,请稍候重试或联系管理员!");
		} catch (IOException e) {
			e.printStackTrace();
			throw new BusinessException("生成缩略图时出现磁盘IO错误,请稍候重试或联系管理员!");
		} finally {
			if (out != null) {
				// The close runs on both the success and failure paths. An IOException thrown by
				// close itself propagates out of doCompress.
				out.close();
				out = null;
			}
		}
	} 

	/**
	 * 图片缩略图生成(指定图像缩放比例)
	 * @param oldFile
	 * @param targetPath
	 * @param rate
	 * @param quality
	 * @param smallIcon
	 * @throws IOException
	 * @throws Exception
	 */
	public static void doCompress(String oldFile, String targetPath,
			float rate, float quality, String smallIcon) throws IOException,
			Exception {
		if (oldFile==null) {
			return; // 文件无效
		}

		String newImage = null; // 压缩以后生成的文件路径和文件名称
		FileOutputStream out = null;
		try {
			File file = new File(oldFile); // 从文件中读取图片
			if (!file.exists()) {
				return; // 文件不存在
			}
			String filename = file.getName();
			System.out.println(filename);
			Image srcFile = ImageIO.read(file); // 加载图片进入缓存
			// The factor applies to both sides, so a rate of 0.5 on 800×600 gives 400×300. A
			// factor that yields a zero side makes the BufferedImage constructor throw
			// IllegalArgumentException, which neither catch handles.
			int new_w = (int) (((double) srcFile.getWidth(null)) * rate); // 缩略图宽度
			int new_h = (int) (((double) srcFile.getHeight(null)) * rate); // 缩略图高度

			BufferedImage tag = new BufferedImage(new_w, new_h,
					BufferedImage.TYPE_INT_RGB); // 存放缩略图片的缓存区
			tag.getGraphics().drawImage(srcFile, 0, 0, new_w, new_h, null);
			srcFile.flush();

			int i = oldFile.lastIndexOf('.');
			String filePrex = oldFile.substring(0, i);

			newImage = filePrex + smallIcon
					+ oldFile.substring(filePrex.length()); // 生成压缩以后的文件
			newImage = targetPath + filename;
			File t = new File(targetPath);
			if (!t.exists()) {
				t.mkdirs();
			}
			
			t = new File(newImage);
			if(!t.exists()){
				t.createNewFile();
			}
			out = new FileOutputStream(newImage);
			writeJpeg(tag, quality, out);
			// The source is deleted only once the output is written; when the output is the
			// source file itself, it is kept.
			if (!file.getCanonicalFile().equals(t.getCanonicalFile())) {
				file.delete();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			throw new BusinessException("没发现服务器上的待生成缩略图的图片文件,请稍候重试或联系管理员!");
		} catch (IOException e) {
			e.printStackTrace();
			throw new BusinessException("生成缩略图时出现磁盘IO错误,请稍候重试或联系管理员!");
		} finally {
			if (out != null) {
				out.close();
				out = null;
			}
		}
	}

	/**
	 * 以指定质量（0.0至1.0）将图片写为JPEG。
	 */
	private static void writeJpeg(BufferedImage image, float quality, OutputStream out) throws IOException {
		// Uses the first JPEG writer that ImageIO offers.
		ImageWriter writer = (ImageWriter) ImageIO.getImageWritersByFormatName("jpeg").next();
		ImageWriteParam param = writer.getDefaultWriteParam();
		// Explicit mode must be set first; otherwise setCompressionQuality throws
		// IllegalStateException.
		param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
		param.setCompressionQuality(quality);
		ImageOutputStream ios = ImageIO.createImageOutputStream(out);
		writer.setOutput(ios);
		writer.write(null, new IIOImage(image, null, null), param);
		ios.flush();
		// dispose releases the writer. The ImageOutputStream is flushed here but left open, and
		// the caller closes the underlying stream.
		writer.dispose();
	}
}
