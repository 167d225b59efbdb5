/*
 * Registers risk-model migration by passing RiskPackage and the label "Risk" to
 * RQMMigrationHandler; every item is saved unchanged and post-import does nothing.
 */
package com.ibm.rqm.risk.service.migration;

import com.ibm.rqm.process.migration.RQMMigrationHandler;
import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.migration.blackboard.IUnknownProperties;

public class RiskMigrationHandlerMtoM extends RQMMigrationHandler {

	public RiskMigrationHandlerMtoM() {

		super(RiskPackage.eINSTANCE, "Risk"); //$NON-NLS-1$
	}

	@Override
	protected final PreSaveAction preSaveMtoM(final IItem item, final boolean isCurrent, final IUnknownProperties unknownProperties) throws TeamRepositoryException {
		// Always asks for a SAVE, ignoring the item, isCurrent flag and unknownProperties.
		return new PreSaveAction(PreSaveActionLevel.SAVE);
	}

	@Override
	protected final void postImportMtoM() throws TeamRepositoryException {
		//Nothing to do
	}

}
