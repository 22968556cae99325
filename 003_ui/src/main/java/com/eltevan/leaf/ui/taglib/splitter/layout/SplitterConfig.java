/*
 * Holds the page-level splitter settings that SplitterWriter reads when it renders: script files
 * to include, images to preload, size and fill options, and client-side handler expressions.
 * Getters and setters pass fields in and out as they are, so the arrays a getter returns are the
 * same arrays the writer iterates.
 */
package com.eltevan.leaf.ui.taglib.splitter.layout;

public class SplitterConfig {

    /**
     * Default script paths; writeResizeLists passes each one in order to
     * LeafTagUtils.outputJsFile, so they are emitted in list order.
     */
    protected String[] scripts = {
    	"/js/A573G988.js", 
    	"/js/A573L991.js", 
    	"/js/A573S188.js", 
    	"/js/A573T069.js", 
    	"/js/A573Z388.js", 
    	"/js/A573J482.js",
    	"/js/prototype.js"};
    /**
     * Preload list; writePreloadImages writes these paths as given, without prefixing imagePath.
     */
    protected String[] images = {
        "images/splitter_horColHover.gif",
        "images/splitter_horCol.gif", 
        "images/splitter_horExpHover.gif", 
        "images/splitter_horExp.gif"};
    
    /**
     * Despite its name, writeSplitter copies this value into controlId and then replaces it with
     * that value plus "_table", which becomes the outer table's id.
     */
    protected String orientation;
    protected String controlId;
    /**
     * Each clientSideOn value is pasted into the script unquoted, so it must be a JavaScript
     * expression such as a function name; null leaves the assignment out.
     */
    protected String clientSideOnCollapse;
    protected String clientSideOnExpand;
    protected String clientSideOnResizeEnd;
    protected String clientSideOnResizeStart;
    /**
     * When true, FillHeight and FillWidth are not emitted, but any of the three fill flags
     * installs the window resize hook.
     */
    protected boolean fillContainer;
    protected boolean fillHeight;
    /**
     * Inserted unquoted after "HeightAdjustment = " only when fillHeight is set and fillContainer
     * is not; widthAdjustment works the same way with fillWidth.
     */
    protected String heightAdjustment;
    protected boolean fillWidth;
    /**
     * Height and width are bare pixel numbers; writePanes appends "px", so "300" gives
     * height:300px, and null leaves that dimension out of the table style.
     */
    protected String height;
    protected String width;  
    /**
     * Joined straight onto each bar image name, so it needs its own trailing separator: "img/"
     * plus "col.gif" gives "img/col.gif".
     */
    protected String imagePath;
    protected String widthAdjustment;
    protected boolean resizeAdjacentPane;
    
    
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
    
	public String getHeight() {
        return height;
    }
    
    public String getHeightAdjustment() {
        return heightAdjustment;
    }
    
    public String getOrientation() {
        return orientation;
    }
    
    public String getImagePath() {
        return imagePath;
    }
    
    public String[] getImages() {
        return images;
    }

    public String[] getScripts() {
        return scripts;
    }
    
    public String getControlId() {
        return controlId;
    }

    public String getWidth() {
        return width;
    }
    
    public String getWidthAdjustment() {
        return widthAdjustment;
    }
    
    public boolean isFillContainer() {
        return fillContainer;
    }
    
    public boolean isFillHeight() {
        return fillHeight;
    }
    
    public boolean isFillWidth() {
        return fillWidth;
    }
    
    public boolean isResizeAdjacentPane() {
        return resizeAdjacentPane;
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

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImages(String[] images) {
        this.images = images;
    }

    public void setScripts(String[] scripts) {
        this.scripts = scripts;
    }

    public void setControlId(String controlId) {
        this.controlId = controlId;
    }

    public void setResizeAdjacentPane(boolean resizeAdjacentPane) {
        this.resizeAdjacentPane = resizeAdjacentPane;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setWidthAdjustment(String widthAdjustment) {
        this.widthAdjustment = widthAdjustment;
    }
}
