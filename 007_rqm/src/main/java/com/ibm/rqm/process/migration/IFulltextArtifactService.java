package com.ibm.rqm.process.migration;

import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * Supplies artifacts for the fulltext index; DeprecatedRQMMigrationHandler gets implementations by
 * class and visits them during postImport.
 */
public interface IFulltextArtifactService {

    /**
     * The {@link IFulltextArtifactService} visitor allows clients to process
     * {@link IInformationArtifact}s.
     */
    public static interface IVisitor {

        /**
         * Called for every information artifact visited.
         * 
         * @param artifact
         *            The artifact for visiting
         * @throws TeamRepositoryException
         */
        public void visit(IInformationArtifact artifact) throws TeamRepositoryException;

    }

    /**
     * Visits all indexable artifacts. For each indexable artifact, the
     * {@link IVisitor#visit(IInformationArtifact)} method is called with the
     * respective {@link IInformationArtifact} instance.
     * 
     * @param visitor
     *            The visitor
     * 
     * @throws TeamRepositoryException
     *             if the iteration could not be completed successfully
     */
    public void forEachIndexableArtifact(IVisitor visitor) throws TeamRepositoryException;

}
