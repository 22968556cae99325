package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.jsp.JspException;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.util.RequestUtils;

/**
 * Struts radio tag whose property lookup returns null instead of failing when the bean or the
 * property is absent.
 */
public class RadioTag extends org.apache.struts.taglib.html.RadioTag implements IPublished
{
	private static final long serialVersionUID = -932363992739674419L;

/**
	 * Log showing status messages.
	 *
	 */
	private static final Log log = LogFactory.getLog(com.eltevan.leaf.ui.taglib.html.RadioTag.class);
	
    /**
     * Looks up the bean with the given name in any scope and returns the
     * value of the given property.
     *
     * @param name The name of the bean
     * @param property The property name (can be indexed or nested)
     *
     * @return The value of the specified property, or null if the bean is
     * not found or has no such property
     *
     * @exception JspException if the getter cannot be accessed or throws
     */
    protected String lookupProperty(String name, String property)
        throws JspException {

        // The null scope argument searches every scope; a bean that is not found is handled as
        // null below.
        Object bean = RequestUtils.lookup(pageContext, name, null);

        try {
        	if(bean != null) {
        		return BeanUtils.getProperty(bean, property);
        	}
        } catch (IllegalAccessException e) {
            throw new JspException
                (messages.getMessage("getter.access", property, name));
        } catch (InvocationTargetException e) {
            Throwable t = e.getTargetException();
            throw new JspException
                (messages.getMessage("getter.result", property, t.toString()));
        } catch (NoSuchMethodException e) {
        	// A missing property is tolerated: log it at info level and return null
        	log.info(e.toString());
        	return null;
        }

        // Reached only when no bean was found, so the radio gets no current value.
        return (null);

    }
}
