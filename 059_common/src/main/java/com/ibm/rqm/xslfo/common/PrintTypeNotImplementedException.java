package com.ibm.rqm.xslfo.common;

/**
 * Runtime exception thrown when a report cannot be created because the requested report type is not implemented.
 */
public class PrintTypeNotImplementedException extends PrintRuntimeException {

	/**
	 * Unchecked, unlike the invalid print type failure, so an unimplemented type can surface from
	 * code that declares no exceptions.
	 */
	public PrintTypeNotImplementedException() {
        super();
    }

    /**
     * Passes the cause on so the underlying failure is kept.
     */
    public PrintTypeNotImplementedException(String message, Throwable cause) {
        super(message, cause);
    }

    public PrintTypeNotImplementedException(String message) {
        super(message);
    }

    public PrintTypeNotImplementedException(Throwable cause) {
        super(cause);
    }
}
