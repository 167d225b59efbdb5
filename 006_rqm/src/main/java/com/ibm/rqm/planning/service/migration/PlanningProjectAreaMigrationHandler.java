/*
 * Reports "2" and "3" as the component model versions that the inherited project area migration
 * asks for.
 */
package com.ibm.rqm.planning.service.migration;

import com.ibm.rqm.process.migration.AbstractProjectAreaMigrationHandler;

public class PlanningProjectAreaMigrationHandler extends
                    AbstractProjectAreaMigrationHandler {

  @Override
  protected String getComponentModel_1_0_Version() {    
    return "2"; //$NON-NLS-1$
  }

  @Override
  protected String getComponentModel_1_0_1_Version() {
    return "3"; //$NON-NLS-1$
  }
}
