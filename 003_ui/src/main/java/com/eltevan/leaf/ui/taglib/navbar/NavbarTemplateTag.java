/*
 * Repeats its body once per navbar node, exposing each node's NavbarNodeBean as the page attribute
 * "bean". doStartTag requires an enclosing NavContext, which it hands to a NavbarTemplateRenderer
 * to write the items. It then keeps the renderer's node beans and div ids as parallel lists
 * indexed by index. After each pass, doAfterBody writes "</div>", advances index, opens a hidden
 * div for the next id and runs the body again. doEndTag resets the index, ids and beans so the
 * instance can be reused.
 */
package com.eltevan.leaf.ui.taglib.navbar;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.ui.taglib.navbar.internal.NavContext;
import com.eltevan.leaf.ui.taglib.navbar.internal.NavbarTagDefaults;
import com.eltevan.leaf.web.support.ui.NavbarNodeBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class NavbarTemplateTag
  extends BodyTagSupport
  implements IPublished
{
  private static final Log logger = LogFactory.getLog(NavbarTemplateTag.class);
  private static final long serialVersionUID = 1L;
  private String id;
  private int index;
  private NavbarTemplateRenderer templateRenderer;
  /**
   * Parallel to beans: entry i is the id of the div that wraps pass i, and beans must hold at
   * least as many entries as ids.
   */
  String[] ids;
  List beans = new ArrayList();
  
  public int doAfterBody()
    throws JspException
  {
    StringBuffer sb = new StringBuffer();
    sb.append("</div>");
    JspWriter out = this.pageContext.getOut();
    try
    {
      out.write(sb.toString());
    }
    catch (IOException e)
    {
      throw new JspException("页面输出失败", e);
    }
    // With three ids, the body runs for index 0, 1 and 2; after the third pass index is 3, which
    // is not below the length, so SKIP_BODY ends the loop.
    this.index += 1;
    if (this.index < this.ids.length)
    {
      StringBuffer pre = new StringBuffer();
      pre.append("<div id=\"").append(this.ids[this.index]).append("\" style=\"display:none;\">");
      try
      {
        out.write(pre.toString());
      }
      catch (IOException e)
      {
        throw new JspException("页面输出失败", e);
      }
      showCurrentBean();
      // The body runs again for the next node.
      return EVAL_BODY_AGAIN;
    }
    return SKIP_BODY;
  }
  
  public int doEndTag()
    throws JspException
  {
    this.index = 0;
    this.ids = null;
    
    // beans refers to the renderer's node list, so clearing it empties that list as well.
    this.beans.clear();
    return 1;
  }
  
  public int doStartTag()
    throws JspException
  {
    // Any ancestor implementing NavContext qualifies, and it is passed to writeItems as the source
    // of navbar data.
    NavContext parent = (NavContext)TagSupport.findAncestorWithClass(this, NavContext.class);
    if (parent == null) {
      throw new JspTagException("navbartemplate must only be used within a navbar tag");
    }
    try
    {
      this.templateRenderer = new NavbarTemplateRenderer();
      NavbarTagDefaults.applyTemplateTagSettings(this, this.templateRenderer);
      
      JspWriter out = this.pageContext.getOut();
      boolean rect = this.templateRenderer.writeItems(out, parent);
      
      this.beans = this.templateRenderer.nodes;
      this.ids = this.templateRenderer.pageIds;
      // A false result from writeItems skips the body entirely, and no bean is set.
      if (!rect) {
        return SKIP_BODY;
      }
      showCurrentBean();
    }
    catch (Exception e)
    {
      logger.info(e, e);
      throw new JspException(e);
    }
    return EVAL_BODY_INCLUDE;
  }
  
  public String getId()
  {
    return this.id;
  }
  
  public void release()
  {
    super.release();
  }
  
  public void setId(String id)
  {
    this.id = id;
  }
  
  /**
   * Stores the bean at page scope under the name declared by NavbarTagExtraInfo; an index beyond
   * the bean list throws IndexOutOfBoundsException.
   */
  private void showCurrentBean()
  {
    NavbarNodeBean bean = (NavbarNodeBean)this.beans.get(this.index);
    this.pageContext.setAttribute("bean", bean);
  }
}
