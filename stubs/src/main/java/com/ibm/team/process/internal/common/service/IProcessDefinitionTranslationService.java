// Stand-in for the team-server platform's IProcessDefinitionTranslationService: the translated strings of process definitions.
package com.ibm.team.process.internal.common.service;

import com.ibm.team.process.common.IProcessDefinitionHandle;
import com.ibm.team.process.internal.common.ProcessDefinitionTranslation;
import com.ibm.team.repository.common.TeamRepositoryException;

public interface IProcessDefinitionTranslationService {
    ProcessDefinitionTranslation[] fetchWithTranslations(IProcessDefinitionHandle[] definitions) throws TeamRepositoryException;
}
