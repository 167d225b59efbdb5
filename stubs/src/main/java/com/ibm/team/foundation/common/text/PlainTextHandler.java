// Stand-in for the team-server platform's PlainTextHandler: collects the plain text of parsed HTML.
package com.ibm.team.foundation.common.text;

public class PlainTextHandler {
}
