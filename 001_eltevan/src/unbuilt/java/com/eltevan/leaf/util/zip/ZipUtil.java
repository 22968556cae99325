/*
 * Delegates to ZipExcelExtractor.extractExcelBytes, returning the first .xls entry's bytes or
 * throwing the LeafException that method raises.
 */
package com.eltevan.leaf.util.zip;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.util.zip.excel.ZipExcelExtractor;

import java.io.InputStream;

public class ZipUtil implements IPublished {

    /**
     * 从Zip文件中读取第一个.xls格式的Excel文件
     *
     * @param zipFile
     * @return byte[]
     */
    public static byte[] readFirstExcelEntry(InputStream zipFile) {
        return ZipExcelExtractor.extractExcelBytes(zipFile);
    }

}
