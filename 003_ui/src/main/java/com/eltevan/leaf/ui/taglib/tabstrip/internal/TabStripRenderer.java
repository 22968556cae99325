/*
 * Turns the tab-strip tag's attributes, and either its nested sub-tabs or an XML or Excel tree,
 * into JavaScript arrays and HTML, and writes them to the page in one piece. writeStateData must
 * run first. It calls initializeRendering, which creates the page-name list, icon set and
 * keyboard-script buffer, derives controlId, adds seven built-in looks when no look fields are
 * set, and maps enumeration names to digits. render then emits, in order: script includes, the
 * optional default stylesheet, the storage and look arrays, preloaded icons, the placeholder div
 * with hidden inputs, and an init function that waits for the client scripts before building the
 * control. Most attribute fields are inherited and are read and rewritten in place during both
 * phases.
 */
package com.eltevan.leaf.ui.taglib.tabstrip.internal;

import com.eltevan.leaf.ui.taglib.common.ItemLookTagEX;
import com.eltevan.leaf.ui.taglib.tabstrip.SubTabTag;
import com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX;
import com.eltevan.leaf.util.TypeCastUtil;
import com.eltevan.leaf.web.util.LeafTagUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

import org.apache.commons.lang.StringUtils;

/**
 * 负责将传给taglib的属性值转换成可以在客户端使用的javascript对象的数据结构，并渲染到客户端
 */
public class TabStripRenderer extends TabLookStyle {

	protected List cachedItems=new ArrayList();
	/**
	 * Nested tag objects, each cast to SubTabTag by appendSubTabs. They are only read when neither
	 * external tree source field is set.
	 */
	private List subTabs;
	/**
	 * ItemLookTagEX entries written to the item-look array. initializeRendering appends the seven
	 * built-in looks to this same list, so it must be set, and mutable, before writeStateData
	 * runs.
	 */
	private List itemLooks;
	/**
	 * Written under ApplicationPath as a quoted JavaScript string; nothing else here reads it.
	 */
	protected String applicationPath;
	/**
	 * Client-side variable name and id prefix, built by validateControlId from brotherIndex. Every
	 * window global, hidden input id and the placeholder div id here are derived from it.
	 */
	private String controlId;

	private HashSet iconUrls;// looklefticonurl和selectedlooklefticonurl
	/**
	 * Collects one XartWebui_RegisterKeyHandler call per tab with a non-blank shortcut while
	 * storage is written. It is copied into the init function only when open is true.
	 */
	private StringBuffer keyboardScript;
	/**
	 * Lower-cased tab texts in the order the storage writers visit the tabs. resolveSelectedPage
	 * looks up the page request parameter here, so a position in this list becomes the selected
	 * index.
	 */
	protected List pageNames;

	//===============================================
	// properties
	//===============================================

	private void appendPropertyStorage(StringBuffer sb) {
		// Builds the PropertyStorageArray assignment as key/value pairs in key-name order and
		// finishes with a LoadProperties() call. Each value comes from an inherited field and is
		// written raw, as a quoted string through convertString2jsString, or through
		// convertUnit2jsConstant. The method runs inside the init function after the control
		// object exists. It reads fields already normalized by initializeRendering and the index
		// set by resolveSelectedPage. For example, a group-align field of Center becomes 1 and is
		// written as ['DefaultGroupAlign',1].
		sb.append(controlId).append(".PropertyStorageArray = [");
		sb.append("['ApplicationPath',").append(LeafTagUtils.convertString2jsString(applicationPath)).append("],");
		// Fields appended without conversion, such as state, are written in their plain text form,
		// which must already be a valid JavaScript literal.
		sb.append("['AutoPostBackOnSelect',").append(state).append("],");
		sb.append("['BaseUrl',").append(LeafTagUtils.convertString2jsString(disabledLookRightIconWidth)).append("],");
		// The field is wrapped in brackets without quoting, so it must already be JavaScript array
		// content, such as a comma-separated list. An empty value yields [] and a null yields
		// [null].
		sb.append("['ChildSelectedTabPostBackIDs',[").append(defaultSubitemLookId).append("]],");
		sb.append("['ClientSideOnTabMouseOut',").append(LeafTagUtils.convertString2jsString(childSelectedLookImageHeight)).append("],");
		sb.append("['ClientSideOnTabMouseOver',").append(LeafTagUtils.convertString2jsString(lookLeftIconHeight)).append("],");
		sb.append("['ClientSideOnTabSelect',").append(LeafTagUtils.convertString2jsString(lookImageWidth)).append("],");
		sb.append("['ClientTemplates',[").append(childSelectedLookLabelPaddingLeft).append("]],");
		sb.append("['ControlId',").append(LeafTagUtils.convertString2jsString(controlId)).append("],");
		// With built-in looks, the four default look ids are fixed to '_oc', '_od', '_o' and
		// '_os'. initializeRendering registered those same ids in itemLooks, so the client finds
		// them in the item-look array.
		if(usesDefaultLooks()) sb.append("['DefaultChildSelectedItemLookId','_oc'],");
		else sb.append("['DefaultChildSelectedItemLookId',").append(LeafTagUtils.convertString2jsString(navigateUrl)).append("],");
		if(usesDefaultLooks()) sb.append("['DefaultDisabledItemLookId','_od'],");
		else sb.append("['DefaultDisabledItemLookId',").append(LeafTagUtils.convertString2jsString(lookLabelPaddingLeft)).append("],");
		// Written raw, so it depends on normalizeGroupAlign having turned a name into a digit; for
		// example, Right is written as 2.
		sb.append("['DefaultGroupAlign',").append(childSelectedLookImageWidth).append("],");
		if(usesDefaultLooks()) sb.append("['DefaultGroupCssClass','cts_Group'],");
		else sb.append("['DefaultGroupCssClass',").append(LeafTagUtils.convertString2jsString(defaultSubitemSelectedLookId)).append("],");
		// Raw digit from normalizeExpandDirection, 0 when the field was unset; for example,
		// AboveLeft is written as 4.
		sb.append("['DefaultGroupExpandDirection',").append(lookLeftIconWidth).append("],");
		sb.append("['DefaultGroupExpandOffsetX',").append(selectedLookLeftIconUrl).append("],");
		sb.append("['DefaultGroupExpandOffsetY',").append(disabledLookImageWidth).append("],");
		// The separator sizes go through convertUnit2jsConstant rather than being quoted, unlike
		// the string entries around them.
		sb.append("['DefaultGroupFirstSeparatorHeight',").append(LeafTagUtils.convertUnit2jsConstant(childSelectedLookRightIconWidth)).append("],");
		sb.append("['DefaultGroupFirstSeparatorWidth',").append(LeafTagUtils.convertUnit2jsConstant(disabledLookLabelPaddingBottom)).append("],");
		sb.append("['DefaultGroupFullExpand',").append(visible).append("],");
		sb.append("['DefaultGroupHeight',").append(LeafTagUtils.convertUnit2jsConstant(lookRightIconWidth)).append("],");
		sb.append("['DefaultGroupLastSeparatorHeight',").append(LeafTagUtils.convertUnit2jsConstant(lookCssClass)).append("],");
		sb.append("['DefaultGroupLastSeparatorWidth',").append(LeafTagUtils.convertUnit2jsConstant(lookLabelPaddingTop)).append("],");
		sb.append("['DefaultGroupSeparatorHeight',").append(LeafTagUtils.convertUnit2jsConstant(lookLookId)).append("],");
		sb.append("['DefaultGroupSeparatorImagesFolderUrl',").append(LeafTagUtils.convertString2jsString(disabledLookLeftIconHeight)).append("],");
		sb.append("['DefaultGroupSeparatorWidth',").append(LeafTagUtils.convertUnit2jsConstant(selectedLookLeftIconHeight)).append("],");
		sb.append("['DefaultGroupShowSeparators',").append(expanded).append("],");
		sb.append("['DefaultGroupTabSpacing',").append(childSelectedLookRightIconHeight).append("],");
		sb.append("['DefaultGroupWidth',").append(LeafTagUtils.convertUnit2jsConstant(lookHoverCssClass)).append("],");
		if(usesDefaultLooks()) sb.append("['DefaultItemLookId','_o'],");
		else sb.append("['DefaultItemLookId',").append(LeafTagUtils.convertString2jsString(nodeLevel)).append("],");
		sb.append("['DefaultItemTextAlign',").append(disabledLookId).append("],");
		sb.append("['DefaultItemTextWrap',").append(expandable).append("],");
		if(usesDefaultLooks()) sb.append("['DefaultSelectedItemLookId','_os'],");
		else sb.append("['DefaultSelectedItemLookId',").append(LeafTagUtils.convertString2jsString(nodeIndex)).append("],");
		sb.append("['DefaultTarget',").append(LeafTagUtils.convertString2jsString(lookRightIconHeight)).append("],");
		sb.append("['Height',").append(LeafTagUtils.convertUnit2jsConstant(parentNode)).append("],");
		// Runs just before previousNode is written, so the value handed to convertString2jsString
		// is at least an empty string.
		ensureImagesBaseUrl();
		sb.append("['ImagesBaseUrl',").append(LeafTagUtils.convertString2jsString(previousNode)).append("],");
		sb.append("['MultiPageId',").append(LeafTagUtils.convertString2jsString(rightNode)).append("],");
		sb.append("['Orientation',").append(childSelectedLookLeftIconWidth).append("],");
		// This id and the two below are built from controlId in the same way that render and
		// appendHiddenInputs build the placeholder div and the two hidden inputs. Renaming only
		// one side would break the link between them.
		sb.append("['PlaceHolderId','").append(controlId).append("_div'],");
		sb.append("['ScrollingEnabled',").append(focusable).append("],");
		sb.append("['ScrollDataInput','").append(controlId).append("_ScrollData'],");
		sb.append("['SelectedNodeInput','").append(controlId).append("_SelectedNode'],");
		// Uses the index settled by resolveSelectedPage, written as 'p_' plus upper-case hex: an
		// index of 10 gives 'p_A'. The _SelectedNode hidden input carries the same value.
		sb.append("['SelectedTabPostBackID','").append("p_").append(Integer.toHexString(TypeCastUtil.string2int(selectedLookLabelPaddingTop)).toUpperCase()).append("'],");
		sb.append("['TabOrientation',").append(lookLeftIconUrl ).append("],");
		sb.append("['TopGroupAlign',").append(selectedLookImageWidth).append("],");
		if(usesDefaultLooks()) sb.append("['TopGroupCssClass','cts_TopGroup'],");
		else sb.append("['TopGroupCssClass',").append(LeafTagUtils.convertString2jsString(disabledLookImageHeight==null?defaultSubitemSelectedLookId:disabledLookImageHeight)).append("],");
		sb.append("['TopGroupFirstSeparatorHeight',").append(LeafTagUtils.convertUnit2jsConstant(keyboardShortcut)).append("],");
		sb.append("['TopGroupFirstSeparatorWidth',").append(LeafTagUtils.convertUnit2jsConstant(disabledLookLabelPaddingRight)).append("],");
		sb.append("['TopGroupFullExpand',").append(displayed).append("],");
		// TopGroupHeight is written from text as a quoted string, not through
		// convertUnit2jsConstant like the other heights.
		sb.append("['TopGroupHeight',").append(LeafTagUtils.convertString2jsString(this.text)).append("],");
		sb.append("['TopGroupLastSeparatorHeight',").append(LeafTagUtils.convertUnit2jsConstant(selectedLookRightIconWidth)).append("],");
		sb.append("['TopGroupLastSeparatorWidth',").append(LeafTagUtils.convertUnit2jsConstant(subgroupTabSpacing)).append("],");
		sb.append("['TopGroupSeparatorHeight',").append(LeafTagUtils.convertUnit2jsConstant(clientSideCommand)).append("],");
		sb.append("['TopGroupSeparatorImagesFolderUrl',").append(LeafTagUtils.convertString2jsString(subgroupCssClass)).append("],");
		sb.append("['TopGroupSeparatorWidth',").append(LeafTagUtils.convertUnit2jsConstant(selectedLookImageHeight)).append("],");
		sb.append("['TopGroupShowSeparators',").append(hasChildren).append("],");
		// This is the only entry written without a trailing comma; the next entry starts with its
		// own comma instead. When no value is set, the field used for DefaultGroupTabSpacing is
		// reused.
		if(selectedLookCssClass != null )
			sb.append("['TopGroupTabSpacing',").append(LeafTagUtils.convertUnit2jsConstant(selectedLookCssClass)).append("]");
		else sb.append("['TopGroupTabSpacing',").append(childSelectedLookRightIconHeight).append("]");
		sb.append(",['TopGroupWidth',").append(LeafTagUtils.convertUnit2jsConstant(topTabLookId)).append("],");
		// Width is written quoted as given, or as '100%' when unset. The placeholder div only gets
		// a width style when a value is set.
		if(selectedLookId != null)
			sb.append("['Width','").append(selectedLookId).append("']];\n");
		else sb.append("['Width','100%']];\n");
		// Appended after the array is closed, so the client object loads the complete property
		// list.
		sb.append(controlId).append(".LoadProperties();\n");
	}
	/**
	 * Returns true only for values ending in %. Null gives false, and so does the empty string,
	 * the only value that "".endsWith accepts. A bare number such as 300 therefore counts as
	 * pixels.
	 */
	private boolean isPercentValue(String value){ //是否是百分数，如果没有设单位，默认为像素，而非百分数
		if(value ==null || "".endsWith(value))
			return false;
		if(value.endsWith("%"))
			return true;
		return false;
	}
	//===============================================

	private void appendPreloadImages(StringBuffer sb) {
		// A HashSet keeps a null entry when a tab has no icon URL. Removing it prevents an img
		// whose src would be the base URL followed by the text null.
		iconUrls.remove(null);
		// Nothing is written when no tab has an icon. Each URL appears once because the set drops
		// duplicates, and the hidden zero-size images let the browser load the icons before they
		// are shown.
		if(iconUrls.size() > 0) {
			sb.append("<div style=\"position:absolute;top:0px;left:0px;visibility:hidden;\">\n");
			for(Iterator iterator=iconUrls.iterator(); iterator.hasNext(); ) {
				// Each URL is prefixed with previousNode, which initializeRendering defaults to an
				// empty string.
				sb.append("<img src=\"").append(previousNode).append(iterator.next()).append("\" width=\"0\" height=\"0\" alt=\"\" />");
			}
			sb.append("</div>\n");
		}
	}
	/**
	 * Prepares per-render state and must run before render. It replaces pageNames, iconUrls and
	 * keyboardScript with empty containers, so a second call discards anything gathered earlier.
	 * When usesDefaultLooks holds, it adds seven looks to itemLooks: three top-level ones (_t,
	 * _ts, _td) with 4/15 padding, and four ordinary ones (_o, _os, _oc, _od) with 2/5/10 padding.
	 * It then checks the id and maps the enumeration fields to digits. A missing or blank id
	 * throws JspException.
	 */
	private void initializeRendering() throws JspException {
		pageNames=new ArrayList();
		iconUrls=new HashSet();
		keyboardScript=new StringBuffer();

		// Defaulting the base URL here keeps a literal null out of both the preload image tags and
		// the ImagesBaseUrl property.
		if(this.previousNode==null) this.previousNode="";
		// When no look is assigned
		if( usesDefaultLooks()) {
			// Each call appends to the list passed to setItemLooks, so calling this twice on one
			// list adds the seven looks twice. The padding values are plain numbers, which
			// appendItemLooks writes unquoted.
			ItemLookTagEX ex1=new ItemLookTagEX();
			ex1.setLookId("_t");
			ex1.setCssClass("cts_TopTab");
			ex1.setHoverCssClass("cts_TopTabHover");
			ex1.setLabelPaddingTop("4");
			ex1.setLabelPaddingLeft("15");
			ex1.setLabelPaddingRight("15");
			ex1.setLabelPaddingBottom("4");
			itemLooks.add(ex1);
			ItemLookTagEX ex2=new ItemLookTagEX();
			ex2.setLookId("_ts");
			ex2.setCssClass("cts_TopTabSelected");
			ex2.setLabelPaddingTop("4");
			ex2.setLabelPaddingLeft("15");
			ex2.setLabelPaddingRight("15");
			ex2.setLabelPaddingBottom("4");
			itemLooks.add(ex2);
			ItemLookTagEX ex3=new ItemLookTagEX();
			ex3.setLookId("_td");
			ex3.setCssClass("cts_TopTabDisabled");
			ex3.setLabelPaddingTop("4");
			ex3.setLabelPaddingLeft("15");
			ex3.setLabelPaddingRight("15");
			ex3.setLabelPaddingBottom("4");
			itemLooks.add(ex3);
			ItemLookTagEX ex4=new ItemLookTagEX();
			// The ordinary looks use 2 for top and bottom, 5 for left and 10 for right padding.
			// These match the 2px, 5px and 10px fallbacks that the storage writers use when
			// top-tab defaults do not apply.
			ex4.setLookId("_o");
			ex4.setCssClass("cts_TopTab");
			ex4.setHoverCssClass("cts_TopTabHover");
			ex4.setLabelPaddingTop("2");
			ex4.setLabelPaddingLeft("5");
			ex4.setLabelPaddingRight("10");
			ex4.setLabelPaddingBottom("2");
			itemLooks.add(ex4);
			ItemLookTagEX ex5=new ItemLookTagEX();
			ex5.setLookId("_os");
			ex5.setCssClass("cts_TabSelected");
			ex5.setLabelPaddingTop("2");
			ex5.setLabelPaddingLeft("5");
			ex5.setLabelPaddingRight("10");
			ex5.setLabelPaddingBottom("2");
			itemLooks.add(ex5);
			ItemLookTagEX ex6=new ItemLookTagEX();
			ex6.setLookId("_oc");
			ex6.setCssClass("cts_TabChildSelected");
			ex6.setLabelPaddingTop("2");
			ex6.setLabelPaddingLeft("5");
			ex6.setLabelPaddingRight("10");
			ex6.setLabelPaddingBottom("2");
			itemLooks.add(ex6);
			ItemLookTagEX ex7=new ItemLookTagEX();
			ex7.setLookId("_od");
			ex7.setCssClass("cts_TabDisabled");
			ex7.setLabelPaddingTop("2");
			ex7.setLabelPaddingLeft("5");
			ex7.setLabelPaddingRight("10");
			ex7.setLabelPaddingBottom("2");
			itemLooks.add(ex7);
		}

		// The id is checked before the normalizers run, so a missing id fails the tag without
		// changing the other fields.
		validateControlId();
		normalizeGroupAlign();
		normalizeExpandDirection();
		normalizeItemTextAlign();
		normalizeOrientation();
		normalizeTabOrientation();
		normalizeTopGroupAlign();
	}
	/**
	 * Maps the group alignment name to a digit: null or Left gives 0, Center 1, Right 2 and
	 * Justify 3. Any other text, including a digit already set, stays unchanged, so running this
	 * again is harmless.
	 */
	private void normalizeGroupAlign() {
		// Align enumeration (Left, Center, Right, Justify)
		if(childSelectedLookImageWidth == null || "Left".equals(childSelectedLookImageWidth))
			childSelectedLookImageWidth = "0";
		else if("Center".equals(childSelectedLookImageWidth))
			childSelectedLookImageWidth = "1";
		else if("Right".equals(childSelectedLookImageWidth))
			childSelectedLookImageWidth = "2";
		else if("Justify".equals(childSelectedLookImageWidth))
			childSelectedLookImageWidth = "3";
	}
	/**
	 * Maps the expand-direction name to a digit from 0 to 8 through a chain of separate ifs. A
	 * converted digit matches no later name, so only one mapping applies. The final else belongs
	 * to the LeftUp test alone, so null becomes 0 and unknown names stay as they are.
	 */
	private void normalizeExpandDirection() {
		if("Auto".equals(lookLeftIconWidth)) lookLeftIconWidth = "0";
		if("BelowRight".equals(lookLeftIconWidth)) lookLeftIconWidth = "1";
		if("BelowLeft".equals(lookLeftIconWidth)) lookLeftIconWidth = "2";
		if("AboveRight".equals(lookLeftIconWidth)) lookLeftIconWidth = "3";
		if("AboveLeft".equals(lookLeftIconWidth)) lookLeftIconWidth = "4";
		if("RightDown".equals(lookLeftIconWidth)) lookLeftIconWidth = "5";
		if("RightUp".equals(lookLeftIconWidth)) lookLeftIconWidth = "6";
		if("LeftDown".equals(lookLeftIconWidth)) lookLeftIconWidth = "7";
		if("LeftUp".equals(lookLeftIconWidth)) lookLeftIconWidth = "8";
		else if(lookLeftIconWidth == null) lookLeftIconWidth = "0";
	}
	/**
	 * Left gives 0, Right 1, Center 2 and null 0. The trailing else is tied to the Center test,
	 * which is never true for null, so a null value always reaches it.
	 */
	private void normalizeItemTextAlign() {
		// Align enumeration (Left, Right, Center)
		if("Left".equals(disabledLookId)) disabledLookId = "0";
		if("Right".equals(disabledLookId)) disabledLookId = "1";
		if("Center".equals(disabledLookId)) disabledLookId = "2";
		else if(disabledLookId == null) disabledLookId = "0";
	}
	/**
	 * Guards previousNode against null right before appendPropertyStorage writes it into the
	 * property array.
	 */
	private void ensureImagesBaseUrl() {
		if(previousNode == null) previousNode = "";
	}
	/**
	 * HorizontalTopToBottom and null give 0, HorizontalBottomToTop 1, VerticalLeftToRight 2 and
	 * VerticalRightToLeft 3. Other text passes through untouched and is later written raw as
	 * Orientation.
	 */
	private void normalizeOrientation() {
		// Orientation enumeration (HorizontalTopToBottom, HorizontalBottomToTop, VerticalLeftToRight, VerticalRightToLeft)
		if("HorizontalBottomToTop".equals(childSelectedLookLeftIconWidth)) childSelectedLookLeftIconWidth = "1";
		if("HorizontalTopToBottom".equals(childSelectedLookLeftIconWidth)) childSelectedLookLeftIconWidth = "0";
		if("VerticalLeftToRight".equals(childSelectedLookLeftIconWidth)) childSelectedLookLeftIconWidth = "2";
		if("VerticalRightToLeft".equals(childSelectedLookLeftIconWidth))childSelectedLookLeftIconWidth = "3";
		else if(childSelectedLookLeftIconWidth == null) childSelectedLookLeftIconWidth = "0";
	}
	/**
	 * Requires a non-blank brotherIndex; null, empty or whitespace-only throws JspException. The
	 * value is copied into controlId with each backslash, dollar sign, comma, space and curly
	 * brace replaced by an underscore, so an id such as ${tabs} becomes __tabs_.
	 */
	private void validateControlId() throws JspException {
		if(StringUtils.isBlank(brotherIndex)) {
			throw new JspException("TabStrip标签的id属性没有定义！");
		}
		controlId = brotherIndex.replaceAll("[\\\\$, {, }]","_");
	}
	/**
	 * Sets the selected index only when none was given. With a blank or missing page request
	 * parameter it picks 0. Otherwise it lowercases the parameter and looks it up in pageNames, so
	 * ?page=My_Tab selects the tab whose text was My Tab. An unmatched name leaves the field null.
	 * This must run after appendStorage, which fills pageNames, and before the hidden inputs and
	 * the property array read the value.
	 */
	private void resolveSelectedPage(PageContext pageContext) {
		// 如果没有设置默认选中，则默认选中第一页；
		if(selectedLookLabelPaddingTop == null) {
			String selectedPageName=pageContext.getRequest().getParameter("page");
			if(StringUtils.isNotBlank(selectedPageName)) {
				// 根据参数值寻址
				int i= pageNames.indexOf(selectedPageName.toLowerCase());
				if(i>=0){ selectedLookLabelPaddingTop =String.valueOf(i);}
			}else{
				//默认显示第一页
				selectedLookLabelPaddingTop="0";
			}

		}
	}
	/**
	 * Horizontal and null give 0, VerticalColumn 1, VerticalTopToBottom 2 and VerticalBottomToTop
	 * 3. The result is later written raw as TabOrientation.
	 */
	private void normalizeTabOrientation() {
		// Orientation enumeration (Horizontal, VerticalColumn, VerticalTopToBottom, VerticalBottomToTop)
		if("Horizontal".equals(lookLeftIconUrl)) lookLeftIconUrl = "0";
		if("VerticalColumn".equals(lookLeftIconUrl)) lookLeftIconUrl = "1";
		if("VerticalTopToBottom".equals(lookLeftIconUrl)) lookLeftIconUrl = "2";
		if("VerticalBottomToTop".equals(lookLeftIconUrl))
			lookLeftIconUrl = "3";
		else if(lookLeftIconUrl == null)
			lookLeftIconUrl = "0";
	}
	/**
	 * Same mapping as normalizeGroupAlign, applied to the field written as TopGroupAlign: null or
	 * Left gives 0, Center 1, Right 2 and Justify 3.
	 */
	private void normalizeTopGroupAlign() {
		// Align enumeration (Left, Center, Right, Justify)
		if(selectedLookImageWidth == null || "Left".equals(selectedLookImageWidth))
			selectedLookImageWidth = "0";
		else if("Center".equals(selectedLookImageWidth))
			selectedLookImageWidth = "1";
		else if("Right".equals(selectedLookImageWidth))
			selectedLookImageWidth = "2";
		else if("Justify".equals(selectedLookImageWidth))
			selectedLookImageWidth = "3";
	}
	/**
	 * 根据条件判断，是否使用默认的Look
	 */
	private boolean usesDefaultLooks()
    {
		// True only when all four fields are blank in the StringUtils sense (null, empty or
		// whitespace). The same fields supply DefaultGroupCssClass, TopGroupCssClass, the
		// placeholder div's class and DefaultItemLookId. Setting any one of them therefore turns
		// off every built-in look, class and padding fallback. The test is re-evaluated on each
		// call, so every writer agrees only while these fields stay unchanged during a render.
		if(
				StringUtils.isBlank(this.defaultSubitemSelectedLookId)
				&& StringUtils.isBlank(this.disabledLookImageHeight)
				&& StringUtils.isBlank(this.listName)
				&& StringUtils.isBlank(this.nodeLevel)
		) 	return true;
		return false;
    }
	/**
	 * 输出默认的Look样式
	 */
	private void appendDefaultStyle(StringBuffer sb)  throws JspException{
		// Emits a style block holding the bundled defaultStyle.css only when built-in looks are
		// used; custom looks get no stylesheet from here.
		if( usesDefaultLooks() )
        {
            sb.append("<style>");
                // Locking on TabStripTagEX.class serializes the one-time load, so concurrent first
                // renders do not each read the file.
                synchronized (TabStripTagEX.class)
                {
                    if(defaultStyleCache == null)
                    {
                        // The path is resolved through the class loader, so the file must be on
                        // the classpath under this package's directory.
                        InputStream is = TabStripTagEX.class.getClassLoader().getResourceAsStream("com/eltevan/leaf/ui/taglib/tabstrip/internal/defaultStyle.css");
                        try {
							// The stream is read until its end so that the whole file is kept. The
							// stream is never closed here.
							ByteArrayOutputStream bos = new ByteArrayOutputStream();
							byte[] buf = new byte[4096];
							int n;
							// Copies the stream in 4096-byte chunks until read returns -1. A
							// 10000-byte file takes three reads, of 4096, 4096 and 1808 bytes.
							while ((n = is.read(buf)) != -1) {
								bos.write(buf, 0, n);
							}
							defaultStyleCache = bos.toByteArray();
						} catch (IOException e) {
							// A read failure aborts the tag with the resource path in the message.
							// The cache stays null, so the next render tries the load again.
							throw new JspException("读取默认style文件"+"com/eltevan/leaf/ui/taglib/tabstrip/internal/defaultStyle.css失败："+e.getMessage(),e);
						}
                    }
                }
                // The bytes are decoded with the platform default charset, so any non-ASCII
                // content depends on the server's encoding.
                sb.append(new String(defaultStyleCache)).append("</style>");
        }
    }

	/**
	 * Shared by all renderer instances for the life of the class. Once filled it is not reloaded,
	 * so changes to the CSS file only take effect after the class is loaded again.
	 */
	protected static byte defaultStyleCache[];

	/**
	 * Closes the placeholder div that render opened: the first closing tag ends the hidden
	 * one-pixel div and the second ends the controlId_div. With custom looks it also writes empty
	 * _Data and _Properties inputs. The _SelectedNode input gets the same 'p_' hex id as
	 * SelectedTabPostBackID, and _ScrollData starts at 0. Both ids match the input names in the
	 * property array.
	 */
	private void appendHiddenInputs(StringBuffer sb, List looks) {
		sb.append("<div style=\"width:1px;height:1px;overflow:hidden;visibility:hidden;\">\n");
		sb.append(".</div></div>\n");
		if(! this.usesDefaultLooks()) {
			sb.append("<input id=\"").append(controlId).append("_Data\" name=\"").append(controlId).append("_Data\" type=\"hidden\" ");
			sb.append(" />\n");
			sb.append("<input id=\"").append(controlId).append("_Properties\" name=\"").append(controlId).append("_Properties\" type=\"hidden\" />\n");
		}
		sb.append("<input id=\"").append(controlId).append("_SelectedNode\" name=\"").append(controlId).append("_SelectedNode\" type=\"hidden\" value=\"");
		// An index of 3 from resolveSelectedPage is written as p_3, and an index of 26 as p_1A.
		sb.append("p_").append(Integer.toHexString(TypeCastUtil.string2int(this.selectedLookLabelPaddingTop)).toUpperCase());
		sb.append("\"/>\n");
		sb.append("<input id=\"").append(controlId).append("_ScrollData\" name=\"").append(controlId).append("_ScrollData\" type=\"hidden\" value=\"0\"/>\n");
	}
	/**
	 * Writes window.XartWebui_ItemLooks_<id> as an array of flat key/value arrays, one per look,
	 * skipping any property that is null. The built-in _t look, for instance, becomes
	 * [0,'_t',1,'cts_TopTab',2,'cts_TopTabHover',5,4,6,15,7,15,8,4]. Text values are quoted
	 * without escaping, while paddings, widths and heights are written raw, so those must be
	 * numeric.
	 */
	private void appendItemLooks(StringBuffer sb, List looks){
		sb.append("\nwindow.XartWebui_ItemLooks_").append(controlId).append("=[");
		for(int i=0; i<looks.size(); i++) {
			ItemLookTagEX look=(ItemLookTagEX)looks.get(i);

			if(i > 0){ sb.append(",");}
			// The opening bracket is written together with the look id, so every look needs an id
			// for the array to stay balanced.
			if(look.getLookId()!= null) {  sb.append("[0,'").append(look.getLookId()).append("'"); }
			if(look.getCssClass()!= null) {  sb.append(",1,'").append(look.getCssClass()).append("'"); }
			if(look.getHoverCssClass()!= null) {  sb.append(",2,'").append(look.getHoverCssClass()).append("'"); }
			if(look.getLabelPaddingBottom()!= null) {  sb.append(",5,").append(look.getLabelPaddingBottom()); }
			if(look.getLabelPaddingLeft()!= null) {  sb.append(",6,").append(look.getLabelPaddingLeft()); }
			if(look.getLabelPaddingRight()!= null) {  sb.append(",7,").append(look.getLabelPaddingRight()); }
			if(look.getLabelPaddingTop()!= null) {  sb.append(",8,").append(look.getLabelPaddingTop()); }
			if(look.getLeftIconUrl()!= null) {  sb.append(",11,'").append(look.getLeftIconUrl()).append("'"); }
			if(look.getHoverLeftIconUrl()!= null) {  sb.append(",12,'").append(look.getHoverLeftIconUrl()).append("'"); }
			if(look.getLeftIconWidth()!= null) {  sb.append(",13,").append(look.getLeftIconWidth()); }
			if(look.getLeftIconHeight()!= null) {  sb.append(",14,").append(look.getLeftIconHeight()); }
			if(look.getRightIconUrl()!= null) {  sb.append(",17,'").append(look.getRightIconUrl()).append("'"); }
			if(look.getHoverRightIconUrl()!= null) {  sb.append(",18,'").append(look.getHoverRightIconUrl()).append("'"); }
			if(look.getRightIconWidth()!= null) {  sb.append(",19,").append(look.getRightIconWidth()); }
			if(look.getRightIconHeight()!= null) {  sb.append(",20,").append(look.getRightIconHeight()); }
			sb.append("]");
		}
		sb.append("];\n");
	}
	/**
	 * Writes four look ids for the scroll controls. Built-in looks use _o for all four. Otherwise
	 * each of the four fields falls back, when null, to nodeLevel, the same field that supplies
	 * DefaultItemLookId.
	 */
	private void appendScrollLooks(StringBuffer sb) {
		if(usesDefaultLooks()){
			sb.append("window.XartWebui_ScrollLooks_").append(controlId).append("=[[0,'_o'],[0,'_o'],[0,'_o'],[0,'_o']];");
		}else{
			sb.append("window.XartWebui_ScrollLooks_").append(controlId).append("=[[0,'");
			if(childSelectedLookLabelPaddingRight == null) { sb.append(this.nodeLevel); }
			else { sb.append(childSelectedLookLabelPaddingRight); }
			sb.append("'],[0,'");
			if(disabledLookCssClass == null) { sb.append(this.nodeLevel); }
			else { sb.append(disabledLookCssClass); }
			sb.append("'],[0,'");
			if(leftNode == null) { sb.append(this.nodeLevel); }
			else { sb.append(leftNode); }
			sb.append("'],[0,'");
			if(childSelectedLookCssClass == null) { sb.append(this.nodeLevel); }
			else { sb.append(childSelectedLookCssClass); }
			sb.append("']];\n");
		}
	}
	/**
	 * Writes window.XartWebui_Storage_<id> from one of two sources: the nested sub-tabs when both
	 * external source fields are null, otherwise a tree loaded from a web-application resource.
	 * The XML path wins when both fields are set. Loading errors of any kind are wrapped in
	 * JspException. Both sources fill pageNames, iconUrls and keyboardScript as a side effect.
	 */
	private void appendStorage(StringBuffer sb, PageContext pageContext) throws JspException {
		sb.append("window.XartWebui_Storage_").append(controlId).append("=[");
		if(this.disabledLookLookId == null && this.childSelectedLookLeftIconHeight == null)
			// 使用嵌套标签TabStripTagEx.SubTabTag写入树形结构数据
			appendSubTabs(subTabs, sb, pageContext);
		else{
			// 使用外部的树形结构数据
			try{
				// Both source fields are passed to ServletContext.getResourceAsStream, so each
				// must be a path beginning with a slash, relative to the web application root.
				if(disabledLookLookId != null)
					tree = TabStripTreeUtil.loadXml(pageContext.getServletContext().getResourceAsStream(disabledLookLookId));
				else if(childSelectedLookLeftIconHeight != null)
					tree = TabStripTreeUtil.loadExcel(pageContext.getServletContext().getResourceAsStream(childSelectedLookLeftIconHeight));
			}catch(Exception ex){
				throw new JspException(ex);
			}

			// 绑定树形结构到模版
			appendTreeNodes(tree, sb, pageContext);
		}
		sb.append("];\n");
	}
	/**
	 * Set only when an external source is used. appendTreeNodes also rewrites the brother index
	 * and level values on its nodes.
	 */
	Tree tree;
	/**
	 * Adds the client scripts in a fixed order through LeafTagUtils.outputJsFile. The init
	 * function later polls window flags rather than assuming these scripts have already run.
	 */
	private void appendScriptFiles(StringBuffer sb, PageContext pageContext) {
		LeafTagUtils.outputJsFile(sb, pageContext, "/js/prototype.js");
		LeafTagUtils.outputJsFile(sb, pageContext, "/js/A573G988.js");
		LeafTagUtils.outputJsFile(sb, pageContext, "/js/A573S188.js");
		LeafTagUtils.outputJsFile(sb, pageContext, "/js/A573Z388.js");
		LeafTagUtils.outputJsFile(sb, pageContext, "/js/A573C488.js");
		LeafTagUtils.outputJsFile(sb, pageContext, "/js/A573I688.js");
		LeafTagUtils.outputJsFile(sb, pageContext, "/js/A573B188.js");
	}

	/**
	 * Builds the whole control in memory and writes it with a single write call, so an exception
	 * thrown while building leaves nothing in the output. writeStateData must have run first,
	 * because pageNames, iconUrls, keyboardScript and controlId come from initializeRendering.
	 */
	public void render(Writer out, PageContext pageContext)throws JspException {
		StringBuffer sb=new StringBuffer();

		appendScriptFiles(sb, pageContext);
		appendDefaultStyle(sb);

		StringBuffer clientStorage=new StringBuffer();
		// Storage must be built before resolveSelectedPage, which searches the page names
		// collected here. It must also precede the preload images, which use the icon URLs
		// collected here.
		appendStorage(clientStorage,pageContext);
		resolveSelectedPage(pageContext);

		// The item-look and scroll-look arrays go into the same script block as the storage. All
		// three globals are therefore defined earlier in the page than the init function that
		// references them.
		appendItemLooks(clientStorage, this.itemLooks);
		appendScrollLooks(clientStorage);

		sb.append(LeafTagUtils.demarcateClientScript(clientStorage, new StringBuffer("XartWebui client-side storage for ").append(this.controlId)));

		appendPreloadImages(sb);

		// The placeholder div stays open here, and appendHiddenInputs writes its closing tag.
		// Width and height go through toCssLength, so 300 becomes 300px and 50% stays as it is.
		sb.append("<div id=\"").append(controlId).append("_div\" ");
		if(listName != null) {
			sb.append("class=\"").append(listName).append("\"");
		}
		if(parentNode != null || selectedLookId != null) {
			sb.append("style=\"");
			if(selectedLookId != null) { sb.append("width:").append(this.toCssLength(selectedLookId)).append(";"); }
			if(parentNode != null) { sb.append("height:").append(this.toCssLength(parentNode)).append(";"); }
			sb.append("\"");
		}
		sb.append(">");

		appendHiddenInputs(sb, itemLooks);

		StringBuffer clientInitializer=new StringBuffer();
		clientInitializer.append("window.XartWebui_Init_").append(controlId).append("=function(){\n");
		// The init function retries every 50 milliseconds until the kernel and support flags are
		// set. When focusable is true it also waits for the page-loaded flag. Only then does it
		// construct the control.
		clientInitializer.append("if(!(window.cart_tabstrip_kernel_loaded && window.cart_tabstrip_support_loaded");
		if(this.focusable) clientInitializer.append(" && window.XartWebui_TabStrip_Page_Loaded");
		clientInitializer.append("))\n");
		clientInitializer.append("{setTimeout('XartWebui_Init_").append(controlId).append("()', ").append(50 ).append(");\n return;\n }\n");
		// The control object is stored as window.<controlId> and receives the three storage arrays
		// written earlier. The property array is attached and loaded before Render is called.
		clientInitializer.append("window.").append(controlId).append("=new XartWebui_TabStrip('").append(controlId).append("',");
		clientInitializer.append("XartWebui_Storage_").append(controlId).append(",");
		clientInitializer.append("XartWebui_ItemLooks_").append(controlId).append(",");
		clientInitializer.append("XartWebui_ScrollLooks_").append(controlId).append(");\n");

		appendPropertyStorage(clientInitializer);

		// With selectable true, the control is appended to XartWebui_ClientStateControls before it
		// renders.
		if( selectable ){ clientInitializer.append("XartWebui_ClientStateControls[XartWebui_ClientStateControls.length] = ").append(controlId).append(";\n"); }
		clientInitializer.append(controlId).append(".Render();\n");
		// Keyboard support is set up after Render, followed by the per-tab handler calls collected
		// in keyboardScript. With open false, those collected calls are not written at all.
		if( open ){
			clientInitializer.append("XartWebui_TabStrip_InitKeyboard(").append(controlId).append(");\n");
			clientInitializer.append(keyboardScript);
		}
		// The _loaded flag is set last, so any script that tests it sees a control that has
		// already rendered.
		clientInitializer.append("window.").append(controlId).append("_loaded = true;\n");
		clientInitializer.append("}\n");
		// The function is called right after its definition. The timeout retries call it by name,
		// which is why it is stored on window.
		clientInitializer.append("XartWebui_Init_").append(controlId).append("();\n");

		sb.append(LeafTagUtils.demarcateClientScript(clientInitializer, new StringBuffer("XartWebui_TabStrip_Startup_").append(controlId)));
		try {
			// The whole buffer goes out at once, and an IOException from the writer is rethrown as
			// JspException.
			out.write(sb.toString());
		} catch (IOException e) {
			throw new JspException(e);
		}
		return;
	}
    /**
     * Runs initializeRendering, then writes the state data produced by
     * LeafTagUtils.outputLeafTagStateData. Calling it before render sets up the id, the built-in
     * looks and the collection buffers that render reads. An invalid id fails here with
     * JspException.
     */
    public void writeStateData(Writer out,PageContext pageContext) throws JspException
    {
    	StringBuffer sb=new StringBuffer();
    	initializeRendering();
		LeafTagUtils.outputLeafTagStateData(sb,pageContext);
		try {
			out.write(sb.toString());
		} catch (IOException e) {
			throw new JspException(e);
		}
    }
	/**
	 * Values accepted by isPercentValue pass through unchanged; anything else gets px appended, so
	 * 300 gives 300px.
	 */
	private String toCssLength(String value){
		if(isPercentValue(value))
			return value;
		else
			return  new StringBuffer().append(value).append("px").toString();
	}
	//=============================================================
	// getter setter
	//=============================================================


	public void setApplicationPath(String applicationPath) {
		this.applicationPath = applicationPath;
	}



	public String getApplicationPath() {
		return applicationPath;
	}


	public List getItemLooks() {
		return itemLooks;
	}


	/**
	 * The list given here is the one initializeRendering appends built-in looks to, so it must not
	 * be null.
	 */
	public void setItemLooks(List itemLooks) {
		this.itemLooks = itemLooks;
	}



	public List getSubTabs() {
		return subTabs;
	}


	/**
	 * Each element must be a SubTabTag, because appendSubTabs casts the elements and reads them by
	 * index.
	 */
	public void setSubTabs(List subTabs) {
		this.subTabs = subTabs;
	}


	/**
	 * Writes one entry per sub-tab as ['p_<hex index>', level, [child ids], properties]. A tab's
	 * id, or its list index when no id is set, must parse as an integer. It is compared with the
	 * levels of later tabs, and every tab whose level equals it is listed as a child. Unset looks
	 * are filled only while usesDefaultLooks holds: with top-tab defaults when the next tab is a
	 * child, and with ordinary defaults otherwise. Each tab's text must be non-null, because its
	 * page name is built from it.
	 */
	private void appendSubTabs(List subTabList, StringBuffer sb, PageContext pageContext) {

		for(int i=0; i<subTabList.size(); i++) {
			SubTabTag tab=(SubTabTag)subTabList.get(i);
			String dispName=tab.getText();
			// This level is written in the second slot, where the tree path writes the parent's
			// node index, or -1 for a node without a parent.
			int nodeLevel=tab.getNodeLevel();
			String tabId=tab.getId();
			// The index fallback keeps the parseInt calls below working for tabs without an id. A
			// non-numeric id throws NumberFormatException.
			if(tabId==null)tabId=String.valueOf(i);

			// Whitespace runs become one underscore and the result is lowercased, so My  Tab is
			// stored as my_tab for the page parameter lookup.
			pageNames.add(tab.getText().replaceAll("|","")
					.replaceAll("\\s++","_")
					.toLowerCase());
			String shortcut=tab.getKeyboardShortCut();
			if(StringUtils.isNotBlank(shortcut))
			{
				// The shortcut is inserted raw as a JavaScript argument, so it must be a valid
				// expression. The handler selects the tab by its own getPostBackId value.
				keyboardScript
					.append("XartWebui_RegisterKeyHandler(").append(controlId).append(",").append(shortcut).append(",'")
					.append(controlId).append(".SelectTabByPostBackId(\\'").append(tab.getPostBackId()).append("\\')');\n");
			}

			// Null URLs may be added here; appendPreloadImages removes them before writing.
			iconUrls.add(tab.getLookLeftIconUrl());
			iconUrls.add(tab.getSelectedLookLeftIconUrl());

			// The postback id here is "p_" plus the list index in upper-case hex, as the tree
			// path writes it.
			sb.append("['p_").append(Integer.toHexString(i).toUpperCase()).append("',").append(nodeLevel).append(",");

			// A child list is written only when the very next tab's level equals this tab's id.
			// For example, levels -1, 0, 0, -1 with no ids give tab 0 the list [1,2] and every
			// other tab []. A comma follows a child only when the next tab is also a child, so
			// children placed together right after their parent come out as a proper list.
			if(i+1 < subTabList.size() && ((SubTabTag)subTabList.get(i+1)).getNodeLevel()==Integer.parseInt(tabId)){
				sb.append("[");
				// The scan starts just after the tab whose index equals the id, not after the
				// current tab, and runs to the end of the list.
				for(int j=Integer.parseInt(tabId)+1; j<subTabList.size(); j++){
					SubTabTag nextTab=(SubTabTag)subTabList.get(j);
					if(nextTab.getNodeLevel()==Integer.parseInt(tabId)){

						if(nextTab.getId()!=null)sb.append(nextTab.getId());
						else sb.append(j);

						if(j+1 < subTabList.size() && ((SubTabTag)subTabList.get(j+1)).getNodeLevel()==Integer.parseInt(tabId))sb.append(",");
					}
				}
				sb.append("]");
			}else{
				sb.append("[]");
			}

			String prop;

			prop = tab.getDisabledLookRightIconWidth();
			if(prop!= null) sb.append(",['DisabledLook-RightIconWidth','").append(prop).append("']");
			// node level of the following tab, used to pick the top-level default looks
			int next =0;
			// For the last tab, next stays 0 unless the id equals the index, in which case it
			// takes the tab's own level. A last tab therefore gets top-tab defaults only when that
			// value equals its id.
			if(i+1 < subTabList.size()){
				next=((SubTabTag)subTabList.get(i+1)).getNodeLevel();
			}else if(i == Integer.parseInt(tabId)){
				next=tab.getNodeLevel();
			}

			// With built-in looks, the property list opens here with a placeholder first entry and
			// a child-selected look id. With custom looks it opens just before the index entry
			// further down. Either way, the ']]' at the end of the loop body closes both the list
			// and the node entry.
			if(usesDefaultLooks()){
				sb.append(",[['DisabledLook-RightIconWidth']");
				if( next == Integer.parseInt(tabId)){
					sb.append(",['ChildSelectedLook-LookId','_ts']");
				}else{
					sb.append(",['ChildSelectedLook-LookId','_oc']");
				}
			}
			// From here on, each look property is written as a name/value pair when set. When
			// unset and built-in looks apply, a default is chosen by the same next-equals-id test.
			// The top case uses _t-style ids, cts_TopTab-prefixed classes and 15px/4px paddings.
			// The other case uses _o-style ids, cts_Tab-prefixed classes and 5px/10px/2px
			// paddings. Some properties have no default for the second case and are then left out.
			prop = tab.getDisabledLookId();
			if(prop!= null) sb.append(",[28,'").append(prop).append("']");
			else if(usesDefaultLooks() && next == Integer.parseInt(tabId)) {
				sb.append(",[28,'_td']");
			}
			prop = tab.getSelectedLookImageWidth();
			// This value and Look-RightIconHeight are written unquoted, unlike the other named
			// look entries, so they must be numeric.
			if(prop!= null) sb.append(",['SelectedLook-ImageWidth',").append(prop).append("]");
			else if(usesDefaultLooks() && next == Integer.parseInt(tabId)) {  sb.append(",['SelectedLook-ImageWidth']"); }
			prop = tab.getLookRightIconHeight();
			if(prop!= null) sb.append(",['Look-RightIconHeight',").append(prop).append("]");
			else if(usesDefaultLooks() && next == Integer.parseInt(tabId)) {  sb.append(",['Look-RightIconHeight']"); }
			prop = tab.getSelectedLookLabelPaddingRight();
			if(prop!= null) sb.append(",['SelectedLook-LabelPaddingRight','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(next == Integer.parseInt(tabId)) {  sb.append(",['SelectedLook-LabelPaddingRight','15px']"); }
				else sb.append(",['SelectedLook-LabelPaddingRight','10px']");
			}
			prop = tab.getSelectedLookLabelPaddingTop();
			if(prop!= null) sb.append(",['SelectedLook-LabelPaddingTop','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(next == Integer.parseInt(tabId)) { sb.append(",['SelectedLook-LabelPaddingTop','4px']"); }
				else sb.append(",['SelectedLook-LabelPaddingTop','2px']");
			}
			prop = tab.getLookLabelPaddingLeft();
			if(prop!= null) sb.append(",['Look-LabelPaddingLeft','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(next == Integer.parseInt(tabId)) {  sb.append(",['Look-LabelPaddingLeft','15px']"); }
				else sb.append(",['Look-LabelPaddingLeft','5px']");
			}
			prop = tab.getLookLabelPaddingBottom();
			if(prop!= null) sb.append(",['Look-LabelPaddingBottom','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(next == Integer.parseInt(tabId)) { sb.append(",['Look-LabelPaddingBottom','4px']"); }
				else sb.append(",['Look-LabelPaddingBottom','2px']");
			}
			prop = tab.getDisabledLookRightIconHeight();
			if(prop!= null) sb.append(",['DisabledLook-RightIconHeight','").append(prop).append("']");
			else if(usesDefaultLooks() && next == Integer.parseInt(tabId)) { sb.append(",['DisabledLook-RightIconHeight']"); }
			prop = tab.getLookImageWidth();
			if(prop!= null) sb.append(",['Look-ImageWidth','").append(prop).append("']");
			else if(usesDefaultLooks() && next == Integer.parseInt(tabId)) { sb.append(",['Look-ImageWidth']"); }
			prop = tab.getLookLeftIconWidth();
			if(prop!= null) sb.append(",['Look-LeftIconWidth','").append(prop).append("']");
			else if(usesDefaultLooks() && next == Integer.parseInt(tabId)) { sb.append(",['Look-LeftIconWidth']"); }
			prop = tab.getSelectedLookImageHeight();
			if(prop!= null) sb.append(",['SelectedLook-ImageHeight','").append(prop).append("']");
			else if(usesDefaultLooks() && next == Integer.parseInt(tabId)) { sb.append(",['SelectedLook-ImageHeight']"); }
			prop = tab.getChildSelectedLookImageHeight();
			if(prop!= null) sb.append(",['ChildSelectedLook-ImageHeight','").append(prop).append("']");
			else if(usesDefaultLooks() && next == Integer.parseInt(tabId)) { sb.append(",['ChildSelectedLook-ImageHeight']"); }
			prop = tab.getChildSelectedLookImageWidth();
			if(prop!= null) sb.append(",['ChildSelectedLook-LeftIconWidth','").append(prop).append("']");
			else if(usesDefaultLooks() && next == Integer.parseInt(tabId)) { sb.append(",['ChildSelectedLook-LeftIconWidth']"); }
			prop = tab.getChildSelectedLookRightIconWidth();
			if(prop!= null) sb.append(",['ChildSelectedLook-RightIconWidth','").append(prop).append("']");
			else if(usesDefaultLooks() && next == Integer.parseInt(tabId)) { sb.append(",['ChildSelectedLook-RightIconWidth']"); }
			prop = tab.getChildSelectedLookCssClass();
			if(prop!= null) sb.append(",['ChildSelectedLook-CssClass','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(next == Integer.parseInt(tabId)) { sb.append(",['ChildSelectedLook-CssClass','cts_TopTabSelected']"); }
				else sb.append(",['ChildSelectedLook-CssClass','cts_TabChildSelected']");
			}
			prop = tab.getLookLabelPaddingRight();
			if(prop!= null) sb.append(",['Look-LabelPaddingRight','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(next == Integer.parseInt(tabId)){  sb.append(",['Look-LabelPaddingRight','15px']"); }
				else sb.append(",['Look-LabelPaddingRight','10px']");
			}
			prop = tab.getDisabledLookLabelPaddingBottom();
			if(prop!= null) sb.append(",['DisabledLook-LabelPaddingBottom','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(next == Integer.parseInt(tabId)) {  sb.append(",['DisabledLook-LabelPaddingBottom','4px']"); }
				else sb.append(",['DisabledLook-LabelPaddingBottom','2px']");
			}
			prop = tab.getDisabledLookImageHeight();
			if(prop!= null) sb.append(",['DisabledLook-ImageHeight','").append(prop).append("']");
			else if(usesDefaultLooks() && next == Integer.parseInt(tabId)) { sb.append(",['DisabledLook-ImageHeight']"); }
			prop = tab.getDisabledLooklAbelPaddingLeft();
			if(prop!= null) sb.append(",['DisabledLook-LabelPaddingLeft','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(next == Integer.parseInt(tabId)) { sb.append(",['DisabledLook-LabelPaddingLeft','15px']"); }
				else sb.append(",['DisabledLook-LabelPaddingLeft','5px']");
			}
			prop = tab.getLookHoverCssClass();
			if(prop!= null) sb.append(",['Look-HoverCssClass','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(next == Integer.parseInt(tabId)) {  sb.append(",['Look-HoverCssClass','cts_TopTabHover']"); }
				else sb.append(",['Look-HoverCssClass','cts_TabHover']");
			}
			prop = tab.getLookLabelPaddingTop();
			if(prop!= null) sb.append(",['Look-LabelPaddingTop','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(next == Integer.parseInt(tabId)) {  sb.append(",['Look-LabelPaddingTop','4px']"); }
				else sb.append(",['Look-LabelPaddingTop','2px']");
			}
			prop = tab.getLookLeftIconHeight();
			if(prop!= null) sb.append(",['Look-LeftIconHeight','").append(prop).append("']");
			else if(usesDefaultLooks() && next == Integer.parseInt(tabId)) { sb.append(",['Look-LeftIconHeight']"); }
			prop = tab.getChildSelectedLookImageWidth();
			if(prop!= null) sb.append(",['ChildSelectedLook-ImageWidth','").append(prop).append("']");
			else if(usesDefaultLooks() && next == Integer.parseInt(tabId)) { sb.append(",['ChildSelectedLook-ImageWidth']"); }
			prop = tab.getSelectedLookLabelPaddingLeft();
			if(prop!= null) sb.append(",['SelectedLook-LabelPaddingLeft','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(next == Integer.parseInt(tabId)) { sb.append(",['SelectedLook-LabelPaddingLeft','15px']"); }
				else sb.append(",['SelectedLook-LabelPaddingLeft','5px']");
			}
			prop = tab.getSelectedLookCssClass();
			if(prop!= null) sb.append(",['SelectedLook-CssClass','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(next == Integer.parseInt(tabId)){ sb.append(",['SelectedLook-CssClass','cts_TopTabSelected']"); }
				else sb.append(",['SelectedLook-CssClass','cts_TabSelected']");
			}
			prop = tab.getChildSelectedLookRightIconHeight();
			if(prop!= null) sb.append(",['ChildSelectedLook-RightIconHeight','").append(prop).append("']");
			else if(usesDefaultLooks() && next == Integer.parseInt(tabId)){ sb.append(",['ChildSelectedLook-RightIconHeight']"); }
			// The comma separates the look entries from the index entry. With custom looks, a
			// bracket opens the property list here.
			sb.append(",");
			if(!this.usesDefaultLooks()) {
				sb.append("[");
			}
			// The list index is written in decimal here, while the tree path writes the hex node
			// index in the same entry.
			sb.append("[31,'").append(i).append("']");

			if(dispName != null)
				sb.append(",[57,'").append(dispName.replaceAll("'", "\\\\'")).append("']");
			prop = tab.getClientSideCommand();
			if(prop!= null) sb.append(",[2,'").append(prop.replaceAll("'", "\\\\'")).append("']");
			else if(usesDefaultLooks() && next == Integer.parseInt(tabId)) { sb.append(",[2,'_ts']"); }
			prop = tab.getChildSelectedLookLabelPaddingRight();
			if(prop!= null) sb.append(",['ChildSelectedLook-LabelPaddingRight','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(next == Integer.parseInt(tabId)) { sb.append(",['ChildSelectedLook-LabelPaddingRight','15px']"); }
				else sb.append(",['ChildSelectedLook-LabelPaddingRight','10px']");
			}
			prop = tab.getChildSelectedLookLabelPaddingBottom();
			if(prop!= null) sb.append(",['ChildSelectedLook-LabelPaddingBottom','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(next == Integer.parseInt(tabId)) { sb.append(",['ChildSelectedLook-LabelPaddingBottom','4px']"); }
				else sb.append(",['ChildSelectedLook-LabelPaddingBottom','2px']");
			}
			String value = tab.getValue();
			if(value!= null) sb.append(",[61,'").append(value.replaceAll("'", "\\\\'")).append("']");
			String enabled=tab.getEnabled();
			// Only the exact string false adds the disabled entry; any other value, including
			// FALSE, adds nothing.
			if("false".equals(enabled)) sb.append(",[29,0]");
			prop = tab.getLookLeftIconUrl();
			if(prop!= null) sb.append(",['Look-LeftIconUrl','").append(prop).append("']");
			prop = tab.getSelectedLookLeftIconUrl();
			if(prop!= null) sb.append(",['SelectedLook-LeftIconUrl','").append(prop).append("']");
			prop = tab.getTopTabLookId();
			if(prop!= null) sb.append(",[33,'").append(prop).append("']");
			else if(usesDefaultLooks() && next == Integer.parseInt(tabId)) { sb.append(",[33,'_t']"); }
			prop = tab.getDisabledLookLeftIconHeight();
			if(prop!= null) sb.append(",['DisabledLook-LeftIconHeight','").append(prop).append("']");
			else if(usesDefaultLooks() && next == Integer.parseInt(tabId)) { sb.append(",['DisabledLook-LeftIconHeight']"); }
			prop = tab.getLookCssClass();
			if(prop!= null) sb.append(",['Look-CssClass','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(next == Integer.parseInt(tabId)) { sb.append(",['Look-CssClass','cts_TopTab']"); }
				else sb.append(",['Look-CssClass','cts_Tab']");
			}
			prop = tab.getDisabledLookLabelPaddingTop();
			if(prop!= null) sb.append(",['DisabledLook-LabelPaddingTop','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(next == Integer.parseInt(tabId)) { sb.append(",['DisabledLook-LabelPaddingTop','4px']"); }
				else sb.append(",['DisabledLook-LabelPaddingTop','2px']");
			}
			prop = tab.getChildSelectedLookLabelPaddingTop();
			if(prop!= null) sb.append(",['ChildSelectedLook-LabelPaddingTop','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(next == Integer.parseInt(tabId)) { sb.append(",['ChildSelectedLook-LabelPaddingTop','4px']"); }
				else sb.append(",['ChildSelectedLook-LabelPaddingTop','2px']");
			}
			prop = tab.getLookLookId();
			if(prop!= null) sb.append(",['Look-LookId','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(next == Integer.parseInt(tabId)){ sb.append(",['Look-LookId','_t']"); }
				else sb.append(",['Look-LookId','_o']");
			}
			prop = tab.getChildSelectedLookLabelPaddingLeft();
			if(prop!= null) sb.append(",['ChildSelectedLook-LabelPaddingLeft','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(next == Integer.parseInt(tabId)) { sb.append(",['ChildSelectedLook-LabelPaddingLeft','15px']"); }
				else sb.append(",['ChildSelectedLook-LabelPaddingLeft','5px']");
			}
			// Semicolons in the URL become ampersands before LeafTagUtils.calcWebURI resolves it
			// against the request, so list.do?a=1;b=2 is passed on as list.do?a=1&b=2.
			if(tab.getNavigateUrl() != null) sb.append(",[34,'").append(LeafTagUtils.calcWebURI((HttpServletRequest)pageContext.getRequest(), tab.getNavigateUrl().replaceAll(";", "&"))).append("']");
			prop = tab.getSelectedLookId();
			if(prop!= null) sb.append(",[36,'").append(prop).append("']");
			else if(usesDefaultLooks() && next == Integer.parseInt(tabId)) { sb.append(",[36,'_ts']"); }
			prop = tab.getChildSelectedLookLeftIconHeight();
			if(prop!= null) sb.append(",['ChildSelectedLook-LeftIconHeight','").append(prop).append("']");
			else if(usesDefaultLooks() && next == Integer.parseInt(tabId)) { sb.append(",['ChildSelectedLook-LeftIconHeight']"); }
			prop = tab.getSelectedLookLookId();
			if(prop!= null) sb.append(",['SelectedLook-LookId','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(next == Integer.parseInt(tabId)) { sb.append(",['SelectedLook-LookId','_ts']"); }
				else sb.append(",['SelectedLook-LookId','_os']");
			}
			prop = tab.getDisabledLookLeftIconWidth();
			if(prop!= null) sb.append(",['DisabledLook-LeftIconWidth','").append(prop).append("']");
			else if(usesDefaultLooks() && next == Integer.parseInt(tabId)) { sb.append(",['DisabledLook-LeftIconWidth']"); }
			prop = tab.getSelectedLookLabelPaddingBottom();
			if(prop!= null) sb.append(",['SelectedLook-LabelPaddingBottom','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(next == Integer.parseInt(tabId)) { sb.append(",['SelectedLook-LabelPaddingBottom','4px']"); }
				else sb.append(",['SelectedLook-LabelPaddingBottom','2px']");
			}
			prop = tab.getDisabledLookLabelPaddingRight();
			if(prop!= null) sb.append(",['DisabledLook-LabelPaddingRight','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(next == Integer.parseInt(tabId)) { sb.append(",['DisabledLook-LabelPaddingRight','15px']"); }
				else sb.append(",['DisabledLook-LabelPaddingRight','10px']");
			}
			prop = tab.getSelectedLookLeftIconWidth();
			if(prop!= null) sb.append(",['SelectedLook-LeftIconWidth','").append(prop).append("']");
			else if(usesDefaultLooks() && next == Integer.parseInt(tabId)) { sb.append(",['SelectedLook-LeftIconWidth']"); }
			prop = tab.getSelectedLookRightIconHeight();
			if(prop!= null) sb.append(",['SelectedLook-RightIconHeight','").append(prop).append("']");
			else if(usesDefaultLooks() && next == Integer.parseInt(tabId)) { sb.append(",['SelectedLook-RightIconHeight']"); }
			prop = tab.getDisabledLookImageWidth();
			if(prop!= null) sb.append(",['DisabledLook-ImageWidth','").append(prop).append("']");
			else if(usesDefaultLooks() && next == Integer.parseInt(tabId)) { sb.append(",['DisabledLook-ImageWidth']"); }
			prop = tab.getDisabledLookLookId();
			if(prop!= null) sb.append(",['DisabledLook-LookId','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(next == Integer.parseInt(tabId)) { sb.append(",['DisabledLook-LookId','_td']"); }
				else sb.append(",['DisabledLook-LookId','_od']");
			}
			prop = tab.getSelectedLookLeftIconHeight();
			if(prop!= null) sb.append(",['SelectedLook-LeftIconHeight','").append(prop).append("']");
			else if(usesDefaultLooks() && next == Integer.parseInt(tabId)) { sb.append(",['SelectedLook-LeftIconHeight']"); }
			prop = tab.getSelectedLookRightIconWidth();
			if(prop!= null) sb.append(",['SelectedLook-RightIconWidth','").append(prop).append("']");
			else if(usesDefaultLooks() && next == Integer.parseInt(tabId)) { sb.append(",['SelectedLook-RightIconWidth']"); }
			prop = tab.getDisabledLookCssClass();
			if(prop!= null) sb.append(",['DisabledLook-CssClass','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(next == Integer.parseInt(tabId)) { sb.append(",['DisabledLook-CssClass','cts_TopTabDisabled']"); }
				else sb.append(",['DisabledLook-CssClass','cts_TabDisabled']");
			}
			prop = tab.getLookImageHeight();
			if(prop!= null) sb.append(",['Look-ImageHeight','").append(prop).append("']");
			else if(usesDefaultLooks() && next == Integer.parseInt(tabId)) { sb.append(",['Look-ImageHeight']"); }
			prop = tab.getLookRightIconWidth();
			if(prop!= null) sb.append(",['Look-RightIconWidth','").append(prop).append("']");
			else if(usesDefaultLooks() && next == Integer.parseInt(tabId)) { sb.append(",['Look-RightIconWidth']"); }
			prop = tab.getSubGroupCssClass();
			if(prop!= null) sb.append(",[40,'").append(prop).append("']");
			prop = tab.getDefaultSubItemLookId();
			if(prop!= null) sb.append(",[24,'").append(prop).append("']");
			prop = tab.getDefaultSubItemSelectedLookId();
			if(prop!= null) sb.append(",[25,'").append(prop).append("']");
			// Sub-group tab spacing is written unquoted, so it must be a number.
			if(tab.getSubGroupTabSpacing() != null) sb.append(",[54,").append(tab.getSubGroupTabSpacing()).append("]");
			sb.append("]]");
			// Entries are separated by commas with none after the last: for three tabs, commas
			// follow indexes 0 and 1 only.
			if(i <= subTabList.size()-2) sb.append(",");
		}
	}
	/**
	 * Writes the node index of the given node and of every node reached from it through
	 * getRightNode, separated by commas. A null node writes nothing, which leaves the surrounding
	 * brackets as [].
	 */
	private void appendNodeIndexes(Tree tree,StringBuffer sb){
		if(tree!=null){
			sb.append(tree.getNodeIndex());
			tree=tree.getRightNode();
			while(tree!=null){
				sb.append(",").append(tree.getNodeIndex());
				tree=tree.getRightNode();
			}
		}
	}
	/**
	 * Writes one storage entry per node in pre-order: the node, then everything under getLeftNode,
	 * then everything under getRightNode. Along the way it stores on each node a brother index
	 * (previous node's plus one) and a level (parent's plus one). Previous and parent nodes are
	 * visited first, so the values they supply are already updated. The recursion also goes one
	 * call deeper for each following node, so stack depth grows with chain length. Each node's
	 * text must be non-null.
	 */
	private void appendTreeNodes(Tree tree, StringBuffer sb, PageContext pageContext) {
		if(tree!=null){
			Tree parent = tree.getParentNode();
			Tree prev=tree.getPreviousNode();
			if(prev!=null)tree.setBrotherIndex(prev.getBrotherIndex()+1);
			if(parent!=null)tree.setNodelevel(parent.getNodelevel()+1);
			// A node with neither a parent nor a previous node, such as the root, gets no leading
			// comma; every other node does.
			if(parent!=null || prev!=null)sb.append(",");
			tree.getId();

			// Same page-name rule as for sub-tabs: whitespace runs become underscores, then the
			// text is lowercased. The position in the list follows the pre-order walk.
			pageNames.add(tree.getText().replaceAll("|","")
				.replaceAll("\\s++","_")
				.toLowerCase());
			String shortcut=tree.getKeyboardshortcut();
			if(StringUtils.isNotBlank(shortcut))
			{
				// The handler selects by the node's postback id field, while the entry below is
				// keyed by its hex node index.
				String postBackId=tree.getPostbackid();
				keyboardScript
					.append("XartWebui_RegisterKeyHandler(").append(controlId).append(",").append(shortcut).append(",'")
					.append(controlId).append(".SelectTabByPostBackId(\\'").append(postBackId).append("\\')');\n");
			}

			iconUrls.add(tree.getLooklefticonurl());
			iconUrls.add(tree.getSelectedlooklefticonurl());

			// The node index names the entry, so 26 gives p_1A. The second slot holds the parent's
			// node index, or -1 for a node without a parent.
			String hexIndex=Integer.toHexString(tree.getNodeIndex()).toUpperCase();
			sb.append("['p_").append(hexIndex).append("',");
			if(parent==null)sb.append("-1");
			else sb.append(parent.getNodeIndex());

			sb.append(",[");
			// Lists the node's left node and that node's getRightNode chain, in the same slot
			// where the sub-tab path lists child ids.
			appendNodeIndexes(tree.getLeftNode(),sb);
			sb.append("]");

			String prop;

			prop = tree.getDisabledlookrighticonwidth();
			if(prop!= null) sb.append(",['DisabledLook-RightIconWidth','").append(prop).append("']");

			// Here top-tab defaults apply when the node has a left node, instead of the next-tab
			// level test used for sub-tabs.
			if(usesDefaultLooks()){
				sb.append(",[['DisabledLook-RightIconWidth']");
				if( tree.getLeftNode()!=null){
					sb.append(",['ChildSelectedLook-LookId','_ts']");
				}else{
					sb.append(",['ChildSelectedLook-LookId','_oc']");
				}
			}
			prop = tree.getDisabledlookid();
			if(prop!= null) sb.append(",[28,'").append(prop).append("']");
			else if(usesDefaultLooks() && tree.getLeftNode() !=null) {
				sb.append(",[28,'_td']");
			}
			prop = tree.getSelectedlookimagewidth();
			// As in the sub-tab path, this value and Look-RightIconHeight are written unquoted and
			// must be numeric.
			if(prop!= null) sb.append(",['SelectedLook-ImageWidth',").append(prop).append("]");
			else if(usesDefaultLooks() && tree.getLeftNode() !=null) {  sb.append(",['SelectedLook-ImageWidth']"); }
			prop = tree.getLookrighticonheight();
			if(prop!= null) sb.append(",['Look-RightIconHeight',").append(prop).append("]");
			else if(usesDefaultLooks() && tree.getLeftNode() !=null) {  sb.append(",['Look-RightIconHeight']"); }
			prop = tree.getSelectedlooklabelpaddingright();
			if(prop!= null) sb.append(",['SelectedLook-LabelPaddingRight','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(tree.getLeftNode()!=null) {  sb.append(",['SelectedLook-LabelPaddingRight','15px']"); }
				else sb.append(",['SelectedLook-LabelPaddingRight','10px']");
			}
			prop = tree.getSelectedlooklabelpaddingtop();
			if(prop!= null) sb.append(",['SelectedLook-LabelPaddingTop','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(tree.getLeftNode()!=null) { sb.append(",['SelectedLook-LabelPaddingTop','4px']"); }
				else sb.append(",['SelectedLook-LabelPaddingTop','2px']");
			}
			prop = tree.getLooklabelpaddingleft();
			if(prop!= null) sb.append(",['Look-LabelPaddingLeft','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(tree.getLeftNode()!=null) {  sb.append(",['Look-LabelPaddingLeft','15px']"); }
				else sb.append(",['Look-LabelPaddingLeft','5px']");
			}
			prop = tree.getLooklabelpaddingbottom();
			if(prop!= null) sb.append(",['Look-LabelPaddingBottom','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(tree.getLeftNode()!=null) { sb.append(",['Look-LabelPaddingBottom','4px']"); }
				else sb.append(",['Look-LabelPaddingBottom','2px']");
			}
			prop = tree.getDisabledlookrighticonheight();
			if(prop!= null) sb.append(",['DisabledLook-RightIconHeight','").append(prop).append("']");
			else if(usesDefaultLooks() && tree.getLeftNode()!=null) { sb.append(",['DisabledLook-RightIconHeight']"); }
			prop = tree.getLookimagewidth();
			if(prop!= null) sb.append(",['Look-ImageWidth','").append(prop).append("']");
			else if(usesDefaultLooks() && tree.getLeftNode()!=null) { sb.append(",['Look-ImageWidth']"); }
			prop = tree.getLooklefticonwidth();
			if(prop!= null) sb.append(",['Look-LeftIconWidth','").append(prop).append("']");
			else if(usesDefaultLooks() && tree.getLeftNode()!=null) { sb.append(",['Look-LeftIconWidth']"); }
			prop = tree.getSelectedlookimageheight();
			if(prop!= null) sb.append(",['SelectedLook-ImageHeight','").append(prop).append("']");
			else if(usesDefaultLooks() && tree.getLeftNode()!=null) { sb.append(",['SelectedLook-ImageHeight']"); }
			prop = tree.getChildselectedlookimageheight();
			if(prop!= null) sb.append(",['ChildSelectedLook-ImageHeight','").append(prop).append("']");
			else if(usesDefaultLooks() && tree.getLeftNode()!=null) { sb.append(",['ChildSelectedLook-ImageHeight']"); }
			prop = tree.getChildselectedlookimagewidth();
			if(prop!= null) sb.append(",['ChildSelectedLook-LeftIconWidth','").append(prop).append("']");
			else if(usesDefaultLooks() && tree.getLeftNode()!=null) { sb.append(",['ChildSelectedLook-LeftIconWidth']"); }
			prop = tree.getChildselectedlookrighticonwidth();
			if(prop!= null) sb.append(",['ChildSelectedLook-RightIconWidth','").append(prop).append("']");
			else if(usesDefaultLooks() && tree.getLeftNode()!=null) { sb.append(",['ChildSelectedLook-RightIconWidth']"); }
			prop = tree.getChildselectedlookcssclass();
			if(prop!= null) sb.append(",['ChildSelectedLook-CssClass','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(tree.getLeftNode()!=null) { sb.append(",['ChildSelectedLook-CssClass','cts_TopTabSelected']"); }
				else sb.append(",['ChildSelectedLook-CssClass','cts_TabChildSelected']");
			}
			prop = tree.getLooklabelpaddingright();
			if(prop!= null) sb.append(",['Look-LabelPaddingRight','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(tree.getLeftNode()!=null){  sb.append(",['Look-LabelPaddingRight','15px']"); }
				else sb.append(",['Look-LabelPaddingRight','10px']");
			}
			prop = tree.getDisabledlooklabelpaddingbottom();
			if(prop!= null) sb.append(",['DisabledLook-LabelPaddingBottom','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(tree.getLeftNode()!=null) {  sb.append(",['DisabledLook-LabelPaddingBottom','4px']"); }
				else sb.append(",['DisabledLook-LabelPaddingBottom','2px']");
			}
			prop = tree.getDisabledlookimageheight();
			if(prop!= null) sb.append(",['DisabledLook-ImageHeight','").append(prop).append("']");
			else if(usesDefaultLooks() && tree.getLeftNode()!=null) { sb.append(",['DisabledLook-ImageHeight']"); }
			prop = tree.getDisabledlooklabelpaddingleft();
			if(prop!= null) sb.append(",['DisabledLook-LabelPaddingLeft','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(tree.getLeftNode()!=null) { sb.append(",['DisabledLook-LabelPaddingLeft','15px']"); }
				else sb.append(",['DisabledLook-LabelPaddingLeft','5px']");
			}
			prop = tree.getLookhovercssclass();
			if(prop!= null) sb.append(",['Look-HoverCssClass','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(tree.getLeftNode()!=null) {  sb.append(",['Look-HoverCssClass','cts_TopTabHover']"); }
				else sb.append(",['Look-HoverCssClass','cts_TabHover']");
			}
			prop = tree.getLooklabelpaddingtop();
			if(prop!= null) sb.append(",['Look-LabelPaddingTop','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(tree.getLeftNode()!=null) {  sb.append(",['Look-LabelPaddingTop','4px']"); }
				else sb.append(",['Look-LabelPaddingTop','2px']");
			}
			prop = tree.getLooklefticonheight();
			if(prop!= null) sb.append(",['Look-LeftIconHeight','").append(prop).append("']");
			else if(usesDefaultLooks() && tree.getLeftNode()!=null) { sb.append(",['Look-LeftIconHeight']"); }
			prop = tree.getChildselectedlookimagewidth();
			if(prop!= null) sb.append(",['ChildSelectedLook-ImageWidth','").append(prop).append("']");
			else if(usesDefaultLooks() && tree.getLeftNode()!=null) { sb.append(",['ChildSelectedLook-ImageWidth']"); }
			prop = tree.getSelectedlooklabelpaddingleft();
			if(prop!= null) sb.append(",['SelectedLook-LabelPaddingLeft','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(tree.getLeftNode()!=null) { sb.append(",['SelectedLook-LabelPaddingLeft','15px']"); }
				else sb.append(",['SelectedLook-LabelPaddingLeft','5px']");
			}
			prop = tree.getSelectedlookcssclass();
			if(prop!= null) sb.append(",['SelectedLook-CssClass','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(tree.getLeftNode()!=null){ sb.append(",['SelectedLook-CssClass','cts_TopTabSelected']"); }
				else sb.append(",['SelectedLook-CssClass','cts_TabSelected']");
			}
			prop = tree.getChildselectedlookrighticonheight();
			if(prop!= null) sb.append(",['ChildSelectedLook-RightIconHeight','").append(prop).append("']");
			else if(usesDefaultLooks() && tree.getLeftNode()!=null) { sb.append(",['ChildSelectedLook-RightIconHeight']"); }
			// The comma separates the look entries from the index entry. With custom looks, a
			// bracket opens the property list here.
			sb.append(",");
			if(!this.usesDefaultLooks()) {
				sb.append("[");
			}
			if(hexIndex != null)
				sb.append("[31,'").append(hexIndex).append("'],");
			// The text is always written, with single quotes escaped; unlike the sub-tab path,
			// there is no null check on it.
			sb.append("[57,'").append(tree.getText().replaceAll("'", "\\\\'")).append("']");
			prop = tree.getClientsidecommand();
			if(prop!= null) sb.append(",[2,'").append(prop.replaceAll("'", "\\\\'")).append("']");
			else if(usesDefaultLooks() && tree.getLeftNode()!=null) { sb.append(",[2,'_ts']"); }
			prop = tree.getChildselectedlooklabelpaddingright();
			if(prop!= null) sb.append(",['ChildSelectedLook-LabelPaddingRight','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(tree.getLeftNode()!=null) {  sb.append(",['ChildSelectedLook-LabelPaddingRight','15px']"); }
				else sb.append(",['ChildSelectedLook-LabelPaddingRight','10px']");
			}
			prop = tree.getChildselectedlooklabelpaddingbottom();
			if(prop!= null) sb.append(",['ChildSelectedLook-LabelPaddingBottom','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(tree.getLeftNode()!=null) { sb.append(",['ChildSelectedLook-LabelPaddingBottom','4px']"); }
				else sb.append(",['ChildSelectedLook-LabelPaddingBottom','2px']");
			}
			String value = tree.getValue();
			if(value!= null) sb.append(",[61,'").append(value.replaceAll("'", "\\\\'")).append("']");
			String enabled=tree.getEnabled();
			// Only the exact string false adds the disabled entry.
			if("false".equals(enabled)) sb.append(",[29,0]");
			prop = tree.getLooklefticonurl();
			if(prop!= null) sb.append(",['Look-LeftIconUrl','").append(prop).append("']");
			prop = tree.getSelectedlooklefticonurl();
			if(prop!= null) sb.append(",['SelectedLook-LeftIconUrl','").append(prop).append("']");
			prop = tree.getToptablookid();
			if(prop!= null) sb.append(",[33,'").append(prop).append("']");
			else if(usesDefaultLooks() && tree.getLeftNode()!=null) { sb.append(",[33,'_t']"); }
			prop = tree.getDisabledlooklefticonheight();
			if(prop!= null) sb.append(",['DisabledLook-LeftIconHeight','").append(prop).append("']");
			else if(usesDefaultLooks() && tree.getLeftNode()!=null) { sb.append(",['DisabledLook-LeftIconHeight']"); }
			prop = tree.getLookcssclass();
			if(prop!= null) sb.append(",['Look-CssClass','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(tree.getLeftNode()!=null) {  sb.append(",['Look-CssClass','cts_TopTab']"); }
				else sb.append(",['Look-CssClass','cts_Tab']");
			}
			prop = tree.getDisabledlooklabelpaddingtop();
			if(prop!= null) sb.append(",['DisabledLook-LabelPaddingTop','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(tree.getLeftNode()!=null) {  sb.append(",['DisabledLook-LabelPaddingTop','4px']"); }
				else sb.append(",['DisabledLook-LabelPaddingTop','2px']");
			}
			prop = tree.getChildselectedlooklabelpaddingtop();
			if(prop!= null) sb.append(",['ChildSelectedLook-LabelPaddingTop','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(tree.getLeftNode()!=null) {  sb.append(",['ChildSelectedLook-LabelPaddingTop','4px']"); }
				else sb.append(",['ChildSelectedLook-LabelPaddingTop','2px']");
			}
			prop = tree.getLooklookid();
			if(prop!= null) sb.append(",['Look-LookId','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(tree.getLeftNode()!=null) {  sb.append(",['Look-LookId','_t']"); }
				else sb.append(",['Look-LookId','_o']");
			}
			prop = tree.getChildselectedlooklabelpaddingleft();
			if(prop!= null) sb.append(",['ChildSelectedLook-LabelPaddingLeft','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(tree.getLeftNode()!=null) {  sb.append(",['ChildSelectedLook-LabelPaddingLeft','15px']"); }
				else sb.append(",['ChildSelectedLook-LabelPaddingLeft','5px']");
			}
			// Semicolons in the URL become ampersands before calcWebURI resolves it against the
			// current request.
			if(tree.getNavigateurl() != null)
				sb.append(",[34,'").append(LeafTagUtils
						.calcWebURI((HttpServletRequest)pageContext.getRequest(), tree.getNavigateurl().replaceAll(";", "&")))
						.append("']");
			prop = tree.getSelectedlookid();
			if(prop!= null) sb.append(",[36,'").append(prop).append("']");
			else if(usesDefaultLooks() && tree.getLeftNode()!=null) {sb.append(",[36,'_ts']"); }
			prop = tree.getChildselectedlooklefticonheight();
			if(prop!= null) sb.append(",['ChildSelectedLook-LeftIconHeight','").append(prop).append("']");
			else if(usesDefaultLooks() && tree.getLeftNode()!=null) { sb.append(",['ChildSelectedLook-LeftIconHeight']"); }
			prop = tree.getSelectedlooklookid();
			if(prop!= null) sb.append(",['SelectedLook-LookId','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(tree.getLeftNode()!=null) { sb.append(",['SelectedLook-LookId','_ts']"); }
				else sb.append(",['SelectedLook-LookId','_os']");
			}
			prop = tree.getDisabledlooklefticonwidth();
			if(prop!= null) sb.append(",['DisabledLook-LeftIconWidth','").append(prop).append("']");
			else if(usesDefaultLooks() && tree.getLeftNode()!=null) { sb.append(",['DisabledLook-LeftIconWidth']"); }
			prop = tree.getSelectedlooklabelpaddingbottom();
			if(prop!= null) sb.append(",['SelectedLook-LabelPaddingBottom','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(tree.getLeftNode()!=null) { sb.append(",['SelectedLook-LabelPaddingBottom','4px']"); }
				else sb.append(",['SelectedLook-LabelPaddingBottom','2px']");
			}
			prop = tree.getDisabledlooklabelpaddingright();
			if(prop!= null) sb.append(",['DisabledLook-LabelPaddingRight','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(tree.getLeftNode()!=null) { sb.append(",['DisabledLook-LabelPaddingRight','15px']"); }
				else sb.append(",['DisabledLook-LabelPaddingRight','10px']");
			}
			prop = tree.getSelectedlooklefticonwidth();
			if(prop!= null) sb.append(",['SelectedLook-LeftIconWidth','").append(prop).append("']");
			else if(usesDefaultLooks() && tree.getLeftNode()!=null) { sb.append(",['SelectedLook-LeftIconWidth']"); }
			prop = tree.getSelectedlookrighticonheight();
			if(prop!= null) sb.append(",['SelectedLook-RightIconHeight','").append(prop).append("']");
			else if(usesDefaultLooks() && tree.getLeftNode()!=null) { sb.append(",['SelectedLook-RightIconHeight']"); }
			prop = tree.getDisabledlookimagewidth();
			if(prop!= null) sb.append(",['DisabledLook-ImageWidth','").append(prop).append("']");
			else if(usesDefaultLooks() && tree.getLeftNode()!=null) { sb.append(",['DisabledLook-ImageWidth']"); }
			prop = tree.getDisabledlooklookid();
			if(prop!= null) sb.append(",['DisabledLook-LookId','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(tree.getLeftNode()!=null) { sb.append(",['DisabledLook-LookId','_td']"); }
				else sb.append(",['DisabledLook-LookId','_od']");
			}
			prop = tree.getSelectedlooklefticonheight();
			if(prop!= null) sb.append(",['SelectedLook-LeftIconHeight','").append(prop).append("']");
			else if(usesDefaultLooks() && tree.getLeftNode()!=null) { sb.append(",['SelectedLook-LeftIconHeight']"); }
			prop = tree.getSelectedlookrighticonwidth();
			if(prop!= null) sb.append(",['SelectedLook-RightIconWidth','").append(prop).append("']");
			else if(usesDefaultLooks() && tree.getLeftNode()!=null) { sb.append(",['SelectedLook-RightIconWidth']"); }
			prop = tree.getDisabledlookcssclass();
			if(prop!= null) sb.append(",['DisabledLook-CssClass','").append(prop).append("']");
			else if(usesDefaultLooks()) {
				if(tree.getLeftNode()!=null) { sb.append(",['DisabledLook-CssClass','cts_TopTabDisabled']"); }
				else sb.append(",['DisabledLook-CssClass','cts_TabDisabled']");
			}
			prop = tree.getLookimageheight();
			if(prop!= null) sb.append(",['Look-ImageHeight','").append(prop).append("']");
			else if(usesDefaultLooks() && tree.getLeftNode()!=null) { sb.append(",['Look-ImageHeight']"); }
			prop = tree.getLookrighticonwidth();
			if(prop!= null) sb.append(",['Look-RightIconWidth','").append(prop).append("']");
			else if(usesDefaultLooks() && tree.getLeftNode()!=null) { sb.append(",['Look-RightIconWidth']"); }
			prop = tree.getSubgroupcssclass();
			if(prop!= null) sb.append(",[40,'").append(prop).append("']");
			prop = tree.getDefaultsubitemlookid();
			if(prop!= null) sb.append(",[24,'").append(prop).append("']");
			prop = tree.getDefaultsubitemselectedlookid();
			if(prop!= null) sb.append(",[25,'").append(prop).append("']");
			if(tree.getSubgrouptabspacing() != null) sb.append(",[54,").append(tree.getSubgrouptabspacing()).append("]");
			// The first bracket closes the property list opened above, and the second closes the
			// node entry.
			sb.append("]]");


			// Visiting left first and right second gives the pre-order walk, which also sets the
			// order of pageNames and therefore the indexes that the page parameter selects.
			appendTreeNodes(tree.getLeftNode(),sb,pageContext);
			appendTreeNodes(tree.getRightNode(),sb,pageContext);
		}
	}
}
