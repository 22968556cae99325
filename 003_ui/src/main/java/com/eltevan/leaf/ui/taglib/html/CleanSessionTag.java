/*
 * Removes form beans from session scope when the tag starts, in three steps. If
 * GlobalNames.CAN_CLEAR_FORM, found through findAttribute, holds "true" in any case, the session
 * attribute named after each form bean configured in the current Struts module is removed. If
 * force is "true", each comma-separated entry in names is removed. The Struts form bean key
 * attribute is then removed whatever the flag and force hold, and the body is evaluated normally.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.GlobalNames;
import com.eltevan.commons.IPublished;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.struts.config.FormBeanConfig;
import org.apache.struts.config.ModuleConfig;
import org.apache.struts.taglib.html.Constants;
import org.apache.struts.util.RequestUtils;

/**
 * 从session中清除一个business form
 */
public class CleanSessionTag extends TagSupport implements IPublished {
    private static final long serialVersionUID = -6002223986661440418L;

    /**
     * 要从session中清除的WebFormBean的name，只是名字。
     */
    private String names = "";

    /**
     * 是否强制清除form
     */
    private String force = "false";

    /**
     * @return 返回 force。
     */
    public String getForce() {
        return force;
    }

    /**
     * @return 返回 names。
     */
    public String getNames() {
        return names;
    }

    public int doStartTag() throws JspException {
        String canClearForm =
            (String) pageContext
                .findAttribute(GlobalNames.CAN_CLEAR_FORM);
        if ("true".equalsIgnoreCase(canClearForm)) {
            // 先清除默认的form数据
            ModuleConfig config = RequestUtils.getModuleConfig(pageContext);
            FormBeanConfig[] configs = config.findFormBeanConfigs();
            for (int i = 0; i < configs.length; i++) {
                String formBean = configs[i].getName();
                pageContext.removeAttribute(formBean, PageContext.SESSION_SCOPE);
            }
        }

        if ("true".equalsIgnoreCase(this.force)) {
            // Entries are used exactly as split, with no trimming, so "a, b" removes "a" and " b".
            String[] forms = this.names.split(",");
            for (int i = 0; i < forms.length; i++) {
                String formBean = forms[i];
                pageContext.removeAttribute(formBean, PageContext.SESSION_SCOPE);
            }
        }
        pageContext.removeAttribute(Constants.BEAN_KEY, PageContext.SESSION_SCOPE);
        return EVAL_BODY_INCLUDE;
    }

    /**
     * @param force
     *            要设置的 force。
     */
    public void setForce(String force) {
        this.force = force;
    }

    /**
     * @param names
     *            要设置的 names。
     */
    public void setNames(String names) {
        this.names = names;
    }

    public void release() {
        super.release();
        this.names = null;
        this.force = null;
    }
}
