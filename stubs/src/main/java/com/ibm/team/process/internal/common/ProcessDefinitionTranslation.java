// Stand-in for the team-server platform's ProcessDefinitionTranslation: the translated strings of a process definition.
package com.ibm.team.process.internal.common;

import java.util.List;

public interface ProcessDefinitionTranslation {
    List<TranslationEntry> getInternalTranslationEntries();
}
