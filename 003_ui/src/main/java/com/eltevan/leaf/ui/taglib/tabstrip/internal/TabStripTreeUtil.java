/*
 * Builds a Tree of menu nodes from a spreadsheet or an XML stream through two static entry points
 * that delegate to TreeBuilder. In the built tree a node's left link points to its first child and
 * its right link to its next sibling, while parent and previous links point back. BeanUtils copies
 * values onto nodes under property names derived from column headers or attribute names. Each
 * loader returns the first node read, or null when there is none.
 */
package com.eltevan.leaf.ui.taglib.tabstrip.internal;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.util.excel.jexcelapi.JexcelUtil;
import com.eltevan.leaf.util.excel.jexcelapi.cellreader.StringContentsCellReader;

import java.io.InputStream;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.log4j.Logger;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Tab页标签工具类
 */
public class TabStripTreeUtil {
	/**
	 * 读取Excel数据，并加载到树中
	 */
	public static Tree loadExcel(InputStream input) throws Exception {
		Tree rootNode = TreeBuilder.readExcel(input);
		return rootNode;
	}
	/**
	 * 读取XML数据，并加载到树中
	 */
	public static Tree loadXml(InputStream input) throws Exception {
		Tree rootNode = TreeBuilder.parseXml(input);
		return rootNode;
	}
	private static class MenuXmlParser extends DefaultHandler implements IPublished {
		// The logger for this class.
		private final static Logger logger = Logger.getLogger(MenuXmlParser.class);
		/**
		 * current is the node last opened or closed. Its state is true while its element is open,
		 * so the next item becomes its first child; once false, the next item becomes its sibling
		 * under the same parent.
		 */
		private Tree root;
		private Tree current;
		private int nodeCounter;
		MenuXmlParser() {}
		/**
		 * 新建节点，并设置其序号
		 */
		private Tree createNode() {
			Tree node = new Tree();
			node.setNodeIndex(nodeCounter++);
			node.setState(true);
			return node;
		}
		/**
		 * Example, <item A><item B/><item C/></item>: B's end tag finds B still open, so current
		 * stays B. After C closes, A's end tag finds C closed, steps up to A and closes it.
		 */
		public void endElement(String uri, String localName, String qName) throws SAXException {
			if ("item".equals(qName)) {
				if (!current.isState() ) {
					current = current.getParentNode();
				}
				current.setState(false);
			}
		}
		public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
			if (!"item".equals(qName)) {
				return;
			}
			if (current == null) {
				current = createNode();
				root = current;
			}
			else {
				Tree child = createNode();
				if (current.isState() ) {
					child.setParentNode(current);
					current.setLeftNode(child);
				}
				else {
					child.setParentNode(current.getParentNode());
					child.setPreviousNode(current);
					current.setRightNode(child);
				}
				current = child;
			}
			for (int i = 0, len = attributes.getLength(); i < len; i++) {
				String key = attributes.getQName(i);
				// Example: attribute Node-Name becomes property nodename. A property that
				// BeanUtils cannot set aborts the parse.
				String name = key.substring(0, 1).toLowerCase() + key.substring(1, key.length()).toLowerCase().replaceAll("-", "");
				try {
					BeanUtils.setProperty(current, name, attributes.getValue(i));
				}
				catch (Exception e) {
					logger.error(e);
					throw new SAXException(e);
				}
			}
		}
	}
	private static class TreeBuilder {
		TreeBuilder() {}
		/**
		 * 按设定方式将Excel的各个节点加载到各个树中的节点上
		 */
		public static Tree readExcel(InputStream input) throws Exception {
			Object[][] objects = JexcelUtil.readExcelData(StringContentsCellReader.instance, input);
			// The first row holds the headers, so at least one data row is needed.
			if (objects.length <= 1)
				return null;
			int colcount = objects[0].length;
			String[] colLabels = new String[colcount];
			int levelIndex = -1;
			for (int i = 0; i < objects[0].length; i++) {
				if (objects[0][i] == null) {
					continue;
				}
				// Example: header " Node-Level " becomes nodelevel and "Link Url" becomes
				// link_url. A header that ends up empty leaves its column unread.
				colLabels[i] = objects[0][i].toString().trim().replaceAll("-", "").toLowerCase()
						.replaceAll("'", "\\\\'").replaceAll("|", "").replaceAll("\\s++", "_");
				if (colLabels[i].length() == 0) {
					colLabels[i] = null;
					continue;
				}
				if ("nodelevel".equalsIgnoreCase(colLabels[i])) {
					levelIndex = i;
				}
				colLabels[i] = colLabels[i].substring(0, 1).toLowerCase() + colLabels[i].substring(1, colLabels[i].length());
			}
			if (levelIndex < 0)
				throw new Exception("Excel文件格式错误，文件中须有一个名为NodeLevel的字段！");
			Tree previous = null;
			Tree current = null;
			int levelBefore = -1;
			// The first data row becomes the root. Each later row is placed by comparing its level
			// with the row before it, so rows must be in depth-first order.
			for (int i = 1; i < objects.length; i++) {
				if (current == null) {
					current = new Tree();
					previous = current;
					fillNode(current, objects[i], colLabels, colcount);
					levelBefore = current.getNodelevel();
					continue;
				}
				Tree tmp = new Tree();
				fillNode(tmp, objects[i], colLabels, colcount);
				tmp.setNodeIndex(i - 1);
				int level = tmp.getNodelevel();
				if (levelBefore == level) {
					tmp.setParentNode(previous.getParentNode());
					previous.setRightNode(tmp);
					tmp.setPreviousNode(previous);
				}
				else if (levelBefore >= level) {
					Tree parent = previous.getParentNode();
					while (parent == null || parent.getNodelevel() > tmp.getNodelevel()) {
						if (parent == null)
							throw new Exception("Excel文件数据错误，第" + i + "条数据的Level字段值有误！");
						parent = parent.getParentNode();
					}
					tmp.setParentNode(parent.getParentNode());
					parent.setRightNode(tmp);
					tmp.setPreviousNode(parent);
				}
				else {
					tmp.setParentNode(previous);
					previous.setLeftNode(tmp);
				}
				levelBefore = level;
				previous = tmp;
			}
			return current;
		}
		/**
		 * 将XML的节点属性值加入到对应树节点的属性中
		 * @return 树的根节点
		 */
		public static Tree parseXml(InputStream input) throws Exception {
			SAXParserFactory saxFactory = SAXParserFactory.newInstance();
			// 不解析外部实体
			saxFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			saxFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			Object inputSource = null;
			SAXParser parser = saxFactory.newSAXParser();
			MenuXmlParser handler = new MenuXmlParser();
			parser.parse(input, handler);
			return handler.root;
		}
		/**
		 * 将Excel某一行的数据，根据属性名与其值对应填入Tree的属性中
		 */
		private static void fillNode(Tree node, Object[] values, String[] colLabels, int colcount) throws Exception {
			for (int i = 0; i < values.length; i++) {
				if (i >= colcount || colLabels[i] == null) {
					continue;
				}
				//将属性名和属性值对应起来
				BeanUtils.setProperty(node, colLabels[i], values[i]);
			}
		}
	}
}
