// Stand-in for the team-server platform's IOperationParticipant: a follow-up action run after an operation succeeded.
package com.ibm.team.process.common.advice.runtime;

import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.repository.common.TeamRepositoryException;

import org.eclipse.core.runtime.IProgressMonitor;

public interface IOperationParticipant {
    void run(AdvisableOperation operation, IProcessConfigurationElement participantConfig, IParticipantInfoCollector collector,
            IProgressMonitor monitor) throws TeamRepositoryException;
}
