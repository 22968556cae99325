/*
 * Holds one file-listing row with every value kept as the raw attribute string, filled by
 * FileSystemAction from an XML "Object" element. No field is parsed or checked, so folder flags
 * and sizes stay text.
 */
package com.eltevan.leaf.ui.taglib.grid.examples;

import com.eltevan.commons.IPublished;

import java.io.Serializable;

public class FileSystemDTO implements Serializable, IPublished {
    /**
     * A fixed serial ID lets streams written before fields are added still deserialize, with the
     * new fields left null.
     */
    private static final long serialVersionUID = 1L;
    private String  datemodified;
    private String  icon;
    /**
     * Kept as text, so callers compare it as a string rather than a boolean.
     */
    private String  isfolder;
    private String  name;
    private String  size;
    private String  sizestring;
    private String  type;

    public FileSystemDTO() {
    }

    public String getDatemodified() {
        return datemodified;
    }

    public String getIcon() {
        return icon;
    }

    public String getIsfolder() {
        return isfolder;
    }

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }

    public String getSizestring() {
        return sizestring;
    }

    public String getType() {
        return type;
    }

    public void setDatemodified( String string ) {
        datemodified = string;
    }

    public void setIcon( String string ) {
        icon = string;
    }

    public void setIsfolder( String string ) {
        isfolder = string;
    }

    public void setName( String string ) {
        name = string;
    }

    public void setSize( String string ) {
        size = string;
    }

    public void setSizestring( String string ) {
        sizestring = string;
    }

    public void setType( String string ) {
        type = string;
    }

}
