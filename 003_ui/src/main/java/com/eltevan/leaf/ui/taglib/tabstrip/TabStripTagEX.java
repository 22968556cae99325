/*
 * Implements a JSP tab-strip tag whose styling can come from templates registered in the static
 * map defaultGroups. Attribute setters run first: setTagTemplateId copies a registered tab-strip
 * template's settings onto the tag, and the default*TempId setters resolve item-look templates,
 * recording each one's lookId and adding it to itemLooks. doStartTag rebuilds itemLooks,
 * reconciles each default look id with its template's lookId, prepares the renderer and writes
 * state data before the body. doEndTag checks the remaining look ids against itemLooks, renders,
 * and restores the attribute values so the handler can be used again.
 */
package com.eltevan.leaf.ui.taglib.tabstrip;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.ui.taglib.common.IItemLookContainerTag;
import com.eltevan.leaf.ui.taglib.common.ItemLookTagEX;
import com.eltevan.leaf.ui.taglib.tabstrip.internal.Tree;
import com.eltevan.leaf.ui.taglib.tabstrip.internal.TabStripRenderer;
import com.eltevan.leaf.ui.taglib.tabstrip.internal.TabStripUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

import org.apache.log4j.Logger;

/**
 * 
 * Tab 标签类
 * @extends TabStripPropertiesTag
 */
public class TabStripTagEX extends TabStripPropertiesTag implements IItemLookContainerTag, IPublished {
	
	private static final long serialVersionUID32 = 3699663426339207690L;
	
	// 定义的模板组
	private static Map defaultGroups = new HashMap();
	
	/**
	 * 增加一个默认分组
	 */
	public static void addDefaultGroup(String groupid, ItemLookTagEX group) {
		// Every tag instance shares this map, and a later registration under the same id replaces
		// the earlier one. It holds both item-look and tab-strip templates, so each lookup casts
		// to the type its caller expects.
		defaultGroups.put(groupid, group);
	}
	
	/**
	 * 增加一个默认分组
	 */
	public static void addDefaultGroup(String groupid, TabStripTagEX group) {
		defaultGroups.put(groupid, group);
	}
	//设置模板的编号，以便从defaultGroups中找到此模板
	private String tagTemplateId;
	//样式列表
	private List itemLooks = new ArrayList();
	/**
	 * Holds the four look id attributes as set on the tag, in the order default, selected,
	 * child-selected, disabled. doEndTag uses it to put them back after doStartTag has replaced
	 * them.
	 */
	private String[] lookIdAttrs;
	private List subtab;
	//模板编号，多个编号以逗号分隔
	private String itemlooksTemplateId;
	//默认样式的模板编号
	private String defaultItemLookTempId;
	// 样式
	private String defaultSelectedItemLookTempId;
	// 样式
	private String defaultChildSelectedItemLookTempId;
	private String defaultDisabledItemLookTempId;
	/**
	 * Each *TempLookId field holds the lookId read from the template named by the matching
	 * *TempId, filled in by that setter.
	 */
	private String defaultItemLookTempLookId;
	private String defaultSelectedItemLookTempLookId;
	private String defaultChildSelectedItemLookTempLookId;
	private String defaultDisabledItemLookTempLookId;
	
	/**
	 * @返回 defaultChildSelectedItemLookTempId 的值.
	 */
	public String getDefaultChildSelectedItemLookTempId() {
		return defaultChildSelectedItemLookTempId;
	}
	
	/**
	 * @返回 defaultChildSelectedItemLookTempLookId 的值.
	 */
	public String getDefaultChildSelectedItemLookTempLookId() {
		return defaultChildSelectedItemLookTempLookId;
	}
	
	/**
	 * @返回 defaultDisabledItemLookTempId 的值.
	 */
	public String getDefaultDisabledItemLookTempId() {
		return defaultDisabledItemLookTempId;
	}
	
	/**
	 * @返回 defaultDisabledItemLookTempLookId 的值.
	 */
	public String getDefaultDisabledItemLookTempLookId() {
		return defaultDisabledItemLookTempLookId;
	}
	
	/**
	 * 获得defaultItemLookTempid的值
	 * @return defaultItemLookTempid的值
	 */
	public String getDefaultItemLookTempid() {
		return this.defaultItemLookTempId;
	}
	
	/**
	 * @返回 defaultItemLookTempId 的值.
	 */
	public String getDefaultItemLookTempId() {
		return defaultItemLookTempId;
	}
	
	/**
	 * @返回 defaultItemLookTempLookId 的值.
	 */
	public String getDefaultItemLookTempLookId() {
		return defaultItemLookTempLookId;
	}
	
	/**
	 * @返回 defaultSelectedItemLookTempId 的值.
	 */
	public String getDefaultSelectedItemLookTempId() {
		return defaultSelectedItemLookTempId;
	}
	
	/**
	 * @返回 defaultSelectedItemLookTempLookId 的值.
	 */
	public String getDefaultSelectedItemLookTempLookId() {
		return defaultSelectedItemLookTempLookId;
	}
	/**
	 * 获得itemlooksTemplateId的值
	 * @return itemlooksTemplateId的值
	 */
	public String getItemlooksTemplateId() {
		return this.itemlooksTemplateId;
	}
	/**
	 * @返回 subtab 的值.
	 */
	public List getSubtab() {
		return subtab;
	}
	/**
	 * @返回 tagTemplateId 的值.
	 */
	public String getTagTemplateId() {
		return tagTemplateId;
	}
	protected List pagenames;
	private TabStripRenderer renderer;
	//存放树的最顶层的节点
	Tree root;
	//存放项的集合
	protected List li = new ArrayList();
	protected String ctxPath;
	// The logger for this class.
	private final static Logger logger = Logger.getLogger(TabStripTagEX.class);
	protected static byte[] defaultStyles;
	
	public int doEndTag() throws JspException {
		// Only look ids that did not come from a template are checked, and the check runs before
		// rendering, so a look id that is not in itemLooks fails the tag instead of being
		// rendered.
		validateLookId(this.defaultItemLookId, this.defaultItemLookTempLookId);
		validateLookId(this.defaultSelectedItemLookId, this.defaultSelectedItemLookTempLookId);
		validateLookId(this.defaultChildSelectedItemLookId, this.defaultChildSelectedItemLookTempLookId);
		validateLookId(this.defaultDisabledItemLookId, this.defaultDisabledItemLookTempLookId);
		renderer.render(pageContext.getOut(), pageContext);
		// Dropping the list and the stored subtab value keeps this use's looks and sub-tabs out of
		// the next use of the handler.
		itemLooks = new ArrayList();
		removeValue("subtab");
		// The attribute values are put back so the next use resolves against its own templates.
		this.defaultItemLookId = lookIdAttrs[0];
		this.defaultSelectedItemLookId = lookIdAttrs[1];
		this.defaultChildSelectedItemLookId = lookIdAttrs[2];
		this.defaultDisabledItemLookId = lookIdAttrs[3];
		return EVAL_PAGE;
	}
	public int doStartTag() throws JspException {
		// The template looks are collected afresh, so they hold for this use only.
		itemLooks = new ArrayList();
		// Re-running the template setters refills the fresh list from the stored template ids.
		// Each setter throws if its template is not registered and does nothing when its id is
		// null.
		setDefaultItemLookTempId(defaultItemLookTempId);
		setDefaultSelectedItemLookTempId(defaultSelectedItemLookTempId);
		setDefaultChildSelectedItemLookTempId(defaultChildSelectedItemLookTempId);
		setDefaultDisabledItemLookTempId(defaultDisabledItemLookTempId);
		// The list is stored under "itemlooks" before the renderer is built, and the renderer
		// reads it back from that key.
		setValue("itemlooks", itemLooks);
		lookIdAttrs = new String[] {defaultItemLookId, defaultSelectedItemLookId, defaultChildSelectedItemLookId, defaultDisabledItemLookId};
		// Example: a default template whose lookId is blue, with no defaultItemLookId, gives blue.
		// An attribute of red with that template throws. With no template, red is kept and is
		// checked in doEndTag.
		this.defaultItemLookId = checkItemLookIdMatch(defaultItemLookTempLookId, defaultItemLookId);
		this.defaultSelectedItemLookId = checkItemLookIdMatch(defaultSelectedItemLookTempLookId, defaultSelectedItemLookId);
		this.defaultChildSelectedItemLookId = checkItemLookIdMatch(defaultChildSelectedItemLookTempLookId,
				defaultChildSelectedItemLookId);
		this.defaultDisabledItemLookId = checkItemLookIdMatch(defaultDisabledItemLookTempLookId, defaultDisabledItemLookId);
		// A subtab value already stored takes the place of any list given through setSubtab.
		// Otherwise a new empty list is created and stored under the same key.
		subtab = (List) getValue("subtab");
		if (itemLooks == null) {
			itemLooks = new ArrayList();
			setValue("itemlooks", itemLooks);
		}
		if (subtab == null) {
			subtab = new ArrayList();
			setValue("subtab", subtab);
		}
		renderer = new TabStripRenderer();
		try {
			// Any failure while copying the tag's attributes to the renderer or handing it the
			// lists is rethrown as a JspException.
			TabStripUtil.writeAttributes(this, renderer);
			renderer.setApplicationPath(ctxPath);
			renderer.setItemLooks((List) getValue("itemlooks"));
			renderer.setSubTabs((List) getValue("subtab"));
		}
		catch (Exception e) {
			throw new JspException(e);
		}
		// State data is written before the body; EVAL_BODY_INCLUDE lets the body run before
		// doEndTag renders the strip.
		renderer.writeStateData(pageContext.getOut(), pageContext);
		return EVAL_BODY_INCLUDE;
	}
	/**
	 * Returns the template's lookId when no attribute is given, and the attribute when there is no
	 * template lookId. Throws when both are present and differ.
	 */
	private String checkItemLookIdMatch(String itemLookTempLookId, String itemLookId) throws JspException {
		if (itemLookTempLookId != null) {
			if (itemLookId == null) {
				return itemLookTempLookId;
			}
			else {
				if (!itemLookTempLookId.equals(itemLookId)) {
					throw new JspException("TabStrip标签某ItemLookTempId与对应的ItemLookId属性指定的值不匹配，请删除其中的一个属性、或将对应ItemLookId的值改为对应的ItemLookTempLookid、或修改某ItemLookTempId属性的值！");
				}
			}
		}
		return itemLookId;
	}
	/**
	 * The id must equal getLookId of some entry in itemLooks, and each entry is cast to
	 * ItemLookTagEX. flag becomes "0" on the first match; no match throws.
	 */
	private void validateLookId(String lookid, String templatelookid) throws JspException {
		if (lookid != null && templatelookid == null) {
			String flag = null;
			for (int i = 0; i < itemLooks.size(); i++) {
				if (lookid.equals(((ItemLookTagEX) itemLooks.get(i)).getLookId())) {
					flag = "0";
					break;
				}
			}
			if (!"0".equals(flag)) {
				throw new JspException("TabStrip标签某ItemLookTempId属性指定的值不匹配，请删除其中的一个属性、或将对应ItemLookId的值改为对应ItemLookTempLookid、或修改对应ItemLookTempId属性的值！");
			}
		}
	}
	/**
	 * @param defaultChildSelectedItemLookTempId
	 *            要设置的 defaultChildSelectedItemLookTempId .
	 */
	public void setDefaultChildSelectedItemLookTempId(String defaultChildSelectedItemLookTempId) throws JspException {
		// A null id leaves the stored id, lookId and itemLooks untouched, which doStartTag relies
		// on when it passes the current field back in.
		if (defaultChildSelectedItemLookTempId != null) {
			this.defaultChildSelectedItemLookTempId = defaultChildSelectedItemLookTempId;
			// The id must name an item-look template, since the entry is cast to ItemLookTagEX; an
			// id with no entry throws.
			ItemLookTagEX child = (ItemLookTagEX) defaultGroups.get(this.defaultChildSelectedItemLookTempId);
			if (child == null) {
				throw new JspException("定义的模版：" + defaultChildSelectedItemLookTempId + "没有找到!");
			}
			this.defaultChildSelectedItemLookTempLookId = child.getLookId();
			if (this.defaultChildSelectedItemLookTempId == null) {
				throw new JspException("标签模板：" + defaultChildSelectedItemLookTempId + "的lookid属性不能为空!");
			}
			else {
				// contains stops a template from being added twice when two default ids name the
				// same template or when the setter runs again.
				if (!itemLooks.contains(child)) {
					itemLooks.add(child);
				}
			}
		}
	}
	/**
	 * @param defaultChildSelectedItemLookTempLookId
	 *            要设置的 defaultChildSelectedItemLookTempLookId .
	 */
	public void setDefaultChildSelectedItemLookTempLookId(String defaultChildSelectedItemLookTempLookId) {
		this.defaultChildSelectedItemLookTempLookId = defaultChildSelectedItemLookTempLookId;
	}
	/**
	 * @param defaultDisabledItemLookTempId
	 *            要设置的 defaultDisabledItemLookTempId .
	 */
	public void setDefaultDisabledItemLookTempId(String defaultDisabledItemLookTempId) throws JspException {
		if (defaultDisabledItemLookTempId != null) {
			this.defaultDisabledItemLookTempId = defaultDisabledItemLookTempId;
			ItemLookTagEX disabled = (ItemLookTagEX) defaultGroups.get(this.defaultDisabledItemLookTempId);
			if (disabled == null) {
				throw new JspException("定义的模版：" + defaultDisabledItemLookTempId + "没有找到!");
			}
			this.defaultDisabledItemLookTempLookId = disabled.getLookId();
			if (this.defaultDisabledItemLookTempLookId == null) {
				throw new JspException("标签模板：" + defaultDisabledItemLookTempId + "的lookid属性不能为空!");
			}
			else {
				if (!itemLooks.contains(disabled)) {
					itemLooks.add(disabled);
				}
			}
		}
	}
	/**
	 * @param defaultDisabledItemLookTempLookId
	 *            要设置的 defaultDisabledItemLookTempLookId .
	 */
	public void setDefaultDisabledItemLookTempLookId(String defaultDisabledItemLookTempLookId) {
		this.defaultDisabledItemLookTempLookId = defaultDisabledItemLookTempLookId;
	}
	/**
	 * @param defaultItemLookTempId
	 *            要设置的 defaultItemLookTempId .
	 */
	public void setDefaultItemLookTempId(String defaultItemLookTempId) throws JspException {
		if (defaultItemLookTempId != null) {
			this.defaultItemLookTempId = defaultItemLookTempId;
			ItemLookTagEX item = (ItemLookTagEX) defaultGroups.get(this.defaultItemLookTempId);
			if (item == null) {
				throw new JspException("定义的模版：" + defaultItemLookTempId + "没有找到!");
			}
			this.defaultItemLookTempLookId = item.getLookId();
			if (this.defaultItemLookTempLookId == null) {
				throw new JspException("标签模板：" + defaultItemLookTempId + "的lookid属性不能为空!");
			}
			else {
				if (!itemLooks.contains(item)) {
					itemLooks.add(item);
				}
			}
		}
	}
	/**
	 * @param defaultItemLookTempLookId
	 *            要设置的 defaultItemLookTempLookId .
	 */
	public void setDefaultItemLookTempLookId(String defaultItemLookTempLookId) {
		this.defaultItemLookTempLookId = defaultItemLookTempLookId;
	}
	/**
	 * @param defaultSelectedItemLookTempId
	 *            要设置的 defaultSelectedItemLookTempId .
	 */
	public void setDefaultSelectedItemLookTempId(String defaultSelectedItemLookTempId) throws JspException {
		if (defaultSelectedItemLookTempId != null) {
			this.defaultSelectedItemLookTempId = defaultSelectedItemLookTempId;
			ItemLookTagEX selected = (ItemLookTagEX) defaultGroups.get(this.defaultSelectedItemLookTempId);
			if (selected == null) {
				throw new JspException("定义的模版：" + defaultSelectedItemLookTempId + "没有找到!");
			}
			this.defaultSelectedItemLookTempLookId = selected.getLookId();
			if (this.defaultSelectedItemLookTempLookId == null) {
				throw new JspException("标签模板：" + defaultSelectedItemLookTempId + "的lookid属性不能为空!");
			}
			else {
				if (!itemLooks.contains(selected)) {
					itemLooks.add(selected);
				}
			}
		}
	}
	/**
	 * @param defaultSelectedItemLookTempLookId
	 *            要设置的 defaultSelectedItemLookTempLookId .
	 */
	public void setDefaultSelectedItemLookTempLookId(String defaultSelectedItemLookTempLookId) {
		this.defaultSelectedItemLookTempLookId = defaultSelectedItemLookTempLookId;
	}
	/**
	 * 设置组合模板的编号，多个编号以逗号分隔，并将对应的模板加入样式列表
	 * @param itemlooksTemplateId
	 */
	public void setItemlooksTemplateId(String itemlooksTemplateId) {
		//存放组合模板的数组的属性值，组合模板时存放的id
		if (itemlooksTemplateId != null) {
			this.itemlooksTemplateId = itemlooksTemplateId;
			// Example: "a,b,a" looks up a, b and then a again; contains skips the second a. An
			// empty or unregistered id is only logged, not rejected.
			for (int i = 0; i < this.itemlooksTemplateId.split(",").length; i++) {
				//根据id获取到相应的模板
				ItemLookTagEX has = (ItemLookTagEX) defaultGroups.get(itemlooksTemplateId.split(",")[i]);
				setValue("itemlooks", itemLooks);
				if (has != null) {
					if (!itemLooks.contains(has)) {
						//将每个模板加入集合中
						itemLooks.add(has);
					}
				}
				else {
					logger.info("You don't choose any Templete,please evaluate for the properties.");
				}
			}
		}
	}
	public void setPageContext(PageContext pageContext) {
		super.setPageContext(pageContext);
		// The request is cast to HttpServletRequest. Its context path is later passed to the
		// renderer as the application path.
		ctxPath = ((HttpServletRequest) this.pageContext.getRequest()).getContextPath();
	}
	/**
	 * 设置subTabs
	 * @param list
	 */
	public void setSubtab(List list) {
		subtab = list;
	}
	/**
	 * @param tagTemplateId
	 *            要设置的 tagTemplateId .
	 */
	public void setTagTemplateId(String tagTemplateId) throws JspException {
		this.tagTemplateId = tagTemplateId;
		// The id must name a tab-strip template, since the entry is cast to TabStripTagEX. A found
		// template's settings are copied onto this tag. An unknown id is logged as an error and a
		// null id at info level, so neither stops the tag.
		TabStripTagEX tag = (TabStripTagEX) defaultGroups.get(this.tagTemplateId);
		if (tag != null) {
			TabStripUtil.applyDefaults(tag, this);
		}
		else {
			if (tagTemplateId != null) {
				logger.error("定义的模版：" + tagTemplateId + "没有找到");
			}
			else {
				logger.info("You don't choose any Templete,please evaluate for the properties.");
			}
		}
	}
}
