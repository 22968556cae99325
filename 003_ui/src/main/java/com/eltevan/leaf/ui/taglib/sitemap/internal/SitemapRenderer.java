/*
 * Turns a tree of navigation nodes, parsed from an XML resource, into an HTML table written to a
 * JSP page in one of four layouts chosen by displayType. writeTableStart must run first: it stores
 * the PageContext that the private render methods read, opens the table and its first row, and
 * publishes a placeholder bean. renderItems then writes every root item and closes the row and
 * table. Optional compound cells in levels group consecutive root items: computeBreaks turns their
 * rootNodes counts into break strings and a pending queue that renderItems consumes while writing
 * items. renderItems clears this per-render state at its end so the instance can render again.
 */
package com.eltevan.leaf.ui.taglib.sitemap.internal;

import com.eltevan.leaf.ui.taglib.sitemap.SitemapCellData;
import com.eltevan.leaf.ui.taglib.treeview.TreeGenerator;
import com.eltevan.leaf.ui.taglib.treeview.TreeNodeBean;
import com.eltevan.leaf.ui.taglib.xml.TreeXmlHandler;
import com.eltevan.leaf.web.util.LeafTagUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

/**
 * Renders a Sitemap UI object on the page.
 * 
 */

public class SitemapRenderer extends SitemapStyle {

	private static final long serialVersion = 1;

	protected String pageTitle;
	// add each template to a hash
	private HashMap templates = new HashMap();
	/**
	 * Set by writeTableStart; the private render methods read this field, not the PageContext
	 * passed to renderItems.
	 */
	protected PageContext pageContext;
	// container for compound cells
	private List levels = new ArrayList();
	private List items;
	private int depth = 0;
	/**
	 * Markup for the guide-line and icon cells; renderItems rebuilds them on each call from the
	 * current sizes and base URL.
	 */
	String teeLine;
	String iLine;
	String lLine;
	String noExpandLine;
	String connectorCell;
	String leafCell;
	/**
	 * Comma-separated 1-based item counts after which renderItems closes the current compound
	 * cell, for example "2,3,5,".
	 */
	String breakIndexes = "";
	/**
	 * Item counts after which the current row ends; one entry per fully visited level that still
	 * left items unassigned.
	 */
	String rowBreaks = "";
	/**
	 * Compounds in the order computeBreaks visited them; renderItems takes the head each time it
	 * opens a cell.
	 */
	List pending = new ArrayList();
	/**
	 * Running total of root items assigned to compounds so far, clamped to the item count.
	 */
	int visitCount = 0;

	/**
	 * Walks levels row by row, giving each compound its next rootNodes root items; a null or empty
	 * count takes all that remain. Example with 5 items and levels [[A=2, B=1], [C=""]]: A makes
	 * visitCount 2, B makes 3, and the row ends at 3; C adds 5, passes the total, is clamped to 5
	 * and stops the walk, giving breakIndexes "2,3,5,", rowBreaks "3," and pending [A, B, C]. The
	 * return value is always empty; the results live in the fields.
	 */
	private String computeBreaks(int totalNodes) {
		// compute break indexes
		for (int i = 0; i < this.levels.size(); i++) {
			List compounds = (List) levels.get(i);
			if (compounds.size() > 0) {
				for (int j = 0; j < compounds.size(); j++) {
					SitemapCellData compound = (SitemapCellData) compounds
							.get(j);
					String nodes = compound.getRootNodes();
					// it's empty
					if (nodes == null || "".equals(nodes)) {
						nodes = totalNodes + "";
					}
					// A count that is not a number throws NumberFormatException out of
					// renderItems.
					int count = new Integer(nodes);
					this.visitCount = this.visitCount + count;
					// Reaching or passing the total ends the walk here, so compounds after this
					// one in the row are never queued.
					if (nodes == null || "".equals(nodes)
							|| this.visitCount >= totalNodes) {
						this.visitCount = totalNodes;
						this.pending.add(compound);
						breakIndexes += totalNodes + ",";
						break;
					} else {
						this.pending.add(compound);
						breakIndexes += this.visitCount + ",";
					}
				}
			}
			// Only a row that leaves items unassigned records a row break; the final row is closed
			// by renderItems after its loop.
			if (this.visitCount >= totalNodes) {
				break;
			} else {
				rowBreaks += this.visitCount + ",";
			}
		}
		return "";
	}

	/**
	 * Exact string match against each token; splitting an empty break string gives one empty
	 * token, which no index matches.
	 */
	public boolean contains(String index, String[] tokens) {
		boolean match = false;

		for (int i = 0; i < tokens.length; i++) {
			if (index.equals(tokens[i])) {
				match = true;
				break;
			}
		}

		return match;

	}

	/**
	 * Builds the cell markup, parses the source, then writes each root item between begin and end
	 * markers, opening a compound cell when needed and closing cells and rows at the break counts.
	 * All output is buffered and written in one call; an IOException becomes a JspTagException.
	 */
	public void renderItems(JspWriter out, PageContext pageContext)
			throws JspException {

		StringBuffer tempHtmlCode;
		List data = new ArrayList();
		StringBuffer htmlCode = new StringBuffer();

		teeLine = "<td><img style=\"display:block;\" alt=\"\" height=\""
				+ this.lineHeight + "\" width=\"" + this.lineWidth
				+ "\" src=\"images/lines/t.gif\" /></td>\n";
		iLine = "<td><img style=\"display:block;\" alt=\"\" height=\""
				+ this.lineHeight + "\" width=\"" + this.lineWidth
				+ "\" src=\"images/lines/i.gif\" /></td>\n";
		lLine = "<td><img style=\"display:block;\" alt=\"\" height=\""
				+ this.lineHeight + "\" width=\"" + this.lineWidth
				+ "\" src=\"images/lines/l.gif\" /></td>\n";
		noExpandLine = "<td><img style=\"display:block;\" alt=\"\" height=\""
				+ this.lineHeight + "\" width=\"" + this.lineWidth
				+ "\" src=\"images/lines/noexpand.gif\" /></td>\n";
		connectorCell = "<td><img style=\"display:block;\" alt=\"\" height=\""
				+ this.imageHeight + "\" width=\"" + this.imageWidth
				+ "\" src=\""
				+ LeafTagUtils.calcWebURI(
						(HttpServletRequest) pageContext.getRequest(),
						this.baseUrl) + this.connectorImage + "\" /></td>\n";
		leafCell = "<td><img style=\"display:block;\" alt=\"\" height=\""
				+ this.imageHeight + "\" width=\"" + this.imageWidth
				+ "\" src=\""
				+ LeafTagUtils.calcWebURI(
						(HttpServletRequest) pageContext.getRequest(),
						this.baseUrl) + this.leafImage + "\" /></td>\n";

		// Without a source, data stays empty and only the closing row and table tags are written.
		if (this.source != null && !"".equals(this.source)) {

			data = (List) new TreeXmlHandler(new TreeGenerator(), TreeNodeBean.class,
					"TreeViewNode").parse(LeafTagUtils.loadWebResource(pageContext, this.source));
		}

		// With no compounds registered, pending and both break strings stay empty, so outside
		// Breadcrumbs mode all items share the single cell opened for the first item.
		if (levels.size() > 0)
			computeBreaks(data.size());

		htmlCode = new StringBuffer();
		tempHtmlCode = new StringBuffer();
		// Set only when a compound cell opens, so later items in the same cell keep its layout;
		// with no compounds it stays empty and Tree mode uses renderNode.
		String direction = "";
		for (int index = 0; index < data.size(); index++) {
			TreeNodeBean item = new TreeNodeBean();
			item = (TreeNodeBean) data.get(index);

			String closeTD = "";
			String startTR = "";
			// The buffer's tail shows whether the previous item closed a cell ("</td>") or started
			// a new row ("<tr>"); either case, or the first item, opens the next cell.
			if (tempHtmlCode.length() > 5) {
				closeTD = tempHtmlCode.substring(
						tempHtmlCode.length() - 5, tempHtmlCode.length());
				startTR = tempHtmlCode.substring(
						tempHtmlCode.length() - 4, tempHtmlCode.length());
			}
			if (!"Breadcrumbs".equalsIgnoreCase(this.displayType)) {
				if (index == 0 || "</td>".equals(closeTD) || "<tr>".equals(startTR)) {
					// puts compound data
					SitemapCellData c = new SitemapCellData();
					// Compounds are taken in queue order, so the nth cell opened uses the nth
					// compound computeBreaks visited; with an empty queue a plain cell opens.
					if (pending.size() > 0) {
						c = (SitemapCellData) pending.get(0);
						pending.remove(0);

						String align = (c.getValign());
						String aling = (c.getAlign());
						String width = (c.getWidth());
						String height = (c.getHeight());
						String dir = (c.getSiteMapLayout());
						String text = (c.getBodyText());

						tempHtmlCode.append("<td " + "");
						if (align != null) {
							tempHtmlCode.append("valign=\"" + align + "\" ");
						}

						if (aling != null) {
							tempHtmlCode.append("align=\"" + aling + "\" ");
						}

						if (width != null) {
							tempHtmlCode.append("width = \"" + width + "\"");
						}

						if (height != null) {
							tempHtmlCode.append("height = \"" + height + "\"");
						}

						tempHtmlCode.append(">\n");

						direction = dir;

						if (text != null && !"".equals(text)) {
							tempHtmlCode.append(text);
						}
					} else {
						tempHtmlCode.append("<td>\n");
					}
				}
			}
			// puts root node data
			tempHtmlCode.append("<!--begin-->\n");
			if (this.header != null && !"".equals(this.header)) {
				tempHtmlCode.append(this.header);
			}

			// Breadcrumbs output is bare cells placed straight into the row; Tree uses the
			// directory layout only when the current compound's siteMapLayout says "Directory". A
			// displayType matching no branch writes only the header and item footer.
			if ("Breadcrumbs".equalsIgnoreCase(this.displayType)) {
				tempHtmlCode.append(renderSimpleNode(item, 0, false));
			} else if ("Tree".equalsIgnoreCase(this.displayType)) {
				if (direction != null
						&& "Directory".equalsIgnoreCase(direction)) {
					tempHtmlCode.append(renderDirectory(item, 0, false));
					if (this.footer != null && !"".equals(this.footer)) {
						tempHtmlCode.append(this.footer);
					}
				} else {
					tempHtmlCode.append(renderNode(item, 0, false,
							new ArrayList()));
				}
			} else if ("DropDown".equalsIgnoreCase(this.displayType)) {
				// Each option's value is a script that sets document.location, and onchange
				// evaluates the selected one.
				tempHtmlCode.append("<select class=\"" + this.selectClass
						+ "\" onchange=\"eval(this.options[this.selectedIndex].value)\">\n");
				tempHtmlCode.append(renderOptions(item, 0, false,
						new ArrayList()));
				tempHtmlCode.append("</select>");
				tempHtmlCode.append("</br></br>");
			} else if ("Directory".equalsIgnoreCase(this.displayType)) {
				tempHtmlCode.append(renderDirectory(item, 0, false));
			}

			if (this.itemFooter != null && !"".equals(this.itemFooter)) {
				tempHtmlCode.append(this.itemFooter);
			}
			tempHtmlCode.append("<!--end-->\n");
			if (!"Breadcrumbs".equalsIgnoreCase(this.displayType)) {

				// index + 1 is the number of items written so far, matched against the counts from
				// computeBreaks; in the example, items 2, 3 and 5 close a cell, and item 3 also
				// ends the row and, not being last, starts another.
				if (contains(index + 1 + "", breakIndexes.split(","))) {
					tempHtmlCode.append("</td>");
				}

				if (contains(index + 1 + "", rowBreaks.split(","))) {
					tempHtmlCode.append("</tr>");
					if ((index + 1) < data.size()) {
						tempHtmlCode.append("<tr>");
					}
				}
			}
		}
		htmlCode.append(tempHtmlCode);

		// Closes the row opened by writeTableStart or the last one started in the loop.
		htmlCode.append("</tr>");
		htmlCode.append("</table>");

		try {
			out.write(htmlCode.toString());
		} catch (IOException e) {
			throw new JspTagException("Fatal IO error");
		}

		// Resets per-render state; levels is cleared in place, so a list given through setLevels
		// is emptied as well, and templates becomes a new empty map.
		this.levels.clear();
		this.breakIndexes = "";
		this.rowBreaks = "";
		this.pending = new ArrayList();
		this.visitCount = 0;
		teeLine = "";
		iLine = "";
		lLine = "";
		noExpandLine = "";
		templates = new HashMap();
	}

	/**
	 * Must run before renderItems: stores the PageContext the render methods read, opens the table
	 * and its first row, and publishes the placeholder bean.
	 */
	public void writeTableStart(JspWriter out, PageContext pageContext)
			throws JspTagException {

		this.pageContext = pageContext;

		StringBuffer code = new StringBuffer();

		code.append("<table id=\"" + this.tableId + "\" ");
		if (this.tableClass != null) {
			code.append("class=\"" + this.tableClass + "\"");
		}

		// With the default height and width of "0", the style ends "height:0;width:0;".
		code.append("cellspacing=\"0\" cellpadding=\"0\" border=\"0\" style=\"display:inline-block;height:");

		if (this.tableHeight != null) {
			code.append(this.tableHeight + ";width:");
		}
		if (this.tableWidth != null) {
			code.append(this.tableWidth);
		}
		code.append(";\">\n");

		code.append("<tr>");

		addPlaceholderBean();

		try {
			out.write(code.toString());
		} catch (IOException e) {
			throw new JspTagException("Fatal IO error");
		}
	}

	public List getItems() {
		return items;
	}

	public List getLevels() {
		return levels;
	}

	public int getDepth() {
		return depth;
	}

	public String getPageTitle() {
		return pageTitle;
	}

	/**
	 * Renders one node as its own small table, then its children depth first. levels holds the
	 * depths whose last child has already started; in connected mode each ancestor column draws a
	 * blank noExpand cell for such a depth and a vertical line otherwise, then an L cell for the
	 * last sibling or a T cell. Example: a node at level 3 checks "1" and "2" for its two guide
	 * columns.
	 */
	private StringBuffer renderNode(TreeNodeBean item, int level,
			boolean lastNode, List levels) {

		StringBuffer output = new StringBuffer();

		String innerHtml = item.getText();
		// Semicolons in the stored URL stand for ampersands, so "a?x=1;y=2" becomes "a?x=1&y=2"
		// before the web URI is computed.
		String href = LeafTagUtils.calcWebURI(
				(HttpServletRequest) pageContext.getRequest(),
				item.getNavigateUrl().replaceAll(";", "&"));
		String description = item.getDescription();
		String images = item.getImages();
		String templateId = item.getTemplateId();
		List children = item.getList();
		if (children == null)
			children = new ArrayList();

		if (level == 0) {
			output.append("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\"><tr>\n");
			if (!"".equals(connectorImage))
				output.append(connectorCell);
			output.append("<td style=\"width:100%;\">\n");
			output.append("<div class=\"");
			// A null nodeClass is replaced by defaultClass on the field itself, so later roots use
			// it too.
			if (this.nodeClass == null)
				this.nodeClass = this.defaultClass;
			output.append(this.nodeClass + "\">\n");
			// Template text goes through replaceAll. Replacement values are quoted literally, and a
			// null value is replaced by an empty string.
			if (this.templates.containsKey(templateId)) {
				// Used when templateId is a key in templates; the tokens are replaced in turn by
				// the node's href, text, description and images.
				output.append(((String) templates.get(templateId))
						.replaceAll("#NavigateUrl#", literal(href)).replaceAll("#Text#",
								literal(innerHtml)).replaceAll("#Description#",
								literal(description)).replaceAll("#Images#", literal(images)));
			} else {
				output.append("<a href=\"" + href + "\">" + innerHtml + "</a>");
			}
			output.append("</div></td></tr></table>\n");
		} else {
			output.append("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\"><tr>\n");
			// Guide lines are drawn only when connected is "true" in any case; otherwise the same
			// icon choice follows without them.
			if ("true".equalsIgnoreCase(connected)) {
				for (int i = 0; i < level - 1; i++) {
					if (levels.contains(i + 1 + "")) {
						output.append(noExpandLine);
					} else {
						output.append(iLine);
					}
				}
				if (lastNode) {
					output.append(lLine);
				} else {
					output.append(teeLine);
				}
				// Icon choice: the node's own image, else the leaf image for a node without
				// children, else the connector image; an empty leaf or connector image adds no
				// cell.
				if (images != null && !"".equals(images)) {
					output.append("<td><img style=\"display:block;\" alt=\"\" height=\""
							+ this.imageHeight
							+ "\" width=\""
							+ this.imageWidth
							+ "\" src=\""
							+ LeafTagUtils
									.calcWebURI(
											(HttpServletRequest) pageContext
													.getRequest(),
											this.baseUrl)
							+ images + "\" /></td>\n");
				} else if (children == null || children.size() == 0) {
					if (!"".equals(leafImage))
						output.append(leafCell);
				} else {
					if (!"".equals(connectorImage))
						output.append(connectorCell);
				}
			} else if (images != null && !"".equals(images)) {
				output.append("<td><img style=\"display:block;\" alt=\"\" height=\""
						+ this.imageHeight
						+ "\" width=\""
						+ this.imageWidth
						+ "\" src=\""
						+ LeafTagUtils.calcWebURI(
								(HttpServletRequest) pageContext.getRequest(),
								this.baseUrl) + images + "\" /></td>\n");
			} else if (children == null || children.size() == 0) {
				if (!"".equals(leafImage))
					output.append(leafCell);
			} else {
				if (!"".equals(connectorImage))
					output.append(connectorCell);
			}
			output.append("<td style=\"width:100%;\">\n");
			output.append("<div class=\"");
			// Nodes with children get selectedClass and leaves get defaultClass.
			if (children == null || children.size() == 0)
				output.append(this.defaultClass);
			else
				output.append(this.selectedClass);
			output.append("\">");
			if (this.templates.containsKey(templateId)) {
				output.append(((String) templates.get(templateId))
						.replaceAll("#NavigateUrl#", literal(href)).replaceAll("#Text#",
								literal(innerHtml)).replaceAll("#Description#",
								literal(description)).replaceAll("#Images#", literal(images)));
			} else {
				output.append("<a href=\"" + href + "\">" + innerHtml + "</a>");
			}
			output.append("</div></td></tr></table>\n");
		}

		for (int i = 0; i < children.size(); i++) {
			boolean last = false;
			TreeNodeBean child = new TreeNodeBean();
			child = (TreeNodeBean) children.get(i);
			// The depth is recorded before the last child renders, and entries are never removed
			// during one root's render, so every later row draws a blank column at that depth.
			if (i + 1 == children.size()) {
				last = true;
				levels.add(new StringBuffer(String.valueOf(level + 1))
						.toString());
			}
			output.append(renderNode(child, level + 1, last, levels));
		}

		return output;
	}

	/**
	 * Flattens a node and its descendants, depth first, into one run of cells for the breadcrumb
	 * row: an optional image cell, a link cell, and a spacer cell after any node with children.
	 * The root uses nodeClass; other nodes use selectedClass when they have children and
	 * defaultClass otherwise.
	 */
	private StringBuffer renderSimpleNode(TreeNodeBean item, int level,
			boolean lastNode) {

		StringBuffer output = new StringBuffer();

		String innerHtml = item.getText();
		String href = LeafTagUtils.calcWebURI(
				(HttpServletRequest) pageContext.getRequest(),
				item.getNavigateUrl().replaceAll(";", "&"));

		String images = item.getImages();
		List children = item.getList();
		if (children == null)
			children = new ArrayList();

		if (images != null && !"".equals(images)) {
			output.append("<td><img style=\"display:block;\" alt=\"\" height=\""
					+ this.imageHeight
					+ "\" width=\""
					+ this.imageWidth
					+ "\" src=\""
					+ LeafTagUtils.calcWebURI(
							(HttpServletRequest) pageContext.getRequest(),
							this.baseUrl) + images + "\" /></td>");
		}
		if (level == 0) {
			output.append("<td><div class=\"" + this.nodeClass
					+ "\" style=\"display:inline;\">");
			output.append("<a href=\"" + href + "\">");
			output.append(innerHtml + "</a></div></td>\n");
			if (children.size() > 0) {
				output.append("<td>" + this.spacer + "</td>\n");
			}
		} else {
			if (children.size() > 0) {
				output.append("<td><div class=\"" + this.selectedClass
						+ "\" style=\"display:inline;\"><a href=\"" + href
						+ "\">" + innerHtml + "</a></div></td>\n");
				output.append("<td>" + this.spacer + "</td>\n");
			} else {
				output.append("<td><div class=\"" + this.defaultClass
						+ "\" style=\"display:inline;\"><a href=\"" + href
						+ "\">" + innerHtml + "</a></div></td>\n");
			}
		}

		for (int i = 0; i < children.size(); i++) {
			boolean last = false;
			TreeNodeBean child = new TreeNodeBean();
			child = (TreeNodeBean) children.get(i);
			if (i + 1 == children.size()) {
				last = true;
			}
			output.append(renderSimpleNode(child, level + 1, last));
		}

		return output;
	}

	/**
	 * Writes the root as a block link, then each descendant depth first as an inline link;
	 * siblings are separated by a bar, and the last child of each parent ends with a newline
	 * instead.
	 */
	private StringBuffer renderDirectory(TreeNodeBean item, int level,
			boolean lastNode) {

		StringBuffer output = new StringBuffer();

		String innerHtml = item.getText();
		String href = LeafTagUtils.calcWebURI(
				(HttpServletRequest) pageContext.getRequest(),
				item.getNavigateUrl().replaceAll(";", "&"));

		List children = item.getList();
		if (children == null)
			children = new ArrayList();

		if (level == 0) {
			output.append("<div class=\"" + this.nodeClass
					+ "\"><a href=\"" + href + "\">");
			output.append(innerHtml + "</a></div>\n");
		} else {

			output.append("<div class=\"" + this.defaultClass
					+ "\" style=\"display:inline;\"><a href=\"" + href
					+ "\">" + innerHtml + "</a></div>");
			if (!lastNode) {
				output.append("&nbsp;|&nbsp;\n");
			} else {
				output.append("\n");
			}
		}

		for (int i = 0; i < children.size(); i++) {
			boolean last = false;
			TreeNodeBean child = new TreeNodeBean();
			child = (TreeNodeBean) children.get(i);
			if (i + 1 == children.size()) {
				last = true;
			}
			output.append(renderDirectory(child, level + 1, last));
		}

		return output;
	}

	/**
	 * Writes one option per node, depth first, prefixing the text with indent repeated level
	 * times, so a grandchild with indent "--" shows "----Name".
	 */
	private StringBuffer renderOptions(TreeNodeBean item, int level,
			boolean lastNode, List levels) {

		StringBuffer output = new StringBuffer();

		String innerHtml = item.getText();
		String href = LeafTagUtils.calcWebURI(
				(HttpServletRequest) pageContext.getRequest(),
				item.getNavigateUrl().replaceAll(";", "&"));
		List children = item.getList();
		if (children == null)
			children = new ArrayList();

		if (level != 0) {
			output.append("<option value=\"document.location.href='" + href
					+ "'\">");
			for (int i = 0; i < level; i++) {
				output.append(this.indent);
			}
			output.append(innerHtml);
			output.append("</option>\n");
		} else {
			output.append("<option value=\"document.location.href='" + href
					+ "'\">" + innerHtml + "</option>\n");
		}

		for (int i = 0; i < children.size(); i++) {
			boolean last = false;
			TreeNodeBean child = new TreeNodeBean();
			child = (TreeNodeBean) children.get(i);
			if (i + 1 == children.size()) {
				last = true;
				levels.add(new StringBuffer(String.valueOf(level + 1))
						.toString());
			}
			output.append(renderOptions(child, level + 1, last, levels));
		}

		return output;
	}

	/**
	 * Returns the live map, so entries added through it are used by the next render until
	 * renderItems replaces the map.
	 */
	public HashMap getTemplates() {
		return templates;
	}

	/**
	 * Expected to hold lists of SitemapCellData, one list per table row, as computeBreaks casts
	 * them.
	 */
	public void setLevels(List levels) {
		this.levels = levels;
	}

	public void setItems(List items) {
		this.items = items;
	}

	public void setDepth(int depth) {
		this.depth = depth;
	}

	/**
	 * quoteReplacement escapes backslashes and dollar signs, so a text such as "$1" is written as
	 * is instead of being read as a group reference.
	 */
	private static String literal(String value) {
		return value == null ? "" : Matcher.quoteReplacement(value);
	}

	/**
	 * Publishes a page attribute "bean" whose URL, description and text hold the same tokens
	 * renderNode replaces in templates.
	 */
	private void addPlaceholderBean() {
		TreeNodeBean item = new TreeNodeBean();
		item.setNavigateUrl("#NavigateUrl#");
		item.setDescription("#Description#");
		item.setText("#Text#");
		pageContext.setAttribute("bean", item);
	}

	public void setPageTitle(String pageTitle) {
		this.pageTitle = pageTitle;
	}
	/**
	 * Keys are matched against node templateId values, and values are cast to String when used.
	 */
	public void setTemplates(HashMap templates) {
		this.templates = templates;
	}
}
