/*
 * Exception for data validation failures in the Leaf platform. Its four constructors pass the
 * message and cause unchanged to LeafException.
 */
package com.eltevan.leaf.validate;

import com.eltevan.leaf.exception.LeafException;

/**
 * <li>标题: Leaf平台数据校验异常<br>
 */
public class ValidateException extends LeafException {
	private static final long serialVersionUID = 6585054515505649465L;

	public ValidateException() {
		super();
	}

	public ValidateException(String message, Throwable cause) {
		super(message, cause);
	}

	public ValidateException(String message) {
		super(message);
	}

	public ValidateException(Throwable cause) {
		super(cause);
	}
}
