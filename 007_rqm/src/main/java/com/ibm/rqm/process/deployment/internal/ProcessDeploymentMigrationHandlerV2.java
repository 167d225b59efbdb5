package com.ibm.rqm.process.deployment.internal;

/**
 * RQM Supports multiple Jazz releases just as JTS Applications do.  However it does not support any Migration To Me
 * migration paths yet, and is just here to provide access to the interface by which we can migrate the paths Jazz developers
 * are working on...
 */
public class ProcessDeploymentMigrationHandlerV2 extends ProcessDeploymentMigrationHandlerMtoM {}
