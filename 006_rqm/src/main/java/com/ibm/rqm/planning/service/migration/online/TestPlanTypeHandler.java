/*
 * Supplies online migration with a test plan's configuration context, resolved from its process
 * area through the inherited getProjectArea.
 */
package com.ibm.rqm.planning.service.migration.online;

import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.process.migration.configuration.NewConfigAwareTypeHandler;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

public class TestPlanTypeHandler extends NewConfigAwareTypeHandler<ITestPlan>
{
    @Override
    public UUID getContextIdForConfigurationAwareItem(ITestPlan item) throws TeamRepositoryException
    {
        return getProjectArea(item.getProcessArea());
    }
}
