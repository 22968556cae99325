/*
 * Generates the HTML and JavaScript for a multi-page control in two halves around the tag body.
 * writeStartHtml validates the id, derives saneId, and emits state data, script includes, an
 * optional hidden selected-index input and the opening table, row and cell. writeInitScript closes
 * these and emits a script that builds the client-side control, adds one page per list entry and
 * selects the start page. writeStartHtml must be called first because writeInitScript relies on
 * the saneId it sets. setPages must be called before writeInitScript for any pages to appear.
 */
package com.eltevan.leaf.ui.taglib.multipage.support;

import com.eltevan.leaf.web.util.LeafTagUtils;

import java.io.IOException;
import java.io.Writer;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

import org.apache.commons.lang.StringUtils;

public class MultiPageRenderer
  extends MultiPageAttributes
{
  protected String ctxPath;
  protected List pages;
  protected PageViewRenderer state = new PageViewRenderer();
  
  /**
   * True only for a non-null, non-empty value ending in "%". The empty-string test works because
   * "".endsWith(val) holds only when val is empty.
   */
  private boolean isPercentValue(String val)
  {
    if ((val == null) || ("".endsWith(val))) {
      return false;
    }
    if (val.endsWith("%")) {
      return true;
    }
    return false;
  }
  
  public String getCtxPath()
  {
    return this.ctxPath;
  }
  
  public List getPages()
  {
    return this.pages;
  }
  
  private void writeScripts(StringBuffer html, PageContext pageContext)
  {
    // Scripts are included in this fixed order, with prototype.js first.
    LeafTagUtils.outputJsFile(html, pageContext, "/js/prototype.js");
    
    LeafTagUtils.outputJsFile(html, pageContext, "/js/A573G988.js");
    
    LeafTagUtils.outputJsFile(html, pageContext, "/js/A573A488.js");
  }
  
  private void validateId()
    throws JspException
  {
    if (StringUtils.isBlank(this.id)) {
      throw new JspException("Menu标签的id属性没有定义！");
    }
    // Replaces each backslash, $, comma, space, { and } with an underscore so the id can be used
    // in element ids and JavaScript names; for example "${tab} 1" becomes "__tab__1".
    this.saneId = this.id.replaceAll("[\\\\$, {, }]", "_");
  }
  
  private void writeTableOpen(StringBuffer html)
  {
    // The table's element id is saneId plus "_table", e.g. tabs_table for saneId tabs.
    html.append("<table id=\"").append(this.saneId).append("_table\" ");
    if (!this.enabled) {
      html.append(" disabled=\"").append("disabled").append("\"");
    }
    if (StringUtils.isNotBlank(this.accessKey)) {
      html.append("accesskey=").append(this.accessKey).append(";");
    }
    if (StringUtils.isNotBlank(this.toolTip)) {
      html.append(" title=\"").append(this.toolTip).append("\"");
    }
    if (StringUtils.isNotBlank(this.cssClass)) {
      html.append("class=\"").append(this.cssClass).append("\"");
    }
    if (StringUtils.isNotBlank(this.pageButtonId)) {
      html.append(" pagebuttonid=\"").append(this.pageButtonId).append("\"");
    }
    html.append(" isDynamicpageview=\"").append(this.dynamicPageView).append("\"");
    html.append(" cellpadding=\"").append(this.cellPadding).append("\"");
    // The inline style is written when no CSS class is set or any of these style fields is null.
    // Inside it, each non-blank value becomes one declaration, and border-style:solid is always
    // added.
    if ((StringUtils.isBlank(this.cssClass)) || 
      (this.backColor == null) || 
      (this.width == null) || 
      (this.borderColor == null) || 
      (this.borderWidth == null) || 
      (this.fontColor == null) || 
      (this.height == null) || 
      (this.fontWeight == null) || 
      (this.fontStyle == null) || 
      (this.fontFamily == null) || 
      (this.fontSize == null) || 
      (this.textDecoration == null))
    {
      html.append("style=\"");
      html.append("display:inline-block;");
      if (StringUtils.isNotBlank(this.borderColor)) {
        html.append("border-color:").append(this.borderColor).append(";");
      }
      if (StringUtils.isNotBlank(this.borderWidth)) {
        html.append("border-width:").append(this.borderWidth).append(";");
      }
      html.append("border-style:solid;");
      if (StringUtils.isNotBlank(this.fontColor)) {
        html.append("color:").append(this.fontColor).append(";");
      }
      if (StringUtils.isNotBlank(this.height))
      {
        html.append("height:").append(toCssSize(this.height)).append(";");
      }
      if (StringUtils.isNotBlank(this.width)) {
        html.append("width:").append(toCssSize(this.width)).append(";");
      }
      if (StringUtils.isNotBlank(this.backColor)) {
        html.append("background-color:").append(this.backColor).append(";");
      }
      if (StringUtils.isNotBlank(this.fontWeight)) {
        html.append("font-weight:").append(this.fontWeight).append(";");
      }
      if (StringUtils.isNotBlank(this.fontStyle)) {
        html.append("font-style:").append(this.fontStyle).append(";");
      }
      if (StringUtils.isNotBlank(this.fontFamily)) {
        html.append("font-family:").append(this.fontFamily).append(";");
      }
      if (StringUtils.isNotBlank(this.fontSize)) {
        html.append("font-size:").append(this.fontSize).append(";");
      }
      if (StringUtils.isNotBlank(this.textDecoration)) {
        html.append("text-decoration:").append(this.textDecoration).append(";");
      }
      html.append("\"");
    }
    html.append(">\n");
    html.append("<tr>\n");
    // The tag body is written into this full-size cell, which writeInitScript later closes.
    html.append("<td style=\"height:100%;width:100%;vertical-align:top;\">\n");
  }
  
  public void writeInitScript(Writer out, PageContext pageContext)
    throws JspException
  {
    StringBuffer html = new StringBuffer();
    // Closes the cell, row and table opened by writeTableOpen before the script starts.
    html.append("</td>\n\t\t</tr>\n\t</table>\n\t<script type=\"text/javascript\">\n//<![CDATA[\n");
    html.append("function ").append("XartWebui_Init_").append(this.saneId).append("() {\n");
    html.append("if(!window.").append("XartWebui_MultiPage_Kernel_Loaded)\n");
    // Until the kernel flag is set on window, the init function reschedules itself every 100 ms
    // and returns. With saneId tabs, the function is named XartWebui_Init_tabs.
    html.append("{").append("setTimeout('").append("XartWebui_Init_").append(this.saneId).append("()")
      .append("', 100);\n return;\n }\n");
    html.append("window.").append(this.saneId).append(" = new ")
      .append("XartWebui_MultiPage").append("('").append(this.saneId).append("');\n");
    html.append(this.saneId).append(".ControlId = '").append(this.saneId).append("';\n");
    if (this.pages != null)
    {
      int i = 0;
      for (int length = this.pages.size(); i < length; i++)
      {
        Object textobj = this.pages.get(i);
        // Each list entry's string form is used for both constructor arguments.
        html.append(this.saneId).append(".AddPage(new ").append("XartWebui_PageView")
          .append("('").append(textobj).append("','").append(textobj).append("'));\n");
      }
    }
    if (this.selectedIndex >= 0) {
      html.append(this.saneId).append(".SetPageIndex(").append(this.selectedIndex)
        .append(",true);\n");
    }
    // Set only after the pages and index are applied, so window.<saneId>_loaded marks a fully
    // set-up control.
    html.append("window.").append(this.saneId).append("_loaded = true;\n");
    if ((this.pageButtonId != null) && (!"".equals(this.pageButtonId))) {
      html.append(this.saneId).append(".PageButton('").append(this.pageButtonId)
        .append("');\n");
    }
    html.append("}\n");
    html.append("XartWebui_Init_").append(this.saneId).append("();\n");
    html.append("//]]>\n");
    html.append("</script>\n");
    try
    {
      out.write(html.toString());
    }
    catch (IOException ex)
    {
      throw new JspException(ex);
    }
  }
  
  public void writeStartHtml(Writer out, PageContext pageContext)
    throws JspException
  {
    StringBuffer html = new StringBuffer();
    // Must run before any output: it fails for a blank id and sets the saneId used by all later
    // markup.
    validateId();
    LeafTagUtils.outputLeafTagStateData(html, pageContext);
    writeScripts(html, pageContext);
    if (this.enableViewState) {
      // The hidden field uses the raw id, not saneId, for its id and name, and carries the
      // server-side selectedIndex.
      html.append("<input id=\"").append(this.id).append("_SelectedIndex\" name=\"")
        .append(this.id).append("_SelectedIndex\" type=\"hidden\" value=\"")
        .append(this.selectedIndex).append("\" />\n");
    }
    writeTableOpen(html);
    try
    {
      out.write(html.toString());
    }
    catch (IOException ex)
    {
      throw new JspException(ex);
    }
  }
  
  // Plain numbers are given in pixels, percentages are kept as they are
  private String toCssSize(String val)
  {
    String value;
    // For example "120" becomes "120px" while "80%" stays as given. Blank values never arrive here
    // because both callers check isNotBlank first.
    if (isPercentValue(val))
    {
      value = val;
    }
    else
    {
      value = val + "px";
    }
    return value;
  }
  
  public void setCtxPath(String ctxPath)
  {
    this.ctxPath = ctxPath;
  }
  
  public void setPages(List pages)
  {
    this.pages = pages;
  }
}
