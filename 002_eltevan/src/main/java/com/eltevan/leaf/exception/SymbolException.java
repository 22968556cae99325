/*
 * Business exception that carries an error code and resolves its message text only when getMessage
 * is called. It uses one converter shared by all instances, and text is added only after
 * setMessageConverter has been given a converter.
 */
package com.eltevan.leaf.exception;

import com.eltevan.leaf.i18n.ISymbolMessage;

/**
 * 映射至信息资源文件的异常类
 */
public class SymbolException extends BusinessException {

	private static final long serialVersionUID = -7125157663788496840L;
	/**
	 * Static, so one setMessageConverter call affects every instance, including ones already
	 * thrown.
	 */
	private static ISymbolMessage messageConverter;
    private Object[] params;
    private final String code;
	
	public static void setMessageConverter(ISymbolMessage convertor) {
		messageConverter = convertor;
	}
    
    public SymbolException(String code) {
        super(code);
        this.code = code;
    }

    public SymbolException(String code, Object param) {
		super(code);
		this.code = code;
		
		// A null param leaves params null, so the converter then receives null rather than a
		// one-element array.
		if (param != null) {
			params = new Object[1];
			params[0] = param;
		}
    }

	public SymbolException(String code, Object[] params) {
		super(code);
        this.code = code;
		
		if (params != null) {
			this.params = params;	
		}
	}
	
    /**
     * The superclass gets only the cause here, but the overridden getMessage still reports the
     * code.
     */
    public SymbolException(String code, Throwable cause) {
		super(cause);
		this.code = code;
	}
    
	/**
	 * @see java.lang.Throwable#getMessage()
	 */
	public String getMessage() {
		// With code E01 and a converter returning "Not found", the result is "E01|Not found". With
		// no converter set, it is just "E01".
		StringBuffer messageBuffer = new StringBuffer();
		messageBuffer.append(code);
		
		if (messageConverter != null) {
			messageBuffer.append("|").append(messageConverter.getMessage(code, params));
		}
		
		return messageBuffer.toString();
	}
}
