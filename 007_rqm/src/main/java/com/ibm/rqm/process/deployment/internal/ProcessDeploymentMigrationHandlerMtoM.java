package com.ibm.rqm.process.deployment.internal;

import com.ibm.rqm.deployment.model.DeploymentPackage;
import com.ibm.rqm.process.migration.RQMMigrationHandler;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.migration.blackboard.IUnknownProperties;

/**
 * RQM Supports multiple Jazz releases just as JTS Applications do.  However it does not support any Migration To Me
 * migration paths yet, and is just here to provide access to the interface by which we can migrate the paths Jazz developers
 * are working on...
 */
public class ProcessDeploymentMigrationHandlerMtoM extends RQMMigrationHandler {

	public ProcessDeploymentMigrationHandlerMtoM() {
		super(DeploymentPackage.eINSTANCE, "Process Deployment");
	}

	@Override
	protected final void postImportMtoM() throws TeamRepositoryException {
		//No postImport needed at this time for the MtoM migrations.
	}

	@Override
	protected final PreSaveAction preSaveMtoM(IItem item, boolean isCurrent, IUnknownProperties unknownProperties) throws TeamRepositoryException {
		// Every item is saved unchanged, since no model conversion is needed.
		return new PreSaveAction(PreSaveActionLevel.SAVE);
	}
}
