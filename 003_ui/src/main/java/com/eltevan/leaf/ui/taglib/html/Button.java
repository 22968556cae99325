/*
 * Holds the data for one button as plain properties (name, label, function id, click script, url
 * and mode), each with a getter and setter. Only the four-argument constructor sets name, and
 * neither constructor sets url or mode, which stay null until their setters are called.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.web.support.ui.ITagButton;

public class Button implements IPublished,ITagButton{
	private String name;
	private String url;
	private String mode;
	private String click;
	private String label;
	private String functionid;

	/**
	 * Leaves name null; use the four-argument form or setName when the button needs a name.
	 */
	public Button(String label, String functionid, String click) {
        super();
        this.label = label;
        this.functionid = functionid;
        this.click = click;
    }
	
    public Button(String name, String label, String functionid, String click) {
        super();
        this.name = name;
        this.label = label;
        this.functionid = functionid;
        this.click = click;
    }

    public String getClick() {
		return click;
	}

	public String getFunctionid() {
		return functionid;
	}

	public String getLabel() {
		return label;
	}

	public String getMode() {
		return mode;
	}

	public String getName() {
		return name;
	}

	public String getUrl() {
		return url;
	}

	public void setClick(String click) {
		this.click = click;
	}

	public void setFunctionid(String functionid) {
		this.functionid = functionid;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
