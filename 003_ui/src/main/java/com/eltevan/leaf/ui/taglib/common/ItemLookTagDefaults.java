/*
 * Fills in the unset display properties of one ItemLookTagEX from a second ItemLookTagEX that
 * holds default values. The single static method runs one independent null check per property,
 * writing only into the target and only reading from the defaults object. Each check looks only at
 * the target's current value, so values already set on the target always win and the order of the
 * checks does not change the result. No state is kept between calls, so a second call with the
 * same defaults leaves the target as the first call left it.
 */
package com.eltevan.leaf.ui.taglib.common;

import org.apache.log4j.Logger;

/**
 * Copies default property values from one ItemLookTagEX onto another.
 * 
 * Each supported property has its own 'if' in the mergeDefaults() method: a property of the target
 * that is still null takes the value of the defaults object.
 * 
 * Turn on debug logging for this class to see which defaults were not applied because the target
 * already had a value.
 *
 */
public class ItemLookTagDefaults {
    /**
     * Static logger, used only for the debug messages written when a target value blocks a
     * default; the class needs no instance and none is created here.
     */
    private final static Logger logger = Logger.getLogger(ItemLookTagDefaults.class);

    /**
     * @param defaults the ItemLookTagEX object whose values are used as defaults.
     * @param target the target tag that will be modified with the defaults.
     */
    public static void mergeDefaults(ItemLookTagEX defaults, ItemLookTagEX target) {
        // Only null counts as unset, so any non-null value on the target is kept. If the defaults
        // object also returns null, the setter writes null back and the target stays unset. The
        // defaults getter is reached only on this branch, so a null defaults argument throws
        // NullPointerException only when some target property is null, while a null target throws
        // on this very first check.
        if (target.getHoverImageUrl()==null) {
            target.setHoverImageUrl(defaults.getHoverImageUrl());
        } else { 
            // The message calls the target getter a second time and is concatenated before log4j
            // decides whether debug output is enabled, so this work happens even when debug
            // logging is off.
            logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.common.ItemLookTag's property : hoverimageurl value : " +  target.getHoverImageUrl());
        }
                
        // Worked example: if the target returns null and the defaults return A, the target ends
        // with A; if the target returns B, it keeps B and the debug log shows B, whatever the
        // defaults hold.
        if (target.getLabelPaddingTop()==null) {
            target.setLabelPaddingTop(defaults.getLabelPaddingTop());
        } else { 
            logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.common.ItemLookTag's property : labelpaddingtop value : " +  target.getLabelPaddingTop());
        }
                
        // Width and height are defaulted separately, so a target that sets only its image width
        // still picks up the default image height further down, pairing its own width with the
        // default height.
        if (target.getImageWidth()==null) {
            target.setImageWidth(defaults.getImageWidth());
        } else { 
            logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.common.ItemLookTag's property : imagewidth value : " +  target.getImageWidth());
        }
                
        if (target.getHoverLeftIconUrl()==null) {
            target.setHoverLeftIconUrl(defaults.getHoverLeftIconUrl());
        } else { 
            logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.common.ItemLookTag's property : hoverlefticonurl value : " +  target.getHoverLeftIconUrl());
        }
                
        if (target.getActiveRightIconUrl()==null) {
            target.setActiveRightIconUrl(defaults.getActiveRightIconUrl());
        } else { 
            logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.common.ItemLookTag's property : activerighticonurl value : " +  target.getActiveRightIconUrl());
        }
                
        if (target.getLabelPaddingBottom()==null) {
            target.setLabelPaddingBottom(defaults.getLabelPaddingBottom());
        } else { 
            logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.common.ItemLookTag's property : labelpaddingbottom value : " +  target.getLabelPaddingBottom());
        }
                
        if (target.getHoverCssClass()==null) {
            target.setHoverCssClass(defaults.getHoverCssClass());
        } else { 
            logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.common.ItemLookTag's property : hovercssclass value : " +  target.getHoverCssClass());
        }
                
        if (target.getLabelPaddingLeft()==null) {
            target.setLabelPaddingLeft(defaults.getLabelPaddingLeft());
        } else { 
            logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.common.ItemLookTag's property : labelpaddingleft value : " +  target.getLabelPaddingLeft());
        }
                
        // The id is defaulted like any other property: a target with no id receives the id held by
        // the defaults object, so several targets merged from the same defaults without ids of
        // their own end up with the same id value.
        if (target.getId()==null) {
            target.setId(defaults.getId());
        } else { 
            logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.common.ItemLookTag's property : id value : " +  target.getId());
        }
                
        if (target.getLeftIconUrl()==null) {
            target.setLeftIconUrl(defaults.getLeftIconUrl());
        } else { 
            logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.common.ItemLookTag's property : lefticonurl value : " +  target.getLeftIconUrl());
        }
                
        if (target.getActiveLeftIconUrl()==null) {
            target.setActiveLeftIconUrl(defaults.getActiveLeftIconUrl());
        } else { 
            logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.common.ItemLookTag's property : activelefticonurl value : " +  target.getActiveLeftIconUrl());
        }
                
        if (target.getHoverRightIconUrl()==null) {
            target.setHoverRightIconUrl(defaults.getHoverRightIconUrl());
        } else { 
            logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.common.ItemLookTag's property : hoverrighticonurl value : " +  target.getHoverRightIconUrl());
        }
                
        // Icon sizes and icon URLs are separate checks, so a target that gives its own left icon
        // URL keeps that URL yet still takes the default left icon height and width when those are
        // null.
        if (target.getLeftIconHeight()==null) {
            target.setLeftIconHeight(defaults.getLeftIconHeight());
        } else { 
            logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.common.ItemLookTag's property : lefticonheight value : " +  target.getLeftIconHeight());
        }
                
        if (target.getTopActiveCssClass()==null) {
            target.setTopActiveCssClass(defaults.getTopActiveCssClass());
        } else { 
            logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.common.ItemLookTag's property : topactivecssclass value : " +  target.getTopActiveCssClass());
        }
                
        if (target.getExpandedCssClass()==null) {
            target.setExpandedCssClass(defaults.getExpandedCssClass());
        } else { 
            logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.common.ItemLookTag's property : expandedcssclass value : " +  target.getExpandedCssClass());
        }
                
        if (target.getExpandedRightIconUrl()==null) {
            target.setExpandedRightIconUrl(defaults.getExpandedRightIconUrl());
        } else { 
            logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.common.ItemLookTag's property : expandedrighticonurl value : " +  target.getExpandedRightIconUrl());
        }
                
        // A target that already names a look keeps it; the lookId of the defaults is used only
        // when the target has none.
        if (target.getLookId()==null) {
            target.setLookId(defaults.getLookId());
        } else { 
            logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.common.ItemLookTag's property : lookid value : " +  target.getLookId());
        }
                
        if (target.getImageUrl()==null) {
            target.setImageUrl(defaults.getImageUrl());
        } else { 
            logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.common.ItemLookTag's property : imageurl value : " +  target.getImageUrl());
        }
                
        if (target.getTopCssClass()==null) {
            target.setTopCssClass(defaults.getTopCssClass());
        } else { 
            logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.common.ItemLookTag's property : topcssclass value : " +  target.getTopCssClass());
        }
                
        if (target.getTopHoverCssClass()==null) {
            target.setTopHoverCssClass(defaults.getTopHoverCssClass());
        } else { 
            logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.common.ItemLookTag's property : tophovercssclass value : " +  target.getTopHoverCssClass());
        }
                
        if (target.getTopExpandedCssClass()==null) {
            target.setTopExpandedCssClass(defaults.getTopExpandedCssClass());
        } else { 
            logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.common.ItemLookTag's property : topexpandedcssclass value : " +  target.getTopExpandedCssClass());
        }
                
        if (target.getActiveCssClass()==null) {
            target.setActiveCssClass(defaults.getActiveCssClass());
        } else { 
            logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.common.ItemLookTag's property : activecssclass value : " +  target.getActiveCssClass());
        }
                
        // Right icon width and height are two independent checks, like the left icon and image
        // sizes; setting one on the target does not stop the other from being defaulted.
        if (target.getRightIconWidth()==null) {
            target.setRightIconWidth(defaults.getRightIconWidth());
        } else { 
            logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.common.ItemLookTag's property : righticonwidth value : " +  target.getRightIconWidth());
        }
                
        if (target.getRightIconHeight()==null) {
            target.setRightIconHeight(defaults.getRightIconHeight());
        } else { 
            logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.common.ItemLookTag's property : righticonheight value : " +  target.getRightIconHeight());
        }
                
        if (target.getLabelPaddingRight()==null) {
            target.setLabelPaddingRight(defaults.getLabelPaddingRight());
        } else { 
            logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.common.ItemLookTag's property : labelpaddingright value : " +  target.getLabelPaddingRight());
        }
                
        if (target.getLeftIconWidth()==null) {
            target.setLeftIconWidth(defaults.getLeftIconWidth());
        } else { 
            logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.common.ItemLookTag's property : lefticonwidth value : " +  target.getLeftIconWidth());
        }
                
        if (target.getExpandedImageUrl()==null) {
            target.setExpandedImageUrl(defaults.getExpandedImageUrl());
        } else { 
            logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.common.ItemLookTag's property : expandedimageurl value : " +  target.getExpandedImageUrl());
        }
                
        if (target.getImageHeight()==null) {
            target.setImageHeight(defaults.getImageHeight());
        } else { 
            logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.common.ItemLookTag's property : imageheight value : " +  target.getImageHeight());
        }
                
        if (target.getRightIconUrl()==null) {
            target.setRightIconUrl(defaults.getRightIconUrl());
        } else { 
            logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.common.ItemLookTag's property : righticonurl value : " +  target.getRightIconUrl());
        }
                
        if (target.getActiveImageUrl()==null) {
            target.setActiveImageUrl(defaults.getActiveImageUrl());
        } else { 
            logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.common.ItemLookTag's property : activeimageurl value : " +  target.getActiveImageUrl());
        }
                
        if (target.getExpandedLeftIconUrl()==null) {
            target.setExpandedLeftIconUrl(defaults.getExpandedLeftIconUrl());
        } else { 
            logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.common.ItemLookTag's property : expandedlefticonurl value : " +  target.getExpandedLeftIconUrl());
        }
                
        // The base CSS class and the hover, active, expanded, top and sub-group CSS classes are
        // each checked on their own, so a target that sets only its base class still inherits
        // every state-specific class from the defaults.
        if (target.getCssClass()==null) {
            target.setCssClass(defaults.getCssClass());
        } else { 
            logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.common.ItemLookTag's property : cssclass value : " +  target.getCssClass());
        }
                
        // Last check; the method returns nothing and reports no count of applied defaults, so
        // callers see the outcome only on the target object and, for kept values, in the debug
        // log.
        if (target.getSubGroupCssClass()==null) {
            target.setSubGroupCssClass(defaults.getSubGroupCssClass());
        } else { 
            logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.common.ItemLookTag's property : subgroupcssclass value : " +  target.getSubGroupCssClass());
        }
                
    }
}
