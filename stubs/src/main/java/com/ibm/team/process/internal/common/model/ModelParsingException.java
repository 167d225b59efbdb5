// Stand-in for the team-server platform's ModelParsingException: a process specification that does not parse, with where.
package com.ibm.team.process.internal.common.model;

public class ModelParsingException extends Exception {
    private static final long serialVersionUID = 1L;

    private final int lineNumber;

    private final int columnNumber;

    public ModelParsingException(String message, int lineNumber, int columnNumber) {
        super(message);
        this.lineNumber = lineNumber;
        this.columnNumber = columnNumber;
    }

    public int getLineNumber() {
        return this.lineNumber;
    }

    public int getColumnNumber() {
        return this.columnNumber;
    }
}
