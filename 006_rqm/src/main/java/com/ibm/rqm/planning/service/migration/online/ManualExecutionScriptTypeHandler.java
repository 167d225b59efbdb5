/*
 * Supplies online migration with a manual execution script's configuration context, resolved from
 * its process area through the inherited getProjectArea.
 */
package com.ibm.rqm.planning.service.migration.online;

import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.process.migration.configuration.NewConfigAwareTypeHandler;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

public class ManualExecutionScriptTypeHandler extends NewConfigAwareTypeHandler<IManualExecutionScript>
{
    @Override
    public UUID getContextIdForConfigurationAwareItem(IManualExecutionScript item) throws TeamRepositoryException
    {
        return getProjectArea(item.getProcessArea());
    }
}
