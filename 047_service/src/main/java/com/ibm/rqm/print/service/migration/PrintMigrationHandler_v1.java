/*
 * Reuses the v2 print migration handler unchanged and adds no behavior.
 */
package com.ibm.rqm.print.service.migration;

public class PrintMigrationHandler_v1 extends PrintMigrationHandler_v2 {}
