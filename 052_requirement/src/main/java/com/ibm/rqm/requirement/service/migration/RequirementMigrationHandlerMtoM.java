package com.ibm.rqm.requirement.service.migration;

import com.ibm.rqm.process.migration.RQMMigrationHandler;
import com.ibm.rqm.requirement.common.model.RequirementPackage;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.migration.blackboard.IUnknownProperties;

/**
 * Model-to-model migration handler for the Requirement model package; the numbered handlers build
 * on it through a subclass chain.
 */
public class RequirementMigrationHandlerMtoM extends RQMMigrationHandler {

	/**
	 * Constructor
	 * Registers the requirement model package with the migration framework.
	 */
	public RequirementMigrationHandlerMtoM()
	{
		super(RequirementPackage.eINSTANCE, "Requirement");
	}

	/**
	* postImportMtoM is a hook that runs after a model-to-model import; it is a no op.
	*/
   protected final void postImportMtoM() throws TeamRepositoryException 
   {
	   
   }

   /**
    * Every item of the current model version is saved unchanged during model-to-model migration.
    */
   protected final PreSaveAction preSaveMtoM(IItem item, boolean isCurrent,
		   IUnknownProperties props) throws TeamRepositoryException
	{		
		return new PreSaveAction(PreSaveActionLevel.SAVE);
	}

}
