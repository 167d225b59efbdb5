package com.ibm.rqm.planning.service.migration;

/**
 * Migration handler for Planning version 1.1.
 */
public class PlanningMigrationHandlerV11 extends PlanningMigrationHandlerMtoM {

}
