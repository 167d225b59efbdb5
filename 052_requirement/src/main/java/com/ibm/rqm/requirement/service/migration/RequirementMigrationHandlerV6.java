package com.ibm.rqm.requirement.service.migration;

/**
 * Base model migration handler for Requirement
 * 
 */
public class RequirementMigrationHandlerV6 extends RequirementMigrationHandlerV7 {
	//nothing here
}
