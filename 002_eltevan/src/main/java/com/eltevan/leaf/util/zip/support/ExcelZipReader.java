/*
 * Finds the first non-directory ZIP entry whose name ends in .xls and copies its bytes, either to
 * a caller's stream or into a returned byte array.
 */
package com.eltevan.leaf.util.zip.support;

import com.eltevan.leaf.exception.LeafException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 本类提供了ZIP包存在的情况下，Excel文件的智能侦测和解压缩
 */
public class ExcelZipReader {
	
	/**
	 * 读取ZIP流中的第一个Excel文件
	 * @param zip ZIP流
	 * @return Excel文件内容
	 */
	public static byte[] readFirstExcelBytes(InputStream zip){
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		copyFirstExcel(zip, out);
		return out.toByteArray();
	}
	
	/**
	 * 将ZIP流中的第一个Excel文件写入到输出流中
	 * @param zip ZIP流
	 * @param out 输出流
	 */
	public static void copyFirstExcel(InputStream zip,OutputStream out){
		try {
			ZipInputStream zin = new ZipInputStream(zip);
			ZipEntry ze = null;
			while((ze=zin.getNextEntry())!=null){
				if(ze.isDirectory()){
					continue;
				}
				else{
					// Case-insensitive, so REPORT.XLS matches, while a name like data.xlsx does
					// not end in .xls and is skipped.
					if(ze.getName().toLowerCase().endsWith(".xls")){
						break;
					}
				}
			}
			if(ze==null){  
				throw new LeafException("压缩文件中没有找到Excel文件！");
			}
			// 写文件
			int rb;
			// ZipInputStream returns -1 at the end of the current entry, so only the matched entry
			// is copied.
			while ((rb = zin.read()) != -1) {
				out.write(rb);
			}
			zin.close();
		} catch (Exception e) {
			// Any Exception raised above, such as an I/O error, is rethrown as a LeafException
			// carrying the cause, with its message appended to a format hint.
			throw new LeafException(new StringBuffer("解压zip文件出错，请检查zip格式是否正确！").append(e.getMessage()).toString(),e);
		}
	}
	
}
