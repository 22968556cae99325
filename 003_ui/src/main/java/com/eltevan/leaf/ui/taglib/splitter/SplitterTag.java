/*
 * Renders a splitter layout from a JSP page: the attributes are kept as plain properties,
 * doStartTag builds a new SplitterWriter, copies the properties into it through
 * TagDefaults.applySplitterLayout and writes the resize lists before the body, and doEndTag has
 * that same writer emit the splitter after the body. Template tags registered in a static map let
 * a tag take default property values when its tagTemplateId is set.
 */
package com.eltevan.leaf.ui.taglib.splitter;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.ui.taglib.splitter.layout.SplitterWriter;
import com.eltevan.leaf.ui.taglib.splitter.layout.TagDefaults;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;

public class SplitterTag extends TagSupport implements IPublished {
	/**
	 * Created in the static initializer and shared by every instance; a second put under the same
	 * key replaces the earlier template.
	 */
	private static Map defaultGroups;
	private static final long serialVersionUID = -7708197049723205765L;
	private String tagTemplateId; // template id
	/**
	 * Hides TagSupport's id field, and the accessors below override TagSupport's, so the value
	 * lives only here.
	 */
	private String id;
	private String clientSideOnCollapse;
	private String clientSideOnExpand;
	private String clientSideOnResizeEnd;
	private String clientSideOnResizeStart;
	private boolean fillContainer;
	private boolean fillHeight;
	private String heightAdjustment;
	private boolean fillWidth;
	private String height;
	private String width;
	private String imagesBaseUrl;
	private String curLayout;
	private String widthAdjustment;
	private boolean resizeAdjacentPane;
	private SplitterWriter model;
	private final static Logger log = Logger.getLogger(SplitterTag.class);

	/**
	 * Copying from a template happens once, inside setTagTemplateId, so re-registering a key does
	 * not change tags that already copied.
	 */
	public static void addDefaultGroup(String tagTemplateId, SplitterTag defaultGroup) {
		defaultGroups.put(tagTemplateId, defaultGroup);
	}

	/**
	 * Depends on the writer built by doStartTag. Failures are logged at info level and rethrown as
	 * JspException; EVAL_PAGE lets the page continue.
	 */
	public int doEndTag() throws JspException {
		try {
			JspWriter out = this.pageContext.getOut();
			this.model.writeSplitter(out);
		} catch (Exception ex) {
			log.info(ex, ex);
			throw new JspException(ex);
		}
		return EVAL_PAGE;
	}

	/**
	 * A new writer per start keeps state from an earlier use of this handler out of the output,
	 * and the properties are copied into it before anything is written. EVAL_BODY_INCLUDE writes
	 * the body to the page between the resize lists and the splitter.
	 */
	public int doStartTag() throws JspException {
		try {
			this.model = new SplitterWriter();
			TagDefaults.applySplitterLayout(this, this.model);
			JspWriter out = this.pageContext.getOut();
			this.model.writeResizeLists(out, this.pageContext);
		} catch (Exception ex) {
			log.info(ex, ex);
			throw new JspException(ex);
		}
		return EVAL_BODY_INCLUDE;
	}

	public String getClientSideOnCollapse() {
		return clientSideOnCollapse;
	}

	public String getClientSideOnExpand() {
		return clientSideOnExpand;
	}

	public String getClientSideOnResizeEnd() {
		return clientSideOnResizeEnd;
	}

	public String getClientSideOnResizeStart() {
		return clientSideOnResizeStart;
	}

	public String getCurLayout() {
		return curLayout;
	}

	public boolean getFillContainer() {
		return fillContainer;
	}

	public boolean getFillHeight() {
		return fillHeight;
	}

	public boolean getFillWidth() {
		return fillWidth;
	}

	public String getHeight() {
		return height;
	}

	public String getHeightAdjustment() {
		return heightAdjustment;
	}

	public String getId() {
		return id;
	}

	public String getImagesBaseUrl() {
		return imagesBaseUrl;
	}

	public SplitterWriter getModel() {
		return model;
	}

	public boolean getResizeAdjacentPane() {
		return resizeAdjacentPane;
	}

	public String getTagTemplateId() {
		return tagTemplateId;
	}

	public String getWidth() {
		return width;
	}

	public String getWidthAdjustment() {
		return widthAdjustment;
	}

	public void setClientSideOnCollapse(String clientSideOnCollapse) {
		this.clientSideOnCollapse = clientSideOnCollapse;
	}

	public void setClientSideOnExpand(String clientSideOnExpand) {
		this.clientSideOnExpand = clientSideOnExpand;
	}

	public void setClientSideOnResizeEnd(String clientSideOnResizeEnd) {
		this.clientSideOnResizeEnd = clientSideOnResizeEnd;
	}

	public void setClientSideOnResizeStart(String clientSideOnResizeStart) {
		this.clientSideOnResizeStart = clientSideOnResizeStart;
	}

	public void setCurLayout(String curLayout) {
		this.curLayout = curLayout;
	}

	public void setFillContainer(boolean fillContainer) {
		this.fillContainer = fillContainer;
	}

	public void setFillHeight(boolean fillHeight) {
		this.fillHeight = fillHeight;
	}

	public void setFillWidth(boolean fillWidth) {
		this.fillWidth = fillWidth;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public void setHeightAdjustment(String heightAdjustment) {
		this.heightAdjustment = heightAdjustment;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImagesBaseUrl(String imagesBaseUrl) {
		this.imagesBaseUrl = imagesBaseUrl;
	}

	public void setModel(SplitterWriter model) {
		this.model = model;
	}

	public void setResizeAdjacentPane(boolean resizeAdjacentPane) {
		this.resizeAdjacentPane = resizeAdjacentPane;
	}

	/**
	 * Only properties already set when this runs are kept, since copySplitterDefaults fills just
	 * null String fields; setters called later overwrite copied values, and boolean flags are
	 * never copied. A key with no template only logs at info level.
	 */
	public void setTagTemplateId(String tagTemplateId) {
		this.tagTemplateId = tagTemplateId;
		SplitterTag defaultGroup = (SplitterTag) defaultGroups.get(tagTemplateId);
		if (defaultGroup != null) {
			TagDefaults.copySplitterDefaults(defaultGroup, this);
		} else
			log.info("You don't choose any Templete,please evaluate for the properties.");
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public void setWidthAdjustment(String widthAdjustment) {
		this.widthAdjustment = widthAdjustment;
	}

	static {
		defaultGroups = new HashMap();
	}
}
