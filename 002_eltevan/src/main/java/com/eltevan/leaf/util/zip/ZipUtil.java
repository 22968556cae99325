/*
 * Reads ZIP-packed Excel data by handing the stream to ExcelZipReader and returning the first
 * matching entry's bytes.
 */
package com.eltevan.leaf.util.zip;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.util.zip.support.ExcelZipReader;

import java.io.InputStream;

/**
 * 本类提供了ZIP包中Excel数据文件的读取
 */
public class ZipUtil implements IPublished {
	
	/**
	 * 读取ZIP包的第一个Excel文件
	 * @param zipIn ZIP流
	 * @return 返回读取的Excel内容，若未找到则抛出LeafException
	 */
	public static byte[] readFirstExcelEntry(InputStream zipIn){
		return ExcelZipReader.readFirstExcelBytes(zipIn);
	}
	
}
