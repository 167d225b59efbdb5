// Stand-in for the team-server platform's ILinkServiceLibrary: the server-side link helper (find, create, save, delete).
package com.ibm.team.links.service;

import com.ibm.team.links.common.ILinkCollection;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkQueryPage;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.List;

public interface ILinkServiceLibrary {
    IReferenceFactory referenceFactory();

    ILink createLink(String linkTypeId, IReference source, IReference target) throws TeamRepositoryException;

    /** The links of the type with the reference as source or target. */
    ILinkQueryPage findLinks(String linkTypeId, IReference reference) throws TeamRepositoryException;

    ILink saveLink(ILink link) throws TeamRepositoryException;

    void deleteLink(ILink link) throws TeamRepositoryException;

    ILinkQueryPage findLinksBySource(IReference source) throws TeamRepositoryException;

    ILinkQueryPage findLinksByTarget(IReference target) throws TeamRepositoryException;

    ILinkQueryPage findLinksBySource(String linkTypeId, IReference source) throws TeamRepositoryException;

    ILinkQueryPage findLinks(String[] linkTypeIds, IReference reference) throws TeamRepositoryException;

    /** Deletes the links (links or link handles). */
    void deleteLinks(java.util.Collection<? extends com.ibm.team.links.common.ILinkHandle> links) throws TeamRepositoryException;

    ILinkQueryPage findLinks(IReference reference) throws TeamRepositoryException;

    ILinkQueryPage findLinks(IReference[] references) throws TeamRepositoryException;

    ILinkQueryPage findLinksByTarget(String linkTypeId, IReference target) throws TeamRepositoryException;

    ILinkQueryPage findLinksByTarget(String[] linkTypeIds, IReference[] targets) throws TeamRepositoryException;

    ILinkCollection findUnregisteredLinks(String linkTypeId) throws TeamRepositoryException;

    /** The links of the types. */
    ILinkQueryPage findLinks(String[] linkTypeIds) throws TeamRepositoryException;

    ILinkQueryPage findLinksBySource(String[] linkTypeIds, IReference[] sources) throws TeamRepositoryException;
}
