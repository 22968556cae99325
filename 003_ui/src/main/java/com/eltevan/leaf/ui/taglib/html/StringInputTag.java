/*
 * Renders a Struts text input whose value comes from a form bean property, and adds client-side
 * script handlers chosen by a mask attribute. doStartTag looks up the value. When disabled, it
 * writes a hidden field plus a label. Otherwise it sets maxlength from the mask, wires the mask's
 * handlers through validateMask, and writes a plain input, a percent pair or a code pair. Each
 * pair is a hidden input under the property name, which keeps the original id and carries the
 * submitted value, plus a visible input named property_Text with its own id, linked by a generated
 * JavaScript function. printText and getElementClose build the visible input, and doEndTag clears
 * per-use state.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.Money;
import com.eltevan.leaf.util.CodeListUtil;
import com.eltevan.leaf.util.StringHelper;

import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.util.Map;
import java.util.Set;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.taglib.html.BaseInputTag;
import org.apache.struts.taglib.html.TextTag;
import org.apache.struts.util.RequestUtils;
import org.apache.struts.util.ResponseUtils;

/**
 * Renders a Leaf input field of the requested type, based on an attribute of
 * the current data collection bean.
 */
public class StringInputTag extends TextTag implements IPublished {

	private static final long serialVersionUID = -328443712005772783L;

	/**
	 * Used only by lookup, to record a missing bean property at info level.
	 */
	private final static Log log = LogFactory.getLog(StringInputTag.class);

	/**
	 * allow user disable this string input.
	 */
	protected String disable = "false";

	/**
	 * Static, so it is shared by every instance and thread; it is separate from the parent's
	 * per-instance type that printText and doStartTag read.
	 */
	protected static String type = null;

	/**
	 * Written as-is into a required attribute by getElementClose; nothing here checks it.
	 */
	protected String required;

	/**
	 * Script expression passed as the argument to inputNumAndEnterPress for the card mask; the
	 * default empty string makes the card mask use onlyInputNum and disable the IME instead.
	 */
	protected String onEnterKeyPress = "";

	/**
	 * Written as a label attribute on the visible input.
	 */
	protected String label;

	/**
	 * Drives maxlength in doStartTag, the handlers in validateMask and the choice of renderer; a
	 * value validateMask doesn't recognise is treated as a pattern whose length becomes maxlength.
	 */
	protected String mask;

	/**
	 * Only the exact string "true" turns on the changeFontColor handler in doStartTag.
	 */
	protected String isFontRed;

	/**
	 * Only the exact string "true" selects the code pair rendering in doStartTag and useCodeInput.
	 */
	protected String useCode;

	/**
	 * Name of the code list; when non-empty it takes precedence over the property name in
	 * useCodeInput.
	 */
	protected String codeName;

	/**
	 * When "true", the card mask's onblur calls validateCard with a second argument of true.
	 */
	protected String verfyParityBit;

	/**
	 * percent 和 UseCode 模式下显示文本输入框的 id
	 */
	protected String textId;

	/**
	 * onpropertychange 事件脚本
	 */
	protected String onpropertychange;

	/**
	 * Resolves the named bean and then reads the property from it. A null property returns the
	 * bean itself, and a missing bean gives null, so callers render an empty value instead of
	 * failing.
	 */
	public static Object lookup(PageContext pageContext, String name, String property, String scope) throws JspException {

		Object bean1 = RequestUtils.lookup(pageContext, name, scope);
		if (property == null)
			return bean1;
		if (bean1 == null) {
			if ("password".equals(type))
				return null;
			return bean1;
		}
		Object bean2;
		try {
			// PropertyUtils accepts nested and indexed expressions such as address.city, not just
			// simple names.
			bean2 = PropertyUtils.getProperty(bean1, property);
		} catch (IllegalAccessException e) {
			RequestUtils.saveException(pageContext, e);
			throw new JspException(BaseInputTag.messages.getMessage("lookup.access", property, name));
		} catch (InvocationTargetException e) {
			// The wrapped target can be null, in which case the wrapper itself is saved so the
			// page still has a cause to report.
			Throwable t = e.getTargetException();
			if (t == null) {
				t = e;
			}
			RequestUtils.saveException(pageContext, t);
			throw new JspException(BaseInputTag.messages.getMessage("lookup.target", property, name));
		} catch (NoSuchMethodException e) {
			// A missing getter is not treated as an error: it is logged and null is returned, so
			// the field renders without a value.
			log.info(e.toString());
			return (null);
		}
		return (bean2);

	}

	// ------------------------------------------------------ Public Methods
	/**
	 * Release any acquired resources.
	 */
	public int doEndTag() throws JspException {
		super.doEndTag();
		release();
		// doStartTag overwrites value only when the lookup finds something, and the paired
		// renderers replace id with a generated one, so both are cleared here to keep a reused
		// instance from carrying them into its next use.
		value=null;
		id=null;
		return EVAL_PAGE;
	}

	/**
	 * 百分比类型的输入框
	 * 
	 * @param bean
	 * @return
	 * @throws JspException
	 */
	public String percentInput(Object bean) throws JspException {
		// The page-supplied id, or else the property name, goes on the hidden field, so scripts
		// that address that id reach the submitted value.
		String currentObjectId = null;
		if (this.id != null && !"".equals(this.id)) {
			currentObjectId = this.id;
		} else {
			currentObjectId = property;
		}
		// From here on this.id is textId or a random UUID, and getElementClose writes it on the
		// visible input, so the visible input gets its own id.
		if (textId != null && !"".equals(textId)) {
			this.id = textId;
		} else {
			this.id = StringHelper.genUUID();
		}
		StringBuffer results = new StringBuffer();
		String maskVaule = "";
		results.append("<script type=\"text/javascript\">\n");

		// The function name matches the onblur that validateMask installs for the percent mask;
		// for property rate this emits rate_percent(obj), which copies the raw input into the
		// hidden field and writes the percent form into rate_Text.
		results.append("function ").append(property).append("_percent(obj) {\n");

		results.append("document.getElementById(\"").append(currentObjectId).append("\").value=obj.value;\n");

		results.append("document.getElementsByName(\"").append(property).append("_Text\")[0].value=decimalToPercent(obj)\n");

		results.append("}\n");
		results.append("</script>\n");

		results.append("<input type=\"hidden\"  id=\"").append(currentObjectId).append("\"");

		// The bean is read again only when doStartTag left a non-empty value; with no bean found,
		// the hidden field gets no value attribute.
		if (this.value != null && !"".equals(value)) {
			bean = lookup(pageContext, name, property, null);
			if (bean != null) {
				value = bean.toString();
				results.append(" value=\"").append(ResponseUtils.filter(value)).append("\"");
			}
		}
		// The hidden field keeps the plain property name, so the request parameter carries the raw
		// decimal and not the percent text.
		results.append(" name=\"").append(property).append("\"");
		results.append("/>");
		// With no bean the display text stays empty; otherwise the stored decimal is converted for
		// the visible input.
		if (bean != null) {
			maskVaule = StringHelper.decimalToPercent(value);
		}
		StringBuffer str = printText(results, maskVaule);
		return str.toString();
	}

	/**
	 * 输出文本输入框
	 * 
	 * @param results
	 * @param maskValue
	 * @return
	 * @throws JspException
	 */
	public StringBuffer printText(StringBuffer results, String maskValue) throws JspException {
		results.append("<input type=\"");
		// Uses the parent's instance field, not this class's static type.
		results.append(super.type);
		results.append("\" name=\"");
		// For indexed tags, prepareIndex writes the indexed bean prefix before the property name.
		if (this.indexed) {
			prepareIndex(results, name);
		}
		// In percent and code modes the visible input is renamed property_Text, so it doesn't
		// clash with the hidden field; the percent script finds it by that name.
		if ("percent".equals(this.mask)) {
			results.append(property).append("_Text");
		} else if ("true".equals(useCode)) {
			results.append(property).append("_Text");
		} else {
			results.append(property);
		}
		results.append("\"");

		if (this.accesskey != null) {
			results.append(" accesskey=\"");
			results.append(accesskey);
			results.append("\"");
		}

		if (this.accept != null) {
			results.append(" accept=\"");
			results.append(accept);
			results.append("\"");
		}

		if (this.maxlength != null) {
			results.append(" maxlength=\"");
			results.append(maxlength);
			results.append("\"");
		}

		if (this.cols != null) {
			results.append(" size=\"");
			results.append(cols);
			results.append("\"");
		}

		if (this.tabindex != null) {
			results.append(" tabindex=\"");
			results.append(tabindex);
			results.append("\"");
		}

		// onpropertychange is declared in this class, so the parent's prepareEventHandlers cannot
		// emit it and it is written here.
		if (this.onpropertychange != null) {
			results.append(" onpropertychange=\"");
			results.append(onpropertychange);
			results.append("\"");
		}
		results.append(" value=\"");

		// In percent and code modes the visible value is always the converted text, never
		// this.value; null counts as empty.
		if ("percent".equals(this.mask)) {
			if (maskValue == null) {
				maskValue = "";
			}
			results.append(maskValue);
		} else if ("true".equals(useCode)) {
			if (maskValue == null) {
				maskValue = "";
			}
			results.append(maskValue);
		} else if (this.value != null) {
			results.append(ResponseUtils.filter(value));
		} else if (this.redisplay || !"password".equals(type)) { // Lookup and
			// render an
			// existing
			// value
			Object result = RequestUtils.lookup(pageContext, name, property, null);
			if (result == null) {
				result = "";
			}
			results.append(ResponseUtils.filter(result.toString()));
		}
		results.append("\"");

		// Handlers and styles come before getElementClose, because that method adds the remaining
		// attributes and writes the closing "/>".
		results.append(prepareEventHandlers());
		results.append(prepareStyles());
		results.append(this.getElementClose());
		return results;
	}

	/**
	 * UseCode 模式的输入框：隐藏域保存代码值，文本框显示代码含义
	 * 
	 * @param bean
	 * @return
	 * @throws JspException
	 */
	public String useCodeInput(Object bean) throws JspException {
		StringBuffer results = new StringBuffer();
		String maskVaule = "";
		// When useCode isn't "true", no script or hidden field is written, and printText produces
		// a plain input with an empty display value.
		if ("true".equals(useCode)) {
			results.append("<script type=\"text/javascript\">\n");
			// 一、拼接修改文本值的方法 start
			results.append("function ").append(property).append("_change(value) {\n"); // 拼接方法
			results.append("var array=new Object();\n"); // 拼接方法内部的数组定义
			Map bizCode = null;
			// 1、拼接方法内部的数组内容 start
			if (codeName != null && !"".equals(codeName)) { // 自定义标签里有CodeName时，优先选择该方法
				bizCode = CodeListUtil.getBizCode(pageContext.getServletContext(), codeName);
			} else {
				if (!CodeListUtil.isCode(pageContext.getServletContext(), property)) { // 判断该域名有没有在配置文件中
					bizCode = CodeListUtil.getBizCode(pageContext.getServletContext(), "AAA020");
				} else {
					bizCode = CodeListUtil.getBizCode(pageContext.getServletContext(), property);
				}
			}
			String currentObjectId = "";
			if (this.id != null && !"".equals(this.id)) {
				currentObjectId = this.id;
			} else {
				currentObjectId = property;
			}
			if (textId != null && !"".equals(textId)) {
				this.id = textId;
			} else {
				this.id = StringHelper.genUUID();
			}
			// Each entry becomes a line such as array["1"] = "Male"; with key and value inserted
			// as they are.
			for (Map.Entry element : (Set<Map.Entry>) bizCode.entrySet()) {
				results.append("array[\"").append(element.getKey()).append("\"] = \"").append(element.getValue()).append("\";");
			}
			// 1、拼接方法内部的数组内容 end

			// 2、拼接方法内部的if-else 动作 start
			results.append("\n for(var key in array){\n");
			results.append("if(value==key){\n");
			results.append("       document.getElementById(\"").append(this.id).append("\").value=array[key];break;\n");
			results.append("}else{\n");
			results.append("       document.getElementById(\"").append(this.id).append("\").value=value;\n");
			results.append("}\n");
			results.append("}\n");
			// 2、拼接方法内部的if-else 动作 end
			results.append("}\n");
			// 一、拼接修改文本值的方法 end

			// 二、拼接实际的input标签 start
			results.append("</script>\n");

			// Setting the hidden code from script fires onpropertychange, which calls the
			// generated property_change and refreshes the visible text.
			results.append("<input type=\"hidden\" onpropertychange=\"").append(property).append("_change(this.value)\" id=\"").append(
					currentObjectId).append("\"");

			if (this.value != null && !"".equals(value)) {
				bean = lookup(pageContext, name, property, null);
				if (bean != null) {
					value = bean.toString();
					results.append(" value=\"").append(ResponseUtils.filter(value)).append("\"");
				}
			}
			results.append(" name=\"").append(property).append("\"");
			results.append("/>");

			// The meaning uses the same list choice as the generated array, so the first rendered
			// text agrees with what the script would show.
			if (bean != null) {
				if ((codeName != null && !"".equals(codeName))) {
					maskVaule = CodeListUtil.code2mean(this.pageContext, null, codeName, bean);
				} else {
					if (!CodeListUtil.isCode(pageContext.getServletContext(), property)) { // 判断该域名有没有在配置文件中
						maskVaule = CodeListUtil.code2mean(this.pageContext, null, "AAA020", bean);
					} else {
						maskVaule = CodeListUtil.code2mean(this.pageContext, null, property, bean);
					}
				}
			}
			// 二、拼接实际的input标签 end
		}
		StringBuffer str = new StringBuffer();
		// The visible input is appended after the script and hidden field in the same buffer.
		str = printText(results, maskVaule);
		return str.toString();
	}

	/**
	 * Generate the required input tag.
	 * 
	 * @exception JspException
	 *                if a JSP exception has occurred
	 */
	public int doStartTag() throws JspException {

		// bean1 stays null for a password field without redisplay, and the paired renderers then
		// leave their display text empty.
		Object bean1 = null;
		// 密码域的控制
		if (redisplay || !"password".equals(super.type)) { // Lookup and render an
			// existing value
			bean1 = lookup(pageContext, name, property, null);
			if (bean1 != null) {
				this.value = bean1.toString();
			}
		}
		// value is never null after this point, so printText's plain branch writes this.value
		// (possibly empty) and does not look the bean up again.
		if (this.value == null) {
			this.value = "";
		}
		StringBuffer results = new StringBuffer();

		// The comparison ignores case, so "TRUE" also disables. A disabled field gets only a
		// hidden input and a label, with no mask handlers or maxlength.
		if ("true".equalsIgnoreCase(disable)) {
			// disable only use a hidden field and text.
			results.append("<input type = 'hidden' name='");
			results.append(property);
			results.append("' value=\"");
			results.append(getStringInputValue());
			results.append("\"");
			if (id != null)
				results.append(" id=\"").append(id).append("\"");
			results.append("/>");
			results.append("<label>");
			results.append(this.getStringInputValue());
			results.append("</label>");
			ResponseUtils.write(pageContext, results.toString());
		} else {

			// These lengths ignore case; for example "Date" gives 10. validateMask runs afterwards
			// and replaces maxlength with the pattern length for masks it doesn't list.
			if (mask != null) {
				if (mask.equalsIgnoreCase("date")) {
					maxlength = "10";
				} else if (mask.equalsIgnoreCase("card")) {
					maxlength = "18";
				} else if (mask.equalsIgnoreCase("######")) {
					maxlength = "6";
				} else if (mask.equalsIgnoreCase("shortdate")) {
					maxlength = "4";
				} else if (mask.equalsIgnoreCase("mediumdate")) {
					maxlength = "7";
				} else if (mask.equalsIgnoreCase("bigmoney")) {
					maxlength = "13";
				} else if (mask.equalsIgnoreCase("period")) {
					maxlength = "6";
				} else if (mask.equalsIgnoreCase("yearmonth")) {
					maxlength = "6";
				} else if (mask.equalsIgnoreCase("tomonth")) {
					maxlength = "6";
				}
			}

			// The field's starting value is passed escaped to changeFontColor and placed before
			// any page onchange; for a value of 12 it yields changeFontColor(this,'12').
			if ("true".equals(this.isFontRed)) {
				if (this.getOnchange() != null) {
					this.setOnchange(new StringBuffer("changeFontColor(this,'").append(toScriptAttributeString(value)).append("');").append(this.getOnchange())
							.toString());
				} else {
					this.setOnchange(new StringBuffer("changeFontColor(this,'").append(toScriptAttributeString(value)).append("')").toString());
				}

			}
			String inputString = null;
			// This must run before the renderer, because printText emits the handlers through
			// prepareEventHandlers, and the percent onblur calls the function that percentInput
			// generates.
			validateMask(this.mask);
			String maskVaule = "";
			// 百分型输入框的处理
			if ("percent".equals(this.mask)) {
				inputString = percentInput(bean1);
			} else if ("true".equals(useCode)) { // 自定义fixCode标签
				inputString = useCodeInput(bean1);
			} else {
				// The plain branch passes the still-empty buffer and a null display value.
				inputString = printText(results, null).toString();
			}
			ResponseUtils.write(pageContext, inputString);
		}
		// The tag body is evaluated and included after the input.
		return EVAL_BODY_INCLUDE;
	}

	/**
	 * Escapes backslash, both quotes, CR and LF for a single-quoted JS literal. The result is then
	 * HTML-filtered because it sits inside an attribute. For example, a'b becomes a\&#39;b after
	 * both steps. Null gives "".
	 */
	private static String toScriptAttributeString(String text) {
		if (text == null) {
			return "";
		}
		StringBuffer sb = new StringBuffer(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '\\':
				sb.append("\\\\");
				break;
			case '\'':
				sb.append("\\'");
				break;
			case '"':
				sb.append("\\\"");
				break;
			case '\r':
				sb.append("\\r");
				break;
			case '\n':
				sb.append("\\n");
				break;
			default:
				sb.append(c);
			}
		}
		return ResponseUtils.filter(sb.toString());
	}

	/**
	 * Each mask puts its own handler before any handler from the page, separated by ";", so the
	 * mask check runs first; with onblur "save()" and mask "date", onblur becomes
	 * "validateMask(this);save()". Calling it twice on one instance without release adds the
	 * handlers a second time.
	 */
	public void validateMask(String maskString) {

		if (!(maskString == null)) {
			// date and card are matched case-sensitively, unlike the later masks; "Date" therefore
			// reaches the final branch and gets maxlength 4.
			if ("date".equals(maskString)) {
				if (this.getOnfocus() != null) {
					this.setOnfocus(new StringBuffer("setday(this);").append(this.getOnfocus()).toString());
				} else {
					this.setOnfocus("setday(this)");
				}
				if (this.getOnkeypress() != null) {
					this.setOnkeypress(new StringBuffer("onlyInputNum();").append(this.getOnkeypress()).toString());
				} else {
					this.setOnkeypress("onlyInputNum()");
				}
				if (this.getOnblur() != null) {
					this.setOnblur(new StringBuffer("validateMask(this);").append(this.getOnblur()).toString());
				} else {
					this.setOnblur("validateMask(this)");
				}
			} else if ("card".equals(maskString)) {
				// When an enter-key expression is given, it replaces onlyInputNum for keypress,
				// and the IME style is not added.
				if (!"".equals(this.onEnterKeyPress)) {
					if (this.getOnkeypress() != null) {
						setOnkeypress(new StringBuffer("inputNumAndEnterPress(").append(this.onEnterKeyPress).append(");").append(
								this.getOnkeypress()).toString());
					} else {
						setOnkeypress(new StringBuffer("inputNumAndEnterPress(").append(this.onEnterKeyPress).append(")").toString());
					}
				} else {
					if (this.getOnkeypress() != null) {
						this.setOnkeypress(new StringBuffer("onlyInputNum();").append(this.getOnkeypress()).toString());
					} else {
						this.setOnkeypress("onlyInputNum()");
					}
					if (this.getStyle() != null) {
						this.setStyle(new StringBuffer("ime-mode:disabled;").append(this.getStyle()).toString());
					} else {
						this.setStyle("ime-mode:disabled");
					}
				}
				// An existing onblur keeps its place after validateCard; "true" in verfyParityBit
				// adds the parity flag.
				if (this.getOnblur() != null) {
					if ("true".equals(verfyParityBit)) {
						// An onblur that already starts with checkMaskCard is left unchanged.
						if (!this.getOnblur().startsWith("checkMaskCard(")) {
							this.setOnblur(new StringBuffer("validateCard(this,true);").append(this.getOnblur()).toString());
						}
					} else {
						if (!this.getOnblur().startsWith("checkMaskCard(")) {
							this.setOnblur(new StringBuffer("validateCard(this);").append(this.getOnblur()).toString());
						}
					}
				} else {
					if ("true".equals(verfyParityBit)) {
						this.setOnblur("validateCard(this,true);");
					} else {
						this.setOnblur("validateCard(this)");
					}
				}
			} else if (maskString.equalsIgnoreCase("######")) {
				// The six-digit mask restricts keys to digits and checks the value as a postal
				// code on blur; maxlength 6 comes from doStartTag.
				if (this.getOnkeypress() != null) {
					this.setOnkeypress(new StringBuffer("onlyInputNum();").append(this.getOnkeypress()).toString());
				} else {
					this.setOnkeypress("onlyInputNum()");
				}
				if (this.getOnblur() != null) {
					this.setOnblur(new StringBuffer("validatePostalcode(this);").append(this.getOnblur()).toString());
				} else {
					this.setOnblur("validatePostalcode(this)");
				}
				if (this.getStyle() != null) {
					this.setStyle(new StringBuffer("ime-mode:disabled;").append(this.getStyle()).toString());
				} else {
					this.setStyle("ime-mode:disabled");
				}
			} else if (maskString.equalsIgnoreCase("shortdate")) {
				if (this.getOnblur() != null) {
					this.setOnblur(new StringBuffer("validateShortDate(this);").append(this.getOnblur()).toString());
				} else {
					this.setOnblur("validateShortDate(this)");
				}
			} else if (maskString.equalsIgnoreCase("mediumdate")) {
				if (this.getOnblur() != null) {
					this.setOnblur(new StringBuffer("validateMediumDate(this);").append(this.getOnblur()).toString());
				} else {
					this.setOnblur("validateMediumDate(this)");
				}
			} else if (maskString.equalsIgnoreCase("money")) {
				if (this.getOnkeypress() != null) {
					this.setOnkeypress(new StringBuffer("onlyInputNum();").append(this.getOnkeypress()).toString());
				} else {
					this.setOnkeypress("onlyInputNum()");
				}
				if (this.getOnblur() != null) {
					this.setOnblur(new StringBuffer("validateMoney(this);").append(this.getOnblur()).toString());
				} else {
					this.setOnblur("validateMoney(this)");
				}
				if (this.getStyle() != null) {
					this.setStyle(new StringBuffer("ime-mode:disabled;").append(this.getStyle()).toString());
				} else {
					this.setStyle("ime-mode:disabled");
				}
			} else if (maskString.equalsIgnoreCase("bigmoney")) {
				if (this.getOnkeypress() != null) {
					this.setOnkeypress(new StringBuffer("onlyInputNum();").append(this.getOnkeypress()).toString());
				} else {
					this.setOnkeypress("onlyInputNum()");
				}
				if (this.getOnblur() != null) {
					this.setOnblur(new StringBuffer("validateBigMoney(this);").append(this.getOnblur()).toString());
				} else {
					this.setOnblur("validateBigMoney(this)");
				}
				if (this.getStyle() != null) {
					this.setStyle(new StringBuffer("ime-mode:disabled;").append(this.getStyle()).toString());
				} else {
					this.setStyle("ime-mode:disabled");
				}
			} else if (maskString.equalsIgnoreCase("yearmonth")) {
				if (this.getOnblur() != null) {
					this.setOnblur(new StringBuffer("timeinput(this);").append(this.getOnblur()).toString());
				} else {
					this.setOnblur("timeinput(this)");
				}
			} else if (maskString.equalsIgnoreCase("period")) {
				if (this.getOnblur() != null) {
					this.setOnblur(new StringBuffer("validatePeriod(this);").append(this.getOnblur()).toString());
				} else {
					this.setOnblur("validatePeriod(this)");
				}
			} else if (maskString.equalsIgnoreCase("url")) {
				if (this.getOnblur() != null) {
					this.setOnblur(new StringBuffer("verifyURL(this);").append(this.getOnblur()).toString());
				} else {
					this.setOnblur("verifyURL(this)");
				}
			} else if (maskString.equalsIgnoreCase("email")) {
				if (this.getOnblur() != null) {
					this.setOnblur(new StringBuffer("isValidEMail(this);").append(this.getOnblur()).toString());
				} else {
					this.setOnblur("isValidEMail(this)");
				}
			} else if (maskString.equalsIgnoreCase("tomonth")) {
				if (this.getOnblur() != null) {
					this.setOnblur(new StringBuffer("toMonth(this);").append(this.getOnblur()).toString());
				} else {
					this.setOnblur("toMonth(this)");
				}
			} else if (maskString.equalsIgnoreCase("number")) {
				if (this.getOnkeypress() != null) {
					this.setOnkeypress(new StringBuffer("onlyInputNum();").append(this.getOnkeypress()).toString());
				} else {
					this.setOnkeypress("onlyInputNum()");
				}
				if (this.getStyle() != null) {
					this.setStyle(new StringBuffer("ime-mode:disabled;").append(this.getStyle()).toString());
				} else {
					this.setStyle("ime-mode:disabled");
				}
			} else if (maskString.equalsIgnoreCase("percent")) {
				if (this.getOnkeypress() != null) {
					this.setOnkeypress(new StringBuffer("onlyInputNum();").append(this.getOnkeypress()).toString());
				} else {
					this.setOnkeypress("onlyInputNum()");
				}
				// 增加onblur事件的百分数去百分号的处理
				if (this.getOnblur() != null) {
					// The onblur calls the function that percentInput generates for this property;
					// for property rate it is rate_percent(this). A null property gives
					// null_percent.
					this.setOnblur(new StringBuffer(String.valueOf(property)).append("_percent(this);").append(this.getOnblur()).toString());
				} else {
					this.setOnblur(new StringBuffer(String.valueOf(property)).append("_percent(this)").toString());
				}
				if (this.getOnpropertychange() != null) {
					this.setOnpropertychange(new StringBuffer("checkRule(this);").append(this.getOnpropertychange()).toString());
				} else {
					this.setOnpropertychange("checkRule(this)");
				}
			} else if (maskString.equalsIgnoreCase("time24")) {
				if (this.getOnkeypress() != null) {
					this.setOnkeypress(new StringBuffer("checkTimeKeyPree();").append(this.getOnkeypress()).toString());
				} else {
					this.setOnkeypress("checkTimeKeyPree()");
				}
				if (this.getOnblur() != null) {
					this.setOnblur(new StringBuffer("ckeckTimeFormat(this);").append(this.getOnblur()).toString());
				} else {
					this.setOnblur("ckeckTimeFormat(this)");
				}
				if (this.getStyle() != null) {
					this.setStyle(new StringBuffer("ime-mode:disabled;").append(this.getStyle()).toString());
				} else {
					this.setStyle("ime-mode:disabled");
				}

			} else {
				// Any other mask is treated as a literal pattern, and its length becomes
				// maxlength; for example "##-####" gives 7.
				if (this.getOnkeypress() != null) {
					this.setOnkeypress(new StringBuffer("onlyInputNum();").append(this.getOnkeypress()).toString());
				} else {
					this.setOnkeypress("onlyInputNum()");
				}
				if (this.getOnblur() != null) {
					this.setOnblur(new StringBuffer("validateMask(this);").append(this.getOnblur()).toString());
				} else {
					this.setOnblur("validateMask(this)");
				}
				this.setMaxlength(String.valueOf(maskString.length()));
			}
		} else {
			// This branch is reached only with a null mask, so the test reduces to maxlength being
			// set; for example maxlength="20" without a mask adds restrictTextLength handlers.
			if (this.maxlength != null && ("" != maskString)
					&& (!"card".equals(maskString) && (!"date".equals(maskString)) && (!"number".equals(maskString)))) {
				if (this.getOnpropertychange() != null) {
					this.setOnpropertychange(new StringBuffer("restrictTextLength(this);").append(this.getOnpropertychange()).toString());
				} else {
					this.setOnpropertychange("restrictTextLength(this)");
				}
				if (this.getOnblur() != null) {
					this.setOnblur(new StringBuffer("restrictTextLengthBlur(this);").append(this.getOnblur()).toString());
				} else {
					this.setOnblur("restrictTextLengthBlur(this)");
				}
			}
		}
	}

	protected String getElementClose() {
		// Builds the end of the visible input: tooltip, id, custom attributes and class, and it
		// closes the tag.
		StringBuffer results = new StringBuffer();
		// A title appears only for a non-empty value; with the percent mask it shows the converted
		// text, so the tooltip matches the visible field.
		if (!(this.getStringInputValue() == null ||

		"".equalsIgnoreCase(this.getStringInputValue()))) {
			results.append(" title=\"");
			if ("percent".equals(this.mask)) {
				results.append(StringHelper.decimalToPercent((String) this.value));
			} else {
				results.append(this.getStringInputValue());
			}
			results.append("\"");
		}
		// In the paired modes this is the textId or UUID set by the renderer, not the hidden
		// field's id.
		if (this.id != null) {
			results.append(" id=\"").append(this.id).append("\"");
		}
		if (this.label != null) {
			results.append(" label=\"").append(this.label).append("\"");
		}

		// required and mask are written as nonstandard attributes of the input.
		if (this.required != null) {
			results.append(" required=\"");
			results.append(required);
			results.append("\"");
		}
		if (this.mask != null) {
			results.append(" mask=\"");
			results.append(mask);
			results.append("\"");
		}

		if ("date".equals(this.mask)) {
			results.append(" style=\"ime-mode:disabled\"");
		}

		// The closing "/>" is written here, so nothing may be appended after this method's output.
		if (this.getReadonly()) {
			results.append(" class=\"textReadonly\"/>");
		} else {
			results.append(" class=\"text\"/>");
		}
		return (results.toString());
	}

	/**
	 * Returns the explicit value HTML-filtered; without one, the value is read through TagUtil
	 * unless the field is a password without redisplay.
	 */
	protected String getStringInputValue() {
		String valueString = this.value;
		if (this.value != null) {
			// 将手工设置的值输出
			return ResponseUtils.filter(this.value);
		} else {
			if ((this.redisplay || !"password".equals(type))) {
				return TagUtil.getPropertyValue(this.pageContext, this.property);
			} else {
				if ("bigmoney".equalsIgnoreCase(this.mask) || "money".equalsIgnoreCase(this.mask)) {
					if (valueString == null || "".equals(valueString)) {
						return valueString;
					}
					Money money = new Money(new BigDecimal(valueString), 2, 4);
					valueString = money.toDigitalString();
					return valueString;
				} else {
					return "";
				}
			}
		}

	}

	/**
	 * Release any acquired resources.
	 */
	public void release() {
		// The parent's release knows nothing of this field, and validateMask adds to it, so it is
		// cleared here first.
		setOnpropertychange(null);
		super.release();
	}

	public String getOnpropertychange() {
		return onpropertychange;
	}

	public void setOnpropertychange(String onpropertychange) {
		this.onpropertychange = onpropertychange;
	}

	public String getCodeName() {
		return codeName;
	}

	public String getDisable() {
		return disable;
	}

	public String getIsFontRed() {
		return isFontRed;
	}

	public String getLabel() {
		return label;
	}

	public String getMask() {
		return mask;
	}

	public String getOnEnterKeyPress() {
		return onEnterKeyPress;
	}

	public String getRequired() {
		return required;
	}

	public void setCodeName(String codeName) {
		this.codeName = codeName;
	}

	public String getUseCode() {
		return useCode;
	}

	public void setUseCode(String useCode) {
		this.useCode = useCode;
	}

	public void setDisable(String disable) {
		this.disable = disable;
	}

	public void setIsFontRed(String isFontRed) {
		this.isFontRed = isFontRed;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setMask(String mask) {
		this.mask = mask;
	}

	public void setOnEnterKeyPress(String code) {
		this.onEnterKeyPress = code;
	}

	public void setRequired(String required) {
		this.required = required;
	}

	public String getVerfyParityBit() {
		return verfyParityBit;
	}

	public void setVerfyParityBit(String verfyParityBit) {
		this.verfyParityBit = verfyParityBit;
	}

	public String getTextId() {
		return textId;
	}

	/**
	 * An empty string counts as unset, and the paired renderers then generate a UUID for the
	 * visible input.
	 */
	public void setTextId(String textId) {
		this.textId = textId;
	}
}
