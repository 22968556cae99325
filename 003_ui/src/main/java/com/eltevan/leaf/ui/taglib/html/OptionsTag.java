/*
 * Renders option elements for an enclosing select tag, whose isMatched decides which options are
 * marked selected. With a collection attribute, each element yields a value and label either from
 * bean properties or, when the property lookup gives nothing, by splitting the element's string
 * form at '='. Without one, separate value and label iterators are paired by position. getIterator
 * turns a looked-up bean or property into an iterator over arrays, collections, iterators, map
 * entries or enumerations.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.jsp.JspException;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.collections.IteratorUtils;
import org.apache.struts.taglib.html.Constants;
import org.apache.struts.util.RequestUtils;
import org.apache.struts.util.ResponseUtils;

public class OptionsTag extends org.apache.struts.taglib.html.OptionsTag implements IPublished {
	private static final long serialVersionUID = -726415869995577701L;

	public int doEndTag() throws JspException {
		// Acquire the select tag we are associated with(必加)
		SelectTag selectTag = (SelectTag) pageContext.getAttribute(Constants.SELECT_KEY);

		// (必加)
		StringBuffer results = new StringBuffer();

		// Render the options from our associated collection
		if (collection != null) {
			// A null property iterates the collection bean itself. A Map becomes its entries,
			// whose string form is key=value, which matches the splitting below.
			Iterator options = getIterator(collection, null);
			if (options != null) {

				// Render a corresponding option for each set of elements
				while (options.hasNext()) {

					// Get the value and sort keys for this option
					Object bean = options.next();
					Object value = null;
					Object label = null;
					try {
						// 如果拿不到name的
						String lookupName = name;
						if (lookupName == null)
							lookupName = property;
						// The same lookup runs for every element. When it yields null the
						// element's string is parsed instead, so "01=Male" gives value "01" and
						// "abc" gives "abc".
						if (StringInputTag.lookup(pageContext, lookupName, property, null) == null) {
							// Elements without "=" use the whole string as both value and
							// label.
							value = bean.toString().split("=")[0];
						} else {
							value = PropertyUtils.getProperty(bean, property);
						}
						if (value == null) {
							value = "";
						}
					} catch (IllegalAccessException e) {
						throw new JspException(messages.getMessage("getter.access", property, collection));
					} catch (InvocationTargetException e) {
						Throwable t = e.getTargetException();
						throw new JspException(messages.getMessage("getter.result", property, t.toString()));
					} catch (NoSuchMethodException e) {
						throw new JspException(messages.getMessage("getter.method", property, collection));
					}
					try {
						// The label comes from labelProperty when it is set. Otherwise an element
						// without '=' reuses its value, and one with '=' takes the text after the
						// first '=' and before any second one, so "01=Male" gives "Male". The -1
						// limit keeps trailing empty strings, so "01=" yields "" instead of an
						// index error.
						if (labelProperty != null)
							label = PropertyUtils.getProperty(bean, labelProperty);
						else if (bean.toString().indexOf('=') < 0)
							label = value;
						else
							label = bean.toString().split("=", -1)[1];
						if (label == null) {
							label = "";
						}
					} catch (IllegalAccessException e) {
						throw new JspException(messages.getMessage("getter.access", labelProperty, collection));
					} catch (InvocationTargetException e) {
						Throwable t = e.getTargetException();
						throw new JspException(messages.getMessage("getter.result", labelProperty, t.toString()));
					} catch (NoSuchMethodException e) {
						throw new JspException(messages.getMessage("getter.method", labelProperty, collection));
					}
					String valueString = value.toString();
					// addOption takes the value before the label. The selected flag comes from
					// comparing the value with the select tag's current values.
					addOption(results, valueString, label.toString(), selectTag.isMatched(valueString));

				}

			}
		} else {

			// Acquire the collection of values to be matched
			Iterator values = getIterator(name, property);
			Iterator labels = null;
			// With no label source given, labels iterate the same property as values, so each
			// label equals its value.
			if ((labelName == null) && (labelProperty == null))
				labels = getIterator(name, property);
			else
				labels = getIterator(labelName, labelProperty);
			;

			// Render the corresponding options
			if (values != null) {
				while (values.hasNext()) {
					Object optionValue = values.next();
					if (optionValue == null)
						optionValue = "";
					String valueString = optionValue.toString();
					String labelString = valueString;
					// If the labels run out before the values, each remaining option uses its
					// value as its label.
					if (labels != null && (labels.hasNext())) {
						Object optionLabel = labels.next();
						if (optionLabel == null)
							optionLabel = "";
						labelString = optionLabel.toString();
					}
					addOption(results, valueString, labelString, selectTag.isMatched(valueString));
				}
			}

		}
		ResponseUtils.write(pageContext, results.toString());
		return EVAL_PAGE;
	}

	// 重写父类后面添加修改
	protected Iterator getIterator(String name, String property) throws JspException {

		// (必加)
		Object bean = RequestUtils.lookup(pageContext, (name == null) ? Constants.BEAN_KEY : name, null);
		// A null property means the bean itself is the collection. A null name falls back to the
		// form bean under Constants.BEAN_KEY.
		Object beanValue = bean;
		if (property != null) {
			try {
				if (bean != null) {
					beanValue = PropertyUtils.getProperty(bean, property);
				}
			} catch (IllegalAccessException e) {
				throw new JspException(messages.getMessage("getter.access", property, name));
			} catch (InvocationTargetException e) {
				Throwable t = e.getTargetException();
				throw new JspException(messages.getMessage("getter.result", property, t.toString()));
			} catch (NoSuchMethodException e) {
				throw new JspException(messages.getMessage("getter.method", property, name));
			}
		}

		// Return an appropriate Iterator based on the collection type
		if (beanValue != null) {

			// Handle Arrays
			if (beanValue.getClass().isArray()) {
				// Arrays are wrapped as a List so they reach the Collection branch; the cast needs
				// an array of objects.
				beanValue = Arrays.asList((Object[]) beanValue);
			}

			// Handle Collection
			if (beanValue instanceof Collection) {
				return (((Collection) beanValue).iterator());
			}

			// Handle Iterator
			if (beanValue instanceof Iterator) {
				return ((Iterator) beanValue);
			}

			// Handle Map
			if (beanValue instanceof Map) {
				return (((Map) beanValue).entrySet().iterator());
			}

			// Handle Enumeration
			if (beanValue instanceof Enumeration) {
				return IteratorUtils.asIterator(((Enumeration) beanValue));
			}

			// Any other non-null type, for example a plain String, is rejected with a
			// JspException.
			throw new JspException(messages.getMessage("optionsTag.iterator", beanValue.toString()));

		}
		// A null bean or property value gives no iterator, and doEndTag then renders no options.
		return (null);

	}
}
