/*
 * Renders a mouse-over tooltip for an existing page element, using the Tip and UnTip functions
 * from the hints.js script it includes. doStartTag first writes the script and stylesheet
 * includes, then asks for the tag body to be buffered. doEndTag reads that buffered body, flattens
 * it into a single-quoted JavaScript string and builds a Tip call from it, followed by a
 * name/value pair for each set attribute. It then writes a script block that hooks this call to
 * the target element's onmouseover and hooks UnTip to its onmouseout. Attributes arrive through
 * the JavaScript-bean setters before doStartTag and are only read in doEndTag.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.web.util.LeafTagUtils;
import com.opensymphony.oscache.util.StringUtil;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

import org.apache.struts.util.ResponseUtils;

/**
 * Every attribute is held as a String, whatever JavaScript type it becomes. Each value is copied
 * into the generated script text, so the attribute's text is what the browser parses.
 */
@SuppressWarnings("serial")
public class TipShowTag extends BodyTagSupport implements IPublished {
	/**
	 * Id of the element whose handlers are set. It is placed between double quotes in
	 * getElementById("...") without escaping, so it must not contain a double quote or a
	 * backslash.
	 */
	public String targetId;
	/**
	 * Like most options, this is appended to the Tip call as a bare JavaScript expression. A
	 * number such as 300 is emitted as is, and a text value must carry its own quotes, for example
	 * fontface="'Arial'".
	 */
	public String width;
	public String hight;
	/**
	 * One of only two options that the code wraps in single quotes itself. It is not passed
	 * through escapeJs, so the colour text must not contain a single quote.
	 */
	public String bgcolor;
	public String above;
	public String shadow;
	public String fadein;
	public String fadeout;
	public String followmouse;
	public String fontcolor;
	public String fontface;
	public String fontweight;
	public String jumphorz;
	public String jumpvert;
	public String padding;
	public String fontsize;
	public String shadowcolor;
	public String shadowwidth;
	public String textalign;
	/**
	 * Unlike the other options, the title is both quoted and escaped, so free text such as O'Neil
	 * is safe to pass.
	 */
	public String title;
	public String titlealign;
	public String titlebgcolor;
	public String titlefontcolor;
	public String titlefontface;
	public String titlefontsize;
	public String titlepadding;
	public String exclusive;
	public String delay;
	public String duration;
	public String bgimg;
	public String bordercolor;
	public String borderstyle;
	public String borderwidth;
	public String clickclose;
	public String closebtntext;
	public String opacity;
	public String offsetX;
	public String offsetY;
	public String left;
	public String sticky;
	public String closebtn;
	public String centermouse;
	public String clicksticky;
	public String closebtncolors;
	
	/**
	 * Writes the hints.js and hints.css include tags into a buffer, then sends the buffer to the
	 * page in one write. The Tip script emitted by doEndTag needs these functions to be loaded by
	 * the time the element is hovered. The includes are written again each time doStartTag runs,
	 * so two tips on one page produce two sets of includes.
	 */
	public void init() throws JspException {
		StringBuffer sb = new StringBuffer();
		LeafTagUtils.outputJsFile(sb, this.pageContext, "/js/hints.js");
		LeafTagUtils.outputCssFile(sb, this.pageContext, "/css/hints.css");
		ResponseUtils.write(pageContext, sb.toString());
	}

	/**
	 * Assembles the whole script block in one buffer and writes it once, so a partly built script
	 * is never sent. Returning EVAL_PAGE lets the rest of the JSP continue.
	 */
	public int doEndTag() throws JspException {
		StringBuffer sb = new StringBuffer();
		sb.append("<script language=\"JavaScript\">\n");
		// Carriage returns, newlines and tabs are stripped so the body fits inside a single-quoted
		// JavaScript string; backslashes, quotes and "</" in the body are escaped so they cannot end it.
		sb.append("document.getElementById(\"").append(targetId).append("\").onmouseover=function(){Tip('").append(escapeJs(getBodyContent().getString().replaceAll("\\r", "").replaceAll("\\n", "").replaceAll("\\t", "")));
		// Closes the string literal that holds the tooltip body. Every option after it is added as
		// a further ", NAME, value" argument of the same Tip call.
		sb.append("'");
		// An option is added only when its attribute is set. Example: body "Hi\n there",
		// width="300", bgcolor="#fff" gives Tip('Hi there', WIDTH, 300, BGCOLOR, '#fff').
		if (!StringUtil.isEmpty(width)) {
			sb.append(", WIDTH, ").append(width);
		}
		if (!StringUtil.isEmpty(hight)) {
			sb.append(", HIGHT, ").append(hight);
		}
		if (!StringUtil.isEmpty(bgcolor)) {
			// The colour is surrounded with single quotes here, so the attribute should be given
			// without quotes, for example #fff.
			sb.append(", BGCOLOR, '").append(bgcolor).append("'");
		}
		if (!StringUtil.isEmpty(above)) {
			sb.append(", ABOVE, ").append(above);
		}
		if (!StringUtil.isEmpty(shadow)) {
			sb.append(", SHADOW, ").append(shadow);
		}
		if (!StringUtil.isEmpty(fadein)) {
			sb.append(", FADEIN, ").append(fadein);
		}
		if (!StringUtil.isEmpty(fadeout)) {
			sb.append(", FADEOUT, ").append(fadeout);
		}
		if (!StringUtil.isEmpty(followmouse)) {
			sb.append(", FOLLOWMOUSE, ").append(followmouse);
		}
		if (!StringUtil.isEmpty(fontcolor)) {
			// No quotes are added, unlike bgcolor, so a colour name or hex value must be passed
			// already quoted.
			sb.append(", FONTCOLOR, ").append(fontcolor);
		}
		if (!StringUtil.isEmpty(fontface)) {
			sb.append(", FONTFACE, ").append(fontface);
		}
		if (!StringUtil.isEmpty(fontweight)) {
			sb.append(", FONTWEIGHT, ").append(fontweight);
		}
		if (!StringUtil.isEmpty(jumphorz)) {
			sb.append(", JUMPHORZ, ").append(jumphorz);
		}
		if (!StringUtil.isEmpty(jumpvert)) {
			sb.append(", JUMPVERT, ").append(jumpvert);
		}
		if (!StringUtil.isEmpty(padding)) {
			sb.append(", PADDING, ").append(padding);
		}
		if (!StringUtil.isEmpty(fontsize)) {
			sb.append(", FONTSIZE, ").append(fontsize);
		}
		if (!StringUtil.isEmpty(shadowcolor)) {
			sb.append(", SHADOWCOLOR, ").append(shadowcolor);
		}
		if (!StringUtil.isEmpty(shadowwidth)) {
			sb.append(", SHADOWWIDTH, ").append(shadowwidth);
		}
		if (!StringUtil.isEmpty(textalign)) {
			sb.append(", TEXTALIGN, ").append(textalign);
		}
		if (!StringUtil.isEmpty(title)) {
			// The title goes through the same escaping as the body. A title of a'b is emitted as
			// TITLE, 'a\'b'.
			sb.append(", TITLE, '").append(escapeJs(title)).append("'");
		}
		if (!StringUtil.isEmpty(titlealign)) {
			sb.append(", TITLEALIGN, ").append(titlealign);
		}
		if (!StringUtil.isEmpty(titlebgcolor)) {
			sb.append(", TITLEBGCOLOR, ").append(titlebgcolor);
		}
		if (!StringUtil.isEmpty(titlefontcolor)) {
			sb.append(", TITLEFONTCOLOR, ").append(titlefontcolor);
		}
		if (!StringUtil.isEmpty(titlefontface)) {
			sb.append(", TITLEFONTFACE, ").append(titlefontface);
		}
		if (!StringUtil.isEmpty(titlefontsize)) {
			sb.append(", TITLEFONTSIZE, ").append(titlefontsize);
		}
		if (!StringUtil.isEmpty(titlepadding)) {
			sb.append(", TITLEPADDING, ").append(titlepadding);
		}
		if (!StringUtil.isEmpty(exclusive)) {
			sb.append(", EXCLUSIVE, ").append(exclusive);
		}
		if (!StringUtil.isEmpty(delay)) {
			sb.append(", DELAY, ").append(delay);
		}
		if (!StringUtil.isEmpty(duration)) {
			sb.append(", DURATION, ").append(duration);
		}
		if (!StringUtil.isEmpty(bgimg)) {
			// The image path is emitted raw, so it must be a quoted JavaScript string literal.
			sb.append(", BGIMG, ").append(bgimg);
		}
		if (!StringUtil.isEmpty(bordercolor)) {
			sb.append(", BORDERCOLOR, ").append(bordercolor);
		}
		if (!StringUtil.isEmpty(borderstyle)) {
			sb.append(", BORDERSTYLE, ").append(borderstyle);
		}
		if (!StringUtil.isEmpty(borderwidth)) {
			sb.append(", BORDERWIDTH, ").append(borderwidth);
		}
		if (!StringUtil.isEmpty(clickclose)) {
			sb.append(", CLICKCLOSE, ").append(clickclose);
		}
		if (!StringUtil.isEmpty(opacity)) {
			sb.append(", OPACITY, ").append(opacity);
		}
		if (!StringUtil.isEmpty(offsetX)) {
			sb.append(", OFFSETX, ").append(offsetX);
		}
		if (!StringUtil.isEmpty(offsetY)) {
			sb.append(", OFFSETY, ").append(offsetY);
		}
		// The emitted option order follows the order of these checks, not the order of the
		// attributes in the JSP.
		if (!StringUtil.isEmpty(left)) {
			sb.append(", LEFT, ").append(left);
		}	
		if (!StringUtil.isEmpty(sticky)) {
			sb.append(", STICKY, ").append(sticky);
		}
		if (!StringUtil.isEmpty(closebtn)) {
			sb.append(", CLOSEBTN, ").append(closebtn);
		}
		// Closes both the Tip call and the anonymous onmouseover function.
		sb.append(");};\n");
		// Pairs each show with a hide, so the tip is removed when the pointer leaves the same
		// element that opened it.
		sb.append("document.getElementById(\"").append(targetId).append("\").onmouseout=function(){UnTip();};\n");
		sb.append("</script>\n");
		ResponseUtils.write(pageContext, sb.toString());
		return EVAL_PAGE;
	}

	/**
	 * The includes are written before the body is evaluated. EVAL_BODY_BUFFERED collects the body
	 * into BodyContent for doEndTag, so the body's markup never reaches the page directly.
	 */
	public int doStartTag() throws JspException {
		init();
		return EVAL_BODY_BUFFERED;
	}

	/**
	 * Backslashes are doubled first, so the backslashes added by the later replacements are not
	 * doubled again. Example: O'Neil</b> becomes O\'Neil<\/b>. Escaping "</" stops the text from
	 * ending the surrounding script element early.
	 */
	private static String escapeJs(String s) {
		return s.replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\\"").replace("</", "<\\/");
	}

	public String getTargetId() {
		return targetId;
	}

	/**
	 * Set by the container from the JSP attribute before doStartTag runs. doEndTag reads it twice,
	 * once for each handler.
	 */
	public void setTargetId(String targetId) {
		this.targetId = targetId;
	}

	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public String getHight() {
		return hight;
	}

	/**
	 * Emitted under the option name HIGHT, exactly as the field is spelled.
	 */
	public void setHight(String hight) {
		this.hight = hight;
	}

	public String getBgcolor() {
		return bgcolor;
	}

	public void setBgcolor(String bgcolor) {
		this.bgcolor = bgcolor;
	}

	public String getAbove() {
		return above;
	}

	public void setAbove(String above) {
		this.above = above;
	}

	public String getShadow() {
		return shadow;
	}

	public void setShadow(String shadow) {
		this.shadow = shadow;
	}

	public String getFadein() {
		return fadein;
	}

	public void setFadein(String fadein) {
		this.fadein = fadein;
	}

	public String getFadeout() {
		return fadeout;
	}

	public void setFadeout(String fadeout) {
		this.fadeout = fadeout;
	}

	public String getFollowmouse() {
		return followmouse;
	}

	public void setFollowmouse(String followmouse) {
		this.followmouse = followmouse;
	}

	public String getFontcolor() {
		return fontcolor;
	}

	public void setFontcolor(String fontcolor) {
		this.fontcolor = fontcolor;
	}

	public String getFontface() {
		return fontface;
	}

	public void setFontface(String fontface) {
		this.fontface = fontface;
	}

	public String getFontweight() {
		return fontweight;
	}

	public void setFontweight(String fontweight) {
		this.fontweight = fontweight;
	}

	public String getJumphorz() {
		return jumphorz;
	}

	public void setJumphorz(String jumphorz) {
		this.jumphorz = jumphorz;
	}

	public String getJumpvert() {
		return jumpvert;
	}

	public void setJumpvert(String jumpvert) {
		this.jumpvert = jumpvert;
	}

	public String getPadding() {
		return padding;
	}

	public void setPadding(String padding) {
		this.padding = padding;
	}

	public String getFontsize() {
		return fontsize;
	}

	public void setFontsize(String fontsize) {
		this.fontsize = fontsize;
	}

	public String getShadowcolor() {
		return shadowcolor;
	}

	public void setShadowcolor(String shadowcolor) {
		this.shadowcolor = shadowcolor;
	}

	public String getShadowwidth() {
		return shadowwidth;
	}

	public void setShadowwidth(String shadowwidth) {
		this.shadowwidth = shadowwidth;
	}

	public String getTextalign() {
		return textalign;
	}

	public void setTextalign(String textalign) {
		this.textalign = textalign;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitlealign() {
		return titlealign;
	}

	public void setTitlealign(String titlealign) {
		this.titlealign = titlealign;
	}

	public String getTitlebgcolor() {
		return titlebgcolor;
	}

	public void setTitlebgcolor(String titlebgcolor) {
		this.titlebgcolor = titlebgcolor;
	}

	public String getTitlefontcolor() {
		return titlefontcolor;
	}

	public void setTitlefontcolor(String titlefontcolor) {
		this.titlefontcolor = titlefontcolor;
	}

	public String getTitlefontface() {
		return titlefontface;
	}

	public void setTitlefontface(String titlefontface) {
		this.titlefontface = titlefontface;
	}

	public String getTitlefontsize() {
		return titlefontsize;
	}

	public void setTitlefontsize(String titlefontsize) {
		this.titlefontsize = titlefontsize;
	}

	public String getTitlepadding() {
		return titlepadding;
	}

	public void setTitlepadding(String titlepadding) {
		this.titlepadding = titlepadding;
	}

	public String getExclusive() {
		return exclusive;
	}

	public void setExclusive(String exclusive) {
		this.exclusive = exclusive;
	}

	public String getDelay() {
		return delay;
	}

	public void setDelay(String delay) {
		this.delay = delay;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public String getBgimg() {
		return bgimg;
	}

	public void setBgimg(String bgimg) {
		this.bgimg = bgimg;
	}

	public String getBordercolor() {
		return bordercolor;
	}

	public void setBordercolor(String bordercolor) {
		this.bordercolor = bordercolor;
	}

	public String getBorderstyle() {
		return borderstyle;
	}

	public void setBorderstyle(String borderstyle) {
		this.borderstyle = borderstyle;
	}

	public String getBorderwidth() {
		return borderwidth;
	}

	public void setBorderwidth(String borderwidth) {
		this.borderwidth = borderwidth;
	}

	public String getClickclose() {
		return clickclose;
	}

	public void setClickclose(String clickclose) {
		this.clickclose = clickclose;
	}

	public String getClosebtntext() {
		return closebtntext;
	}

	public void setClosebtntext(String closebtntext) {
		this.closebtntext = closebtntext;
	}

	public String getOpacity() {
		return opacity;
	}

	public void setOpacity(String opacity) {
		this.opacity = opacity;
	}

	public String getOffsetX() {
		return offsetX;
	}

	public void setOffsetX(String offsetX) {
		this.offsetX = offsetX;
	}

	public String getOffsetY() {
		return offsetY;
	}

	public void setOffsetY(String offsetY) {
		this.offsetY = offsetY;
	}

	public String getLeft() {
		return left;
	}

	public void setLeft(String left) {
		this.left = left;
	}

	public String getSticky() {
		return sticky;
	}

	public void setSticky(String sticky) {
		this.sticky = sticky;
	}

	public String getClosebtn() {
		return closebtn;
	}

	/**
	 * The last option checked in doEndTag, so when set, CLOSEBTN is the final argument of the Tip
	 * call.
	 */
	public void setClosebtn(String closebtn) {
		this.closebtn = closebtn;
	}

	public String getCentermouse() {
		return centermouse;
	}

	public void setCentermouse(String centermouse) {
		this.centermouse = centermouse;
	}

	public String getClicksticky() {
		return clicksticky;
	}

	public void setClicksticky(String clicksticky) {
		this.clicksticky = clicksticky;
	}

	public String getClosebtncolors() {
		return closebtncolors;
	}

	public void setClosebtncolors(String closebtncolors) {
		this.closebtncolors = closebtncolors;
	}
	
}
