/*
 * Supplies online migration with a versioned test plan's configuration context, resolved from its
 * process area through the inherited getProjectArea.
 */
package com.ibm.rqm.planning.service.migration.online;

import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.process.migration.configuration.NewConfigAwareTypeHandler;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

public class VersionedTestPlanTypeHandler extends NewConfigAwareTypeHandler<IVersionedTestPlan>
{
    @Override
    public UUID getContextIdForConfigurationAwareItem(IVersionedTestPlan item) throws TeamRepositoryException
    {
        return getProjectArea(item.getProcessArea());
    }
}
