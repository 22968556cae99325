/*
 * Turns a spreadsheet stream into a list of RotatorNodeBean items: JexcelUtil.readExcelData yields
 * a two-dimensional cell array, and readExcel maps each data row to one bean, returning an empty
 * list when the array is null.
 */
package com.eltevan.leaf.ui.taglib.rotator.internal;

import com.eltevan.leaf.ui.taglib.rotator.RotatorNodeBean;
import com.eltevan.leaf.util.excel.jexcelapi.JexcelUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 *读取Excel应用程序类
 */
public class ExcelNodeReader
{

	/**
	 * 读取Excel
	 * @param  inputStream,输入文件流
	 */
	public static List readExcel(InputStream inputStream) throws IOException
	{
		 
		List beans = new ArrayList();
		Object[][] results=JexcelUtil.readExcelData(inputStream);
		
		if (results!= null)
		{
			// Starts at row 1, so row 0 is treated as a header and never becomes a bean; columns 0
			// to 8 map in order to date, title, text, symbol, url, price, change, high and low,
			// and a null cell leaves that property unset.
			for (int i = 1; i < results.length; i++)
			{
				RotatorNodeBean bean = new RotatorNodeBean();
				
				if(results[i][0]!= null)
					bean.setDate(results[i][0].toString());
				if(results[i][1]!= null)
					bean.setTitle(results[i][1].toString());
				if(results[i][2]!= null)
					bean.setText(results[i][2].toString());
				if(results[i][3]!= null)
					bean.setSymbol(results[i][3].toString());
				if(results[i][4]!= null)
					bean.setUrl(results[i][4].toString());
				if(results[i][5]!= null)
					bean.setPrice(results[i][5].toString());
				if(results[i][6]!= null)
					bean.setChange(results[i][6].toString());
				if(results[i][7]!= null)
					bean.setHigh(results[i][7].toString());
				if(results[i][8]!= null)
					bean.setLow(results[i][8].toString());
				
				beans.add(bean);
			}
			 
		}
		
		return beans;
	}
}
