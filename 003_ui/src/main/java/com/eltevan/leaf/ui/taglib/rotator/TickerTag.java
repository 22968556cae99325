package com.eltevan.leaf.ui.taglib.rotator;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.ui.taglib.rotator.internal.RotatorContext;
import com.eltevan.leaf.ui.taglib.rotator.internal.RotatorDefaults;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;

/** 
 *  This class is a tag handler class for the Ticker. In this tag text,delay,text type can be defined.
 *  Besides, it has group specific default values which are set in the defined templateId. 
 * 	Attributes :	<br/>
 * charDelay : delay between two changes on a ticker label.<br/>
 * lineDelay : delay between two lines.<br/>
 * loop : If it is true, the ticker loops.<br/>
 * tagTemplateId: Key of a registered ticker whose properties are used as defaults for this ticker.<br/>
 * text : Text that will appear on tag.<br/>
 * tickerType : Style of the ticker.<br/>
 */
public class TickerTag extends BodyTagSupport implements IPublished {

  /**
   * Fixed serial version for the serializable tag handler.
   */
  private static final long serialVersionUID = 1L;
  
  // This map stores the Tickers which has the TemplateId. It helps to get group specific default values.
  private static Map defaultGroups = new HashMap(); 
  
  private static final Logger logger = Logger.getLogger(TickerTag.class);
  
  /**
   * All attributes are kept as strings and copied into the generated script without quoting or
   * parsing.
   */
  private String charDelay, id, lineDelay, loop, nextTickerDelay, tagTemplateId,
      text, tickerType;
  
  /**
   * Registers a ticker under a template id. Later tags that name this id in tagTemplateId copy its
   * properties for any attribute they leave null. The map is static, so the registration is shared
   * by every page and thread, and a second registration under the same id replaces the first.
   */
  public static void addDefaultGroup(String id,TickerTag tag)
  {
  	defaultGroups.put(id,tag);
  }
    
  /**
   * These defaults are non-null. Template defaults only fill null properties, so a template can
   * change charDelay, lineDelay, loop, nextTickerDelay or tickerType only after one of them has
   * been set back to null.
   */
  public TickerTag() {
    // Implicitly set default values
    charDelay = "50";
    lineDelay = "1500";
    loop = "false";
    nextTickerDelay = "0";
    tickerType = "default";
  }
  

  /**
   * Writes a placeholder span and an inline script that creates the ticker object. It then adds
   * the ticker id to the enclosing slide's lists and evaluates the body.
   */
  public int doStartTag() throws JspException {
    StringBuffer jsp = new StringBuffer();
    SlideTag slide = null;
    slide = (SlideTag) TagSupport.findAncestorWithClass(this, RotatorContext.class);
    String contentId, tickerId;
    int index;
    /**
     * A ticker must be nested in a slide tag.
     */
    if (slide == null) {
      // Without an enclosing slide there is no index for the element id and no list to register
      // the ticker in.
      throw new JspTagException("Ticker must only be used within a slide tag");
    } else {
    /**
     * Here the Ticker's script is written and registered with the parent slide tag. 
     */
      index = slide.getIndex();
      // The id includes the slide index, so tickers with the same id in different slides get
      // distinct element ids. For example, index 2 and id "news" give "ctl02_news" and the script
      // variable "tcoctl02_news".
      contentId = "ctl0" + index + "_" + id;
      tickerId = "tco" + contentId;
      jsp.append(" <span id=\"").append(contentId).append( "\"></span>\n");
      jsp.append( "<script type=\"text/javascript\">\n");
      // The guard skips creating the object when the page already defines a ticker under the same
      // variable name.
      jsp.append( "if (!(").append( tickerId).append("))\n");
      jsp.append( "{var ").append( tickerId).append( " = new XartWebui_Ticker();\n");
      jsp.append(tickerId).append(".GlobalID = '").append( tickerId).append("';\n");
      jsp.append(tickerId).append(".ElementID = '").append( contentId).append( "';\n");
      jsp.append(tickerId).append(".CharDelay = ").append( charDelay).append( ";\n");
      jsp.append(tickerId).append(".LineDelay = ").append( lineDelay).append( ";\n");
      jsp.append(tickerId).append(".Loop = ").append( loop).append( ";\n");
      jsp.append(tickerId).append(".NextTickerDelay = ").append( nextTickerDelay).append( " ;\n");
      jsp.append(tickerId).append(".TickerType = '").append( tickerType).append( "';\n");
      // Newlines, carriage returns and tabs are removed so the text fits inside a single-line
      // JavaScript string literal. Backslashes and double quotes are escaped. A null text throws
      // NullPointerException here.
      jsp.append(tickerId).append(".Lines[0] = \"").append( text.replaceAll("\n", "").replaceAll("\r", "").replaceAll("\t", "").replace("\\", "\\\\").replace("\"", "\\\"")).append( "\";\n");
      jsp.append(tickerId).append(".OnEnd = rcr_doNothing;");
      jsp.append("}").append("</script>");
     /**
      *  allTicker and headTicker variables are stores the ticker ids. 
      *  These variables transfer to the parent tags to init the Ticker objects.
      */
      String allTicker = slide.getAllTicker();
      String headTicker = slide.getHeadTicker();
      // The first ticker of a slide starts both lists. Later tickers only extend allTicker. Both
      // lists keep a trailing comma, so two tickers "a" and "b" give allTicker "a,b,".
      if(allTicker == null || "".equals(allTicker)) {
        allTicker = tickerId + ",";
        headTicker += (tickerId) + ",";
        slide.setAllTicker(allTicker);
        slide.setHeadTicker(headTicker);
      }
      else {
        allTicker += (tickerId) + ",";
        slide.setAllTicker(allTicker);
      }
      JspWriter out = pageContext.getOut();
      try {
        out.write(jsp.toString());
      } catch (IOException e) {
        // Write failures are wrapped so they surface as a tag error.
        throw new JspException(e);
      }
    }
    // The body is written directly to the page.
    return EVAL_BODY_INCLUDE;
  }

  public String getCharDelay() {
    return charDelay;
  }

  public String getId() {
    return id;
  }

  public String getLineDelay() {
    return lineDelay;
  }

  public String getLoop() {
    return loop;
  }

  
  public String getNextTickerDelay() {
    return nextTickerDelay;
  }

  public String getTagTemplateId() {
    return tagTemplateId;
  }

  public String getText() {
    return text;
  }

  public String getTickerType() {
    return tickerType;
  }

  public void setCharDelay(String newCharDelay) {
    this.charDelay = newCharDelay;
  }

  public void setId(String newId) {
    this.id = newId;
  }

  public void setLineDelay(String newLineDelay) {
    this.lineDelay = newLineDelay;
  }

  public void setLoop(String newLoop) {
    this.loop = newLoop;
  }

  public void setNextTickerDelay(String newNextTickerDelay) {
    this.nextTickerDelay = newNextTickerDelay;
  }

  /**
   * The lookup runs when this attribute is set, so the template's values win only for properties
   * that are still null at that moment. Attributes set after this call still override them.
   */
  public void setTagTemplateId(String newTagTemplateId) {
    /**
     * If a ticker is registered under the templateId, its properties
     * are used as defaults for this tag.
     */
    tagTemplateId = newTagTemplateId;
  	TickerTag groupDefaults;
  	groupDefaults = (TickerTag) defaultGroups.get(newTagTemplateId);
  	if(groupDefaults != null)
  	{
    	RotatorDefaults.applyTickerDefaults(groupDefaults, this);
  	}else
  	{
  		logger.info("You don't choose any Templete,please evaluate for the properties.");
  	}
  }

  public void setText(String newText) {
  	
    this.text = newText;
  }

  public void setTickerType(String newTickerType) {
    this.tickerType = newTickerType;
  }
}
