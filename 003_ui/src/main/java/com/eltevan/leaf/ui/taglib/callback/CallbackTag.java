/*
 * JSP tag that turns its attributes into a client-side callback control. Its body runs first, so a
 * nested LoadingPanelClientTemplateTag can set loadingPanelClientTemplate on this tag before
 * doEndTag. doEndTag then copies the collected attributes onto a new CallbackScript and fills in
 * the three properties whose names differ there. It also passes the context path and lets the
 * script object write the HTML and JavaScript to the page. The getters let BeanUtils read the
 * attributes during that copy.
 */
package com.eltevan.leaf.ui.taglib.callback;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.ui.taglib.LeafTag;
import com.eltevan.leaf.ui.taglib.callback.script.CallbackScript;

import javax.servlet.jsp.JspException;

import org.apache.commons.beanutils.BeanUtils;

/**
 * 向某个URL发送一个请求（Callback），取得一段文本（Content）并在客户端的大块（block）控件中显示出来。
 *
 * id 唯一标识这个控件在客户端用到的名字 
 * width 客户端显示的大板控件宽度，单位为像素 
 * height 客户端显示的大板控件高度，单位为像素 
 * callbackURL 服务器端回调内容的URL  
 * loadingPanelClientTemplate 在请求结果还未到达之前客户端要显示的内容 
 * clientSideOnCallback 在Callback还未向服务器端发送请求前执行的JScript语句 
 * clientSideOnCallbackComplete 在Callback已经获得了服务器端返回的数据，但还未显示到客户端浏览器之前执行的JScript语句 
 * clientSideOnCallbackError 在Callback未能取得服务器端返回的数据时需要执行的JScript语句
 */
public class CallbackTag extends LeafTag implements IPublished {
    private static final long serialVersionUID2 = 4651192193910574706L;
    /**
     * The control's client-side name; CallbackScript builds the hidden field, div and JavaScript
     * variable names from it.
     */
    private String id;
    /**
     * A path below the web application; the request's context path is put in front of it when the
     * script is written.
     */
    private String callbackURL;
    private String loadingPanelClientTemplate;
    /**
     * Like clientSideOnCallback and clientSideOnCallbackError, this is written into the script as
     * a bare JavaScript expression, not as a quoted string.
     */
    private String clientSideOnCallbackComplete;
    /**
     * When true, the rendered control gets a Cache object.
     */
    private boolean cacheContent;
    private String clientSideOnCallback;
    private String clientSideOnCallbackError;
    private boolean debug;
    private String cssClass;
    /**
     * Width and height are pixel counts held as text; the size style is written only when both are
     * set.
     */
    private String width;
    private String height;

    /**
     * Renders the control once the body, with any nested template tag, has run; any failure in the
     * copy or the render is wrapped in a JspException.
     */
    public int doEndTag() throws JspException {

        CallbackScript cs = new CallbackScript();
        try {
            // Copies the matching bean properties onto the script object. CallbackScript names
            // id, callbackURL and cacheContent controlId, callbackPrefix and cache, so those three
            // are set after the copy.
            BeanUtils.copyProperties(cs, this);
            cs.setControlId(id);
            cs.setCallbackPrefix(callbackURL);
            cs.setCache(cacheContent);
            // ctxPath comes from LeafTag and becomes the prefix of every script include path.
            cs.contextPath = ctxPath;
            cs.render(this.pageContext.getOut(), this.pageContext);
            return EVAL_BODY_INCLUDE;

        } catch (Exception e) {
            throw new JspException("Callback标签异常", e);
        }

    }

    /**
     * Including the body is what lets nested tags reach this tag through getParent before
     * doEndTag.
     */
    public int doStartTag() throws JspException {
        return EVAL_BODY_INCLUDE;
    }

    public boolean getCacheContent() {
        return cacheContent;
    }

    public String getCallbackURL() {
        return callbackURL;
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

    public boolean getDebug() {
        return debug;
    }

    public String getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public String getLoadingPanelClientTemplate() {
        return loadingPanelClientTemplate;
    }

    public String getWidth() {
        return width;
    }

    public void setCacheContent(boolean cacheContent) {
        this.cacheContent = cacheContent;
    }

    public void setCallbackURL(String callbackURL) {
        this.callbackURL = callbackURL;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setLoadingPanelClientTemplate(String loadingPanelClientTemplate) {
        this.loadingPanelClientTemplate = loadingPanelClientTemplate;
    }

    public void setWidth(String width) {
        this.width = width;
    }

}
