/*
 * Moves rotator and ticker configuration between objects. copyToSettings copies a RotatorTag's
 * properties, plus its contents list and index, onto a RotatorSettings. applyRotatorDefaults and
 * applyTickerDefaults fill a tag's unset properties from a template tag of the same type. Both
 * apply methods follow one rule: a property is copied only when the tag's own value is null, and
 * otherwise the kept value is logged at debug level. TickerTag.setTagTemplateId calls
 * applyTickerDefaults with the ticker registered under that template id, so the copy happens as
 * soon as that attribute is set.
 */
package com.eltevan.leaf.ui.taglib.rotator.internal;

import com.eltevan.leaf.ui.taglib.rotator.RotatorTag;
import com.eltevan.leaf.ui.taglib.rotator.TickerTag;

import org.apache.log4j.Logger;

public class RotatorDefaults {

  /**
   * Shared by both apply methods to log, at debug level, each property that kept the tag's own
   * value.
   */
  private static final Logger logger = Logger.getLogger(RotatorDefaults.class);
  
  /**
   * Copies with no null checks, so a null property on the tag replaces the RotatorSettings
   * constructor default with null. For example, a tag with no width leaves settings.getWidth()
   * null rather than "500". Call applyRotatorDefaults first if template values are to reach the
   * settings.
   */
  public static void copyToSettings(RotatorTag tag, RotatorSettings settings)
  {
  	// setItems stores the reference it is given, so the settings hold whatever list getContents
  	// returns; this method makes no copy. getCurrent later indexes this list with the index copied
  	// below.
  	settings.setItems(tag.getContents());
  	settings.setDataMember(tag.getDataMember());
  	settings.setAutoStart(tag.getAutoStart());
  	settings.setContainerID(tag.getContainerID());
  	settings.setContainerRowID(tag.getContainerRowID());
  	settings.setId(tag.getId());
  	settings.setGlobalID(tag.getGlobalID());
  	settings.setHasTickers(tag.getHasTickers());
  	settings.setHideEffect(tag.getHideEffect());
  	settings.setLoop(tag.getLoop());
  	settings.setPauseOnMouseOver(tag.getPauseOnMouseOver());
  	settings.setRotationType(tag.getRotationType());
  	settings.setScrollDirection(tag.getScrollDirection());
  	settings.setScrollInterval(tag.getScrollInterval());
  	settings.setShowEffect(tag.getShowEffect());
  	settings.setSlidePause(tag.getSlidePause());
  	settings.setSmoothScrollSpeed(tag.getSmoothScrollSpeed());
  	settings.setSiteMapXmlFile(tag.getSiteMapXmlFile());
  	settings.setHeight(tag.getHeight());
  	settings.setWidth(tag.getWidth());
  	settings.setCssClass(tag.getCssClass());
  	settings.setHideEffectDuration(tag.getHideEffectDuration());
  	settings.setShowEffectDuration(tag.getShowEffectDuration());
  	settings.setAllTicker(tag.getAllTicker());
  	settings.setHeadTicker(tag.getHeadTicker());
  	// Copying the index lets settings.getCurrent pick the same item the tag points at. With an
  	// empty contents list, getCurrent throws IndexOutOfBoundsException even at index 0.
  	settings.setIndex(tag.getIndex());
  	settings.setSiteMapXslFile(tag.getSiteMapXslFile());
  	settings.setRotatordata(tag.getRotatordata());
  }
  /**
   * Fills each null property of tag from defaults and leaves non-null ones alone, so attributes
   * already set on the tag win over the template. A null in defaults is copied as null. Each check
   * reads and writes only its own property, so their order does not matter. contents, dataMember
   * and index, which copyToSettings does carry, are never taken from the template.
   */
  public static void applyRotatorDefaults(RotatorTag defaults, 
      RotatorTag tag) {
    
    	
  	// Example: the tag has a null showEffectDuration and the template has "400", so the tag gets
  	// "400". A tag holding "100" keeps "100" and logs it.
  	if(tag.getShowEffectDuration()==null) tag.setShowEffectDuration(defaults.getShowEffectDuration());
  	else logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.rotator.RotatorTag's property : showEffectDuration value : " + tag.getShowEffectDuration());
  	
  	if(tag.getWidth()==null) tag.setWidth(defaults.getWidth());
  	else logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.rotator.RotatorTag's property : width value : " + tag.getWidth());
  	
  	if(tag.getCssClass()==null) tag.setCssClass(defaults.getCssClass());
  	else logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.rotator.RotatorTag's property : cssClass value : " + tag.getCssClass());
  		
  	if(tag.getScrollInterval()==null) tag.setScrollInterval(defaults.getScrollInterval());
  	else logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.rotator.RotatorTag's property : scrollInterval value : " + tag.getScrollInterval());

  	if(tag.getSmoothScrollSpeed()==null) tag.setSmoothScrollSpeed(defaults.getSmoothScrollSpeed());
  	else logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.rotator.RotatorTag's property : smoothScrollSpeed value : " + tag.getSmoothScrollSpeed());

  	// The id is defaulted like any other property, so a tag that sets no id ends up with the
  	// template's id.
  	if(tag.getId()==null) tag.setId(defaults.getId());
  	else logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.rotator.RotatorTag's property : id value : " + tag.getId());

  	if(tag.getHideEffectDuration()==null) tag.setHideEffectDuration(defaults.getHideEffectDuration());
  	else logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.rotator.RotatorTag's property : hideEffectDuration value : " + tag.getHideEffectDuration());

  	if(tag.getPauseOnMouseOver()==null) tag.setPauseOnMouseOver(defaults.getPauseOnMouseOver());
  	else logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.rotator.RotatorTag's property : pauseOnMouseOver value : " + tag.getPauseOnMouseOver());

  	if(tag.getScrollDirection()==null) tag.setScrollDirection(defaults.getScrollDirection());
  	else logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.rotator.RotatorTag's property : scrollDirection value : " + tag.getScrollDirection());
  	
  	if(tag.getHeight()==null) tag.setHeight(defaults.getHeight());
  	else logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.rotator.RotatorTag's property : height value : " + tag.getHeight());
  	
  	if(tag.getRotationType()==null) tag.setRotationType(defaults.getRotationType());
  	else logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.rotator.RotatorTag's property : rotationType value : " + tag.getRotationType());

  	if(tag.getHideEffect()==null) tag.setHideEffect(defaults.getHideEffect());
  	else logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.rotator.RotatorTag's property : hideEffect value : " + tag.getHideEffect());
  	
  	if(tag.getShowEffect()==null) tag.setShowEffect(defaults.getShowEffect());
  	else logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.rotator.RotatorTag's property : showEffect value : " + tag.getShowEffect());
  	
  	if(tag.getSlidePause()==null) tag.setSlidePause(defaults.getSlidePause());
  	else logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.rotator.RotatorTag's property : slidePause value : " + tag.getSlidePause());
  	
  	if(tag.getAutoStart()==null) tag.setAutoStart(defaults.getAutoStart());
  	else logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.rotator.RotatorTag's property : autoStart value : " + tag.getAutoStart());
  	
  	if(tag.getGlobalID()==null) tag.setGlobalID(defaults.getGlobalID());
  	else logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.rotator.RotatorTag's property : globalID value : " + tag.getGlobalID());
  	
  	if(tag.getHasTickers()==null) tag.setHasTickers(defaults.getHasTickers());
  	else logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.rotator.RotatorTag's property : hasTickers value : " + tag.getHasTickers());
  	
  	if(tag.getContainerID()==null) tag.setContainerID(defaults.getContainerID());
  	else logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.rotator.RotatorTag's property : containerID value : " + tag.getContainerID());
  	
  	// The ticker id lists are defaulted the same way, so a tag with none carries the template's
  	// lists.
  	if(tag.getAllTicker()==null) tag.setAllTicker(defaults.getAllTicker());
  	else logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.rotator.RotatorTag's property : allTicker value : " + tag.getAllTicker());
  	
  	if(tag.getHeadTicker()==null) tag.setHeadTicker(defaults.getHeadTicker());
  	else logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.rotator.RotatorTag's property : headTicker value : " + tag.getHeadTicker());
  	
  	if(tag.getContainerRowID()==null) tag.setContainerRowID(defaults.getContainerRowID());
  	else logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.rotator.RotatorTag's property : containerRowID value : " + tag.getContainerRowID());
  	
  	if(tag.getSiteMapXmlFile()==null) tag.setSiteMapXmlFile(defaults.getSiteMapXmlFile());
  	else logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.rotator.RotatorTag's property : siteMapXmlFile value : " + tag.getSiteMapXmlFile());

  	if(tag.getSiteMapXslFile()==null) tag.setSiteMapXslFile(defaults.getSiteMapXslFile());
  	else logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.rotator.RotatorTag's property : siteMapXslFile value : " + tag.getSiteMapXslFile());
  	
  	if(tag.getRotatordata()==null) tag.setRotatordata(defaults.getRotatordata());
  	else logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.rotator.RotatorTag's property : rotatordata value : " + tag.getRotatordata());

  	if(tag.getLoop()==null) tag.setLoop(defaults.getLoop());
  	else logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.rotator.RotatorTag's property : loop value : " + tag.getLoop());
  }
  
  /**
   * Applies the same null-only rule to seven TickerTag properties. TickerTag's constructor already
   * sets charDelay, lineDelay, loop, nextTickerDelay and tickerType. For a freshly built tag, only
   * text and id, which start null, come from the template, unless another property was set to
   * null. Attributes set before setTagTemplateId are kept, and those set afterwards overwrite the
   * copied values.
   */
  public static void applyTickerDefaults(TickerTag defaults, TickerTag tag) {		  
  	// Text is copied unchanged; TickerTag.doStartTag later strips line breaks and tabs and escapes
  	// quotes when writing it into the script.
  	if(tag.getText()==null) tag.setText(defaults.getText());
  	else logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.rotator.TickerTag's property : text value : " + tag.getText());
  	
  	if(tag.getLineDelay()==null) tag.setLineDelay(defaults.getLineDelay());
  	else logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.rotator.TickerTag's property : lineDelay value : " + tag.getLineDelay());

  	if(tag.getNextTickerDelay()==null) tag.setNextTickerDelay(defaults.getNextTickerDelay());
  	else logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.rotator.TickerTag's property : nextTickerDelay value : " + tag.getNextTickerDelay());

  	if(tag.getLoop()==null) tag.setLoop(defaults.getLoop());
  	else logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.rotator.TickerTag's property : loop value : " + tag.getLoop());

  	// Example: with id "t1" taken from the template and a slide index of 2, doStartTag builds the
  	// element id "ctl02_t1" and the script variable "tcoctl02_t1".
  	if(tag.getId()==null) tag.setId(defaults.getId());
  	else logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.rotator.TickerTag's property : id value : " + tag.getId());
  	
  	if(tag.getTickerType()==null) tag.setTickerType(defaults.getTickerType());
  	else logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.rotator.TickerTag's property : tickerType value : " + tag.getTickerType());

  	if(tag.getCharDelay()==null) tag.setCharDelay(defaults.getCharDelay());
  	else logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.rotator.TickerTag's property : charDelay value : " + tag.getCharDelay());

  }


}
