/*
 * An exception that carries a numeric failure code and its own message, with an optional cause
 * attached through initCause.
 */
package com.ibm.rqm.adapter.library.data;

/**
 * 
 * Adapter exception class that wraps an Exception
 * 
 * 
 */
public class AdapterException extends Exception {

	static final long serialVersionUID = 1L;

	public static long FAILED_LOGIN = 1;

	public static long FAILED_REGISTRATION = 2;

	public static long FAILED_POLLING = 3;

	public static long FAILED_DISCONNECTED = 4;

	public static long FAILED_HTTP_CLIENT = 5;

	public static long FAILED_RESOURCE_UPLOAD = 6;
	
	public static long FAILED_UNKNOWN_HOST = 7;
	
	public static long FAILED_BAD_URL = 8;
	
	public static long FAILED_BAD_IO = 9;
	
	public static long FAILED_RETRIEVING_ADAPTER_INFO = 10;
	
	public static long FAILED_DELETING_RESOURCE = 11;

	public static long FAILED_UNREGISTRATION = 12;

	public static long INTERNAL_ERROR = 13;

	/**
	 * One shared instance with an empty message and no cause, built once at class load, so its
	 * stack trace points there rather than where it is thrown.
	 */
	public static AdapterException DISCONNECTED = new AdapterException(FAILED_DISCONNECTED, "", null);

	private long code = 0;

	/**
	 * getMessage returns this field, so callers see the constructor's message, even when null.
	 */
	private String message = null;

	public AdapterException(long code, String message, Exception cause) {
		this.code = code;
		this.message = message;
		initCause(cause);
	}

	public long getCode() {
		return this.code;
	}

	/**
	 * @see java.lang.Throwable#getMessage()
	 */
	@Override
	public String getMessage() {
		return message;
	}
}
