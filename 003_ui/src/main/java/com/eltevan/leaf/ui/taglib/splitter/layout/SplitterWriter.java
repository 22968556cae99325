/*
 * Turns a configured tree of panes and bars into splitter HTML plus a start-up script.
 * writeSplitter is the entry point: it derives controlId from the orientation field, names every
 * pane through assignPaneIds, writes nested tables through writePanes, and then emits a script
 * from buildScript that creates the client-side splitter object and mirrors the same pane tree.
 * Leaf pane markup comes from paneMap, keyed by each pane's content id, and the root
 * SplitterBarWriter comes from setBar, so both must be set before writeSplitter runs.
 * writeResizeLists and writePreloadImages are separate calls that write script includes, hidden
 * fields and hidden images.
 */
package com.eltevan.leaf.ui.taglib.splitter.layout;

import com.eltevan.leaf.ui.taglib.HtmlWriter;
import com.eltevan.leaf.web.util.LeafTagUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

public class SplitterWriter extends SplitterConfig {

    private static final long serialVersionUID = -7708197049723205765L;
	 
    /**
     * Root of the pane tree; any PaneRenderer may hold a nested SplitterBarWriter for another
     * level.
     */
    private SplitterBarWriter bar;

    /**
     * Maps a leaf pane's content id to an object whose toString() is written out as that pane's
     * body.
     */
    private Map paneMap = new HashMap(); 

    /**
     * Ids join controlId with the pane's position path: with controlId "split", the second child
     * of the first pane becomes "split_pane_0_1", and a pane that already had the id "left"
     * becomes "split_pane_left". Recursion passes the positional path, so children of the pane at
     * index 0 are numbered 0_0, 0_1 whatever its explicit id. The method reads this.controlId, so
     * it must run after writeSplitter sets that field.
     */
    private void assignPaneIds(SplitterBarWriter vbar, String parentId) {
        String controlId = this.controlId;
        int i = 0;
        for (Iterator iter = vbar.panes.iterator(); iter.hasNext();) {
            PaneRenderer pane = (PaneRenderer) iter.next();
            String paneId = (parentId == null ? new StringBuffer().append(i).toString() : (parentId + "_" + i));
            if (pane.getId() == null) {
                pane.setId(controlId + "_pane_" + paneId);
            } else {
                pane.setId(controlId + "_pane_" + pane.getId());
            }
            if (pane.getPane() != null)
                assignPaneIds(pane.getPane(), paneId);
            i++;
        }

    }

    /**
     * Only the top level builds its own table, using the already suffixed orientation field as its
     * id plus the configured size; nested levels use the bar's writeStart, which gives a full-size
     * table.
     */
    private void writePanes(JspWriter out, SplitterBarWriter panes, boolean mainPane) throws IOException {
        if (!mainPane) {
            panes.writeStart(out, orientation);
        } else {
    		HtmlWriter writer = new HtmlWriter(out);
            writer.addAttribute("border", "0");
            writer.addAttribute("cellpadding", "0");
            writer.addAttribute("cellspacing", "0");
            writer.addAttribute("id", orientation);
            StringBuffer styleBuffer = new StringBuffer("display:inline-block;");
            if (height != null)
                styleBuffer.append("height:" + height + "px;");
            if (width != null) {
                styleBuffer.append("width:" + width + "px;");
            }
            styleBuffer.append("visibility:display;");
            writer.addAttribute("style", styleBuffer.toString());
            writer.startTag("table");
            if (panes.orientation.equalsIgnoreCase("Horizontal")) {
            	writer.write("<tr>");
            }
        }
        // Panes and bars alternate, so n panes get n-1 bars, and each bar carries the id of the
        // pane before it.
        for (Iterator iter = panes.panes.iterator(); iter.hasNext();) {
            PaneRenderer pane = (PaneRenderer) iter.next();
            pane.writeOpeningTags(out);
            if (pane.getPane() != null) {
                writePanes(out, pane.getPane(), false);
            } else {
                // A leaf pane with no paneMap entry makes get return null, and toString then
                // throws a NullPointerException.
                String str = getPaneMap().get(pane.getPaneContentId()).toString();
                out.write(str);
               
            }
            pane.writeClosingTags(out);
            if (iter.hasNext()) {
            	panes.writeBarCell(out, controlId, pane.getId(), imagePath);
            }

        }
        panes.writeEnd(out);
    }

    /**
     * Emits one JavaScript assignment per setting on the object named by controlId, skipping null
     * strings, a false liveResize and a resizeStep that is not positive. Image URLs get imagePath
     * as a prefix, and class names are quoted while barWidth is written unquoted.
     */
    private String buildScript(SplitterBarWriter vbar, String controlId) {

        StringBuffer script = new StringBuffer();
        if (vbar.liveResize)
            script.append(controlId + ".Panes.LiveResize = 1;\n");
        if (vbar.orientation.equalsIgnoreCase("Horizontal"))
            script.append(controlId + ".Panes.Orientation = 1;\n");
        script.append(controlId + ".Panes.SplitterBarWidth = " + vbar.barWidth + ";\n");

        if (vbar.resizeStep > 0)
            script.append(controlId + ".Panes.ResizeStep = " + vbar.resizeStep + ";\n");

        if (vbar.activeCssClass != null)
            script.append(controlId + ".Panes.SplitterBarActiveCssClass = '" + vbar.activeCssClass
                    + "';\n");

        if (vbar.barCssClass != null)
            script.append(controlId + ".Panes.SplitterBarCssClass = '" + vbar.barCssClass + "';\n");

        if (vbar.collapsedCssClass != null)
            script.append(controlId + ".Panes.SplitterBarCollapsedCssClass = '" + vbar.collapsedCssClass
                    + "';\n");

        if (vbar.collapseHoverImageUrl != null)
            script.append(controlId + ".Panes.SplitterBarCollapseHoverImageUrl = '" + imagePath
                    + vbar.collapseHoverImageUrl + "';\n");

        if (vbar.collapseImageUrl != null)
            script.append(controlId + ".Panes.SplitterBarCollapseImageUrl = '" + imagePath
                    + vbar.collapseImageUrl + "';\n");

        if (vbar.expandImageUrl != null)
            script.append(controlId + ".Panes.SplitterBarExpandImageUrl = '" + imagePath
                    + vbar.expandImageUrl + "';\n");

        if (vbar.expandHoverImageUrl != null)
            script.append(controlId + ".Panes.SplitterBarExpandHoverImageUrl = '" + imagePath
                    + vbar.expandHoverImageUrl + "';\n");

        if (vbar.hoverCssClass != null)
            script.append(controlId + ".Panes.SplitterBarHoverCssClass = '" + vbar.hoverCssClass
                    + "';\n");

        // The index i follows the pane's position in the list, so script entries line up with the
        // ids from assignPaneIds and the bars from writePanes.
        int i = 0;
        for (Iterator iter = vbar.panes.iterator(); iter.hasNext();) {
            PaneRenderer pane = (PaneRenderer) iter.next();
            script.append(controlId + ".Panes[" + i + "] = new XartWebui_SplitterPane('"
                    + pane.getId() + "');\n");
            if (pane.getCollapsed())
                script.append(controlId + ".Panes[" + i + "].Collapsed = true;\n");
            if (pane.clientSideOnResize != null)
                script.append(controlId + ".Panes[" + i + "].ClientSideOnResize = "
                        + pane.clientSideOnResize + ";\n");
            // A minimum of zero or less is written as 1, so minHeight 0 gives MinHeight = 1.
            script.append(controlId + ".Panes[" + i + "].MinHeight = "
                    + (pane.minHeight > 0 ? pane.minHeight : 1) + ";\n");
            script.append(controlId + ".Panes[" + i + "].MinWidth = "
                    + (pane.minWidth > 0 ? pane.minWidth : 1) + ";\n");

            // Nested levels extend the prefix; the second pane inside the first becomes
            // split.Panes[0].Panes[1].
            if (pane.getPane() != null)
                script.append(buildScript(pane.getPane(), controlId + ".Panes[" + i + "]"));
            i++;
        }
        return script.toString();
    }
    
    /**
     * @return Returns the paneMap.
     */
    public Map getPaneMap() {
        return paneMap;
    }
    
    
	/**
     * @return Returns the bar.
     */
    public SplitterBarWriter getBar() {
        return bar;
    }

    /**
     * Rewrites controlId and orientation in place, so any later read of either field sees the new
     * values.
     */
    public void writeSplitter(JspWriter out) throws IOException {
         
        // The incoming orientation value serves as the control id: "split" gives controlId "split"
        // and the table id "split_table".
        controlId = orientation;
        orientation = orientation + "_table";

        HtmlWriter writer = new HtmlWriter(out);
        /* write the splitter bars and panes */

        assignPaneIds(getBar(), null);
        writePanes(out, getBar(), true);
        /* write the XartWebui_Init_ function and register it */

        String controlId = this.controlId;
        StringBuffer script = new StringBuffer();
        /* write the script tag that kicks off instantiation of the splitter */
        script.append("<script type=\"text/javascript\">\n" + "//<![CDATA[" + "\n");
        script.append("function XartWebui_Init_" + controlId + "() {\n");
        // The init function reschedules itself every 100 ms until both window flags are true; the
        // second script tag written below sets XartWebui_Splitter_Page_Loaded.
        script
                .append("if(!window.XartWebui_Splitter_Loaded || !window.XartWebui_Splitter_Page_Loaded)\n");
        script.append("\t{setTimeout('XartWebui_Init_" + controlId + "()', 100); return; }\n\n");
        script.append("window." + controlId + " = new XartWebui_Splitter('" + controlId
                + "');\n");
        script.append(buildScript(getBar(), controlId));
        if (clientSideOnCollapse != null)
            script.append(controlId + ".ClientSideOnCollapse = " + clientSideOnCollapse + ";\n");
        if (clientSideOnExpand != null)
            script.append(controlId + ".ClientSideOnExpand = " + clientSideOnExpand + ";\n");
        if (clientSideOnResizeEnd != null)
            script.append(controlId + ".ClientSideOnResizeEnd = " + clientSideOnResizeEnd + ";\n");
        if (clientSideOnResizeStart != null)
            script.append(controlId + ".ClientSideOnResizeStart = " + clientSideOnResizeStart
                    + ";\n");
        script.append(controlId + ".ControlId = '" + this.controlId + "';\n");
        // fillContainer takes precedence over fillHeight and fillWidth here, yet the resize hook
        // below is installed for any of the three.
        if (fillContainer) {
            script.append(controlId + ".FillContainer = 1;\n");
        } else {
            if (fillHeight) {
                script.append(controlId + ".FillHeight = 1;\n");
                script.append(controlId + ".HeightAdjustment = " + heightAdjustment + ";\n");
            }
            if (fillWidth) {
                script.append(controlId + ".FillWidth = 1;\n");
                script.append(controlId + ".WidthAdjustment = " + widthAdjustment + ";\n");
            }
        }
        // Orientation comes from the root bar and not from the config's orientation field, which
        // by now holds the table id.
        script.append(controlId + ".Orientation = " + ("Horizontal".equalsIgnoreCase(getBar().orientation) ? 1 : 0)
                + ";\n");
        if (resizeAdjacentPane)
            script.append(controlId + ".ResizeAdjacentPane = 1;\n");
        if (fillHeight || fillWidth || fillContainer) {
            // The previous window.onresize is kept on the object before it is replaced with a call
            // to HandleWindowResize.
            script.append(controlId + ".OldWindowResize = window.onresize;\n");
            script.append("window.onresize = function(e) { " + controlId
                    + ".HandleWindowResize(e); };\n");
        }
        script.append(controlId + ".Initialize();\n");
        // After Initialize, window.<controlId>_loaded is set to true, and the init function is
        // called once right away.
        script.append("\nwindow." + controlId + "_loaded = true;\n}\n");
        script.append("XartWebui_Init_" + controlId + "();");
        script.append("\n//]]>\n</script>\n");

        /* write another script tag that sets a flag to indicate the page has loaded */
        script.append("<script type=\"text/javascript\">\n"
                + "//<![CDATA[" + "\n"
                + "var XartWebui_Splitter_Page_Loaded = true;\n"
                + "//]]>\n"
                + "</script>");

        writer.write(script.toString());
    }
    
    
    /**
     * Images are written at 0 by 0 pixels inside an absolutely positioned hidden div, each path
     * exactly as stored in images.
     */
    public void writePreloadImages(HtmlWriter writer) throws IOException {
        writer.write("<div style=\"position:absolute;top:0px;left:0px;visibility:hidden;\">");
        for (int i = 0; i < images.length; i++) {
            String src = images[i];
            writer.write("<img src=\"" + (src) + "\" width=\"0\" height=\"0\" alt=\"\" />\n");
        }
        writer.write("</div>");
    }
    /**
     * Script includes are collected in a buffer and written in one call, followed by two empty
     * hidden inputs.
     */
    public void writeResizeLists(JspWriter out, PageContext context) throws IOException {
        HtmlWriter writer = new HtmlWriter(out);

        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < scripts.length; i++) {
            LeafTagUtils.outputJsFile(buffer, context, scripts[i]);
        }
        writer.write(buffer.toString());
        
        // Uses getOrientation(), so the ids depend on when this runs: before writeSplitter,
        // "split" gives "split_ResizeList", and afterwards it gives "split_table_ResizeList".
        String orientation = getOrientation();
        writer.addAttribute("id", orientation + "_ResizeList");
        writer.addAttribute("name", orientation + "_ResizeList");
        writer.addAttribute("value", "");
        writer.addAttribute("type", "hidden");
        writer.startTag("input");
        writer.endTag();
        writer.addAttribute("id", orientation + "_CollapseChangeList");
        writer.addAttribute("name", orientation + "_CollapseChangeList");
        writer.addAttribute("value", "");
        writer.addAttribute("type", "hidden");
        writer.startTag("input");
        writer.endTag();
        
    }
    
    /**
     * @param paneMap The paneMap to set.
     */
    public void setPaneMap(Map paneMap) {
        this.paneMap = paneMap;
    }

    /**
     * @param vbar The bar to set.
     */
    public void setBar(SplitterBarWriter vbar) {
        this.bar = vbar;
    }

}
