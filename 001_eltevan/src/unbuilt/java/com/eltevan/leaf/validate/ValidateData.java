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
 * Holds an import's column layout together with the rows split into passing and failing lists.
 */
@SuppressWarnings({"serial", "rawtypes"})
public class ValidateData implements Serializable , IPublished {

	private static final long serialVersionUID = -8517116199603261144L;
	
	//Excel校验的错误项
	public static class ErrorItem implements Serializable , IPublished{
		private static final long serialVersionUID = 0;
		private Object errorData; //错误的数据

		/**
		 * Keyed by field name, so a second message for the same field replaces the first.
		 */
		private Map errs = new HashMap();//错误 pair : fieldName , message

		/**
		* 增加错误信息
		* @param fieldKey
		* @param errorMsg
		*/ 
		public void addErrorMsg(String fieldKey,String errorMsg) {
			errs.put(fieldKey, errorMsg);
		}

		/**
		 * @return the errorData
		 */
		public Object getErrorData() {
			return errorData;
		}

		/**
		* 取得指定字段的错误信息
		* @param errKey
		* @return String
		*/ 
		public String getErrorMsg(String errKey) {
			// Returns null when the field has no error.
			return (String)errs.get(errKey);
		}

		/**
		 * @return errs Map
		 */
		public Map getErrs() {
			// This returns the live map, so changes made through it affect this item.
			return errs;
		}

		/**
		 * @param errorData the errorData to set
		 */
		public void setErrorData(Object errorData) {
			this.errorData = errorData;
		}

		/**
		 * @param errors the errors to set
		 */
		public void setErrs(Map errors) {
			// Replaces the map; a null here makes addErrorMsg and getErrorMsg throw.
			this.errs = errors;
		}

		@Override
		public String toString(){
		  return new ToStringBuilder(this)
				.append("errs", this.errs)
				.append("errorData", this.errorData)
				.toString();
		}

	}
	
	// The array fields below hold no checks on length; callers are expected to keep them aligned
	// by column index.
	private String[] xlsColHeaders;		//excel列头
	private String[] colCode;		//列代码
	private String ruleKey;			//规则key
	private boolean[] colIscode;		//是否是代码，即colCode对应的是否是代码取值
	private ValidateConf[] xlsVldConfs;	//各列的验证规则

	// Rows that fail validation are stored as ErrorItem entries through addErrorItem.
	private List errData = new ArrayList(); // 验证失败，错误的数据
	private List correctData = new ArrayList(); // 验证成功的数据

	/**
	 * 增加错误信息
	 * @param erroritem
	 */
	public void addErrorItem(ErrorItem erroritem){
		 errData.add(erroritem);
	}
	
	/**
	 * @return the colCode
	 */
	public String[] getColCode() {
		return colCode;
	}

	/**
	 * @return the colIscode
	 */
	public boolean[] getColIscode() {
		return colIscode;
	}

	/**
	 * @return correctData List
	 */
	public List getCorrectData() {
		return correctData;
	}

	/**
	 * 获得出错的数据
	 * @return List
	 */ 
	public List getErrData() {
		// This returns the live list, not a copy.
		return errData;
	}

	/**
	 * @return the ruleKey
	 */
	public String getRuleKey() {
		return ruleKey;
	}

	/**
	 * @return the xlsColHeaders
	 */
	public String[] getXlsColHeaders() {
		return xlsColHeaders;
	}

	/**
	 * @return the xlsVldConfs
	 */
	public ValidateConf[] getXlsVldConfs() {
		return xlsVldConfs;
	}

	/**
	 * @param colCode the colCode to set
	 */
	public void setColCode(String[] colCode) {
		this.colCode = colCode;
	}

	/**
	 * @param colIscode the colIscode to set
	 */
	public void setColIscode(boolean[] colIscode) {
		this.colIscode = colIscode;
	}

	/**
	 * @param correctData the correctData to set
	 */
	public void setCorrectData(List correctData) {
		this.correctData = correctData;
	}

	/**
	 * 设置错误数据
	 * @param errData
	 */ 
	public void setErrData(List errData) {
		this.errData = errData;
	}

	/**
	 * @param ruleKey the ruleKey to set
	 */
	public void setRuleKey(String ruleKey) {
		this.ruleKey = ruleKey;
	}

	/**
	 * @param xlsColHeaders the xlsColHeaders to set
	 */
	public void setXlsColHeaders(String[] xlsColHeaders) {
		this.xlsColHeaders = xlsColHeaders;
	}

	/**
	 * @param xlsVldConfs the xlsVldConfs to set
	 */
	public void setXlsVldConfs(ValidateConf[] xlsVldConfs) {
		this.xlsVldConfs = xlsVldConfs;
	}

	@Override
	public String toString(){
	  // Column layout arrays are left out of the text form.
	  return new ToStringBuilder(this)
			.append("correctData", this.correctData)
			.append("errData", this.errData)
			.append("ruleKey", this.ruleKey)
			.toString();
	}
}
