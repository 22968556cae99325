/*
 * Holds a year-month as a four-character year string and a two-character month string, and does
 * calendar arithmetic on it. The add and subtract methods change the stored fields in place and
 * return the result rebuilt as a yyyyMM integer, so repeated calls build on one another. The month
 * methods work out how many years to carry and pass that count to yearAdd or yearSubtract.
 */
package com.eltevan.util;

import com.eltevan.leaf.exception.BusinessException;

public class YearMonth {
    private String year;
    private String month;

    /**
     * 参数yearmonth为六位的整形，代表年月
     * @param yearmonth
     *            年和月的值
     */
    public YearMonth(Integer yearmonth) {
        // Only the digit count is checked, so 202403 becomes year "2024" and month "03", and a
        // value of any other length is rejected with a BusinessException.
        if (yearmonth.toString().length() != 6) {
            throw new BusinessException("传入的年月格式不对！");
        }
        this.month = yearmonth.toString().substring(4);
        this.year = yearmonth.toString().substring(0, 4);
    }

    /**
     * 年份减去years
     * @param years
     *            年份减
     * @return Integer 四位年+两位月
     */
    public Integer yearSubtract(int years) {
        Integer yeartmp = new Integer(this.year).intValue() - years;
        this.year = yeartmp.toString();
        return new Integer(new StringBuilder(String.valueOf(this.year)).append(
                this.month).toString());
    }

    /**
     * 年份加上years
     * @param years
     *            年份加
     * @return Integer 四位年+两位月
     */
    public Integer yearAdd(int years) {
        Integer yeartmp = new Integer(this.year).intValue() + years;
        this.year = yeartmp.toString();
        return new Integer(new StringBuilder(String.valueOf(this.year)).append(
                this.month).toString());
    }

    /**
     * 月份减去months
     * @param months
     *            月份减
     * @return 四位年+两位月
     */
    public Integer monthSubtract(int months) {
        Integer yearsub = null;
        if (new Integer(this.month).intValue() - months > 0) {
            yearsub = 0;
        } else {
            // Borrow years when the result would be zero or below: month 03 minus 5 gives
            // (5-3)/12+1 = 1 year and month 10, so 202403 becomes 202310.
            yearsub = (months - new Integer(this.month).intValue()) / 12 + 1;
        }
        // wrap the difference into 0..11; 0 stands for December
        Integer monthsub = ((new Integer(this.month).intValue() - months) % 12 + 12) % 12;
        if (monthsub.intValue() == 0) {
            monthsub = 12;
        }
        yearSubtract(yearsub);
        // Pad single-digit months with a zero so the concatenated value stays in yyyyMM form.
        if (monthsub.intValue() > 9) {
            this.month = monthsub.toString();
        } else {
            this.month = new StringBuilder("0").append(monthsub).toString();
        }

        return new Integer(new StringBuilder(String.valueOf(this.year)).append(
                this.month).toString());
    }

    /**
     * 月份加上months
     * @param months
     *            月份加
     * @return 四位年+两位月
     */
    public Integer monthAdd(int months) {
        // Carry whole years from the month total: 11 plus 3 gives 14, so (14-1)/12 = 1 year and
        // 14%12 = month 2, turning 202411 into 202502; a total of 12 yields month 12 with no
        // carry.
        Integer yearsub = (Math.abs(new Integer(this.month).intValue() + months) - 1) / 12;
        Integer monthsub = Math.abs(new Integer(this.month).intValue() + months) % 12;
        if (monthsub.intValue() == 0) {
            monthsub = 12;
        }
        yearAdd(yearsub);
        if (monthsub.intValue() > 9) {
            this.month = monthsub.toString();
        } else {
            this.month = new StringBuilder("0").append(monthsub.toString())
                    .toString();
        }
        return new Integer(new StringBuilder(String.valueOf(this.year)).append(
                this.month).toString());
    }

    /**
     * 方法: getYearMonth <br>
     * 描述: 取yearmonth值 <br>
     * @return Integer 四位年+两位月
     */
    public Integer getYearMonth() {
        return new Integer(new StringBuilder(String.valueOf(this.year)).append(
                this.month).toString());
    }

    /**
     * 方法: getYear <br>
     * 描述: 取年份 <br>
     * @return String
     */
    public String getYear() {
        return year;
    }

    /**
     * 方法: setYear <br>
     * 描述: 设置年份 <br>
     * @param year
     */
    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    /**
     * No validation here; getYearMonth just concatenates, so a one-digit month such as "3" would
     * give a five-digit result.
     */
    public void setMonth(String month) {
        this.month = month;
    }

    /**
     * 方法: yearMonthSubtract <br>
     * 描述: 计算两个yearmonth之间的相距月份数 <br>
     * @param begin
     * @param end
     * @return int
     */
    public static int yearMonthSubtract(YearMonth begin, YearMonth end) {
        int year = new Integer(begin.year).intValue()
                - new Integer(end.year).intValue();
        int month = new Integer(begin.month).intValue()
                - new Integer(end.month).intValue();
        // The sign is dropped, so argument order does not matter: 202403 and 202310 give 1*12 +
        // (3-10) = 5.
        int total = year * 12 + month;
        return Math.abs(total);
    }

}
