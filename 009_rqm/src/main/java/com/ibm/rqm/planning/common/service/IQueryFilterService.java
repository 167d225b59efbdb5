package com.ibm.rqm.planning.common.service;

import com.ibm.rqm.planning.common.IQueryFilter;
import com.ibm.rqm.planning.common.IQueryFilterHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.IContributorHandle;

/**
 * Fetches, saves, deletes and enumerates saved query filters within a project area.
 */
public interface IQueryFilterService {


	/**
	 * Uses the query filter handle to return a fully populated QueryFilter
	 * object.
	 * @param qfHandle
	 * @return
	 * @throws TeamRepositoryException
	 */
	public IQueryFilter fetchForEdit(IQueryFilterHandle qfHandle) throws TeamRepositoryException;

	/**
	 * Remove the provided query filter from the repository.
	 * @param pa
	 * @param qf
	 * @throws TeamRepositoryException
	 */
	public void delete(IProjectAreaHandle pa, IQueryFilter qf) throws TeamRepositoryException;

	/**
	 * Saves the query filter in the given project area.
	 * @param pa
	 * @param qf
	 * @return
	 * @throws TeamRepositoryException
	 */
	public IQueryFilter save(IProjectAreaHandle pa, IQueryFilter qf) throws TeamRepositoryException;


	/**
	 * Tells whether the current contributor owns the given filter.
	 */
	public boolean isContributorOwner(IItemHandle filter) throws TeamRepositoryException;

	/**
	 * A visitor style callback interface for visiting the filters available
	 *
	 */
	interface IVisitor {
		/**
		 * Called once for each available filter. Throwing from here stops the iteration.
		 */
		public void visit(IQueryFilter filter) throws TeamRepositoryException;
	}

	public IQueryFilter getAutoSavedFilter(IProjectAreaHandle projectArea, String filterType, IContributorHandle contributor) throws TeamRepositoryException;

	public IQueryFilter save2(IQueryFilter filterToSave) throws TeamRepositoryException;

	public void forEachAvailableFilter(IProjectAreaHandle projectArea, String type, String externalId, boolean menuOnly, boolean includeAutoSaved, IQueryFilterService.IVisitor visitor) throws TeamRepositoryException;

	public void migrateFilters() throws TeamRepositoryException;
}
