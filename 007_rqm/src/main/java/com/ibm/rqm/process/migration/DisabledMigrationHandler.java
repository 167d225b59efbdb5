/*
 * Refuses every migration: start throws an unchecked exception naming the exported data's
 * namespace URI and version, and no mapping is set up.
 */
package com.ibm.rqm.process.migration;

import com.ibm.team.repository.migration.AbstractMigrationHandler;

import java.text.MessageFormat;

/**
 * Migration handler that rejects every migration attempt.
 */
public final class DisabledMigrationHandler extends AbstractMigrationHandler
{
  /**
   * MessageFormat fills {0} with the old namespace URI and {1} with the exported data's version.
   */
  private static final String MESSAGE = "Migration is not supported from {0} version {1}.";

  @Override
  public void start()
  {
    String oldNamespaceURI = getOldNamespaceURI();
    String versionOfExportedData = getVersionOfExportedData();
    throw new UnsupportedOperationException(
        MessageFormat.format(MESSAGE, oldNamespaceURI, versionOfExportedData));
  }
  
  @Override
  protected void initializeMapping()
  {
  }

}
