package com.ibm.rqm.requirement.service.migration;

/**
 * Base model migration handler for Requirement
 *
 */
public final class RequirementMigrationHandlerV4 extends RequirementMigrationHandlerV5 {
		
}
