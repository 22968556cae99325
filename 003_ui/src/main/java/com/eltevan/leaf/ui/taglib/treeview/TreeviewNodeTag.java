package com.eltevan.leaf.ui.taglib.treeview;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.ui.taglib.treeview.internal.JsTreeNodeTag;
import com.eltevan.leaf.ui.taglib.treeview.internal.TreeContext;
import com.eltevan.leaf.ui.taglib.treeview.internal.TreeviewPropertyUtil;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;

/**
 * TreeviewNodeTag类的功能描述：树形组件结点标签类.
 */
public class TreeviewNodeTag extends TagSupport implements TreeContext,IPublished {

	/**
	 * A node is printed as a JS node when its tag closes, and the output is also appended to the
	 * enclosing tree context. Node numbering comes from an index counter passed back and forth
	 * through the parent.
	 */
	private static final long serialVersionUID = 1L;
	
	/** The default group tags. */
	private static Map defaultGroupTags = new HashMap();

	/** The logger. */
	private final static Logger logger = Logger.getLogger(TreeviewNodeTag.class);

	/**
	 * Adds the default group.
	 * 
	 * @param groupName the group name
	 * @param treeviewNodeTag the treeview node tag
	 */
	public static void addDefaultGroup(String groupName,TreeviewNodeTag treeviewNodeTag) {
		// A second tag registered under the same group name replaces the first one.
		defaultGroupTags.put(groupName, treeviewNodeTag);
	}

	/**
	 * Close out theTreeview node.
	 * 
	 * @return A flag indicating to continue evaluating the rest of the JSP
	 * page
	 * 
	 * @exception JspException if a JSP exception has occurred
	 */
	public int doEndTag() throws JspException {
		//渲染结点对象，渲染成JS对象
		StringBuffer javascript = new StringBuffer();
		// doStartTag has already thrown when no ancestor exists, so parent is not null by this
		// point.
		TreeContext parent = (TreeContext) findAncestorWithClass(this,TreeContext.class);
		renderer = new JsTreeNodeTag();
		try {
			//传属性
			TreeviewPropertyUtil.copyNodeTagToWriter(this,renderer);
			//写入页面
			JspWriter out = pageContext.getOut();
			// The JS text goes to the page and is also appended below to the parent's child
			// string, together with the JS built by this node's own children.
			javascript = renderer.toJsNode(parent);
			out.write(javascript.toString());
		} catch (Exception e) {
			logger.info(e, e);
			// When rendering fails, the exception is rethrown before the parent is updated, so the
			// parent's index and child string stay unchanged.
			throw new JspException(e);
		}
		parent.setChildStr(parent.getChildStr() + javascript.toString()+ childStr);
		// Hands the running index back to the parent, so the next sibling continues numbering
		// after this node and its descendants.
		parent.setIndex(index);
		//清空变量
		child = "";
		// Tag instances can be pooled and reused. Clearing these prevents one node's children from
		// leaking into the next use.
		childStr = "";
		// 1 is Tag.EVAL_PAGE, so the rest of the page keeps being evaluated.
		return 1;
	}

	/**
	 * Initialize a new TreeNode Tag.
	 * 
	 * @return A flag indicating whether to evaluate the body of this tag
	 * 
	 * @exception JspTagException if the tag is not nested in a treeview tag.
	 */
	public int doStartTag() throws JspTagException {
		//找到父对象
		TreeContext parentTag = (TreeContext) findAncestorWithClass(this,TreeContext.class);
		if (parentTag == null) {
			throw new JspTagException("treeviewnode must only be used within a treeview tag");
		}
		//取得父对象的信息
		this.parentposi = parentTag.getPosition();
		// Takes the parent's counter and adds one, so positions are numbered in document order.
		// For example, if the parent's index is 4, this node gets position 5.
		this.index = parentTag.getIndex();
		String rchild = parentTag.getChild();
		//初始化当前结点的信息
		this.index ++;
		this.position = index;
		// A parent position of -1 marks a parent that does not collect a child list, so nothing is
		// added to it. Otherwise ",5" is appended to the parent's child string, leaving a leading
		// comma when that string starts empty.
		if (parentposi!=-1){
			parentTag.setChild(rchild + "," +this.position);
		}
		// The body is evaluated so nested node tags can register themselves as children of this
		// tag.
		return Tag.EVAL_BODY_INCLUDE;
	}

	/**
	 * Gets the auto post back on move.
	 * 
	 * @return Returns the autoPostBackOnMove.
	 */
	public boolean getAutoPostBackOnMove() {
		return autoPostBackOnMove;
	}

	/**
	 * Gets the auto post back on rename.
	 * 
	 * @return Returns the autoPostBackOnRename.
	 */
	public boolean getAutoPostBackOnRename() {
		return autoPostBackOnRename;
	}

	/**
	 * Gets the checked.
	 * 
	 * @return Returns the checked.
	 */
	public boolean getChecked() {
		return checked;
	}

	/**
	 * Gets the child.
	 * 
	 * @return Returns the child.
	 */
	public String getChild() {
		return child;
	}

	/**
	 * Gets the child selected css class.
	 * 
	 * @return Returns the childSelectedCssClass.
	 */
	public String getChildSelectedCssClass() {
		return childSelectedCssClass;
	}

	/**
	 * Gets the child selected hover css class.
	 * 
	 * @return Returns the childSelectedHoverCssClass.
	 */
	public String getChildSelectedHoverCssClass() {
		return childSelectedHoverCssClass;
	}

	/**
	 * Gets the child selected hover row css class.
	 * 
	 * @return Returns the childSelectedHoverRowCssClass.
	 */
	public String getChildSelectedHoverRowCssClass() {
		return childSelectedHoverRowCssClass;
	}

	/**
	 * Gets the child selected row css class.
	 * 
	 * @return Returns the childSelectedRowCssClass.
	 */
	public String getChildSelectedRowCssClass() {
		return childSelectedRowCssClass;
	}

	/**
	 * Gets the child str.
	 * 
	 * @return Returns the childStr.
	 */
	public String getChildStr() {
		return childStr;
	}

	/**
	 * Gets the classes.
	 * 
	 * @return Returns the classes.
	 */
	public String getClasses() {
		return classes;
	}

	/**
	 * Gets the client side command.
	 * 
	 * @return Returns the clientSideCommand.
	 */
	public String getClientSideCommand() {
		return clientSideCommand;
	}

	/**
	 * Gets the client template id.
	 * 
	 * @return Returns the clientTemplateId.
	 */
	public String getClientTemplateId() {
		return clientTemplateId;
	}

	/**
	 * Gets the content callback url.
	 * 
	 * @return Returns the contentCallbackUrl.
	 */
	public String getContentCallbackUrl() {
		return contentCallbackUrl;
	}

	/**
	 * Gets the css class.
	 * 
	 * @return Returns the cssClass.
	 */
	public String getCssClass() {
		return cssClass;
	}

	/**
	 * Gets the cut css class.
	 * 
	 * @return Returns the cutCssClass.
	 */
	public String getCutCssClass() {
		return cutCssClass;
	}

	/**
	 * Gets the cut row css class.
	 * 
	 * @return Returns the cutRowCssClass.
	 */
	public String getCutRowCssClass() {
		return cutRowCssClass;
	}

	/**
	 * Gets the description.
	 * 
	 * @return Returns the description.
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Gets the dragging enabled.
	 * 
	 * @return Returns the draggingEnabled.
	 */
	public boolean getDraggingEnabled() {
		return draggingEnabled;
	}

	/**
	 * Gets the editing enabled.
	 * 
	 * @return Returns the editingEnabled.
	 */
	public boolean getEditingEnabled() {
		return editingEnabled;
	}

	/**
	 * Gets the expanded.
	 * 
	 * @return Returns the expanded.
	 */
	public boolean getExpanded() {
		return expanded;
	}

	/**
	 * Gets the expanded image url.
	 * 
	 * @return Returns the expandedImageUrl.
	 */
	public String getExpandedImageUrl() {
		return expandedImageUrl;
	}

	/**
	 * Gets the hover css class.
	 * 
	 * @return Returns the hoverCssClass.
	 */
	public String getHoverCssClass() {
		return hoverCssClass;
	}

	/**
	 * Gets the hover row css class.
	 * 
	 * @return Returns the hoverRowCssClass.
	 */
	public String getHoverRowCssClass() {
		return hoverRowCssClass;
	}

	/**
	 * Gets the image height.
	 * 
	 * @return Returns the imageHeight.
	 */
	public int getImageHeight() {
		return imageHeight;
	}

	/**
	 * Gets the image url.
	 * 
	 * @return Returns the imageUrl.
	 */
	public String getImageUrl() {
		return imageUrl;
	}

	/**
	 * Gets the image width.
	 * 
	 * @return Returns the imageWidth.
	 */
	public int getImageWidth() {
		return imageWidth;
	}

	/**
	 * Gets the indent.
	 * 
	 * @return Returns the indent.
	 */
	public int getIndent() {
		return indent;
	}

	/**
	 * Gets the index.
	 * 
	 * @return Returns the index.
	 */
	public int getIndex() {
		return index;
	}

	/**
	 * Gets the label padding.
	 * 
	 * @return Returns the labelPadding.
	 */
	public int getLabelPadding() {
		return labelPadding;
	}

	/**
	 * Gets the margin image url.
	 * 
	 * @return Returns the marginImageUrl.
	 */
	public String getMarginImageUrl() {
		return marginImageUrl;
	}

	/**
	 * Gets the multiple selected css class.
	 * 
	 * @return Returns the multipleSelectedCssClass.
	 */
	public String getMultipleSelectedCssClass() {
		return multipleSelectedCssClass;
	}

	/**
	 * Gets the multiple selected row css class.
	 * 
	 * @return Returns the multipleSelectedRowCssClass.
	 */
	public String getMultipleSelectedRowCssClass() {
		return multipleSelectedRowCssClass;
	}

	/**
	 * Gets the multiple select enabled.
	 * 
	 * @return Returns the multipleSelectEnabled.
	 */
	public boolean getMultipleSelectEnabled() {
		return multipleSelectEnabled;
	}

	/**
	 * Gets the name.
	 * 
	 * @return Returns the name.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Gets the parentposi.
	 * 
	 * @return Returns the parentposi.
	 */
	public int getParentposi() {
		return parentposi;
	}

	/**
	 * Gets the position.
	 * 
	 * @return Returns the position.
	 */
	public int getPosition() {
		return position;
	}

	/**
	 * Gets the row css class.
	 * 
	 * @return Returns the rowCssClass.
	 */
	public String getRowCssClass() {
		return rowCssClass;
	}

	/**
	 * Gets the selectable.
	 * 
	 * @return Returns the selectable.
	 */
	public boolean getSelectable() {
		return selectable;
	}

	/**
	 * Gets the selected css class.
	 * 
	 * @return Returns the selectedCssClass.
	 */
	public String getSelectedCssClass() {
		return selectedCssClass;
	}

	/**
	 * Gets the selected expanded image url.
	 * 
	 * @return Returns the selectedExpandedImageUrl.
	 */
	public String getSelectedExpandedImageUrl() {
		return selectedExpandedImageUrl;
	}

	/**
	 * Gets the selected hover css class.
	 * 
	 * @return Returns the selectedHoverCssClass.
	 */
	public String getSelectedHoverCssClass() {
		return selectedHoverCssClass;
	}

	/**
	 * Gets the selected hover row css class.
	 * 
	 * @return Returns the selectedHoverRowCssClass.
	 */
	public String getSelectedHoverRowCssClass() {
		return selectedHoverRowCssClass;
	}

	/**
	 * Gets the selected image url.
	 * 
	 * @return Returns the selectedImageUrl.
	 */
	public String getSelectedImageUrl() {
		return selectedImageUrl;
	}

	/**
	 * Gets the selected row css class.
	 * 
	 * @return Returns the selectedRowCssClass.
	 */
	public String getSelectedRowCssClass() {
		return selectedRowCssClass;
	}

	/**
	 * Gets the show check box.
	 * 
	 * @return Returns the showCheckBox.
	 */
	public boolean getShowCheckBox() {
		return showCheckBox;
	}

	/**
	 * Gets the tag template id.
	 * 
	 * @return Returns the tagTemplateId.
	 */
	public String getTagTemplateId() {
		return tagTemplateId;
	}

	/**
	 * Gets the text.
	 * 
	 * @return Returns the text.
	 */
	public String getText() {
		return text;
	}

	/**
	 * Sets the auto post back on move.
	 * 
	 * @param autoPostBackOnMove The autoPostBackOnMove to set.
	 */
	public void setAutoPostBackOnMove(boolean autoPostBackOnMove) {
		this.autoPostBackOnMove = autoPostBackOnMove;
	}

	/**
	 * Sets the auto post back on rename.
	 * 
	 * @param autoPostBackOnRename The autoPostBackOnRename to set.
	 */
	public void setAutoPostBackOnRename(boolean autoPostBackOnRename) {
		this.autoPostBackOnRename = autoPostBackOnRename;
	}

	/**
	 * Sets the checked.
	 * 
	 * @param checked The checked to set.
	 */
	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	/**
	 * Sets the child.
	 * 
	 * @param child The child to set.
	 */
	public void setChild(String child) {
		this.child = child;
	}

	/**
	 * Sets the child selected css class.
	 * 
	 * @param childSelectedCssClass The childSelectedCssClass to set.
	 */
	public void setChildSelectedCssClass(String childSelectedCssClass) {
		this.childSelectedCssClass = childSelectedCssClass;
	}

	/**
	 * Sets the child selected hover css class.
	 * 
	 * @param childSelectedHoverCssClass The childSelectedHoverCssClass to set.
	 */
	public void setChildSelectedHoverCssClass(String childSelectedHoverCssClass) {
		this.childSelectedHoverCssClass = childSelectedHoverCssClass;
	}

	/**
	 * Sets the child selected hover row css class.
	 * 
	 * @param childSelectedHoverRowCssClass The childSelectedHoverRowCssClass to
	 * set.
	 */
	public void setChildSelectedHoverRowCssClass(
			String childSelectedHoverRowCssClass) {
		this.childSelectedHoverRowCssClass = childSelectedHoverRowCssClass;
	}

	/**
	 * Sets the child selected row css class.
	 * 
	 * @param childSelectedRowCssClass The childSelectedRowCssClass to set.
	 */
	public void setChildSelectedRowCssClass(String childSelectedRowCssClass) {
		this.childSelectedRowCssClass = childSelectedRowCssClass;
	}

	/**
	 * Sets the child str.
	 * 
	 * @param childStr The childStr to set.
	 */
	public void setChildStr(String childStr) {
		this.childStr = childStr;
	}

	/**
	 * Sets the classes.
	 * 
	 * @param classes The classes to set.
	 */
	public void setClasses(String classes) {
		this.classes = classes;
	}

	/**
	 * Sets the client side command.
	 * 
	 * @param clientSideCommand The clientSideCommand to set.
	 */
	public void setClientSideCommand(String clientSideCommand) {
		this.clientSideCommand = clientSideCommand;
	}

	/**
	 * Sets the client template id.
	 * 
	 * @param clientTemplateId The clientTemplateId to set.
	 */
	public void setClientTemplateId(String clientTemplateId) {
		this.clientTemplateId = clientTemplateId;
	}

	/**
	 * Sets the content callback url.
	 * 
	 * @param contentCallbackUrl The contentCallbackUrl to set.
	 */
	public void setContentCallbackUrl(String contentCallbackUrl) {
		this.contentCallbackUrl = contentCallbackUrl;
	}

	/**
	 * Sets the css class.
	 * 
	 * @param cssClass The cssClass to set.
	 */
	public void setCssClass(String cssClass) {
		this.cssClass = cssClass;
	}

	/**
	 * Sets the cut css class.
	 * 
	 * @param cutCssClass The cutCssClass to set.
	 */
	public void setCutCssClass(String cutCssClass) {
		this.cutCssClass = cutCssClass;
	}

	/**
	 * Sets the cut row css class.
	 * 
	 * @param cutRowCssClass The cutRowCssClass to set.
	 */
	public void setCutRowCssClass(String cutRowCssClass) {
		this.cutRowCssClass = cutRowCssClass;
	}

	/**
	 * Sets the description.
	 * 
	 * @param description The description to set.
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Sets the dragging enabled.
	 * 
	 * @param draggingEnabled The draggingEnabled to set.
	 */
	public void setDraggingEnabled(boolean draggingEnabled) {
		this.draggingEnabled = draggingEnabled;
	}

	/**
	 * Sets the editing enabled.
	 * 
	 * @param editingEnabled The editingEnabled to set.
	 */
	public void setEditingEnabled(boolean editingEnabled) {
		this.editingEnabled = editingEnabled;
	}

	/**
	 * Sets the expanded.
	 * 
	 * @param expanded The expanded to set.
	 */
	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	/**
	 * Sets the expanded image url.
	 * 
	 * @param expandedImageUrl The expandedImageUrl to set.
	 */
	public void setExpandedImageUrl(String expandedImageUrl) {
		this.expandedImageUrl = expandedImageUrl;
	}

	/**
	 * Sets the hover css class.
	 * 
	 * @param hoverCssClass The hoverCssClass to set.
	 */
	public void setHoverCssClass(String hoverCssClass) {
		this.hoverCssClass = hoverCssClass;
	}

	/**
	 * Sets the hover row css class.
	 * 
	 * @param hoverRowCssClass The hoverRowCssClass to set.
	 */
	public void setHoverRowCssClass(String hoverRowCssClass) {
		this.hoverRowCssClass = hoverRowCssClass;
	}

	/**
	 * Sets the image height.
	 * 
	 * @param imageHeight The imageHeight to set.
	 */
	public void setImageHeight(int imageHeight) {
		this.imageHeight = imageHeight;
	}

	/**
	 * Sets the image url.
	 * 
	 * @param imageUrl The imageUrl to set.
	 */
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	/**
	 * Sets the image width.
	 * 
	 * @param imageWidth The imageWidth to set.
	 */
	public void setImageWidth(int imageWidth) {
		this.imageWidth = imageWidth;
	}

	/**
	 * Sets the indent.
	 * 
	 * @param indent The indent to set.
	 */
	public void setIndent(int indent) {
		this.indent = indent;
	}

	/**
	 * Sets the index.
	 * 
	 * @param index The index to set.
	 */
	public void setIndex(int index) {
		this.index = index;
	}

	/**
	 * Sets the label padding.
	 * 
	 * @param labelPadding The labelPadding to set.
	 */
	public void setLabelPadding(int labelPadding) {
		this.labelPadding = labelPadding;
	}

	/**
	 * Sets the margin image url.
	 * 
	 * @param marginImageUrl The marginImageUrl to set.
	 */
	public void setMarginImageUrl(String marginImageUrl) {
		this.marginImageUrl = marginImageUrl;
	}

	/**
	 * Sets the multiple selected css class.
	 * 
	 * @param multipleSelectedCssClass The multipleSelectedCssClass to set.
	 */
	public void setMultipleSelectedCssClass(String multipleSelectedCssClass) {
		this.multipleSelectedCssClass = multipleSelectedCssClass;
	}

	/**
	 * Sets the multiple selected row css class.
	 * 
	 * @param multipleSelectedRowCssClass The multipleSelectedRowCssClass to set.
	 */
	public void setMultipleSelectedRowCssClass(
			String multipleSelectedRowCssClass) {
		this.multipleSelectedRowCssClass = multipleSelectedRowCssClass;
	}

	/**
	 * Sets the multiple select enabled.
	 * 
	 * @param multipleSelectEnabled The multipleSelectEnabled to set.
	 */
	public void setMultipleSelectEnabled(boolean multipleSelectEnabled) {
		this.multipleSelectEnabled = multipleSelectEnabled;
	}

	/**
	 * Sets the name.
	 * 
	 * @param name The name to set.
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Sets the parentposi.
	 * 
	 * @param parentposi The parentposi to set.
	 */
	public void setParentposi(int parentposi) {
		this.parentposi = parentposi;
	}

	/**
	 * Sets the position.
	 * 
	 * @param position The position to set.
	 */
	public void setPosition(int position) {
		this.position = position;
	}

	/**
	 * Sets the row css class.
	 * 
	 * @param rowCssClass The rowCssClass to set.
	 */
	public void setRowCssClass(String rowCssClass) {
		this.rowCssClass = rowCssClass;
	}

	/**
	 * Sets the selectable.
	 * 
	 * @param selectable The selectable to set.
	 */
	public void setSelectable(boolean selectable) {
		this.selectable = selectable;
	}

	/**
	 * Sets the selected css class.
	 * 
	 * @param selectedCssClass The selectedCssClass to set.
	 */
	public void setSelectedCssClass(String selectedCssClass) {
		this.selectedCssClass = selectedCssClass;
	}

	/**
	 * Sets the selected expanded image url.
	 * 
	 * @param selectedExpandedImageUrl The selectedExpandedImageUrl to set.
	 */
	public void setSelectedExpandedImageUrl(String selectedExpandedImageUrl) {
		this.selectedExpandedImageUrl = selectedExpandedImageUrl;
	}

	/**
	 * Sets the selected hover css class.
	 * 
	 * @param selectedHoverCssClass The selectedHoverCssClass to set.
	 */
	public void setSelectedHoverCssClass(String selectedHoverCssClass) {
		this.selectedHoverCssClass = selectedHoverCssClass;
	}

	/**
	 * Sets the selected hover row css class.
	 * 
	 * @param selectedHoverRowCssClass The selectedHoverRowCssClass to set.
	 */
	public void setSelectedHoverRowCssClass(String selectedHoverRowCssClass) {
		this.selectedHoverRowCssClass = selectedHoverRowCssClass;
	}

	/**
	 * Sets the selected image url.
	 * 
	 * @param selectedImageUrl The selectedImageUrl to set.
	 */
	public void setSelectedImageUrl(String selectedImageUrl) {
		this.selectedImageUrl = selectedImageUrl;
	}

	/**
	 * Sets the selected row css class.
	 * 
	 * @param selectedRowCssClass The selectedRowCssClass to set.
	 */
	public void setSelectedRowCssClass(String selectedRowCssClass) {
		this.selectedRowCssClass = selectedRowCssClass;
	}

	/**
	 * Sets the show check box.
	 * 
	 * @param showCheckBox The showCheckBox to set.
	 */
	public void setShowCheckBox(boolean showCheckBox) {
		this.showCheckBox = showCheckBox;
	}

	/**
	 * Sets the tag template id.
	 * 
	 * @param tagTemplateId The tagTemplateId to set.
	 */
	public void setTagTemplateId(String tagTemplateId) {
		// Setting a template applies the defaults from the registered tag. The attribute order in
		// the JSP matters: attributes set before this call may be overwritten by the template
		// defaults.
		this.tagTemplateId = tagTemplateId;
		TreeviewNodeTag tagTemplateTag = (TreeviewNodeTag) defaultGroupTags.get(tagTemplateId);
		//如果选定了模板，则使用模板的样式，否则使用默认的属性值
		if (tagTemplateTag != null) {
			TreeviewPropertyUtil.applyNodeTagDefaults(tagTemplateTag,this);
		} else {
			logger.info("You don't choose any  Templete,please evaluate for the properties.");
		}
	}

	/**
	 * Sets the text.
	 * 
	 * @param text The text to set.
	 */
	public void setText(String text) {
		this.text = text;
	}

	/** The child. */
	private String child = "";

	/** The childStr. */
	private String childStr = "";

	/** The index. */
	private int index = 0;

	/** The renderer. */
	private JsTreeNodeTag renderer;

	/** The parentposi. */
	private int parentposi;

	/** The tagTemplateId. */
	private String tagTemplateId;

	/** The position. */
	private int position;

	/** The childSelectedCssClass. */
	private String childSelectedCssClass;

	/** The rowCssClass. */
	private String rowCssClass;

	/** The childSelectedHoverCssClass. */
	private String childSelectedHoverCssClass;

	/** The cutCssClass. */
	private String cutCssClass;

	/** The cssClass. */
	private String cssClass = "";

	/** The cutRowCssClass. */
	private String cutRowCssClass;

	/** The expandedImageUrl. */
	private String expandedImageUrl;

	/** The multipleSelectedCssClass. */
	private String multipleSelectedCssClass;

	/** The selectedImageUrl. */
	private String selectedImageUrl;

	/** The hoverRowCssClass. */
	private String hoverRowCssClass;

	/** The imageWidth. */
	private int imageWidth;

	/** The indent. */
	private int indent;

	/** The labelPadding. */
	private int labelPadding;

	/** The imageHeight. */
	private int imageHeight;

	/** The marginImageUrl. */
	private String marginImageUrl;

	/** The selectedExpandedImageUrl. */
	private String selectedExpandedImageUrl;

	/** The selectedCssClass. */
	private String selectedCssClass;

	/** The selectedHoverCssClass. */
	private String selectedHoverCssClass;

	/** The imageUrl. */
	private String imageUrl = "";

	/** The selectedRowCssClass. */
	private String selectedRowCssClass;

	/** The expanded. */
	private boolean expanded;

	/** The name. */
	private String name = "";

	/** The text. */
	private String text = "";

	/** The clientTemplateId. */
	private String clientTemplateId = "";

	/** The contentCallbackUrl. */
	private String contentCallbackUrl = "";

	/** The autoPostBackOnRename. */
	private boolean autoPostBackOnRename = false;

	/** The autoPostBackOnMove. */
	private boolean autoPostBackOnMove = false;

	/** The clientSideCommand. */
	private String clientSideCommand = "";

	/** The multipleSelectEnabled. */
	private boolean multipleSelectEnabled = false;

	/** The editingEnabled. */
	private boolean editingEnabled = false;

	/** The draggingEnabled. */
	private boolean draggingEnabled = false;

	/** The selectable. */
	private boolean selectable = false;

	/** The checked. */
	private boolean checked = false;

	/** The showCheckBox. */
	private boolean showCheckBox = false;

	/** The description. */
	private String description = "";

	/** The classes. */
	private String classes = "";

	/** The selectedHoverRowCssClass. */
	private String selectedHoverRowCssClass;

	/** The childSelectedHoverRowCssClass. */
	private String childSelectedHoverRowCssClass;

	/** The childSelectedRowCssClass. */
	private String childSelectedRowCssClass;

	/** The hoverCssClass. */
	private String hoverCssClass;

	/** The multipleSelectedRowCssClass. */
	private String multipleSelectedRowCssClass;

}
