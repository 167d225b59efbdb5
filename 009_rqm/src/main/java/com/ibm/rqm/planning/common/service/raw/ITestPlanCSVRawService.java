/*
 * Inherits the category CSV raw contract for test plans, adding nothing.
 */
package com.ibm.rqm.planning.common.service.raw;

public interface ITestPlanCSVRawService extends ICategoryCSVRawService {
}
