/*
 * Holds one rotator's configuration: display and timing options as strings, the list of items, and
 * the index of the current one. The constructor fills most fields with defaults.
 * RotatorDefaults.copyToSettings then sets every field from a RotatorTag, nulls included, so after
 * that call each field holds the tag's value. Values are stored without parsing or checks, so
 * numeric options such as width or slidePause stay strings like "500" and "3000". getCurrent
 * combines items and index to return the current item's text.
 */
package com.eltevan.leaf.ui.taglib.rotator.internal;

import java.util.ArrayList;
import java.util.List;

public class RotatorSettings {

  /**
   * Starts null; the constructor gives it no default.
   */
  protected String dataMember;

  protected String autoStart, containerID, containerRowID,
      hideEffect, globalID, hasTickers, headTicker, height,
      hideEffectDuration, id, loop, pauseOnMouseOver, rotationType,
      rotatordata, scrollDirection, scrollInterval, showEffect,
      showEffectDuration, siteMapXmlFile, siteMapXslFile, slidePause,
      smoothScrollSpeed, width,allTicker,cssClass;
  
  /**
   * Starts as an empty list. setItems replaces the reference, and a null passed there makes
   * getCurrent throw NullPointerException.
   */
  protected List items = new ArrayList();
  
    
  /**
   * Position in items that getCurrent reads. It is zero by default and is not range-checked when
   * set.
   */
  protected int index = 0;
  
  /**
   * Most fields start non-null. hideEffect, rotatordata, showEffect, siteMapXmlFile and
   * siteMapXslFile start as null.
   */
  public RotatorSettings() {
    // Default values
    allTicker = "";
    cssClass  = "Rotator";
    // Numeric options are kept as strings, such as width "500", height "100", slidePause "3000"
    // and scrollInterval "15".
    width     = "500";
    height    = "100";
    
    // Starts as an empty string, as allTicker does, rather than null.
    headTicker = "";
    
    globalID = "";
    id = "";
    containerID = "SlideContainer";
    containerRowID = "ContainerRow";
    autoStart = "true";
    slidePause = "3000";
    
    hideEffectDuration = "250";
    loop = "true";
    pauseOnMouseOver = "true";
    rotationType = "SmoothScroll";
    scrollDirection = "up";
    scrollInterval = "15";
    
    showEffectDuration = "250";
    smoothScrollSpeed = "Medium";
    hasTickers = "false";
  }
  
  public String getAllTicker()
  {
  	return allTicker;
  }
  public String getAutoStart() {
    return autoStart;
  }

  public String getContainerID() {
    return containerID;
  }

  public String getContainerRowID() {
    return containerRowID;
  }
  
  public String getCurrent()
  {
  	// Example: items ["a", "b"] with index 1 returns "b". An index outside 0..size-1, including 0
  	// on an empty list, throws IndexOutOfBoundsException. A null element throws
  	// NullPointerException.
  	return items.get(index).toString();
  }

  /**
   * Returns the stored list itself, so changes made by the caller are seen by getCurrent.
   */
  public List getItems(){
  	return items;
  }
  public String getCssClass()
  {
  	return cssClass;
  }
  public String getDataMember() {
    return dataMember;
  }

  public String getGlobalID() {
    return globalID;
  }

  public String getHasTickers() {
    return hasTickers;
  }

  public String getHeadTicker() {
    return headTicker;
  }

  public String getHeight() {
    return height;
  }
  
  public String getHideEffect(){
  	return hideEffect;
  }

  public String getHideEffectDuration() {
    return hideEffectDuration;
  }

  public String getId() {
    return id;
  }
  
  public int getIndex(){
  	return index;
  }

  public String getLoop() {
    return loop;
  }

  public String getPauseOnMouseOver() {
    return pauseOnMouseOver;
  }

  public String getRotationType() {
    return rotationType;
  }

  public String getRotatordata() {
    return rotatordata;
  }

  public String getScrollDirection() {
    return scrollDirection;
  }

  public String getScrollInterval() {
    return scrollInterval;
  }

  public String getShowEffect() {
    return showEffect;
  }

  public String getShowEffectDuration() {
    return showEffectDuration;
  }

  public String getSiteMapXmlFile() {
    return siteMapXmlFile;
  }
  
  public String getSiteMapXslFile(){
  	return siteMapXslFile;
  }

  public String getSlidePause() {
    return slidePause;
  }

  public String getSmoothScrollSpeed() {
    return smoothScrollSpeed;
  }

  public String getWidth() {
    return width;
  }

  public void setAllTicker(String allTicker)
  {
  	this.allTicker = allTicker;
  }

  public void setAutoStart(String autoStart) {
    this.autoStart = autoStart;
  }  


  public void setContainerID(String containerID) {
    this.containerID = containerID;
  }

  public void setContainerRowID(String containerRowID) {
    this.containerRowID = containerRowID;
  }
  
  /**
   * Keeps the caller's reference, so later changes to that list show through getItems and
   * getCurrent.
   */
  public void setItems(List items){
  	this.items = items;
  }

  public void setCssClass(String cssClass )
  {
  	this.cssClass = cssClass;
  }
  public void setDataMember(String dataMember) {
    this.dataMember = dataMember;
  }


  public void setGlobalID(String globalID) {
    this.globalID = globalID;
  }

  public void setHasTickers(String hasTickers) {
    this.hasTickers = hasTickers;
  }

  public void setHeadTicker(String headTicker) {
    this.headTicker = headTicker;
  }

  public void setHeight(String height) {
    this.height = height;
  }
  
  public void setHideEffect(String hideEffect){
  	this.hideEffect = hideEffect;
  }

  public void setHideEffectDuration(String hideEffectDuration) {
    this.hideEffectDuration = hideEffectDuration;
  }

  public void setId(String id) {
    this.id = id;
  }
  
  /**
   * Accepts any int, negatives included; a bad value shows up only when getCurrent runs.
   */
  public void setIndex(int index){
  	this.index = index;
  }

  public void setLoop(String loop) {
    this.loop = loop;
  }

  public void setPauseOnMouseOver(String pauseOnMouseOver) {
    this.pauseOnMouseOver = pauseOnMouseOver;
  }

  public void setRotationType(String rotationType) {
    this.rotationType = rotationType;
  }

  public void setRotatordata(String rotatordata) {
    this.rotatordata = rotatordata;
  }

  public void setScrollDirection(String scrollDirection) {
    this.scrollDirection = scrollDirection;
  }

  public void setScrollInterval(String scrollInterval) {
    this.scrollInterval = scrollInterval;
  }


  public void setShowEffect(String showEffect) {
    this.showEffect = showEffect;
  }

  public void setShowEffectDuration(String showEffectDuration) {
    this.showEffectDuration = showEffectDuration;
  }

  public void setSiteMapXmlFile(String siteMapXmlFile) {
    this.siteMapXmlFile = siteMapXmlFile;
  }
  
  public void setSiteMapXslFile(String siteMapXslFile){
  	this.siteMapXslFile = siteMapXslFile;
  }

  public void setSlidePause(String slidePause) {
    this.slidePause = slidePause;
  }

  public void setSmoothScrollSpeed(String smoothScrollSpeed) {
    this.smoothScrollSpeed = smoothScrollSpeed;
  }

  public void setWidth(String width) {
    this.width = width;
  }

}
