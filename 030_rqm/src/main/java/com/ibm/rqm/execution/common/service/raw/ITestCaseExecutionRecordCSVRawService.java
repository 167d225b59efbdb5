/*
 * Adds no members; every method and constant it has comes from ICategoryCSVRawService.
 */
package com.ibm.rqm.execution.common.service.raw;

import com.ibm.rqm.planning.common.service.raw.ICategoryCSVRawService;

public interface ITestCaseExecutionRecordCSVRawService extends ICategoryCSVRawService {

}
