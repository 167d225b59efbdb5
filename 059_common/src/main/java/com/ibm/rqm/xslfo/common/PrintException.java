package com.ibm.rqm.xslfo.common;

/**
 * Checked failure of a print request; the invalid request and invalid type failures extend it.
 */
public class PrintException extends Exception {

	/**
	 * Keeps the cause, so the underlying failure's stack trace stays attached.
	 */
	public PrintException(String message, Throwable throwable) {
		super(message, throwable);
	}

	public PrintException(String message) {
		super(message);
	}

	public PrintException(Throwable throwable) {
		super(throwable);
	}

}
