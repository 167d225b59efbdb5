/*
 * Resolves a manual script step lookup's configuration context through the manual execution script
 * that owns it.
 */
package com.ibm.rqm.planning.service.migration.online;

import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.IManualExecutionScriptStepLookup;
import com.ibm.rqm.process.migration.configuration.NewConfigAwareTypeHandler;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;

public class ManualExecutionScriptStepLookupTypeHandler extends NewConfigAwareTypeHandler<IManualExecutionScriptStepLookup>
{
    @Override
    public UUID getContextIdForConfigurationAwareItem(IManualExecutionScriptStepLookup item) throws TeamRepositoryException
    {
        // The lookup's context comes from its owning script, which is fetched completely so its
        // process area can be resolved. A lookup with no owning script yields a null context.
        IManualExecutionScriptHandle handle = item.getManualExecutionScript();
        if (handle != null)
        {
            IManualExecutionScript contextItem = (IManualExecutionScript) getRepoService().fetchItem(handle, IRepositoryItemService.COMPLETE);
            return getProjectArea(contextItem.getProcessArea());
        }
        return null;
    }
}
