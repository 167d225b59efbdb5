package com.ibm.rqm.service.util;

import com.ibm.team.repository.migration.AbstractMigrationHandler;

/**
 * Prevents upgrades from pre-release versions unless migration is explicitly enabled.
 *
 */
public abstract class DisabledMigrationHandler extends AbstractMigrationHandler {

  /**
   * Property must be set in JVM to enable the migration.
   */
  public static final String ENABLE_PROP_ID = "com.ibm.rqm.migration.enable";
  
  /**
   * Construction fails unless the JVM system property is set to true, e.g.
   * -Dcom.ibm.rqm.migration.enable=true.
   */
  protected DisabledMigrationHandler() {
    boolean migrationEnabled = Boolean.getBoolean(ENABLE_PROP_ID);
    if (!migrationEnabled)
      throw new UnsupportedOperationException("no migration from pre-release versions");
  }

}
