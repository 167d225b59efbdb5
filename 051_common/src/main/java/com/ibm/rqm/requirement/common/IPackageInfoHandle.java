/*
 * Empty handle type for package info items, a simple item handle.
 */
package com.ibm.rqm.requirement.common;

import com.ibm.team.repository.common.ISimpleItemHandle;

public interface IPackageInfoHandle extends ISimpleItemHandle {

}
