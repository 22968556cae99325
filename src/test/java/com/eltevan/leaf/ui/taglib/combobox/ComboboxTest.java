/*
 * Checks the combobox tags on examples/combobox.jsp. It covers the Data arrays written for each
 * box, the callback request answered as XML, and a 500 error when an item tag has no enclosing
 * combobox.
 */
package com.eltevan.leaf.ui.taglib.combobox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.eltevan.leaf.test.WebApp;

import java.net.HttpURLConnection;

import org.junit.Test;

/** examples/combobox.jsp: comboboxes of nested items, of a code list and of a request list, and the callback. */
public class ComboboxTest {

	@Test
	public void comboboxesListTheirItems() throws Exception {
		String page = WebApp.get("/examples/combobox.jsp");
		// Each item is an array of name-value pairs; the item marked selected also sets
		// selectedValue to M.
		String[] expected = {
				"sizeBox.Data = [[['Text','Small'],['value','S']],[['Text','Medium'],['selected','true'],['value','M']],[['Text','Large'],['value','L']]];",
				"sizeBox.ClientEvents = {'Change':sizeChanged};", "sizeBox.selectedValue = 'M';", "id=\"sizeBox_CodeValue\" name=\"size\"",
				"<td >Pick a size</td></tr><tr>\n<td>\n<div id=\"sizeBox_DropDownContent\"", "></div></td></tr><tr ><td>EU sizes</td></tr></table>",
				"colorBox.Data = [[['Text','Red'],['code','01']],[['Text','Green'],['code','02']]];",
				"cityBox.Data = [[['Text','Paris'],['code','PAR']],[['Text','Rome'],['code','ROM']]];" };
		for (int i = 0; i < expected.length; i++) {
			assertTrue(expected[i], page.contains(expected[i]));
		}
	}

	@Test
	public void callbackAnswersTheRowsAsXml() throws Exception {
		// The Cart_cityBox_Callback parameter turns the page into cityBox's callback answer, using
		// the text and value fields named in the request.
		String xml = WebApp.get("/examples/combobox.jsp?Cart_cityBox_Callback=yes&dataTextField=name&dataValueField=code");
		assertTrue(xml, xml.contains("<Data><![CDATA[[[['Text','Paris'],['code','PAR']],[['Text','Rome'],['code','ROM']]]]]></Data><Params><RecordCount>2</RecordCount>"));
	}

	@Test
	public void itemOutsideAComboboxFails() throws Exception {
		// With orphan=1 the page puts an item outside any combobox, and the error body must name
		// ComboboxItemTag.doStartTag.
		HttpURLConnection c = WebApp.open("/examples/combobox.jsp?orphan=1");
		assertEquals(500, c.getResponseCode());
		assertTrue(WebApp.body(c).contains("ComboboxItemTag.doStartTag"));
	}
}
