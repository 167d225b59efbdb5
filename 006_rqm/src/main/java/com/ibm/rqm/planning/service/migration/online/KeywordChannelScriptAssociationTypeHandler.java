/*
 * Supplies online migration with a keyword channel script association's project-area context, and
 * runs the handler only until the initial configuration-aware migration has completed.
 */
package com.ibm.rqm.planning.service.migration.online;

import com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociation;
import com.ibm.rqm.process.migration.configuration.NewConfigAwareTypeHandler;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.Version;

public class KeywordChannelScriptAssociationTypeHandler extends NewConfigAwareTypeHandler<IKeywordChannelScriptAssociation>
{
    @Override
    public UUID getContextIdForConfigurationAwareItem(IKeywordChannelScriptAssociation item) throws TeamRepositoryException
    {
        return getProjectArea(item.getProjectArea());
    }
    
    @Override
    public Boolean executeHandlerForVersion(Version version)
    {  
        // Returns true while the initial configuration-aware migration is incomplete and false
        // once it is done. If that check throws, the inherited rule for the version decides.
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
