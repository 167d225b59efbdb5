package com.ibm.rqm.risk.service.migration;

import com.ibm.rqm.process.migration.RQMMigrationHandler;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.migration.blackboard.IUnknownProperties;

/**
 * Migration Handler for Risk Service
 *
 * This handler looks for data from upstream service versions, then handles it
 * if possible.
 */
public class RiskMigrationHandlerV2 extends RiskMigrationHandlerMtoM {
	/**
	 * Process items from pre-3.0 service.
	 */
	final protected RQMMigrationHandler.PreSaveAction preSavePreCurVrsn(IItem toSave, boolean isCurrent, IUnknownProperties unknown)
			throws TeamRepositoryException {
		// Only delegates; the pre-3.0 handling lives in preSavePreV2 so a subclass can supply it
		// while this entry point stays final.
		return preSavePreV2(toSave, isCurrent, unknown); 
	}
	

	/**
	 * Process items from pre-3.0 service.
	 */
	final protected boolean preDeferredSavePreCurVrsn(IItem toSave, boolean isCurrent, IUnknownProperties unknown)
			throws TeamRepositoryException {

		return preDeferredSavePreV2(toSave, isCurrent, unknown); 
	}

	final protected void postImportPreCurVrsn() throws TeamRepositoryException {
		postImportPreV2();
	}
	
	// Extension interface 
	protected RQMMigrationHandler.PreSaveAction preSavePreV2(IItem toSave, boolean isCurrent, IUnknownProperties unknown)
			throws TeamRepositoryException {
		// Default when not overridden: save at once with no deferral.
		return new RQMMigrationHandler.PreSaveAction(RQMMigrationHandler.PreSaveActionLevel.SAVE);				
	}
	
	protected boolean preDeferredSavePreV2(IItem toSave, boolean isCurrent, IUnknownProperties unknown)
			throws TeamRepositoryException {
		// Returning true reports that the deferred save was handled and the item can be saved.
		return true;
	}
	
	/**
	 * No clean-up by default; subclasses remove pre-3.0 leftovers here once the import has
	 * finished.
	 */
	protected void postImportPreV2() throws TeamRepositoryException {		
	}
}
