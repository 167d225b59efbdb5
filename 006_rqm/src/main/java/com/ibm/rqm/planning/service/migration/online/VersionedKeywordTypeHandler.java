/*
 * Resolves a versioned keyword's configuration context through the keyword it versions, and runs
 * the handler only while the initial configuration-aware migration is incomplete.
 */
package com.ibm.rqm.planning.service.migration.online;

import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.IKeywordHandle;
import com.ibm.rqm.keyword.common.IVersionedKeyword;
import com.ibm.rqm.process.migration.configuration.NewConfigAwareTypeHandler;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.Version;
import com.ibm.team.repository.service.IRepositoryItemService;

public class VersionedKeywordTypeHandler extends NewConfigAwareTypeHandler<IVersionedKeyword>
{
    @Override
    public UUID getContextIdForConfigurationAwareItem(IVersionedKeyword item) throws TeamRepositoryException
    {
        // The context comes from the referenced keyword, which is fetched completely so its
        // project area can be resolved. Without a keyword reference the method returns null.
        IKeywordHandle handle = item.getKeyword();
        if (handle != null)
        {
            IKeyword contextItem = (IKeyword) getRepoService().fetchItem(handle, IRepositoryItemService.COMPLETE);
            return getProjectArea(contextItem.getProjectArea());
        }
        return null;
    }
    
    @Override
    public Boolean executeHandlerForVersion(Version version)
    {  
        // Returns true until the initial configuration-aware migration completes. If the check
        // throws, the inherited decision for the version is used.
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
