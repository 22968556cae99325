/*
 * Carries one row of a thread or post listing as twenty plain string fields with a getter and
 * setter each. Nothing is parsed, converted or validated here: ids, counts and dates are stored
 * exactly as handed in, and any conversion is left to whoever fills or reads the object.
 */
package com.eltevan.leaf.ui.taglib.grid.examples;

import com.eltevan.commons.IPublished;

import java.io.Serializable;

public class SubjectDTO implements Serializable , IPublished {
    /**
     * Fixed at 1 so serialized instances stay readable after compatible changes such as added
     * fields, which come back null.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The icon fields hold whatever value is set, with no check of format or existence.
     */
    private String  priorityicon;
    private String  emailicon;
    private String  attachmenticon;
    /**
     * Dates are strings, so sorting or comparing them follows text order, not time order, unless
     * the caller parses them.
     */
    private String  lastpostdate;
    private String  subject;
    private String  startedby;
    /**
     * Counts such as views and replies are text too; an empty or non-numeric value is stored
     * without complaint.
     */
    private String  totalviews;
    /**
     * Id fields are strings, so ids that differ only in leading zeros or spaces are not equal.
     */
    private String  postid;
    private String  lastpostby;
    private String  replies;
    private String  icon;
    private String  flagicon;
    private String  threadid;
    private String  parentid;
    private String  postlevel;
    private String  sortorder;
    /**
     * Stored as text, so its allowed values are set by the code that fills it.
     */
    private String  approved;
    private String  forumid;
    private String  threaddate;
    private String  posttype;

    /**
     * No field is set here, so every getter returns null until its setter is called.
     */
    public SubjectDTO() {
    }

    public String getApproved() {
        return approved;
    }

    public String getAttachmenticon() {
        return attachmenticon;
    }

    public String getEmailicon() {
        return emailicon;
    }

    public String getFlagicon() {
        return flagicon;
    }

    public String getForumid() {
        return forumid;
    }

    public String getIcon() {
        return icon;
    }

    public String getLastpostby() {
        return lastpostby;
    }

    public String getLastpostdate() {
        return lastpostdate;
    }

    public String getParentid() {
        return parentid;
    }

    public String getPostid() {
        return postid;
    }

    public String getPostlevel() {
        return postlevel;
    }

    public String getPosttype() {
        return posttype;
    }

    public String getPriorityicon() {
        return priorityicon;
    }

    public String getReplies() {
        return replies;
    }

    public String getSortorder() {
        return sortorder;
    }

    public String getStartedby() {
        return startedby;
    }

    public String getSubject() {
        return subject;
    }

    public String getThreaddate() {
        return threaddate;
    }

    public String getThreadid() {
        return threadid;
    }

    public String getTotalviews() {
        return totalviews;
    }

    public void setApproved( String string ) {
        approved = string;
    }

    public void setAttachmenticon( String string ) {
        attachmenticon = string;
    }

    public void setEmailicon( String string ) {
        emailicon = string;
    }

    public void setFlagicon( String string ) {
        flagicon = string;
    }

    public void setForumid( String string ) {
        forumid = string;
    }

    public void setIcon( String string ) {
        icon = string;
    }

    public void setLastpostby( String string ) {
        lastpostby = string;
    }

    public void setLastpostdate( String string ) {
        lastpostdate = string;
    }

    public void setParentid( String string ) {
        parentid = string;
    }

    public void setPostid( String string ) {
        postid = string;
    }

    public void setPostlevel( String string ) {
        postlevel = string;
    }

    public void setPosttype( String string ) {
        posttype = string;
    }

    public void setPriorityicon( String string ) {
        priorityicon = string;
    }

    public void setReplies( String string ) {
        replies = string;
    }

    public void setSortorder( String string ) {
        sortorder = string;
    }

    public void setStartedby( String string ) {
        startedby = string;
    }

    public void setSubject( String string ) {
        subject = string;
    }

    public void setThreaddate( String string ) {
        threaddate = string;
    }

    public void setThreadid( String string ) {
        threadid = string;
    }

    public void setTotalviews( String string ) {
        totalviews = string;
    }

}
