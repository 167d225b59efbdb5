/*
 * Adds nothing of its own; its contract is exactly that of ICategoryCSVRawService.
 */
package com.ibm.rqm.execution.common.service.raw;

import com.ibm.rqm.planning.common.service.raw.ICategoryCSVRawService;

public interface ITestSuiteExecutionRecordCSVRawService extends ICategoryCSVRawService {

}
