/*
 * Ties the V10-level migration hooks to V9-level hooks through final overrides that do no work of
 * their own. Each override calls the matching V9 hook, which a subclass can override. Left alone,
 * those hooks save every item, allow every deferred save and do nothing after import.
 */
package com.ibm.rqm.planning.service.migration;

import com.ibm.rqm.process.migration.RQMMigrationHandler;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.migration.blackboard.IUnknownProperties;

public class PlanningMigrationHandlerV9 extends PlanningMigrationHandlerV10
{

	/**
	 * The action from preSavePreV9 is returned unchanged; this level adds no item handling.
	 */
	@Override
	protected final RQMMigrationHandler.PreSaveAction preSavePreV10(IItem item, boolean isCurrent,
			IUnknownProperties unknownProperties) throws TeamRepositoryException
	{
		// User hook code
		RQMMigrationHandler.PreSaveAction action = preSavePreV9(item, isCurrent, unknownProperties);

		return action;
	}

	@Override
	protected final boolean preDeferredSavePreV10(IItem item, boolean isCurrent,
			IUnknownProperties unknownProperties) throws TeamRepositoryException
	{
		return preDeferredSavePreV9(item, isCurrent, unknownProperties);
	}

	/**
	 * Post-import at this level only calls the subclass hook and runs no migration of its own.
	 */
	@Override
	protected final void postImportPreV10() throws TeamRepositoryException
	{
		// User hook
		postImportPreV9();
	}

	protected PreSaveAction preSavePreV9(IItem item, boolean isCurrent,
			IUnknownProperties unknownProperties) throws TeamRepositoryException
	{
		// By default don't do anything. Callers should override.
		return new RQMMigrationHandler.PreSaveAction(RQMMigrationHandler.PreSaveActionLevel.SAVE);
	}

	protected boolean preDeferredSavePreV9(IItem item, boolean isCurrent,
			IUnknownProperties unknownProperties) throws TeamRepositoryException
	{
		// By default don't do anything. Callers should override.
		return true;
	}

	protected void postImportPreV9() throws TeamRepositoryException
	{
		// By default don't do anything. Callers should override.
	}
}
