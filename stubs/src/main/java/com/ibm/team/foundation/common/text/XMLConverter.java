// Stand-in for the team-server platform's XMLConverter: converts rich text (HTML/XML) to other forms.
package com.ibm.team.foundation.common.text;

import com.ibm.team.foundation.common.internal.text.HTML2TextReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

public final class XMLConverter {
    private XMLConverter() {
    }

    /** A reader of the plain text of the HTML the reader gives (the handler also gets that text). */
    public static Reader getHTML2TextReader(Reader html, PlainTextHandler handler) throws IOException {
        StringBuilder content = new StringBuilder();
        char[] buffer = new char[4096];
        for (int n; (n = html.read(buffer)) > 0;) {
            content.append(buffer, 0, n);
        }
        String text = HTML2TextReader.toPlainText(content.toString());
        handler.handleText(text);
        return new StringReader(text);
    }
}
