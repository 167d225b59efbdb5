/*
 * Empty handle type for ReqPro packages, a simple item handle.
 */
package com.ibm.rqm.requirement.common;

public interface IReqProPackageHandle extends com.ibm.team.repository.common.ISimpleItemHandle {
}
