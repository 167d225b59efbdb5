/*
 * Empty handle type for ReqPro projects, a simple item handle.
 */
package com.ibm.rqm.requirement.common;

public interface IReqProProjectHandle extends com.ibm.team.repository.common.ISimpleItemHandle {
}
