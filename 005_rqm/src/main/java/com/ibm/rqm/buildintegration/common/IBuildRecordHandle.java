/*
 * Handle type for build records; it adds no members to IItemHandle.
 */
package com.ibm.rqm.buildintegration.common;

import com.ibm.team.repository.common.IItemHandle;

public interface IBuildRecordHandle extends IItemHandle {

}
