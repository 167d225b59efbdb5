/*
 * Overrides two component model version hooks of the inherited project area migration handler,
 * returning a fixed string from each: "3" and "2".
 */
package com.ibm.rqm.executionframework.service.migration;

import com.ibm.rqm.process.migration.AbstractProjectAreaMigrationHandler;

public class ExecutionFrameworkComponentProjectAreaMigrationHandler extends AbstractProjectAreaMigrationHandler
{

    @Override
    protected String getComponentModel_1_0_1_Version()
    {
        return "3";
    }

    @Override
    protected String getComponentModel_1_0_Version()
    {
        return "2";
    }
}
