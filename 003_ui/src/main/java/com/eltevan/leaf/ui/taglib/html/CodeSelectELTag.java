/*
 * Chooses the select's current value in three ways: a missing, blank or "null" value falls back to
 * the property through TagUtil, a value wrapped in ${ and } is resolved as an expression, and
 * anything else is used as given.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;

/**
 * 完全继承QuickSelectTag的功能,value可强制以EL表达式来方式反射赋值
 */
public class CodeSelectELTag extends QuickSelectTag implements IPublished {

    private static final long serialVersionUID12 = -979755885230721147L;

    protected String getSelectValue() {
        if (value == null || "".equals(value.trim()) || "null".equals(value.trim())) {
            return TagUtil.getPropertyValue(pageContext, property);
        } 
        if(value != null && value.startsWith("${") && value.endsWith("}")){
            return TagUtil.getELPropertyValue(pageContext,this,value);
        }
        return value;
    }
}
