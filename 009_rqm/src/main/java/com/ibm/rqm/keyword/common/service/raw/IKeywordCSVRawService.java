/*
 * Marks the keyword CSV raw service; it adds nothing to ICSVRawService.
 */
package com.ibm.rqm.keyword.common.service.raw;

import com.ibm.rqm.common.service.raw.ICSVRawService;

public interface IKeywordCSVRawService extends ICSVRawService {
}
