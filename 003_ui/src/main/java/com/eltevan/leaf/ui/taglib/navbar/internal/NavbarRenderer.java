/*
 * Renders a client-side navigation bar into a JSP page as HTML and JavaScript. A caller first runs
 * writeClientStorage. It loads node beans from a page attribute or an XML resource, flattens the
 * tree through the recursive appendNodes into a JavaScript storage array, and returns a map of
 * nodes grouped by server template id. The caller then runs writeNavbar, which writes the item
 * looks, the hidden state fields, the container div and an init function that builds the client
 * object from that storage array. The nodes list and the serverTemplateNodes map are instance
 * state shared by these steps, and writeNavbar empties both after writing, so the returned map
 * must be used before writeNavbar runs.
 */
package com.eltevan.leaf.ui.taglib.navbar.internal;

import com.eltevan.leaf.ui.taglib.common.ItemLookTagEX;
import com.eltevan.leaf.ui.taglib.navbar.NavbarTreeGenerator;
import com.eltevan.leaf.ui.taglib.xml.TreeXmlHandler;
import com.eltevan.leaf.web.support.ui.NavbarNodeBean;
import com.eltevan.leaf.web.util.LeafTagUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

/**
 * Settings such as controlId, selectedIndex, width, height and the client-side options are read
 * from fields of NavbarClientOptions; this class adds node loading and the markup output.
 */
public class NavbarRenderer extends NavbarClientOptions{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Maps each server template id to the node beans that use it, in the order appendNodes meets
	 * them. writeClientStorage returns this same instance and writeNavbar clears it, so a caller
	 * still holding the map sees it emptied.
	 */
	final private HashMap serverTemplateNodes = new HashMap();

	public NavbarRenderer() {
		super();
	}

	/**
	 * Top-level node beans for the current render. writeNavbar replaces this list with a new empty
	 * one after writing.
	 */
	private List nodes = new ArrayList();

	/**
	 * Writes the item-look array, the hidden state fields, the container div, and the deferred
	 * init script. When done it resets nodes and clears serverTemplateNodes, so the renderer is reset for
	 * the next render.
	 */
	public void writeNavbar(JspWriter out,List itemLooks,PageContext pc) throws JspException {
		// All markup is built in memory first and written with one call near the end.
		StringBuffer sb = new StringBuffer();
		sb.append("<script type=\"text/javascript\">\n");
		sb.append("//<![CDATA[\n");
		// The item-look array is named after controlId, so several navbars on one page keep
		// separate globals; the init function passes it to the client constructor.
		sb.append("var XartWebui_ItemLooks_").append(this.controlId).append(" = \n");
		sb.append("[\n");
		if(itemLooks!=null&&itemLooks.size()>0){
			// Each look becomes a flat array of alternating property codes and values. The look id
			// (0) and css class (1) are always written; every other pair is written only when its
			// getter is non-null. For example, id 'a', class 'b' and hover 'c' give
			// [0,'a',1,'b',2,'c']. Some values are quoted and others are appended raw as numbers.
			// A null or empty list yields [].
			for(int i=0;i<itemLooks.size();i++){
				ItemLookTagEX itemLook = (ItemLookTagEX) itemLooks.get(i);
				// Commas go only between looks, so the array has no trailing comma.
				if(i>0)sb.append(",");
				sb.append("[0,'").append(itemLook.getLookId()).append("',1,'").append(itemLook.getCssClass()).append("'");
				if(itemLook.getHoverCssClass()!=null)sb.append(",2,'").append(itemLook.getHoverCssClass()).append("'");
				if(itemLook.getImageHeight()!=null)sb.append(",3,").append(itemLook.getImageHeight());
				if(itemLook.getImageWidth()!=null)sb.append(",4,'").append(itemLook.getImageWidth()).append("'");
				if(itemLook.getLabelPaddingTop()!=null)sb.append(",5,").append(itemLook.getLabelPaddingTop());
				if(itemLook.getLabelPaddingLeft()!=null)sb.append(",6,").append(itemLook.getLabelPaddingLeft());
				if(itemLook.getLabelPaddingRight()!=null)sb.append(",7,").append(itemLook.getLabelPaddingRight());
				if(itemLook.getLabelPaddingBottom()!=null)sb.append(",8,").append(itemLook.getLabelPaddingBottom());
				if(itemLook.getActiveCssClass()!=null)sb.append(",9,'").append(itemLook.getActiveCssClass()).append("'");
				if(itemLook.getExpandedCssClass()!=null)sb.append(",10,'").append(itemLook.getExpandedCssClass()).append("'");
				if(itemLook.getLeftIconUrl()!=null)sb.append(",11,'").append(itemLook.getLeftIconUrl()).append("'");
				if(itemLook.getLeftIconWidth()!=null)sb.append(",13,").append(itemLook.getLeftIconWidth()).append("");
				if(itemLook.getLeftIconHeight()!=null)sb.append(",14,").append(itemLook.getLeftIconHeight()).append("");
				if(itemLook.getExpandedLeftIconUrl()!=null)sb.append(",16,'").append(itemLook.getExpandedLeftIconUrl()).append("'");
				if(itemLook.getRightIconUrl()!=null)sb.append(",17,'").append(itemLook.getRightIconUrl()).append("'");
				if(itemLook.getHoverRightIconUrl()!=null)sb.append(",18,'").append(itemLook.getHoverRightIconUrl()).append("'");
				if(itemLook.getRightIconWidth()!=null)sb.append(",19,").append(itemLook.getRightIconWidth());
				if(itemLook.getImageUrl()!=null)sb.append(",23,'").append(itemLook.getImageUrl()).append("'");
				sb.append("]");
			}
		}
		sb.append("];\n");
		sb.append("//]]>");
		sb.append("</script>\n");
		sb.append("<input id=\"").append(this.controlId).append("_SelectedItem\" name=\"").append(this.controlId).append("_SelectedItem\" type=\"hidden\" value=\"");
		// The selected index is parsed as a decimal int and written as "p" plus its uppercase hex,
		// the same form appendNodes uses for node ids (nodeIndex minus one). For example,
		// selectedIndex "26" gives "p1A", which matches the node whose nodeIndex is 27. A
		// non-numeric value makes Integer.parseInt throw NumberFormatException.
		if(this.selectedIndex==null){
			sb.append("\"/>\n");
		}else{
			sb.append("p").append(Integer.toHexString(Integer.parseInt(this.selectedIndex)).toUpperCase()).append("\" />\n");
		}
		sb.append("<input id=\"").append(this.controlId).append("_ExpandedList\" name=\"").append(this.controlId).append("_ExpandedList\" type=\"hidden\" value=\"");
		// The expanded list is the reverse of the selection: it is empty when an item is selected
		// and "p0" otherwise.
		if(this.selectedIndex!=null){
			sb.append("\" />\n");
		}else{
			sb.append("p0\" />\n");
		}
		sb.append("<input id=\"").append(this.controlId).append("_Data\" name=\"").append(this.controlId).append("_Data\" type=\"hidden\" />\n");
		sb.append("<input id=\"").append(this.controlId).append("_Properties\" name=\"").append(this.controlId).append("_Properties\" type=\"hidden\" />\n");
		// The client draws into this div, found by the id controlId_div; height and width are
		// appended as pixel numbers exactly as stored.
		sb.append("<div id=\"").append(this.controlId).append("_div\" class=\"NavBar\" style=\"height:").append(this.height).append("px;width:").append(this.width).append("px;\"></div>\n");
		sb.append("<script type=\"text/javascript\">\n");
		sb.append("//<![CDATA[\n");
		// The init function reschedules itself every 50 ms until all five window flags exist. It
		// then builds the client object from XartWebui_Storage_<controlId>, which
		// writeClientStorage must already have written to the page.
		sb.append("function XartWebui_Init_").append(this.controlId).append("(){\n");
		sb.append("if(!window.XartWebui_NavBar_Page_Loaded || !window.XartWebui_Utils_Loaded || !window.XartWebui_NavBar_Kernel_Loaded || !window.XartWebui_NavBar_Keyboard_Loaded || !window.XartWebui_NavBar_Support_Loaded)\n");
		sb.append("\t{setTimeout('XartWebui_Init_").append(this.controlId).append("()', 50); return; }\n");
		sb.append("window.").append(this.controlId).append(" = new XartWebui_NavBar('").append(this.controlId).append("', XartWebui_Storage_").append(this.controlId).append(", XartWebui_ItemLooks_").append(this.controlId).append(");\n");
		// Each property is a [name, value] pair. Strings are wrapped in single quotes and the
		// other values are written raw; none of these field values passes through escapeJs.
		sb.append(this.controlId).append(".PropertyStorageArray = [\n");
		sb.append("['ApplicationPath','").append(this.applicationPath).append("'],\n");
		sb.append("['AutoPostBackOnSelect',").append(this.autoPostBackOnSelect).append("],\n");
		sb.append("['BaseUrl','").append(this.baseUrl).append("'],\n");
		sb.append("['ClientSideOnItemCollapse','").append(this.clientSideOnItemCollapse).append("'],\n");
		sb.append("['ClientSideOnItemExpand','").append(this.clientSideOnItemExpand).append("'],\n");
		sb.append("['ClientSideOnItemMouseOut','").append(this.clientSideOnItemMouseOut).append("'],\n");
		sb.append("['ClientSideOnItemMouseOver','").append(this.clientSideOnItemMouseOver).append("'],\n");
		sb.append("['ClientSideOnItemSelect','").append(this.clientSideOnItemSelect).append("'],\n");
		sb.append("['ClientTemplates',[").append(this.clientTemplates).append("]],\n");
		sb.append("['CollapseDuration',").append(this.collapseDuration).append("],\n");
		sb.append("['CollapseSlide',").append(this.collapseSlide).append("],\n");
		// A case-insensitive "fade" is mapped to code 3 by overwriting the field itself, so later
		// renders by this instance also see "3". expandTransition is handled the same way below.
		if("fade".equalsIgnoreCase(this.collapseTransition))	this.collapseTransition="3";
		sb.append("['CollapseTransition',").append(this.collapseTransition).append("],\n");
		sb.append("['CollapseTransitionCustomFilter',").append(this.collapseTransitionCustomFilter).append("],\n");
		sb.append("['ControlId','").append(this.controlId).append("'],\n");
		sb.append("['CssClass','").append(this.cssClass).append("'],\n");
		sb.append("['DefaultDisabledItemLookId','").append(this.defaultDisabledItemLookId).append("'],\n");
		// A null group class is written unquoted. StringBuffer appends the text null, so the
		// client gets a JavaScript null rather than the string 'null'.
		if(this.defaultGroupCssClass==null)
			sb.append("['DefaultGroupCssClass',").append(this.defaultGroupCssClass).append("],\n");
		else
			sb.append("['DefaultGroupCssClass','").append(this.defaultGroupCssClass).append("'],\n");
		sb.append("['DefaultItemLookId','").append(this.defaultItemLookId).append("'],\n");
		sb.append("['DefaultItemSpacing',").append(this.defaultItemSpacing).append("],\n");
		// Only "Center", in any case, is translated (to 2); any other value is written raw.
		if("Center".equalsIgnoreCase(this.defaultItemTextAlign))	sb.append("['DefaultItemTextAlign',2],\n");
		else sb.append("['DefaultItemTextAlign',").append(this.defaultItemTextAlign).append("],\n");
		sb.append("['DefaultItemTextWrap',").append(this.defaultItemTextWrap).append("],\n");
		sb.append("['DefaultSelectedItemLookId','").append(this.defaultSelectedItemLookId).append("'],\n");
		sb.append("['DefaultTarget','").append(this.defaultTarget).append("'],\n");
		sb.append("['ExpandDuration',").append(this.expandDuration).append("],\n");
		sb.append("['ExpandSinglePath',").append(this.expandSinglePath).append("],\n");
		sb.append("['ExpandSlide',").append(this.expandSlide).append("],\n");
		if("fade".equalsIgnoreCase(this.expandTransition))	this.expandTransition="3";
		sb.append("['ExpandTransition',").append(this.expandTransition).append("],\n");
		sb.append("['ExpandTransitionCustomFilter',").append(this.expandTransitionCustomFilter).append("],\n");
		sb.append("['FillContainer',").append(this.fillContainer).append("],\n");
		sb.append("['FocusedCssClass','").append(this.focusedCssClass).append("'],\n");
		sb.append("['ForceHighlightedNodeID','").append(this.forceHighlightedNodeId).append("'],\n");
		sb.append("['FullExpand',").append(this.fullExpand).append("],\n");
		// The images base URL is resolved against the current request through calcWebURI before
		// being quoted.
		sb.append("['ImagesBaseUrl','").append(LeafTagUtils.calcWebURI((HttpServletRequest)pc.getRequest(), this.imagesBaseUrl)).append("'],\n");
		sb.append("['KeyboardEnabled',").append(this.keyboardEnabled).append("],\n");
		sb.append("['MultiPageId',").append(this.multiPageId).append("],\n");
		sb.append("['PreRenderAllLevels',").append(this.preRenderAllLevels).append("],\n");
		sb.append("['ScrollDownActiveImageUrl','").append(this.scrollDownActiveImageUrl).append("'],\n");
		sb.append("['ScrollDownHoverImageUrl','").append(this.scrollDownHoverImageUrl).append("'],\n");
		sb.append("['ScrollDownImageHeight',").append(this.scrollDownImageHeight).append("],\n");
		sb.append("['ScrollDownImageUrl','").append(this.scrollDownImageUrl).append("'],\n");
		sb.append("['ScrollDownImageWidth',").append(this.scrollDownImageWidth).append("],\n");
		sb.append("['ScrollUpActiveImageUrl','").append(this.scrollUpActiveImageUrl).append("'],\n");
		sb.append("['ScrollUpHoverImageUrl','").append(this.scrollUpHoverImageUrl).append("'],\n");
		sb.append("['ScrollUpImageHeight',").append(this.scrollUpImageHeight).append("],\n");
		sb.append("['ScrollUpImageUrl','").append(this.scrollUpImageUrl).append("'],\n");
		sb.append("['ScrollUpImageWidth',").append(this.scrollUpImageWidth).append("],\n");
		// The last pair has no trailing comma.
		sb.append("['ShowScrollBar',").append(this.showScrollBar).append("]\n");
		sb.append("];\n");
		sb.append(this.controlId).append(".LoadProperties();\n");
		sb.append(this.controlId).append(".Initialize();\n");
		// When an item is selected, the client selects the same p-hex id that was computed for the
		// _SelectedItem hidden field.
		if(this.selectedIndex!=null)sb.append(this.controlId).append(".SelectItemById('").append("p").append(Integer.toHexString(Integer.parseInt(this.selectedIndex)).toUpperCase()).append("',true);\n");
		// Registers the control in the page-wide list of client-state controls.
		sb.append("XartWebui_ClientStateControls[XartWebui_ClientStateControls.length] = ").append(this.controlId).append(";\n");
		sb.append("XartWebui_NavBar_InitKeyboard(").append(this.controlId).append(");\n");
		sb.append("window.").append(this.controlId).append("_loaded = true;\n");
		sb.append("}\n");
		// The first init attempt is scheduled after 50 ms instead of being called inline, so the
		// polling handles scripts that have not loaded yet.
		sb.append("setTimeout('XartWebui_Init_").append(this.controlId).append("();', 50);\n");
		sb.append("//]]>");
		sb.append("</script>\n");
		// This method defines XartWebui_NavBar_Page_Loaded, one of the flags the init function
		// waits for, only when selectedIndex is null.
		if(this.selectedIndex==null){
			sb.append("<script type=\"text/javascript\">\n");
			sb.append("//<![CDATA[\n");
			sb.append("var XartWebui_NavBar_Page_Loaded = true;\n");
			sb.append("//]]>\n");
			sb.append("</script>\n");
		}
		sb.append("\n");
		// An IOException is wrapped in a JspException. The reset below then does not run, so nodes
		// and serverTemplateNodes keep their contents.
		try {
			out.write(sb.toString());
		} catch (IOException e) {
			throw new JspException(e);
		}
		// Resets the shared state so the next render starts empty.
		nodes = new ArrayList();
		serverTemplateNodes.clear();
	}
	
	/**
	 * Holds the request's context path, set each time writeClientStorage runs; it is empty until
	 * then.
	 */
	String contextPath = "";

	/**
	 * Writes the script includes, the postback fields and helper, then the storage array, and
	 * returns the live serverTemplateNodes map. Entries accumulate into the existing map, so a
	 * second call without writeNavbar in between adds each templated bean again.
	 */
	public HashMap writeClientStorage(JspWriter out,PageContext pc) throws JspException {
		this.contextPath = ((HttpServletRequest)pc.getRequest()).getContextPath();
		StringBuffer sb = new StringBuffer();
		// Script includes are emitted by outputJsFile into the buffer in this fixed order, with
		// prototype.js first.
		LeafTagUtils.outputJsFile(sb,pc,"/js/prototype.js");
		LeafTagUtils.outputJsFile(sb,pc,"/js/A573G988.js");
		LeafTagUtils.outputJsFile(sb,pc,"/js/A573S188.js");
		LeafTagUtils.outputJsFile(sb,pc,"/js/A573Z388.js");
		LeafTagUtils.outputJsFile(sb,pc,"/js/A573E888.js");
		LeafTagUtils.outputJsFile(sb,pc,"/js/A573D588.js");
		LeafTagUtils.outputJsFile(sb,pc,"/js/A573M488.js");
		// These hidden fields are the ones __doPostBack fills before submitting. The view-state
		// field carries a fixed literal, not one derived from this render.
		sb.append("<input type=\"hidden\" name=\"__EVENTTARGET\" id=\"__EVENTTARGET\" value=\"\" />\n");
		sb.append("<input type=\"hidden\" name=\"__EVENTARGUMENT\" id=\"__EVENTARGUMENT\" value=\"\" />\n");
		sb.append("<input type=\"hidden\" name=\"__VIEWSTATE\" id=\"__VIEWSTATE\" value=\"/wEPDwULLTEwNzIyMTcwMDUPZBYCAgMPZBYCAgEPDxYCHg9FbmFibGVWaWV3U3RhdGVnZGRkzWVWFPELBn/EEbMfH77e4tA2nMc=\"\" />\n");
		sb.append("<script type=\"text/javascript\">\n");
		// The postback helper looks for a form named Form1, first in document.forms and then as a
		// document property, so the page needs a form with that name for submission to work.
		sb.append("var theForm = document.forms['Form1'];\n");
		sb.append("if (!theForm) {\n");
		sb.append("    theForm = document.Form1;\n");
		sb.append("}\n");
		sb.append("function __doPostBack(eventTarget, eventArgument) {\n");
		// Submission is skipped only when an onsubmit handler exists and returns exactly false.
		sb.append("    if (!theForm.onsubmit || (theForm.onsubmit() != false)) {\n");
		sb.append("        theForm.__EVENTTARGET.value = eventTarget;\n");
		sb.append("        theForm.__EVENTARGUMENT.value = eventArgument;\n");
		sb.append("        theForm.submit();\n");
		sb.append("    }\n");
		sb.append("}\n");
		sb.append("</script>\n");
		sb.append("<script type=\"text/javascript\">\n");
		sb.append("/*** XartWebui client-side storage for NavBar1 ***/\n");
		sb.append("//<![CDATA[\n");
		sb.append("var XartWebui_Storage_").append(this.controlId).append("=\n");
		sb.append("[\n");
		// loadNodes replaces nodes before serialisation.
		this.loadNodes(pc);
		List a = new ArrayList();
		// appendNodes returns [buffer, parentIds], and only the buffer is used here. Depth 0 makes
		// top-level entries carry -1 as their parent field.
		a = appendNodes(new StringBuffer(),nodes,0,pc);
		StringBuffer nodeblocks = (StringBuffer)a.get(0);
		// drop the ",\n" that follows the last node
		int lastComma = nodeblocks.length() - 2;
		// With no nodes the buffer is empty and lastComma is -2, so nothing is appended and the
		// storage array is written empty.
		if (lastComma > 0){		
			sb.append(nodeblocks.substring(0, lastComma));
		}
		sb.append("];\n");
		sb.append("//]]>\n");
		sb.append("</script>\n");
		try {
			out.write(sb.toString());
		} catch (IOException e) {
			throw new JspException(e);
		}		
		// Returns the field itself, not a copy, so writeNavbar's clear() empties what the caller
		// received.
		return this.serverTemplateNodes;
	}
	
	// Turns a comma separated list of 1-based positions into 0-based ones.
	public String shiftChildPositions(String positions)
	{
		// For example, "1,3,10" becomes "0,2,9" and "0" becomes "-1". Every entry must parse as an
		// integer with no spaces, or new Integer throws NumberFormatException.
		if("".equals(positions))
			return positions;

		String[] indexs = positions.split(",");

		String newStrArray= "";

		for(int i=0;i<indexs.length;i++)
		{
			Integer num = new Integer(indexs[i]);

			int h = num.intValue()-1;

			newStrArray +=h+",";

		}
		// Drops the comma left after the last entry.
		positions = newStrArray.substring(0,newStrArray.length()-1);

		return positions;
	}

	// Writes a value so that it can stand inside a quoted JavaScript string.
	private static String escapeJs(Object value){
		// A null value turns into the text "null" through String.valueOf.
		String s = String.valueOf(value);
		StringBuffer out = new StringBuffer(s.length());
		for(int i=0;i<s.length();i++){
			char c = s.charAt(i);
			switch(c){
				case '\\': out.append("\\\\"); break;
				case '\'': out.append("\\'"); break;
				case '"': out.append("\\\""); break;
				case '\n': out.append("\\n"); break;
				case '\r': out.append("\\r"); break;
				// Angle brackets and ampersand become unicode escapes, so a value cannot end the
				// enclosing script element or the CDATA section.
				case '<': out.append("\\u003C"); break;
				case '>': out.append("\\u003E"); break;
				case '&': out.append("\\u0026"); break;
				// Line and paragraph separators are escaped because older JavaScript engines
				// reject them raw inside string literals.
				case '\u2028': out.append("\\u2028"); break;
				case '\u2029': out.append("\\u2029"); break;
				default: out.append(c);
			}
		}
		return out.toString();
	}

	/**
	 * A class reference shared by all instances, set by loadNodes on the first XML load and reused
	 * afterwards.
	 */
	static Class nodeBeanClass;
	/**
	 * Each bean is serialised as ['p<hex>', parent, [children], [properties]], followed at once by
	 * its own descendants, which the recursion writes into the same buffer; the storage array is
	 * therefore flat and in pre-order. The list returned by the recursive call is discarded, and
	 * only the text it adds to the shared buffer matters.
	 */
	private List appendNodes(StringBuffer sb, List xmlnodes, int depth,PageContext pc){
		List result = new ArrayList();
		String parentIds= "";
		if(xmlnodes!=null&&xmlnodes.size()>0){
			for(int i=0;i<xmlnodes.size();i++){
				NavbarNodeBean nodebean=new NavbarNodeBean();
				nodebean=(NavbarNodeBean)xmlnodes.get(i);
				List children = nodebean.getList();
				String parentId=nodebean.getParentID();
				int pos = nodebean.getPosition();
				// Collects the positions of nodes with a null or empty parent id, each followed by
				// a comma, as in "1,4,".
				if(parentId==null || "".equals(parentId)){
					parentIds +=pos+",";
				}
				// The id is "p" plus the uppercase hex of nodeIndex minus one, so nodeIndex 11
				// gives "pA".
				sb.append("['").append("p").append(Integer.toHexString(nodebean.getNodeIndex().intValue()-1).toUpperCase()).append("',");
				// The second field is the depth argument minus one. That argument is the parent's
				// position, so top-level nodes get -1 and children of a node at position 5 get 4.
				sb.append(depth-1).append(",[");
				// The 1-based child positions become 0-based to match the parent field.
				String ch = this.shiftChildPositions(nodebean.getChildposi());
				sb.append(ch).append("],[");
				// Properties are [code, value] pairs. Text gets a leading comma only after a
				// lookId entry, and codes 10, 21 and 25 drop their comma when neither lookId nor
				// text was written.
				if(nodebean.getLookId()!=null&&!"".equals(nodebean.getLookId()))
					sb.append("[20,'").append(escapeJs(nodebean.getLookId())).append("']");
				if(nodebean.getText()!=null&&!"".equals(nodebean.getText())){
					if(nodebean.getLookId()!=null&&!"".equals(nodebean.getLookId()))
						sb.append(",[31,'").append(escapeJs(nodebean.getText())).append("']");
					else
						sb.append("[31,'").append(escapeJs(nodebean.getText())).append("']");
				}
					
				// Boolean flags appear as [code,1] only when true and are left out otherwise.
				if(nodebean.isAutoPostBackOnCollapse())
					sb.append(",[0,1]");
				if(nodebean.isAutoPostBackOnExpand())
					sb.append(",[1,1]");
				if(nodebean.isAutoPostBackOnSelect())
					sb.append(",[2,1]");
				if(nodebean.getCausesValidation()!=null&&!"".equals(nodebean.getCausesValidation()))
					sb.append(",[3,'").append(escapeJs(nodebean.getCausesValidation())).append("']");
				if(nodebean.getChildSelectedLookId()!=null&&!"".equals(nodebean.getChildSelectedLookId()))
					sb.append(",[4,'").append(escapeJs(nodebean.getChildSelectedLookId())).append("']");
				if(nodebean.getClientSideCommand()!=null&&!"".equals(nodebean.getClientSideCommand()))
					sb.append(",[5,'").append(escapeJs(nodebean.getClientSideCommand().replaceAll("'","\""))).append("']");
				if(nodebean.getClientTemplateId()!=null&&!"".equals(nodebean.getClientTemplateId()))
					sb.append(",[6,'").append(escapeJs(nodebean.getClientTemplateId())).append("']");
				if(nodebean.getDefaultSubGroupCssClass()!=null&&!"".equals(nodebean.getDefaultSubGroupCssClass()))
					sb.append(",[7,'").append(escapeJs(nodebean.getDefaultSubGroupCssClass())).append("']");
				if(nodebean.getDefaultSubItemChildSelectedLookId()!=null&&!"".equals(nodebean.getDefaultSubItemChildSelectedLookId()))
					sb.append(",[8,'").append(escapeJs(nodebean.getDefaultSubItemChildSelectedLookId())).append("']");
				if(nodebean.getDefaultSubItemDisabledLookId()!=null&&!"".equals(nodebean.getDefaultSubItemDisabledLookId()))
					sb.append(",[9,'").append(escapeJs(nodebean.getDefaultSubItemDisabledLookId())).append("']");
				if(nodebean.getDefaultSubItemLookId()!=null&&!"".equals(nodebean.getDefaultSubItemLookId())){
					if((nodebean.getLookId()!=null&&!"".equals(nodebean.getLookId()))||(nodebean.getText()!=null&&!"".equals(nodebean.getText())))
						sb.append(",[10,'").append(escapeJs(nodebean.getDefaultSubItemLookId())).append("']");
					else
						sb.append("[10,'").append(escapeJs(nodebean.getDefaultSubItemLookId())).append("']");
				}
					
				if(nodebean.getDefaultSubItemSelectedLookId()!=null&&!"".equals(nodebean.getDefaultSubItemSelectedLookId()))
					sb.append(",[11,'").append(escapeJs(nodebean.getDefaultSubItemSelectedLookId())).append("']");
				if(nodebean.getDefaultSubItemTextAlign()!=null&&!"".equals(nodebean.getDefaultSubItemTextAlign()))
					sb.append(",[12,'").append(escapeJs(nodebean.getDefaultSubItemTextAlign())).append("']");
				if(nodebean.getDefaultSubItemTextWrap()!=null&&!"".equals(nodebean.getDefaultSubItemTextWrap()))
					sb.append(",[13,'").append(escapeJs(nodebean.getDefaultSubItemTextWrap())).append("']");
				if(nodebean.getDisabledLookId()!=null&&!"".equals(nodebean.getDisabledLookId()))
					sb.append(",[14,'").append(escapeJs(nodebean.getDisabledLookId())).append("']");
				if(nodebean.isExpanded())
					sb.append(",[16,1]");
				if(nodebean.getHeight()!=null&&!"".equals(nodebean.getHeight()))
					sb.append(",[17,'").append(escapeJs(nodebean.getHeight())).append("']");
				if(nodebean.getKeyboardShortcut()!=null&&!"".equals(nodebean.getKeyboardShortcut()))
					sb.append(",[19,'").append(escapeJs(nodebean.getKeyboardShortcut())).append("']");
				// The navigate URL is resolved against the request with calcWebURI and then
				// escaped.
				if(nodebean.getNavigateUrl()!=null&&!"".equals(nodebean.getNavigateUrl())){
					if((nodebean.getLookId()!=null&&!"".equals(nodebean.getLookId()))||(nodebean.getText()!=null&&!"".equals(nodebean.getText())))
						sb.append(",[21,'").append(escapeJs(LeafTagUtils.calcWebURI((HttpServletRequest)pc.getRequest(),nodebean.getNavigateUrl()))).append("']");
					else
						sb.append("[21,'").append(escapeJs(LeafTagUtils.calcWebURI((HttpServletRequest)pc.getRequest(),nodebean.getNavigateUrl()))).append("']");
				}
					
				// Some entries use string names instead of numeric codes.
				if(nodebean.getCssclass()!=null&&!"".equals(nodebean.getCssclass()))
					sb.append(",['CssClass','").append(escapeJs(nodebean.getCssclass())).append("']");
				
				if(nodebean.getHovercssclass()!=null&&!"".equals(nodebean.getHovercssclass()))
					sb.append(",['HoverCssClass','").append(escapeJs(nodebean.getHovercssclass())).append("']");
				if(nodebean.getPageViewId()!=null&&!"".equals(nodebean.getPageViewId()))
					sb.append(",[22,'").append(escapeJs(nodebean.getPageViewId())).append("']");
				// Only the exact strings "true" and "false" produce [23,1] or [23,0]; any other
				// value omits the entry.
				if("true".equals(nodebean.getSelectable()))
					sb.append(",[23,1]");
				else if("false".equals(nodebean.getSelectable()))
					sb.append(",[23,0]");
				if(nodebean.getSelectedLookId()!=null&&!"".equals(nodebean.getSelectedLookId()))
					sb.append(",[24,'").append(escapeJs(nodebean.getSelectedLookId())).append("']");
				// Writes code 25 and appends the bean to the map's list for its template id,
				// creating the list on first use. The two branches differ only in the leading
				// comma. Because the map spans the recursion, each list holds beans in pre-order.
				if(nodebean.getServerTemplateId()!=null&&!"".equals(nodebean.getServerTemplateId())){
					if((nodebean.getLookId()!=null&&!"".equals(nodebean.getLookId()))||(nodebean.getText()!=null&&!"".equals(nodebean.getText())))
					{
						sb.append(",[25,'").append(escapeJs(nodebean.getServerTemplateId())).append("']");
						List serverTemplateNodes = new ArrayList();
						if(this.serverTemplateNodes.containsKey(nodebean.getServerTemplateId()))
						{
							serverTemplateNodes = (List) this.serverTemplateNodes.get(nodebean.getServerTemplateId());
							serverTemplateNodes.add(nodebean);
						}
						else
						{
							serverTemplateNodes.add(nodebean);
						}
						this.serverTemplateNodes.put(nodebean.getServerTemplateId(),serverTemplateNodes);
					}
					else
					{
						sb.append("[25,'").append(escapeJs(nodebean.getServerTemplateId())).append("']");
						List serverTemplateNodes = new ArrayList();
						if(this.serverTemplateNodes.containsKey(nodebean.getServerTemplateId()))
						{
							serverTemplateNodes = (List) this.serverTemplateNodes.get(nodebean.getServerTemplateId());
							serverTemplateNodes.add(nodebean);
						}
						else
						{
							serverTemplateNodes.add(nodebean);
						}
						this.serverTemplateNodes.put(nodebean.getServerTemplateId(),serverTemplateNodes);
					}
				}
				if(nodebean.getFrom()!=null&&!"".equals(nodebean.getFrom()))
					sb.append(",['From','").append(escapeJs(nodebean.getFrom())).append("']");
				if(nodebean.getPriorityIcon()!=null&&!"".equals(nodebean.getPriorityIcon()))
					sb.append(",['PriorityIcon','").append(escapeJs(nodebean.getPriorityIcon())).append("']");
				if(nodebean.getMsgIcon()!=null&&!"".equals(nodebean.getMsgIcon()))
					sb.append(",['MsgIcon','").append(escapeJs(nodebean.getMsgIcon())).append("']");
				if(nodebean.getFlagColor()!=null&&!"".equals(nodebean.getFlagColor()))
					sb.append(",['FlagColor','").append(escapeJs(nodebean.getFlagColor())).append("']");
				if(nodebean.getSubject()!=null&&!"".equals(nodebean.getSubject()))
					sb.append(",['Subject','").append(escapeJs(nodebean.getSubject())).append("']");
				if(nodebean.getTime()!=null&&!"".equals(nodebean.getTime()))
					sb.append(",['Time','").append(escapeJs(nodebean.getTime())).append("']");
				if(nodebean.getTitleStyle()!=null&&!"".equals(nodebean.getTitleStyle()))
					sb.append(",['TitleStyle','").append(escapeJs(nodebean.getTitleStyle())).append("']");
				if(nodebean.getFlagIcon()!=null&&!"".equals(nodebean.getFlagIcon()))
					sb.append(",['FlagIcon','").append(escapeJs(nodebean.getFlagIcon())).append("']");
				if(nodebean.getAttachmentIcon()!=null&&!"".equals(nodebean.getAttachmentIcon()))
					sb.append(",['AttachmentIcon','").append(escapeJs(nodebean.getAttachmentIcon())).append("']");
				if(nodebean.getChildselectedcssclass()!=null&&!"".equals(nodebean.getChildselectedcssclass()))
					sb.append(",['ChildSelectedCssClass','").append(escapeJs(nodebean.getChildselectedcssclass())).append("']");
				if(nodebean.getSiteMapXmlFile()!=null&&!"".equals(nodebean.getSiteMapXmlFile()))
					sb.append(",[26,'").append(escapeJs(nodebean.getSiteMapXmlFile())).append("']");
				if(nodebean.getSubGroupCssClass()!=null&&!"".equals(nodebean.getSubGroupCssClass()))
					sb.append(",[27,'").append(escapeJs(nodebean.getSubGroupCssClass())).append("']");
				if(nodebean.getSubGroupHeight()!=null&&!"".equals(nodebean.getSubGroupHeight()))
					sb.append(",[28,'").append(escapeJs(nodebean.getSubGroupHeight())).append("']");
				// Item spacing is appended unquoted and unescaped, as a raw number.
				if(nodebean.getSubGroupItemSpacing()!=null&&!"".equals(nodebean.getSubGroupItemSpacing()))
					sb.append(",[29,").append(nodebean.getSubGroupItemSpacing()).append("]");
				if(nodebean.getTarget()!=null&&!"".equals(nodebean.getTarget()))
					sb.append(",[30,'").append(escapeJs(nodebean.getTarget())).append("']");
				if(nodebean.getTextAlign()!=null&&!"".equals(nodebean.getTextAlign()))
					sb.append(",[32,'").append(escapeJs(nodebean.getTextAlign())).append("']");
				if(nodebean.getTextWrap()!=null&&!"".equals(nodebean.getTextWrap()))
					sb.append(",[33,'").append(escapeJs(nodebean.getTextWrap())).append("']");
				if(nodebean.getToolTip()!=null&&!"".equals(nodebean.getToolTip()))
					sb.append(",[34,'").append(escapeJs(nodebean.getToolTip())).append("']");
				if(nodebean.getValue()!=null&&!"".equals(nodebean.getValue()))
					sb.append(",[35,'").append(escapeJs(nodebean.getValue())).append("']");
				if(nodebean.getLookLeftIconUrl()!=null&&!"".equals(nodebean.getLookLeftIconUrl()))
					sb.append(",['Look-LeftIconUrl','").append(escapeJs(nodebean.getLookLeftIconUrl())).append("']");
				if(nodebean.getLookImageUrl()!=null&&!"".equals(nodebean.getLookImageUrl()))
					sb.append(",['Look-ImageUrl','").append(escapeJs(nodebean.getLookImageUrl())).append("']");
				// Closes the property list and the entry with ",\n"; writeClientStorage trims this
				// ending after the final entry.
				sb.append("]],\n");
				// Children are written right after their parent, with this node's position passed
				// as their depth.
				appendNodes(sb, children, pos,pc);
			}
		}
		// Returns the shared buffer first and the top-level positions second.
		result.add(sb);
		result.add(parentIds);
		return result;
	}


	/**
	 * navbarDataAttribute takes precedence over resourcePath. If neither is set, nodes keeps its
	 * current list and no entries are written.
	 */
	private void loadNodes(PageContext pc) throws JspException {
		if (navbarDataAttribute != null) {
			// findAttribute searches the page, request, session and application scopes in that
			// order. A missing attribute raises a JspException whose message names the attribute.
			nodes = (List) pc.findAttribute(navbarDataAttribute);
			if(nodes==null)
				throw new JspException(new StringBuffer("找不到navbarData属性值").append(navbarDataAttribute).append("指定的数据，pageContext、request、session、application中均不存在指定名称的数据！").toString());
		}
		else if (resourcePath != null && !"".equals(resourcePath)) {
			NavbarTreeGenerator generator = new NavbarTreeGenerator();
			// Uses a local copy, then publishes the loaded class to the static cache. A
			// ClassNotFoundException is rethrown as NoClassDefFoundError.
			Class nodeBeanClassTemp = nodeBeanClass;
			if (nodeBeanClassTemp == null) {
				try {
					nodeBeanClassTemp = Class.forName("com.eltevan.leaf.web.support.ui.NavbarNodeBean");
				}catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}				
				nodeBeanClass = nodeBeanClassTemp;
			}
			// The handler is given the tree generator, the bean class and "item" as the element
			// name, and the list it parses from the web resource replaces nodes.
			TreeXmlHandler xmlHandler = new TreeXmlHandler(generator,
					nodeBeanClassTemp, "item");
			nodes = (List) xmlHandler
					.parse(LeafTagUtils.loadWebResource(pc, resourcePath));
		}				
	}
}
