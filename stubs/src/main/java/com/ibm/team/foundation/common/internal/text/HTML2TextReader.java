// Stand-in for the team-server platform's HTML2TextReader: parses HTML into plain text for a handler (tags dropped, block ends as line breaks, entities decoded).
package com.ibm.team.foundation.common.internal.text;

import com.ibm.team.foundation.common.text.PlainTextHandler;
import com.ibm.team.foundation.common.text.XMLString;

public final class HTML2TextReader {
    private HTML2TextReader() {
    }

    public static void parse(XMLString html, PlainTextHandler handler) {
        handler.handleText(toPlainText(html.getXMLText()));
    }

    /** The plain text of the HTML. */
    public static String toPlainText(String html) {
        String text = html.replaceAll("(?i)<br\\s*/?>|</p>|</div>|</li>", "\n"); //$NON-NLS-1$ //$NON-NLS-2$
        text = text.replaceAll("<[^>]*>", ""); //$NON-NLS-1$ //$NON-NLS-2$
        return text.replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
                .replace("&amp;", "&"); //$NON-NLS-1$ //$NON-NLS-2$
    }
}
