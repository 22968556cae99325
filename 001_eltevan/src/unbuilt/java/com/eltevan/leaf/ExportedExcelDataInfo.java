package com.eltevan.leaf;

import com.eltevan.commons.IPublished;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Holder for one export: rows in data, a column map in insertion order, and an optional caption
 * for the whole list. Plain setters, nothing is copied.
 */
public class ExportedExcelDataInfo implements IPublished {

    //excel data info
    private List<?> data;
    //label for list data, corecponding to attribute map
    private LinkedHashMap<String, String> map;
     
    //label for the whole list, optional
    //Note: listlabel is different from each line label in the list
    private String label = null;

    public List<?> getData() {
        return data;
    }
    
    public String getLabel() {
        return label;
    }

    public LinkedHashMap<String, String> getMap() {
        return map;
    }

    public void setData(List<?> data) {
        this.data = data;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMap(LinkedHashMap<String, String> map) {
        this.map = map;
    }
}
