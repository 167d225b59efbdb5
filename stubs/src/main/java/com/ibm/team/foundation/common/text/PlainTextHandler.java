// Stand-in for the team-server platform's PlainTextHandler: collects the plain text of parsed HTML.
package com.ibm.team.foundation.common.text;

public class PlainTextHandler {
    private final StringBuilder text = new StringBuilder();

    /** Called by the parser with a piece of text. */
    public void handleText(String piece) {
        this.text.append(piece);
    }

    public String getText() {
        return this.text.toString();
    }
}
