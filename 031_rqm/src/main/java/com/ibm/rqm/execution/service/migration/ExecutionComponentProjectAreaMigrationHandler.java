package com.ibm.rqm.execution.service.migration;

import com.ibm.rqm.process.migration.AbstractProjectAreaMigrationHandler;

/**
 * Execution component Project Area migration handler to deal with component versions increments
 *
 */
public class ExecutionComponentProjectAreaMigrationHandler extends AbstractProjectAreaMigrationHandler
{

    /* (non-Javadoc)
     * @see com.ibm.rqm.process.migration.AbstractProjectAreaMigrationHandler#getComponentModel_1_0_1_Version()
     */
    protected String getComponentModel_1_0_1_Version()
    {
        // Component model version reported for 1.0.1; it must stay above the 1.0 value below.
        return "3";
    }

    /* (non-Javadoc)
     * @see com.ibm.rqm.process.migration.AbstractProjectAreaMigrationHandler#getComponentModel_1_0_Version()
     */
    protected String getComponentModel_1_0_Version()
    {
        // Component model version reported for 1.0.
        return "2";
    }

}
