// Stand-in for the team-server platform's XMLString: a piece of XML text made from plain text (escaped) and read back as plain text.
package com.ibm.team.foundation.common.text;

public final class XMLString {
    private final String xmlText;

    private XMLString(String xmlText) {
        this.xmlText = xmlText;
    }

    public static XMLString createFromPlainText(String plainText) {
        StringBuilder xml = new StringBuilder();
        for (char c : (plainText == null ? "" : plainText).toCharArray()) { //$NON-NLS-1$
            switch (c) {
                case '<': xml.append("&lt;"); break; //$NON-NLS-1$
                case '>': xml.append("&gt;"); break; //$NON-NLS-1$
                case '&': xml.append("&amp;"); break; //$NON-NLS-1$
                case '"': xml.append("&quot;"); break; //$NON-NLS-1$
                case '\'': xml.append("&apos;"); break; //$NON-NLS-1$
                default: xml.append(c);
            }
        }
        return new XMLString(xml.toString());
    }

    public static XMLString createFromXMLText(String xmlText) {
        return new XMLString(xmlText == null ? "" : xmlText); //$NON-NLS-1$
    }

    public String getXMLText() {
        return this.xmlText;
    }

    /** The text with markup removed and entities resolved. */
    public String getPlainText() {
        String text = this.xmlText.replaceAll("<[^>]*>", ""); //$NON-NLS-1$ //$NON-NLS-2$
        return text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
    }

    @Override
    public String toString() {
        return this.xmlText;
    }
}
