package com.eltevan.leaf.ui.taglib.common;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.web.util.LeafTagUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.log4j.Logger;

/**
 * Leaf展现基类，ItemLook标签的近类，包含所有的属性集
 */
public class ItemLookTagEX extends TagSupport implements IPublished{

	//Members
	private static final long serialVersionUID = 8673844219481030361L;
	/**
	 * Shared by every instance in the JVM, across all requests and pages. Registering again under
	 * an existing group id replaces the earlier template, and a null id is an accepted key.
	 */
	private static Map defaultGroups = new HashMap();

	private static final Logger logger;

	static{
		logger = Logger.getLogger(com.eltevan.leaf.ui.taglib.common.ItemLookTagEX.class);
	}	

	private String tagTemplateId;

	private TagSupport container;
	private List items;
	
	protected String activeCssClass;

	protected String activeImageUrl;

	protected String activeLeftIconUrl;

	protected String activeRightIconUrl;

	protected String cssClass;

	protected String expandedCssClass;

	protected String expandedImageUrl;

	protected String expandedLeftIconUrl;

	protected String expandedRightIconUrl;

	protected String hoverCssClass;

	protected String hoverImageUrl;

	protected String hoverLeftIconUrl;

	protected String hoverRightIconUrl;

	protected String imageHeight;

	protected String imageUrl;

	protected String imageWidth;

	protected String labelPaddingBottom;

	protected String labelPaddingLeft;

	protected String labelPaddingRight;

	protected String labelPaddingTop;

	protected String leftIconHeight;

	protected String leftIconUrl;

	protected String leftIconWidth;

	protected String lookId;

	protected String rightIconHeight;

	protected String rightIconUrl;

	protected String rightIconWidth;

	protected String subGroupCssClass;

	protected String topCssClass;
	
	protected String topHoverCssClass;
	
	protected String topActiveCssClass;
	
	protected String topExpandedCssClass;
	

	/**
	 * Counted per tag instance, so the traced value shows how often one instance has been reused,
	 * not how many tags the page holds.
	 */
	private int tagCounter;

	List list = new ArrayList();
	

	/**
	 * <p>
	 * 注册一个缺省模板，供setTagTemplateId按标识取用。
	 * </p>
	 */
	public static void addDefaultGroup(String group_id, ItemLookTagEX itlktg){
		// The registered object itself is stored, not a copy. Later changes to it show up in every
		// tag that picks this template afterwards.
		defaultGroups.put(group_id, itlktg);
	}

	public ItemLookTagEX(){
		
	}

	/**
	 * <p>
	 * ItemLook标签的标签开始。其重要作用是取出公共标签所维持的ItemLook列表，再把自己的副本插入其中。
	 * </p>
	 * 
	 * @return 标签标志值。
	 */
	public int doStartTag()
		throws JspException{
		logger.trace((new StringBuffer()).append("debugi=").append(++tagCounter).append("Tag生命周期信息：ItemLookTag debug :").append(this).toString());
		// The enclosing ItemLookCollectionTag owns the shared list of looks. Without it there is
		// nowhere to register this item, so the tag fails fast.
		container = (TagSupport)findAncestorWithClass(this, com.eltevan.leaf.ui.taglib.common.ItemLookCollectionTag.class);
		if (container == null){
			throw new JspException("ItemLookCollection标签必须嵌套在ItemLookCollectionTag标签中使用！");
		}
		HttpServletRequest request = (HttpServletRequest)pageContext.getRequest();
		// Only non-null, non-empty values are rewritten through calcWebURI; null or "" stay as
		// they are. Only these four icon URLs are rewritten here. imageUrl and the active and
		// expanded URLs are passed on unchanged.
		if (!"".equals(getLeftIconUrl()) && getLeftIconUrl() != null){
			setLeftIconUrl(LeafTagUtils.calcWebURI(request, getLeftIconUrl()));
		}
		if (!"".equals(getRightIconUrl()) && getRightIconUrl() != null){
			setRightIconUrl(LeafTagUtils.calcWebURI(request, getRightIconUrl()));
		}
		if (!"".equals(getHoverLeftIconUrl()) && getHoverLeftIconUrl() != null){
			setHoverLeftIconUrl(LeafTagUtils.calcWebURI(request, getHoverLeftIconUrl()));
		}
		if (!"".equals(getHoverRightIconUrl()) && getHoverRightIconUrl() != null){
			setHoverRightIconUrl(LeafTagUtils.calcWebURI(request, getHoverRightIconUrl()));
		}
		// The list is created on first use and stored back in the container, so every sibling tag
		// inside one collection appends to the same list in page order.
		items = (List)container.getValue("itemlooks");
		if (items == null){
			items = new ArrayList();
			container.setValue("itemlooks", items);
		}
		// A fresh copy is stored instead of this object, so a later reuse of this tag instance
		// cannot change an entry already in the list. BeanUtils copies through the public setters,
		// so setTagTemplateId runs on the copy too and applies the defaults again when a template
		// is registered.
		ItemLookTagEX item = new ItemLookTagEX();
		try{
			BeanUtils.copyProperties(item, this);
		} catch (Exception e){
			// Any reflection failure during the copy is wrapped, so callers only ever see a
			// JspException, and the item is not added.
			throw new JspException(e);
		}
		items.add(item);
		return EVAL_BODY_INCLUDE;
	}

	/**
	 * <p>
	 * 获取活动状态CSS样式
	 * </p>
	 * 
	 * @return String
	 */
	public String getActiveCssClass(){
		return activeCssClass;
	}

	/**
	 * <p>
	 * 获取活动状态的图片URL
	 * </p>
	 * 
	 * @return String
	 */
	public String getActiveImageUrl(){
		return activeImageUrl;
	}

	/**
	 * <p>
	 * 获取活动状态的左侧图标URL
	 * </p>
	 * 
	 * @return String
	 */
	public String getActiveLeftIconUrl(){
		return activeLeftIconUrl;
	}

	/**
	 * <p>
	 * 获取活动状态时右侧图标URL
	 * </p>
	 * 
	 * @return String
	 */
	public String getActiveRightIconUrl(){
		return activeRightIconUrl;
	}

	/**
	 * <p>
	 * 获取ItemLook的公共标签
	 * </p>
	 * 
	 * @return TagSupport
	 */
	public TagSupport getContainer(){
		return container;
	}

	/**
	 * <p>
	 * 获取静止状态时的CSS样式
	 * </p>
	 * 
	 * @return String
	 */
	public String getCssClass(){
		return cssClass;
	}

	/**
	 * <p>
	 * 获取展开时的CSS样式
	 * </p>
	 * 
	 * @return String
	 */
	public String getExpandedCssClass(){
		return expandedCssClass;
	}

	/**
	 * <p>
	 * 获取展开状态时的图片Url
	 * </p>
	 * 
	 * @return String
	 */
	public String getExpandedImageUrl(){
		return expandedImageUrl;
	}

	/**
	 * <p>
	 * 获取展开状态时的左侧图标URL
	 * </p>
	 * 
	 * @return String
	 */
	public String getExpandedLeftIconUrl(){
		return expandedLeftIconUrl;
	}

	/**
	 * <p>
	 * 获取展开状态时的右侧图标URL
	 * </p>
	 * 
	 * @return String
	 */
	public String getExpandedRightIconUrl(){
		return expandedRightIconUrl;
	}

	/**
	 * <p>
	 * 获取鼠标放在标签时的CSS样式
	 * </p>
	 * 
	 * @return String
	 */
	public String getHoverCssClass(){
		return hoverCssClass;
	}

	/**
	 * <p>
	 * 获取鼠标放在标签时的图片URL
	 * </p>
	 * 
	 * @return String
	 */
	public String getHoverImageUrl(){
		return hoverImageUrl;
	}

	/**
	 * <p>
	 * 获取鼠标放在标签时的左侧图标URL
	 * </p>
	 * 
	 * @return String
	 */
	public String getHoverLeftIconUrl(){
		return hoverLeftIconUrl;
	}

	/**
	 * <p>
	 * 获取鼠标放在标签时右侧图标URL
	 * </p>
	 * 
	 * @return String
	 */
	public String getHoverRightIconUrl(){
		return hoverRightIconUrl;
	}

	/**
	 * <p>
	 * 获取图片的高度
	 * </p>
	 * 
	 * @return String
	 */
	public String getImageHeight(){
		return imageHeight;
	}

	/**
	 * <p>
	 * 获取图片的Url
	 * </p>
	 * 
	 * @return String
	 */
	public String getImageUrl(){
		return imageUrl;
	}

	/**
	 * <p>
	 * 获取图片的宽
	 * </p>
	 * 
	 * @return String
	 */
	public String getImageWidth(){
		return imageWidth;
	}

	/**
	 * <p>
	 * 获取ItemLook的列表
	 * </p>
	 * 
	 * @return java.util.List
	 */
	public List getItems(){
		// The list returned here is the container's shared list, not a copy. Changes made to it
		// are seen by all items in the collection.
		return items;
	}

	/**
	 * <p>
	 * 获取标签Label距离底端距离
	 * </p>
	 * 
	 * @return String
	 */
	public String getLabelPaddingBottom(){
		return labelPaddingBottom;
	}

	/**
	 * <p>
	 * 获取标签Label距离左端距离
	 * </p>
	 * 
	 * @return String
	 */
	public String getLabelPaddingLeft(){
		return labelPaddingLeft;
	}

	/**
	 * <p>
	 * 获取标签Label距离右端距离
	 * </p>
	 * 
	 * @return String
	 */
	public String getLabelPaddingRight(){
		return labelPaddingRight;
	}

	/**
	 * <p>
	 * 获取标签Label距离顶端距离
	 * </p>
	 * 
	 * @return String
	 */
	public String getLabelPaddingTop(){
		return labelPaddingTop;
	}

	/**
	 * <p>
	 * 获取左侧图标的高
	 * </p>
	 * 
	 * @return String
	 */
	public String getLeftIconHeight(){
		return leftIconHeight;
	}

	/**
	 * <p>
	 * 获取左侧图标的URL
	 * </p>
	 * 
	 * @return String
	 */
	public String getLeftIconUrl(){
		return leftIconUrl;
	}

	/**
	 * <p>
	 * 获取左侧图标的宽
	 * </p>
	 * 
	 * @return String
	 */
	public String getLeftIconWidth(){
		return leftIconWidth;
	}

	/**
	 * <p>
	 * 获取标签唯一标识
	 * </p>
	 * 
	 * @return String
	 */
	public String getLookId(){
		return lookId;
	}

	/**
	 * <p>
	 * 获取右侧图标的高
	 * </p>
	 * 
	 * @return String
	 */
	public String getRightIconHeight(){
		return rightIconHeight;
	}

	/**
	 * <p>
	 * 获取右侧图标的URL
	 * </p>
	 * 
	 * @return String
	 */
	public String getRightIconUrl(){
		return rightIconUrl;
	}

	/**
	 * <p>
	 * 获取右侧图标的宽
	 * </p>
	 * 
	 * @return String
	 */
	public String getRightIconWidth(){
		return rightIconWidth;
	}

	/**
	 * <p>
	 * 获取子组CSS样式
	 * </p>
	 * 
	 * @return String
	 */
	public String getSubGroupCssClass(){
		return subGroupCssClass;
	}

	public String getTagTemplateId(){
		return tagTemplateId;
	}

	/**
	 * <p>
	 * 获取一级标签的活动状态的CSS样式
	 * </p>
	 * 
	 * @return String
	 */
	public String getTopActiveCssClass(){
		return topActiveCssClass;
	}

	/**
	 * <p>
	 * 获取一级标签的稳定状态的CSS样式
	 * </p>
	 * 
	 * @return String
	 */
	public String getTopCssClass(){
		return topCssClass;
	}

	/**
	 * <p>
	 * 获取一级标签展开状态的CSS样式
	 * </p>
	 * 
	 * @return String
	 */
	public String getTopExpandedCssClass(){
		return topExpandedCssClass;
	}

	/**
	 * <p>
	 * 获取一级标签鼠标放置上去时的CSS样式
	 * </p>
	 * 
	 * @return String
	 */
	public String getTopHoverCssClass(){
		return topHoverCssClass;
	}

	/**
	 * <p>
	 * 释放标签资源。
	 * </p>
	 */
	public void release(){
		// Fields are not cleared here, so a reused instance keeps its earlier values until they
		// are set again.
		super.release();
	}

	/**
	 * <p>
	 * 设置活动状态的CSS样式
	 * </p>
	 */
	public void setActiveCssClass(String activeCssClass){
		this.activeCssClass = activeCssClass;
	}

	/**
	 * <p>
	 * 设置活动状态的图片URL
	 * </p>
	 */
	public void setActiveImageUrl(String activeImageUrl){
		this.activeImageUrl = activeImageUrl;
	}

	/**
	 * <p>
	 * 设置活动状态的左侧图标URL
	 * </p>
	 */
	public void setActiveLeftIconUrl(String activeLeftIconUrl){
		this.activeLeftIconUrl = activeLeftIconUrl;
	}
	
	/**
	 * <p>
	 * 设置活动状态的右侧图标URL
	 * </p>
	 */
	public void setActiveRightIconUrl(String activeRightIconUrl){
		this.activeRightIconUrl = activeRightIconUrl;
	}
	
	
	/**
	 * <p>
	 * 设置ItemLook的公共标签
	 * </p>
	 */
	public void setContainer(TagSupport container){
		this.container = container;
	}
	
	/**
	 * <p>
	 * 设置稳定状态下CSS样式
	 * </p>
	 */
	public void setCssClass(String cssClass){
		this.cssClass = cssClass;
	}

	/**
	 * <p>
	 * 设置展开状态下CSS样式
	 * </p>
	 */
	public void setExpandedCssClass(String expandedCssClass){
		this.expandedCssClass = expandedCssClass;
	}

	/**
	 * <p>
	 * 设置展开状态下图片的URL
	 * </p>
	 */
	public void setExpandedImageUrl(String expandedImageUrl){
		this.expandedImageUrl = expandedImageUrl;
	}

	/**
	 * <p>
	 * 设置展开状态下左侧图标的URL
	 * </p>
	 */
	public void setExpandedLeftIconUrl(String expandedLeftIconUrl){
		this.expandedLeftIconUrl = expandedLeftIconUrl;
	}

	/**
	 * <p>
	 * 设置展开状态下右侧图标的URL
	 * </p>
	 */
	public void setExpandedRightIconUrl(String expandedRightIconUrl){
		this.expandedRightIconUrl = expandedRightIconUrl;
	}

	/**
	 * <p>
	 * 设置鼠标放在标签上时的CSS样式
	 * </p>
	 */
	public void setHoverCssClass(String hoverCssClass){
		this.hoverCssClass = hoverCssClass;
	}

	/**
	 * <p>
	 * 设置鼠标放在标签上时的图片URL
	 * </p>
	 */
	public void setHoverImageUrl(String hoverImageUrl){
		this.hoverImageUrl = hoverImageUrl;
	}

	/**
	 * <p>
	 * 设置鼠标放在标签上时的左侧图标的URL
	 * </p>
	 */
	public void setHoverLeftIconUrl(String hoverLeftIconUrl){
		this.hoverLeftIconUrl = hoverLeftIconUrl;
	}

	/**
	 * <p>
	 * 设置鼠标放在标签上时的右侧图标URL
	 * </p>
	 */
	public void setHoverRightIconUrl(String hoverRightIconUrl){
		this.hoverRightIconUrl = hoverRightIconUrl;
	}

	/**
	 * <p>
	 * 设置图片的高
	 * </p>
	 */
	public void setImageHeight(String imageHeight){
		this.imageHeight = imageHeight;
	}

	/**
	 * <p>
	 * 设置图片URL
	 * </p>
	 */
	public void setImageUrl(String imageUrl){
		this.imageUrl = imageUrl;
	}

	/**
	 * <p>
	 * 设置图片的宽度
	 * </p>
	 */
	public void setImageWidth(String imageWidth){
		this.imageWidth = imageWidth;
	}

	/**
	 * <p>
	 * 设置ItemLook的列表
	 * </p>
	 */
	public void setItems(List items){
		this.items = items;
	}

	/**
	 * <p>
	 * 设置标签Label距离底部的距离
	 * </p>
	 */
	public void setLabelPaddingBottom(String labelPaddingBottom){
		this.labelPaddingBottom = labelPaddingBottom;
	}

	/**
	 * <p>
	 * 设置标签Label距离左侧的距离
	 * </p>
	 */
	public void setLabelPaddingLeft(String labelPaddingLeft){
		this.labelPaddingLeft = labelPaddingLeft;
	}

	/**
	 * <p>
	 * 设置标签Label距离右侧的距离
	 * </p>
	 */
	public void setLabelPaddingRight(String labelPaddingRight){
		this.labelPaddingRight = labelPaddingRight;
	}

	/**
	 * <p>
	 * 设置标签Label距离顶部的距离
	 * </p>
	 */
	public void setLabelPaddingTop(String labelPaddingTop){
		this.labelPaddingTop = labelPaddingTop;
	}

	/**
	 * <p>
	 * 设置左侧图标高度
	 * </p>
	 */
	public void setLeftIconHeight(String leftIconHeight){
		this.leftIconHeight = leftIconHeight;
	}

	/**
	 * <p>
	 * 设置左侧图标URL
	 * </p>
	 */
	public void setLeftIconUrl(String leftIconUrl){
		this.leftIconUrl = leftIconUrl;
	}

	/**
	 * <p>
	 * 设置左侧图标宽度
	 * </p>
	 */
	public void setLeftIconWidth(String leftIconWidth){
		this.leftIconWidth = leftIconWidth;
	}

	/**
	 * <p>
	 * 设置标签的唯一标识
	 * </p>
	 */
	public void setLookId(String lookId){
		this.lookId = lookId;
	}

	/**
	 * <p>
	 * 设置右侧图标的高
	 * </p>
	 */
	public void setRightIconHeight(String rightIconHeight){
		this.rightIconHeight = rightIconHeight;
	}

	/**
	 * <p>
	 * 设置右侧图标的URL
	 * </p>
	 */
	public void setRightIconUrl(String rightIconUrl){
		this.rightIconUrl = rightIconUrl;
	}

	/**
	 * <p>
	 * 设置右侧图标的宽
	 * </p>
	 */
	public void setRightIconWidth(String rightIconWidth){
		this.rightIconWidth = rightIconWidth;
	}

	/**
	 * <p>
	 * 设置子组CSS样式
	 * </p>
	 */
	public void setSubGroupCssClass(String subGroupCssClass){
		this.subGroupCssClass = subGroupCssClass;
	}

	/**
	 * <p>
	 * 设置模板标识，若已注册同名缺省模板则把其属性带入本标签。
	 * </p>
	 */
	public void setTagTemplateId(String tagTemplateId){
		this.tagTemplateId = tagTemplateId;

		// The template is looked up when the attribute is set, not in doStartTag. Which values
		// win, the template's or attributes set just before or after this one, depends on the
		// setter order and on mergeDefaults.
		ItemLookTagEX defaultTag = (ItemLookTagEX)defaultGroups.get(tagTemplateId);
		if (defaultTag != null){
			ItemLookTagDefaults.mergeDefaults(defaultTag, this);
		} else{
			// An unknown or missing template id is not an error. The tag simply keeps only the
			// attributes given explicitly.
			logger.info("You don't choose any Templete,please evaluate for the properties.");
		}
	}

	/**
	 * <p>
	 * 设置一级标签活动状态时的CSS样式
	 * </p>
	 */
	public void setTopActiveCssClass(String topActiveCssClass){
		this.topActiveCssClass = topActiveCssClass;
	}

	/**
	 * <p>
	 * 设置一级标签稳定状态时的CSS样式
	 * </p>
	 */
	public void setTopCssClass(String topCssClass){
		this.topCssClass = topCssClass;
	}

	/**
	 * <p>
	 * 设置一级标签展开状态时的CSS样式
	 * </p>
	 */
	public void setTopExpandedCssClass(String topExpandedCssClass){
		this.topExpandedCssClass = topExpandedCssClass;
	}

	/**
	 * <p>
	 * 设置一级标签被鼠标放置在上面时的CSS样式
	 * </p>
	 */
	public void setTopHoverCssClass(String topHoverCssClass){
		this.topHoverCssClass = topHoverCssClass;
	}
}
