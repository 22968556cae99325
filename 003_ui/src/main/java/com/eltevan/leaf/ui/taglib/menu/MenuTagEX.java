/*
 * Renders a menu as a JSP tag. The attribute setters look up named templates in a static registry
 * that every instance shares. doStartTag collects the templates' looks into a fresh list,
 * reconciles each look id attribute with its template's look id, configures a new MenuRenderer and
 * writes its state data before the body. doEndTag checks explicit look ids against the collected
 * looks, writes the menu and restores the attribute values. Item-look templates and whole-menu
 * templates share one map, filled through addDefaultGroup. doStartTag must run before doEndTag,
 * because the renderer and lookIdAttrs are created there.
 */
package com.eltevan.leaf.ui.taglib.menu;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.ui.taglib.common.IItemLookContainerTag;
import com.eltevan.leaf.ui.taglib.common.INavigationTemplateTag;
import com.eltevan.leaf.ui.taglib.common.ItemLookTagEX;
import com.eltevan.leaf.ui.taglib.menu.defaults.MenuRenderer;
import com.eltevan.leaf.ui.taglib.menu.defaults.MenuTagDefaults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

import org.apache.log4j.Logger;

public class MenuTagEX extends MenuPropertiesTag implements IItemLookContainerTag, INavigationTemplateTag, IPublished
{
    private static final long serialVersionUID27 = -3902042677644859920L;
    protected static byte[] defaultStyles;
    private static final Logger logger;
    /**
     * Static registry keyed by template id, shared across all instances and threads; values are
     * ItemLookTagEX or MenuTagEX, and each lookup casts to the type it expects.
     */
    private static Map defaultGroups;
    /**
     * Web application context path, taken from the request in setPageContext and passed to the
     * renderer in doStartTag.
     */
    protected String ctxPath;
    HttpServletRequest request;
	    /**
	     * Looks gathered for the current use; the template setters add to it without duplicates,
	     * and checkLookId searches it at the end tag.
	     */
	    private List itemLooks = new ArrayList();
	    /**
	     * Replaced with an empty map in doStartTag and handed to the renderer only in doEndTag.
	     */
	    private Map navigationCustomTemplate;
	    private MenuRenderer renderer;
	    private String tagTemplateId;
	    private String itemlooksTemplateId;
	    private String defaultItemLookTempId;
	    private String defaultLookTempId;
	    private String scrollUpLookTempId;
	    private String scrollDownLookTempId;
	    private String defaultSelectedItemLookTempId;
	    private String defaultChildSelectedItemLookTempId;
	    private String defaultDisabledItemLookTempId;
	    /**
	     * Look ids read from the matched templates by the TempId setters; a null one means no
	     * template is set for that role, so checkLookId then requires the explicit id to match a
	     * collected look.
	     */
	    private String templateItemLookId;
	    private String templateSelectedItemLookId;
	    private String templateChildSelectedItemLookId;
	    private String templateDisabledItemLookId;
	    private String templateLookId;
	    private String templateScrollUpLookId;
	    private String templateScrollDownLookId;
	    /**
	     * Snapshot of the seven explicit look id attributes, in the order item, selected, child
	     * selected, disabled, look, scroll up, scroll down; doEndTag restores them by that index.
	     */
	    private String[] lookIdAttrs;

    static 
    {
        logger = Logger.getLogger(MenuTagEX.class);
        defaultGroups = new HashMap();
    }

    public MenuTagEX()
    {
    }

    public int doEndTag()
        throws JspException
    {
        // A role is checked only when its explicit id is set and no template supplied one; a
        // failure throws before anything is written.
        checkLookId(defaultItemLookId, templateItemLookId);
        checkLookId(defaultSelectedItemLookId, templateSelectedItemLookId);
        checkLookId(defaultChildSelectedItemLookId, templateChildSelectedItemLookId);
        checkLookId(defaultDisabledItemLookId, templateDisabledItemLookId);
        checkLookId(defaultLookId, templateLookId);
        checkLookId(scrollUpLookId, templateScrollUpLookId);
        checkLookId(scrollDownLookId, templateScrollDownLookId);
        // The maps are attached only now, after the body, so whatever they hold at this point
        // reaches the renderer.
        renderer.setTemplates(navigationCustomTemplate);
        renderer.setClientTemplates(clientTemplates);
        renderer.writeMenu(pageContext.getOut(), pageContext);
        // The attribute values are put back so the next use resolves against its own templates.
        defaultItemLookId = lookIdAttrs[0];
        defaultSelectedItemLookId = lookIdAttrs[1];
        defaultChildSelectedItemLookId = lookIdAttrs[2];
        defaultDisabledItemLookId = lookIdAttrs[3];
        defaultLookId = lookIdAttrs[4];
        scrollUpLookId = lookIdAttrs[5];
        scrollDownLookId = lookIdAttrs[6];
        // A fresh list drops this use's looks; the TempId fields stay set, so the next doStartTag
        // re-adds their templates.
        itemLooks = new ArrayList();
        return EVAL_PAGE;
    }

    public int doStartTag()
        throws JspException
    {
        // The template looks are collected afresh, so they hold for this use only.
        itemLooks = new ArrayList();
        // The setters run again because itemLooks was just replaced; they re-add each template's
        // look to the new list and refresh the template look ids, and a null field is skipped.
        setDefaultItemLookTempId(defaultItemLookTempId);
        setDefaultSelectedItemLookTempId(defaultSelectedItemLookTempId);
        setDefaultChildSelectedItemLookTempId(defaultChildSelectedItemLookTempId);
        setDefaultDisabledItemLookTempId(defaultDisabledItemLookTempId);
        setDefaultLookTempId(defaultLookTempId);
        setScrollUpLookTempId(scrollUpLookTempId);
        setScrollDownLookTempId(scrollDownLookTempId);
        setItemlooksTemplateId(itemlooksTemplateId);
        setValue("itemlooks", itemLooks);
        // Taken before resolveLookId overwrites the fields, so doEndTag can put back the values
        // the page supplied.
        lookIdAttrs = new String[] {defaultItemLookId, defaultSelectedItemLookId, defaultChildSelectedItemLookId, defaultDisabledItemLookId, defaultLookId, scrollUpLookId, scrollDownLookId};
        // Example: templateItemLookId "a" with no attribute makes defaultItemLookId "a"; with the
        // attribute "b" the call throws.
        defaultItemLookId = resolveLookId(templateItemLookId, defaultItemLookId);
        defaultSelectedItemLookId = resolveLookId(templateSelectedItemLookId, defaultSelectedItemLookId);
        defaultChildSelectedItemLookId = resolveLookId(templateChildSelectedItemLookId, defaultChildSelectedItemLookId);
        defaultDisabledItemLookId = resolveLookId(templateDisabledItemLookId, defaultDisabledItemLookId);
        defaultLookId = resolveLookId(templateLookId, defaultLookId);
        scrollUpLookId = resolveLookId(templateScrollUpLookId, scrollUpLookId);
        scrollDownLookId = resolveLookId(templateScrollDownLookId, scrollDownLookId);
        if(itemLooks == null)
        {
            itemLooks = new ArrayList();
            setValue("itemlooks", itemLooks);
        }
        // New maps and a new renderer for each use, so state from an earlier use is not carried
        // over.
        clientTemplates = new HashMap();
        navigationCustomTemplate = new HashMap();
        renderer = new MenuRenderer();
        try
        {
            // Any failure while copying options, the context path or the looks into the renderer
            // is wrapped in a JspException.
            MenuTagDefaults.writeOptions(this, renderer);
            renderer.setApplicationPath(ctxPath);
            renderer.setItemLooks((List)getValue("itemlooks"));
        }
        catch(Exception exception)
        {
            throw new JspException(exception);
        }
        // State data is written before the body, and EVAL_BODY_INCLUDE then sends the body
        // straight to the same output.
        renderer.writeStateData(pageContext.getOut(), pageContext);
        return EVAL_BODY_INCLUDE;
    }

    public Map getClienttemplates()
    {
        return clientTemplates;
    }

    public String getDefaultChildSelectedItemLookTempId()
    {
        return defaultChildSelectedItemLookTempId;
    }

    public String getDefaultDisabledItemLookTempId()
    {
        return defaultDisabledItemLookTempId;
    }
    public String getDefaultItemLookTempId()
    {
        return defaultItemLookTempId;
    }
    public String getDefaultLookTempId()
    {
        return defaultLookTempId;
    }
    public String getDefaultSelectedItemLookTempId()
    {
        return defaultSelectedItemLookTempId;
    }

    public String getItemlooksTemplateId()
    {
        return itemlooksTemplateId;
    }

    public Map getNavigationcustomtemplate()
    {
        return navigationCustomTemplate;
    }

    public String getScrollDownLookTempId()
    {
        return scrollDownLookTempId;
    }

    public String getScrollUpLookTempId()
    {
        return scrollUpLookTempId;
    }

    public String getTagTemplateId()
    {
        return tagTemplateId;
    }

    // Picks the template's look id when no explicit id is set; both set must agree.
    private String resolveLookId(String s, String s1)
        throws JspException
    {
    	  // s is the template's look id and s1 the explicit attribute. Template "a" with no
    	  // attribute gives "a", and both "a" gives "a". "a" against "b" throws, and with no
    	  // template the attribute, possibly null, is returned.
    	  if(s != null)
    	    {
    	      if(s1 == null)
    	        return s;
    	      if(!s.equals(s1))
    	          throw new JspException("TabStrip标签某ItemLookTempId与对应的ItemLookId属性指定的值不匹配，请删除其中的一个属性、或将对应ItemLookId的值改为对应的ItemLookTempLookid、或修改某ItemLookTempId属性的值！");
    	    }
        return s1;
    }

    // An explicit look id without a template must name one of the collected item looks.
    private void checkLookId(String s, String s1)
        throws JspException
    {
    	// s is the explicit id and s1 the template id; when a template supplied the id,
    	// resolveLookId has already checked it.
    	if(s != null && s1 == null)
    	    {
    	        String s2 = null;
    	        // Linear search over the collected looks; s2 becomes "0" only on a match, so an
    	        // empty list always throws.
    	        for(int i = 0; i < itemLooks.size(); i++)
    	            if(s.equals(((ItemLookTagEX)itemLooks.get(i)).getLookId()))
    	            {
    	                s2 = "0";
    	                break;
    	            }
    	
    	        if(!"0".equals(s2))
    	            throw new JspException("TabStrip标签某ItemLookTempIdItemLookId属性指定的值不匹配，请删除其中的一个属性、或将对应ItemLookId的值改为对应ItemLookTempLookid、或修改对应ItemLookTempId属性的值！");
    	    }
    }

    public void setClienttemplates(Map map)
    {
        clientTemplates = map;
    }

    public void setDefaultChildSelectedItemLookTempId(String s)
        throws JspException
    {
    	// Null leaves the field and the template id untouched. Otherwise the template must be
    	// registered and carry a look id, or a JspException is thrown. Its look is added only once
    	// even if several roles share the template, and the other TempId setters follow the same
    	// pattern.
    	if(s != null)
    	{
            this.defaultChildSelectedItemLookTempId = s;
    		ItemLookTagEX lx = (ItemLookTagEX)defaultGroups.get(s);
    		if(lx == null)
    			throw new JspException("定义的模版："+s+"没有找到!");
    		// This id later either replaces defaultChildSelectedItemLookId or must equal it in
    		// resolveLookId.
    		templateChildSelectedItemLookId = lx.getLookId();
    		if(templateChildSelectedItemLookId == null)
    			throw new JspException("标签模板："+s+"的lookid属性不能为空!");
    		if(!itemLooks.contains(lx))
    		 itemLooks.add(lx);
    	} 
    }

    public void setDefaultDisabledItemLookTempId(String s)
        throws JspException
    {
    	if(s != null)
    	{
    		this.defaultDisabledItemLookTempId = s;
    		ItemLookTagEX lx = (ItemLookTagEX)defaultGroups.get(s);
    		if(lx == null)
    			throw new JspException("定义的模版："+s+"没有找到!");
    		templateDisabledItemLookId = lx.getLookId();
    		if(templateDisabledItemLookId == null)
    			throw new JspException("标签模板："+s+"的lookid属性不能为空!");
    		if(!itemLooks.contains(lx))
    		  itemLooks.add(lx);
    	}
    }

    public void setDefaultItemLookTempId(String s)
        throws JspException
    {
    	if(s != null) {
    		this.defaultItemLookTempId = s;
            ItemLookTagEX lx = (ItemLookTagEX)defaultGroups.get(s);
            if(lx == null) throw new JspException("定义的模版："+s+"没有找到!");
            templateItemLookId = lx.getLookId();
            if(templateItemLookId == null)
                throw new JspException("标签模板："+s+"的lookid属性不能为空!");
            if(itemLooks.contains(lx)) return;
            itemLooks.add(lx);
    	}
    }

    public void setDefaultLookTempId(String s)
            throws JspException
        {
    		if(s != null)
        	{
            	this.defaultLookTempId = s;
            	ItemLookTagEX lx = (ItemLookTagEX)defaultGroups.get(s);
            	if(lx == null)
            		throw new JspException("定义的模版："+s+"没有找到!");
            	templateLookId = lx.getLookId();
            	if(templateLookId == null)
            		throw new JspException("标签模板："+s+"的lookid属性不能为空!");
            	if(!itemLooks.contains(lx))
            		itemLooks.add(lx);
        	}
    	}

    public void setDefaultSelectedItemLookTempId(String s)
        throws JspException
    {
    	if(s != null)
    	{
    		this.defaultSelectedItemLookTempId = s;
            ItemLookTagEX lx = (ItemLookTagEX)defaultGroups.get(s);
            if(lx == null)
            	throw new JspException("定义的模版："+s+"没有找到!");
            templateSelectedItemLookId = lx.getLookId();
            if(templateSelectedItemLookId == null)
            	throw new JspException("标签模板："+s+"的lookid属性不能为空!");
            if(itemLooks.contains(lx))
            	return;
            itemLooks.add(lx);
    	}
    }

    public void setItemlooksTemplateId(String s)
            {
        		// Takes a comma-separated list of template ids, so "a,b" is looked up as "a" and
        		// "b". Each registered look is added once, while an unregistered id is only logged
        		// at info level, unlike the single-role setters, which throw.
        		if(s != null)
        		{
	        		this.itemlooksTemplateId = s;
	        		for(int i = 0; i < itemlooksTemplateId.split(",").length; i++){
	        			ItemLookTagEX lx = (ItemLookTagEX)defaultGroups.get(s.split(",")[i]);
	        			setValue("itemlooks",itemLooks);
	        		      if(lx != null)
	        		      {
	        		        if(itemLooks.contains(lx)) 
	        		            continue;
	        		        itemLooks.add(lx);
	        		      }
	        		      else
	        		      {
	        		        logger.info("You don't choose any Templete,please evaluate for the properties.");
	        		      }
	        		}
                }
    }

    public static void addDefaultGroup(String s, ItemLookTagEX itemlooktag)
    {
        // A later call with the same key replaces the earlier entry, whichever of the two types
        // either holds.
        defaultGroups.put(s, itemlooktag);
    }
    
    public static void addDefaultGroup(String s, MenuTagEX menulooktag)
    {
        defaultGroups.put(s, menulooktag);
    }

    public void setNavigationcustomtemplate(Map map)
    {
        navigationCustomTemplate = map;
    }

    public void setPageContext(PageContext pagecontext)
    {
        super.setPageContext(pagecontext);
        // The cast requires an HTTP request; the container sets the page context before
        // doStartTag, so ctxPath is ready there.
        ctxPath = ((HttpServletRequest)pageContext.getRequest()).getContextPath();
    }

    public void setScrollDownLookTempId(String s)
        throws JspException
    {
    	if(s != null)
    	{
    		this.scrollDownLookTempId = s;
            ItemLookTagEX lx = (ItemLookTagEX)defaultGroups.get(s);
            if(lx == null)
            	throw new JspException("定义的模版："+s+"没有找到!");
            templateScrollDownLookId = lx.getLookId();
            if(templateScrollDownLookId == null)
            	throw new JspException("标签模板："+s+"的lookid属性不能为空!");
            if(itemLooks.contains(lx))
            	return;
            itemLooks.add(lx);
    	}
    }

    public void setScrollUpLookTempId(String s)
        throws JspException
    {
    	if(s != null)
    	{
    		this.scrollUpLookTempId = s;
    		ItemLookTagEX lx = (ItemLookTagEX)defaultGroups.get(s);
    		if(lx == null) throw new JspException("定义的模版："+s+"没有找到!");
    		templateScrollUpLookId = lx.getLookId();
    		if(templateScrollUpLookId == null)
    			throw new JspException("标签模板："+s+"的lookid属性不能为空!");
    		if(itemLooks.contains(lx))
    			return;
    		itemLooks.add(lx);
    	}
    }

    public void setTagTemplateId(String s)
        throws JspException
    {
    	this.tagTemplateId = s;
        // Looks up a whole-menu template; when found, MenuTagDefaults.applyDefaults receives the
        // template and this tag, and nothing is logged.
        MenuTagEX mlx = (MenuTagEX)defaultGroups.get(s);
        if(mlx != null)
        {
            MenuTagDefaults.applyDefaults(mlx, this);
            return;
        }
        // Not found: a named but unregistered id logs an error and a null id only logs info;
        // neither case throws.
        if(tagTemplateId != null)
            logger.error("定义的模版："+s+"没有找到");
        else
            logger.info("You don't choose any Templete,please evaluate for the properties.");
    }

 
}
