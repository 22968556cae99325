package com.eltevan.leaf.ui.taglib.grid;

import com.eltevan.commons.IPublished;
import com.eltevan.commons.actions.PageQueryInfo;
import com.eltevan.leaf.ui.taglib.LeafTag;
import com.eltevan.leaf.ui.taglib.common.INavigationTemplateTag;
import com.eltevan.leaf.ui.taglib.grid.internal.GridHtmlRenderer;
import com.eltevan.leaf.ui.taglib.grid.internal.GridLevelList;
import com.eltevan.leaf.ui.taglib.grid.internal.GridOptions;
import com.eltevan.leaf.ui.taglib.grid.internal.GridTemplateBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

import org.apache.log4j.Logger;

/**
 * JSP tag that renders a multi-level grid as HTML. Attributes arrive as strings, doStartTag fills
 * the unset ones with defaults, and doEndTag hands everything to a GridHtmlRenderer and writes the
 * result to the page.
 */
@SuppressWarnings({ "rawtypes", "unused" })
public class NewGridTag extends LeafTag implements GridLevelsContainerTag, GridClientTemplatesContainerTag, IPublished, INavigationTemplateTag {

	// This is a plain static constant and not the field Java serialization looks for, so it does
	// not set the serial version of this class.
	private static final long serialVersionUID8 = 859381175716458767L;
	private final static Logger logger = Logger.getLogger(NewGridTag.class);
	// Holds the HTML built for the last render. doStartTag replaces it with an empty buffer and
	// doEndTag replaces it with the renderer's output.
	StringBuffer htmlSb = new StringBuffer();
	// Static registry of template tags keyed by template id. It is shared by every NewGridTag in
	// the JVM, so an entry added for one page is seen by all later requests. setTagTemplateId
	// reads from it.
	private static Map defaultGroups = new HashMap();

	// Registers a tag as the template for an id. A second call with the same id replaces the
	// earlier tag, because this is a plain Map.put.
	public static void addDefaultGroup(String id, NewGridTag tag) {
		defaultGroups.put(id, tag);
	}

	// Returns the live shared map, not a copy. Changes made through it affect every later
	// setTagTemplateId lookup.
	public static Map getDefaultGroups() {
		return defaultGroups;
	}

	// Replaces the whole registry for all instances. Passing null makes every later
	// setTagTemplateId call throw a NullPointerException.
	public static void setDefaultGroups(Map defaultGroups) {
		NewGridTag.defaultGroups = defaultGroups;
	}

	/**
	 * 存储gridlevel的List容器
	 */
	List gridLevels = new ArrayList();
	
	/**
	 * 存储gridclienttemplate的List容器
	 */
	List gridClientTemplates=new ArrayList();
	
	/**
	 * 存储clienttemplate的Map容器
	 */
	 Map clienttemplate;
	
	// Level list passed to the renderer. doEndTag fills it with the levels and with this tag's id
	// as the key.
	GridLevelList gDataCollection = new GridLevelList();

	// Set from the page context at the start of doEndTag. Until then it holds null or the value
	// from an earlier invocation.
	HttpServletRequest req = null;
	// Reset to a new instance in every doStartTag.
	PageQueryInfo qi = new PageQueryInfo();
	// Created anew in each doEndTag. getG exposes it as GridOptions, which requires
	// GridHtmlRenderer to be a GridOptions type.
	GridHtmlRenderer gridContext = null;
	// Script paths the renderer can include, exposed through getJs and replaceable through setJs.
	// The order is kept as listed.
	private String[] jsFiles = {
			"/js/Base64.js",
			"/js/A573G988.js",
			"/js/A573Z388.js",
			"/js/ExtendA573R178.js",
			"/js/ExtendA573J198.js",
			"/js/ExtendA573R378.js",
			"/js/A573G188.js",
			"/js/A573L238.js",
			"/js/prototype.js"
	};
	
	private String[] preloadImages;

	private String allowTextSelection;
	private String allowHorizontalScrolling;

	private boolean renderScrollBar = true;

	/**
	 * true or false Determines whether to show the row into which new rows can
	 * be added.
	 */
	private String addRow;

	/**
	 * true or false Determines whether to enable the editing interface for the
	 * GridControl. (Default=false)
	 */
	private String allowEditing;

	/**
	 * true or false A boolean value that determines whether the user can select
	 * multiple Grid Rows/GridColumns.
	 */
	private String allowMultipleSelect;

	/**
	 * true or false Determines whether paging should be enabled or not.
	 */
	private String allowPaging;

	/**
	 * true or false Determines whether to dynamically adjust the PageSize
	 * property of the grid based on the height of the grid.
	 */
	private String autoAdjustPageSize;

	/**
	 * true or false A Boolean value that determines whether the callback event
	 * of the grid will trigger an OnCheckChanged javascript function.
	 */
	private String autoCallBackOnCheckChanged;

	/**
	 * true or false A boolean value that determines whether the callback event
	 * of the grid will trigger an OnDelete javascript function.
	 */
	private String autoCallBackOnDelete;

	/**
	 * true or false A boolean value that determines whether the callback event
	 * of the grid will trigger an OnInsert javascript function.
	 */
	private String autoCallBackOnInsert;

	/**
	 * 启用批量修改数据功能
	 */
	protected String allowBatchUpdate;

	/**
	 * true or false A boolean value that determines whether the callback event
	 * of the grid will trigger an OnUpdate javascript function
	 */
	private String autoCallBackOnUpdate;

	/**
	 * true or false A bool value indicating whether to perform a postback when
	 * the checkbox is changed.
	 */
	private String autoPostBackOnCheckChanged;

	/**
	 * true or false A boolean value indicating whether to perform a postback
	 * after a Delete event.
	 */
	private String autoPostBackOnDelete;

	/**
	 * true or false Determines whether to trigger an Insert Event when an
	 * update is attempted on an empty row.
	 */
	private String autoPostBackOnInsert;

	/**
	 * true or false A bool value indicating whether to perform a postback when
	 * selecting a row.
	 */
	private String autoPostBackOnSelect;

	/**
	 * true or false A boolean value indicating whether to perform a postback
	 * after an update event is fired.
	 */
	private String autoPostBackOnUpdate;

	/**
	 * integer value Sets the space between cells.
	 */
	private String cellSpacing;

	/**
	 * JS Script A javascript function to be invoked at the end of a callback
	 * operation.
	 */
	private String clientSideOnAfterCallback;

	/**
	 * JS Script A javascript function to be invoked when callback operation
	 * starts.
	 */
	private String clientSideOnBeforeCallback;

	/**
	 * JS Script A javascript function to be invoked when callback results in an
	 * error.
	 */
	private String clientSideOnCallbackError;

	/**
	 * JS Script A javascript function to be invoked when checkbox content
	 * changes.
	 */
	private String clientSideOnCheckChanged;

	/**
	 * JS Script A javascript function to be invoked when a delete operation
	 * starts in the grid.
	 */
	private String clientSideOnDelete;

	/**
	 * JS Script A javascript function to be invoked when an item in the grid
	 * receives a DoubleClick event.
	 */
	private String clientSideOnDoubleClick;

	/**
	 * JS Script A javascript function to be invoked when a group by / ungroup
	 * operation concludes in the table.
	 */
	private String clientSideOnGroup;

	/**
	 * JS Script A javascript function to be invoked when an insert operation
	 * starts in the grid.
	 */
	private String clientSideOnInsert;

	/**
	 * JS Script A javascript function to be invoked when the grid finishes
	 * loading.
	 */
	private String clientSideOnLoad;

	/**
	 * JS Script A javascript function to be invoked when an paging operation
	 * concludes in the grid.
	 */
	private String clientSideOnPage;

	/**
	 * JS Script A javascript function to be invoked when an item in the grid
	 * receives a SingleClick event.
	 */
	private String clientSideOnSelect;

	/**
	 * JS Script A javascript function to be invoked when an sort operation
	 * concludes in the grid.
	 */
	private String clientSideOnSort;

	/**
	 * JS Script A javascript function to be invoked when an update operation
	 * starts in the grid.
	 */
	private String clientSideOnUpdate;

	/**
	 * String value Determines which image used as the collapse image.
	 */
	private String collapseImageUrl;

	/**
	 * integer value Sets the duration of the animation effect when collapsing a
	 * level.
	 */
	private String collapseDuration;

	/**
	 * right or left or up or down Sets the direction in which the slide effect
	 * runs when a level collpases.
	 */
	private String collapseSlide;

	/**
	 * None/CustomFilter/Blinds/CheckerBoard/RandomDissolve/Radial/ Fade/Strips
	 * Sets the Animation effect that occurs when a level collapses.
	 */
	private String collapseTransition;

	/**
	 * String value Sets a custom filter name that runs when a level collapses.
	 */
	private String collapseTransitionCustomFilter;

	/**
	 * Index Determines the index of the page displayed in the grid.
	 */
	private String currentPageIndex;

	/**
	 * Determines the client target used for rendering purposes.
	 */
	private String clientTarget = "auto";

	/**
	 * String value Sets the data key field of the GridControl which maps to the
	 * key attribute of the db data.
	 */
	private String dataKeyField;

	/**
	 * true or false Determines whether to enable the debugger for the
	 * GridControl. (Default = false)
	 */
	private boolean bDebug = false;

	/**
	 * true or false A boolean value indicating if the GridControl will invoke
	 * an Edit operation upon selecting the currently selected item.
	 * (Default=true)
	 */
	private String editOnClickSelectedItem;

	/**
	 * String value The text that will be rendered when the GridControl has no
	 * data.
	 */
	private String emptyGridText;

	/**
	 * true or false A Boolean value that determines whether the grid contents
	 * are to be persisted in the ViewState.
	 */
	private String enableViewState;

	/**
	 * String value Determines which image used as the expand image.
	 */
	private String expandImageUrl;

	/**
	 * integer value Sets the height of the images displayed when a level is
	 * expanded or collapsed.
	 */
	private String expandCollapseImageHeight;

	/**
	 * integer value Sets the width of the images displayed when a level is
	 * expanded or collapsed.
	 */
	private String expandCollapseImageWidth;

	/**
	 * integer value Sets the duration of the animation effect when expanding a
	 * level.
	 */
	private String expandDuration;

	/**
	 * Specifies the direction in which the expand slide occurs.
	 */
	private String expandSlide;

	/**
	 * Specifies the Transition for the expand operation.
	 */
	private String expandTransition;

	/**
	 * Specifies the Custom Transition for the expand operation.
	 */
	private String expandTransitionCustomFilter;

	/**
	 * true or false Determines whether the control is rerendered to fill the
	 * parent container.
	 */
	private String fillContainer;

	// Defaults to "20" in doStartTag when unset.
	private String groupingPageSize;

	/**
	 * String value A comma-delimited list of Field IDs used for grouping.
	 */
	private String groupings;

	/**
	 * String value Sets the CSS class of the indent cells of the GridControl.
	 */
	private String indentCellCssClass;

	/**
	 * integer value Sets the width of the indent cells of the GridControl.
	 */
	private String indentCellWidth;

	// Defaults to "true" in doStartTag when unset.
	private String keyboardEnabled;

	// Defaults to "true" in doStartTag when unset.
	private String loadingPanelEnabled;

	// Template id the loading panel refers to. The initializer sets it once per instance, not per
	// invocation.
	private String loadingPanelClientTemplateId = "LoadingFeedbackTemplate";

	// The X and Y offsets below default to "0" in doStartTag when unset. The position has no
	// default.
	private String loadingPanelPosition;
	private String loadingPanelOffsetX;
	private String loadingPanelOffsetY;

	/**
	 * String value Determines which image used as the expand image when the
	 * level is not level.
	 */
	private String noExpandImageUrl;

	/**
	 * JS Script JavaScript event handler to be invoked when the right mouse
	 * button is clicked on the GridControl.
	 */
	private String onContextMenu;

	/**
	 * integer value Page count of the grid.
	 */
	private int pageCount = 0;

	/**
	 * integer value Record count of the grid.
	 */
	private int recordCount = 0;

	/**
	 * integer value Sets the number of rows to display per GridControl page.
	 */
	private String pageSize;

	// The four position values below are set only by the initializer and are not restored by
	// doStartTag.
	private String groupingNotificationPosition = "topleft";
	private String pagerPosition = "bottomleft";
	private String pagerInfoPosition = "bottomright";
	private String searchBoxPosition = "topright";

	/**
	 * integer value Sets the height of the scroll buttons displayed on the
	 * GridControl.
	 */
	private String scrollButtonHeight;

	/**
	 * integer value Sets the width of the scroll buttons displayed on the
	 * GridControl.
	 */
	private String scrollButtonWidth;

	/**
	 * integer value Sets the height of the decorative images displayed on the
	 * scroller for the GridControl.
	 */
	private String scrollTopBottomImageHeight;

	/**
	 * integer value Sets the width of the decorative images displayed on the
	 * scroller for the GridControl.
	 */
	private String scrollTopBottomImageWidth;

	/**
	 * true or false
	 */
	private String scrollTopBottomImagesEnabled;

	/**
	 * String value Sets the path to the folder that holds the images to be
	 * displayed on the scroller for the GridControl.
	 */
	private String scrollImagesFolderUrl;

	// Unlike the slider and loading-panel template ids, this has no default.
	private String scrollPopupClientTemplateId;

	/**
	 * String value Determines which CSS class to use for specifying the layout
	 * of the GridControl.
	 */
	private String cssClass;

	/**
	 * String value Determines which CSS class to use for specifying the layout
	 * of the searchbox.
	 */
	private String searchBoxCssClass;
	
	private String searchOnKeyPress;

	// Label text shown in front of the search box, including the trailing colon and space.
	private String searchText = "Search : ";
	private String searchTextCssClass;
	private String selectedRowCssClass;
	private String selectorCellCssClass;
	private String selectorCellWidth;
	private String selectorImageHeight;
	private String selectorImageUrl;
	private String selectorImageWidth;
	private String selfReferencing;
	// The three show* values below are string flags ("true" or "false"), initialized once per
	// instance.
	private String showAllPageData = "false";
	private String showBlanks = "true";
	private String showBlanksWhenShowAllPageData = "true";
	private String showFooter;
	
	private String rowCssClass;
	
	private String showHeader;
	
	private String showSearchBox;
	
	private String showSelectorCells;
	
	private String showTableHeading;
	// sliderGripWidth, sliderHeight and sliderWidth default to "0" in doStartTag when unset.
	private String sliderGripWidth;
	private String sliderHeight;
	// Template id used for the slider popup unless the page sets another one.
	private String sliderPopupClientTemplateId = "SliderTemplate";
	private String sliderPopupOffsetX;
	private String sliderWidth;
	private String sort;
	
	private String preloadLevels;
	
	private String sortAscendingImageUrl;
	private String sortDescendingImageUrl;
	
	private String sortImageHeight;
	private String sortImageWidth;
	// Setting this through setTagTemplateId also copies properties from the registered template
	// tag.
	private String tagTemplateId;
	private String treeLineImageHeight;
	private String treeLineImagesFolderUrl;
	private String treeLineImageWidth;
	private String width;
	private String height;
	
	private String insertCommandClientTemplateId;
	
	// Defaults to "-1" in doStartTag when unset.
	private String recordOffset;
	
	private String requestURI;
	private String runningMode;
	private String pagerButtonPadding;
	
	private String pagerImagesFolderUrl;
	private String groupByCssClass;
	private String groupBy;
	private String groupBySortImageWidth;
	private String groupBySortImageHeight;
	private String groupBySortDescendingImageUrl;
	private String groupBySortAscendingImageUrl;
	private String groupByTextCssClass;
	private String groupByClientTemplateId;
	private String groupingNotificationTextCssClass;
	private String groupingNotificationText;
	private String headerCssClass;
	private String headingCellCssClass;
	private String headingRowCssClass;
	private String headingSelectorCellCssClass;
	
	private String headingTextCssClass;
	private String imagesBaseUrl;
	private String contextPath;
	private String scrollBar;
	private String scrollBarWidth;
	private String scrollBarCssClass;
	private String scrollGripCssClass;
	private String scrollHeaderCssClass;
	private String editCellCssClass;
	private String editFieldCssClass;
	private String editCommandClientTemplateId;
	private String pagerButtonActiveEnabled;
	private String pagerButtonHeight;
	private String pagerButtonHoverEnabled;
	private String pagerButtonWidth;
	private String pagerInfoClientTemplateId;
	private String pagerStyle;
	private String pagerTextCssClass;
	private String preExpandOnGroup;
	
	private String footerCssClass;
	private String dataCellCssClass;
	
	
	/*-------------------------------------------------------------------*
	        * L I F E  C Y C L E  M E T H O D S 
	 *------------------------------------------------------------------*/

	public int doEndTag() throws JspException {

		// Every failure inside this block, including the missing-level case below, is rethrown as
		// a JspException that keeps the original exception as its cause.
		try {
			// The request is stored on the tag so the renderer and its binder can reach it through
			// getReq.
			req = (HttpServletRequest) this.pageContext.getRequest();

			// Replaces any list set through setGridLevels with the value stored under
			// "gridlevels". A null result or an empty list both lead to the exception below.
			gridLevels = (List) getValue("gridlevels");
			// Rendering happens only when at least one grid level exists. Otherwise nothing is
			// written and the tag fails.
			if(gridLevels!=null&&gridLevels.size()>0){
				
				//这个过程，需要静态获取gridclienttemplates中内容 
				gridClientTemplates=(List) getValue("gridClientTemplates");
				// The levels must be in the collection, and the key must be set from the id,
				// before the renderer receives it below.
				gDataCollection.setLevels(gridLevels);
				gDataCollection.setKey(id);
				JspWriter out = pageContext.getOut();
				gridContext=new GridHtmlRenderer();
				// Binding runs before the fields below are assigned, so these assignments
				// overwrite anything the binder set for clienttemplates, pageContext, rows,
				// columns and levelList.
				GridTemplateBinder.bind(this, gridContext);
				// Passes the map that doStartTag created, or the one set through
				// setClienttemplates, by reference.
				gridContext.setParams(this.clienttemplate);
				gridContext.pageContext=this.pageContext;
				// The renderer receives the level list as rows and the client-template list as
				// columns.
				gridContext.rows = gridLevels;
				gridContext.columns = gridClientTemplates;
				gridContext.levelList = gDataCollection;
				// The rendered buffer is kept in htmlSb, so getHtmlSb returns the last output
				// after the tag ends.
				htmlSb = gridContext.render();
				// println adds a line separator after the grid HTML.
				out.println(htmlSb.toString());
			}else{
				// Thrown as a plain Exception and then wrapped by the catch below, so the caller
				// always sees a JspException.
				throw new Exception("没有定义gridlevel，请查看自己的代码！");
			}
			
		} catch (Exception ex) {
			throw new JspException("grid标签异常", ex);
		}
		// The literal 1 is returned to the container as the end-tag result.
		return 1;
	}

	// Resets the per-invocation state and fills defaults for attributes the page left unset. Only
	// null values are replaced, so attributes set before this call, including those copied in by
	// setTagTemplateId, are kept.
	public int doStartTag() throws JspException {
		// A fresh buffer, query info and client-template map for each use. This keeps a reused tag
		// instance from carrying them over.
		htmlSb = new StringBuffer();
		qi = new PageQueryInfo();
		// The map starts empty. Nested client-template tags can fill it before doEndTag passes it
		// to the renderer.
		clienttemplate = new HashMap();
		// All defaults are strings. The renderer receives "10", not the number 10.
		if (pageSize == null) {
			pageSize = "10";
		}

		if (collapseDuration == null) {
			collapseDuration = "200";
		}
		if (currentPageIndex == null) {
			currentPageIndex = "0";
		}
		if (loadingPanelOffsetX == null) {
			loadingPanelOffsetX = "0";
		}
		if (loadingPanelOffsetY == null) {
			loadingPanelOffsetY = "0";
		}
		if (groupingPageSize == null) {
			groupingPageSize ="20";
		}
		if (sliderPopupOffsetX == null) {
			sliderPopupOffsetX = "0";
		}
		if (sliderGripWidth == null) {
			sliderGripWidth = "0";
		}
		if (sliderHeight == null) {
			sliderHeight = "0";
		}
		if (sliderWidth == null) {
			sliderWidth = "0";
		}
		// -1 is the value used when no offset was given.
		if (recordOffset == null) {
			recordOffset = "-1";
		}
		if (pagerButtonPadding == null) {
			pagerButtonPadding = "5";
		}
		// Editing is off and paging is on unless the page says otherwise.
		if (allowEditing == null) {
			allowEditing = "false";
		}
		if (allowPaging == null) {
			allowPaging = "true";
		}
		if (editOnClickSelectedItem == null) {
			editOnClickSelectedItem = "true";
		}
		if (keyboardEnabled == null) {
			keyboardEnabled = "true";
		}
		if (loadingPanelEnabled == null) {
			loadingPanelEnabled = "true";
		}
			
		if (preloadLevels == null) {
			preloadLevels= "true";
		}
		if (showTableHeading == null) {
			showTableHeading = "true";
		}
		if (showSelectorCells == null) {
			showSelectorCells = "true";
		}
		if (showFooter == null) {
			showFooter = "true";
		}
		if (pagerButtonActiveEnabled == null) {
			pagerButtonActiveEnabled = "true";
		}
		if (pagerButtonHoverEnabled == null) {
			pagerButtonHoverEnabled = "true";
		}
		// Width defaults to the full width of the container.
		if (width == null) {
			width = "100%";
		}
		// This flag defaults to "0", unlike the "true"/"false" flags around it.
		if (allowBatchUpdate == null) {
			allowBatchUpdate = "0";
		}
		// Body content is evaluated and written directly, so nested level and template tags run
		// before doEndTag.
		return EVAL_BODY_INCLUDE;
	}

	public String getAddRow() {
		return addRow;
	}

	public String getAllowBatchUpdate() {
		return allowBatchUpdate;
	}
	
	public String getAllowEditing() {
		return allowEditing;
	}
	
	public String getAllowHorizontalScrolling() {
		return allowHorizontalScrolling;
	}

	public String getAllowMultipleSelect() {
		return allowMultipleSelect;
	}

	public String getAllowPaging() {
		return allowPaging;
	}

	public String getAllowTextSelection() {
		return allowTextSelection;
	}

	public String getAutoAdjustPageSize() {
		return autoAdjustPageSize;
	}

	public String getAutoCallBackOnCheckChanged() {
		return autoCallBackOnCheckChanged;
	}

	public String getAutoCallBackOnDelete() {
		return autoCallBackOnDelete;
	}

	public String getAutoCallBackOnInsert() {
		return autoCallBackOnInsert;
	}

	public String getAutoCallBackOnUpdate() {
		return autoCallBackOnUpdate;
	}

	public String getAutoPostBackOnCheckChanged() {
		return autoPostBackOnCheckChanged;
	}

	public String getAutoPostBackOnDelete() {
		return autoPostBackOnDelete;
	}

	public String getAutoPostBackOnInsert() {
		return autoPostBackOnInsert;
	}

	public String getAutoPostBackOnSelect() {
		return autoPostBackOnSelect;
	}

	public String getAutoPostBackOnUpdate() {
		return autoPostBackOnUpdate;
	}

	// The name differs from the field: the bean property is BRenderScrollBar, backed by
	// renderScrollBar.
	public boolean getBRenderScrollBar() {
		return renderScrollBar;
	}

	public String getCellSpacing() {
		return cellSpacing;
	}

	public String getClientSideOnAfterCallback() {
		return clientSideOnAfterCallback;
	}

	public String getClientSideOnBeforeCallback() {
		return clientSideOnBeforeCallback;
	}

	public String getClientSideOnCallbackError() {
		return clientSideOnCallbackError;
	}

	public String getClientSideOnCheckChanged() {
		return clientSideOnCheckChanged;
	}

	public String getClientSideOnDelete() {
		return clientSideOnDelete;
	}

	public String getClientSideOnDoubleClick() {
		return clientSideOnDoubleClick;
	}

	public String getClientSideOnGroup() {
		return clientSideOnGroup;
	}

	public String getClientSideOnInsert() {
		return clientSideOnInsert;
	}

	public String getClientSideOnLoad() {
		return clientSideOnLoad;
	}

	public String getClientSideOnPage() {
		return clientSideOnPage;
	}

	public String getClientSideOnSelect() {
		return clientSideOnSelect;
	}

	public String getClientSideOnSort() {
		return clientSideOnSort;
	}

	public String getClientSideOnUpdate() {
		return clientSideOnUpdate;
	}

	public String getClientTarget() {
		return clientTarget;
	}

	// Returns the live map passed to the renderer, not a copy.
	public Map getClienttemplates() {
		return clienttemplate;
	}

	public String getCollapseDuration() {
		return collapseDuration;
	}

	public String getCollapseImageUrl() {
		return collapseImageUrl;
	}

	public String getCollapseSlide() {
		return collapseSlide;
	}

	public String getCollapseTransition() {
		return collapseTransition;
	}

	public String getCollapseTransitionCustomFilter() {
		return collapseTransitionCustomFilter;
	}

	public String getContextPath() {
		return contextPath;
	}

	public String getCssClass() {
		return cssClass;
	}

	public String getCurrentPageIndex() {
		return currentPageIndex;
	}

	public String getDataCellCssClass() {
		return dataCellCssClass;
	}

	public String getDataKeyField() {
		return dataKeyField;
	}

	// Reads the datasource field declared near the end of the class.
	public String getDatasource() {
		return datasource;
	}

	// The bean property is Debug, backed by bDebug, and defaults to false.
	public boolean getDebug() {
		return bDebug;
	}

	public String getEditCellCssClass() {
		return editCellCssClass;
	}

	public String getEditCommandClientTemplateId() {
		return editCommandClientTemplateId;
	}

	public String getEditFieldCssClass() {
		return editFieldCssClass;
	}

	public String getEditOnClickSelectedItem() {
		return editOnClickSelectedItem;
	}

	public String getEmptyGridText() {
		return emptyGridText;
	}

	public String getEnableViewState() {
		return enableViewState;
	}

	public String getExpandCollapseImageHeight() {
		return expandCollapseImageHeight;
	}

	public String getExpandCollapseImageWidth() {
		return expandCollapseImageWidth;
	}

	public String getExpandDuration() {
		return expandDuration;
	}

	public String getExpandImageUrl() {
		return expandImageUrl;
	}

	public String getExpandSlide() {
		return expandSlide;
	}

	public String getExpandTransition() {
		return expandTransition;
	}

	public String getExpandTransitionCustomFilter() {
		return expandTransitionCustomFilter;
	}

	public String getFillContainer() {
		return fillContainer;
	}

	public String getFooterCssClass() {
		return footerCssClass;
	}

	// Returns null before the first doEndTag, because the renderer is created there.
	public GridOptions getG() {
		return gridContext;
	}

	public GridLevelList getGDataCollection() {
		return gDataCollection;
	}

	public List getGridClientTemplates() {
		return gridClientTemplates;
	}

	public List getGridLevels() {
		return gridLevels;
	}

	public String getGroupBy() {
		return groupBy;
	}

	public String getGroupByClientTemplateId() {
		return groupByClientTemplateId;
	}

	public String getGroupByCssClass() {
		return groupByCssClass;
	}

	public String getGroupBySortAscendingImageUrl() {
		return groupBySortAscendingImageUrl;
	}

	public String getGroupBySortDescendingImageUrl() {
		return groupBySortDescendingImageUrl;
	}

	public String getGroupBySortImageHeight() {
		return groupBySortImageHeight;
	}

	public String getGroupBySortImageWidth() {
		return groupBySortImageWidth;
	}

	public String getGroupByTextCssClass() {
		return groupByTextCssClass;
	}

	public String getGroupingNotificationPosition() {
		return groupingNotificationPosition;
	}

	public String getGroupingNotificationText() {
		return groupingNotificationText;
	}

	public String getGroupingNotificationTextCssClass() {
		return groupingNotificationTextCssClass;
	}

	public String getGroupingPageSize() {
		return groupingPageSize;
	}

	public String getGroupings() {
		return groupings;
	}

	public String getHeaderCssClass() {
		return headerCssClass;
	}

	public String getHeadingCellCssClass() {
		return headingCellCssClass;
	}

	public String getHeadingRowCssClass() {
		return headingRowCssClass;
	}

	public String getHeadingSelectorCellCssClass() {
		return headingSelectorCellCssClass;
	}

	public String getHeadingTextCssClass() {
		return headingTextCssClass;
	}

	public String getHeight() {
		return height;
	}

	// Empty between doStartTag and doEndTag. After the tag ends it holds the last rendered HTML.
	public StringBuffer getHtmlSb() {
		return htmlSb;
	}

	// Reads the id field declared near the end of the class, which doEndTag uses as the level
	// collection key.
	public String getId() {
		return id;
	}

	public String getImagesBaseUrl() {
		return imagesBaseUrl;
	}

	public String getIndentCellCssClass() {
		return indentCellCssClass;
	}

	public String getIndentCellWidth() {
		return indentCellWidth;
	}

	public String getInsertCommandClientTemplateId() {
		return insertCommandClientTemplateId;
	}

	// Returns the array itself, so changes to its elements affect this tag.
	public String[] getJs() {
		return jsFiles;
	}

	public String getKeyboardEnabled() {
		return keyboardEnabled;
	}

	public String getLoadingPanelClientTemplateId() {
		return loadingPanelClientTemplateId;
	}

	public String getLoadingPanelEnabled() {
		return loadingPanelEnabled;
	}

	public String getLoadingPanelOffsetX() {
		return loadingPanelOffsetX;
	}

	public String getLoadingPanelOffsetY() {
		return loadingPanelOffsetY;
	}

	public String getLoadingPanelPosition() {
		return loadingPanelPosition;
	}

	// Always returns null, and setNavigationcustomtemplate stores nothing. No navigation template
	// is kept by this tag.
	public Map getNavigationcustomtemplate() {
		return null;
	}

	public String getNoExpandImageUrl() {
		return noExpandImageUrl;
	}

	public String getOnContextMenu() {
		return onContextMenu;
	}

	public int getPageCount() {
		return pageCount;
	}

	public String getPagerButtonActiveEnabled() {
		return pagerButtonActiveEnabled;
	}

	public String getPagerButtonHeight() {
		return pagerButtonHeight;
	}

	public String getPagerButtonHoverEnabled() {
		return pagerButtonHoverEnabled;
	}

	public String getPagerButtonPadding() {
		return pagerButtonPadding;
	}

	public String getPagerButtonWidth() {
		return pagerButtonWidth;
	}

	public String getPagerImagesFolderUrl() {
		return pagerImagesFolderUrl;
	}

	public String getPagerInfoClientTemplateId() {
		return pagerInfoClientTemplateId;
	}

	public String getPagerInfoPosition() {
		return pagerInfoPosition;
	}

	public String getPagerPosition() {
		return pagerPosition;
	}

	public String getPagerStyle() {
		return pagerStyle;
	}

	public String getPagerTextCssClass() {
		return pagerTextCssClass;
	}

	public String getPageSize() {
		return pageSize;
	}

	public String getPreExpandOnGroup() {
		return preExpandOnGroup;
	}

	public String[] getPreloadImages() {
		return preloadImages;
	}

	public String getPreloadLevels() {
		return preloadLevels;
	}

	public PageQueryInfo getQi() {
		return qi;
	}

	public int getRecordCount() {
		return recordCount;
	}

	public String getRecordOffset() {
		return recordOffset;
	}

	public HttpServletRequest getReq() {
		return req;
	}

	public String getRequestURI() {
		return requestURI;
	}

	public String getRowCssClass() {
		return rowCssClass;
	}

	public String getRunningMode() {
		return runningMode;
	}

	public String getScrollBar() {
		return scrollBar;
	}

	public String getScrollBarCssClass() {
		return scrollBarCssClass;
	}

	public String getScrollBarWidth() {
		return scrollBarWidth;
	}

	public String getScrollButtonHeight() {
		return scrollButtonHeight;
	}

	public String getScrollButtonWidth() {
		return scrollButtonWidth;
	}

	public String getScrollGripCssClass() {
		return scrollGripCssClass;
	}

	public String getScrollHeaderCssClass() {
		return scrollHeaderCssClass;
	}

	public String getScrollImagesFolderUrl() {
		return scrollImagesFolderUrl;
	}

	public String getScrollPopupClientTemplateId() {
		return scrollPopupClientTemplateId;
	}

	public String getScrollTopBottomImageHeight() {
		return scrollTopBottomImageHeight;
	}

	public String getScrollTopBottomImagesEnabled() {
		return scrollTopBottomImagesEnabled;
	}

	public String getScrollTopBottomImageWidth() {
		return scrollTopBottomImageWidth;
	}

	public String getSearchBoxCssClass() {
		return searchBoxCssClass;
	}

	public String getSearchBoxPosition() {
		return searchBoxPosition;
	}

	public String getSearchOnKeyPress() {
		return searchOnKeyPress;
	}

	public String getSearchText() {
		return searchText;
	}

	public String getSearchTextCssClass() {
		return searchTextCssClass;
	}

	public String getSelectedRowCssClass() {
		return selectedRowCssClass;
	}

	public String getSelectorCellCssClass() {
		return selectorCellCssClass;
	}

	public String getSelectorCellWidth() {
		return selectorCellWidth;
	}

	public String getSelectorImageHeight() {
		return selectorImageHeight;
	}

	public String getSelectorImageUrl() {
		return selectorImageUrl;
	}

	public String getSelectorImageWidth() {
		return selectorImageWidth;
	}

	public String getSelfReferencing() {
		return selfReferencing;
	}

	public String getShowAllPageData() {
		return showAllPageData;
	}

	public String getShowBlanks() {
		return showBlanks;
	}

	// The lowercase "s" in the accessor name is part of the bean property name and must match the
	// setter.
	public String getShowBlanksWhenshowAllPageData() {
		return showBlanksWhenShowAllPageData;
	}

	public String getShowFooter() {
		return showFooter;
	}

	public String getShowHeader() {
		return showHeader;
	}

	public String getShowSearchBox() {
		return showSearchBox;
	}

	public String getShowSelectorCells() {
		return showSelectorCells;
	}

	public String getShowTableHeading() {
		return showTableHeading;
	}

	public String getSliderGripWidth() {
		return sliderGripWidth;
	}

	public String getSliderHeight() {
		return sliderHeight;
	}

	public String getSliderPopupClientTemplateId() {
		return sliderPopupClientTemplateId;
	}

	public String getSliderPopupOffsetX() {
		return sliderPopupOffsetX;
	}

	public String getSliderWidth() {
		return sliderWidth;
	}

	public String getSort() {
		return sort;
	}

	public String getSortAscendingImageUrl() {
		return sortAscendingImageUrl;
	}

	public String getSortDescendingImageUrl() {
		return sortDescendingImageUrl;
	}

	public String getSortImageHeight() {
		return sortImageHeight;
	}

	public String getSortImageWidth() {
		return sortImageWidth;
	}

	public String getTagTemplateId() {
		return tagTemplateId;
	}

	public String getTreeLineImageHeight() {
		return treeLineImageHeight;
	}

	public String getTreeLineImagesFolderUrl() {
		return treeLineImagesFolderUrl;
	}

	public String getTreeLineImageWidth() {
		return treeLineImageWidth;
	}

	public String getWidth() {
		return width;
	}

	public void setAddRow(String string) {
		addRow = string;
	}

	public void setAllowBatchUpdate(String allowBatchUpdate) {
		this.allowBatchUpdate = allowBatchUpdate;
	}
	
	public void setAllowEditing(String string) {
		allowEditing = string;
	}

	public void setAllowHorizontalScrolling(String string) {
		allowHorizontalScrolling = string;
	}

	public void setAllowMultipleSelect(String string) {
		allowMultipleSelect = string;
	}

	public void setAllowPaging(String string) {
		allowPaging = string;
	}

	public void setAllowTextSelection(String string) {
		allowTextSelection = string;
	}

	public void setAutoAdjustPageSize(String string) {
		autoAdjustPageSize = string;
	}

	public void setAutoCallBackOnCheckChanged(String string) {
		autoCallBackOnCheckChanged = string;
	}

	public void setAutoCallBackOnDelete(String string) {
		autoCallBackOnDelete = string;
	}

	public void setAutoCallBackOnInsert(String string) {
		autoCallBackOnInsert = string;
	}

	public void setAutoCallBackOnUpdate(String string) {
		autoCallBackOnUpdate = string;
	}

	public void setAutoPostBackOnCheckChanged(String string) {
		autoPostBackOnCheckChanged = string;
	}

	public void setAutoPostBackOnDelete(String string) {
		autoPostBackOnDelete = string;
	}

	public void setAutoPostBackOnInsert(String string) {
		autoPostBackOnInsert = string;
	}

	public void setAutoPostBackOnSelect(String string) {
		autoPostBackOnSelect = string;
	}

	public void setAutoPostBackOnUpdate(String string) {
		autoPostBackOnUpdate = string;
	}

	// Stored in renderScrollBar, which starts true for each new instance.
	public void setBRenderScrollBar(boolean b) {
		renderScrollBar = b;
	}

	public void setCellSpacing(String string) {
		cellSpacing = string;
	}

	public void setClientSideOnAfterCallback(String string) {
		clientSideOnAfterCallback = string;
	}

	public void setClientSideOnBeforeCallback(String string) {
		clientSideOnBeforeCallback = string;
	}

	public void setClientSideOnCallbackError(String string) {
		clientSideOnCallbackError = string;
	}

	public void setClientSideOnCheckChanged(String string) {
		clientSideOnCheckChanged = string;
	}

	public void setClientSideOnDelete(String string) {
		clientSideOnDelete = string;
	}

	public void setClientSideOnDoubleClick(String string) {
		clientSideOnDoubleClick = string;
	}

	public void setClientSideOnGroup(String string) {
		clientSideOnGroup = string;
	}

	public void setClientSideOnInsert(String string) {
		clientSideOnInsert = string;
	}

	public void setClientSideOnLoad(String string) {
		clientSideOnLoad = string;
	}

	public void setClientSideOnPage(String string) {
		clientSideOnPage = string;
	}

	public void setClientSideOnSelect(String string) {
		clientSideOnSelect = string;
	}

	public void setClientSideOnSort(String string) {
		clientSideOnSort = string;
	}

	public void setClientSideOnUpdate(String string) {
		clientSideOnUpdate = string;
	}

	public void setClientTarget(String string) {
		clientTarget = string;
	}

	// Replaced in doStartTag, so a map set before the tag starts is discarded.
	public void setClienttemplates(Map newclienttemplate) {
		clienttemplate = newclienttemplate;
	}

	public void setCollapseDuration(String string) {
		collapseDuration = string;
	}

	public void setCollapseImageUrl(String string) {
		collapseImageUrl = string;
	}

	public void setCollapseSlide(String string) {
		collapseSlide = string;
	}

	public void setCollapseTransition(String string) {
		collapseTransition = string;
	}

	public void setCollapseTransitionCustomFilter(String string) {
		collapseTransitionCustomFilter = string;
	}

	public void setContextPath(String string) {
		contextPath = string;
	}

	public void setCssClass(String string) {
		cssClass = string;
	}

	public void setCurrentPageIndex(String string) {
		currentPageIndex = string;
	}

	public void setDataCellCssClass(String string) {
		dataCellCssClass = string;
	}

	public void setDataKeyField(String string) {
		dataKeyField = string;
	}

	public void setDatasource(String o) {
		datasource = o;
	}

	public void setDebug(boolean b) {
		bDebug = b;
	}

	public void setEditCellCssClass(String string) {
		editCellCssClass = string;
	}

	public void setEditCommandClientTemplateId(String string) {
		editCommandClientTemplateId = string;
	}

	public void setEditFieldCssClass(String string) {
		editFieldCssClass = string;
	}

	public void setEditOnClickSelectedItem(String string) {
		editOnClickSelectedItem = string;
	}

	public void setEmptyGridText(String string) {
		emptyGridText = string;
	}

	public void setEnableViewState(String string) {
		enableViewState = string;
	}

	public void setExpandCollapseImageHeight(String string) {
		expandCollapseImageHeight = string;
	}

	public void setExpandCollapseImageWidth(String string) {
		expandCollapseImageWidth = string;
	}

	public void setExpandDuration(String string) {
		expandDuration = string;
	}

	public void setExpandImageUrl(String string) {
		expandImageUrl = string;
	}

	public void setExpandSlide(String string) {
		expandSlide = string;
	}

	public void setExpandTransition(String string) {
		expandTransition = string;
	}

	public void setExpandTransitionCustomFilter(String string) {
		expandTransitionCustomFilter = string;
	}

	public void setFillContainer(String string) {
		fillContainer = string;
	}

	public void setFooterCssClass(String string) {
		footerCssClass = string;
	}

	// Overwritten by the next doEndTag, which always creates a new renderer.
	public void setG(GridHtmlRenderer g) {
		this.gridContext = g;
	}

	public void setGDataCollection(GridLevelList collection) {
		gDataCollection = collection;
	}

	public void setGridClientTemplates(List gridClientTemplates) {
		this.gridClientTemplates = gridClientTemplates;
	}

	// doEndTag overwrites this with the value stored under "gridlevels".
	public void setGridLevels(List gridLevels) {
		this.gridLevels = gridLevels;
	}

	public void setGroupBy(String string) {
		groupBy = string;
	}

	public void setGroupByClientTemplateId(String string) {
		groupByClientTemplateId = string;
	}

	public void setGroupByCssClass(String string) {
		groupByCssClass = string;
	}

	public void setGroupBySortAscendingImageUrl(String string) {
		groupBySortAscendingImageUrl = string;
	}

	public void setGroupBySortDescendingImageUrl(String string) {
		groupBySortDescendingImageUrl = string;
	}

	public void setGroupBySortImageHeight(String string) {
		groupBySortImageHeight = string;
	}

	public void setGroupBySortImageWidth(String string) {
		groupBySortImageWidth = string;
	}

	public void setGroupByTextCssClass(String string) {
		groupByTextCssClass = string;
	}

	public void setGroupingNotificationPosition(String string) {
		groupingNotificationPosition = string;
	}

	public void setGroupingNotificationText(String string) {
		groupingNotificationText = string;
	}

	public void setGroupingNotificationTextCssClass(String string) {
		groupingNotificationTextCssClass = string;
	}

	public void setGroupingPageSize(String string) {
		groupingPageSize = string;
	}

	public void setGroupings(String string) {
		groupings = string;
	}

	public void setHeaderCssClass(String string) {
		headerCssClass = string;
	}

	public void setHeadingCellCssClass(String string) {
		headingCellCssClass = string;
	}

	public void setHeadingRowCssClass(String string) {
		headingRowCssClass = string;
	}

	public void setHeadingSelectorCellCssClass(String string) {
		headingSelectorCellCssClass = string;
	}

	public void setHeadingTextCssClass(String string) {
		headingTextCssClass = string;
	}

	public void setHeight(String string) {
		height = string;
	}

	public void setHtmlSb(StringBuffer sb) {
		htmlSb = sb;
	}

	// The id becomes the key of the level collection in doEndTag.
	public void setId(String string) {
		id = string;
	}

	public void setImagesBaseUrl(String string) {
		imagesBaseUrl = string;
	}

	public void setIndentCellCssClass(String string) {
		indentCellCssClass = string;
	}

	public void setIndentCellWidth(String string) {
		indentCellWidth = string;
	}

	public void setInsertCommandClientTemplateId(String string) {
		insertCommandClientTemplateId = string;
	}

	public void setJs(String[] jsFiles) {
		this.jsFiles = jsFiles;
	}

	public void setKeyboardEnabled(String string) {
		keyboardEnabled = string;
	}

	public void setLoadingPanelClientTemplateId(String string) {
		loadingPanelClientTemplateId = string;
	}

	public void setLoadingPanelEnabled(String string) {
		loadingPanelEnabled = string;
	}

	public void setLoadingPanelOffsetX(String string) {
		loadingPanelOffsetX = string;
	}

	public void setLoadingPanelOffsetY(String string) {
		loadingPanelOffsetY = string;
	}

	public void setLoadingPanelPosition(String string) {
		loadingPanelPosition = string;
	}

	// Accepts and ignores the map, which matches getNavigationcustomtemplate always returning
	// null.
	public void setNavigationcustomtemplate(Map navigationcustomtemplate) {

	}

	public void setNoExpandImageUrl(String string) {
		noExpandImageUrl = string;
	}

	public void setOnContextMenu(String string) {
		onContextMenu = string;
	}

	public void setPageCount(int i) {
		pageCount = i;
	}

	public void setPagerButtonActiveEnabled(String string) {
		pagerButtonActiveEnabled = string;
	}

	public void setPagerButtonHeight(String string) {
		pagerButtonHeight = string;
	}

	public void setPagerButtonHoverEnabled(String string) {
		pagerButtonHoverEnabled = string;
	}

	public void setPagerButtonPadding(String s) {
		pagerButtonPadding = s;
	}

	public void setPagerButtonWidth(String string) {
		pagerButtonWidth = string;
	}

	public void setPagerImagesFolderUrl(String string) {
		pagerImagesFolderUrl = string;
	}

	public void setPagerInfoClientTemplateId(String string) {
		pagerInfoClientTemplateId = string;
	}

	public void setPagerInfoPosition(String string) {
		pagerInfoPosition = string;
	}

	public void setPagerPosition(String string) {
		pagerPosition = string;
	}

	public void setPagerStyle(String string) {
		pagerStyle = string;
	}

	public void setPagerTextCssClass(String string) {
		pagerTextCssClass = string;
	}

	public void setPageSize(String string) {
		pageSize = string;
	}

	public void setPreExpandOnGroup(String string) {
		preExpandOnGroup = string;
	}

	public void setPreloadImages(String[] preloadImages) {
		this.preloadImages = preloadImages;
	}

	public void setPreloadLevels(String string) {
		preloadLevels = string;
	}

	public void setQi(PageQueryInfo qi) {
		this.qi = qi;
	}

	public void setRecordCount(int i) {
		recordCount = i;
	}

	public void setRecordOffset(String string) {
		recordOffset = string;
	}

	public void setReq(HttpServletRequest req) {
		this.req = req;
	}

	public void setRequestURI(String string) {
		requestURI = string;
	}

	public void setRowCssClass(String string) {
		rowCssClass = string;
	}

	public void setRunningMode(String string) {
		runningMode = string;
	}

	public void setScrollBar(String string) {
		scrollBar = string;
	}

	public void setScrollBarCssClass(String string) {
		scrollBarCssClass = string;
	}

	public void setScrollBarWidth(String string) {
		scrollBarWidth = string;
	}

	public void setScrollButtonHeight(String string) {
		scrollButtonHeight = string;
	}

	public void setScrollButtonWidth(String string) {
		scrollButtonWidth = string;
	}

	public void setScrollGripCssClass(String string) {
		scrollGripCssClass = string;
	}

	public void setScrollHeaderCssClass(String string) {
		scrollHeaderCssClass = string;
	}

	public void setScrollImagesFolderUrl(String string) {
		scrollImagesFolderUrl = string;
	}

	public void setScrollPopupClientTemplateId(String string) {
		scrollPopupClientTemplateId = string;
	}

	public void setScrollTopBottomImageHeight(String string) {
		scrollTopBottomImageHeight = string;
	}

	public void setScrollTopBottomImagesEnabled(String string) {
		scrollTopBottomImagesEnabled = string;
	}

	public void setScrollTopBottomImageWidth(String string) {
		scrollTopBottomImageWidth = string;
	}
	
	public void setSearchBoxCssClass(String string) {
		searchBoxCssClass = string;
	}

	public void setSearchBoxPosition(String string) {
		searchBoxPosition = string;
	}

	public void setSearchOnKeyPress(String searchOnKeyPress) {
		this.searchOnKeyPress = searchOnKeyPress;
	}

	public void setSearchText(String string) {
		searchText = string;
	}

	public void setSearchTextCssClass(String string) {
		searchTextCssClass = string;
	}

	public void setSelectedRowCssClass(String string) {
		selectedRowCssClass = string;
	}

	public void setSelectorCellCssClass(String string) {
		selectorCellCssClass = string;
	}

	public void setSelectorCellWidth(String string) {
		selectorCellWidth = string;
	}

	public void setSelectorImageHeight(String string) {
		selectorImageHeight = string;
	}

	public void setSelectorImageUrl(String string) {
		selectorImageUrl = string;
	}

	public void setSelectorImageWidth(String string) {
		selectorImageWidth = string;
	}

	public void setSelfReferencing(String string) {
		selfReferencing = string;
	}

	public void setShowAllPageData(String string) {
		showAllPageData = string;
	}

	public void setShowBlanks(String string) {
		showBlanks = string;
	}

	// Pairs with getShowBlanksWhenshowAllPageData. The bean property keeps the lowercase "s".
	public void setShowBlanksWhenshowAllPageData(String string) {
		showBlanksWhenShowAllPageData = string;
	}

	public void setShowFooter(String string) {
		showFooter = string;
	}

	public void setShowHeader(String string) {
		showHeader = string;
	}

	public void setShowSearchBox(String string) {
		showSearchBox = string;
	}

	public void setShowSelectorCells(String string) {
		showSelectorCells = string;
	}

	public void setShowTableHeading(String string) {
		showTableHeading = string;
	}

	public void setSliderGripWidth(String string) {
		sliderGripWidth = string;
	}

	public void setSliderHeight(String string) {
		sliderHeight = string;
	}

	public void setSliderPopupClientTemplateId(String string) {
		sliderPopupClientTemplateId = string;
	}

	public void setSliderPopupOffsetX(String string) {
		sliderPopupOffsetX = string;
	}

	public void setSliderWidth(String string) {
		sliderWidth = string;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	public void setSortAscendingImageUrl(String string) {
		sortAscendingImageUrl = string;
	}

	public void setSortDescendingImageUrl(String string) {
		sortDescendingImageUrl = string;
	}

	public void setSortImageHeight(String string) {
		sortImageHeight = string;
	}

	public void setSortImageWidth(String string) {
		sortImageWidth = string;
	}
	
	/**
	 * 通过模板id获取本机的模板tag
	 * @param string 模板id
	 */
	public void setTagTemplateId(String string) {
		// The id is stored even when no template is registered for it.
		this.tagTemplateId = string;
		
		// Looks up the shared registry. A null id or an unknown id gives null and only logs a
		// message.
		NewGridTag tag=(NewGridTag) defaultGroups.get(string);
		if(tag!=null){
			// Copies the template's properties onto this tag at the time the attribute is set.
			// Attributes set after tagTemplateId override the copied values, while those set
			// earlier can be overwritten by the copy. doStartTag then fills only the values that
			// are still null.
			GridTemplateBinder.copyProperties(tag, this);
		}else{
			// Logged at info level. A missing template is not treated as an error.
			logger.info("You don't choose any Grid Templete,please evaluate for the properties.");
		}
		
	}

	public void setTreeLineImageHeight(String string) {
		treeLineImageHeight = string;
	}

	public void setTreeLineImagesFolderUrl(String string) {
		treeLineImagesFolderUrl = string;
	}

	public void setTreeLineImageWidth(String string) {
		treeLineImageWidth = string;
	}

	// Declared here instead of with the other fields. It is read by getId and by doEndTag.
	private String id;

	private String datasource;

	public void setWidth(String string) {
		width = string;
	}

}
