/*
 * Unchecked exception for license failures. Because it extends LeafException, any handler that
 * catches LeafException also catches it. Its four constructors only pass the message and cause to
 * the parent.
 */
package com.eltevan.leaf.exception;

import com.eltevan.commons.IPublished;

public class InvalidLicenseException extends LeafException implements IPublished {

	private static final long serialVersionUID = 5799264888042050529L;

	public InvalidLicenseException() {
        super();
    }

    public InvalidLicenseException(String message) {
        super(message);
    }

    public InvalidLicenseException(String message, Throwable cause) {
        super(message, cause);
    }

    public InvalidLicenseException(Throwable cause) {
        super(cause);
    }

}
