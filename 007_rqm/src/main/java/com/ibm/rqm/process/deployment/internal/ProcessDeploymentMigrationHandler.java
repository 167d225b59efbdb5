/*
 * Migration handler that, after the import step, has the process service deploy the predefined
 * process definitions for one identifier, and returns an OK status; it also returns true from
 * migratesPre101Data.
 */
package com.ibm.rqm.process.deployment.internal;

import com.ibm.rqm.process.migration.DeprecatedRQMMigrationHandler;
import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.team.repository.common.TeamRepositoryException;

import org.eclipse.core.runtime.IStatus;

public final class ProcessDeploymentMigrationHandler extends DeprecatedRQMMigrationHandler {

    @Override
    protected boolean migratesPre101Data() {
        return true;
    }

    @Override
    protected IStatus postImportRQM() throws TeamRepositoryException {
        final IProcessService processService = getService(IProcessService.class);
        // The array holds a single identifier. If this call returns, the method always reports OK,
        // so any failure can only leave as an exception.
        processService.deployPredefinedProcessDefinitions(new String [] { "rqm.process.ibm.com" });

        return createOKStatus();
    }
}
