package com.eltevan.leaf.validate;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.validate.internal.ValidateConf;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * <li>校验结果<br>
 * <li>说明：封装校验结果错误; 封装正确校验对象<br>
 */
public class ValidateData implements Serializable, IPublished {

	private static final long serialVersionUID = -8517116199603261144L;
	
	/** 校验失败对象存储 */
	private List errData = new ArrayList();
	/** 校验成功对象存储*/
	private List correctData = new ArrayList();
	/** 校验规则名称*/
	private String ruleKey;
	/** excel列头*/
	private String[] xlsColHeaders;
	/** 编码列名称集合*/
	private String[] colCode;
	/** 导入字段对应的校验配置集合*/
	private ValidateConf[] xlsVldConfs;
	/** 列是否为编码列*/
	private boolean[] colIscode;
	
	/**
	 * <li>说明：向错误集合中添加错误<br>
	 * @param errItem 错误对象
	 */
	public void addErrorItem(ErrorItem errItem) {
		// Items go into whatever list is current, so after setErrData(null) this throws
		// NullPointerException.
		errData.add(errItem);
	}

	/**
	 * <li>说明：获取编码列集合<br>
	 * @return String[] 列名称集合
	 */	
	public String[] getColCode() {
		// The internal array is returned directly, so callers that change it change this result
		// too.
		return colCode;
	}

	/**
	 * <li>说明：获取列是否标记为编码列<br>
	 * @return boolean[] 列是可否标注为编码
	 */
	public boolean[] getColIscode() {
		return colIscode;
	}

	/**
	 * <li>说明：获取校验正确的对象集合<br>
	 * @return List 校验正确的对象集合
	 */
	public List getCorrectData() {
		// The live list is returned. Callers append rows that passed validation straight into it.
		return correctData;
	}

	/**
	 * <li>说明：获取校验失败的错误对象集合<br>
	 * @return List 校验失败对象集合
	 */
	public List getErrData() {
		return errData;
	}

	/**
	 * <li>说明：获取校验规则键值<br>
	 * @return String 规则键值
	 */
	public String getRuleKey() {
		return ruleKey;
	}

	/**
	 * <li>说明：获取校验规则列头信息<br>
	 * @return String[] 规则列头
	 */
	public String[] getXlsColHeaders() {
		return xlsColHeaders;
	}

	/**
	 * <li>说明：获取校验规则配置信息<br>
	 * @return ValidateConf[] 校验配置集合
	 */
	public ValidateConf[] getXlsVldConfs() {
		return xlsVldConfs;
	}


	/**
	 * <li>说明：设置编码列集合<br>
	 * @param colCode 列名称集合
	 */
	public void setColCode(String[] colCode) {
		this.colCode = colCode;
	}

	/**
	 * <li>说明：设置列是否标注为编码列<br>
	 * @param colIscode 列是可否标注为编码
	 */
	public void setColIscode(boolean[] colIscode) {
		this.colIscode = colIscode;
	}

	/**
	 * <li>说明：设置正确校验对象集合<br>
	 * @param correctData 正确校验对象集合
	 */
	public void setCorrectData(List correctData) {
		// This replaces the list rather than copying it. A later addErrorItem never touches this
		// list, since that only writes to errData.
		this.correctData = correctData;
	}

	/**
	 * <li>说明：设置错误对象集合<br>
	 * @param errData 错误对象集合
	 */
	public void setErrData(List errData) {
		this.errData = errData;
	}

	/**
	 * <li>说明：设置校验规则名称<br>
	 * @param ruleKey 校验规则名称
	 */
	public void setRuleKey(String ruleKey) {
		this.ruleKey = ruleKey;
	}

	/**
	 * <li>说明：设置校验规则列头集合<br>
	 * @param xlsColHeaders 校验列头集合
	 */
	public void setXlsColHeaders(String[] xlsColHeaders) {
		this.xlsColHeaders = xlsColHeaders;
	}

	/**
	 * <li>说明：设置校验规则配置信息<br>
	 * @param xlsVldConfs 校验配置集合
	 */
	public void setXlsVldConfs(ValidateConf[] xlsVldConfs) {
		this.xlsVldConfs = xlsVldConfs;
	}

	/**
	 * <li>说明：输出校验结果信息<br>
	 */
	public String toString() {
		// Only the two lists and the rule key are printed. The header, code and config arrays are
		// left out.
		return new ToStringBuilder(this)
				.append("correctData", correctData)
				.append("errData", errData)
				.append("ruleKey", ruleKey)
				.toString();
	}

	/**
	 * <li>标题: 错误数据对象<br>
	 * <li>说明: 设置错误原因和错误数据对象<br>
	 * 同一个错误数据对象可能对应有多个列错误，这些错误被封装在<br>
	 * errs映射中，通过列名称进行匹配<br>
	 */
	public static class ErrorItem implements Serializable,IPublished{
		/**
		 * ErrorItem holds one failing row. errs maps each column name to that column's message.
		 */
		private static final long serialVersionUID = 0L;
		private Object errorData;
		private Map errs = new HashMap();

		/**
		 * <li>说明：添加错误信息<br>
		 * @param colName 列名称
		 * @param errMsg  校验错误原因
		 */
		public void addErrorMsg(String colName, String errMsg) {
			// Each column keeps a single message, so a second failure on the same column
			// overwrites the first.
			errs.put(colName, errMsg);
		}

		/**
		 * <li>说明：获取错误信息对象<br>
		 * @return Object 错误信息
		 */
		public Object getErrorData() {
			return errorData;
		}

		/**
		 * <li>说明：获取错误原因<br>
		 * @param colName 列名称
		 * @return String 错误原因
		 */
		public String getErrorMsg(String colName) {
			// Returns null when the column has no error. The cast assumes every value added
			// through setErrs is a String.
			return (String) errs.get(colName);
		}

		/**
		 * <li>说明：获取错误集合<br>
		 * @return Map 错误原因集合
		 */
		public Map getErrs() {
			return errs;
		}

		/**
		 * <li>说明：设置错误信息对象<br>
		 * @param errorData 错误信息对象
		 */
		public void setErrorData(Object errorData) {
			this.errorData = errorData;
		}

		/**
		 * <li>说明：设置校验错误信息<br>
		 * @param errs 错误信息原因
		 */
		public void setErrs(Map errs) {
			this.errs = errs;
		}

		/**
		 * <li>说明：打印错误信息<br>
		 */
		public String toString() {
			return new ToStringBuilder(this)
				.append("errs", errs)
				.append("errorData", errorData)
				.toString();
		}
	}
}
