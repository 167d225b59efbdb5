package com.ibm.rqm.requirement.service.migration;

/**
 * Base model migration handler for Requirement
 * 
 */
public class RequirementMigrationHandlerV7 extends RequirementMigrationHandlerV8 {
	//nothing here
}
