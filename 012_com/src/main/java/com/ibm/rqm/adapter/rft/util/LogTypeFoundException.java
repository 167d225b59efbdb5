package com.ibm.rqm.adapter.rft.util;

import org.xml.sax.SAXException;

/**
 * 
 * <code>LogTypeFoundException</code> wraps the exception which needs to be
 * thrown if the Log Type has been found
 * 
 */
class LogTypeFoundException extends SAXException {

    /**
     * Fixed so serialized instances stay compatible while the class shape is unchanged.
     */
    private static final long serialVersionUID = 1330834847000510123L;

    /**
     * Constructor for LogTypeFoundException.
     * 
     * @param message
     *            error message
     */
    public LogTypeFoundException(String message) {
        // The message only describes the find; the log type itself is read from the handler.
        super(message);

    }

}
