/*
 * Renders a client-side menu control for a JSP page as HTML and JavaScript text, built from a menu
 * tree taken from a page attribute, an XML resource or an Excel resource. writeStateData must be
 * called before writeMenu. It runs initBuffers, which creates the buffers, fills defaults, derives
 * controlId and turns several enum-like attributes into numeric codes that writeMenu later
 * compares. writeMenu then walks the tree in writeMenuNodes, which fills the node storage array
 * and also collects keyboard scripts, template markup and preload image URLs that are emitted
 * afterwards. Each public write method builds its output in StringBuffers, writes it to the Writer
 * in one call, and wraps an IOException in a JspException.
 */
package com.eltevan.leaf.ui.taglib.menu.defaults;

import com.eltevan.leaf.ui.taglib.common.ItemLookTagEX;
import com.eltevan.leaf.ui.taglib.menu.MenuTagEX;
import com.eltevan.leaf.ui.taglib.json.MapJsonConverter;
import com.eltevan.leaf.web.support.ui.MenuTreeNode;
import com.eltevan.leaf.web.util.LeafTagUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class MenuRenderer extends MenuTagAttributes {

	private static final long serialVersionUID = -3902042677644859920L;
	private static final Logger logger = Logger.getLogger(MenuRenderer.class);

	/**
	 * Shared by every instance and read once from the classpath by writeDefaultStyle; null means
	 * it has not been read yet.
	 */
	protected static byte[] defaultStyleBytes = null; // 默认样式文件
	/**
	 * Maps template keys to markup for the ClientTemplates property; it must be set before
	 * writeMenu, and entries with null values are skipped.
	 */
	private Map clientTemplates;
	/**
	 * Filled by writeMenuNodes; being a set, each URL is emitted once by writePreloadImages
	 * however many nodes use it.
	 */
	private HashSet preloadImageUrls;
	private StringBuffer preloadImageTags;
	/**
	 * Holds ItemLookTagEX objects; the field keeps the caller's list itself, so the default look
	 * added by initBuffers lands in that same list.
	 */
	private List itemLooks;
	private StringBuffer extraScripts;
	private StringBuffer templateMarkup;
	/**
	 * Maps template ids to markup for the hidden template divs built in writeMenuNodes; it must be
	 * non-null once any node has a template id.
	 */
	private Map templates;
	/**
	 * True only when image, collapseIcon, nodeType and target were all null when initBuffers ran;
	 * it switches on the built-in cm_ CSS class defaults.
	 */
	private boolean usesDefaultLook;
	private List pageIds;
	HttpServletRequest request;
	/**
	 * Prefix of every generated element id and window global; set only by initControlId.
	 */
	private String controlId;
	private StringBuffer headerMarkup;
	/**
	 * Key handler registrations gathered per node and appended inside the init function.
	 */
	private StringBuffer keyboardScripts;
	/**
	 * Root of the tree found by writeStorage; the first child is reached through getLeftNode and
	 * the next sibling through getRightNode.
	 */
	private MenuTreeNode rootNode;

	protected String applicationPath;

	/**
	 * Writes a JavaScript assignment of [name, value] pairs to the client menu object, then calls
	 * its LoadProperties. Values passed through convertString2jsString become string literals,
	 * values placed between '' are quoted as they are, and the rest are emitted raw as JavaScript
	 * expressions, so those fields must hold valid literals such as numbers or true/false.
	 * controlId and clientTemplates must be set; a null clientTemplates throws
	 * NullPointerException at keySet.
	 */
	private void writePropertyStorage(StringBuffer writer) {
		writer.append(controlId).append(".PropertyStorageArray = [");
		writer.append("['").append("ApplicationPath").append("',").append(LeafTagUtils.convertString2jsString(applicationPath)).append("],");
		writer.append("['").append("AutoPostBackOnSelect").append("',").append(expanded).append("],");
		writer.append("['").append("BaseUrl").append("',").append(LeafTagUtils.convertString2jsString(label)).append("],");
		writer.append("['").append("CascadeCollapse").append("',").append(visible).append("],");
		writer.append("['").append("ClientSideOnContextMenuHide").append("',").append(
				LeafTagUtils.convertString2jsString(onClick)).append("],");
		writer.append("['").append("ClientSideOnContextMenuShow").append("',").append(
				LeafTagUtils.convertString2jsString(activeClass)).append("],");
		writer.append("['").append("ClientSideOnItemMouseOut").append("',").append(
				LeafTagUtils.convertString2jsString(hrefTemplate)).append("],");
		writer.append("['").append("ClientSideOnItemMouseOver").append("',").append(LeafTagUtils.convertString2jsString(hint))
				.append("],");
		writer.append("['").append("ClientSideOnItemSelect").append("',").append(
				LeafTagUtils.convertString2jsString(emptyText)).append("],");

		writer.append("['").append("ClientTemplates").append("',[");
		// The flag turns true after the first written entry and puts a comma before every later
		// one. For {a:"x", b:null, c:"y"} the output is ['a', 'x '],['c', 'y '], in the map's
		// iteration order.
		boolean firstItem = false;
		Set clientTemplateKeys = clientTemplates.keySet();
		for (Iterator iter = clientTemplateKeys.iterator(); iter.hasNext();) {
			String clientTemplateKey = (String) iter.next();
			String clientTemplateValue = (String) clientTemplates.get(clientTemplateKey);
			if (clientTemplateValue == null) {
				continue;
			}
			if (firstItem) {
				writer.append(",");
			}
			// Line breaks and spaces are replaced with a space, and single quotes are
			// escaped. This keeps each template on one line inside a single-quoted literal.
			writer.append("['").append(clientTemplateKey).append("', '").append(
					clientTemplateValue.replaceAll("[\n\r  ]", " ")
							.replaceAll("'", "\\\\'")).append(" ']");
			firstItem = true;
		}
		writer.append("]]");
		writer.append(",");
		writer.append("['").append("CollapseDelay").append("',").append(popupWidth).append("],");
		writer.append("['").append("CollapseDuration").append("',").append(popupHeight).append("],");
		// These calls, with writeContextMenu, writeExpandSlide and writeExpandTransition below,
		// turn their source fields into digit codes. initBuffers has already run them once, so
		// here the digits match no name and are written unchanged.
		writeCollapseSlide(writer);
		writeCollapseTransition(writer);

		writer.append("['").append("CollapseTransitionCustomFilter").append("',").append(menuClass).append("],");
		writer.append("['").append("ContextControlId").append("',").append(LeafTagUtils.convertString2jsString(itemClass))
				.append("],");
		writer.append("['").append("ContextData").append("',").append(itemStyle).append("],");
		writeContextMenu(writer);

		writer.append("['").append("ControlId").append("','").append(controlId).append("'],");
		// When image is null it takes collapseIcon's value, which is written as CssClass just
		// below and stays in image afterwards.
		if (image == null) {
			image = collapseIcon;
		} else if (usesDefaultLook) {
			// hand styling of group cssclass
			writer.append("['").append("CssClass").append("','").append("cm_TopGroup").append("']");
		}
		writer.append("['").append("CssClass").append("','").append(image).append("']");
		writer.append(",").append("['").append("DefaultChildSelectedItemLookId").append("','").append(extraHtml).append(
				"'],");
		writer.append("['").append("DefaultDisabledItemLookId").append("','").append(prefix).append("'],");
		writer.append("['").append("DefaultGroupCssClass").append("',").append(
				LeafTagUtils.convertString2jsString(collapseIcon)).append("],");
		writer.append("['").append("DefaultGroupExpandDirection").append("',").append(offsetX).append("],");
		writer.append("['").append("DefaultGroupExpandOffsetX").append("',").append(hideDelay).append("],");
		writer.append("['").append("DefaultGroupExpandOffsetY").append("',").append(showDelay).append("],");
		writer.append("['").append("DefaultGroupHeight").append("',").append(menuPosition).append("],");
		writer.append("['").append("DefaultGroupItemSpacing").append("',").append(align).append("],");
		writer.append("['").append("DefaultGroupOrientation").append("',").append(zIndex).append("],");
		writer.append("['").append("DefaultGroupWidth").append("',").append(trigger).append("],");
		writer.append("['").append("DefaultItemLookId").append("','").append(icon).append("'],");
		writer.append("['").append("DefaultItemTextAlign").append("',").append(expandMode).append("],");
		writer.append("['").append("DefaultItemTextWrap").append("',").append(lazyLoad).append("],");
		writer.append("['").append("DefaultSelectedItemLookId").append("','").append(dataUrl).append("'],");
		writer.append("['").append("DefaultTarget").append("','").append(loadingText).append("'],");
		writer.append("['").append("ExpandDelay").append("',").append(cacheMode).append("],");
		writer.append("['").append("ExpandDuration").append("',").append(animSpeed).append("],");
		writer.append("['").append("ExpandOnClick").append("',").append(enabled).append("],");
		writeExpandSlide(writer);
		writeExpandTransition(writer);

		writer.append("['").append("ExpandTransitionCustomFilter").append("',").append(nodeId).append("],");
		writer.append("['").append("ForceHighlightedItemID").append("','").append(nodeClass).append("'],");
		writer.append("['").append("Height").append("',").append(nodeText).append("],");
		// The value is a JavaScript expression evaluated in the browser. It gives true when the
		// global is truthy and the global's own falsy value otherwise.
		writer.append("['").append("HideSelectElements").append("',").append("cart_browser_hideselects && true").append(
				"],");
		writer.append("['").append("HighlightExpandedPath").append("',").append(autoClose).append("],");
		writer.append("['").append("ImagesBaseUrl").append("','").append(imgSrc).append("'],");
		writer.append("['").append("MultiPageId").append("',").append(LeafTagUtils.convertString2jsString(style))
				.append("],");
		writeOrientation(writer);
		writer.append("['").append("OverlayWindowedElements").append("',").append(
				"cart_browser_overlays && true").append("],");
		// Matches the id of the placeholder div that writeHiddenInputs writes when itemHref is
		// "0".
		writer.append("['").append("PlaceHolderId").append("','").append(controlId).append("_div").append("'],");
		writer.append("['").append("ScrollingEnabled").append("',").append(disabled).append("],");
		writer.append("['").append("SelectedItemPostBackID").append("',")
				.append(LeafTagUtils.convertString2jsString(rootTitle)).append("],");
		writer.append("['").append("ShadowColor").append("','").append("#8D8F95").append("'],");
		writer.append("['").append("ShadowEnabled").append("',").append(animated).append("],");
		writer.append("['").append("ShadowOffset").append("',").append(maxLevel).append("],");
		writer.append("['").append("TopGroupExpandDirection").append("',").append(minLevel).append("],");
		writer.append("['").append("TopGroupItemSpacing").append("',").append(subMenu).append("],");
		// The last entry closes both its own pair and the outer array before LoadProperties reads
		// it.
		writer.append("['").append("Width").append("',").append(sortOrder).append("]];\n");
		writer.append(controlId).append(".").append("LoadProperties();\n");
	}

	/**
	 * Emits one zero-sized img per collected URL, prefixed with imgSrc, inside a hidden absolutely
	 * positioned div so the images load without affecting layout. Removing null first means a null
	 * entry is never written, and nothing at all is written when the set is empty.
	 */
	private void writePreloadImages(StringBuffer writer) {
		preloadImageUrls.remove(null);
		if (preloadImageUrls.size() > 0) {
			writer.append("<div style=\"position:absolute;top:0px;left:0px;visibility:hidden;\">\n");
			for (Iterator iter = preloadImageUrls.iterator(); iter.hasNext();) {
				String imageUrl = (String) iter.next();
				writer.append("<img src=\"").append(imgSrc).append(imageUrl).append(
						"\" width=\"0\" height=\"0\" alt=\"\" />");
			}
			writer.append("</div>");
		}
	}

	/**
	 * @return Returns the clientTemplates.
	 */
	public Map getClientTemplates() {
		return clientTemplates;
	}

	/**
	 * @return Returns the applicationPath.
	 */
	public String getApplicationPath() {
		return applicationPath;
	}

	/**
	 * @return Returns the itemLooks.
	 */
	public List getItemLooks() {
		// Returns the live list, including any default look added by initBuffers.
		return itemLooks;
	}

	/**
	 * @return Returns the templates.
	 */
	public Map getTemplates() {
		return templates;
	}

	/**
	 * Writes the script includes through LeafTagUtils.outputJsFile in this fixed order, with the
	 * prototype library first.
	 */
	private void writeJsFiles(StringBuffer writer, PageContext pageContext) {
		LeafTagUtils.outputJsFile(writer, pageContext, "/js/prototype.js");
		LeafTagUtils.outputJsFile(writer, pageContext, "/js/A573G988.js");
		LeafTagUtils.outputJsFile(writer, pageContext, "/js/A573S188.js");
		LeafTagUtils.outputJsFile(writer, pageContext, "/js/A573Z388.js");
		LeafTagUtils.outputJsFile(writer, pageContext, "/js/A573W888.js");
		LeafTagUtils.outputJsFile(writer, pageContext, "/js/A573Q288.js");
		LeafTagUtils.outputJsFile(writer, pageContext, "/js/A573R388.js");
	}

	/**
	 * Maps the submenuClass slide name to a code: None or none 0, ExponentialAccelerate 1,
	 * ExponentialDecelerate 2, Linear 3, QuadraticAccelerate 4, QuadraticDecelerate 5, null 2. Any
	 * other string is kept and written raw. The result is stored back, so a second call sees a
	 * digit, matches nothing and writes the same code.
	 */
	private void writeCollapseSlide(StringBuffer writer) {
		String result = submenuClass;
		if ("None".equals(result) || "none".equals(result)) // 兼容可能的大小写
		{
			result = "0";
		}
		if ("ExponentialAccelerate".equals(result)) {
			result = "1";
		}
		if ("ExponentialDecelerate".equals(result)) {
			result = "2";
		}
		if ("Linear".equals(result)) {
			result = "3";
		}
		if ("QuadraticAccelerate".equals(result)) {
			result = "4";
		}
		if ("QuadraticDecelerate".equals(result)) {
			result = "5";
		} else if (result == null) {
			result = "2";
		}
		submenuClass = result;

		writer.append("['").append("CollapseSlide").append("',").append(result).append("],");
	}

	/**
	 * Same pattern for submenuStyle: None 0, Custom 1, Dissolve 2, Fade or fade 3, IrisCircle 4,
	 * IrisCircleIn 5, null 0; other strings pass through unchanged.
	 */
	private void writeCollapseTransition(StringBuffer writer) {
		String result = submenuStyle;
		if ("None".equals(result)) {
			result = "0";
		}
		if ("Custom".equals(result)) {
			result = "1";
		}
		if ("Dissolve".equals(result)) {
			result = "2";
		}
		if ("Fade".equals(result) || "fade".equals(result))// 兼容可能的大小写
		{
			result = "3";
		}
		if ("IrisCircle".equals(result)) {
			result = "4";
		}
		if ("IrisCircleIn".equals(result)) {
			result = "5";
		} else if (result == null) {
			result = "0";
		}
		submenuStyle = result;
		writer.append("['").append("CollapseTransition").append("',").append(result).append("],");
	}

	/**
	 * Maps itemHref: none (lowercase only) 0, Simple 1, ControlSpecific 2, Custom 3, null 0. The
	 * stored code decides in writeHiddenInputs and writeDocumentMouseUpScript whether the data
	 * inputs and the mouse-up handler are written, so this must run before them.
	 */
	private void writeContextMenu(StringBuffer writer) {
		String result = itemHref;
		if ("none".equals(result)) {
			result = "0";
		}
		if ("Simple".equals(result)) {
			result = "1";
		}
		if ("ControlSpecific".equals(result)) {
			result = "2";
		}
		if ("Custom".equals(result)) {
			result = "3";
		} else if (result == null) {
			result = "0";
		}
		itemHref = result;

		writer.append("['").append("ContextMenu").append("',").append(result).append("],");
	}

	/**
	 * Uses the same table as writeCollapseSlide, applied to columns, with null giving 2.
	 */
	private void writeExpandSlide(StringBuffer writer) {
		String result = columns;
		if ("None".equals(result) || "none".equals(result)) {
			result = "0";
		}
		if ("ExponentialAccelerate".equals(result)) {
			result = "1";
		}
		if ("ExponentialDecelerate".equals(result)) {
			result = "2";
		}
		if ("Linear".equals(result)) {
			result = "3";
		}
		if ("QuadraticAccelerate".equals(result)) {
			result = "4";
		}
		if ("QuadraticDecelerate".equals(result)) {
			result = "5";
		} else if (result == null) {
			result = "2";
		}
		columns = result;

		writer.append("['").append("ExpandSlide").append("',").append(result).append("],");
	}

	/**
	 * Maps rowGap: None 0, Custom 1, Dissolve 2, Fade or fade 3, null 0; it has no iris codes, so
	 * those names pass through unchanged.
	 */
	private void writeExpandTransition(StringBuffer writer) {
		String result = rowGap;
		if ("None".equals(result)) {
			result = "0";
		}
		if ("Custom".equals(result)) {
			result = "1";
		}
		if ("Dissolve".equals(result))
		{
			result = "2";
		}
		if ("Fade".equals(result) || "fade".equals(result)) {
			result = "3";
		} else if (result == null) {
			result = "0";
		}
		rowGap = result;
		writer.append("['").append("ExpandTransition").append("',").append(result).append("],");
	}

	/**
	 * For leafIcon, Vertical or vertical gives 0 and every other value, including null, gives 1.
	 */
	private void writeOrientation(StringBuffer writer) {
		String result = leafIcon;
		if ("Vertical".equals(result) || "vertical".equals(result)) {
			result = "0";
		} else {
			result = "1"; // Horizontal
		}
		leafIcon = result;
		writer.append("['").append("Orientation").append("',").append(result).append("],");
	}

	/**
	 * 确保controlId属性设置正确，否则无法输出js代码重复定义menu id。
	 * 
	 * @throws JspException
	 */
	private void initControlId() throws JspException {
		// controlId comes from the width attribute; a null, empty or whitespace value stops
		// rendering, because every generated global depends on it.
		if (StringUtils.isBlank(width)) {
			throw new JspException("Menu标签的id属性没有定义！");
		}
		// The character class holds backslash, dollar, comma, space and both braces, and each is
		// replaced by an underscore. So "${menu}" becomes "__menu_", which fits into names such as
		// XartWebui_Init_<controlId>.
		this.controlId = width.replaceAll("[\\\\$, {, }]", "_");
	}

	/**
	 * Looks up the request parameter page in pageIds and, on a match, stores its position in
	 * depth. A blank parameter, a null pageIds list or an unknown value leaves depth unchanged.
	 */
	private void selectRequestedPage(PageContext pageContext) {
		String requestedPage = pageContext.getRequest().getParameter("page");
		if (StringUtils.isNotBlank(requestedPage) && pageIds != null) {
			int selectIndex = pageIds.indexOf(requestedPage);
			if (selectIndex >= 0) {
				depth = selectIndex;
			}
		}
	}

	/**
	 * 初始化
	 * 
	 * @throws JspException
	 */
	private void initBuffers() throws JspException {
		// The buffers and the set are replaced on every call, which drops state from an earlier
		// render; writeMenu appends to them and needs them non-null.
		keyboardScripts = new StringBuffer();
		preloadImageTags = new StringBuffer();
		templateMarkup = new StringBuffer();
		headerMarkup = new StringBuffer();
		preloadImageUrls = new HashSet();
		extraScripts = new StringBuffer();
		StringBuffer symbolBuffer = new StringBuffer();

		// These defaults stop later appends from writing the text "null": imgSrc, icon and dataUrl
		// become empty and subMenu becomes 1.
		if (imgSrc == null) {
			imgSrc = "";
		}
		if (subMenu == null) {
			subMenu = "1";
		}
		if (icon == null) {
			icon = "";
		}
		if (dataUrl == null) {
			dataUrl = "";
		}

		if (image == null && collapseIcon == null && nodeType == null && target == null) {
			usesDefaultLook = true;
		} else {
			usesDefaultLook = false;
		}

		// The default look gets id _s, which writeScrollLooks refers to when usesDefaultLook is
		// true. itemLooks must already be set, and each call adds another copy.
		if (usesDefaultLook) {
			// create the default item look
			ItemLookTagEX tagEX = new ItemLookTagEX();
			tagEX.setLookId("_s");
			tagEX.setCssClass("cm_Item");
			tagEX.setHoverCssClass("cm_ItemHover");
			tagEX.setActiveCssClass("cm_ItemActive");
			itemLooks.add(tagEX);
		}

		// controlId is derived here, before any output that embeds it.
		initControlId();

		// Runs the normalizers into a buffer that is thrown away, only so the fields hold codes
		// before writeMenu compares itemHref with "0".
		writeCollapseSlide(symbolBuffer);
		writeCollapseTransition(symbolBuffer);
		writeContextMenu(symbolBuffer);
		writeExpandSlide(symbolBuffer);
		writeExpandTransition(symbolBuffer);
	}

	/**
	 * True when collapseIcon, image and icon are all null, empty or whitespace; after initBuffers,
	 * icon is never null but may be empty.
	 */
	private boolean isUnstyled() {
		return (StringUtils.isBlank(collapseIcon) && StringUtils.isBlank(image) && StringUtils.isBlank(icon));
	}

	private void writeDefaultStyle(StringBuffer writer) throws JspException {
		// 支持不设置样式的风格
		if (isUnstyled()) {
			writer.append("<style>");
			// 从classpath读取默认样式文件
			synchronized (MenuTagEX.class) {
				if (defaultStyleBytes == null) {
					// getResourceAsStream returns null for a missing resource; the read then
					// fails, and the catch turns that failure into a JspException.
					InputStream is = MenuTagEX.class.getClassLoader().getResourceAsStream(
							"com/eltevan/leaf/ui/taglib/menu/defaultStyle.css");
					try {
						// The stream is read until its end so that the whole file is kept.
						ByteArrayOutputStream bos = new ByteArrayOutputStream();
						byte[] buf = new byte[4096];
						int n;
						while ((n = is.read(buf)) != -1) {
							bos.write(buf, 0, n);
						}
						defaultStyleBytes = bos.toByteArray();
					} catch (Exception e) {
						throw new JspException("读取默认style文件com/lbs/leaf/ui/taglib/tabstrip/defaultStyle.css失败："
								+ e.getMessage(), e);
					}
				}
			}
			// The bytes are decoded with the platform default charset.
			writer.append(new String(defaultStyleBytes)).append("</style>");
		}
	}

	/**
	 * With itemHref "0", a div named <controlId>_div is written, the id given as PlaceHolderId.
	 * Otherwise hidden _Data and _Properties inputs are written instead. The _ContextData input is
	 * written in both cases.
	 */
	private void writeHiddenInputs(StringBuffer streamWriter) {
		if ("0".equals(itemHref)) {
			streamWriter.append("<div id=\"").append(controlId).append("_div").append("\" style=\"")
					.append("height:").append(";").append("width:").append(";").append("\">\n");
			streamWriter.append("</div>");
		}

		if (!"0".equals(itemHref)) {
			streamWriter.append("<input id=\"").append(controlId).append("_Data\"").append(" name=\"").append(controlId)
					.append("_Data\"").append(" type=\"hidden\" />");
			streamWriter.append("<input id=\"").append(controlId).append("_Properties\"").append(" name=\"").append(
					controlId).append("_Properties\"").append(" type=\"hidden\" />");
		}
		streamWriter.append("<input id=\"").append(controlId).append("_ContextData\"").append(" name=\"").append(
				controlId).append("_ContextData\"").append(" type=\"hidden\"  />\n");
	}

	/**
	 * Writes window.XartWebui_ItemLooks_<controlId> as an array with one entry per look: 0 and the
	 * look id, then a numeric code and value for each property that is not null. Class names and
	 * URLs are quoted; sizes and paddings are written raw. The default look from initBuffers
	 * becomes [0,'_s',1,'cm_Item',2,'cm_ItemHover',9,'cm_ItemActive'], and an empty list gives [].
	 */
	private void writeItemLooks(StringBuffer streamWriter, List hItemLooks) {
		streamWriter.append("\nwindow.XartWebui_ItemLooks_").append(controlId).append("=[");
		for (int i = 0; i < hItemLooks.size(); ++i) {
			ItemLookTagEX look = (ItemLookTagEX) hItemLooks.get(i);
			if (i > 0) {
				streamWriter.append(",");
			}
			streamWriter.append("[0,'").append(look.getLookId()).append("'");

			if (look.getCssClass() != null)
				streamWriter.append(",1,'").append(look.getCssClass()).append("'");
			if (look.getHoverCssClass() != null)
				streamWriter.append(",2,'").append(look.getHoverCssClass()).append("'");
			if (look.getImageHeight() != null)
				streamWriter.append(",3,").append(look.getImageHeight());
			if (look.getImageWidth() != null) {
				// A percentage is not a JavaScript number, so "100%" is quoted while other widths
				// are written raw.
				if ("100%".equals(look.getImageWidth())) {
					streamWriter.append(",4,'").append(look.getImageWidth()).append("'");
				} else {
					streamWriter.append(",4,").append(look.getImageWidth()).append("");
				}
			}
			if (look.getLabelPaddingTop() != null)
				streamWriter.append(",5,").append(look.getLabelPaddingTop());
			if (look.getLabelPaddingLeft() != null)
				streamWriter.append(",6,").append(look.getLabelPaddingLeft());
			if (look.getLabelPaddingRight() != null)
				streamWriter.append(",7,").append(look.getLabelPaddingRight());
			if (look.getLabelPaddingBottom() != null)
				streamWriter.append(",8,").append(look.getLabelPaddingBottom());
			if (look.getActiveCssClass() != null)
				streamWriter.append(",9,'").append(look.getActiveCssClass()).append("'");
			if (look.getExpandedCssClass() != null)
				streamWriter.append(",10,'").append(look.getExpandedCssClass()).append("'");
			if (look.getLeftIconUrl() != null)
				streamWriter.append(",11,'").append(look.getLeftIconUrl()).append("'");
			if (look.getLeftIconWidth() != null)
				streamWriter.append(",13,").append(look.getLeftIconWidth()).append("");
			if (look.getLeftIconHeight() != null)
				streamWriter.append(",14,").append(look.getLeftIconHeight()).append("");
			if (look.getRightIconUrl() != null)
				streamWriter.append(",17,'").append(look.getRightIconUrl()).append("'");
			if (look.getHoverRightIconUrl() != null)
				streamWriter.append(",18,'").append(look.getHoverRightIconUrl()).append("'");
			if (look.getRightIconWidth() != null)
				streamWriter.append(",19,").append(look.getRightIconWidth());
			if (look.getImageUrl() != null)
				streamWriter.append(",23,'").append(look.getImageUrl()).append("'");
			streamWriter.append("]");
		}
		streamWriter.append("];\n");
	}

	/**
	 * 输出ScrollUp、ScrollDown的Look
	 * 
	 * @param streamWriter
	 */
	private void writeScrollLooks(StringBuffer streamWriter) {
		// With the default look, both scroll looks point to the _s look. Otherwise focusClass and
		// focusStyle give the two look ids, each falling back to icon.
		if (usesDefaultLook) {
			streamWriter.append("window.XartWebui_ScrollLooks_").append(controlId).append("=[[0,'_s'],[0,'_s']];");
		} else {
			streamWriter.append("window.XartWebui_ScrollLooks_").append(controlId).append("=[");
			if (icon != null && icon != "") {
				streamWriter.append("[0,'");
				if (focusClass == null) {
					streamWriter.append(icon);
				} else {
					streamWriter.append(focusClass);
				}
				streamWriter.append("'],[0,'");
				if (focusStyle == null) {
					streamWriter.append(icon).append("']");
				} else {
					streamWriter.append(focusStyle).append("']");
				}
			} else if ((icon == "" || icon == null) && focusClass == null && focusStyle == null) {
				streamWriter.append("[],[]");
			}
			streamWriter.append("];\n");
		}
	}

	/**
	 * Picks the tree source in priority order: an attribute found by PageContext.findAttribute
	 * under menuId, then an XML resource at rootPath, then an Excel resource at expandIcon.
	 */
	private void writeStorage(StringBuffer streamWriter, PageContext pageContext) throws JspException {
		streamWriter.append("window.XartWebui_Storage_").append(controlId).append("=[");
		try {
			if (menuId != null) {
				rootNode = (MenuTreeNode) pageContext.findAttribute(menuId);
				// A missing attribute is only logged; rootNode stays null and the storage array is
				// written empty.
				if (rootNode == null) {
					logger.error("The menudata is Empty!");
				}
			} else if (rootPath != null) {
				rootNode = MenuTreeLoader.readXml(pageContext.getServletContext().getResourceAsStream(rootPath));
			} else if (expandIcon != null) {
				rootNode = MenuTreeLoader.readExcel(pageContext.getServletContext().getResourceAsStream(expandIcon));
			}

		} catch (Exception ex) {
			// Load failures, including a value of the wrong type under menuId, are rethrown as
			// JspException.
			throw new JspException(ex);
		}
		// With no source configured, rootNode keeps whatever it held before, which is null on a
		// fresh instance.
		writeMenuNodes(rootNode, streamWriter);
		streamWriter.append("];\n");
	}

	/**
	 * Builds the whole control in this order: script includes, the optional default style, a
	 * script block with storage, item looks and scroll looks, preload images, header and template
	 * markup, hidden inputs, document handlers, and finally the startup script.
	 */
	public void writeMenu(Writer writer, PageContext pageContext) throws JspException {
		StringBuffer streamWriter = new StringBuffer();
		StringBuffer symbolBuffer = new StringBuffer();

		writeJsFiles(streamWriter, pageContext);
		writeDefaultStyle(streamWriter);
		// Storage comes first because writeMenuNodes fills templateMarkup, preloadImageUrls and
		// keyboardScripts, which are emitted further down.
		writeStorage(symbolBuffer, pageContext);

		selectRequestedPage(pageContext); // 在这里在生成rootNode以后调用

		writeItemLooks(symbolBuffer, itemLooks);
		writeScrollLooks(symbolBuffer);

		// symbolBuffer is wrapped by LeafTagUtils.demarcateClientScript with a label that names
		// this control.
		streamWriter.append(LeafTagUtils.demarcateClientScript(symbolBuffer, new StringBuffer(
				"XartWebui client-side storage for ").append(controlId)));
		writePreloadImages(streamWriter);
		streamWriter.append(headerMarkup.toString());
		streamWriter.append(templateMarkup.toString());
		writeHiddenInputs(streamWriter);

		writeDocumentMouseDownScript(streamWriter);
		writeDocumentMouseUpScript(streamWriter);

		// Repeats the earlier lookup; with the same request it sets the same depth.
		selectRequestedPage(pageContext);
		// The init function reschedules itself, after 200 ms when itemClass is set and 500 ms
		// otherwise. It keeps doing so until the kernel and support globals exist and, when
		// itemClass is set, the element with that id is in the document.
		StringBuffer mainStartScripts = new StringBuffer();
		// 启动初始化

		mainStartScripts.append("window.XartWebui_Init_").append(controlId).append(" = function()\n");
		mainStartScripts.append("{if (!((window.cart_menu_kernel_loaded && window.cart_menu_support_loaded)");
		if (itemClass != null)
			mainStartScripts.append("&& (document.getElementById('").append(itemClass).append("') != null)");
		mainStartScripts.append("))");
		mainStartScripts.append("{setTimeout('XartWebui_Init_").append(controlId).append("()',");
		if (itemClass != null) {
			mainStartScripts.append("200);");
		} else {
			mainStartScripts.append("500);");
		}
		mainStartScripts.append("return;}\n");

		// 创建menu 对象
		mainStartScripts.append("window.").append(controlId).append("= new XartWebui_Menu('").append(controlId).append(
				"',XartWebui_Storage_").append(controlId).append(",XartWebui_ItemLooks_")
				.append(controlId).append(",XartWebui_ScrollLooks_").append(controlId).append(");\n");

		// Properties are loaded onto the new object before selection marking and rendering run.
		writePropertyStorage(mainStartScripts);

		mainStartScripts.append("XartWebui_Menu_MarkSelectedItem(").append(controlId).append(");\n");
		mainStartScripts.append("XartWebui_Menu_MarkForceHighlightedItem(").append(controlId).append(");\n");
		// Only a menuName of exactly "true" adds the menu to the client state controls.
		if ("true".equals(menuName)) {
			// SaveClientState
			mainStartScripts.append("XartWebui_ClientStateControls[XartWebui_ClientStateControls.length] =").append(
					controlId).append(";");
		}

		mainStartScripts.append("XartWebui_Menu_RenderMenu(").append(controlId).append(");\n");
		mainStartScripts.append("XartWebui_Menu_InitKeyboard(").append(controlId).append(");\n");

		// extraScripts and the per-node key handlers run inside the init function, after rendering
		// and keyboard setup.
		mainStartScripts.append(extraScripts);
		mainStartScripts.append(keyboardScripts.toString());
		// The _loaded flag is set last, after every earlier step of the function has run.
		mainStartScripts.append("window.").append(controlId).append("_loaded = true;\n");
		mainStartScripts.append("}\n");

		// The function is called once right away; if its prerequisites are missing, it reschedules
		// itself.
		mainStartScripts.append("XartWebui_Init_").append(controlId).append("();\n");

		streamWriter.append(LeafTagUtils.demarcateClientScript(mainStartScripts, new StringBuffer(
				" XartWebui_Menu_Startup_ ").append(controlId)));
		try {
			writer.write(streamWriter.toString());
		} catch (IOException ex) {
			throw new JspException(ex);
		}
	}

	public void writeStateData(Writer writer, PageContext pageContext) throws JspException {
		StringBuffer streamWriter = new StringBuffer();
		// Must run before writeMenu: initBuffers creates the buffers writeMenu appends to and
		// normalizes the attribute fields. Only then is the state data written through
		// LeafTagUtils.outputLeafTagStateData.
		initBuffers();
		// save client state data
		LeafTagUtils.outputLeafTagStateData(streamWriter, pageContext);
		try {
			writer.write(streamWriter.toString());
		} catch (IOException e) {
			throw new JspException(e);
		}
	}

	public void setClientTemplates(Map newClientTemplates) {
		this.clientTemplates = newClientTemplates;
	}

	public void setApplicationPath(String newApplicationPath) {
		this.applicationPath = newApplicationPath;
	}

	/**
	 * The list is stored as passed, so later additions by initBuffers show up in the caller's
	 * list.
	 */
	public void setItemLooks(List newItemLooks) {
		this.itemLooks = newItemLooks;
	}

	public void setTemplates(Map newTemplates) {
		templates = newTemplates;
	}

	/**
	 * Serializes the tree in pre-order: the node first, then its first child's subtree, then its
	 * next sibling. Each node becomes ['id',parentIndex,[childIndexes],storage]. When the parent
	 * and previous links agree with the left and right links, a node's parent and previous sibling
	 * are visited first, so their brotherIndex and nodelevel are already set. Recursion also
	 * follows the sibling chain, so stack depth grows with the number of siblings as well as with
	 * nesting.
	 */
	private void writeMenuNodes(MenuTreeNode node, StringBuffer writer) {
		if (node == null) {
			return;
		}
		MenuTreeNode parent = (MenuTreeNode) node.getParentNode();
		MenuTreeNode previous = node.getPreviousNode();
		if (previous != null) {
			node.setBrotherIndex(previous.getBrotherIndex() + 1);
		}
		if (parent != null) {
			node.setNodelevel(parent.getNodelevel() + 1);
		}
		// Only a node with neither parent nor previous sibling gets no leading comma, so the
		// entries come out comma-separated.
		if ((parent != null) || (previous != null)) {
			writer.append(",\n");
		}
		// Without an explicit id, the node is named P_ plus its index in upper-case hex, so index
		// 26 gives P_1A.
		String hex = Integer.toHexString(node.getNodeindex()).toUpperCase();
		String nodeid = "";
		if (node.getNodeid() == null || "".equals(node.getNodeid())) {
			nodeid = new StringBuffer("P_").append(hex).toString();
		} else {
			nodeid = node.getNodeid();
		}
		writer.append("['").append(nodeid).append("',");
		// Top-level nodes use -1 as their parent index.
		if (parent == null) {
			writer.append("-1");
		} else {
			writer.append(parent.getNodeindex());
		}
		writer.append(",[");
		this.appendNodeIndexes(node.getLeftNode(), writer);
		writer.append("],");

		// Keys are numeric codes or named entries, and MapJsonConverter turns the map into an
		// array. With usesDefaultLook, missing paddings default to 2px top and bottom and 10px
		// left and right.
		Map nodeStorage = new HashMap();
		if (node.getLooklabelpaddingtop() != null) {
			nodeStorage.put("Look-LabelPaddingTop", node.getLooklabelpaddingtop());
		} else if (this.usesDefaultLook) {
			nodeStorage.put("Look-LabelPaddingTop", "2px");
		}
		if (node.getLooklabelpaddingright() != null) {
			nodeStorage.put("Look-LabelPaddingRight", node.getLooklabelpaddingright());
		} else if (this.usesDefaultLook) {
			nodeStorage.put("Look-LabelPaddingRight", "10px");
		}

		// Top-level nodes get cm_Top classes and nested nodes get cm_Item classes, chosen by
		// whether a parent exists.
		String looktemp = node.getLookexpandedcssclass();
		if (looktemp != null) {
			nodeStorage.put("Look-ExpandedCssClass", looktemp);
		} else if (this.usesDefaultLook) {
			if (parent == null) {
				nodeStorage.put("Look-ExpandedCssClass", "cm_TopItemActive");
			} else {
				nodeStorage.put("Look-ExpandedCssClass", "cm_ItemActive");
			}
		}
		looktemp = node.getLooklabelpaddingbottom();
		if (looktemp != null) {
			nodeStorage.put("Look-LabelPaddingBottom", looktemp);
		} else if (this.usesDefaultLook) {
			nodeStorage.put("Look-LabelPaddingBottom", "2px");
		}

		String templateid = node.getTemplateid();
		String servertemplateid = node.getServertemplateid();
		// A server template id takes priority over templateid for key 29.
		if (servertemplateid != null) {
			nodeStorage.put("29", servertemplateid);
		} else if (templateid != null) {
			nodeStorage.put("29", templateid);
		}

		String text = node.getText();
		if (text != null) {
			// The default-look branch below runs only when the node has no text. It then also sets
			// active and hover classes and, for a node with children, group class cm_Group under
			// key 20.
			nodeStorage.put("30", text.replaceAll("'", "\\\\'"));
		} else if (this.usesDefaultLook) {
			nodeStorage.put("30", node.getText());
			if (parent == null) {
				nodeStorage.put("Look-ActiveCssClass", "cm_TopItemActive");
			} else {
				nodeStorage.put("Look-ActiveCssClass", "cm_ItemActive");
			}
			if (node.getLeftNode() != null) // 有下级节点
			{
				nodeStorage.put("20", "cm_Group");
			}
			if (parent == null) {
				nodeStorage.put("Look-HoverCssClass", "cm_TopItemHover");
			} else {
				nodeStorage.put("Look-HoverCssClass", "cm_ItemHover");
			}
		}
		String textwrap = node.getTextwrap();
		if (textwrap != null) {
			// Only "false" yields 0; any other value yields 1. The enabled flag under key 13
			// follows the same rule.
			if ("false".equals(textwrap)) {
				nodeStorage.put("32", "0");
			} else {
				nodeStorage.put("32", "1");
			}
		}
		String clientsidecommand = node.getClientsidecommand();
		if (clientsidecommand != null) {
			nodeStorage.put("2", clientsidecommand.replaceAll("'", "\\\\'"));
		}

		looktemp = node.getLooklabelpaddingleft();
		if (looktemp != null) {
			nodeStorage.put("Look-LabelPaddingLeft", looktemp);
		} else if (this.usesDefaultLook) {
			nodeStorage.put("Look-LabelPaddingLeft", "10px");
		}
		// Explicit active and hover classes overwrite the defaults put earlier, since HashMap.put
		// replaces an existing key.
		looktemp = node.getLookactivecssclass();
		if (looktemp != null) {
			nodeStorage.put("Look-ActiveCssClass", looktemp);
		}
		looktemp = node.getLookhovercssclass();
		if (looktemp != null) {
			nodeStorage.put("Look-HoverCssClass", looktemp);
		}

		String nowrap = node.getNowrap();
		if (nowrap != null) {
			nodeStorage.put("NoWrap", nowrap);
		}
		String enabled = node.getEnabled();
		if (enabled != null) {
			if ("false".equals(enabled)) {
				nodeStorage.put("13", "0");
			} else {
				nodeStorage.put("13", "1");
			}
		}

		String navigateurl = node.getNavigateurl();
		if (navigateurl != null) {
			nodeStorage.put("17", navigateurl);
		}
		String target = node.getTarget();
		if (target != null) {
			nodeStorage.put("Target", target);
		}
		String keyboardshortcut = node.getKeyboardshortcut();
		if (keyboardshortcut != null) {
			nodeStorage.put("16", keyboardshortcut);
		}
		String pageviewid = node.getPageviewid();
		if (pageviewid != null) {
			nodeStorage.put("18", pageviewid);
		}

		if (node.getTooltip() != null) {
			nodeStorage.put("33", node.getTooltip());
		}

		if (node.getClienttemplateid() != null) {
			nodeStorage.put("45", node.getClienttemplateid());
		}
		if (node.getWidth() != null) {
			nodeStorage.put("36", node.getWidth());
		}
		if (node.getLookid() != null) {
			nodeStorage.put("37", node.getLookid());
		}
		// Only top-level nodes get key 0, always with value "0", whatever the attribute holds;
		// nested nodes ignore it.
		if (node.getAutopostbackonselect() != null) {
			if (parent == null)
			{
				nodeStorage.put("0", "0");
			}
		}
		if (node.getSelectedlookid() != null) {
			nodeStorage.put("39", node.getSelectedlookid());
		}
		if (node.getChildselectedlookid() != null) {
			nodeStorage.put("40", node.getChildselectedlookid());
		}
		String subgroupheight = node.getSubgroupheight();
		if (subgroupheight != null) {
			nodeStorage.put("24", subgroupheight);
		}

		if (node.getValue() != null) {
			nodeStorage.put("34", node.getValue());
		}
		String marginimage = node.getMarginimage();
		if (marginimage != null) {
			nodeStorage.put("MarginImage", marginimage);
		}

		String settingname = node.getSettingname();
		if (settingname != null) {
			nodeStorage.put("SettingName", settingname);
		}

		text = node.getTop();
		if (text != null) {
			nodeStorage.put("Top", text);
		}
		text = node.getBottom();
		if (text != null) {
			nodeStorage.put("Bottom", text);
		}
		text = node.getLeft();
		if (text != null) {
			nodeStorage.put("Left", text);
		}
		text = node.getRight();
		if (text != null) {
			nodeStorage.put("Right", text);
		}

		// templateid is reused here to hold the node id, which is written under key 15.
		templateid = node.getId();
		if (templateid != null) {
			nodeStorage.put("15", templateid);
		}

		looktemp = node.getLookimageurl();
		if (node.getLookimageurl() != null) {
			nodeStorage.put("Look-ImageUrl", looktemp);
		}
		looktemp = node.getLookcssclass();
		if (looktemp != null) {
			nodeStorage.put("Look-CssClass", looktemp);
		} else if (this.usesDefaultLook) {
			if (parent == null) {
				nodeStorage.put("Look-CssClass", "cm_TopItem");
			} else {
				nodeStorage.put("Look-CssClass", "cm_Item");
			}
		}
		looktemp = node.getLookhoverimageurl();
		if (looktemp != null) {
			nodeStorage.put("Look-HoverImageUrl", looktemp);
		}

		looktemp = node.getLookactiveimageurl();
		if (looktemp != null) {
			nodeStorage.put("Look-ActiveImageUrl", looktemp);
		}
		looktemp = node.getLookimagewidth();
		if (looktemp != null) {
			nodeStorage.put("Look-ImageWidth", looktemp);
		}
		looktemp = node.getLookimageheight();
		if (looktemp != null) {
			nodeStorage.put("Look-ImageHeight", looktemp);
		}

		looktemp = node.getSubgroupexpanddirection();
		if (looktemp != null) {
			// Only BelowRight is recorded, as code 1; any other direction leaves key 21 out.
			if ("BelowRight".equals(looktemp)) {
				nodeStorage.put("21", "1");
			}
		}

		looktemp = node.getSubgroupexpandoffsetx();
		if (looktemp != null) {
			nodeStorage.put("22", looktemp);
		}

		looktemp = node.getSubgroupexpandoffsety();
		if (looktemp != null) {
			nodeStorage.put("23", looktemp);
		}

		looktemp = node.getLooklefticonurl();
		if (looktemp != null) {
			nodeStorage.put("Look-LeftIconUrl", looktemp);
		}
		looktemp = node.getLookhoverlefticonurl();
		if (looktemp != null) {
			nodeStorage.put("Look-HoverLeftIconUrl", looktemp);
		}
		looktemp = node.getLooklefticonwidth();
		if (looktemp != null) {
			nodeStorage.put("Look-LeftIconWidth", looktemp);
		}
		looktemp = node.getLookrighticonurl();
		if (looktemp != null) {
			nodeStorage.put("Look-RightIconUrl", looktemp);
		}
		looktemp = node.getLookhoverrighticonurl();
		if (looktemp != null) {
			nodeStorage.put("Look-HoverRightIconUrl", looktemp);
		}
		looktemp = node.getLookrighticonwidth();
		if (looktemp != null) {
			nodeStorage.put("Look-RightIconWidth", looktemp);
		}

		looktemp = node.getRighticonwidth();
		if (looktemp != null) {
			nodeStorage.put("RightIconWidth", looktemp);
		}

		looktemp = node.getSubgroupwidth();
		if (looktemp != null) {
			nodeStorage.put("27", looktemp);
		}

		looktemp = node.getLookwidth();
		if (looktemp != null) {
			nodeStorage.put("Look-Width", looktemp);
		}
		looktemp = node.getLookheight();
		if (looktemp != null) {
			nodeStorage.put("Look-Height", looktemp);
		}

		writer.append(MapJsonConverter.toJsonArray(nodeStorage)).append("]");

		// The template id is read again because the variable was reused above.
		templateid = node.getTemplateid();
		if (templateid != null) {
			// The registered handler selects this node by nodeid; the escaped quotes keep the
			// inner string intact within the generated call.
			keyboardScripts.append("XartWebui_RegisterKeyHandler(").append(controlId).append(",'").append(
					node.getKeyboardshortcut()).append("','").append(controlId).append(
					".SelectItemByPostBackId(\\'").append(nodeid).append("\\')');").append("\n");
			// A node whose template exists in templates gets a hidden div <controlId>_<nodeid>
			// holding that markup.
			String tmp = (String) templates.get(templateid);
			if (tmp != null) {
				templateMarkup.append("<div id=\"").append(controlId).append("_").append(nodeid).append(
						"\" style=\"display:none;\">").append("\n");
				// \Q...\E matches the placeholders literally, and quoteReplacement keeps any $ or
				// \ in the text from being read as group references. A null text or shortcut
				// becomes an empty string.
				tmp = tmp.replaceAll("\\Q$Text\\E", Matcher.quoteReplacement(StringUtils.defaultString(node.getText())));
				tmp = tmp.replaceAll("\\Q$KeyboardShortcut\\E", Matcher.quoteReplacement(StringUtils.defaultString(node.getKeyboardshortcut())));
				templateMarkup.append(tmp).append("\n");
				templateMarkup.append("</div>");
			}
		}

		// Each icon URL goes into the set that writePreloadImages emits, so duplicates across
		// nodes collapse into one.
		if (node.getLooklefticonurl() != null) {
			preloadImageUrls.add(node.getLooklefticonurl());
			preloadImageTags.append("<img src=\"").append(imgSrc).append(node.getLooklefticonurl()).append(
					"\" width=\"0\" height=\"0\" alt=\"\" />\n").append("\n");
		}

		if (node.getLookhoverlefticonurl() != null) {
			preloadImageUrls.add(node.getLookhoverlefticonurl());
			preloadImageTags.append("<img src=\"").append(imgSrc).append(node.getLookhoverlefticonurl()).append(
					"\" width=\"0\" height=\"0\" alt=\"\" />\n");
		}
		if (node.getLookhoverrighticonurl() != null) {
			preloadImageUrls.add(node.getLookhoverrighticonurl());
			preloadImageTags.append("<img src=\"").append(imgSrc).append(node.getLookhoverrighticonurl()).append(
					"\" width=\"0\" height=\"0\" alt=\"\" />\n");
		}
		if (node.getLookrighticonurl() != null) {
			preloadImageUrls.add(node.getLookrighticonurl());
			preloadImageTags.append("<img src=\"").append(imgSrc).append(node.getLookrighticonurl()).append(
					"\" width=\"0\" height=\"0\" alt=\"\" />\n");
		}
		if (node.getLookimageurl() != null) {
			preloadImageUrls.add(node.getLookimageurl());
			preloadImageTags.append("<img src=\"").append(imgSrc).append(node.getLookimageurl()).append(
					"\" width=\"0\" height=\"0\" alt=\"\" />\n");
		}
		if (node.getLookhoverimageurl() != null) {
			preloadImageUrls.add(node.getLookhoverimageurl());
			preloadImageTags.append("<img src=\"").append(imgSrc).append(node.getLookhoverimageurl()).append(
					"\" width=\"0\" height=\"0\" alt=\"\" />\n");
		}
		// Children are written before the next sibling, which keeps the pre-order.
		writeMenuNodes(node.getLeftNode(), writer);
		writeMenuNodes(node.getRightNode(), writer);
	}

	/**
	 * Writes the indexes of node and of each sibling reached through getRightNode,
	 * comma-separated. Given a first child it lists all children, for example 3,4,7, and null
	 * gives an empty list.
	 */
	private void appendNodeIndexes(MenuTreeNode node, StringBuffer writer) {
		if (node == null) {
			return;
		}
		writer.append(node.getNodeindex());
		MenuTreeNode nPs = node.getRightNode();
		while (nPs != null) {
			writer.append(",").append(nPs.getNodeindex());
			nPs = nPs.getRightNode();
		}

	}

	/**
	 * The window flag lets only the first menu on a page install the document mousedown handler;
	 * later menus find it set and skip.
	 */
	private void writeDocumentMouseDownScript(StringBuffer streamWriter) {
		streamWriter.append("<script type=\"text/javascript\">\n");
		streamWriter.append("//<![CDATA[ \n");
		streamWriter.append("if (!(window.cart_menu_documentmousedownhandled))\n");
		streamWriter.append("{\n");
		streamWriter.append(
				"XartWebui_AddEventHandler(document,'mousedown',new Function('event','XartWebui_Menu_DocumentMouseDown(event)'));\n");
		streamWriter.append("window.cart_menu_documentmousedownhandled = true;\n");
		streamWriter.append("}\n");
		streamWriter.append("//]]>");
		streamWriter.append("</script>\n");
	}

	/**
	 * Written only when itemHref is not "0", and guarded by the same kind of once-per-page flag.
	 */
	private void writeDocumentMouseUpScript(StringBuffer streamWriter) {
		if (!"0".equals(itemHref)) {
			streamWriter.append("<script\ttype=\"text/javascript\">\n");
			streamWriter.append("//<![CDATA[\n");
			streamWriter.append("if (!(window.cart_menu_documentmouseuphandled))\n");
			streamWriter.append(
					"{XartWebui_AddEventHandler(document,'mouseup',new Function('event','XartWebui_Menu_DocumentMouseUp(event)'));\n");
			streamWriter.append("window.cart_menu_documentmouseuphandled = true;}\n");
			streamWriter.append("//]]>\n");
			streamWriter.append("</script> ");
		}
	}

}
