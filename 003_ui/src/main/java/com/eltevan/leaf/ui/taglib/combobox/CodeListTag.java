/*
 * Combobox tag for code lists. doStartTag turns automatic filtering off and publishes the property
 * as the request attribute "codevalue". It also defaults the tag template to "CodeList" and sets
 * or clears the item templates and the drop-down header by mode, then hands over to ComboboxTag.
 */
package com.eltevan.leaf.ui.taglib.combobox;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;

public class CodeListTag extends ComboboxTag {
    private static final long serialVersionUID3 = 1L;
    
    private final String defaultTemplateId = "CodeList";

    private String mode;
    public int doEndTag() throws JspException {
        int ret = super.doEndTag();
        // The item template id is cleared once the superclass has rendered.
        setItemClientTemplateId(null);
        return ret;
    }

    public int doStartTag() throws JspException {
        setAutoFilter("0");
        ((HttpServletRequest)pageContext.getRequest()).setAttribute("codevalue", getProperty());
        // A null, empty or any-case "CodeList" template id becomes "CodeList", so "codelist" is
        // stored as "CodeList".
        if (getTagTemplateId() == null  ||  "".equals(getTagTemplateId()) || defaultTemplateId.equalsIgnoreCase(getTagTemplateId())) {
            setTagTemplateId(defaultTemplateId);
        }
        
        // Only "multi" mode keeps client templates and the header, each as a one-entry map that is
        // set only when its context is non-empty; other modes blank all three.
        if ("multi".equalsIgnoreCase(getMode())) {
            if (getTemplateContext() != null  &&  !"".equals(getTemplateContext())) {
                HashMap clientTemplates = new HashMap();
                clientTemplates.put(getItemClientTemplateId(), getTemplateContext());
                setClienttemplates(clientTemplates);
            }
            if (getDropDownHeaderContext() != null  &&  !"".equals(getDropDownHeaderContext())) {
                HashMap ddHeader = new HashMap();
                ddHeader.put(getId(), getDropDownHeaderContext());
                setDropDownHeader(ddHeader);                
            }
        } else {
            setItemClientTemplateId("");
            setClienttemplates(null);
            setDropDownHeader(null);
        }    
        
        return super.doStartTag();
    }

    public boolean getDisable() {
    	// The tag is disabled unless enabled is exactly "true"; "TRUE" or null count as disabled.
    	if (!"true".equals(getEnabled())) {
    		return true;
    	} else {
    		return false;
    	}
	}

    public String getMode() {
        return mode;
    }
    
    public void setDisable(boolean value) {
    	    // setDisable(true) stores "false" in enabled.
    	    setEnabled(String.valueOf(!value));
		}

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setTagTemplateId(String value) {
        super.setTagTemplateId(value);
    }
}
