package com.ibm.rqm.common.diff;

import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.internal.TeamServiceContext;
import com.ibm.team.repository.service.vvc.model.IConfiguration;

import java.util.concurrent.Callable;

/**
 * Reads the items of a diff, each side in its own configuration.
 */
public class DiffRepository {

	private final IRepositoryItemService itemService;

	public DiffRepository(IRepositoryItemService itemService) {
		this.itemService = itemService;
	}

	/** The current state of the item in the configuration (the request's one when null). */
	public IItem fetchItem(final IItemHandle handle, IConfiguration configuration) throws TeamRepositoryException {
		return run(new Callable<IItem>() {
			public IItem call() throws Exception {
				return itemService.fetchItem(handle, IRepositoryItemService.COMPLETE);
			}
		}, configuration);
	}

	/** The state the handle names, read in the configuration (the request's one when null). */
	public IItem fetchState(final IItemHandle handle, IConfiguration configuration) throws TeamRepositoryException {
		return run(new Callable<IItem>() {
			public IItem call() throws Exception {
				return itemService.fetchState(handle, IRepositoryItemService.COMPLETE);
			}
		}, configuration);
	}

	/**
	 * With a null configuration the work runs in the caller's context as is. Otherwise it runs in
	 * a copy of the current context with only the configuration replaced.
	 */
	private IItem run(Callable<IItem> work, IConfiguration configuration) throws TeamRepositoryException {
		try {
			if (configuration == null) {
				return work.call();
			}
			return TeamServiceContext.runIn(TeamServiceContext.getCurrent().withConfiguration(configuration), work);
		} catch (TeamRepositoryException | RuntimeException e) {
			// Repository and runtime exceptions pass through unchanged.
			throw e;
		} catch (Exception e) {
			// Only the other checked exceptions that call() may throw get wrapped.
			throw new TeamRepositoryException(e);
		}
	}
}
