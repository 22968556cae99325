/*
 * Wraps a BigDecimal amount together with the scale and rounding mode used to set it. The
 * one-argument constructors round to two places, half up, and null or blank text gives zero.
 * Arithmetic returns new instances rounded with this instance's scale and mode. A null operand or
 * a null amount returns this instance unchanged.
 */
package com.eltevan.leaf;

import com.eltevan.commons.IPublished;

import java.io.Serializable;
import java.math.BigDecimal;

public class Money implements IPublished, Comparable, Serializable {
	private static final long serialVersionUID = -7953108198465090692L;
	public static final Money ZERO = new Money("0");
	private BigDecimal amount;

	private int roundingMode;

	private int scale;

	public Money(BigDecimal amount) {
		this.amount = normalizeAmount(amount);
	}

	public Money(BigDecimal amount, int scale, int mode) {

		this.amount = applyScale(amount, scale, mode);

	}

	public Money(String strAmount) {

		if (strAmount == null || "".equals(strAmount.trim())) {
			amount = normalizeAmount(ZERO.getAmount());
		} else {
			this.amount = normalizeAmount(new BigDecimal(strAmount));
		}

	}
 

	public Money add(Money mo) {
		if (mo == null || this.amount == null) {
			return this;
		} else {
			return new Money(this.amount.add(mo.amount), scale, roundingMode);
		}
	}

	/**
	 * A null argument or a null amount yields -1, which also makes isLessThanZero true for a null
	 * amount.
	 */
	public int compareTo(Object obj) {

		Money mo = (Money) obj;

		if (mo == null || amount == null) {
			return -1;
		} else {
			return amount.compareTo(mo.amount);
		}

	}

	/**
	 * BigDecimal.equals also compares scale, so amounts of 1.0 and 1.00 are not equal here even
	 * though compareTo gives 0.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Money))
			return false;
		Money tempmo = (Money) obj;
		if (amount != null) {
			return tempmo.amount.equals(amount);
		} else {
			return false;
		}

	}

	public BigDecimal getAmount() {
		return this.amount;
	}

	@Override
	public int hashCode() {
		if (this.amount == null) {
			return -1;
		} else {
			return this.amount.hashCode();
		}

	}

	private BigDecimal normalizeAmount(BigDecimal amount) {
		return applyScale(amount, 2, BigDecimal.ROUND_HALF_UP);
	}

	/**
	 * The scale and mode are recorded only when the amount is non-null, so a null amount leaves
	 * both at 0. For example, "12.345" with scale 2 and half-up rounding becomes 12.35.
	 */
	private BigDecimal applyScale(BigDecimal amount, int scale, int mode) {

		if (amount != null) {
			this.scale = scale;
			this.roundingMode = mode;

			return amount.setScale(scale, mode);
		}

		return null;

	}
 
	/**
	 * 是否小于0
	 * 
	 * @return true 小于 false 不小于
	 */
	public boolean isLessThanZero() {

		if (this.compareTo(ZERO) == -1)
			return true;
		else
			return false;
	}

	/**
	 * The product is rounded to the amount's own scale with the given mode; for example, 10.00
	 * times 0.333 gives 3.33. The result then keeps this instance's scale and mode.
	 */
	public Money multiply(BigDecimal bd, int roundingMode) {
		if (amount == null || bd == null) {
			return this;
		} else {

			// 保留金额的小数位位数
			int scale = amount.scale();
			return new Money(this.amount.multiply(bd)
					.setScale(scale, roundingMode), this.scale,
					this.roundingMode);
		}
	}

	public Money multiply(int multiplicand) {
		if (amount == null) {
			return this;
		} else {
			return new Money(this.amount.multiply(
					new BigDecimal(String.valueOf(multiplicand))),
					this.scale, this.roundingMode);
		}

	}

	// 减法
	public Money subtract(Money m) {
		if (m == null || this.amount == null) {
			return this;
		} else {
			return new Money(this.amount.subtract(m.amount), scale,
					roundingMode);
		}
	}

	public String toDigitalString() {
		if (amount == null) {
			return null;
		}

		StringBuffer sb = new StringBuffer();

		sb.append(amount.toString());

		return sb.toString();
	}

	@Override
	public String toString() {

		if (amount == null) {
			return null;
		}

		StringBuffer sb = new StringBuffer("￥");

		sb.append(amount.toString());

		return sb.toString();
	}

}
