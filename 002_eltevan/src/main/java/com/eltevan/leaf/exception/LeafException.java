/*
 * Base unchecked exception of the framework. Extending RuntimeException lets code throw it without
 * declaring it, and its four constructors forward the message and cause unchanged.
 */
package com.eltevan.leaf.exception;

import com.eltevan.commons.IPublished;

/**
 * Leaf框架通用运行期异常类
 */
public class LeafException extends RuntimeException implements IPublished {
	
	private static final long serialVersionUID = -7611643172712984323L;
	
	public LeafException() {
		super();
	}

    public LeafException(String message) {
        super(message);
    }

    public LeafException(String message, Throwable cause) {
        super(message, cause);
    }

    public LeafException(Throwable cause) {
        super(cause);
    }

}
