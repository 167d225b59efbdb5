// Stand-in for the application framework's XML text helper.
package com.ibm.team.jfs.app.xml.util;

public final class XmlUtil {

    private XmlUtil() {
    }

    /** The text with &amp; &lt; &gt; &quot; and &apos; escaped; null stays null. */
    public static String xmlSafe(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
            case '&': sb.append("&amp;"); break; //$NON-NLS-1$
            case '<': sb.append("&lt;"); break; //$NON-NLS-1$
            case '>': sb.append("&gt;"); break; //$NON-NLS-1$
            case '"': sb.append("&quot;"); break; //$NON-NLS-1$
            case '\'': sb.append("&apos;"); break; //$NON-NLS-1$
            default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
