// Stand-in for the team-server platform's IOperationAdvisor: a precondition checked before an operation runs; an error it reports stops the operation.
package com.ibm.team.process.common.advice.runtime;

import com.ibm.team.process.common.advice.IAdvisorInfoCollector;
import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.repository.common.TeamRepositoryException;

import org.eclipse.core.runtime.IProgressMonitor;

public interface IOperationAdvisor {
    void run(AdvisableOperation operation, IProcessConfigurationElement advisorConfig, IAdvisorInfoCollector collector,
            IProgressMonitor monitor) throws TeamRepositoryException;
}
