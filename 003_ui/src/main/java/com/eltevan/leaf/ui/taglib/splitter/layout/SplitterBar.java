package com.eltevan.leaf.ui.taglib.splitter.layout;

/**
 * Plain property holder for one splitter level's bar settings; fields are package-private so the
 * writers read them directly.
 */
public class SplitterBar {

    /**
     * Compared case-insensitively against "Horizontal" and "Vertical"; it is dereferenced without
     * a null check, so it must be set before rendering.
     */
    String orientation;
    /**
     * Kept as a string and written verbatim both into CSS px values and as a bare script number,
     * so it should be a plain integer such as "5".
     */
    String barWidth;
    String barCssClass;
    /**
     * When false, the bar gets no resize handler, hover handlers or resize cursor.
     */
    boolean interactive;
    /**
     * Only its presence is checked when rendering: a non-null value turns on the bar mouseover and
     * mouseout handlers.
     */
    String hoverCssClass;
    /**
     * When null, no collapse button is rendered in the bar cell.
     */
    String collapseImageUrl;
    String collapseHoverImageUrl;
    /**
     * Values of zero or less leave the button size attribute off.
     */
    int buttonHeight;
    int buttonWidth;
    /**
     * A non-null value switches pane id assignment to reuse each pane's own id instead of its
     * position path.
     */
    String expandCssClass;
    public boolean liveResize;
    /**
     * Emitted to script only when greater than zero.
     */
    public int resizeStep;
    public String activeCssClass;
    public String collapsedCssClass;
    public String expandImageUrl;
    public String expandHoverImageUrl;
    
    public String getExpandCssClass() {
        return expandCssClass;
    }

    public String getOrientation() {
        return orientation;
    }

    public int getResizeStep() {
        return resizeStep;
    }

    public String getActiveCssClass() {
        return activeCssClass;
    }

    public String getCollapsedCssClass() {
        return collapsedCssClass;
    }

    public String getCollapseHoverImageUrl() {
        return collapseHoverImageUrl;
    }

    public String getCollapseImageUrl() {
        return collapseImageUrl;
    }

    public String getExpandHoverImageUrl() {
        return expandHoverImageUrl;
    }

    public String getExpandImageUrl() {
        return expandImageUrl;
    }

    public int getButtonHeight() {
        return buttonHeight;
    }

    public int getButtonWidth() {
        return buttonWidth;
    }


    public String getBarCssClass() {
        return barCssClass;
    }

    public String getHoverCssClass() {
        return hoverCssClass;
    }
    
    public String getBarWidth() {
		return barWidth;
	}
    
    public boolean isLiveResize() {
        return liveResize;
    }

    public boolean isInteractive() {
        return interactive;
    }

    /**
     * @param expandCssClass The expandCssClass to set.
     */
    public void setExpandCssClass(String expandCssClass) {
        this.expandCssClass = expandCssClass;
    }

    /**
     * @param liveResize The liveResize to set.
     */
    public void setLiveResize(boolean liveResize) {
        this.liveResize = liveResize;
    }

    /**
     * @param orientation The orientation to set.
     */
    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    /**
     * @param interactive The interactive to set.
     */
    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    /**
     * @param resizeStep The resizeStep to set.
     */
    public void setResizeStep(int resizeStep) {
        this.resizeStep = resizeStep;
    }

    /**
     * @param activeCssClass The activeCssClass to set.
     */
    public void setActiveCssClass(String activeCssClass) {
        this.activeCssClass = activeCssClass;
    }

    /**
     * @param collapsedCssClass The collapsedCssClass to set.
     */
    public void setCollapsedCssClass(String collapsedCssClass) {
        this.collapsedCssClass = collapsedCssClass;
    }

    /**
     * @param collapseHoverImageUrl The collapseHoverImageUrl to set.
     */
    public void setCollapseHoverImageUrl(String collapseHoverImageUrl) {
        this.collapseHoverImageUrl = collapseHoverImageUrl;
    }


    /**
     * @param buttonHeight The buttonHeight to set.
     */
    public void setButtonHeight(int buttonHeight) {
        this.buttonHeight = buttonHeight;
    }

    /**
     * @param collapseImageUrl The collapseImageUrl to set.
     */
    public void setCollapseImageUrl(String collapseImageUrl) {
        this.collapseImageUrl = collapseImageUrl;
    }

    /**
     * @param buttonWidth The buttonWidth to set.
     */
    public void setButtonWidth(int buttonWidth) {
        this.buttonWidth = buttonWidth;
    }


    /**
     * @param barCssClass The barCssClass to set.
     */
    public void setBarCssClass(String barCssClass) {
        this.barCssClass = barCssClass;
    }

    /**
     * @param expandHoverImageUrl The expandHoverImageUrl to set.
     */
    public void setExpandHoverImageUrl(String expandHoverImageUrl) {
        this.expandHoverImageUrl = expandHoverImageUrl;
    }
    
    /**
     * @param expandImageUrl The expandImageUrl to set.
     */
    public void setExpandImageUrl(String expandImageUrl) {
        this.expandImageUrl = expandImageUrl;
    }

    /**
     * @param hoverCssClass The hoverCssClass to set.
     */
    public void setHoverCssClass(String hoverCssClass) {
        this.hoverCssClass = hoverCssClass;
    }

    /**
     * @param barWidth The barWidth to set.
     */
    public void setBarWidth(String barWidth) {
        this.barWidth = barWidth;
    }

}
