package com.ibm.rqm.process.migration.configuration;

import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.Version;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.migration.AbstractNewTypeHandler;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.Collections;
import java.util.Map;

/**
 * Migrates the states of the items of a type that became configuration-aware: each state is
 * placed in the context (configuration) of its project area, which the subclass finds for an item
 * ({@link #getContextIdForConfigurationAwareItem}). The type replaces no other type.
 */
public abstract class NewConfigAwareTypeHandler<T> extends AbstractNewTypeHandler<T> {

	/** The context (the id of the project area whose configuration holds it) of the item; null when it has none. */
	public abstract UUID getContextIdForConfigurationAwareItem(T item) throws TeamRepositoryException;

	@Override
	public Map<Class<? extends IItem>, Class<? extends IItem>> replaceTypes() {
		// An empty map: this type takes the place of no other type.
		return Collections.emptyMap();
	}

	/**
	 * Places the state in its context. Each project area has one configuration, which holds every
	 * state of its items already; a state without a context is reported.
	 */
	@Override
	public void handle(T oldItemState, Version migratingFromVersion, boolean isCurrentState) throws TeamRepositoryException {
		// The state is left unchanged; the only action is reporting a state without a context.
		UUID context = getContextIdForConfigurationAwareItem(oldItemState);
		// States that are not IItem are not reported, even when they have no context.
		if (context == null && oldItemState instanceof IItem) {
			logChangeEventForStateFailure((IItem) oldItemState, "no project area holds the item", null); //$NON-NLS-1$
		}
	}

	/** Whether the handler runs for data of the version; by default for every version. */
	public Boolean executeHandlerForVersion(Version version) {
		// Runs for every version unless a subclass narrows it.
		return Boolean.TRUE;
	}

	/**
	 * Whether the items were moved into configurations before. The repository keeps every item in
	 * the configuration of its project area from its start, so they were.
	 */
	protected boolean hasInitialConfigAwareMigrationCompleted(IQueryService queryService, IRepositoryItemService itemService)
			throws TeamRepositoryException {
		// Always true, so callers treat the initial move into configurations as done.
		return true;
	}

	protected IRepositoryItemService getRepoService() {
		return (IRepositoryItemService) getService(IRepositoryItemService.class);
	}

	protected IQueryService getQueryService() {
		return (IQueryService) getService(IQueryService.class);
	}

	/** The item id of the project area of the process area (itself, or the project area of a team area). */
	protected UUID getProjectArea(IProcessAreaHandle processArea) throws TeamRepositoryException {
		if (processArea == null) {
			return null;
		}
		// A project area handle answers its own id without a fetch.
		if (processArea instanceof IProjectAreaHandle) {
			return processArea.getItemId();
		}
		// A team area is fetched complete, once per call, to read its project area.
		IProcessArea area = (IProcessArea) getRepoService().fetchItem(processArea, IRepositoryItemService.COMPLETE);
		return area.getProjectArea().getItemId();
	}
}
