/*
 * Writes the markup and JavaScript for one callback control. render first includes each script at
 * most once per page, then writes a hidden input named <id>_ParamField and a div with id <id>_div,
 * then an inline script. That script defines an init function that retries every 50 ms until
 * window.XartWebui_Callback_Loaded is set. It then creates window.<id> as an XartWebui_Callback
 * and assigns it the prefix, delimiter, handlers and options from this object's fields. Callers
 * fill the fields through the setters and contextPath before calling render.
 */
package com.eltevan.leaf.ui.taglib.callback.script;

import com.eltevan.leaf.ui.taglib.HtmlWriter;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

public class CallbackScript {
    
    private boolean cache;
    private String callbackPrefix;
    /**
     * Paths relative to the context path; each is included once per page.
     */
    private final String[] scripts = new String[] {"/js/A573P191.js"};
    private String clientSideOnCallback;
    private String clientSideOnCallbackComplete;
    private String clientSideOnCallbackError;
    private String cssClass;
    private boolean debug;
    private String height;
    private String controlId;
    private String loadingPanelClientTemplate;
    /**
     * Marks an emitted script in the page context and also serves as the first value of the hidden
     * input and the Parameter property.
     */
    private final String emptyValue = "";
    private String width;
    /**
     * Put in front of each script path; CallbackTag sets it directly.
     */
    public String contextPath;
    
    public void render(JspWriter out,PageContext pageContext) throws IOException {
        String id = getControlId();
        HtmlWriter writer = new HtmlWriter(out);
        String path = contextPath;
        
        //脚本输出
        for (int i = 0; i < scripts.length; i++) {
            String string = scripts[i];
            // findAttribute searches every scope, so once one control on the page has stored the
            // marker, later controls skip the include.
            if (pageContext.findAttribute(string) == null) {
                pageContext.setAttribute(string, emptyValue);
                writer.writeScriptInclude(path + string);
            }
        }
        
        //panel div
        writer.addAttribute("id", id + "_ParamField");
        writer.addAttribute("name", id + "_ParamField");
        writer.addAttribute("type", "hidden");
        writer.addAttribute("value", emptyValue);
        writer.startTag("input");
        writer.endTag();

        // controlId is changed only while the div id is built and is then restored, so
        // getControlId still returns the plain id after render.
        String originalId = controlId;
        controlId = controlId + "_div";
        writer.addAttribute("id", controlId);
        if (cssClass != null) {
            writer.addAttribute("class", cssClass);
        }
        // Width "200" and height "100" give "display:inline-block;height:100px;width:200px;"; if
        // either is null, no style is written.
        if (width != null  &&  height != null ) {
            writer.addAttribute("style", "display:inline-block;" + "height:" + height + "px;" + "width:" + width + "px;");
        }
        controlId = originalId;
        writer.startTag("div");
        writer.endTag();
        
        //script
        StringBuffer sb = new StringBuffer();
        sb.append("<script type=\"text/javascript\">\n");
        sb.append("//<![CDATA[\n");
        sb.append("window.XartWebui_Init_" + id + " = function() {\n");
        sb.append("if(!window.XartWebui_Callback_Loaded)\n");
        sb.append("\t{setTimeout('XartWebui_Init_"+id+"()', 50); return; }\n\n");
        
        sb.append("window." + id + " = new " + "XartWebui_Callback('" + id + "')" + ";\n");
        HttpServletRequest request = (HttpServletRequest)pageContext.getRequest();
        // The prefix is the request's context path plus callbackPrefix, so "/app" and "/cb.do"
        // give "/app/cb.do".
        sb.append(id + ".CallbackPrefix = '" + request.getContextPath() + callbackPrefix + "';\n");
        // If the callback prefix already has a query string the delimiter is "&", otherwise "?".
        sb.append(id + ".CallbackParamDelimiter = '" + (callbackPrefix != null && callbackPrefix.indexOf('?') >= 0 ? "&" : "?") + "';\n");
        if (cache) {
            sb.append(id + ".Cache = new Object();\n");
        }
                
        // The three handler values are written unquoted, so each must be a JavaScript expression
        // such as a function name.
        if (clientSideOnCallback != null) {
            sb.append(id + ".ClientSideOnCallback = " + clientSideOnCallback + ";\n");
        }

        if (clientSideOnCallbackComplete != null) {
            sb.append(id + ".ClientSideOnCallbackComplete = " + clientSideOnCallbackComplete + ";\n");
        }

        if (clientSideOnCallbackError != null) {
            sb.append(id + ".ClientSideOnCallbackError = " + clientSideOnCallbackError + ";\n");
        }

        if (debug) {
            sb.append(id + ".Debug = 1;\n");
        }
        
        if (loadingPanelClientTemplate != null) {
            // Written inside single quotes, which is why LoadingPanelClientTemplateTag escapes
            // quotes and removes line breaks.
            sb.append(id + ".LoadingPanelClientTemplate = '" + getLoadingPanelClientTemplate() + "';\n");
        }
        sb.append(id + ".Parameter = '" + emptyValue + "';\n");
        
        sb.append("\n}\n");
        // Calls the init function at once; it waits by itself while
        // window.XartWebui_Callback_Loaded is not yet set.
        sb.append("XartWebui_Init_" + id + "();\n");
        sb.append("\n//]]>\n</script>\n");

        writer.write(sb.toString());
    }

    public String getCallbackPrefix() {
        return callbackPrefix;
    }

    public String getClientSideOnCallback() {
        return clientSideOnCallback;
    }

    public String getClientSideOnCallbackComplete() {
        return clientSideOnCallbackComplete;
    }

    public String getClientSideOnCallbackError() {
        return clientSideOnCallbackError;
    }

    public String getCssClass() {
        return cssClass;
    }

    public String getHeight() {
        return height;
    }

    public String getControlId() {
        return controlId;
    }

    public String getLoadingPanelClientTemplate() {
        return loadingPanelClientTemplate;
    }

    public String getWidth() {
        return width;
    }

    public boolean getCache() {
        return cache;
    }

    public boolean getDebug() {
        return debug;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    public void setCallbackPrefix(String callbackPrefix) {
        this.callbackPrefix = callbackPrefix;
    }

    public void setClientSideOnCallback(String clientSideOnCallback) {
        this.clientSideOnCallback = clientSideOnCallback;
    }

    public void setClientSideOnCallbackComplete(String clientSideOnCallbackComplete) {
        this.clientSideOnCallbackComplete = clientSideOnCallbackComplete;
    }

    public void setClientSideOnCallbackError(String clientSideOnCallbackError) {
        this.clientSideOnCallbackError = clientSideOnCallbackError;
    }

    public void setCssClass(String cssClass) {
        this.cssClass = cssClass;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setControlId(String controlId) {
        this.controlId = controlId;
    }

    public void setLoadingPanelClientTemplate(String loadingPanelClientTemplate) {
        this.loadingPanelClientTemplate = loadingPanelClientTemplate;
    }

    public void setWidth(String width) {
        this.width = width;
    }

}
