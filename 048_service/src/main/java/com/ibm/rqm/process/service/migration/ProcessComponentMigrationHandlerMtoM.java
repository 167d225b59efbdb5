package com.ibm.rqm.process.service.migration;

import com.ibm.rqm.process.common.web.process.dto.ProcessPackage;
import com.ibm.rqm.process.migration.RQMMigrationHandler;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.migration.blackboard.IUnknownProperties;

/**
 * Migration handler for the process component, bound to the process package model under the name
 * passed to the superclass.
 */
public class ProcessComponentMigrationHandlerMtoM extends RQMMigrationHandler
{

	public ProcessComponentMigrationHandlerMtoM() 
	{
		super(ProcessPackage.eINSTANCE, "QMProcess");
	}

	/**
	 * Perform any additional migration on the object
	 */
	protected PreSaveAction preSaveMtoM(IItem item, boolean savePerformed, IUnknownProperties unknownProperties)
			throws TeamRepositoryException 
	{
		// Every item is saved as is; no extra migration is applied.
		return new PreSaveAction(PreSaveActionLevel.SAVE);
	}

	/**
	 * Perform any additional actions after the import has completed.
	 */
	protected void postImportMtoM() throws TeamRepositoryException {
		// do nothing
	}

}
