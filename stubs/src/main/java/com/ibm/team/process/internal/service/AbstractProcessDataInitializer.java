// Stand-in for the team-server platform's AbstractProcessDataInitializer: base of process data initializers; replaces "%key" labels of process XML by their values.
package com.ibm.team.process.internal.service;

import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class AbstractProcessDataInitializer {
    private static final Pattern KEY = Pattern.compile("%([\\w.-]+)"); //$NON-NLS-1$

    /** The XML with each "%key" whose key the labels hold replaced by the label. */
    public static String internalizeStrings(String xml, Properties labels) {
        Matcher m = KEY.matcher(xml);
        StringBuffer result = new StringBuffer();
        while (m.find()) {
            String label = labels == null ? null : labels.getProperty(m.group(1));
            m.appendReplacement(result, Matcher.quoteReplacement(label == null ? m.group() : label));
        }
        m.appendTail(result);
        return result.toString();
    }
}
