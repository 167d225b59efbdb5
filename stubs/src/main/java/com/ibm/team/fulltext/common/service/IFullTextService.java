// Stand-in for the team-server platform's IFullTextService: the full-text index service.
package com.ibm.team.fulltext.common.service;

import com.ibm.team.fulltext.common.model.IScoredResult;
import com.ibm.team.foundation.common.URIReference;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.List;

public interface IFullTextService {
    void index(List<IInformationArtifact> artifacts, boolean waitForCompletion) throws TeamRepositoryException;

    void delete(URIReference id, URIReference containerId) throws TeamRepositoryException;

    /** The indexed artifacts matching the options. */
    IScoredResult[] search(com.ibm.team.fulltext.service.SearchOptionsExtended options) throws TeamRepositoryException;
}
