/*
 * Carries the state of one paged query: page number, page and row counts, the field order of each
 * row, the grid's column fields and texts, and code tables. The grid fills it and reads it back.
 * serial2text turns the whole object into Base64 text of its Java serialized form so it can travel
 * in a hidden form field. getFieldIndex maps a field name to its position in queryFields, which is
 * how rows held as arrays are read.
 */
package com.eltevan.commons.actions;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.exception.LeafException;
import com.eltevan.leaf.util.StringHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import javax.servlet.jsp.PageContext;

import org.apache.commons.codec.binary.Base64;
import org.apache.struts.util.RequestUtils;

/**
 * 分页查询信息：查询字段、列信息、代码信息和分页状态。
 */
public class PageQueryInfo implements Serializable, IPublished {
	/**
	 * Fixed version id written into every serialized form that serial2text produces.
	 */
	private static final long serialVersionUID = 1L;

	private int curPageNo;
	private int pageCount;
	private int rowCount;
	private int pageSize;
	private String[] columnsKeyFields;
	private String[] columnsKeyText;
	/**
	 * The order of queryFields is the index order of values in an array row; getFieldIndex
	 * searches it.
	 */
	private String[] queryFields;
	private String[] rudeFields;
	/**
	 * codeName and codeData start as empty arrays rather than null, so they can be iterated before
	 * any setter runs.
	 */
	private String[] codeName = new String[0];
	private String[] codeData = new String[0];

	/**
	 * 字段在查询字段中的位置，用于数组形式的行。
	 */
	public int getFieldIndex(String fieldName) {
		// Gives -1 when queryFields is null or lacks the name. For example, queryFields
		// {"id","name"} and "name" give 1.
		return StringHelper.getIndex(queryFields, fieldName);
	}

	/**
	 * 取得Struts action的url（已含上下文路径）。
	 */
	public String getStrutsStateUrl(String action, PageContext pageContext) {
		// Struts builds the URL from the action mapping and prefixes the request's context path.
		return RequestUtils.getActionMappingURL(action, pageContext);
	}

	/**
	 * 将查询信息序列化为文本（Base64），以便放入隐藏域。
	 */
	public String serial2text() {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bytes);
			// Writes every non-transient field, including all arrays, so each value held here must
			// be serializable.
			out.writeObject(this);
			out.close();
			// Base64 output is plain ASCII, so decoding it as ISO-8859-1 maps each byte to exactly
			// one character.
			return new String(Base64.encodeBase64(bytes.toByteArray()), "ISO-8859-1");
		} catch (IOException e) {
			throw new LeafException("序列化查询信息失败！", e);
		}
	}

	public int getCurPageNo() {
		return curPageNo;
	}

	public void setCurPageNo(int curPageNo) {
		this.curPageNo = curPageNo;
	}

	public int getPageCount() {
		return pageCount;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	public int getRowCount() {
		return rowCount;
	}

	public void setRowCount(int rowCount) {
		this.rowCount = rowCount;
	}

	/**
	 * pageSize can be set here, but this class has no getter for it.
	 */
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public String[] getColumnsKeyFields() {
		return columnsKeyFields;
	}

	public void setColumnsKeyFields(String[] columnsKeyFields) {
		this.columnsKeyFields = columnsKeyFields;
	}

	public String[] getColumnsKeyText() {
		return columnsKeyText;
	}

	public void setColumnsKeyText(String[] columnsKeyText) {
		this.columnsKeyText = columnsKeyText;
	}

	public String[] getQueryFields() {
		return queryFields;
	}

	public void setQueryFields(String[] queryFields) {
		this.queryFields = queryFields;
	}

	public String[] getRudeFields() {
		return rudeFields;
	}

	public void setRudeFields(String[] rudeFields) {
		this.rudeFields = rudeFields;
	}

	public String[] getCodeName() {
		return codeName;
	}

	public void setCodeName(String[] codeName) {
		this.codeName = codeName;
	}

	public String[] getCodeData() {
		return codeData;
	}

	public void setCodeData(String[] codeData) {
		this.codeData = codeData;
	}
}
