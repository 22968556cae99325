/*
 * Turns the inherited dialog settings into page output. writeJsIncludes writes three script
 * include tags. writeScript first writes a hidden container div holding header, content and footer
 * sections, then an inline script that builds the client-side dialog object. Section HTML comes
 * from the parts Map, and client templates come from this class's own clientTemplates Map, so both
 * must be set before writeScript runs. isDefaultStyle decides, for each piece of markup, whether
 * to write fixed inline styles or class attributes. The script retries every 100 ms until the
 * dialog kernel flag exists, then creates the object, hands it a properties array and initializes
 * it.
 */
package com.eltevan.leaf.ui.taglib.dialog.render;

import com.eltevan.leaf.web.support.ui.MockGridUtil;
import com.eltevan.leaf.web.util.LeafTagUtils;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;

public class DialogRenderer extends DialogProperties {

   /**
    * Hides the inherited field of the same name; the overriding accessors below use this field,
    * and writeScript reads it directly.
    */
   private Map clientTemplates;
   /**
    * Maps section names to HTML strings. Keys and values are cast to String, so any other type
    * throws ClassCastException in buildSections.
    */
   private Map parts;

   /**
    * Builds a script object literal from the five handler settings in the order OnShow, OnClose,
    * OnDrag, OnDrop, OnFocus. It adds an entry only for non-empty values, inserts each value
    * verbatim and puts a comma before each entry after the first. Example: onShow f and onDrop g
    * give {'OnShow':f,'OnDrop':g}. With none set it returns null, which writeScript prints as the
    * text null.
    */
   private String buildClientEvents() {

      StringBuffer buffer = new StringBuffer(512);
      boolean exists = false;
      buffer.append("{");

      if (!isEmpty(getOnShow())) {
         if (exists)
            buffer.append(",");
         buffer.append("'OnShow':");
         buffer.append(getOnShow());
         exists = true;
      }
      if (!isEmpty(getOnClose())) {
         if (exists)
            buffer.append(",");
         buffer.append("'OnClose':");
         buffer.append(getOnClose());
         exists = true;
      }

      if (!isEmpty(getOnDrag())) {
         if (exists)
            buffer.append(",");
         buffer.append("'OnDrag':");
         buffer.append(getOnDrag());
         exists = true;
      }
      if (!isEmpty(getOnDrop())) {
         if (exists)
            buffer.append(",");
         buffer.append("'OnDrop':");
         buffer.append(getOnDrop());
         exists = true;
      }
      if (!isEmpty(getOnFocus())) {
         if (exists)
            buffer.append(",");
         buffer.append("'OnFocus':");
         buffer.append(getOnFocus());
         exists = true;
      }

      buffer.append("}");

      // The braces are always written, so the flag, not the buffer length, decides the empty case.
      if (exists)
         return buffer.toString();

      return null;
   }

   // render
   private String buildSections() {
      // Fills the three fragments from parts, then writes the header, content and footer divs with
      // ids built from the dialog id; for id dlg these are dlg_HeaderSpan, dlg_InnerSpan and
      // dlg_FooterSpan.
      StringBuffer buffer = new StringBuffer(512);
      String header = null;
      String footer = null;
      String content = null;

      // With no parts Map, all three fragments stay null and the divs are written empty.
      if (getParts() != null) {

         Iterator keys = getParts().keySet().iterator();
         String key;

         while (keys.hasNext()) {
            key = (String) keys.next();
            // Keys are matched ignoring case; if both Header and header are present, the one the
            // iterator reaches last wins, in whatever order the Map gives.
            if ("header".equalsIgnoreCase(key))
               header = (String) getParts().get(key);
            if ("footer".equalsIgnoreCase(key))
               footer = (String) getParts().get(key);
            if ("content".equalsIgnoreCase(key))
               content = (String) getParts().get(key);

         }

      }
      // Header
      buffer.append("\n<div id=\"");
      buffer.append(getId());
      buffer.append("_HeaderSpan\" ");

      // CssClass Based Style
      if (isDefaultStyle() == false) {
         // With class-based styling the header gets only its class and never the drag handler.
         buffer.append("class=\"");
         buffer.append(getHeaderCssClass());
         buffer.append("\">");
      }

      // Default Style
      else {
         buffer
               .append(" style=\"background-color:#3F3F3F;padding:5px;font-family:verdana;font-size:12px;color:white;cursor:pointer;cursor:hand;\"");
         // Drag starts on mousedown only when allowDrag is exactly true. A null allowDrag adds no
         // handler here, even though the script property defaults to true.
         if ("true".equals(getAllowDrag())) {
            buffer.append(new StringBuffer(" onmousedown=").append(getId()).append(
                  ".StartDrag(event);").toString());
         }
         buffer.append(">");
      }

      if (!isEmpty(header)) {
         buffer.append(header);
      }
      buffer.append("</div>\n");

      // Content (Main)
      buffer.append("<div id=\"");
      buffer.append(getId());
      buffer.append("_InnerSpan\" ");

      // CssClass Based Style
      if (isDefaultStyle() == false) {
         buffer.append("class=\"");
         buffer.append(getContentCssClass());
         buffer.append("\" ");
      }
      // Default Style
      else {
         buffer
               .append(" style=\"padding:5px;font-family:verdana;font-size:12px;color:black;background-color:#EEEEEE;\"");
      }

      // The Focus call is attached only when focusOnClick is null or empty.
      if (isEmpty(getFocusOnClick())) {
         buffer.append(new StringBuffer(" onClick=\"").append(getId()).append(".Focus();\"")
               .toString());
      }
      buffer.append(">");
      // Iframe
      if (!isEmpty(getContentUrl())) {
         // The iframe is written before any content fragment, and its src is HTML-escaped because
         // it sits inside an attribute.
         buffer.append(new StringBuffer("<iframe id=\"").append(getId()).append("_IFrame\" class=\"")
               .toString());
         buffer.append(getIFrameCssClass());
         buffer.append(new StringBuffer("\" src=\"").append(StringEscapeUtils.escapeHtml(getContentUrl()))
               .append("\"></iframe>\n").toString());
      }
      if (!isEmpty(content)) {
         buffer.append(content);
      }
      buffer.append("</div>\n");

      // Footer
      buffer.append("<div id=\"");
      buffer.append(getId());
      buffer.append("_FooterSpan\"");

      // CssClass Based Style
      if (isDefaultStyle() == false) {
         buffer.append(" class=\"");
         buffer.append(getFooterCssClass());
         buffer.append("\" ");
      }
      // Default Style
      else {
         buffer
               .append("style=\"padding:5px;font-family:verdana;font-size:12px;color:black;background-color:#EEEEEE;\"");
      }
      buffer.append(">\n");
      if (!isEmpty(footer)) {
         buffer.append(footer);
      }
      buffer.append("</div>\n");
      return buffer.toString();
   }

   public Map getClientTemplates() {
      return this.clientTemplates;
   }

   public Map getParts() {
      return this.parts;
   }

   // Inline Mode
   private boolean isInlineMode() {
      return false;
   }

   // Checks if the value of the string is empty. Returns true if null or empty.
   private boolean isEmpty(String text) {
      return StringUtils.isEmpty(text);
   }

   /**
    * Writes the outer div around the sections. It is absolutely placed and hidden, and height and
    * width are bare numbers with px appended: height 300 and width 400 give
    * height:300px;width:400px.
    */
   private void writeContainer(JspWriter writer, PageContext pageContext) throws IOException {

      StringBuffer buffer = new StringBuffer(512);
      buffer.append("<div id=\"");
      buffer.append(getId());
      buffer.append("\"");

      // CssClass Based Style
      if (isDefaultStyle() == false) {
         buffer
               .append(new StringBuffer(" style=\"position:absolute;visibility:hidden;height:")
                     .append(getHeight()).append("px;width:").append(getWidth()).append("px;\"")
                     .toString());
         // The class value is appended as is, so a null cssClass prints as null unless
         // writeJsIncludes has already replaced it with an empty string.
         buffer.append(new StringBuffer(" class='").append(getCssClass()).append("'").toString());
      }
      // Default Style
      else {
         buffer
               .append(new StringBuffer(
                     "style=\"background-color:#EEEEEE;border:1px;border-color:black;border-top-color:gray;border-left-color:gray;border-style:solid;position:absolute;visibility:hidden;height:")
                     .append(getHeight()).append("px;width:").append(getWidth()).append("px;\"")
                     .toString());
      }
      buffer.append(">");
      // Building the sections inside this div gives them the shared id prefix and places them in
      // the container's box.
      buffer.append(buildSections());
      buffer.append("</div>");
      writer.write(buffer.toString());
   }

   private boolean isDefaultStyle() {
      // Default style applies only when all four class settings are empty. Setting any one of
      // them, for example only headerCssClass, switches every section to class attributes with no
      // inline style.
      if (MockGridUtil.isEmpty(getCssClass()) && isEmpty(getHeaderCssClass())
            && isEmpty(getContentCssClass()) && isEmpty(getFooterCssClass())) {
         return true;
      }
      return false;
   }

   private void writeEmpty(JspWriter writer) {
   }

   /**
    * Writes the container first, then a script block that defines an init function named after the
    * id and calls it at once. The function reschedules itself every 100 ms until
    * window.XartWebui_Dialog_Kernel_Loaded is set, so this block does not depend on the include
    * scripts having finished loading.
    */
   public void writeScript(JspWriter writer, PageContext pageContext) throws IOException {

      writeContainer(writer, pageContext);
      StringBuffer buffer = new StringBuffer(512);

      boolean exists;

      // Init. Begins.
      buffer.append("<script type=\"text/javascript\">");
      String id = getId();

      buffer.append("/***XartWebui Dialog ");
      buffer.append("1.0");
      buffer.append(" ***/\n");
      buffer.append(new StringBuffer("function XartWebui_Init_").append(id).append("() {\n")
            .toString());

      buffer.append("if(!window.XartWebui_Dialog_Kernel_Loaded)");
      buffer.append(new StringBuffer("\t{setTimeout('XartWebui_Init_").append(id).append(
            "()', 100); return; }\n").toString());

      // The dialog object is stored as a global named by the id; the drag and focus handlers in
      // the markup call methods on that global.
      buffer.append(new StringBuffer("window.").append(id).append(" = new XartWebui_Dialog('")
            .append(id).append("');\n").toString());
      buffer.append(new StringBuffer(String.valueOf(id)).append(".ControlId= '").append(id).append(
            "';\n").toString());

      // properties is an array of [name, value] pairs, and every entry but the last ends with a
      // comma. Some values are quoted; others are inserted raw with a default for null, so a null
      // offsetX becomes ['OffsetX',0].
      buffer.append("var properties = [");

      buffer.append(new StringBuffer("['Alignment','").append(getAlignment()).append("'],")
            .toString());
      buffer.append("['OffsetX',");
      buffer.append(getOffsetX() == null ? "0" : getOffsetX());
      buffer.append("],");
      buffer.append("['OffsetY',");
      buffer.append(getOffsetY() == null ? "0" : getOffsetY());
      buffer.append("],");
      buffer.append("['MinimumHeight',");
      buffer.append(getMinimumHeight() == null ? "100" : getMinimumHeight());
      buffer.append("],");
      buffer.append("['MinimumWidth',");
      buffer.append(getMinimumWidth() == null ? "100" : getMinimumWidth());
      buffer.append("],");
      // Height and width are quoted with px appended, unlike the raw numbers around them; 300
      // gives ['Height','300px'].
      buffer.append("['Height','");
      buffer.append(getHeight());
      buffer.append("px'],");
      buffer.append("['Width','");
      buffer.append(getWidth());
      buffer.append("px'],");
      buffer.append("['X',");
      buffer.append(getPositionX() == null ? "0" : getPositionX());
      buffer.append("],");
      buffer.append("['Y',");
      buffer.append(getPositionY() == null ? "0" : getPositionY());
      buffer.append("],");
      buffer.append("['Modal',");
      buffer.append(getModal() == null ? "false" : getModal());
      buffer.append("],");
      // FocusOnClick is quoted, so the script receives a string such as 'false' rather than a
      // boolean.
      buffer.append("['FocusOnClick','");
      buffer.append(getFocusOnClick() == null ? "false" : getFocusOnClick());
      buffer.append("'],");
      buffer.append("['ModalMaskImage','");
      buffer.append(getModalMaskImage() == null ? "" : StringEscapeUtils.escapeJavaScript(getModalMaskImage()));
      buffer.append("'],");
      buffer.append("['AllowDrag',");
      buffer.append(getAllowDrag() == null ? "true" : getAllowDrag());
      buffer.append("],");
      buffer.append("['AllowResize',");
      buffer.append(getAllowResize() == null ? "false" : getAllowResize());
      buffer.append("],");

      buffer.append("['RenderOverWindowedObjects',");
      buffer.append(getRenderOverWindowedObjects() == null ? "false" : getRenderOverWindowedObjects());
      buffer.append("],");

      // Template ids are added only when non-empty, so these entries can be absent from the array.
      if (!isEmpty(getHeaderClientTemplateId())) {
         buffer.append(new StringBuffer("['HeaderClientTemplateId','").append(
               getHeaderClientTemplateId()).append("'],").toString());
      }
      if (!isEmpty(getContentClientTemplateId())) {
         buffer.append(new StringBuffer("['ContentClientTemplateId','").append(
               getContentClientTemplateId()).append("'],").toString());
      }
      if (!isEmpty(getFooterClientTemplateId())) {
         buffer.append(new StringBuffer("['FooterClientTemplateId','").append(
               getFooterClientTemplateId()).append("'],").toString());
      }

      // Content is always null here; the section HTML already sits in the container markup.
      buffer.append("['Content',null],");
      buffer.append("['ShowTransition',");
      buffer.append(getShowTransition() == null ? "0" : getShowTransition());
      buffer.append("],");
      buffer.append("['CloseTransition',");
      buffer.append(getCloseTransition() == null ? "0" : getCloseTransition());
      buffer.append("],");
      buffer.append("['AlignmentElement','");
      buffer.append(getAlignmentElement() == null ? "" : getAlignmentElement());
      buffer.append("'],");
      buffer.append("['AnimationDirectionElement','");
      // Without a direction element, animation uses the dialog's own id.
      buffer.append(getAnimationDirectionElement() == null ? getId() : getAnimationDirectionElement());
      buffer.append("'],");
      buffer.append("['AnimationSlide',");
      buffer.append(getAnimationSlide() == null ? "3" : getAnimationSlide());
      buffer.append("],");
      buffer.append("['TransitionDuration',");
      buffer.append(getTransitionDuration() == null ? "100" : getTransitionDuration());
      buffer.append("],");
      buffer.append("['AnimationDuration',");
      buffer.append(getAnimationDuration() == null ? "0" : getAnimationDuration());
      buffer.append("],");
      buffer.append("['AnimationType','");
      buffer.append(getAnimationType() == null ? "None" : getAnimationType());
      buffer.append("'],");
      buffer.append("['AnimationPath','");
      buffer.append(getAnimationPath() == null ? "Direct" : getAnimationPath());
      buffer.append("'],");
      buffer.append("['Title','");
      buffer.append(getTitle() == null ? "" : StringEscapeUtils.escapeJavaScript(getTitle()));
      buffer.append("'],");
      buffer.append("['Icon','");
      buffer.append(getIcon() == null ? "" : StringEscapeUtils.escapeJavaScript(getIcon()));
      buffer.append("'],");
      buffer.append(new StringBuffer("['Value','").append(StringEscapeUtils.escapeJavaScript(getValue())).append("'],").toString());

      Iterator keys;
      Object key;
      String template;
      // With a Map, each entry whose text is non-null becomes a [key, text] pair; without a Map,
      // ClientTemplates is an empty array. Example: row mapped to <b>'x'</b> gives ['row',
      // '<b>\'x\'</b> '], because single quotes get a backslash and a space is added before the
      // closing quote.
      if (clientTemplates != null) {
         exists = false;
         buffer.append("['ClientTemplates',[");
         keys = clientTemplates.keySet().iterator();
         while (keys.hasNext()) {
            key = keys.next();
            template = (String) clientTemplates.get(key);
            if (template != null) {
               if (exists)
                  buffer.append(",");
               // The key is written without escaping, so a key holding a quote would end the
               // string early.
               buffer.append("['").append(key).append("', '");
               // Single quotes are escaped for the quoted string. Line breaks become spaces.
               buffer.append(template.replaceAll("'", "\\\\'").replaceAll("[\n\r]", " "));
               buffer.append(" ']");
               exists = true;
            }
         }
         buffer.append("]],");
      } else {
         buffer.append("['ClientTemplates',[]],");
      }

      buffer.append("['ModalMaskCssClass','");
      // The CSS class entries are quoted without escaping, and null becomes empty.
      buffer.append(getModalMaskCssClass() == null ? "" : getModalMaskCssClass());
      buffer.append("'],");
      buffer.append("['FooterCssClass','");
      buffer.append(getFooterCssClass() == null ? "" : getFooterCssClass());
      buffer.append("'],");
      buffer.append("['HeaderCssClass','");
      buffer.append(getHeaderCssClass() == null ? "" : getHeaderCssClass());
      buffer.append("'],");
      buffer.append("['ContentCssClass','");
      buffer.append(getContentCssClass() == null ? "" : getContentCssClass());
      buffer.append("'],");
      buffer.append("['IFrameCssClass','");
      buffer.append(getIFrameCssClass() == null ? "" : getIFrameCssClass());
      buffer.append("'],");
      buffer.append("['OutlineCssClass','");
      buffer.append(getOutlineCssClass() == null ? "" : getOutlineCssClass());
      buffer.append("'],");
      buffer.append("['ContentUrl','");
      // The script copy of the URL is escaped for a JavaScript string, while the iframe's src
      // above was HTML-escaped.
      buffer.append(getContentUrl() == null ? "" : StringEscapeUtils.escapeJavaScript(getContentUrl()));
      buffer.append("'],");

      // ClientEvents is the last entry and has no trailing comma; when no handler is set it reads
      // ['ClientEvents',null].
      buffer.append("['ClientEvents',");
      buffer.append(buildClientEvents());
      buffer.append("]");
      buffer.append("];\n");

      // The global object itself, named by the unquoted id, receives the properties before
      // Initialize runs.
      buffer.append(new StringBuffer("XartWebui_SetProperties(").append(id).append(
            ", properties);\n").toString());
      buffer.append(new StringBuffer(String.valueOf(id)).append(".Initialize();\n").toString());

      // Show is called at the end of init, once the kernel has loaded and the dialog exists.
      if ("true".equalsIgnoreCase(getAutoShow())) {
         buffer.append(new StringBuffer(String.valueOf(id)).append(".Show();\n").toString());
      }

      buffer.append("}\n");
      // Calls the init function immediately; if the kernel is not loaded yet, the timeout loop
      // takes over.
      buffer.append(new StringBuffer("XartWebui_Init_").append(id).append("();\n").toString());

      buffer.append("</script>\n");
      writer.write(buffer.toString());
   }

   /**
    * Writes include tags for three script files through LeafTagUtils.outputJsFile into one buffer,
    * then prints it with a trailing line break.
    */
   public void writeJsIncludes(JspWriter writer, PageContext pageContext)
         throws IOException {

      // Replacing a null cssClass here makes the container's class attribute empty instead of the
      // text null when writeScript runs afterwards.
      if (getCssClass() == null)
         setCssClass("");

      // Inline Mode
      if (isInlineMode()) {
         writeEmpty(writer);
         return;
      }

      StringBuffer buffer = new StringBuffer(512);
      LeafTagUtils
            .outputJsFile(buffer, pageContext, "/js/A573G988.js");
      LeafTagUtils
            .outputJsFile(buffer, pageContext, "/js/A573G999.js");
      LeafTagUtils
            .outputJsFile(buffer, pageContext, "/js/A573G130.js");
      writer.println(buffer.toString());
   }

   /**
    * Overrides the inherited setter so the Map lands in this class's field, the one writeScript
    * reads.
    */
   public void setClientTemplates(Map clientTemplates) {
      this.clientTemplates = clientTemplates;
   }

   /**
    * Keeps the Map by reference; its contents are read only when buildSections runs inside
    * writeScript.
    */
   public void setParts(Map parts) {
      this.parts = parts;
   }

}
