package com.eltevan.leaf.ui.taglib;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

import javax.servlet.jsp.JspWriter;

/**
 * Writes markup to the page. Attributes and styles added with addAttribute and addStyle are kept
 * until cleared and written with the next startTag; endTag clears them. Values are written as
 * given, without escaping.
 */
public class HtmlWriter {

    private JspWriter out;
    private Map attributes = new LinkedHashMap();
    private Map styles = new LinkedHashMap();
    /**
     * Used as a stack: addFirst and removeFirst make endTag close the latest open tag.
     */
    private LinkedList tags = new LinkedList();

    public HtmlWriter(JspWriter out) {
        this.out = out;
    }

    public void write(String text) throws IOException {
        out.write(text);
    }

    public void writeAttribute(String name, String value) throws IOException {
        // The value is concatenated as is, so a null value writes name="null".
        out.write(" " + name + "=\"" + value + "\"");
    }

    public void writeStyle(String name, String value) throws IOException {
        // A null style value is skipped, but the style attribute around it is still written.
        if (value != null)
            out.write(name + ":" + value + ";");
    }

    public void writeScriptInclude(String src) throws IOException {
        out.write("<script src=\"" + src + "\" type=\"text/javascript\"></script>\n");
    }

    public void addAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public void addStyle(String name, String value) {
        styles.put(name, value);
    }

    public void clearAttributes() {
        attributes.clear();
    }

    public void clearStyles() {
        styles.clear();
    }

    /**
     * Writes the opening tag with the pending attributes and styles, which stay pending.
     */
    public void startTag(String tag) throws IOException {
        out.write("<" + tag);
        for (Iterator it = attributes.entrySet().iterator(); it.hasNext();) {
            Map.Entry e = (Map.Entry) it.next();
            writeAttribute((String) e.getKey(), (String) e.getValue());
        }
        // Opens the attribute whenever any style is pending. If every value is null, this writes
        // style="".
        if (!styles.isEmpty()) {
            out.write(" style=\"");
            for (Iterator it = styles.entrySet().iterator(); it.hasNext();) {
                Map.Entry e = (Map.Entry) it.next();
                writeStyle((String) e.getKey(), (String) e.getValue());
            }
            out.write("\"");
        }
        out.write(">");
        // Pushed only after the whole opening tag has been written.
        tags.addFirst(tag);
    }

    /**
     * Closes the most recently started tag and clears the pending attributes and styles.
     */
    public void endTag() throws IOException {
        // Calling endTag with no open tag throws NoSuchElementException from removeFirst.
        out.write("</" + tags.removeFirst() + ">");
        // Pending values stay until here, so a nested startTag repeats its parent's attributes
        // unless they are cleared first.
        clearAttributes();
        clearStyles();
    }
}
