// Stand-in for the team-server platform's LineDelimiter: the line delimiter kinds of text content.
package com.ibm.team.repository.common;

public final class LineDelimiter {
    public static final int LINE_DELIMITER_NONE = IContent.LINE_DELIMITER_NONE;

    public static final int LINE_DELIMITER_LF = IContent.LINE_DELIMITER_LF;

    public static final int LINE_DELIMITER_CRLF = IContent.LINE_DELIMITER_CRLF;

    public static final int LINE_DELIMITER_CR = IContent.LINE_DELIMITER_CR;

    private LineDelimiter() {
    }
}
