/*
 * Carries paging state used by PageQueryUtil as public fields: page size, counts and page numbers,
 * the fetched page list, and comma-separated column, format and total lists.
 */
package com.eltevan.leaf.pagequery;

import com.eltevan.commons.IPublished;

import java.util.List;

public class PageInfo implements IPublished {
    public int pageSize;

    public int dataAmount;

    public int pageAmount;

    public String queryName;

    public List pageData;

    //<request
    public boolean recalculate;

    public String fieldNames;

    public String headNames;
	
	public int currentPage;

    public int requestPage;

    public String masks;

    public String formats;

    public boolean subtotal;

    public boolean totalup;

    public String subtotalColumns;

    public String totalupColumns;
    
    public String subtotalData;
    
    public String totalupData;
    
    //>
    
    //<response
    public String dataSource;
    
    public String[] queryFields;
    
    /**
     * Name under which returnQuery stores this object as a request attribute.
     */
    public String queryMark;
    
    //>
}
