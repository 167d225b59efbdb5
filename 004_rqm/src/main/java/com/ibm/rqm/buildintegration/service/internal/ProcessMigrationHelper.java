/*
 * Tells the migration base class which component this is and which project operations were added
 * or removed; answers are fixed constants that do not depend on the exported data version.
 */
package com.ibm.rqm.buildintegration.service.internal;

import com.ibm.rqm.process.migration.RQMProcessMigrationHelper;

/**
 * Tracks the project operations added or removed between versions
 * for process migration.
 */
public final class ProcessMigrationHelper extends RQMProcessMigrationHelper {
    
    private static final String[] NEW_PROJECT_OPS_IN_20 =
        { "com.ibm.rqm.buildintegration.builddefinition.save",
          "com.ibm.rqm.buildintegration.buildrecord.save" };

    @Override
    protected String getComponentId() {
        return "com.ibm.rqm.planning";
    }

    /**
     * Any version, including null, gets both save operations back.
     */
    @Override
    protected String[] getNewProjectOperations(String exportedDataVersion) {
        return NEW_PROJECT_OPS_IN_20;
    }

    @Override
    protected String[] getRemovedProjectOperations(String exportedDataVersion) {
        return EMPTY_RESULT;
    }

}
