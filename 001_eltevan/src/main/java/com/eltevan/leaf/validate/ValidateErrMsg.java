/*
 * Carries one validation error message, read through getErrMsg and replaced through setErrMsg.
 */
package com.eltevan.leaf.validate;

import com.eltevan.commons.IPublished;

import java.io.Serializable;

/**
 * 验证错误信息对象接口.
 */
public interface ValidateErrMsg extends IPublished , Serializable {
    public  String getErrMsg() ;
    public void setErrMsg(String errMsg) ;

}
