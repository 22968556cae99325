package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;

import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.struts.taglib.html.Constants;
import org.apache.struts.util.RequestUtils;
import org.apache.struts.util.ResponseUtils;

/**
 * Custom Struts options collection tag that looks up its collection
 * through StringInputTag.
 */
public class OptionsCollectionTag extends org.apache.struts.taglib.html.OptionsCollectionTag implements IPublished {

	private static final long serialVersionUID = 6701051715927087889L;

	/**
	 * Looks up and returns the bean to base the tags implementation on.
	 * 
	 * @param pageContext
	 * @param name
	 * @param property
	 * @param scope
	 * @return the looked up bean or property value
	 * @exception JspException
	 */
	public static Object lookup(PageContext pageContext, String name, String property, String scope) throws JspException {
		// Delegates to StringInputTag so every tag in this package resolves beans the same way.
		return StringInputTag.lookup(pageContext, name, property, scope);
	}

	/**
	 * Renders the collection of options.
	 * 
	 * @exception JspException
	 *                if an error occurs
	 */
	public int doStartTag() throws JspException {
		StringBuffer results = new StringBuffer();
		// Must be nested in a select tag; outside one this is null and isMatched below throws.
		org.apache.struts.taglib.html.SelectTag selectTag = (org.apache.struts.taglib.html.SelectTag) pageContext.getAttribute(Constants.SELECT_KEY);

		// Look up our collection for iteration
		Object collection = lookup(pageContext, name, this.property, null);

		// When the lookup yields null, one blank option is written instead of nothing, so the
		// select is never empty.
		if (collection != null) {
			Iterator options = getIterator(collection);

			while (options.hasNext()) {

				// Get MapEntry-like values from the collection and select
				Object option = options.next();
				Object label = null;
				Object value = null;

				try {
					label = PropertyUtils.getProperty(option, this.label);

					// Null labels and values become empty strings so toString below cannot fail.
					if (label == null) {
						label = "";
					}
				} catch (IllegalAccessException e) {
					JspException ex = new JspException(messages.getMessage("getter.access", this.label, option));
					// Each getter failure is saved on the page context before rethrowing so error
					// handling can find it.
					RequestUtils.saveException(pageContext, ex);
					throw ex;
				} catch (InvocationTargetException e) {
					Throwable t = e.getTargetException();
					JspException ex = new JspException(messages.getMessage("getter.result", this.label, t.toString()));
					RequestUtils.saveException(pageContext, ex);
					throw ex;
				} catch (NoSuchMethodException e) {
					JspException ex = new JspException(messages.getMessage("getter.method", this.label, option));
					RequestUtils.saveException(pageContext, ex);
					throw ex;
				}
				try {
					value = PropertyUtils.getProperty(option, this.value);

					if (value == null) {
						value = "";
					}
				} catch (IllegalAccessException e) {
					JspException ex = new JspException(messages.getMessage("getter.access", this.value, option));
					RequestUtils.saveException(pageContext, ex);
					throw ex;
				} catch (InvocationTargetException e) {
					Throwable t = e.getTargetException();
					JspException ex = new JspException(messages.getMessage("getter.result", this.value, t.toString()));
					RequestUtils.saveException(pageContext, ex);
					throw ex;
				} catch (NoSuchMethodException e) {
					JspException ex = new JspException(messages.getMessage("getter.method", this.value, option));
					RequestUtils.saveException(pageContext, ex);
					throw ex;
				}
				String labelString = label.toString();
				String valueString = value.toString();

				// Selection is decided on the value string, never the label.
				addOption(results, labelString, valueString, selectTag.isMatched(valueString));
			}

		} else {

			// No collection found: render a single empty option
			addOption(results, "", "", selectTag.isMatched(""));

		}
		// Print results
		ResponseUtils.write(pageContext, results.toString());
		return SKIP_BODY;

	}

}
