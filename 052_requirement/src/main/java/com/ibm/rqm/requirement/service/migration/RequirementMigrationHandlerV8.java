package com.ibm.rqm.requirement.service.migration;

/**
 * Base model migration handler for Requirement
 * 
 */
public class RequirementMigrationHandlerV8 extends RequirementMigrationHandlerV9 {
	//nothing here
}
