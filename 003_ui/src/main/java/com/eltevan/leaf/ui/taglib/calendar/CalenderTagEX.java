package com.eltevan.leaf.ui.taglib.calendar;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.ui.taglib.calendar.render.CalendarHelper;
import com.eltevan.leaf.ui.taglib.calendar.render.CalendarRenderer;
import com.eltevan.leaf.ui.taglib.grid.GridClientTemplatesContainerTag;
import com.eltevan.leaf.ui.taglib.grid.GridLevelsContainerTag;
import com.eltevan.leaf.ui.taglib.grid.GridServerTemplateTag;
import com.eltevan.leaf.ui.taglib.grid.GridServerTemplatesContainerTag;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;

/**
 * 封装了页面静态构造日历的标签
 */

public class  CalenderTagEX extends TagSupport implements
		GridLevelsContainerTag, GridClientTemplatesContainerTag, GridServerTemplatesContainerTag, IPublished {

	private static final long serialVersionUID = 1L;

	/**
	 * Class-wide registry of template tags keyed by template id, shared by every instance of this
	 * tag. setTagTemplateId reads from it, so a template must be registered here before any tag
	 * names its id.
	 */
	private static Map defaultGroups = new HashMap();

	/**
	 * Registers a template under the given id. A second call with the same id replaces the earlier
	 * template, and tags that already copied from it keep their copied values.
	 */
	public static void addDefaultGroup(String tagTemplateId, CalenderTagEX tagEx) {
		defaultGroups.put(tagTemplateId, tagEx);
	}

	/**
	 * Returns the live registry rather than a copy, so changes a caller makes to the returned map
	 * are seen by every later setTagTemplateId call.
	 */
	public static Map getDefaultGroups() {
		return defaultGroups;
	}

	/**
	 * Builds a template tag for registration. The id is set first, then the template id; if a
	 * template with that id already exists, its values are copied onto the new instance.
	 */
	public static CalenderTagEX getInstance(String name, String tagTemplateId) {
		return new CalenderTagEX(name, tagTemplateId);
	}

	/**
	 * Replaces the whole registry. Templates registered before this call are no longer found, and
	 * a null map makes every later setTagTemplateId call throw.
	 */
	public static void setDefaultGroups(Map defaultGroups) {
		CalenderTagEX.defaultGroups = defaultGroups;
	}

	private static final Logger logger = Logger.getLogger(CalenderTagEX.class);
	private String tagTemplateId;
	public CalenderTagEX() {
	}

	/**
	 * Only getInstance uses this constructor. Tags created by the JSP container go through the
	 * public no-argument one and get their template through the tag attribute.
	 */
	private CalenderTagEX(String name, String tagTemplateId) {
		this.id = name;
		setTagTemplateId(tagTemplateId);
	}

	/**
	 * Renders the calendar from the given tag's properties and returns the markup without writing
	 * it. The argument must be a CalenderTagEX, or the cast throws ClassCastException. Its
	 * properties are copied into a fresh renderer, but the client templates, the enclosing server
	 * template tag and the page context come from this instance.
	 */
	public String calenderTagOutstr(Object tagEx) throws JspException {
		StringBuffer sb = new StringBuffer();
		CalendarRenderer calRenderer = new CalendarRenderer();
		CalendarHelper.copyTagProperties((CalenderTagEX) tagEx, calRenderer);
		// Takes the list stored on this tag under "gridClientTemplates". If no nested tag has
		// stored one, the renderer gets null.
		calRenderer.dayItems = (List) getValue("gridClientTemplates");
		// Looks for the nearest enclosing GridServerTemplateTag. The result is null when the
		// calendar is not nested in one.
		calRenderer.tagSupport = (TagSupport) findAncestorWithClass(this,
				GridServerTemplateTag.class);
		calRenderer.pageContext = pageContext;

		sb.append(calRenderer.render());
		return sb.toString();

	}

	/**
	 * Writes the rendered calendar to the page at the end of the tag, then clears the output
	 * buffer so the handler starts empty if it is reused.
	 */
	public int doEndTag() throws JspException {
		try {
			pageContext.getOut().write(calenderTagOutstr(this));
			htmlSb = new StringBuffer();
			return EVAL_BODY_INCLUDE;
		} catch (Exception e) {
			// Every failure, including a JspException from rendering or an IOException from the
			// writer, is wrapped in a single JspException with the original as its cause.
			throw new JspException("日历标签异常", e);
		}
	}

	/**
	 * The container calls the attribute setters before this method. As a result, only attributes
	 * still null at this point fall back to the defaults below, and values the page supplied are
	 * kept.
	 */
	public int doStartTag() throws JspException {
		// The calendar id buffer is recreated for each tag occurrence, so text appended for an
		// earlier calendar does not carry over.
		calendarId = new StringBuffer();
		// These switches are held as strings, not booleans. Null is replaced with the literal
		// "false" so the renderer never receives null for them.
		if (allowMonthSelection == null)
			allowMonthSelection = "false";

		if (allowMultipleSelection == null)
			allowMultipleSelection = "false";

		if (allowWeekSelection == null)
			allowWeekSelection = "false";

		if (autoPostBackOnSelectionChanged == null)
			autoPostBackOnSelectionChanged = "false";

		if (autoPostBackOnVisibleDateChanged == null)
			autoPostBackOnVisibleDateChanged = "false";

		// "Calender" is the default control type, used when the page selects neither this value
		// nor "Picker".
		if (controlType == null)
			controlType = "Calender";

		// "none" is also the field default of calendarpopuptype, but popup itself has no
		// initializer and gets its value only here.
		if (popup == null)
			popup = "none";

		return EVAL_BODY_INCLUDE;
	}

	public String get_footerClientTemplateString() {
		return _footerClientTemplateString;
	}

	public String get_headerClientTemplateString() {
		return _headerClientTemplateString;
	}

	public boolean getAllowdayselection() {
		return allowdayselection;
	}

	/**
	 * 获取 allowMonthSelection属性(是否允许按月选择)
	 * 
	 * @return 返回 allowMonthSelection
	 */
	public String getAllowMonthSelection() {
		return allowMonthSelection;
	}

	/**
	 * 获取 AllowMultipleSelection属性(日期多选)
	 * 
	 * @return 返回 AllowMultipleSelection
	 */

	public String getAllowMultipleSelection() {
		return allowMultipleSelection;
	}

	/**
	 * 获取AllowWeekSelection属性
	 * 
	 * 
	 * @return
	 */
	public String getAllowWeekSelection() {
		return allowWeekSelection;
	}

	/**
	 * 获取 amdesignator属性(上午标志)
	 * 
	 * @return 返回 amdesignator
	 */
	public String getAmdesignator() {
		return amDesignator;
	}

	/**
	 * 获取 autoPostBackOnSelectionChanged属性(日期选择是否触发服务器端事件)
	 * 
	 * @return 返回 autoPostBackOnSelectionChanged
	 */
	public String getAutoPostBackOnSelectionChanged() {
		return autoPostBackOnSelectionChanged;
	}

	/**
	 * 获取 autoPostBackOnVisibleDateChanged属性(日期显示改变是否触发服务器端事件)
	 * 
	 * @return 返回 autoPostBackOnVisibleDateChanged
	 */
	public String getAutopostbackonvisibledatechanged() {
		return autoPostBackOnVisibleDateChanged;
	}

	/**
	 * 获取 calendarCssClass 属性(日历控件的css样式)
	 * 
	 * @return 返回 calendarCssClass
	 */
	public String getCalendarCssClass() {
		return calendarCssClass;
	}

	/**
	 * 获取calendarId属性
	 * 
	 * @return 返回 calendarId
	 */

	public StringBuffer getCalendarId() {
		return calendarId;
	}

	public String getCalendarpopuptype() {
		return calendarpopuptype;
	}

	/**
	 * 获取 calendarTitleCssClass属性(日历的标题的CSS样式)
	 * 
	 * @return 返回 calendarTitleCssClass
	 */

	public String getCalendarTitleCssClass() {
		return calendarTitleCssClass;
	}

	/**
	 * 获取 calendarTitleType属性(日历标题类型,该属性用来确定标题中的日期显示形式)
	 * 
	 * @return 返回 calendarTitleType
	 */
	public String getCalendarTitleType() {
		return calendarTitleType;
	}

	/**
	 * 获取 cellpadding属性(日历边框与边框内的数据距离)
	 * 
	 * @return 返回 cellpadding
	 */
	public int getCellpadding() {
		return cellPadding;
	}

	/**
	 * 获取 cellspacing属性(日历边框和左右边框的距离)
	 * 
	 * @return 返回 cellspacing
	 */
	public int getCellspacing() {
		return cellSpacing;
	}

	/**
	 * 获取 clientsideonaftervisibledatchanged属性(在显示日期改变之后触发的事件方法)
	 * 
	 * @return 返回 clientsideonaftervisibledatchanged
	 */

	public String getClientsideonaftervisibledatchanged() {
		return clientSideOnAfterVisibleDateChanged;
	}

	/**
	 * 获取 clientSideOnBeforeVisibleDateChanged属性(在显示日期改变之前触发的事件方法)
	 * 
	 * @return 返回 clientsideonbeforevisibledatechanged
	 */
	public String getClientsideonbeforevisibledatechanged() {
		return clientSideOnBeforeVisibleDateChanged;
	}

	/**
	 * 获取 clientSideOnSelectionChanged属性(在日期选择改变之后触发的事件方法)
	 * 
	 * @return 返回 clientSideOnSelectionChanged
	 */
	public String getClientSideOnSelectionChanged() {
		return clientSideOnSelectionChanged;
	}

	/**
	 * 获取 clientSideOnVisibleDateChanged属性(在日期显示改变之后触发的事件方法)
	 * 
	 * @return 返回 clientSideOnVisibleDateChanged
	 */
	public String getClientsideonvisibledatechanged() {
		return clientSideOnVisibleDateChanged;
	}
	/**
	 * 获取 clientTarget属性(呈现目标端)
	 * 
	 * @return 返回 clientTarget
	 */
	public String getClientTarget() {
		return clientTarget;
	}

	/**
	 * 获取 collapseonselect属性(是否选择后收缩)
	 * 
	 * @return 返回 collapseonselect
	 */
	public boolean getCollapseonselect() {
		return collapseOnSelect;
	}

	/**
	 * 获取 contextPath属性
	 * 
	 * @return 返回 contextPath
	 */

	public String getContextPath() {
		return contextPath;
	}

	/**
	 * 获取 controlType属性(呈现控件的类型用来区分当前控件是显示日历还是日历选择控件，值可以是Picker、Calender)
	 * 
	 * @return 返回 controlType
	 */
	public String getControlType() {
		return controlType;
	}

	/**
	 * 获取 customDays属性(自定义日历日期，如圣诞节)
	 * 
	 * @return 返回 customDays
	 */

	public String getCustomDays() {
		return customDays;
	}

	/**
	 * 获取 dayactivecssclass属性(日期单击时的背景色)
	 * 
	 * @return 返回 dayactivecssclass
	 */
	public String getDayactivecssclass() {
		return dayActiveCssClass;
	}

	/**
	 * 获取 dayCssClass属性(日期的css样式,样式不包括单击产生的背景色)
	 * 
	 * @return 返回 dayCssClass
	 */
	public String getDayCssClass() {
		return dayCssClass;
	}

	/**
	 * 获取 dayHeaderCssClass属性(星期的css样式)
	 * 
	 * @return 返回 dayHeaderCssClass
	 */
	public String getDayHeaderCssClass() {
		return dayHeaderCssClass;
	}

	/**
	 * 获取 dayHoverCssClass属性(日期Hover时的css样式)
	 * 
	 * @return 返回 dayHoverCssClass
	 */
	public String getDayHoverCssClass() {
		return dayHoverCssClass;
	}

	/**
	 * 获取 daynameformat属性(星期显示模式可以是Full,Short,FirstLetter,FirstTwoLetters,Shortest)
	 * 
	 * @return 返回 daynameformat
	 */

	public String getDayNameFormat() {
		return dayNameFormat;
	}

	/**
	 * 获取 disableddayactivecssclass属性(无效日期单击时的css样式)
	 * 
	 * @return 返回 disableddayactivecssclass
	 */
	public String getDisableddayactivecssclass() {
		return disabledDayActiveCssClass;
	}

	/**
	 * 获取disableddaycssclass属性(无效的css样式)
	 * 
	 * @return 返回 disableddaycssclass
	 */

	public String getDisableddaycssclass() {
		return disabledDayCssClass;
	}

	/**
	 * 获取disableddayhovercssclass属性(无效的css样式)
	 * 
	 * @return 返回 disableddayhovercssclass
	 */
	public String getDisableddayhovercssclass() {
		return disabledDayHoverCssClass;
	}

	public String getFirstdayofweek() {
		return firstDayOfWeek;
	}

	public String getFooterclienttemplate() {
		return footerclienttemplate;
	}

	public String getHeaderclienttemplate() {
		return headerclienttemplate;
	}

	/**
	 * 获取 htmlSb属性
	 * 
	 * @return 返回 htmlSb
	 */

	public StringBuffer getHtmlSb() {
		return htmlSb;
	}

	/**
	 * 获取 id 属性(控件的ID值)
	 * 
	 * @return 返回 id
	 */
	public String getId() {
		return id;
	}

	/**
	 * 获取 imagesbaseurl 属性 (图片的路径)
	 * 
	 * @return 返回 imagesbaseurl
	 */
	public String getImagesBaseUrl() {
		return imagesBaseUrl;
	}

	public boolean getIscalendaruplevel() {
		return iscalendaruplevel;
	}

	public boolean getIspickeruplevel() {
		return ispickeruplevel;
	}

	public boolean getIspopupuplevel() {
		return ispopupuplevel;
	}

	/**
	 * 获取 maxDate 属性(日期的最大值)
	 * 
	 * @return 返回 maxDate
	 */
	public String getMaxDate() {
		return maxDate;
	}

	/**
	 * 获取 mindate 属性(日期的最小值)
	 * 
	 * @return 返回 mindate
	 */

	public String getMinDate() {
		return minDate;
	}

	/**
	 * 获取 monthcolumns 属性 默认为1
	 * 
	 * @return 返回 monthcolumns
	 */

	public int getMonthColumns() {
		return monthColumns;
	}

	/**
	 * 获取monthCssClass属性
	 * 
	 * @return
	 */
	public String getMonthCssClass() {
		return monthCssClass;
	}

	/**
	 * 获取 monthPadding 属性
	 * 
	 * @return 返回 monthPadding
	 */

	public int getMonthPadding() {
		return monthPadding;
	}

	/**
	 * 获取 monthRows 属性
	 * 
	 * @return 返回 monthRows
	 */

	public int getMonthRows() {
		return monthRows;
	}

	/**
	 * 获取 monthSpacing属性
	 * 
	 * @return monthSpacing
	 */
	public int getMonthSpacing() {
		return monthSpacing;
	}

	/**
	 * 获取 monthTitleCssClass属性
	 * 
	 * @return
	 */
	public String getMonthTitleCssClass() {
		return monthTitleCssClass;
	}

	/**
	 * 获取 nextimageheight属性
	 * 
	 * @return 返回 nextimageheight
	 */

	public int getNextimageheight() {
		return nextImageHeight;
	}

	/**
	 * 获取 nextImageUrl属性
	 * 
	 * @return 返回 nextImageUrl
	 */
	public String getNextImageUrl() {
		return nextImageUrl;
	}

	/**
	 * 获取 nextimagewidth属性
	 * 
	 * @return 返回 nextimagewidth
	 */
	public int getNextimagewidth() {
		return nextImageWidth;
	}

	/**
	 * 获取 nextprevactivecssclass属性
	 * 
	 * @return 返回 nextprevactivecssclass
	 */

	public String getNextprevactivecssclass() {
		return nextprevactivecssclass;
	}

	/**
	 * 获取nextPrevCssClass属性
	 * 
	 * @return
	 */
	public String getNextPrevCssClass() {
		return nextPrevCssClass;
	}

	/**
	 * 获取 nextprevhovercssclass属性
	 * 
	 * @return 返回 nextprevhovercssclass
	 */

	public String getNextprevhovercssclass() {
		return nextprevhovercssclass;
	}

	/**
	 * 获取 nextText属性(下一日期的文本，默认值是右箭头&raquo)
	 * 
	 * @return
	 */
	public String getNextText() {
		return nextText;
	}

	/**
	 * 获取 othermonthdayactivecssclass属性
	 * 
	 * @return 返回 othermonthdayactivecssclass
	 */

	public String getOthermonthdayactivecssclass() {
		return othermonthdayactivecssclass;
	}

	/**
	 * 获取otherMonthDayCssClass属性
	 * 
	 * @return
	 */
	public String getOtherMonthDayCssClass() {
		return otherMonthDayCssClass;
	}

	/**
	 * 获取otherMonthDayHoverCssClass属性
	 * 
	 * @return
	 */
	public String getOtherMonthDayHoverCssClass() {
		return otherMonthDayHoverCssClass;
	}

	/**
	 * 获取 outofrangedayactivecssclass属性
	 * 
	 * @return 返回 outofrangedayactivecssclass
	 */

	public String getOutofrangedayactivecssclass() {
		return outofrangedayactivecssclass;
	}

	/**
	 * 获取 outofrangedaycssclass属性
	 * 
	 * @return 返回 outofrangedaycssclass
	 */

	public String getOutofrangedaycssclass() {
		return outofrangedaycssclass;
	}

	/**
	 * 获取 outofrangedayhovercssclass属性
	 * 
	 * @return 返回 outofrangedayhovercssclass
	 */
	public String getOutofrangedayhovercssclass() {
		return outofrangedayhovercssclass;
	}

	/**
	 * 获取pickerCssClass属性
	 * 
	 * @return pickerCssClass
	 */

	public String getPickerCssClass() {
		return pickerCssClass;
	}

	/**
	 * 获取pickerCustomFormat属性
	 * 
	 * @return 返回 pickerCustomFormat
	 */

	public String getPickerCustomFormat() {
		return pickerCustomFormat;
	}

	/**
	 * 获取 pickerFormat属性
	 * 
	 * @return 返回 pickerFormat
	 */

	public String getPickerFormat() {
		return pickerFormat;
	}

	public String getPickerWidth() {
		return pickerWidth;
	}

	/**
	 * 获取 pmdesignator属性
	 * 
	 * @return 返回 pmdesignator
	 */

	public String getPmdesignator() {
		return pmDesignator;
	}

	public String getPopup() {
		return popup;
	}

	/**
	 * 获取 popupcollapseduration属性
	 * 
	 * @return 返回 popupcollapseduration
	 */
	public int getPopupcollapseduration() {
		return popupCollapseDuration;
	}

	/**
	 * 获取 popupcollapseslide属性
	 * 
	 * @return 返回 popupcollapseslide
	 */

	public int getPopupcollapseslide() {
		return popupCollapseSlide;
	}

	/**
	 * 获取 popupcollapsetransition属性
	 * 
	 * @return 返回 popupcollapsetransition
	 */

	public int getPopupcollapsetransition() {
		return popupCollapseTransition;
	}

	/**
	 * 获取popUpCollapseTransitionCustomFilter属性
	 * 
	 * @return 返回 popUpCollapseTransitionCustomFilter
	 */

	public String getPopUpCollapseTransitionCustomFilter() {
		return popUpCollapseTransitionCustomFilter;
	}

	/**
	 * 获取popupExpandControlId属性
	 * 
	 * @return 返回 popupExpandControlId
	 */
	public String getPopupExpandControlId() {
		return popupExpandControlId;
	}

	/**
	 * 获取 popUpExpandDirection属性
	 * 
	 * @return popUpExpandDirection
	 */

	public int getPopUpExpandDirection() {
		return popUpExpandDirection;
	}

	/**
	 * 获取 popUpExpandDuration属性
	 * 
	 * @return popUpExpandDuration
	 */
	public int getPopUpExpandDuration() {
		return popUpExpandDuration;
	}

	/**
	 * 获取 popUpExpandOffsetX属性
	 * 
	 * @return popUpExpandOffsetX
	 */
	public int getPopUpExpandOffsetX() {
		return popUpExpandOffsetX;
	}

	/**
	 * 获取 popUpExpandOffsetY属性
	 * 
	 * @return popUpExpandOffsetY
	 */

	public int getPopUpExpandOffsetY() {
		return popUpExpandOffsetY;
	}

	/**
	 * 获取popUpExpandSlide属性
	 * 
	 * @return popUpExpandSlide
	 */
	public int getPopUpExpandSlide() {
		return popUpExpandSlide;
	}

	/**
	 * 获取 popUpExpandTransition属性
	 * 
	 * @return popUpExpandTransition
	 */

	public int getPopUpExpandTransition() {
		return popUpExpandTransition;
	}

	/**
	 * 获取popUpExpandTransitionCustomFilter属性
	 * 
	 * @return 返回 popUpExpandTransitionCustomFilter
	 */

	public String getPopUpExpandTransitionCustomFilter() {
		return popUpExpandTransitionCustomFilter;
	}

	/**
	 * 获取 previmageheight属性
	 * 
	 * @return 返回 previmageheight
	 */

	public int getPrevimageheight() {
		return prevImageHeight;
	}

	/**
	 * 获取 prevImageUrl属性
	 * 
	 * @return 返回 prevImageUrl
	 */
	public String getPrevImageUrl() {
		return prevImageUrl;
	}

	/**
	 * 获取 previmagewidth属性
	 * 
	 * @return 返回 previmagewidth
	 */

	public int getPrevimagewidth() {
		return prevImageWidth;
	}

	/**
	 * 获取 prevtext属性(上一日期的文本，默认值是左箭头&laquo)
	 * 
	 * @return 返回 prevtext
	 */

	public String getPrevtext() {
		return prevText;
	}

	/**
	 * 获取 proprety属性
	 * 
	 * @return 返回 proprety
	 */

	public String getProprety() {
		return proprety;
	}

	/**
	 * 获取 req属性
	 * 
	 * @return 返回 req
	 */

	public HttpServletRequest getReq() {
		return req;
	}

	/**
	 * 获取 scheduleFile属性
	 * 
	 * @return 返回 scheduleFile
	 */
	public String getScheduleFile() {
		return scheduleFile;
	}

	/**
	 * 获取 selectedDate属性(选择日期)
	 * 
	 * @return 返回 selectedDate
	 */
	public String getSelectedDate() {
		return selectedDate;
	}

	/**
	 * 获取selecteddates属性
	 * 
	 * @return
	 */
	public String getSelecteddates() {
		return selecteddates;
	}

	/**
	 * 获取 selecteddayactivecssclass属性
	 * 
	 * @return 返回 selecteddayactivecssclass
	 */

	public String getSelecteddayactivecssclass() {
		return selecteddayactivecssclass;
	}

	/**
	 * 获取 selectedDayCssClass属性(選择天Css)
	 * 
	 * @return 返回 selectedDayCssClass
	 */
	public String getSelectedDayCssClass() {
		return selectedDayCssClass;
	}

	/**
	 * 获取 selectedDayHoverCssClass属性(被选日期鼠标浮动时的css样式)
	 * 
	 * @return 返回 selectedDayHoverCssClass
	 */

	public String getSelectedDayHoverCssClass() {
		return selectedDayHoverCssClass;
	}

	/**
	 * 获取 selectmonthactivecssclass属性
	 * 
	 * @return 返回 selectmonthactivecssclass
	 */

	public String getSelectmonthactivecssclass() {
		return selectmonthactivecssclass;
	}

	/**
	 * 选择月份的CSS样式
	 * 
	 * @return 返回 selectMonthCssClass
	 */

	public String getSelectMonthCssClass() {
		return selectMonthCssClass;
	}

	/**
	 * 获取selectmonthhovercssclass属性
	 * 
	 * @return
	 */

	public String getSelectmonthhovercssclass() {
		return selectmonthhovercssclass;
	}

	public String getSelectMonthText() {
		return selectMonthText;
	}

	/**
	 * 获取 selectweekactivecssclass属性
	 * 
	 * @return 返回 selectweekactivecssclass
	 */

	public String getSelectweekactivecssclass() {
		return selectweekactivecssclass;
	}

	/**
	 * 选择周的CSS
	 * 
	 * @return 返回 selectWeekCssClass
	 */

	public String getSelectWeekCssClass() {
		return selectWeekCssClass;
	}

	/**
	 * 获取selectweekhovercssclass属性
	 * 
	 * @return
	 */

	public String getSelectweekhovercssclass() {
		return selectweekhovercssclass;
	}

	public String getSelectWeekText() {
		return selectWeekText;
	}

	/**
	 * 获取 showCalendarTitle属性 , 默认为true
	 * 
	 * @return 返回 showCalendarTitle
	 */

	public boolean getShowCalendarTitle() {
		return showCalendarTitle;
	}

	/**
	 * 获取showdayheader属性
	 * 
	 * @return 返回 showdayheader
	 */

	public boolean getShowdayheader() {
		return showdayheaderFlag;
	}

	/**
	 * 获取showgridlines属性(Boolean,是否显示日历表的网格线)
	 * 
	 * @return showgridlines
	 */

	public boolean getShowgridlines() {
		return showgridlines;
	}

	/**
	 * 获取showMonthTitle属性(是否显示月份标题)
	 * 
	 * @return 返回 showMonthTitle
	 */

	public boolean getShowMonthTitle() {
		return showMonthTitle;
	}

	public boolean getShownextprev() {
		return shownextprev;
	}

	/**
	 * 获取 swapDuration属性
	 * 
	 * @return 返回 swapDuration
	 */
	public String getSwapDuration() {
		return swapDuration;
	}

	/**
	 * 获取 swapSlide属性
	 * 
	 * @return 返回 swapSlide
	 */
	public String getSwapSlide() {
		return swapSlide;
	}

	/**
	 * 获取 swaptransition属性
	 * 
	 * @return 返回 swaptransition
	 */

	public int getSwaptransition() {
		return swaptransition;
	}

	/**
	 * 获取swapTransitionCustomFilter属性
	 * 
	 * @return 返回 swapTransitionCustomFilter
	 */

	public String getSwapTransitionCustomFilter() {
		return swapTransitionCustomFilter;
	}

	/**
	 * 获得选择的模板
	 * 
	 * @return 返回 tagTemplateId
	 */
	public String getTagTemplateId() {
		return tagTemplateId;
	}

	/**
	 * 获取 todayDayActiveCssClass属性
	 * 
	 * @return 返回 todayDayActiveCssClass
	 */

	public String getTodayDayActiveCssClass() {
		return todayDayActiveCssClass;
	}

	/**
	 * 获取 todayDayCssClass 属性(为显示当前日期设置日期css样式,例如可以突出当前日期)
	 * 
	 * @return 返回 todayDayCssClass
	 */

	public String getTodayDayCssClass() {
		return todayDayCssClass;
	}

	/**
	 * 获取 todayDayHoverCssClass属性
	 * 
	 * @return 返回 todayDayHoverCssClass
	 */
	public String getTodayDayHoverCssClass() {
		return todayDayHoverCssClass;
	}

	/**
	 * 获取 todaysdate属性(显示系统时间)
	 * 
	 * @return 返回 todaysdate
	 */

	public String getTodaysdate() {
		return todaysdate;
	}

	/**
	 * 获取 toggleSelectOnCtrlKey属性
	 * 
	 * @return boolean
	 */

	public boolean getToggleSelectOnCtrlKey() {
		return toggleSelectOnCtrlKey;
	}

	/**
	 * 获取 visibleDate属性(可视日期;可视日期是表显示中定义的日期)
	 * 
	 * @return 返回 visibleDate
	 */

	public String getVisibleDate() {
		return visibleDate;
	}

	/**
	 * 获取 visibleMonthColumn属性
	 * 
	 * @return 返回 visibleMonthColumn
	 */
	public int getVisibleMonthColumn() {
		return visibleMonthColumn;
	}

	/**
	 * 获取 visibleMonthRow属性
	 * 
	 * @return 返回 visibleMonthRow
	 */

	public int getVisibleMonthRow() {
		return visibleMonthRow;
	}

	/**
	 * 获取weekendDayActiveCssClass属性
	 * 
	 * @return 返回 weekendDayActiveCssClass
	 */

	public String getWeekendDayActiveCssClass() {
		return weekendDayActiveCssClass;
	}

	/**
	 * 获取weekendDayCssClass属性
	 * 
	 * @return 返回 weekendDayCssClass
	 */

	public String getWeekendDayCssClass() {
		return weekendDayCssClass;
	}

	/**
	 * 获取weekendDayHoverCssClass属性
	 * 
	 * @return 返回 weekendDayHoverCssClass
	 */
	public String getWeekendDayHoverCssClass() {
		return weekendDayHoverCssClass;
	}

	/**
	 * Only delegates to the superclass. The fields of this class keep their values after release.
	 */
	@Override
	public void release() {
		super.release();
	}

	public void set_footerClientTemplateString(String string) {
		_footerClientTemplateString = string;
	}

	public void set_headerClientTemplateString(String string) {
		_headerClientTemplateString = string;
	}

	public void setAllowdayselection(boolean allowdayselection) {
		this.allowdayselection = allowdayselection;
	}

	/**
	 * 设置 allowMonthSelection (是否允许按月选择)
	 * 
	 * @param selectionmode
	 *            要设置的 allowMonthSelection
	 */
	public void setAllowMonthSelection(String selectionmode) {
		this.allowMonthSelection = selectionmode;
	}

	/**
	 * 设置 AllowMultipleSelection属性(日期多选)
	 * 
	 * @param allowmultipleselection
	 *            要设置的 AllowMultipleSelection
	 */

	public void setAllowMultipleSelection(String allowmultipleselection) {
		this.allowMultipleSelection = allowmultipleselection;
	}

	/**
	 * 设置AllowWeekSelection属性
	 * 
	 * 
	 * @param allowWeekSelection
	 */
	public void setAllowWeekSelection(String allowWeekSelection) {
		this.allowWeekSelection = allowWeekSelection;
	}

	/**
	 * 设置 amdesignator属性(上午标志)
	 * 
	 * @param amDesignator
	 *            要设置的 amdesignator
	 */
	public void setAmdesignator(String amDesignator) {
		this.amDesignator = amDesignator;
	}

	/**
	 * 设置 autoPostBackOnSelectionChanged属性(日期选择是否触发服务器端事件)
	 * 
	 * @param autoPostBackOnSelectionChanged
	 *            要设置的 autoPostBackOnSelectionChanged
	 */
	public void setAutoPostBackOnSelectionChanged(
			String autoPostBackOnSelectionChanged) {
		this.autoPostBackOnSelectionChanged = autoPostBackOnSelectionChanged;
	}

	/**
	 * 设置 autoPostBackOnVisibleDateChanged属性(日期显示改变是否触发服务器端事件)
	 * 
	 * @param autopostbackonvisibledatechanged
	 *            要设置的 autoPostBackOnVisibleDateChanged
	 */
	public void setAutopostbackonvisibledatechanged(
			String autopostbackonvisibledatechanged) {
		this.autoPostBackOnVisibleDateChanged = autopostbackonvisibledatechanged;
	}

	/**
	 * 设置 calendarCssClass 属性(日历控件的css样式)
	 * 
	 * @param calendarCssClass
	 *            要设置的 calendarCssClass
	 */
	public void setCalendarCssClass(String calendarCssClass) {
		this.calendarCssClass = calendarCssClass;
	}

	/**
	 * 设置 calendarId 属性(控件id)
	 * 
	 * @param calendarId
	 *            要设置的 calendarId
	 */
	public void setCalendarId(StringBuffer calendarId) {
		this.calendarId = calendarId;
	}

	public void setCalendarpopuptype(String calendarpopuptype) {
		this.calendarpopuptype = calendarpopuptype;
	}

	/**
	 * 设置 calendarTitleCssClass属性(日历的标题的CSS样式)
	 * 
	 * @param calendarTitleCssClass
	 *            要设置的 calendarTitleCssClass
	 */

	public void setCalendarTitleCssClass(String calendarTitleCssClass) {
		this.calendarTitleCssClass = calendarTitleCssClass;
	}

	/**
	 * 设置 calendarTitleType属性(日历标题类型,该属性用来确定标题中的日期显示形式)
	 * 
	 * @param calendarTitleType
	 *            要设置的 calendarTitleType
	 */

	public void setCalendarTitleType(String calendarTitleType) {
		this.calendarTitleType = calendarTitleType;
	}

	/**
	 * 设置 cellpadding属性(日历边框与边框内的数据距离)
	 * 
	 * @param cellpadding
	 *            要设置的 cellpadding
	 */
	public void setCellpadding(int cellpadding) {
		this.cellPadding = cellpadding;
	}

	/**
	 * 设置 cellspacing属性(日历边框和左右边框的距离)
	 * 
	 * @param cellspacing
	 *            要设置的 cellspacing
	 */
	public void setCellspacing(int cellspacing) {
		this.cellSpacing = cellspacing;
	}

	/**
	 * 设置 clientsideonaftervisibledatchanged属性(在显示日期改变之后触发的事件方法)
	 * 
	 * @param clientsideonaftervisibledatchanged
	 *            要设置的 clientsideonaftervisibledatchanged
	 */
	public void setClientsideonaftervisibledatchanged(
			String clientsideonaftervisibledatchanged) {
		this.clientSideOnAfterVisibleDateChanged = clientsideonaftervisibledatchanged;
	}

	/**
	 * 设置 clientSideOnBeforeVisibleDateChanged属性(在显示日期改变之前触发的事件方法)
	 * 
	 * @param clientsideonbeforevisibledatechanged
	 *            要设置的 clientsideonbeforevisibledatechanged
	 */
	public void setClientsideonbeforevisibledatechanged(
			String clientsideonbeforevisibledatechanged) {
		this.clientSideOnBeforeVisibleDateChanged = clientsideonbeforevisibledatechanged;
	}

	/**
	 * 设置 clientSideOnSelectionChanged属性(在日期选择改变之后触发的事件方法)
	 * 
	 * @param clientSideOnSelectionChanged
	 *            要设置的 clientSideOnSelectionChanged
	 */
	public void setClientSideOnSelectionChanged(
			String clientSideOnSelectionChanged) {
		this.clientSideOnSelectionChanged = clientSideOnSelectionChanged;
	}

	/**
	 * 设置 clientSideOnVisibleDateChanged属性(在日期显示改变之后触发的事件方法)
	 * 
	 * @param clientsideonvisibledatechanged
	 *            要设置的 clientSideOnVisibleDateChanged
	 */
	public void setClientsideonvisibledatechanged(
			String clientsideonvisibledatechanged) {
		this.clientSideOnVisibleDateChanged = clientsideonvisibledatechanged;
	}

	/**
	 * 设置 clientTarget属性(呈现目标端)
	 * 
	 * @param clientTarget
	 *            要设置的 clientTarget
	 */
	public void setClientTarget(String clientTarget) {
		this.clientTarget = clientTarget;
	}

	/**
	 * 设置 collapseonselect属性(是否选择后收缩)
	 * 
	 * @param collapseonselect
	 *            要设置的 collapseonselect
	 */
	public void setCollapseonselect(boolean collapseonselect) {
		this.collapseOnSelect = collapseonselect;
	}

	/**
	 * 设置 contextPath属性
	 * 
	 * @param contextPath
	 *            要设置的 contextPath
	 */

	public void setContextPath(String contextPath) {
		this.contextPath = contextPath;
	}

	/**
	 * 设置 controlType属性(呈现控件的类型用来区分当前控件是显示日历还是日历选择控件，值可以是Picker、Calender)
	 * 
	 * @param controlType
	 *            要设置的 controlType
	 */
	public void setControlType(String controlType) {
		this.controlType = controlType;
	}

	/**
	 * 设置 customDays属性(自定义日历日期，如圣诞节)
	 * 
	 * @param customDays
	 *            要设置的 customDays
	 */

	public void setCustomDays(String customDays) {
		this.customDays = customDays;
	}

	/**
	 * 设置 dayactivecssclass属性(日期单击时的背景色)
	 * 
	 * @param dayactivecssclass
	 *            要设置的 dayactivecssclass
	 */
	public void setDayactivecssclass(String dayactivecssclass) {
		this.dayActiveCssClass = dayactivecssclass;
	}

	/**
	 * 设置 dayCssClass属性(日期的css样式,样式不包括单击产生的背景色)
	 * 
	 * @param dayCssClass
	 *            要设置的 dayCssClass
	 */
	public void setDayCssClass(String dayCssClass) {
		this.dayCssClass = dayCssClass;
	}

	/**
	 * 设置 dayHeaderCssClass属性(星期的css样式)
	 * 
	 * @param dayHeaderCssClass
	 *            要设置的 dayHeaderCssClass
	 */
	public void setDayHeaderCssClass(String dayHeaderCssClass) {
		this.dayHeaderCssClass = dayHeaderCssClass;
	}

	/**
	 * 设置 dayHoverCssClass属性(日期Hover时的css样式)
	 * 
	 * @param dayHoverCssClass
	 *            要设置的 dayHoverCssClass
	 */
	public void setDayHoverCssClass(String dayHoverCssClass) {
		this.dayHoverCssClass = dayHoverCssClass;
	}

	/**
	 * 设置 daynameformat属性(星期显示模式可以是Full,Short,FirstLetter,FirstTwoLetters,Shortest)
	 * 
	 * @param daynameformat
	 *            要设置的 daynameformat
	 */
	public void setDayNameFormat(String daynameformat) {
		this.dayNameFormat = daynameformat;
	}

	/**
	 * 设置 disableddayactivecssclass属性(无效日期单击时的css样式)
	 * 
	 * @param disableddayactivecssclass
	 *            要设置的 disableddayactivecssclass
	 */
	public void setDisableddayactivecssclass(String disableddayactivecssclass) {
		this.disabledDayActiveCssClass = disableddayactivecssclass;
	}

	/**
	 * 设置disableddaycssclass属性(无效的css样式)
	 * 
	 * @param disableddaycssclass
	 *            要设置的 disableddaycssclass
	 */
	public void setDisableddaycssclass(String disableddaycssclass) {
		this.disabledDayCssClass = disableddaycssclass;
	}

	/**
	 * 设置disableddayhovercssclass属性(无效的css样式)
	 * 
	 * @param disableddayhovercssclass
	 *            要设置的 disableddayhovercssclass
	 */
	public void setDisableddayhovercssclass(String disableddayhovercssclass) {
		this.disabledDayHoverCssClass = disableddayhovercssclass;
	}

	public void setFirstdayofweek(String firstdayofweek) {
		this.firstDayOfWeek = firstdayofweek;
	}

	public void setFooterclienttemplate(String footerclienttemplate) {
		this.footerclienttemplate = footerclienttemplate;
	}

	public void setHeaderclienttemplate(String headerclienttemplate) {
		this.headerclienttemplate = headerclienttemplate;
	}

	/**
	 * 设置 htmlSb属性
	 * 
	 * @param htmlSb
	 *            要设置的 htmlSb
	 */

	public void setHtmlSb(StringBuffer htmlSb) {
		this.htmlSb = htmlSb;
	}

	/**
	 * 设置 id 属性(控件的ID值)
	 * 
	 * @param id
	 *            要设置的 id
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * 设置 imagesbaseurl 属性 (图片的路径)
	 * 
	 * @param imagesBaseUrl
	 *            要设置的 imagesbaseurl
	 */
	public void setImagesBaseUrl(String imagesBaseUrl) {
		this.imagesBaseUrl = imagesBaseUrl;
	}

	public void setIscalendaruplevel(boolean iscalendaruplevel) {
		this.iscalendaruplevel = iscalendaruplevel;
	}

	public void setIspickeruplevel(boolean ispickeruplevel) {
		this.ispickeruplevel = ispickeruplevel;
	}

	public void setIspopupuplevel(boolean ispopupuplevel) {
		this.ispopupuplevel = ispopupuplevel;
	}

	/**
	 * 设置 maxDate 属性(日期的最大值)
	 * 
	 * @param maxDate
	 *            要设置的 maxDate
	 */
	public void setMaxDate(String maxDate) {
		this.maxDate = maxDate;
	}

	/**
	 * 设置 minDate 属性(日期的最小值)
	 * 
	 * @param mindate
	 *            要设置的 mindate
	 */
	public void setMinDate(String mindate) {
		this.minDate = mindate;
	}

	/**
	 * 设置 monthcolumns 属性 默认为1
	 * 
	 * @param monthColumns
	 *            要设置的 monthcolumns
	 */
	public void setMonthColumns(int monthColumns) {
		this.monthColumns = monthColumns;
	}

	/**
	 * 设置monthCssClass属性
	 * 
	 * @param monthCssClass
	 */

	public void setMonthCssClass(String monthCssClass) {
		this.monthCssClass = monthCssClass;
	}

	/**
	 * 设置 monthPadding 属性
	 * 
	 * @param monthPadding
	 *            要设置的 monthPadding
	 */
	public void setMonthPadding(int monthPadding) {
		this.monthPadding = monthPadding;
	}

	/**
	 * 设置 monthRows 属性
	 * 
	 * @param monthRows
	 *            要设置的 monthRows
	 */
	public void setMonthRows(int monthRows) {
		this.monthRows = monthRows;
	}

	/**
	 * 设置 monthSpacing属性
	 * 
	 * @param monthSpacing
	 */
	public void setMonthSpacing(int monthSpacing) {
		this.monthSpacing = monthSpacing;
	}

	/**
	 * 设置monthTitleCssClass属性
	 * 
	 * @param monthTitleCssClass
	 */
	public void setMonthTitleCssClass(String monthTitleCssClass) {
		this.monthTitleCssClass = monthTitleCssClass;
	}

	/**
	 * 设置 nextimageheight属性
	 * 
	 * @param nextimageheight
	 *            要设置的 nextimageheight
	 */
	public void setNextimageheight(int nextimageheight) {
		this.nextImageHeight = nextimageheight;
	}

	/**
	 * 设置 nextImageUrl属性
	 * 
	 * @param nextImageUrl
	 *            要设置的 nextImageUrl
	 */
	public void setNextImageUrl(String nextImageUrl) {
		this.nextImageUrl = nextImageUrl;
	}

	/**
	 * 设置 nextimagewidth属性
	 * 
	 * @param nextimagewidth
	 *            要设置的 nextimagewidth
	 */
	public void setNextimagewidth(int nextimagewidth) {
		this.nextImageWidth = nextimagewidth;
	}

	/**
	 * 设置 nextprevactivecssclass属性
	 * 
	 * @param nextprevactivecssclass
	 *            要设置的 nextprevactivecssclass
	 */
	public void setNextprevactivecssclass(String nextprevactivecssclass) {
		this.nextprevactivecssclass = nextprevactivecssclass;
	}

	/**
	 * 设置nextPrevCssClass属性
	 * 
	 * @param nextPrevCssClass
	 */

	public void setNextPrevCssClass(String nextPrevCssClass) {
		this.nextPrevCssClass = nextPrevCssClass;
	}

	/**
	 * 设置 nextprevhovercssclass属性
	 * 
	 * @param nextprevhovercssclass
	 *            要设置的 nextprevhovercssclass
	 */
	public void setNextprevhovercssclass(String nextprevhovercssclass) {
		this.nextprevhovercssclass = nextprevhovercssclass;
	}

	public void setNextText(String nextText) {
		this.nextText = nextText;
	}

	/**
	 * 设置 othermonthdayactivecssclass属性
	 * 
	 * @param othermonthdayactivecssclass
	 *            要设置的 othermonthdayactivecssclass
	 */

	public void setOthermonthdayactivecssclass(
			String othermonthdayactivecssclass) {
		this.othermonthdayactivecssclass = othermonthdayactivecssclass;
	}

	/**
	 * 设置otherMonthDayCssClass属性
	 * 
	 * @param otherMonthDayCssClass
	 */
	public void setOtherMonthDayCssClass(String otherMonthDayCssClass) {
		this.otherMonthDayCssClass = otherMonthDayCssClass;
	}

	/**
	 * 设置otherMonthDayHoverCssClass属性
	 * 
	 * @param otherMonthDayHoverCssClass
	 */

	public void setOtherMonthDayHoverCssClass(String otherMonthDayHoverCssClass) {
		this.otherMonthDayHoverCssClass = otherMonthDayHoverCssClass;
	}

	/**
	 * 设置 outofrangedayactivecssclass属性
	 * 
	 * @param outofrangedayactivecssclass
	 *            要设置的 outofrangedayactivecssclass
	 */
	public void setOutofrangedayactivecssclass(
			String outofrangedayactivecssclass) {
		this.outofrangedayactivecssclass = outofrangedayactivecssclass;
	}

	/**
	 * 设置 outofrangedaycssclass属性
	 * 
	 * @param outofrangedaycssclass
	 *            要设置的 outofrangedaycssclass
	 */

	public void setOutofrangedaycssclass(String outofrangedaycssclass) {
		this.outofrangedaycssclass = outofrangedaycssclass;
	}

	/**
	 * 设置 outofrangedayhovercssclass属性
	 * 
	 * @param outofrangedayhovercssclass
	 *            要设置的 outofrangedayhovercssclass
	 */
	public void setOutofrangedayhovercssclass(
			String outofrangedayhovercssclass) {
		this.outofrangedayhovercssclass = outofrangedayhovercssclass;
	}

	/**
	 * 设置pickerCssClass属性
	 * 
	 * @param pickerCssClass
	 */

	public void setPickerCssClass(String pickerCssClass) {
		this.pickerCssClass = pickerCssClass;
	}

	/**
	 * 设置pickerCustomFormat属性
	 * 
	 * @param pickerCustomFormat
	 *            要设置的 pickerCustomFormat
	 */
	public void setPickerCustomFormat(String pickerCustomFormat) {
		this.pickerCustomFormat = pickerCustomFormat;
	}

	/**
	 * 设置 pickerFormat属性
	 * 
	 * @param pickerFormat
	 *            要设置的 pickerFormat
	 */
	public void setPickerFormat(String pickerFormat) {
		this.pickerFormat = pickerFormat;
	}

	public void setPickerWidth(String pickerWidth) {
		this.pickerWidth = pickerWidth;
	}

	/**
	 * 设置 pmdesignator属性
	 * 
	 * @param pmdesignator
	 *            要设置的 pmdesignator
	 */
	public void setPmdesignator(String pmdesignator) {
		this.pmDesignator = pmdesignator;
	}

	public void setPopup(String popup) {
		this.popup = popup;
	}

	/**
	 * 设置 popupcollapseduration属性
	 * 
	 * @param popupcollapseduration
	 *            要设置的 popupcollapseduration
	 */
	public void setPopupcollapseduration(int popupcollapseduration) {
		this.popupCollapseDuration = popupcollapseduration;
	}

	/**
	 * 设置 popupcollapseslide属性
	 * 
	 * @param popupcollapseslide
	 *            要设置的 popupcollapseslide
	 */

	public void setPopupcollapseslide(int popupcollapseslide) {
		this.popupCollapseSlide = popupcollapseslide;
	}

	/**
	 * 设置 popupcollapsetransition属性
	 * 
	 * @param popupcollapsetransition
	 *            要设置的 popupcollapsetransition
	 */
	public void setPopupcollapsetransition(int popupcollapsetransition) {
		this.popupCollapseTransition = popupcollapsetransition;
	}

	/**
	 * 设置popUpCollapseTransitionCustomFilter属性
	 * 
	 * @param popUpCollapseTransitionCustomFilter
	 *            设置属性
	 */
	public void setPopUpCollapseTransitionCustomFilter(
			String popUpCollapseTransitionCustomFilter) {
		this.popUpCollapseTransitionCustomFilter = popUpCollapseTransitionCustomFilter;
	}

	/**
	 * 设置 popupExpandControlId属性
	 * 
	 * @param popupexpandcontrolid
	 *            要设置的 popupExpandControlId
	 */
	public void setPopupExpandControlId(String popupexpandcontrolid) {
		this.popupExpandControlId = popupexpandcontrolid;
	}

	/**
	 * 设置 popUpExpandDirection属性
	 * 
	 * @param popupexpanddirection
	 *            要设置的 popUpExpandDirection
	 */

	public void setPopUpExpandDirection(int popupexpanddirection) {
		this.popUpExpandDirection = popupexpanddirection;
	}

	/**
	 * 设置 popUpExpandDuration属性
	 * 
	 * @param popupexpandduration
	 *            要设置的 popUpExpandDuration
	 */
	public void setPopUpExpandDuration(int popupexpandduration) {
		this.popUpExpandDuration = popupexpandduration;
	}

	/**
	 * 设置 popUpExpandOffsetX属性
	 * 
	 * @param popupexpandoffsetx
	 *            要设置的 popUpExpandOffsetX
	 */
	public void setPopUpExpandOffsetX(int popupexpandoffsetx) {
		this.popUpExpandOffsetX = popupexpandoffsetx;
	}

	/**
	 * 设置 popUpExpandOffsetY属性
	 * 
	 * @param popupexpandoffsety
	 *            要设置的 popUpExpandOffsetY
	 */

	public void setPopUpExpandOffsetY(int popupexpandoffsety) {
		this.popUpExpandOffsetY = popupexpandoffsety;
	}

	/**
	 * 设置popUpExpandSlide属性
	 * 
	 * @param popupexpandslide
	 *            要设置的 popUpExpandSlide
	 */
	public void setPopUpExpandSlide(int popupexpandslide) {
		this.popUpExpandSlide = popupexpandslide;
	}

	/**
	 * 设置 popUpExpandTransition属性
	 * 
	 * @param popupexpandtransition
	 *            要设置的 popUpExpandTransition
	 */
	public void setPopUpExpandTransition(int popupexpandtransition) {
		this.popUpExpandTransition = popupexpandtransition;
	}

	/**
	 * 设置popUpExpandTransitionCustomFilter属性
	 * 
	 * @param popUpExpandTransitionCustomFilter
	 *            设置属性
	 */

	public void setPopUpExpandTransitionCustomFilter(
			String popUpExpandTransitionCustomFilter) {
		this.popUpExpandTransitionCustomFilter = popUpExpandTransitionCustomFilter;
	}

	/**
	 * 设置 previmageheight属性
	 * 
	 * @param previmageheight
	 *            要设置的 previmageheight
	 */
	public void setPrevimageheight(int previmageheight) {
		this.prevImageHeight = previmageheight;
	}

	/**
	 * 设置 prevImageUrl属性
	 * 
	 * @param prevImageUrl
	 *            要设置的 prevImageUrl
	 */
	public void setPrevImageUrl(String prevImageUrl) {
		this.prevImageUrl = prevImageUrl;
	}

	/**
	 * 设置 previmagewidth属性
	 * 
	 * @param previmagewidth
	 *            要设置的 previmagewidth
	 */
	public void setPrevimagewidth(int previmagewidth) {
		this.prevImageWidth = previmagewidth;
	}

	/**
	 * 设置 prevtext属性 (上一日期的文本，默认值是左箭头&laquo)
	 * 
	 * @param prevtext
	 *            要设置的 prevtext
	 */
	public void setPrevtext(String prevtext) {
		this.prevText = prevtext;
	}

	/**
	 * 设置 proprety属性
	 * 
	 * @param proprety
	 *            要设置的 proprety
	 */

	public void setProprety(String proprety) {
		this.proprety = proprety;
	}

	/**
	 * 设置 req属性
	 * 
	 * @param req
	 *            要设置的 req
	 */

	public void setReq(HttpServletRequest req) {
		this.req = req;
	}

	/**
	 * 设置 scheduleFile属性
	 * 
	 * @param scheduleFile
	 *            要设置的 scheduleFile
	 */
	public void setScheduleFile(String scheduleFile) {
		this.scheduleFile = scheduleFile;
	}

	/**
	 * 设置 selectedDate属性(选择日期)
	 * 
	 * @param selectedDate
	 *            要设置的 selectedDate
	 */
	public void setSelectedDate(String selectedDate) {
		this.selectedDate = selectedDate;
	}

	/**
	 * 设置selecteddates属性
	 * 
	 * @param selecteddates
	 */
	public void setSelecteddates(String selecteddates) {
		this.selecteddates = selecteddates;
	}

	/**
	 * 设置 selecteddayactivecssclass属性
	 * 
	 * @param selecteddayactivecssclass
	 *            要设置的 selecteddayactivecssclass
	 */
	public void setSelecteddayactivecssclass(String selecteddayactivecssclass) {
		this.selecteddayactivecssclass = selecteddayactivecssclass;
	}

	/**
	 * 设置 selectedDayCssClass属性(選择天Css)
	 * 
	 * @param selectedDayCssClass
	 */
	public void setSelectedDayCssClass(String selectedDayCssClass) {
		this.selectedDayCssClass = selectedDayCssClass;
	}

	/**
	 * 设置 selectedDayHoverCssClass属性(被选日期鼠标浮动时的css样式)
	 * 
	 * @param selectedDayHoverCssClass
	 *            要设置的 selectedDayHoverCssClass
	 */

	public void setSelectedDayHoverCssClass(String selectedDayHoverCssClass) {
		this.selectedDayHoverCssClass = selectedDayHoverCssClass;
	}

	/**
	 * 设置selectmonthactivecssclass属性
	 * 
	 * @param selectmonthactivecssclass
	 */
	public void setSelectmonthactivecssclass(String selectmonthactivecssclass) {
		this.selectmonthactivecssclass = selectmonthactivecssclass;
	}

	/**
	 * 设置 selectMonthCssClass属性
	 * 
	 * @param selectMonthCssClass
	 */

	public void setSelectMonthCssClass(String selectMonthCssClass) {
		this.selectMonthCssClass = selectMonthCssClass;
	}

	/**
	 * 设置 selectmonthhovercssclass属性
	 * 
	 * @param selectmonthhovercssclass
	 */
	public void setSelectmonthhovercssclass(String selectmonthhovercssclass) {
		this.selectmonthhovercssclass = selectmonthhovercssclass;
	}

	/**
	 * 设置 selectMonthText属性
	 * 
	 * @param selectMonthText
	 *            要设置的 selectMonthText
	 */

	public void setSelectMonthText(String selectMonthText) {
		this.selectMonthText = selectMonthText;
	}

	/**
	 * 设置 selectweekactivecssclass属性
	 * 
	 * @param selectweekactivecssclass
	 */
	public void setSelectweekactivecssclass(String selectweekactivecssclass) {
		this.selectweekactivecssclass = selectweekactivecssclass;
	}

	/**
	 * 设置 selectWeekCssClass属性
	 * 
	 * @param selectWeekCssClass
	 */
	public void setSelectWeekCssClass(String selectWeekCssClass) {
		this.selectWeekCssClass = selectWeekCssClass;
	}

	/**
	 * 设置 selectweekhovercssclass属性
	 * 
	 * @param selectweekhovercssclass
	 */

	public void setSelectweekhovercssclass(String selectweekhovercssclass) {
		this.selectweekhovercssclass = selectweekhovercssclass;
	}

	public void setSelectWeekText(String selectWeekText) {
		this.selectWeekText = selectWeekText;
	}

	/**
	 * 设置 showCalendarTitle属性
	 * 
	 * @param showCalendarTitle
	 */
	public void setShowCalendarTitle(boolean showCalendarTitle) {
		this.showCalendarTitle = showCalendarTitle;
	}

	/**
	 * 设置showdayheader属性
	 * 
	 * @param showdayheader
	 */
	public void setShowdayheader(boolean showdayheader) {
		this.showdayheaderFlag = showdayheader;
	}

	/**
	 * 设置 showgridlines属性(是否显示日历表的网格线)
	 * 
	 * @param showgridlines
	 *            要设置的 showgridlines
	 */

	public void setShowgridlines(boolean showgridlines) {
		this.showgridlines = showgridlines;
	}

	/**
	 * 设置 showMonthTitle属性(是否显示月份标题)
	 * 
	 * @param showMonthTitle
	 */

	public void setShowMonthTitle(boolean showMonthTitle) {
		this.showMonthTitle = showMonthTitle;
	}

	/**
	 * 设置shownextprev属性
	 * 
	 * @param showNextPrev
	 *            要设置的 shownextprev
	 */

	public void setShownextprev(boolean showNextPrev) {
		this.shownextprev = showNextPrev;
	}

	/**
	 * 设置 swapDuration属性
	 * 
	 * @param swapDuration
	 *            要设置的 swapDuration
	 */
	public void setSwapDuration(String swapDuration) {
		this.swapDuration = swapDuration;
	}

	/**
	 * 设置 swapSlide属性
	 * 
	 * @param swapSlide
	 *            要设置的 swapSlide
	 */
	public void setSwapSlide(String swapSlide) {
		this.swapSlide = swapSlide;
	}

	/**
	 * 设置 swaptransition属性
	 * 
	 * @param swaptransition
	 *            要设置的 swaptransition
	 */
	public void setSwaptransition(int swaptransition) {
		this.swaptransition = swaptransition;
	}

	/**
	 * 设置swapTransitionCustomFilter属性
	 * 
	 * @param swapTransitionCustomFilter
	 *            设置属性
	 */
	public void setSwapTransitionCustomFilter(String swapTransitionCustomFilter) {
		this.swapTransitionCustomFilter = swapTransitionCustomFilter;
	}

	/**
	 * 选择的模板，若已注册同名模板则复制其属性
	 * 
	 * @param tagTemplateId
	 */

	public void setTagTemplateId(String tagTemplateId) {
		this.tagTemplateId = tagTemplateId;
		// A null id is looked up like any other key, because HashMap allows a null key.
		CalenderTagEX tagEx = (CalenderTagEX) defaultGroups.get(tagTemplateId);
		if (tagEx != null) {
			CalendarHelper.applyDefaults(tagEx, this);
		} else {
			logger
					.info("You don't choose any Templete,please evaluate for the properties.");
		}

	}

	/**
	 * 设置 todayDayActiveCssClass属性
	 * 
	 * @param todayDayActiveCssClass
	 */

	public void setTodayDayActiveCssClass(String todayDayActiveCssClass) {
		this.todayDayActiveCssClass = todayDayActiveCssClass;
	}

	/**
	 * 设置 todayDayCssClass 属性(为显示当前日期设置日期css样式,例如可以突出当前日期)
	 * 
	 * @param todayDayCssClass
	 */

	public void setTodayDayCssClass(String todayDayCssClass) {
		this.todayDayCssClass = todayDayCssClass;
	}

	/**
	 * 设置 todayDayHoverCssClass属性
	 * 
	 * @param todayDayHoverCssClass
	 *            要设置的 todayDayHoverCssClass
	 */
	public void setTodayDayHoverCssClass(String todayDayHoverCssClass) {
		this.todayDayHoverCssClass = todayDayHoverCssClass;
	}

	/**
	 * 设置 todaysdate属性(显示系统时间)
	 * 
	 * @param todaysdate
	 *            要设置的 todaysdate
	 */
	public void setTodaysdate(String todaysdate) {
		this.todaysdate = todaysdate;
	}

	/**
	 * 设置 toggleSelectOnCtrlKey属性
	 * 
	 * @param toggleSelectOnCtrlKey
	 */

	public void setToggleSelectOnCtrlKey(boolean toggleSelectOnCtrlKey) {
		this.toggleSelectOnCtrlKey = toggleSelectOnCtrlKey;
	}

	/**
	 * 设置 visibleDate属性(可视日期)
	 * 
	 * @param visibleDate
	 *            要设置的 visibleDate
	 */
	public void setVisibleDate(String visibleDate) {
		this.visibleDate = visibleDate;
	}

	/**
	 * 设置 visibleMonthColumn属性
	 * 
	 * @param visibleMonthColumn
	 *            要设置的 visibleMonthColumn
	 */
	public void setVisibleMonthColumn(int visibleMonthColumn) {
		this.visibleMonthColumn = visibleMonthColumn;
	}

	/**
	 * 设置 visibleMonthRow属性
	 * 
	 * @param visibleMonthRow
	 *            要设置的 visibleMonthRow
	 */

	public void setVisibleMonthRow(int visibleMonthRow) {
		this.visibleMonthRow = visibleMonthRow;
	}

	/**
	 * 设置 weekendDayActiveCssClass属性
	 * 
	 * @param weekendDayActiveCssClass
	 *            要设置的 weekendDayActiveCssClass
	 */
	public void setWeekendDayActiveCssClass(String weekendDayActiveCssClass) {
		this.weekendDayActiveCssClass = weekendDayActiveCssClass;
	}

	/**
	 * 设置 weekendDayCssClass属性
	 * 
	 * @param weekendDayCssClass
	 *            要设置的 weekendDayCssClass
	 */
	public void setWeekendDayCssClass(String weekendDayCssClass) {
		this.weekendDayCssClass = weekendDayCssClass;
	}

	/**
	 * 设置 weekendDayHoverCssClass属性
	 * 
	 * @param weekendDayHoverCssClass
	 *            要设置的 weekendDayHoverCssClass
	 */

	public void setWeekendDayHoverCssClass(String weekendDayHoverCssClass) {
		this.weekendDayHoverCssClass = weekendDayHoverCssClass;
	}

	/**
	 * 控件id
	 */
	protected String id;
	/**
	 * 该属性用来区分当前日历控件是显示日历还是日历选择控件，值可以是Picker、Calender,默认值为Calender
	 */
	protected String controlType;

	/**
	 * 日历弹出方式,未设置时为"none"
	 */
	private String popup;
	/**
	 * 日期被选择时是否触发服务器事件,未设置时为"false"
	 */
	protected String autoPostBackOnSelectionChanged;

	/**
	 * boolean类型值，设置是否自动触发服务器事件(在日期显示改变时,值为true触发服务器事件，默认值为false)
	 */
	private String autoPostBackOnVisibleDateChanged;
	/**
	 * 设置可选日期的最小的日期值(即这个日期之前的日期无效)
	 */
	protected String minDate = "0001-01-01";
	/**
	 * 设置可选日期的最大日期值(即这个日期之后的日期都无效)
	 */
	protected String maxDate = "9999-12-12";
	/**
	 * 是否允许按月选择,未设置时为"false"
	 */
	protected String allowMonthSelection;

	/**
	 * 是否允许按周选择,未设置时为"false"
	 */
	protected String allowWeekSelection;

	/**
	 * boolean型值,是否允许会存在多选日期。
	 */
	protected String allowMultipleSelection;

	/**
	 * 上一页的显示文本,默认为&laquo;
	 */
	private String prevText = "&laquo;";

	/**
	 * 下一页的显示文本,默认为&raquo;
	 */
	protected String nextText = "&raquo;";

	/**
	 * 日历当前显示的日期
	 */
	protected String visibleDate;

	/**
	 * 设置日历中选择时间,对于日历单选时，该属性是用来设置单选时间;
	 */
	protected String selectedDate;
	
	/**
	 * Separate from selectedDate. It is a plain string with no format enforced here.
	 */
	protected String selecteddates;
	
	/**
	 * 是否在选择后收缩
	 */
	private boolean collapseOnSelect = true;
	/**
	 * 日期选择控件的宽度
	 */
	private String pickerWidth;
	/**
	 * 自定义日期集合的客户端脚本表达式
	 */
	private String customDays = "new XartWebui_CalendarDayCollection([])";

	/**
	 * 日历标题类型
	 */
	protected String calendarTitleType;

	/**
	 * 日历内部样式的css类
	 */
	protected String calendarCssClass;

	/**
	 * 日历标题的css样式
	 */

	protected String calendarTitleCssClass;
	/**
	 * 日历可视日期表格框和其内部数据的距离
	 */
	private int cellPadding = 2;

	/**
	 * 日历之间的边框粗细(例如：日历周值的边框粗细，日历日期间的边框粗细等)
	 */
	private int cellSpacing = 0;
	/**
	 * 周值的CSS样式
	 */
	protected String dayHeaderCssClass;

	/**
	 * 日历有效日期的CSS样式
	 */
	protected String dayCssClass;

	/**
	 * 日历有效日期的CSS样式Hover时的动态Css样式
	 */
	protected String dayHoverCssClass;

	/**
	 * 日期单击时的CSS样式
	 */
	private String dayActiveCssClass;

	/**
	 * 周值显示样式For day name formatting时可以有的值（Full,Short,FirstLetter,
	 * FirstTwoLetters,Shortest）
	 */
	protected String dayNameFormat = "Full";

	/**
	 * 是否允许按天选择
	 */
	protected boolean allowdayselection = true;
	/**
	 * 【无效】日期的CSS样式
	 */
	private String disabledDayCssClass;

	/**
	 * 【无效】日期Hover时的CSS样式
	 */
	private String disabledDayHoverCssClass;

	/**
	 * 【无效】日期单击时的CSS样式
	 */
	private String disabledDayActiveCssClass;

	private String firstDayOfWeek;

	protected boolean showCalendarTitle = true;

	/**
	 * Defaults to "none" in the field initializer, unlike popup, which gets its default in
	 * doStartTag.
	 */
	protected String calendarpopuptype = "none";


	protected String swapDuration;

	protected String swapSlide;

	private int swaptransition = 0;

	private String popUpCollapseTransitionCustomFilter;

	private int popUpExpandDirection = 0;

	/**
	 * Expand and collapse durations both default to 200, and the slide values default to 2.
	 */
	private int popUpExpandDuration = 200;

	private int popUpExpandOffsetX = 0;

	private int popUpExpandOffsetY = 0;

	private int popUpExpandSlide = 2;

	private int popUpExpandTransition = 0;

	private String popUpExpandTransitionCustomFilter;

	private int popupCollapseDuration = 200;

	private int popupCollapseSlide = 2;

	private int popupCollapseTransition = 0;

	protected String prevImageUrl;

	/**
	 * -1 here and in the other image size fields marks a size that has not been set, as opposed to
	 * a real width or height.
	 */
	private int prevImageWidth = -1;

	private int prevImageHeight = -1;

	private int nextImageWidth = -1;

	protected String nextImageUrl;

	private int nextImageHeight = -1;

	/**
	 * Link text for month and week selection, held in escaped HTML entity form.
	 */
	protected String selectMonthText = "&gt;&gt;";

	protected String selectWeekCssClass = null;

	protected String selectWeekText = "&gt;&gt;";

	/**
	 * 是否显示星期标题
	 */
	private boolean showdayheaderFlag = true;

	/**
	 * 是否显示日历表的网格线
	 */
	private boolean showgridlines = false;

	private String swapTransitionCustomFilter;

	protected int monthPadding = 0;

	/**
	 * Default morning and afternoon markers for displayed times.
	 */
	private String amDesignator = "上午";

	private String pmDesignator = "下午";

	/**
	 * 标签输出内容的缓冲
	 */
	StringBuffer htmlSb = new StringBuffer();

	protected int monthSpacing = 0;

	/**
	 * Package-private; doStartTag replaces it at the start of each tag occurrence.
	 */
	StringBuffer calendarId = new StringBuffer();

	private String clientSideOnBeforeVisibleDateChanged;
	
	private String clientSideOnAfterVisibleDateChanged;


	protected String clientSideOnSelectionChanged;

	private String clientSideOnVisibleDateChanged;

	/**
	 * designates the way a date is displayed in the picker
	 */
	protected String pickerFormat;

	protected String pickerCustomFormat;

	protected String pickerCssClass;

	protected String popupExpandControlId;

	protected String imagesBaseUrl;

	protected int monthColumns = 1;

	protected int monthRows = 1;

	protected String monthCssClass;

	protected String monthTitleCssClass;

	protected String nextPrevCssClass;

	protected String otherMonthDayCssClass;

	protected String otherMonthDayHoverCssClass;

	protected String selectMonthCssClass;

	protected String selectedDayHoverCssClass;

	/**
	 * Unlike most CSS class fields, this one starts with a non-null class name.
	 */
	protected String selectedDayCssClass = "weekend";

	protected String weekendDayCssClass;

	private String weekendDayActiveCssClass;

	private String weekendDayHoverCssClass;


	private String selectmonthactivecssclass;

	private String selecteddayactivecssclass;

	private String nextprevactivecssclass;

	private String selectweekactivecssclass = null;

	private String selectmonthhovercssclass = null;

	private String nextprevhovercssclass;

	private String selectweekhovercssclass = null;

	private String outofrangedayactivecssclass;

	private String outofrangedaycssclass;

	private String outofrangedayhovercssclass;

	private String othermonthdayactivecssclass;

	private String todayDayActiveCssClass;

	private String todayDayCssClass;

	/**
	 * when hovering over today
	 */

	private String todayDayHoverCssClass;

	private String todaysdate;

	/**
	 * 呈现目标端,默认为Uplevel
	 */
	protected String clientTarget = "Uplevel";

	private boolean iscalendaruplevel = true;

	protected boolean ispickeruplevel = true;

	private boolean ispopupuplevel = true;

	private int visibleMonthColumn = 1;

	private int visibleMonthRow = 1;

	protected boolean shownextprev = true;

	protected boolean showMonthTitle = false;

	/**
	 * defaults to true
	 */

	private boolean toggleSelectOnCtrlKey = true;

	/**
	 * Starts as an empty string, not null.
	 */
	private String scheduleFile = "";

	private String contextPath;
	
	protected String headerclienttemplate;
	
	protected String footerclienttemplate;
	
	protected String _headerClientTemplateString;
	
	protected String _footerClientTemplateString;
	
	protected String proprety;

	/**
	 * Not set by the tag lifecycle shown here. It stays null unless setReq is called.
	 */
	HttpServletRequest req = null;
}
