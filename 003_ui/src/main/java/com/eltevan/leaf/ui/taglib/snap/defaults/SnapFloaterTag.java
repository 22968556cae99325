/*
 * Renders a floating snap panel in two passes. writeDivStart writes a script that defines
 * XartWebui_Init_<unit>, then the script includes, then the opening div with its id, class, title
 * and inline styles. writeInitScript later closes that div, adds an optional hidden input, sets up
 * the client object and calls the init function. The passes must run in that order, because the
 * second one closes the div and calls the function the first one defined. Both passes read the
 * same settings fields, and writeDivStart overwrites header with tag when tag is set.
 */
package com.eltevan.leaf.ui.taglib.snap.defaults;

import com.eltevan.leaf.ui.taglib.HtmlWriter;
import com.eltevan.leaf.web.util.LeafTagUtils;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

public class SnapFloaterTag extends SnapSettings {
	/**
	 * Script paths passed one at a time, in array order, to LeafTagUtils.outputJsFile after the
	 * init function has been written.
	 */
	private final String[] jsFiles = new String[] {
			"/js/A573J988.js",
			"/js/A573K688.js",
			"/js/A573P288.js",
			"/js/A573U699.js",
			"/js/A573V588.js",
			"/js/A573W988.js",
			"/js/A573X288.js",
			"/js/A573G988.js",
			"/js/A573L991.js",
			"/js/A573S188.js",
			"/js/A573T069.js",
			"/js/A573Z388.js",
			"/js/prototype.js" };

	/**
	 * Must run after writeDivStart for the same unit, since it opens with the closing div tag. A
	 * boolean setting adds its flag line only when true, a nullable string only when non-null, and
	 * the other values are always written. Values wrapped in single quotes become script string
	 * literals. Unquoted ones, such as showValues or model, go in as raw script expressions.
	 */
	public void writeInitScript(JspWriter out,PageContext pageContext)  throws IOException {
		HtmlWriter _wr = new HtmlWriter(out);
		String _id = getUnit();
		_wr.write("</div>");
		// The hidden input appears under the same cssClass condition that makes writeDivStart
		// position the div absolutely. It carries geometry under the id and name
		// Art_Situation_<unit>.
		if (cssClass != null) {
			_wr.addAttribute("type", "hidden");
			_wr.addAttribute("id","Art_Situation_"+_id);
			_wr.addAttribute("name","Art_Situation_"+_id);
			_wr.addAttribute("value",geometry);
			_wr.startTag("input");
			_wr.endTag();
		}
		
		String _instanceName = _id;
		
		StringBuffer sb = new StringBuffer();
		sb.append("<script type=\"text/javascript\">\n//<![CDATA[\n");
		sb.append("var " + _instanceName + " = new XartWebui_Snap('"+_id+"');\n");
		
		if (visible) 
			sb.append(_instanceName+".AutoCallBackOnDock = true;\n");
		
		if (showTitle) 
			sb.append(_instanceName+".AutoCallBackOnExpand = true;\n");
		
		if (enabled) 
			sb.append(_instanceName+".AutoCallBackOnCollapse = true;\n");
		
		if (showLegend) 
			sb.append(_instanceName+".AutoCallBackOnMinimize = true;\n");
				
		if (showGrid) 
			sb.append(_instanceName+".AutoCallBackOnUnMinimize = true;\n");
		
		if (animated) 
			sb.append(_instanceName+".AutoPostBackOnDock = true;\n");
				
		if (stacked) 
			sb.append(_instanceName+".AutoPostBackOnExpand = true;\n");
		
		if (showAxis) 
			sb.append(_instanceName+".AutoPostBackOnCollapse = true;\n");
		
		if (sorted) 
			sb.append(_instanceName+".AutoPostBackOnMinimize = true;\n");
				
		if (editable) 
			sb.append(_instanceName+".AutoPostBackOnUnMinimize = true;\n");
		
		sb.append(_instanceName+".BringToTopOnClick = " + showValues + ";\n");
		sb.append(_instanceName+".ClientPrefix = '" + getUnit()+"_';\n");
		HttpServletRequest _req = (HttpServletRequest)pageContext.getRequest();
		// CallbackPrefix is the context path followed by alignment. For example, "/app" and
		// "/cb?x=1" give "/app/cb?x=1", and the next line then chooses "&".
		sb.append(_instanceName+".CallbackPrefix = '" + _req.getContextPath() + alignment + "';\n");
		// Picks "&" when the callback URL already has a query string and "?" otherwise.
		sb.append(_instanceName+".CallbackParamDelimiter = '" + ((alignment != null && alignment.indexOf('?') >= 0) ? "&" : "?") + "';\n");
		
		if (model != null) 
			sb.append(_instanceName+".ClientSideOnExpand = " + model + ";\n");
		
		if (onChange != null) 
			sb.append(_instanceName+".ClientSideOnCollapse = " + onChange + ";\n");
		
		if (tooltip != null) 
			sb.append(_instanceName+".ClientSideOnDock = " + tooltip + ";\n");
		
		sb.append(_instanceName+".CollapseDuration = " + icon + ";\n");
		sb.append(_instanceName+".CollapseSlide = " + rows + ";\n");
		sb.append(_instanceName+".CollapseTransition = " + offsetX + ";\n");
		sb.append(_instanceName+".CollapseTransitionCustomFilter = '" + footer + "';\n");
		sb.append(_instanceName+".ControlId = '" + getUnit() + "';\n");
		
		// CookieName is written only when collapsible is true and onClick is non-null.
		if (collapsible && onClick != null) 
			sb.append(_instanceName+".CookieName = '" + onClick + "';\n");
		
		sb.append(_instanceName+".ExpandDuration = " + scale + ";\n");
		sb.append(_instanceName+".ExpandSlide = " + columns + ";\n");
		sb.append(_instanceName+".ExpandTransition = " + offsetY + ";\n");
		sb.append(_instanceName+".ExpandTransitionCustomFilter = '" + prefix + "';\n");
		
		if (region != null) 
			sb.append(_instanceName+".MinimizeCssClass = '" + region + "';\n");
		
		if (placement != null)
			sb.append(_instanceName+".MinimizeDirectionElement = '" + placement + "';\n");
		
		sb.append(_instanceName+".MinimizeDuration = " + anchor + ";\n");
		sb.append(_instanceName+".MinimizeSlide = " + depth + ";\n");
		sb.append(_instanceName+".RenderOverWindowedObjects = " + sticky + ";\n");
		sb.append(_instanceName+".ResizeThreshold = " + threshold + ";\n");
		
		sb.append("function art_RepositionFloater_"+_id+"(){var posObj = art_GetInstance('"+_id+"');art_RepositionFloater(posObj);}\n");
		// The call runs in the same block that creates the instance. Unless an earlier block
		// already set XartWebui_Snap_Page_Loaded, the init function sees that flag unset here and
		// defers itself until the next block sets it.
		sb.append("XartWebui_Init_"+_id+"();");
		sb.append("\n//]]>\n</script>\n");
		
		sb.append("<script type=\"text/javascript\">\n//<![CDATA[\nvar XartWebui_Snap_Page_Loaded = true;\n//]]>\n</script>");
						
		_wr.write(sb.toString());
	}
	
	 /**
	  * Builds the body of XartWebui_Init_<unit> from art_Init calls. Core, floater and draggable
	  * are always included, dockable only when key is non-null, and resizing unless snapMode
	  * equals "None". suffix and snapMode must be non-null, because equals is called on them
	  * directly.
	  */
	 private void writeInitScripts(HtmlWriter _wr,PageContext pageContext) throws IOException {		 
		 String _id = getUnit();
		 String _scr = "";
		 
		 _scr += "art_InitCore('" + _id + "'," + locked + "," + hidden + ");\n";
		 _scr += "art_InitFloater('" + _id + "','" + label + "'," + marginTop + "," + marginLeft + "," + padding + "," + margin + "," + (suffix.equals("Smooth")) + "," + (suffix.equals("None")) + ");\n";
		 _scr += "art_InitDraggable('" + _id + "','" + layoutMode + "','" + pattern + "');\n";
		 
		 // When tag is null, the header and tag arguments are both empty strings. header here
		 // still holds its value from before writeDivStart replaces it with tag.
		 if (key != null) 
			 _scr += "art_InitDockable('" + _id + "','" + key + "','" + title + "'," + name + ",'" + format + "'," + border + ",'" + ((tag != null) ? header : "") + "','" + ((tag != null) ? tag : "") + "');\n";
		 
		 if (!snapMode.equals("None"))
			 _scr += "art_InitResizing('" + _id + "'," + marginRight + "," + spacing + ",'" + snapMode + "');\n";
		
		 if (_scr.length() > 0) {
			_wr.write("<script type=\"text/javascript\">\n//<![CDATA[\n");
			_wr.write("function XartWebui_Init_"+_id+"() {\n");
			// Polls every 50 ms until all nine load flags on window are set, so the function can
			// be called before the included scripts have finished loading.
			_wr.write("if(!window.XartWebui_Snap_Page_Loaded || !window.XartWebui_Utils_Loaded || !window.XartWebui_Snap_Align_Loaded || !window.XartWebui_Snap_Collapse_Loaded || !window.XartWebui_Snap_Core_Loaded || !window.XartWebui_Snap_Dock_Loaded || !window.XartWebui_Snap_Drag_Loaded || !window.XartWebui_Snap_Float_Loaded || !window.XartWebui_Snap_Resize_Loaded)\n");
			_wr.write("\t{setTimeout('XartWebui_Init_"+_id+"()', 50); return; }\n\n");
			_wr.write(_scr);
			_wr.write("}\n//]]>\n</script>");
		 }
		 
		 //write the js files 
		 StringBuffer sb = new StringBuffer();
		 for (int i = 0; i < jsFiles.length; i++)
			 LeafTagUtils.outputJsFile(sb, pageContext, jsFiles[i]);
		
		 _wr.write(sb.toString());
	 }

    public void writeDivStart(JspWriter out,PageContext pageContext) throws IOException {
    	HtmlWriter _wr = new HtmlWriter(out);
    	String _id = getUnit();
        
        // The init function and the includes are written before the div opens, so the function
        // already exists when writeInitScript calls it.
        writeInitScripts(_wr,pageContext);
        
        // tag replaces header before the class attribute is written, and the new value stays on
        // the field.
        if (tag != null)
        	header = tag;
        
        _wr.write("<div");
        _wr.writeAttribute("id", _id + "_div");
        if (header != null)
        	_wr.writeAttribute("class",header);
        if (color != null)
        	_wr.writeAttribute("title",color);
        
        _wr.write(" style=\"");
        _wr.writeStyle("height",group);
        _wr.writeStyle("width",extra);
        if (width != null)
        	_wr.writeStyle("background-color",width);
        if (caption != null)
        	_wr.writeStyle("border-width",caption);        
        if (dataSource != null)
        	_wr.writeStyle("border-style",dataSource);
		if (height != null)
			_wr.writeStyle("border-color",height);
		// A non-null cssClass lifts the div above the page with absolute positioning and z-index
		// 30. Otherwise the div stays in flow with relative positioning.
		if (cssClass != null) {
			_wr.writeStyle("z-index","30");
			_wr.writeStyle("position","absolute");
		} else
			_wr.writeStyle("position","relative");
		
		_wr.write("\">");
    }   

}
