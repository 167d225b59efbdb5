/*
 * Creates a project area's default execution result states, skipping any default whose id the
 * project area already has. The participant's run entry point picks the identity to work under:
 * callers in the Jazz admin role run the work as the internal admin user, everyone else runs it as
 * themselves. doRun then checks each default state through the execution result state REST service
 * and posts only those not found. Because existing ids are skipped, running it again on the same
 * project area creates nothing new.
 */
package com.ibm.rqm.execution.service.internal.process;

import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultStateRestService;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.runtime.IOperationParticipant;
import com.ibm.team.process.common.advice.runtime.IParticipantInfoCollector;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IImpersonationService;

import java.text.MessageFormat;
import java.util.concurrent.ExecutionException;

import org.eclipse.core.runtime.IProgressMonitor;

@SuppressWarnings("restriction")
public class ExecutionResultStatesProjectParticipant extends AbstractService implements IOperationParticipant {

    // ================================= Instance Methods ===============================================================

    public void run(final AdvisableOperation operation, IProcessConfigurationElement participantConfig,
            IParticipantInfoCollector collector, IProgressMonitor monitor) throws TeamRepositoryException {
        try {
            // Admin callers are switched to the INTERNAL_ADMIN identity for the whole of doRun.
            // Any other caller runs doRun directly, under their own permissions.
            if (getService(IPermissionService.class).isJazzAdminRole())
                getService(IImpersonationService.class).runAs(
                        IPermissionService.INTERNAL_ADMIN, new IImpersonationService.ImpersonationRunnable() {
                            @Override
                            public void run() throws Exception {
                                // The operation parameter is final so that this anonymous runnable
                                // can capture it.
                                doRun(operation);
                            }
                        });
            else
                doRun(operation);
        }
        catch (ExecutionException e) {
            // The ExecutionException caught here can only come from runAs, since doRun declares
            // none. It is rethrown wrapped, so callers see only TeamRepositoryException.
            throw new TeamRepositoryException(e);
        }
    }

    /**
     * Checks each default state for the operation's process area and posts the missing ones, using
     * the area's UUID both to look states up and as the owner of new ones.
     */
    private void doRun(AdvisableOperation operation) throws TeamRepositoryException {
        String projectAreaUUID = operation.getProcessArea().getItemId().getUuidValue();
        String projectAreaName = operation.getProcessArea().getName();
        IExecutionResultStateRestService erStateService = getService(IExecutionResultStateRestService.class);

        // Counts only states actually posted. For example, with four defaults of which one already
        // exists, the final log reports 3.
        int newERStatesLength = 0;
        for (IExecutionResultStateService.DefaultExecutionState type : IExecutionResultStateService.DefaultExecutionState.values()) {
            IExecutionResultStateRestService.ParamsGetResultStates getParams = new IExecutionResultStateRestService.ParamsGetResultStates();
            getParams.id = type.getId();
            getParams.projectAreaItemId = projectAreaUUID;
            IExecutionResultState[] erStates = erStateService.getExecutionResultStates(getParams);
            // A null or empty result both mean the id is absent in this project area, so creation
            // goes ahead.
            if (erStates != null && erStates.length > 0)
                getLog().info(
                        MessageFormat
                                .format("{0}: Found existing  Execution Result state with id ({1}) for new Project Area: {2} :: Skipping creation for this id",
                                        ExecutionResultStatesProjectParticipant.class.getSimpleName(), type.getId(), projectAreaName));
            else {
                IExecutionResultStateRestService.ParamsPostResultState params = new IExecutionResultStateRestService.ParamsPostResultState();
                params.name = type.getName();
                params.processArea = projectAreaUUID;
                params.visible = type.isVisible();
                params.severity = type.getSeverity();
                params.id = type.getId();
                // Marks the post as a creation rather than an update of an existing state.
                params.isNewItem = true;
                erStateService.postExecutionResultState(params);
                newERStatesLength += 1;
            }
        }
        getLog().info(
                MessageFormat.format("{0}: Created Execution Result state ({1}) for new Project Area: {2}",
                        ExecutionResultStatesProjectParticipant.class.getSimpleName(), newERStatesLength, projectAreaName));
    }
}
