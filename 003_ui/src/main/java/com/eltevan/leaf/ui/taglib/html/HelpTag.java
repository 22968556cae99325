/*
 * Renders a help box as an HTML fieldset. The start tag writes the hints script and stylesheet,
 * fills in default CSS classes and texts, and opens the fieldset with its legend. Nested
 * HelpItemsTag tags fill the client-templates map with lists of items, one list per group title.
 * The end tag writes each group as a numbered table, stops once the optional showSize limit is
 * reached, adds a "more" link whose tooltip lists every group, and closes the fieldset.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.ui.taglib.common.INavigationTemplateTag;
import com.eltevan.leaf.web.util.LeafTagUtils;
import com.opensymphony.oscache.util.StringUtil;

import java.util.LinkedHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

import org.apache.struts.util.ResponseUtils;

/**
 * 展现Help标签的实现类
 * 
 */
public class HelpTag extends BodyTagSupport implements IPublished ,INavigationTemplateTag{

	private static final long serialVersionUID = -7224472752907439011L;

	protected String title;

	protected String showMoreClass;

	protected String itemTableClass;

	protected String itemTitleClass;

	protected String contentClass;

	protected String helpTagClass;

	protected String helpTitleClass;

	/**
	 * Maximum number of items shown across all groups, as a numeric string; empty means no limit.
	 * Integer.parseInt throws on a non-numeric value.
	 */
	protected String showSize;

	protected String showMsg;

	/**
	 * With "true" and a showSize set, the group tables are left out; with "true" the more link
	 * appears only when items were cut off.
	 */
	protected String showNull;

	protected String titleImageUrl;

	protected String titleImageWidth;

	protected String titleImageHeight;

	protected String tooltipBgcolor;

	protected String tooltipTitleColor;

	/**
	 * In doEndTag this holds the same map as clienttemplate: group title to list of item strings.
	 */
	Map helpitems;

	Map clienttemplate;

	/**
	 * Running total of the items in the groups visited so far, counted only while showSize is set;
	 * initDefaults resets it.
	 */
	int itemssize = 0;

	/**
	 * Set once the showSize limit cuts items off; it ends the group loop and is cleared after the
	 * link is written.
	 */
	boolean showMore = false;

	@Override
	public int doEndTag() throws JspException {
		StringBuffer message = new StringBuffer();
		StringBuffer buffer = new StringBuffer();
		helpitems = getClienttemplates();
		// Groups are visited in insertion order, because doStartTag creates the map as a
		// LinkedHashMap.
		Iterator it = helpitems.keySet().iterator();
		while (it.hasNext() && !showMore) {
			Object key = it.next();
			List values = (List) helpitems.get(key);
			String sign = null;
			// This local hides the field and holds how many items of the current group may be
			// shown; it stays 0 when showSize is empty.
			int itemssize;
			int size = values.size();
			itemssize = 0;
			if (!StringUtil.isEmpty(showSize)) {
				// Example with showSize 5 and groups of 3, 4 and 2 items: group one gives a total
				// of 3, which is under 5, so all 3 show. Group two gives a total of 7, and 5 minus
				// the previous total of 3 leaves room for 2 items. The loop then breaks and sets
				// showMore, and group three is skipped.
				this.itemssize += size;
				if (Integer.parseInt(showSize) <= this.itemssize) {
					// An exact hit sets sign, so a group that ends right on the limit is still
					// rendered even when its share is 0.
					if (Integer.parseInt(showSize) - this.itemssize == 0)
						sign = "true";
					if (this.itemssize != size)
						itemssize = Integer.parseInt(showSize) - (this.itemssize - size);
					else
						itemssize = Integer.parseInt(showSize);
				} else {
					itemssize = this.itemssize;
				}
			}
			// A later group with no room left, such as a group of 2 after exactly 3 of limit 3, is
			// skipped without its header, and showMore ends the loop.
			if (itemssize <= 0 && !"true".equals(sign) && !StringUtil.isEmpty(showSize)) {
				this.showMore = true;
				continue;
			}
			buffer.append("<table class=\"").append(itemTableClass).append("\" cellpadding=\"0\" cellspacing=\"1\">").append("<tr>")
					.append("<td bgcolor=\"#FFFFFF\">")
					.append("<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">").append("<tr>")
					.append("<td bgcolor=\"C57882\">")
					.append("<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">").append("<tr>");
			if (!StringUtil.isEmpty(titleImageWidth)) {
				buffer.append("<td width=\"").append(titleImageWidth).append("\">");
			} else {
				buffer.append("<td width=\"15\">");
			}
			if (!StringUtil.isEmpty(titleImageUrl)) {
				String contextPath = ((HttpServletRequest) pageContext.getRequest()).getContextPath();
				String srcCot = new StringBuffer(contextPath).append(titleImageUrl).toString();
				buffer.append("<div align=\"center\">").append("<img src=\"").append(srcCot).append("\"");
				if (!StringUtil.isEmpty(titleImageWidth)) {
					buffer.append("width=\"").append(titleImageWidth).append("\"");
				}
				if (!StringUtil.isEmpty(titleImageHeight)) {
					buffer.append("height=\"").append(titleImageHeight).append("\"");
				}
				buffer.append("/>").append("</div>");
			}
			buffer.append("</td>").append("<td class=\"").append(itemTitleClass).append("\">").append("&nbsp;&nbsp;").append(key).append(
					"</td>").append("</tr>").append("</table>").append("</td>").append("</tr>");

			for (int i = 0; i < size; i++) {
				// Only breaks when a limit is set, because with no showSize the local count stays
				// 0.
				if (i == itemssize && !StringUtil.isEmpty(showSize)) {
					showMore = true;
					break;
				}
				// The item text loses "['", "'],", carriage returns, newlines, tabs and every
				// comma, which also drops the trailing comma that HelpItemTag appends. Items are
				// numbered from 1 within each group.
				buffer.append("<tr>").append("<td class=\"").append(contentClass).append("\">").append(i + 1).append(".").append(
						values.get(i).toString().replaceAll("\\['", "").replaceAll("\\'],", "").replaceAll("\\r", "").replaceAll(
								"\\n", "").replaceAll("\\t", "").replaceAll(",", "")).append("</td>").append("</tr>");
			}
			buffer.append("</table>").append("</td>").append("</tr>").append("</table>");
		}
		// The tables are kept except when showNull is "true" and a showSize is set.
		if (!"true".equals(showNull) || StringUtil.isEmpty(showSize))
			message.append(buffer.toString());
		// The link is written when items were cut off, or whenever showNull is not "true".
		// Clearing showMore readies a reused instance.
		if (showMore || !"true".equals(showNull)) {
			message.append("<table>").append("<tr>").append("<td width=\"85%\">").append("</td>").append("<td>");
			// The tooltip lists every item of every group, not only the hidden ones, with the same
			// markers, line breaks and tabs stripped.
			message.append(renderTooltip(helpitems).toString().replaceAll("\\['", "").replaceAll("\\'],", "").replaceAll("\\r", "")
					.replaceAll("\\n", "").replaceAll("\\t", ""));
			message.append("</td>").append("</tr>").append("</table>");
			showMore = false;

		}
		// Closes the fieldset that doStartTag opened.
		message.append("</fieldset>");
		ResponseUtils.write(pageContext, message.toString());
		return EVAL_BODY_INCLUDE;
	}

	/**
	 * Runs at each start. It writes the hints script and stylesheet includes, resets the running
	 * item total, and gives each unset style or text attribute its default. The defaults are
	 * stored in the fields themselves.
	 */
	private void initDefaults() throws JspException {
		StringBuffer writer = new StringBuffer();
		LeafTagUtils.outputJsFile(writer, pageContext, "/js/hints.js");
		LeafTagUtils.outputCssFile(writer, pageContext, "/css/hints.css");
		ResponseUtils.write(pageContext, writer.toString());
		itemssize = 0;
		if (StringUtil.isEmpty(title)) {
			title = "帮助说明";
		}
		if (StringUtil.isEmpty(showMoreClass)) {
			showMoreClass = "showMoreClass";
		}
		if (StringUtil.isEmpty(itemTableClass)) {
			itemTableClass = "itemTableClass";
		}
		if (StringUtil.isEmpty(itemTitleClass)) {
			itemTitleClass = "helpContextTitle";
		}
		if (StringUtil.isEmpty(contentClass)) {
			contentClass = "helpContext";
		}
		if (StringUtil.isEmpty(helpTagClass)) {
			helpTagClass = "helpGroupbox";
		}
		if (StringUtil.isEmpty(helpTitleClass)) {
			helpTitleClass = "helpGroupboxTitle";
		}
		if (StringUtil.isEmpty(showMsg)) {
			showMsg = "更多帮助信息>>>";
		}
		if (StringUtil.isEmpty(tooltipBgcolor)) {
			tooltipBgcolor = "ffffff";
		}
		if (StringUtil.isEmpty(tooltipTitleColor)) {
			tooltipTitleColor = "C57882";
		}
	}

	@Override
	public int doStartTag() throws JspException {
		// New maps for each use; doEndTag reads the groups that HelpItemsTag files in the client
		// templates.
		helpitems = new LinkedHashMap();
		// Nested HelpItemsTag tags find this map through getClienttemplates.
		clienttemplate = new LinkedHashMap();
		initDefaults();
		StringBuffer results = new StringBuffer();
		results.append("<fieldset ").append("class=\"").append(helpTagClass).append("\">");
		results.append("<legend ").append("class=\"").append(helpTitleClass).append("\">").append(title).append("</legend>");
		ResponseUtils.write(pageContext, results.toString());
		return EVAL_BODY_INCLUDE;
	}

	/**
	 * Builds an anchor whose mouseover calls the global Tip function with HTML made from every
	 * group title and its numbered items. The items sit inside a single-quoted script string, and
	 * commas are removed from them. Tip receives the title, colours and sticky, close-button and
	 * click-close flags, and the mouseout calls UnTip.
	 */
	private StringBuffer renderTooltip(Map buffermap) {
		StringBuffer buffer = new StringBuffer();
		buffer.append("<a href=\"#\" onmouseover=\"Tip('");
		Iterator it = buffermap.keySet().iterator();
		while (it.hasNext()) {
			Object key = it.next();
			buffer.append("<strong>").append(key.toString()).append("</strong>");
			List values = (List) buffermap.get(key);
			for (int i = 0; i < values.size(); i++) {
				buffer.append("<ul>").append(i + 1).append(".").append(values.get(i).toString().replaceAll(",", "")).append("</ul>");
			}
		}
		buffer.append("',").append("TITLE , '").append(getTitle()).append("', STICKY ,1,").append("BGCOLOR , '").append(
				tooltipBgcolor).append("', ").append("BORDERCOLOR, '").append(tooltipTitleColor).append(
				"', CLOSEBTN ,true, CLICKCLOSE ,true )\"").append(" onmouseout=\"UnTip();\" ").append("class=\"")
				.append(showMoreClass).append("\">").append(showMsg).append("</a>");
		return buffer;
	}

	@Override
	public void release() {
		super.release();
	}

	/**
	 * Returns the title.
	 * 
	 * @return String
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * Sets the title.
	 * 
	 * @param title
	 *            The title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Returns the helpitems.
	 * 
	 * @return Map
	 */
	public Map getHelpitems() {
		return helpitems;
	}

	/**
	 * Sets the helpitems.
	 * 
	 * @param helpitems
	 *            The helpitems to set
	 */
	public void setHelpitems(Map helpitems) {
		this.helpitems = helpitems;
	}

	/**
	 * Returns the clienttemplates.
	 * 
	 * @return Map
	 */
	public Map getClienttemplates() {
		return clienttemplate;
	}

	/**
	 * Part of INavigationTemplateTag; this tag keeps no custom template and always returns null.
	 */
	public Map getNavigationcustomtemplate() {
		return null;
	}

	/**
	 * Sets the clienttemplates.
	 * 
	 * @param clienttemplates
	 *            The clienttemplates to set
	 */
	public void setClienttemplates(Map clienttemplates) {
		this.clienttemplate = clienttemplates;
	}

	/**
	 * @return Returns the showMoreClass.
	 */
	public String getShowMoreClass() {
		return showMoreClass;
	}

	/**
	 * @param showMoreClass
	 *            The showMoreClass to set.
	 */
	public void setShowMoreClass(String showMoreClass) {
		this.showMoreClass = showMoreClass;
	}

	/**
	 * @return Returns the itemTableClass.
	 */
	public String getItemTableClass() {
		return itemTableClass;
	}

	/**
	 * @param itemTableClass
	 *            The itemTableClass to set.
	 */
	public void setItemTableClass(String itemTableClass) {
		this.itemTableClass = itemTableClass;
	}

	/**
	 * @return Returns the itemTitleClass.
	 */
	public String getItemTitleClass() {
		return itemTitleClass;
	}

	/**
	 * @param itemTitleClass
	 *            The itemTitleClass to set.
	 */
	public void setItemTitleClass(String itemTitleClass) {
		this.itemTitleClass = itemTitleClass;
	}

	/**
	 * @return Returns the contentClass.
	 */
	public String getContentClass() {
		return contentClass;
	}

	/**
	 * @param contentClass
	 *            The contentClass to set.
	 */
	public void setContentClass(String contentClass) {
		this.contentClass = contentClass;
	}

	/**
	 * @return Returns the helpTagClass.
	 */
	public String getHelpTagClass() {
		return helpTagClass;
	}

	/**
	 * @param helpTagClass
	 *            The helpTagClass to set.
	 */
	public void setHelpTagClass(String helpTagClass) {
		this.helpTagClass = helpTagClass;
	}

	/**
	 * @return Returns the helpTitleClass.
	 */
	public String getHelpTitleClass() {
		return helpTitleClass;
	}

	/**
	 * @param helpTitleClass
	 *            The helpTitleClass to set.
	 */
	public void setHelpTitleClass(String helpTitleClass) {
		this.helpTitleClass = helpTitleClass;
	}

	/**
	 * @return Returns the showSize.
	 */
	public String getShowSize() {
		return showSize;
	}

	/**
	 * @param showSize
	 *            The showSize to set.
	 */
	public void setShowSize(String showSize) {
		this.showSize = showSize;
	}

	/**
	 * @return Returns the showMsg.
	 */
	public String getShowMsg() {
		return showMsg;
	}

	/**
	 * @param showMsg
	 *            The showMsg to set.
	 */
	public void setShowMsg(String showMsg) {
		this.showMsg = showMsg;
	}

	/**
	 * @return Returns the clienttemplate.
	 */
	public Map getClienttemplate() {
		return clienttemplate;
	}

	/**
	 * @param clienttemplate
	 *            The clienttemplate to set.
	 */
	public void setClienttemplate(Map clienttemplate) {
		this.clienttemplate = clienttemplate;
	}

	/**
	 * Part of INavigationTemplateTag; the value is ignored.
	 */
	public void setNavigationcustomtemplate(Map navigationcustomemplate) {
	}

	/**
	 * @return Returns the itemssize.
	 */
	public int getItemssize() {
		return itemssize;
	}

	/**
	 * @param itemssize
	 *            The itemssize to set.
	 */
	public void setItemssize(int itemssize) {
		this.itemssize = itemssize;
	}

	/**
	 * @return Returns the showMore.
	 */
	public boolean getShowMore() {
		return showMore;
	}

	/**
	 * @param showMore
	 *            The showMore to set.
	 */
	public void setShowMore(boolean showMore) {
		this.showMore = showMore;
	}

	/**
	 * @return Returns the showNull.
	 */
	public String getShowNull() {
		return showNull;
	}

	/**
	 * @param showNull
	 *            The showNull to set.
	 */
	public void setShowNull(String showNull) {
		this.showNull = showNull;
	}

	/**
	 * @return Returns the titleImageUrl.
	 */
	public String getTitleImageUrl() {
		return titleImageUrl;
	}

	/**
	 * @param titleImageUrl
	 *            The titleImageUrl to set.
	 */
	public void setTitleImageUrl(String titleImageUrl) {
		this.titleImageUrl = titleImageUrl;
	}

	/**
	 * @return Returns the titleImageWidth.
	 */
	public String getTitleImageWidth() {
		return titleImageWidth;
	}

	/**
	 * @param titleImageWidth
	 *            The titleImageWidth to set.
	 */
	public void setTitleImageWidth(String titleImageWidth) {
		this.titleImageWidth = titleImageWidth;
	}

	/**
	 * @return Returns the titleImageHeight.
	 */
	public String getTitleImageHeight() {
		return titleImageHeight;
	}

	/**
	 * @param titleImageHeight
	 *            The titleImageHeight to set.
	 */
	public void setTitleImageHeight(String titleImageHeight) {
		this.titleImageHeight = titleImageHeight;
	}

	/**
	 * @return Returns the tooltipBgcolor.
	 */
	public String getTooltipBgcolor() {
		return tooltipBgcolor;
	}

	/**
	 * @param tooltipBgcolor
	 *            The tooltipBgcolor to set.
	 */
	public void setTooltipBgcolor(String tooltipBgcolor) {
		this.tooltipBgcolor = tooltipBgcolor;
	}

	/**
	 * @return Returns the tooltipTitleColor.
	 */
	public String getTooltipTitleColor() {
		return tooltipTitleColor;
	}

	/**
	 * @param tooltipTitleColor
	 *            The tooltipTitleColor to set.
	 */
	public void setTooltipTitleColor(String tooltipTitleColor) {
		this.tooltipTitleColor = tooltipTitleColor;
	}

}
