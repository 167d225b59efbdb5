/*
 * Applies version-7 fix-ups to execution items just before they are saved in migration.
 * preSavePreV9, called from the V9 handler, first runs the older preSavePreV7 hook, then marks
 * task results NEW, copies the phase state id onto snapshot clones and lets a shared
 * CreationDateMigrator adjust the modified date.
 */
package com.ibm.rqm.execution.service.migration;

import com.ibm.rqm.execution.common.ICloneableExecutionItem;
import com.ibm.rqm.execution.common.IExecutionTaskResult;
import com.ibm.rqm.planning.common.model.DocumentState;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.rqm.process.migration.CreationDateMigrator;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.migration.blackboard.IUnknownProperties;

public class ExecutionComponentMigrationHandlerV7 extends  ExecutionComponentMigrationHandlerV8
{

	/**
	 * Model version of this handler; V8 and ProcessMigrationHelper compare exported data versions
	 * to it.
	 */
	public static final Integer MODEL_VERSION = Integer.valueOf(7);


	@Override
	final protected PreSaveAction preSavePreV9(IItem item, boolean toBePersisted, IUnknownProperties unknownProperties) throws TeamRepositoryException
	{
		// Older hooks run first, so the action they return is what the modified-date step sees.
		PreSaveAction result = preSavePreV7(item, toBePersisted, unknownProperties);



		if (item instanceof IExecutionTaskResult) {
			 IExecutionTaskResult taskResult = (IExecutionTaskResult) item;
			 taskResult.setDocumentState(DocumentState.NEW_LITERAL);
		}


		if(item instanceof ICloneableExecutionItem){
			ICloneableExecutionItem cloneable = (ICloneableExecutionItem) item;
			// Only snapshot clones whose phase handle exists and carries a state get that state id
			// copied.
			if(cloneable.isClonedForSnapshot()){
				ITestPhaseHandle hdl = cloneable.getPhase();
				if(hdl!=null){
					if(hdl.hasStateId()){
						cloneable.setPhaseStateId(hdl.getStateId());
					}
				}
			}
		}

		g_creationDateHelper.maybeUpdateModifiedDate(this, item, result, toBePersisted);
		return result;

	}


	@Override
	final protected boolean preDeferredSavePreV9(IItem item, boolean toBePersisted, IUnknownProperties unknownProperties) throws TeamRepositoryException
	{
		return preDeferredSavePreV7(item, toBePersisted, unknownProperties);
	}


	/**
	 * Default hook: saves every item unless a subclass overrides it.
	 */
	protected PreSaveAction preSavePreV7(IItem item, boolean toBePersisted, IUnknownProperties unknownProperties) throws TeamRepositoryException
	{
		return new PreSaveAction(PreSaveActionLevel.SAVE);
	}


	protected boolean preDeferredSavePreV7(IItem item, boolean toBePersisted, IUnknownProperties unknownProperties) throws TeamRepositoryException
	{
		return true;
	}








	private  static final CreationDateMigrator g_creationDateHelper = new CreationDateMigrator();
}
