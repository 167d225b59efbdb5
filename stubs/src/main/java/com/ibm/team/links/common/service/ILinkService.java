// Stand-in for the team-server platform's ILinkService: the link store service.
package com.ibm.team.links.common.service;

import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.repository.common.TeamRepositoryException;

public interface ILinkService {
    /** The server-side helper of the given class. */
    <T> T getServiceLibrary(Class<T> libraryClass);

    ILink[] findAuditableLinksByNames(String[] linkTypeIds) throws TeamRepositoryException;

    ILink[] findAuditableLinksByNamesBySource(String[] linkTypeIds, IReference source) throws TeamRepositoryException;

    ILink[] findAuditableLinksByNamesByTarget(String[] linkTypeIds, IReference target) throws TeamRepositoryException;

    ILink saveAuditableLink(ILink link) throws TeamRepositoryException;

    void deleteAuditableLink(ILink link) throws TeamRepositoryException;
}
