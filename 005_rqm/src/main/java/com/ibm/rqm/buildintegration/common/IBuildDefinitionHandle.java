/*
 * Handle type for build definitions; it adds no members to IItemHandle.
 */
package com.ibm.rqm.buildintegration.common;

import com.ibm.team.repository.common.IItemHandle;

public interface IBuildDefinitionHandle extends IItemHandle {

}
