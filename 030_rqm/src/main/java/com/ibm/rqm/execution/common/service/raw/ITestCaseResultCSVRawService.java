/*
 * Declares no members, so its whole contract is inherited from ICategoryCSVRawService.
 */
package com.ibm.rqm.execution.common.service.raw;

import com.ibm.rqm.planning.common.service.raw.ICategoryCSVRawService;

public interface ITestCaseResultCSVRawService extends ICategoryCSVRawService {

}
