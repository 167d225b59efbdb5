/*
 * Declares save, clear and delete operations on a search term; each may throw
 * TeamRepositoryException, and save returns a search term.
 */
package com.ibm.rqm.process.deployment;

import com.ibm.rqm.common.ISearchTerm;
import com.ibm.team.repository.common.TeamRepositoryException;

@SuppressWarnings("deprecation")
public interface ISearchTermService
{
	public ISearchTerm save(final ISearchTerm searchTerm) throws TeamRepositoryException;
	public void clear(final ISearchTerm searchTerm) throws TeamRepositoryException;
	public void delete(final ISearchTerm searchTerm) throws TeamRepositoryException;
}
