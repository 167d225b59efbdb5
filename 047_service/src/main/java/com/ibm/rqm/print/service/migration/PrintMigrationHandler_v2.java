/*
 * Reuses the model-to-model print migration handler unchanged and adds nothing.
 */
package com.ibm.rqm.print.service.migration;

public class PrintMigrationHandler_v2 extends PrintMigrationHandler_MtoM {}
