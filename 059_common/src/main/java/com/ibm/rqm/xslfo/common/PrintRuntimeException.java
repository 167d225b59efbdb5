package com.ibm.rqm.xslfo.common;

/**
 * Runtime exception thrown when a report cannot be created.
 */
public class PrintRuntimeException extends RuntimeException {

    /**
     * Unchecked, so callers need not declare it when a report cannot be built.
     */
    public PrintRuntimeException() {
        super();
    }

    public PrintRuntimeException(String message) {
        super(message);
    }

    public PrintRuntimeException(Throwable cause) {
        super(cause);
    }

    /**
     * Keeps the cause so the original failure stays in the stack trace.
     */
    public PrintRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
