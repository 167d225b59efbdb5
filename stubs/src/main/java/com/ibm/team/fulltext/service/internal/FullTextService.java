// Stand-in for the team-server platform's FullTextService: the full-text index: artifacts kept by id in memory; no text search is run here (searches find nothing).
package com.ibm.team.fulltext.service.internal;

import com.ibm.team.foundation.common.URIReference;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.fulltext.common.model.IScoredResult;
import com.ibm.team.fulltext.common.service.IFullTextService;
import com.ibm.team.fulltext.service.SearchOptionsExtended;
import com.ibm.team.repository.service.AbstractService;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FullTextService extends AbstractService implements IFullTextService {
    private final Map<String, IInformationArtifact> index = new ConcurrentHashMap<String, IInformationArtifact>();

    public void index(List<IInformationArtifact> artifacts, boolean waitForCompletion) {
        for (IInformationArtifact artifact : artifacts) {
            this.index.put(String.valueOf(artifact.getId()), artifact);
        }
    }

    public void delete(URIReference id, URIReference containerId) {
        this.index.remove(String.valueOf(id));
    }

    public IScoredResult[] search(SearchOptionsExtended options) {
        return new IScoredResult[0];
    }
}
