// Stand-in for the team-server platform's ILinkService: the link store service.
package com.ibm.team.links.common.service;

import com.ibm.team.links.common.ILinkHandle;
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

    ILink[] findAuditableLinksBySource(IReference source) throws TeamRepositoryException;

    ILink[] findAuditableLinksByTarget(IReference target) throws TeamRepositoryException;

    /** The links of the types whose source or target is the reference. */
    ILink[] findAuditableLinksByNamesByEndpoint(String[] linkTypeIds, IReference endpoint) throws TeamRepositoryException;

    /** The links of a link type no registry declares. */
    ILink[] findUnregisteredLinks(String linkTypeId) throws TeamRepositoryException;

    ILink saveAuditableLinkInTxn(ILink link) throws TeamRepositoryException;

    ILink[] saveAuditableLinks(ILink[] links) throws TeamRepositoryException;

    void deleteAuditableLinks(ILinkHandle[] links) throws TeamRepositoryException;

    /** The links of any type whose source or target is the endpoint. */
    default ILink[] findAuditableLinksByEndpoint(com.ibm.team.links.common.IReference endpoint) throws TeamRepositoryException {
        java.util.List<ILink> links = new java.util.ArrayList<ILink>(java.util.Arrays.asList(findAuditableLinksBySource(endpoint)));
        links.addAll(java.util.Arrays.asList(findAuditableLinksByTarget(endpoint)));
        return links.toArray(new ILink[links.size()]);
    }
}
