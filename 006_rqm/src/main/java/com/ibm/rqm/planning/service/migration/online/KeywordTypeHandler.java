/*
 * Resolves a keyword's configuration context from its project area, and runs the handler only
 * while the initial configuration-aware migration is incomplete.
 */
package com.ibm.rqm.planning.service.migration.online;

import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.process.migration.configuration.NewConfigAwareTypeHandler;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.Version;

public class KeywordTypeHandler extends NewConfigAwareTypeHandler<IKeyword>
{
    @Override
    public UUID getContextIdForConfigurationAwareItem(IKeyword item) throws TeamRepositoryException
    {
        return getProjectArea(item.getProjectArea());
    }
    
    @Override
    public Boolean executeHandlerForVersion(Version version)
    {  
        // If the completion check throws, the result falls back to the inherited decision for the
        // given version.
        try
        {
            boolean hasConfigMigCompleted = hasInitialConfigAwareMigrationCompleted(getQueryService(), getRepoService());
            return !hasConfigMigCompleted;
        }
        catch (TeamRepositoryException e)
        {
            return super.executeHandlerForVersion(version);
        }
    }
}
