/*
 * Collects a splitter pane group's settings into a new SplitterBarWriter at start, lets nested
 * pane tags add to that writer, and hands it to its container at end. Inside a SplitterLayoutTag,
 * the writer goes to the enclosing SplitterTag as its bar. Otherwise the parent must be a
 * SplitterPaneTag, which receives the writer as its pane. Named templates, kept in a static map
 * shared by all instances, can preset the attributes when tagTemplateId is set.
 */
package com.eltevan.leaf.ui.taglib.splitter;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.ui.taglib.splitter.layout.SplitterBarWriter;
import com.eltevan.leaf.ui.taglib.splitter.layout.TagDefaults;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;

public class SplitterPaneGroupTag extends TagSupport implements IPublished {

	private static final long serialVersionUID = -7708197049723205765L;
	/**
	 * Template tags keyed by name. addDefaultGroup replaces any earlier entry with the same name.
	 */
	private static Map defaultGroups = new HashMap();
	private static final Logger log = Logger.getLogger(SplitterPaneGroupTag.class);
	public static void addDefaultGroup(String templeteName,SplitterPaneGroupTag newgroup) {
		defaultGroups.put(templeteName,newgroup);
	}

	private String tagTemplateId;
	String orientation;
	String splitterBarWidth;
	String splitterBarCssClass;
	/**
	 * Resizing is on unless the attribute sets it to false.
	 */
	boolean resizable = true;
	
	String splitterBarHoverCssClass;
	String splitterBarCollapseImageUrl; 
	String splitterBarCollapseHoverImageUrl;
	int splitterBarCollapseImageHeight; 
	int splitterBarCollapseImageWidth;
	String id;
	public boolean liveResize;
	public int resizeStep;
	public String splitterBarActiveCssClass;
	public String splitterBarCollapsedCssClass;
	public String splitterBarExpandImageUrl;
	public String splitterBarExpandHoverImageUrl;
	private SplitterBarWriter model;

	public SplitterPaneGroupTag() {
	}
	
	/**
	 * When the parent is a layout tag, the writer goes to the grandparent, which must be a
	 * SplitterTag. Any parent that is neither a SplitterLayoutTag nor a SplitterPaneTag makes the
	 * cast fail.
	 */
	public int doEndTag() throws JspException {
		Tag parent = super.getParent();
		
		if (parent instanceof SplitterLayoutTag) 
			((SplitterTag)parent.getParent()).getModel().setBar(model);
		else
			((SplitterPaneTag)parent).getModel().setPane(model);
		
		return EVAL_PAGE;
	}
	
	public int doStartTag() throws JspException {
		// A new writer is made on every start, so a reused tag instance carries nothing over from
		// an earlier use. Nested SplitterPaneTag instances append their renderers to it before
		// doEndTag runs.
		model = new SplitterBarWriter();
		TagDefaults.applyGroupLayout(this, model);
		return EVAL_BODY_INCLUDE;
	}

	public String getId() {
		return id;
	}
	
	public boolean getLiveResize() {
		return liveResize;
	}
	
	public SplitterBarWriter getModel() {
		return model;
	}
	
	public String getOrientation() {
		return orientation;
	}
	
	public boolean getResizable() {
		return resizable;
	}
	
	public String getSplitterBarActiveCssClass() {
		return splitterBarActiveCssClass;
	}
	
	public String getSplitterBarCollapsedCssClass() {
		return splitterBarCollapsedCssClass;
	}
	
	public String getSplitterBarCollapseHoverImageUrl() {
		return splitterBarCollapseHoverImageUrl;
	}
	
	public int getSplitterBarCollapseImageHeight() {
		return splitterBarCollapseImageHeight;
	}
	
	public String getSplitterBarCollapseImageUrl() {
		return splitterBarCollapseImageUrl;
	}
	
	public int getSplitterBarCollapseImageWidth() {
		return splitterBarCollapseImageWidth;
	}
	
	public String getSplitterBarCssClass() {
		return splitterBarCssClass;
	}
	
	public String getSplitterBarExpandHoverImageUrl() {
		return splitterBarExpandHoverImageUrl;
	}
	
	public String getSplitterBarExpandImageUrl() {
		return splitterBarExpandImageUrl;
	}
	
	public String getSplitterBarHoverCssClass() {
		return splitterBarHoverCssClass;
	}
	
	public String getSplitterBarWidth() {
		return splitterBarWidth;

	}
	
	public String getTagTemplateId() {
		return tagTemplateId;
	}

	public void setId(String id) {
		this.id = id;
	}
	
	public void setLiveResize(boolean newLiveResize) {
		liveResize = newLiveResize;
	}
	
	/**
	 * A writer set here is replaced as soon as doStartTag runs.
	 */
	public void setModel(SplitterBarWriter model) {
			this.model = model;
	}

	public void setOrientation(String orientation) {
		this.orientation = orientation;
	}

	public void setResizable(boolean resizable) {
		this.resizable = resizable;
	}

	public void setSplitterBarActiveCssClass(String arg) {
		splitterBarActiveCssClass = arg;
	}

	public void setSplitterBarCollapsedCssClass(String arg) {
		splitterBarCollapsedCssClass = arg;
	}

	public void setSplitterBarCollapseHoverImageUrl(String arg) {
		splitterBarCollapseHoverImageUrl = arg;
	}

	public void setSplitterBarCollapseImageHeight(int arg) {
		splitterBarCollapseImageHeight = arg;
	}

	public void setSplitterBarCollapseImageUrl(String arg) {
		splitterBarCollapseImageUrl = arg;
	}

	public void setSplitterBarCollapseImageWidth(int arg) {
		splitterBarCollapseImageWidth = arg;
	}

	public void setSplitterBarCssClass(String splitterBarCssClass) {
		this.splitterBarCssClass = splitterBarCssClass;
	}

	public void setSplitterBarExpandHoverImageUrl(String arg) {
		splitterBarExpandHoverImageUrl = arg;
	}

	public void setSplitterBarExpandImageUrl(String arg) {
		splitterBarExpandImageUrl = arg;
	}

	public void setSplitterBarHoverCssClass(String arg) {
		splitterBarHoverCssClass = arg;
	}

	public void setSplitterBarWidth(String splitterBarWidth) {
		this.splitterBarWidth = splitterBarWidth;
	}
		
	/**
	 * The template copy happens when this setter is called. Its result relative to the other
	 * attributes therefore depends on the order in which the container calls the setters. A name
	 * with no registered template only logs at info level and leaves the fields as they are.
	 */
	public void setTagTemplateId(String tagTemplateName) {
		this.tagTemplateId = tagTemplateName;
		SplitterPaneGroupTag template = (SplitterPaneGroupTag)defaultGroups.get(tagTemplateName);
		if (template != null ) {
			TagDefaults.copyGroupDefaults(template,this);
		}
		else 
		{
			log.info("You don't choose any Templete,please evaluate for the properties.");
		}	
	}
	
	
}
