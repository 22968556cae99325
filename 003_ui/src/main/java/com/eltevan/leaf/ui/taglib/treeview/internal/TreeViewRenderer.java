/*
 * Renders a client-side tree widget into a JSP page as HTML plus inline JavaScript. A page writes
 * it in two calls. writeResources comes first: it stores the page context, emits script includes,
 * an optional stylesheet and hidden form fields, then opens a script block and a storage array.
 * writeTreeScript comes second: it loads the nodes from one configured source, writes them
 * depth-first into that array through buildNodes, closes the array, then emits the container div,
 * hidden state inputs and an init function that builds the tree from the storage, properties and
 * client templates. Most settings come from inherited TreeViewConfig fields and are written only
 * when set.
 */
package com.eltevan.leaf.ui.taglib.treeview.internal;

import com.eltevan.leaf.ui.taglib.treeview.TreeGenerator;
import com.eltevan.leaf.ui.taglib.treeview.TreeNodeBean;
import com.eltevan.leaf.ui.taglib.xml.TreeXmlHandler;
import com.eltevan.leaf.web.util.LeafTagUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

/**
 * Holds per-render state. nodes is filled by loadTreeNodes and read by buildNodes and
 * registerKeyHandlers. The pageContext field is set only by writeResources, so writeTreeScript
 * fails with a NullPointerException inside loadTreeNodes if writeResources has not run on this
 * instance first.
 */
public class TreeViewRenderer extends TreeViewConfig {
	private static final long serialVersionUID = 1L;
	/**
	 * Tree roots as TreeNodeBean objects, each carrying its children in getList(). The list starts
	 * empty. The single-root branch of loadTreeNodes appends to it, while the other source
	 * branches replace it.
	 */
	List nodes = new ArrayList();

	/**
	 * Web application context path, captured in writeResources and used to prefix the stylesheet
	 * link.
	 */
	private String contextPath;

	/**
	 * Page context saved by writeResources. loadTreeNodes reads this field rather than the
	 * pageContext parameter of writeTreeScript.
	 */
	private PageContext pageContext;

	/**
	 * Map from template id to markup, set through setAttributeMap and written as the
	 * ClientTemplates array. Entries whose value is null are skipped.
	 */
	private Map clientTemplates;

	/**
	 * Map stored by setNodeMap and handed back by getNodeMap.
	 */
	private Map extraParams;

	private Map selectedNodeId;

	/**
	 * Builds the whole second half of the tree markup in one buffer and writes it with a single
	 * out.write at the end. The treeName argument selects a scoped attribute as the node source.
	 * The pageContext argument shadows the field and is used here only to resolve image URLs. An
	 * IOException from the writer is rethrown wrapped in a JspException.
	 */
	public void writeTreeScript(JspWriter out, String treeName,
			PageContext pageContext) throws JspException {
		loadTreeNodes(treeName);

		StringBuffer content = new StringBuffer();
		StringBuffer contentscript = new StringBuffer();

		// buildNodes returns the buffer and a root-position string; only the buffer is taken here.
		content = (StringBuffer) buildNodes(content, nodes, 0).get(0);
		int begin = 0;
		// Every node entry ends in a comma and a newline, so the last two characters are cut off
		// before the array is closed. For a single 40-character entry, end is 38 and the substring
		// keeps the entry without its separator. With no nodes the buffer is empty, end is -2, and
		// nothing is appended.
		int end = content.length() - 2;

		if (end > begin) {
			contentscript.append(content.substring(begin, end));
		}
		// Closes the storage array that writeResources opened as window.XartWebui_Storage_ plus
		// the control id, and ends that script element.
		contentscript.append("]\n");
		contentscript.append("</script>\n");
		// The container id is the control id (statusText) plus _div, the same name later passed to
		// Initialize. Its class is TreeViewMargin when iconPrefix is true, otherwise the
		// configured cellTemplate.
		contentscript.append("<div id=");
		contentscript.append(statusText);
		contentscript.append("_div class='");
		if ("true".equalsIgnoreCase(iconPrefix)) {
			contentscript.append("TreeViewMargin");
		} else {
			contentscript.append(cellTemplate);
		}
		contentscript.append("'\n");

		// Height comes from groupName and width from imageAlt. Both are written in pixels exactly
		// as given, with no numeric check.
		contentscript.append("style='height:").append(groupName).append("px;")
				.append("width:").append(imageAlt).append("px;")
				.append("overflow:auto;' \n");
		contentscript.append("onselectstart='return false;' \n");

		contentscript.append("onscroll='").append(
				"XartWebui_TreeView_RememberScrollData(this, ").append(
				statusText).append(");'\n ");
		// The click and mouse-over handlers test the window flag named after the control id plus
		// _loaded. The init function sets that flag last, so events arriving before initialisation
		// do nothing.
		contentscript.append("onclick='if(window.").append(statusText).append(
				"_loaded)").append(
				" XartWebui_SetKeyboardFocusedTree(this, ").append(statusText)
				.append(");'\n");
		contentscript.append("onmouseover='if(window.")
				.append(statusText)
				.append("_loaded)")
				.append(
						" XartWebui_SetActiveTree(")
				.append(statusText).append(");'></div>\n");

		// Hidden inputs are named from the control id plus a fixed suffix. All of them start empty
		// except _ScrollData, which starts at 0,0.
		contentscript.append("<input id='").append(statusText).append("Data'")
				.append(" name='").append(statusText).append("_Data'")
				.append(" type='hidden' />").append("<input id='").append(
						statusText).append("_SelectedNode'" + "").append(
						" name='").append(statusText).append("_SelectedNode'")
				.append(
						" type='hidden' value='' />\n <input id='").append(
						statusText).append("_ScrollData'\t").append("name='")
				.append(statusText).append("_ScrollData'")
				.append(" type='hidden' value='0,0' />\n <input id='").append(
						statusText).append("_ExpandedList'").append(" name='")
				.append(statusText).append("_ExpandedList'")
				.append(" type='hidden' value='' /> \n<input id='").append(
						statusText).append("_MoveEvents'").append(
						" name='").append(statusText)
				.append("_MoveEvents' type='hidden' />\n");

		contentscript.append("<input id='").append(statusText).append(
				"_EditEvents'")
				.append(" name='")
				.append(statusText)
				.append("_EditEvents'")
				.append(
						" type='hidden' /> \n<input id='")
				.append(statusText).append("_ValueChangeEvents'")
				.append(" name='").append(statusText).append(
						"_ValueChangeEvents' type='hidden' /> \n<input id='")
				.append(statusText).append("_CheckedList'").append(" name='")
				.append(statusText).append("_CheckedList'").append(
						" type='hidden' value='' /> \n<input\tid='").append(
						statusText).append("_MultipleSelectedList'").append(
						"\tname='").append(statusText).append(
						"_MultipleSelectedList'").append(
						" type='hidden' value='' />\n");
		contentscript.append("<input id='target' name='target'").append(
				" type='hidden' value = '").append(statusText).append("'/>");

		// The init function polls every 500 ms via setTimeout until four library-loaded flags on
		// window are all set. Only then does it construct the tree from the storage array, so it
		// can cope with running before the included scripts have set those flags.
		contentscript.append("<script type='text/javascript'>\n").append(
				"window.XartWebui_Init_").append(statusText).append(
				" = function() {\n").append(
				"if(!window.XartWebui_TreeView_Kernel_Loaded || ").append(
				"!window.XartWebui_TreeView_Keyboard_Loaded || ").append(
				"!window.XartWebui_TreeView_Support_Loaded ||").append(
				" !window.XartWebui_Utils_Loaded)\n").append(
				"\t{setTimeout('XartWebui_Init_").append(statusText).append(
				"()', 500); return; }\n\n").append("window.").append(statusText)
				.append(" = new XartWebui_TreeView('").append(statusText)
				.append("', XartWebui_Storage_").append(statusText).append(
						");\n");

		// Each property is a two-element array, name then value, followed by a comma and newline.
		// Flags are written only when their field equals true ignoring case, strings only when
		// non-empty, and numbers only when isNumeric accepts them. The written property name is
		// the literal, not the field name: for example, indentStyle feeds AutoPostBackOnSelect.
		// The trailing comma before the closing bracket is accepted by JavaScript array literals.
		contentscript.append(statusText).append(".Properties = [\n");
		// set properties
		if ("true".equalsIgnoreCase(indentStyle)) {
			contentscript.append("['AutoPostBackOnSelect',").append(indentStyle).append(
					"],\n");
		}
		if ("true".equalsIgnoreCase(openIcon)) {
			contentscript.append("['AutoPostBackOnExpand',").append(openIcon)
					.append("],\n");
		}
		if ("true".equalsIgnoreCase(leafIcon)) {
			contentscript.append("['AutoPostBackOnCollapse',").append(leafIcon)
					.append("],\n");
		}
		if ("true".equalsIgnoreCase(closeIcon)) {
			contentscript.append("['AutoPostBackOnCheckChanged',").append(closeIcon)
					.append("],\n");
		}
		if ("true".equalsIgnoreCase(hoverIcon)) {
			contentscript.append("['AutoPostBackOnMove',").append(hoverIcon).append(
					"],\n");
		}
		if ("true".equalsIgnoreCase(pageUrl)) {
			contentscript.append("['AutoPostBackOnRename',").append(pageUrl).append(
					"],\n");
		}

		if (textColor != null && !"".equals(textColor)) {
			contentscript.append("['ChildSelectedHoverNodeCssClass','").append(
					textColor).append("'],\n");
		}

		if (hoverColor != null && !"".equals(hoverColor)) {
			contentscript.append("['ChildSelectedHoverNodeRowCssClass','")
					.append(hoverColor).append("'],\n");
		}
		if (iconPath != null && !"".equals(iconPath)) {
			contentscript.append("['ChildSelectedNodeCssClass','").append(
					iconPath).append("'],\n");
		}

		if (width != null && !"".equals(width)) {
			contentscript.append("['ChildSelectedNodeRowCssClass','").append(
					width).append("'],\n");
		}

		// From here on, client-side handler code is passed through escapeJs so quotes and line
		// breaks stay inside the single-quoted literal. The CSS class values above are appended as
		// given.
		if (height != null && !"".equals(height)) {
			contentscript.append("['ClientSideOnCallbackComplete','").append(
					escapeJs(height)).append("'],\n");
		}
		if (bgColor != null
				&& !"".equals(bgColor)) {
			contentscript.append("['ClientSideOnNodeCheckChanged','").append(
					escapeJs(bgColor))
					.append("'],\n");
		}
		if (borderColor != null && !"".equals(borderColor)) {
			contentscript.append("['ClientSideOnNodeCollapse','").append(
					escapeJs(borderColor)).append("'],\n");
		}

		if (onExpand != null && !"".equals(onExpand)) {
			contentscript.append("['ClientSideOnNodeCopy','").append(
					escapeJs(onExpand)).append("'],\n");
		}

		if (onCollapse != null && !"".equals(onCollapse)) {
			contentscript.append("['ClientSideOnNodeExpand','").append(
					escapeJs(onCollapse)).append("'],\n");
		}
		if (onSelect != null && !"".equals(onSelect)) {
			contentscript.append("['ClientSideOnNodeExternalDrop','").append(
					escapeJs(onSelect)).append("'],\n");
		}
		if (linkUrl != null && !"".equals(linkUrl)) {
			contentscript.append("['ClientSideOnNodeMouseDoubleClick','")
					.append(escapeJs(linkUrl)).append("'],\n");
		}
		if (dragKey != null && !"".equals(dragKey)) {
			contentscript.append("['ClientSideOnNodeMouseOut','").append(
					escapeJs(dragKey)).append("'],\n");
		}
		if (nodeData != null && !"".equals(nodeData)) {
			contentscript.append("['ClientSideOnNodeMouseOver','").append(
					escapeJs(nodeData)).append("'],\n");
		}
		if (nodeValue != null && !"".equals(nodeValue)) {
			contentscript.append("['ClientSideOnNodeMove','").append(
					escapeJs(nodeValue)).append("'],\n");
		}
		if (nodeFlag != null && !"".equals(nodeFlag)) {
			contentscript.append("['ClientSideOnNodeRename','").append(
					escapeJs(nodeFlag)).append("'],\n");
		}
		if (rowClass != null && !"".equals(rowClass)) {
			contentscript.append("['ClientSideOnNodeSelect','").append(
					escapeJs(rowClass)).append("'],\n");
		}
		// Numeric settings are written unquoted. A maxDepth of 300 gives ['CollapseSlide',300],
		// while 0.3 fails isNumeric and the entry is omitted.
		if (isNumeric(maxDepth)) {
			contentscript.append("['CollapseSlide',").append(maxDepth).append(
					"],\n");
		}
		if (isNumeric(visibleRows)) {
			contentscript.append("['CollapseDuration',").append(visibleRows)
					.append("],\n");
		}
		if (isNumeric(transitionEffect)) {
			contentscript.append("['CollapseTransition','").append(
					transitionEffect).append("'],\n");
		}
		if (labelStyle != null && !"".equals(labelStyle)) {
			contentscript.append("['CollapseTransitionCustomFilter','").append(
					labelStyle).append("'],\n");
		}
		// Image paths are resolved with LeafTagUtils.calcWebURI against the current request, with
		// an empty prefix, before being written.
		if (transitionStyle != null && !"".equals(transitionStyle)) {
			contentscript.append("['CollapseImageUrl','")
					.append(
							LeafTagUtils.calcWebURI(((HttpServletRequest) pageContext
									.getRequest()), "", transitionStyle))
					.append("'],\n");
		}

		if (showLines != null && "true".equalsIgnoreCase(showLines)) {
			contentscript.append("['CollapseNodeOnSelect',").append(showLines)
					.append("],\n");
		}
		if (description != null && !"".equals(description)) {
			contentscript
					.append("['ContentLoadingImageUrl','")
					.append(
							LeafTagUtils.calcWebURI(((HttpServletRequest) pageContext
									.getRequest()), "", description))
					.append("'],\n");
		}
		// ControlId is always written, even when every optional setting is absent.
		contentscript.append("['ControlId','").append(statusText).append(
				"'],\n");
		if (cellTemplate != null && !"".equals(cellTemplate)) {
			contentscript.append("['CssClass','").append(cellTemplate).append(
					"'],\n");
		}
		if (fallbackText != null && !"".equals(fallbackText)) {
			contentscript.append("['CutNodeCssClass','").append(fallbackText)
					.append("'],\n");
		}
		if (sourceUrl != null && !"".equals(sourceUrl)) {
			contentscript.append("['CutNodeRowCssClass','").append(sourceUrl)
					.append("'],\n");
		}
		if (isNumeric(paddingLeft)) {
			contentscript.append("['DefaultImageHeight',").append(paddingLeft)
					.append("],\n");
		}
		if (isNumeric(paddingTop)) {
			contentscript.append("['DefaultImageWidth',").append(paddingTop)
					.append("],\n");
		}
		if (nodeText != null && !"".equals(nodeText)) {
			contentscript.append("['DefaultTarget','").append(nodeText).append(
					"'],\n");
		}
		// Margin image height and width are always written, falling back to 0 when the value is
		// not an integer.
		if (isNumeric(indentSize)) {
			contentscript.append("['MarginImageHeight',").append(indentSize)
					.append("],\n");
		} else {
			contentscript.append("['MarginImageHeight',").append(0).append(
					"],\n");
		}
		if (isNumeric(iconSize)) {
			contentscript.append("['MarginImageWidth',").append(iconSize)
					.append("],\n");
		} else {
			contentscript.append("['MarginImageWidth',").append(0).append(
					"],\n");
		}

		// iconPrefix drives both this DisplayMargin property and the TreeViewMargin class chosen
		// for the div above.
		if ("true".equalsIgnoreCase(iconPrefix)) {
			contentscript.append("['DisplayMargin',").append(iconPrefix)
					.append("],\n");
		}
		if ("true".equalsIgnoreCase(spacerIcon)) {
			contentscript.append("['DragAndDropAcrossTreesEnabled',").append(
					spacerIcon).append("],\n");
		}
		if ("true".equalsIgnoreCase(disabled)) {
			contentscript.append("['DragAndDropEnabled',").append(disabled)
					.append("],\n");
		}
		if (isNumeric(animDuration)) {
			contentscript.append("['DragHoverExpandDelay',").append(
					animDuration).append("],\n");
		}
		if (expandMode != null && !"".equals(expandMode)) {
			contentscript.append("['DropChildCssClass','").append(expandMode)
					.append("'],\n");
		}
		if ("true".equalsIgnoreCase(animate)) {
			contentscript.append("['DropChildEnabled',").append(animate)
					.append("],\n");
		}
		if ("true".equalsIgnoreCase(focusable)) {
			contentscript.append("['DropRootEnabled',").append(focusable)
					.append("],\n");
		}
		if (viewName != null && !"".equals(viewName)) {
			contentscript.append("['DropSiblingCssClass','").append(viewName)
					.append("'],\n");
		}
		if ("true".equalsIgnoreCase(iconExpanded)) {
			contentscript.append("['DropSiblingEnabled',").append(iconExpanded)
					.append("],\n");
		}
		if (groupKey != null && !"".equals(groupKey)) {
			contentscript.append("['ExternalDropTargets','").append(groupKey)
					.append("'],\n");
		}
		if ("true".equalsIgnoreCase(showRoot)) {
			contentscript.append("['Enabled',").append(showRoot).append(
					"],\n");
		}
		if ("true".equalsIgnoreCase(showChildren)) {
			contentscript.append("['EnableViewState',").append(showChildren)
					.append("],\n");
		}
		if (isNumeric(zoomLevel)) {
			contentscript.append("['ExpandSlide',").append(zoomLevel).append(
					"],\n");
		}
		if (isNumeric(animSteps)) {
			contentscript.append("['ExpandDuration',").append(animSteps)
					.append("],\n");
		}
		if (isNumeric(offset)) {
			contentscript.append("['ExpandTransition',").append(offset).append(
					"],\n");
		}
		if (this.eventName != null && !"".equals(this.eventName)) {
			contentscript.append("['ExpandTransitionCustomFilter','").append(
					this.eventName).append("'],\n");
		}
		if (isNumeric(cssPath)) {
			contentscript.append("['ExpandCollapseImageHeight',").append(
					cssPath).append("],\n");
		}
		if (isNumeric(imageBase)) {
			contentscript.append("['ExpandCollapseImageWidth',").append(
					imageBase).append("],\n");
		}
		if ("true".equalsIgnoreCase(parentId)) {
			contentscript.append("['ExpandCollapseInFront',").append(parentId)
					.append("],\n");
		}
		if (nodeAttr != null && !"".equals(nodeAttr)) {
			contentscript
					.append("['ExpandedParentNodeImageUrl','")
					.append(
							LeafTagUtils.calcWebURI(((HttpServletRequest) pageContext
									.getRequest()), "", nodeAttr))
					.append("'],\n");
		}
		if (nodeColor != null && !"".equals(nodeColor)) {
			contentscript
					.append("['ExpandImageUrl','")
					.append(
							LeafTagUtils.calcWebURI(((HttpServletRequest) pageContext
									.getRequest()), "", nodeColor))
					.append("'],\n");
		}
		if ("true".equalsIgnoreCase(enabled)) {
			contentscript.append("['ExpandSelectedPath',").append(enabled)
					.append("],\n");
		}
		if ("true".equalsIgnoreCase(fileName)) {
			contentscript.append("['ExpandSinglePath',").append(fileName)
					.append("],\n");
		}

		if ("true".equalsIgnoreCase(visible)) {
			contentscript.append("['ExpandNodeOnSelect',").append(visible)
					.append("],\n");
		}
		if ("true".equalsIgnoreCase(iconAlign)) {
			contentscript.append("['ExtendNodeCells',").append(iconAlign)
					.append("],\n");
		}
		// leaf and selectable are booleans, so these entries need no string test. FillContainer
		// has no newline after its comma, which the array literal allows.
		if (leaf) {
			contentscript.append("['FillContainer',true],");
		}
		if (nodeType != null && !"".equals(nodeType)) {
			contentscript.append("['FocusedCssClass','").append(nodeType)
					.append("'],\n");
		}

		if (rootKey != null && !"".equals(rootKey)) {
			contentscript.append("['ForceHighlightedNodeID','").append(rootKey)
					.append("'],\n");
		}
		if (hoverStyle != null && !"".equals(hoverStyle)) {
			contentscript.append("['HoverNodeCssClass','").append(hoverStyle)
					.append("'],\n");
		}
		if (nodeTitle != null && !"".equals(nodeTitle)) {
			contentscript.append("['HoverNodeRowCssClass','").append(nodeTitle)
					.append("'],\n");
		}
		if (style != null && !"".equals(style)) {
			contentscript.append(new StringBuffer("['HoverPopupNodeCssClass','")
					.append(style).append("'],\n").toString());
		}
		if (caseKey != null && !"".equals(caseKey)) {
			contentscript.append(new StringBuffer("['HoverPopupCssClass','")
					.append(caseKey).append("'],\n").toString());
		}
		if (selectable) {
			contentscript.append("['HoverPopupEnabled',").append("true").append(
					"],\n");
		}
		if (helpText != null && !"".equals(helpText)) {
			contentscript
					.append("['ImagesBaseUrl','")
					.append(
							LeafTagUtils.calcWebURI(((HttpServletRequest) pageContext
									.getRequest()), "", helpText))
					.append("'],\n");
		}
		if (isNumeric(fieldName)) {
			contentscript.append("['ItemSpacing',").append(fieldName).append(
					"],\n");
		}
		if ("true".equalsIgnoreCase(this.label)) {
			contentscript.append("['KeyboardCutCopyPasteEnabled',").append(
					this.label).append("],\n");
		}
		if ("true".equalsIgnoreCase(autoLoad)) {
			contentscript.append("['KeyboardEnabled',").append(autoLoad)
					.append("],\n");
		}
		// When ImagesBaseUrl (helpText) is set, the leaf image path is written as given without
		// calcWebURI; otherwise it is resolved like the other image URLs. ParentNodeImageUrl below
		// follows the same rule.
		if (serverUrl != null && !"".equals(serverUrl)) {
			if (helpText != null && !"".equals(helpText)) {
				contentscript.append("['LeafNodeImageUrl','")
						.append(serverUrl).append("'],\n");
			} else {
				contentscript
						.append("['LeafNodeImageUrl','")
						.append(
								LeafTagUtils.calcWebURI(((HttpServletRequest) pageContext
										.getRequest()), "", serverUrl))
						.append("'],\n");
			}
		}
		if (isNumeric(titleWidth)) {
			contentscript.append("['LineImageHeight',").append(titleWidth)
					.append("],\n");
		}
		if (isNumeric(titleHeight)) {
			contentscript.append("['LineImageWidth',").append(titleHeight)
					.append("],\n");
		}
		if (cellWidth != null && !"".equals(cellWidth)) {
			contentscript
					.append("['LineImagesFolderUrl','")
					.append(
							LeafTagUtils.calcWebURI(((HttpServletRequest) pageContext
									.getRequest()), "", cellWidth))
					.append("'],\n");
		}
		if (buttonLabel != null && !"".equals(buttonLabel)) {
			contentscript.append("['LoadingFeedbackCssClass','").append(
					buttonLabel).append("'],\n");
		}
		if (loadingText != null && !"".equals(loadingText)) {
			contentscript.append("['LoadingFeedbackText','").append(
					loadingText).append("'],\n");
		}
		if (actionKey != null && !"".equals(actionKey)) {
			contentscript.append("['MarginCssClass','").append(actionKey)
					.append("'],\n");
		}
		if (isNumeric(charset)) {
			contentscript.append("['MarginWidth',").append(charset).append(
					"],\n");
		}
		if (nodeImg != null && !"".equals(nodeImg)) {
			contentscript.append("['MultiPageId','").append(nodeImg).append(
					"'],\n");
		}
		if (emptyText != null && !"".equals(emptyText)) {
			contentscript.append("['MultipleSelectedNodeCssClass','").append(
					emptyText).append("'],\n");
		}
		if (selectColor != null && !"".equals(selectColor)) {
			contentscript.append("['MultipleSelectedNodeRowCssClass','")
					.append(selectColor).append("'],\n");
		}

		if ("true".equalsIgnoreCase(bodyText)) {
			contentscript.append("['MultipleSelectEnabled',").append(bodyText)
					.append("],\n");
		}
		if (resourcePath != null && !"".equals(resourcePath)) {
			contentscript.append("['NodeClientTemplateId','").append(
					resourcePath).append("'],\n");
		}
		if (expandIcon != null && !"".equals(expandIcon)) {
			contentscript.append("['NodeCssClass','").append(expandIcon)
					.append("'],\n");
		}
		if (isNumeric(separator)) {
			contentscript.append("['NodeLabelPadding',").append(separator)
					.append("],\n");
		}
		if (scrollTarget != null && !"".equals(scrollTarget)) {
			contentscript.append("['NodeEditCssClass','").append(scrollTarget)
					.append("'],\n");
		}
		if ("true".equalsIgnoreCase(dataSource)) {
			contentscript.append("['NodeEditingEnabled',").append(dataSource)
					.append("],\n");
		}

		if (isNumeric(templateName)) {
			contentscript.append("['NodeIndent',").append(templateName).append(
					"],\n");
		}

		if (rowTemplate != null && !"".equals(rowTemplate)) {
			contentscript.append("['NodeRowCssClass','").append(rowTemplate)
					.append("'],\n");
		}
		if (nodeHref != null && !"".equals(nodeHref)) {
			contentscript
					.append("['NoExpandImageUrl','")
					.append(
							LeafTagUtils.calcWebURI(((HttpServletRequest) pageContext
									.getRequest()), "", nodeHref))
					.append("'],\n");
		}

		if (menuKey != null && !"".equals(menuKey)) {
			contentscript.append("['OnContextMenu','")
					.append(escapeJs(menuKey)).append("'],\n");
		}
		if (doAction != null && !"".equals(doAction)) {
			if (helpText != null && !"".equals(helpText)) {
				contentscript.append("['ParentNodeImageUrl','").append(doAction)
						.append("'],\n");
			} else {
				contentscript
						.append("['ParentNodeImageUrl','")
						.append(
								LeafTagUtils.calcWebURI(((HttpServletRequest) pageContext
										.getRequest()), "", doAction))
						.append("'],\n");
			}
		}
		if ("true".equalsIgnoreCase(xmlKey)) {
			contentscript.append("['PreRenderAllLevels',").append(xmlKey)
					.append("],\n");
		}
		if ("true".equalsIgnoreCase(jumpToRoot)) {
			contentscript.append("['ShowLines',").append(jumpToRoot).append(
					"],\n");
		}
		if (baseDir != null && !"".equals(baseDir)) {
			contentscript.append("['SelectedHoverNodeCssClass','").append(
					baseDir).append("'],\n");
		}
		if (formAction != null && !"".equals(formAction)) {
			contentscript.append("['SelectedHoverNodeRowCssClass','").append(
					formAction).append("'],\n");
		}
		if (newLabel != null && !"".equals(newLabel)) {
			contentscript.append("['SelectedNodeCssClass','").append(newLabel)
					.append("'],\n");
		}
		if (lineStyle != null && !"".equals(lineStyle)) {
			contentscript.append("['SelectedNodeRowCssClass','").append(
					lineStyle).append("'],\n");
		}
		if ("true".equalsIgnoreCase(ownerName)) {
			contentscript.append("['FullExpand',").append(ownerName)
					.append("],\n");
		}

		if ("true".equalsIgnoreCase(anchor)) {
			contentscript.append("['ShowCheckBox',").append(anchor).append(
					"],\n");
		}

		// Closes Properties and opens the ClientTemplates array.
		contentscript.append("];\n");
		contentscript.append("").append(statusText).append(
				".ClientTemplates = [\n");
		// flag records whether an entry has been written, so commas appear only between entries
		// and the list has no trailing comma.
		boolean flag = false;
		if (clientTemplates != null) {
			for (Iterator iterator = clientTemplates.keySet().iterator(); iterator
					.hasNext();) {
				String key = (String) iterator.next();
				String value = (String) clientTemplates.get(key);
				// Entries follow the map's own iteration order. A null value is skipped without
				// adding a separator.
				if (value != null) {
					if (flag) {
						contentscript.append(",");
					}
					// Example: key t1 with value a'b, a newline, then c is written as ['t1', 'a\'b
					// c ']. The written value always ends with a space before the closing quote.
					contentscript.append("['").append(key).append("', '");
					// Line breaks become spaces, and single quotes are backslash-escaped so the
					// template fits in one quoted literal.
					contentscript.append(
							value.replaceAll("[\n\r]", " ").replaceAll("'",
									"\\\\'")).append(" ']");
					flag = true;
				}
			}
		}
		contentscript.append("];\n");

		// Initialize receives the container div id written above, and runs only after Properties
		// and ClientTemplates are assigned.
		contentscript.append(statusText).append(".Initialize('").append(
				statusText).append("_div');\n");

		// Key handlers are registered only when autoLoad is exactly lowercase true, unlike the
		// case-insensitive KeyboardEnabled test above. The whole tree is walked through
		// registerKeyHandlers.
		if ("true".equals(autoLoad)) {
			StringBuffer buff = new StringBuffer();
			contentscript.append(registerKeyHandlers(statusText, nodes, buff));
		}
		// Node selection is emitted after Initialize and after the key handlers.
		if (selectedNodeId != null) {
			contentscript.append(
					new StringBuffer(String.valueOf(statusText)).append(
							".SelectNodeById('").toString()).append(
					selectedNodeId).append("',true);\n");
		}
		// Setting the _loaded flag last turns on the div's click and mouse-over handlers only once
		// everything above has run.
		contentscript.append("\n window.").append(statusText).append(
				"_loaded = true;\n").append("}\n");

		// Calls the init function once right away; it reschedules itself if the libraries are not
		// ready yet.
		contentscript.append("XartWebui_Init_").append(statusText).append(
				"();\n");
		contentscript.append("//]]>\n</script>\n");
		// These inherited fields are reset before the write, so they are reset even when writing
		// fails.
		startIndex = -1;
		rowIndex = -1;
		depth = -1;
		cssClass = "";
		target = "";
		try {
			out.write(contentscript.toString());
		} catch (IOException e) {
			throw new JspException(e);
		}
	}

	/**
	 * Must run before writeTreeScript. It stores the page context that loadTreeNodes uses, and it
	 * leaves a script element and the storage array open for writeTreeScript to fill and close. An
	 * IOException from the writer is rethrown as a JspException.
	 */
	public void writeResources(JspWriter out, PageContext pageContext)
			throws JspException {
		contextPath = ((HttpServletRequest) pageContext.getRequest())
				.getContextPath();
		this.pageContext = pageContext;
		StringBuffer headScript = new StringBuffer();

		if (getJumpToRoot() == null)
			setJumpToRoot("false");

		LeafTagUtils.outputJsFile(headScript, pageContext,
				"/js/prototype.js");
		LeafTagUtils.outputJsFile(headScript, pageContext,
				"/js/A573S388.js");
		LeafTagUtils.outputJsFile(headScript, pageContext,
				"/js/A573O788.js");
		LeafTagUtils.outputJsFile(headScript, pageContext,
				"/js/A573R288.js");
		LeafTagUtils.outputJsFile(headScript, pageContext,
				"/js/A573G988.js");
		LeafTagUtils.outputJsFile(headScript, pageContext,
				"/js/A573Z388.js");

		String treeStyleFlag = "true";
		// The page-scope attribute treeStyle marks that the stylesheet link was written, so a
		// second tree on the same page does not repeat it. The link points to the context path,
		// then /css/, then tooltip, then .css. With an empty tooltip no link is written and the
		// mark stays unset.
		if (pageContext.getAttribute("treeStyle") == null) {
			if (tooltip != null && !"".equals(tooltip)) {
				headScript.append("<link href='").append(contextPath).append(
						"/css/").append(tooltip).append(".css").append(
						"' type='text/css' rel='stylesheet'>\n");
				pageContext.setAttribute("treeStyle", treeStyleFlag);
			}
		}

		// The hidden __EVENTTARGET, __EVENTARGUMENT, __LASTFOCUS and __VIEWSTATE inputs are
		// written on every call; they are not guarded like the stylesheet.
		headScript.append(
				"<div><input type='hidden' name='__EVENTTARGET' id='__EVENTTARGET'\n")
				.append("value='' /> <input type='hidden' name='__EVENTARGUMENT'\n")
				.append("id='__EVENTARGUMENT' value='' /> <input type='hidden'\n")
				.append("name='__LASTFOCUS' id='__LASTFOCUS' value='' /> <input type='hidden'\n")
				.append("name='__VIEWSTATE' id='__VIEWSTATE' /></div>\n");

		// The script element and the array opened here are deliberately left unclosed.
		// writeTreeScript appends the node entries, then the closing bracket and end tag.
		headScript.append("<script type='text/javascript'>\n").append(
				"/***  client-side storage ***/\n").append(
				"window.XartWebui_Storage_").append(statusText).append(
				" = [\n");

		try {
			out.write(headScript.toString());
		} catch (IOException e) {
			throw new JspException(e);
		}
	}

	/**
	 * Walks the nodes depth-first, parent before children. For each node with a non-empty keyboard
	 * shortcut it appends one XartWebui_RegisterKeyHandler call to the shared buffer. Every level
	 * returns the whole buffer text, and only the outermost return is used. A null list ends that
	 * branch.
	 */
	private String registerKeyHandlers(String treeName, List nodes,
			StringBuffer buffer) {
			if (nodes != null)
				for (int i = 0; i < nodes.size(); i++) {
					TreeNodeBean treeNode = (TreeNodeBean) nodes.get(i);
					List nodeList = treeNode.getList();
					String key = treeNode.getKeyboardShortcut();
					if (key != null && !"".equals(key)) {
						// The node id is escaped twice because it sits in a quoted call inside
						// another quoted string. Id a'b becomes a\\\'b in the output; the outer
						// literal decodes it to a\'b, and the handler code decodes that to a'b.
						buffer.append(new StringBuffer(
								"XartWebui_RegisterKeyHandler(").append(
								treeName).append(",'").append(escapeJs(key)).append("', '")
								.append(treeName).append(".SelectNodeById(\\'")
								.append(escapeJs(escapeJs(treeNode.getNodeid()))).append(
										"\\',true)');\n").toString());
					}
					// Recursing with the same buffer keeps all handlers in one string, in tree
					// order.
					registerKeyHandlers(treeName, nodeList, buffer);
				}
			return buffer.toString();
		}

	/**
	 * Returns the same Map object last given to setAttributeMap, or null if none was set.
	 */
	public Map getAttributeMap() {
		return clientTemplates;
	}

	/**
	 * Returns the same Map object last given to setNodeMap, or null if none was set.
	 */
	public Map getNodeMap() {
		return extraParams;
	}

	/**
	 * Turns a comma-separated list of one-based integers into zero-based ones: 1,3,4 becomes
	 * 0,2,3, and 0 becomes -1. An empty string is returned unchanged. A non-integer entry throws
	 * NumberFormatException from new Integer.
	 */
	public String toZeroBasedIndexes(String index) {
		if (!"".equals(index)) {
			String[] newInd = index.split(",");
			String newIndex = "";
			for (int i = 0; i < newInd.length; i++) {
				Integer inx = new Integer(newInd[i]);
				int roundIndex = inx.intValue() - 1;
				newIndex = newIndex + roundIndex + ",";
			}
			// Drops the comma added after the last number.
			return index = newIndex.substring(0, newIndex.length() - 1);
		} else {
			return index;
		}
	}

	// returns the script buffer and the positions of the root nodes
	private List buildNodes(StringBuffer sb, List nodes, int parentpos) {
		List arrayList = new ArrayList();
		String pos = "";
		// Appends each node's entry and then recurses into its children, so entries come out
		// depth-first with every parent before its descendants. An entry holds the id, the parent
		// index, the child index list, and a list of name/value pairs ending with Text. A null or
		// empty list appends nothing and yields an empty position string.
		if (nodes != null)
			if (nodes.size() > 0) {
				for (int i = 0; i < nodes.size(); i++) {
					TreeNodeBean bean = (TreeNodeBean) nodes.get(i);

					List childNode = bean.getList();
					String parentID = bean.getParentID();
					int position = bean.getPosition();
					// Only nodes without a parent id add their position to pos, each followed by a
					// comma: roots at 0 and 2 give 0,2, with a trailing comma.
					if (parentID == null || "".equals(parentID)) {
						pos += position + ",";
					}
					sb.append("['");
					sb.append(escapeJs(bean.getId()))
					.append("',");

					// parentpos is written minus one. The first call passes 0, so roots get -1,
					// and children of a node at position 3 get 2. Child positions from
					// getChildposi are shifted the same way.
					sb.append(parentpos - 1).append(",[").append(
							toZeroBasedIndexes(bean.getChildposi())).append(
							"],");

					// The id is written twice: once as the entry key and once as the ID property.
					sb.append("[['ID','").append(escapeJs(bean.getId())).append("'],");

					// With autoExpand true (ignoring case) the callback URL is written here, and
					// it is written again below whenever it is non-empty.
					if ("true".equalsIgnoreCase(autoExpand)) {
						sb.append("['ContentCallbackUrl','").append(
								escapeJs(bean.getContentCallbackUrl())).append("'],\n");
					}
					// set nodes properties
					if (bean.isAutoPostBackOnSelect()) {
						// Boolean node flags are written as 1 only when set; an unset flag is
						// omitted rather than written as 0.
						sb.append("['AutoPostBackOnSelect',").append("1").append(
								"],");
					}
					if (bean.isAutoPostBackOnMove()) {
						sb.append("['AutoPostBackOnMove',").append("1").append(
								"],");
					}
					if (bean.isAutoPostBackOnRename()) {
						sb.append("['AutoPostBackOnRename',").append("1")
								.append("],");
					}
					if (bean.isAutoPostBackOnCheckChanged()) {
						sb.append("['AutoPostBackOnCheckChanged',").append("1")
								.append("],");
					}
					if (bean.isAutoPostBackOnExpand()) {
						sb.append("['AutoPostBackOnExpand',").append("1")
								.append("],");
					}
					if (bean.isAutoPostBackOnCollapse()) {
						sb.append("['AutoPostBackOnCollapse',").append("1")
								.append("],");
					}
					if (bean.isChecked()) {
						sb.append("['Checked',").append("1").append("],");
					}
					if (bean.isDraggingAcrossTreesEnabled()) {
						sb.append("['DraggingAcrossTreesEnabled',").append("1")
								.append("],");
					}
					if (bean.isDraggingEnabled()) {
						sb.append("['DraggingEnabled',").append("1").append(
								"],");
					}
					if (bean.isDroppingAcrossTreesEnabled()) {
						sb.append("['DroppingAcrossTreesEnabled',").append("1")
								.append("],");
					}
					if (bean.isDroppingEnabled()) {
						sb.append("['DroppingEnabled',").append("1").append(
								"],");
					}
					if (bean.isEditingEnabled()) {
						sb.append("['EditingEnabled',").append("1").append(
								"],");
					}
					if (bean.isExpanded()) {
						sb.append("['Expanded',").append("1").append("],");
					}
					if (bean.isExtendNodeCell()) {
						sb.append("['ExtendNodeCell',").append("1").append(
								"],");
					}
					if (bean.isIsMultipleSelected()) {
						sb.append("['IsMultipleSelected',").append("1").append(
								"],");
					}
					if (bean.isShowCheckBox()) {
						sb.append("['ShowCheckBox',").append("1").append(
								"],");
					}
					if (bean.isSelectable()) {
						sb.append("['Selectable',").append("1").append(
								"],");
					}


					// These size values are written unquoted and unescaped, exactly as the bean
					// returns them.
					if (!"".equals(bean.getImageHeight())) {
						sb.append("['ImageHeight',").append(
								bean.getImageHeight()).append("],");
					}
					if (!"".equals(bean.getImageWidth())) {
						sb.append("['ImageWidth',").append(
								bean.getImageWidth()).append("],");
					}
					if (!"".equals(bean.getIndent())) {
						sb.append("['Indent',").append(bean.getIndent())
								.append("],");
					}
					if (!"".equals(bean.getLabelPadding())) {
						sb.append("['LabelPadding',").append(
								bean.getLabelPadding()).append("],");
					}

					// Every test here compares only against the empty string, so a null getter
					// result passes the test and is appended as the text null.
					if (!"".equals(bean.getClientSideCommand())) {
						sb.append("['ClientSideCommand','").append(
								escapeJs(bean.getClientSideCommand())).append("'],");
					}
					if (!"".equals(bean.getClientTemplateId())) {
						sb.append("['ClientTemplateId','").append(
								escapeJs(bean.getClientTemplateId())).append("'],");
					}
					if (!"".equals(bean.getChildSelectedCssClass())) {
						sb.append("['ChildSelectedCssClass','").append(
								escapeJs(bean.getChildSelectedCssClass())).append(
								"'],");
					}
					if (!"".equals(bean.getChildSelectedHoverCssClass())) {
						sb.append("['ChildSelectedHoverCssClass','").append(
								escapeJs(bean.getChildSelectedHoverCssClass())).append(
								"'],");
					}
					if (!"".equals(bean.getChildSelectedHoverRowCssClass())) {
						sb.append("['ChildSelectedHoverRowCssClass','").append(
								escapeJs(bean.getChildSelectedHoverRowCssClass())).append(
								"'],");
					}
					if (!"".equals(bean.getChildSelectedRowCssClass())) {
						sb.append("['ChildSelectedRowCssClass','").append(
								escapeJs(bean.getChildSelectedRowCssClass())).append(
								"'],");
					}
					if (!"".equals(bean.getContentCallbackUrl())) {
						sb.append("['ContentCallbackUrl','").append(
								escapeJs(bean.getContentCallbackUrl())).append("'],");
					}
					if (!"".equals(bean.getCssClass())) {
						sb.append("['CssClass','").append(escapeJs(bean.getCssClass()))
								.append("'],");
					}
					if (!"".equals(bean.getCutCssClass())) {
						sb.append("['CutCssClass','").append(
								escapeJs(bean.getCutCssClass())).append("'],");
					}
					if (!"".equals(bean.getCutRowCssClass())) {
						sb.append("['CutRowCssClass','").append(
								escapeJs(bean.getCutRowCssClass())).append("'],");
					}
					if (!"".equals(bean.getExpandedImageUrl())) {
						sb.append("['ExpandedImageUrl','").append(
								escapeJs(bean.getExpandedImageUrl())).append("'],");
					}
					if (!"".equals(bean.getHoverCssClass())) {
						sb.append("['HoverCssClass','").append(
								escapeJs(bean.getHoverCssClass())).append("'],");
					}
					if (!"".equals(bean.getHoverRowCssClass())) {
						sb.append("['HoverRowCssClass','").append(
								escapeJs(bean.getHoverRowCssClass())).append("'],");
					}
					if (!"".equals(bean.getImageUrl())) {
						sb.append("['ImageUrl','").append(escapeJs(bean.getImageUrl()))
								.append("'],");
					}
					if (!"".equals(bean.getMarginImageUrl())) {
						sb.append("['MarginImageUrl','").append(
								escapeJs(bean.getMarginImageUrl())).append("'],");
					}
					if (!"".equals(bean.getMultipleSelectedCssClass())) {
						sb.append("['MultipleSelectedCssClass','").append(
								escapeJs(bean.getMultipleSelectedCssClass())).append(
								"'],");
					}
					if (!"".equals(bean.getMultipleSelectedRowCssClass())) {
						sb.append("['MultipleSelectedRowCssClass','").append(
								escapeJs(bean.getMultipleSelectedRowCssClass())).append(
								"'],");
					}
					if (!"".equals(bean.getNavigateUrl())) {
						sb.append("['NavigateUrl','").append(
								escapeJs(bean.getNavigateUrl())).append("'],");
					}
					if (!"".equals(bean.getPageViewId())) {
						sb.append("['PageViewId','").append(
								escapeJs(bean.getPageViewId())).append("'],");
					}
					if (!"".equals(bean.getRowCssClass())) {
						sb.append("['RowCssClass','").append(
								escapeJs(bean.getRowCssClass())).append("'],");
					}
					if (!"".equals(bean.getSelectedCssClass())) {
						sb.append("['SelectedCssClass','").append(
								escapeJs(bean.getSelectedCssClass())).append("'],");
					}
					if (!"".equals(bean.getSelectedHoverCssClass())) {
						sb.append("['SelectedHoverCssClass','").append(
								escapeJs(bean.getSelectedHoverCssClass())).append("'],");
					}
					if (!"".equals(bean.getSelectedHoverRowCssClass())) {
						sb.append("['SelectedHoverRowCssClass','").append(
								escapeJs(bean.getSelectedHoverRowCssClass()))
								.append("'],");
					}
					if (!"".equals(bean.getSelectedImageUrl())) {
						sb.append("['SelectedImageUrl','").append(
								escapeJs(bean.getSelectedImageUrl())).append("'],");
					}
					if (!"".equals(bean.getSelectedExpandedImageUrl())) {
						sb.append("['SelectedExpandedImageUrl','").append(
								escapeJs(bean.getSelectedExpandedImageUrl()))
								.append("'],");
					}
					if (!"".equals(bean.getSelectedRowCssClass())) {
						sb.append("['SelectedRowCssClass','").append(
								escapeJs(bean.getSelectedRowCssClass())).append("'],");
					}
					if (!"".equals(bean.getTarget())) {
						sb.append("['Target','").append(escapeJs(bean.getTarget()))
								.append("'],");
					}
					if (!"".equals(bean.getTemplateId())) {
						sb.append("['TemplateId','").append(
								escapeJs(bean.getTemplateId())).append("'],");
					}
					if (!"".equals(bean.getToolTip())) {
						sb.append("['ToolTip','").append(escapeJs(bean.getToolTip()))
								.append("'],");
					}
					if (!"".equals(bean.getValue())) {
						sb.append("['Value','").append(escapeJs(bean.getValue())).append(
								"'],");
					}
					if (!"".equals(bean.getName())) {
						sb.append("['name','").append(escapeJs(bean.getName())).append(
								"'").append("],");
					}
					if (!"".equals(bean.getDescription())) {
						sb.append("['description','").append(
								escapeJs(bean.getDescription())).append("'").append(
								"],");
					}
					if (!"".equals(bean.getClasses())) {
						sb.append("['class','")
								.append(escapeJs(bean.getClasses())).append("'").append(
										"],");
					}
					// Text is always written and always comes last, so it carries no trailing
					// comma, while every property above ends with one.
					sb.append("['Text','").append(
							escapeJs(bean.getText())).append(
							"'").append("]");
					// Closes the property list and the entry, then adds the comma and newline that
					// writeTreeScript trims from the final entry.
					sb.append("]],\n");
					// Children follow right after their parent, with this node's position as their
					// parentpos. The returned list is not needed because sb is shared.
					buildNodes(sb, childNode, position);
				}
			}
		arrayList.add(sb);
		arrayList.add(pos);
		return arrayList;
	}

	/**
	 * Returns true only when new Integer accepts the text. 12 and -5 pass; null, the empty string,
	 * a leading space, 1.5 and values outside int range fail.
	 */
	private boolean isNumeric(String value) {
		try {
			Integer integer = new Integer(value);
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	/**
	 * Uses the first configured source in a fixed order: a single root from nodeId, a scoped
	 * attribute named by treeName, an XML resource in collapseIcon, a spreadsheet resource in
	 * idPrefix, then a loader keyed by sortKey. If none is set, nodes keeps what it had, initially
	 * an empty list, and the tree renders with no entries.
	 */
	private void loadTreeNodes(String treeName) throws JspException {
		String contextPath = ((HttpServletRequest) pageContext.getRequest())
				.getContextPath();
		StringBuffer sb = new StringBuffer();
		// For a single root, nodeId gives the text, nodeName the id, and the callback URL is the
		// context path plus iconUrl. If nodeName or iconUrl is empty, nothing is added. The bean
		// is appended to the existing list rather than replacing it.
		if (nodeId != null && !"".equals(nodeId)) {
			try {
				if (nodeName != null && !"".equals(nodeName)) {
					if (iconUrl != null && !"".equals(iconUrl)) {
						TreeNodeBean bean = new TreeNodeBean();
						bean.setId(nodeName);
						bean.setText(nodeId);
						bean.setContentCallbackUrl(sb.append(contextPath).append(
								iconUrl).toString());
						nodes.add(bean);
					}
				}
			} catch (Exception ex) {
				// Any failure while building the root becomes a JspException with a fixed message.
				throw new JspException("rootnode属性与");
			}
		} else {
			if (treeName != null && !"".equals(treeName)) {
				// findAttribute searches page, request, session and application scope in that
				// order. The value must be a List of TreeNodeBean roots, because later code casts
				// each element.
				nodes = (List) pageContext.findAttribute(treeName);
				// A missing attribute stops rendering with a JspException whose message includes
				// treeName.
				if (nodes == null) {
					throw new JspException(
							new StringBuffer(
									"找不到treeData属性值")
									.append(treeName)
									.append(
											"指定的数据，pageContext、request、session、application中均不存在指定名称的数据！")
									.toString());
				}
			} else if (collapseIcon != null && !"".equals(collapseIcon)) {
				TreeGenerator root = new TreeGenerator();

				Class DataTypeS = TreeNodeBean.class;

				// The handler builds TreeNodeBean objects from TreeViewNode elements, using root
				// as its generator. Its parse result becomes the root list.
				TreeXmlHandler handler = new TreeXmlHandler(root, DataTypeS,
						"TreeViewNode");
				nodes = (List) handler.parse(
						LeafTagUtils.loadWebResource(pageContext, collapseIcon));

			} else if (idPrefix != null && !"".equals(idPrefix)) {

				try {
					nodes = ExcelTreeLoader.readBeans(pageContext
							.getServletContext()
							.getResourceAsStream(idPrefix));
					// the rows are linked to their parents (ParentID), as the XML nodes are
					if (nodes != null) {
						// Each row bean is added to a TreeGenerator, and the list from getNaryTree
						// replaces the row list before buildNodes sees it.
						TreeGenerator root = new TreeGenerator();
						for (Iterator it = nodes.iterator(); it.hasNext();) {
							root.addNode((TreeNodeBean) it.next());
						}
						nodes = root.getNaryTree();
					}
				} catch (Exception e) {
					// Any failure while reading or linking the rows is rethrown as a JspException.
					throw new JspException(e);
				}
			} else if (sortKey != null && !"".equals(sortKey)) {
				TreeLoader treeLoader = new TreeBuilder();
				// autoExpand exactly true selects loadRoots, which pairs with the per-node
				// ContentCallbackUrl that buildNodes writes in that mode. Any other value uses
				// loadTree.
				if ("true".equals(autoExpand))
					nodes = treeLoader.loadRoots(sortKey);
				else
					nodes = treeLoader.loadTree(sortKey);
			}

		}
	}

	/**
	 * Escapes text for a JavaScript string literal, in either quote style, placed inside an HTML
	 * script element. Backslash, both quote kinds, CR and LF get backslash forms, and null comes
	 * back as null. Example: it's <b> becomes it\'s \x3Cb\x3E.
	 */
	static String escapeJs(String text) {
		if (text == null) {
			return text;
		}
		StringBuffer escaped = new StringBuffer(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '\\':
				escaped.append("\\\\");
				break;
			case '\'':
				escaped.append("\\'");
				break;
			case '"':
				escaped.append("\\\"");
				break;
			case '\n':
				escaped.append("\\n");
				break;
			case '\r':
				escaped.append("\\r");
				break;
			// Angle brackets become hex escapes so text such as a closing script tag does not end
			// the enclosing script element.
			case '<':
				escaped.append("\\x3C");
				break;
			case '>':
				escaped.append("\\x3E");
				break;
			// U+2028 and U+2029 count as line terminators inside string literals for older
			// JavaScript engines, so they are escaped as well.
			case '\u2028':
				escaped.append("\\u2028");
				break;
			case '\u2029':
				escaped.append("\\u2029");
				break;
			default:
				escaped.append(c);
			}
		}
		return escaped.toString();

	}

	/**
	 * Stores the given map itself, so later changes to it show up in the next ClientTemplates
	 * output.
	 */
	public void setAttributeMap(final Map attrs) {
		clientTemplates = attrs;
	}

	/**
	 * Stores the given map itself, to be returned by getNodeMap.
	 */
	public void setNodeMap(final Map params) {
		extraParams = params;
	}
}
