/*
 * JSP tag that joins an enclosing item-look container and lets its own nested tags reach that
 * container's list of looks. On start it finds the nearest ancestor implementing
 * IItemLookContainerTag and takes the list stored there under "itemlooks", creating it if absent.
 * It stores that same list on itself under the same key, then has its body evaluated. Because it
 * implements IItemLookContainerTag too, tags nested in its body find it first and add to the
 * shared list. Its look attributes are only stored and returned as strings.
 */
package com.eltevan.leaf.ui.taglib.common;

import com.eltevan.commons.IPublished;

import java.util.ArrayList;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class ItemLookCollectionTag extends TagSupport implements IItemLookContainerTag, IPublished
{
	private static final long serialVersionUID = -4003234477605079426L;
	/**
	 * Reassigned on every doStartTag to the ancestor found there; setContainer can replace it, but
	 * the next start overwrites it again.
	 */
	private TagSupport container;
	/**
	 * Look attributes are plain strings taken as given; sizes such as imageWidth or
	 * labelPaddingTop are not parsed or checked here.
	 */
	private String activeCssClass;
	private String activeImageUrl;
	private String activeLeftIconUrl;
	private String activeRightIconUrl;
	private String cssClass;
	private String expandedCssClass;
	private String expandedImageUrl;
	private String expandedLeftIconUrl;
	private String expandedRightIconUrl;
	private String hoverCssClass;
	private String hoverImageUrl;
	private String hoverLeftIconUrl;
	private String hoverRightIconUrl;
	private String imageHeight;
	private String imageUrl;
	private String imageWidth;
	private String labelPaddingBottom;
	private String labelPaddingLeft;
	private String labelPaddingRight;
	private String labelPaddingTop;
	private String leftIconHeight;
	private String leftIconUrl;
	private String leftIconWidth;
	private String lookId;
	private String rightIconHeight;
	private String rightIconUrl;
	private String rightIconWidth;

	/**
	 * Does no work at end; returning EVAL_PAGE lets the rest of the page run, and the list filled
	 * by nested tags stays stored on the container.
	 */
	public int doEndTag() throws JspException
	{
		return EVAL_PAGE;
	}

	public int doStartTag() throws JspException
	{
		// findAncestorWithClass starts at the parent, so this tag never finds itself, and it
		// accepts an interface class. The ancestor found must also extend TagSupport, or this cast
		// throws ClassCastException.
		container = (TagSupport)findAncestorWithClass(this, IItemLookContainerTag.class);
		if (container == null)
			throw new JspException("ItemLookCollection标签必须嵌套在实现IItemLookContainerTag接口的标签中使用！");
		// If the container is another ItemLookCollectionTag, this reads the list that tag stored
		// on itself, so nested collections share one list. Trace: the outer tag creates list L on
		// the container and stores L on itself, then the inner tag reads L from the outer tag.
		Object itemLooks = container.getValue("itemlooks");
		if (itemLooks == null)
		{
			// Created on first use and stored on the container, so later sibling collections in
			// the same container reuse this list instead of starting a new one.
			itemLooks = new ArrayList();
			container.setValue("itemlooks", itemLooks);
		}
		// Also stored on this tag, so a child that looks up its nearest IItemLookContainerTag and
		// reads "itemlooks" gets the container's list rather than null.
		setValue("itemlooks", itemLooks);
		// EVAL_BODY_INCLUDE sends the body straight to the output without buffering, so nested
		// tags run while the values set above are in place.
		return EVAL_BODY_INCLUDE;
	}

	public String getActiveCssClass()
	{
		return activeCssClass;
	}

	public String getActiveImageUrl()
	{
		return activeImageUrl;
	}

	public String getActiveLeftIconUrl()
	{
		return activeLeftIconUrl;
	}

	public String getActiveRightIconUrl()
	{
		return activeRightIconUrl;
	}

	/**
	 * Null before the first doStartTag; afterwards, the ancestor found there.
	 */
	public TagSupport getContainer()
	{
		return container;
	}

	public String getCssClass()
	{
		return cssClass;
	}

	public String getExpandedCssClass()
	{
		return expandedCssClass;
	}

	public String getExpandedImageUrl()
	{
		return expandedImageUrl;
	}

	public String getExpandedLeftIconUrl()
	{
		return expandedLeftIconUrl;
	}

	public String getExpandedRightIconUrl()
	{
		return expandedRightIconUrl;
	}

	public String getHoverCssClass()
	{
		return hoverCssClass;
	}

	public String getHoverImageUrl()
	{
		return hoverImageUrl;
	}

	public String getHoverLeftIconUrl()
	{
		return hoverLeftIconUrl;
	}

	public String getHoverRightIconUrl()
	{
		return hoverRightIconUrl;
	}

	public String getImageHeight()
	{
		return imageHeight;
	}

	public String getImageUrl()
	{
		return imageUrl;
	}

	public String getImageWidth()
	{
		return imageWidth;
	}

	public String getLabelPaddingBottom()
	{
		return labelPaddingBottom;
	}

	public String getLabelPaddingLeft()
	{
		return labelPaddingLeft;
	}

	public String getLabelPaddingRight()
	{
		return labelPaddingRight;
	}

	public String getLabelPaddingTop()
	{
		return labelPaddingTop;
	}

	public String getLeftIconHeight()
	{
		return leftIconHeight;
	}

	public String getLeftIconUrl()
	{
		return leftIconUrl;
	}

	public String getLeftIconWidth()
	{
		return leftIconWidth;
	}

	public String getLookId()
	{
		return lookId;
	}

	public String getRightIconHeight()
	{
		return rightIconHeight;
	}

	public String getRightIconUrl()
	{
		return rightIconUrl;
	}

	public String getRightIconWidth()
	{
		return rightIconWidth;
	}

	public void setActiveCssClass(String activeCssClass)
	{
		this.activeCssClass = activeCssClass;
	}

	public void setActiveImageUrl(String activeImageUrl)
	{
		this.activeImageUrl = activeImageUrl;
	}

	public void setActiveLeftIconUrl(String activeLeftIconUrl)
	{
		this.activeLeftIconUrl = activeLeftIconUrl;
	}

	public void setActiveRightIconUrl(String activeRightIconUrl)
	{
		this.activeRightIconUrl = activeRightIconUrl;
	}

	public void setContainer(TagSupport container)
	{
		this.container = container;
	}

	public void setCssClass(String cssClass)
	{
		this.cssClass = cssClass;
	}

	public void setExpandedCssClass(String expandedCssClass)
	{
		this.expandedCssClass = expandedCssClass;
	}

	public void setExpandedImageUrl(String expandedImageUrl)
	{
		this.expandedImageUrl = expandedImageUrl;
	}

	public void setExpandedLeftIconUrl(String expandedLeftIconUrl)
	{
		this.expandedLeftIconUrl = expandedLeftIconUrl;
	}

	public void setExpandedRightIconUrl(String expandedRightIconUrl)
	{
		this.expandedRightIconUrl = expandedRightIconUrl;
	}

	public void setHoverCssClass(String hoverCssClass)
	{
		this.hoverCssClass = hoverCssClass;
	}

	public void setHoverImageUrl(String hoverImageUrl)
	{
		this.hoverImageUrl = hoverImageUrl;
	}

	public void setHoverLeftIconUrl(String hoverLeftIconUrl)
	{
		this.hoverLeftIconUrl = hoverLeftIconUrl;
	}

	public void setHoverRightIconUrl(String hoverRightIconUrl)
	{
		this.hoverRightIconUrl = hoverRightIconUrl;
	}

	public void setImageHeight(String imageHeight)
	{
		this.imageHeight = imageHeight;
	}

	public void setImageUrl(String imageUrl)
	{
		this.imageUrl = imageUrl;
	}

	public void setImageWidth(String imageWidth)
	{
		this.imageWidth = imageWidth;
	}

	public void setLabelPaddingBottom(String labelPaddingBottom)
	{
		this.labelPaddingBottom = labelPaddingBottom;
	}

	public void setLabelPaddingLeft(String labelPaddingLeft)
	{
		this.labelPaddingLeft = labelPaddingLeft;
	}

	public void setLabelPaddingRight(String labelPaddingRight)
	{
		this.labelPaddingRight = labelPaddingRight;
	}

	public void setLabelPaddingTop(String labelPaddingTop)
	{
		this.labelPaddingTop = labelPaddingTop;
	}

	public void setLeftIconHeight(String leftIconHeight)
	{
		this.leftIconHeight = leftIconHeight;
	}

	public void setLeftIconUrl(String leftIconUrl)
	{
		this.leftIconUrl = leftIconUrl;
	}

	public void setLeftIconWidth(String leftIconWidth)
	{
		this.leftIconWidth = leftIconWidth;
	}

	public void setLookId(String lookId)
	{
		this.lookId = lookId;
	}

	public void setRightIconHeight(String rightIconHeight)
	{
		this.rightIconHeight = rightIconHeight;
	}

	public void setRightIconUrl(String rightIconUrl)
	{
		this.rightIconUrl = rightIconUrl;
	}

	public void setRightIconWidth(String rightIconWidth)
	{
		this.rightIconWidth = rightIconWidth;
	}
}
