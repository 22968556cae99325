/*
 * Custom JSP tag that wraps its body in a titled group box. doStartTag writes an opening fieldset,
 * a legend holding an icon and the title, and an opening div. The body is then written through
 * unchanged, and doEndTag closes the div and the fieldset. The display attribute picks both the
 * icon and the inline display style of the div.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.cache.LeafCache;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * groupbox封装类
 */
public class GroupBoxTag extends TagSupport implements IPublished {
	private static final long serialVersionUID = -3443484984578790097L;
	protected String title;		//组框的标题
	/**
	 * Expected values are block or none; any other value gets no inline style.
	 */
	protected String display;
	protected String id;			//组框的id
	/**
	 * Optional id that goes on the inner content div, not on the fieldset.
	 */
	protected String contentId;

	/**
	 * 封装输出数据
	 */
	public int doEndTag() throws JspException {
		StringBuffer buffer = new StringBuffer();
		buffer.append("</div></fieldset>");

		JspWriter out = this.pageContext.getOut();
		try {
			// An IOException is only printed; the tag still returns EVAL_PAGE, so the rest of the
			// page is processed.
			out.write(buffer.toString());
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		return EVAL_PAGE;
	}

	public int doStartTag() throws JspException {
		String contextPath = LeafCache.getAppContext().getContextPath();
		StringBuffer buffer = new StringBuffer();
		buffer.append("<fieldset class=\"groupbox\" style='width:99.5%;' ");
		if (this.id != null) {
			// The trimmed value is written back to the field, and a blank id is left off entirely.
			id = id.trim();
			if (id.length() > 0) {
				buffer.append("id='" + id + "' ");
			}
		}
		buffer.append("><legend class=\"groupboxtitle\" style=\"cursor:hand\"");
		// 传参数封装组框图标的状态
		if (this.display != null) {
			display = display.trim();
			if (display.length() > 0) {
				// Example: display="block" gives the title-hide icon and style display:block;
				// "none" gives title-show and display:none; any other, empty or null value gives
				// title-hide and no style attribute.
				if (display.equals("block")) {
					buffer
							.append(
									"><img src=\""
											+ contextPath
											+ "/images/title-hide.gif\" style=\"border:0; vertical-align:middle\"/>")
							.append(this.title).append("</legend>");
					buffer.append("<div style=\"display:").append(
							display + ";\"");
				} else if (display.equals("none")) {
					buffer
							.append(
									"><img src=\""
											+ contextPath
											+ "/images/title-show.gif\" style=\"border:0; vertical-align:middle\"/>")
							.append(this.title).append("</legend>");
					buffer.append("<div style=\"display:").append(
							display + ";\"");
				} else {
					buffer.append(
							"><img src=\""
									+ contextPath
									+ "/images/title-hide.gif\" style=\"border:0; vertical-align:middle\"/>")
							.append(this.title).append("</legend>");
					buffer.append("<div ");
				}
			} else {
				buffer.append(
						"><img src=\""
								+ contextPath
								+ "/images/title-hide.gif\" style=\"border:0; vertical-align:middle\"/>")
						.append(this.title).append("</legend>");
				buffer.append("<div ");
			}
		} else {
			buffer.append(
					"><img src=\""
							+ contextPath
							+ "/images/title-hide.gif\" style=\"border:0; vertical-align:middle\"/>")
					.append(this.title).append("</legend>");
			buffer.append("<div ");
		}
		// The div tag is still open here, so the content id is added inside it before the closing
		// bracket.
		if (contentId != null) {
			contentId = contentId.trim();
			if (contentId.length() > 0) {
				buffer.append(" id='" + contentId + "' ");
			}
		}
		buffer.append("> ");
		JspWriter out = this.pageContext.getOut();
		try {
			out.write(buffer.toString());
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		// EVAL_BODY_INCLUDE writes the body straight to the page between the output of the two tag
		// methods.
		return EVAL_BODY_INCLUDE;
	}

	@Override
	public void release() {
		super.release();
		this.title = null;
		this.display = null;
	}

	public String getTitle() {
		return (this.title);
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDisplay() {
		return (this.display);
	}

	public void setDisplay(String display) {
		this.display = display;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getContentId() {
		return contentId;
	}

	public void setContentId(String contentId) {
		this.contentId = contentId;
	}
}
