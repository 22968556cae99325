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
 * Struts select tag that leaves no option selected, rather than failing, when the bean or its
 * property is absent.
 */
public class SelectTag extends org.apache.struts.taglib.html.SelectTag implements IPublished
{
	private static final long serialVersionUID = 4789707883711192777L;
	
	/**
	 * Log showing status messages.
	 *
	 */
	private static final Log log = LogFactory.getLog(com.eltevan.leaf.ui.taglib.html.SelectTag.class);
	
	/**
     * Initialize the list of values that have been matched.
     *
     * @exception JspException if an error occurs looking up the
     *  selected values
     */
    private void initMatch() throws JspException {

        // Deal with the static String case
        if (value != null) {
            // A literal value attribute takes precedence over any bean property and becomes the
            // only match.
            match = new String[1];
            match[0] = value;
            return;
        }

        // Deal with the dynamic String case
        Object bean = RequestUtils.lookup(pageContext, name, null);
        // Reset first so matches from an earlier use of this tag instance are not carried over.
        match = null;
        try {
        	if(bean != null)
        		match = BeanUtils.getArrayProperty(bean, this.property);
        	// A missing bean or a null array property becomes an empty array, so nothing is
        	// selected.
        	if (match == null) {
            	match = new String[0];
            }
        } catch (IllegalAccessException e) {
            RequestUtils.saveException(pageContext, e);
            throw new JspException
                (messages.getMessage("getter.access", this.property, name));
        } catch (InvocationTargetException e) {
            Throwable t = e.getTargetException();
            RequestUtils.saveException(pageContext, t);
            throw new JspException
                (messages.getMessage("getter.result", this.property, t.toString()));
        } catch (NoSuchMethodException e) {
        	// A missing property is tolerated: log it at info level only
        	log.info(e.toString());
        }
    }

    /**
     * Generate the required opening HTML.
     *
     * @exception JspException if a JSP exception has occurred
     */
    public int doStartTag() throws JspException {
        ResponseUtils.write(pageContext, renderSelectStartElement());
        // Nested option tags find this select under this key. match is filled before they run,
        // since the body is evaluated only after this method returns.
        pageContext.setAttribute("org.apache.struts.taglib.html.SELECT", this);
        initMatch();
        return (EVAL_BODY_BUFFERED);
    }
}
