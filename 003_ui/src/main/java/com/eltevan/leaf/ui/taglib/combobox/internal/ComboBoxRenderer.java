package com.eltevan.leaf.ui.taglib.combobox.internal;

import com.eltevan.commons.GlobalNames;
import com.eltevan.commons.actions.PageQueryInfo;
import com.eltevan.leaf.ui.taglib.html.TagUtil;
import com.eltevan.leaf.util.BeanHelper;
import com.eltevan.leaf.util.CodeListUtil;
import com.eltevan.leaf.web.util.LeafTagUtils;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;

public class ComboBoxRenderer extends ComboboxTagState {

	private String buildData() {
		StringBuffer sf = new StringBuffer(512);
		String[] keys = new String[0];
		// Field names come from the comma list when it is given. Otherwise exactly two fields are
		// used: getStrAttr35 and then getStrAttr37. For example, "code,name" gives keys
		// {"code","name"}.
		if (!isEmpty(getStrAttr31()))
			keys = getStrAttr31().split(",");
		else {
			keys = new String[2];
			keys[0] = getStrAttr35();
			keys[1] = getStrAttr37();
		}

		sf.append("[");
		resolveData(0, 0);
		TreeMap codeListData = null;
		// For a "CodeList" source, resolveData has already cleared data. When getBizCode returns
		// null here, appendCodeListData fetches it again itself, and if that is still null nothing
		// is appended.
		if ("CodeList".equalsIgnoreCase(this.getStrAttr32()))
			codeListData = CodeListUtil.getBizCode(pageContext, null, getStrAttr12());
		appendCodeListData(sf, codeListData);
		int codeListEnd = sf.length();

		// A TreeMap from the request is rendered in code-list shape. Any other non-null value is
		// cast to List, so a request attribute of another type throws ClassCastException. With no
		// data at all, the inline items are used.
		if (content != null && (content instanceof TreeMap)) {
			appendCodeListData(sf, (TreeMap) content);
		} else {
			if (content != null && (!(content instanceof TreeMap))) {
				// The item count is the full list size. This overrides any count set by
				// appendCodeListData above.
				setStrAttr57(String.valueOf(((List) content).size()));
				appendListData(sf, keys);
			} else {
				sf.append(buildInlineItems());
			}
		}
		if (codeListEnd > 1 && sf.length() > codeListEnd)
			sf.insert(codeListEnd, ",");
		sf.append("]");

		return sf.toString();
	}

	private StringBuffer buildCallbackPrefix() {
		StringBuffer sf = new StringBuffer();
		if (isStrutsAction()) {
			PageQueryInfo pqi = new PageQueryInfo();
			sf.append(appendQuerySeparator(pqi.getStrutsStateUrl(getStrAttr17(), pageContext)));
		} else {
			sf.append(appendQuerySeparator(((HttpServletRequest) pageContext.getRequest()).getRequestURI()));
		}
		// Example: control id "cb1" on "/app/p.do?x=1" gives
		// "/app/p.do?x=1&Cart_cb1_Callback=yes".
		sf.append(new StringBuffer("Cart_").append(getStrAttr16()).append("_Callback=yes").toString());
		return sf;
	}

	private boolean isStrutsAction() {
		boolean val;
		
		val=false;
		
		if (isEmpty(getStrAttr17()))
			return false;
		
		// Any occurrence of ".do" in the URL counts, not only a suffix. An empty or null URL is
		// treated as a non-Struts URL.
		if (getStrAttr17().indexOf(".do") == -1)
			val = false;
		else
			val = true;
		
		return val;
	}

	private String appendQuerySeparator(String url) {
		if (isEmpty(url))
			return url;
		
		// Example: "/a/p.jsp" becomes "/a/p.jsp?", and "/a/p.jsp?x=1" becomes "/a/p.jsp?x=1&". An
		// empty or null URL is returned unchanged.
		if (url.indexOf("?") == -1)
			url = new StringBuffer(String.valueOf(url)).append("?").toString();
		else {
			url = new StringBuffer(String.valueOf(url)).append("&").toString();
		}
		
		return url;
	}

	/**
	 * The matching ignores case. Null or unrecognised values fall back to 0, the same as "Client".
	 * Note that "Server" maps to 2 and "Callback" to 1.
	 */
	private int toRunningMode(String type) {
		int val = 0;
		if ("Client".equalsIgnoreCase(type))
			val = 0;
		else if ("Server".equalsIgnoreCase(type))
			val = 2;
		else if ("Callback".equalsIgnoreCase(type))
			val = 1;
		return val;
	}

	/**
	 * The events are written in a fixed order, with commas only between present entries. When none
	 * are set this returns null, and the script then contains "ClientEvents = null;".
	 */
	private String buildClientEvents() {
		boolean commaRequired = false;
		StringBuffer sf = new StringBuffer(512);

		if (!isEmpty(getStrAttr1())) {
			if (commaRequired)
				sf.append(",");

			sf.append("'CallbackComplete':");
			sf.append(getStrAttr1());
			commaRequired = true;
		}

		if (!isEmpty(getStrAttr3())) {
			if (commaRequired)
				sf.append(",");

			sf.append("'CallbackError':");
			sf.append(getStrAttr3());
			commaRequired = true;
		}

		if (!isEmpty(getStrAttr2())) {
			if (commaRequired)
				sf.append(",");

			sf.append("'Change':");
			sf.append(getStrAttr2());
			commaRequired = true;
		}

		if (!isEmpty(getStrAttr4())) {
			if (commaRequired)
				sf.append(",");

			sf.append("'Collapse':");
			sf.append(getStrAttr4());
			commaRequired = true;
		}

		if (!isEmpty(getStrAttr5())) {
			if (commaRequired)
				sf.append(",");

			sf.append("'Expand':");
			sf.append(getStrAttr5());
			commaRequired = true;
		}

		if (!isEmpty(getStrAttr6())) {
			if (commaRequired)
				sf.append(",");

			sf.append("'Load':");
			sf.append(getStrAttr6());
			commaRequired = true;
		}

		if (commaRequired)
			return new StringBuffer("{").append(sf.toString()).append("}").toString();
		
		return null;
	}

	private String buildClientTemplates() {
		boolean commaRequired = false;
		StringBuffer sf = new StringBuffer(512);
		sf.append("[");
		if (getMapAttr4() != null) {
			for (Iterator iterator = getMapAttr4().keySet().iterator(); iterator.hasNext();) {
				String id = (String) iterator.next();
				String tz = (String) getMapAttr4().get(id);
				// Templates are written inside single-quoted JS strings, so each ' becomes \'. The
				// regex itself needs four backslashes to produce one literal backslash.
				tz = tz.replaceAll("'", "\\\\'");
				// The character class holds newline, carriage return and space. Every one
				// of them becomes a single space.
				tz = tz.replaceAll("[\n\r ]", " ");
				if (commaRequired)
					sf.append(",");

				sf.append("['").append(id).append("','");
				sf.append(tz);
				sf.append("']");
				commaRequired = true;
			};
		}
		
		sf.append("]");
		return sf.toString();
	}

	/**
	 * Values are concatenated in the map's own key iteration order, with no separator. A null map
	 * yields "".
	 */
	private String joinMapValues(Map map) {
		if (map == null)
			return "";
		
		StringBuffer sf = new StringBuffer(512);
		for (Iterator iterator = map.keySet().iterator(); iterator.hasNext();) {
			String id = (String) iterator.next();
			sf.append((String) map.get(id));
		};
		
		return sf.toString();
	}

	/**
	 * Each list element becomes an array of [field, value] pairs. A field matching getStrAttr35
	 * (ignoring case) is written as 'Text'. Values are JavaScript-escaped but field names are not.
	 */
	protected void appendListData(StringBuffer sf, String keys[]) {
		boolean commaRequired = false;
		List al = (List) content;
		for (int i = 0; i < al.size(); i++) {
			if (commaRequired)
				sf.append(",");

			sf.append("[");
			Object obj = al.get(i);
			boolean commaRequired2 = false;
			for (int j = 0; j < keys.length; j++) {
				String val = keys[j];
				String result = BeanHelper.getValueByField(obj, val);
				if (commaRequired2)
					sf.append(",");

				sf.append("['");
				if (val.equalsIgnoreCase(getStrAttr35()))
					sf.append("Text");
				else
					sf.append(val);
				sf.append("','");
				sf.append(StringEscapeUtils.escapeJavaScript(result));
				sf.append("']");
				commaRequired2 = true;
			}

			commaRequired = true;
			sf.append("]");
		}
	}

	/**
	 * A TreeMap iterates in ascending key order, so items appear sorted by code. For example,
	 * {"01"="Red"} with value field "id" gives [['Text','Red'],['id','01']].
	 */
	private void appendCodeListData(StringBuffer sf, TreeMap data) {
		if (data == null)
			data = CodeListUtil.getBizCode(pageContext, null, getStrAttr12());
		
		if (data != null) {
			boolean commaRequired = false;
			// This replaces the item count on every call, so the last non-null map appended
			// decides the count.
			setStrAttr57(String.valueOf(data.size()));
			for (Iterator it = data.keySet().iterator(); it.hasNext();) {
				if (commaRequired)
					sf.append(",");

				String key = (String) it.next();
				String value = (String) data.get(key);
				sf.append("[['");
				sf.append("Text','");
				sf.append(StringEscapeUtils.escapeJavaScript(value));
				sf.append("'],['");
				sf.append(getStrAttr37());
				sf.append("','");
				sf.append(StringEscapeUtils.escapeJavaScript(key));
				sf.append("']]");
				commaRequired = true;
			}
		}
	}

	private Object getRequestAttribute(String attrName) {
		Object val = null;
		if (val == null) {
			val = pageContext.getRequest().getAttribute(attrName);
		}
		
		return val;
	}

	/**
	 * Some attributes are defaulted only when null, so an explicit empty string is kept. Only 15,
	 * 13 and 18 are also replaced when empty.
	 */
	private void applyDefaults() {
		if (isEmpty(getStrAttr15()))
			setStrAttr15(new StringBuffer(
					String.valueOf(contextPath)).append("/images/drop.gif").toString());

		if (isEmpty(getStrAttr13()))
			setStrAttr13(new StringBuffer(
					String.valueOf(contextPath))
							.append("/images/drop_hover.gif")
							.toString());

		if (isEmpty(getStrAttr18()))
			setStrAttr18("150");
		
		if (getStrAttr60() == null)
			setStrAttr60("true");
		
		if (getStrAttr73() == null)
			setStrAttr73("true");
		
		if (getStrAttr27() == null)
			setStrAttr27("200");
		
		if (getStrAttr29() == null)
			setStrAttr29("2");
		
		if (getStrAttr28() == null)
			setStrAttr28("200");
		
		if (getStrAttr43() == null)
			setStrAttr43("10");
		
		if (getStrAttr46() == null)
			setStrAttr46("0");
		
		if (getStrAttr42() == null)
			setStrAttr42("0");
		
		if (getStrAttr45() == null)
			setStrAttr45("Live");
		
		if (getStrAttr44() == null)
			setStrAttr44("Off");
		
		if (getStrAttr76() == null)
			setStrAttr76("true");
		
		if (getStrAttr49() == null)
			setStrAttr49("0");
		
		if (getStrAttr50() == null)
			setStrAttr50("200");
		
		if (getStrAttr51() == null)
			setStrAttr51("2");
		
		if (getStrAttr52() == null)
			setStrAttr52("10");
		
		if (getStrAttr62() == null)
			setStrAttr62("");
		
		if (getStrAttr64() == null)
			setStrAttr64("0");
		
		if (getStrAttr65() == null)
			setStrAttr65("-1");
		
		if (getStrAttr71() == null)
			setStrAttr71("");

		if(getStrAttr19()==null)
			setStrAttr19("true");
		
		if(getStrAttr20()==null)
			setStrAttr20("true");
		
		if(getStrAttr21()==null)
			setStrAttr21("true");
		
		if(getStrAttr7()==null)
			setStrAttr7("0");	
	}

	private boolean isHeadless() {
		return false;
	}

	private boolean isEmpty(String val) {
		return StringUtils.isEmpty(val);
	}

	protected void resolveData(int startIndex, int max) {
		if (!isEmpty(getStrAttr32())) {
			if (getStrAttr32().equalsIgnoreCase("CodeList")) {
				content = null;
			} else if (getStrAttr32().endsWith(".xml")) {
				// .xml sources leave the data untouched
			} else if (getStrAttr32().endsWith(".xls")) {
				String requestUrl = ((HttpServletRequest) pageContext.getRequest()).getRequestURI();
				String contextPath = ((HttpServletRequest) pageContext.getRequest()).getContextPath();
				// Example: URI "/app/rep/list.jsp" with context "/app" and source "codes.xls"
				// gives "/rep/codes.xls", resolved next to the requesting page.
				String reportName = new StringBuffer(String.valueOf(requestUrl.substring(contextPath.length(), requestUrl.lastIndexOf("/") + 1))).append(getStrAttr32()).toString();
				content = ComboboxTagUtil.readExcelData(pageContext.getServletContext(), reportName);
			} else {
				// Any other non-empty source name is read as a request attribute. An empty source
				// leaves data unchanged.
				content = getRequestAttribute(getStrAttr32());
			}
		}
	}

	/**
	 * Emits a script that polls every 100 ms until all loader flags are true, then builds the
	 * client object. Page_Loaded is set to false before the first call and to true only after it,
	 * so the immediate call always reschedules itself at least once.
	 */
	private void writeInitScript(JspWriter out, String id) throws IOException {
		StringBuffer sf = new StringBuffer(512);
		sf.append("<script type=\"text/javascript\">\n//<![CDATA[\n");
		sf.append("/*** XartWebui.ComboBox ");
		sf.append("1.0").append(" ");
		sf.append(id);
		sf.append(" ***/\n");

		// Resetting the flag here means each combobox on the page defers its own init until the
		// script block that declares it has finished.
		sf.append("window.XartWebui_Page_Loaded = false;\n");
		sf.append(new StringBuffer(
				"function XartWebui_Init_").append(id).append("() {\n").toString());
		sf.append("if(!(");
		sf.append("window.XartWebui_Page_Loaded && window.XartWebui_ComboBox_Kernel_Loaded && window.XartWebui_ComboBox_Support_Loaded && window.XartWebui_Utils_Loaded");
		if ("true".equalsIgnoreCase(getStrAttr60()))
			sf.append(" && window.XartWebui_ComboBox_Keyboard_Loaded && window.XartWebui_Keyboard_Loaded");
		sf.append("))\n");
		sf.append(new StringBuffer(
				"\t{setTimeout('XartWebui_Init_").append(id).append("()', 100); return; }\n\n").toString());
		sf.append(new StringBuffer(
				"window.").append(id).append(" = new XartWebui_ComboBox('").append(id).append("');\n").toString());
		sf.append(new StringBuffer(
				String.valueOf(id)).append(".Data = ")
						.toString());	
		sf.append(buildData());
		sf.append(";\n");
		if ("true".equalsIgnoreCase(getStrAttr19()))
			sf.append(new StringBuffer(
					String.valueOf(id)).append(".AutoComplete = 1;\n")
							.toString());	
		
		else
			sf.append(new StringBuffer(
					String.valueOf(id))
							.append(".AutoComplete = 0;\n")
							.toString());
		
		if ("true".equalsIgnoreCase(getStrAttr21()))
			sf.append(new StringBuffer(
					String.valueOf(id))
							.append(".AutoHighlight = 1;\n")
							.toString());	
		
		else
			sf.append(new StringBuffer(
					String.valueOf(id))
							.append(".AutoHighlight = 0;\n")
							.toString());
		if ("true".equalsIgnoreCase(getStrAttr20()))
			sf.append(new StringBuffer(
					String.valueOf(id)).append(".AutoFilter = 1;\n")
							.toString());	
		else
			sf.append(new StringBuffer(
					String.valueOf(id)).append(".AutoFilter = 0;\n")
							.toString());		

		if ("true".equalsIgnoreCase(getStrAttr22())) {
			sf.append(new StringBuffer(
					String.valueOf(id)).append(".CacheMapLoadedColor = '").append(getStrAttr23()).append("';\n")
							.toString()); 
			sf.append(new StringBuffer(
					String.valueOf(id)).append(".CacheMapLoadingColor = '").append(getStrAttr24()).append("';\n")
							.toString()); 
			sf.append(new StringBuffer(
					String.valueOf(id)).append(".CacheMapNotLoadedColor = '").append(getStrAttr25()).append("';\n")
							.toString()); 
			sf.append(new StringBuffer(
					String.valueOf(id))
							.append(".CacheMapWidth = ")
							.append(getStrAttr26()).append(";\n")
							.toString()); 
		}
		sf.append(new StringBuffer(
				String.valueOf(id)).append(".CacheSize = ")
						.append(getStrAttr27()).append(";\n")
						.toString()); 
		// The prefix is escaped because it sits inside a single-quoted JS string literal.
		sf.append(new StringBuffer(
				String.valueOf(id)).append(".CallbackPrefix = '").toString()).append(StringEscapeUtils.escapeJavaScript(buildCallbackPrefix().toString())).append("';\n");
		sf.append(new StringBuffer(
				String.valueOf(id)).append(".ClientEvents = ").append(buildClientEvents()).append(";\n")
						.toString());
		sf.append(new StringBuffer(
				String.valueOf(id)).append(".ClientTemplates = ").append(buildClientTemplates()).append(";\n")
						.toString());
		sf.append(new StringBuffer(
				String.valueOf(id))
						.append(".ControlId = '")
						.append(getStrAttr16())
						.append("';\n")
						.toString()); 
		sf.append(new StringBuffer(
				String.valueOf(id))
						.append(".CollapseSlide = ")
						.append(getStrAttr29())
						.append(";\n")
						.toString()); 
		sf.append(new StringBuffer(
				String.valueOf(id))
						.append(".CollapseDuration = ")
						.append(getStrAttr28())
						.append(";\n")
						.toString()); 
		
		if (!isEmpty(getStrAttr30()))
			sf.append(new StringBuffer(
					String.valueOf(id))
							.append(".CssClass = '")
							.append(getStrAttr30())
							.append("';\n")
							.toString());
		
		
		if ("true".equalsIgnoreCase(getStrAttr38())) 
			sf.append(new StringBuffer(
					String.valueOf(id)).append(".Debug = 1;\n").toString()); 
		
		if (!isEmpty(getStrAttr39())) 
			sf.append(new StringBuffer(
					String.valueOf(id)).append(".DisabledCssClass = '").append(getStrAttr39()).append("';\n")
							.toString());
		
		if (!isEmpty(getStrAttr40()))
			sf.append(new StringBuffer(
					String.valueOf(id))
							.append(".DisabledItemCssClass = '")
							.append(getStrAttr40())
							.append("';\n")
							.toString());
		
		sf.append(new StringBuffer(
				String.valueOf(id))
						.append(".DropDownHeight = ")
						.append(getStrAttr42())
						.append(";\n").toString());
		sf.append(new StringBuffer(
				String.valueOf(id))
						.append(".DropDownPageSize = ")
						.append(getStrAttr43())
						.append(";\n").toString());
		sf.append(new StringBuffer(
				String.valueOf(id))
						.append(".DropDownResizingMode = '")
						.append(getStrAttr44())
						.append("';\n").toString()); 
		sf.append(new StringBuffer(
				String.valueOf(id))
						.append(".DropDownResizingStyle = '")
						.append(getStrAttr45())
						.append("';\n").toString()); 
		sf.append(new StringBuffer(
				String.valueOf(id))
						.append(".DropDownWidth = ")
						.append(getStrAttr46())
						.append(";\n").toString());
		if (!isEmpty(getStrAttr14())) 
			sf.append(new StringBuffer(
					String.valueOf(id))
							.append(".DropActiveImageUrl = '")
							.append(getStrAttr14()).append("';\n").toString()); 
		
		if (!isEmpty(getStrAttr15())) 
			sf.append(new StringBuffer(
					String.valueOf(id)).append(".DropImageUrl = '").append(getStrAttr15()).append("';\n").toString()); 
		
		if (!isEmpty(getStrAttr13())) 
			sf.append(new StringBuffer(
					String.valueOf(id))
							.append(".DropHoverImageUrl = '")
							.append(getStrAttr13())
							.append("';\n").toString());
		
		if ("true".equalsIgnoreCase(getStrAttr76())) 
			sf.append(new StringBuffer(
					String.valueOf(id)).append(".Enabled = 1;\n").toString()); 
		
		sf.append(new StringBuffer(
				String.valueOf(id))
						.append(".ExpandDirection = ")
						.append(getStrAttr49())
						.append(";\n").toString());
		sf.append(new StringBuffer(
				String.valueOf(id))
						.append(".ExpandDuration = ")
						.append(this.getStrAttr50())
						.append(";\n").toString());
		sf.append(new StringBuffer(
				String.valueOf(id))
						.append(".ExpandSlide = ")
						.append(getStrAttr51())
						.append(";\n").toString());
		
		if (this.getMapAttr1() != null)
			sf.append(new StringBuffer(
					String.valueOf(id)).append(".HasDropDownContent = 1;\n")
							.toString());
		
		sf.append(new StringBuffer(
				String.valueOf(id))
						.append(".FilterCacheSize = ")
						.append(getStrAttr52())
						.append(";\n").toString()); 
		if (!isEmpty(getStrAttr53()))
			sf.append(new StringBuffer(
					String.valueOf(id))
							.append(".FilterField = '")
							.append(getStrAttr53())
							.append("';\n")
							.toString());
		
		if (!isEmpty(getStrAttr54()))
			sf.append(new StringBuffer(
					String.valueOf(id))
							.append(".FocusedCssClass = '")
							.append(getStrAttr54())
							.append("';\n")
							.toString());
		
		if (!isEmpty(getStrAttr55()))
			sf.append(new StringBuffer(
					String.valueOf(id))
							.append(".HoverCssClass = '")
							.append(getStrAttr55())
							.append("';\n")
							.toString());
		
		if (!isEmpty(getStrAttr56()))
			sf.append(new StringBuffer(
					String.valueOf(id))
							.append(".ItemClientTemplateId = '")
							.append(getStrAttr56())
							.append("';\n")
							.toString()); 
		
		// When no data path has set a count, the global page size is used as the item count.
		if (getStrAttr57() == null)
			setStrAttr57(String.valueOf(GlobalNames.PAGE_SIZE));
		sf.append(new StringBuffer(
				String.valueOf(id))
						.append(".ItemCount = ")
						.append(getStrAttr57())
						.append(";\n").toString()); 
		
		if (!isEmpty(getStrAttr58()))
			sf.append(new StringBuffer(
					String.valueOf(id))
							.append(".ItemCssClass = '")
							.append(getStrAttr58())
							.append("';\n").toString());
		
		if (!isEmpty(getStrAttr59()))
			sf.append(new StringBuffer(
					String.valueOf(id))
							.append(".ItemHoverCssClass = '")
							.append(getStrAttr59())
							.append("';\n").toString()); 
		
		if (!isEmpty(getStrAttr61()))
			sf.append(new StringBuffer(
					String.valueOf(id))
							.append(".LoadingClientTemplateId = '")
							.append(getStrAttr61())
							.append("';\n")
							.toString()); 
		sf.append(new StringBuffer(
				String.valueOf(id))
						.append(".LoadingText = '")
						.append((getStrAttr62() != "") ? getStrAttr62() : "Loading...")
						.append("';\n").toString());
		
		if ("true".equalsIgnoreCase(getStrAttr60())) 
			sf.append(new StringBuffer(
					String.valueOf(id)).append(".KeyboardEnabled = 1;\n")
							.toString());
		
		sf.append(new StringBuffer(
				String.valueOf(id))
						.append(".RunningMode = ")
						.append(toRunningMode(getStrAttr64())).append(";\n")
						.toString());
		sf.append(new StringBuffer(
				String.valueOf(id))
						.append(".SelectedIndex = ")
						.append(getStrAttr65()).append(";\n")
						.toString());
		
		if (!isEmpty(getStrAttr68()))
			sf.append(new StringBuffer(
					String.valueOf(id))
							.append(".selectedValue = '")
							.append(StringEscapeUtils.escapeJavaScript(getSelectedValue())).append("';\n").toString());
		
		if (!isEmpty(getStrAttr67()))
			sf.append(new StringBuffer(
					String.valueOf(id))
							.append(".SelectedItemCssClass = '")
							.append(getStrAttr67()).append("';\n")
							.toString());
		
		if (!isEmpty(getStrAttr70()))
			sf.append(new StringBuffer(
					String.valueOf(id))
							.append(".TextBoxClientTemplateId = '")
							.append(getStrAttr70()).append("';\n")
							.toString());
		
		if (!isEmpty(getStrAttr71()))
			sf.append(new StringBuffer(
					String.valueOf(id))
							.append(".TextBoxCssClass = '")
							.append(getStrAttr71())
							.append("';\n")
							.toString());
		
		if (!isEmpty(getStrAttr72()))
			sf.append(new StringBuffer(
					String.valueOf(id))
							.append(".TextBoxDisabledCssClass = '")
							.append(getStrAttr72()).append("';\n")
							.toString()); 
		
		if ("true".equalsIgnoreCase(getStrAttr73()))
			sf.append(new StringBuffer(
					String.valueOf(id)).append(".TextBoxEnabled = 1;\n")
							.toString());	
		
		if (!isEmpty(getStrAttr74()))
			sf.append(new StringBuffer(
					String.valueOf(id))
							.append(".TextBoxFocusedCssClass = '")
							.append(getStrAttr74())
							.append("';\n")
							.toString());

		if (!isEmpty(getStrAttr75()))
			sf.append(new StringBuffer(
					String.valueOf(id))
							.append(".TextBoxHoverCssClass = '")
							.append(getStrAttr75())
							.append("';\n")
							.toString());

		if (!isEmpty(getStrAttr37())){
			sf.append(new StringBuffer(String.valueOf(id)).append(".dataValueField=\"").toString());
			sf.append(getStrAttr37());
			sf.append("\";\n");
		}
		
		if (!isEmpty(getStrAttr35())){
			sf.append(new StringBuffer(String.valueOf(id)).append(".dataTextField=\"").toString());
			sf.append(getStrAttr35());
			sf.append("\";\n");
		}
		
		if(!isEmpty(getStrAttr10())){
			sf.append(new StringBuffer(String.valueOf(id)).append(".AutoShowCode=\"").toString());
			sf.append(getStrAttr10());
			sf.append("\";\n");
		}
		
		// applyDefaults normally sets "0" already. This branch still covers an explicit empty
		// value.
		if(isEmpty(this.getStrAttr7())){
			sf.append(new StringBuffer(String.valueOf(id)).append(".DropDownStyle=\"0\";\n").toString());
		}else{
			sf.append(new StringBuffer(String.valueOf(id)).append(".DropDownStyle=\"").toString());
			sf.append(this.getStrAttr7());
			sf.append("\";\n");
		}
		
		// InitKeyboard is emitted before Initialize, and only when the keyboard attribute is
		// "true". This matches the extra keyboard loader flags that are waited on above.
		if ("true".equalsIgnoreCase(getStrAttr60()))
			sf.append(new StringBuffer(
					String.valueOf(id))
							.append(".InitKeyboard();\n\n")
							.toString()); 
		
		sf.append(new StringBuffer(
				String.valueOf(id)).append(".Initialize();\n}\n")
						.toString());	
		sf.append(new StringBuffer(
				"XartWebui_Init_").append(id).append("();")
						.toString());
		sf.append("window.XartWebui_Page_Loaded = true;\n");
		sf.append("\n//]]>\n</script>\n");
		out.println(sf.toString());
	}

	private void writeMarkup(JspWriter out) throws IOException {
		StringBuffer sf = new StringBuffer(512);
		String id = getStrAttr16();
		sf.append("<table ");
		sf.append("id=\"").append(id).append("\" ");
		sf.append("cellpadding");
		sf.append("=\"0\" "); 
		sf.append("cellspacing"); 
		sf.append("=\"0\" ");
		sf.append("onmouseout=\"").append(id).append(".HandleInputMouseOut()\" onmouseover=\"").append(id).append(".HandleInputMouseOver()\" "); 
		// Without an enabled text box, the whole table opens the drop-down on mouse down. The
		// anchor written below then takes focus instead of the input.
		if (!"true".equalsIgnoreCase(getStrAttr73()))
			sf.append("onmousedown=\"").append(id).append(".HandleDropClick(event)\" "); 
		if (!isEmpty(getStrAttr71()))
			sf.append("class=\"").append(getStrAttr71()).append("\" ");
		
		sf.append("style=\"display:inline-block;width:100%;\">");
		sf.append("<tr>");
		sf.append("<td "); 
		sf.append("width=\"100%\" ");
		sf.append("id=\"").append(id).append("_TextBox\" >");
		
		if ("true".equalsIgnoreCase(getStrAttr73())) {
			sf.append("<input ");
			sf.append("id=\"").append(id).append("_Input\" ");
			sf.append("name=\"").append(id).append("_Input\" ");
			sf.append("autocomplete=\"off\" ");
			sf.append("onsubmit=\"return false;\" ");
			sf.append("type=\"text\" ");
			if (!isEmpty(getStrAttr69())) 
				sf.append("value=\"").append(getStrAttr69()).append("\" ");
			else if (getStrAttr66() != null) 
				sf.append("value=\"").append(getStrAttr66()).append("\" "); 
			
			if (!isEmpty(getStrAttr71()))
				sf.append("class=\"").append(getStrAttr71()).append("\" ");
			
			sf.append("onfocus=\"").append(id).append(".HandleFocus()\" ");
			sf.append("onblur=\"").append(id).append(".setDropDownStyle(event)\" ");
			// Drop-down style "0" makes the input read-only, so the user can only pick from the
			// list.
			if("0".equals(this.getStrAttr7())){
				sf.append(" readonly=\"true\" ");
			}
			sf.append("onkeydown=\"").append(id).append(".HandleKeyPress(event,this)\" ");
			sf.append("style=\"display:none;\" />");
			sf.append("</td>\n");
		}
		if (getStrAttr15() != "") {
			sf.append("<td>").append("\n");
			sf.append("<img style=\"display:block;\" ");
			sf.append("onmouseup=\"").append(id).append(".HandleDropMouseUp(event,this)\" "); 
			sf.append("onmousedown=\"").append(id).append(".HandleDropClick(event,this)\" "); 
			// A non-numeric width or height here throws NumberFormatException. Zero or negative
			// values omit the attribute.
			if (!isEmpty(getStrAttr48()) && Integer.parseInt(getStrAttr48()) > 0) 
				sf.append("width=\"").append(getStrAttr48()).append("\" "); 
			
			if (!isEmpty(getStrAttr47()) && Integer.parseInt(getStrAttr47()) > 0) 
				sf.append("height=\"").append(getStrAttr47()).append("\" "); 
			
			sf.append("src=\"").append(getStrAttr15()).append("\" "); 
			sf.append("id=\"").append(id).append("_DropImage\" ");
			sf.append("/>\n");
			sf.append("</td>");
		}
		sf.append("</tr>\n");
		sf.append("</table>");
		if (!"true".equalsIgnoreCase(getStrAttr73())) {
			sf.append("<a ");
			sf.append("href=\"#\" "); 
			sf.append("onfocus=\"").append(id).append(".HandleFocus()\" ");
			sf.append("onblur=\"").append(id).append(".HandleBlur(event)\" ");
			sf.append("id=\"").append(id).append("_Input\" ");
			sf.append("style=\"position:absolute;z-index:99\" ");
			sf.append("/>");
		}
		
		sf.append("<div ");
		// Any resizing mode other than "Off" (ignoring case) wires the mouse handlers used for
		// resizing.
		if (!"Off".equalsIgnoreCase(getStrAttr44())) {
			sf.append("onmousemove=\"").append(id).append(".HandleMouseMove(event,this)\" ");
			sf.append("onmouseout=\"").append(id).append(".HandleMouseOut(event,this)\" ");
			sf.append("onmousedown=\"").append(id).append(".HandleMouseDown(event,this)\" ");
		}
		
		if (!isEmpty(getStrAttr41()))
			sf.append("class=\"").append(getStrAttr41()).append("\" ");
		sf.append("style=\"display:none;\" ");
		sf.append("id=\"").append(id).append("_DropDown\" >");
		sf.append("<table ");
		sf.append("cellpadding=\"0\" ");
		sf.append("cellspacing=\"0\" ");
		sf.append("border=\"0\" ");
		sf.append("width=\"100%\" >");
		if (getMapAttr3() != null) {
			sf.append("<tr><td ");
			if ("true".equalsIgnoreCase(getStrAttr22()))
				sf.append("colspan=\"2\" ");
			sf.append(">");
			sf.append(joinMapValues(getMapAttr3()));
			sf.append("</td></tr>");
		}
		sf.append("<tr>\n<td>\n<div ");
		sf.append("id=\"").append(id).append("_DropDownContent\" ");
		sf.append("onscroll=\"").append(id).append(".HandleScroll(event,this)\" ");
		sf.append("onmousedown=\"XartWebui_CancelEvent(event)\" ");
		sf.append("onmouseup=\"").append(id).append(".HandleMouseUp(event,this)\" >");
		
		if (getMapAttr1() != null)
			sf.append(joinMapValues(getMapAttr1()));
		
		sf.append("</div>");
		sf.append("</td>");
		if ("true".equalsIgnoreCase(getStrAttr22())) {
			sf.append("<td ");
			sf.append("width=\"").append(this.getStrAttr26()).append("\" ");
			sf.append("id=\"").append(id).append("_CacheMap\" ");
			sf.append(">");
			sf.append("</td>");
		}
		sf.append("</tr>");
		if (getMapAttr2() != null) {
			sf.append("<tr ");
			if ("true".equalsIgnoreCase(getStrAttr22()))
				sf.append("colspan=\"2\" ");
			sf.append("><td>");
			sf.append(joinMapValues(getMapAttr2()));
			sf.append("</td>");
			sf.append("</tr>");
		}
		sf.append("</table>");
		sf.append("</div>");
		sf.append("<input ");
		sf.append("id=\"").append(id).append("_SelectedIndex\" ");
		sf.append("name=\"").append(id).append("_SelectedIndex\" ");
		sf.append("type=\"hidden\" ");
		sf.append("value=\"").append(getStrAttr65()).append("\" ");
		sf.append("/>");
		sf.append("<input ");
		sf.append("id=\"").append(id).append("_Data\" ");
		sf.append("name=\"").append(id).append("_Data\" ");
		sf.append("type=\"hidden\" ");
		sf.append("/>");
		
		sf.append("<input ");
		sf.append("id=\"").append(id).append("_CodeValue\" ");
		// The code value is posted under the bound property name, not under the control id.
		sf.append("name=\"").append(getStrAttr12()).append("\" ");
		sf.append("type=\"hidden\" ");
		sf.append("/>");
		out.println(sf.toString());
	}

	private void writeEpilogue(JspWriter out) throws IOException {
	}

	/**
	 * Defaults must be applied first, because the image preloads and the markup read the image
	 * attributes that applyDefaults may fill in. setPageContext runs before writeInitScript
	 * because buildData and the callback prefix read pageContext.
	 */
	public void render(JspWriter out, PageContext request) throws IOException {
		applyDefaults();
		writeImagePreloads(out);
		if (isHeadless()) {
			writeEpilogue(out);
		} else {
			writeMarkup(out);
			setPageContext(request);
			writeInitScript(out, getStrAttr16());
		}
	}

	/**
	 * Item text, CSS class, value and template id are inserted without JavaScript escaping, so a
	 * quote in them ends the string literal.
	 */
	private String buildInlineItems() {
		StringBuffer sf = new StringBuffer(512);
		if (getItems() == null)
			return "";
		
		boolean commaSeen = false;
		for (int i = 0; i < getItems().size(); i++) {
			if (commaSeen)
				sf.append(",");
			ComboboxItemModel item = (ComboboxItemModel) getItems().get(i);
			sf.append("[['Text','");
			sf.append(item.getText()).append("']");
			if (!isEmpty(item.getCssClass())) {
				sf.append(",['CssClass','").append(item.getCssClass()).append("']");
			}
			
			if (!isEmpty(item.getEnabled())) {
				sf.append(",['Enabled',");
				if ("false".equalsIgnoreCase(item.getEnabled())) 
					sf.append("0");
				else
					sf.append("1");
				sf.append("]");
			}
			
			if (!isEmpty(item.getSelected())) {
				sf.append(",['selected','").append(item.getSelected()).append("']");
			}
			
			if (!isEmpty(item.getClientTemplateId())) {
				sf.append(",['ClientTemplateId','").append(item.getClientTemplateId()).append("']");
			}
			
			if (!isEmpty(item.getValue())) {
				sf.append(",['value','").append(item.getValue()).append("']");
			}
			
			sf.append("]");
			commaSeen = true;
		}
		
		// The items are counted, then cleared, so a reused tag instance does not render them again
		// on its next use.
		setStrAttr57(String.valueOf(this.getItems().size()));
		this.getItems().clear();
		return sf.toString();
	}

	private void writeImagePreloads(JspWriter out) throws IOException {
		StringBuffer sf = new StringBuffer(512);
		boolean required = false;
		if (!isEmpty(getStrAttr14())) {
			sf.append("<img");
			sf.append(" src=\"").append(getStrAttr14()).append("\"");
			sf.append(" width=\"0\" height=\"0\" alt=\"\" />\n");
			required = true;
		}
		
		if (!isEmpty(getStrAttr15())) {
			sf.append("<img");
			sf.append(" src=\"").append(getStrAttr15()).append("\"");
			sf.append(" width=\"0\" height=\"0\" alt=\"\" />\n");
			required = true;
		}
		
		if (!isEmpty(getStrAttr13())) {
			sf.append("<img");
			sf.append(" src=\"").append(getStrAttr13()).append("\"");
			sf.append(" width=\"0\" height=\"0\" alt=\"\" />\n");
			required = true;
		}
		
		if (required) {
			out.println("<div style=\"position:absolute;top:0px;left:0px;visibility:hidden;\">");
			out.println(sf.toString());
			out.println("</div>");
		}
	}

	private void writeScriptFiles(JspWriter out, PageContext request)
			throws IOException {
		StringBuffer sb = new StringBuffer(512);		
		
		LeafTagUtils.outputJsFile(sb, request, "/js/A573G988.js");
		LeafTagUtils.outputJsFile(sb, request, "/js/ExtendA573P123.js");
		LeafTagUtils.outputJsFile(sb, request, "/js/A573P456.js");
		LeafTagUtils.outputJsFile(sb, request, "/js/A573Z388.js");
		LeafTagUtils.outputJsFile(sb, request, "/js/A573P124.js");

		out.println(sb.toString());
	}

	public void writeHead(JspWriter out, PageContext request)
			throws IOException {
		writeScriptFiles(out, request);
		// contextPath is static, so it is shared by every renderer in the web application.
		// writeHead has to run before applyDefaults for the default image URLs to get a prefix. If
		// it has not run, String.valueOf(null) yields "null/images/drop.gif".
		contextPath = ((HttpServletRequest) request.getRequest()).getContextPath();
	}
	
	private static String contextPath;
	
	/**
	 * Returns the explicit attribute when it is set. Otherwise it reads the bound property through
	 * TagUtil. writeInitScript calls this only when the attribute is non-empty.
	 */
	protected String getSelectedValue() {
		if (isEmpty(getStrAttr68())) {
			String propertyName = getStrAttr12();
			String value = TagUtil.getPropertyValue(pageContext, propertyName);
			return value;
		} else {
			return getStrAttr68();
		}
	}
	
}
