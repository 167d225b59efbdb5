/*
 * Has an empty body, so all of its behaviour is inherited from ICategoryCSVRawService.
 */
package com.ibm.rqm.execution.common.service.raw;

import com.ibm.rqm.planning.common.service.raw.ICategoryCSVRawService;

public interface ITestSuiteResultCSVRawService extends ICategoryCSVRawService {

}
