/*
 * Renders a dialog widget from a JSP custom tag. The container passes string attributes through
 * the setters. doStartTag builds a fresh DialogRenderer, copies this tag's attributes into it
 * through DialogTagDefaults and writes the script includes. The body is then evaluated, and
 * whatever is stored under the tag value key "DialogContentTags" by the end becomes the renderer's
 * parts, which doEndTag writes out together with the client-template map. A static registry maps
 * template ids to configured DialogTag instances, and setting tagTemplateId copies such a
 * template's settings into this tag.
 */
package com.eltevan.leaf.ui.taglib.dialog;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.ui.taglib.common.INavigationTemplateTag;
import com.eltevan.leaf.ui.taglib.dialog.render.DialogRenderer;
import com.eltevan.leaf.ui.taglib.dialog.render.DialogTagDefaults;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;

/**
 * Extends TagSupport, so pageContext and the keyed value map behind getValue(String) and
 * removeValue come from the base class. The container may reuse one instance for several tag uses,
 * which is why doStartTag resets the per-use state.
 */
public class DialogTag extends TagSupport implements INavigationTemplateTag,IPublished {
	private static final long serialVersionUID = 1L;
	private static final Logger logger = Logger.getLogger(DialogTag.class);
	/**
	 * Shared by every DialogTag instance: it maps a template id to the tag whose settings
	 * setTagTemplateId copies. Entries are only ever added, through addDefaultGroup, and a second
	 * registration under the same id replaces the first.
	 */
	private static Map defaultGroups=new HashMap();
	private String tagTemplateId;//标签模版id
	private Map navigationcustomtemplate;//自定义模版<prop><key></key><value></value></prop><prop><key></key><value></value></prop>
	private Map clienttemplates;//客户端模版<prop><key></key><value></value></prop><prop><key></key><value></value></prop>
	private Map contents;
	/**
	 * Allocated once per instance and not cleared by doStartTag, so its contents carry over when a
	 * pooled instance is reused.
	 */
	protected StringBuffer htmlSb=new StringBuffer();//输出的html内容
	/**
	 * Recreated in every doStartTag and read in doEndTag. If it is still null at end time,
	 * doEndTag fails and the error reaches the page wrapped in a JspException.
	 */
	private DialogRenderer model;
	private String id;
	private String cssClass;
	/**
	 * Sizes, positions, flags and event handlers are all kept as the raw strings written in the
	 * JSP; this class neither parses nor checks them.
	 */
	private String height;
	private String width;
	private String onDrop;
	private String onFocus;
	private String onClose;
	private String onShow;
	private String onDrag;
	private String alignment;
	private String alignmentElement;
	private String allowDrag;
	private String allowResize;
	
	private String animationDirectionElement;
	private String animationDuration;
	private String animationPath;
	private String animationSlide;
	private String animationType;
	private String clientEvents;
	/**
	 * Distinct from the clienttemplates map despite the near-identical name: this is the raw
	 * string attribute, while doEndTag passes only the map to the renderer.
	 */
	private String clientTemplates;
	
	private String closeTransition;
	private String content;
	private String contentClientTemplateId;
	private String contentCssClass;
	private String contentTemplate;
	private String contentUrl;
	
	private String controls;
	
	private String focusOnClick;
	private String footer;
	private String footerClientTemplateId;
	private String footerCssClass;
	private String footerTemplate;
	
	private String header;
	private String headerClientTemplateId;
	private String headerCssClass;
	private String headerTemplate;
	
	private String icon;
	private String iframeCssClass;
	private String isShowing;
	
	private String minimumHeight;
	private String minimumWidth;
	
	private String modal;
	private String modalMaskCssClass;
	private String modalMaskImage;
	
	
	private String offsetX;
	private String offsetY;
	private String outlineCssClass;
	private String renderOverWindowedObjects;
	private String showTransition;
	
	private String title;
	private String transitionDuration;
	private String value;
	
	private String x;
	private String y;
	
	
	/**
	 * Registers tag as the template for id. It must run before any tag sets tagTemplateId to that
	 * id, because setTagTemplateId looks the id up only at the moment it is set.
	 */
	public static void addDefaultGroup(String id, DialogTag tag){
		defaultGroups.put(id, tag);
	}
    /**
     * Runs after the body. It hands the renderer the client-template map and the stored parts,
     * then writes the dialog script. Returning EVAL_PAGE lets the rest of the page be processed.
     */
    public int doEndTag() throws JspException {
		try{
			JspWriter out=pageContext.getOut();
			// Null unless something set the map after doStartTag cleared it.
			model.setClientTemplates(getClienttemplates());
			// This calls TagSupport.getValue(String), not this class's no-argument getValue(),
			// which returns the value attribute. The result is null if nothing was stored under
			// the key during the body.
			model.setParts((Map)getValue("DialogContentTags"));
			model.writeScript(out,pageContext);
		}catch(Exception e){
			// Logged at info level, with the exception serving as both message and throwable; the
			// page then receives a JspException wrapping it.
			logger.info(e,e);
			throw new JspException(e);
		}
		return EVAL_PAGE;
	}
	/**
	 * Resets the per-use state, builds a new renderer filled from this tag's attributes and writes
	 * the script includes. EVAL_BODY_INCLUDE sends the body output straight to the page without
	 * buffering it.
	 */
	public int doStartTag() throws JspException {
		// the templates and parts of an earlier use of this (pooled) tag are dropped
		clienttemplates = null;
		// This must happen before the body runs; otherwise parts left over from a previous use
		// would be rendered again in doEndTag.
		removeValue("DialogContentTags");
		try{
			model=new DialogRenderer();
			// Attributes are read only here, so every setter, setTagTemplateId included, has to
			// have run before doStartTag, which the JSP tag lifecycle provides.
			DialogTagDefaults.applyAttributes(this, model);
			JspWriter out=pageContext.getOut();
			// The includes are written ahead of any body output and ahead of the script that
			// doEndTag writes.
			model.writeJsIncludes(out,pageContext);
		}catch(Exception e){
			logger.info(e,e);
			throw new JspException(e);
		}
		return EVAL_BODY_INCLUDE;
	}
	public String getAlignment() {
		return alignment;
	}
	public String getAlignmentElement() {
		return alignmentElement;
	}
	public String getAllowDrag() {
		return allowDrag;
	}
	public String getAllowResize() {
		return allowResize;
	}
	public String getAnimationDirectionElement() {
		return animationDirectionElement;
	}
	public String getAnimationDuration() {
		return animationDuration;
	}
	public String getAnimationPath() {
		return animationPath;
	}
	public String getAnimationSlide() {
		return animationSlide;
	}
	public String getAnimationType() {
		return animationType;
	}

	public String getClientEvents() {
		return clientEvents;
	}
	
	/**
	 * Returns the Map form; getClientTemplates below returns the string attribute instead.
	 */
	public Map getClienttemplates() {
		return clienttemplates;
	}
	public String getClientTemplates() {
		return clientTemplates;
	}
	public String getCloseTransition() {
		return closeTransition;
	}
	public String getContent() {
		return content;
	}
	public String getContentClientTemplateId() {
		return contentClientTemplateId;
	}
	public String getContentCssClass() {
		return contentCssClass;
	}
	
	public Map getContents() {
		return contents;
	}
	public String getContentTemplate() {
		return contentTemplate;
	}
	public String getContentUrl() {
		return contentUrl;
	}
	public String getControls() {
		return controls;
	}
	public String getCssClass() {
		return cssClass;
	}
	public String getFocusOnClick() {
		return focusOnClick;
	}
	public String getFooter() {
		return footer;
	}
	public String getFooterClientTemplateId() {
		return footerClientTemplateId;
	}
	public String getFooterCssClass() {
		return footerCssClass;
	}
	public String getFooterTemplate() {
		return footerTemplate;
	}
	public String getHeader() {
		return header;
	}
	public String getHeaderClientTemplateId() {
		return headerClientTemplateId;
	}
	public String getHeaderCssClass() {
		return headerCssClass;
	}
	public String getHeaderTemplate() {
		return headerTemplate;
	}
	public String getHeight() {
		return height;
	}
	/**
	 * Returns the buffer object itself, so whatever the caller appends lands in this tag's buffer.
	 */
	public StringBuffer getHtmlSb() {
		return htmlSb;
	}
	public String getIcon() {
		return icon;
	}
	/**
	 * This class declares its own id field, which hides TagSupport's protected id. Both id
	 * accessors here use the subclass field.
	 */
	public String getId() {
		return id;
	}
	public String getIframeCssClass() {
		return iframeCssClass;
	}
	public String getIsShowing() {
		return isShowing;
	}
	public String getMinimumHeight() {
		return minimumHeight;
	}
	public String getMinimumWidth() {
		return minimumWidth;
	}
	public String getModal() {
		return modal;
	}
	public String getModalMaskCssClass() {
		return modalMaskCssClass;
	}
	public String getModalMaskImage() {
		return modalMaskImage;
	}
	/**
	 * Null until the first doStartTag of this instance.
	 */
	public DialogRenderer getModel() {
		return model;
	}
	public Map getNavigationcustomtemplate() {
		return navigationcustomtemplate;
	}
	public String getOffsetX() {
		return offsetX;
	}
	public String getOffsetY() {
		return offsetY;
	}
	public String getOnClose() {
		return onClose;
	}
	public String getOnDrag() {
		return onDrag;
	}
	public String getOnDrop() {
		return onDrop;
	}
	public String getOnFocus() {
		return onFocus;
	}
	public String getOnShow() {
		return onShow;
	}
	public String getOutlineCssClass() {
		return outlineCssClass;
	}
	public String getRenderOverWindowedObjects() {
		return renderOverWindowedObjects;
	}
	public String getShowTransition() {
		return showTransition;
	}
	public String getTagTemplateId() {
		return tagTemplateId;
	}
	public String getTitle() {
		return title;
	}
	public String getTransitionDuration() {
		return transitionDuration;
	}
	/**
	 * Overloads TagSupport.getValue(String), and this no-argument form returns only the value
	 * attribute.
	 */
	public String getValue() {
		return value;
	}
	public String getWidth() {
		return width;
	}
	public String getX() {
		return x;
	}
	public String getY() {
		return y;
	}
	
	public void setAlignment(String alignment) {
		this.alignment = alignment;
	}
	public void setAlignmentElement(String alignmentElement) {
		this.alignmentElement = alignmentElement;
	}
	public void setAllowDrag(String allowDrag) {
		this.allowDrag = allowDrag;
	}
	public void setAllowResize(String allowResize) {
		this.allowResize = allowResize;
	}
	public void setAnimationDirectionElement(String animationDirectionElement) {
		this.animationDirectionElement = animationDirectionElement;
	}
	public void setAnimationDuration(String animationDuration) {
		this.animationDuration = animationDuration;
	}
	public void setAnimationPath(String animationPath) {
		this.animationPath = animationPath;
	}
	public void setAnimationSlide(String animationSlide) {
		this.animationSlide = animationSlide;
	}
	public void setAnimationType(String animationType) {
		this.animationType = animationType;
	}
	public void setClientEvents(String clientEvents) {
		this.clientEvents = clientEvents;
	}
	/**
	 * doStartTag clears this map every time, so it reaches the renderer only if it is set between
	 * doStartTag and doEndTag.
	 */
	public void setClienttemplates(Map clienttemplates) {
		this.clienttemplates = clienttemplates;
	}
	public void setClientTemplates(String clientTemplates) {
		this.clientTemplates = clientTemplates;
	}
	public void setCloseTransition(String closeTransition) {
		this.closeTransition = closeTransition;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setContentClientTemplateId(String contentClientTemplateId) {
		this.contentClientTemplateId = contentClientTemplateId;
	}
	public void setContentCssClass(String contentCssClass) {
		this.contentCssClass = contentCssClass;
	}
	public void setContents(Map contents) {
		this.contents = contents;
	}
	public void setContentTemplate(String contentTemplate) {
		this.contentTemplate = contentTemplate;
	}
	public void setContentUrl(String contentUrl) {
		this.contentUrl = contentUrl;
	}
	public void setControls(String controls) {
		this.controls = controls;
	}
	public void setCssClass(String cssClass) {
		this.cssClass = cssClass;
	}
	public void setFocusOnClick(String focusOnClick) {
		this.focusOnClick = focusOnClick;
	}
	public void setFooter(String footer) {
		this.footer = footer;
	}
	public void setFooterClientTemplateId(String footerClientTemplateId) {
		this.footerClientTemplateId = footerClientTemplateId;
	}
	public void setFooterCssClass(String footerCssClass) {
		this.footerCssClass = footerCssClass;
	}
	public void setFooterTemplate(String footerTemplate) {
		this.footerTemplate = footerTemplate;
	}
	public void setHeader(String header) {
		this.header = header;
	}
	public void setHeaderClientTemplateId(String headerClientTemplateId) {
		this.headerClientTemplateId = headerClientTemplateId;
	}
	public void setHeaderCssClass(String headerCssClass) {
		this.headerCssClass = headerCssClass;
	}
	public void setHeaderTemplate(String headerTemplate) {
		this.headerTemplate = headerTemplate;
	}
	public void setHeight(String height) {
		this.height = height;
	}
	/**
	 * Replaces the buffer, so later getHtmlSb calls return the new object.
	 */
	public void setHtmlSb(StringBuffer htmlSb) {
		this.htmlSb = htmlSb;
	}
	public void setIcon(String icon) {
		this.icon = icon;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setIframeCssClass(String iframeCssClass) {
		this.iframeCssClass = iframeCssClass;
	}
	public void setIsShowing(String isShowing) {
		this.isShowing = isShowing;
	}
	public void setMinimumHeight(String minimumHeight) {
		this.minimumHeight = minimumHeight;
	}
	public void setMinimumWidth(String minimumWidth) {
		this.minimumWidth = minimumWidth;
	}
	public void setModal(String modal) {
		this.modal = modal;
	}
	public void setModalMaskCssClass(String modalMaskCssClass) {
		this.modalMaskCssClass = modalMaskCssClass;
	}
	public void setModalMaskImage(String modalMaskImage) {
		this.modalMaskImage = modalMaskImage;
	}
	/**
	 * A renderer set here is discarded by the next doStartTag, which always creates a new one.
	 */
	public void setModel(DialogRenderer model) {
		this.model = model;
	}
	public void setNavigationcustomtemplate(Map navigationcustomtemplate) {
		this.navigationcustomtemplate = navigationcustomtemplate;
	}
	public void setOffsetX(String offsetX) {
		this.offsetX = offsetX;
	}
	public void setOffsetY(String offsetY) {
		this.offsetY = offsetY;
	}
	public void setOnClose(String onClose) {
		this.onClose = onClose;
	}
	public void setOnDrag(String onDrag) {
		this.onDrag = onDrag;
	}
	public void setOnDrop(String onDrop) {
		this.onDrop = onDrop;
	}
	public void setOnFocus(String onFocus) {
		this.onFocus = onFocus;
	}
	public void setOnShow(String onShow) {
		this.onShow = onShow;
	}
	public void setOutlineCssClass(String outlineCssClass) {
		this.outlineCssClass = outlineCssClass;
	}
	public void setRenderOverWindowedObjects(String renderOverWindowedObjects) {
		this.renderOverWindowedObjects = renderOverWindowedObjects;
	}
	public void setShowTransition(String showTransition) {
		this.showTransition = showTransition;
	}
	/**
	 * The template's settings are copied at the moment the id is set. A template registered after
	 * this call has no effect on this tag.
	 */
	public void setTagTemplateId(String tagTemplateId) {
		this.tagTemplateId = tagTemplateId;
		// copy the attributes of the registered template tag, if any
		DialogTag tag = (DialogTag)defaultGroups.get(tagTemplateId);
		if(tag != null){
			DialogTagDefaults.applyDefaults(tag, this);
		}else if (tagTemplateId != null){
			logger.error(new StringBuffer("定义的模版：").append(tagTemplateId).append("没有找到").toString());
		}else{
			logger.info("You don't choose any Templete,please evaluate for the properties.");
		}
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setTransitionDuration(String transitionDuration) {
		this.transitionDuration = transitionDuration;
	}
	/**
	 * Sets the value attribute. It is unrelated to the TagSupport value map that holds the
	 * "DialogContentTags" entry.
	 */
	public void setValue(String value) {
		this.value = value;
	}
	public void setWidth(String width) {
		this.width = width;
	}
	public void setX(String x) {
		this.x = x;
	}
	public void setY(String y) {
		this.y = y;
	}
	
}
