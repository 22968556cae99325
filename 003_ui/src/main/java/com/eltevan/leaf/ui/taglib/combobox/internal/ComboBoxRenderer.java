/*
 * Renders a combo box control for a JSP tag as HTML markup plus an inline script that builds and
 * configures a client-side object named by the tag id. writeHead writes the script includes and
 * stores the request's context path in a static field that every instance shares. render then
 * fills in attribute defaults, preloads the drop images, writes the table, input and drop-down
 * markup, attaches the page context and writes the init script. The script's item data is a
 * JavaScript array of [field, value] pairs. Its entries come from the business code list, from
 * content resolved through the data member (a request attribute, an Excel file or a TreeMap) and
 * from inline item models. Tag attributes and the content field are inherited from
 * ComboboxTagState.
 */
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

/**
 * Most methods read and write the inherited tag attributes, so render is the entry point that puts
 * them in order: defaults first, then markup, then the script.
 */
public class ComboBoxRenderer extends ComboboxTagState {

	/**
	 * Builds the JavaScript array literal assigned to <id>.Data. Each item is itself an array of
	 * [field, value] pairs, for example
	 * [[['Text','Yes'],['code','Y']],[['Text','No'],['code','N']]]. As a side effect it sets
	 * ItemCount to the size of the last source it appended.
	 */
	private String buildData() {
		StringBuffer sf = new StringBuffer(512);
		String[] keys = new String[0];
		// Field names come from the comma list when it is given. Otherwise exactly two fields are
		// used: getDataTextField and then getDataValueField. For example, "code,name" gives keys
		// {"code","name"}.
		if (!isEmpty(getDataFields()))
			keys = getDataFields().split(",");
		else {
			keys = new String[2];
			keys[0] = getDataTextField();
			keys[1] = getDataValueField();
		}

		sf.append("[");
		// Must run before content is tested below, because it replaces content according to the
		// data member.
		resolveData(0, 0);
		TreeMap codeListData = null;
		if ("CodeList".equalsIgnoreCase(this.getDataMember()))
			codeListData = CodeListUtil.getBizCode(pageContext, null, getProperty());
		// When codeListData is null, appendCodeListData fetches the same business code list
		// itself. Code list entries are therefore appended whenever getBizCode returns a map,
		// whatever the data member is.
		appendCodeListData(sf, codeListData);
		// Marks where the code list entries end. It stays at 1, just after the opening bracket,
		// when no code list entry was written.
		int codeListEnd = sf.length();

		if (content != null && (content instanceof TreeMap)) {
			appendCodeListData(sf, (TreeMap) content);
		} else {
			// Any non-null content that is not a TreeMap is cast to List, so other types fail here
			// with a ClassCastException.
			if (content != null && (!(content instanceof TreeMap))) {
				setItemCount(String.valueOf(((List) content).size()));
				appendListData(sf, keys);
			} else {
				sf.append(buildInlineItems());
			}
		}
		// Joins the two sections only when both wrote something. For example, "[" plus
		// "[['Text','A'],['code','a']]" gives codeListEnd 28; if list items follow, a comma is
		// inserted at index 28 between "]]" and "[[".
		if (codeListEnd > 1 && sf.length() > codeListEnd)
			sf.insert(codeListEnd, ",");
		sf.append("]");

		return sf.toString();
	}

	/**
	 * Builds the URL the client uses for callbacks: the page URL, a separator, then
	 * Cart_<id>_Callback=yes. For example, /app/list.jsp with id cb1 gives
	 * /app/list.jsp?Cart_cb1_Callback=yes. If the page URL already has a query, the parameter
	 * follows an ampersand instead.
	 */
	private StringBuffer buildCallbackPrefix() {
		StringBuffer sf = new StringBuffer();
		if (isStrutsAction()) {
			PageQueryInfo pqi = new PageQueryInfo();
			// For a Struts URI the base URL comes from PageQueryInfo rather than from the servlet
			// request's own URI.
			sf.append(appendQuerySeparator(pqi.getStrutsStateUrl(getRequestURI(), pageContext)));
		} else {
			sf.append(appendQuerySeparator(((HttpServletRequest) pageContext.getRequest()).getRequestURI()));
		}
		sf.append(new StringBuffer("Cart_").append(getId()).append("_Callback=yes").toString());
		return sf;
	}

	/**
	 * True when the tag's requestURI attribute is non-empty and contains ".do" anywhere, for
	 * example /app/search.do?x=1.
	 */
	private boolean isStrutsAction() {
		boolean val;
		
		val=false;
		
		if (isEmpty(getRequestURI()))
			return false;
		
		if (getRequestURI().indexOf(".do") == -1)
			val = false;
		else
			val = true;
		
		return val;
	}

	/**
	 * Adds "?" when the URL has no query yet and "&" otherwise, so another parameter can follow.
	 * Examples: /a.do becomes /a.do? and /a.do?p=1 becomes /a.do?p=1&. A null or empty URL is
	 * returned as given.
	 */
	private String appendQuerySeparator(String url) {
		if (isEmpty(url))
			return url;
		
		if (url.indexOf("?") == -1)
			url = new StringBuffer(String.valueOf(url)).append("?").toString();
		else {
			url = new StringBuffer(String.valueOf(url)).append("&").toString();
		}
		
		return url;
	}

	/**
	 * Maps the runningMode attribute, ignoring case: Client gives 0, Callback gives 1 and Server
	 * gives 2. Any other text gives 0, including the default "0" that applyDefaults sets and
	 * numeric text such as "2".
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
	 * Builds a JavaScript object literal that maps event names to the handler attributes. For
	 * example, onChange="myChange" and onLoad="myLoad" give {'Change':myChange,'Load':myLoad}.
	 * Values are inserted unquoted, so each must be a valid JavaScript expression. With no
	 * handlers it returns null, and the script then assigns ClientEvents = null.
	 */
	private String buildClientEvents() {
		boolean commaRequired = false;
		StringBuffer sf = new StringBuffer(512);

		if (!isEmpty(getOnCallbackComplete())) {
			if (commaRequired)
				sf.append(",");

			sf.append("'CallbackComplete':");
			sf.append(getOnCallbackComplete());
			commaRequired = true;
		}

		if (!isEmpty(getOnCallbackError())) {
			if (commaRequired)
				sf.append(",");

			sf.append("'CallbackError':");
			sf.append(getOnCallbackError());
			commaRequired = true;
		}

		if (!isEmpty(getOnChange())) {
			if (commaRequired)
				sf.append(",");

			sf.append("'Change':");
			sf.append(getOnChange());
			commaRequired = true;
		}

		if (!isEmpty(getOnCollapse())) {
			if (commaRequired)
				sf.append(",");

			sf.append("'Collapse':");
			sf.append(getOnCollapse());
			commaRequired = true;
		}

		if (!isEmpty(getOnExpand())) {
			if (commaRequired)
				sf.append(",");

			sf.append("'Expand':");
			sf.append(getOnExpand());
			commaRequired = true;
		}

		if (!isEmpty(getOnLoad())) {
			if (commaRequired)
				sf.append(",");

			sf.append("'Load':");
			sf.append(getOnLoad());
			commaRequired = true;
		}

		if (commaRequired)
			return new StringBuffer("{").append(sf.toString()).append("}").toString();
		
		return null;
	}

	/**
	 * Serialises the client template map as [['id','markup'],...] in the map's key-set order. An
	 * empty or null map gives [].
	 */
	private String buildClientTemplates() {
		boolean commaRequired = false;
		StringBuffer sf = new StringBuffer(512);
		sf.append("[");
		if (getClienttemplates() != null) {
			for (Iterator iterator = getClienttemplates().keySet().iterator(); iterator.hasNext();) {
				String id = (String) iterator.next();
				String tz = (String) getClienttemplates().get(id);
				// The replacement string is backslash plus quote, so it's becomes it\'s and the
				// quote no longer ends the JavaScript string. No other characters are escaped, and
				// ids are inserted as given.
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
	 * Concatenates the map's values as Strings in key-set order with no separator. A null map
	 * gives the empty string. Used for the header, content and footer fragments of the drop-down.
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
	 * Each list element becomes an array of [field, value] pairs. A field matching getDataTextField
	 * (ignoring case) is written as 'Text'. Values are JavaScript-escaped but field names are not.
	 */
	protected void appendListData(StringBuffer sf, String keys[]) {
		boolean commaRequired = false;
		// content must be a List here; buildData calls this only after checking for that.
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
				// The field named by dataTextField is labelled Text in any case, so the client
				// finds the display text under that fixed name. Other fields keep their given
				// names.
				if (val.equalsIgnoreCase(getDataTextField()))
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
	 * Writes one item per map entry in TreeMap key order. The map value becomes the Text pair and
	 * the map key becomes the value pair, named after dataValueField. For example, {"Y"="Yes"}
	 * with dataValueField code gives [['Text','Yes'],['code','Y']]. When both the given map and
	 * the code list lookup are null, nothing is written.
	 */
	private void appendCodeListData(StringBuffer sf, TreeMap data) {
		if (data == null)
			data = CodeListUtil.getBizCode(pageContext, null, getProperty());
		
		if (data != null) {
			boolean commaRequired = false;
			// Overwrites any earlier count, so the last source written decides ItemCount.
			setItemCount(String.valueOf(data.size()));
			for (Iterator it = data.keySet().iterator(); it.hasNext();) {
				if (commaRequired)
					sf.append(",");

				String key = (String) it.next();
				String value = (String) data.get(key);
				sf.append("[['");
				sf.append("Text','");
				sf.append(StringEscapeUtils.escapeJavaScript(value));
				sf.append("'],['");
				sf.append(getDataValueField());
				sf.append("','");
				sf.append(StringEscapeUtils.escapeJavaScript(key));
				sf.append("']]");
				commaRequired = true;
			}
		}
	}

	/**
	 * Returns the servlet request attribute with this name, or null when it is absent.
	 */
	private Object getRequestAttribute(String attrName) {
		Object val = null;
		if (val == null) {
			val = pageContext.getRequest().getAttribute(attrName);
		}
		
		return val;
	}

	/**
	 * Fills only attributes the tag left unset, so explicit values always win. Must run before
	 * markup and script output, which read these values without further null checks.
	 */
	private void applyDefaults() {
		// The image URLs and the width use isEmpty, so an empty string is replaced as well as
		// null. The remaining attributes are replaced only when null. The URLs are prefixed with
		// the static contextPath set by writeHead; before that has run, String.valueOf renders the
		// null path as the text null.
		if (isEmpty(getDropImageUrl()))
			setDropImageUrl(new StringBuffer(
					String.valueOf(contextPath)).append("/images/drop.gif").toString());

		if (isEmpty(getDropHoverImageUrl()))
			setDropHoverImageUrl(new StringBuffer(
					String.valueOf(contextPath))
							.append("/images/drop_hover.gif")
							.toString());

		if (isEmpty(getWidth()))
			setWidth("150");
		
		if (getKeyboardEnabled() == null)
			setKeyboardEnabled("true");
		
		if (getTextBoxEnabled() == null)
			setTextBoxEnabled("true");
		
		if (getCacheSize() == null)
			setCacheSize("200");
		
		if (getCollapseSlide() == null)
			setCollapseSlide("2");
		
		if (getCollapseDuration() == null)
			setCollapseDuration("200");
		
		if (getDropDownPageSize() == null)
			setDropDownPageSize("10");
		
		if (getDropDownWidth() == null)
			setDropDownWidth("0");
		
		if (getDropDownHeight() == null)
			setDropDownHeight("0");
		
		if (getDropDownResizingStyle() == null)
			setDropDownResizingStyle("Live");
		
		if (getDropDownResizingMode() == null)
			setDropDownResizingMode("Off");
		
		if (getEnabled() == null)
			setEnabled("true");
		
		if (getExpandDirection() == null)
			setExpandDirection("0");
		
		if (getExpandDuration() == null)
			setExpandDuration("200");
		
		if (getExpandSlide() == null)
			setExpandSlide("2");
		
		if (getFilterCacheSize() == null)
			setFilterCacheSize("10");
		
		// An empty loading text leads writeInitScript to emit "Loading..." instead.
		if (getLoadingText() == null)
			setLoadingText("");
		
		if (getRunningMode() == null)
			setRunningMode("0");
		
		// This value is written both to the script's SelectedIndex and to the hidden
		// _SelectedIndex input.
		if (getSelectedIndex() == null)
			setSelectedIndex("-1");
		
		if (getTextBoxCssClass() == null)
			setTextBoxCssClass("");

		if(getAutoComplete()==null)
			setAutoComplete("true");
		
		if(getAutoFilter()==null)
			setAutoFilter("true");
		
		if(getAutoHighlight()==null)
			setAutoHighlight("true");
		
		// Style "0" makes writeMarkup render the text input read-only.
		if(getDropDownStyle()==null)
			setDropDownStyle("0");	
	}

	/**
	 * Always false, so render always writes the markup and the init script, never the epilogue.
	 */
	private boolean isHeadless() {
		return false;
	}

	private boolean isEmpty(String val) {
		return StringUtils.isEmpty(val);
	}

	/**
	 * Sets content according to the data member, ignoring case only for CodeList. CodeList clears
	 * content, because buildData fetches the code list separately. A name ending in .xml leaves
	 * content unchanged. A name ending in .xls loads a workbook. Any other name reads the request
	 * attribute of that name. An empty data member leaves content as it was.
	 */
	protected void resolveData(int startIndex, int max) {
		if (!isEmpty(getDataMember())) {
			if (getDataMember().equalsIgnoreCase("CodeList")) {
				content = null;
			} else if (getDataMember().endsWith(".xml")) {
				// .xml sources leave the data untouched
			} else if (getDataMember().endsWith(".xls")) {
				String requestUrl = ((HttpServletRequest) pageContext.getRequest()).getRequestURI();
				String contextPath = ((HttpServletRequest) pageContext.getRequest()).getContextPath();
				// The workbook path is the current page's directory without the context path, plus
				// the data member. For example, URI /app/rep/list.jsp, context /app and items.xls
				// give /rep/items.xls.
				String reportName = new StringBuffer(String.valueOf(requestUrl.substring(contextPath.length(), requestUrl.lastIndexOf("/") + 1))).append(getDataMember()).toString();
				content = ComboboxTagUtil.readExcelData(pageContext.getServletContext(), reportName);
			} else {
				content = getRequestAttribute(getDataMember());
			}
		}
	}

	/**
	 * Writes a script block that defines XartWebui_Init_<id> and calls it at once. The function
	 * creates window.<id> as a XartWebui_ComboBox, assigns its data and settings, and then calls
	 * Initialize. pageContext must already be set, because building the data and the callback
	 * prefix reads the request through it.
	 */
	private void writeInitScript(JspWriter out, String id) throws IOException {
		StringBuffer sf = new StringBuffer(512);
		sf.append("<script type=\"text/javascript\">\n//<![CDATA[\n");
		sf.append("/*** XartWebui.ComboBox ");
		sf.append("1.0").append(" ");
		sf.append(id);
		sf.append(" ***/\n");

		// The page flag is reset to false before the first call and set to true only after it. The
		// immediate call therefore always defers, and a retry runs once the flag and the library
		// flags are true.
		sf.append("window.XartWebui_Page_Loaded = false;\n");
		sf.append(new StringBuffer(
				"function XartWebui_Init_").append(id).append("() {\n").toString());
		sf.append("if(!(");
		sf.append("window.XartWebui_Page_Loaded && window.XartWebui_ComboBox_Kernel_Loaded && window.XartWebui_ComboBox_Support_Loaded && window.XartWebui_Utils_Loaded");
		// The keyboard script flags are awaited only when the keyboard is enabled, which matches
		// the InitKeyboard call further down.
		if ("true".equalsIgnoreCase(getKeyboardEnabled()))
			sf.append(" && window.XartWebui_ComboBox_Keyboard_Loaded && window.XartWebui_Keyboard_Loaded");
		sf.append("))\n");
		// Polls every 100 ms until all the listed flags are set. Until then none of the settings
		// below run.
		sf.append(new StringBuffer(
				"\t{setTimeout('XartWebui_Init_").append(id).append("()', 100); return; }\n\n").toString());
		sf.append(new StringBuffer(
				"window.").append(id).append(" = new XartWebui_ComboBox('").append(id).append("');\n").toString());
		sf.append(new StringBuffer(
				String.valueOf(id)).append(".Data = ")
						.toString());	
		// Runs before the ItemCount output below, because building the data sets the count from
		// the source it used.
		sf.append(buildData());
		sf.append(";\n");
		if ("true".equalsIgnoreCase(getAutoComplete()))
			sf.append(new StringBuffer(
					String.valueOf(id)).append(".AutoComplete = 1;\n")
							.toString());	
		
		else
			sf.append(new StringBuffer(
					String.valueOf(id))
							.append(".AutoComplete = 0;\n")
							.toString());
		
		if ("true".equalsIgnoreCase(getAutoHighlight()))
			sf.append(new StringBuffer(
					String.valueOf(id))
							.append(".AutoHighlight = 1;\n")
							.toString());	
		
		else
			sf.append(new StringBuffer(
					String.valueOf(id))
							.append(".AutoHighlight = 0;\n")
							.toString());
		if ("true".equalsIgnoreCase(getAutoFilter()))
			sf.append(new StringBuffer(
					String.valueOf(id)).append(".AutoFilter = 1;\n")
							.toString());	
		else
			sf.append(new StringBuffer(
					String.valueOf(id)).append(".AutoFilter = 0;\n")
							.toString());		

		// The four cache map settings are written only when the cache map is enabled. Their values
		// are inserted raw, so the colours must not contain a single quote.
		if ("true".equalsIgnoreCase(getCacheMapEnabled())) {
			sf.append(new StringBuffer(
					String.valueOf(id)).append(".CacheMapLoadedColor = '").append(getCacheMapLoadedColor()).append("';\n")
							.toString()); 
			sf.append(new StringBuffer(
					String.valueOf(id)).append(".CacheMapLoadingColor = '").append(getCacheMapLoadingColor()).append("';\n")
							.toString()); 
			sf.append(new StringBuffer(
					String.valueOf(id)).append(".CacheMapNotLoadedColor = '").append(getCacheMapNotLoadedColor()).append("';\n")
							.toString()); 
			sf.append(new StringBuffer(
					String.valueOf(id))
							.append(".CacheMapWidth = ")
							.append(getCacheMapWidth()).append(";\n")
							.toString()); 
		}
		sf.append(new StringBuffer(
				String.valueOf(id)).append(".CacheSize = ")
						.append(getCacheSize()).append(";\n")
						.toString()); 
		// The callback URL is JavaScript-escaped because it sits inside a single-quoted literal.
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
						.append(getId())
						.append("';\n")
						.toString()); 
		sf.append(new StringBuffer(
				String.valueOf(id))
						.append(".CollapseSlide = ")
						.append(getCollapseSlide())
						.append(";\n")
						.toString()); 
		sf.append(new StringBuffer(
				String.valueOf(id))
						.append(".CollapseDuration = ")
						.append(getCollapseDuration())
						.append(";\n")
						.toString()); 
		
		// CSS class names, image URLs, template ids and the filter field are inserted into quoted
		// literals without escaping, and each is written only when set.
		if (!isEmpty(getCssClass()))
			sf.append(new StringBuffer(
					String.valueOf(id))
							.append(".CssClass = '")
							.append(getCssClass())
							.append("';\n")
							.toString());
		
		
		// Boolean-style flags such as Debug, Enabled, KeyboardEnabled and TextBoxEnabled are
		// written only when "true"; any other value omits the assignment.
		if ("true".equalsIgnoreCase(getDebug())) 
			sf.append(new StringBuffer(
					String.valueOf(id)).append(".Debug = 1;\n").toString()); 
		
		if (!isEmpty(getDisabledCssClass())) 
			sf.append(new StringBuffer(
					String.valueOf(id)).append(".DisabledCssClass = '").append(getDisabledCssClass()).append("';\n")
							.toString());
		
		if (!isEmpty(getDisabledItemCssClass()))
			sf.append(new StringBuffer(
					String.valueOf(id))
							.append(".DisabledItemCssClass = '")
							.append(getDisabledItemCssClass())
							.append("';\n")
							.toString());
		
		sf.append(new StringBuffer(
				String.valueOf(id))
						.append(".DropDownHeight = ")
						.append(getDropDownHeight())
						.append(";\n").toString());
		sf.append(new StringBuffer(
				String.valueOf(id))
						.append(".DropDownPageSize = ")
						.append(getDropDownPageSize())
						.append(";\n").toString());
		sf.append(new StringBuffer(
				String.valueOf(id))
						.append(".DropDownResizingMode = '")
						.append(getDropDownResizingMode())
						.append("';\n").toString()); 
		sf.append(new StringBuffer(
				String.valueOf(id))
						.append(".DropDownResizingStyle = '")
						.append(getDropDownResizingStyle())
						.append("';\n").toString()); 
		sf.append(new StringBuffer(
				String.valueOf(id))
						.append(".DropDownWidth = ")
						.append(getDropDownWidth())
						.append(";\n").toString());
		if (!isEmpty(getDropActiveImageUrl())) 
			sf.append(new StringBuffer(
					String.valueOf(id))
							.append(".DropActiveImageUrl = '")
							.append(getDropActiveImageUrl()).append("';\n").toString()); 
		
		if (!isEmpty(getDropImageUrl())) 
			sf.append(new StringBuffer(
					String.valueOf(id)).append(".DropImageUrl = '").append(getDropImageUrl()).append("';\n").toString()); 
		
		if (!isEmpty(getDropHoverImageUrl())) 
			sf.append(new StringBuffer(
					String.valueOf(id))
							.append(".DropHoverImageUrl = '")
							.append(getDropHoverImageUrl())
							.append("';\n").toString());
		
		if ("true".equalsIgnoreCase(getEnabled())) 
			sf.append(new StringBuffer(
					String.valueOf(id)).append(".Enabled = 1;\n").toString()); 
		
		sf.append(new StringBuffer(
				String.valueOf(id))
						.append(".ExpandDirection = ")
						.append(getExpandDirection())
						.append(";\n").toString());
		sf.append(new StringBuffer(
				String.valueOf(id))
						.append(".ExpandDuration = ")
						.append(this.getExpandDuration())
						.append(";\n").toString());
		sf.append(new StringBuffer(
				String.valueOf(id))
						.append(".ExpandSlide = ")
						.append(getExpandSlide())
						.append(";\n").toString());
		
		if (this.getDropDownContent() != null)
			sf.append(new StringBuffer(
					String.valueOf(id)).append(".HasDropDownContent = 1;\n")
							.toString());
		
		sf.append(new StringBuffer(
				String.valueOf(id))
						.append(".FilterCacheSize = ")
						.append(getFilterCacheSize())
						.append(";\n").toString()); 
		if (!isEmpty(getFilterField()))
			sf.append(new StringBuffer(
					String.valueOf(id))
							.append(".FilterField = '")
							.append(getFilterField())
							.append("';\n")
							.toString());
		
		if (!isEmpty(getFocusedCssClass()))
			sf.append(new StringBuffer(
					String.valueOf(id))
							.append(".FocusedCssClass = '")
							.append(getFocusedCssClass())
							.append("';\n")
							.toString());
		
		if (!isEmpty(getHoverCssClass()))
			sf.append(new StringBuffer(
					String.valueOf(id))
							.append(".HoverCssClass = '")
							.append(getHoverCssClass())
							.append("';\n")
							.toString());
		
		if (!isEmpty(getItemClientTemplateId()))
			sf.append(new StringBuffer(
					String.valueOf(id))
							.append(".ItemClientTemplateId = '")
							.append(getItemClientTemplateId())
							.append("';\n")
							.toString()); 
		
		// Falls back to GlobalNames.PAGE_SIZE only when no data source set a count during
		// buildData.
		if (getItemCount() == null)
			setItemCount(String.valueOf(GlobalNames.PAGE_SIZE));
		sf.append(new StringBuffer(
				String.valueOf(id))
						.append(".ItemCount = ")
						.append(getItemCount())
						.append(";\n").toString()); 
		
		if (!isEmpty(getItemCssClass()))
			sf.append(new StringBuffer(
					String.valueOf(id))
							.append(".ItemCssClass = '")
							.append(getItemCssClass())
							.append("';\n").toString());
		
		if (!isEmpty(getItemHoverCssClass()))
			sf.append(new StringBuffer(
					String.valueOf(id))
							.append(".ItemHoverCssClass = '")
							.append(getItemHoverCssClass())
							.append("';\n").toString()); 
		
		if (!isEmpty(getLoadingClientTemplateId()))
			sf.append(new StringBuffer(
					String.valueOf(id))
							.append(".LoadingClientTemplateId = '")
							.append(getLoadingClientTemplateId())
							.append("';\n")
							.toString()); 
		// This compares references, not contents. The "" literal set by applyDefaults is the same
		// interned string, so the default becomes "Loading...".
		sf.append(new StringBuffer(
				String.valueOf(id))
						.append(".LoadingText = '")
						.append((getLoadingText() != "") ? getLoadingText() : "Loading...")
						.append("';\n").toString());
		
		if ("true".equalsIgnoreCase(getKeyboardEnabled())) 
			sf.append(new StringBuffer(
					String.valueOf(id)).append(".KeyboardEnabled = 1;\n")
							.toString());
		
		sf.append(new StringBuffer(
				String.valueOf(id))
						.append(".RunningMode = ")
						.append(toRunningMode(getRunningMode())).append(";\n")
						.toString());
		sf.append(new StringBuffer(
				String.valueOf(id))
						.append(".SelectedIndex = ")
						.append(getSelectedIndex()).append(";\n")
						.toString());
		
		// Written only when the tag attribute itself is set, and JavaScript-escaped.
		if (!isEmpty(super.getSelectedValue()))
			sf.append(new StringBuffer(
					String.valueOf(id))
							.append(".selectedValue = '")
							.append(StringEscapeUtils.escapeJavaScript(getSelectedValue())).append("';\n").toString());
		
		if (!isEmpty(getSelectedItemCssClass()))
			sf.append(new StringBuffer(
					String.valueOf(id))
							.append(".SelectedItemCssClass = '")
							.append(getSelectedItemCssClass()).append("';\n")
							.toString());
		
		if (!isEmpty(getTextBoxClientTemplateId()))
			sf.append(new StringBuffer(
					String.valueOf(id))
							.append(".TextBoxClientTemplateId = '")
							.append(getTextBoxClientTemplateId()).append("';\n")
							.toString());
		
		if (!isEmpty(getTextBoxCssClass()))
			sf.append(new StringBuffer(
					String.valueOf(id))
							.append(".TextBoxCssClass = '")
							.append(getTextBoxCssClass())
							.append("';\n")
							.toString());
		
		if (!isEmpty(getTextBoxDisabledCssClass()))
			sf.append(new StringBuffer(
					String.valueOf(id))
							.append(".TextBoxDisabledCssClass = '")
							.append(getTextBoxDisabledCssClass()).append("';\n")
							.toString()); 
		
		if ("true".equalsIgnoreCase(getTextBoxEnabled()))
			sf.append(new StringBuffer(
					String.valueOf(id)).append(".TextBoxEnabled = 1;\n")
							.toString());	
		
		if (!isEmpty(getTextBoxFocusedCssClass()))
			sf.append(new StringBuffer(
					String.valueOf(id))
							.append(".TextBoxFocusedCssClass = '")
							.append(getTextBoxFocusedCssClass())
							.append("';\n")
							.toString());

		if (!isEmpty(getTextBoxHoverCssClass()))
			sf.append(new StringBuffer(
					String.valueOf(id))
							.append(".TextBoxHoverCssClass = '")
							.append(getTextBoxHoverCssClass())
							.append("';\n")
							.toString());

		if (!isEmpty(getDataValueField())){
			sf.append(new StringBuffer(String.valueOf(id)).append(".dataValueField=\"").toString());
			sf.append(getDataValueField());
			sf.append("\";\n");
		}
		
		if (!isEmpty(getDataTextField())){
			sf.append(new StringBuffer(String.valueOf(id)).append(".dataTextField=\"").toString());
			sf.append(getDataTextField());
			sf.append("\";\n");
		}
		
		if(!isEmpty(getAutoShowCode())){
			sf.append(new StringBuffer(String.valueOf(id)).append(".AutoShowCode=\"").toString());
			sf.append(getAutoShowCode());
			sf.append("\";\n");
		}
		
		// An empty style, which applyDefaults does not replace, is written as "0" as well.
		if(isEmpty(this.getDropDownStyle())){
			sf.append(new StringBuffer(String.valueOf(id)).append(".DropDownStyle=\"0\";\n").toString());
		}else{
			sf.append(new StringBuffer(String.valueOf(id)).append(".DropDownStyle=\"").toString());
			sf.append(this.getDropDownStyle());
			sf.append("\";\n");
		}
		
		// Keyboard setup is emitted before Initialize, so it runs first on the client.
		if ("true".equalsIgnoreCase(getKeyboardEnabled()))
			sf.append(new StringBuffer(
					String.valueOf(id))
							.append(".InitKeyboard();\n\n")
							.toString()); 
		
		sf.append(new StringBuffer(
				String.valueOf(id)).append(".Initialize();\n}\n")
						.toString());	
		// The immediate call; the earlier setTimeout re-invokes the function by this name.
		sf.append(new StringBuffer(
				"XartWebui_Init_").append(id).append("();")
						.toString());
		sf.append("window.XartWebui_Page_Loaded = true;\n");
		sf.append("\n//]]>\n</script>\n");
		out.println(sf.toString());
	}

	/**
	 * Writes the visible control: a table with the text input and drop image, a hidden drop-down
	 * panel, and hidden inputs. Element ids are the tag id plus suffixes such as _Input, _DropDown
	 * and _DropDownContent, which the init script's object handlers refer to by name.
	 */
	private void writeMarkup(JspWriter out) throws IOException {
		StringBuffer sf = new StringBuffer(512);
		String id = getId();
		sf.append("<table ");
		sf.append("id=\"").append(id).append("\" ");
		sf.append("cellpadding");
		sf.append("=\"0\" "); 
		sf.append("cellspacing"); 
		sf.append("=\"0\" ");
		sf.append("onmouseout=\"").append(id).append(".HandleInputMouseOut()\" onmouseover=\"").append(id).append(".HandleInputMouseOver()\" "); 
		// Without a text box, a mouse press anywhere on the table opens the drop-down.
		if (!"true".equalsIgnoreCase(getTextBoxEnabled()))
			sf.append("onmousedown=\"").append(id).append(".HandleDropClick(event)\" "); 
		if (!isEmpty(getTextBoxCssClass()))
			sf.append("class=\"").append(getTextBoxCssClass()).append("\" ");
		
		sf.append("style=\"display:inline-block;width:100%;\">");
		sf.append("<tr>");
		sf.append("<td "); 
		sf.append("width=\"100%\" ");
		sf.append("id=\"").append(id).append("_TextBox\" >");
		
		if ("true".equalsIgnoreCase(getTextBoxEnabled())) {
			sf.append("<input ");
			sf.append("id=\"").append(id).append("_Input\" ");
			sf.append("name=\"").append(id).append("_Input\" ");
			sf.append("autocomplete=\"off\" ");
			sf.append("onsubmit=\"return false;\" ");
			sf.append("type=\"text\" ");
			// The visible text comes from the text attribute first and from the selected item
			// otherwise. Neither is HTML-escaped.
			if (!isEmpty(getText())) 
				sf.append("value=\"").append(getText()).append("\" ");
			else if (getSelectedItem() != null) 
				sf.append("value=\"").append(getSelectedItem()).append("\" "); 
			
			if (!isEmpty(getTextBoxCssClass()))
				sf.append("class=\"").append(getTextBoxCssClass()).append("\" ");
			
			sf.append("onfocus=\"").append(id).append(".HandleFocus()\" ");
			sf.append("onblur=\"").append(id).append(".setDropDownStyle(event)\" ");
			// Style "0" (the default) makes the input read-only, so entries can only be picked
			// from the list.
			if("0".equals(this.getDropDownStyle())){
				sf.append(" readonly=\"true\" ");
			}
			sf.append("onkeydown=\"").append(id).append(".HandleKeyPress(event,this)\" ");
			sf.append("style=\"display:none;\" />");
			sf.append("</td>\n");
		}
		// Reference comparison: only the interned empty literal skips the image cell, and
		// applyDefaults already replaces empty URLs with the default image.
		if (getDropImageUrl() != "") {
			sf.append("<td>").append("\n");
			sf.append("<img style=\"display:block;\" ");
			sf.append("onmouseup=\"").append(id).append(".HandleDropMouseUp(event,this)\" "); 
			sf.append("onmousedown=\"").append(id).append(".HandleDropClick(event,this)\" "); 
			// Width and height must be integer text when set, or parseInt throws
			// NumberFormatException. Zero or negative values leave the attribute off.
			if (!isEmpty(getDropImageWidth()) && Integer.parseInt(getDropImageWidth()) > 0) 
				sf.append("width=\"").append(getDropImageWidth()).append("\" "); 
			
			if (!isEmpty(getDropImageHeight()) && Integer.parseInt(getDropImageHeight()) > 0) 
				sf.append("height=\"").append(getDropImageHeight()).append("\" "); 
			
			sf.append("src=\"").append(getDropImageUrl()).append("\" "); 
			sf.append("id=\"").append(id).append("_DropImage\" ");
			sf.append("/>\n");
			sf.append("</td>");
		}
		sf.append("</tr>\n");
		sf.append("</table>");
		// Without a text box, an anchor takes the _Input id so the control can still receive focus
		// and blur events.
		if (!"true".equalsIgnoreCase(getTextBoxEnabled())) {
			sf.append("<a ");
			sf.append("href=\"#\" "); 
			sf.append("onfocus=\"").append(id).append(".HandleFocus()\" ");
			sf.append("onblur=\"").append(id).append(".HandleBlur(event)\" ");
			sf.append("id=\"").append(id).append("_Input\" ");
			sf.append("style=\"position:absolute;z-index:99\" ");
			sf.append("/>");
		}
		
		sf.append("<div ");
		// Resize handlers are attached only when the resizing mode is not Off, which is the
		// default.
		if (!"Off".equalsIgnoreCase(getDropDownResizingMode())) {
			sf.append("onmousemove=\"").append(id).append(".HandleMouseMove(event,this)\" ");
			sf.append("onmouseout=\"").append(id).append(".HandleMouseOut(event,this)\" ");
			sf.append("onmousedown=\"").append(id).append(".HandleMouseDown(event,this)\" ");
		}
		
		if (!isEmpty(getDropDownCssClass()))
			sf.append("class=\"").append(getDropDownCssClass()).append("\" ");
		sf.append("style=\"display:none;\" ");
		sf.append("id=\"").append(id).append("_DropDown\" >");
		sf.append("<table ");
		sf.append("cellpadding=\"0\" ");
		sf.append("cellspacing=\"0\" ");
		sf.append("border=\"0\" ");
		sf.append("width=\"100%\" >");
		if (getDropDownHeader() != null) {
			sf.append("<tr><td ");
			// The extra cache map column makes the header span two cells.
			if ("true".equalsIgnoreCase(getCacheMapEnabled()))
				sf.append("colspan=\"2\" ");
			sf.append(">");
			sf.append(joinMapValues(getDropDownHeader()));
			sf.append("</td></tr>");
		}
		sf.append("<tr>\n<td>\n<div ");
		sf.append("id=\"").append(id).append("_DropDownContent\" ");
		sf.append("onscroll=\"").append(id).append(".HandleScroll(event,this)\" ");
		sf.append("onmousedown=\"XartWebui_CancelEvent(event)\" ");
		sf.append("onmouseup=\"").append(id).append(".HandleMouseUp(event,this)\" >");
		
		if (getDropDownContent() != null)
			sf.append(joinMapValues(getDropDownContent()));
		
		sf.append("</div>");
		sf.append("</td>");
		if ("true".equalsIgnoreCase(getCacheMapEnabled())) {
			sf.append("<td ");
			sf.append("width=\"").append(this.getCacheMapWidth()).append("\" ");
			sf.append("id=\"").append(id).append("_CacheMap\" ");
			sf.append(">");
			sf.append("</td>");
		}
		sf.append("</tr>");
		if (getDropDownFooter() != null) {
			sf.append("<tr ");
			if ("true".equalsIgnoreCase(getCacheMapEnabled()))
				sf.append("colspan=\"2\" ");
			sf.append("><td>");
			sf.append(joinMapValues(getDropDownFooter()));
			sf.append("</td>");
			sf.append("</tr>");
		}
		sf.append("</table>");
		sf.append("</div>");
		// Three hidden inputs follow: _SelectedIndex holds the initial index, _Data starts empty,
		// and _CodeValue is named after the bean property so its value is posted under that field
		// name.
		sf.append("<input ");
		sf.append("id=\"").append(id).append("_SelectedIndex\" ");
		sf.append("name=\"").append(id).append("_SelectedIndex\" ");
		sf.append("type=\"hidden\" ");
		sf.append("value=\"").append(getSelectedIndex()).append("\" ");
		sf.append("/>");
		sf.append("<input ");
		sf.append("id=\"").append(id).append("_Data\" ");
		sf.append("name=\"").append(id).append("_Data\" ");
		sf.append("type=\"hidden\" ");
		sf.append("/>");
		
		sf.append("<input ");
		sf.append("id=\"").append(id).append("_CodeValue\" ");
		sf.append("name=\"").append(getProperty()).append("\" ");
		sf.append("type=\"hidden\" ");
		sf.append("/>");
		out.println(sf.toString());
	}

	private void writeEpilogue(JspWriter out) throws IOException {
	}

	/**
	 * The page context passed in is attached only after the markup is written and before the
	 * script, which is the first step to read the request through it. writeHead should run earlier
	 * so contextPath is set for the default image URLs.
	 */
	public void render(JspWriter out, PageContext request) throws IOException {
		applyDefaults();
		writeImagePreloads(out);
		if (isHeadless()) {
			writeEpilogue(out);
		} else {
			writeMarkup(out);
			setPageContext(request);
			writeInitScript(out, getId());
		}
	}

	/**
	 * Serialises the tag's inline item models to the same pair-array format. Text is always
	 * present; CSS class, enabled, selected, template id and value are added only when set. Values
	 * are not escaped. A null items list gives the empty string.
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
				// Only "false", ignoring case, disables an item; any other non-empty value enables
				// it.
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
		
		// After counting, the item list is cleared. A second build in the same tag instance
		// therefore writes no inline items.
		setItemCount(String.valueOf(this.getItems().size()));
		this.getItems().clear();
		return sf.toString();
	}

	/**
	 * Emits the drop images at zero size inside a hidden, absolutely positioned div so the browser
	 * fetches them before they are shown. Nothing is written when no image URL is set.
	 */
	private void writeImagePreloads(JspWriter out) throws IOException {
		StringBuffer sf = new StringBuffer(512);
		boolean required = false;
		if (!isEmpty(getDropActiveImageUrl())) {
			sf.append("<img");
			sf.append(" src=\"").append(getDropActiveImageUrl()).append("\"");
			sf.append(" width=\"0\" height=\"0\" alt=\"\" />\n");
			required = true;
		}
		
		if (!isEmpty(getDropImageUrl())) {
			sf.append("<img");
			sf.append(" src=\"").append(getDropImageUrl()).append("\"");
			sf.append(" width=\"0\" height=\"0\" alt=\"\" />\n");
			required = true;
		}
		
		if (!isEmpty(getDropHoverImageUrl())) {
			sf.append("<img");
			sf.append(" src=\"").append(getDropHoverImageUrl()).append("\"");
			sf.append(" width=\"0\" height=\"0\" alt=\"\" />\n");
			required = true;
		}
		
		if (required) {
			out.println("<div style=\"position:absolute;top:0px;left:0px;visibility:hidden;\">");
			out.println(sf.toString());
			out.println("</div>");
		}
	}

	/**
	 * Writes the five script includes in this fixed order through LeafTagUtils.outputJsFile, with
	 * paths resolved against the given page context.
	 */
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

	/**
	 * Must run before render, because it sets the static contextPath that applyDefaults uses for
	 * the default image URLs.
	 */
	public void writeHead(JspWriter out, PageContext request)
			throws IOException {
		writeScriptFiles(out, request);
		contextPath = ((HttpServletRequest) request.getRequest()).getContextPath();
	}
	
	/**
	 * Static, so the value from the most recent writeHead call is shared by every renderer
	 * instance.
	 */
	private static String contextPath;
	
	/**
	 * Falls back to the bean property's current value, read through TagUtil from the page context,
	 * when the tag's own selectedValue is empty.
	 */
	public String getSelectedValue() {
		if (isEmpty(super.getSelectedValue())) {
			String propertyName = getProperty();
			String value = TagUtil.getPropertyValue(pageContext, propertyName);
			return value;
		} else {
			return super.getSelectedValue();
		}
	}
	
}
