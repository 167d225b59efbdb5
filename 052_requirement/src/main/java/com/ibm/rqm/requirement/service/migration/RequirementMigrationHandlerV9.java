package com.ibm.rqm.requirement.service.migration;

import com.ibm.rqm.process.migration.RQMMigrationHandler;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.migration.blackboard.IUnknownProperties;

/**
 * Base model migration handler for Requirement
 *
 */
public class RequirementMigrationHandlerV9 extends RequirementMigrationHandlerV10 {


	/**
	* preSavePreV10 is a hook that runs right before saving an item that is from a pre-V10 model version
	*
	* @return a PreSaveAction that always saves the item
	*
	* @throws TeamRepositoryException
	*/
	protected final PreSaveAction preSavePreV10(IItem item, boolean isCurrent,
		IUnknownProperties props) throws TeamRepositoryException {

		// Every item from a pre-V10 model version is saved as is.
		return new PreSaveAction(PreSaveActionLevel.SAVE);
	}

   protected final void postImportPreV10() throws TeamRepositoryException {
	   // Delegates to postImportPreV9, which V5 overrides to update external requirements, so
	   // pre-V10 imports run that update.
	   postImportPreV9();
   }
   
   protected void postImportPreV9() throws TeamRepositoryException{
		//no op by default
   }
}
