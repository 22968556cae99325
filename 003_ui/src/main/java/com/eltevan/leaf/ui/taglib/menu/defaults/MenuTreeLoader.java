/*
 * Builds a MenuTreeNode tree from an input stream, either from XML through a TreeXmlHandler or
 * from a spreadsheet. In the spreadsheet, the first row names node properties and a NodeLevel
 * column gives each row's depth. The public static methods delegate to the nested reader, and load
 * always takes the XML path. Spreadsheet rows are linked in order, each compared with the previous
 * row's level, so row order defines the tree shape.
 */
package com.eltevan.leaf.ui.taglib.menu.defaults;

import com.eltevan.leaf.ui.taglib.menu.MenuTreeGenerator;
import com.eltevan.leaf.ui.taglib.xml.TreeXmlHandler;
import com.eltevan.leaf.util.excel.jexcelapi.JexcelUtil;
import com.eltevan.leaf.util.excel.jexcelapi.cellreader.StringContentsCellReader;
import com.eltevan.leaf.web.support.ui.MenuTreeNode;

import java.io.InputStream;

import org.apache.commons.beanutils.BeanUtils;

/**
 * 用于加载xml/excel维护的菜单结构树
 * 
 */
public class MenuTreeLoader {
	/**
	 * 读取Excel中的树结构菜单
	 * 
	 * @param is
	 * @return
	 * @throws Exception
	 */
	public static MenuTreeNode readExcel(InputStream is) throws Exception {
		return MenuTreeReader.readExcel(is);
	}

	/**
	 * 读取Xml中的树结构菜单
	 * 
	 * @param is
	 * @return
	 * @throws Exception
	 */
	public static MenuTreeNode readXml(InputStream is) throws Exception {
		return MenuTreeReader.readXml(is);
	}
	
	/**
	 * 加载树结构菜单
	 * 
	 * @param is
	 * @return
	 * @throws Exception
	 */
	public static MenuTreeNode load(InputStream is) throws Exception {
		// Always reads XML; a spreadsheet stream must go through readExcel instead.
		return readXml(is);
	}

	/**
	 * 树结构菜单读取器
	 *
	 */
	private static class MenuTreeReader {

		/**
		 * 读取Excel中的树结构菜单
		 * 
		 * @param is
		 * @return
		 * @throws Exception
		 */
		public static MenuTreeNode readExcel(InputStream is) throws Exception {
			Object[][] content = JexcelUtil.readExcelData(StringContentsCellReader.instance, is);
			// Needs a header row plus at least one data row; an empty sheet or a header alone
			// yields null rather than an error.
			if (content.length > 1) {
				int leftClum = content[0].length;
				String[] fieldName = new String[leftClum];
				MenuTreeNode rootNode = null;
				MenuTreeNode parentNode = null;
				MenuTreeNode tempNode = null;
				MenuTreeNode curNode = null;
				int colLevel = -1;
				for (int i = 0; i < content[0].length; i++) {
					if (content[0][i] != null) {
						// Normalizes each header so that, for example, " Node-Level " becomes
						// "nodelevel" and passes the NodeLevel check below; runs of whitespace
						// become "_" and single quotes gain a backslash.
						fieldName[i] = content[0][i].toString().trim().replaceAll("-", "").toLowerCase().replaceAll("'", "\\\\'").replaceAll("|", "").replaceAll("\\s++", "_");
						// Blank headers become null, and fillNode then skips those columns.
						if (fieldName[i].length() == 0) {
							fieldName[i] = null;
							continue;
						}
						if ("nodelevel".equalsIgnoreCase(fieldName[i])) {
							colLevel = i;
						}
						fieldName[i] = fieldName[i].substring(0, 1).toLowerCase() + fieldName[i].substring(1, fieldName[i].length());
					}
				}
				if (colLevel < 0) {
					throw new Exception("Excel文件格式错误，文件中须有一个名为NodeLevel的字段！");
				}
				for (int i = 1; i < content.length; i++) {
					if (rootNode == null) {
						rootNode = new MenuTreeNode();
						tempNode = rootNode;
						fillNode(tempNode, content[i], fieldName, leftClum);
						// From here on colLevel no longer holds a column index; it holds the
						// previous row's level, starting with the root's.
						colLevel = tempNode.getNodelevel();
					} else {
						curNode = new MenuTreeNode();
						fillNode(curNode, content[i], fieldName, leftClum);
						// Row i of the sheet gets index i-1; the root row is not given an index
						// here.
						curNode.setNodeindex(i-1);
						int li = curNode.getNodelevel();
						// Same level as the previous row makes the new node its right sibling
						// under the same parent; a deeper level makes it the previous node's first
						// child via setLeftNode, even if several levels are skipped.
						if (colLevel == li) {
							curNode.setParentNode(tempNode.getParentNode());
							tempNode.setRightNode(curNode);
							curNode.setPreviousNode(tempNode);
						} else if (colLevel < li) {
							curNode.setParentNode(tempNode);
							tempNode.setLeftNode(curNode);
						} else {
							// For a shallower row, climb the ancestors until one's level is not
							// above the new row's, then attach the row as that ancestor's right
							// sibling. With levels 1,2,3,2 the fourth row stops at the level-2
							// node. Running out of ancestors throws.
							parentNode = (MenuTreeNode)tempNode.getParentNode();
							while (parentNode == null || parentNode.getNodelevel() > curNode.getNodelevel()) {
								if (parentNode == null) {
									throw new Exception("Excel文件数据错误，第" + i + "条数据的Level字段值有误！");
								}
								parentNode = (MenuTreeNode)parentNode.getParentNode();
							}
							curNode.setParentNode(parentNode.getParentNode());
							parentNode.setRightNode(curNode);
							curNode.setPreviousNode(parentNode);
						}
						colLevel = li;
						tempNode = curNode;
					}
				}
				return rootNode;
			} else {
				return null;
			}
		}

		/**
		 * 读取Xml中的树结构菜单
		 * 
		 * @param is
		 * @return
		 * @throws Exception
		 */
		public static MenuTreeNode readXml(InputStream is) throws Exception {
			MenuTreeGenerator treeHandler = new MenuTreeGenerator();
			TreeXmlHandler xmlHandler = new TreeXmlHandler(treeHandler, MenuTreeNode.class, "item");
			return (MenuTreeNode) xmlHandler.parse(is);
		}
		
		/**
		 * 加载树结构菜单
		 * 
		 * @param is
		 * @return
		 * @throws Exception
		 */
		public static MenuTreeNode load(InputStream is) throws Exception {
			return readXml(is);
		}

		/**
		 * 从Excel数据取字段值
		 * @param node
		 * @param row
		 * @param fieldNames
		 * @param cols
		 * @throws Exception
		 */
		private static void fillNode(MenuTreeNode node, Object[] row, String[] fieldNames, int cols) throws Exception {
			// Copies only cells inside the header width that have a non-null name;
			// BeanUtils.setProperty converts each string to the property's type, and extra cells
			// are ignored.
			for (int i = 0; i < row.length; i++) {
				if (i < cols && fieldNames[i] != null) {
					BeanUtils.setProperty(node, fieldNames[i], row[i]);
				}
			}
		}
	}
}
