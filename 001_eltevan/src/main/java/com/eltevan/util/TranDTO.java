/*
 * Serializable holder for three string values, aae122, aae123 and aae124, each read and replaced
 * through its own getter and setter with no checks or conversion.
 */
package com.eltevan.util;

import java.io.Serializable;

public class TranDTO implements Serializable {

    /**
     *  序列号
     */
    private static final long serialVersionUID = 4689024838909137937L;

    private String aae122;
    private String aae123;
    private String aae124;

    public String getAae122() {
        return aae122;
    }

    public void setAae122(String aae122) {
        this.aae122 = aae122;
    }

    public String getAae123() {
        return aae123;
    }

    public void setAae123(String aae123) {
        this.aae123 = aae123;
    }

    public String getAae124() {
        return aae124;
    }

    public void setAae124(String aae124) {
        this.aae124 = aae124;
    }

    /**
     * Exposes the fixed serialization id as a static value; it is not part of the instance state.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
