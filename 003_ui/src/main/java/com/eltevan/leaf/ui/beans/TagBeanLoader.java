/*
 * Builds a Spring bean factory from an XML resource and copies its tag beans into static
 * default-group registries kept by the tag classes, keyed by bean name. For each tag type in a
 * fixed order, loadTagBeans asks the factory for matching bean names, fetches each bean and passes
 * it to that type's addDefaultGroup. It also appends each name to a summary string. Item look
 * beans are fanned out into four registries. The summary is logged once at the end, so a failure
 * partway through leaves earlier types registered and nothing logged.
 */
package com.eltevan.leaf.ui.beans;

import com.eltevan.leaf.ui.taglib.calendar.CalenderTagEX;
import com.eltevan.leaf.ui.taglib.combobox.ComboboxTag;
import com.eltevan.leaf.ui.taglib.common.ItemLookTagEX;
import com.eltevan.leaf.ui.taglib.dialog.DialogTag;
import com.eltevan.leaf.ui.taglib.grid.GridColumnTag;
import com.eltevan.leaf.ui.taglib.grid.GridLevelTag;
import com.eltevan.leaf.ui.taglib.grid.NewGridTag;
import com.eltevan.leaf.ui.taglib.menu.MenuTagEX;
import com.eltevan.leaf.ui.taglib.multipage.MultiPageTagEX;
import com.eltevan.leaf.ui.taglib.multipage.PageViewTagEX;
import com.eltevan.leaf.ui.taglib.navbar.NavbarTag;
import com.eltevan.leaf.ui.taglib.rotator.RotatorTag;
import com.eltevan.leaf.ui.taglib.rotator.TickerTag;
import com.eltevan.leaf.ui.taglib.sitemap.SitemapTableRowTag;
import com.eltevan.leaf.ui.taglib.sitemap.SitemapTag;
import com.eltevan.leaf.ui.taglib.snap.SnapTag;
import com.eltevan.leaf.ui.taglib.splitter.SplitterPaneGroupTag;
import com.eltevan.leaf.ui.taglib.splitter.SplitterPaneTag;
import com.eltevan.leaf.ui.taglib.splitter.SplitterTag;
import com.eltevan.leaf.ui.taglib.tabstrip.TabStripTagEX;
import com.eltevan.leaf.ui.taglib.treeview.TreeviewNodeTag;
import com.eltevan.leaf.ui.taglib.treeview.TreeviewTag;

import java.io.FileNotFoundException;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.xml.XmlBeanFactory;
import org.springframework.core.io.Resource;

public class TagBeanLoader {
	/**
	 * Class-level log4j logger, used only for the summary line written at the end of loadTagBeans.
	 */
	private final static Logger log = Logger
			.getLogger(TagBeanLoader.class);
	
	/**
	 * Reads the tag beans defined in the given resource and registers each one
	 * as a default group of its tag type; logs the names of all registered beans.
	 */
	public static void loadTagBeans(Resource resource) throws FileNotFoundException{
		// The XML is parsed here; if the resource can't be read or its definitions are invalid,
		// Spring throws before any registry is touched. The factory is local, so the beans stay
		// reachable only through the references passed to addDefaultGroup.
		XmlBeanFactory factory = new XmlBeanFactory(resource);
		// Collects a summary of the registered names. For example, beans g1 and m1 give
		// "totle:g1,m1," with a trailing comma. Item look names appear four times because each of
		// their four loops appends them.
		StringBuffer statBuf=new StringBuffer();		
		// getBeanNamesForType also matches subclasses, so a bean whose class extends more than one
		// of the types below is fetched and registered by each matching block. An empty array
		// simply skips the loop.
		String[] NewGridTagBeanNames=factory.getBeanNamesForType(NewGridTag.class);
		statBuf.append("totle:");
		for(int i=0;i<NewGridTagBeanNames.length;i++){
			statBuf.append(NewGridTagBeanNames[i]).append(",");
			// The cast holds because the name was returned for this type. getBean creates or
			// returns the instance, so a bean that fails to initialise throws here and stops the
			// whole load.
			NewGridTag _bean=(NewGridTag)factory.getBean(NewGridTagBeanNames[i]);
			NewGridTag.addDefaultGroup(NewGridTagBeanNames[i], _bean);
		}
		String[] MultiPageTagExBeanNames=factory.getBeanNamesForType(MultiPageTagEX.class);
		for(int i=0;i<MultiPageTagExBeanNames.length;i++){
			statBuf.append(MultiPageTagExBeanNames[i]).append(",");
			MultiPageTagEX _bean=(MultiPageTagEX)factory.getBean(MultiPageTagExBeanNames[i]);
			MultiPageTagEX.addDefaultGroup(MultiPageTagExBeanNames[i], _bean);
		}
		String[] PageViewTagExBeanNames=factory.getBeanNamesForType(PageViewTagEX.class);
		for(int i=0;i<PageViewTagExBeanNames.length;i++){
			statBuf.append(PageViewTagExBeanNames[i]).append(",");
			PageViewTagEX _bean=(PageViewTagEX)factory.getBean(PageViewTagExBeanNames[i]);
			PageViewTagEX.addDefaultGroup(PageViewTagExBeanNames[i], _bean);
		}
		String[] MenuTagExBeanNames=factory.getBeanNamesForType(MenuTagEX.class);
		for(int i=0;i<MenuTagExBeanNames.length;i++){
			statBuf.append(MenuTagExBeanNames[i]).append(",");
			MenuTagEX _bean=(MenuTagEX)factory.getBean(MenuTagExBeanNames[i]);
			MenuTagEX.addDefaultGroup(MenuTagExBeanNames[i], _bean);
		}
		String[] TreeviewTagBeanNames=factory.getBeanNamesForType(TreeviewTag.class);
		for(int i=0;i<TreeviewTagBeanNames.length;i++){
			statBuf.append(TreeviewTagBeanNames[i]).append(",");
			TreeviewTag _bean=(TreeviewTag)factory.getBean(TreeviewTagBeanNames[i]);
			TreeviewTag.addDefaultGroup(TreeviewTagBeanNames[i], _bean);
		}
		String[] TreeviewNodeTagBeanNames=factory.getBeanNamesForType(TreeviewNodeTag.class);
		for(int i=0;i<TreeviewNodeTagBeanNames.length;i++){
			statBuf.append(TreeviewNodeTagBeanNames[i]).append(",");
			TreeviewNodeTag _bean=(TreeviewNodeTag)factory.getBean(TreeviewNodeTagBeanNames[i]);
			TreeviewNodeTag.addDefaultGroup(TreeviewNodeTagBeanNames[i], _bean);
		}
		String[] SitemapTagBeanNames=factory.getBeanNamesForType(SitemapTag.class);
		for(int i=0;i<SitemapTagBeanNames.length;i++){
			statBuf.append(SitemapTagBeanNames[i]).append(",");
			SitemapTag _bean=(SitemapTag)factory.getBean(SitemapTagBeanNames[i]);
			SitemapTag.addDefaultGroup(SitemapTagBeanNames[i], _bean);
		}
		String[] TickerTagBeanNames=factory.getBeanNamesForType(TickerTag.class);
		for(int i=0;i<TickerTagBeanNames.length;i++){
			statBuf.append(TickerTagBeanNames[i]).append(",");
			TickerTag _bean=(TickerTag)factory.getBean(TickerTagBeanNames[i]);
			TickerTag.addDefaultGroup(TickerTagBeanNames[i], _bean);
		}
		String[] RotatorTagBeanNames=factory.getBeanNamesForType(RotatorTag.class);
		for(int i=0;i<RotatorTagBeanNames.length;i++){
			statBuf.append(RotatorTagBeanNames[i]).append(",");
			RotatorTag _bean=(RotatorTag)factory.getBean(RotatorTagBeanNames[i]);
			RotatorTag.addDefaultGroup(RotatorTagBeanNames[i], _bean);
		}
		String[] SitemapTableRowTagBeanNames=factory.getBeanNamesForType(SitemapTableRowTag.class);
		for(int i=0;i<SitemapTableRowTagBeanNames.length;i++){
			statBuf.append(SitemapTableRowTagBeanNames[i]).append(",");
			SitemapTableRowTag _bean=(SitemapTableRowTag)factory.getBean(SitemapTableRowTagBeanNames[i]);
			SitemapTableRowTag.addDefaultGroup(SitemapTableRowTagBeanNames[i], _bean);
		}
		// Tab strip beans are registered here, before the item look loops below add more entries
		// to the same TabStripTagEX and MenuTagEX registries.
		String[] TabStripTagExBeanNames=factory.getBeanNamesForType(TabStripTagEX.class);
		for(int i=0;i<TabStripTagExBeanNames.length;i++){
			statBuf.append(TabStripTagExBeanNames[i]).append(",");
			TabStripTagEX _bean=(TabStripTagEX)factory.getBean(TabStripTagExBeanNames[i]);
			TabStripTagEX.addDefaultGroup(TabStripTagExBeanNames[i], _bean);
		}
		String[] CalenderTagExBeanNames=factory.getBeanNamesForType(CalenderTagEX.class);
		for(int i=0;i<CalenderTagExBeanNames.length;i++){
			statBuf.append(CalenderTagExBeanNames[i]).append(",");
			CalenderTagEX _bean=(CalenderTagEX)factory.getBean(CalenderTagExBeanNames[i]);
			CalenderTagEX.addDefaultGroup(CalenderTagExBeanNames[i], _bean);
		}
		String[] GridLevelTagBeanNames=factory.getBeanNamesForType(GridLevelTag.class);
		for(int i=0;i<GridLevelTagBeanNames.length;i++){
			statBuf.append(GridLevelTagBeanNames[i]).append(",");
			GridLevelTag _bean=(GridLevelTag)factory.getBean(GridLevelTagBeanNames[i]);
			GridLevelTag.addDefaultGroup(GridLevelTagBeanNames[i], _bean);
		}
		String[] GridColumnTagBeanNames=factory.getBeanNamesForType(GridColumnTag.class);
		for(int i=0;i<GridColumnTagBeanNames.length;i++){
			statBuf.append(GridColumnTagBeanNames[i]).append(",");
			GridColumnTag _bean=(GridColumnTag)factory.getBean(GridColumnTagBeanNames[i]);
			GridColumnTag.addDefaultGroup(GridColumnTagBeanNames[i], _bean);
		}
		String[] SnapTagBeanNames=factory.getBeanNamesForType(SnapTag.class);
		for(int i=0;i<SnapTagBeanNames.length;i++){
			statBuf.append(SnapTagBeanNames[i]).append(",");
			SnapTag _bean=(SnapTag)factory.getBean(SnapTagBeanNames[i]);
			SnapTag.addDefaultGroup(SnapTagBeanNames[i], _bean);
		}
		
		// Each block repeats the same look-up, fetch and register steps. The order of the blocks
		// fixes the order of names in the summary and which registries are filled before a
		// failure.
		String[] splitterTagBeanNames=factory.getBeanNamesForType(SplitterTag.class);
		for(int i=0;i<splitterTagBeanNames.length;i++){
			statBuf.append(splitterTagBeanNames[i]).append(",");
			SplitterTag _bean=(SplitterTag)factory.getBean(splitterTagBeanNames[i]);
			SplitterTag.addDefaultGroup(splitterTagBeanNames[i], _bean);
		}
		String[] splitterPaneTagBeanNames=factory.getBeanNamesForType(SplitterPaneTag.class);
		for(int i=0;i<splitterPaneTagBeanNames.length;i++){
			statBuf.append(splitterPaneTagBeanNames[i]).append(",");
			SplitterPaneTag _bean=(SplitterPaneTag)factory.getBean(splitterPaneTagBeanNames[i]);
			SplitterPaneTag.addDefaultGroup(splitterPaneTagBeanNames[i], _bean);
		}
		String[] splitterPaneGroupTagBeanNames=factory.getBeanNamesForType(SplitterPaneGroupTag.class);
		for(int i=0;i<splitterPaneGroupTagBeanNames.length;i++){
			statBuf.append(splitterPaneGroupTagBeanNames[i]).append(",");
			SplitterPaneGroupTag _bean=(SplitterPaneGroupTag)factory.getBean(splitterPaneGroupTagBeanNames[i]);
			SplitterPaneGroupTag.addDefaultGroup(splitterPaneGroupTagBeanNames[i], _bean);
		}
		// item look beans are shared by several tag types and registered with each of them
		String[] ItemLookTagExBeanNames=factory.getBeanNamesForType(ItemLookTagEX.class);
		// Item look beans first go into ItemLookTagEX's own registry, then the three loops below
		// add them to the tab strip, menu and navbar registries under the same names.
		for(int i=0;i<ItemLookTagExBeanNames.length;i++){
			statBuf.append(ItemLookTagExBeanNames[i]).append(",");
			ItemLookTagEX _bean=(ItemLookTagEX)factory.getBean(ItemLookTagExBeanNames[i]);
			ItemLookTagEX.addDefaultGroup(ItemLookTagExBeanNames[i], _bean);
		}
		// Each bean is fetched again by name instead of reusing the earlier object. A
		// singleton-scoped bean comes back as the same instance, so all four registries share one
		// object. A prototype-scoped bean would give each registry its own new instance.
		for(int i=0;i<ItemLookTagExBeanNames.length;i++){
			statBuf.append(ItemLookTagExBeanNames[i]).append(",");
			ItemLookTagEX _bean=(ItemLookTagEX)factory.getBean(ItemLookTagExBeanNames[i]);
			TabStripTagEX.addDefaultGroup(ItemLookTagExBeanNames[i], _bean);
		}
		for(int i=0;i<ItemLookTagExBeanNames.length;i++){
			statBuf.append(ItemLookTagExBeanNames[i]).append(",");
			ItemLookTagEX _bean=(ItemLookTagEX)factory.getBean(ItemLookTagExBeanNames[i]);
			MenuTagEX.addDefaultGroup(ItemLookTagExBeanNames[i], _bean);
		}
		// NavbarTag has no block of its own, so the only beans this method puts in its registry
		// are item look beans.
		for(int i=0;i<ItemLookTagExBeanNames.length;i++){
			statBuf.append(ItemLookTagExBeanNames[i]).append(",");
			ItemLookTagEX _bean=(ItemLookTagEX)factory.getBean(ItemLookTagExBeanNames[i]);
			NavbarTag.addDefaultGroup(ItemLookTagExBeanNames[i], _bean);
		}
		// As in the blocks above, a type with no beans in the resource adds nothing to the summary
		// or to its registry.
		String[] ComboboxTagBeanNames=factory.getBeanNamesForType(ComboboxTag.class);
		for(int i=0;i<ComboboxTagBeanNames.length;i++){
			statBuf.append(ComboboxTagBeanNames[i]).append(",");
			ComboboxTag _bean=(ComboboxTag)factory.getBean(ComboboxTagBeanNames[i]);
			ComboboxTag.addDefaultGroup(ComboboxTagBeanNames[i], _bean);
		}
		String[] DialogTagBeanNames=factory.getBeanNamesForType(DialogTag.class);
		for(int i=0;i<DialogTagBeanNames.length;i++){
			statBuf.append(DialogTagBeanNames[i]).append(",");
			DialogTag _bean=(DialogTag)factory.getBean(DialogTagBeanNames[i]);
			DialogTag.addDefaultGroup(DialogTagBeanNames[i], _bean);
		}
		
		// Written once at INFO level, and only after every block has succeeded. If no bean matched
		// any type, the summary reads just "totle:".
		log.info(statBuf.toString());
	}
}
