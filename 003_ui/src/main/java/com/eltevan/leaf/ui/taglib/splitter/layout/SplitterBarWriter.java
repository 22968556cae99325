/*
 * Renders one level of a splitter as an HTML table and holds that level's panes. A caller opens
 * the table with writeStart, writes each pane with a bar cell from writeBarCell between
 * neighbours, then closes it with writeEnd; all three read the orientation, width, class and image
 * settings inherited from SplitterBar. "Horizontal", in any case, puts the panes in cells of one
 * row that writeStart opens and writeEnd closes, while any other value gives each bar a row of its
 * own.
 */
package com.eltevan.leaf.ui.taglib.splitter.layout;

import com.eltevan.leaf.ui.taglib.HtmlWriter;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.jsp.JspWriter;

public class SplitterBarWriter extends SplitterBar {

    private static final long serialVersionUID = -7708197049723205765L;
	 
    /**
     * Holds PaneRenderer objects in display order; SplitterWriter casts each element to
     * PaneRenderer and follows a pane's nested SplitterBarWriter, so these lists form a tree.
     */
    public ArrayList panes = new ArrayList();

    /**
     * Every style, class and handler for the bar cell is gathered before startTag("td"); barWidth
     * is a bare pixel number, so "6" becomes "6px".
     */
    protected void writeBarCell(JspWriter out, String controlId, String paneId, String imagePath) throws IOException {
		HtmlWriter writer = new HtmlWriter(out);
        if (orientation.equalsIgnoreCase("Vertical")) {
            writer.startTag("tr");
            writer.addStyle("height", barWidth + "px");
        } else {
            writer.addStyle("width", barWidth + "px");
        }
        if (barCssClass != null)
        	writer.addAttribute("class", barCssClass);
        if (interactive) {
            if (hoverCssClass != null) {
            	writer.addAttribute("onmouseout", controlId + ".HandleBarMouseOut(this)");
            	writer.addAttribute("onmouseover", controlId + ".HandleBarMouseOver(this)");
            }
            // Example: controlId "split", paneId "split_pane_0" and a horizontal bar give
            // split.HandleResizeStart(event,this,'split_pane_0',1); any other orientation passes
            // 0.
            writer.addAttribute("onmousedown", controlId +  ".HandleResizeStart(event,this,'" + paneId + "'," + (orientation.equalsIgnoreCase("Horizontal") ? 1 : 0)+ ")");
            if (orientation.equalsIgnoreCase("Horizontal")) {
            	writer.addStyle("cursor", "col-resize");
            } else {
            	writer.addStyle("cursor", "row-resize");
            }
        }
    	writer.addStyle("vertical-align", "middle");
    	writer.addStyle("text-align", "center");
    	writer.startTag("td");
    
        if (collapseImageUrl != null) {
        	// Clears whatever the writer still holds from the cell, so the image gets only its own
        	// attributes and styles.
        	writer.clearAttributes();
            if (collapseHoverImageUrl != null) {
            	writer.addAttribute("onmouseout", controlId + ".HandleButtonMouseOut(this)");
            	writer.addAttribute("onmouseover", controlId + ".HandleButtonMouseOver(this)");
            }
            writer.addAttribute("onmousedown", "XartWebui_CancelEvent(event)");
            writer.addAttribute("onclick", controlId + ".ToggleExpand('" + paneId + "')");
            // A size of zero or less leaves that attribute off the image.
            if (buttonHeight > 0) {
            	writer.addAttribute("height", "" + buttonHeight);
            }
            if (buttonWidth > 0) {
            	writer.addAttribute("width", "" + buttonWidth);
            }
            writer.clearStyles();
            writer.addStyle("cursor", "pointer");
            writer.addAttribute("alt", "");
            writer.addAttribute("src", (imagePath + collapseImageUrl));
            writer.startTag("img");
            writer.endTag();
        }
        
        // In a row layout, a 1px-high div that is barWidth pixels wide keeps the cell at least as
        // wide as the bar, even with no image.
        if (!orientation.equalsIgnoreCase("Vertical")) {
        	writer.write("<div style=\"height:1px;width:"+barWidth+"px\"></div>");
        }
    	writer.write("</td>");
        if (orientation.equalsIgnoreCase("Vertical")) {
        	writer.write("</tr>");
        }
    }

    public void writeEnd(JspWriter out) throws IOException {
		HtmlWriter writer = new HtmlWriter(out);
        if (orientation.equalsIgnoreCase("Horizontal")) {
        	writer.write("</tr>");
        }
        writer.write("</table>");
    }

    public void writeStart(JspWriter out, String controlId) throws IOException {
    	HtmlWriter writer = new HtmlWriter(out);
        writer.addAttribute("border", "0");
        writer.addAttribute("cellpadding", "0");
        writer.addAttribute("cellspacing", "0");
        writer.addAttribute("style", "height:100%;width:100%;");
        writer.startTag("table");
        if (orientation.equalsIgnoreCase("Horizontal")) {
        	writer.write("<tr>");
        }
    }
}
