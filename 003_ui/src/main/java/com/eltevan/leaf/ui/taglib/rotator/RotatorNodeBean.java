/*
 * Carries one rotator item's text, link, image and quote values as string properties, placed in
 * the page as the "bean" attribute for each pass over the rotator body.
 */
package com.eltevan.leaf.ui.taglib.rotator;

import com.eltevan.commons.IPublished;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Although the class is a HashMap, its setters write only fields and never map entries, so equals,
 * hashCode and toString see only entries added with put; two beans with different fields but no
 * entries compare equal, and RotatorTag.getContent returns this map text.
 */
public class RotatorNodeBean extends HashMap implements Serializable, IPublished {
	// Attributes
	private static final long serialVersionUID = 1L;

	/**
	 * Every property starts null, and no setter validates or trims its value.
	 */
	private String change;

	private String date;

	private String high;

	private String image;

	private String low;

	private String newsID;

	private String price;

	private String quote;

	private String symbol;

	private String text;

	private String title;

	private String url;

	// Constructors
	public RotatorNodeBean() {
		super();
	}

	// Accessors
	public String getChange() {
		return this.change;
	}

	public String getDate() {
		return this.date;
	}

	public String getHigh() {
		return this.high;
	}

	public String getImage() {
		return this.image;
	}

	public String getLow() {
		return this.low;
	}

	public String getNewsID() {
		return this.newsID;
	}

	public String getPrice() {
		return this.price;
	}

	public String getQuote() {
		return this.quote;
	}

	public String getSymbol() {
		return this.symbol;
	}

	public String getText() {
		return this.text;
	}

	public String getTitle() {
		return this.title;
	}

	public String getUrl() {
		return this.url;
	}

	public void setChange(String change) {
		this.change = change;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setHigh(String high) {
		this.high = high;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setLow(String low) {
		this.low = low;
	}

	public void setNewsID(String newsID) {
		this.newsID = newsID;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setQuote(String quote) {
		this.quote = quote;
	}

	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
