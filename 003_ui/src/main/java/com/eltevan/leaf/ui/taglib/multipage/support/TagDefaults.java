/*
 * Moves property values between the multipage and page view tags and their attribute holders, and
 * fills a tag's unset properties from a configuration tag of the same type. The two copy methods
 * read each getter of a tag and push the value into the matching setter of a MultiPageAttributes
 * or PageViewAttributes target. The two apply methods give a property the configuration tag's
 * value only when the page tag's value is null, and log the kept value otherwise. Because the copy
 * reads whatever the tag holds at that moment, defaults filled by an apply method reach the
 * attributes only if it runs before the copy.
 */
package com.eltevan.leaf.ui.taglib.multipage.support;

import com.eltevan.leaf.ui.taglib.multipage.MultiPageTagEX;
import com.eltevan.leaf.ui.taglib.multipage.PageViewTagEX;

import org.apache.log4j.Logger;

/**
 * <p>
 * This class supports runtime defaults of MultiPage's tag properties.
 */
public class TagDefaults {
    
    // -------------------------------------------------------------
    // Class variables

    private static final Logger log = Logger.getLogger(TagDefaults.class);

    // -------------------------------------------------- Public Methods

    /**
     * <p>Copy tag properties to target MultiPageAttributes properties.</p>
     *
     * @param source MultiPageTag to copy properties from
     * @param target MultiPageAttributes to update
     */
    public static void toMultiPageAttributes(MultiPageTagEX source, MultiPageAttributes target) {
        // Every listed target field is overwritten, including with null, so a null from the tag
        // replaces a field initializer on the target, such as the "0" of cellPadding and
        // cellSpacing or the "false" of dynamicPageView.
        target.setColor(source.getColor());;
        // enabled, enableViewState and selectedIndex are never filled by applyMultiPageDefaults,
        // so they always carry the page tag's own value into the attributes.
        target.setEnabled(source.getEnabled());
        target.setFontFamily(source.getFontFamily());
        target.setHeight(source.getHeight());
        // id and saneId are copied side by side with no link between them; nothing in this method
        // derives one from the other.
        target.setId(source.getId());
        target.setAccessKey(source.getAccessKey());;
        target.setBackColor(source.getBackColor());;
        target.setBorderColor(source.getBorderColor());
        target.setBorderWidth(source.getBorderWidth());
        target.setCellPadding(source.getCellPadding());;
        target.setCellSpacing(source.getCellSpacing());;
        target.setCssClass(source.getCssClass());;
        target.setEnableViewState(source.getEnableViewState());;
        target.setFontColor(source.getFontColor());;
        target.setFontSize(source.getFontSize());;
        target.setFontStyle(source.getFontStyle());;
        target.setFontWeight(source.getFontWeight());;
        target.setSaneId(source.getSaneId());;
        target.setSelectedIndex(source.getSelectedIndex());;
        target.setTextDecoration(source.getTextDecoration());;
        target.setToolTip(source.getToolTip());;
        target.setWidth(source.getWidth());;
        // The tag's getter names differ from the attribute names here: getPagebuttonid feeds
        // pageButtonId and getIsDynamicpageview feeds dynamicPageView.
        target.setPageButtonId(source.getPagebuttonid());;
        target.setDynamicPageView(source.getIsDynamicpageview());;
    }

    /**
     * <p>Copy tag properties to target PageViewAttributes properties.</p>
     *
     * @param source PageViewTag to copy properties from
     * @param target PageViewAttributes to update
     */
    public static void toPageViewAttributes(PageViewTagEX source, PageViewAttributes target) {
        // border, cellPadding and cellSpacing are int fields on PageViewAttributes, and
        // PageViewRenderer writes them into the table's border, cellpadding and cellspacing
        // attributes even when they are 0.
        target.setBorder(source.getBorder());;
        // When a PageViewRenderer is the target, a false enabled makes writeStart emit
        // disabled="false" on the table, while true adds nothing.
        target.setEnabled(source.getEnabled());
        // A blank height or width copied here makes PageViewRenderer.writeStart fall back to 100%
        // for that style property.
        target.setHeight(source.getHeight());
        target.setWidth(source.getWidth());
        // PageViewRenderer.writeStart rejects a blank id with a JspException, and its validateId
        // replaces the saneId copied below with one built from this id, changing each backslash,
        // dollar sign, comma, space and brace to an underscore, so "a${b}" becomes "a__b_".
        target.setId(source.getId());
        target.setAccessKey(source.getAccessKey());;
        target.setBackColor(source.getBackColor());;
        target.setBorderColor(source.getBorderColor());
        target.setBorderWidth(source.getBorderWidth());
        target.setCellPadding(source.getCellPadding());;
        target.setCellSpacing(source.getCellSpacing());;
        target.setCssClass(source.getCssClass());;
        target.setSaneId(source.getSaneId());;
        target.setToolTip(source.getToolTip());;
        // beforeNextPage is written to the table only when it is not blank.
        target.setBeforeNextPage(source.getBeforeNextPage());;
        // This fills the inherited jspurl field, but PageViewRenderer.writeStart renders its own
        // private jspUrl, built from the request's context path plus servlet path, so the value
        // copied here does not reach that attribute.
        target.setJspurl(source.getJspurl());;
    }

    /**
     * <p>Apply default property values from a possibly configured tag
     * to a multipage tag that is missing values.</p>
     *
     * @param menuConfigTag MultiPage configuration tag
     * @param menuPageTag MultiPage tag
     */
    public static void applyMultiPageDefaults(MultiPageTagEX menuConfigTag,
            MultiPageTagEX menuPageTag) {
        // Default saneId
        if (menuPageTag.getSaneId() == null) {
            // Only null counts as missing: an empty string on the page tag is kept and logged, and
            // the configuration tag's value is taken as is, even when it is null too. For example,
            // a page tag with saneId null and a config tag with saneId "m1" ends with "m1".
            menuPageTag.setSaneId(menuConfigTag.getSaneId());
        } else {
            // Each kept value is logged at debug level with the property name and the value that
            // blocked the default.
            log.debug("Not set default value for com.eltevan.leaf.ui.taglib.multipage.MultiPageTag's property : saneId"
                      + " value : " + menuPageTag.getSaneId());
        }

        if (menuPageTag.getWidth() == null) {
            menuPageTag.setWidth(menuConfigTag.getWidth());
        } else {
            log.debug("Not set default value for com.eltevan.leaf.ui.taglib.multipage.MultiPageTag's property : width"
                      + " value : " + menuPageTag.getWidth());
        }

        if (menuPageTag.getFontWeight() == null) {
            menuPageTag.setFontWeight(menuConfigTag.getFontWeight());
        } else {
            log.debug("Not set default value for com.eltevan.leaf.ui.taglib.multipage.MultiPageTag's property : fontWeight"
                      + " value : " + menuPageTag.getFontWeight());
        }

        if (menuPageTag.getCssClass() == null) {
            menuPageTag.setCssClass(menuConfigTag.getCssClass());
        } else {
            log.debug("Not set default value for com.eltevan.leaf.ui.taglib.multipage.MultiPageTag's property : cssClass"
                      + " value : " + menuPageTag.getCssClass());
        }
      
        if (menuPageTag.getFontSize() == null) {
            menuPageTag.setFontSize(menuConfigTag.getFontSize());
        } else {
            log.debug("Not set default value for com.eltevan.leaf.ui.taglib.multipage.MultiPageTag's property : fontSize"
                      + " value : " + menuPageTag.getFontSize());
        }
        
        // tagTemplateId is filled here but is not one of the properties toMultiPageAttributes
        // copies, so it stays on the tag.
        if (menuPageTag.getTagTemplateId() == null) {
            menuPageTag.setTagTemplateId(menuConfigTag.getTagTemplateId());
        } else {
            log.debug("Not set default value for com.eltevan.leaf.ui.taglib.multipage.MultiPageTag's property : tagTemplateId"
                      + " value : " + menuPageTag.getTagTemplateId());
        }
        
        // If both tags lack an id, it stays null here; nothing in this method checks that an id is
        // present.
        if (menuPageTag.getId() == null) {
            menuPageTag.setId(menuConfigTag.getId());
        } else {
            log.debug("Not set default value for com.eltevan.leaf.ui.taglib.multipage.MultiPageTag's property : id"
                      + " value : " + menuPageTag.getId());
        }
      
        if (menuPageTag.getFontStyle() == null) {
            menuPageTag.setFontStyle(menuConfigTag.getFontStyle());
        } else {
            log.debug("Not set default value for com.eltevan.leaf.ui.taglib.multipage.MultiPageTag's property : fontStyle"
                      + " value : " + menuPageTag.getFontStyle());
        }
      
        if (menuPageTag.getHeight() == null) {
            menuPageTag.setHeight(menuConfigTag.getHeight());
        } else {
            log.debug("Not set default value for com.eltevan.leaf.ui.taglib.multipage.MultiPageTag's property : height"
                      + " value : " + menuPageTag.getHeight());
        }
      
        if (menuPageTag.getFontColor() == null) {
            menuPageTag.setFontColor(menuConfigTag.getFontColor());
        } else {
            log.debug("Not set default value for com.eltevan.leaf.ui.taglib.multipage.MultiPageTag's property : fontColor"
                      + " value : " + menuPageTag.getFontColor());
        }
       
        // cellSpacing and cellPadding are compared with null here, so on the tag they hold object
        // values, not the primitives used for page views.
        if (menuPageTag.getCellSpacing() == null) {
            menuPageTag.setCellSpacing(menuConfigTag.getCellSpacing());
        } else {
            log.debug("Not set default value for com.eltevan.leaf.ui.taglib.multipage.MultiPageTag's property : cellSpacing"
                    + " value : " + menuPageTag.getCellSpacing());
        }
       
        if (menuPageTag.getToolTip() == null) {
            menuPageTag.setToolTip(menuConfigTag.getToolTip());
        } else {
            log.debug("Not set default value for com.eltevan.leaf.ui.taglib.multipage.MultiPageTag's property : toolTip"
                    + " value : " + menuPageTag.getToolTip());
        }
      
        if (menuPageTag.getBorderColor() == null) {
            menuPageTag.setBorderColor(menuConfigTag.getBorderColor());
        } else {
            log.debug("Not set default value for com.eltevan.leaf.ui.taglib.multipage.MultiPageTag's property : borderColor"
                    + " value : " + menuPageTag.getBorderColor());
        }
      
        if (menuPageTag.getAccessKey() == null) {
            menuPageTag.setAccessKey(menuConfigTag.getAccessKey());
        } else {
            log.debug("Not set default value for com.eltevan.leaf.ui.taglib.multipage.MultiPageTag's property : accessKey"
                    + " value : " + menuPageTag.getAccessKey());
        }
        
        
        if (menuPageTag.getFontFamily() == null) {
            menuPageTag.setFontFamily(menuConfigTag.getFontFamily());
        } else {
            log.debug("Not set default value for com.eltevan.leaf.ui.taglib.multipage.MultiPageTag's property : fontFamily"
                    + " value : " + menuPageTag.getFontFamily());
        }

        if (menuPageTag.getColor() == null) {
            menuPageTag.setColor(menuConfigTag.getColor());
        } else {
            log.debug("Not set default value for com.eltevan.leaf.ui.taglib.multipage.MultiPageTag's property : color"
                    + " value : " + menuPageTag.getColor());
        }
       
        if (menuPageTag.getCellPadding() == null) {
            menuPageTag.setCellPadding(menuConfigTag.getCellPadding());
        } else {
            log.debug("Not set default value for com.eltevan.leaf.ui.taglib.multipage.MultiPageTag's property : cellPadding"
                    + " value : " + menuPageTag.getCellPadding());
        }
       
        if (menuPageTag.getBorderWidth() == null) {
            menuPageTag.setBorderWidth(menuConfigTag.getBorderWidth());
        } else {
            log.debug("Not set default value for com.eltevan.leaf.ui.taglib.multipage.MultiPageTag's property : borderWidth"
                    + " value : " + menuPageTag.getBorderWidth());
        }
       
        if (menuPageTag.getTextDecoration() == null) {
            menuPageTag.setTextDecoration(menuConfigTag.getTextDecoration());
        } else {
            log.debug("Not set default value for com.eltevan.leaf.ui.taglib.multipage.MultiPageTag's property : textDecoration"
                    + " value : " + menuPageTag.getTextDecoration());
        }
      
        // pageButtonId and dynamicPageView have no default step, so a page tag that leaves them
        // unset passes its own unset value to toMultiPageAttributes.
        if (menuPageTag.getBackColor() == null) {
            menuPageTag.setBackColor(menuConfigTag.getBackColor());
        } else {
            log.debug("Not set default value for com.eltevan.leaf.ui.taglib.multipage.MultiPageTag's property : backColor"
                    + " value : " + menuPageTag.getBackColor());
        }
       
    }

    /**
     * Apply default values for pageView property values.
     * 
     * @param pvConfigTag PageView tag providing the default values
     * @param pvTag PageView tag that receives missing values
     */
    public static void applyPageViewDefaults(PageViewTagEX pvConfigTag, PageViewTagEX pvTag) {
        
        // The same null-only rule as for the multipage tag applies: a non-null value on pvTag,
        // even an empty one, is kept and logged at debug level.
        if (pvTag.getToolTip() == null) {
            pvTag.setToolTip(pvConfigTag.getToolTip());
        } else {
            log.debug("Not set default value for com.eltevan.leaf.ui.taglib.multipage.PageViewTag's property : toolTip"
                    + " value : " + pvTag.getToolTip());
        }
      
        // A saneId defaulted here lasts only until PageViewRenderer.writeStart, whose validateId
        // derives saneId from id again.
        if (pvTag.getSaneId() == null) {
            pvTag.setSaneId(pvConfigTag.getSaneId());
        } else {
            log.debug("Not set default value for com.eltevan.leaf.ui.taglib.multipage.PageViewTag's property : saneId"
                    + " value : " + pvTag.getSaneId());
        }
      
        if (pvTag.getBorderColor() == null) {
            pvTag.setBorderColor(pvConfigTag.getBorderColor());
        } else {
            log.debug("Not set default value for com.eltevan.leaf.ui.taglib.multipage.PageViewTag's property : borderColor"
                    + " value : " + pvTag.getBorderColor());
        }
      
        if (pvTag.getWidth() == null) {
            pvTag.setWidth(pvConfigTag.getWidth());
        } else {
            log.debug("Not set default value for com.eltevan.leaf.ui.taglib.multipage.PageViewTag's property : width"
                    + " value : " + pvTag.getWidth());
        }
      
        if (pvTag.getCssClass() == null) {
            pvTag.setCssClass(pvConfigTag.getCssClass());
        } else {
            log.debug("Not set default value for com.eltevan.leaf.ui.taglib.multipage.PageViewTag's property : cssClass"
                    + " value : " + pvTag.getCssClass());
        }
      
        if (pvTag.getAccessKey() == null) {
            pvTag.setAccessKey(pvConfigTag.getAccessKey());
        } else {
            log.debug("Not set default value for com.eltevan.leaf.ui.taglib.multipage.PageViewTag's property : accessKey"
                    + " value : " + pvTag.getAccessKey());
        }
      
        // tagTemplateId is defaulted here but is not one of the properties toPageViewAttributes
        // copies.
        if (pvTag.getTagTemplateId() == null) {
            pvTag.setTagTemplateId(pvConfigTag.getTagTemplateId());
        } else {
            log.debug("Not set default value for com.eltevan.leaf.ui.taglib.multipage.PageViewTag's property : tagTemplateId"
                    + " value : " + pvTag.getTagTemplateId());
        }
      
        // An id still null after this step leads PageViewRenderer.writeStart to throw a
        // JspException once the tag is copied into a renderer.
        if (pvTag.getId() == null) {
            pvTag.setId(pvConfigTag.getId());
        } else {
            log.debug("Not set default value for com.eltevan.leaf.ui.taglib.multipage.PageViewTag's property : id"
                    + " value : " + pvTag.getId());
        }
        
        if (pvTag.getBorderWidth() == null) {
            pvTag.setBorderWidth(pvConfigTag.getBorderWidth());
        } else {
            log.debug("Not set default value for com.eltevan.leaf.ui.taglib.multipage.PageViewTag's property : borderWidth"
                    + " value : " + pvTag.getBorderWidth());
        }
      
        // Leaving height or width null here is allowed, because the renderer then writes 100% for
        // it.
        if (pvTag.getHeight() == null) {
            pvTag.setHeight(pvConfigTag.getHeight());
        } else {
            log.debug("Not set default value for com.eltevan.leaf.ui.taglib.multipage.PageViewTag's property : height"
                    + " value : " + pvTag.getHeight());
        }
        
        // border, enabled, cellPadding, cellSpacing, beforeNextPage and jspurl have no default
        // step and keep the page view tag's own values.
        if (pvTag.getBackColor() == null) {
            pvTag.setBackColor(pvConfigTag.getBackColor());
        } else {
            log.debug("Not set default value for com.eltevan.leaf.ui.taglib.multipage.PageViewTag's property : backColor"
                    + " value : " + pvTag.getBackColor());
        }
      
    }

}
