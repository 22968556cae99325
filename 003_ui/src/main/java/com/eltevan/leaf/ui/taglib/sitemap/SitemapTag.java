/*
 * Renders a sitemap as a table and collects its content from nested tags. doStartTag builds a
 * SitemapRenderer, passes it with this tag to SitemapTagUtil.render, and writes the table start.
 * During the buffered body, tableCell tags add their row lists to cellList and template tags put
 * named body strings into template. doEndTag then asks the renderer to write the items, and both
 * collections are replaced with empty ones after every end tag, including a failed one. Tags
 * registered with addDefaultGroup are applied to an instance through tagTemplateId.
 */
package com.eltevan.leaf.ui.taglib.sitemap;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.ui.taglib.sitemap.internal.SitemapContext;
import com.eltevan.leaf.ui.taglib.sitemap.internal.SitemapRenderer;
import com.eltevan.leaf.ui.taglib.sitemap.internal.SitemapTagUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyTagSupport;

import org.apache.log4j.Logger;

public class SitemapTag extends BodyTagSupport implements SitemapContext, IPublished {
	private static final long serialVersionUID = 1L;

	/**
	 * A static registry of template tags by name, shared by every instance and thread. A repeated
	 * name replaces the earlier entry.
	 */
	private static Map defaultGroups = new HashMap();

	private static final Logger logger = Logger.getLogger(SitemapTag.class);

	/**
	 * Maps a template id to its captured body string; nested SitemapTemplate tags fill it.
	 */
	private HashMap template = new HashMap();

	/**
	 * A new renderer is created in each doStartTag and used again in doEndTag, so the two calls
	 * must pair on the same instance.
	 */
	private SitemapRenderer renderer;
	protected String siteMapXmlFile;
	protected String pathSeparatorString;
	private String tagTemplateId;
	/**
	 * Holds one entry per nested tableCell, each a list of SitemapCellData in row order.
	 */
	private List cellList = new ArrayList();

	private List contents;

	private int index = 0;

	/**
	 * These optional attributes default to empty text rather than null.
	 */
	private String dropDownIndentString = "";
	private String dropDownCssClass = "";
	private String breadcrumbsSeparatorString = "";
	private String directoryFooterString = "";
	private String treeHeaderString = "";
	private String treeFooterString = "";
	private String imagesBaseUrl = "";
	private String parentNodeImageUrl = "";
	private String leafNodeImageUrl = "";
	/**
	 * The image size and table size defaults are strings, not numbers, and no parsing happens in
	 * this class.
	 */
	private String defaultImageWidth = "16";
	private String defaultImageHeight = "16";
	/**
	 * This field shadows TagSupport's own id field, and getId and setId here read and write this
	 * copy.
	 */
	private String id;
	private String cssClass;
	private String height = "0";
	private String width = "0";
	private String siteMapLayout;
	private String treeShowLines;
	private String treeLineImagesFolderUrl;
	private String treeLineImageHeight;
	private String treeLineImageWidth;
	private String rootNodeCssClass;
	private String parentNodeCssClass;
	private String leafNodeCssClass;

	static Class sitemapTagClass;

	public SitemapTag() {
		super();
	}

	/**
	 * Registers a tag whose attributes serve as a template for setTagTemplateId. The map stores
	 * the instance passed in.
	 */
	public static void addDefaultGroup(String name, SitemapTag tag) {
		defaultGroups.put(name, tag);
	}

	public int doEndTag() throws JspException {
		try {
			JspWriter out = this.pageContext.getOut();
			// By this point every nested cell and template tag has ended, so cellList and template
			// hold this use's full content.
			this.renderer.renderItems(out, this.pageContext);
			// The buffered body text is not written by this class; nested tags contribute only
			// through cellList and template.
			return EVAL_PAGE;
		} catch (Exception e) {
			// Any failure is logged at info level with its stack trace, then rethrown wrapped in a
			// JspException.
			logger.info(e, e);
			throw new JspException(e);
		} finally {
			// Each use starts with no cells or templates left over from a previous use.
			this.cellList = new ArrayList();
			this.template = new HashMap();
		}
	}

	public int doStartTag() throws JspException {
		try {
			this.renderer = new SitemapRenderer();
			// SitemapTagUtil.render receives this tag and the renderer before the table start is
			// written, so whatever it sets up is in place for writeTableStart.
			SitemapTagUtil.render(this, this.renderer);
			JspWriter out = this.pageContext.getOut();
			this.renderer.writeTableStart(out, this.pageContext);
			// Nested tags run with a buffered body.
			return EVAL_BODY_BUFFERED;
		} catch (Exception e) {
			logger.info(e, e);
			throw new JspException(e);
		}
	}

	public String getBreadcrumbsSeparatorString() {
		return this.breadcrumbsSeparatorString;
	}

	public List getCellList() {
		return this.cellList;
	}

	public List getContents() {
		return this.contents;
	}

	public String getCssClass() {
		return this.cssClass;
	}

	public String getDefaultImageHeight() {
		return this.defaultImageHeight;
	}

	public String getDefaultImageWidth() {
		return this.defaultImageWidth;
	}

	public String getDirectoryFooterString() {
		return this.directoryFooterString;
	}

	public String getDropDownCssClass() {
		return this.dropDownCssClass;
	}

	public String getDropDownIndentString() {
		return this.dropDownIndentString;
	}

	public String getHeight() {
		return this.height;
	}

	public String getId() {
		return this.id;
	}

	public String getImagesBaseUrl() {
		return this.imagesBaseUrl;
	}

	public int getIndex() {
		return this.index;
	}

	public String getLeafNodeCssClass() {
		return this.leafNodeCssClass;
	}

	public String getLeafNodeImageUrl() {
		return this.leafNodeImageUrl;
	}

	public String getParentNodeCssClass() {
		return this.parentNodeCssClass;
	}

	public String getParentNodeImageUrl() {
		return this.parentNodeImageUrl;
	}

	public String getPathSeparatorString() {
		return this.pathSeparatorString;
	}

	public String getRootNodeCssClass() {
		return this.rootNodeCssClass;
	}

	public String getSiteMapLayout() {
		return this.siteMapLayout;
	}

	public String getSiteMapXmlFile() {
		return this.siteMapXmlFile;
	}

	public String getTagTemplateId() {
		return this.tagTemplateId;
	}

	/**
	 * Returns the live map, which SitemapTemplate writes into directly.
	 */
	public HashMap getTemplate() {
		return this.template;
	}

	public String getTreeFooterString() {
		return this.treeFooterString;
	}

	public String getTreeHeaderString() {
		return this.treeHeaderString;
	}

	public String getTreeLineImageHeight() {
		return this.treeLineImageHeight;
	}

	public String getTreeLineImagesFolderUrl() {
		return this.treeLineImagesFolderUrl;
	}

	public String getTreeLineImageWidth() {
		return this.treeLineImageWidth;
	}

	public String getTreeShowLines() {
		return this.treeShowLines;
	}

	public String getWidth() {
		return this.width;
	}

	public void release() {
		super.release();
	}

	public void setBreadcrumbsSeparatorString(String breadcrumbsSeparatorString) {
		this.breadcrumbsSeparatorString = breadcrumbsSeparatorString;
	}

	/**
	 * tableCell tags call this with the list they obtained from getCellList, so the same list
	 * object normally stays in place.
	 */
	public void setCellList(List cellList) {
		this.cellList = cellList;
	}

	public void setContents(List contents) {
		this.contents = contents;
	}

	public void setCssClass(String cssClass) {
		this.cssClass = cssClass;
	}

	public void setDefaultImageHeight(String defaultImageHeight) {
		this.defaultImageHeight = defaultImageHeight;
	}

	public void setDefaultImageWidth(String defaultImageWidth) {
		this.defaultImageWidth = defaultImageWidth;
	}

	public void setDirectoryFooterString(String directoryFooterString) {
		this.directoryFooterString = directoryFooterString;
	}

	public void setDropDownCssClass(String dropDownCssClass) {
		this.dropDownCssClass = dropDownCssClass;
	}

	public void setDropDownIndentString(String dropDownIndentString) {
		this.dropDownIndentString = dropDownIndentString;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImagesBaseUrl(String imagesBaseUrl) {
		this.imagesBaseUrl = imagesBaseUrl;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setLeafNodeCssClass(String leafNodeCssClass) {
		this.leafNodeCssClass = leafNodeCssClass;
	}

	public void setLeafNodeImageUrl(String leafNodeImageUrl) {
		this.leafNodeImageUrl = leafNodeImageUrl;
	}

	public void setParentNodeCssClass(String parentNodeCssClass) {
		this.parentNodeCssClass = parentNodeCssClass;
	}

	public void setParentNodeImageUrl(String parentNodeImageUrl) {
		this.parentNodeImageUrl = parentNodeImageUrl;
	}

	public void setPathSeparatorString(String pathSeparatorString) {
		this.pathSeparatorString = pathSeparatorString;
	}

	public void setRootNodeCssClass(String rootNodeCssClass) {
		this.rootNodeCssClass = rootNodeCssClass;
	}

	public void setSiteMapLayout(String siteMapLayout) {
		this.siteMapLayout = siteMapLayout;
	}

	public void setSiteMapXmlFile(String siteMapXmlFile) {
		this.siteMapXmlFile = siteMapXmlFile;
	}

	public void setTagTemplateId(String tagTemplateId) {
		this.tagTemplateId = tagTemplateId;
		// The registered tag and this one are passed to SitemapTagUtil.applyDefaults. If no tag is
		// registered under that id, an info message is logged and the attributes stay as set.
		SitemapTag sitemapTag = (SitemapTag) defaultGroups.get(tagTemplateId);
		if (sitemapTag != null)
			SitemapTagUtil.applyDefaults(sitemapTag, this);
		else
			logger.info("You don't choose any Templete,please evaluate for the properties.");
	}

	public void setTemplate(HashMap template) {
		this.template = template;
	}

	public void setTreeFooterString(String treeFooterString) {
		this.treeFooterString = treeFooterString;
	}

	public void setTreeHeaderString(String treeHeaderString) {
		this.treeHeaderString = treeHeaderString;
	}

	public void setTreeLineImageHeight(String treeLineImageHeight) {
		this.treeLineImageHeight = treeLineImageHeight;
	}

	public void setTreeLineImagesFolderUrl(String treeLineImagesFolderUrl) {
		this.treeLineImagesFolderUrl = treeLineImagesFolderUrl;
	}

	public void setTreeLineImageWidth(String treeLineImageWidth) {
		this.treeLineImageWidth = treeLineImageWidth;
	}

	public void setTreeShowLines(String treeShowLines) {
		this.treeShowLines = treeShowLines;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	static {
		// Resolves this class by name into sitemapTagClass once, when the class is initialized. A
		// failed lookup becomes NoClassDefFoundError.
		Class tagClass = sitemapTagClass;
		if (tagClass == null) {
			try {
				tagClass = Class.forName("com.eltevan.leaf.ui.taglib.sitemap.SitemapTag");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}

			sitemapTagClass = tagClass;
		}
	}
}
