package com.eltevan.leaf.ui.taglib.multipage.support;

/**
 *	This class implements page view attributes<br>
 */

public class PageViewAttributes {

  /**
   * This is the backgrounds color of html page. 
   */
  protected String backColor;
  
  /**
   * Sets and Gets the "accessKey" attribute of the PageViewAttributes class.
   */
  protected String accessKey;
  
  /**
   * Border attribute of the PageViewAttributes class.
   */
  protected int border;
  
  /**
   * Border color attribute of the PageViewAttributes class.
   */
  protected String borderColor;

  /**
   * Border width attribute of the PageViewAttributes class.
   */
  protected String borderWidth;
  
  /**
   * Id of the PageView class.
   */
  protected String id;
  
  /**
   * Cellpadding attribute of the PageViewAttributes class.
   */
  protected int cellPadding;
  
  /**
   * Cellspacing attribute of the PageViewAttributes class.
   */
  protected int cellSpacing;
  
  /**
   * Width attribute of the PageViewAttributes class.
   */
  protected String width;
  
  /**
   * Height attribute of the PageViewAttributes class.
   */
  protected String height;
  
  /**
   * Enabled flag of the PageViewAttributes class.
   */
  protected boolean enabled = true;
  
  /**
   * Css class attribute of the PageViewAttributes class.
   */
  protected String cssClass;

  /**
   * SaneId attribute of the PageViewAttributes class.
   */
  protected String saneId;
  
  /**
   * ToolTip attribute of the PageViewAttributes class, the message to display on 
   * mouse over the button.
   */
  protected String toolTip;
  
  
  /**
   * Value rendered as the "beforeNextPage" attribute of the page view table.
   */
  protected String beforeNextPage;
  /**
   * JSP url attribute of the PageViewAttributes class.
   */
  protected String jspurl;
	
  /**
   * All String fields start null and the int fields start at 0; enabled starts true.
   */
  public PageViewAttributes() {
  }

  public String getToolTip() {
	return toolTip;
	}

	public String getBackColor() {
	return backColor;
	}

	public String getBeforeNextPage() {
	return beforeNextPage;
	}

	/**
	 * border is written as-is into the table's border attribute, so 0 renders border="0".
	 */
	public int getBorder() {
	return border;
	}

	public String getBorderColor() {
	return borderColor;
	}

	public String getBorderWidth() {
	return borderWidth;
	}

	/**
	 * cellPadding and cellSpacing are ints here, unlike MultiPageAttributes where they are
	 * Strings.
	 */
	public int getCellPadding() {
	return cellPadding;
	}

	public int getCellSpacing() {
	return cellSpacing;
	}

	public String getCssClass() {
		return cssClass;
	}

	public String getHeight() {
		return height;
	}

	public String getId() {
		return id;
	}

	/**
	 * jspurl is stored here, but PageViewRenderer writes its own request-derived URL instead of
	 * this value.
	 */
	public String getJspurl() {
		return jspurl;
	}

	public String getSaneId() {
		return saneId;
	}

	public String getWidth() {
		return width;
	}

	/**
	 * Defaults to true, and the renderer emits a disabled attribute only when this is false.
	 */
	public boolean getEnabled() {
		return enabled;
	}

	public String getAccessKey() {
		return accessKey;
	}

	public void setBackColor(String backColor) {
		this.backColor = backColor;
	}

	public void setAccessKey(String accessKey) {
		this.accessKey = accessKey;
	}

	public void setBeforeNextPage(String beforeNextPage) {
		this.beforeNextPage = beforeNextPage;
	}

	public void setBorder(int border) {
		this.border = border;
	}

	public void setBorderColor(String borderColor) {
		this.borderColor = borderColor;
	}

	public void setBorderWidth(String borderWidth) {
		this.borderWidth = borderWidth;
	}

	public void setCellPadding(int cellPadding) {
		this.cellPadding = cellPadding;
	}

	public void setCellSpacing(int cellSpacing) {
		this.cellSpacing = cellSpacing;
	}

	public void setCssClass(String cssClass) {
		this.cssClass = cssClass;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setJspurl(String jspurl) {
		this.jspurl = jspurl;
	}

	public void setSaneId(String saneId) {
		this.saneId = saneId;
	}

	public void setToolTip(String toolTip) {
		this.toolTip = toolTip;
	}

	public void setWidth(String width) {
		this.width = width;
	}

}
