/*
 * Static helpers shared by the form tags. They read bean properties and EL values for display,
 * check a function list held in page or session scope for access rights, and build raw HTML for
 * labels, text inputs, masked textareas and select lists. Every select passes through buildSelect;
 * the public overloads only decide whether the quick-select hooks are added. Bean lookups log
 * reflection failures at info level and return null, while the display getters return an empty
 * string instead. The protected constructor limits creation to the package and to subclasses.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.GlobalNames;
import com.eltevan.commons.IPublished;
import com.eltevan.leaf.sys.ISysfunction;

import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.util.MessageResources;
import org.apache.struts.util.RequestUtils;
import org.apache.struts.util.ResponseUtils;
import org.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;

public class TagUtil implements IPublished {

	private static final Log log = LogFactory.getLog(com.eltevan.leaf.ui.taglib.html.TagUtil.class);

	protected TagUtil() {
	}

	/**
	 * Appends the attribute only for a non-blank id, so a null or whitespace-only id adds nothing
	 * rather than an empty id=''.
	 */
	private static void appendIdAttribute(String id, StringBuffer sb) {
		if ((id == null) || ("".equals(id.trim())))
			;
		else
			sb.append(" id='").append(id).append("'");
	}

	public static String getContextPath(PageContext pageContext) {

		HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
		return request.getContextPath();

	}

	/**
	 * Evaluates elstr as a JSTL EL expression coerced to String. An evaluation error is printed
	 * and, like a null result, gives "". The result is passed through ResponseUtils.filter, so
	 * "<b>" comes back as "&lt;b&gt;".
	 */
	public static String getELPropertyValue(PageContext page, Tag tag, String elstr) {


		String ret = "";

		try {
			String strvalue = (String) ExpressionEvaluatorManager.evaluate("value", elstr, String.class, tag, page);

			ret = strvalue;

		} catch (JspException je) {

			je.printStackTrace();
			ret = "";

		}

		if (ret == null)
			ret = "";

		ret = ResponseUtils.filter(ret);

		return ret;

	}

	/**
	 * Reads the named property from the bean that Struts stores under
	 * org.apache.struts.taglib.html.BEAN, which is the form bean of the enclosing html:form. A
	 * lookup failure or a null value becomes "", and the text is HTML-filtered before it is
	 * returned.
	 */
	public static String getPropertyValue(PageContext pageContext, String name) {

		Object vx = null;
		String ret = "";
		try {
			vx = RequestUtils.lookup(pageContext, "org.apache.struts.taglib.html.BEAN", name, null);
		} catch (JspException je) {
			vx = "";
		}

		if (vx == null)
			vx = "";

		ret = ResponseUtils.filter(vx.toString());

		return ret;

	}

	/**
	 * A null functionId grants access. Otherwise the FUNCTION_LIST attribute, found in any scope,
	 * is scanned for an ISysfunction with an equal function id. When functionId is non-null the
	 * list must be present, because it is iterated without a check.
	 */
	public static boolean hasRight(PageContext pageContext, String functionId) {

		List functionList = (List) pageContext.findAttribute(GlobalNames.FUNCTION_LIST);

		if (functionId == null) {
			return true;
		} else {

			for (Iterator iter = functionList.iterator(); iter.hasNext();) {
				ISysfunction element = (ISysfunction) iter.next();
				if (functionId.equals(element.getFunctionid())) {
					return true;

				}

			}

			return false;

		}

	}

	/**
	 * Same check as hasRight, but it matches getLocation against location and reads the list only
	 * from the HTTP session.
	 */
	public static boolean hasRightByAction(HttpServletRequest request, String location) {

		List functionList = (List) request.getSession().getAttribute(GlobalNames.FUNCTION_LIST);

		if (location == null) {
			return true;
		} else {

			for (Iterator iter = functionList.iterator(); iter.hasNext();) {
				ISysfunction element = (ISysfunction) iter.next();
				if (location.equals(element.getLocation())) {
					return true;

				}

			}

			return false;

		}

	}

	/**
	 * Matches by location like the request overload, but finds the list through findAttribute,
	 * which searches the page, request, session and application scopes in turn.
	 */
	public static boolean hasRightByAction(PageContext pageContext, String location) {

		List functionList = (List) pageContext.findAttribute(GlobalNames.FUNCTION_LIST);

		if (location == null) {
			return true;
		} else {

			for (Iterator iter = functionList.iterator(); iter.hasNext();) {
				ISysfunction element = (ISysfunction) iter.next();
				if (location.equals(element.getLocation())) {
					return true;

				}

			}

			return false;

		}

	}

	/**
	 * Resolves the bean by name in the given scope, or in any scope when scope is null. A null
	 * property returns the bean itself; otherwise PropertyUtils reads it, which allows nested and
	 * indexed expressions. A missing bean or a reflection failure is logged with the property, the
	 * bean name and the Struts message text, and gives null. Only a JspException from
	 * RequestUtils.lookup itself propagates.
	 */
	public static Object lookup(MessageResources messages, PageContext pageContext, String name, String property, String scope) throws JspException {
		Object bean = RequestUtils.lookup(pageContext, name, scope);
		if (bean == null) {
			String arg1 = "";
			if (scope == null) {
				StringBuffer strbuf = new StringBuffer("标签property(").append(property).append(")属性不能对应到ActionForm(").append(name);
				strbuf.append(")：").append(messages.getMessage("lookup.bean.any", name));
				String resourcestr = strbuf.toString();
				log.info(resourcestr);
			} else {
				StringBuffer strbuf = new StringBuffer("标签property(").append(property).append(")属性不能对应到ActionForm(").append(name);
				strbuf.append(")：").append(messages.getMessage("lookup.bean", name, scope));
				String resourcestr = strbuf.toString();
				log.info(resourcestr);
			}
			return null;
		} else if (property == null) {
			return bean;
		}
		try {
			return PropertyUtils.getProperty(bean, property);
		} catch (IllegalAccessException e) {
			StringBuffer strbuf = new StringBuffer("标签property(").append(property).append(")属性不能对应到ActionForm(").append(name);
			strbuf.append(")：").append(messages.getMessage("lookup.access", property, name));
			String resourcestr = strbuf.toString();
			log.info(resourcestr, e);
			return null;
		} catch (InvocationTargetException e) {
			Throwable t = e.getTargetException();
			if (t == null)
				t = e;

			StringBuffer strbuf = new StringBuffer("标签property(").append(property).append(")属性不能对应到ActionForm(").append(name);
			strbuf.append(")：").append(messages.getMessage("lookup.target", property, name));
			String resourcestr = strbuf.toString();
			log.info(resourcestr, e);
			return null;
		} catch (NoSuchMethodException e) {
			StringBuffer strbuf = new StringBuffer("标签property(").append(property).append(")属性不能对应到ActionForm(").append(name);
			strbuf.append(")：").append(messages.getMessage("lookup.method", property, name));
			String resourcestr = strbuf.toString();
			log.info(resourcestr, e);
			return null;
		}
	}

	/**
	 * Searches every scope for the bean and converts the property to a String with
	 * BeanUtils.getProperty. A missing bean or a reflection error is logged and leaves the result
	 * null.
	 */
	public static String lookupProperty(PageContext pageContext, String name, String property, MessageResources messages) throws JspException {
		String value = null;
		Object bean = RequestUtils.lookup(pageContext, name, null);
		if (bean == null) {
			String resourcestr;
			resourcestr = "JSP标签没有对应到FormBean：" + messages.getMessage("getter.bean", name);
			log.info(resourcestr);
		} else {
			try {
				value = BeanUtils.getProperty(bean, property);
			} catch (IllegalAccessException e) {
				StringBuffer strbuf = new StringBuffer("标签property属性不能对应到ActionForm：");
				strbuf.append(messages.getMessage("getter.access", property, name));
				String resourcestr = strbuf.toString();
				log.info(resourcestr, e);
			} catch (InvocationTargetException e) {
				Throwable t = e.getTargetException();
				StringBuffer strbuf = new StringBuffer("标签property属性不能对应到ActionForm：");
				strbuf.append(messages.getMessage("getter.result", property, t.toString()));
				String resourcestr = strbuf.toString();
				log.info(resourcestr, e);
			} catch (NoSuchMethodException e) {
				StringBuffer strbuf = new StringBuffer("标签property属性不能对应到ActionForm：");
				strbuf.append(messages.getMessage("getter.method", property, name));
				String resourcestr = strbuf.toString();
				log.info(resourcestr, e);
			}
		}
		return value;
	}

	/**
	 * Marks the select as a QuickSelect script object and routes keydown, keypress and blur to
	 * eapObjsMgr handlers. buildSelect activates the object by writing an onReady call after the
	 * closing select.
	 */
	private static String quickSelectAttributes() {
		StringBuffer select = new StringBuffer(" JSObjName='QuickSelect' ");
		select.append(" onkeydown='eapObjsMgr.getEAPObj(this).getBaseObj()").append(".enterToTab();").append("eapObjsMgr.getEAPObj(this).dealInputBackSpace()'");
		select.append(" onkeypress='eapObjsMgr.getEAPObj(this).dealKeypress()'").append(" onblur='eapObjsMgr.getEAPObj(this).dealInputOnblur()' ");
		return select.toString();
	}

	/**
	 * Writes a complete label cell that always ends in "</td>". TextAreaLabelTag depends on that
	 * ending to insert its counter just before it.
	 */
	public static void rendarLabel(StringBuffer sb, String label, boolean required) {

		sb.append("<td>");
		if (required) {
			sb.append("<font color='#FF0000'>*</font>");
		}

		sb.append(spaceLabel(label));
		sb.append("</td>");

	}

	/**
	 * Options follow the TreeMap's key order: each key becomes the option value and its mapped
	 * value becomes the shown text, so both keys and values must be Strings. Option ids number
	 * from 1, so a select named "dept" gets dept_1, dept_2 and so on. A null tm renders only the
	 * optional empty entry.
	 */
	private static String buildSelect(TreeMap tm, String name, String label, String required, String selected, String id, String extras, boolean quickSelect, String nullDisplay) {

		Iterator nameIter = null;

		Iterator valueIter = null;

		StringBuffer select = new StringBuffer("<select style='font-size:12px' name='");

		select.append(name).append("'");
		appendIdAttribute(id, select);
		select.append(" class='select' label='");
		select.append(label).append("' ");

		if (required != null) {
			select.append(" required='").append(required).append("'");
		}

		if (quickSelect) {
			select.append(" ").append(quickSelectAttributes());

		}

		if (extras != null) {
			select.append(" ").append(extras);

		}

		select.append(" >");

		// The empty entry appears only when nullDisplay is non-empty. It is preselected when
		// selected is null, blank or the literal "null".
		if (!"".equals(nullDisplay) && nullDisplay != null) {
			if (selected == null || "".equals(selected.trim()) || "null".equals(selected.trim())) {
				select.append("<option value='' selected> ").append(nullDisplay).append("</option>");
			} else {
				select.append("<option value='' > ").append(nullDisplay).append("</option>");

			}

		}

		if (tm != null) {
			nameIter = tm.keySet().iterator();

			// keySet and values of a TreeMap iterate in the same ascending key order, so advancing
			// both iterators together keeps each name paired with its value.
			valueIter = tm.values().iterator();

			int i = 0;

			while (nameIter.hasNext()) {
				String attrName = (String) nameIter.next();

				String attrValue = (String) valueIter.next();

				i++;
				select.append("<option value='");
				select.append(attrName);
				select.append("'");
				select.append(" id='").append(name).append("_").append(i).append("'");

				// Exact string match. TreeMap keys are unique, so at most one option is marked
				// selected.
				if (attrName.equals(selected)) {
					select.append(" selected>");
				} else {
					select.append(" >");

				}

				select.append(attrValue);

				select.append("</option>");

			}

		}

		select.append("</select>");

		if (quickSelect) {
			select.append("<script language=\"javascript\"> ");
			// The script finds the element by id, or by name when id is null.
			select.append("eapObjsMgr.getEAPObj(document.all('").append(id == null ? name : id).append("')).onReady();");
			select.append("</script>");

		}

		return select.toString();

	}

	/**
	 * Renders a one-row masked textarea whose blur handler calls checkMask on the form. For a date
	 * mask with isFormat set and a non-null onBlur, a setday focus handler is added; the onBlur
	 * text itself is never written.
	 */
	public static String renderFormatInput(String name, String label, String required, String value, String id, int maxLength, String type, boolean isFormat, String onBlur) {

		StringBuffer text = new StringBuffer("<textarea style='width:100%' class='mask' required='");

		text.append(required);

		text.append("' label='").append(label).append("' ");

		text.append(" rows=1 cols=20 mask='");

		text.append(type);

		text.append("' name='");

		text.append(name).append("'");

		text.append(" maxlength='").append(maxLength).append("'");

		text.append(" onblur=\"checkMask(this.form)\" ");

		appendIdAttribute(id, text);

		if ((isFormat) && (onBlur != null) && (type.equalsIgnoreCase("date"))) {
			text.append(" onfocus=\"setday(this)\"");
		}

		text.append(">");

		// A money mask with isFormat set rounds a numeric value half-up to two places, so "12.345"
		// becomes "12.35" and "7" becomes "7.00". A non-numeric value is logged and written as
		// given.
		if ((isFormat) && (type.equalsIgnoreCase("money"))) {
			if (value != null && !"".equals(value.trim())) {
				try {
					value = new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
				} catch (NumberFormatException e) {
					log.info("money value not numeric: " + value, e);
				}
			}
		}

		text.append(value);

		text.append("</textarea>");

		return text.toString();

	}

	/**
	 * Always renders with the quick-select hooks by passing true to buildSelect.
	 */
	public static String renderQuickSelect(TreeMap tm, String name, String label, String required, String selected, String id, String extras, String nullValue,
			String nullDisplay) {

		return buildSelect(tm, name, label, required, selected, id, extras, true, nullDisplay);

	}

	public static String renderSelect(TreeMap tm, String name, String label, String required, String selected, String id, String extras, boolean quickSelect, String nullDisplay) {

		return buildSelect(tm, name, label, required, selected, id, extras, quickSelect, nullDisplay);

	}

	/**
	 * Same as the overload that takes a quickSelect flag, with quick select turned on.
	 */
	public static String renderSelect(TreeMap tm, String name, String label, String required, String selected, String id, String extras, String nullDisplay) {

		return buildSelect(tm, name, label, required, selected, id, extras, true, nullDisplay);

	}

	/**
	 * Renders a single-line text input. value, required and label are written as given, so a null
	 * value prints "null".
	 */
	public static String renderText(String name, String label, String required, String value, String id, int maxLength)

	{

		StringBuffer text = new StringBuffer("<input name='");

		text.append(name).append("'");

		text.append(" maxlength='").append(maxLength).append("'");

		appendIdAttribute(id, text);

		text.append(" value='");

		text.append(value);

		text.append("' required='");

		text.append(required);

		text.append("' label='").append(label).append("' ");

		text.append(" type='text'  class='text' /> ");

		return text.toString();

	}

	/**
	 * Renders the same input at 85% width next to a "..." button, inside a one-cell table. click
	 * is written unquoted after onclick= and only when non-empty, so any quoting it needs must
	 * come with the value.
	 */
	public static String renderTextButton(String name, String label, String required, String value, String id, int maxLength, String click)

	{

		StringBuffer text = new StringBuffer("<table><tr><td nowrap><input name='");

		text.append(name).append("'");

		text.append(" maxlength='").append(maxLength).append("'");

		appendIdAttribute(id, text);

		text.append(" value='");

		text.append(value);

		text.append("' required='");

		text.append(required);

		text.append("' label='").append(label).append("' ");

		text.append(" type='text'  class='text' style='width:85%' /> ");

		text.append(" <button class='buttonGray' ");

		if (click != null && click.length() > 0) {
			text.append(" onclick=").append(click);
		}

		text.append(" >...</button>");

		text.append("</td></tr></table>");

		return text.toString();

	}

	/**
	 * Turns every space into &nbsp; so the label does not wrap, e.g. "Start date" becomes
	 * "Start&nbsp;date". A null label gives "".
	 */
	public static String spaceLabel(String label) {
		if (label == null) {
			return "";
		}
		return label.replaceAll(" ", "&nbsp;");
	}
}
