package com.eltevan.leaf.validate.internal;

import com.eltevan.commons.IPublished;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Validation settings for one column or property; required defaults to true.
 */
@SuppressWarnings("rawtypes")
public class ValidateConf implements IPublished , Serializable {

	/**
	 * ctor
	 */
	public ValidateConf(){
		
	}
	
	private static final long serialVersionUID = 1064608029990458746L;

	private String propertyName;

	private String codeName;

    /**
     * This stays null until setDepends is called; callers must handle the null.
     */
    private List depends = null;
	
	private String title;

	private boolean required = true;

	private String col;

	private String colHeader;

	/**
	 * This stays null until setCodelist is called.
	 */
	private List codelist = null;
	
	/**
	 * @return the codelist
	 */
	public List getCodelist() {
		return codelist;
	}

	/**
	 * @return the codeName
	 */
	public String getCodeName() {
		// 注意：codeName总是大写
		if (codeName == null){
			// Derived once from propertyName and stored, for example "userName" becomes
			// "USERNAME". A null propertyName at this point throws NullPointerException.
			codeName = this.propertyName.toUpperCase(); //缺省等于property name的大写，先cache住
		}

		// The value is upper-cased again because it may have been set directly at construction
		// time or by a subclass.
		return codeName.toUpperCase();
	}

	/**
	 * @return the col
	 */
	public String getCol() {
		return col;
	}

	/**
	 * @return the colHeader
	 */
	public String getColHeader() {
		return colHeader;
	}

	/**
	 * 取得该列的限制条件
	 * @return List
	 */ 
	public List getDepends(){
		return depends;
	}
	
	
	/**
	 * @return the propertyName
	 */
	public String getPropertyName() {
		return propertyName;
	}
	
	/**
	 * @return title String
	 */
	public String getTitle() {
		return title;
	}


	/**
	 * @return the required
	 */
	public boolean isRequired() {
		return required;
	}

	/**
	 * @param codelist the codelist to set
	 */
	public void setCodelist(List codelist) {
		this.codelist = codelist;
	}


	/**
	 * @param codeName the codeName to set
	 */
	public void setCodeName(String codeName) {
		// A blank or null argument is ignored, so the previous value or the propertyName default
		// stays in effect.
		if (StringUtils.isNotBlank(codeName))
			this.codeName = codeName.toUpperCase();
		
	}

	/**
	 * @param col the col to set
	 */ 
	public void setCol(String col) {
		this.col = col;
	}



	/**
	 * @param colHeader the colHeader to set
	 */
	public void setColHeader(String colHeader) {
		this.colHeader = colHeader;
	}
	
	/**
	 * 设置该列的限制条件
	 * @param depends
	 */ 
	public void setDepends(List depends) {
		this.depends = depends;
	}
	
	/**
	 * @param propertyName the propertyName to set
	 */
	public void setPropertyName(String propertyName) {
		this.propertyName = propertyName;
	}


	/**
	 * @param required the required to set
	 */
	public void setRequired(boolean required) {
		this.required = required;
	}
	
	/**
	 * @param title String to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public String toString(){
	  // This prints the codeName field directly, so it shows null if getCodeName has not yet
	  // filled it in.
	  return new ToStringBuilder(this)
			.append("propertyName", this.propertyName)
			.append("codeName", this.codeName)
			.append("title", this.title)
			.append("col", this.col)
			.append("colHeader", this.colHeader)
			.append("depends", this.depends)
			.append("codelist", this.codelist)
			.toString();
	}
}
