/*
 * Supplies a grid example with rows and paging values. initData parses an XML file under the web
 * application root into FileSystemDTO rows, getPageCount turns a record count and page size into a
 * page count, getPageFromReq reads the page number from a page-status string, and
 * getPostDataFromReq returns the value of the first request parameter whose name ends in "Script".
 * Each public method just delegates to a private helper, and no state is kept between calls.
 */
package com.eltevan.leaf.ui.taglib.grid.examples;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.exception.LeafException;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class FileSystemAction implements IPublished {

    /**
     * Rounds up so a partly filled last page still counts, e.g. 10 records at size 4: 10 % 4 = 2,
     * so 10 / 4 + 1 = 3 pages.
     */
    private String computePageCount( int p_RecCount , String p_pageSize ){
        String cPageCount = "";
        int pCount = 0;
        // p_pageSize must be an integer string; anything else throws NumberFormatException, and
        // "0" makes the modulo throw ArithmeticException.
        int pageSize = new Integer(p_pageSize).intValue();
        if ( p_RecCount % pageSize == 0 ){
            pCount = p_RecCount / pageSize;
        } else {
            pCount = (p_RecCount / pageSize) + 1;
        }
        cPageCount = String.valueOf( pCount );
        return cPageCount;
    }

    private String findScriptValue( HttpServletRequest p_HttpReq ){
        String scriptName = "";
        String postData = "";
        Enumeration enum1 = p_HttpReq.getParameterNames();
        while( enum1.hasMoreElements() ) {
            String paramName = (String)enum1.nextElement();
            // Only the first match is used, and parameter order comes from the servlet container.
            if ( paramName.endsWith( "Script" ) ){
                scriptName = paramName;
                break;
            }
        }
        // "".endsWith(x) is true only when x is empty, so this returns "" when no parameter
        // matched.
        if ( scriptName == null || "".endsWith( scriptName ) ){
            return "";
        }
        postData = p_HttpReq.getParameter( scriptName );
        if ( postData == null || "".endsWith( postData ) ){
            return "";
        }
        return postData;
    }

    private List loadFileList( PageContext p_pContext , String p_xmlPath ) throws FactoryConfigurationError{
        List retList = new ArrayList();
        DocumentBuilderFactory df = DocumentBuilderFactory.newInstance();
        DocumentBuilder db = null;
        Document doc = null;
        try {
            // p_xmlPath is appended with no separator added, so it must carry its own leading
            // slash.
            String wRealPath = p_pContext.getServletContext().getRealPath( "/" );
            String xmlPath = wRealPath.concat( p_xmlPath );
            db = df.newDocumentBuilder();
            doc = db.parse( xmlPath );
        } catch (Exception ex) { 
        	throw new LeafException(ex);
        }
        Element root = doc.getDocumentElement();
        // Finds "Object" elements at any depth below the root, in document order.
        NodeList list = root.getElementsByTagName("Object"); 
		   for (int i = 0; i < list.getLength(); i++) {
		   	   Element xmlObject  = (Element)list.item(i);
		   	   FileSystemDTO folder = new FileSystemDTO();
		   	   // A missing attribute reads as an empty string from getAttribute, not null.
		   	   folder.setName(           xmlObject.getAttribute( "Name" )         );
		   	   folder.setDatemodified(   xmlObject.getAttribute( "DateModified" ) );
		   	   folder.setIcon(           xmlObject.getAttribute( "Icon" )         );
		   	   folder.setIsfolder(       xmlObject.getAttribute( "IsFolder" )     );
		   	   folder.setSize(           xmlObject.getAttribute( "Size" )         );
		   	   folder.setSizestring(     xmlObject.getAttribute( "SizeString" )   );
		   	   folder.setType(           xmlObject.getAttribute( "Type" )         );
		   	   retList.add( folder );
		   }
        return retList;
    }

    public String getPageCount( int p_RecCount , String p_pageSize ){
        return computePageCount( p_RecCount , p_pageSize );
    }

    public String getPageFromReq( String p_pageStatus ){
        String curPage = "0";
//***** GRID <PageStatus>PAGE 0;PAGESIZE 4;<PageStatus>
        int pageIndex = p_pageStatus.indexOf( "PAGE " );
        if ( pageIndex == -1 ){
            return curPage;
        }
        // For "PAGE 0;PAGESIZE 4;" the match is at 0, so the text runs from index 5 to the ';' at
        // 6, giving "0"; a ';' must follow the number.
        curPage = p_pageStatus.substring( ( pageIndex + ( "PAGE ").length() ) , p_pageStatus.indexOf( ";" , pageIndex ) );
        return curPage;
    }

    public String getPostDataFromReq( HttpServletRequest p_HttpReq ){
        return findScriptValue( p_HttpReq );
    }

    public List initData( PageContext p_pContext , String p_xmlPath ){
        return loadFileList( p_pContext , p_xmlPath );
    }
}
