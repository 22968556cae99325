/*
 * Holds the settings of one dialog as plain fields, each with a getter and a setter. Nearly all
 * values are strings, even where they stand for booleans, numbers or pixel sizes. DialogRenderer
 * extends this class: tag code fills the fields through the setters, and the renderer reads them
 * back through the getters when it writes the container markup and the init script. No setter
 * checks or converts its value, so a null stays null and the renderer picks the default. Several
 * values go into the script unquoted, so they must already be valid script literals.
 */
package com.eltevan.leaf.ui.taglib.dialog.render;

import java.util.Map;

public class DialogProperties {
   // Identification
   private String id;

   // Main
   private String title;
   /**
    * Like the title above, the renderer escapes the icon for a quoted script string and writes an
    * empty string for null.
    */
   private String icon;
   private String value;
   /**
    * Only the text true, in any letter case, makes the init script call Show; any other value,
    * null included, leaves that call out.
    */
   private String autoShow;

   // Appearance
   private Map navigationCustomTemplate;
   /**
    * DialogRenderer declares its own field of this name and overrides both Map accessors, so on a
    * renderer this field is never set through them.
    */
   private Map clientTemplates;
   /**
    * When this class and the header, content and footer classes are all empty, the renderer writes
    * fixed inline styles instead of class attributes. writeJsIncludes turns a null value into an
    * empty string.
    */
   private String cssClass;
   private String headerCssClass;
   private String contentCssClass;
   private String footerCssClass;
   /**
    * Class of the iframe that the renderer adds to the content div when contentUrl is non-empty.
    */
   private String iframeCssClass;
   private String outlineCssClass;
   /**
    * Each of these three template ids is added to the script properties only when it is non-empty,
    * quoted but not escaped.
    */
   private String headerClientTemplateId;
   private String contentClientTemplateId;
   private String footerClientTemplateId;

   // Behavior
   private String focusOnClick;
   /**
    * Written unquoted into the script and true when null. The header's drag handler is added only
    * for exactly true, and only in the default style.
    */
   private String allowDrag;
   /**
    * allowResize and renderOverWindowedObjects are written unquoted and become false when null.
    */
   private String allowResize;
   private String renderOverWindowedObjects;

   // Modal Popup
   private String modal;
   /**
    * Escaped for a quoted script string, with null becoming empty; the mask class below is quoted
    * without escaping.
    */
   private String modalMaskImage;
   private String modalMaskCssClass;

   // Layout
   private String height;
   private String width;
   /**
    * The minimum sizes are unquoted numbers in the script, 100 when null, with no px suffix.
    */
   private String minimumHeight;
   private String minimumWidth;

   /**
    * When non-empty, the content div gets an iframe whose src is this value, HTML-escaped; the
    * script gets a separately JavaScript-escaped copy.
    */
   private String contentUrl;

   /**
    * Unquoted X and Y numbers in the script, each 0 when null; the offsets below follow the same
    * rule.
    */
   private String positionX;
   private String positionY;

   private String offsetX;
   private String offsetY;

   /**
    * Alignment is quoted with no null default; alignmentElement is quoted and becomes empty when
    * null.
    */
   private String alignment;
   private String alignmentElement;

   /**
    * Both transitions default to 0 when null and the transition duration to 100; all three are
    * unquoted.
    */
   private String showTransition;
   private String transitionDuration;
   private String closeTransition;

   /**
    * Defaults when null: type None, path Direct, duration 0, slide 3, and a direction element
    * equal to the dialog id.
    */
   private String animationType;
   private String animationPath;
   private String animationDuration;
   private String animationSlide;
   private String animationDirectionElement;

   // Client Side Events
   private String onShow;
   /**
    * These handlers and onShow above are script expressions. Each non-empty one goes unquoted into
    * the ClientEvents object.
    */
   private String onClose;

   private String onDrag;
   private String onDrop;
   private String onFocus;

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

   /**
    * DialogTagDefaults sets the fields clientEvents to headerTemplate below; the renderer reads none of
    * them, as the content comes from the DialogContentTag parts.
    */
   private String clientEvents;

   public String getClientEvents() {
      return clientEvents;
   }

   public Map getClientTemplates() {
      return clientTemplates;
   }

   private String clientTemplatesAttribute;

   public String getClientTemplatesAttribute() {
      return clientTemplatesAttribute;
   }

   public String getCloseTransition() {
      return closeTransition;
   }

   private String content;

   public String getContent() {
      return content;
   }

   public String getContentClientTemplateId() {
      return contentClientTemplateId;
   }

   public String getContentCssClass() {
      return contentCssClass;
   }

   private String contentTemplate;

   public String getContentTemplate() {
      return contentTemplate;
   }

   public String getContentUrl() {
      return contentUrl;
   }

   private String controls;

   public String getControls() {
      return controls;
   }

   public String getCssClass() {
      return cssClass;
   }

   public String getFocusOnClick() {
      return focusOnClick;
   }

   private String footer;

   public String getFooter() {
      return footer;
   }

   public String getFooterClientTemplateId() {
      return footerClientTemplateId;
   }

   public String getFooterCssClass() {
      return footerCssClass;
   }

   private String footerTemplate;

   public String getFooterTemplate() {
      return footerTemplate;
   }

   private String header;

   public String getHeader() {
      return header;
   }

   public String getHeaderClientTemplateId() {
      return headerClientTemplateId;
   }

   public String getHeaderCssClass() {
      return headerCssClass;
   }

   private String headerTemplate;

   public String getHeaderTemplate() {
      return headerTemplate;
   }

   public String getHeight() {
      return height;
   }

   public String getIcon() {
      return icon;
   }

   public String getId() {
      return id;
   }

   public String getIFrameCssClass() {
      return iframeCssClass;
   }

   public String getAutoShow() {
      return autoShow;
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

   public Map getNavigationCustomTemplate() {
      return navigationCustomTemplate;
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

   public String getTitle() {
      return title;
   }

   public String getTransitionDuration() {
      return transitionDuration;
   }

   public String getValue() {
      return value;
   }

   public String getWidth() {
      return width;
   }

   public String getPositionX() {
      return positionX;
   }

   public String getPositionY() {
      return positionY;
   }

   public void setAlignment(String alignment) {
      this.alignment = alignment;
   }

   public void setAlignmentElement(String alignmentElement) {
      this.alignmentElement = alignmentElement;
   }

   /**
    * Like every setter here, it stores the value unchanged. The renderer replaces only null with a
    * default, so an empty string reaches the output as is.
    */
   public void setAllowDrag(String text) {
      allowDrag = text;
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

   public void setClientTemplates(Map clientTemplates) {
      this.clientTemplates = clientTemplates;
   }

   public void setClientTemplatesAttribute(String text) {
      clientTemplatesAttribute = text;
   }

   public void setCloseTransition(String text) {
      closeTransition = text;
   }

   public void setContent(String content) {
      this.content = content;
   }

   public void setContentClientTemplateId(String text) {
      contentClientTemplateId = text;
   }

   public void setContentCssClass(String contentCssClass) {
      this.contentCssClass = contentCssClass;
   }

   public void setCssClass(String cssClass) {
      this.cssClass = cssClass;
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

   public void setFocusOnClick(String text) {
      focusOnClick = text;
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

   public void setFooterTemplate(String text) {
      footerTemplate = text;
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

   public void setHeaderTemplate(String text) {
      headerTemplate = text;
   }

   public void setHeight(String height) {
      this.height = height;
   }

   public void setIcon(String icon) {
      this.icon = icon;
   }

   /**
    * The renderer writes the id into element ids, a global name and a setTimeout string without
    * escaping.
    */
   public void setId(String text) {
      id = text;
   }

   public void setIFrameCssClass(String iframeCssClass) {
      this.iframeCssClass = iframeCssClass;
   }

   public void setAutoShow(String text) {
      autoShow = text;
   }

   public void setMinimumHeight(String minimumHeight) {
      this.minimumHeight = minimumHeight;
   }

   public void setMinimumWidth(String text) {
      minimumWidth = text;
   }

   public void setModal(String modal) {
      this.modal = modal;
   }

   public void setModalMaskCssClass(String modalMaskCssClass) {
      this.modalMaskCssClass = modalMaskCssClass;
   }

   public void setModalMaskImage(String text) {
      modalMaskImage = text;
   }

   /**
    * Keeps the caller's Map itself, so later changes to that Map show through the getter.
    */
   public void setNavigationCustomTemplate(Map navigationCustomTemplate) {
      this.navigationCustomTemplate = navigationCustomTemplate;
   }

   public void setOffsetX(String text) {
      offsetX = text;
   }

   public void setOffsetY(String text) {
      offsetY = text;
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

   public void setOnShow(String text) {
      onShow = text;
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

   public void setTitle(String title) {
      this.title = title;
   }

   public void setTransitionDuration(String text) {
      transitionDuration = text;
   }

   public void setValue(String text) {
      value = text;
   }

   public void setWidth(String width) {
      this.width = width;
   }

   public void setPositionX(String text) {
      positionX = text;
   }

   public void setPositionY(String text) {
      positionY = text;
   }
}
