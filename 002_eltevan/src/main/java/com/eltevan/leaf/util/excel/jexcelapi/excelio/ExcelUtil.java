/*
 * Moves tabular data between jxl workbooks or comma-separated text and Java beans or Object[]
 * rows, in both directions. The export methods write a header row and then data rows through
 * writeRows into a servlet response. writeTemplate builds an empty input form from a validation
 * rule. On import, parseSheet and readTxtData match header cells to ValidateConf entries and check
 * required columns. They then run each cell through the IValidator rules and sort the resulting
 * beans into the correct and error lists of a ValidateData, which writeErrorDataWithCode can write
 * back as a sheet. Validation sections and rules are both read from ServletContext attributes
 * obtained through LeafCache.getAppContext().
 */
package com.eltevan.leaf.util.excel.jexcelapi.excelio;

import com.eltevan.commons.GlobalNames;
import com.eltevan.commons.actions.PageQueryInfo;
import com.eltevan.leaf.ExportedExcelDataInfo;
import com.eltevan.leaf.cache.LeafCache;
import com.eltevan.leaf.exception.LeafException;
import com.eltevan.leaf.util.BeanHelper;
import com.eltevan.leaf.util.CodeListUtil;
import com.eltevan.leaf.util.StringHelper;
import com.eltevan.leaf.util.excel.jexcelapi.ICellReader;
import com.eltevan.leaf.util.hql.HqlUtil;
import com.eltevan.leaf.validate.IValidator;
import com.eltevan.leaf.validate.ValidateData;
import com.eltevan.leaf.validate.ValidateErrMsg;
import com.eltevan.leaf.validate.ValidateException;
import com.eltevan.leaf.validate.internal.ValidateConf;
import com.eltevan.leaf.validate.internal.ValidateRule;
import com.eltevan.leaf.web.util.HttpHelper;

import java.io.BufferedReader;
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
import java.util.TreeMap;

import javax.servlet.ServletContext;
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

public class ExcelUtil {

	private static final Logger logger = Logger.getLogger(ExcelUtil.class);

	/**
	 * Collects every required ValidateConf of the rule that is absent from the per-column array
	 * built from the header row, and throws one ValidateException naming all of them. Entries in
	 * ary are null for unmatched columns, and ArrayUtils.contains compares with equals. Nothing is
	 * thrown when the rule has no confs or when every required conf was found.
	 */
	private static void checkRequiredColumns(ValidateRule vr, ValidateConf[] ary) {
		Map map = vr.getConfs();
		if (!map.isEmpty()) {
			StringBuffer sb = new StringBuffer();
			Iterator it = map.values().iterator();
			while (it.hasNext()) {
				ValidateConf vc = (ValidateConf) it.next();

				// a required column must be present in the sheet
				if (vc.isRequired()) {
					// For each missing conf, the column letter and the header text are each
					// appended only when they are non-empty, followed by a separator, so a conf
					// lacking both still adds one entry.
					if (!ArrayUtils.contains(ary, vc)) {
						String col = vc.getCol();
						if (col != null && !"".equals(col)) {
							sb.append("\u7b2c").append(col).append("\u5217");
						}
						String header = vc.getColHeader();
						if (header != null && !"".equals(header)) {
							sb.append("\uff08").append(header).append("\u5217\uff09");
						}
						sb.append("\uff1b");
					}
				}
			}
			// The prefix is inserted at position 0 only after the loop, so a single message covers
			// every missing column.
			if (sb.length() > 0) {
				sb.insert(0, "Excel\u6587\u4ef6\u4e2d\u7f3a\u5c11\u5217\uff1a");

				throw new ValidateException(sb.toString());
			}
		}
	}

	/**
	 * Writes an input template to the response. Row 0 holds the title of each conf of the named
	 * rule, in red when its depends list contains "required". Columns with a code list get
	 * dropdown validation on the blank rows below. Any failure, including an unknown confName that
	 * leaves vr null, is wrapped in a LeafException.
	 */
	public static void writeTemplate(HttpServletResponse response, String confName, String fileName, int blankRows) {
		try {
			OutputStream os = response.getOutputStream();
			WritableWorkbook workbook = Workbook.createWorkbook(os);
			WritableSheet sheet = workbook.createSheet("sheet", 0);
			ServletContext sc = LeafCache.getAppContext();
			Map sections = (Map) sc.getAttribute(GlobalNames.VALIDATE_CONFIG);
			ValidateRule vr = (ValidateRule) sections.get(confName);
			// Gives the keys of getConfs() sequential Integer positions in iteration order, so
			// template column j carries the j-th key.
			Map map = new HashMap();
			int cnt = 0;
			for (Iterator it = vr.getConfs().keySet().iterator(); it.hasNext();) {
				map.put(new Integer(cnt++), it.next());
			}
			for (int j = 0; j < vr.getConfs().size(); j++) {
				ValidateConf conf = vr.getValidateConf((String) map.get(new Integer(j)));

				List params = conf.getDepends();
				if (params != null && params.contains("required")) {
					WritableFont wf = new WritableFont(WritableFont.ARIAL, 10, WritableFont.NO_BOLD, false,
							UnderlineStyle.NO_UNDERLINE, Colour.RED);

					WritableCellFormat wcf = new WritableCellFormat(wf);
					sheet.addCell(new Label(j, 0, conf.getTitle(), wcf));
				} else {
					sheet.addCell(new Label(j, 0, conf.getTitle()));
				}

				// The conf's own code list takes precedence; otherwise the business code table
				// keyed by the property name is used. Only its values (the displayed meanings) go
				// into the dropdown, and the key iterator merely advances in step with the values.
				List codelist = null;
				if (conf.getCodelist() != null) {
					codelist = conf.getCodelist();
				} else {
					TreeMap list = null;
					if (sc != null) {
						list = CodeListUtil.getBizCode(sc, conf.getPropertyName());
					}
					if (list != null) {
						Set keySet = list.keySet();
						Collection values = list.values();
						Iterator keyI = keySet.iterator();
						Iterator valueI = values.iterator();

						codelist = new ArrayList();
						while (keyI.hasNext() && valueI.hasNext()) {
							StringBuffer sb = new StringBuffer();
							sb.append(valueI.next());
							codelist.add(sb.toString());
						}
					}
				}
				if (null != codelist) {
					// The dropdown covers rows 1 through blankRows, with at least one row:
					// blankRows 5 gives rows 1..5, while 0 or 1 gives only row 1.
					for (int i = 1; i < (blankRows > 1 ? (blankRows + 1) : 2); i++) {
						Label xl = new Label(j, i, null);
						WritableCellFeatures feature = new WritableCellFeatures();
						feature.setDataValidationList(codelist);
						xl.setCellFeatures(feature);
						sheet.addCell(xl);
					}
				}
			}
			// The reset and the Excel content headers come after the cells are built but before
			// workbook.write(), which is the call that writes the workbook to the stream.
			response.reset();
			HttpHelper.setResponseExcelContent(response, fileName);
			workbook.write();
			workbook.close();
		} catch (Exception e) {
			throw new LeafException("\u5bfc\u51faExcel\u5931\u8d25\uff1a" + e.getMessage(), e);
		}
	}

	/**
	 * Exports rows under a header taken from the map's values. The method logs and returns without
	 * writing when the data or header map is empty or hql is null. For Object[] rows, each column
	 * key is located among the select fields parsed from hql, so the map's order need not match
	 * the select order. Bean rows leave index null and are read by property name.
	 */
	public static void exportQueryResult(HttpServletResponse response, List data, Map columnsKeyAndTextInfo, String hql) {
		if (data == null || data.size() == 0 || columnsKeyAndTextInfo == null || columnsKeyAndTextInfo.size() == 0
				|| hql == null) {
			logger.error("\u5bfc\u51faExcel\u65f6\u67e5\u8be2\u7ed3\u679c\u6216\u8868\u5934\u4fe1\u606f\u4e3a\u7a7a\uff01");
			return;
		}

		int[] index = null;
		int num = columnsKeyAndTextInfo.size();
		String[] key = new String[num];
		// The key order follows the map's keySet, which is the same order writeHeaders uses, so
		// each header sits above its values.
		columnsKeyAndTextInfo.keySet().toArray(key);
		String[] columnsKeyText = null;
		Object obj = data.get(0);
		if (obj instanceof Object[]) {
			columnsKeyText = null;
			String[] columnsQuery = HqlUtil.getQueryFields(hql);
			index = new int[num];
			for (int i = 0; i < num; i++) {
				// For example, select fields [id, name, age] and keys [name, age] give index [1,
				// 2]. A negative result makes writeRows fall back to the column's own position.
				index[i] = StringHelper.getIndex(columnsQuery, key[i]);
			}
		}

		try {
			OutputStream os = response.getOutputStream();
			WritableWorkbook workbook = Workbook.createWorkbook(os);
			// Headers go in row 0 and data starts in row 1, with code translation on and no sheet
			// splitting (maxLineNumber 0).
			WritableSheet sheet = workbook.createSheet("\u67e5\u8be2\u7ed3\u679c", 0);
			writeHeaders(columnsKeyAndTextInfo, sheet);
			int beginIndex = 1;
			writeRows(data, key, index, sheet, beginIndex, true, 0, workbook);
			HttpHelper.setResponseExcelContent(response, null);
			workbook.write();
			workbook.close();
		} catch (Exception e) {
			logger.error(e);
			throw new LeafException("\u5bfc\u51faExcel\u683c\u5f0f\u51fa\u9519\uff1a" + e.getMessage(), e);
		}
	}

	/**
	 * @param pageQueryInfo
	 *            column and query field information of the page
	 */
	public static void exportPageQueryResult(HttpServletResponse res, List data, PageQueryInfo pageQueryInfo)
			throws LeafException {
		// Builds columnsOrder so that columnsOrder[j] is the position of columnsKeyFields[j] among
		// the query fields, or -1 when absent. For example, queryFields [a, b, c] and keys [c, x]
		// give [2, -1], and the -1 makes writeRows read position j. For duplicate query field
		// names, the last position wins because put overwrites.
		String[] columnsKeyFields = pageQueryInfo.getColumnsKeyFields();
		String[] columnsTextInfo = pageQueryInfo.getColumnsKeyText();
		String[] queryFields = pageQueryInfo.getQueryFields();
		// position of each column key field within the query fields
		int[] columnsOrder = null;
		if (columnsKeyFields != null && queryFields != null) {
			columnsOrder = new int[columnsKeyFields.length];
			Map queryFieldsMap = new HashMap();
			for (int i = 0; i < queryFields.length; i++) {
				queryFieldsMap.put(queryFields[i], new Integer(i));
			}

			for (int j = 0; j < columnsKeyFields.length; j++) {
				Integer pos = (Integer) queryFieldsMap.get(columnsKeyFields[j]);
				if (pos != null) {
					columnsOrder[j] = pos.intValue();
				} else {
					// field is not among the query fields
					columnsOrder[j] = -1;
				}
			}
		}
		// columnsOrder stays null when either array is null, in which case every Object[] column
		// is read by its own index.
		exportColumns(res, data, columnsKeyFields, columnsTextInfo, columnsOrder);
	}

	/**
	 * The spec is a flat list of key, text, order triples separated by single spaces or commas.
	 * For example, "name,Name,1 age,Age,0" gives keys [name, age], texts [Name, Age] and orders
	 * [1, 0]. Two adjacent separators produce an empty token that shifts the following triples,
	 * and leftover tokens beyond the last full triple are dropped by the integer division.
	 */
	public static void exportBySpec(HttpServletResponse res, List data, String fieldAndTextSet) throws LeafException {
		String parts[] = fieldAndTextSet.split("[ ,]");
		int size = parts.length / 3;
		String[] keys = new String[size];
		String[] texts = new String[size];
		int[] orders = new int[size];
		for (int i = 0; i < size; i++) {
			keys[i] = parts[i * 3];
			// A non-numeric order token raises NumberFormatException here, before any output is
			// written.
			orders[i] = Integer.parseInt(parts[i * 3 + 2]);
			texts[i] = parts[i * 3 + 1];
		}
		exportColumns(res, data, keys, texts, orders);
	}

	/**
	 * Resets the response first, then writes the header row and the data rows. A null or empty key
	 * leaves its column blank in both the header and the data, so the other columns keep their
	 * positions.
	 */
	public static void exportColumns(HttpServletResponse res, List data, String[] columnsKeyFields,
			String[] columnsKeyText, int[] order) throws LeafException {
		res.reset();
		try {
			WritableWorkbook workbook = Workbook.createWorkbook(res.getOutputStream());
			WritableSheet sheet = workbook.createSheet("\u67e5\u8be2\u7ed3\u679c", 0);
			writeHeaderRow(columnsKeyFields, columnsKeyText, sheet);
			writeRows(data, columnsKeyFields, order, sheet, 1, true, 0, workbook);

			HttpHelper.setResponseExcelContent(res, null);
			workbook.write();
			workbook.close();
		} catch (Exception e) {
			logger.error(e);
			throw new LeafException("\u5bfc\u51faExcel\u51fa\u9519\uff1a" + e.getMessage(), e);
		}
	}

	/**
	 * Exports Excel document with validation error information.
	 */
	public static void exportErrorData(ValidateData vd, HttpServletResponse res) {
		// The content headers are set before the workbook is written, and writeErrorData closes
		// the response stream when it finishes.
		try {
			OutputStream out = res.getOutputStream();
			HttpHelper.setResponseExcelContent(res, null);
			writeErrorData(vd, out);
		} catch (IOException e) {
			throw new LeafException("\u5bfc\u51faExcel\u5931\u8d25\uff1a" + e.getMessage(), e);
		}
	}

	/**
	 * Writes Excel document with validation error information.
	 */
	public static void writeErrorData(ValidateData vd, OutputStream output) {
		// Passes withCode true, so code columns are turned back into their displayed meanings.
		writeErrorDataWithCode(vd, output, true);
	}

	/**
	 * Rebuilds the imported layout for the rejected rows. Row 0 holds the bold headers, and the
	 * error items follow from row 1, limited to columns that have a ValidateConf. The headers,
	 * confs, colIscode and colCode arrays come from the ValidateData and are set together by
	 * parseSheet or readTxtData, so they share one length.
	 */
	public static void writeErrorDataWithCode(ValidateData vd, OutputStream output, boolean withCode) {
		try {
			String[] headers = vd.getXlsColHeaders();
			ValidateConf[] vcs = vd.getXlsVldConfs();
			boolean[] colIscode = vd.getColIscode();
			String[] colCode = vd.getColCode();
			WritableWorkbook workbook = Workbook.createWorkbook(output);
			WritableSheet sheet = workbook.createSheet("error", 0);
			WritableFont wf = new WritableFont(WritableFont.TIMES, 10, WritableFont.BOLD);
			WritableCellFormat wcf = new WritableCellFormat(wf);
			for (int i = 0; i < headers.length; i++) {
				if (headers[i] != null) {
					sheet.addCell(new Label(i, 0, headers[i], wcf));
				}
			}
			WritableFont wf1 = new WritableFont(WritableFont.ARIAL, 10, WritableFont.NO_BOLD, false,
					UnderlineStyle.NO_UNDERLINE);
			WritableCellFormat wcf1 = new WritableCellFormat(wf1);
			wcf1.setBackground(Colour.RED);
			if (vd.getErrData() != null) {
				int j = 1;
				for (Iterator it = vd.getErrData().iterator(); it.hasNext(); j++) {
					Object item = it.next();
					// Error entries are either ErrorItem wrappers holding per-property messages or
					// bare beans from the ValidateErrMsg path. Bare beans get no highlighting
					// because errMsg stays null for them.
					ValidateData.ErrorItem vi = item instanceof ValidateData.ErrorItem ? (ValidateData.ErrorItem) item : null;
					Object o = vi != null ? vi.getErrorData() : item;
					for (int i = 0; i < headers.length; i++) {
						// Columns without a conf were never read on import, so they are left empty
						// here.
						if (vcs[i] == null)
							continue;
						String propertyName = vcs[i].getPropertyName();
						String prop = BeanUtils.getSimpleProperty(o, propertyName);
						// colIscode is true only for columns that were translated on import with
						// getCodeValue set, so only those columns are translated back here.
						if (withCode && colIscode[i] && prop != null)
							prop = CodeListUtil.code2mean(LeafCache.getAppContext(), colCode[i], prop);
						if (prop == null) {
							prop = "";
						}
						Label label = new Label(i, j, prop);
						String errMsg = vi != null ? vi.getErrorMsg(propertyName) : null;
						if (errMsg != null) {
							label.setCellFormat(wcf1);
							WritableCellFeatures ft = new WritableCellFeatures();
							ft.setComment(errMsg);
							label.setCellFeatures(ft);
						}
						sheet.addCell(label);
					}
				}
			}
			workbook.write();
			workbook.close();
			// The caller's stream is flushed and closed here, so it cannot be written to
			// afterwards.
			output.flush();
			output.close();
		} catch (Exception e) {
			throw new LeafException("\u5bfc\u51faExcel\u6570\u636e\u5931\u8d25\uff1a" + e.getMessage(), e);
		}
	}

	/**
	 * The FileOutputStream opened here is closed inside writeErrorDataWithCode once the workbook
	 * has been written.
	 */
	public static void writeErrorFile(ValidateData vd, String fileName) {
		try {
			writeErrorData(vd, new FileOutputStream(fileName));
		} catch (FileNotFoundException e) {
			throw new LeafException("\u521b\u5efa\u6587\u4ef6\u5931\u8d25\uff1a" + e.getMessage(), e);
		}
	}

	public static void exportExcelInfosWithCodes(HttpServletResponse res, List contentInfos, String fileName) {
		exportExcelInfos(res, contentInfos, fileName, true);
	}

	/**
	 * Writes one sheet per ExportedExcelDataInfo, named by its label or "sheet" followed by its
	 * one-based position; for example, an unlabeled third entry becomes "sheet3". Code translation
	 * is controlled by isCode, and a sheet may overflow into extra sheets.
	 */
	public static void exportExcelInfos(HttpServletResponse res, List contentInfos, String fileName, boolean isCode) {
		try {
			WritableWorkbook workbook = Workbook.createWorkbook(res.getOutputStream());

			String name = null;
			ExportedExcelDataInfo eei = null;
			for (int i = 0; i < contentInfos.size(); i++) {
				eei = (ExportedExcelDataInfo) contentInfos.get(i);
				name = eei.getLabel();
				if (name == null) {
					name = new StringBuffer("sheet").append(i + 1).toString();
				}
				writeInfoSheet(workbook, eei, workbook.createSheet(name, i), isCode);
			}

			HttpHelper.setResponseExcelContent(res, fileName);
			workbook.write();
			workbook.close();
		} catch (Exception e) {
			throw new LeafException("\u5bfc\u51faExcel\u6587\u4ef6\u51fa\u9519\uff1a" + e.getMessage(), e);
		}
	}

	public static void exportExcelInfosPlain(HttpServletResponse res, List contentInfos, String fileName) {
		exportExcelInfos(res, contentInfos, fileName, false);
	}

	/**
	 * Only sheet 0 is parsed. Because every exception is caught here, a ValidateException from
	 * parseSheet, such as one for missing required columns, reaches the caller wrapped in a
	 * LeafException.
	 */
	public static ValidateData readExcelData(InputStream excel, ICellReader cellReader, String confName,
			boolean getCodeValue) {
		if (excel == null) {
			throw new LeafException("\u672a\u6307\u5b9a\u5f85\u8bfb\u53d6\u6570\u636e\uff0c\u4e0d\u80fd\u8bfb\u53d6Excel\u6570\u636e\uff01");
		}
		try {
			Workbook workbook = Workbook.getWorkbook(excel);
			ValidateData validateData = parseSheet(workbook, 0, cellReader, confName, getCodeValue);
			return validateData;
		} catch (Exception e) {
			throw new LeafException("\u8bfb\u53d6Excel\u6570\u636e\u51fa\u9519\uff1a" + e.getMessage(), e);
		}
	}

	/**
	 * Header cells of row 0 are trimmed and matched to confs by column index and text. Each later
	 * non-blank row becomes a new instance of the rule's entity class, and every configured cell
	 * is read, converted from meaning to code when requested, and validated. The row's bean goes
	 * to correctData when no cell failed, and otherwise to the error list.
	 */
	public static ValidateData parseSheet(Workbook workbook, int sheetIndex, ICellReader cellReader, String confName,
			boolean getCodeValue) {
		ValidateData vd = new ValidateData();
		Map sections = (Map) LeafCache.getAppContext().getAttribute(GlobalNames.VALIDATE_CONFIG);
		Map rules = (Map) LeafCache.getAppContext().getAttribute(GlobalNames.VALIDATE_RULES);
		ValidateRule vr = (ValidateRule) sections.get(confName);
		if (vr == null) {
			throw new ValidateException("\"" + confName
					+ "\"\u6ca1\u6709\u5bf9\u5e94\u7684\u6821\u9a8c\u89c4\u5219\uff0c\u8bf7\u68c0\u67e5ValidateConfig.xml\u6587\u4ef6\uff01");
		}
		vd.setRuleKey(confName);
		String entityClass = vr.getEntityClass();
		// Decided once per call: an entity class assignable to ValidateErrMsg stores the joined
		// message on the bean itself; any other class is wrapped in an ErrorItem with a map of
		// per-property messages.
		boolean isDefaultErrMsgEntity = true;
		try {
			Class entityC = Class.forName(entityClass);
			Class defaultEntityC = ValidateErrMsg.class;
			if (!defaultEntityC.isAssignableFrom(entityC)) isDefaultErrMsgEntity = false;
		} catch (ClassNotFoundException e) {
			throw new ValidateException("\u6821\u9a8c\u89c4\u5219\u6307\u5b9a\u7684\u6570\u636e\u5bf9\u8c61\u7c7b"
					+ vr.getEntityClass() + "\u4e0d\u5b58\u5728\uff01" + e.getMessage(), e);
		}

		Sheet sheet = workbook.getSheet(sheetIndex);
		int cols = sheet.getColumns();
		String xlsHeaders[] = new String[cols];
		ValidateConf xlsVcs[] = new ValidateConf[cols];
		boolean colIscode[] = new boolean[cols];
		String colCode[] = new String[cols];
		for (int i = 0; i < cols; i++) {
			xlsHeaders[i] = sheet.getCell(i, 0).getContents();
			if (xlsHeaders[i] != null)
				xlsHeaders[i] = xlsHeaders[i].trim();
			xlsVcs[i] = vr.getValidateConf(i, xlsHeaders[i]);
			if (getCodeValue && xlsVcs[i] != null) {
				colCode[i] = xlsVcs[i].getCodeName();
				colIscode[i] = CodeListUtil.isCode(LeafCache.getAppContext(), colCode[i]);
			}
			if (xlsVcs[i] == null) {
				logger.warn("\u6ca1\u6709\u4e3a\u5bfc\u5165Excel\u7684\u7b2c" + (i + 1) + "\u5217\u201c" + xlsHeaders[i]
						+ "\u201d\u914d\u7f6e\u6821\u9a8c\u89c4\u5219\uff01");
			}
		}
		// Required columns are checked before any row is read, so a sheet missing such a column
		// produces no data at all.
		checkRequiredColumns(vr, xlsVcs);
		vd.setXlsColHeaders(xlsHeaders);
		vd.setXlsVldConfs(xlsVcs);
		vd.setColIscode(colIscode);
		vd.setColCode(colCode);
		int rows = sheet.getRows();
		// Rows whose cells are all empty are skipped. Their index is still consumed, so the j
		// reported in messages stays aligned with the sheet.
		for (int j = 1; j < rows; j++) { // Validates each row in Excel sheet.
			boolean isEmptyLine = true;
			for (int k = 0; k < cols; k++)
				if (!StringUtils.isEmpty(sheet.getCell(k, j).getContents())) {
					isEmptyLine = false;
					break;
				}
			if (isEmptyLine)
				continue;
			StringBuffer sb = new StringBuffer();
			Map prop = new HashMap();
			Object classInstance = BeanHelper.getClassInstance(vr.getEntityClass());
			Map errs = new HashMap();
			for (int i = 0; i < cols; i++) {
				ValidateConf conf = xlsVcs[i];
				if (conf == null) {
					continue;
				}
				Object cellValue = null;
				Cell cell = sheet.getCell(i, j);
				// The cell reader receives the conf and the code flag so it can shape the value
				// before the meaning-to-code lookup.
				if (cell != null)
					cellValue = cellReader.readCellValue(cell, conf, colIscode[i]);
				if (getCodeValue && cellValue != null && colIscode[i])
					cellValue = CodeListUtil.mean2code(LeafCache.getAppContext(), colCode[i], cellValue.toString());
				// In the message, the column number is one-based (i + 1) while the row is j,
				// counted from the row below the header; an error in column B of the third
				// spreadsheet row reads as row 2, column 2.
				String error = validateValue(rules, xlsVcs[i], cellValue);
				if (error != null) {
					String msg = new StringBuffer().append(xlsHeaders[i]).append("(\u4f4d\u4e8e\u7b2c").append(j)
							.append("\u884c\u7b2c").append(i + 1).append("\u5217)\u9519\u8bef\uff1a").append(error)
							.toString();
					errs.put(xlsVcs[i].getPropertyName(), msg);
					sb.append(msg).append("    ");
				}
				// The value is stored even when invalid, so the error row still shows what was
				// entered.
				prop.put(conf.getPropertyName(), cellValue);
			}
			// Properties are copied only after all columns are processed, so a single bean
			// receives every column of the row.
			BeanHelper.copyProperties(prop, classInstance);
			if (errs.size() > 0) {
				String errMsg = sb.toString();
				if (isDefaultErrMsgEntity) {
					((ValidateErrMsg) classInstance).setErrMsg(errMsg);
					vd.getErrData().add(classInstance);
				} else {
					ValidateData.ErrorItem errItem = new ValidateData.ErrorItem();
					errItem.setErrorData(classInstance);
					errItem.setErrs(errs);
					vd.addErrorItem(errItem);
				}
			} else {
				vd.getCorrectData().add(classInstance);
			}
		}
		return vd;
	}

	/**
	 * Works like parseSheet but on comma-separated lines read with the platform default charset.
	 * Fields are split on every comma with no quoting. Blank lines are not skipped and are
	 * validated as rows of empty fields, and the first line is the header.
	 */
	public static ValidateData readTxtData(InputStream inputStream, String confName, boolean getCodeValue) {
		ValidateData vd = new ValidateData();
		Map sections = (Map) LeafCache.getAppContext().getAttribute(GlobalNames.VALIDATE_CONFIG);
		Map rules = (Map) LeafCache.getAppContext().getAttribute(GlobalNames.VALIDATE_RULES);
		ValidateRule vr = (ValidateRule) sections.get(confName);
		if (vr == null) {
			throw new ValidateException("\"" + confName
					+ "\"\u6ca1\u6709\u5bf9\u5e94\u7684\u6821\u9a8c\u89c4\u5219\uff0c\u8bf7\u68c0\u67e5ValidateConfig.xml\u6587\u4ef6\uff01");
		}
		vd.setRuleKey(confName);
		String entityClass = vr.getEntityClass();
		boolean isDefaultErrMsgEntity = true;
		try {
			Class entityC = Class.forName(entityClass);
			Class defaultEntityC = ValidateErrMsg.class;
			if (!defaultEntityC.isAssignableFrom(entityC)) isDefaultErrMsgEntity = false;
		} catch (ClassNotFoundException e) {
			throw new ValidateException("\u6821\u9a8c\u89c4\u5219\u6307\u5b9a\u7684\u6570\u636e\u5bf9\u8c61\u7c7b"
					+ vr.getEntityClass() + "\u4e0d\u5b58\u5728\uff01" + e.getMessage(), e);
		}

		List row;
		row = new ArrayList();
		String cell[] = null;
		BufferedReader bufreader = new BufferedReader(new InputStreamReader(inputStream));
		String line;
		int rows = 0;
		int cols = 0;
		try {
			// Each line is split on commas. cols is the field count of the header line, and
			// the header row and every data row are indexed up to that count.
			for (line = bufreader.readLine(); line != null; line = bufreader.readLine()) {
				// The -1 limit keeps trailing empty fields: "a,b," yields three fields ["a", "b",
				// ""]. The header's field count fixes cols.
				cell = line.split(",", -1);
				if (rows == 0)
					cols = cell.length;
				row.add(cell);
				rows++;
			}
		} catch (IOException e) {
			throw new LeafException("\u8bfb\u5165txt\u5931\u8d25\uff1a" + e.getMessage(), e);
		}

		String xlsHeaders[] = new String[cols];
		ValidateConf xlsVcs[] = new ValidateConf[cols];
		boolean colIscode[] = new boolean[cols];
		String colCode[] = new String[cols];
		for (int i = 0; i < cols; i++) {
			// Empty input leaves cols at 0, so no headers are matched and only the required-column
			// check can fail.
			xlsHeaders[i] = ((String[]) row.get(0))[i];
			if (xlsHeaders[i] != null)
				xlsHeaders[i] = xlsHeaders[i].trim();
			xlsVcs[i] = vr.getValidateConf(i, xlsHeaders[i]);
			if (getCodeValue && xlsVcs[i] != null) {
				colCode[i] = xlsVcs[i].getCodeName();
				colIscode[i] = CodeListUtil.isCode(LeafCache.getAppContext(), colCode[i]);
			}
			if (xlsVcs[i] == null) {
				logger.warn("\u6ca1\u6709\u4e3a\u5bfc\u5165Excel\u7684\u7b2c" + (i + 1) + "\u5217\u201c" + xlsHeaders[i]
						+ "\u201d\u914d\u7f6e\u6821\u9a8c\u89c4\u5219\uff01");
			}
		}
		checkRequiredColumns(vr, xlsVcs);
		vd.setXlsColHeaders(xlsHeaders);
		vd.setXlsVldConfs(xlsVcs);
		vd.setColIscode(colIscode);
		vd.setColCode(colCode);
		for (int j = 1; j < rows; j++) { // Validates each data row.
			StringBuffer sb = new StringBuffer();
			Map prop = new HashMap();
			Object classInstance = BeanHelper.getClassInstance(vr.getEntityClass());
			Map errs = new HashMap();
			for (int i = 0; i < cols; i++) {
				ValidateConf conf = xlsVcs[i];
				if (conf == null) {
					continue;
				}
				Object cellValue = null;
				String[] fields = (String[]) row.get(j);
				// Rows shorter than the header are padded with "": with a three-field header, the
				// line "x" gives "x", "", "". Fields beyond the header's count are ignored.
				cellValue = i < fields.length ? fields[i] : "";
				// cellValue is always a String here, so no null check is needed before toString.
				if (getCodeValue && colIscode[i])
					cellValue = CodeListUtil.mean2code(LeafCache.getAppContext(), colCode[i], cellValue.toString());
				String error = validateValue(rules, xlsVcs[i], cellValue);
				if (error != null) {
					String msg = new StringBuffer().append(xlsHeaders[i]).append("(\u4f4d\u4e8e\u7b2c").append(j)
							.append("\u884c\u7b2c").append(i + 1).append("\u5217)\u9519\u8bef\uff1a").append(error)
							.toString();
					errs.put(xlsVcs[i].getPropertyName(), msg);
					sb.append(msg).append("    ");
				}
				prop.put(conf.getPropertyName(), cellValue);
			}
			BeanHelper.copyProperties(prop, classInstance);
			if (errs.size() > 0) {
				String errMsg = sb.toString();
				if (isDefaultErrMsgEntity) {
					((ValidateErrMsg) classInstance).setErrMsg(errMsg);
					vd.getErrData().add(classInstance);
				} else {
					ValidateData.ErrorItem errItem = new ValidateData.ErrorItem();
					errItem.setErrorData(classInstance);
					errItem.setErrs(errs);
					vd.addErrorItem(errItem);
				}
			} else {
				vd.getCorrectData().add(classInstance);
			}
		}
		return vd;
	}

	/**
	 * Requires non-empty data and a non-empty column map, and throws LeafException otherwise. The
	 * map's values become the header texts and its keys the property names, both in iteration
	 * order, and no Object[] order is given.
	 */
	private static void writeInfoSheet(WritableWorkbook workbook, ExportedExcelDataInfo eei, WritableSheet sheet,
			boolean isCode) throws RowsExceededException, WriteException, IllegalAccessException,
			InvocationTargetException, NoSuchMethodException {
		List data = eei.getData();
		LinkedHashMap map = eei.getMap();
		if (data == null || data.size() == 0 || map == null || map.size() == 0) {
			throw new LeafException("\u51fa\u9519\uff1a\u5bfc\u51faExcel\u7c7b\u578b\u7684\u6570\u636e\u65f6\uff0c\u6307\u5b9a\u7684\u6570\u636e\u6e90\u4fe1\u606f\u4e3a\u7a7a\uff01");
		}
		writeHeaders(map, sheet);
		String[] keys = new String[map.size()];
		map.keySet().toArray(keys);

		// a new sheet is started after 60000 rows
		writeRows(data, keys, null, sheet, 1, isCode, 60000, workbook);
	}

	/**
	 * Each name in the conf's depends list is looked up in rules, so every such name must be a key
	 * there. init() runs before each validate call, and the messages are concatenated without a
	 * separator. The method returns null when there are no depends or no failures.
	 */
	private static String validateValue(Map rules, ValidateConf vc, Object cellValue) {
		StringBuffer sb = new StringBuffer();
		List params = vc.getDepends();
		if (params != null) {
			for (int i = 0; i < params.size(); i++) {
				IValidator validator = (IValidator) rules.get(params.get(i));
				validator.init();
				String error = validator.validate(cellValue);
				if (error != null) {
					sb.append(error);
				}
			}
		}
		String result = sb.toString();
		return result.length() > 0 ? result : null;
	}

	/**
	 * Fills one row per element of data from beginRowNum on, with column g taken from
	 * columnsKeyFields[g] to match the header column. Whether rows are beans or Object[] is
	 * decided from the first element alone, so a mixed list would fail on a later cast or property
	 * lookup.
	 */
	private static void writeRows(List data, String[] columnsKeyFields, int[] order, WritableSheet sheet,
			int beginRowNum, boolean isCode, int maxLineNumber, WritableWorkbook workbook)
			throws IllegalAccessException, InvocationTargetException, NoSuchMethodException, WriteException,
			RowsExceededException {
		// data must be non-null, since its size is read before any other check.
		int j;
		j = data.size();
		int i = 0;

		int rowNum = beginRowNum;
		// rows are beans unless the first element is an Object[]
		boolean isBeanProperty = true;
		if (data != null && data.size() > 0) {
			Object dataObj = data.get(0);
			if (dataObj instanceof Object[])
				isBeanProperty = false;
		}
		String baseName = sheet.getName();
		int part = 1;
		for (; i < j; i++) {
			// When maxLineNumber is positive and the current sheet has reached it, a new sheet
			// named after the first one with a numbered suffix is appended at the end of the
			// workbook, takes a copy of the header rows above beginRowNum and writing goes on below
			// them. A value of 0 disables splitting.
			if (maxLineNumber > 0 && rowNum >= maxLineNumber) {
				// With beginRowNum 1 and maxLineNumber 60000, each sheet takes data rows 1..59999,
				// so 130000 rows split into 59999, 59999 and 10002. part starts at 1, so the first
				// overflow sheet is named "(2)", and the loop skips names already in the workbook.
				String name;
				do {
					name = baseName + "(" + (++part) + ")";
				} while (workbook.getSheet(name) != null);
				WritableSheet last = sheet;
				sheet = workbook.createSheet(name, workbook.getSheets().length);
				// Headers are copied from the previous sheet, which for later splits already holds
				// its own copy.
				for (int r = 0; r < beginRowNum; r++)
					for (int c = 0; c < last.getColumns(); c++)
						sheet.addCell(last.getWritableCell(c, r).copyTo(c, r));
				rowNum = beginRowNum;
			}
			Object dataObj1 = data.get(i);
			for (int g = 0; g < columnsKeyFields.length; g++) {
				String key = columnsKeyFields[g];
				if (key == null || "".equals(key))
					continue;
				Object value = null;
				if (isBeanProperty) {
					value = PropertyUtils.getSimpleProperty(dataObj1, key);
				} else {
					int pos = g;
					// order is used only when it covers g and is non-negative. For example, order
					// [2, -1] makes column 0 read ary[2] and column 1 read ary[1].
					if (order != null && order.length > g && order[g] >= 0) {
						pos = order[g];
					}
					Object[] ary = (Object[]) dataObj1;
					value = ary[pos];
				}
				// Only String values are looked up in the code table keyed by the column key; when
				// no entry matches, the raw value is kept.
				if (isCode && value instanceof String) {
					ServletContext sc = LeafCache.getAppContext();
					if (sc != null) {
						TreeMap codes = CodeListUtil.getBizCode(sc, key);
						if (codes != null && value != null) {
							Object tmp = codes.get(value);
							if (tmp != null) {
								value = tmp;
							}
						}
					}
				}
				// A null value becomes a single space, so every configured column gets a cell.
				if (value == null) {
					value = " ";
				}
				sheet.addCell(new Label(g, rowNum, ToStringConverterRegistry.convert(value)));
			}
			rowNum++;
		}
	}

	/**
	 * Header texts are the map's values, cast to String and written to consecutive columns from 0
	 * in key iteration order. This order must match the keys array that callers take from the same
	 * keySet.
	 */
	private static void writeHeaders(Map map, WritableSheet sheet) throws WriteException, RowsExceededException {
		int i = 0;
		for (Object key : map.keySet()) {
			String text = (String) map.get(key);
			Label label = new Label(i++, 0, text);
			sheet.addCell(label);
		}
	}

	/**
	 * Column i's header is columnsKeyText[i], so the text array must be at least as long as the
	 * keys. A blank key leaves its header cell empty, just as writeRows leaves its data cells
	 * empty.
	 */
	private static void writeHeaderRow(String[] columnsKeyFields, String[] columnsKeyText, WritableSheet sheet)
			throws WriteException, RowsExceededException {
		for (int i = 0; i < columnsKeyFields.length; i++) {
			if (columnsKeyFields[i] == null || "".equals(columnsKeyFields[i]))
				continue;
			Label label = new Label(i, 0, columnsKeyText[i]);
			sheet.addCell(label);
		}
	}
}
