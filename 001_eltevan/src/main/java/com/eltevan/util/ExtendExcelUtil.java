/*
 * Reads one Excel sheet into entity objects checked against a named validation rule taken from the
 * application context, and writes lists of beans or Object[] rows out as a multi-sheet workbook.
 * On import, row 0 is the header: each header cell is matched to a column config, check rejects
 * the file if a required column is absent, and every non-blank data row is read by the given cell
 * reader, optionally turned from code meaning to code value, run through its validators and copied
 * into a fresh entity. Rows then land in the correct list or in error data. On export, each
 * ExportedExcelDataInfo becomes a sheet whose first row holds its header titles. Body rows follow,
 * and a new sheet is started once a sheet reaches 60000 rows.
 */
package com.eltevan.util;

import com.eltevan.commons.GlobalNames;
import com.eltevan.leaf.ExportedExcelDataInfo;
import com.eltevan.leaf.cache.LeafCache;
import com.eltevan.leaf.exception.LeafException;
import com.eltevan.leaf.util.BeanHelper;
import com.eltevan.leaf.util.CodeListUtil;
import com.eltevan.leaf.util.excel.jexcelapi.ICellReader;
import com.eltevan.leaf.util.excel.jexcelapi.support.ConverterRegistry;
import com.eltevan.leaf.util.excel.jexcelapi.support.ExcelHelper;
import com.eltevan.leaf.validate.IValidator;
import com.eltevan.leaf.validate.ValidateData;
import com.eltevan.leaf.validate.ValidateErrMsg;
import com.eltevan.leaf.validate.ValidateException;
import com.eltevan.leaf.validate.internal.ValidateConf;
import com.eltevan.leaf.validate.internal.ValidateRule;
import com.eltevan.leaf.web.util.HttpHelper;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletResponse;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.ArrayUtils;

/**
 * 提供对于与Excel文件的相关操作方法的简化接口。
 */
public class ExtendExcelUtil extends ExcelHelper{
	
	/**
	 * 从Excel中读取数据。
	 * @param workbook Excel的工作簿对象
	 * @param sheetIndex Excel表页索引标识，索引从0开始
	 * @param cellReader 具体读取数据操作的回调对象
	 * @param ruleKey 验证规则引用键
	 * @param withCodes 读取的代码描述值是否需要转换为代码值
	 * @return ValidateData 验证过后的数据集合
	 */
	public static ValidateData getDataFromExcel(Workbook workbook,
			int sheetIndex, ICellReader cellReader, String ruleKey, boolean withCodes) {
		ValidateData result = new ValidateData();
		
		//准备校验引导的配置信息
		Map ruleConfigs = (Map) LeafCache.getAppContext().getAttribute(GlobalNames.VALIDATE_CONFIG);
		Map validateRules = (Map) LeafCache.getAppContext().getAttribute(GlobalNames.VALIDATE_RULES);
		ValidateRule rule = (ValidateRule) ruleConfigs.get(ruleKey);
		if(rule == null) {
			throw new ValidateException("\"" + ruleKey + "\"没有对应的校验规则，请检查ValidateConfig.xml文件！");
		}
		result.setRuleKey(ruleKey);
		
		// must records whether the entity class implements ValidateErrMsg; if so, row errors are
		// stored on the object itself, otherwise they are wrapped in an ErrorItem with a
		// per-property map.
		boolean must = true;
		try {
			Class entityClass = Class.forName(rule.getEntityClass());
			if(!ValidateErrMsg.class.isAssignableFrom(entityClass)) {
				must = false;
			}
		} catch (ClassNotFoundException e) {
			throw new ValidateException("校验规则指定的数据对象类" + rule.getEntityClass() + "不存在！" + e.getMessage(),e);
		}
		
		Sheet sheet = workbook.getSheet(sheetIndex);
		int columns = sheet.getColumns();
		// The four arrays below are indexed by sheet column; a null ValidateConf means that column
		// is not read.
		String[] xlsColHeader = new String[columns]; //excel列头信息数据
		ValidateConf[] xlsVldConfs = new ValidateConf[columns]; //excel列数据校验引导配置信息数组
		boolean[] colIscode = new boolean[columns];
		String[] colCode = new String[columns];
		
		//获取并保持每一列的列头信息
		for (int i = 0; i < columns; i ++) {
			xlsColHeader[i] = sheet.getCell(i, 0).getContents();
			if (xlsColHeader[i] != null) xlsColHeader[i] = xlsColHeader[i].trim();
			// The config is looked up by column index and trimmed header text together.
			xlsVldConfs[i] = rule.getValidateConf(i, xlsColHeader[i]);
			if (withCodes && xlsVldConfs[i] != null) {
				colCode[i] = xlsVldConfs[i].getCodeName();
				colIscode[i] = CodeListUtil.isCode(LeafCache.getAppContext(), colCode[i]);
			}
		}
		
		// Runs before any data row is read, so a file missing a required column fails without
		// producing partial results.
		check(rule, xlsVldConfs);
		//设置Excel数据列头信息
		result.setXlsColHeaders(xlsColHeader);
		//设置Excel数据列的验证配置信息
		result.setXlsVldConfs(xlsVldConfs);
		//设置Excel数据列代码转换后的信息
		result.setColIscode(colIscode);
		result.setColCode(colCode);
		
		int rows = sheet.getRows();
		// Row 0 is the header, so data starts at row 1; the row number in error messages is this
		// 0-based index, so the first data row is reported as row 1.
		for(int row = 1; row < rows; row ++){
			boolean isRowBlank=true;
			//判读行是否为空行，任一单元格有内容则不为空行
			for(int col = 0;col < columns; col ++){
				Cell cell=sheet.getCell(col,row);
				boolean isEmpty = org.apache.commons.lang.StringUtils.isEmpty(cell.getContents());
				if (!isEmpty){
					isRowBlank=false;
					break;
				}
			}
			// Blank rows are skipped and appear in neither the correct nor the error lists.
			if(isRowBlank) continue;
			StringBuffer errMsg = new StringBuffer();
			HashMap map=new HashMap();
			// A new entity instance per row, so results never share objects.
			Object obj = BeanHelper.getClassInstance(rule.getEntityClass());
			HashMap errs = new HashMap();
			for (int col = 0; col < columns; col ++){
				ValidateConf conf=xlsVldConfs[col];
				if (conf ==null) continue;
				Object value=null;
				Cell cell = sheet.getCell(col, row);
				if (cell != null) {
					value = cellReader.readCellValue(cell, conf, colIscode[col]);
				}
				
				// Code conversion applies only when requested and when the column's code name is a
				// known code list.
				if (withCodes && value != null && colIscode[col]) {
					value = CodeListUtil.mean2code(LeafCache.getAppContext(), colCode[col], value.toString());
				}
				
				// Validation sees the value after code conversion.
				String msg = validate(validateRules, xlsVldConfs[col], value);
				if (msg != null) {
					String m = xlsColHeader[col] + "(位于第" + row + "行第" + (col + 1) + "列)错误：" + msg;
					errs.put(xlsVldConfs[col].getPropertyName(), m);
					errMsg.append(m).append("    ");
				}
						
				// The value is stored even when invalid, so error entries still carry what was
				// read from the sheet.
				map.put(conf.getPropertyName(), value);
			}
			//将读取的数据复制到实体对象中
			BeanHelper.copyProperties(map,obj);
			// A row with any failing column goes only to error data, never to correct data.
			if (errs.size() > 0) {
				String msg = errMsg.toString();
				if (must) {
					((ValidateErrMsg) obj).setErrMsg(msg);
					result.getErrData().add(obj);
				} else {
					ValidateData.ErrorItem item = new ValidateData.ErrorItem();
					item.setErrorData(obj);
					item.setErrs(errs);
					result.addErrorItem(item);
				}
			} else {
				result.getCorrectData().add(obj);
			}
		}
		return result;
	}
	
	/**
	 * 格式规则中指定的列是否在Excel文件中出现。
	 * @param rule
	 * @param xlsVldConfs
	 */
	private static void check(ValidateRule rule, ValidateConf[] xlsVldConfs){
		// Reports every required config that no sheet column matched, all in one exception.
		Map confs = rule.getConfs();
		if (!confs.isEmpty()) {
			StringBuffer buffer = new StringBuffer();
			Iterator iterator = confs.values().iterator();
			while (iterator.hasNext()) {
				ValidateConf config = (ValidateConf) iterator.next();
				// ArrayUtils.contains compares by equals against the per-column configs collected
				// from the header row.
				if (config.isRequired() && !ArrayUtils.contains(xlsVldConfs, config)) {
					String data = config.getCol();
					if (data != null && !"".equals(data)) {
						buffer.append("第").append(data).append("列");
					}
					data = config.getColHeader();
					if (data != null && !"".equals(data)) {
						buffer.append("（").append(data).append("列）");
					}
					buffer.append("；");
				}
			}
			if (buffer.length() > 0) {
				buffer.insert(0, "Excel文件中缺少列：");
				throw new ValidateException(buffer.toString());
			}
		}
	}

	/**
	 * 校验单独单元格内容（纵向校验）。
	 * @param validators 验证接口
	 * @param conf
	 * @param value
	 * @return
	 */
	private static String validate(Map validators,ValidateConf conf,Object value) {
		// Each name in depends selects a validator from the map; init is called before every
		// single validate call, and all messages are concatenated.
		StringBuffer buffer = new StringBuffer();
		List depends = conf.getDepends();
		if (depends != null) {
			for (int z = 0; z < depends.size(); z ++) {
				Object name = depends.get(z);
				IValidator validator = (IValidator) validators.get(name);
				validator.init();
				String message = validator.validate(value);
				if (message != null) buffer.append(message);
			}
		}
		String s = buffer.toString();
		// Returns null instead of "" when every validator passed, which callers use as the success
		// test.
		return s.length() > 0 ? s : null;
	}
	
	/**
	 * 导出多个Excel表页数据到一个输出流中以产生Excel文件。
	 * @param out 输出流
	 * @param infos Excel表页信息对象ExportedExcelDataInfo集合
	 * @param fileName 即将导出的文件名称
	 * @param withCodes 导出代码项数据是否转换为相应的含义描述值
	 * @see ExportedExcelDataInfo
	 */
	public static void exportMultiDataAsExcel(OutputStream out, List infos, String fileName, boolean withCodes) {
		try {
			// Sheets are created and filled in list order; an info without a label gets "sheet1",
			// "sheet2" and so on by position.
			WritableWorkbook wwb = Workbook.createWorkbook(out);
			for (int i = 0; i < infos.size(); i++) {
				ExportedExcelDataInfo info=(ExportedExcelDataInfo)infos.get(i);
				String label=info.getLabel();
				if (label==null) label="sheet"+(i+1);
				WritableSheet ws=wwb.createSheet(label, i);
				generateSheet(wwb,info,ws,withCodes);
			}
			wwb.write();
			wwb.close();
		} catch (Exception e) {
			// Any failure, including a checked jxl exception, is rethrown as an unchecked
			// LeafException.
			throw new LeafException("导出Excel文件出错："+e.getMessage(), e);
		} finally {
			try {
				// The stream is closed whether export succeeded or not; an error on close is
				// ignored.
				out.close();
			} catch (IOException e) {
				//ignore
			}
		}
	}
	
	/**
	 * 导出多个Excel表页到在回应流中以产生Excel文件。
	 * @param response 回应对象
	 * @param infos Excel表页信息对象ExportedExcelDataInfo集合
	 * @param fileName 即将导出的文件名称
	 * @param withCodes 导出的代码值是否需要被转换为相应的含义描述值
	 * @see ExportedExcelDataInfo
	 */
	public static void exportMultiDataAsExcel(HttpServletResponse response, List infos, 
			String fileName, boolean withCodes) {
		OutputStream out = null;
		WritableWorkbook wwb = null;
		try {
			out = response.getOutputStream();
			wwb = Workbook.createWorkbook(out);
			for (int i = 0; i < infos.size(); i++) {
				ExportedExcelDataInfo info=(ExportedExcelDataInfo)infos.get(i);
				String label=info.getLabel();
				if (label==null) label="sheet"+(i+1);
				WritableSheet ws=wwb.createSheet(label, i);
				generateSheet(wwb,info,ws,withCodes);
			}
			// Content type and attachment headers are set after the sheets are built but before
			// write sends any bytes to the response.
			HttpHelper.setResponseExcelContent(response, fileName);
			wwb.write();
			wwb.close();
		} catch (Exception e) {
			throw new LeafException("导出Excel文件出错："+e.getMessage(), e);
		}
	}
	
	/**
	 * Body rows start at row 1 under the header and roll over to a new sheet at 60000 rows.
	 */
	private static void generateSheet(WritableWorkbook wwb, ExportedExcelDataInfo info, WritableSheet ws, boolean withCodes)
		throws RowsExceededException, WriteException, IllegalAccessException, InvocationTargetException, NoSuchMethodException {
		List dataList=info.getData();
		LinkedHashMap header=info.getMap();
		if (header == null || header.size() == 0)
			throw new LeafException("出错：导出Excel类型的数据时，指定的数据源头信息为空！");
		if (dataList == null || dataList.isEmpty()) {
			generateHeader(header,ws);
		} else {
			generateHeader(header, ws);
			String[] properties = new String[header.size()];
			// Column order follows the header map's insertion order, which fixes the property read
			// for each column.
			header.keySet().toArray(properties);
			generateBody(dataList, properties, null, ws, 1, withCodes, 60000, wwb);
		}
	}

	/**
	 * 产生导出Excel头信息
	 * @param header 属性与头信息名称相对应的集合
	 * @param ws Excel工作薄对象
	 * @throws WriteException 
	 * @throws RowsExceededException 
	 */
	private static void generateHeader(Map header, WritableSheet ws) throws WriteException, RowsExceededException {
		// Titles go across row 0, one column per header key in iteration order.
		int x=0,y=0;
		Iterator itr=header.keySet().iterator();
		while(itr.hasNext()) {
			Object property=itr.next();
			String title=(String)header.get(property);
			Label label=new Label(x++,y,title);
			ws.addCell(label);
		}
	}
	
	/**
	 * 生成导出的Excel的表体数据实体 
	 * @param values
	 * @param properties
	 * @param indexes 数组行数据中每一列对应的取值索引，可为null
	 * @param ws
	 * @param fromRow 从第几行开始写数据，索引从0开始
	 * @param withCodes 代码值是否转换为相应的含义描述值
	 * @param rowNumOfChgSheet 每多少行转变新的Sheet页，如果小于等于0则表示不转换Sheet页
	 * @param wwb
	 * @throws WriteException
	 * @throws RowsExceededException
	 * @throws NoSuchMethodException
	 * @throws InvocationTargetException
	 * @throws IllegalAccessException
	 */
	private static void generateBody(final List values, final String[] properties,
			final int[] indexes,WritableSheet ws,int fromRow,boolean withCodes, 
			int rowNumOfChgSheet,WritableWorkbook wwb)
		throws IllegalAccessException, InvocationTargetException, NoSuchMethodException, WriteException, RowsExceededException {
		int lenX=values.size();
		// The row type is decided from the first element only: Object[] rows are read by index,
		// anything else by bean property.
		boolean arrayTag=true;
		if (values!=null && values.size()>0){
			Object obj = values.get(0);
			if(obj instanceof Object[]){
				arrayTag=false;
			}
		}	
		String baseName = ws.getName();
		int part = 1;
		// The initial fromRow counts as header rows to copy; with fromRow 1, each sheet holds rows
		// 1..59999 before the next one starts.
		int headerRows = fromRow;
		for(int x=0;x<lenX;x++) {
			// After 60000 rows a new sheet named after the first one with a numbered suffix is
			// appended, with a copy of the header rows, and writing goes on below them.
			if (rowNumOfChgSheet>0 && fromRow>=rowNumOfChgSheet){
				String sheetName;
				do {
					// Suffixes are tried upward from (2) until a name not yet used is found, e.g.
					// "sheet1(2)".
					sheetName = baseName + "(" + (++part) + ")";
				} while (wwb.getSheet(sheetName) != null);
				WritableSheet last = ws;
				ws = wwb.createSheet(sheetName, wwb.getSheets().length);
				for (int r = 0; r < headerRows; r++)
					for (int c = 0; c < last.getColumns(); c++)
						ws.addCell(last.getWritableCell(c, r).copyTo(c, r));
				fromRow = headerRows;
			}
			Object obj = values.get(x);
			for(int y=0;y<properties.length;y++) {
				String property=properties[y];
				// A null or empty property leaves its cell unwritten, while the column position
				// still advances.
				if (property==null || "".equals(property)) continue;
				Object value=null;
				if(arrayTag){
					value=PropertyUtils.getSimpleProperty(obj, property);
				}else{
					int aimIndex=y;
					// indexes maps a column to an array slot only when an entry exists and is
					// non-negative, e.g. {2,-1} reads slot 2 for column 0 and slot 1 for column 1.
					if (indexes!=null && indexes.length>y && indexes[y]>=0){
						aimIndex = indexes[y];
					}
					value=((Object[])obj)[aimIndex];
				}
				
				if (withCodes && value instanceof String) {
					ServletContext ctx = LeafCache.getAppContext();
					if (ctx != null) {
						// The property name doubles as the code list name; a string value with no
						// match in that list is written unchanged.
						TreeMap codesMap = CodeListUtil.getBizCode(ctx, property);
						if (codesMap != null &&  value != null) {
					        Object key = codesMap.get(value);
							if (key != null) value = key;
						}
					}
				}
				
				// A null value is written as a single space rather than an empty cell.
				if(value==null) value=" ";
				Label label=new Label(y,fromRow,ConverterRegistry.convertToString(value));
				ws.addCell(label);
			}
			fromRow ++;
		}
	}
}
