package com.ibm.rqm.requirement.service.migration;

/**
 * Base model migration handler for Requirement
 *
 */
public class RequirementMigrationHandlerV11 extends RequirementMigrationHandlerV12 {

}
