/*
 * Exception for an invalid print request; each constructor passes its message, cause or both
 * unchanged to PrintException.
 */
package com.ibm.rqm.xslfo.common;

public class InvalidPrintRequestException extends PrintException {

	public InvalidPrintRequestException(String message, Throwable throwable) {
		super(message, throwable);
	}

	public InvalidPrintRequestException(String message) {
		super(message);
	}

	public InvalidPrintRequestException(Throwable throwable) {
		super(throwable);
	}

}
