// Stand-in for the team-server platform's IServerProcess: the process of one process area on the server (permissions, advice, execution).
package com.ibm.team.process.service;

import com.ibm.team.process.common.IProcessConfigurationData;
import com.ibm.team.process.common.advice.IAdvisorDeclaration;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.IOperationReport;
import com.ibm.team.repository.common.TeamRepositoryException;

public interface IServerProcess {
    IProcessArea getProcessArea();

    /** Per action: whether the caller may perform it in the operation. */
    boolean[] getPermittedActions(String operationId, String[] actions) throws TeamRepositoryException;

    /** Checks permissions and runs the advisors, without running the operation. */
    IOperationReport advise(AdvisableOperation operation) throws TeamRepositoryException;

    /** Advises; when nothing stops it, runs the operation and then its participants. */
    IOperationReport adviseAndExecute(AdvisableOperation operation) throws TeamRepositoryException;

    /** The advisors the process declares for the operation in the area. */
    IAdvisorDeclaration[] getAdvisorDeclarations(IProcessArea area, String operationId) throws TeamRepositoryException;

    /** The project's configuration data of the configuration point, or null. */
    IProcessConfigurationData getProjectConfigurationData(String configurationPointId) throws TeamRepositoryException;
}
