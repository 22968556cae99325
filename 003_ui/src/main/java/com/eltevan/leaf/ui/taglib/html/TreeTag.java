package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.exception.LeafException;
import com.eltevan.leaf.util.BeanHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;

/**
 * Facade tag that copies its attributes onto a per-tag instance of the implementation named by
 * html.TreeTagImpl in tagconfig.properties and delegates rendering to it.
 */
@SuppressWarnings("serial")
public class TreeTag extends TagSupport implements IPublished{
	private static final Logger logger = Logger.getLogger(TreeTag.class);
	/**
	 * 该标签的所有功能实现由此对象完成
	 */
	private static TreeTag tagImpl = null;
	/**
	 * 静态块,加载本标签的显示实现对象
	 */
	static{
		// Runs once per class load; a missing file only logs an error and leaves tagImpl null,
		// while an unreadable file or bad class name fails class initialisation.
		InputStream is = TreeTag.class.getClassLoader().getResourceAsStream("tagconfig.properties");
		Properties p = new Properties();
		if(is==null){
			logger.error("标签库配置文件/tagconfig.properties不存在，AreaTreeListTag标签将不可用！");
		}else{
			try {
				p.load(is);
			} catch (IOException e) {
				throw new LeafException("加载标签配置文件失败!",e);
			}
			String className = p.getProperty("html.TreeTagImpl");
			try {
				tagImpl =  (TreeTag)Class.forName(className).newInstance();
			} catch (Exception e) {
				throw new LeafException("加载标签实现类失败!",e);
			} 
		}
	}
	
	
	protected String property="";
	/**
	 * 树的查询附加条件
	 */
	protected String condition=null;
	public TreeTag(){
		
	}
	@Override
	public int doStartTag() throws JspException {
		// A fresh instance of the implementation class receives this request's pageContext and
		// properties, so concurrent requests do not share mutable state.
		TreeTag impl = null;
		if(tagImpl!=null){
			try {
				impl = tagImpl.getClass().newInstance();
			} catch (Exception e) {
				throw new JspException("加载标签实现类失败!",e);
			}
			impl.pageContext = this.pageContext;
			BeanHelper.copyProperties(this, impl);
		}
		// When the configuration file was absent, tagImpl is null and this call throws
		// NullPointerException.
		return impl.doStartTag();
	}
	public String getCondition() {
		return condition;
	}

	public String getProperty() {
		return property;
	}

	public void setCondition(String condition) {
		this.condition = condition;
	}

	public void setProperty(String property) {
		this.property = property;
	}

	
	
}
