package com.eltevan.leaf.exception;

import com.eltevan.commons.IPublished;

/**
 * Unchecked, so config and context failures propagate without throws clauses.
 */
public class LeafException extends RuntimeException implements IPublished {

	/**
	 * Fixed serial id for the serialized form.
	 */
	private static final long serialVersionUID = -7611643172712984323L;

	/**
	 * Constructor of LeafException
	 */
	public LeafException() {
		super();
	}

	/**
	 * Constructor of LeafException
	 * @param s
	 */
	public LeafException(String s) {
		super(s);
	}

	/**
	 * Constructor of LeafException
	 * @param s
	 * @param throwable
	 */
	public LeafException(String s, Throwable throwable) {
		super(s, throwable);
	}

	/**
	 * Constructor of LeafException
	 * @param throwable
	 */
	public LeafException(Throwable throwable) {
		super(throwable);
	}
}
