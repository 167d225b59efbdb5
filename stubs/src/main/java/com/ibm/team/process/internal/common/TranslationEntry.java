// Stand-in for the team-server platform's TranslationEntry: the strings of one locale.
package com.ibm.team.process.internal.common;

public interface TranslationEntry {
    String getLocale();
}
