/*
 * Moves tabular data between Excel workbooks (jxl) or comma-separated text and JavaBeans, checking
 * imports against validation rules held in the servlet context. Imports take the first row as
 * headers and match each column to a ValidateConf. They then check that every required column is
 * present, turn each non-empty row into an entity bean, convert code meanings to codes, run the
 * configured validators, and sort the beans into the correct or error lists of a ValidateData. The
 * error writers turn that ValidateData back into a workbook, with failing cells shaded red and
 * each message attached as a cell comment. Exports write a header row and then data rows through
 * writeRows, which reads bean properties or array positions, maps codes to meanings, and opens a
 * continuation sheet once a sheet's row limit is reached. Configuration comes from the application
 * context through LeafCache, and nothing but the logger is kept between calls.
 */
package com.eltevan.leaf.util.excel.jexcelapi.support;

import com.eltevan.commons.GlobalNames;
import com.eltevan.leaf.ExportedExcelDataInfo;
import com.eltevan.leaf.cache.LeafCache;
import com.eltevan.leaf.exception.LeafException;
import com.eltevan.leaf.util.BeanHelper;
import com.eltevan.leaf.util.CodeListUtil;
import com.eltevan.leaf.util.excel.jexcelapi.ICellReader;
import com.eltevan.leaf.validate.IValidator;
import com.eltevan.leaf.validate.ValidateData;
import com.eltevan.leaf.validate.ValidateErrMsg;
import com.eltevan.leaf.validate.ValidateException;
import com.eltevan.leaf.validate.internal.ValidateConf;
import com.eltevan.leaf.validate.internal.ValidateRule;
import com.eltevan.leaf.web.util.HttpHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletContext;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.format.Colour;
import jxl.format.UnderlineStyle;
import jxl.write.Label;
import jxl.write.WritableCellFeatures;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Excel数据导入导出工具类
 */
public class ExcelHelper
{
	/**
	 * Throws ValidateException naming every required ValidateConf of the rule that no spreadsheet
	 * column matched, compared with equals through ArrayUtils.contains. An empty conf map, or a
	 * set with all required columns present, returns quietly. xlsVldConfs may hold nulls for
	 * columns that matched no conf.
	 */
	private static void checkMissingColumns(final ValidateRule vrule,
			final ValidateConf[] xlsVldConfs)
	{
		Map premConfigs = vrule.getConfs();
		if (!premConfigs.isEmpty())
		{
			StringBuffer missing = new StringBuffer();
			for (Iterator it = premConfigs.values().iterator(); it.hasNext();)
			{
				ValidateConf premConf = (ValidateConf) it.next();
				if (premConf.isRequired())
				{
					if (!ArrayUtils.contains(xlsVldConfs, premConf))
					{
						// Each missing column adds whichever of its number and header are
						// non-empty, then a "；" separator. For example, col "3" with header "姓名"
						// gives "第3列（姓名列）；", and a conf with neither adds only "；".
						String number = premConf.getCol();
						if (number != null && (!"".equals(number)))
						{
							missing.append("第").append(number).append("列");
						}
						String header = premConf.getColHeader();
						if (header != null && (!"".equals(header)))
						{
							missing.append("（").append(header).append("列）");
						}
						missing.append("；");
					}
				}
			}
			if (missing.length() > 0)
			{
				// The prefix is added once at the end, so the thrown message lists all missing
				// columns together instead of stopping at the first.
				missing.insert(0, "Excel文件中缺少列：");
				throw new ValidateException(missing.toString());
			}
		}
	}

	/**
	 * Streams a blank import template for ruleKey. Row 0 holds each conf's title, with required
	 * columns (depends containing "required") in red Arial 10. Columns with a value list get
	 * drop-down validation in rows 1 to lines. Any failure, including an unknown ruleKey that
	 * leaves validateRule null, is rethrown as LeafException.
	 */
	public static void writeValidateTemplate(HttpServletResponse response,
			String ruleKey, String fileName, int lines)
	{
		try
		{
			// ------------------ 创建Excel文件 ----------------------
			OutputStream os = response.getOutputStream();// 取得输出流
			WritableWorkbook wwb;
			wwb = Workbook.createWorkbook(os);
			WritableSheet ws = wwb.createSheet("sheet", 0);
			// ----------------- 需要导出的信息 -----------------------
			// 设置标题格式，以及标题名称
			ServletContext servletContext = LeafCache.getAppContext();
			// The rule is looked up in the VALIDATE_CONFIG map stored in the application context,
			// the same map readSheet and readTxt use.
			Map validateConfs = (Map) (servletContext
					.getAttribute(GlobalNames.VALIDATE_CONFIG));
			ValidateRule validateRule = (ValidateRule) validateConfs
					.get(ruleKey);

			// Column positions follow the iteration order of the conf map's keys. Position i maps
			// to the i-th key, so the second loop can fetch each conf by column index.
			Map columnNameMap = new HashMap();
			int i = 0;
			// 准备列位置和校验配置的对应关系
			for (Iterator iterator = validateRule.getConfs().keySet()
					.iterator(); iterator.hasNext();)
			{
				Object validKey = iterator.next();
				columnNameMap.put(new Integer(i++), validKey);
			}
			for (int index = 0; index < validateRule.getConfs().size(); index++)
			{
				ValidateConf validConf = validateRule.getValidateConf(
						(String) columnNameMap.get(new Integer(index)));
				List depList = validConf.getDepends();
				Label title;
				if (depList != null && depList.contains("required"))
				{
					WritableFont wf = new WritableFont(WritableFont.ARIAL, 10,
							WritableFont.NO_BOLD, false,
							UnderlineStyle.NO_UNDERLINE, Colour.RED);
					WritableCellFormat wcf;
					wcf = new WritableCellFormat(wf);
					title = new Label(index, 0, validConf.getTitle(), wcf);
					ws.addCell(title);
				}
				else
				{
					title = new Label(index, 0, validConf.getTitle());
					ws.addCell(title);
				}
				Object valueBox = null;
				// The conf's own codelist takes precedence. Otherwise the business code map for
				// the property name is used, and only that map's values go into the drop-down
				// list.
				if (validConf.getCodelist() != null)
				{
					valueBox = validConf.getCodelist();
				}
				else
				{
					Map bizCodeMap = null;
					if (servletContext != null)
					{
						bizCodeMap = CodeListUtil.getBizCode(servletContext, validConf
								.getPropertyName());
					}
					if (bizCodeMap != null)
					{
						Set set1 = bizCodeMap.keySet();
						Collection set2 = bizCodeMap.values();
						List list = new ArrayList();
						Iterator it1 = set1.iterator();
						Iterator it2 = set2.iterator();
						while (it1.hasNext() && it2.hasNext())
						{
							StringBuffer strBuffer = new StringBuffer();
							strBuffer.append(it2.next());
							list.add(new String(strBuffer));
						}
						valueBox = list;
					}
				}
				if (valueBox != null)
				{
					for (int j = 1; j < (lines <= 1 ? 2 : (lines + 1)); j++)
					{
						Label label = new Label(index, j, null);
						WritableCellFeatures wcFeatures = new WritableCellFeatures();
						wcFeatures.setDataValidationList((Collection) valueBox);
						label.setCellFeatures(wcFeatures);
						ws.addCell(label);
					}
				}
			}

			// The response is reset and given Excel headers before write(), which sends the
			// workbook bytes to the stream obtained above.
			response.reset();
			HttpHelper.setResponseExcelContent(response, fileName);
			wwb.write();
			wwb.close();
		}
		catch (Exception e)
		{
			throw new LeafException("导出Excel失败：" + e.getMessage(), e);
		}
	}

	/**
	 * 按格式串导出数据
	 * 
	 * format通过空格或逗号分割，分割后每三项为一组，依次为字段名+标题+位置，
	 * 例：“jobcode 校验码 4,worker_name 工号 3”
	 * 
	 * @param response
	 *            Http响应（下载excel文件）
	 * @param data
	 *            待导出的数据，由数组或javabean对象组成的集合
	 * @param format
	 *            导出格式串
	 */
	public static void exportDataFromSpec(HttpServletResponse response,
			List data, String format) throws LeafException
	{
		// The regex splits on each single space or comma, so doubled separators produce empty
		// tokens that shift the three-item grouping. For example, "jobcode 校验码 4,worker_name 工号 3"
		// gives six tokens, so col is [jobcode, worker_name], titles are [校验码, 工号] and positions
		// are [4, 3].
		String[] formats = format.split("[ ,]");
		// Integer division drops trailing tokens that do not form a full triple. A non-numeric
		// position makes parseInt throw NumberFormatException out of this method.
		int coltitlesLen = formats.length / 3;
		String[] col = new String[coltitlesLen];
		String[] colTitle = new String[coltitlesLen];
		int[] colPos = new int[coltitlesLen];
		for (int i = 0; i < coltitlesLen; i++)
		{
			col[i] = formats[3 * i];
			colPos[i] = Integer.parseInt(formats[3 * i + 2]);
			colTitle[i] = formats[3 * i + 1];
		}
		exportData(response, data, col, colTitle, colPos);
	}
	
	/**
	 * 导出数据
	 * 
	 * @param response
	 *            Http响应（下载excel文件）
	 * @param data
	 *            待导出的数据，由数组或javabean对象组成的集合
	 * @param col
	 *            Javabean属性名（如["sum","date"]），为空的列不输出
	 * @param colTitle
	 *            各列的标题（如["合计金额","日期"]）
	 * @param colPos
	 *            数组数据中各列的取值位置（为null或取负值时按列顺序取值）
	 */
	public static void exportData(HttpServletResponse response, List data,
			String[] col, String[] colTitle, int[] colPos) throws LeafException
	{
		// Everything goes to one sheet named 查询结果: titles in row 0, data from row 1 with
		// code-to-meaning conversion on. numPerSheet is 0, so no continuation sheets are created.
		// Failures are logged and rethrown as LeafException.
		response.reset();
		try
		{
			WritableWorkbook wwb = Workbook
					.createWorkbook(response.getOutputStream());
			int sheetNo = 0;
			WritableSheet ws = wwb.createSheet("查询结果", sheetNo++);
			writeHeaderRow(col, colTitle, ws);

			writeRows(data, col, colPos, ws, 1, true, 0, wwb);

			HttpHelper.setResponseExcelContent(response, null);
			wwb.write();
			wwb.close();
		}
		catch (Exception e)
		{
			logger.error(e);
			throw new LeafException("导出Excel出错：" + e.getMessage(), e);
		}
	}

	/**
	 * The Excel headers are set first because writeErrorData closes the output stream once the
	 * workbook has been written.
	 */
	public static void writeErrorDataToResponse(ValidateData validData,
			HttpServletResponse response)
	{
		try
		{
			ServletOutputStream os = response.getOutputStream();
			HttpHelper.setResponseExcelContent(response, null);

			writeErrorData(validData, os);
		}
		catch (IOException e)
		{
			throw new LeafException("导出Excel失败：" + e.getMessage(), e);
		}
	}
	
	/**
	 * Same as writeErrorDataWithCodes, with code-to-meaning conversion switched on.
	 */
	public static void writeErrorData(ValidateData validData, OutputStream os)
	{
		writeErrorDataWithCodes(validData, os, true);
	}

	/**
	 * Rebuilds the rejected rows of a ValidateData into a sheet named "error": bold Times headers
	 * in row 0, then one row per error entry from row 1. Cells that failed get a red background
	 * and their message as a comment. The method closes os itself, so callers must not write to
	 * the stream afterwards.
	 */
	public static void writeErrorDataWithCodes(ValidateData validData, OutputStream os, boolean bConvertCodes)
	{
		try
		{
			String[] xlsHeaders = validData.getXlsColHeaders();
			ValidateConf[] vldConfs = validData.getXlsVldConfs();
			// These arrays come from readSheet or readTxt and share one index per source column,
			// so vldConfs[j], iscode[j] and colcode[j] all describe column j.
			boolean[] iscode = validData.getColIscode();
			String[] colcode = validData.getColCode();
			WritableWorkbook wwb = Workbook.createWorkbook(os);
			int sheetNo = 0;
			WritableSheet ws = wwb.createSheet("error", sheetNo++);
			// 标题行使用10号粗体
			WritableFont wf = new WritableFont(WritableFont.TIMES, 10,
					WritableFont.BOLD);
			WritableCellFormat wcf = new WritableCellFormat(wf);
			Label title;
			// 标题
			for (int i = 0; i < xlsHeaders.length; i++)
			{
				String header = xlsHeaders[i];
				if (header != null)
				{
					title = new Label(i, 0, header, wcf);
					ws.addCell(title);
				}
			}
			// 具体数据
			WritableFont dataFont = new WritableFont(WritableFont.ARIAL, 10,
					WritableFont.NO_BOLD, false, UnderlineStyle.NO_UNDERLINE);
			WritableCellFormat dataFormat = new WritableCellFormat(dataFont);
			dataFormat.setBackground(Colour.RED);
			if (validData.getErrData() != null)
			{
				int rowIndex = 1;
				for (Iterator iter = validData.getErrData().iterator(); iter
						.hasNext();)
				{
					Object item = iter.next();
					// Error entries are either ErrorItem wrappers (entity class without
					// ValidateErrMsg) or the bean itself (entity implementing ValidateErrMsg).
					// Only wrappers carry per-property messages, so bare beans are written without
					// red cells or comments.
					ValidateData.ErrorItem errItem = item instanceof ValidateData.ErrorItem ? (ValidateData.ErrorItem) item
							: null;
					Object errorBean = errItem != null ? errItem.getErrorData() : item;
					for (int j = 0; j < xlsHeaders.length; j++)
					{
						// Columns that had no conf on import are left blank, so the original
						// column positions are kept.
						if (vldConfs[j] != null)
						{
							String propertyName = vldConfs[j].getPropertyName();
							String value = BeanUtils.getSimpleProperty(
									errorBean, propertyName);
							// 若是代码类型的需要进行转换
							if (bConvertCodes && iscode[j])
							{
								// Conversion also depends on iscode, which readSheet and readTxt
								// set only when they were called with bConvertCodes true.
								if (value != null)
								{
									value = CodeListUtil.code2mean(LeafCache.getAppContext(),
											colcode[j], value);
								}
							}
							if (value == null)
							{
								value = "";
							}
							Label label = new Label(j, rowIndex, value);
							// 出错的单元格标红，并将错误信息写入批注
							String discription = errItem != null ? errItem
									.getErrorMsg(propertyName) : null;
							if (discription != null)
							{
								label.setCellFormat(dataFormat);
								WritableCellFeatures wcfFeature = new WritableCellFeatures();
								
								wcfFeature
										.setComment(discription);
								label.setCellFeatures(wcfFeature);
							}
							ws.addCell(label);
						}
					}
					rowIndex++;
				}
			}
			// The workbook is written and closed before the underlying stream is flushed and
			// closed.
			wwb.write();
			wwb.close();

			os.flush();
			os.close();
		}
		catch (Exception e)
		{
			throw new LeafException("导出Excel数据失败：" + e.getMessage(), e);
		}
	}

	public static void writeErrorDataToFile(ValidateData validData,
			String destFile)
	{
		try
		{
			// The stream is closed inside writeErrorData. Only a failure to open destFile is
			// wrapped here, because writeErrorData wraps its own failures in LeafException.
			FileOutputStream fos = new FileOutputStream(destFile);
			writeErrorData(validData, fos);
		}
		catch (FileNotFoundException e)
		{
			throw new LeafException("创建文件失败：" + e.getMessage(), e);
		}
	}

	public static void exportSheetsToResponse(HttpServletResponse response,
			List sheets, String fileName)
	{
		// Multi-sheet export with code-to-meaning conversion switched on.
		exportSheets(response, sheets, fileName, true);
	}
	
	/**
	 * Creates one sheet per ExportedExcelDataInfo, named by its label or by "sheet" plus its
	 * 1-based position; for example, the third unlabeled entry becomes "sheet3". writeDataSheet
	 * may add continuation sheets when a source exceeds 60000 rows.
	 */
	public static void exportSheets(HttpServletResponse response,
			List sheets, String fileName, boolean bConvertCodes)
	{
		try
		{
			WritableWorkbook wwb = Workbook.createWorkbook(response
					.getOutputStream());
			int sheetNo = 0;
			WritableSheet ws = null;
			for (int i = 0; i < sheets.size(); i++)
			{
				ExportedExcelDataInfo excelDataInfo = (ExportedExcelDataInfo) sheets
						.get(i);
				String label = excelDataInfo.getLabel();
				if (label == null)
				{
					label = "sheet" + (i + 1);
				}
				ws = wwb.createSheet(label, sheetNo++);
				writeDataSheet(wwb, excelDataInfo, ws, bConvertCodes);
			}
			// Headers are set only after every sheet has been built, just before write() emits the
			// workbook to the response stream.
			HttpHelper.setResponseExcelContent(response, fileName);
			wwb.write();
			wwb.close();
		}
		catch (Exception e)
		{
			throw new LeafException("导出Excel文件出错：" + e.getMessage(), e);
		}
	}

	public static void exportSheetsPlain(HttpServletResponse response,
			List sheets, String fileName)
	{
		// Same multi-sheet export, but codes are written as they are instead of being translated
		// into meanings.
		exportSheets(response, sheets, fileName, false);
	}  

	/**
	 * @param in
	 *            InputStream for reading the workbook.
	 * @param cellReader
	 *            单元格读取器
	 * @param ruleKey
	 *            校验规则名
	 * @param bConvertCodes
	 *            是否将含义转换为代码
	 * @return 校验后的数据
	 */
	public static ValidateData readExcel(InputStream in, ICellReader cellReader, String ruleKey, boolean bConvertCodes)
	{
		// Only the first sheet (index 0) is read. Every exception from parsing or validation is
		// rethrown wrapped in LeafException.
		if (in != null)
		{
			try
			{
				Workbook book = Workbook.getWorkbook(in);
				return readSheet(book, 0, cellReader, ruleKey, bConvertCodes);
			}
			catch (Exception e)
			{
				throw new LeafException("读取Excel数据出错：" + e.getMessage(), e);
			}
		}
		else
		{
			throw new LeafException("未指定待读取数据，不能读取Excel数据！");
		}
	}

	/**
	 * 读取并校验指定sheet中的数据
	 * 
	 * @param book
	 *            Excel工作簿
	 * @param sheetIndex
	 *            sheet编号
	 * @param cellReader
	 *            单元格读取器
	 * @param ruleKey
	 *            校验规则名
	 * @param bConvertCodes
	 *            是否将含义转换为代码
	 * @return 校验后的数据
	 */
	public static ValidateData readSheet(Workbook book, int sheetIndex, ICellReader cellReader,
			String ruleKey, boolean bConvertCodes)
	{
		// 读取校验配置，初始化各项属性
		ValidateData vdata = new ValidateData();
		// 取出ValidateConfig.xml里的配置
		Map confs = (Map) LeafCache.getAppContext().getAttribute(
				GlobalNames.VALIDATE_CONFIG);
		// Both maps come from the application context: confs holds one ValidateRule per ruleKey,
		// and rules maps each depend name to the IValidator that validateCell runs.
		Map rules = (Map) LeafCache.getAppContext().getAttribute(
				GlobalNames.VALIDATE_RULES);
		ValidateRule vrule = (ValidateRule) confs.get(ruleKey);
		if (vrule == null)
		{
			throw new ValidateException("\"" + ruleKey
					+ "\"没有对应的校验规则，请检查ValidateConfig.xml文件！");
		}
		vdata.setRuleKey(ruleKey);

		// hasMemo is true when the rule's entity class implements ValidateErrMsg. Such beans carry
		// the joined error text themselves; beans of other classes are wrapped in ErrorItem
		// together with a per-property message map.
		boolean hasMemo = true;
		try
		{
			if (!ValidateErrMsg.class.isAssignableFrom(Class.forName(vrule
					.getEntityClass())))
			{
				hasMemo = false;
			}
		}
		catch (ClassNotFoundException e)
		{
			throw new ValidateException("校验规则指定的数据对象类" + vrule.getEntityClass()
					+ "不存在！" + e.getMessage(), e);
		}

		// 读入文件
		Sheet sheet = book.getSheet(sheetIndex);
		// 取excel表的列数
		int colCount = sheet.getColumns();
		// These four arrays are parallel, one slot per sheet column, and are stored in vdata so
		// that writeErrorDataWithCodes can rebuild the same column layout.
		String[] xlsHeaders = new String[colCount];
		ValidateConf[] vldConfs = new ValidateConf[colCount];
		// 是否代码类型
		boolean[] isCode = new boolean[colCount];
		// 代码名称
		String[] codeName = new String[colCount];
		// 读标题
		for (int i = 0; i < colCount; i++)
		{
			xlsHeaders[i] = sheet.getCell(i, 0).getContents();
			if (xlsHeaders[i] != null)
			{
				xlsHeaders[i] = xlsHeaders[i].trim();
			}
			// Columns are matched to confs by position and trimmed header. A null result means the
			// column is skipped for both validation and bean filling.
			vldConfs[i] = vrule.getValidateConf(i, xlsHeaders[i]);

			// 需要代码转换
			if (bConvertCodes && vldConfs[i] != null)
			{
				codeName[i] = vldConfs[i].getCodeName();
				isCode[i] = CodeListUtil.isCode(LeafCache.getAppContext(), codeName[i]);
			}
			// 如果发现有异常列，则记录在日志中
			if (vldConfs[i] == null)
			{
				logger.warn("没有为导入Excel的第" + (i + 1) + "列“" + xlsHeaders[i]
						+ "”配置校验规则！");
			}
		}
		// 校验缺列
		checkMissingColumns(vrule, vldConfs);

		vdata.setXlsColHeaders(xlsHeaders);
		vdata.setXlsVldConfs(vldConfs);
		vdata.setColIscode(isCode);
		vdata.setColCode(codeName);
		int rowCount = sheet.getRows();
		// 读数据
		for (int iRow = 1; iRow < rowCount; iRow++)
		{
			boolean empty = true;
			for (int i = 0; i < colCount; i++)
			{
				Cell cell = sheet.getCell(i, iRow);
				if (!StringUtils.isEmpty(cell.getContents()))
				{
					empty = false;
					break;
				}
			}
			// 当记录不为空时，才进入校验
			if (!empty)
			{
				StringBuffer log = new StringBuffer();
				Object obj;
				Map validMap = new HashMap();
				// A fresh entity bean is made per row. Column values collect in validMap and are
				// copied onto the bean only after every column has been checked.
				obj = BeanHelper.getClassInstance(vrule.getEntityClass());
				// 这里需要用HashMap，以便存储多条错误信息
				Map errorMsg = new HashMap();
				for (int iCol = 0; iCol < colCount; iCol++)
				{
					ValidateConf vconf = vldConfs[iCol];
					// 未配置校验规则的列跳过
					if (vconf == null)
					{
						continue;
					}

					Object value = null;
					Cell cell = sheet.getCell(iCol, iRow);
					if (cell != null)
					{
						// Only String results are trimmed and checked for blankness; any other
						// object the reader returns is used as it is.
						value = cellReader.readCellValue(cell, vconf, isCode[iCol]);
						if (value instanceof String)
						{
							// 去掉前后空格，空串视为null
							value = value != null && (value = ((String) value)
									.trim())
										.toString().length() != 0 ? value : null;
						}
					}
					// Meanings are turned into codes before validation, so validators see the
					// stored code rather than the displayed text.
					if (bConvertCodes && value != null && isCode[iCol])
					{
						// 将含义转换为代码
						value = CodeListUtil.mean2code(LeafCache.getAppContext(),
								codeName[iCol], value.toString());
					}

					// validateCell returns null when all validators pass. Messages are kept per
					// property name, so two columns bound to one property keep only the later
					// message in errorMsg, while log keeps both.
					String err = validateCell(rules, vldConfs[iCol], value);
					if (err != null)
					{
						// iRow counts rows with the header as 0, so the first data row is reported
						// as 第1行. For example, iRow 3 and iCol 0 give "…(位于第3行第1列)错误：…".
						String errorLine = xlsHeaders[iCol] + "(位于第" + (iRow)
								+ "行第" + (iCol + 1) + "列)错误：" + err;
						errorMsg
								.put(vldConfs[iCol].getPropertyName(),
										errorLine);
						log.append(errorLine).append("    ");
					}
					// The value is stored even when it failed validation, so error beans still
					// hold what the sheet contained.
					validMap.put(vconf.getPropertyName(), value);
				}

				BeanHelper.copyProperties(validMap, obj);
				// 将验证过的Javabean对象放到恰当的vdata的组里面
				if (errorMsg.size() > 0)
				{
					String msg = log.toString();
					if (hasMemo)
					{
						((ValidateErrMsg) obj).setErrMsg(msg);
						vdata.getErrData().add(obj);
					}
					else
					{
						ValidateData.ErrorItem errItem = new ValidateData.ErrorItem();
						errItem.setErrorData(obj);
						errItem.setErrs(errorMsg);
						vdata.addErrorItem(errItem);
					}
				}
				else
				{
					vdata.getCorrectData().add(obj);
				}
			}
		}

		return vdata;
	}

	/**
	 * Runs the same import flow as readSheet on comma-separated text. The whole stream is read
	 * into memory first, the first line supplies the headers, and each later line becomes one
	 * bean. Decoding uses the platform default charset.
	 */
	public static ValidateData readTxt(InputStream in, String ruleKey, boolean bConvertCodes)
	{
		// 读取校验配置，初始化各项属性
		ValidateData vdata = new ValidateData();
		// 取出ValidateConfig.xml里的配置
		Map confs = (Map) LeafCache.getAppContext().getAttribute(
				GlobalNames.VALIDATE_CONFIG);
		Map rules = (Map) LeafCache.getAppContext().getAttribute(
				GlobalNames.VALIDATE_RULES);
		ValidateRule vrule = (ValidateRule) confs.get(ruleKey);
		if (vrule == null)
		{
			throw new ValidateException("\"" + ruleKey
					+ "\"没有对应的校验规则，请检查ValidateConfig.xml文件！");
		}
		vdata.setRuleKey(ruleKey);

		boolean hasMemo = true;
		try
		{
			if (!ValidateErrMsg.class.isAssignableFrom(Class.forName(vrule
					.getEntityClass())))
			{
				hasMemo = false;
			}
		}
		catch (ClassNotFoundException e)
		{
			throw new ValidateException("校验规则指定的数据对象类" + vrule.getEntityClass()
					+ "不存在！" + e.getMessage(), e);
		}

		// 读入文件
		BufferedReader reader = new BufferedReader(new InputStreamReader(in));
		String line;
		String[] tmp = null;
		ArrayList data = new ArrayList();

		// xlsHeaders starts out null and is replaced once the header line's field count is known.
		String[] xlsHeaders = tmp;
		ValidateConf[] vldConfs;
		int numLines = 0;
		int colCount = 0;
		// 读数据
		try
		{
			line = reader.readLine();
			while (line != null)
			{
				// Values are split on "," and are not trimmed; trailing empty fields are kept.
				String[] result = line.split(",", -1);
				// numLines表示行数
				numLines++;
				// colCount is the field count of the header line, and the header array is sized
				// from it.
				if (numLines == 1)
				{
					colCount = result.length;
				}

				line = reader.readLine();
				data.add(result);
			}
		}
		catch (IOException e)
		{
			throw new LeafException("读入txt失败：" + e.getMessage(), e);
		}
		// An empty stream leaves colCount 0, so no headers are read. checkMissingColumns then
		// throws if the rule has a required column; otherwise an empty ValidateData is returned.
		xlsHeaders = new String[colCount];
		vldConfs = new ValidateConf[colCount];

		// 是否代码类型
		boolean[] isCode = new boolean[colCount];
		// 代码系列
		String[] codeName = new String[colCount];

		// 读标题
		for (int i = 0; i < colCount; i++)
		{
			// The first line is the header. Unlike the Excel path, a blank first line is not
			// skipped here.
			xlsHeaders[i] = ((String[]) data.get(0))[i];
			if (xlsHeaders[i] != null)
			{
				xlsHeaders[i] = xlsHeaders[i].trim();
			}
			vldConfs[i] = vrule.getValidateConf(i, xlsHeaders[i]);

			// 需要代码转换
			if (bConvertCodes && vldConfs[i] != null)
			{
				// 代码名称
				codeName[i] = vldConfs[i].getCodeName();
				isCode[i] = CodeListUtil.isCode(LeafCache.getAppContext(), codeName[i]);
			}
			// 如果发现有异常列，则记录在日志中
			if (vldConfs[i] == null)
			{
				logger.warn("没有为导入Excel的第" + (i + 1) + "列“" + xlsHeaders[i]
						+ "”配置校验规则！");
			}
		}
		// 校验缺列
		checkMissingColumns(vrule, vldConfs);

		vdata.setXlsColHeaders(xlsHeaders);
		vdata.setXlsVldConfs(vldConfs);
		vdata.setColIscode(isCode);
		vdata.setColCode(codeName);
		// 读数据
		for (int iRow = 1; iRow < numLines; iRow++)
		{
			String[] fields = (String[]) data.get(iRow);
			// 空行跳过
			if (fields.length == 1 && fields[0].length() == 0)
			{
				continue;
			}
			StringBuffer log = new StringBuffer();
			Object obj;
			Map validMap = new HashMap();
			obj = BeanHelper.getClassInstance(vrule.getEntityClass());
			// 这里需要用HashMap，以便存储多条错误信息
			Map errorMsg = new HashMap();
			for (int iCol = 0; iCol < colCount; iCol++)
			{
				ValidateConf vconf;
				vconf = vldConfs[iCol];
				String value;
				// 未配置校验规则的列跳过
				if (vconf != null)
				{
					value = null;

					// Lines shorter than the header get "" for their missing fields, and fields
					// beyond colCount are ignored. An empty field stays "" here instead of
					// becoming null as in readSheet.
					value = iCol < fields.length ? fields[iCol] : "";
					// This converts the value whenever the column is a code column.
					if (bConvertCodes && isCode[iCol])
					{
						// 将含义转换为代码
						value = CodeListUtil.mean2code(LeafCache.getAppContext(),
								codeName[iCol], value.toString());
					}
					// Validation, error messages and grouping follow readSheet, with iRow counting
					// data lines after the header line.
					String err = validateCell(rules, vldConfs[iCol], value);
					if (err != null)
					{
						String errorLine = xlsHeaders[iCol] + "(位于第" + (iRow)
								+ "行第" + (iCol + 1) + "列)错误：" + err;
						errorMsg
								.put(vldConfs[iCol].getPropertyName(),
										errorLine);
						log.append(errorLine).append("    ");
					}
					validMap.put(vconf.getPropertyName(), value);
				}
			}
			BeanHelper.copyProperties(validMap, obj);
			// 将验证过的Javabean对象放到恰当的vdata的组里面
			if (errorMsg.size() > 0)
			{
				String msg = log.toString();
				if (hasMemo)
				{
					((ValidateErrMsg) obj).setErrMsg(msg);
					vdata.getErrData().add(obj);
				}
				else
				{
					ValidateData.ErrorItem errItem = new ValidateData.ErrorItem();
					errItem.setErrorData(obj);
					errItem.setErrs(errorMsg);
					vdata.addErrorItem(errItem);
				}
			}
			else
			{
				vdata.getCorrectData().add(obj);
			}
		}

		return vdata;
	}

	/**
	 * 将一个数据源写入sheet，每个sheet最多写60000行
	 * 
	 * @param wwb
	 *            工作簿
	 * @param dataInfo
	 *            数据源信息
	 * @param ws
	 *            目标sheet
	 * @param bConvertCodes
	 *            是否需要将代码转换为含义
	 */
	private static void writeDataSheet(WritableWorkbook wwb,
			ExportedExcelDataInfo dataInfo, WritableSheet ws,
			boolean bConvertCodes) throws RowsExceededException,
			WriteException, IllegalAccessException, InvocationTargetException,
			NoSuchMethodException
	{
		List data = dataInfo.getData();
		LinkedHashMap map = dataInfo.getMap();
		// An empty data list or title map is rejected before any header cell is written.
		if (data == null || data.size() == 0 || map == null || map.size() == 0)
		{
			throw new LeafException("出错：导出Excel类型的数据时，指定的数据源信息为空！");
		}
		// 写抬头
		writeHeaders(map, ws);
		// 写数据
		String[] colNames = new String[map.size()];
		// colNames follow the map's key order, the same order writeHeaders uses for titles, so
		// header i sits above property i.
		map.keySet().toArray(colNames);
		// With rowStart 1 and a 60000 limit, the first sheet holds the header plus 59999 data
		// rows. rowCount reaches 60000 after the 59999th record, and the next record starts a
		// continuation sheet.
		writeRows(data, colNames, null, ws, 1, bConvertCodes, 60000, wwb);
	}

	/**
	 * 按校验配置依次校验一个值
	 * 
	 * @param rules
	 *            校验器
	 * @param validConf
	 *            列的校验配置
	 * @param value
	 *            待校验的值
	 * @return 错误信息，无错误时为null
	 */
	private static String validateCell(Map rules,
			ValidateConf validConf, Object value)
	{
		// Runs each validator named in the conf's depends, in list order, and joins their messages
		// with no separator. Returns null when there are no depends or every validator passes.
		StringBuffer errMsg = new StringBuffer();
		List deps = validConf.getDepends();
		if (deps != null)
		{
			for (int dep = 0; dep < deps.size(); dep++)
			{
				Object depend = deps.get(dep);
				IValidator rule = (IValidator) rules.get(depend);
				// init() runs before every use of the validator instance taken from the shared
				// rules map.
				rule.init();
				String tmp = null;
				String dep1 = (String) depend;
				// Depend names that start with "String" carry a length suffix. For example,
				// "String20" passes 20 to validate(value, length); any other name calls the
				// one-argument validate.
				if (dep1.indexOf("String") == 0)
				{
					String len = dep1.substring(dep1.indexOf("String")
							+ "String".length(), dep1.length());
					tmp = rule.validate(value, Integer.valueOf(len));
				}
				else
				{
					tmp = rule.validate(value);
				}
				if (tmp != null)
				{
					errMsg.append(tmp);
				}
			}
		}
		String msg = errMsg.toString();
		return msg.length() > 0 ? msg : null;
	}

	/**
	 * 输出数据，field里对应的值不可为空
	 * 
	 * @param data
	 *            数据源
	 * @param col
	 *            字段列表，为空的列不输出
	 * @param colPos
	 *            字段位置
	 * @param ws
	 *            目标sheet
	 * @param rowStart
	 *            开始行
	 * @param bConvertCodes
	 *            是否需要将代码转换为含义
	 * @param numPerSheet
	 *            每个sheet的最大行数，不大于0时不限制
	 * @param wwb
	 *            工作簿
	 * @throws WriteException
	 * @throws RowsExceededException
	 * @throws InvocationTargetException
	 * @throws IllegalAccessException
	 * @throws NoSuchMethodException
	 */
	private static void writeRows(List data, String[] col, int[] colPos,
			WritableSheet ws, int rowStart, boolean bConvertCodes, int numPerSheet, 
			WritableWorkbook wwb)
			throws IllegalAccessException, InvocationTargetException,
			NoSuchMethodException, WriteException, RowsExceededException
	{
		Label label;
		int dataLength = data.size();
		// The data kind is decided from the first element alone: Object[] means positional arrays,
		// and anything else is read as a bean by property name.
		boolean javabeanData = true;
		if (data != null && data.size() > 0)
		{
			Object obj = data.get(0);
			if (obj instanceof Object[])
			{
				javabeanData = false;
			}
		}
		int rowCount = rowStart;
		String baseName = ws.getName();
		int part = 1;
		for (int row = 0; row < dataLength; row++)
		{
			// 如果记录数超过限定，则生成下一个sheet，并在sheet里继续写这些数据
			if(numPerSheet>0 && rowCount>=numPerSheet)
			{
				String sheetName;
				do {
					sheetName = baseName + "(" + (++part) + ")";
				} while (wwb.getSheet(sheetName) != null);
				WritableSheet last = ws;
				ws = wwb.createSheet(sheetName, wwb.getSheets().length);
				// the new sheet starts with the header rows of the one before
				for (int r = 0; r < rowStart; r++)
					for (int c = 0; c < last.getColumns(); c++)
						ws.addCell(last.getWritableCell(c, r).copyTo(c, r));
				rowCount = rowStart;
			}
			Object bean = data.get(row);
			for (int col2 = 0; col2 < col.length; col2++)
			{
				String propName = col[col2];

				if (propName == null || "".equals(propName))
				{
					continue;
				}
				Object value = null;
				if (javabeanData)
				{
					value = PropertyUtils
							.getSimpleProperty(bean, propName);
				}
				else
				{
					// For array data the column index is the default position, and a non-negative
					// colPos entry overrides it. For example, colPos [4, -1] reads element 4 for
					// column 0 and element 1 for column 1.
					int position = col2;
					// 若指定了位置，则取其位置
					if (colPos != null && colPos.length > col2
							&& colPos[col2] >= 0)
					{
						position = colPos[col2];
					}
					value = ((Object[]) bean)[position];
				}

				// Only String values are translated, and only when the application context is
				// available. The business code map for the name in col maps code to meaning, and
				// codes it lacks pass through unchanged. Array data also uses the name in col for
				// this lookup.
				if (bConvertCodes && value instanceof String)
				{
					ServletContext servletContext = LeafCache.getAppContext();
					if (servletContext != null)
					{
						Map bizCodeMap = CodeListUtil
								.getBizCode(servletContext, propName);
						if (bizCodeMap != null && value != null)
						{
							Object mean = bizCodeMap.get(value);
							if (mean != null)
							{
								value = mean;
							}
						}
					}
				}
				// Null values are written as a single space rather than being skipped.
				if (value == null)
				{
					value = " ";
				}
				// 将数据输出到Excel
				label = new Label(col2, rowCount, ConverterRegistry
						.convertToString(value));
				ws.addCell(label);
			}
			rowCount++;
		}
	}

	private static void writeHeaders(Map titles, WritableSheet ws)
			throws WriteException, RowsExceededException
	{
		Label title;
		// Each map value becomes a title in row 0, one column per key in iteration order, starting
		// at column 0.
		Iterator keys = titles.keySet().iterator();
		int col = 0;
		while (keys.hasNext())
		{
			Object tmp = keys.next();
			String text = (String) titles.get(tmp);
			title = new Label(col++, 0, text);
			ws.addCell(title);
		}
	}

	/**
	 * 将excel的标题放到sheet的首行
	 * 
	 * @param col
	 *            Javabean属性名（如["sum","date"]），为空的列不输出标题
	 * @param colTitle
	 *            各列的标题（如["合计金额","日期"]）
	 * @param ws
	 *            目标sheet
	 * @throws WriteException
	 * @throws RowsExceededException
	 */
	private static void writeHeaderRow(String[] col, String[] colTitle,
			WritableSheet ws) throws WriteException, RowsExceededException
	{
		// col only decides which titles are written, and colTitle[i] supplies the text, so
		// colTitle must be at least as long as col.
		for (int i = 0; i < col.length; i++)
		{
			String title = col[i];
			if (title == null || "".equals(title))
			{
				continue;
			}
			Label ttl = new Label(i, 0, colTitle[i]);
			ws.addCell(ttl);
		}
	}

	/**
	 * @param sheets
	 *            各sheet的数据源信息
	 * @param path
	 *            保存的文件路径
	 * @param bConvertCodes
	 *            是否需要将代码转换为含义
	 */
	public static File saveExcelAtServer(List sheets, String path, boolean bConvertCodes)
	{

		try
		{
			// Uses the same sheet layout as exportSheets, written to the file at path. The File is
			// returned once the workbook has been written and closed.
			File file = new File(path);
			WritableWorkbook wwb = Workbook.createWorkbook(file);
			int sheetNo = 0;
			WritableSheet ws = null;
			for (int i = 0; i < sheets.size(); i++)
			{

				ExportedExcelDataInfo excelDataInfo = (ExportedExcelDataInfo) sheets.get(i);
				String label = excelDataInfo.getLabel();
				if (label == null)
				{
					label = "sheet" + (i + 1);
				}
				ws = wwb.createSheet(label, sheetNo++);
				writeDataSheet(wwb, excelDataInfo, ws, bConvertCodes);
			}
			wwb.write();
			wwb.close();
			return file;
		}
		catch (Exception e)
		{
			throw new LeafException("导出Excel文件出错：" + e.getMessage(), e);
		}

	}

	/**
	 * @param response
	 *            Http响应
	 * @param sheets
	 *            各sheet的数据源信息
	 * @param path
	 *            返回的输入流所读的文件路径
	 * @param bConvertCodes
	 *            是否需要将代码转换为含义
	 */
	public static InputStream saveExcelAtClient(HttpServletResponse response,
			List sheets, String path, boolean bConvertCodes)
	{
		try
		{
			// The workbook goes to the response stream with no headers set here. The returned
			// stream is opened on path only after the workbook is closed, and a file that cannot
			// be opened is reported as LeafException.
			File file = new File(path);
			WritableWorkbook wwb = Workbook.createWorkbook(response
					.getOutputStream());
			int sheetNo = 0;
			WritableSheet ws = null;
			for (int i = 0; i < sheets.size(); i++)
			{
				ExportedExcelDataInfo excelDataInfo = (ExportedExcelDataInfo) sheets
						.get(i);
				String label = excelDataInfo.getLabel();
				if (label == null)
				{
					label = "sheet" + (i + 1);
				}
				ws = wwb.createSheet(label, sheetNo++);
				writeDataSheet(wwb, excelDataInfo, ws, bConvertCodes);
			}
			wwb.write();
			wwb.close();
			InputStream is = new FileInputStream(file);
			return is;
		}
		catch (Exception e)
		{
			throw new LeafException("导出Excel文件出错：" + e.getMessage(), e);
		}
	}

	/**
	 * Logger for warnings about unmatched import columns and for export failures in exportData.
	 */
	private static final Logger logger = Logger.getLogger(ExcelHelper.class);
}
