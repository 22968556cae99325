/*
 * Reads an XML file into a list of RotatorNodeBean items. parse hands the file name to the nested
 * XmlParser, whose parseDocument builds a DOM with external entities and external DTD loading
 * turned off, picks the item element name, and passes the matching nodes to parseNodes, which
 * fills one bean per node from its descendant elements. Every failure is caught in
 * XmlParser.parse, so callers get an empty list instead of an exception.
 */
package com.eltevan.leaf.ui.taglib.rotator.internal;

import com.eltevan.leaf.exception.LeafException;
import com.eltevan.leaf.ui.taglib.rotator.RotatorNodeBean;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * 
 * Xml文档解析器
 */
public class RotatorNodeParser
{

 
	/**
	 * 解析filename
	 * 
	 * @param filename
	 */
	public static List parse(String filename)
	{
		List items = XmlParser.parse(filename);
		return items;
	}

 

	private RotatorNodeParser()
	{
	}

	private static class XmlParser
	{
		XmlParser()
		{
		}

		/**
		 * Any exception from parsing or mapping, including the LeafException and JspException
		 * thrown below, is swallowed here and the empty list built above is returned, so a missing
		 * or malformed file yields no items.
		 */
		public static List parse(String filename)
		{
			List items = new ArrayList();
			try
			{
				items = parseDocument(filename);
			}
			catch (Exception ex)
			{
				return items;
			}
			return items;
		}

		
		private static List parseNodes(NodeList nodes) throws JspException
		{
			List beans = new ArrayList();
			try
			{
				for (int i = 0; i < nodes.getLength(); i++)
				{
					Element el = (Element) nodes.item(i);
					RotatorNodeBean bean = new RotatorNodeBean();

					// getElementsByTagName matches descendants at any depth, not only direct
					// children, and a field is set only when exactly one match exists; zero or
					// several matches leave it unset. The same pattern repeats for each of the
					// twelve tag names below.
					NodeList list = el.getElementsByTagName("Title");
					if ((list != null) && (list.getLength() == 1))
					{
						Element elThis = (Element) list.item(0);
						// An empty element has a null first child, so getNodeValue throws a
						// NullPointerException and the whole parse ends in the catch below rather
						// than skipping just that field.
						Text text = (Text) elThis.getFirstChild();
						bean.setTitle(text.getNodeValue());
					}

					list = el.getElementsByTagName("Text");
					if ((list != null) && (list.getLength() == 1))
					{
						Element elThis = (Element) list.item(0);
						Text text = (Text) elThis.getFirstChild();
						bean.setText(text.getNodeValue());
					}

					list = el.getElementsByTagName("NewsID");
					if ((list != null) && (list.getLength() == 1))
					{
						Element elThis = (Element) list.item(0);
						Text text = (Text) elThis.getFirstChild();
						bean.setNewsID(text.getNodeValue());
					}

					list = el.getElementsByTagName("Image");
					if ((list != null) && (list.getLength() == 1))
					{
						Element elThis = (Element) list.item(0);
						Text text = (Text) elThis.getFirstChild();
						bean.setImage(text.getNodeValue());
					}

					list = el.getElementsByTagName("Date");
					if ((list != null) && (list.getLength() == 1))
					{
						Element elThis = (Element) list.item(0);
						Text text = (Text) elThis.getFirstChild();
						bean.setDate(text.getNodeValue());
					}

					list = el.getElementsByTagName("Price");
					if ((list != null) && (list.getLength() == 1))
					{
						Element elThis = (Element) list.item(0);
						Text text = (Text) elThis.getFirstChild();
						bean.setPrice(text.getNodeValue());
					}

					list = el.getElementsByTagName("Symbol");
					if ((list != null) && (list.getLength() == 1))
					{
						Element elThis = (Element) list.item(0);
						Text text = (Text) elThis.getFirstChild();
						bean.setSymbol(text.getNodeValue());
					}

					list = el.getElementsByTagName("Quote");
					if ((list != null) && (list.getLength() == 1))
					{
						Element elThis = (Element) list.item(0);
						Text text = (Text) elThis.getFirstChild();
						bean.setQuote(text.getNodeValue());
					}

					list = el.getElementsByTagName("Change");
					if ((list != null) && (list.getLength() == 1))
					{
						Element elThis = (Element) list.item(0);
						Text text = (Text) elThis.getFirstChild();
						bean.setChange(text.getNodeValue());
					}

					list = el.getElementsByTagName("Url");
					if ((list != null) && (list.getLength() == 1))
					{
						Element elThis = (Element) list.item(0);
						Text text = (Text) elThis.getFirstChild();
						bean.setUrl(text.getNodeValue());
					}

					list = el.getElementsByTagName("Low");
					if ((list != null) && (list.getLength() == 1))
					{
						Element elThis = (Element) list.item(0);
						Text text = (Text) elThis.getFirstChild();
						bean.setLow(text.getNodeValue());
					}

					list = el.getElementsByTagName("High");
					if ((list != null) && (list.getLength() == 1))
					{
						Element elThis = (Element) list.item(0);
						Text text = (Text) elThis.getFirstChild();
						bean.setHigh(text.getNodeValue());
					}

					beans.add(bean);
				}
				return beans;
			}
			catch (Exception ex)
			{
				// The cause is kept in the JspException, but XmlParser.parse discards it and
				// returns an empty list.
				throw new JspException("解析xml异常!",ex);
			}
		}

		private static List parseDocument(String filename) throws Exception
		{
			DocumentBuilderFactory dom = DocumentBuilderFactory.newInstance();
			Document xmlDoc;
			try
			{
				// 禁止加载外部实体
				dom.setFeature("http://xml.org/sax/features/external-general-entities", false);
				dom.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				// This parser-specific feature stops the DTD named in a DOCTYPE from being
				// fetched; if the factory does not recognise a feature name, setFeature throws and
				// the error is rethrown as a LeafException.
				dom.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
				DocumentBuilder db = dom.newDocumentBuilder();
				xmlDoc = db.parse(filename);
			}
			catch (Exception ex)
			{
				throw new LeafException(ex);
			}
			Element doc = xmlDoc.getDocumentElement();
			// The item element name is chosen by first success: NewsItem, then Product, Headline,
			// StockQuote and ForecastItem. The first name with any match wins, so a document
			// mixing names yields only the first kind, and if none match the empty final list
			// gives an empty result.
			NodeList nodes = doc.getElementsByTagName("NewsItem");
			if (nodes.getLength() == 0)
			{
				nodes = doc.getElementsByTagName("Product");
				if (nodes.getLength() == 0)
				{
					nodes = doc.getElementsByTagName("Headline");
					if (nodes.getLength() == 0)
					{
						nodes = doc.getElementsByTagName("StockQuote");
						if (nodes.getLength() == 0)
						{
							nodes = doc.getElementsByTagName("ForecastItem");
						}
					}
				}
			}
			List beans = new ArrayList();
			beans = parseNodes(nodes);
			return beans;
		}
	}
}
