/*
 * Renders a floating tree picker on a JSP page. doStartTag reads the tree settings from request
 * parameters, then writes the tree script files and a block of JavaScript helper functions, and
 * lets the tag body through. The helper function names are prefixed with a name derived from
 * property. doEndTag passes the rest of the work to the class named under AreaTreeListTagImpl in
 * tagconfig.properties, which the static block resolves once per class load. Each end tag makes a
 * fresh instance of that class and hands it this tag's page context and properties.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.exception.LeafException;
import com.eltevan.leaf.util.BeanHelper;
import com.eltevan.leaf.web.util.LeafTagUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

import org.apache.log4j.Logger;
import org.apache.struts.util.ResponseUtils;

/**
 * 用于显示浮动列表树的服务端标签类
 */
public class AreaTreeListTag extends BodyTagSupport implements IPublished {
	private static final long serialVersionUid = -4420910680176446805L;
	private static final Logger logger = Logger
			.getLogger(AreaTreeListTag.class);

	static {
		// The file is looked up through the class loader, so it is found at the classpath root. A
		// load or instantiation failure throws LeafException during class initialisation, which
		// leaves the class unusable.
		String fileName = "tagconfig.properties";
		InputStream in = AreaTreeListTag.class.getClassLoader()
				.getResourceAsStream(fileName);
		if (in == null) {
			logger.error("标签库配置文件/" + fileName
					+ "不存在，AreaTreeListTag标签将不可用！");
		} else {
			Properties props = new Properties();
			try {
				props.load(in);
			} catch (IOException e) {
				throw new LeafException("加载标签配置文件失败!", e);
			}
			String delegateClassName = props
					.getProperty("AreaTreeListTagImpl");
			try {
				// A missing AreaTreeListTagImpl key gives null here, and Class.forName(null)
				// throws NullPointerException, which the catch below turns into LeafException.
				delegate = (AreaTreeListTag) Class.forName(delegateClassName)
						.newInstance();
			} catch (Exception e) {
				throw new LeafException("加载标签过滤器失败!", e);
			}
		}
	}
	/**
	 * This field is declared after the static block and has no initializer, so the value the block
	 * assigned is kept. Adding "= null" here would reset it once the block has run.
	 */
	private static AreaTreeListTag delegate;

	public String property; //树的名称

	public String condition;

	public String mask;

	public String isPopedom;

	public String actionUrl;

    public String showText;
    
	protected String paraValue;

	public int doEndTag() throws JspException {
		AreaTreeListTag impl = delegate;
		if(delegate != null){
			try {
				// A new instance per end tag means the shared static delegate never has its own
				// fields written.
				impl = (AreaTreeListTag) delegate.getClass().newInstance();
			} catch (Exception e) {
				throw new LeafException("加载标签过滤器失败!", e);
			}
			impl.pageContext = pageContext;
			BeanHelper.copyProperties(this, impl);
		}
		return impl.doEndTag();
	}

	/**
	 * @see javax.servlet.jsp.tagext.Tag#doStartTag()
	 */
	public int doStartTag() throws JspException {
		StringBuffer result = new StringBuffer();
		// loadParams must run before initJS, because the function prefix is built from the
		// property value that loadParams sets.
		loadParams();
		initJS();
		super.doStartTag();
		ResponseUtils.write(pageContext, result.toString());
		return EVAL_BODY_INCLUDE;
	}

	public String getActionUrl() {
		return actionUrl;
	}

	public String getCondition() {
		return condition;
	}

	public String getIsPopedom() {
		return isPopedom;
	}

	public String getMask() {
		return mask;
	}

	public String getProperty() {
		return property;
	}

    /**
	 * @return Returns the showText.
	 */
	public String getShowText() {
		return showText;
	}

	//向页面输出树所需的JS文件和JS函数
	public void initJS() throws JspException {
		StringBuffer buf = new StringBuffer();

		LeafTagUtils.outputJsFile(buf, pageContext, "/js/xtree.jsp");
		LeafTagUtils.outputJsFile(buf, pageContext, "/js/xmlextras.jsp");
		LeafTagUtils.outputJsFile(buf, pageContext, "/js/xloadtree.jsp");
		LeafTagUtils.outputJsFile(buf, pageContext, "/js/Globals.jsp");

		buf.append("<SCRIPT LANGUAGE=\"JavaScript\">\n");

		buf.append(" <!--\n");
		buf.append("// ==================================================== 参数设定部分 =======================================================\n");
		buf.append("var _VersionInfo=\"Version:1.0&#13;2.0\"\t// （将src初始值为空，在点击时设置src）\n");
		// Example: for property "region" typeName returns mask, so mask "aab001" gives aab001Tree,
		// aab001_setValue and aab001Tree_close. For property "group" the prefix is "region".
		String m = jsIdentifier(typeName(property));
		buf.append("var bMoveable=true;\t\t// 设置是否可以拖动\n");
		buf.append("var ").append(m).append("Tree=false;\n");
		buf.append("var ").append(m).append("_outObject1;\n");
		buf.append("var ").append(m).append("_outObject2;\n");
		buf
				.append("function ")
				.append(m)
				.append(
						"_setValue(dispaly_value,code_value){// 为tag提供设置“显示”和“代码域”的值\n");
		// The setter and clear functions write through parent., so they act on the page that
		// contains the frame they run in.
		buf.append("    parent.").append(m).append("_outObject1.value=dispaly_value;\n");
		buf.append("    parent.").append(m).append("_outObject2.value=code_value;\n");
		buf.append("    parent.").append(m).append("Tree_close()\n");
		buf.append("}\n");
		buf
				.append("function  ")
				.append(m)
				.append(
						"_clearvalue_tree(){// 在iframe中点击“清空”按钮清空值同时关闭Iframe\n");
		buf.append("    parent.").append(m).append("_outObject1.value=\"\";\n");
		buf.append("    parent.").append(m).append("_outObject2.value=\"\";\n");
		buf.append("    parent.").append(m).append("Tree_close()\n");
		buf.append("}\n");
		buf
				.append("function close_")
				.append(m)
				.append(
						"_Frame(){ // 在iframe中点击“关闭”按钮关闭iframe\n");
		buf.append("\tparent.").append(m).append("Tree_close()\n");
		buf.append("}\n");
		buf.append("function ").append(m).append(
				"Tree_close(){ // 为其他函数提供关闭Iframe的方法\n");
		buf.append("\tdocument.all.").append(m).append("TreeLayer.style.display=\"none\";\n");
		buf.append("}\n");
		buf.append("// -->\n");
		buf.append("</SCRIPT>\n");
		ResponseUtils.write(pageContext, buf.toString());

	}

	private void loadParams() throws JspException {
		HttpServletRequest request = (HttpServletRequest) pageContext
				.getRequest();
		// The request parameter "mask" goes into property and "property" goes into mask. Values
		// set through the tag attributes are overwritten by these parameters, or by null when a
		// parameter is missing.
		condition = request.getParameter("condition");
		property = request.getParameter("mask");
		mask = request.getParameter("property");
		isPopedom = request.getParameter("isPopedom");
		actionUrl = request.getParameter("actionUrl");
        showText = request.getParameter("showText");
		paraValue = request.getParameter("paraValue");

	}

	public void setActionUrl(String actionUrl) {
		this.actionUrl = actionUrl;
	}

	public void setCondition(String condition) {
		this.condition = condition;
	}

	public void setIsPopedom(String isPopedom) {
		this.isPopedom = isPopedom;
	}

	public void setMask(String mask) {
		this.mask = mask;
	}

	public void setProperty(String property) {
		this.property = property;
	}

    /**
	 * @param showText The showText to set.
	 */
	public void setShowText(String showText) {
		this.showText = showText;
	}

	/**
	 * Example: any other value, including null, yields null; jsIdentifier then returns null, and
	 * StringBuffer.append writes "null", giving "var nullTree=false;".
	 */
	public String typeName(String s) {
		String m = null;
		if ("group".equals(s)) {
			m = "region";
		}
		if ("workType".equals(s)) {
			m = "workType";
		}
		if ("sysf".equals(s)) {
			// This else only pairs with the "sysf" test. The leading space in " sysf" is removed
			// by jsIdentifier.
			m = " sysf";
		} else if ("region".equals(s)) {
			m = this.mask;
		}

		return m;
	}

	/**
	 * @return Returns the paraValue.
	 */
	public String getParaValue() {
		return paraValue;
	}

	/**
	 * Keeps only letters, digits, '_' and '$', so "a-b c" becomes "abc". Character.isLetterOrDigit
	 * also accepts non-ASCII letters.
	 */
	private static String jsIdentifier(String s) {
		if (s == null) {
			return null;
		}
		StringBuffer buf = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (Character.isLetterOrDigit(c) || c == '_' || c == '$') {
				buf.append(c);
			}
		}
		return buf.toString();
	}

    /**
	 * @param paraValue The paraValue to set.
	 */
	public void setParaValue(String paraValue) {
		this.paraValue = paraValue;
	}
}
