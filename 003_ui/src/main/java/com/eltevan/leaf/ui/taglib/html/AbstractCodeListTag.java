package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.exception.LeafException;
import com.eltevan.leaf.util.BeanHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.TreeMap;

import javax.servlet.jsp.JspException;

import org.apache.log4j.Logger;

/** 用于渲染代码型数据字典的标签类.
 * 实际的渲染委托给tagconfig.properties中配置的实现类(AbstractCodeListTagImpl).
 */
public class AbstractCodeListTag extends org.apache.struts.taglib.html.SelectTag implements IPublished {
	/**
	 * Named serialVersionUid, not serialVersionUID, so serialization does not use it as the
	 * version id.
	 */
	private static final long serialVersionUid = -2069109708876340798L;
	private static final Logger logger = Logger.getLogger(AbstractCodeListTag.class);

	public static final String EMPTYPE_FIELD_NAME = "aab019";

	public static final String INSURE_ETYPE_FIELD_NAME = "aae140";
	private static AbstractCodeListTag delegate;
	private AbstractCodeListTag delegateInstance;
	static {
		String fileName = "tagconfig.properties";
		InputStream in = AbstractCodeListTag.class.getClassLoader()
				.getResourceAsStream(fileName);
		Properties props = new Properties();
		if (in == null) {
			logger.error("标签库配置文件/" + fileName
					+ "不存在，AreaTreeListTag标签将不可用！");
		} else {
			try {
				props.load(in);
			} catch (IOException e) {
				// A read failure or a bad class name aborts class initialisation, so the tag class
				// itself fails to load.
				throw new LeafException("加载标签配置文件失败!", e);
			}
			String delegateClassName = props
					.getProperty("AbstractCodeListTagImpl");
			try {
				delegate = (AbstractCodeListTag) Class.forName(
						delegateClassName).newInstance();
				logger.info("加载标签实现类成功!");
			} catch (Exception e) {
				throw new LeafException("加载标签实现类失败!", e);
			}
		}
	}

	protected String emptyText = "请选择...";
	
	protected String required;

	protected String property=null;

	protected String value=null;

	protected String label;

	protected boolean disable = false;

	protected boolean isQuickSelect = true;

	protected String redisplay = "false";

	protected String isValue = "false";

	protected String dataMeta = null;

	protected String codeType = null; //字典表类型

	protected String loadDataPopedom = "false";

	public AbstractCodeListTag() {
		super();
		property = null;
		value = null;
		codeType = null;

		required = null;
		disable = false;
		isQuickSelect = true;
	}

	/**
	 * @return Returns the codeType.
	 */
	public String getCodeType() {
		return codeType;
	}

	/**
	 * @return Returns the dataMeta.
	 */
	public String getDataMeta() {
		return dataMeta;
	}

	/**
	 * 生成下拉列表框部件所需的数据
	 * @return the data
	 */
	protected TreeMap getDataSource() throws JspException {
		// Copies this tag's attributes and page context onto this tag's own delegate instance
		// before each call.
		AbstractCodeListTag impl = delegateForThis();
		if(impl != null){
			impl.pageContext = this.pageContext;
			BeanHelper.copyProperties(this, impl);
		}
		// Dereferenced even when the null check above failed.
		return impl.getDataSource();

	}

	private AbstractCodeListTag delegateForThis() {
		if (delegateInstance == null && delegate != null) {
			try {
				delegateInstance = (AbstractCodeListTag) delegate.getClass().newInstance();
			} catch (Exception e) {
				throw new LeafException("加载标签实现类失败!", e);
			}
		}
		return delegateInstance;
	}

	/**
	 * @return Returns the emptyText.
	 */
	public String getEmptyText() {
		return emptyText;
	}

	/**
	 * @return Returns the isValue.
	 */
	public String getIsValue() {
		return isValue;
	}

	/**
	 * @return Returns the label.
	 */
	public String getLabel() {
		return label;
	}

	public String getLoadDataPopedom() {
		return loadDataPopedom;
	}

	public String getProperty() {
		return property;
	}

	public String getRedisplay() {
		return redisplay;
	}	
	
	public String getRequired() {
		return required;
	}

	/**
	 * Returns the current selected value of this select tag: 优先取property的参数值，
	 * 若为空则取value的值，仍为空时返回空字符串
	 */
	protected String getSelectValue() {
		String propertyValue = TagUtil.getPropertyValue(pageContext,
				this.property);
		// A non-empty property value overwrites the value attribute and is kept in the field for
		// later calls.
		if (propertyValue != null && !("").equals(propertyValue)) {
			this.value = propertyValue;
		}
		// Null becomes "" so callers can compare without a null check.
		if (this.value == null) {
			this.value = "";
		}
		return this.value;
	}

	public String getValue() {
		return value;
	}

	public boolean isDisable() {
		return disable;
	}

	public boolean isIsQuickSelect() {
		return isQuickSelect;
	}

	/**
	 * Release all allocated resources
	 */
	public void release() {
		super.release();
		required = null;
		property = null;
		value = null;
		codeType = null;
	}

	/**
	 * 生成此基类中列表框的html代码
	 * 
	 * @return 渲染后的html代码
	 * @exception JspException
	 *                if a JSP exception has occurred
	 */
	protected String renderSelect() throws JspException {
		AbstractCodeListTag impl = delegateForThis();
		if(impl != null){
			impl.pageContext = this.pageContext;
			BeanHelper.copyProperties(this, impl);
			// the selected value as this tag computes it (codeSelectEL's own value wins)
			impl.value = getSelectValue();
		}
		return impl.renderSelect();
	}

	/**
	 * @param codeType
	 *            The codeType to set.
	 */
	public void setCodeType(String codeType) {
		this.codeType = codeType;
	}

	/**
	 * @param dataMeta
	 *            The dataMeta to set.
	 */
	public void setDataMeta(String dataMeta) {
		this.dataMeta = dataMeta;
	}

	public void setDisable(boolean disable) {
		this.disable = disable;
	}

	/**
	 * @param emptyText
	 *            The emptyText to set.
	 */
	public void setEmptyText(String emptyText) {
		this.emptyText = emptyText;
	}

	/**
	 * 是否使用输入时的自动检索功能
	 * 
	 * @param isQuickSelect
	 */
	public void setIsQuickSelect(boolean isQuickSelect) {
		this.isQuickSelect = isQuickSelect;
	}

	/**
	 * @param isValue
	 *            The isValue to set.
	 */
	public void setIsValue(String isValue) {
		this.isValue = isValue;
	}

	/**
	 * @param label
	 *            The label to set.
	 */
	public void setLabel(String label) {
		this.label = label;
	}

	public void setLoadDataPopedom(String loadDataPopedom) {
		this.loadDataPopedom = loadDataPopedom;
	}

	public void setProperty(String property) {
		this.property = property;
	}

	public void setRedisplay(String redisplay) {
		this.redisplay = redisplay;
	}

	public void setRequired(String required) {
		this.required = required;
	}

	/**
	 * Sets the selected value for this object
	 * 
	 * @param value The value to set
	 */
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * The superclass start tag runs first; the return value from the delegate decides whether the
	 * body is evaluated.
	 */
	public int doStartTag() throws JspException {
		super.doStartTag();
		AbstractCodeListTag impl = delegateForThis();
		if(impl != null){
			impl.pageContext = this.pageContext;
			BeanHelper.copyProperties(this, impl);
		}
		return impl.doStartTag();
	}
	
	
	public int doEndTag() throws JspException {
		// Does not copy attributes first, so it relies on the copy done in doStartTag.
		return delegateForThis().doEndTag();
	}
}
