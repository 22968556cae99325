/*
 * Renders one HTML checkbox whose name is the form property and whose value is the tag's value or,
 * failing that, its constant. doEndTag reads the selected values from the bean named by name
 * through BeanUtils and marks the box checked when its own value is among them. A bean with no
 * getter for the property is only logged at info level and leaves the box unchecked. Access or
 * getter failures still end the page with a JspException.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.jsp.JspException;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.util.RequestUtils;
import org.apache.struts.util.ResponseUtils;

/**
 * Custom Struts multi-select checkbox tag that tolerates a missing getter
 * for the selected values.
 */
public class MultiboxTag extends org.apache.struts.taglib.html.MultiboxTag  implements IPublished 
{
	private static final long serialVersionUID = -9218069838437053352L;

	private static final Log log = LogFactory.getLog(MultiboxTag.class);

	// ---------------------------------------------------------- Methods

    /**
     * Generate the required input tag.
     *
     * @exception JspException if a JSP exception has occurred
     */
    public int doEndTag() throws JspException
    {
        StringBuffer results = new StringBuffer("<input type=\"checkbox\"");
        results.append(" name=\"");
        results.append(this.property);
        results.append("\"");

        if (this.accesskey != null) {
              results.append(" accesskey=\"");
              results.append(this.accesskey);
              results.append("\"");
        }

        if (this.tabindex != null) {
              results.append(" tabindex=\"");
              results.append(this.tabindex);
              results.append("\"");
        }

        // Falls back to the constant when no value attribute was given, and the chosen value is
        // HTML-filtered before it is written.
        String value = this.value;

        if (value == null)
            value = constant;

        results.append(" value=\"");
        results.append(ResponseUtils.filter(value));
        results.append("\"");

        // Get the array of selected values
        Object bean = RequestUtils.lookup(pageContext, name, null);
        String values[] = null;

        try {

            if (bean != null)
                values = BeanUtils.getArrayProperty(bean, property);
            if (values == null)
                values = new String[0];

        } catch (IllegalAccessException e) {
            throw new JspException(messages.getMessage("getter.access", property, name));
        } catch (InvocationTargetException e) {
            Throwable t = e.getTargetException();
            throw new JspException(messages.getMessage("getter.result", property, t.toString()));
        } catch (NoSuchMethodException e) {
        	// Here values stays null, so the checked loop below is skipped and the checkbox
        	// renders unchecked instead of failing the page.
        	log.info(e.toString());
        }

        // Render the checked attribute if the present value is selected
        if (values != null) {
            // Uses an exact string match: value "02" against selected {"01","02"} adds
            // checked="checked" and stops at the first hit. A missing bean gives an empty array,
            // so the box stays unchecked.
            for (int i = 0; i < values.length; i++) {
                 if (value.equals(values[i])) {
                     results.append(" checked=\"checked\"");
                     break;
                 }
            }
        }

        results.append(prepareEventHandlers());
        results.append(prepareStyles());
        results.append(getElementClose());
        ResponseUtils.write(pageContext, results.toString());;

        return (EVAL_PAGE);

    }
	
}
