/*
 * Copies the first .xls entry of a zip stream, either into a caller's stream or into a returned
 * byte array, and reports any failure as LeafException.
 */
package com.eltevan.leaf.util.zip.excel;

import com.eltevan.leaf.exception.LeafException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipExcelExtractor {

    /**
     * 从Zip文件中读取第一个.xls格式的Excel文件
     *
     * @param zipFile
     * @return byte[]
     */
    public static byte[] extractExcelBytes(InputStream zipFile) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ZipExcelExtractor.copyExcelEntry(zipFile, baos);
        return baos.toByteArray();
    }

    /**
     * 从Zip文件内容中先遇到的.xls文件拷贝到流o
     *
     * @param file
     * @param o
     */
    public static void copyExcelEntry(InputStream file, OutputStream o) {
        try {
            ZipInputStream zipin = new ZipInputStream(file);
            ZipEntry entry = null;
            // Entries are visited in archive order, and that order decides which match wins.
            while ((entry = zipin.getNextEntry()) != null) {
                if (entry.isDirectory()) {
                    continue;
                }
                // Lowercasing makes the match case-insensitive: REPORT.XLS qualifies, while
                // book.xlsx does not.
                if (entry.getName().toLowerCase().endsWith(".xls")) {
                    int b = -1;
                    while ((b = zipin.read()) != -1) {
                        o.write(b);
                    }
                    // Closing the ZipInputStream also closes the caller's input stream.
                    zipin.close();
                    return;
                }
            }
            throw new LeafException("压缩文件中没有找到Excel文件！");
        } catch (Exception e) {
            // The not-found exception above also lands here, so callers get one LeafException
            // whose message starts with the format text and ends with the cause's message.
            throw new LeafException("解压zip文件出错，请检查zip格式是否正确！" + e.getMessage(), e);
        }
    }
}
