/*
 * Moves attribute values between the splitter tags and the layout objects that render them. The
 * apply methods copy a tag's properties one by one into a SplitterBar, PaneState or SplitterConfig
 * with no checks. The copy methods fill a tag's still-null String properties from a template tag
 * of the same type, keeping anything the page already set. Every copy method works only through
 * getters and setters and logs at debug level each property it leaves alone.
 */
package com.eltevan.leaf.ui.taglib.splitter.layout;

import com.eltevan.leaf.ui.taglib.splitter.SplitterPaneGroupTag;
import com.eltevan.leaf.ui.taglib.splitter.SplitterPaneTag;
import com.eltevan.leaf.ui.taglib.splitter.SplitterTag;

import org.apache.log4j.Logger;

public class TagDefaults {

	public TagDefaults() {
	}

	/**
	 * Values pass through unchanged, so nulls on the group tag become nulls on the bar; several
	 * properties are renamed on the way.
	 */
	public static void applyGroupLayout(SplitterPaneGroupTag tag, SplitterBar bar) {
		bar.setOrientation(tag.getOrientation());
		// The tag's resizable flag becomes the bar's interactive flag.
		bar.setInteractive(tag.getResizable());
		bar.setCollapseHoverImageUrl(tag.getSplitterBarCollapseHoverImageUrl());
		// The collapse image's height and width size the bar's button.
		bar.setButtonHeight(tag.getSplitterBarCollapseImageHeight());
		bar.setCollapseImageUrl(tag.getSplitterBarCollapseImageUrl());
		bar.setButtonWidth(tag.getSplitterBarCollapseImageWidth());
		bar.setBarCssClass(tag.getSplitterBarCssClass());
		bar.setHoverCssClass(tag.getSplitterBarHoverCssClass());
		// splitterBarWidth sets the bar's own width, separate from the button width.
		bar.setBarWidth(tag.getSplitterBarWidth());
		bar.setActiveCssClass(tag.getSplitterBarActiveCssClass());
		bar.setCollapsedCssClass(tag.getSplitterBarCollapsedCssClass());
		bar.setExpandHoverImageUrl(tag.getSplitterBarExpandHoverImageUrl());
		bar.setExpandImageUrl(tag.getSplitterBarExpandImageUrl());
		bar.setLiveResize(tag.getLiveResize());
		bar.setExpandCssClass(tag.getId());
	}

	/**
	 * Copies thirteen values from the pane tag into the state. orientation is not among them, so a
	 * caller must set it before PaneRenderer writes the pane.
	 */
	public static void applyPaneLayout(SplitterPaneTag tag, PaneState state) {
		state.setAllowResizing(tag.getAllowResizing());
		state.setAllowScrolling(tag.getAllowScrolling());
		state.setCollapsed(tag.getCollapsed());
		state.setCssClass(tag.getCssClass());
		state.setHeight(tag.getHeight());
		state.setId(tag.getId());
		state.setPaneContentId(tag.getPaneContentId());
		state.setWidth(tag.getWidth());
		state.setMinHeight(tag.getMinHeight());
		state.setMinWidth(tag.getMinWidth());
		state.setClientSideOnResize(tag.getClientSideOnResize());
		state.setMaxHeight(tag.getMaxHeight());
		state.setMaxWidth(tag.getMaxWidth());

	}

	/**
	 * Fills the writer's configuration from the splitter tag before anything is written;
	 * SplitterTag.doStartTag calls it right after creating its SplitterWriter. Nulls pass through
	 * as nulls.
	 */
	public static void applySplitterLayout(SplitterTag tag, SplitterConfig config) {
		config.setOrientation(tag.getId());
		config.setHeight(tag.getHeight());
		config.setClientSideOnCollapse(tag.getClientSideOnCollapse());
		config.setClientSideOnExpand(tag.getClientSideOnExpand());
		config.setClientSideOnResizeEnd(tag.getClientSideOnResizeEnd());
		config.setClientSideOnResizeStart(tag.getClientSideOnResizeStart());
		config.setFillContainer(tag.getFillContainer());
		config.setFillHeight(tag.getFillHeight());
		config.setFillWidth(tag.getFillWidth());
		config.setHeightAdjustment(tag.getHeightAdjustment());
		// imagesBaseUrl is stored as the config's image path.
		config.setImagePath(tag.getImagesBaseUrl());
		config.setResizeAdjacentPane(tag.getResizeAdjacentPane());
		config.setWidthAdjustment(tag.getWidthAdjustment());
		config.setWidth(tag.getWidth());
	}

	/**
	 * Fills eleven String properties of the target group from the template, each only when the
	 * target's value is null, so an empty string counts as set and is kept. Example: target
	 * orientation null and template "Vertical" gives the target "Vertical", while a target
	 * "Horizontal" stays and a debug line records it. A null template value leaves the target
	 * null. The collapse image height and width, resizable and liveResize values that
	 * applyGroupLayout reads are not copied.
	 */
	public static void copyGroupDefaults(SplitterPaneGroupTag source, SplitterPaneGroupTag target) {
		// splitterBarHoverCssClass
		if (target.getSplitterBarHoverCssClass() == null)
			target.setSplitterBarHoverCssClass(source.getSplitterBarHoverCssClass());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.splitter.SplitterPaneGroupTag's property : "
					+ "splitterBarHoverCssClass value : " + target.getSplitterBarHoverCssClass());
		// splitterBarCollapsedCssClass
		if (target.getSplitterBarCollapsedCssClass() == null)
			target.setSplitterBarCollapsedCssClass(source.getSplitterBarCollapsedCssClass());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.splitter.SplitterPaneGroupTag's property : "
					+ "splitterBarCollapsedCssClass value : " + target.getSplitterBarCollapsedCssClass());
		// orientation
		if (target.getOrientation() == null)
			target.setOrientation(source.getOrientation());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.splitter.SplitterPaneGroupTag's property : "
					+ "orientation value : " + target.getOrientation());
		// splitterBarCollapseHoverImageUrl
		if (target.getSplitterBarCollapseHoverImageUrl() == null)
			target.setSplitterBarCollapseHoverImageUrl(source.getSplitterBarCollapseHoverImageUrl());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.splitter.SplitterPaneGroupTag's property : "
					+ "splitterBarCollapseHoverImageUrl value : " + target.getSplitterBarCollapseHoverImageUrl());
		// splitterBarExpandImageUrl
		if (target.getSplitterBarExpandImageUrl() == null)
			target.setSplitterBarExpandImageUrl(source.getSplitterBarExpandImageUrl());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.splitter.SplitterPaneGroupTag's property : "
					+ "splitterBarExpandImageUrl value : " + target.getSplitterBarExpandImageUrl());
		// id
		if (target.getId() == null)
			target.setId(source.getId());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.splitter.SplitterPaneGroupTag's property : "
					+ "id value : " + target.getId());
		// splitterBarCollapseImageUrl
		if (target.getSplitterBarCollapseImageUrl() == null)
			target.setSplitterBarCollapseImageUrl(source.getSplitterBarCollapseImageUrl());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.splitter.SplitterPaneGroupTag's property : "
					+ "splitterBarCollapseImageUrl value : " + target.getSplitterBarCollapseImageUrl());
		// splitterBarCssClass
		if (target.getSplitterBarCssClass() == null)
			target.setSplitterBarCssClass(source.getSplitterBarCssClass());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.splitter.SplitterPaneGroupTag's property : "
					+ "splitterBarCssClass value : " + target.getSplitterBarCssClass());
		// splitterBarActiveCssClass
		if (target.getSplitterBarActiveCssClass() == null)
			target.setSplitterBarActiveCssClass(source.getSplitterBarActiveCssClass());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.splitter.SplitterPaneGroupTag's property : "
					+ "splitterBarActiveCssClass value : " + target.getSplitterBarActiveCssClass());
		// splitterBarWidth
		if (target.getSplitterBarWidth() == null)
			target.setSplitterBarWidth(source.getSplitterBarWidth());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.splitter.SplitterPaneGroupTag's property : "
					+ "splitterBarWidth value : " + target.getSplitterBarWidth());
		// splitterBarExpandHoverImageUrl
		if (target.getSplitterBarExpandHoverImageUrl() == null)
			target.setSplitterBarExpandHoverImageUrl(source.getSplitterBarExpandHoverImageUrl());
		else
			log.debug(
					"Not set default value for com.eltevan.leaf.ui.taglib.splitter.SplitterPaneGroupTag's property : "
							+ "splitterBarExpandHoverImageUrl value : " + target.getSplitterBarExpandHoverImageUrl());
	}

	/**
	 * Applies the same null-only rule to six pane properties: width, cssClass, clientSideOnResize,
	 * paneContentId, id and height. allowResizing, allowScrolling, collapsed and the min and max
	 * sizes stay as set on the target. Because id is copied, several panes built from one template
	 * without their own id receive the same id.
	 */
	public static void copyPaneDefaults(SplitterPaneTag source, SplitterPaneTag target) {
		// width
		if (target.getWidth() == null)
			target.setWidth(source.getWidth());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.splitter.SplitterPaneTag's property : "
					+ "width value : " + target.getWidth());
		// cssClass
		if (target.getCssClass() == null)
			target.setCssClass(source.getCssClass());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.splitter.SplitterPaneTag's property : "
					+ "cssClass value : " + target.getCssClass());
		// clientSideOnResize
		if (target.getClientSideOnResize() == null)
			target.setClientSideOnResize(source.getClientSideOnResize());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.splitter.SplitterPaneTag's property : "
					+ "clientSideOnResize value : " + target.getClientSideOnResize());
		// paneContentId
		if (target.getPaneContentId() == null)
			target.setPaneContentId(source.getPaneContentId());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.splitter.SplitterPaneTag's property : "
					+ "paneContentId value : " + target.getPaneContentId());
		// id
		if (target.getId() == null)
			target.setId(source.getId());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.splitter.SplitterPaneTag's property : "
					+ "id value : " + target.getId());
		// height
		if (target.getHeight() == null)
			target.setHeight(source.getHeight());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.splitter.SplitterPaneTag's property : "
					+ "height value : " + target.getHeight());
	}

	/**
	 * Called from SplitterTag.setTagTemplateId with the registered template as source. It fills
	 * eleven String properties of the target under the same null-only rule, so the result depends
	 * on which attributes were set before the template id. Example: a target with width "300px"
	 * and null height, given a template with width "500px" and height "200px", keeps width 300px
	 * and takes height 200px.
	 */
	public static void copySplitterDefaults(SplitterTag source, SplitterTag target) {
		// width
		if (target.getWidth() == null)
			target.setWidth(source.getWidth());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.splitter.SplitterTag's property : "
					+ "width value : " + target.getWidth());
		// curLayout
		if (target.getCurLayout() == null)
			target.setCurLayout(source.getCurLayout());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.splitter.SplitterTag's property : "
					+ "curLayout value : " + target.getCurLayout());
		// clientSideOnCollapse
		if (target.getClientSideOnCollapse() == null)
			target.setClientSideOnCollapse(source.getClientSideOnCollapse());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.splitter.SplitterTag's property : "
					+ "clientSideOnCollapse value : " + target.getClientSideOnCollapse());
		// imagesBaseUrl
		if (target.getImagesBaseUrl() == null)
			target.setImagesBaseUrl(source.getImagesBaseUrl());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.splitter.SplitterTag's property : "
					+ "imagesBaseUrl value : " + target.getImagesBaseUrl());
		// id
		if (target.getId() == null)
			target.setId(source.getId());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.splitter.SplitterTag's property : "
					+ "id value : " + target.getId());
		// clientSideOnExpand
		if (target.getClientSideOnExpand() == null)
			target.setClientSideOnExpand(source.getClientSideOnExpand());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.splitter.SplitterTag's property : "
					+ "clientSideOnExpand value : " + target.getClientSideOnExpand());
		// height
		if (target.getHeight() == null)
			target.setHeight(source.getHeight());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.splitter.SplitterTag's property : "
					+ "height value : " + target.getHeight());
		// clientSideOnResizeEnd
		if (target.getClientSideOnResizeEnd() == null)
			target.setClientSideOnResizeEnd(source.getClientSideOnResizeEnd());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.splitter.SplitterTag's property : "
					+ "clientSideOnResizeEnd value : " + target.getClientSideOnResizeEnd());
		// widthAdjustment
		if (target.getWidthAdjustment() == null)
			target.setWidthAdjustment(source.getWidthAdjustment());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.splitter.SplitterTag's property : "
					+ "widthAdjustment value : " + target.getWidthAdjustment());
		// heightAdjustment
		if (target.getHeightAdjustment() == null)
			target.setHeightAdjustment(source.getHeightAdjustment());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.splitter.SplitterTag's property : "
					+ "heightAdjustment value : " + target.getHeightAdjustment());
		// clientSideOnResizeStart
		if (target.getClientSideOnResizeStart() == null)
			target.setClientSideOnResizeStart(source.getClientSideOnResizeStart());
		else
			log.debug("Not set default value for com.eltevan.leaf.ui.taglib.splitter.SplitterTag's property : "
					+ "clientSideOnResizeStart value : " + target.getClientSideOnResizeStart());
	}

	/**
	 * Used by the copy methods for their debug messages. It is static final, so it is initialized
	 * when the class loads even though it is declared after the methods.
	 */
	private final static Logger log = Logger.getLogger(TagDefaults.class);
}
