/*
 * Holds one pane's settings as a plain bean. TagDefaults.applyPaneLayout copies them from a
 * SplitterPaneTag, and PaneRenderer reads them to build the pane's markup. orientation is not
 * among the copied values and has to be set separately before rendering.
 */
package com.eltevan.leaf.ui.taglib.splitter.layout;

public class PaneState {
	protected boolean allowResizing;
	protected boolean allowScrolling;
	/**
	 * When true, PaneRenderer hides the cell with display none.
	 */
	protected boolean collapsed;
	protected String cssClass;
	protected String id;
	/**
	 * Non-null makes PaneRenderer wrap the content in a full-size div, with allowScrolling
	 * choosing overflow auto or hidden.
	 */
	protected String paneContentId;
	/**
	 * CSS length strings passed straight into styles. height is used for vertical panes and width
	 * for horizontal ones, where a null width falls back to a 100% width attribute.
	 */
	protected String height;
	protected String width;
	public String clientSideOnResize;
	/**
	 * Size limits are plain ints, so an unset limit reads as 0.
	 */
	public int minHeight;
	protected int maxHeight;
	protected int maxWidth;
	protected String orientation;
	public int minWidth;

	public String getClientSideOnResize() {
		return this.clientSideOnResize;
	}

	public String getCssClass() {
		return this.cssClass;
	}

	public String getHeight() {
		return this.height;
	}

	public String getId() {
		return this.id;
	}

	public int getMaxHeight() {
		return this.maxHeight;
	}

	public int getMaxWidth() {
		return this.maxWidth;
	}

	public int getMinHeight() {
		return this.minHeight;
	}

	public int getMinWidth() {
		return this.minWidth;
	}

	public String getOrientation() {
		return this.orientation;
	}

	public String getPaneContentId() {
		return paneContentId;
	}

	public String getWidth() {
		return this.width;
	}

	public boolean getAllowResizing() {
		return allowResizing;
	}

	public boolean getAllowScrolling() {
		return allowScrolling;
	}

	public boolean getCollapsed() {
		return collapsed;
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

	public void setOrientation(String orientation) {
		this.orientation = orientation;
	}

	public void setPaneContentId(String paneContentId) {
		this.paneContentId = paneContentId;
	}

	public void setWidth(String width) {
		this.width = width;
	}

}
