// Stand-in for the team-server platform's IContributorService: finds contributors by user id.
package com.ibm.team.repository.common.service;

import com.ibm.team.repository.common.IContributorDetails;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

public interface IContributorService {
    /** @throws com.ibm.team.repository.common.ItemNotFoundException when no contributor has the user id */
    IContributorHandle fetchContributorByUserId(String userId) throws TeamRepositoryException;

    IContributor saveContributor(IContributor contributor) throws TeamRepositoryException;

    void setContributorDetails(IContributorHandle contributor, IContributorDetails details) throws TeamRepositoryException;

    /** The contributor a contributor URI (as getURIForContributor writes it) names. */
    IContributorHandle getContributorForURI(String uri) throws TeamRepositoryException;

    /** The URI of a contributor: the public root, "/users/" and its user id (its item id when the store holds no such contributor). */
    String getURIForContributor(IContributorHandle contributor) throws TeamRepositoryException;
}
