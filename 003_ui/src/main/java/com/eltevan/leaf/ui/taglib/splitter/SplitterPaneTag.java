/*
 * JSP tag for one pane inside a SplitterPaneGroupTag. doStartTag builds a fresh PaneRenderer from
 * the tag's attributes, and a nested SplitterPaneGroupTag can hand its writer to it through
 * setPane while the body runs. doEndTag gives the renderer the group's orientation and appends it
 * to the group's writer. Pane order therefore follows the order in which sibling pane tags close.
 * A template registry, separate from the group one, lets setTagTemplateId preset the attributes.
 */
package com.eltevan.leaf.ui.taglib.splitter;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.ui.taglib.splitter.layout.PaneRenderer;
import com.eltevan.leaf.ui.taglib.splitter.layout.TagDefaults;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;

/**
 * A split pane.
 */
public class SplitterPaneTag extends TagSupport implements IPublished {
	/**
	 * Template panes keyed by name. A later addDefaultGroup call with the same name replaces the
	 * earlier entry.
	 */
	private static Map defaultGroups = new HashMap();
	private static final Logger log = Logger.getLogger(SplitterPaneTag.class);
	public static void addDefaultGroup(String templeteName,SplitterPaneTag newgroup) {
		defaultGroups.put(templeteName,newgroup);
	}

	private static final long serialVersionUID = 945472086012225810L;
	private String tagTemplateId;
	public String clientSideOnResize;
	/**
	 * Panes are resizable unless the attribute sets this to false.
	 */
	private boolean allowResizing = true;
	private boolean allowScrolling;
	private boolean collapsed;
	private String cssClass;
	private String height;
	private String id; 
	private String paneContentId;
	public int minHeight;
	public int minWidth;
	private int maxHeight;
	private int maxWidth;
	private String width;
	private PaneRenderer model;
	
	
	/**
	 * The default constructor
	 */
	public SplitterPaneTag() {
		super();
	}

	public int doEndTag() throws JspException {
		// The parent must be a SplitterPaneGroupTag. Its writer was created in its own doStartTag,
		// which has already run before this child closes.
		SplitterPaneGroupTag parent = (SplitterPaneGroupTag)getParent();
		model.setOrientation(parent.getOrientation());
		parent.getModel().panes.add(model);
		return EVAL_PAGE;
	}

	public int doStartTag() throws JspException {
		// A new renderer per start means a reused tag instance builds only from its current
		// attributes.
		model = new PaneRenderer();
		TagDefaults.applyPaneLayout(this, model);
		return EVAL_BODY_INCLUDE;
	}
	
	public boolean getAllowResizing() {
		return allowResizing;
	}
	
	public boolean getAllowScrolling()  {
		return allowScrolling;
	}
	
	public String getClientSideOnResize() {
		return clientSideOnResize;
	}
	
	public boolean getCollapsed() {
		return collapsed;
	}
	
	public String getCssClass() {
		return cssClass;
	}
	
	public String getHeight() {
		return height;
	}
	
	public String getId() {
		return id;
	}

	public int getMaxHeight() {
		return maxHeight;
	}

	public int getMaxWidth() {
		return maxWidth;
	}
	
	public int getMinHeight() {
		return minHeight;
	}

	public int getMinWidth() {
		return minWidth;
	}

	public PaneRenderer getModel() {
		return model;
	}
	
	public String getPaneContentId() {
		return paneContentId;
	}
	
	public String getTagTemplateId() {
		return tagTemplateId;
	}
	
	public String getWidth() {
		return width;
	}

	public void setAllowResizing(boolean allowResizing) {
		this.allowResizing = allowResizing;
	}
	
	public void setAllowScrolling(boolean allowScrolling) {
		this.allowScrolling = allowScrolling;
	}

	public void setClientSideOnResize(String clientSideOnResize) {
		this.clientSideOnResize = clientSideOnResize;
	}
	
	public void setCollapsed(boolean collapsed) {
		this.collapsed = collapsed;
	}
	
	public void setCssClass(String cssClass) {
		this.cssClass = cssClass;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMaxHeight(int maxHeight) {
		this.maxHeight = maxHeight;
	}

	public void setMaxWidth(int maxWidth) {
		this.maxWidth = maxWidth;
	}

	public void setMinHeight(int minHeight) {
		this.minHeight = minHeight;
	}

	public void setMinWidth(int minWidth) {

		this.minWidth = minWidth;
	}

	/**
	 * A renderer set here is replaced as soon as doStartTag runs.
	 */
	public void setModel(PaneRenderer model) {
		this.model = model;
	}

	/**
	 * Sets the ID of the content to load into the pane.
	 * 
	 * @param paneContentId
	 *            The paneContentId to set.
	 */
		
	public void setPaneContentId(String paneContentId) {
			
		this.paneContentId = paneContentId;
	}
	
	/**
	 * The template copy happens when this setter is called, so its effect depends on the order in
	 * which the other attribute setters are called. A name with no registered template only logs
	 * at info level.
	 */
	public void setTagTemplateId(String tagTemplateName) {
		this.tagTemplateId = tagTemplateName;
		SplitterPaneTag template = (SplitterPaneTag)defaultGroups.get(tagTemplateName);
		if (template != null ) {
			TagDefaults.copyPaneDefaults(template,this);
		}
		else 
		{
			log.info("You don't choose any Templete,please evaluate for the properties.");
		}	
	}
	
	public void setWidth(String width) {
		this.width = width;
	}
	
	
}
