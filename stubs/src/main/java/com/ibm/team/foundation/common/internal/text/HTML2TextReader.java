// Stand-in for the team-server platform's HTML2TextReader: parses HTML into plain text for a handler.
package com.ibm.team.foundation.common.internal.text;

public final class HTML2TextReader {
}
