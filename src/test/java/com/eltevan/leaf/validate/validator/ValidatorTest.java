/*
 * Runs each validator on one accepted and one rejected value, expecting null for acceptance and an
 * exact message otherwise.
 */
package com.eltevan.leaf.validate.validator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.eltevan.leaf.validate.IValidator;

import org.junit.Test;

/** The validators the rule files name: each passes a good value and reports a bad one. */
public class ValidatorTest {

	@Test
	public void validatorsCheckValues() {
		// Rows hold validator, passing value, failing value and expected message; VarChar10
		// accepts five Chinese characters and rejects six.
		Object[][] cases = { { new ValidateRequired(), "a", " ", "值不能为空！" },
				{ new ValidateInt(), "12", "0", "输入数字必须大于0" },
				{ new ValidateNumber(), "0012", "1.5", "输入必须是数字!" },
				{ new ValidateBigDecimal(), "0.5", "-0.5", "不能小于0" },
				{ new ValidateMoney(), "-3.5", "3,5", "输入必须是金额（格式xxx.xxx...）!" },
				{ new ValidatePositiveMoney(), "0", "-0.01", "不能小于0" },
				{ new ValidatePostNumber(), "012345", "12345", "输入数字长度必须为6位" },
				{ new ValidateDate(), "2024-1-5", "2024/01/05", "日期格式不正确(格式应为：yyyy-MM-dd)！" },
				{ new ValidateYear(), "2024", "x", "日期格式不正确(格式应为：yyyy)！" },
				{ new ValidateYearMonth(), "202401", "x", "日期格式不正确(格式应为：yyyyMM)！" },
				{ new ValidateYearMonthDay(), "20240105", "x", "日期格式不正确(格式应为：yyyyMMdd)！" },
				{ new ValidateVarChar10(), "中文中文中", "中文中文中文", "字符串长度不能超过10!" } };
		for (int i = 0; i < cases.length; i++) {
			IValidator v = (IValidator) cases[i][0];
			// init runs on each instance before validate.
			v.init();
			assertNull(v.getClass().getName(), v.validate(cases[i][1]));
			assertEquals(cases[i][3], v.validate(cases[i][2]));
		}
		// The limit is passed as an Integer; 中文a passes at 5 and fails at 4, so its counted length
		// is 5, as when each Chinese character counts two.
		assertNull(new ValidateVarChar().validate("中文a", new Integer(5)));
		assertEquals("长度不能超过4!", new ValidateVarChar().validate("中文a", new Integer(4)));
	}
}
