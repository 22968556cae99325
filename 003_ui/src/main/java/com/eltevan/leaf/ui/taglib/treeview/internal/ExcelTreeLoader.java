/*
 * Turns a spreadsheet into a list of TreeNodeBean objects. The first row supplies property names:
 * each is cleaned into an identifier with a lower-cased first letter. Each later row becomes one
 * bean, with its cells copied by name through BeanUtils.
 */
package com.eltevan.leaf.ui.taglib.treeview.internal;

import com.eltevan.leaf.ui.taglib.treeview.TreeNodeBean;
import com.eltevan.leaf.util.excel.jexcelapi.JexcelUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.beanutils.BeanUtils;

public class ExcelTreeLoader {
public static List readBeans(InputStream fis) throws Exception{
		List treeList = new ArrayList();
		Object[][] data = JexcelUtil.readExcelData(fis);
		// An empty or header-only sheet returns null, not an empty list.
		if (data.length <= 1)
			return null;
		int colLength = data[0].length;
		String[] stringArr = new String[colLength];
		int indexId = -1;
		for (int i = 0; i < data[0].length; i++) {
			if (data[0][i] != null) {
				stringArr[i] = data[0][i].toString().trim()
						.replaceAll("-", "").replaceAll(
								"\'", "\\\\\'").replaceAll(
								"|", "").replaceAll(
								"\\s++", "_");
				// Blank header cells stay null so fillBean skips their column.
				if (stringArr[i].length() == 0) {
					stringArr[i] = null;
					continue;
				}
				if ("ID".equalsIgnoreCase(stringArr[i]))
					indexId = i;
				// For example "Node Name" becomes "Node_Name", then "node_Name".
				stringArr[i] = new StringBuffer(stringArr[i].substring(0,
						1).toLowerCase()).append(
						stringArr[i].substring(1, stringArr[i].length()))
						.toString();
			}
		}
		if(indexId < 0)
			throw new Exception("Excel文件格式错误，文件中须有一个名为ID的字段！");
		TreeNodeBean treeBean = null;
		for (int i = 1; i < data.length; i++) {
			treeBean = new TreeNodeBean();
			fillBean(treeBean,data[i],stringArr,colLength);
			treeList.add(treeBean);
		}
		return treeList;
	}
	private static void fillBean(TreeNodeBean treeBean,Object[] data,String[] colNameArr,int colLength) throws Exception{
		for (int j = 0; j < data.length; j++) {
			// Cells beyond the header width, or under a blank header, are ignored.
			if (j >= colLength || colNameArr[j] == null)
				continue;
			// A header written "ID" reaches here as "iD", and its cell is set as text.
			if("iD".equals(colNameArr[j]))
				treeBean.setId(toText(data[j]));
			BeanUtils.setProperty(treeBean, colNameArr[j], data[j]);
		}	
	}
	/**
	 * Null stays null.
	 */
	private static String toText(Object idObj){
		String id = null;
		if(idObj instanceof String)
			id = (String)idObj;
		else if (idObj != null)
			id = idObj.toString();
		return id;
	}
}
