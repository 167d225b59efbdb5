/*
 * Exception for an invalid print type; its constructors hand message, a cause or both to
 * PrintException.
 */
package com.ibm.rqm.xslfo.common;

public class InvalidPrintTypeException extends PrintException {

	public InvalidPrintTypeException(String message, Throwable throwable) {
		super(message, throwable);
	}

	public InvalidPrintTypeException(String message) {
		super(message);
	}

	public InvalidPrintTypeException(Throwable throwable) {
		super(throwable);
	}

}
