/*
 * Wraps a build record as a full-text search artifact, the same way build definitions are wrapped:
 * full state is resolved first, then id, details, searchable name and project-area context are set
 * from it.
 */
package com.ibm.rqm.buildintegration.service.internal.query;

import com.ibm.rqm.buildintegration.common.IBuildRecord;
import com.ibm.rqm.process.deployment.AbstractInformationArtifact;
import com.ibm.team.repository.common.LogFactory;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.IOException;

public class BuildRecordArtifact extends AbstractInformationArtifact {

    public BuildRecordArtifact(IBuildRecord record, IRepositoryItemService service) {
        super(service);

        // Exceptions from resolving or loading are logged with the deployment logger and not
        // rethrown, so a failing record still yields an artifact object.
        try {
            IBuildRecord buildRecord = (IBuildRecord) ensureFullState(record);
            loadFields(buildRecord);
        } catch (Exception e) {
            LogFactory.getLog("com.ibm.rqm.process.deployment").error("", e);
        }

    }

    private void loadFields(IBuildRecord buildRecord) throws IOException, TeamRepositoryException {
        // ID
        String name = createURIName(buildRecord.getId(), buildRecord.getName());
        // DESCRIPTION
        String details = (buildRecord.getDescription() != null) ? buildRecord.getDescription() : ""; 
        setId(name, details, buildRecord);

        // NAME (For fulltext search)
        StringBuilder buffer = new StringBuilder();
        // Id, name and description are each followed by a space: id R7, name Build 7 and
        // description ok give "R7 Build 7 ok ".
        buffer.append(buildRecord.getId()).append(" ");
        buffer.append(buildRecord.getName()).append(" ");
        buffer.append(buildRecord.getDescription()).append(" ");

        
        setName(buffer.toString());
        setContext(buildRecord.getProjectArea().getItemId());
    }

    /**
     * No owner is reported for build record artifacts.
     */
    public UUID getOwner() {
        return null;
    }
}
