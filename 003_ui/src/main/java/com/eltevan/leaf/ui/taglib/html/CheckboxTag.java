/*
 * Writes the checkbox input directly in doStartTag instead of using Struts' own start processing,
 * adding a default-checked option for new beans. The name is the property, prefixed with an index
 * when indexed, and the value defaults to "on". The bean value comes from StringInputTag.lookup.
 * When it is null and checked is "true", the box is checked by default. Otherwise the box is
 * checked when the bean value, as a string, matches value, "true", "yes" or "on", ignoring case.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;

import javax.servlet.jsp.JspException;

import org.apache.struts.util.ResponseUtils;

public class CheckboxTag extends org.apache.struts.taglib.html.CheckboxTag implements IPublished{

    private static final long serialVersionUID = -401923156349865032L;
    /**
     * Only the exact string "true" turns on the default; "TRUE" or any other value does not.
     */
    public String checked;
    
    public String getChecked() {
        return checked;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public int doStartTag() throws JspException {

        // Create an appropriate "input type=checkbox" element
        StringBuffer results = new StringBuffer("<input type=\"checkbox\"");

        results.append(" name=\"");
        if (indexed) {
            prepareIndex(results, name);
        }
        results.append(property);
        results.append("\"");

        if (accesskey != null) {
            results.append(" accesskey=\"");
            results.append(accesskey);
            results.append("\"");
        }

        if (tabindex != null) {
            results.append(" tabindex=\"");
            results.append(tabindex);
            results.append("\"");
        }

        results.append(" value=\"");
        if (value == null) {
            results.append("on");
        } else {
            results.append(value);
        }
        results.append("\"");

        Object result =
            StringInputTag.lookup(pageContext, name, property, null);

        if (result == null && "true".equals(checked)) {
            results.append(" checked=\"checked\""); // In case of no result,which
            // means new bean,set the default
            // value.
        } else {
            if (result == null) {
                result = "";
            }
            if (!(result instanceof String)) {
                result = result.toString();
            }
            // The bean value is kept apart from the checked attribute, so a pooled instance
            // does not take it into later uses.
            String checked = (String) result;
            // With value unset the comparison is against "on", so a bean value of "ON" or "Yes"
            // checks the box while "false" or an empty string does not.
            if (checked.equalsIgnoreCase(value)
                || checked.equalsIgnoreCase("true")
                || checked.equalsIgnoreCase("yes")
                || checked.equalsIgnoreCase("on")) {
                results.append(" checked=\"checked\"");
            }
        }

        results.append(prepareEventHandlers());
        results.append(prepareStyles());
        results.append(getElementClose());

        ResponseUtils.write(pageContext, results.toString());

        // Clearing text keeps body text collected in an earlier use from being carried into this
        // one.
        text = null;
        return (EVAL_BODY_TAG);

    }
}
