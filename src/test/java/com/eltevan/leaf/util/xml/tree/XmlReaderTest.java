/*
 * Parses a nested XML string from a byte stream and checks the resulting element tree: the root
 * tag, child counts, attributes read by name and a child's link back to its parent.
 */
package com.eltevan.leaf.util.xml.tree;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import org.junit.Test;

/** XML: the document read into a tree of elements with their attributes. */
public class XmlReaderTest {

	@Test
	public void readsElementTree() throws Exception {
		XmlElement root = XmlReader.parse(new ByteArrayInputStream(
				"<menu><item id='f'><item id='o'><a/></item></item><item id='e'/></menu>".getBytes("UTF-8")));
		assertEquals("menu", root.getTagName());
		assertEquals(2, root.getChildren().size());
		// Children come back untyped, so each step down needs a cast.
		XmlElement open = (XmlElement) ((XmlElement) root.getChildren().get(0)).getChildren().get(0);
		assertEquals("o", open.getAttributes().get("id"));
		assertEquals(1, open.getChildren().size());
		XmlElement edit = (XmlElement) root.getChildren().get(1);
		assertEquals("e", edit.getAttributes().get("id"));
		assertEquals(root, edit.getParent());
	}
}
