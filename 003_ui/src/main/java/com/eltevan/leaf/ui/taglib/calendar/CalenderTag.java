/*
 * Exposes the calendar tag's attributes under all-lowercase bean property names, so a JSP page can
 * set them with lowercase attribute names such as allowmonthselection. Each getter reads the
 * camel-case field inherited from CalenderTagEX directly. Each setter hands its value to the
 * matching camel-case setter of CalenderTagEX instead of writing the field. The class adds no
 * state of its own beyond serialVersionUID. A new attribute therefore needs a field and setter in
 * CalenderTagEX plus a lowercase getter and setter pair here.
 */
package com.eltevan.leaf.ui.taglib.calendar;

import com.eltevan.commons.IPublished;

/**
 * The container sets these properties through JavaBeans introspection, which derives each property
 * name from its accessor name. The lowercase spelling of every getX and setX pair is therefore
 * what the tag attribute name must match.
 */
public class CalenderTag extends CalenderTagEX implements IPublished {

	private static final long serialVersionUID = -78430671669470256L;

	public CalenderTag() {
		super();
	}

	/**
	 * Getters return the inherited field as stored. The only path in this class that changes a
	 * field goes through the superclass setter, so whatever that setter does to the value is what
	 * a getter later returns.
	 */
	public String getAllowmonthselection() {
		return this.allowMonthSelection;
	}

	public String getAllowmultipleselection() {
		return this.allowMultipleSelection;
	}

	public String getAllowweekselection() {
		return this.allowWeekSelection;
	}

	public String getAutopostbackonselectionchanged() {
		return this.autoPostBackOnSelectionChanged;
	}

	public String getCalendarcssclass() {
		return this.calendarCssClass;
	}

	public String getCalendartitlecssclass() {
		return this.calendarTitleCssClass;
	}

	public String getCalendartitletype() {
		return this.calendarTitleType;
	}

	public String getClientsideonselectionchanged() {
		return this.clientSideOnSelectionChanged;
	}

	public String getClienttarget() {
		return this.clientTarget;
	}

	public String getControltype() {
		return this.controlType;
	}

	public String getDaycssclass() {
		return this.dayCssClass;
	}

	public String getDayheadercssclass() {
		return this.dayHeaderCssClass;
	}

	public String getDayhovercssclass() {
		return this.dayHoverCssClass;
	}

	public String getDaynameformat() {
		return this.dayNameFormat;
	}

	public String getImagesbaseurl() {
		return this.imagesBaseUrl;
	}

	/**
	 * Date bounds are carried as plain strings; nothing here parses or compares them, so a minimum
	 * later than the maximum passes through unchanged.
	 */
	public String getMaxdate() {
		return this.maxDate;
	}

	public String getMindate() {
		return this.minDate;
	}

	/**
	 * Month layout values are ints, so the container converts the attribute text to a number
	 * before calling the setter, and non-numeric text fails in that conversion.
	 */
	public int getMonthcolumns() {
		return this.monthColumns;
	}

	public String getMonthcssclass() {
		return this.monthCssClass;
	}

	public int getMonthpadding() {
		return this.monthPadding;
	}

	public int getMonthrows() {
		return this.monthRows;
	}

	public int getMonthspacing() {
		return this.monthSpacing;
	}

	public String getMonthtitlecssclass() {
		return this.monthTitleCssClass;
	}

	public String getNextimageurl() {
		return this.nextImageUrl;
	}

	public String getNextprevcssclass() {
		return this.nextPrevCssClass;
	}

	public String getNexttext() {
		return this.nextText;
	}

	public String getOthermonthdaycssclass() {
		return this.otherMonthDayCssClass;
	}

	public String getOthermonthdayhovercssclass() {
		return this.otherMonthDayHoverCssClass;
	}

	public String getPickercssclass() {
		return this.pickerCssClass;
	}

	public String getPickercustomformat() {
		return this.pickerCustomFormat;
	}

	public String getPickerformat() {
		return this.pickerFormat;
	}

	public String getPopupexpandcontrolid() {
		return this.popupExpandControlId;
	}

	public String getPrevimageurl() {
		return this.prevImageUrl;
	}

	public String getSelecteddate() {
		return this.selectedDate;
	}

	public String getSelecteddaycssclass() {
		return this.selectedDayCssClass;
	}

	public String getSelecteddayhovercssclass() {
		return this.selectedDayHoverCssClass;
	}

	public String getSelectmonthcssclass() {
		return this.selectMonthCssClass;
	}

	public String getSelectmonthtext() {
		return this.selectMonthText;
	}

	public String getSelectweekcssclass() {
		return this.selectWeekCssClass;
	}

	public String getSelectweektext() {
		return this.selectWeekText;
	}

	/**
	 * The two title flags are booleans read with a get prefix, which JavaBeans accepts as well as
	 * is for boolean properties. The container converts attribute text such as true or false
	 * before calling the setter.
	 */
	public boolean getShowcalendartitle() {
		return this.showCalendarTitle;
	}

	public boolean getShowmonthtitle() {
		return this.showMonthTitle;
	}

	public String getSwapduration() {
		return this.swapDuration;
	}

	public String getSwapslide() {
		return this.swapSlide;
	}

	public String getVisibledate() {
		return this.visibleDate;
	}

	public String getWeekenddaycssclass() {
		return this.weekendDayCssClass;
	}

	/**
	 * Every setter follows one pattern: the lowercase name matched from the tag attribute forwards
	 * the value unchanged to CalenderTagEX's camel-case setter.
	 */
	public void setAllowmonthselection(String value) {
		this.setAllowMonthSelection(value);
	}

	public void setAllowmultipleselection(String value) {
		this.setAllowMultipleSelection(value);
	}

	public void setAllowweekselection(String value) {
		this.setAllowWeekSelection(value);
	}

	public void setAutopostbackonselectionchanged(String value) {
		this.setAutoPostBackOnSelectionChanged(value);
	}

	public void setCalendarcssclass(String value) {
		this.setCalendarCssClass(value);
	}

	public void setCalendartitlecssclass(String value) {
		this.setCalendarTitleCssClass(value);
	}

	public void setCalendartitletype(String value) {
		this.setCalendarTitleType(value);
	}

	public void setClientsideonselectionchanged(String value) {
		this.setClientSideOnSelectionChanged(value);
	}

	public void setClienttarget(String value) {
		this.setClientTarget(value);
	}

	public void setControltype(String value) {
		this.setControlType(value);
	}

	public void setDaycssclass(String value) {
		this.setDayCssClass(value);
	}

	public void setDayheadercssclass(String value) {
		this.setDayHeaderCssClass(value);
	}

	public void setDayhovercssclass(String value) {
		this.setDayHoverCssClass(value);
	}

	public void setDaynameformat(String value) {
		this.setDayNameFormat(value);
	}

	public void setImagesbaseurl(String value) {
		this.setImagesBaseUrl(value);
	}

	public void setMaxdate(String value) {
		this.setMaxDate(value);
	}

	public void setMindate(String value) {
		this.setMinDate(value);
	}

	/**
	 * Int setters receive the already converted number; zero or negative values are forwarded as
	 * is, with no range check in this class.
	 */
	public void setMonthcolumns(int value) {
		this.setMonthColumns(value);
	}

	public void setMonthcssclass(String value) {
		this.setMonthCssClass(value);
	}

	public void setMonthpadding(int value) {
		this.setMonthPadding(value);
	}

	public void setMonthrows(int value) {
		this.setMonthRows(value);
	}

	public void setMonthspacing(int value) {
		this.setMonthSpacing(value);
	}

	public void setMonthtitlecssclass(String value) {
		this.setMonthTitleCssClass(value);
	}

	public void setNextimageurl(String value) {
		this.setNextImageUrl(value);

	}

	public void setNextprevcssclass(String value) {
		this.setNextPrevCssClass(value);
	}

	public void setNexttext(String value) {
		this.setNextText(value);
	}

	public void setOthermonthdaycssclass(String value) {
		this.setOtherMonthDayCssClass(value);
	}

	public void setOthermonthdayhovercssclass(String value) {
		this.setOtherMonthDayHoverCssClass(value);
	}

	public void setPickercssclass(String value) {
		this.setPickerCssClass(value);
	}

	public void setPickercustomformat(String value) {
		this.setPickerCustomFormat(value);
	}

	public void setPickerformat(String value) {
		this.setPickerFormat(value);
	}

	public void setPopupexpandcontrolid(String value) {
		this.setPopupExpandControlId(value);
	}

	public void setPrevimageurl(String value) {
		this.setPrevImageUrl(value);
	}

	/**
	 * Selected and visible dates are forwarded as strings, so any format handling belongs to the
	 * superclass setter.
	 */
	public void setSelecteddate(String value) {
		this.setSelectedDate(value);
	}

	public void setSelecteddaycssclass(String value) {
		this.setSelectedDayCssClass(value);
	}

	public void setSelecteddayhovercssclass(String value) {
		this.setSelectedDayHoverCssClass(value);
	}

	public void setSelectmonthcssclass(String value) {
		this.setSelectMonthCssClass(value);
	}

	public void setSelectmonthtext(String value) {
		this.setSelectMonthText(value);
	}

	public void setSelectweekcssclass(String value) {
		this.setSelectWeekCssClass(value);
	}

	public void setSelectweektext(String value) {
		this.setSelectWeekText(value);
	}

	/**
	 * An attribute left out of the tag means its setter is never called, so the inherited field
	 * keeps whatever value CalenderTagEX gave it.
	 */
	public void setShowcalendartitle(boolean value) {
		this.setShowCalendarTitle(value);
	}

	public void setShowmonthtitle(boolean value) {
		this.setShowMonthTitle(value);
	}

	public void setSwapduration(String value) {
		this.setSwapDuration(value);
	}

	public void setSwapslide(String value) {
		this.setSwapSlide(value);
	}

	public void setVisibledate(String value) {
		this.setVisibleDate(value);
	}

	public void setWeekenddaycssclass(String value) {
		this.setWeekendDayCssClass(value);
	}

}
