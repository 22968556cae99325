/*
 * Carries a grid's paging state and data between the grid code and its callers: current page,
 * record and page counts, page size, offset and running mode as strings, the query and other
 * field-name arrays, the result rows, and a show-all flag. Field positions are looked up by name
 * through getFieldIndex against the query field array.
 */
package com.eltevan.leaf.ui.taglib.grid.internal;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.util.StringHelper;

import java.io.Serializable;
import java.util.List;

public class PageInfoDTO implements Serializable , IPublished {
    private static final long serialVersionUID = 1L;
    /**
     * Paging values are strings, such as the page count from FileSystemAction.getPageCount, and
     * must be parsed before arithmetic.
     */
    private String          currentPageIndex;    
    private String          recordCount;    
    private String          pageCount;
    private String          pageSize;
    private String          recordOffset;
    private String          runningMode;
    /**
     * Both arrays start empty rather than null, so lookups and loops work before any setter runs.
     */
    private String[]        queryFields = new String[0];
    private String[]        rudeFields = new String[0];
    /**
     * Starts null; nothing holds rows until setResultSets is called.
     */
    private List            resultSets;
    /**
     * False by default, so only one page of data applies until this is set.
     */
    private boolean         showAllPageData = false;
    			
    public PageInfoDTO() {
        super();
    }

    public String getCurrentPageIndex() {
        return currentPageIndex;
    }
    
    /**
     * Delegates to StringHelper.getIndex over the array last set, so the result depends on which
     * fields setQueryFields supplied.
     */
    public int    getFieldIndex( String p_fieldName ){
        return StringHelper.getIndex( queryFields , p_fieldName );
    }

    public String getPageCount() {
        return pageCount;
    }

    public String getPageSize() {
        return pageSize;
    }
    
    public String[]   getQueryFields(){
        return queryFields;
    }

    public String getRecordCount() {
        return recordCount;
    }

    public String getRecordOffset() {
        return recordOffset;
    }
    
    public List   getResultSets(){
        return resultSets;
    }
    
    public String[]   getRudeFields(){
        return rudeFields;
    }

    public String getRunningMode() {
        return runningMode;
    }
    
    public boolean isShowAllPageData() {
		return showAllPageData;
	}

    public void setCurrentPageIndex( String pCurrentPageIndex ) {
        currentPageIndex = pCurrentPageIndex;
    }

    public void setPageCount( String pVal ) {
        pageCount = pVal;
    }

    public void setPageSize( String pVal ) {
        pageSize = pVal;
    }
    
    /**
     * Stores the caller's array itself, not a copy, so later changes to it show through here;
     * passing null replaces the empty default.
     */
    public void setQueryFields( String[] pVal ){
        this.queryFields = pVal;
    }

    public void setRecordCount( String pVal ) {
        recordCount = pVal;
    }

    public void setRecordOffset( String pVal ) {
        recordOffset = pVal;
    }
    
    public void setResultSets( List pVal ){
        this.resultSets= pVal;
    }
    
    public void setRudeFields( String[] pVal ){
        this.rudeFields = pVal;
    }

    public void setRunningMode( String pVal ) {
        runningMode = pVal;
    }

	public void setShowAllPageData( boolean showAllPageData ) {
		this.showAllPageData = showAllPageData;
	}

}
