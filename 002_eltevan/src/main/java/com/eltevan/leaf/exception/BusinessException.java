/*
 * An unchecked LeafException for business errors, built from either a message or a cause.
 */
package com.eltevan.leaf.exception;

/**
 * 业务异常类
 */
public class BusinessException extends LeafException {

	private static final long serialVersionUID = 3521867423657934317L;

	public BusinessException(String message) {
		super(message);
	}

	public BusinessException(Throwable cause) {
		super(cause);
	}
}
