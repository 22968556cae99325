package com.eltevan.leaf.util.xml.tree.parse;

import com.eltevan.leaf.util.xml.tree.XmlElement;

import java.io.InputStream;
import java.util.HashMap;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * A handler for sax parser.
 */
class XmlSaxHandler extends DefaultHandler {

	private XmlElement root;
	/**
	 * The element most recently started; it may already be closed, in which case the next element
	 * is its sibling.
	 */
	private XmlElement cur;

	public static XmlElement parse(InputStream xml) throws Exception {

		SAXParserFactory spf = SAXParserFactory.newInstance();
		// do not resolve external entities or DTDs
		spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		// Must be set before newSAXParser, since the factory features apply only to parsers
		// created afterwards.
		spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		spf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		SAXParser saxParser = null;
		saxParser = spf.newSAXParser();

		XmlSaxHandler handler = new XmlSaxHandler();

		saxParser.parse(xml, handler);

		// Each call uses a fresh handler, so root and cur never carry over between parses.
		return handler.root;
	}

	/**
	 * create a element
	 * @param uri
	 * @param localName
	 * @param qName
	 * @param atts
	 * @return the new open element
	 */
	private XmlElement createElement(String uri, String localName, String qName,
			Attributes atts) {
		XmlElement el = new XmlElement();
		el.setOpen(true); // open element
		HashMap attrs = new HashMap(); // attributes
		// The qualified name is also stored under "rawName"; an attribute of the same name read in
		// the loop below overwrites it.
		attrs.put("rawName", qName); //rawName; qName something.
		for (int i = 0; i < atts.getLength(); i++) {
			attrs.put(atts.getQName(i), atts.getValue(i));
		}
		el.setAttributes(attrs);// copy attr name and value.
		el.setTagName(qName); //set tag name
		return el;
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		//close element
		if (!this.cur.isOpen()) {
			// If cur was closed already, this end tag belongs to its parent, so step up one level
			// before closing.
			this.cur = this.cur.getParent();
		}
		this.cur.setOpen(false);
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes atts) throws SAXException {
		//create element
		if (this.cur == null) {
			this.cur = createElement(uri, localName, qName, atts);
			this.root = this.cur;
		} else {
			XmlElement el = createElement(uri, localName, qName, atts);
			// If cur is still open, the new element nests inside it; otherwise cur has ended and
			// the new element becomes cur's sibling under the same parent.
			if (this.cur.isOpen()) { //format to tree structure.
				el.setParent(this.cur);
				this.cur.getChildren().add(el);
			} else {
				el.setParent(this.cur.getParent());
				this.cur.getParent().getChildren().add(el);
			}
			this.cur = el;
		}
	}
}
