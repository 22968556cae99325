/*
 * Writes a fixed maintenance button bar, a divider line and a spacer, then closes the form. The
 * tag must therefore sit inside a form the page has opened, and page content after it is outside
 * that form.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.struts.util.ResponseUtils;

public class MaintainPanelTag extends TagSupport implements IPublished {

	private static final long serialVersionUID = -5335534152028632666L;

	@SuppressWarnings("deprecation")
	public int doStartTag() throws JspException {

		// The four buttons are all submits named method, so the request parameter method carries
		// the label of the button clicked (查看, 增加, 修改 or 删除). View and modify return
		// editObj('chk') and delete returns delObj('chk'); a false result cancels the submit. Add
		// submits directly. The page must define editObj and delObj.
		StringBuffer html = new StringBuffer(
				"<table width='95%' border='0' align='center' cellpadding='0'").append(
				" cellspacing='0'><tr><td height='35' valign='middle'>").append(
				"<table width='300' height='21' border='0' align='right'").append(" cellpadding='0' cellspacing='0'><tr><td width='12%' ").append(
				"align='center' valign='bottom'  ><input type='submit' name='method'  ").append(
				"class='button' value='查看' onclick=\"return editObj('chk')\"/></td><td ").append(
				"width='1%' align='center' valign='bottom' id='eee'></td><td width='12%' ").append(
				"align='center' valign='bottom'  ><input type='submit' name='method'  ").append(
				"class='button' value='增加' /></td><td width='1%' align='center' valign='bottom'").append(
				" id='eee'></td><td width='12%' align='center' valign='bottom'  ><input ").append(
				"type='submit' name='method'  class='button' value='修改' onclick=\"return").append(
				" editObj('chk')\"/></td><td width='1%'></td><td width='12%' align='center'").append(
				" valign='bottom' ><input type='submit' name='method'  class='button' value='删除'").append(
				" onclick=\"return delObj('chk')\"/></td><td width='2%'></td></tr></table></td>")
				.append("</tr></table><table width='95%' height='1' border='0' align='center' ").append(
						"cellpadding='0' cellspacing='0'><tr><td height='1' class='BottomlineColor'>").append(
						"</td></tr></table><table width='95%' border='0' align='center' cellpadding='0' ").append(
						"cellspacing='0'><tr><td height='10'></td></tr></table>")
				.append("</form>");

		// The markup ends with the closing form tag, so the form's fields must come before this
		// tag.
		ResponseUtils.write(pageContext, html.toString());

		return EVAL_BODY_INCLUDE;
	}

	public void release() {
		super.release();
	}
}
