/*
 * Read-only, serializable view of a logged-on user: user and logon ids, names, organisation,
 * remote IP and logon time.
 */
package com.eltevan.leaf.sys;

import com.eltevan.commons.IPublished;

import java.io.Serializable;

public interface IUser extends IPublished, Serializable {
    String getLogonID();

    String getLogonTime();

    String getOperatorname();

    String getOrgId();

    String getOrgName();

    String getRemoteIP();

    String getUserid();

    String getUsername();
}
