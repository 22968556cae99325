/*
 * Exercises bean and value helpers: submitted data with repeated parameters becomes one SysUser
 * per position, an unparsable date leaves the property null, compareObj lists the properties that
 * differ, and a Timestamp is copied onto a java.util.Date property. The second test checks percent
 * and net-value formatting, Money arithmetic, year-month shifts and double-width character length,
 * and that a four-digit year-month is refused.
 */
package com.eltevan.leaf.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.eltevan.commons.SubmitDataMap;
import com.eltevan.cp.sysmanager.entity.SysUser;
import com.eltevan.leaf.Money;
import com.eltevan.leaf.exception.BusinessException;
import com.eltevan.util.CommonUtil;
import com.eltevan.util.TranDTO;
import com.eltevan.util.YearMonth;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

/** Beans and types: submitted rows into typed beans and their differences; money, percent and year-month values. */
public class BeanTest {

	@Test
	public void beansFromSubmittedRows() {
		// Each parameter appears twice, so there are two rows: position 0 gives 1, ann, 2024-03-05
		// and position 1 gives 2, bob and the unparsable "soon".
		SubmitDataMap rows = new SubmitDataMap("userid=1&amp;userid=2&amp;username=ann&amp;username=bob"
				+ "&amp;userexpiredate=2024-03-05&amp;userexpiredate=soon");
		List users = new ArrayList(BeanHelper.getCollection(rows, SysUser.class));
		SysUser ann = (SysUser) users.get(0);
		SysUser bob = (SysUser) users.get(1);
		assertEquals("bob", bob.getUsername());
		assertEquals(Date.valueOf("2024-03-05"), ann.getUserexpiredate());
		assertNull(bob.getUserexpiredate());
		// Differences are collected as name:old>new followed by a space, leaving out
		// userexpiredate.
		String diffs = "";
		for (Iterator it = CommonUtil.compareObj(ann, bob).iterator(); it.hasNext();) {
			TranDTO diff = (TranDTO) it.next();
			if (!diff.getAae122().equals("userexpiredate")) {
				diffs += diff.getAae122() + ":" + diff.getAae123() + ">" + diff.getAae124() + " ";
			}
		}
		// Exactly two differences remain once the date is left out, one of them username.
		assertEquals(2, diffs.split(" ").length);
		assertTrue(diffs, diffs.contains("username:ann>bob "));
		// a date (here a Timestamp, as a date cell gives) copied onto a java.util.Date property
		Dated dated = new Dated();
		// 86400000 ms is one day after the epoch; the copied Date must keep that exact time.
		BeanHelper.copyProperties(java.util.Collections.singletonMap("when", new java.sql.Timestamp(86400000L)), dated);
		assertEquals(86400000L, dated.getWhen().getTime());
	}

	/**
	 * One-property bean used as the target for copying a Timestamp onto a java.util.Date.
	 */
	public static class Dated {
		private java.util.Date when;

		public java.util.Date getWhen() {
			return when;
		}

		public void setWhen(java.util.Date when) {
			this.when = when;
		}
	}

	@Test
	public void computesValues() {
		assertEquals("12.35%", TypeCastUtil.decimal2Percent(new BigDecimal("0.12345")));
		assertEquals("1.2346", TypeCastUtil.obj2NetValue("1.23456"));
		// 10 × 0.3335 = 3.335, which rounded half up to two places gives 3.34.
		assertEquals("3.34", new Money("10").multiply(new BigDecimal("0.3335"), BigDecimal.ROUND_HALF_UP)
				.toDigitalString());
		assertEquals("￥7.50", new Money("10").subtract(new Money("2.5")).toString());
		assertEquals("￥1.25", new Money("").add(new Money("1.25")).toString());
		// 202303 back 12 months is 202203, back 3 more is 202112.
		assertEquals(new Integer(202112), new YearMonth(new Integer(202303)).monthSubtract(15));
		// 202311 plus 3 months crosses the year end: December, January, February gives 202402.
		assertEquals(new Integer(202402), new YearMonth(new Integer(202311)).monthAdd(3));
		assertEquals("202401", new CommonUtil().dateAddMonth("202312", 1));
		// The two ASCII letters count one each and the wide character counts two, giving 4.
		assertEquals(4, CommonUtil.getDoubleBitCharLength("ab中"));
		try {
			// 2023 has no month part, so construction must throw BusinessException.
			new YearMonth(new Integer(2023));
			fail();
		} catch (BusinessException e) {
			// refused
		}
	}
}
