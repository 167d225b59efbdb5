/*
 * Checked exception that builders throw when a build cannot complete; it carries only a message.
 */
package com.ibm.rqm.configuration.builder;

public class BuilderException extends Exception {
    private final static long serialVersionUID = 1L;

    public BuilderException(String message) {
        super(message);
    }
}
