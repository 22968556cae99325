/*
 * Renders a client-side menu or tree control as a JSP custom tag. doStartTag writes the postback
 * hidden fields, a __doPostBack helper, the control's script includes and the global storage
 * arrays, then lets the tag body through. doEndTag writes the placeholder markup and an init
 * script that builds the menu from those globals plus a property array built from this tag's
 * attribute fields. The end script depends on the globals written by the start script, so start
 * output must come first on the page. Several named attributes (transitions, context menu,
 * orientation) are mapped to numeric codes in doEndTag, and the codes are stored back into the
 * fields.
 */
package com.eltevan.leaf.ui.taglib.treeview;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.ui.taglib.LeafTag;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

/**
 * The JSP container fills the fields through the setters before doStartTag runs. The fields are
 * then read by both render methods, together with the inherited id and pageContext.
 */
public class MenuNewTag extends LeafTag implements IPublished {
	private static final long serialVersionUID33 = 1L;

	private String enableViewState;
    private String imagesBaseUrl = "";
    private String defaultItemLookId = "";
   
    private String sitemapXmlFile;
    private String defaultGroupCssClass = "";
    private String orientation;
    private String hoverCssClass;

    private String labelPaddingTop;
    private String activeCssClass;
    private String labelPaddingRight;
    private String labelPaddingBottom;
    private String expandedCssClass;
    private String labelPaddingLeft;
    private String lookId;
    private String cssClass = "";
    private String multiPageId = "";
    HttpServletRequest request;
    private String applicationPath = "/";
    private boolean autoPostBackOnSelect;
    private String baseUrl = "";
    private boolean cascadeCollapse = true;
    private String clientSideOnContextMenuHide;
    private String clientSideOnContextMenuShow;
    private String clientSideOnItemMouseOut;
    private String clientSideOnItemMouseOver;
    private String clientSideOnItemSelect;
    private String clientTemplates = "";
    /**
     * Timing and slide values are strings written unquoted into the script, so any value set must
     * be a valid JavaScript number. With the defaults, the client receives CollapseDelay 500 and
     * CollapseDuration 200.
     */
    private String collapseDelay = "500";
    private String collapseDuration = "200";
    private String collapseSlide = "2";
    private String collapseTransition;
    private String collapseTransitionCustomFilter;
    private String contextControlId;
    private String contextData;
    private String contextMenu;
    private String defaultChildSelectedItemLookId = "";
    private String defaultDisabledItemLookId = "";
    private String defaultGroupExpandDirection = "0";
    private String defaultSubgroupExpandOffsetX;
    private String defaultSubgroupExpandOffsetY;
    private String defaultGroupExpandOffsetX = "0";
    private String defaultGroupExpandOffsetY = "0";
    private String defaultGroupHeight;
    private String defaultGroupItemSpacing;
    private String defaultGroupOrientation = "0";
    private String defaultGroupWidth;
    private String defaultItemTextAlign = "0";
    private boolean defaultItemTextWrap;
    private String defaultSelectedItemLookId = "";
    private String defaultTarget = "";
    private String expandDelay = "0";
    private String expandDuration = "200";
    private boolean expandOnClick = true;
    private String expandSlide = "2";
    private String expandTransition = "0";
    private String expandTransitionCustomFilter;
    private String forceHighlightedItemId = "";
    private String height;
   
    private boolean highlightExpandedPath = true;
   
    private String scrollDownLookId;
    private String scrollUpLookId;
    private boolean scrollingEnabled;
  
    private String selectedItemPostBackId;
    private boolean shadowEnabled = true;
    private String shadowOffset = "2";
    private String topGroupExpandDirection = "0";
    private String topGroupItemSpacing;
    private String width;
    private String shadowColor = "#8D8F95";

    /**
     * Switches both render methods into combo-box mode. doStartTag opens a hidden wrapper div for
     * the body and doEndTag closes it first, so the flag must hold the same value for both calls.
     */
    private boolean ifComboBoxTree;
    
   
  
    //comboBoxTree 结束标签
    public int doEndTag() throws JspException {  
    	// Builds the whole closing markup and init script in one buffer and writes it in a single
    	// call, so an IOException leaves no partial script from this method.
    	StringBuffer buffer = new StringBuffer();
    	
    	// Closes the div left open by doStartTag's combo branch, which the tag body was written
    	// into.
    	if(ifComboBoxTree){
    		//结束comboBoxTree
    		buffer.append("</div>");
    	}
    	buffer.append("<div style=\"position:absolute;top:0px;left:0px;visibility:hidden;\">\n");
        //底部div--end
    	buffer.append("</div>");
    	//tree   start
    	buffer.append("<div id=\"").append(id).append("_div\" style=\"height:;width:;\">\n");
        //tree  end
      	buffer.append("</div>");
      	
    	buffer.append("<input id=\"").append(id)
        .append("_ContextData\" name=\"").append(id)
        .append("_ContextData\" type=\"hidden\" />\n");
    
    	
    	
      	buffer.append("<script\ttype=\"text/javascript\">\n");

		buffer.append("//<![CDATA[\n");
		// The window flag limits the document mousedown handler to one per page. A second menu on
		// the same page finds the flag already true and skips the registration.
		buffer.append("if (!(window.cart_menu_documentmousedownhandled))\n");
		buffer.append("{");
		buffer.append("XartWebui_AddEventHandler(document,'mousedown',new Function('event','XartWebui_Menu_DocumentMouseDown(event)'));\n");
		buffer.append("window.cart_menu_documentmousedownhandled = true;");
		buffer.append("}\n");
		buffer.append("//]]>\n");
		buffer.append("</script>"); 

       buffer.append("<script type=\"text/javascript\">\n");
       buffer.append("//<![CDATA[\n");
       buffer.append("if (!(window.cart_menu_documentmouseuphandled))\n");
       buffer.append("{\n");
       buffer.append("XartWebui_AddEventHandler(document,'mouseup',new Function('event','XartWebui_Menu_DocumentMouseUp(event)'));\n");
       buffer.append("window.cart_menu_documentmouseuphandled = true;\n");
       buffer.append("}\n");
       buffer.append("//]]>\n");
       buffer.append("</script>\n");

       buffer.append("<script type=\"text/javascript\">\n");
       buffer.append("//<![CDATA[\n");
       buffer.append("/*** XartWebui_Menu_Startup_Menu1 ***/\n");
       
       // Defines a per-id init function, so several menus on one page each get their own function
       // and do not overwrite one another.
       buffer.append("window.XartWebui_Init_").append(id).append(" = function()\n");
       buffer.append("{if (!(window.cart_menu_kernel_loaded && window.cart_menu_support_loaded))\n");
       // Retries every 500 ms until both loader flags are set. Example: if the support scripts
       // finish after 1.2 s, attempts run at about 0, 500 and 1000 ms and return early, and the
       // one at about 1500 ms builds the menu.
       buffer.append("{setTimeout('XartWebui_Init_").append(id).append("()', 500); return;}\n");
       // The constructor takes the three per-id globals written by doStartTag, so those script
       // blocks must already have run when this line executes.
       buffer.append("window.").append(id).append("= new XartWebui_Menu('").append(id)
    		   .append("',XartWebui_Storage_").append(id)
    		   .append(",XartWebui_ItemLooks_").append(id)
    		   .append(",XartWebui_ScrollLooks_").append(id)
    		   .append(");\n");
       
       // Each entry is a [name, value] pair. Values wrapped in single quotes become JavaScript
       // strings. Unquoted values are pasted in as script, and a null field appends the text
       // "null" (StringBuffer behaviour), which the browser reads as the null literal.
       buffer.append(id).append(".PropertyStorageArray = [");
       // Quoted values are inserted without escaping, so they must not contain a single quote or a
       // backslash.
       buffer.append("['ApplicationPath',").append("'").append(applicationPath).append("'],");
       buffer.append("['AutoPostBackOnSelect',").append(autoPostBackOnSelect).append("],");
       buffer.append("['BaseUrl','").append(baseUrl).append("'],");
       buffer.append("['CascadeCollapse',").append(cascadeCollapse).append("],");
       // Event handler values are written unquoted, so they are read as script expressions.
       // Example: clientSideOnItemSelect "onPick" gives ['ClientSideOnItemSelect',onPick], a
       // reference to a global function. Leaving it unset gives null.
       buffer.append("['ClientSideOnContextMenuHide',").append(clientSideOnContextMenuHide).append("],");
       buffer.append("['ClientSideOnContextMenuShow',").append(clientSideOnContextMenuShow).append("],");
       buffer.append("['ClientSideOnItemMouseOut',").append(clientSideOnItemMouseOut).append("],");
       buffer.append("['ClientSideOnItemMouseOver',").append(clientSideOnItemMouseOver).append("],");
       buffer.append("['ClientSideOnItemSelect',").append(clientSideOnItemSelect).append("],");
       // Written as a fixed empty array, so the value set through setClienttemplates does not
       // appear in this output.
       buffer.append("['ClientTemplates',[]]");
       buffer.append(",['CollapseDelay',").append(collapseDelay).append("],");
       buffer.append("['CollapseDuration',").append(collapseDuration).append("],");
       buffer.append("['CollapseSlide',").append(collapseSlide).append("],");
       
       // transition names are mapped to the client-side numeric codes
       buffer.append("['CollapseTransition',");
       // Null, "None", "" and "0" all write 0. A value that matches none of the named branches
       // writes nothing, which gives ['CollapseTransition',].
       if(!"None".equals(collapseTransition) && !"".equals(collapseTransition) && !"0".equals(collapseTransition) && collapseTransition!= null){
    	   if("Custom".equals(collapseTransition)){
    		   // Overwrites the field with the code, so getCollapsetransition returns "1", "2" or
    		   // "3" after rendering instead of the name that was set.
    		   collapseTransition = "1";
    		   buffer.append(collapseTransition);
    	   }else if("Dissolve".equals(collapseTransition)){
    		   collapseTransition = "2";
    		   buffer.append(collapseTransition);
    	   }else if("Fade".equals(collapseTransition)){
    		   collapseTransition = "3";
    		   buffer.append(collapseTransition);
    	   }
       }else{
    	   collapseTransition = "0";
    	   buffer.append(collapseTransition);
       }
       buffer.append("],");
       buffer.append("['CollapseTransitionCustomFilter',").append(collapseTransitionCustomFilter).append("],");
       buffer.append("['ContextControlId',").append(contextControlId).append("],");
       buffer.append("['ContextData',").append(contextData).append("],");
       // The match is case-sensitive. Null or lowercase "none" gives 0; Simple, ControlSpecific
       // and Custom give 1, 2 and 3. Any other value is written unchanged as raw script, and
       // "None" falls into that case.
       if(contextMenu != null && !"none".equals(contextMenu)){
    	   if("Simple".equals(contextMenu)){
    		   contextMenu = "1";
    	   }else if("ControlSpecific".equals(contextMenu)){
    		   contextMenu = "2";
    	   }
    	   else if("Custom".equals(contextMenu)){
    		   contextMenu = "3";
    	   }
       }else{
    	   contextMenu = "0";
       }
       // Example: contextMenu "ControlSpecific" produces ['ContextMenu',2] and leaves the field
       // holding "2".
       buffer.append("['ContextMenu',").append(contextMenu).append("],");
       buffer.append("['ControlId','").append(id).append("'],");
       buffer.append("['CssClass','").append(cssClass).append("'],");
       buffer.append("['DefaultChildSelectedItemLookId','").append(defaultChildSelectedItemLookId).append("'],");
       buffer.append("['DefaultDisabledItemLookId','").append(defaultDisabledItemLookId).append("'],");
       buffer.append("['DefaultGroupCssClass','").append(defaultGroupCssClass).append("'],");
       buffer.append("['DefaultGroupExpandDirection',").append(defaultGroupExpandDirection).append("],");
       buffer.append("['DefaultGroupExpandOffsetX',").append(defaultGroupExpandOffsetX).append("],");
       buffer.append("['DefaultGroupExpandOffsetY',").append(defaultGroupExpandOffsetY).append("],");
       buffer.append("['DefaultGroupHeight',").append(defaultGroupHeight).append("],");
       buffer.append("['DefaultGroupItemSpacing',").append(defaultGroupItemSpacing).append("],");
       buffer.append("['DefaultGroupOrientation',").append(defaultGroupOrientation).append("],");
       buffer.append("['DefaultGroupWidth',").append(defaultGroupWidth).append("],");
       buffer.append("['DefaultItemLookId','").append(defaultItemLookId).append("'],");
       buffer.append("['DefaultItemTextAlign',").append(defaultItemTextAlign).append("],");
       buffer.append("['DefaultItemTextWrap',").append(defaultItemTextWrap).append("],");
       buffer.append("['DefaultSelectedItemLookId','").append(defaultSelectedItemLookId).append("'],");
       buffer.append("['DefaultTarget','").append(defaultTarget).append("'],");
       buffer.append("['ExpandDelay',").append(expandDelay).append("],");
       buffer.append("['ExpandDuration',").append(expandDuration).append("],");
       buffer.append("['ExpandOnClick',").append(expandOnClick).append("],");
       buffer.append("['ExpandSlide',").append(expandSlide).append("],");
       // Example: expandTransition "Fade" writes ['ExpandTransition',3]. The default "0" takes the
       // else branch and writes 0.
       buffer.append("['ExpandTransition',");
       // Unlike the collapse check, an empty string is not sent to the else branch here; the
       // default "0" is. A value that matches no name writes nothing, which gives
       // ['ExpandTransition',].
       if(!"None".equals(expandTransition) && !"0".equals(expandTransition) && expandTransition != null){
    	   if("Custom".equals(expandTransition)){
    		   expandTransition = "1";
    		   buffer.append(expandTransition);
    	   }else if("Dissolve".equals(expandTransition)){
    		   expandTransition = "2";
    		   buffer.append(expandTransition);
    	   }else if("Fade".equals(expandTransition)){
    		   expandTransition = "3";
    		   buffer.append(expandTransition);
    	   }
       }else{
    	   expandTransition = "0";
    	   buffer.append(expandTransition);
       }
       buffer.append("],");
       buffer.append("['ExpandTransitionCustomFilter',").append(expandTransitionCustomFilter).append("],");
       buffer.append("['ForceHighlightedItemID','").append(forceHighlightedItemId).append("'],");
       buffer.append("['Height',").append(height).append("],");
       // These two entries read browser-side globals, so their values are decided in the browser,
       // not by this tag.
       buffer.append("['HideSelectElements',cart_browser_hideselects && true],");
       buffer.append("['HighlightExpandedPath',").append(highlightExpandedPath).append("],");
       buffer.append("['ImagesBaseUrl','").append(imagesBaseUrl).append("'],");
       buffer.append("['MultiPageId','").append(multiPageId).append("'],");
       buffer.append("['Orientation',");
       // Only "Vertical" yields 0. "Horizontal", null and any other string yield 1. The field
       // keeps the code afterward.
       if("Horizontal".equals(orientation)){
    	   orientation = "1";
       }else if("Vertical".equals(orientation)){
    	   orientation = "0";
       }else{
    	   orientation = "1";
       }
       buffer.append(orientation).append("],");
       buffer.append("['OverlayWindowedElements',cart_browser_overlays && true],");
       buffer.append("['PlaceHolderId','").append(id).append("_div'],");
       buffer.append("['ScrollingEnabled',").append(scrollingEnabled).append("],");
       buffer.append("['SelectedItemPostBackID',").append(selectedItemPostBackId).append("],");
       // The colour is a fixed literal here, so setShadowcolor does not change what the client
       // receives.
       buffer.append("['ShadowColor','#8D8F95'],");
       buffer.append("['ShadowEnabled',").append(shadowEnabled).append("],");
       buffer.append("['ShadowOffset',").append(shadowOffset).append("],");
       buffer.append("['TopGroupExpandDirection',").append(topGroupExpandDirection).append("],");
       buffer.append("['TopGroupItemSpacing',").append(topGroupItemSpacing).append("],");
       buffer.append("['Width',").append(width).append("]");
       buffer.append("];\n");
       // LoadProperties runs only after the array is fully assigned on the line above, so every
       // entry added to the array must come before this call.
       buffer.append(id).append(".LoadProperties();\n");
       
       buffer.append("XartWebui_Menu_MarkSelectedItem(").append(id).append(");\n");
       buffer.append("XartWebui_Menu_MarkForceHighlightedItem(").append(id).append(");\n");
       
       // Appends the menu to the end of the shared client-state array. Each init adds one entry,
       // so two menus on a page give two entries.
       buffer.append("XartWebui_ClientStateControls[XartWebui_ClientStateControls.length] = ").append(id).append(";");
       buffer.append("XartWebui_Menu_RenderMenu(").append(id).append(");\n");
       buffer.append("XartWebui_Menu_InitKeyboard(").append(id).append(");\n");
       // The id_loaded flag is set last, only after render and keyboard setup have returned, so
       // script that checks it sees a fully initialised menu.
       buffer.append("window.").append(id).append("_loaded = true;\n");
       buffer.append("}\n");
       // Calls the init function immediately. If the support scripts are not ready yet, the
       // function schedules its own retry.
       buffer.append("XartWebui_Init_").append(id).append("();\n");
       buffer.append("//]]>\n");
       buffer.append("</script>\n");
      
       
        JspWriter out = pageContext.getOut();
        try {
            out.write(buffer.toString());
        } catch (IOException e) {
            // Wraps the writer failure so the container sees it as the checked JspException that
            // the tag contract declares.
            throw new JspException(e);
        }
		// EVAL_PAGE lets the container continue rendering the rest of the page after the tag.
		return EVAL_PAGE;
    }
    
    public int doStartTag() throws JspException {
        // Writes the postback scaffolding and the per-id storage globals that doEndTag's init
        // script later hands to the XartWebui_Menu constructor.
        StringBuffer buffer = new StringBuffer();
       
        buffer.append("<div>");//start
        // These hidden inputs are the fields that __doPostBack below fills in before it submits
        // the form.
        buffer.append("<input type=\"hidden\" name=\"__EVENTTARGET\" id=\"__EVENTTARGET\" value=\"\" />\n");
        buffer.append("<input type=\"hidden\" name=\"__EVENTARGUMENT\" ").append("\tid=\"__EVENTARGUMENT\" ");
        buffer.append("value=\"\" />\n");
        buffer.append("<input type=\"hidden\" name=\"__VIEWSTATE\" id=\"__VIEWSTATE\" ");
        // The view-state value is a fixed literal, identical on every render.
        buffer.append("value=\"/wEPDwULLTIwNDEzNTQzNjBkZK1P8IX92VdtD2vJyUANS2tfBnZM\" ");
        buffer.append(" />\n");
        buffer.append("</div>\n");//end 

        buffer.append("<script type=\"text/javascript\">\n");
        buffer.append("<!--\n");
        // The form is found by the name form1 through two lookups, so the page must contain a form
        // with that name holding the hidden fields above.
        buffer.append("var theForm = document.forms['form1'];\n");
        buffer.append("if (!theForm)\n");
        buffer.append("{theForm = document.form1;}");
        buffer.append("function __doPostBack(eventTarget, eventArgument) \n");
        // Submits only when the form has no onsubmit handler, or the handler does not return
        // false.
        buffer.append("{if (!theForm.onsubmit || (theForm.onsubmit() != false))\n ");
        buffer.append("{theForm.__EVENTTARGET.value = eventTarget;\n");
        buffer.append("theForm.__EVENTARGUMENT.value = eventArgument;\n");
        buffer.append("theForm.submit();}\n");
        buffer.append("}\n");
        buffer.append("//-->\n");
        buffer.append("</script>\n");

        // The script includes are guarded by a page-scope attribute, so the guard must be set in
        // the same page scope to skip them for later tags.
        if(pageContext.getAttribute("menu.js")==null){
	        buffer.append("<script src=\"");
	        buffer.append(ctxPath).append("/js/A573G988.js").append("\" type=\"text/javascript\"></script>\n");
        
	        buffer.append("<script src=\"");
	        buffer.append(ctxPath).append("/js/A573S188.js").append("\" type=\"text/javascript\"></script>\n");
        
	        buffer.append("<script src=\"");
	        buffer.append(ctxPath).append("/js/A573Z388.js").append("\" type=\"text/javascript\"></script>\n");
        
	        buffer.append("<script src=\"");
	        buffer.append(ctxPath).append("/js/A573W888.js").append("\" type=\"text/javascript\"></script>\n");
        
	        buffer.append("<script src=\"");
	        buffer.append(ctxPath).append("/js/A573Q288.js").append("\" type=\"text/javascript\"></script>\n");
        
	        buffer.append("<script src=\"");
	        buffer.append(ctxPath).append("/js/A573R388.js").append("\" type=\"text/javascript\"></script>\n");
	       
	        // Opens the inline script element that the storage lines below are written into when
	        // this branch runs.
	        buffer.append("<script type=\"text/javascript\">");
	        pageContext.setAttribute("meun.js", "");
        }
        buffer.append("//<![CDATA[ \n");
        
        //全局变量
        buffer.append("/*** XartWebui XartWebui client-side storage for Menu1 ***/\n");
        // The global name is built from id. Two tags with the same id on one page write to the
        // same globals, and the later one replaces the earlier.
        buffer.append("window.XartWebui_Storage_").append(id).append("=[");
        buffer.append("['p_0',-1,[1],[[15,'item1'],['Look-ImageUrl','images/dropdown.gif'],['Look-CssClass','Empty'],[21,1],[22,2],[23,-2],['Look-Width','17'],['Look-Height','20']]],");
        // The p_TreeViewItem entry id matches the id_p_TreeViewItem div emitted below in combo-box
        // mode.
        buffer.append("['p_TreeViewItem',0,[],[[29,'TreeViewTemplate'],['Look-CssClass','Empty'],[15,'TreeViewItem']]]");
      
        buffer.append("];\n");
        
        // Item looks are an empty array and scroll looks are two empty arrays, so the constructor
        // always receives defined globals.
        buffer.append("\nwindow.XartWebui_ItemLooks_").append(id).append("=[");
        buffer.append("];\n");
        
        buffer.append("window.XartWebui_ScrollLooks_").append(id).append("=[[],[]];\n");
       
        buffer.append("//]]>\n");
        buffer.append("</script>");
        if(ifComboBoxTree){
        	// A hidden, absolutely placed div with a zero-size dropdown image comes before the
        	// wrapper in combo-box mode.
        	buffer.append("<div style='position:absolute;top:0px;left:0px;visibility:hidden;'><img src='images/dropdown.gif' width='0' height='0' alt='' />\n");
        	//只需在end标签中写上：</div>即可结束comboBoxTree上的div
        	buffer.append("</div><div id='").append(id).append("_p_TreeViewItem' style='display:none;'>");
        }
        
        JspWriter out = pageContext.getOut();
        try {
            out.write(buffer.toString());
        } catch (IOException e) {
            throw new JspException(e);
        }
		// EVAL_BODY_INCLUDE sends the body straight to the output between the start and end
		// markup, without buffering.
		return EVAL_BODY_INCLUDE;
    }

    
    /**
     * Getter names use lowercase after the first word, matching the setters. That pairing is what
     * JavaBeans introspection needs to treat them as one property.
     */
    public String getActivecssclass() {
		return activeCssClass;
	}

	public String getApplicationpath() {
		return applicationPath;
	}

	public String getBaseurl() {
		return baseUrl;
	}

	public String getClientsideoncontextmenuhide() {
		return clientSideOnContextMenuHide;
	}

	public String getClientsideoncontextmenushow() {
		return clientSideOnContextMenuShow;
	}

	public String getClientsideonitemmouseout() {
		return clientSideOnItemMouseOut;
	}

	public String getClientsideonitemmouseover() {
		return clientSideOnItemMouseOver;
	}

	public String getClientsideonitemselect() {
		return clientSideOnItemSelect;
	}

	public String getClienttemplates() {
		return clientTemplates;
	}

	public String getCollapsedelay() {
		return collapseDelay;
	}

	public String getCollapseduration() {
		return collapseDuration;
	}

	public String getCollapseslide() {
		return collapseSlide;
	}

	/**
	 * After doEndTag runs, this returns the numeric code written to the script, or the original
	 * string if it matched no name.
	 */
	public String getCollapsetransition() {
		return collapseTransition;
	}

	public String getCollapsetransitioncustomfilter() {
		return collapseTransitionCustomFilter;
	}

	public String getContextcontrolid() {
		return contextControlId;
	}

	public String getContextdata() {
		return contextData;
	}

	/**
	 * After doEndTag runs, this returns "0", "1", "2", "3", or the unmatched value as it was set.
	 */
	public String getContextmenu() {
		return contextMenu;
	}

	public String getCssclass() {
		return cssClass;
	}

	public String getDefaultchildselecteditemlookid() {
		return defaultChildSelectedItemLookId;
	}

	public String getDefaultdisableditemlookid() {
		return defaultDisabledItemLookId;
	}

	public String getDefaultgroupcssclass() {
		return defaultGroupCssClass;
	}

	public String getDefaultgroupexpanddirection() {
		return defaultGroupExpandDirection;
	}

	public String getDefaultgroupexpandoffsetX() {
		return defaultGroupExpandOffsetX;
	}

	public String getDefaultgroupexpandoffsetY() {
		return defaultGroupExpandOffsetY;
	}

	public String getDefaultgroupheight() {
		return defaultGroupHeight;
	}

	public String getDefaultgroupitemspacing() {
		return defaultGroupItemSpacing;
	}

	public String getDefaultgrouporientation() {
		return defaultGroupOrientation;
	}

	public String getDefaultgroupwidth() {
		return defaultGroupWidth;
	}

	public String getDefaultitemlookid() {
		return defaultItemLookId;
	}

	public String getDefaultitemtextalign() {
		return defaultItemTextAlign;
	}

	public String getDefaultselecteditemlookid() {
		return defaultSelectedItemLookId;
	}

	public String getDefaultsubgroupexpandoffsetX() {
		return defaultSubgroupExpandOffsetX;
	}

	public String getDefaultsubgroupexpandoffsetY() {
		return defaultSubgroupExpandOffsetY;
	}

	public String getDefaulttarget() {
		return defaultTarget;
	}

	public String getEnableviewstate() {
		return enableViewState;
	}

	public String getExpanddelay() {
		return expandDelay;
	}

	public String getExpandduration() {
		return expandDuration;
	}

	public String getExpandedcssclass() {
		return expandedCssClass;
	}

	public String getExpandslide() {
		return expandSlide;
	}

	public String getExpandtransition() {
		return expandTransition;
	}

	public String getExpandtransitioncustomfilter() {
		return expandTransitionCustomFilter;
	}

	public String getForcehighlighteditemid() {
		return forceHighlightedItemId;
	}

	public String getHeight() {
		return height;
	}

	public String getHovercssclass() {
		return hoverCssClass;
	}
	
	/**
	 * The only boolean getter with the "get" prefix. The other boolean properties use "is".
	 */
	public boolean getIfComboBoxTree() {
		return ifComboBoxTree;
	}

	public String getImagesbaseurl() {
		return imagesBaseUrl;
	}

	public String getLabelpaddingbottom() {
		return labelPaddingBottom;
	}

	public String getLabelpaddingleft() {
		return labelPaddingLeft;
	}

	public String getLabelpaddingright() {
		return labelPaddingRight;
	}

	public String getLabelpaddingtop() {
		return labelPaddingTop;
	}

	public String getLookid() {
		return lookId;
	}

	public String getMultipageid() {
		return multiPageId;
	}

	/**
	 * After doEndTag runs, this returns "0" or "1", never the name that was set.
	 */
	public String getOrientation() {
		return orientation;
	}

	public String getScrolldownlookid() {
		return scrollDownLookId;
	}

	public String getScrolluplookid() {
		return scrollUpLookId;
	}

	public String getSelecteditempostbackid() {
		return selectedItemPostBackId;
	}

	public String getShadowcolor() {
		return shadowColor;
	}

	public String getShadowoffset() {
		return shadowOffset;
	}

	public String getSitemapxmlfile() {
		return sitemapXmlFile;
	}

	public String getTopgroupexpanddirection() {
		return topGroupExpandDirection;
	}

	public String getTopgroupitemspacing() {
		return topGroupItemSpacing;
	}

	public String getWidth() {
		return width;
	}

	public boolean isAutopostbackonselect() {
		return autoPostBackOnSelect;
	}

	public boolean isCascadecollapse() {
		return cascadeCollapse;
	}

	public boolean isDefaultitemtextwrap() {
		return defaultItemTextWrap;
	}

	public boolean isExpandonclick() {
		return expandOnClick;
	}

	public boolean isHighlightexpandedpath() {
		return highlightExpandedPath;
	}

	public boolean isScrollingenabled() {
		return scrollingEnabled;
	}

	public boolean isShadowenabled() {
		return shadowEnabled;
	}

	
	/**
	 * The JSP attribute name follows the setter name under JavaBeans rules. For example,
	 * setActivecssclass takes the attribute activecssclass.
	 */
	public void setActivecssclass(String activeCssClass) {
		this.activeCssClass = activeCssClass;
	}

	public void setApplicationpath(String applicationPath) {
		this.applicationPath = applicationPath;
	}

	public void setAutopostbackonselect(boolean autoPostBackOnSelect) {
		this.autoPostBackOnSelect = autoPostBackOnSelect;
	}

	public void setBaseurl(String baseUrl) {
		this.baseUrl = baseUrl;
	}

	public void setCascadecollapse(boolean cascadeCollapse) {
		this.cascadeCollapse = cascadeCollapse;
	}

	public void setClientsideoncontextmenuhide(String clientSideOnContextMenuHide) {
		this.clientSideOnContextMenuHide = clientSideOnContextMenuHide;
	}

	public void setClientsideoncontextmenushow(String clientSideOnContextMenuShow) {
		this.clientSideOnContextMenuShow = clientSideOnContextMenuShow;
	}

	public void setClientsideonitemmouseout(String clientSideOnItemMouseOut) {
		this.clientSideOnItemMouseOut = clientSideOnItemMouseOut;
	}

	public void setClientsideonitemmouseover(String clientSideOnItemMouseOver) {
		this.clientSideOnItemMouseOver = clientSideOnItemMouseOver;
	}

	/**
	 * The value is emitted unquoted, so it must be a script expression such as a global function
	 * name.
	 */
	public void setClientsideonitemselect(String clientSideOnItemSelect) {
		this.clientSideOnItemSelect = clientSideOnItemSelect;
	}

	public void setClienttemplates(String clientTemplates) {
		this.clientTemplates = clientTemplates;
	}

	public void setCollapsedelay(String collapseDelay) {
		this.collapseDelay = collapseDelay;
	}

	public void setCollapseduration(String collapseDuration) {
		this.collapseDuration = collapseDuration;
	}

	public void setCollapseslide(String collapseSlide) {
		this.collapseSlide = collapseSlide;
	}

	/**
	 * Accepted names are None, Custom, Dissolve and Fade, as well as "0" or the empty string.
	 * Matching is case-sensitive.
	 */
	public void setCollapsetransition(String collapseTransition) {
		this.collapseTransition = collapseTransition;
	}

	public void setCollapsetransitioncustomfilter(
			String collapseTransitionCustomFilter) {
		this.collapseTransitionCustomFilter = collapseTransitionCustomFilter;
	}

	public void setContextcontrolid(String contextControlId) {
		this.contextControlId = contextControlId;
	}

	public void setContextdata(String contextData) {
		this.contextData = contextData;
	}

	/**
	 * Accepted names are none, Simple, ControlSpecific and Custom. Matching is case-sensitive.
	 */
	public void setContextmenu(String contextMenu) {
		this.contextMenu = contextMenu;
	}

	public void setCssclass(String cssClass) {
		this.cssClass = cssClass;
	}

	public void setDefaultchildselecteditemlookid(
			String defaultChildSelectedItemLookId) {
		this.defaultChildSelectedItemLookId = defaultChildSelectedItemLookId;
	}

	public void setDefaultdisableditemlookid(String defaultDisabledItemLookId) {
		this.defaultDisabledItemLookId = defaultDisabledItemLookId;
	}

	public void setDefaultgroupcssclass(String defaultGroupCssClass) {
		this.defaultGroupCssClass = defaultGroupCssClass;
	}

	public void setDefaultgroupexpanddirection(
			String defaultGroupExpandDirection) {
		this.defaultGroupExpandDirection = defaultGroupExpandDirection;
	}

	public void setDefaultgroupexpandoffsetX(String defaultGroupExpandOffsetX) {
		this.defaultGroupExpandOffsetX = defaultGroupExpandOffsetX;
	}

	public void setDefaultgroupexpandoffsetY(String defaultGroupExpandOffsetY) {
		this.defaultGroupExpandOffsetY = defaultGroupExpandOffsetY;
	}

	public void setDefaultgroupheight(String defaultGroupHeight) {
		this.defaultGroupHeight = defaultGroupHeight;
	}

	public void setDefaultgroupitemspacing(String defaultGroupItemSpacing) {
		this.defaultGroupItemSpacing = defaultGroupItemSpacing;
	}

	public void setDefaultgrouporientation(String defaultGroupOrientation) {
		this.defaultGroupOrientation = defaultGroupOrientation;
	}

	public void setDefaultgroupwidth(String defaultGroupWidth) {
		this.defaultGroupWidth = defaultGroupWidth;
	}

	public void setDefaultitemlookid(String defaultItemLookId) {
		this.defaultItemLookId = defaultItemLookId;
	}

	public void setDefaultitemtextalign(String defaultItemTextAlign) {
		this.defaultItemTextAlign = defaultItemTextAlign;
	}

	public void setDefaultitemtextwrap(boolean defaultItemTextWrap) {
		this.defaultItemTextWrap = defaultItemTextWrap;
	}

	public void setDefaultselecteditemlookid(String defaultSelectedItemLookId) {
		this.defaultSelectedItemLookId = defaultSelectedItemLookId;
	}

	public void setDefaultsubgroupexpandoffsetX(String defaultSubgroupExpandOffsetX) {
		this.defaultSubgroupExpandOffsetX = defaultSubgroupExpandOffsetX;
	}

	public void setDefaultsubgroupexpandoffsetY(String defaultSubgroupExpandOffsetY) {
		this.defaultSubgroupExpandOffsetY = defaultSubgroupExpandOffsetY;
	}

	public void setDefaulttarget(String defaultTarget) {
		this.defaultTarget = defaultTarget;
	}

	public void setEnableviewstate(String enableViewState) {
		this.enableViewState = enableViewState;
	}

	public void setExpanddelay(String expandDelay) {
		this.expandDelay = expandDelay;
	}

	public void setExpandduration(String expandDuration) {
		this.expandDuration = expandDuration;
	}

	public void setExpandedcssclass(String expandedCssClass) {
		this.expandedCssClass = expandedCssClass;
	}

	public void setExpandonclick(boolean expandOnClick) {
		this.expandOnClick = expandOnClick;
	}

	public void setExpandslide(String expandSlide) {
		this.expandSlide = expandSlide;
	}

	public void setExpandtransition(String expandTransition) {
		this.expandTransition = expandTransition;
	}

	public void setExpandtransitioncustomfilter(
			String expandTransitionCustomFilter) {
		this.expandTransitionCustomFilter = expandTransitionCustomFilter;
	}

	public void setForcehighlighteditemid(String forceHighlightedItemId) {
		this.forceHighlightedItemId = forceHighlightedItemId;
	}

	/**
	 * Written unquoted, so a bare number such as 200 works, while a unit string such as 200px
	 * would be pasted in as invalid script.
	 */
	public void setHeight(String height) {
		this.height = height;
	}

	public void setHighlightexpandedpath(boolean highlightExpandedPath) {
		this.highlightExpandedPath = highlightExpandedPath;
	}

	public void setHovercssclass(String hoverCssClass) {
		this.hoverCssClass = hoverCssClass;
	}

	/**
	 * Both doStartTag and doEndTag read this flag, so it must be set through the attribute before
	 * the start tag is rendered.
	 */
	public void setIfComboBoxTree(boolean ifComboBoxTree) {
		this.ifComboBoxTree = ifComboBoxTree;
	}

	public void setImagesbaseurl(String imagesBaseUrl) {
		this.imagesBaseUrl = imagesBaseUrl;
	}

	public void setLabelpaddingbottom(String labelPaddingBottom) {
		this.labelPaddingBottom = labelPaddingBottom;
	}

	public void setLabelpaddingleft(String labelPaddingLeft) {
		this.labelPaddingLeft = labelPaddingLeft;
	}

	public void setLabelpaddingright(String labelPaddingRight) {
		this.labelPaddingRight = labelPaddingRight;
	}

	public void setLabelpaddingtop(String labelPaddingTop) {
		this.labelPaddingTop = labelPaddingTop;
	}

	public void setLookid(String lookId) {
		this.lookId = lookId;
	}

	public void setMultipageid(String multiPageId) {
		this.multiPageId = multiPageId;
	}

	/**
	 * Horizontal and Vertical are the names recognised. Any other value renders as horizontal
	 * (code 1).
	 */
	public void setOrientation(String orientation) {
		this.orientation = orientation;
	}

	public void setScrolldownlookid(String scrollDownLookId) {
		this.scrollDownLookId = scrollDownLookId;
	}

	public void setScrollingenabled(boolean scrollingEnabled) {
		this.scrollingEnabled = scrollingEnabled;
	}

	public void setScrolluplookid(String scrollUpLookId) {
		this.scrollUpLookId = scrollUpLookId;
	}

	public void setSelecteditempostbackid(String selectedItemPostBackId) {
		this.selectedItemPostBackId = selectedItemPostBackId;
	}

	public void setShadowcolor(String shadowColor) {
		this.shadowColor = shadowColor;
	}

	public void setShadowenabled(boolean shadowEnabled) {
		this.shadowEnabled = shadowEnabled;
	}

	public void setShadowoffset(String shadowOffset) {
		this.shadowOffset = shadowOffset;
	}

	public void setSitemapxmlfile(String sitemapXmlFile) {
		this.sitemapXmlFile = sitemapXmlFile;
	}

	public void setTopgroupexpanddirection(String topGroupExpandDirection) {
		this.topGroupExpandDirection = topGroupExpandDirection;
	}

	public void setTopgroupitemspacing(String topGroupItemSpacing) {
		this.topGroupItemSpacing = topGroupItemSpacing;
	}

	/**
	 * Written unquoted, like height. Leaving it unset sends null to the client.
	 */
	public void setWidth(String width) {
		this.width = width;
	}
	

}
