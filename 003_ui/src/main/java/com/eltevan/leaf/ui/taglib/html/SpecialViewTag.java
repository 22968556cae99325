/*
 * Renders a two-part selection list for a query result when the mode attribute is "query", and
 * otherwise writes nothing before the body. doStartTag reads the page query info and the result
 * collection from page-context attributes, writes a header table of bulk-action rows, then one
 * clickable row per item. getFieldValue reads each field, whether the items are beans or Object[]
 * rows, and turns failures into empty text. The query info kept in qi is what getFieldValue uses
 * to map field names to array positions, so doStartTag must set it before any row is built.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.GlobalNames;
import com.eltevan.commons.IPublished;
import com.eltevan.commons.actions.PageQueryInfo;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.util.ResponseUtils;

public class SpecialViewTag extends BodyTagSupport implements IPublished
{
	private static final long serialVersionUID = -9205132775607754089L;

	/**
	 * logger: use commons logging api
	 */
	Log logger = LogFactory.getLog(com.eltevan.leaf.ui.taglib.html.SpecialViewTag.class);
	
	/**
	 * Compared case-insensitively with "query"; the empty default means the tag writes an empty
	 * string unless the page sets mode.
	 */
	protected String mode = "";	
	
	/**
	 * Refreshed on every doStartTag; getFieldValue only reads it for Object[] rows.
	 */
	protected PageQueryInfo qi = null;
	
	/**
	 * Name of the page-context attribute holding the row collection; it defaults to the shared
	 * query-data name.
	 */
	protected String resultSet = GlobalNames.QUERY_DATA;
	
	public SpecialViewTag(){
		super();
	}
	
	public int doStartTag() throws JspException { 
		try {
            // findAttribute searches page, request, session and application scope in that order,
            // so either lookup may return null.
            qi = (PageQueryInfo) pageContext.findAttribute(GlobalNames.QUERY_INFO);
            Collection colltems = (Collection) pageContext.findAttribute(getResultSet());		
    		StringBuffer results = new StringBuffer("");
    		
    		// In any other mode the buffer stays empty, yet the empty string is still written and
    		// the body is still included.
    		if ("query".equalsIgnoreCase(mode)) {
    	        //输出表头结构
    	          results.append("<table id='tableHead' width='95%' border='0' align='center' cellpadding='0'");
    	          results.append(" cellspacing='0' class='tableList'>\n"); 
    	          
    	          //全部添加
    	          results.append("<tr align='center'>\n");
    	          // Each header cell starts with isChoice=false and calls ChoseAll() or ClearAll()
    	          // on click or double-click; those script functions and setClickCss must exist on
    	          // the page.
    	          results.append("<td height='0' class='listColorA' ");
    	          results.append("align='center' isChoice=false ");
    	          results.append("onclick=\"ChoseAll()\" ");
    	          results.append("onDblClick=\"ChoseAll()\" ");
    	          results.append("onMouseOver=\"setClickCss(this,'mosover')\" ");
    	          results.append("onMouseOut=\"setClickCss(this,'mosout')\" >\n");    	              	          
    	          results.append("全部添加");
                  results.append("</td></tr>");
    	          
                  //全部删除
                  results.append("<tr align='center'>\n");
    	          results.append("<td height='0' class='listColorA' ");
    	          results.append("align='center' isChoice=false ");
    	          results.append("onclick=\"ClearAll()\" ");
    	          results.append("onDblClick=\"ClearAll()\" ");
    	          results.append("onMouseOver=\"setClickCss(this,'mosover')\" ");
    	          results.append("onMouseOut=\"setClickCss(this,'mosout')\" >\n");    	              	          
    	          results.append("全部删除");
                  results.append("</td></tr>");
              
                  //表头的空行
                  results.append("<tr align='center'>\n");
    	          // A blank row that completes the header table above the item table.
    	          results.append("<td height='0' class='listColorA'>");    	              	          
    	          results.append("");
                  results.append("</td></tr>");
                  
    	          results.append("</table>");
    	          
                  //输出表内容
                  results.append("<table id='tableChoice' width='95%' border='0' align='center' cellpadding='0'");
                  results.append(" cellspacing='0' class='tableList'>\n");  
                  
                  if (colltems != null) {    
                            if (colltems.size() > 0) {
                            		// The shape of every row is judged from the first element
                            		// only: an Object[] there means all items are read by field
                            		// index, and anything else means all are read as bean
                            		// properties.
                            		boolean isBean = true;
                    		        if (colltems != null) {
                    		            Iterator iter = colltems.iterator();
                    		            if (iter.hasNext()) {
                    		                Object o = iter.next();
                    		                if (o instanceof Object[]) {
                    		                    isBean = false;
                    		                }
                    		            }
                    		        }
                                Object conditionItem = null;
                                  
                                // A null or empty collection still yields the opening and closing
                                // tags of an empty tableChoice table.
                                for (Iterator it = colltems.iterator(); it.hasNext();) {
                                    conditionItem = it.next();
                                    
                                    //创建结果中的每一行数据
                                    results.append("<tr align='center'>\n");
                                    results.append("<td height='0' class='listColorA' ");
                                    results.append(" align='center' isChoice=false ");    
                                    
                                    // Each value goes through ResponseUtils.filter, which escapes
                                    // HTML special characters before it is placed in a quoted
                                    // attribute; a missing field gives groupid=''.
                                    Object obj = getFieldValue(isBean,conditionItem,"groupid");                                	
                                    results.append("groupid='");
                        			results.append(ResponseUtils.filter(obj.toString()));
                        			results.append("' ");
                                    
                        			obj = getFieldValue(isBean,conditionItem,"empid");                                	
                                    results.append("id='");
                        			results.append(ResponseUtils.filter(obj.toString()));
                        			results.append("' ");
                                    
                        			// obj keeps the operator name after this call, so the same
                        			// value fills both the operatorname attribute and the visible
                        			// cell text below.
                        			obj = getFieldValue(isBean,conditionItem,"operatorname");                                	
                                    results.append("operatorname='");
                        			results.append(ResponseUtils.filter(obj.toString()));
                        			results.append("' ");
                        			
                                    results.append("onclick=\"setClickCss(this,'clk')\" ");
                                    results.append("onDblClick=\"setClickCss(this,'clk')\" ");
                                    results.append("onMouseOver=\"setClickCss(this,'mosover')\" ");
                                    results.append("onMouseOut=\"setClickCss(this,'mosout')\" >\n");    	              	          
                                    results.append(ResponseUtils.filter(obj.toString()));
                                    results.append("</td></tr>");
                                }
                            }
                        }                  
                  
                  results.append("</table>");
            }
            
            // Both tables are written before the body is evaluated, so any body content appears
            // after them.
            ResponseUtils.write(pageContext, results.toString());
            return EVAL_BODY_INCLUDE; 
        } catch (JspException e) { 
        	e.printStackTrace();
            throw e; 
        }		
	}
	
	  /**
	   * Reads one named field from a row and never throws: every exception, including a failed
	   * index lookup, is logged at error level. For a bean it reads a simple property through
	   * PropertyUtils. For an Object[] it uses the position that qi reports for the field name.
	   */
	  private Object getFieldValue(final boolean isBean,final Object conditionItem,final String fieldName) {
	        Object result = null;
	        try {
	            if (isBean) {
	                result = PropertyUtils.getSimpleProperty(conditionItem,fieldName);
	            } else {
	                // If qi reports index 2 for "empid", the value comes from element [2] of the
	                // row array.
	                result = ((Object[]) conditionItem)[qi.getFieldIndex(fieldName)];
	            }
	        } catch (IllegalAccessException e) {
	            logger.error(e.toString());
	        } catch (InvocationTargetException e) {
	            logger.error(e.toString());
	        } catch (NoSuchMethodException e) {
	            logger.error(e.toString());
	        } catch (Exception e) {
	            logger.error(e.toString());
	        }
	        
	        // Null is turned into "" so that callers can call toString() without a null check.
	        if (result == null) {
	            result = "";
	        }
	        
	        return result;
	    }

	public String getMode() {
		return mode;
	}

	public String getResultSet() {
		return resultSet;
	}

	public void release() { 
		super.release(); 
	}
	
	public void setMode(String mode) {
		this.mode = mode;
	}

	/**
	 * Changes which attribute doStartTag reads the collection from; it is not reset in release().
	 */
	public void setResultSet(String resultSet) {
		this.resultSet = resultSet;
	}

	
}
