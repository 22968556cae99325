/*
 * Parses a navbar XML stream into a list of node beans, letting a TreeXmlHandler backed by a
 * NavbarTreeGenerator read elements named "item".
 */
package com.eltevan.leaf.ui.taglib.navbar.internal;

import com.eltevan.leaf.ui.taglib.navbar.NavbarTreeGenerator;
import com.eltevan.leaf.ui.taglib.xml.TreeXmlHandler;

import java.io.InputStream;
import java.util.List;

import javax.servlet.jsp.JspException;

public class NavbarNodeParser {
    public NavbarNodeParser() {
        super();
    }

    /**
     * Node class resolved once by name and then shared by every instance.
     */
    static Class navbarNodeBeanClass;

    /**
     *  读入XML流，解析为导航节点列表
     * 
     * @param is XML输入流
     * @return 节点列表
     * @throws JspException
     */
    public List parseNodes(InputStream is) throws JspException {
    	 try {
         	
             NavbarTreeGenerator navbarTreeGenerator =
                 new NavbarTreeGenerator();

             Class nodeClass = navbarNodeBeanClass;
             if(nodeClass == null){
            	 try {
            		 nodeClass = Class.forName("com.eltevan.leaf.web.support.ui.NavbarNodeBean");
            	 } catch (ClassNotFoundException e) {
            		 // This is an Error, not an Exception, so it passes the catch below without
            		 // being wrapped.
            		 throw new NoClassDefFoundError(e.getMessage());
            	 }
            	 navbarNodeBeanClass = nodeClass;
             }
             TreeXmlHandler treeXmlHandler =
                 new TreeXmlHandler(navbarTreeGenerator, nodeClass, "item");

             List navNodes = (List) treeXmlHandler.parse(is);

             return navNodes;
         } catch (Exception e) {
             // Any parse or cast failure reaches the page as a JspException.
             throw new JspException(e);
         }
    }
}
