// Stand-in for the team-server platform's IContributorService: finds contributors by user id.
package com.ibm.team.repository.common.service;

import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

public interface IContributorService {
    /** @throws com.ibm.team.repository.common.ItemNotFoundException when no contributor has the user id */
    IContributorHandle fetchContributorByUserId(String userId) throws TeamRepositoryException;
}
