/*
 * Collects every indexable artifact that a fulltext artifact service reports into a
 * caller-supplied list.
 */
package com.ibm.rqm.process.migration;

import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.migration.textindex.AbstractTextIndexer;

import java.util.List;

public abstract class RQMTextIndexer extends AbstractTextIndexer {

    /**
     * The service is looked up by class and visited once. Each artifact is appended in visit
     * order, so the list must be mutable, and its existing contents are kept.
     */
    protected void index(Class<? extends IFulltextArtifactService> serviceClass, final List<IInformationArtifact> list) throws TeamRepositoryException {
        IFulltextArtifactService configSharedService = (IFulltextArtifactService) getService(serviceClass);
        IFulltextArtifactService.IVisitor visitor = new IFulltextArtifactService.IVisitor() {
            @Override
            public void visit(IInformationArtifact artifact) {
                list.add(artifact);
            }
        };
        configSharedService.forEachIndexableArtifact(visitor);
    }

}
