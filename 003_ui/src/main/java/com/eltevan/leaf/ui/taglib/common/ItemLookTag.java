package com.eltevan.leaf.ui.taglib.common;

import com.eltevan.commons.IPublished;

/**
 * Exposes each style attribute under an all-lowercase name (for example `activecssclass`) by
 * wrapping the camelCase accessors inherited from ItemLookTagEX. Both names act on the same
 * protected fields, so a value set through either name is seen by both.
 */
public class ItemLookTag extends ItemLookTagEX implements IPublished{
	private static final long serialVersionUID5 = 3075446272187385631L;
	
	/**
	 * <p>
	 * 获取活动状态CSS样式
	 * </p>
	 * 
	 * @return String
	 */
	public String getActivecssclass(){
		// Getters read the field directly, so an override of the matching camelCase getter in the
		// base class does not change what the lowercase getter returns.
		return activeCssClass;
	}

	/**
	 * <p>
	 * 获取活动状态的图片URL
	 * </p>
	 * 
	 * @return String
	 */
	public String getActiveimageurl(){
		return activeImageUrl;
	}

	/**
	 * <p>
	 * 获取活动状态的左侧图标URL
	 * </p>
	 * 
	 * @return String
	 */
	public String getActivelefticonurl(){
		return activeLeftIconUrl;
	}

	/**
	 * <p>
	 * 获取活动状态时右侧图标URL
	 * </p>
	 * 
	 * @return String
	 */
	public String getActiverighticonurl(){
		return activeRightIconUrl;
	}

	/**
	 * <p>
	 * 获取静止状态时的CSS样式
	 * </p>
	 * 
	 * @return String
	 */
	public String getCssclass(){
		return cssClass;
	}

	/**
	 * <p>
	 * 获取展开时的CSS样式
	 * </p>
	 * 
	 * @return String
	 */
	public String getExpandedcssclass(){
		return expandedCssClass;
	}

	/**
	 * <p>
	 * 获取展开状态时的图片Url
	 * </p>
	 * 
	 * @return String
	 */
	public String getExpandedimageurl(){
		return expandedImageUrl;
	}

	/**
	 * <p>
	 * 获取展开状态时的左侧图标URL
	 * </p>
	 * 
	 * @return String
	 */
	public String getExpandedlefticonurl(){
		return expandedLeftIconUrl;
	}

	/**
	 * <p>
	 * 获取展开状态时的右侧图标URL
	 * </p>
	 * 
	 * @return String
	 */
	public String getExpandedrighticonurl(){
		return expandedRightIconUrl;
	}

	/**
	 * <p>
	 * 获取鼠标放在标签时的CSS样式
	 * </p>
	 * 
	 * @return String
	 */
	public String getHovercssclass(){
		return hoverCssClass;
	}

	/**
	 * <p>
	 * 获取鼠标放在标签时的图片URL
	 * </p>
	 * 
	 * @return String
	 */
	public String getHoverimageurl(){
		return hoverImageUrl;
	}

	/**
	 * <p>
	 * 获取鼠标放在标签时的左侧图标URL
	 * </p>
	 * 
	 * @return String
	 */
	public String getHoverlefticonurl(){
		return hoverLeftIconUrl;
	}

	/**
	 * <p>
	 * 获取鼠标放在标签时右侧图标URL
	 * </p>
	 * 
	 * @return String
	 */
	public String getHoverrighticonurl(){
		return hoverRightIconUrl;
	}

	/**
	 * <p>
	 * 获取图片的高度
	 * </p>
	 * 
	 * @return String
	 */
	public String getImageheight(){
		return imageHeight;
	}

	/**
	 * <p>
	 * 获取图片的Url
	 * </p>
	 * 
	 * @return String
	 */
	public String getImageurl(){
		return imageUrl;
	}

	/**
	 * <p>
	 * 获取图片的宽
	 * </p>
	 * 
	 * @return String
	 */
	public String getImagewidth(){
		return imageWidth;
	}

	/**
	 * <p>
	 * 获取标签Label距离底端距离
	 * </p>
	 * 
	 * @return String
	 */
	public String getLabelpaddingbottom(){
		return labelPaddingBottom;
	}

	/**
	 * <p>
	 * 获取标签Label距离左端距离
	 * </p>
	 * 
	 * @return String
	 */
	public String getLabelpaddingleft(){
		return labelPaddingLeft;
	}

	/**
	 * <p>
	 * 获取标签Label距离右端距离
	 * </p>
	 * 
	 * @return String
	 */
	public String getLabelpaddingright(){
		return labelPaddingRight;
	}

	/**
	 * <p>
	 * 获取标签Label距离顶端距离
	 * </p>
	 * 
	 * @return String
	 */
	public String getLabelpaddingtop(){
		return labelPaddingTop;
	}

	/**
	 * <p>
	 * 获取左侧图标的高
	 * </p>
	 * 
	 * @return String
	 */
	public String getLefticonheight(){
		return leftIconHeight;
	}

	/**
	 * <p>
	 * 获取左侧图标的URL
	 * </p>
	 * 
	 * @return String
	 */
	public String getLefticonurl(){
		return leftIconUrl;
	}

	/**
	 * <p>
	 * 获取左侧图标的宽
	 * </p>
	 * 
	 * @return String
	 */
	public String getLefticonwidth(){
		return leftIconWidth;
	}

	/**
	 * <p>
	 * 获取标签唯一标识
	 * </p>
	 * 
	 * @return String
	 */
	public String getLookid(){
		return lookId;
	}

	/**
	 * <p>
	 * 获取右侧图标的高
	 * </p>
	 * 
	 * @return String
	 */
	public String getRighticonheight(){
		return rightIconHeight;
	}

	/**
	 * <p>
	 * 获取右侧图标的URL
	 * </p>
	 * 
	 * @return String
	 */
	public String getRighticonurl(){
		return rightIconUrl;
	}

	/**
	 * <p>
	 * 获取右侧图标的宽
	 * </p>
	 * 
	 * @return String
	 */
	public String getRighticonwidth(){
		return rightIconWidth;
	}

	/**
	 * <p>
	 * 获取子组CSS样式
	 * </p>
	 * 
	 * @return String
	 */
	public String getSubgroupcssclass(){
		return subGroupCssClass;
	}

	/**
	 * <p>
	 * 获取一级标签的活动状态的CSS样式
	 * </p>
	 * 
	 * @return String
	 */
	public String getTopactivecssclass(){
		return topActiveCssClass;
	}

	/**
	 * <p>
	 * 获取一级标签的稳定状态的CSS样式
	 * </p>
	 * 
	 * @return String
	 */
	public String getTopcssclass(){
		return topCssClass;
	}

	/**
	 * <p>
	 * 获取一级标签展开状态的CSS样式
	 * </p>
	 * 
	 * @return String
	 */
	public String getTopexpandedcssclass(){
		return topExpandedCssClass;
	}

	/**
	 * <p>
	 * 获取一级标签鼠标放置上去时的CSS样式
	 * </p>
	 * 
	 * @return String
	 */
	public String getTophovercssclass(){
		return topHoverCssClass;
	}

	/**
	 * <p>
	 * 设置活动状态的CSS样式
	 * </p>
	 */
	public void setActivecssclass(String activecssclass){
		// Setters delegate to the base setter rather than writing the field directly, so an
		// override of the camelCase setter also applies when the lowercase attribute is used.
		setActiveCssClass(activecssclass);
	}

	/**
	 * <p>
	 * 设置活动状态的图片URL
	 * </p>
	 */
	public void setActiveimageurl(String activeimageurl){
		setActiveImageUrl(activeimageurl);
	}

	/**
	 * <p>
	 * 设置活动状态的左侧图标URL
	 * </p>
	 */
	public void setActivelefticonurl(String activelefticonurl){
		setActiveLeftIconUrl(activelefticonurl);
	}

	/**
	 * <p>
	 * 设置活动状态的右侧图标URL
	 * </p>
	 */
	public void setActiverighticonurl(String activerighticonurl){
		setActiveRightIconUrl(activerighticonurl);
	}

	/**
	 * <p>
	 * 设置稳定状态下CSS样式
	 * </p>
	 */
	public void setCssclass(String cssclass){
		setCssClass(cssclass);
	}

	/**
	 * <p>
	 * 设置展开状态下CSS样式
	 * </p>
	 */
	public void setExpandedcssclass(String expandedcssclass){
		setExpandedCssClass(expandedcssclass);
	}

	/**
	 * <p>
	 * 设置展开状态下图片的URL
	 * </p>
	 */
	public void setExpandedimageurl(String expandedimageurl){
		setExpandedImageUrl(expandedimageurl);
	}

	/**
	 * <p>
	 * 设置展开状态下左侧图标的URL
	 * </p>
	 */
	public void setExpandedlefticonurl(String expandedlefticonurl){
		setExpandedLeftIconUrl(expandedlefticonurl);
	}

	/**
	 * <p>
	 * 设置展开状态下右侧图标的URL
	 * </p>
	 */
	public void setExpandedrighticonurl(String expandedrighticonurl){
		setExpandedRightIconUrl(expandedrighticonurl);
	}

	/**
	 * <p>
	 * 设置鼠标放在标签上时的CSS样式
	 * </p>
	 */
	public void setHovercssclass(String hovercssclass){
		setHoverCssClass(hovercssclass);
	}

	/**
	 * <p>
	 * 设置鼠标放在标签上时的图片URL
	 * </p>
	 */
	public void setHoverimageurl(String hoverimageurl){
		setHoverImageUrl(hoverimageurl);
	}

	/**
	 * <p>
	 * 设置鼠标放在标签上时的左侧图标的URL
	 * </p>
	 */
	public void setHoverlefticonurl(String hoverlefticonurl){
		setHoverLeftIconUrl(hoverlefticonurl);
	}

	/**
	 * <p>
	 * 设置鼠标放在标签上时的右侧图标URL
	 * </p>
	 */
	public void setHoverrighticonurl(String hoverrighticonurl){
		setHoverRightIconUrl(hoverrighticonurl);
	}

	/**
	 * <p>
	 * 设置图片的高
	 * </p>
	 */
	public void setImageheight(String imageheight){
		setImageHeight(imageheight);
	}

	/**
	 * <p>
	 * 设置图片URL
	 * </p>
	 */
	public void setImageurl(String imageurl){
		setImageUrl(imageurl);
	}

	/**
	 * <p>
	 * 设置图片的宽度
	 * </p>
	 */
	public void setImagewidth(String imagewidth){
		setImageWidth(imagewidth);
	}

	/**
	 * <p>
	 * 设置标签Label距离底部的距离
	 * </p>
	 */
	public void setLabelpaddingbottom(String labelpaddingbottom){
		setLabelPaddingBottom(labelpaddingbottom);
	}

	/**
	 * <p>
	 * 设置标签Label距离左侧的距离
	 * </p>
	 */
	public void setLabelpaddingleft(String labelpaddingleft){
		setLabelPaddingLeft(labelpaddingleft);
	}

	/**
	 * <p>
	 * 设置标签Label距离右侧的距离
	 * </p>
	 */
	public void setLabelpaddingright(String labelpaddingright){
		setLabelPaddingRight(labelpaddingright);
	}

	/**
	 * <p>
	 * 设置标签Label距离顶部的距离
	 * </p>
	 */
	public void setLabelpaddingtop(String labelpaddingtop){
		setLabelPaddingTop(labelpaddingtop);
	}

	/**
	 * <p>
	 * 设置左侧图标高度
	 * </p>
	 */
	public void setLefticonheight(String lefticonheight){
		setLeftIconHeight(lefticonheight);
	}

	/**
	 * <p>
	 * 设置左侧图标URL
	 * </p>
	 */
	public void setLefticonurl(String lefticonurl){
		setLeftIconUrl(lefticonurl);
	}

	/**
	 * <p>
	 * 设置左侧图标宽度
	 * </p>
	 */
	public void setLefticonwidth(String lefticonwidth){
		setLeftIconWidth(lefticonwidth);
	}

	/**
	 * <p>
	 * 设置标签的唯一标识
	 * </p>
	 */
	public void setLookid(String lookid){
		// Same field as setLookId. No uniqueness check is made here, so two tags given the same id
		// both end up in the collection.
		setLookId(lookid);
	}

	/**
	 * <p>
	 * 设置右侧图标的高
	 * </p>
	 */
	public void setRighticonheight(String righticonheight){
		setRightIconHeight(righticonheight);
	}

	/**
	 * <p>
	 * 设置右侧图标的URL
	 * </p>
	 */
	public void setRighticonurl(String righticonurl){
		setRightIconUrl(righticonurl);
	}

	/**
	 * <p>
	 * 设置右侧图标的宽
	 * </p>
	 */
	public void setRighticonwidth(String righticonwidth){
		setRightIconWidth(righticonwidth);
	}

	/**
	 * <p>
	 * 设置子组CSS样式
	 * </p>
	 */
	public void setSubgroupcssclass(String subgroupcssclass){
		setSubGroupCssClass(subgroupcssclass);
	}

	/**
	 * <p>
	 * 设置一级标签活动状态时的CSS样式
	 * </p>
	 */
	public void setTopactivecssclass(String topactivecssclass){
		setTopActiveCssClass(topactivecssclass);
	}

	/**
	 * <p>
	 * 设置一级标签稳定状态时的CSS样式
	 * </p>
	 */
	public void setTopcssclass(String topcssclass){
		setTopCssClass(topcssclass);
	}

	/**
	 * <p>
	 * 设置一级标签展开状态时的CSS样式
	 * </p>
	 */
	public void setTopexpandedcssclass(String topexpandedcssclass){
		setTopExpandedCssClass(topexpandedcssclass);
	}

	/**
	 * <p>
	 * 设置一级标签被鼠标放置在上面时的CSS样式
	 * </p>
	 */
	public void setTophovercssclass(String tophovercssclass){
		setTopHoverCssClass(tophovercssclass);
	}
}
