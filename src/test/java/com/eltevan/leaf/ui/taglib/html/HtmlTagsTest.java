package com.eltevan.leaf.ui.taglib.html;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

import com.eltevan.leaf.test.WebApp;

/** The html tags through the example pages. */
public class HtmlTagsTest {

	@Test
	public void inputTagsShowTheBeansValuesWithLabelAndRequiredMark() throws Exception {
		String page = WebApp.get("/examples/form.jsp?name=Wu");
		assertTrue(page, page.contains("<td><font color='#FF0000'>*</font><nobr>Name</nobr></td><td colspan=\"1\"><input type=\"text\" name=\"name\" value=\"Wu\""));
		assertTrue(page.contains("label=\"Remark\">first line</textarea>"));
		assertTrue(page.contains("<input type=\"radio\" name=\"sex\" value=\"2\" checked=\"checked\">"));
		assertTrue(page.contains("<option value=\"2\" selected=\"selected\">female</option>"));
		// options of plain values, and the area tree text's hidden code
		assertTrue(page.contains("<option value=\"2\" selected=\"selected\">2</option>"));
		assertTrue(page.contains("<input type=\"hidden\" name=\"sex\" value=\"2\"></td>"));
		// the session user, and a multibox checked by the bean's array
		assertTrue(page.contains("<td>Operator</td><td colspan=\"1\"><label>Zhao Liu</label></td>"));
		assertTrue(page.contains("<label>Tax office</label>"));
		assertTrue(page.contains("<input type=\"checkbox\" name=\"roles\" value=\"a\"><input type=\"checkbox\" name=\"roles\" value=\"b\" checked=\"checked\">"));
		assertTrue(page.contains("<label>" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "</label>"));
		assertTrue(page.contains("<label>没有图片</label>"));
		// a checkbox with no value in the bean after one with true
		assertTrue(page.contains("<input type=\"checkbox\" name=\"member\" value=\"on\" checked=\"checked\"><input type=\"checkbox\" name=\"guest\" value=\"on\">"));
		// a card mask before the page's own onblur
		assertTrue(page.contains("onblur=\"validateCard(this);this.value=''\""));
	}

	@Test
	public void codeSelectListsTheCodesWithTheBeansValueSelected() throws Exception {
		String page = WebApp.get("/examples/codeselect.jsp");
		// a code list in scope, and one from the cache
		assertTrue(page, page.contains("<option value='1' id='aac004_1' >male</option><option value='2' id='aac004_2' selected>female</option>"));
		assertTrue(page.contains("<option value='20' id='aab019_2' selected>institution</option>"));
		assertTrue(page.contains(WebApp.CONTEXT + "/js/QuickSelectObj.jsp"));
		// no code list: only the empty choice, selected
		assertTrue(page.contains("id='noCodes' class='select' label='null'   JSObjName='QuickSelect'"));
		assertTrue(page.contains("><option value='' selected> 请选择...</option></select>"));
		// codeSelectEL: its own value selected over the bean's, its styles on the select
		assertTrue(page, page.contains("id='sexEL' class='select' label='null'   style=\"width:80px\" class=\"wide\" title=\"Sex\" tabindex=\"3\" >"
				+ "<option value='' > 请选择...</option><option value='1' id='aac004_1' selected>"));
	}

	@Test
	public void queryEditorFormIsNamedAfterTheMappingsFormBean() throws Exception {
		String page = WebApp.get("/examples/query.jsp");
		assertTrue(page, page.contains("<form name ='personQueryForm' action='" + WebApp.CONTEXT + "/personQuery.do"));
		// the editors and hidden fields read the form bean the mapping creates
		assertTrue(page.contains("<input name='aac003' maxlength='20' value='Li Si'"));
		assertTrue(page.contains("<input type='hidden' value=\"310\" name='aae140'/>"));
		assertTrue(page.contains("<option value='2' id='aac004_2' selected>female</option>"));
		// an input inside a query editor takes the editor's label cell
		assertTrue(page.contains("<td  width='12%' height='0' align='right' nowrap><nobr>Alias</nobr></td>"));
		assertTrue(page.contains("groupid='g1' id='e7' operatorname='Wang Wu'"));
		// the color editor's query button submits the form under its own formId
		assertTrue(page.contains("if (document.all.colorForm.fireEvent(\"onsubmit\")) document.all.colorForm.submit();"));
	}

	@Test(timeout = 30000)
	public void queryEditorsCloseARowThatAnEditorRunsPast() throws Exception {
		String page = WebApp.get("/examples/query.jsp?wide=1");
		assertEquals(2, page.split("colspan='3'><input name='aae013' [^>]*/> </td></tr><tr >", -1).length - 1);
	}

	@Test
	public void queryEditorWithoutMappingFails() throws Exception {
		HttpURLConnection c = WebApp.open("/examples/query.jsp?action=/nosuch");
		assertEquals(500, c.getResponseCode());
		assertTrue(WebApp.body(c).contains("/nosuch"));
	}

	@Test
	public void buttonsPanelsAndTrees() throws Exception {
		String page = WebApp.get("/examples/page.jsp?mask=group&property=aab001&showText=Org");
		// the buttons of a container share its cell; a lone button has its own
		assertTrue(page, page.matches("(?s).*<td><input type=\"button\" name=\"a\"[^<]*/><input type=\"button\" name=\"b\"[^<]*/></td>.*"));
		assertTrue(page.matches("(?s).*<td><input type=\"button\" name=\"save\"[^<]*/></td>.*"));
		// the panel's button and the shortcut of its associated buttons
		assertTrue(page.contains("onclick=\"save()\""));
		assertTrue(page.contains("addShortcutkey2body('80',\"print()\")"));
		assertTrue(page.contains("Persons &gt; Query：   Persons"));
		assertTrue(page.contains("<td class=\"helpContext\">1.first step</td>"));
		assertTrue(page.contains("<img src=\"" + WebApp.CONTEXT + "/images/title-show.gif\" style=\"border:0; vertical-align:middle\"/>Group</legend><div style=\"display:none;\"> inside the group</div>"));
		assertTrue(page.contains("new WebFXLoadTree(\"机构列表\", \"" + WebApp.CONTEXT + "/treeServlet?tree=group&key=root\")"));
		assertTrue(page.contains("<strong>Org列表</strong>"));
		assertTrue(page.contains("/treeServlet?tree=group&key=root&property=aab001\")"));
		// the tree list's buttons call the functions it defines
		assertTrue(page.contains("<span onclick=\"close_region_Frame()\"") && page.contains("function close_region_Frame()"));
		assertTrue(page.contains("<span onclick=\"region_clearvalue_tree()\"") && page.contains("function  region_clearvalue_tree()"));
		// a second help box lists only its own groups
		String more = page.substring(page.indexOf("More help</legend>"));
		assertTrue(more, more.contains("<td class=\"helpContext\">1.a note</td>") && !more.contains("first step"));
	}

	@Test
	public void helpItemsOutsideHelpFail() throws Exception {
		HttpURLConnection c = WebApp.open("/examples/page.jsp?orphan=1");
		assertEquals(500, c.getResponseCode());
		assertTrue(WebApp.body(c).contains("HelpItemsTag"));
	}
}
