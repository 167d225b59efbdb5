package com.ibm.rqm.process.deployment.internal;

/**
 * RQM Supports multiple Jazz releases just as JTS Applications do.
 * 
 * This class inherits its migration logic from ProcessDeploymentMigrationHandlerV2.
 */
public final class ProcessDeploymentMigrationHandlerV1 extends ProcessDeploymentMigrationHandlerV2 {}
