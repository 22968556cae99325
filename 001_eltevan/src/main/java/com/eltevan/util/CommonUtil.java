/*
 * Static and instance helpers for comparing two beans property by property, reshaping and shifting
 * "yyyyMM"/"yyyyMMdd" date strings, counting months between dates, and checking strings for wide
 * characters or digits only. The date helpers build on one another: both java.sql.Date and
 * Timestamp month counts reduce each date to "yyyyMM" text through dateToString or
 * timestampToString first. None of the methods keep state between calls.
 */
package com.eltevan.util;

import com.eltevan.commons.IPublished;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.beanutils.BeanMap;

/**
 * 公用方法类
 */
public class CommonUtil implements IPublished {

    /**
     * 比较两个对象
     * @param source
     * @param target
     * @return
     */
    public static List compareObj(Object source, Object target) {
        // Holds one TranDTO per differing property: the name, the source value and the target
        // value.
        List list = new ArrayList();
        BeanMap destionationBean = new BeanMap(source);
        BeanMap originBean = new BeanMap(target);
        Iterator iter = destionationBean.entryIterator();
        while (iter.hasNext()) {
            Object o = iter.next();
            // Each entry is parsed from its "key=value" text, so a property whose text is "name="
            // yields only ["name"] and is treated as an empty string below.
            String[] sArray = o.toString().split("=");
            String key = sArray[0];
            String value = "";
            if (sArray.length != 1) {
                value = sArray[1];
            }
            // The target bean is rescanned in full for every source property, so the cost grows
            // with the product of the two property counts.
            Iterator iter2 = originBean.entryIterator();
            while (iter2.hasNext()) {
                Object o2 = iter2.next();
                String[] sArray2 = o2.toString().split("=");
                String key2 = sArray2[0];
                String value2 = "";
                if (sArray2.length != 1) {
                    value2 = sArray2[1];
                }
                //key=value格式
                if (key.equals(key2) && !value.equals(value2)) {
                    TranDTO td = new TranDTO();
                    td.setAae122(key);
                    td.setAae123(value);
                    td.setAae124(value2);
                    list.add(td);//增加对象
                }
            }
        }
        return list;
    }
    
    /**
     * <p>转换为统一日期格式</p>
     * @param date yyyyMMdd
     * @return yyyy-MM-dd
     */
    public String stringToDateString(String date) {
    	String result = "";
    	// Any input not exactly 8 characters long yields "" rather than a partial result.
    	if(date.length() == 8) {
    		result = date.substring(0, 4);
    		result += "-" + date.substring(4, 6);
    		result += "-" + date.substring(6, 8);
    	}
    	return result;
    }
    
    /** 
    * <p>往月份相加若干月份</p> 
    * @param date "yyyyMM"
    * @param month int 正整数
    * @return "yyyyMM"
    */ 
    public String dateAddMonth(String date, int month) {
    	// Strings not 6 characters long and non-positive counts are returned unchanged.
    	if(date.length() != 6 || month <= 0) {
    		return date;
    	}
    	// The month is shifted to a 0-based offset so that carrying into years works with /12 and
    	// %12.
    	Long mon = Long.parseLong(date.substring(4, 6));
    	mon = mon + month - 1;
    	// The offset is re-encoded as years*100 + months and added to the year's January; e.g.
    	// "202311" plus 3: 11+3-1=13, 13/12*100+13%12=101, 202301+101=202402.
    	mon = mon/12*100 + mon%12;
    	return new StringBuilder().append(Long.parseLong(new StringBuilder(String.valueOf(date.substring(0, 4)))
                .append("01").toString()) + mon).toString();
    }
    
    /** 
     * <p>往月份进行减法多少月份</p> 
     * @param date "yyyyMM"
     * @param month int 正整数
     * @return "yyyyMM"
     */ 
     public String dateSubMonth(String date, int month) {
     	if(date.length() != 6 || month <= 0) {
     		return date;
     	}
     	// Counts months back from December of the same year; e.g. "202403" minus 5: 12+5-3=14,
     	// encoded as 102, and 202412-102=202310.
     	Long mon = 12 + month - Long.parseLong(date.substring(4, 6));
     	mon = mon/12*100 + mon%12;
     	return new StringBuilder().append(Long.parseLong(new StringBuilder(String.valueOf(date.substring(0, 4)))
                 .append("12").toString()) - mon).toString();
     }
    
     /**
      * java.sql.Date转换为java.Lang.String
      * yyyyMM
      * @param date
      * @return
      */
     public String dateToString(Date date){
         String str = "";
         // java.sql.Date prints as yyyy-mm-dd, so dropping the dashes and keeping six characters
         // leaves yyyyMM.
         str = date.toString().replace("-", "").substring(0, 6);
         return str;
     }
     
     /**
      * java.sql.Timestamp转换为java.Lang.String
      * yyyyMM
      * @param timestamp
      * @return
      */
     public String timestampToString(Timestamp timestamp){
         String str = "";
         // Timestamp text begins with yyyy-mm-dd too, so the time part is cut off along with the
         // day.
         str = timestamp.toString().replace("-", "").substring(0, 6);
         return str;
     }
 	
     /**
      * 计算两个时间java.sql.Date的差（月份）。
      * @param begindate
      * @param enddate
      * @return
      */
 	public Integer monthBetween(Date begindate, Date enddate) {
 		Integer month = Integer.parseInt("0");
 		// Only year and month count, days are ignored: from 2023-11-30 to 2024-02-01 gives
 		// (2024-2023)*12 + (2-11) = 3.
 		month = (Integer.parseInt(dateToString(enddate).substring(0, 4)) - Integer
 				.parseInt(dateToString(begindate).substring(0, 4))) * 12
 				+ (Integer.parseInt(dateToString(enddate).substring(4, 6)) - Integer
 						.parseInt(dateToString(begindate).substring(4, 6)));
 		return month;
 	}
 	
 	/**
 	 * 计算两个时间timestamp的差（月份）。
 	 * @param begindate
 	 * @param enddate
 	 * @return
 	 */
 	public Integer monthBetween(Timestamp begindate, Timestamp enddate) {
 		Integer month = Integer.parseInt("0");
 		month = (Integer.parseInt(timestampToString(enddate).substring(0, 4)) - Integer
 				.parseInt(timestampToString(begindate).substring(0, 4))) * 12
 				+ (Integer.parseInt(timestampToString(enddate).substring(4, 6)) - Integer
 						.parseInt(timestampToString(begindate).substring(4, 6)));
 		return month;
 	}
 	
 	/**
 	 * 计算两个时间yyyyMM的差（月份）。
 	 * @param begindate
 	 * @param enddate
 	 * @return
 	 */
 	public Integer monthBetween(int begindate, int enddate) {
 		Integer month = Integer.parseInt("0");
 		// Same arithmetic on yyyyMM integers, e.g. 202311 to 202402 gives 12 + (2-11) = 3; a later
 		// begindate gives a negative result.
 		month = (enddate / 100 - begindate / 100) * 12
 				+ (enddate % 100 - begindate % 100);
 		return month;
 	}

 	/**
 	 * Returns true only for a non-null collection with at least one element.
 	 */
 	public static boolean isNotEmpty(Collection c) {
    	if (c == null || c.isEmpty()) {
    		return false;
    	} else {
    		return true;
    	}
    }
 	
 	/**
 	 * 计算含双字节字符的长度，一个双字节字符计数为2个字节长度，一个单字节字符计数为一个字节长度
 	 * @param chineseStr
 	 * @return 字符串的实际长度
 	 */
 	public static int getDoubleBitCharLength(String chineseStr){
 		if(chineseStr == null){
 			return 0;
 		}
 		// Each char outside 0x00-0xFF is replaced by two characters, so "ab中" measures 4.
 		String temp = chineseStr.replaceAll("[^\\x00-\\xff]", "00");
 		return temp.length();
 	}
 	
 	/**
 	 * 字符串中是否包含双字节字符
 	 * @param chineseStr
 	 * @return true：含双字节字符
 	 */
 	public static boolean isContainDoubleBitChar(String chineseStr){
 		if(chineseStr == null || chineseStr.length() == 0){
 			return false;
 		}
 		String temp = chineseStr.replaceAll("[^\\x00-\\xff]", "00");
 		// The length grows only if at least one char lies outside 0x00-0xFF.
 		if(temp.length() == chineseStr.length()){
 			return false;
 		}
 		return true;
 	}
 	
 	/**
 	 * 判断字符串全是数字。
 	 * @param digitStr
 	 * @return
 	 */
 	public static boolean isStrAllDigit(String digitStr){
 		if(digitStr == null || digitStr.length() == 0){
 			return false;
 		}
 		// Every non-digit becomes two characters, so an unchanged length means every char is 0-9;
 		// null and "" give false.
 		String temp = digitStr.replaceAll("\\D", "00");
 		if(temp.length() == digitStr.length()){
 			return true;
 		}
 		return false;
 	}
}
