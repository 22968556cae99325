/*
 * Fills in and passes on the settings of a dialog tag, using two static helpers that share nothing
 * but a logger. applyDefaults mutates the current tag in place, copying a property from a defaults
 * tag wherever the current tag holds null and logging the value it keeps otherwise.
 * applyAttributes then reads the tag's getters and pushes each value into a DialogRenderer with no
 * filtering of its own. For defaults to reach the renderer, applyDefaults must run on the tag
 * before applyAttributes does, because applyAttributes copies whatever the tag holds at that
 * moment, nulls included.
 */
package com.eltevan.leaf.ui.taglib.dialog.render;

import com.eltevan.leaf.ui.taglib.dialog.DialogTag;

import org.apache.log4j.Logger;

/**
 * Holds no instance state; both methods are static and work only on the objects passed in, so
 * calls on different tags do not affect each other.
 */
public class DialogTagDefaults {

 /**
  * Written only by applyDefaults, at debug level, once for each property the current tag already
  * had set and therefore kept.
  */
 private static final Logger log = Logger.getLogger(DialogTagDefaults.class);
 
 /**
  * Copies tag to renderer one property at a time, with no null checks, so a property the tag
  * leaves null is handed to the renderer as null. Calls are independent of each other, so their
  * order here carries no meaning. pTag and pRenderer must both be non-null or the first line
  * throws. Several setters take a value under a different name, as the later comments note.
  */
 public static void applyAttributes(DialogTag pTag, DialogRenderer pRenderer) {
  pRenderer.setValue(pTag.getValue());
   pRenderer.setCssClass(pTag.getCssClass());
  // applyDefaults never checks this getter, so the value reaches the renderer exactly as the tag
  // holds it, null included.
  pRenderer.setNavigationCustomTemplate(pTag.getNavigationcustomtemplate());
  // This getter and getClientTemplates, used further down, are separate and feed two different
  // renderer setters. applyDefaults fills only getClientTemplates, so this one is never taken from
  // the defaults tag.
  pRenderer.setClientTemplates(pTag.getClienttemplates());
  pRenderer.setHeight(pTag.getHeight());
  pRenderer.setWidth(pTag.getWidth());
  pRenderer.setId(pTag.getId());
  pRenderer.setAlignment(pTag.getAlignment());
  pRenderer.setAlignmentElement(pTag.getAlignmentElement());
    pRenderer.setAllowDrag(pTag.getAllowDrag());
  pRenderer.setAllowResize(pTag.getAllowResize());
  pRenderer.setAnimationDirectionElement(pTag.getAnimationDirectionElement());
  pRenderer.setAnimationDuration(pTag.getAnimationDuration());
  pRenderer.setAnimationPath(pTag.getAnimationPath());
  pRenderer.setAnimationSlide(pTag.getAnimationSlide());
  pRenderer.setAnimationType(pTag.getAnimationType());
  pRenderer.setClientEvents(pTag.getClientEvents());
  // Reads getClientTemplates, the getter applyDefaults does fill from the defaults tag, and passes
  // it to a setter distinct from setClientTemplates above.
  pRenderer.setClientTemplatesAttribute(pTag.getClientTemplates());
  pRenderer.setCloseTransition(pTag.getCloseTransition());
  pRenderer.setContent(pTag.getContent());
  pRenderer.setContentClientTemplateId(pTag.getContentClientTemplateId());
  pRenderer.setContentCssClass(pTag.getContentCssClass());
  pRenderer.setContentTemplate(pTag.getContentTemplate());
  pRenderer.setContentUrl(pTag.getContentUrl());
  pRenderer.setControls(pTag.getControls());
  pRenderer.setFocusOnClick(pTag.getFocusOnClick());
  pRenderer.setFooter(pTag.getFooter());
  pRenderer.setFooterClientTemplateId(pTag.getFooterClientTemplateId());
  pRenderer.setFooterCssClass(pTag.getFooterCssClass());
  pRenderer.setFooterTemplate(pTag.getFooterTemplate());
  pRenderer.setHeader(pTag.getHeader());
  pRenderer.setHeaderClientTemplateId(pTag.getHeaderClientTemplateId());
  pRenderer.setHeaderCssClass(pTag.getHeaderCssClass());
  pRenderer.setHeaderTemplate(pTag.getHeaderTemplate());
  pRenderer.setIcon(pTag.getIcon());
  // The tag's iframe CSS class goes to the renderer's setIFrameCssClass; only the capitalisation
  // of the two names differs.
  pRenderer.setIFrameCssClass(pTag.getIframeCssClass());
  // The tag's isShowing value becomes the renderer's autoShow, so a default isShowing filled in by
  // applyDefaults controls whether the dialog shows itself.
  pRenderer.setAutoShow(pTag.getIsShowing());
  pRenderer.setMinimumHeight(pTag.getMinimumHeight());
  pRenderer.setMinimumWidth(pTag.getMinimumWidth());
  pRenderer.setModal(pTag.getModal());
  pRenderer.setModalMaskCssClass(pTag.getModalMaskCssClass());
  pRenderer.setModalMaskImage(pTag.getModalMaskImage());
  pRenderer.setOffsetX(pTag.getOffsetX());
  pRenderer.setOffsetY(pTag.getOffsetY());
  pRenderer.setOnClose(pTag.getOnClose());
  pRenderer.setOnDrag(pTag.getOnDrag());
  pRenderer.setOnDrop(pTag.getOnDrop());
  pRenderer.setOnFocus(pTag.getOnFocus());
  pRenderer.setOnShow(pTag.getOnShow());
  pRenderer.setOutlineCssClass(pTag.getOutlineCssClass());
  pRenderer.setRenderOverWindowedObjects(pTag.getRenderOverWindowedObjects());
  pRenderer.setShowTransition(pTag.getShowTransition());
  pRenderer.setTitle(pTag.getTitle());
  pRenderer.setTransitionDuration(pTag.getTransitionDuration());
  // The tag's X and Y arrive in the renderer as positionX and positionY; applyDefaults fills them
  // under the names x and y.
  pRenderer.setPositionX(pTag.getX());
  pRenderer.setPositionY(pTag.getY());
 }
 
    // Copies every property of defaults that currentTag leaves null; properties already set are only logged.
    public static void applyDefaults(DialogTag defaults, DialogTag currentTag) {
    // Each block below follows the same pattern. A property counts as set whenever its getter
    // returns non-null, whatever the value, and a set value is never overwritten. For example,
    // with currentTag width null and defaults width "300", currentTag ends with "300". With
    // currentTag width "500" it stays "500" and the debug line ends with "width value : 500". If
    // both tags hold null, the property simply stays null.
    if(currentTag.getFooter() == null )
        currentTag.setFooter(defaults.getFooter());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : footer value : ").append(currentTag.getFooter()).toString());
    // defaults is read only inside a null branch, so a null defaults argument throws on the first
    // property the current tag leaves unset. currentTag is read at every check and must never be
    // null.
    if(currentTag.getWidth() == null )
        currentTag.setWidth(defaults.getWidth());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : width value : ").append(currentTag.getWidth()).toString());
    if(currentTag.getCssClass() == null )
        currentTag.setCssClass(defaults.getCssClass());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : cssClass value : ").append(currentTag.getCssClass()).toString());
    if(currentTag.getMinimumHeight() == null )
        currentTag.setMinimumHeight(defaults.getMinimumHeight());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : minimumHeight value : ").append(currentTag.getMinimumHeight()).toString());
    if(currentTag.getAnimationDuration() == null )
        currentTag.setAnimationDuration(defaults.getAnimationDuration());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : animationDuration value : ").append(currentTag.getAnimationDuration()).toString());
    if(currentTag.getFooterTemplate() == null )
        currentTag.setFooterTemplate(defaults.getFooterTemplate());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : footerTemplate value : ").append(currentTag.getFooterTemplate()).toString());
    if(currentTag.getOnFocus() == null )
        currentTag.setOnFocus(defaults.getOnFocus());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : onFocus value : ").append(currentTag.getOnFocus()).toString());
    if(currentTag.getAlignment() == null )
        currentTag.setAlignment(defaults.getAlignment());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : alignment value : ").append(currentTag.getAlignment()).toString());
    if(currentTag.getTransitionDuration() == null )
        currentTag.setTransitionDuration(defaults.getTransitionDuration());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : transitionDuration value : ").append(currentTag.getTransitionDuration()).toString());
    // The id is filled from defaults the same way as every other property when the current tag has
    // none.
    if(currentTag.getId() == null )
        currentTag.setId(defaults.getId());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : id value : ").append(currentTag.getId()).toString());
    if(currentTag.getHeaderCssClass() == null )
        currentTag.setHeaderCssClass(defaults.getHeaderCssClass());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : headerCssClass value : ").append(currentTag.getHeaderCssClass()).toString());
    if(currentTag.getContentTemplate() == null )
        currentTag.setContentTemplate(defaults.getContentTemplate());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : contentTemplate value : ").append(currentTag.getContentTemplate()).toString());
    if(currentTag.getOnDrop() == null )
        currentTag.setOnDrop(defaults.getOnDrop());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : onDrop value : ").append(currentTag.getOnDrop()).toString());
    if(currentTag.getOnDrag() == null )
        currentTag.setOnDrag(defaults.getOnDrag());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : onDrag value : ").append(currentTag.getOnDrag()).toString());
    if(currentTag.getHeader() == null )
        currentTag.setHeader(defaults.getHeader());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : header value : ").append(currentTag.getHeader()).toString());
    if(currentTag.getContent() == null )
        currentTag.setContent(defaults.getContent());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : content value : ").append(currentTag.getContent()).toString());
    // The content, header and footer client template ids are each filled on their own, so a tag
    // may keep its own content id while taking a default header or footer id.
    if(currentTag.getContentClientTemplateId() == null )
        currentTag.setContentClientTemplateId(defaults.getContentClientTemplateId());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : contentClientTemplateId value : ").append(currentTag.getContentClientTemplateId()).toString());
    if(currentTag.getCloseTransition() == null )
        currentTag.setCloseTransition(defaults.getCloseTransition());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : closeTransition value : ").append(currentTag.getCloseTransition()).toString());
    if(currentTag.getModalMaskCssClass() == null )
        currentTag.setModalMaskCssClass(defaults.getModalMaskCssClass());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : modalMaskCssClass value : ").append(currentTag.getModalMaskCssClass()).toString());
    if(currentTag.getAnimationPath() == null )
        currentTag.setAnimationPath(defaults.getAnimationPath());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : animationPath value : ").append(currentTag.getAnimationPath()).toString());
    if(currentTag.getClientEvents() == null )
        currentTag.setClientEvents(defaults.getClientEvents());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : clientEvents value : ").append(currentTag.getClientEvents()).toString());
    // The y check comes before x here; each property is tested independently, so this order has no
    // effect on the result.
    if(currentTag.getY() == null )
        currentTag.setY(defaults.getY());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : y value : ").append(currentTag.getY()).toString());
    if(currentTag.getOutlineCssClass() == null )
        currentTag.setOutlineCssClass(defaults.getOutlineCssClass());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : outlineCssClass value : ").append(currentTag.getOutlineCssClass()).toString());
    // x and y are kept as separate properties; setting one on the tag does not stop the other from
    // being taken from defaults.
    if(currentTag.getX() == null )
        currentTag.setX(defaults.getX());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : x value : ").append(currentTag.getX()).toString());
    if(currentTag.getRenderOverWindowedObjects() == null )
        currentTag.setRenderOverWindowedObjects(defaults.getRenderOverWindowedObjects());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : renderOverWindowedObjects value : ").append(currentTag.getRenderOverWindowedObjects()).toString());
    if(currentTag.getHeaderTemplate() == null )
        currentTag.setHeaderTemplate(defaults.getHeaderTemplate());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : headerTemplate value : ").append(currentTag.getHeaderTemplate()).toString());
    if(currentTag.getAnimationType() == null )
        currentTag.setAnimationType(defaults.getAnimationType());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : animationType value : ").append(currentTag.getAnimationType()).toString());
    if(currentTag.getAnimationDirectionElement() == null )
        currentTag.setAnimationDirectionElement(defaults.getAnimationDirectionElement());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : animationDirectionElement value : ").append(currentTag.getAnimationDirectionElement()).toString());
    if(currentTag.getTitle() == null )
        currentTag.setTitle(defaults.getTitle());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : title value : ").append(currentTag.getTitle()).toString());
    if(currentTag.getOffsetY() == null )
        currentTag.setOffsetY(defaults.getOffsetY());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : offsetY value : ").append(currentTag.getOffsetY()).toString());
    // Only this getter is filled from defaults. The separate getClienttemplates value that
    // applyAttributes also reads is left as the tag holds it.
    if(currentTag.getClientTemplates() == null )
        currentTag.setClientTemplates(defaults.getClientTemplates());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : clientTemplates value : ").append(currentTag.getClientTemplates()).toString());
    if(currentTag.getShowTransition() == null )
        currentTag.setShowTransition(defaults.getShowTransition());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : showTransition value : ").append(currentTag.getShowTransition()).toString());
    if(currentTag.getOffsetX() == null )
        currentTag.setOffsetX(defaults.getOffsetX());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : offsetX value : ").append(currentTag.getOffsetX()).toString());
    if(currentTag.getAnimationSlide() == null )
        currentTag.setAnimationSlide(defaults.getAnimationSlide());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : animationSlide value : ").append(currentTag.getAnimationSlide()).toString());
    if(currentTag.getHeight() == null )
        currentTag.setHeight(defaults.getHeight());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : height value : ").append(currentTag.getHeight()).toString());
    if(currentTag.getIcon() == null )
        currentTag.setIcon(defaults.getIcon());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : icon value : ").append(currentTag.getIcon()).toString());
    if(currentTag.getFooterCssClass() == null )
        currentTag.setFooterCssClass(defaults.getFooterCssClass());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : footerCssClass value : ").append(currentTag.getFooterCssClass()).toString());
    // A non-null isShowing, even a false one, counts as set and blocks the default. That is how a
    // tag opts out of a default that would show the dialog automatically.
    if(currentTag.getIsShowing() == null )
        currentTag.setIsShowing(defaults.getIsShowing());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : isShowing value : ").append(currentTag.getIsShowing()).toString());
    // Modal, like the other flags, is checked against null rather than its value, so an explicit
    // false on the tag wins over a true default.
    if(currentTag.getModal() == null )
        currentTag.setModal(defaults.getModal());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : modal value : ").append(currentTag.getModal()).toString());
    if(currentTag.getControls() == null )
        currentTag.setControls(defaults.getControls());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : controls value : ").append(currentTag.getControls()).toString());
    // value is a property name here; the log text reads "value value" because the property name is
    // followed by the generic " value : " label.
    if(currentTag.getValue() == null )
        currentTag.setValue(defaults.getValue());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : value value : ").append(currentTag.getValue()).toString());
    // contentUrl and the content-related fields are each filled on their own, so a tag that sets
    // only content may still pick up a default contentUrl.
    if(currentTag.getContentUrl() == null )
        currentTag.setContentUrl(defaults.getContentUrl());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : contentUrl value : ").append(currentTag.getContentUrl()).toString());
    if(currentTag.getIframeCssClass() == null )
        currentTag.setIframeCssClass(defaults.getIframeCssClass());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : iframeCssClass value : ").append(currentTag.getIframeCssClass()).toString());
    if(currentTag.getModalMaskImage() == null )
        currentTag.setModalMaskImage(defaults.getModalMaskImage());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : modalMaskImage value : ").append(currentTag.getModalMaskImage()).toString());
    if(currentTag.getAlignmentElement() == null )
        currentTag.setAlignmentElement(defaults.getAlignmentElement());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : alignmentElement value : ").append(currentTag.getAlignmentElement()).toString());
    if(currentTag.getMinimumWidth() == null )
        currentTag.setMinimumWidth(defaults.getMinimumWidth());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : minimumWidth value : ").append(currentTag.getMinimumWidth()).toString());
    if(currentTag.getHeaderClientTemplateId() == null )
        currentTag.setHeaderClientTemplateId(defaults.getHeaderClientTemplateId());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : headerClientTemplateId value : ").append(currentTag.getHeaderClientTemplateId()).toString());
    if(currentTag.getOnClose() == null )
        currentTag.setOnClose(defaults.getOnClose());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : onClose value : ").append(currentTag.getOnClose()).toString());
    // allowResize and allowDrag, further down, are separate flags; a tag that sets one still takes
    // the other from defaults when it is null.
    if(currentTag.getAllowResize() == null )
        currentTag.setAllowResize(defaults.getAllowResize());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : allowResize value : ").append(currentTag.getAllowResize()).toString());
    if(currentTag.getContentCssClass() == null )
        currentTag.setContentCssClass(defaults.getContentCssClass());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : contentCssClass value : ").append(currentTag.getContentCssClass()).toString());
    if(currentTag.getAllowDrag() == null )
        currentTag.setAllowDrag(defaults.getAllowDrag());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : allowDrag value : ").append(currentTag.getAllowDrag()).toString());
    if(currentTag.getFooterClientTemplateId() == null )
        currentTag.setFooterClientTemplateId(defaults.getFooterClientTemplateId());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : footerClientTemplateId value : ").append(currentTag.getFooterClientTemplateId()).toString());
    if(currentTag.getOnShow() == null )
        currentTag.setOnShow(defaults.getOnShow());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : onShow value : ").append(currentTag.getOnShow()).toString());
    // Last of the checks. The method returns nothing and only changes currentTag; defaults is read
    // but never written, so one defaults tag can be applied to many tags in turn.
    if(currentTag.getFocusOnClick() == null )
        currentTag.setFocusOnClick(defaults.getFocusOnClick());
    else log.debug(new StringBuffer("Not set default value for com.eltevan.leaf.ui.taglib.dialog.DialogTag's property : focusOnClick value : ").append(currentTag.getFocusOnClick()).toString());
    }
}
